package com.zalladex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ListView;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.apputils.SecretaryUtil;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Presents: timed ones pay gold once a day inside their hours; the ad row and the rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class PresentTest {

    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    @Test
    public void aTimedPresentPaysOnceADayInsideItsHours() {
        Screens.setHour(9);
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.imageButtonPresent).performClick();

        Screens.chooseRow(2);
        int paid = SecretaryUtil.getGold() - 100;
        assertTrue("paid " + paid, paid >= 10 && paid <= 29);
        assertEquals(Screens.string(R.string.GET_GOLD1) + paid + Screens.string(R.string.GET_GOLD2), Screens.alertText());
        assertEquals(1, SecretaryUtil.getPresentStatus(1));

        main.findViewById(R.id.imageButtonPresent).performClick();
        assertEquals(Screens.string(R.string.got), rowButton(2).getText().toString());
        Screens.chooseRow(2);
        assertEquals(100 + paid, SecretaryUtil.getGold());
    }

    @Test
    public void presentsPayTheirOwnGoldAndNothingOutsideTheirHours() {
        Screens.setHour(7);
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.imageButtonPresent).performClick();

        Screens.chooseRow(3);
        assertEquals(100, SecretaryUtil.getGold());
        assertNull(Screens.alert());

        Screens.chooseRow(1);
        assertEquals(120, SecretaryUtil.getGold());
    }

    @Test
    public void theAdRowShowsNothingAndTheRewardedVideoPays20() {
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.imageButtonPresent).performClick();
        assertEquals(Screens.string(R.string.look_ad), rowButton(0).getText().toString());
        Screens.chooseRow(0);
        assertEquals(100, SecretaryUtil.getGold());
        assertNull(Screens.alert());

        main.onRewarded(null);
        assertEquals(120, SecretaryUtil.getGold());
        assertEquals(Screens.string(R.string.GET_GOLD1) + 20 + Screens.string(R.string.GET_GOLD2), Screens.alertText());
    }

    private static Button rowButton(int position) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.grid);
        return (Button) list.getAdapter().getView(position, null, list).findViewById(R.id.item_btn);
    }
}
