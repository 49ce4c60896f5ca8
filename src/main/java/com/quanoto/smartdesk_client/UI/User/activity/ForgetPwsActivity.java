/*
 * Password-reset screen. Tapping the code label asks the RegisterContract presenter to text a
 * check code to the entered phone number. The top bar's right button sends the phone, code and
 * both password fields to ResetPassword. On GetSmsCheckCodeSuccess a countdown starts on the label
 * and a toast is shown. On ResetPasswordSuccess a toast is shown and the activity closes. Both
 * click handlers use the presenter created in init.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.User.Register.contract.RegisterContract;
import com.quanoto.smartdesk_client.MVP.User.Register.presenter.RegisterPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.utils.ui.MyCountTimer;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class ForgetPwsActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.edt_code)
    CleanableEditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_pws)
    CleanableEditText edtPws;
    @BindView(R.id.edt_pws_again)
    CleanableEditText edtPwsAgain;
    @BindView(R.id.edt_phone)
    CleanableEditText edtPhone;
    private RegisterContract.Presenter registerPresenter;
    /**
     * This holds the countdown currently running on tvCode, or null before the first code is sent.
     * getCode and onDestroy cancel it.
     */
    private MyCountTimer countTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_forget_pws);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.forget_title,R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
        setRightButtonText(R.string.complete,R.color.themeBgBlue);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        registerPresenter = new RegisterPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }

    @OnClick(R.id.tv_code)
    public void onClick() {
        // The phone text is passed exactly as typed, with no local trimming or checks.
        registerPresenter.GetSmsCheckCode(edtPhone.getText().toString());
    }

    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        // The argument order is phone, code, new password, repeated password.
        registerPresenter.ResetPassword(edtPhone.getText().toString(),edtCode.getText().toString(),edtPws.getText().toString(),edtPwsAgain.getText().toString());
    }

    @Override
    public void onLeftButtonClick(View v) {
        super.onLeftButtonClick(v);
        finish();
    }
    public void getCode() {
        // Starts a 60000 ms (60 s) countdown on tvCode. It runs only after the presenter reports
        // success, and each success replaces the running timer.
        if (countTimer != null) {
            countTimer.cancel();
            countTimer.onFinish();
        }
        countTimer = new MyCountTimer(this, 60000, 1, tvCode);
        countTimer.start();
    }
    @Override
    public void RegisterSuccess() {

    }

    @Override
    public void GetSmsCheckCodeSuccess() {
        getCode();
        showLongToast(R.string.get_code_success);
    }

    @Override
    public void ResetPasswordSuccess() {
        showLongToast(R.string.success);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops updating tvCode after the activity is gone.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }
}
