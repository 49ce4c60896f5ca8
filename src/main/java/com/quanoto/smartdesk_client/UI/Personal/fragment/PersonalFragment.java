/*
 * Shows the personal page: the user's nickname and head image, plus rows that open the user info,
 * desk, account binding, scenario and feedback screens. Each time the fragment becomes visible, it
 * asks PersonalInfoPresenterImpl for the profile, and the presenter answers through the
 * PersonalInfoContract.View callbacks below. The factory-reset row opens a confirmation popup.
 * Confirming sends ResetDesk for the stored desk id. On success, the fragment drops that id,
 * deletes the cached SaveUserInfo rows for that desk and posts a delete_bind BindDeskMsg on
 * EventBus.
 */
package com.quanoto.smartdesk_client.UI.Personal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.contract.PersonalInfoContract;
import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.presenter.PersonalInfoPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Personal.activity.AccountsBindActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.FeedBackActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.MyDeskActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.ScenarioSettingActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.UserInfoActivity;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.SaveUserInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskMsg;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.utils.DatabaseManager;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.utils.ui.ImageViewUtils;
import com.quanoto.smartdesk_client.widget.poup.CustomSetSuccessPopup;
import com.quanoto.smartdesk_client.widget.poup.DeleteCommonPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalFragment extends BaseFragment implements PersonalInfoContract.View, DeleteCommonPopup.DeleteCommonPopupListener {
    @BindView(R.id.im_head)
    RoundedImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Reused for the factory-reset confirmation. Its title and text are set again on each click
     * before it is shown, and because this fragment is its listener, its deleteCommon callback
     * lands here.
     */
    private DeleteCommonPopup deleteCommonPopup;
    private CustomSetSuccessPopup customSetSuccessPopup;
    /**
     * Created in init. onSupportVisible and deleteCommon both dereference it, so they rely on init
     * having run first.
     */
    private PersonalInfoContract.Presenter personalInfoPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_personal);
        // Binding uses the view returned by super.onCreateView after setView, so imHead and tvName
        // are looked up inside that view.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        deleteCommonPopup = new DeleteCommonPopup(getActivity(), this);
        customSetSuccessPopup = new CustomSetSuccessPopup(getActivity());
        personalInfoPresenter = new PersonalInfoPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refetched on every visibility change, not just once, so a name or head image changed on
        // another screen appears when the user comes back to this page.
        personalInfoPresenter.GetPersonalInfo();
    }

    @OnClick({R.id.rel_user, R.id.rel_my_desk, R.id.rel_accounts, R.id.rel_my_set, R.id.rel_custom_set, R.id.rel_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_user: //个人信息维护
                startActivity(UserInfoActivity.class);
                break;
            case R.id.rel_my_desk://我的智能办公桌
                startActivity(MyDeskActivity.class);
                break;
            case R.id.rel_accounts://账号绑定
                startActivity(AccountsBindActivity.class);
                break;
            case R.id.rel_my_set://情景设置
                startActivity(ScenarioSettingActivity.class);
                break;
            case R.id.rel_custom_set://恢复出厂设置
                // The same popup serves any confirmation, so its title and content strings are set
                // here each time before showing it.
                deleteCommonPopup.setDelteInfo(getResources().getString(R.string.reset_desk_title), getResources().getString(R.string.reset_desk_content));
                deleteCommonPopup.showPopupWindow();
                break;
            case R.id.rel_feedback://意见反馈
                startActivity(FeedBackActivity.class);
                break;
        }
    }

    @Override
    public void deleteCommon() {
        deleteCommonPopup.dismiss();
        // With no stored desk id, the popup just closes and no reset is requested. The id is
        // stored as a string and parseInt expects digits, so for example "12" becomes 12.
        if (!TextUtils.isEmpty(Preferences.getDeskId())) {
            int deskId = Integer.parseInt(Preferences.getDeskId());
            personalInfoPresenter.ResetDesk(deskId);
        }
    }

    @Override
    public void GetPersonalInfoSuccess(PersonalInfo personalInfo) {
        tvName.setText(personalInfo.getNick_name());
        // A null URL leaves imHead showing whatever it already shows. Otherwise the URL is passed
        // to the loader together with the pdata_head drawable.
        if (personalInfo.getHead_image_url() != null) {
            ImageViewUtils.loadImage(getActivity(), personalInfo.getHead_image_url(), imHead, R.drawable.pdata_head);
        }
    }

    @Override
    public void ModifyPersonalInfoSuccess() {

    }

    @Override
    public void ResetDeskSuccess() {
        customSetSuccessPopup.showPopupWindow();
        // The id is parsed before removeKey because it can no longer be read afterwards. For
        // example, with "12" stored, the key is cleared and each SaveUserInfo row whose desk_id is
        // 12 is deleted, while rows for other desks stay.
        if (!TextUtils.isEmpty(Preferences.getDeskId())) {
            int deskId = Integer.parseInt(Preferences.getDeskId());
            Preferences.removeKey("deskId"); //清除deskId
            List<SaveUserInfo> saveUserInfoList = DatabaseManager.getInstance().getQueryAll(SaveUserInfo.class);
            for (int i = 0; i < saveUserInfoList.size(); i++) {
                if (saveUserInfoList.get(i).getDesk_id() == deskId) {
                    DatabaseManager.getInstance().delete(saveUserInfoList.get(i));
                }
            }
            // Posted on the default EventBus so any BindDeskMsg subscriber can react to the desk
            // being unbound. Nothing is posted when no desk id was stored.
            BindDeskMsg bindDeskMsg = new BindDeskMsg("delete_bind");
            EventBus.getDefault().post(bindDeskMsg);
        }
    }
}
