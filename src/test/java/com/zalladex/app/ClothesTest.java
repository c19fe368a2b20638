/*
 * Checks the clothes list at each stage. A row that fits dresses her; a paid row asks her to
 * confirm a cost of 200 gold; too little gold asks for a recharge; and a row that does not fit her
 * stage says so, with no alert.
 */
package com.zalladex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.apputils.SecretaryUtil;
import com.zalladex.live.base.LAppDefine;
import com.zalladex.live.base.LAppView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which clothes she can wear at each stage, and buying them. */
@RunWith(RobolectricTestRunner.class)
public class ClothesTest {

    @Test
    public void buyingClothesCosts200AndDressesHer() {
        SecretaryUtil.setStage(LAppDefine.STAGE[3]);
        MainActivity main = Screens.startMain();
        // Gold starts at 100, so this makes 250, and buying leaves 50.
        SecretaryUtil.plusGold(150);
        chooseClothes(main, 3);
        assertEquals(Screens.string(R.string.cost_tips), Screens.alertText());
        Screens.alert().findViewById(R.id.positiveButton).performClick();

        assertEquals(50, SecretaryUtil.getGold());
        assertEquals(LAppDefine.MODEL04[1], SecretaryUtil.getModel());
        // The model is both stored and handed to the Live2D view.
        assertEquals(LAppDefine.MODEL04[1], live2D(main).getModel());
    }

    @Test
    public void theConfirmDialogCanBeCancelledOrAskForARecharge() {
        SecretaryUtil.setStage(LAppDefine.STAGE[6]);
        MainActivity main = Screens.startMain();
        chooseClothes(main, 5);
        // Cancelling takes no gold.
        Screens.alert().findViewById(R.id.negativeButton).performClick();
        assertEquals(100, SecretaryUtil.getGold());

        chooseClothes(main, 5);
        Screens.alert().findViewById(R.id.positiveButton).performClick();
        // With only 100 gold, the 200 cost cannot be paid, so confirming asks for a recharge,
        // keeps the gold and sets no model.
        assertEquals(Screens.string(R.string.recharge_tips), Screens.alertText());
        assertEquals(100, SecretaryUtil.getGold());
        assertNull(SecretaryUtil.getModel());
    }

    @Test
    public void eachStageWearsOnlyWhatFitsHer() {
        // At stage 1, row 0 is too big for her.
        SecretaryUtil.setStage(LAppDefine.STAGE[1]);
        MainActivity main = Screens.startMain();
        chooseClothes(main, 0);
        assertEquals(Screens.string(R.string.big_for_dress), Screens.said());

        SecretaryUtil.setStage(LAppDefine.STAGE[2]);
        main = Screens.startMain();
        // Row 1 dresses her at stage 2 with no confirm step.
        chooseClothes(main, 1);
        assertEquals(LAppDefine.MODEL03[1], live2D(main).getModel());
        chooseClothes(main, 2);
        assertEquals(Screens.string(R.string.big_for_dress), Screens.said());

        SecretaryUtil.setStage(LAppDefine.STAGE[4]);
        main = Screens.startMain();
        chooseClothes(main, 0);
        assertEquals(Screens.string(R.string.small_for_dress), Screens.said());
        // At stage 4, row 10 has no clothes.
        chooseClothes(main, 10);
        assertEquals(Screens.string(R.string.no_clothes), Screens.said());

        SecretaryUtil.setStage(LAppDefine.STAGE[7]);
        main = Screens.startMain();
        chooseClothes(main, 0);
        assertEquals(Screens.string(R.string.small_for_dress), Screens.said());
        assertNull(Screens.alert());
        // The model chosen at stage 2 is still stored, because the refused choice changes nothing.
        assertEquals(LAppDefine.MODEL03[1], SecretaryUtil.getModel());
    }

    private static void chooseClothes(MainActivity main, int position) {
        main.findViewById(R.id.imageButtonBedroom).performClick();
        main.findViewById(R.id.imageButtonClothes).performClick();
        // Each choice opens the bedroom and then the clothes list, so the list is shown again for
        // every pick.
        Screens.chooseRow(position);
    }

    private static LAppView live2D(MainActivity main) {
        // The Live2D view is the first child of live2DLayout.
        return (LAppView) ((ViewGroup) main.findViewById(R.id.live2DLayout)).getChildAt(0);
    }
}
