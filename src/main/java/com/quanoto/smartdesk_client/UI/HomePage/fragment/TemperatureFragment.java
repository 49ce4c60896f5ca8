/*
 * Shows and sets a desk's colour temperature as one of three exclusive labels, coded 1 for colder,
 * 0 for intermediate and 2 for warm. Values arrive through two presenters: a current-desk reply
 * carrying live desk info, and a method-detail reply carrying a saved method's setting. Both are
 * requested when the fragment becomes visible, or by EventBus events that trigger a request only
 * while it is visible. A click marks a label and sends the new code; on success the current desk
 * is reloaded, which refreshes color_tem for later failures to fall back on.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.CurrentDeskPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.contract.DeskMethodContract;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.presenter.DeskMethodPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.DeskRtInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.HomePage.MethodInFo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.RefreshMethod;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TemperatureFragment extends BaseFragment implements DeskMethodContract.View,CurrentDeskContract.View {
    private DeskMethodContract.Presenter deskMethodPresenter;
    private CurrentDeskContract.Presenter currentDeskPresenter;
    private DeskRtInfoBody deskRtInfoBody;
    /**
     * Stays 0 until onSupportVisible finds a desk id in Preferences; every request below uses
     * whatever value it holds then.
     */
    private int desk_id;
    /**
     * 0 means no method id has been received yet, and onSupportVisible then skips the detail
     * request.
     */
    private  int methodId;
    private String title;
    /**
     * Last code taken from a server reply; 1, 0 and 2 select a label, and any other value leaves
     * the labels as they are.
     */
    private int color_tem;
    /**
     * Switched only by onSupportVisible and onSupportInvisible; events that arrive while it is
     * false just store their data for the next onSupportVisible.
     */
    private boolean isVisible = false;

    @BindView(R.id.tv_colder)
    TextView tvColder;
    @BindView(R.id.tv_intermediate)
    TextView tvIntermediate;
    @BindView(R.id.tv_warm)
    TextView tvWarm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so the check prevents a second
        // registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_temperature);
        // Binding comes after setView has been given fragment_temperature, so the three label
        // fields are looked up in the returned view once that layout is set.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void init() {
        // Both presenters get this fragment as their view and answer through the callbacks below,
        // which use these fields, so init must have run before any of them.
        deskMethodPresenter = new DeskMethodPresenterImpl(this);
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {
    }

    /**
     * 接收发送过来的方案id请求方案详情接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MethodInFo info) {
        if (info!=null){
            // The id is kept even while hidden so the detail can be fetched at the next
            // onSupportVisible.
            methodId=info.getMethodId();
            if (isVisible){
                deskMethodPresenter.GetMethodDetail(methodId);
            }
        }
    }

    /**
     * 接收刷新方案信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMethod info) {
        if (info!=null){
            title=info.getTitle();
            // Only whether the title is empty matters here; it serves as a flag to refresh the
            // current desk and is never displayed.
            if (isVisible&&!TextUtils.isEmpty(title)){
                currentDeskPresenter.GetCurrentDesk(desk_id);
            }
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // The desk id is read again on every visit; if none is stored, desk_id keeps its earlier
        // value, 0 at first.
        if (!TextUtils.isEmpty(Preferences.getDeskId())){
            desk_id=Integer.parseInt(Preferences.getDeskId());
            currentDeskPresenter.GetCurrentDesk(desk_id);
        }
        if (methodId!=0){
             deskMethodPresenter.GetMethodDetail(methodId);
        }
        // Once any non-empty title has arrived, every visit sends this second current-desk request
        // with the same desk_id.
        if (!TextUtils.isEmpty(title)){
            currentDeskPresenter.GetCurrentDesk(desk_id);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    @Override
    public void GetMethodDetailDataSuccess(DeskMethodDetailData deskMethodDetailData) {
        // intValue drops any fraction before the rounding, so a fractional 1.9 would give 1
        // (colder) here, whereas GetCurrentDeskSuccess rounds.
        color_tem= Math.round(deskMethodDetailData.getColor_temp().intValue());
        if (color_tem==1){
            selectColder();//冷
        }else if (color_tem==0){
            selectIntermediate();//中
        }else if (color_tem==2){
            selectWarm();//暖
        }
    }

    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData currentDeskData) {
        // A reply without live desk info leaves both the labels and color_tem unchanged.
        if (currentDeskData.getDesk_rt_info()!=null){
            // Any fractional value is rounded to the nearest code, so 1.6 would select warm and
            // 0.4 intermediate.
            color_tem= Math.round(currentDeskData.getDesk_rt_info().getColor_temp());
            if (color_tem==1){
                selectColder();//冷
            }else if (color_tem==0){
                selectIntermediate();//中
            }else if (color_tem==2){
                selectWarm();//暖
            }
        }

    }

    @Override
    public void UpdateDeskRtInfoFail() {
        // Clicks change the labels before the server answers but never update color_tem, so a
        // failed update puts back the last value the server reported (reloaded after each
        // accepted update).
        if (color_tem==1){
            selectColder();//冷
        }else if (color_tem==0){
            selectIntermediate();//中
        }else if (color_tem==2){
            selectWarm();//暖
        }
    }

    @Override
    public void ModifyDeskMethodSuccess() {

    }

    @Override
    public void GetMethodListDataSuccess(List<DeskMethodListData> deskMethodListData) {

    }

    @Override
    public void GetDeskListSuccess(List<MyDeskListData> deskListData) {

    }

    @Override
    public void UpdateDeskRtInfoSuccess() {
        // Reloading confirms the new setting and updates color_tem through GetCurrentDeskSuccess.
        currentDeskPresenter.GetCurrentDesk(desk_id);
    }


    @OnClick({R.id.lin_colder, R.id.lin_intermediate, R.id.lin_warm})
    public void onClick(View view) {
        // The label is marked before the request goes out; the codes sent are the same ones
        // GetCurrentDeskSuccess maps back to labels.
        switch (view.getId()) {
            case R.id.lin_colder:
                selectColder();
                modifyData(1);
                break;
            case R.id.lin_intermediate:
                selectIntermediate();
                modifyData(0);
                break;
            case R.id.lin_warm:
                selectWarm();
                modifyData(2);
                break;
            default:
                break;
        }
    }

    /**
     * A fresh body is built on each call with only desk_id and the colour code; desk_id is 0 if no
     * desk id has been read.
     */
    public void modifyData(Integer colorTemp){
        deskRtInfoBody=new DeskRtInfoBody();
        deskRtInfoBody.setDesk_id(desk_id);
        deskRtInfoBody.setColor_temp(colorTemp);
        currentDeskPresenter.UpdateDeskRtInfo(deskRtInfoBody);
    }

    /**
     * Each select method marks exactly one of the three labels, which keeps the choice exclusive.
     */
    public void selectColder(){
        tvColder.setSelected(true);
        tvIntermediate.setSelected(false);
        tvWarm.setSelected(false);
    }

    public void selectIntermediate(){
        tvColder.setSelected(false);
        tvIntermediate.setSelected(true);
        tvWarm.setSelected(false);
    }

    public void selectWarm(){
        tvColder.setSelected(false);
        tvIntermediate.setSelected(false);
        tvWarm.setSelected(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
