/*
 * Drives the desk client's home screen: a scrolling marquee of study tips, four setting tabs
 * (height, tilt, brightness, colour temperature) backed by a paged child-fragment pager, a
 * recommended video player, a grid of saved desk methods, voice and video call buttons, and a
 * reminding toggle. init creates the three presenters and requests the tips once. Each time the
 * fragment becomes visible, initDesk reads the stored desk id and asks for the current desk. That
 * success callback caches the desk's name, reminding flag and call id, then requests the latest
 * video and the method list. Tapping a method posts its id on EventBus and fetches its details,
 * whose success sends a real-time settings update for the desk.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.quanoto.smartdesk_client.JiaoZiVideo.MyJZVideoStd;
import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.MVP.HomePage.contract.HomePageContract;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.CurrentDeskPresenterImpl;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.HomePagePresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.contract.DeskMethodContract;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.presenter.DeskMethodPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.HomePage.adapter.HomeMethodListAdapter;
import com.quanoto.smartdesk_client.UI.Main.HomeViewPagerAdapter;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.DeskRtInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.MethodInFo;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.SetRemindingBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.LatestDeskVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.SetRemindingResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.StudyTipData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.view.NoTouchViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import io.rong.callkit.RongCallAction;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for three presenters and as the click listener of the method grid; every
 * presenter result arrives through one of the overridden callbacks below.
 */
