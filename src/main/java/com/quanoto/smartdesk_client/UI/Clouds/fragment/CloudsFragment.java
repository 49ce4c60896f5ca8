/*
 * Lists the selected desk's daily cloud video briefs and switches between that list and an empty
 * panel. initViews creates the adapter with this fragment as its listener, and init creates the
 * presenter. Each time the fragment becomes visible it reads the desk id from Preferences. It then
 * asks the presenter for "DAILY_BRIEF" videos for that desk, which come back in
 * GetCloudsVideoSuccess. With no stored desk id it shows the empty panel instead. Video and day
 * clicks from the adapter open the play screen or the day's video list.
 */
package com.quanoto.smartdesk_client.UI.Clouds.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.smartdesk_client.MVP.Clouds.contract.CloudsContract;
import com.quanoto.smartdesk_client.MVP.Clouds.presenter.CloudsPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Clouds.activity.CloudsVideoListActivity;
import com.quanoto.smartdesk_client.UI.Clouds.activity.CloudsVideoPlayActivity;
import com.quanoto.smartdesk_client.UI.Clouds.adapter.CloudsVideoAdapter;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoByDayData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Clouds.CloudsVideoData;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.util.List;

public class CloudsFragment extends BaseFragment implements CloudsContract.View, CloudsVideoAdapter.CloudsVideoItemListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    private CloudsContract.Presenter cloudsPresenter;
    private CloudsVideoAdapter cloudsVideoAdapter;
    /**
     * Parsed again from Preferences on every visibility change, so it follows the latest stored
     * desk.
     */
    private int desk_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_clouds);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    protected void initViews() {
        // The adapter must exist before any GetCloudsVideoSuccess call, since that callback writes
        // straight into it.
        cloudsVideoAdapter = new CloudsVideoAdapter(getActivity(), this);
        //RecyclerView设置适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(cloudsVideoAdapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        cloudsPresenter = new CloudsPresenterImpl(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A non-numeric stored id would make Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(Preferences.getDeskId())) {
            desk_id = Integer.parseInt(Preferences.getDeskId());
            // Runs on every visibility change, so returning to this fragment reloads the list from
            // the presenter.
            cloudsPresenter.GetCloudsVideo("DAILY_BRIEF", desk_id);
        } else {
            // Nothing is requested here, and the list is hidden in favour of the empty panel.
            linEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void GetCloudsVideoSuccess(List<CloudsVideoData> cloudsVideoData) {
        // The list is shown before the data is set. If cloudsVideoData is empty, the adapter then
        // calls empty(), which switches back to the empty panel.
        linEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        cloudsVideoAdapter.setDataList(cloudsVideoData);
    }

    @Override
    public void GetCloudsVideoByDaySuccess(List<CloudsVideoByDayData.DataBean> dataBeanList) {

    }

    @Override
    public void itemClick(String video_url, String cover_url, String start_time, String end_time) {
        // Passes each of the four strings as an extra under the same name as its parameter.
        Intent intent = new Intent(getActivity(), CloudsVideoPlayActivity.class);
        intent.putExtra("video_url", video_url);
        intent.putExtra("cover_url", cover_url);
        intent.putExtra("start_time", start_time);
        intent.putExtra("end_time", end_time);
        startActivity(intent);
    }

    @Override
    public void itemDayClick(String dayTime) {
        // dayTime is the day string of the clicked header row, as handed over by the adapter.
        Intent intent = new Intent(getActivity(), CloudsVideoListActivity.class);
        intent.putExtra("dayTime", dayTime);
        startActivity(intent);
    }

    @Override
    public void empty() {
        linEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
