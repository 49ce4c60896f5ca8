/*
 * Drives the clouds tab, a day's clip list and the play screen through Robolectric against the
 * desk cloud server's seeded videos, and asserts on views, started intents and the files that
 * downloads write. Most tests sign in and choose a desk first, because the screens read the
 * current user and desk when they load. showClouds builds the main activity and switches to its
 * clouds tab, and daysOf also waits until the tab's list of days has arrived. The helpers idle the
 * main looper after clicks and drags, so posted work lands before an assertion reads the views.
 */
package com.quanoto.smartdesk_client.UI.Clouds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Clouds.activity.CloudsVideoListActivity;
import com.quanoto.smartdesk_client.UI.Clouds.activity.CloudsVideoPlayActivity;
import com.quanoto.smartdesk_client.UI.Clouds.fragment.CloudsFragment;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.ScreenTest;

import java.io.File;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The clouds tab, a day's list and the play screen against the stand-in server's seeded videos. */
public class CloudsTest extends ScreenTest {
    /**
     * Computed once from the local date; the assertions expect the seeded days to be counted back
     * from today, so the tests compare against this string instead of fixed dates.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    /**
     * Both are set by showClouds; clouds is the view of the CloudsFragment found among the
     * activity's fragments and stays null if none is found.
     */
    private Activity host;
    private View clouds;

