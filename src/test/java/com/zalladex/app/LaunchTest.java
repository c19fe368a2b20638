package com.zalladex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void welcomeFadesIntoTheMainScreenOfAFirstRun() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        Screens.idleFor(1600);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("100", ((TextView) main.findViewById(R.id.lb_gold)).getText().toString());
        assertEquals(30, ((ProgressBar) main.findViewById(R.id.progressbar_grow)).getProgress());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageButtonPresent).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imageButtonGoHome).getVisibility());
    }
}
