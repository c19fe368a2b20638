/*
 * Checks feeding against the clock and the stored slot. Meals are sold only at meal hours and once
 * each; snacks, fruit and drinks are taken only in the slot that allows them; too little gold asks
 * for a recharge; and the stored nutrients decide her stage and model when the main screen starts.
 */
package com.zalladex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.apputils.PhoneUtil;
import com.zalladex.app.apputils.SecretaryUtil;
import com.zalladex.live.base.LAppDefine;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Meals at meal times, snacks, fruit and drinks in her slot, and the growth they bring. */
@RunWith(RobolectricTestRunner.class)
public class FeedingTest {

    /**
     * Captured once, when the class loads.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Restored after each test, so a zone changed in one test does not carry over to the next.
        TimeZone.setDefault(ZONE);
    }

    @Test
    public void aMealCosts9AddsItsNutrientsAndThanksHer() {
        Screens.setHour(7);
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.imageButtonFood).performClick();
        Screens.chooseRow(0);

        // Breakfast row 0 costs 9, so 100 becomes 91.
        assertEquals(91, SecretaryUtil.getGold());
        assertEquals(3, SecretaryUtil.getSaccharide());
        assertEquals(2, SecretaryUtil.getFat());
        assertEquals(1, SecretaryUtil.getMoistore());
        // The reply is the thanks line, then a blank line, then each nutrient label followed by
        // its amount, one per line.
        assertEquals(Screens.string(R.string.thank_for_breakfast) + "\n\n" + Screens.string(R.string.GET_SACCHARIDE) + 3
                + "\n" + Screens.string(R.string.GET_FAT) + 2 + "\n" + Screens.string(R.string.GET_MOISTORE) + 1, Screens.said());
    }

    @Test
    public void eachMealOnceADayAndOnlyAtMealTimes() {
        // Each row holds an hour, the thanks for the first meal, and the reply to a second try at
        // the same meal; hours 6, 13 and 17 are breakfast, lunch and dinner.
        int[][] meals = {{6, R.string.thank_for_breakfast, R.string.have_eat_breakfast},
                {13, R.string.thank_for_lunch, R.string.have_eat_lunch},
                {17, R.string.thank_for_dinner, R.string.have_eat_dinner}};
        for (int[] meal : meals) {
            Screens.setHour(meal[0]);
            MainActivity main = Screens.startMain();
            main.findViewById(R.id.imageButtonFood).performClick();
            Screens.chooseRow(1);
            // Only the first line is checked, since the nutrient lines follow it.
            assertEquals(Screens.string(meal[1]), Screens.said().split("\n")[0]);
            int gold = SecretaryUtil.getGold();
            main.findViewById(R.id.imageButtonFood).performClick();
            Screens.chooseRow(1);
            assertEquals(Screens.string(meal[2]), Screens.said());
            // A refused second meal takes no gold.
            assertEquals(gold, SecretaryUtil.getGold());
        }

        Screens.setHour(10);
        MainActivity main = Screens.startMain();
        int gold = SecretaryUtil.getGold();
        main.findViewById(R.id.imageButtonFood).performClick();
        Screens.chooseRow(1);
        // Hour 10 falls outside every meal, so nothing is sold.
        assertEquals(Screens.string(R.string.not_eat_time), Screens.said());
        assertEquals(gold, SecretaryUtil.getGold());
    }

    @Test
    public void tooLittleGoldAsksForARecharge() {
        Screens.setHour(12);
        MainActivity main = Screens.startMain();
        // 100 minus 96 leaves 4, which is under the 9 a meal costs.
        SecretaryUtil.minusGold(96);
        main.findViewById(R.id.imageButtonFood).performClick();
        Screens.chooseRow(0);
        assertEquals(Screens.string(R.string.recharge_tips), Screens.alertText());
        // The lunch count stays 0 when the meal cannot be paid for.
        assertEquals(0, SecretaryUtil.getLunch());

        main.findViewById(R.id.imageButtonSnack).performClick();
        Screens.chooseRow(0);
        main.findViewById(R.id.imageButtonDrink).performClick();
        Screens.chooseRow(0);
        // Only the last alert is read; gold staying at 4 shows that neither item was sold.
        assertEquals(Screens.string(R.string.recharge_tips), Screens.alertText());
        assertEquals(4, SecretaryUtil.getGold());
    }

    @Test
    public void snacksFruitAndDrinksAreTakenOnlyInHerSlot() {
        MainActivity main = Screens.startMain();
        // Slot 2 is stored directly to choose which items she takes now.
        PhoneUtil.saveInt("current_hour_key", 2);

        main.findViewById(R.id.imageButtonSnack).performClick();
        Screens.chooseRow(0);
        assertEquals(Screens.string(R.string.not_eat), Screens.said());
        assertEquals(0, SecretaryUtil.getFat());

        main.findViewById(R.id.imageButtonDrink).performClick();
        Screens.chooseRow(0);
        assertEquals(Screens.string(R.string.not_drink), Screens.said());

        PhoneUtil.saveInt("current_hour_key", 4);
        main.findViewById(R.id.imageButtonFruit).performClick();
        Screens.chooseRow(0);
        assertEquals(Screens.string(R.string.not_eat), Screens.said());
        assertEquals("a refused item costs nothing", 100, SecretaryUtil.getGold());

        PhoneUtil.saveInt("current_hour_key", 2);
        main.findViewById(R.id.imageButtonFruit).performClick();
        Screens.chooseRow(0);
        // Fruit in slot 2 costs 5 and gives 2 saccharide and 1 vitamin.
        assertEquals(95, SecretaryUtil.getGold());
        assertEquals(2, SecretaryUtil.getSaccharide());
        assertEquals(1, SecretaryUtil.getVitamin());
        assertEquals(Screens.string(R.string.thank_for_food), Screens.said().split("\n")[0]);
        int slot = SecretaryUtil.getCurrentHour();
        // Eating moves the stored slot to some value from 1 to 4, so the slot is set back to 2
        // before each later choice.
        assertTrue(slot >= 1 && slot <= 4);

        PhoneUtil.saveInt("current_hour_key", 2);
        main.findViewById(R.id.imageButtonSnack).performClick();
        Screens.chooseRow(1);
        assertEquals(2, SecretaryUtil.getFat());
        PhoneUtil.saveInt("current_hour_key", 2);
        main.findViewById(R.id.imageButtonDrink).performClick();
        Screens.chooseRow(1);
        assertEquals(2, SecretaryUtil.getMoistore());
        // The snack and drink rows cost 10 together: 95 falls to 85.
        assertEquals(85, SecretaryUtil.getGold());
    }

    @Test
    public void nutrientsMoveHerThroughTheStages() {
        // 30 each of saccharide, fat and moistore is enough for stage 1 and that stage's first
        // model.
        SecretaryUtil.plusSaccharide(30);
        SecretaryUtil.plusFat(30);
        SecretaryUtil.plusMoistore(30);
        Screens.startMain();
        assertEquals(LAppDefine.STAGE[1], SecretaryUtil.getStage());
        assertEquals(LAppDefine.MODEL02[0], SecretaryUtil.getModel());

        // At 130 each, she reaches stage 7 in a single start.
        SecretaryUtil.plusSaccharide(100);
        SecretaryUtil.plusFat(100);
        SecretaryUtil.plusMoistore(100);
        Screens.startMain();
        assertEquals(LAppDefine.STAGE[7], SecretaryUtil.getStage());
        assertEquals(LAppDefine.MODEL08[0], SecretaryUtil.getModel());
    }

    @Test
    public void theLastStepFollowsTheHighestOtherNutrient() {
        SecretaryUtil.setStage(LAppDefine.STAGE[2]);
        SecretaryUtil.plusSaccharide(130);
        SecretaryUtil.plusFat(120);
        SecretaryUtil.plusMoistore(120);
        // Mineral and dietary fiber tie at 3, and the next check shows that this leaves her at
        // stage 2.
        SecretaryUtil.plusMineral(3);
        SecretaryUtil.plusDietaryFiber(3);
        Screens.startMain();
        assertEquals("a tie leaves her where she is", LAppDefine.STAGE[2], SecretaryUtil.getStage());

        // Vitamin at 5 now leads these nutrients, which moves her to stage 4 and its first model.
        SecretaryUtil.plusVitamin(5);
        Screens.startMain();
        assertEquals(LAppDefine.STAGE[4], SecretaryUtil.getStage());
        assertEquals(LAppDefine.MODEL05[0], SecretaryUtil.getModel());
    }
}
