/*
 * Runs the launch path once under Robolectric, with a chat server on the app's port, then prints
 * the main screen's gold, growth and visible menu buttons. It fails only if the launcher screen
 * does not start the next screen and finish.
 */
package com.zalladex.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import chatserver.ChatServer;

import com.renroria.mygf.R;
import com.zalladex.app.activity.MainActivity;
import com.zalladex.app.activity.WelcomeActivity;

import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, with the chat server stand-in running: the
 * launcher screen fades in and opens the main screen, whose contents are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port is read from the server_url setting, so the server listens where the app will
        // connect.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        ChatServer server = ChatServer.start(port);
        try {
            WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
            // Two seconds of main-looper time let the launcher's delayed start run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(welcome).getNextStartedActivity();
            // Both must hold: an intent was started, and the launcher is finishing itself.
            if (next == null || !welcome.isFinishing()) {
                throw new IllegalStateException("the welcome screen did not open the main screen");
            }
            // Built with the launcher's intent, so the main screen gets the same extras.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            System.out.println("Main screen");
            System.out.println("  gold:   " + ((TextView) main.findViewById(R.id.lb_gold)).getText());
            System.out.println("  growth: " + ((ProgressBar) main.findViewById(R.id.progressbar_grow)).getProgress());
            StringBuilder menu = new StringBuilder("  menu:  ");
            // The menu buttons are taken to be all the children of the go-home button's parent,
            // and each is cast to ImageButton.
            ViewGroup buttons = (ViewGroup) main.findViewById(R.id.imageButtonGoHome).getParent();
            for (int i = 0; i < buttons.getChildCount(); i++) {
                ImageButton button = (ImageButton) buttons.getChildAt(i);
                if (button.getVisibility() == View.VISIBLE) {
                    // The id name minus its prefix; for example, imageButtonBedroom prints
                    // Bedroom.
                    menu.append(' ').append(main.getResources().getResourceEntryName(button.getId()).substring("imageButton".length()));
                }
            }
            System.out.println(menu);
        } finally {
            // Stopped in finally, so a failed run does not leave the port in use.
            server.stop();
        }
    }
}
