/*
 * Tests the desk-data presenters (my desks, current desk, home page, presets, cloud videos,
 * statistics) through a hand-written recording view, `Rec`. Each callback appends its name to
 * `log` and stores its argument in `got`. `take` waits until a name is present and then removes
 * it, so repeated callbacks of one name can be consumed in turn. Tests sign in and pick a desk
 * with the inherited helpers before calling a presenter. The final test checks that a pushed
 * broadcast with a title reaches `onRefresh` as a `RefreshMethod` event on the default EventBus.
 */
package com.quanoto.smartdesk_client.MVP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quanoto.smartdesk_client.MVP.Clouds.contract.CloudsContract;
import com.quanoto.smartdesk_client.MVP.Clouds.contract.VideoDetailContract;
import com.quanoto.smartdesk_client.MVP.Clouds.presenter.CloudsPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Clouds.presenter.VideoDetailPresenterImpl;
import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.MVP.HomePage.contract.HomePageContract;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.CurrentDeskPresenterImpl;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.HomePagePresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.contract.DeskMethodContract;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.presenter.DeskMethodPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.CurrentBindDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.MyDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter.CurrentBindDeskPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter.MyDeskPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Statistics.contract.StatisticsContract;
import com.quanoto.smartdesk_client.MVP.Statistics.presenter.StatisticsPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.ServerTest;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.DeskRtInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.SetRemindingBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.ModifyDeskBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.VideoDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.LatestDeskVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.RefreshMethod;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.SetRemindingResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.StudyTipData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Statistics.StatisticsData;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The desk-data presenters against the stand-in desk cloud, seen through a recording view. */
public class DeskDataTest extends ServerTest {

    /** Every view callback in order, and the last argument of each (taken by {@link #take}). */
    static class Rec implements CurrentDeskContract.View, HomePageContract.View, DeskMethodContract.View, MyDeskContract.View,
            CurrentBindDeskContract.View, CloudsContract.View, VideoDetailContract.View, StatisticsContract.View {
        /**
         * Holds every callback name in order, repeats included. It is never cleared, so order
         * assertions compare the whole log or a sublist from the start of the test.
         */
        final List<String> log = new ArrayList<>();
        /**
         * Keeps only the latest argument for each name. If a callback fires twice before `take`,
         * the first value is overwritten.
         */
        final Map<String, Object> got = new HashMap<>();

        /**
         * Both `showMsg` overloads record under the same key, so `take("showMsg")` answers either
         * a server text (`String`) or a resource id (`Integer`), and the caller casts accordingly.
         */
        void rec(String name, Object arg) {
            log.add(name);
            got.put(name, arg);
        }

        @SuppressWarnings("unchecked")
        <T> T take(String name) {
            // The check uses `containsKey` and not a non-null value, so callbacks recorded with a
            // null argument can still be awaited.
            waitFor(() -> got.containsKey(name));
            // Removing the entry makes the next `take` of this name wait for a new callback. The
            // cast is unchecked, so a wrong target type fails with a `ClassCastException` at the
            // caller's assignment.
            return (T) got.remove(name);
        }

        public void showMsg(String s) { rec("showMsg", s); }
        public void showMsg(int msgResId) { rec("showMsg", msgResId); }
        public void showProgressBar() { rec("showProgressBar", null); }
        public void hideProgressBar() { rec("hideProgressBar", null); }
        public void gotoLogin() { rec("gotoLogin", null); }
        public void GetCurrentDeskSuccess(CurrentDeskData d) { rec("GetCurrentDeskSuccess", d); }
        public void GetDeskListSuccess(List<MyDeskListData> l) { rec("GetDeskListSuccess", l); }
        public void UpdateDeskRtInfoSuccess() { rec("UpdateDeskRtInfoSuccess", null); }
        public void UpdateDeskRtInfoFail() { rec("UpdateDeskRtInfoFail", null); }
        public void GetStudyTipSuccess(List<StudyTipData> l) { rec("GetStudyTipSuccess", l); }
        public void GetLatestDeskVideoSuccess(LatestDeskVideoData d) { rec("GetLatestDeskVideoSuccess", d); }
        public void SetRemindingSuccess(SetRemindingResponse r) { rec("SetRemindingSuccess", r); }
        public void GetMethodListDataSuccess(List<DeskMethodListData> l) { rec("GetMethodListDataSuccess", l); }
        public void GetMethodDetailDataSuccess(DeskMethodDetailData d) { rec("GetMethodDetailDataSuccess", d); }
        public void ModifyDeskMethodSuccess() { rec("ModifyDeskMethodSuccess", null); }
        public void BindDeskSuccess(BindDeskResponse r) { rec("BindDeskSuccess", r); }
        public void ModifyDeskSuccess() { rec("ModifyDeskSuccess", null); }
        public void DeleteDeskSuccess() { rec("DeleteDeskSuccess", null); }
        public void GetMyDeskListSuccess(List<MyDeskListData> l) { rec("GetMyDeskListSuccess", l); }
        public void CurrentBindDeskSuccess(CurrentDeskData d) { rec("CurrentBindDeskSuccess", d); }
        public void GetCloudsVideoSuccess(List<CloudsVideoData> l) { rec("GetCloudsVideoSuccess", l); }
        public void GetCloudsVideoByDaySuccess(List<CloudsVideoByDayData.DataBean> l) { rec("GetCloudsVideoByDaySuccess", l); }
        public void GetVideoDetailSuccess(VideoDetailData d) { rec("GetVideoDetailSuccess", d); }
        public void GetStatisticsDataSuccess(List<StatisticsData> l) { rec("GetStatisticsDataSuccess", l); }
    }

