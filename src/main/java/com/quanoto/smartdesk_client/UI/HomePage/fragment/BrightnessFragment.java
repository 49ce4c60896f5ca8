/*
 * Shows a desk's brightness as six mutually exclusive labels (off plus levels one to five) and
 * sends a tapped level to the server. Two presenters feed it: the current-desk presenter loads and
 * updates the desk's live state, and the method presenter loads a preset's stored level. EventBus
 * events that arrive while the fragment is hidden only record their id or title, and
 * onSupportVisible replays those loads on the next show. Load results come back through the view
 * callbacks, which map the level to a single highlighted label.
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

public class BrightnessFragment extends BaseFragment implements DeskMethodContract.View,CurrentDeskContract.View {

    /**
     * Set by onSupportVisible and cleared by onSupportInvisible; the event handlers start a load
     * only while it is true.
     */
    private boolean isVisible = false;
    /**
     * bright is the last level loaded from the server and is the fallback when an update fails.
     * desk_id is read from Preferences on each show and stays 0 until one is found. A methodId of
     * 0 means no preset event has arrived yet.
     */
    private int bright,desk_id,methodId;
    /**
     * Title from the last RefreshMethod event; once it is non-empty, every later show reloads the
     * current desk.
     */
    private String title;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_close)
    TextView tvClose;
    private DeskRtInfoBody deskRtInfoBody;
    private DeskMethodContract.Presenter deskMethodPresenter;
    private CurrentDeskContract.Presenter currentDeskPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check prevents a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_brightness);
        // ButterKnife fills the @BindView labels and wires onClick for the listed ids from this
        // view, so any select method called before this point would hit null labels.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Both presenters take this fragment as their view, so their results arrive through the
     * callbacks below.
     */
    @Override
    protected void init() {
        deskMethodPresenter = new DeskMethodPresenterImpl(this);
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }

    /**
     * Records the chosen preset id. The detail load runs now only while visible; otherwise
     * onSupportVisible runs it on the next show.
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
     * An empty title is stored but starts no load, either here or on later shows.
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

        // If no id is stored, desk_id keeps its previous value (0 at first) and no load starts
        // here. A stored id that is not numeric makes parseInt throw.
        if (!TextUtils.isEmpty(Preferences.getDeskId())){
            desk_id = Integer.parseInt(Preferences.getDeskId());
            currentDeskPresenter.GetCurrentDesk(desk_id);
        }
        // Replays the last preset event received, whether or not it arrived while the fragment was
        // hidden.
        if (methodId != 0){
            deskMethodPresenter.GetMethodDetail(methodId);
        }

        // When a title has been recorded, this requests the current desk again, using the desk_id
        // just set above.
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
     * Each tap highlights its label at once, before the server answers. For example, lin_three
     * selects tvThree and sends brightness 3.
     */
    @OnClick({R.id.lin_close, R.id.lin_one, R.id.lin_two, R.id.lin_three, R.id.lin_four, R.id.lin_five})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_close:
                selectClose();
                modifyData(0);
                break;
            case R.id.lin_one:
                selectOne();
                modifyData(1);
                break;
            case R.id.lin_two:
                selectTwo();
                modifyData(2);
                break;
            case R.id.lin_three:
                selectThree();
                modifyData(3);
                break;
            case R.id.lin_four:
                selectFour();
                modifyData(4);
                break;
            case R.id.lin_five:
                selectFive();
                modifyData(5);
                break;
        }
    }
    /**
     * Builds a fresh body holding only the desk id and brightness. bright is left untouched, so
     * the failure callback can fall back to the last loaded level.
     */
    public void modifyData(Integer position){
        deskRtInfoBody = new DeskRtInfoBody();
        deskRtInfoBody.setDesk_id(desk_id);
        deskRtInfoBody.setBrightness(position);
        currentDeskPresenter.UpdateDeskRtInfo(deskRtInfoBody);
    }

    @Override
    public void ModifyDeskMethodSuccess() {

    }
    /**
     * 一个可调档位模式的详情数据获取成功后调用
     */
    @Override
    public void GetMethodDetailDataSuccess(DeskMethodDetailData data) {
        // intValue drops any fraction before rounding, so the level is truncated. A value outside
        // 0 to 5 leaves the current highlight unchanged.
        bright = Math.round(data.getBrightness().intValue());
        if (bright == 0){
            selectClose();
        }  else  if (bright == 1){
            selectOne();
        }else if (bright == 2){
            selectTwo();
        }else if (bright == 3){
            selectThree();
        }else if (bright == 4){
            selectFour();
        }else if (bright == 5){
            selectFive();
        }
    }

    /**
     * 一个可调档位模式列表数据获取成功后调用
     */
    @Override
    public void GetMethodListDataSuccess(List<DeskMethodListData> data) {

    }

    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData data) {
        // Without live info, nothing changes, including bright.
        if (data.getDesk_rt_info() != null){
            // Rounded to a whole level and kept in bright as the fallback for a failed update.
            bright = Math.round(data.getDesk_rt_info().getBrightness());
            if (bright == 0){
                selectClose();
            }  else  if (bright == 1){
                selectOne();
            }else if (bright == 2){
                selectTwo();
            }else if (bright == 3){
                selectThree();
            }else if (bright == 4){
                selectFour();
            }else if (bright == 5){
                selectFive();
            }
        }
    }

    /**
     * Reloads the desk so the highlight and bright follow the stored value rather than the tapped
     * one.
     */
    @Override
    public void UpdateDeskRtInfoSuccess() {
        currentDeskPresenter.GetCurrentDesk(desk_id);
    }

    /**
     * Moves the highlight back to bright, the level from the last successful load, undoing the
     * selection made in onClick. If nothing has loaded yet, bright is 0 and Off is selected.
     */
    @Override
    public void UpdateDeskRtInfoFail() {
        if (bright == 0){
            selectClose();
        }  else  if (bright == 1){
            selectOne();
        }else if (bright == 2){
            selectTwo();
        }else if (bright == 3){
            selectThree();
        }else if (bright == 4){
            selectFour();
        }else if (bright == 5){
            selectFive();
        }
    }

    /**
     * Each select method sets exactly one of the six labels and clears the other five, so at most
     * one label reads as selected.
     */
    public void selectOne(){
        tvOne.setSelected(true);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
        tvFour.setSelected(false);
        tvFive.setSelected(false);
        tvClose.setSelected(false);
    }

    public void selectTwo(){
        tvOne.setSelected(false);
        tvTwo.setSelected(true);
        tvThree.setSelected(false);
        tvFour.setSelected(false);
        tvFive.setSelected(false);
        tvClose.setSelected(false);
    }

    public void selectThree(){
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(true);
        tvFour.setSelected(false);
        tvFive.setSelected(false);
        tvClose.setSelected(false);
    }

    public void selectFour(){
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
        tvFour.setSelected(true);
        tvFive.setSelected(false);
        tvClose.setSelected(false);
    }
    public void selectFive(){
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
        tvFour.setSelected(false);
        tvFive.setSelected(true);
        tvClose.setSelected(false);
    }
    public void selectClose(){
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
        tvFour.setSelected(false);
        tvFive.setSelected(false);
        tvClose.setSelected(true);
    }


    @Override
    public void GetDeskListSuccess(List<MyDeskListData> deskListData) {

    }

    /**
     * Pairs with the registration in onCreate; after this, no events reach the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
