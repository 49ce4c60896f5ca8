/*
 * Lists one day's recorded clips for the current desk in a four-column grid and opens the player
 * when a clip is tapped. getData turns the "dayTime" extra into start and end bounds and asks
 * cloudsPresenter for page 1. Pull-to-refresh and load-more send the same query with the page
 * reset or advanced, and GetCloudsVideoByDaySuccess either replaces or appends the items according
 * to isLoadData. Each onResume also asks currentDeskPresenter for the desk list and the current
 * desk; their callbacks fill the desk status bar and decide where a tap on that bar leads.
 */
package com.quanoto.smartdesk_client.UI.Clouds.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.Clouds.contract.CloudsContract;
import com.quanoto.smartdesk_client.MVP.Clouds.presenter.CloudsPresenterImpl;
import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.CurrentDeskPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Clouds.adapter.CloudsVideoByDayAdapter;
import com.quanoto.smartdesk_client.UI.Personal.activity.AddDeskActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.MyDeskActivity;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.view.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：云视频视频列表
 */
public class CloudsVideoListActivity extends BaseActivity implements CloudsContract.View, CloudsVideoByDayAdapter.CloudsVideoByDayItemListener, CurrentDeskContract.View {
    @BindView(R.id.recycle_view)
    SwipeMenuRecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.im_sign)
    ImageView imSign;
    @BindView(R.id.tv_desk)
    TextView tvDesk;
    private CloudsContract.Presenter cloudsPresenter;
    /**
     * True while a pull-to-refresh answer is awaited, so its items replace the list; false for
     * load more, whose items are appended. It starts false, so the first page requested by getData
     * also goes through the append path.
     */
    private Boolean isLoadData = false;
    /**
     * Page sent with each query: refresh resets it to 1 and each load more adds one before asking,
     * so the pages run 1, 2, 3 and so on.
     */
    private int page = 1;
    private CloudsVideoByDayAdapter cloudsVideoByDayAdapter;
    private String dayTime;
    /**
     * Desk id parsed once in getData and reused by every refresh and load more. It stays 0 when no
     * desk id is stored, and a later change to the stored id doesn't reach these queries.
     */
    private int desk_id;
    /**
     * Whole-day bounds built from dayTime: for a dayTime of D they become "D 00:00:00" and "D
     * 23:59:59". Both stay null when the extra is absent, yet they are still sent with each query.
     */
    private String begin;
    private String end;
    private CurrentDeskContract.Presenter currentDeskPresenter;
    /**
     * Stored desk id as read by the latest initDesk; onClick checks it to tell whether a desk is
     * chosen.
     */
    private String deskId;
    /**
     * Desks from the latest GetDeskListSuccess. The list starts empty, so a tap on the desk bar
     * before that answer arrives leads to the bind screen.
     */
    private List<MyDeskListData> deskListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_clouds_video_list);
        // getData uses cloudsPresenter and tvDay, so both must already be set once setView
        // returns.
        getData();
    }

    private void getData() {
        dayTime = getIntent().getStringExtra("dayTime");
        if (dayTime != null) {
            tvDay.setText(dayTime);
            begin = dayTime + " 00:00:00";
            end = dayTime + " 23:59:59";
        }
        // The clip query is sent here only when a desk id is stored. Otherwise the list stays
        // empty until a refresh, and that refresh sends desk_id 0.
        if (!TextUtils.isEmpty(Preferences.getDeskId())) {
            desk_id = Integer.parseInt(Preferences.getDeskId());
            cloudsPresenter.GetCloudsVideoByDay("PERIOD_RECORD", begin, end, desk_id, page);
        }
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopBarBackground(R.color.themBlue);
        setTopTitle(R.string.desk_title, R.color.white);
        setLeftButtonImage(R.drawable.back_white);

        cloudsVideoByDayAdapter = new CloudsVideoByDayAdapter(this, this);
        //瀑布流布局，第一个参数是列数，第二个是方向
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new DividerGridItemDecoration(this));
        recycleView.setAdapter(cloudsVideoByDayAdapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with zero delay runs the query on a later pass of the UI thread's
                // message queue instead of inside the listener callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;//每次下拉，从第一页开始查看数据
                        cloudsPresenter.GetCloudsVideoByDay("PERIOD_RECORD", begin, end, desk_id, page);
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing isLoadData makes the answer append. The page is advanced before
                        // the request, so the new page follows the last one loaded.
                        isLoadData = false;
                        page++;
                        cloudsPresenter.GetCloudsVideoByDay("PERIOD_RECORD", begin, end, desk_id, page);
                    }
                }, 0);
            }
        });
    }

    @Override
    protected void init() {
        cloudsPresenter = new CloudsPresenterImpl(this);
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void GetCloudsVideoSuccess(List<CloudsVideoData> cloudsVideoData) {

    }

    //按天获取的视频数据提供给adapter显示
    @Override
    public void GetCloudsVideoByDaySuccess(List<CloudsVideoByDayData.DataBean> dataBeanList) {
        // Any empty page, on either path, ends load more with the "no more data" state, and an
        // empty refresh also empties the list. A non-empty refresh replaces the list and lets
        // load more run again.
        if (cloudsVideoByDayAdapter != null && dataBeanList.size() > 0) {
            if (isLoadData) {
                cloudsVideoByDayAdapter.setDataList(dataBeanList);
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            } else {
                cloudsVideoByDayAdapter.notifyDataSetChanged(dataBeanList);
                refreshLayout.finishLoadMore();
            }
        } else {
            if (isLoadData) {
                cloudsVideoByDayAdapter.setDataList(dataBeanList);
                refreshLayout.finishRefresh();
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void itemClick(String video_url, String cover_url, String start_time, String end_time) {
        // The four extras use the keys that CloudsVideoPlayActivity.getData reads back.
        Intent intent = new Intent(this, CloudsVideoPlayActivity.class);
        intent.putExtra("video_url", video_url);
        intent.putExtra("cover_url", cover_url);
        intent.putExtra("start_time", start_time);
        intent.putExtra("end_time", end_time);
        startActivity(intent);

    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again on each return to this screen, so a desk bound or switched
        // elsewhere shows up here. The answers arrive in GetDeskListSuccess and
        // GetCurrentDeskSuccess.
        currentDeskPresenter.GetDeskList();
        initDesk();

    }

    public void initDesk() {
        deskId = Preferences.getDeskId();
        // With no stored desk, the bar shows the offline tip and no request is made.
        if (TextUtils.isEmpty(deskId)) {
            imSign.setImageResource(R.drawable.tips_no_net);
            tvDesk.setText(R.string.desk_bind_no_net);
        } else {
            int desk_id = Integer.parseInt(deskId);
            currentDeskPresenter.GetCurrentDesk(desk_id);
        }
    }

    @OnClick(R.id.lin_desk)
    public void onClick() {
        // A tap navigates only when no desk is stored. If desks are known it goes to the desk list
        // to pick one; otherwise it goes to AddDeskActivity in "bind" mode.
        if (TextUtils.isEmpty(deskId)) {
            if (deskListData != null && deskListData.size() > 0) {
                startActivity(MyDeskActivity.class);
            } else {
                Intent intent = new Intent(this, AddDeskActivity.class);
                intent.putExtra("type", "bind");
                startActivity(intent);
            }
        }

    }


    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData currentDeskData) {
        imSign.setImageResource(R.drawable.on_line);
        // For an identify code of A7 and a nickname of Study, this builds "NO.A7/Study".
        String deskInfo = "NO." + currentDeskData.getIdentify_code() + "/" + currentDeskData.getNick_name();
        tvDesk.setText(deskInfo);
    }

    @Override
    public void GetDeskListSuccess(List<MyDeskListData> deskListData) {
        // Replaces the list that onClick consults; onClick checks it for null before reading its
        // size.
        this.deskListData = deskListData;
    }

    @Override
    public void UpdateDeskRtInfoSuccess() {

    }

    @Override
    public void UpdateDeskRtInfoFail() {

    }

}
