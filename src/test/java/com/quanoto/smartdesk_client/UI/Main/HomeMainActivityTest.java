/*
 * Checks that the main screen connects RongIM with the signed-in user's rc_token and sets its
 * static instance, and that a tab click moves the pager, selects the tab and changes the title.
 */
package com.quanoto.smartdesk_client.UI.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.ScreenTest;
import com.quanoto.smartdesk_client.view.NoTouchViewPager;

import android.view.ViewGroup;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeMainActivityTest extends ScreenTest {

    @Test
    public void connectsRongCloudAndSwitchesTabs() {
        int id = signIn();
        HomeMainActivity main = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        String rcToken = server.user(id).get("rc_token").getAsString();
        // The connection completes later, so the test polls the token RongIM reports.
        waitFor(() -> rcToken.equals(RongIM.getInstance().getConnectedToken()));
        assertEquals(main, HomeMainActivity.instance);

        ViewGroup tabs = main.findViewById(R.id.lin_tab);
        // Tab 2 moves the pager to item 2 and shows the statistics title, and this is checked
        // without idling the looper.
        tabs.getChildAt(2).performClick();
        assertEquals(2, main.<NoTouchViewPager>findViewById(R.id.view_pager).getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertEquals(main.getString(R.string.tab_statistics), text(main, R.id.tvTitle));
    }
}
