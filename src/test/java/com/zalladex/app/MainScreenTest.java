package com.zalladex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.apputils.CommonUtil;
import com.zalladex.app.apputils.SecretaryUtil;
import com.zalladex.app.ui.ClipProgress;
import com.zalladex.live.base.LAppDefine;
import com.zalladex.live.base.LAppView;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The main screen: first run, daily reset, gold and growth, scenes and the right panel. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final int[] MENU = {R.id.imageButtonGoHome, R.id.imageButtonPresent, R.id.imageButtonOutside,
            R.id.imageButtonBedroom, R.id.imageButtonFood, R.id.imageButtonSnack, R.id.imageButtonFruit,
            R.id.imageButtonDrink, R.id.imageButtonClothes, R.id.imageButtonTeach, R.id.imageButtonStatus,
            R.id.imageButtonMore};

    @Test
    public void firstRunPaysGoldOnceAndSeedsTheFirstStage() {
        MainActivity main = Screens.startMain();
        assertEquals(100, SecretaryUtil.getGold());
        assertEquals(LAppDefine.STAGE[0], SecretaryUtil.getStage());
        assertEquals(30, ((ProgressBar) main.findViewById(R.id.progressbar_grow)).getProgress());

        Screens.startMain();
        assertEquals(100, SecretaryUtil.getGold());
    }

    @Test
    public void aLaterDayClearsTheMealsAndPresents() {
        SecretaryUtil.setCurrentDate(CommonUtil.getCurrentDate() - 1);
        SecretaryUtil.setBreakfast();
        SecretaryUtil.setLunch();
        SecretaryUtil.setDinner();
        SecretaryUtil.setPresentStatus(2);

        Screens.startMain();

        assertEquals(0, SecretaryUtil.getBreakfast());
        assertEquals(0, SecretaryUtil.getLunch());
        assertEquals(0, SecretaryUtil.getDinner());
        assertEquals(0, SecretaryUtil.getPresentStatus(2));
        assertEquals(CommonUtil.getCurrentDate(), SecretaryUtil.getCurrentDate());
        assertEquals(0, SecretaryUtil.getGold());
    }

    @Test
    public void tappingGoldShowsItAndTappingGrowthShowsTheStage() {
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.img_gold).performClick();
        assertEquals(Screens.string(R.string.current_gold_content) + 100, Screens.alertText());
        Screens.alert().findViewById(R.id.positiveButton).performClick();
        assertTrue(!Screens.alert().isShowing());
        SecretaryUtil.setGold(250);
        main.findViewById(R.id.img_gold).performClick();
        assertEquals(Screens.string(R.string.current_gold_content) + 250, Screens.alertText());

        main.findViewById(R.id.progressbar_grow).performClick();
        assertEquals(Screens.string(R.string.stage1), Screens.alertText());

        SecretaryUtil.setStage(LAppDefine.STAGE[5]);
        main.findViewById(R.id.progressbar_grow).performClick();
        assertEquals(Screens.string(R.string.stage4), Screens.alertText());
    }

    @Test
    public void aDayCountStaysWholeAcrossADaylightSavingChange() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            assertEquals(2, CommonUtil.getDiffDays(20240309, 20240311));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theGrowProgressFillsUpToFullAndStops() throws Exception {
        ClipProgress progress = new ClipProgress(RuntimeEnvironment.getApplication());
        ImageView grow1 = (ImageView) progress.findViewById(R.id.iv_grow_progress1);
        Screens.waitUntil(() -> grow1.getDrawable().getLevel() == 10000);
        Thread.sleep(200);
        Screens.idleFor(0);
        progress.stop();
        assertEquals(10000, ((ImageView) progress.findViewById(R.id.iv_grow_progress2)).getDrawable().getLevel());
    }

    @Test
    public void scenesChangeTheViewAndTheMenu() {
        MainActivity main = Screens.startMain();
        LAppView live2D = (LAppView) ((ViewGroup) main.findViewById(R.id.live2DLayout)).getChildAt(0);
        assertEquals(R.drawable.bg_main, shadowOf(live2D.getBackground()).getCreatedFromResId());

        main.findViewById(R.id.imageButtonOutside).performClick();
        Screens.chooseRow(3);
        assertEquals(LAppDefine.OUTSIDE[3], SecretaryUtil.getScene());
        assertEquals(R.drawable.bg_outside_03, shadowOf(live2D.getBackground()).getCreatedFromResId());
        assertMenu(main, R.id.imageButtonGoHome);

        main.findViewById(R.id.imageButtonGoHome).performClick();
        assertEquals(R.drawable.bg_main, shadowOf(live2D.getBackground()).getCreatedFromResId());
        assertMenu(main, R.id.imageButtonPresent, R.id.imageButtonOutside, R.id.imageButtonBedroom,
                R.id.imageButtonFood, R.id.imageButtonSnack, R.id.imageButtonFruit, R.id.imageButtonDrink,
                R.id.imageButtonMore);

        main.findViewById(R.id.imageButtonBedroom).performClick();
        assertEquals(R.drawable.bg_inside_01, shadowOf(live2D.getBackground()).getCreatedFromResId());
        assertMenu(main, R.id.imageButtonGoHome, R.id.imageButtonClothes, R.id.imageButtonTeach,
                R.id.imageButtonStatus);
    }

    @Test
    public void thePanelSlidesShutAndOpenFromItsHandle() {
        MainActivity main = Screens.startMain();
        ViewGroup panel = (ViewGroup) main.findViewById(R.id.rightPanel);
        View content = panel.getChildAt(1);

        panel.getChildAt(0).performClick();
        Screens.idleFor(1000);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals("Panel [rightPanel] closed", ShadowLog.getLogsForTag("TestPanels").get(0).msg);

        panel.getChildAt(0).performClick();
        Screens.idleFor(1000);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("Panel [rightPanel] opened", ShadowLog.getLogsForTag("TestPanels").get(1).msg);
    }

    private static void assertMenu(MainActivity main, int... visible) {
        StringBuilder expected = new StringBuilder();
        StringBuilder shown = new StringBuilder();
        for (int id : MENU) {
            String name = main.getResources().getResourceEntryName(id) + " ";
            for (int v : visible) {
                if (v == id) {
                    expected.append(name);
                }
            }
            if (main.findViewById(id).getVisibility() == View.VISIBLE) {
                shown.append(name);
            }
        }
        assertEquals(expected.toString(), shown.toString());
    }
}
