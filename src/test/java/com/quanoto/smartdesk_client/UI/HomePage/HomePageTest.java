/*
 * Exercises the home tab inside the main screen against the desk cloud server's seeded desk 1: the
 * empty panel, tips, banner video and presets, the reminder, call and monitoring buttons, and the
 * control pages for height, tilt, brightness and colour temperature. Most tests start with
 * openDesk, which signs in, chooses desk 1, builds HomeMainActivity and waits for the four
 * presets. They then check the server's desk JSON to see what the app sent, and they edit that
 * JSON directly to make the server answer differently, for example by switching the desk model or
 * taking the desk offline. frame and until advance the main looper's clock as well as running
 * pending work, so delayed posts and layout passes run. close tears the activity down after each
 * test.
 */
package com.quanoto.smartdesk_client.UI.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quanoto.smartdesk_client.JiaoZiVideo.MyJZVideoStd;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.ServerTest;
import com.quanoto.smartdesk_client.UI.HomePage.fragment.HomePageFragment;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.widget.ruleview.RuleView;
import com.sunfusheng.marqueeview.MarqueeView;

import io.rong.callkit.SingleCallActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The home tab inside the main screen against the stand-in desk cloud (desk 1 of the seed). */
public class HomePageTest extends ServerTest {
    /**
     * Set by open; every test calls open, directly or through openDesk, before close runs after
     * it.
     */
    private ActivityController<HomeMainActivity> controller;
    private HomeMainActivity activity;

    private void open() {
        controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
        activity = controller.get();
        frame();
    }

    @After
    public void close() {
        // Skipped when a test has already destroyed the activity, so the activity is destroyed
        // only once.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
    }

    private <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    /** Runs the main looper through a few frames, so layout passes happen too. */
    private static void frame() {
        // idleFor moves the looper's clock forward 50 ms and runs whatever falls due, unlike
        // idle(), which only runs work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void until(BooleanSupplier condition) {
        // Each poll advances 50 ms of looper time before testing the condition, so delayed work
        // gets its turn between checks.
        waitFor(() -> {
            frame();
            return condition.getAsBoolean();
        });
    }

    private void click(int id) {
        view(id).performClick();
        frame();
    }

    /**
     * Read anew on each call from desk 1's desk_rt_info, which the tests poll to see the values
     * the app sent.
     */
    private JsonObject rtInfo() {
        return server.desk(1).getAsJsonObject("desk_rt_info");
    }