    private final Rec view = new Rec();
    /**
     * This is an ISO date string from `LocalDate.toString`, used as the prefix of the date-time
     * values the server returns, for example `yesterday + " 08:00:00"`.
     */
    private final String yesterday = LocalDate.now().minusDays(1).toString();
    /**
     * Titles of the `RefreshMethod` events delivered to `onRefresh`, in arrival order.
     */
    private final List<String> refreshed = new ArrayList<>();

    @Test
    public void bindListEditAndDeleteDesk() {
        signIn();
        MyDeskPresenterImpl presenter = new MyDeskPresenterImpl(view);
        // The fields are validated in order: nickname, then identify code, then password, and each
        // empty field yields a resource-id prompt.
        presenter.BindDesk("", "SD1001", "123456");
        assertEquals(R.string.edt_nickname, (int) view.take("showMsg"));
        // Both code and password are empty here, yet the code prompt is the one shown, which shows
        // the code is checked before the password.
        presenter.BindDesk("桌", "", "");
        assertEquals(R.string.input_identify_code, (int) view.take("showMsg"));
        presenter.BindDesk("桌", "SD1001", "");
        assertEquals(R.string.input_pws, (int) view.take("showMsg"));
        // No progress bar was shown, so none of the three invalid inputs started a request.
        assertFalse(view.log.contains("showProgressBar"));
        // An unknown desk code and a wrong password reach the server, which answers with text
        // messages rather than resource ids.
        presenter.BindDesk("桌", "SD9999", "123456");
        assertEquals("书桌不存在", view.take("showMsg"));
        presenter.BindDesk("桌", "SD1001", "000000");
        assertEquals("参数错误", view.take("showMsg"));

        presenter.BindDesk("我的书桌", "SD1001", "123456");
        BindDeskResponse bound = view.take("BindDeskSuccess");
        // The first desk bound in a fresh test gets id 1, which `ModifyDesk` and `DeleteDesk`
        // below use directly.
        assertEquals(1, bound.getId());
        assertEquals("我的书桌", bound.getNick_name());
        presenter.ModifyDesk(1, new ModifyDeskBody("小明的书桌", true, "男", "2012-03-04 00:00:00", "实验小学", "四年级"));
        view.take("ModifyDeskSuccess");
        presenter.GetMyDeskList();
        List<MyDeskListData> desks = view.take("GetMyDeskListSuccess");
        assertEquals("小明的书桌", desks.get(0).getNick_name());
        assertEquals("实验小学", desks.get(0).getChild_school());
        presenter.DeleteDesk(1);
        view.take("DeleteDeskSuccess");
        presenter.GetMyDeskList();
        assertTrue(view.<List<?>>take("GetMyDeskListSuccess").isEmpty());
        // A successful request ends with the progress bar being hidden.
        assertEquals("hideProgressBar", view.log.get(view.log.size() - 1));
    }