    /** Opens the main screen on its clouds tab and answers the tab's list of days. */
    private RecyclerView showClouds() {
        // setup() takes the activity through create, start, resume and visible, so the tab bar is
        // laid out and clickable.
        host = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // Child 1 of the tab bar is the clouds tab; click idles the looper, so the tab switch is
        // applied before the fragment list is scanned.
        click(((ViewGroup) host.findViewById(R.id.lin_tab)).getChildAt(1));
        // If more than one CloudsFragment were present, the last one found would win.
        for (Fragment fragment : ((HomeMainActivity) host).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CloudsFragment) clouds = fragment.getView();
        }
        return clouds.findViewById(R.id.recycler_view);
    }

    /** Signs in, chooses the desk and answers the clouds tab's days once they are in. */
    private RecyclerView daysOf(int desk) {
        signIn();
        chooseDesk(desk);
        RecyclerView days = showClouds();
        // Waits until at least two day rows are in the adapter; daysOf is only used with desks
        // that the tests expect to have two or more days.
        waitFor(() -> count(days) > 1);
        return days;
    }

    /**
     * Idles first so that pending adapter updates are counted; it reads the adapter's item count,
     * not the laid-out children, so rows that are not attached count too.
     */
    private static int count(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter().getItemCount();
    }

    /**
     * Uses getChildAt, so row is the position of a laid-out child, not an adapter position.
     */
    private static RecyclerView day(RecyclerView days, int row) {
        return days.getChildAt(row).findViewById(R.id.recycler_view_day);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cloudsTabListsTheDaysOfTheCurrentDesk() {
        RecyclerView days = daysOf(2);
        // Desk 2's days come newest first: yesterday, then three days ago, and the first day's
        // nested list holds three clips.
        assertEquals(2, count(days));
        assertEquals(YESTERDAY, ((TextView) days.getChildAt(0).findViewById(R.id.tv_day)).getText().toString());
        assertEquals(LocalDate.now().minusDays(3).toString(), ((TextView) days.getChildAt(1).findViewById(R.id.tv_day)).getText().toString());
        assertEquals(3, count(day(days, 0)));
        // Rebinding every row checks that a rebind does not add another item decoration to the
        // nested day list; the count must still be 1.
        days.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, day(days, 0).getItemDecorationCount());
        assertEquals(View.GONE, clouds.findViewById(R.id.lin_empty).getVisibility());
    }

    @Test
    public void noDeskOrNoDaysShowsTheEmptyPanel() {
        signIn();
        showClouds();
        // With no desk chosen, the empty panel is already visible right after setup, with no wait
        // for the server.
        assertEquals(View.VISIBLE, clouds.findViewById(R.id.lin_empty).getVisibility());
        // The screen is built again after desk 3 is chosen, so the new fragment loads with that
        // desk; the panel must show and the day list must be hidden.
        chooseDesk(3);
        RecyclerView days = showClouds();
        waitFor(() -> clouds.findViewById(R.id.lin_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, days.getVisibility());
    }

    @Test
    public void clipOpensThePlayScreenWithItsTimes() {
        RecyclerView days = daysOf(2);
        // Clicking the first clip of yesterday's list starts the play screen; the test takes that
        // intent and later builds the play activity from it.
        click(day(days, 0).getChildAt(0));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CloudsVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(YESTERDAY + " 18:30:00", intent.getStringExtra("start_time"));
        assertEquals(YESTERDAY + " 19:00:00", intent.getStringExtra("end_time"));
        assertTrue(intent.getStringExtra("video_url").endsWith("/files/video/clip.mp4"));
        assertTrue(intent.getStringExtra("cover_url").endsWith("/files/cover.png"));

        Activity play = Robolectric.buildActivity(CloudsVideoPlayActivity.class, intent).setup().get();
        // The length is end minus start, so 18:30:00 to 19:00:00 gives 00:30:00, and both times
        // are shown with slashes in place of dashes.
        assertEquals("00:30:00", text(play, R.id.tv_video_length));
        assertEquals(YESTERDAY.replace('-', '/') + " 18:30:00", text(play, R.id.tv_start_time));
        assertEquals(YESTERDAY.replace('-', '/') + " 19:00:00", text(play, R.id.tv_end_time));
        // The desk line comes from the server later, so it is polled; it holds the desk's name and
        // serial.
        waitFor(() -> text(play, R.id.tv_desk_info).equals("书桌二号/SD1002"));
    }

    /** Drags the content by dy and lets go; answers how far the content followed the finger. */
    private static float drag(ViewGroup layout, float dy) {
        // All events share the down time t; four moves in steps of dy/4, 10 ms apart, make the
        // drag, so dy -400 moves y from 300 through 200, 100 and 0 to -100.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, 300 + dy * i / 4, 0));
        }
        // The translation is read before ACTION_UP because the content moves back after release;
        // negative means it followed an upward drag (load more), positive a downward one
        // (refresh).
        float shift = layout.getChildAt(0).getTranslationY();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return shift;
    }

    @Test
    public void dayListPagesWithLoadMoreAndRefresh() {
        RecyclerView days = daysOf(1);
        // The test does not assume an order for desk 1's rows, so it looks up the row that shows
        // yesterday before clicking its rel_day area.
        int row = ((TextView) days.getChildAt(0).findViewById(R.id.tv_day)).getText().toString().equals(YESTERDAY) ? 0 : 1;
        click(days.getChildAt(row).findViewById(R.id.rel_day));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(YESTERDAY, intent.getStringExtra("dayTime"));

        Activity list = Robolectric.buildActivity(CloudsVideoListActivity.class, intent).setup().get();
        RecyclerView clips = list.findViewById(R.id.recycle_view);
        ViewGroup refresh = list.findViewById(R.id.refreshLayout);
        assertEquals(YESTERDAY, text(list, R.id.tv_day));
        // The first page holds 8 clips and a load-more drag brings the total to 11; after that a
        // load-more drag leaves the content unmoved at translation 0 and the count at 11.
        waitFor(() -> count(clips) == 8);
        waitFor(() -> text(list, R.id.tv_desk).equals("NO.SD1001/书桌一号"));

        assertTrue(drag(refresh, -400) < 0);
        waitFor(() -> count(clips) == 11);
        drag(refresh, -400);
        waitFor(() -> refresh.getChildAt(0).getTranslationY() == 0);
        assertEquals(0f, drag(refresh, -400), 0f);
        assertEquals(11, count(clips));

        // A pull-down refresh goes back to the first page of 8, and load-more works again
        // afterwards, reaching 11.
        assertTrue(drag(refresh, 400) > 0);
        waitFor(() -> count(clips) == 8);
        assertTrue(drag(refresh, -400) < 0);
        waitFor(() -> count(clips) == 11);
    }

    @Test
    public void refreshOfAnEmptyDayEnds() {
        signIn();
        chooseDesk(3);
        // Built from an intent that holds only dayTime, for desk 3; the refresh must still end,
        // with the content back at translation 0.
        Activity list = Robolectric.buildActivity(CloudsVideoListActivity.class, new Intent().putExtra("dayTime", YESTERDAY)).setup().get();
        ViewGroup refresh = list.findViewById(R.id.refreshLayout);
        assertTrue(drag(refresh, 400) > 0);
        waitFor(() -> refresh.getChildAt(0).getTranslationY() == 0);
    }

    /**
     * Opens the play screen for a file under the server's upload host and taps btnRight, which the
     * download tests use to start a download; only the file differs between callers.
     */
    private Activity play(String file) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("video_url", server.upHost() + "/files/" + file)
                .putExtra("cover_url", server.upHost() + "/files/cover.png")
                .putExtra("start_time", "2024-05-01 08:00:00").putExtra("end_time", "2024-05-01 08:20:00");
        Activity play = Robolectric.buildActivity(CloudsVideoPlayActivity.class, intent).setup().get();
        click(play.findViewById(R.id.btnRight));
        return play;
    }

    @Test
    public void downloadFetchesTheVideoWithProgress() {
        signIn();
        play("video/clip.mp4");
        // The toast is polled because the download does not finish within one idle; afterwards the
        // progress dialog must be dismissed with its bar at 100.
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).hasBeenDismissed());
        assertEquals(100, ((NumberProgressBar) dialog.findViewById(R.id.progressbar)).getProgress());
        // The download lands in smart_desk/download under external storage, named smart_desk plus
        // digits and .mp4; the server's clip is 65536 bytes.
        File[] files = new File(Environment.getExternalStorageDirectory(), "smart_desk/download").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("smart_desk\\d+\\.mp4"));
        assertEquals(65536, files[0].length());
    }

    @Test
    public void downloadWhereNoFolderCanBeMadeLeavesNoDialog() throws Exception {
        signIn();
        // A plain file named smart_desk takes the place of the folder of that name, so the folder
        // cannot be created, and no dialog may be left showing.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "smart_desk").createNewFile());
        play("video/clip.mp4");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadOfAMissingFileFails() {
        signIn();
        // For a missing file the dialog is dismissed with progress still at 0, and the toast text
        // differs from the one after a successful download.
        play("video/missing.mp4");
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
        assertEquals(0, ((NumberProgressBar) ShadowDialog.getLatestDialog().findViewById(R.id.progressbar)).getProgress());
    }
}