public class HomePageFragment extends BaseFragment implements HomePageContract.View, DeskMethodContract.View,
        HomeMethodListAdapter.HomeMethodItemListener, CurrentDeskContract.View {
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.im_reminding)
    ImageView imReminding;
    @BindView(R.id.scroll_homepage)
    ScrollView scrollHomepage;
    @BindView(R.id.refreshLayout_homepage)
    SmartRefreshLayout refreshLayoutHomepage;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_tilt)
    TextView tvTilt;
    @BindView(R.id.tv_brightness)
    TextView tvBrightness;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.view_tilt)
    View viewTilt;
    @BindView(R.id.view_brightness)
    View viewBrightness;
    @BindView(R.id.view_temperature)
    View viewTemperature;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.banner_video)
    MyJZVideoStd bannerVideo;
    /**
     * Shown instead of the refresh layout when no desk id is stored; hidden again only after a
     * current desk loads.
     */
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    /**
     * Panel holding the setting pager; starts hidden and is shown or hidden by tapping the tabs in
     * onClick.
     */
    @BindView(R.id.lin_desk_model)
    LinearLayout linDeskModel;

    /**
     * Page order here is the index contract used by onPageSelected and by the setCurrentItem calls
     * in onClick.
     */
    private ArrayList<Fragment> fragmentList;
    private HomePageContract.Presenter homePagePresenter;
    private DeskMethodContract.Presenter deskMethodPresenter;
    private CurrentDeskContract.Presenter currentDeskPresenter;
    private HomeMethodListAdapter homeMethodListAdapter;

    /**
     * Overwritten with the adapter's own list on each item click, so positions always index the
     * list currently shown.
     */
    private List<DeskMethodListData> deskMethodListData = new ArrayList<>();
    /**
     * Reminding state as last reported by the server, either from the current desk or from a
     * SetReminding response; onClick sends its inverse.
     */
    private boolean remind_enable;
    /**
     * desk_rcId is the call target passed to the call screens; it stays null until
     * GetCurrentDeskSuccess has run.
     */
    private String desk_name, desk_rcId;
    /**
     * Numeric copy of deskId, set only in initDesk and used when building the real-time update in
     * GetMethodDetailDataSuccess.
     */
    private int desk_id;
    /**
     * Raw id string from Preferences; the refresh listener and the reminding toggle parse it again
     * on each use.
     */
    private String deskId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_home_page);
        // Binding must happen before initViewPager, because that method dereferences the bound
        // viewPager field.
        ButterKnife.bind(this, view);
        initViewPager();
        return view;
    }

    @Override
    protected void initViews() {
        // Hidden until a tab is tapped, so the pager starts collapsed.
        linDeskModel.setVisibility(View.GONE);
        initVideo();
        homeMethodListAdapter = new HomeMethodListAdapter(getActivity(), this);
        // Four-column vertical grid for the method list.
        RecyclerView.LayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(homeMethodListAdapter);
    }

    /**
     * These Jzvd orientation fields are static and shared by every player. onPause and
     * onSupportInvisible overwrite the landscape fullscreen value with sensor orientation, and
     * onSupportVisible sets it again.
     */
    public void initVideo() {
        //默认使用横屏
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void initViewPager() {
        fragmentList = new ArrayList<>();
        fragmentList.add(0, new HeightFragment());
        fragmentList.add(1, new TiltFragment());
        fragmentList.add(2, new BrightnessFragment());
        fragmentList.add(3, new TemperatureFragment());
        viewPager.setAdapter(new HomeViewPagerAdapter(getChildFragmentManager(), fragmentList.size(), fragmentList));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new HomePageChangeListener());
        // A limit of 3 keeps the pages on either side of the current one alive, and with four
        // pages that covers all of them, so none are recreated when switching.
        viewPager.setOffscreenPageLimit(3);
    }

    //滑动viewpager触发的监听
    private class HomePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab highlight in step with the pager. When onClick moves the pager, this
            // runs the same select method a second time, which only re-applies the same state.
            // Positions outside 0 to 3 are ignored.
            switch (position) {
                case 0:
                    selectHeight();
                    break;
                case 1:
                    selectTilt();
                    break;
                case 2:
                    selectBrightness();
                    break;
                case 3:
                    selectTemperature();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    protected void initEvents() {
        refreshLayoutHomepage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A zero delay still defers the reload to a later pass of the main message loop
                // instead of running it inside the refresh callback.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Relies on initDesk having stored a numeric deskId. A null or empty value
                        // makes Integer.parseInt throw NumberFormatException. The refresh spinner
                        // is stopped only by GetCurrentDeskSuccess.
                        int desk_id = Integer.parseInt(deskId);
                        currentDeskPresenter.GetCurrentDesk(desk_id);
                    }
                }, 0);
            }
        });
    }

    @Override
    protected void init() {
        // Each presenter reports back to this fragment through its contract's View callbacks.
        homePagePresenter = new HomePagePresenterImpl(this);
        deskMethodPresenter = new DeskMethodPresenterImpl(this);
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
        //获取学习小贴士
        homePagePresenter.GetStudyTip();
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Restores landscape fullscreen, which onSupportInvisible and onPause switch to sensor,
        // then reloads the desk so a desk chosen elsewhere is picked up.
        initVideo();
        initDesk();
    }

    public void initDesk() {
        deskId = Preferences.getDeskId();
        // With no stored id, the empty layout replaces the content and no request is made. With an
        // id, the layout is switched back only when the request succeeds.
        if (TextUtils.isEmpty(deskId)) {
            linEmpty.setVisibility(View.VISIBLE);
            refreshLayoutHomepage.setVisibility(View.GONE);
        } else {
            desk_id = Integer.parseInt(deskId);
            //获取当前桌信息
            currentDeskPresenter.GetCurrentDesk(desk_id);
        }
    }

    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData currentDeskData) {
        // Ends a pull-to-refresh started by the listener in initEvents.
        refreshLayoutHomepage.finishRefresh();
        desk_name = currentDeskData.getNick_name();
        remind_enable = currentDeskData.isRemind_enable();
        // The call id comes from the desk's nested cloud user object and is later used by
        // startVoice and startVideo.
        desk_rcId = currentDeskData.getRong_cloud_user().getRc_id();
        linEmpty.setVisibility(View.GONE);
        refreshLayoutHomepage.setVisibility(View.VISIBLE);
        //获取当前桌推荐视频
        homePagePresenter.GetLatestDeskVideo(currentDeskData.getId());
        //获取当前桌常用方式列表
        deskMethodPresenter.GetMethodListData(currentDeskData.getId());

        // The plain drawable marks reminding as on and the underscore-suffixed drawable marks it
        // as off.
        if (remind_enable) {
            imReminding.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.intelligent_reminding));
        } else {
            imReminding.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.intelligent_reminding_));
        }
    }

    @OnClick({R.id.lin_height, R.id.lin_tilt, R.id.lin_brightness, R.id.lin_temperature, R.id.lin_voice_call,
            R.id.real_time_monitoring, R.id.intelligent_reminding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_height:
                // Each tab toggles: tapping the highlighted tab clears every highlight and
                // collapses the panel, while tapping any other tab opens the panel, highlights it
                // and smoothly scrolls the pager to its index.
                if (tvHeight.isSelected()) {
                    cancelSelect();
                    linDeskModel.setVisibility(View.GONE);
                } else {
                    linDeskModel.setVisibility(View.VISIBLE);
                    selectHeight();
                    viewPager.setCurrentItem(0, true);
                }
                break;
            case R.id.lin_tilt:
                if (tvTilt.isSelected()) {
                    cancelSelect();
                    linDeskModel.setVisibility(View.GONE);
                } else {
                    linDeskModel.setVisibility(View.VISIBLE);
                    selectTilt();
                    viewPager.setCurrentItem(1, true);
                }
                break;
            case R.id.lin_brightness:
                if (tvBrightness.isSelected()) {
                    cancelSelect();
                    linDeskModel.setVisibility(View.GONE);
                } else {
                    linDeskModel.setVisibility(View.VISIBLE);
                    selectBrightness();
                    viewPager.setCurrentItem(2, true);
                }
                break;
            case R.id.lin_temperature:
                if (tvTemperature.isSelected()) {
                    cancelSelect();
                    linDeskModel.setVisibility(View.GONE);
                } else {
                    linDeskModel.setVisibility(View.VISIBLE);
                    selectTemperature();
                    viewPager.setCurrentItem(3, true);
                }
                break;
            case R.id.lin_voice_call:
                startVoice();
                break;
            case R.id.real_time_monitoring:
                startVideo();
                break;
            case R.id.intelligent_reminding:
                // Sends the inverse of the cached flag along with the desk name. Neither
                // remind_enable nor the icon changes here; both update only in
                // SetRemindingSuccess, after the server answers.
                if (remind_enable == true) {
                    SetRemindingBody setRemindingBody = new SetRemindingBody(desk_name, false);
                    homePagePresenter.SetReminding(Integer.parseInt(deskId), setRemindingBody);
                } else {
                    SetRemindingBody setRemindingBody = new SetRemindingBody(desk_name, true);
                    homePagePresenter.SetReminding(Integer.parseInt(deskId), setRemindingBody);
                }
                break;
        }
    }

    public void startVoice() {
        RongCallSession profile = RongCallClient.getInstance().getCallSession();
        // A session with a positive active time means a call is already connected, so no new call
        // starts. The toast names the media type of that existing call.
        if (profile != null && profile.getActiveTime() > 0) {
            Toast.makeText(mContext, ((profile.getMediaType() == RongCallCommon.CallMediaType.AUDIO) ? getString(R.string.rc_voip_call_audio_start_fail)
                    : getString(R.string.rc_voip_call_video_start_fail)), Toast.LENGTH_SHORT).show();
        } else {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();

            // The call screen is launched only when an active network is both connected and
            // available.
            if (info != null && info.isConnected() && info.isAvailable()) {
                Intent intent = new Intent("io.rong.intent.action.voip.SINGLEAUDIO");
                // Locale.US keeps the lower-casing of the conversation type independent of the
                // device language.
                intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US));
                intent.putExtra("targetId", desk_rcId);
                intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
                // The activity is started from the application context rather than an activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Restricting the intent to this app's package keeps the action from resolving to
                // another app's activity.
                intent.setPackage(getActivity().getPackageName());
                getActivity().getApplicationContext().startActivity(intent);
            } else {
                Toast.makeText(mContext, getString(R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void startVideo() {
        RongCallSession profile = RongCallClient.getInstance().getCallSession();
        if (profile != null && profile.getActiveTime() > 0) {
            Toast.makeText(mContext, ((profile.getMediaType() == RongCallCommon.CallMediaType.AUDIO) ? getString(R.string.rc_voip_call_audio_start_fail)
                    : getString(R.string.rc_voip_call_video_start_fail)), Toast.LENGTH_SHORT).show();
        } else {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();

            if (info != null && info.isConnected() && info.isAvailable()) {
                // Same checks and extras as startVoice; only the action differs, opening the
                // single video call screen.
                Intent intent = new Intent("io.rong.intent.action.voip.SINGLEVIDEO");
                intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US));
                intent.putExtra("targetId", desk_rcId);
                intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(getActivity().getPackageName());
                getActivity().getApplicationContext().startActivity(intent);
            } else {
                Toast.makeText(mContext, getString(R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //选择高度
    public void selectHeight() {
        // Exactly one tab ends up selected: it gets 17sp text and a visible indicator view, and
        // the other three get 14sp and a hidden indicator. onClick reads the TextView's selected
        // state as the toggle state.
        tvHeight.setSelected(true);
        tvHeight.setTextSize(17);
        viewHeight.setVisibility(View.VISIBLE);

        tvTilt.setSelected(false);
        tvTilt.setTextSize(14);
        viewTilt.setVisibility(View.GONE);

        tvBrightness.setSelected(false);
        tvBrightness.setTextSize(14);
        viewBrightness.setVisibility(View.GONE);

        tvTemperature.setSelected(false);
        tvTemperature.setTextSize(14);
        viewTemperature.setVisibility(View.GONE);
    }

    //选择倾斜度
    public void selectTilt() {
        tvHeight.setSelected(false);
        tvHeight.setTextSize(14);
        viewHeight.setVisibility(View.GONE);

        tvTilt.setSelected(true);
        tvTilt.setTextSize(17);
        viewTilt.setVisibility(View.VISIBLE);

        tvBrightness.setSelected(false);
        tvBrightness.setTextSize(14);
        viewBrightness.setVisibility(View.GONE);

        tvTemperature.setSelected(false);
        tvTemperature.setTextSize(14);
        viewTemperature.setVisibility(View.GONE);
    }

    //选择亮度
    public void selectBrightness() {
        tvHeight.setSelected(false);
        tvHeight.setTextSize(14);
        viewHeight.setVisibility(View.GONE);

        tvTilt.setSelected(false);
        tvTilt.setTextSize(14);
        viewTilt.setVisibility(View.GONE);

        tvBrightness.setSelected(true);
        tvBrightness.setTextSize(17);
        viewBrightness.setVisibility(View.VISIBLE);

        tvTemperature.setSelected(false);
        tvTemperature.setTextSize(14);
        viewTemperature.setVisibility(View.GONE);
    }

    //选择色温
    public void selectTemperature() {
        tvHeight.setSelected(false);
        tvHeight.setTextSize(14);
        viewHeight.setVisibility(View.GONE);

        tvTilt.setSelected(false);
        tvTilt.setTextSize(14);
        viewTilt.setVisibility(View.GONE);

        tvBrightness.setSelected(false);
        tvBrightness.setTextSize(14);
        viewBrightness.setVisibility(View.GONE);

        tvTemperature.setSelected(true);
        tvTemperature.setTextSize(17);
        viewTemperature.setVisibility(View.VISIBLE);
    }

    public void cancelSelect() {
        // Clears every tab back to 14sp with no indicator, leaving no tab selected.
        tvHeight.setSelected(false);
        tvHeight.setTextSize(14);
        viewHeight.setVisibility(View.GONE);

        tvTilt.setSelected(false);
        tvTilt.setTextSize(14);
        viewTilt.setVisibility(View.GONE);

        tvBrightness.setSelected(false);
        tvBrightness.setTextSize(14);
        viewBrightness.setVisibility(View.GONE);

        tvTemperature.setSelected(false);
        tvTemperature.setTextSize(14);
        viewTemperature.setVisibility(View.GONE);
    }

    @Override
    public void GetDeskListSuccess(List<MyDeskListData> deskListData) {

    }

    @Override
    public void UpdateDeskRtInfoSuccess() {

    }

    @Override
    public void UpdateDeskRtInfoFail() {

    }

    @Override
    public void GetStudyTipSuccess(List<StudyTipData> tipDataList) {
        List<CharSequence> stringList = new ArrayList<>();
        for (StudyTipData studyTipData : tipDataList) {
            // Each tip's content is wrapped as a CharSequence because the marquee takes a list of
            // those.
            SpannableString spannableString = new SpannableString(studyTipData.getContent());
            stringList.add(spannableString);
        }
        marqueeView.startWithList(stringList);
    }

    @Override
    public void GetLatestDeskVideoSuccess(LatestDeskVideoData latestDeskVideoData) {
        Log.e("urldata", "GetLatestDeskVideoSuccess: 切换成功");
        // A desk without a latest video resets the player and thumbnail with empty strings, so the
        // previous desk's video and cover are not left showing.
        if (latestDeskVideoData.getLatest_desk_video() != null) {
            bannerVideo.setUp(latestDeskVideoData.getLatest_desk_video().getVideo_url(), "", 0);
            Glide.with(this).load(latestDeskVideoData.getLatest_desk_video().getCover_url()).into(bannerVideo.thumbImageView);
        } else {
            bannerVideo.setUp("", "", 0);
            Glide.with(this).load("").into(bannerVideo.thumbImageView);
        }
    }

    @Override
    public void SetRemindingSuccess(SetRemindingResponse setRemindingResponse) {
        // The server's response decides the new state, which is not necessarily the value that was
        // requested.
        remind_enable = setRemindingResponse.isRemind_enable();
        if (setRemindingResponse.isRemind_enable() == true) {
            showLongToast(R.string.open_reminding);
            imReminding.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.intelligent_reminding));
        } else {
            showLongToast(R.string.close_reminding);
            imReminding.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.intelligent_reminding_));
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stops any playing video before the orientation fields are switched.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void GetMethodListDataSuccess(List<DeskMethodListData> deskMethodListData) {
        // The adapter owns the displayed list; itemClick reads it back from there.
        homeMethodListAdapter.setDataList(deskMethodListData);
    }

    @Override
    public void itemClick(int position) {
        deskMethodListData = homeMethodListAdapter.getDataList();
        MethodInFo methodInFo = new MethodInFo(deskMethodListData.get(position).getId());
        // Subscribers receive the method id immediately, before its details are fetched.
        EventBus.getDefault().post(methodInFo);
        // The detail result arrives in GetMethodDetailDataSuccess, which pushes it to the desk.
        deskMethodPresenter.GetMethodDetail(deskMethodListData.get(position).getId());
    }

    @Override
    public void GetMethodDetailDataSuccess(DeskMethodDetailData deskMethodDetailData) {
        // Height and lean are rounded to the nearest whole number with halves going up, e.g. 72.5
        // becomes 73 and 72.4 becomes 72. Brightness and colour temperature pass through
        // unchanged. The target is the desk_id cached by initDesk.
        DeskRtInfoBody deskRtInfoBody = new DeskRtInfoBody(desk_id, deskMethodDetailData.getBrightness(),
                deskMethodDetailData.getColor_temp(), Math.round(deskMethodDetailData.getHeight()),
                Math.round(deskMethodDetailData.getLean()));
        currentDeskPresenter.UpdateDeskRtInfo(deskRtInfoBody);
    }

    @Override
    public void ModifyDeskMethodSuccess() {

    }
}
