package com.quanoto.smartdesk_client.UI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quanoto.smartdesk_client.ServerTest;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/**
 * Screens against the stand-in server: taps, typing, and the screen an action opens.
 */
public abstract class ScreenTest extends ServerTest {

    /** Taps the view and runs what the tap posted (ButterKnife's debouncing needs the idle). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the app starts an activity of that class and returns its intent. */
    protected static Intent waitForStart(Class<? extends Activity> screen) {
        return waitForStart(intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().equals(screen.getName()));
    }

    /** Waits until the app starts an activity through an intent that matches. */
    protected static Intent waitForStart(Predicate<Intent> match) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && match.test(intent)) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Requests an SMS code with the tap on tv_code and waits for the countdown on it. */
    protected String requestCode(Activity activity, int codeButton, String phone) {
        click(activity, codeButton);
        waitFor(() -> server.smsCode(phone) != null && !activity.findViewById(codeButton).isEnabled());
        return server.smsCode(phone);
    }

    protected static void assertShown(Activity activity, int id, boolean shown) {
        assertEquals(shown, activity.findViewById(id).getVisibility() == View.VISIBLE);
    }
}
