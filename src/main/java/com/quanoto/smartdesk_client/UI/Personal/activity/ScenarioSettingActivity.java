/*
 * Lists the desk methods of the desk whose ID is stored in Preferences, and opens a settings
 * screen for the one tapped. init builds the presenter and asks it for the list. The presenter
 * answers through GetMethodListDataSuccess, which hands the list to the adapter, or through empty,
 * which swaps the list for the empty-state layout. A tap comes back through itemClick, which reads
 * the adapter's current list and starts MethodSettingActivity with that row's ID.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.contract.DeskMethodContract;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.presenter.DeskMethodPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Personal.adapter.DeskMethodListAdapter;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:我的-场景设置
 */

public class ScenarioSettingActivity extends BaseActivity implements DeskMethodContract.View, DeskMethodListAdapter.DeskMethodListener{
    private DeskMethodContract.Presenter deskMethodPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;

    private DeskMethodListAdapter deskMethodListAdapter;
    private List<DeskMethodListData> deskMethodListData=new ArrayList<>();
    /**
     * Stays 0 when no desk ID is stored, and itemClick passes it on unchanged in that case.
     */
    private int desk_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_scenario_setting);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.my_set, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);

        deskMethodListAdapter = new DeskMethodListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(deskMethodListAdapter);

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        deskMethodPresenter=new DeskMethodPresenterImpl(this);
        // With no stored desk ID no request is made, so neither presenter callback is triggered
        // from here.
        if( !TextUtils.isEmpty(Preferences.getDeskId())){
            // Integer.parseInt throws NumberFormatException if the stored value is not a plain
            // integer.
            desk_id = Integer.parseInt(Preferences.getDeskId());
            deskMethodPresenter.GetMethodListData(desk_id);
        }
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void onLeftButtonClick(View v) {
        super.onLeftButtonClick(v);
        finish();
    }

    @Override
    public void GetMethodListDataSuccess(List<DeskMethodListData> deskMethodListData) {
        // Only replaces the adapter data; it does not touch the visibility that empty() sets.
        deskMethodListAdapter.setDataList(deskMethodListData);
    }

    @Override
    public void GetMethodDetailDataSuccess(DeskMethodDetailData deskMethodDetailData) {

    }

    @Override
    public void ModifyDeskMethodSuccess() {

    }

    @Override
    public void empty() {
        linEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void itemClick(int position) {
        // Reads the list held by the adapter, so position indexes the same rows that are on
        // screen.
        deskMethodListData=deskMethodListAdapter.getDataList();
        Bundle bundle=new Bundle();
        // MethodSettingActivity receives the chosen method under "desk_method_id" and the desk
        // under "desk_id".
        bundle.putInt("desk_method_id",deskMethodListData.get(position).getId());
        bundle.putInt("desk_id",desk_id);
        startActivity(MethodSettingActivity.class,bundle);

    }
}
