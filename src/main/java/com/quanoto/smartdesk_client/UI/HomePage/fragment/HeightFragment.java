/*
 * Shows and sets a desk's height using a ruler widget, a centimetre label, and step-down and
 * step-up buttons. Loading the current desk supplies both the allowed range (min_height to
 * max_height) and the live height. A preset's detail supplies a height that is drawn within the
 * last loaded range. Dragging the ruler updates the label continuously and sends the rounded final
 * value once the ruler settles. Events only store an id or title, and loads start only while the
 * fragment is visible or on its next show.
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

public class HeightFragment extends BaseFragment implements DeskMethodContract.View,CurrentDeskContract.View {
    /**
     * True only between onSupportVisible and onSupportInvisible; it gates the loads that events
     * start.
     */
    private boolean isVisible = false;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.ruler_height)
    RuleView rulerHeight;
    /**
     * The range comes from the desk model of the last current-desk load and is 0 to 0 until then.
     * height is the last value loaded from the server, used to restore the ruler after a failed
     * update.
     */
    private float max_height,min_height,height;
    private DeskRtInfoBody deskRtInfoBody;
    /**
     * desk_id stays 0 until a show finds an id in Preferences. A methodId of 0 means no preset
     * event has arrived.
     */
    private int desk_id,methodId;
    private String title;
    private DeskMethodContract.Presenter deskMethodPresenter;
    private CurrentDeskContract.Presenter currentDeskPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_height);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initViews() {
        // Fires while the ruler moves, so the label tracks it without any server call.
        rulerHeight.setOnValueChangedListener(new RuleView.OnValueChangedListener() {
            @Override
            public void onValueChanged(float currentValue) {

                tvHeight.setText(currentValue + "cm");
            }
        });
        // Only the settled value is sent, so one drag produces one update. Math.round turns, for
        // example, 98.6 into 99 for the request, while the label still shows 98.6cm.
        rulerHeight.setLastValueListener(new RuleView.OnLastValueListener() {
            @Override
            public void onLastValue(float lastValue) {
                deskRtInfoBody = new DeskRtInfoBody();
                deskRtInfoBody.setDesk_id(desk_id);
                deskRtInfoBody.setHeight(Math.round(lastValue));
                currentDeskPresenter.UpdateDeskRtInfo(deskRtInfoBody);
                tvHeight.setText(lastValue + "cm");
            }
        });
    }
    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        deskMethodPresenter = new DeskMethodPresenterImpl(this);
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }
    /**
     * Steps by one centimetre, but only when the current value is strictly inside the bound. With
     * min_height 70 and the ruler at 70, the low button does nothing.
     */
    @OnClick({R.id.tv_low, R.id.tv_high})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_low:
                float value = rulerHeight.getCurrentValue();
                if (value > min_height) {
                    setCurValue(value - 1);
                }
                break;
            case R.id.tv_high:
                float value2 = rulerHeight.getCurrentValue();
                if (value2 < max_height) {
                    setCurValue(value2 + 1);
                }
                break;
        }
    }
    public void setCurValue(float value) {
        rulerHeight.setCurrentValue(value);
    }

    /**
     * Stores the preset id; the detail load runs now only while visible, otherwise on the next
     * show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MethodInFo methodInFo) {
        if (methodInFo != null) {
            methodId = methodInFo.getMethodId();
            if (isVisible){
                deskMethodPresenter.GetMethodDetail(methodId);
            }
        }
    }

    /**
     * An empty title is stored but starts no load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMethod refreshMethod) {
        if (refreshMethod != null) {
            title = refreshMethod.getTitle();
            if (isVisible && !TextUtils.isEmpty(title)){
                currentDeskPresenter.GetCurrentDesk(desk_id);
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;

        // desk_id is refreshed from Preferences on each show, and this load also supplies the
        // range. With no stored id, desk_id keeps its previous value.
        if (!TextUtils.isEmpty(Preferences.getDeskId())){
            desk_id = Integer.parseInt(Preferences.getDeskId());
            currentDeskPresenter.GetCurrentDesk(desk_id);
        }
        if (methodId != 0){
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

    /**
     * Draws the preset height against the range from the last current-desk load; if none has
     * completed yet, min and max are both 0. The value is then kept as the fallback height.
     */
    @Override
    public void GetMethodDetailDataSuccess(DeskMethodDetailData data) {
        notifyHeightValue(data.getHeight(),min_height,max_height);
        height = data.getHeight();
    }

    @Override
    public void GetMethodListDataSuccess(List<DeskMethodListData> data) {

    }

    @Override
    public void ModifyDeskMethodSuccess() {

    }

    /**
     * The model, when present, is read before the live info, so the ruler is drawn with this
     * response's range. For example, a range of 70 to 120 with a live height of 95 places the
     * ruler at 95.
     */
    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData data) {
        if (data.getDesk_model() != null){
            min_height = data.getDesk_model().getMin_height();
            max_height = data.getDesk_model().getMax_height();
        }
        if (data.getDesk_rt_info() != null){
            notifyHeightValue(data.getDesk_rt_info().getHeight(),min_height,max_height);
            height = data.getDesk_rt_info().getHeight();
        }
    }
    /**
     * This is the single place where the ruler's range and value are reset; callers pass the
     * stored min_height and max_height.
     */
    public void notifyHeightValue(float currentValue,float min_value,float max_value){
        rulerHeight.setValue(min_value,max_value,currentValue, 1.0f, 1);

    }
    /**
     * No reload follows a successful update, so the ruler keeps the user's value while height
     * keeps the last loaded one.
     */
    @Override
    public void UpdateDeskRtInfoSuccess() {

    }

    @Override
    public void UpdateDeskRtInfoFail() {
        // Moves the ruler back to the last loaded height only if it lies in range. With a range of
        // 70 to 120 and height 130, the ruler stays where the user left it.
        if (height >= min_height && height <= max_height){
            notifyHeightValue(height,min_height,max_height);
        }

    }

    @Override
    public void GetDeskListSuccess(List<MyDeskListData> deskListData) {

    }

    /**
     * Pairs with the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
