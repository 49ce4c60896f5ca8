/*
 * Shows and sets a desk's tilt on a ruler widget limited to the desk model's minimum and maximum
 * lean. The current-desk reply supplies those bounds and the live lean; the method-detail reply
 * supplies a saved method's lean. Both are requested when the fragment becomes visible, or by
 * EventBus events that trigger a request only while it is visible. Moving the ruler updates the
 * label; only its final value is sent to the server, as a rounded integer, and the left and right
 * controls step it by one inside the bounds. lean holds the last server value so a failed update
 * can put the ruler back.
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
import com.quanoto.smartdesk_client.widget.ruleview.RuleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiltFragment extends BaseFragment implements DeskMethodContract.View,CurrentDeskContract.View {

    @BindView(R.id.tv_tilt)
    TextView tvTilt;
    @BindView(R.id.ruler_tilt)
    RuleView rulerTilt;

    private DeskMethodContract.Presenter deskMethodPresenter;
    private CurrentDeskContract.Presenter currentDeskPresenter;

    private DeskRtInfoBody deskRtInfoBody;
    /**
     * min_lean and max_lean start at 0 and change only when a current-desk reply includes a desk
     * model.
     */
    private float max_lean;//最大倾斜角度
    private float min_lean;//最小倾斜角度
    /**
     * Taken only from server replies; moving the ruler never changes it.
     */
    private float lean;//当前倾斜角度
    private int desk_id;
    private  int methodId;
    private String title;
    private boolean isVisible = false;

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
        setView(R.layout.fragment_tilt);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    protected void initViews() {
        rulerTilt.setOnValueChangedListener(new RuleView.OnValueChangedListener() {
            @Override
            public void onValueChanged(float value) {
                // Fires while the ruler moves, so the label follows it without contacting the
                // server.
                tvTilt.setText(Float.toString(value));
            }
        });
        rulerTilt.setLastValueListener(new RuleView.OnLastValueListener() {
            @Override
            public void onLastValue(float value) {
                // Only the final value reaches the server, rounded half up: 12.5 is sent as 13 and
                // 12.4 as 12, while the label shows the unrounded 12.5.
                deskRtInfoBody=new DeskRtInfoBody();
                deskRtInfoBody.setDesk_id(desk_id);
                deskRtInfoBody.setLean(Math.round(value));
                currentDeskPresenter.UpdateDeskRtInfo(deskRtInfoBody);
                tvTilt.setText(Float.toString(value));
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void init() {
        // Both presenters answer through the callbacks below, which use these fields, so init must
        // run before any of them.
        deskMethodPresenter = new DeskMethodPresenterImpl(this);
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {
    }


    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        float curValue;
        switch (view.getId()) {
            case R.id.tv_left:
                curValue = rulerTilt.getCurrentValue();
                // A step happens only while the value is strictly inside the bounds: with bounds 0
                // to 30, a value of 30 ignores the right press and 29 moves to 30.
                if (curValue > min_lean) {
                    setCurValue(curValue - 1);
                }
                break;
            case R.id.tv_right:
                curValue = rulerTilt.getCurrentValue();
                if (curValue < max_lean) {
                    setCurValue(curValue + 1);//修改数值，控件变化
                }
                break;
            default:
                break;
        }
    }

    public void setCurValue(float curValue) {
        rulerTilt.setCurrentValue(curValue); //修改数值，控件变化
    }

    /**
     * 接收发送过来的方案id请求方案详情接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MethodInFo info) {
        if (info!=null){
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
        // Uses whatever bounds the last current-desk reply set; before any such reply both are 0.
        notifyTiltValue(deskMethodDetailData.getLean(),min_lean,max_lean);
        // Recording the method's lean means a later failed update restores this value.
        lean=deskMethodDetailData.getLean();
    }

    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData currentDeskData) {
        // The bounds are updated before the value so the ruler is set with the new range; a reply
        // without a desk model keeps the old bounds.
        if (currentDeskData.getDesk_model()!=null){
            min_lean=currentDeskData.getDesk_model().getMin_lean();
            max_lean=currentDeskData.getDesk_model().getMax_lean();
        }
        if (currentDeskData.getDesk_rt_info()!=null){
            notifyTiltValue(currentDeskData.getDesk_rt_info().getLean(),min_lean,max_lean);
            lean=currentDeskData.getDesk_rt_info().getLean();
        }
    }

    public void notifyTiltValue(float value, float min, float max){
        rulerTilt.setValue(min,max,value,1,1);
    }

    @Override
    public void UpdateDeskRtInfoFail() {
        // The saved value is restored only if it still fits the bounds: with bounds 0 to 30, a
        // stored 45 leaves the ruler where the user put it.
        if (lean>=min_lean&&lean<=max_lean){
            notifyTiltValue(lean,min_lean,max_lean);
        }
    }

    /**
     * Nothing is reloaded on success, so lean keeps the previous server value until the next
     * reply.
     */
    @Override
    public void UpdateDeskRtInfoSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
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

}