    @Test
    public void currentDeskWithModelLimitsStateAndCallUser() {
        signIn();
        int desk = chooseDesk();
        CurrentDeskPresenterImpl presenter = new CurrentDeskPresenterImpl(view);
        presenter.GetCurrentDesk(desk);
        CurrentDeskData data = view.take("GetCurrentDeskSuccess");
        assertEquals("SD1001", data.getIdentify_code());
        // The delta of 0 demands an exact match for floating-point values. The model limits height
        // to 120 and lean to 45, and these limits are what later refusals are measured against.
        assertEquals(120, data.getDesk_model().getMax_height(), 0);
        assertEquals(45, data.getDesk_model().getMax_lean(), 0);
        assertEquals(75, data.getDesk_rt_info().getHeight(), 0);
        assertEquals(3, data.getDesk_rt_info().getBrightness());
        assertEquals("rc_desk_1", data.getRong_cloud_user().getRc_id());
        presenter.GetDeskList();
        // The desk list must include the chosen desk as its first entry.
        assertEquals(desk, view.<List<MyDeskListData>>take("GetDeskListSuccess").get(0).getId());
    }

    @Test
    public void currentBindDeskAndAnUnboundOne() {
        signIn();
        CurrentBindDeskPresenterImpl presenter = new CurrentBindDeskPresenterImpl(view);
        presenter.GetBindCurrentDesk(chooseDesk(2));
        assertEquals("书桌二号", view.<CurrentDeskData>take("CurrentBindDeskSuccess").getNick_name());
        // Desk 3 is requested here without being chosen first, and the server answers with its
        // desk-missing message.
        presenter.GetBindCurrentDesk(3);
        assertEquals("书桌不存在", view.take("showMsg"));
    }

    @Test
    public void realTimeStateUpdatedAndHeightBeyondModelRefused() {
        signIn();
        int desk = chooseDesk();
        CurrentDeskPresenterImpl presenter = new CurrentDeskPresenterImpl(view);
        // Only the height argument (90) is set. The null fields are left unchanged, which is why
        // lean still reads 10 afterwards.
        presenter.UpdateDeskRtInfo(new DeskRtInfoBody(desk, null, null, 90, null));
        view.take("UpdateDeskRtInfoSuccess");
        // A height of 121 is one above the model's maximum of 120, so this update is refused.
        presenter.UpdateDeskRtInfo(new DeskRtInfoBody(desk, null, null, 121, null));
        view.take("UpdateDeskRtInfoFail");
        // The server's message arrives before the fail callback, and this presenter shows no
        // progress bar.
        assertEquals(Arrays.asList("UpdateDeskRtInfoSuccess", "showMsg", "UpdateDeskRtInfoFail"), view.log);
        assertEquals("参数错误", view.take("showMsg"));
        presenter.GetCurrentDesk(desk);
        CurrentDeskData data = view.take("GetCurrentDeskSuccess");
        // The refused 121 was not applied, so the height stays at the accepted 90.
        assertEquals(90, data.getDesk_rt_info().getHeight(), 0);
        assertEquals(10, data.getDesk_rt_info().getLean(), 0);
    }

    @Test
    public void studyTips() {
        signIn();
        new HomePagePresenterImpl(view).GetStudyTip();
        List<StudyTipData> tips = view.take("GetStudyTipSuccess");
        assertEquals(4, tips.size());
        assertTrue(tips.get(0).getContent().startsWith("学习四十分钟"));
    }

