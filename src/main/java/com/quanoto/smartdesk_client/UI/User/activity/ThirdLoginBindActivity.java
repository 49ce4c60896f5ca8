/*
 * Lets the user bind a phone number: tapping tv_code asks the register presenter to send an SMS
 * code, and btn_confirm sends the phone and code together in a BindPhoneBody to the accounts
 * presenter. Both presenters report back through this activity's View callbacks.
 * GetSmsCheckCodeSuccess starts a 60-second countdown on tvCode, and BindPhoneSuccess shows a
 * toast and leaves the screen. The "type" extra read in onCreate decides how the screen is left:
 * "bind" only finishes, while "auth" opens HomeMainActivity first. Back, the top-left button and a
 * successful bind all go through finishActivity, and onDestroy cancels any running timer.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.contract.AccountsFeedbackContract;
import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.presenter.AccountsFeedbackPresenterImpl;
import com.quanoto.smartdesk_client.MVP.User.Register.contract.RegisterContract;
import com.quanoto.smartdesk_client.MVP.User.Register.presenter.RegisterPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.BindPhoneBody;
import com.quanoto.smartdesk_client.utils.ui.MyCountTimer;
import com.quanoto.smartdesk_client.view.CleanableEditText;

/**
 * 绑定手机号
 */
public class ThirdLoginBindActivity extends BaseActivity implements AccountsFeedbackContract.View, RegisterContract.View {

    @BindView(R.id.edt_phone)
    CleanableEditText edtPhone;
    @BindView(R.id.edt_code)
    CleanableEditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private RegisterContract.Presenter registerPresenter;
    /**
     * Mode taken from the "type" intent extra. finishActivity compares it with "bind" and "auth",
     * and any other string leaves the screen open.
     */
    private String type;
    private AccountsFeedbackContract.Presenter accountsFeedbackPresenter;
    /**
     * Countdown shown on tvCode. It is replaced on each successful code request and cancelled in
     * onDestroy.
     */
    private MyCountTimer countTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_third_login_bind);
        // Reads the extra right after the layout is set, so type is filled in before a button or
        // back press can reach finishActivity.
        getData();
    }

    public void getData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.bind_phone, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        // The SMS code request goes through the register presenter and the bind request goes
        // through the accounts presenter; both report back to this activity as their View.
        accountsFeedbackPresenter = new AccountsFeedbackPresenterImpl(this);
        registerPresenter = new RegisterPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void FeedbackSuccess() {

    }

    @Override
    public void BindPhoneSuccess() {
        showLongToast(R.string.success);
        finishActivity();
    }

    @OnClick({R.id.tv_code, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                // Sends the raw phone text with no local check. The countdown starts only when the
                // presenter reports success, not on the tap.
                registerPresenter.GetSmsCheckCode(edtPhone.getText().toString());
                break;
            case R.id.btn_confirm://绑定手机号
                // Phone and code are read when confirm is pressed, so whatever the fields hold at
                // that moment is what gets sent.
                BindPhoneBody bindPhoneBody = new BindPhoneBody(edtPhone.getText().toString(), edtCode.getText().toString());
                accountsFeedbackPresenter.BindPhone(bindPhoneBody);
                break;
        }
    }

    /**
     * Each successful request replaces the running timer bound to tvCode.
     */
    public void getCode() {
        //启动60秒计时
        if (countTimer != null) {
            // cancel stops the old ticks, then onFinish is called directly so the old timer's
            // finish step runs before a fresh timer takes over tvCode.
            countTimer.cancel();
            countTimer.onFinish();
        }
        // 60000 is the countdown length in milliseconds, which gives the 60 seconds noted above.
        countTimer = new MyCountTimer(ThirdLoginBindActivity.this, 60000, 1, tvCode);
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

    }

    @Override
    public void onLeftButtonClick(View v) {
        super.onLeftButtonClick(v);
        finishActivity();
    }

    @Override
    public void onBackPressedSupport() {
        // finishActivity runs after the default back handling, so in "auth" mode pressing back
        // also opens HomeMainActivity.
        super.onBackPressedSupport();
        finishActivity();
    }

    public void finishActivity() {
        // type is dereferenced here, so it must hold a string. With "auth", HomeMainActivity is
        // started before finishing, so the user lands on the home screen instead of returning to
        // the previous one.
        if (type.equals("bind")) {
            finish();
        } else if (type.equals("auth")) {
            startActivity(HomeMainActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown from updating tvCode after the activity is gone; countTimer is
        // still null if no code was ever requested.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }
}
