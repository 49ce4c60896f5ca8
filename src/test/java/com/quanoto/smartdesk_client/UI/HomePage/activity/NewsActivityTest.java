/*
 * Checks the current-desk line of the messages screen: with desk 1 chosen, it shows the desk's
 * serial and name from the server, and with no desk it shows a fixed string and its row opens the
 * add-desk screen in bind mode. The second test reaches the screen through the main screen's
 * btnRight and builds NewsActivity from the intent that tap started.
 */
package com.quanoto.smartdesk_client.UI.HomePage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.ServerTest;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.AddDeskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The messages screen, opened from the main screen, and its current-desk line. */
public class NewsActivityTest extends ServerTest {

    @Test
    public void showsTheCurrentDesk() {
        signIn();
        chooseDesk(1);
        NewsActivity news = Robolectric.setupActivity(NewsActivity.class);
        // The line is filled from the server later, so it is polled rather than read once.
        waitFor(() -> news.tvDesk.getText().toString().equals("NO.SD1001/书桌一号"));
    }

    @Test
    public void mainScreenOpensItAndWithoutADeskItsLineLeadsToBinding() {
        signIn();
        HomeMainActivity main = Robolectric.setupActivity(HomeMainActivity.class);
        main.findViewById(R.id.btnRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // With no desk chosen, the string is already set when setup returns, with no wait for the
        // server.
        assertEquals(news.getString(R.string.desk_bind_no_net), news.tvDesk.getText().toString());
        news.findViewById(R.id.lin_desk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(AddDeskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bind", next.getStringExtra("type"));
    }
}
