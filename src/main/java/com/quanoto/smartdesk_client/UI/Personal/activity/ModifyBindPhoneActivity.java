/*
 * Changes the account's bound phone number in two server steps. Tapping the code label calls
 * GetSmsCheckCode with the typed number. When that succeeds, a countdown starts on the same label.
 * The complete button sends the number and the typed code together as a BindPhoneBody, and
 * BindPhoneSuccess shows a toast and closes the screen. The phone field may be prefilled from the
 * "telephone" extra.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.contract.AccountsFeedbackContract;
import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.presenter.AccountsFeedbackPresenterImpl;
import com.quanoto.smartdesk_client.MVP.User.Register.contract.RegisterContract;
import com.quanoto.smartdesk_client.MVP.User.Register.presenter.RegisterPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.BindPhoneBody;
import com.quanoto.smartdesk_client.utils.ui.MyCountTimer;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class ModifyBindPhoneActivity extends BaseActivity implements AccountsFeedbackContract.View, RegisterContract.View {
    @BindView(R.id.edt_phone)
    CleanableEditText edtPhone;
    @BindView(R.id.edt_code)
    CleanableEditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private AccountsFeedbackContract.Presenter accountsFeedbackPresenter;
    private RegisterContract.Presenter registerPresenter;
    /**
     * Holds the countdown started on tvCode; it is replaced on each successful code request and
     * cancelled in onDestroy.
     */
    private MyCountTimer countTimer;//验证码倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_modify_bind_phone);
        getData();
    }

    /**
     * Prefills the phone field only when the caller passed a "telephone" string; otherwise the
     * field stays empty.
     */
    public void getData() {
        if (getIntent().getStringExtra("telephone") != null) {
            edtPhone.setText(getIntent().getStringExtra("telephone"));
        }
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.phone, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
        setRightButtonText(R.string.complete, R.color.themeBgBlue);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        accountsFeedbackPresenter = new AccountsFeedbackPresenterImpl(this);
        registerPresenter = new RegisterPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }

    /**
     * Sends whatever text is in the field, with no format check here. The countdown starts later,
     * in the success callback, not on the tap.
     */
    @OnClick(R.id.tv_code)
    public void onClick() {
        registerPresenter.GetSmsCheckCode(edtPhone.getText().toString());
    }

    public void getCode() {
        // A new timer is started on every successful code request; a running one is stopped and
        // its label given back first.
        if (countTimer != null) {
            countTimer.cancel();
            countTimer.onFinish();
        }
        // The countdown drives the tvCode label itself.
        countTimer = new MyCountTimer(this, 60000, 1, tvCode);
        countTimer.start();
    }

    /**
     * Cancels the countdown before the activity is torn down, so it stops ticking on the label of
     * a finished screen.
     */
    @Override
    protected void onDestroy() {
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The countdown starts only after the server accepts the request, so a failed request leaves
     * the label tappable.
     */
    @Override
    public void GetSmsCheckCodeSuccess() {
        getCode();
        showLongToast(R.string.get_code_success);
    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    /**
     * Sends the phone and code exactly as typed; any check is left to the presenter and server.
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        BindPhoneBody bindPhoneBody = new BindPhoneBody(edtPhone.getText().toString(), edtCode.getText().toString());
        accountsFeedbackPresenter.BindPhone(bindPhoneBody);
    }

    @Override
    public void BindPhoneSuccess() {
        showLongToast(R.string.success);
        finish();
    }

    @Override
    public void FeedbackSuccess() {

    }

    @Override
    public void RegisterSuccess() {

    }

    @Override
    public void ResetPasswordSuccess() {

    }
}
