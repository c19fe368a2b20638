package com.zalladex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import chatserver.ChatServer;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.widget.CustomDialog;
import com.zalladex.app.widget.SpeakDialog;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests do on the app's screens, as a person would. */
final class Screens {

    private Screens() {
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ChatServer startChatServer() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        return ChatServer.start(URI.create(url).getPort());
    }

    /** Makes the local time half past the given hour, by moving the default time zone. */
    static void setHour(int hour) {
        long dayMillis = 24 * 3600 * 1000L;
        long offset = hour * 3600 * 1000L + 1800 * 1000L - System.currentTimeMillis() % dayMillis;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, as a reply from another thread arrives. */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }

    /** Taps the button of a row of the chooser that is showing. */
    static void chooseRow(int position) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.grid);
        list.getAdapter().getView(position, null, list).findViewById(R.id.item_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What she says in the speak dialog, or null when it never showed. */
    static String said() {
        SpeakDialog dialog = speakDialog();
        return dialog == null ? null : dialog.getSay();
    }

    static SpeakDialog speakDialog() {
        return latest(SpeakDialog.class);
    }

    static CustomDialog alert() {
        return latest(CustomDialog.class);
    }

    static String alertText() {
        CustomDialog dialog = alert();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tvTextToast)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static <T extends Dialog> T latest(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }
}