    private void openDesk() {
        signIn();
        chooseDesk();
        open();
        RecyclerView presets = view(R.id.recycler_view);
        // Desk 1's seed has four presets, and their arrival marks the desk data as loaded.
        until(() -> presets.getAdapter().getItemCount() == 4);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the event is recycled after dispatch, since
        // MotionEvent.obtain draws from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags horizontally by dx (negative: to the left) and lets go. */
    private static void drag(View view, float dx) {
        // Starts at the horizontal middle, y 10, and moves in two halves, so on a 400 px wide view
        // dx -100 goes 200, 150, 100.
        float x = view.getWidth() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x, 10);
        touch(view, MotionEvent.ACTION_MOVE, x + dx / 2, 10);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, 10);
        touch(view, MotionEvent.ACTION_UP, x + dx, 10);
    }

    private int imageOf(int id) {
        // Reads, through Robolectric's shadow, the drawable resource the ImageView was given, so
        // icons can be compared by resource id.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private Intent lastStarted() {
        // Drains the application's queue of started intents and keeps the last, so an earlier
        // start does not stand in the way.
        Intent intent, last = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = intent;
        }
        return last;
    }

    @Test
    public void withoutCurrentDeskTheEmptyPanelShows() {
        signIn();
        open();
        until(() -> view(R.id.lin_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.refreshLayout_homepage).getVisibility());
    }

    @Test
    public void chosenDeskLoadsTipsVideoAndPresets() {
        openDesk();
        assertEquals(View.GONE, view(R.id.lin_empty).getVisibility());
        MarqueeView marquee = view(R.id.marqueeView);
        // The marquee holds one child view per tip, four for desk 1, and the first tip shown is
        // checked by its text.
        assertEquals(4, marquee.getChildCount());
        assertEquals("学习四十分钟后起身活动一下，远眺放松眼睛。", ((TextView) marquee.getCurrentView()).getText().toString());
        MyJZVideoStd video = view(R.id.banner_video);
        // The banner's data source is set only after the server answers, and its URL must end with
        // the seeded clip path.
        until(() -> video.jzDataSource != null && video.jzDataSource.getCurrentUrl().toString().endsWith("video/clip.mp4"));
        // With reminders on in the seed, the icon is the plain drawable; the drawable whose name
        // ends in an underscore marks reminders off.
        assertEquals(R.drawable.intelligent_reminding, imageOf(R.id.im_reminding));
    }

    @Test
    public void tappingPresetSendsItToTheDesk() {
        openDesk();
        RecyclerView presets = view(R.id.recycler_view);
        // Preset 3 of desk 1 (绘画): 78 cm, 30 degrees, level 5, warm.
        presets.findViewHolderForAdapterPosition(2).itemView.performClick();
        until(() -> rtInfo().get("height").getAsInt() == 78);
        assertEquals(30, rtInfo().get("lean").getAsInt());
        assertEquals(5, rtInfo().get("brightness").getAsInt());
        assertEquals(2, rtInfo().get("color_temp").getAsInt());
    }

    @Test
    public void pullDownReloadsTheDesk() {
        openDesk();
        // Reminders are turned off only on the server, then the content is pulled down from y 50
        // to 400; the icon switching to the off drawable shows that the refresh reloaded the desk.
        server.desk(1).addProperty("remind_enable", false);
        View refreshLayout = view(R.id.refreshLayout_homepage);
        touch(refreshLayout, MotionEvent.ACTION_DOWN, 100, 50);
        touch(refreshLayout, MotionEvent.ACTION_MOVE, 100, 150);
        touch(refreshLayout, MotionEvent.ACTION_MOVE, 100, 400);
        touch(refreshLayout, MotionEvent.ACTION_UP, 100, 400);
        until(() -> imageOf(R.id.im_reminding) == R.drawable.intelligent_reminding_);
    }

    @Test
    public void reminderButtonTurnsRemindersOffThenOn() {
        openDesk();
        // Each tap flips the server's remind_enable and the icon, and the toast for off differs
        // from the one for on.
        click(R.id.intelligent_reminding);
        until(() -> imageOf(R.id.im_reminding) == R.drawable.intelligent_reminding_);
        assertEquals(false, server.desk(1).get("remind_enable").getAsBoolean());
        assertEquals(activity.getString(R.string.close_reminding), ShadowToast.getTextOfLatestToast());
        click(R.id.intelligent_reminding);
        until(() -> imageOf(R.id.im_reminding) == R.drawable.intelligent_reminding);
        assertEquals(activity.getString(R.string.open_reminding), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voiceCallAndMonitoringOpenTheCallScreenForTheDesk() {
        openDesk();
        // The desk's rc_id is the targetId of both the audio and the video call intents.
        String deskRcId = server.desk(1).get("rc_id").getAsString();
        click(R.id.lin_voice_call);
        Intent call = lastStarted();
        // The voice button starts an implicit intent with the audio action, which the package
        // manager must resolve to SingleCallActivity; monitoring uses the video action.
        assertEquals("io.rong.intent.action.voip.SINGLEAUDIO", call.getAction());
        assertEquals(deskRcId, call.getStringExtra("targetId"));
        assertEquals(SingleCallActivity.class.getName(),
                activity.getPackageManager().resolveActivity(call, 0).activityInfo.name);
        click(R.id.real_time_monitoring);
        call = lastStarted();
        assertEquals("io.rong.intent.action.voip.SINGLEVIDEO", call.getAction());
        assertEquals(deskRcId, call.getStringExtra("targetId"));
    }

    /** A control page's ruler sends the value where it stops; a value the desk refuses goes back. */
    private void rulerSendsAndGoesBackOnRefusal(int tab, int rulerId, float reported, String field) {
        // reported is the value desk 1 reports; the ruler shows it once the page has loaded and is
        // then dragged left by a quarter of its width, which raises the value.
        openDesk();
        click(tab);
        RuleView ruler = view(rulerId);
        until(() -> ruler.getCurrentValue() == reported);
        drag(ruler, -ruler.getWidth() / 4f);
        float stop = ruler.getCurrentValue();
        assertTrue(stop > reported);
        // The desk holds the value rounded to a whole number, so a ruler stop of 82.4 arrives as
        // 82.
        until(() -> rtInfo().get(field).getAsFloat() == Math.round(stop));
        // The desk's model becomes SD-80 (55-100 cm, 0-30 degrees) on the server; the ruler keeps
        // SD-100's range and stops at its maximum, which the server refuses.
        server.desk(1).addProperty("desk_model_id", 2);
        // Dragging four widths left pins the ruler at its top; after the refusal the ruler shows
        // reported again while the server keeps the value sent before.
        drag(ruler, -ruler.getWidth() * 4f);
        until(() -> ruler.getCurrentValue() == reported);
        assertEquals(Math.round(stop), rtInfo().get(field).getAsFloat(), 0);
    }

    @Test
    public void heightRulerSendsWhereItStopsAndARefusedValueGoesBack() {
        // Desk 1 reports a height of 75 cm and a tilt of 10 degrees.
        rulerSendsAndGoesBackOnRefusal(R.id.lin_height, R.id.ruler_height, 75, "height");
    }

    @Test
    public void tiltRulerSendsWhereItStopsAndARefusedValueGoesBack() {
        rulerSendsAndGoesBackOnRefusal(R.id.lin_tilt, R.id.ruler_tilt, 10, "lean");
    }

    @Test
    public void brightnessAndTemperatureTapsSendAndFallBackOnRefusal() {
        openDesk();
        click(R.id.lin_brightness);
        // Each page first selects what the desk reports: level three on the brightness page, the
        // intermediate option on the temperature page.
        until(() -> view(R.id.tv_three).isSelected());
        click(R.id.lin_five);
        until(() -> rtInfo().get("brightness").getAsInt() == 5);
        click(R.id.lin_temperature);
        until(() -> view(R.id.tv_intermediate).isSelected());
        click(R.id.lin_warm);
        until(() -> rtInfo().get("color_temp").getAsInt() == 2);
        // The desk goes offline: the server refuses, and each page goes back to what the desk reported.
        server.desk(1).addProperty("online", false);
        // The refused tap on colder returns the selection to warm, the last value the desk
        // accepted; a refused tap on level one likewise leaves five selected.
        click(R.id.lin_colder);
        until(() -> view(R.id.tv_warm).isSelected());
        click(R.id.lin_brightness);
        until(() -> view(R.id.tv_five).isSelected());
        click(R.id.lin_one);
        until(() -> view(R.id.tv_five).isSelected());
        assertEquals(5, rtInfo().get("brightness").getAsInt());
    }

    @Test
    public void pushedRefreshMessageReloadsTheVisiblePage() {
        openDesk();
        click(R.id.lin_height);
        RuleView ruler = view(R.id.ruler_height);
        until(() -> ruler.getCurrentValue() == 75);
        // Only the server's value changes; the broadcast with the JPush message action and the
        // title refresh must make the visible height page reload, moving the ruler to 90.
        rtInfo().addProperty("height", 90);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.TITLE", "refresh"));
        until(() -> ruler.getCurrentValue() == 90);
    }

    @Test
    public void controlPagesLeaveTheEventBusWhenDestroyed() {
        openDesk();
        click(R.id.lin_temperature);
        List<Fragment> pages = new ArrayList<>();
        // The control pages are child fragments of the home fragment; they are collected before
        // close, and afterwards none may still be registered on the default EventBus.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomePageFragment) pages.addAll(tab.getChildFragmentManager().getFragments());
        }
        close();
        for (Fragment page : pages) assertFalse(page.toString(), EventBus.getDefault().isRegistered(page));
    }
}
