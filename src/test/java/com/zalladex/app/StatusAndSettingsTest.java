package com.zalladex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.activity.SettingActivity;
import com.zalladex.app.activity.SettingEditActivityRobot;
import com.zalladex.app.activity.SettingEditActivityUser;
import com.zalladex.app.activity.StatusActivity;
import com.zalladex.app.apputils.PhoneUtil;
import com.zalladex.app.apputils.SecretaryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The status screen and the settings with their name editors. */
@RunWith(RobolectricTestRunner.class)
public class StatusAndSettingsTest {

    @Test
    public void statusShowsTheStoredNutrients() {
        SecretaryUtil.plusSaccharide(1);
        SecretaryUtil.plusFat(2);
        SecretaryUtil.plusProtein(3);
        SecretaryUtil.plusVitamin(4);
        SecretaryUtil.plusMoistore(5);
        SecretaryUtil.plusMineral(6);
        SecretaryUtil.plusDietaryFiber(7);
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.imageButtonBedroom).performClick();
        main.findViewById(R.id.imageButtonStatus).performClick();
        ActivityController<StatusActivity> controller = Robolectric.buildActivity(StatusActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        StatusActivity status = controller.get();
        int[] ids = {R.id.current_saccharide, R.id.current_fat, R.id.current_protein, R.id.current_vitamin,
                R.id.current_moistore, R.id.current_mineral, R.id.current_dietary_fiber};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(String.valueOf(i + 1), ((TextView) status.findViewById(ids[i])).getText().toString());
        }

        controller.pause();
        SecretaryUtil.plusFat(10);
        controller.resume();
        assertEquals("12", ((TextView) status.findViewById(R.id.current_fat)).getText().toString());

        status.back(null);
        assertTrue(status.isFinishing());
    }

    @Test
    public void settingsEditHerNameCutTo10AndStoredAsHex() {
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.imageButtonMore).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settings.editRobot(null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingEditActivityRobot.class.getName(), next.getComponent().getClassName());

        SecretaryUtil.setRobotName("小美");
        SettingEditActivityRobot robot = Robolectric.buildActivity(SettingEditActivityRobot.class, next).setup().get();
        EditText name = (EditText) robot.findViewById(R.id.settings_edit_text_robot);
        assertEquals("小美", name.getText().toString());
        name.setText("一二三四五六七八九十十一");
        robot.save(null);
        assertTrue(robot.isFinishing());
        assertEquals("一二三四五六七八九十", SecretaryUtil.getRobotName());
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE)
                .getString("726F626F745F6E616D65", null);
        assertEquals("E4B880E4BA8CE4B889E59B9BE4BA94E585ADE4B883E585ABE4B99DE58D81", stored);

        robot = Robolectric.setupActivity(SettingEditActivityRobot.class);
        ((EditText) robot.findViewById(R.id.settings_edit_text_robot)).setText("新名字");
        robot.back(null);
        assertTrue(robot.isFinishing());
        assertEquals("一二三四五六七八九十", SecretaryUtil.getRobotName());

        settings.back(null);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void withoutADeviceIdTheAndroidIdNamesThePhone() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        assertEquals("a1b2c3d4e5f60718", PhoneUtil.getImei());
    }

    @Test
    public void theUserNameEditorSavesAndKeepsTheNameForBlankInput() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.editUser(null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        SettingEditActivityUser user = Robolectric.buildActivity(SettingEditActivityUser.class, next).setup().get();
        assertEquals("", ((EditText) user.findViewById(R.id.settings_edit_text_user)).getText().toString());
        ((EditText) user.findViewById(R.id.settings_edit_text_user)).setText("abcdefghijklm");
        user.save(null);
        assertEquals("abcdefghij", PhoneUtil.loadString("user_name"));

        user = Robolectric.setupActivity(SettingEditActivityUser.class);
        ((EditText) user.findViewById(R.id.settings_edit_text_user)).setText("   ");
        user.save(null);
        assertTrue(user.isFinishing());
        assertEquals("abcdefghij", SecretaryUtil.getUserName());
    }
}