    @Test
    public void latestDeskVideoAndNoneForADeskWithout() {
        signIn();
        HomePagePresenterImpl presenter = new HomePagePresenterImpl(view);
        presenter.GetLatestDeskVideo(chooseDesk());
        LatestDeskVideoData.LatestDeskVideoBean video = view.<LatestDeskVideoData>take("GetLatestDeskVideoSuccess").getLatest_desk_video();
        assertTrue(video.getVideo_url().endsWith("/clip.mp4"));
        assertTrue(video.getCover_url().endsWith("/cover.png"));
        // Desk 3 has no video. The success callback still fires, but with a null video.
        presenter.GetLatestDeskVideo(chooseDesk(3));
        assertNull(view.<LatestDeskVideoData>take("GetLatestDeskVideoSuccess").getLatest_desk_video());
    }

    @Test
    public void reminderSwitchedOff() {
        signIn();
        new HomePagePresenterImpl(view).SetReminding(chooseDesk(), new SetRemindingBody("书桌一号", false));
        SetRemindingResponse response = view.take("SetRemindingSuccess");
        assertFalse(response.isRemind_enable());
        // The server's own desk record must reflect the switched-off reminder, not just the
        // response.
        assertFalse(server.desk(1).get("remind_enable").getAsBoolean());
        // Overwrites the stored token with a value the server rejects, so the next request must
        // send the view to login.
        Preferences.putString("token", "not-a-token");
        new HomePagePresenterImpl(view).SetReminding(1, new SetRemindingBody("书桌一号", true));
        view.take("gotoLogin");
    }

    @Test
    public void presetsListDetailAndModifyFromDisplayedText() {
        signIn();
        DeskMethodPresenterImpl presenter = new DeskMethodPresenterImpl(view);
        presenter.GetMethodListData(chooseDesk());
        List<DeskMethodListData> presets = view.take("GetMethodListDataSuccess");
        assertEquals(4, presets.size());
        assertEquals("阅读", presets.get(0).getName());
        int id = presets.get(0).getId();
        String[] temperatures = {"冷色", "中间色", "暖色"};
        // These are the codes the presenter is expected to send for the matching display names in
        // `temperatures`, index for index.
        int[] codes = {1, 0, 2};
        for (int i = 0; i < 3; i++) {
            // The presenter has to parse numbers out of display text. For example, when i=1 it
            // sends "81cm", "11度", "1档" and the second name, and the detail must read height 81,
            // lean 11, brightness 1 and color code 0.
            presenter.ModifyDeskMethod(id, "夜读", (80 + i) + "cm", (10 + i) + "度", i + "档", temperatures[i]);
            view.take("ModifyDeskMethodSuccess");
            presenter.GetMethodDetail(id);
            DeskMethodDetailData detail = view.take("GetMethodDetailDataSuccess");
            assertEquals("夜读", detail.getName());
            assertEquals(80 + i, detail.getHeight(), 0);
            assertEquals(10 + i, detail.getLean(), 0);
            assertEquals(i, (int) detail.getBrightness());
            assertEquals(codes[i], (int) detail.getColor_temp());
        }
        // Entry 0 is the list callback; the first modify then logs the progress bar, the success
        // and the hide, in that order.
        assertEquals(Arrays.asList("showProgressBar", "ModifyDeskMethodSuccess", "hideProgressBar"), view.log.subList(1, 4));
        // A height of 130 is above the 120 maximum of the desk model, so the server refuses it
        // with its parameter-error message.
        presenter.ModifyDeskMethod(id, "夜读", "130cm", "10度", "3档", "暖色");
        assertEquals("参数错误", view.take("showMsg"));
    }

