/*
 * Checks teaching and chatting end to end against a local chat server that is started before each
 * test and stopped after it. A taught answer comes back with its feeling; blank input, unknown
 * input, a lost server and a lost network each give their own message; bad teaching input is
 * refused; two quick submits leave no loading dialog; and the taught list cuts long questions.
 */
package com.zalladex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import chatserver.ChatServer;

import com.google.gson.Gson;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.activity.TeachingActivity;
import com.zalladex.app.adapter.MemoryListAdapter;
import com.zalladex.app.apputils.CommonUtil;
import com.zalladex.app.model.Knowledge.knowledgeList;
import com.zalladex.live.base.LAppView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Teaching her answers and chatting with her, through the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private ChatServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server, and some tests stop it midway to reach the failure paths.
        server = Screens.startChatServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTaughtAnswerIsWhatSheSaysWhenAsked() throws Exception {
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.imageButtonBedroom).performClick();
        main.findViewById(R.id.imageButtonTeach).performClick();
        TeachingActivity teaching = Robolectric.buildActivity(TeachingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Taught in simplified characters, but asked and answered below in traditional ones under
        // the default locale, so both the match and the reply go through that conversion.
        teach(teaching, "你叫什么名字", "我们是朋友", R.id.radioButtonHappy);
        Screens.waitUntil(() -> Screens.string(R.string.submit_success).equals(Screens.toastText()));
        // A successful submit clears both fields.
        assertEquals("", text(teaching, R.id.teaching_text_editor_question));
        assertEquals("", text(teaching, R.id.teaching_text_editor_answer));

        // The keyboard button shows the text box and the send button.
        main.findViewById(R.id.btn_keyboard).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_say).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_send).getVisibility());
        say(main, "你叫什麼名字");
        Screens.waitUntil(() -> "我們是朋友".equals(Screens.said()));
        LAppView live2D = (LAppView) ((ViewGroup) main.findViewById(R.id.live2DLayout)).getChildAt(0);
        // The happy feeling chosen when teaching becomes the happy expression, along with the chat
        // motion group and a mouth code worked out from the answer text.
        Screens.waitUntil(() -> "happy".equals(live2D.getExpression()));
        assertEquals("chat", live2D.getMotionGroup());
        assertEquals(CommonUtil.getMouthCode("我們是朋友"), live2D.getMouth());
        // Sending clears the input.
        assertEquals("", text(main, R.id.txt_say));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void inChinaTheAnswerIsShownAsTaught() throws Exception {
        // With the zh-rCN qualifier, the answer comes back in the simplified form it was taught
        // in.
        teach(Robolectric.setupActivity(TeachingActivity.class), "你好", "我们是朋友", R.id.radioButtonNormal);
        Screens.waitUntil(() -> Screens.string(R.string.submit_success).equals(Screens.toastText()));
        MainActivity main = Screens.startMain();
        say(main, "你好");
        Screens.waitUntil(() -> "我们是朋友".equals(Screens.said()));
    }

    @Test
    public void chatAnswersWhenItHasNoAnswer() throws Exception {
        MainActivity main = Screens.startMain();
        // Input of only spaces counts as empty: it gets a toast, and nothing is said.
        say(main, "  ");
        assertEquals(Screens.string(R.string.message_null), Screens.toastText());
        assertNull(Screens.said());

        say(main, "今天天气怎么样");
        Screens.waitUntil(() -> Screens.string(R.string.words_no_answer).equals(Screens.said()));
        // After three seconds, the speak dialog has closed on its own.
        Screens.idleFor(3000);
        assertFalse(Screens.speakDialog().isShowing());

        // With the server gone, the same no-answer words are said, but the dialog stays showing.
        server.stop();
        say(main, "你好");
        Screens.waitUntil(() -> Screens.speakDialog().isShowing());
        assertEquals(Screens.string(R.string.words_no_answer), Screens.said());

        disconnect();
        // Without a network, checkNetwork is false and no_net is said at once, with no wait.
        say(main, "你好");
        assertEquals(Screens.string(R.string.no_net), Screens.said());
    }

    @Test
    public void teachingRefusesWhatItCannotSend() throws Exception {
        TeachingActivity teaching = Robolectric.setupActivity(TeachingActivity.class);
        teach(teaching, "你好", "", R.id.radioButtonNormal);
        assertEquals(Screens.string(R.string.question_answer_null), Screens.toastText());

        // An answer of 51 characters trips the length check.
        String longAnswer = new String(new char[51]).replace('\0', '好');
        teach(teaching, "你好", longAnswer, R.id.radioButtonNormal);
        assertEquals(Screens.string(R.string.question_answer_more), Screens.toastText());

        server.stop();
        teach(teaching, "你好", "你好", R.id.radioButtonUnhappy);
        // A failed submit keeps the question so it can be sent again.
        Screens.waitUntil(() -> Screens.string(R.string.submit_fail).equals(Screens.toastText()));
        assertEquals("你好", text(teaching, R.id.teaching_text_editor_question));

        disconnect();
        // The toast shows at once, before any request is made.
        teach(teaching, "你好", "你好", R.id.radioButtonUnhappy);
        assertEquals(Screens.string(R.string.no_net), Screens.toastText());
    }

    @Test
    public void twoSubmitsInARowLeaveNoLoadingShowing() throws Exception {
        TeachingActivity teaching = Robolectric.setupActivity(TeachingActivity.class);
        teach(teaching, "你好", "你好", R.id.radioButtonNormal);
        // This is the dialog opened by the first submit, taken before the second submit opens its
        // own.
        Dialog first = ShadowDialog.getLatestDialog();
        teach(teaching, "早上好", "早上好", R.id.radioButtonNormal);
        // Both the first dialog and the latest one must end up hidden.
        Screens.waitUntil(() -> !first.isShowing() && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theTaughtListShowsEachQuestionAndAnswerCut() {
        MemoryListAdapter adapter = new MemoryListAdapter(RuntimeEnvironment.getApplication());
        // Gson reads the single quotes and the unquoted names, and fills the private fields
        // without setters.
        adapter.setKnowledgeList(Arrays.asList(new Gson().fromJson(
                "{question:'一二三四五六七八九十一二三四五六', answer:'我们是朋友'}", knowledgeList.class)));
        TextView title = (TextView) adapter.getView(0, null, null).findViewById(R.id.lb_title);
        // The 16-character question is cut to its first 15 characters plus "...", and the answer
        // follows on the next line.
        assertEquals("一二三四五六七八九十一二三四五...\n我们是朋友", title.getText().toString());
    }

    private static void teach(TeachingActivity teaching, String question, String answer, int feeling) {
        ((EditText) teaching.findViewById(R.id.teaching_text_editor_question)).setText(question);
        ((EditText) teaching.findViewById(R.id.teaching_text_editor_answer)).setText(answer);
        ((RadioGroup) teaching.findViewById(R.id.rg_feeling)).check(feeling);
        // Calls submit directly with a null view instead of clicking a button.
        teaching.submit(null);
    }

    private static void say(MainActivity main, String message) {
        ((EditText) main.findViewById(R.id.txt_say)).setText(message);
        main.findViewById(R.id.btn_send).performClick();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * With no active network info, Utilities.checkNetwork returns false, which is how these tests
     * reach the no-net paths.
     */
    private static void disconnect() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