    @Test
    public void cloudVideoBriefsADaysPageAndVideoDetail() {
        signIn();
        int desk = chooseDesk();
        CloudsPresenterImpl presenter = new CloudsPresenterImpl(view);
        presenter.GetCloudsVideo("DAILY_BRIEF", desk);
        List<CloudsVideoData> days = view.take("GetCloudsVideoSuccess");
        // `get()` throws if the list has no entry for yesterday, so the server must return
        // yesterday's briefs.
        CloudsVideoData day = days.stream().filter(d -> yesterday.equals(d.getDay())).findFirst().get();
        assertEquals(yesterday + " 08:00:00", day.getDaily_desk_videos_brief().get(0).getStart_time());

        // Requests page 2 of yesterday's period records, which must hold three entries, the third
        // ending at 11:40.
        presenter.GetCloudsVideoByDay("PERIOD_RECORD", yesterday + " 00:00:00", yesterday + " 23:59:59", desk, 2);
        List<CloudsVideoByDayData.DataBean> page = view.take("GetCloudsVideoByDaySuccess");
        assertEquals(3, page.size());
        assertEquals(yesterday + " 11:40:00", page.get(2).getEnd_time());
        // The brief list request shows no progress bar, while the by-day request is wrapped in
        // show and hide.
        assertEquals(Arrays.asList("GetCloudsVideoSuccess", "showProgressBar", "GetCloudsVideoByDaySuccess", "hideProgressBar"), view.log);

        VideoDetailPresenterImpl detail = new VideoDetailPresenterImpl(view);
        detail.GetVideoDetail(1);
        VideoDetailData video = view.take("GetVideoDetailSuccess");
        assertEquals(1, video.getId());
        assertTrue(video.getVideo_url().endsWith("/clip.mp4"));
        // An unknown video id yields the server's not-found message instead of a detail.
        detail.GetVideoDetail(9999);
        assertEquals("资源未找到", view.take("showMsg"));
    }

    @Test
    public void statisticsByDayHourAndMinuteWithinARange() {
        signIn();
        int desk = chooseDesk();
        String start = yesterday + " 00:00:00", end = yesterday + " 23:59:59";
        StatisticsPresenterImpl presenter = new StatisticsPresenterImpl(view);
        presenter.GetStatisticsDayData(desk, start, end);
        List<StatisticsData> days = view.take("GetStatisticsDataSuccess");
        // At day granularity the whole-day range gives a single bucket, stamped with the range
        // start.
        assertEquals(1, days.size());
        assertEquals(start, days.get(0).getTime());
        presenter.GetStatisticsHourData(desk, start, end);
        List<StatisticsData> hours = view.take("GetStatisticsDataSuccess");
        presenter.GetStatisticsMinuteData(desk, start, end);
        List<StatisticsData> minutes = view.take("GetStatisticsDataSuccess");
        // Hourly buckets must each fall on the hour, so every time stamp ends in ":00:00".
        assertEquals(11, hours.size());
        assertTrue(minutes.size() > hours.size());
        double hourSum = 0, minuteSum = 0;
        for (StatisticsData hour : hours) {
            assertTrue(hour.getTime(), hour.getTime().startsWith(yesterday) && hour.getTime().endsWith(":00:00"));
            hourSum += hour.getStudy_duration();
        }
        for (StatisticsData minute : minutes) {
            assertTrue(minute.getTime().startsWith(yesterday));
            minuteSum += minute.getStudy_duration();
        }
        // days and minutes count seconds, hours count whole minutes
        assertEquals(days.get(0).getStudy_duration(), minuteSum, 0);
        // Each hourly value is in whole minutes and may lose up to one minute to rounding. The
        // tolerance is therefore one per hour bucket: 11 for these 11 hours.
        assertEquals(minuteSum / 60, hourSum, hours.size());
    }

    @Subscribe
    public void onRefresh(RefreshMethod refreshMethod) {
        refreshed.add(refreshMethod.getTitle());
    }

    @Test
    public void pushedMessageWithTitlePostsRefreshMethodAndWithoutTitleNothing() {
        // Registration is undone in `finally` so that the default bus does not keep this instance
        // after the test.
        EventBus.getDefault().register(this);
        try {
            // The first broadcast carries a message body but no title; the copy below adds the
            // title "refresh".
            Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "body");
            RuntimeEnvironment.getApplication().sendBroadcast(message);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(message).putExtra("cn.jpush.android.TITLE", "refresh"));
            // Idling the main looper delivers the queued broadcasts before the assertion runs.
            shadowOf(Looper.getMainLooper()).idle();
            // Only the titled message produced an event, and the event carries that title.
            assertEquals(Arrays.asList("refresh"), refreshed);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
