/*
 * Registration screen that collects a phone number, password and SMS code, and passes user actions
 * to a RegisterContract.Presenter built in init. The fragment is its own TextWatcher on the three
 * fields, and every edit re-reads all of them to update the per-field rows and the register
 * button. Clicks go through one onClick switch: the code link asks the presenter for an SMS code,
 * and the register button calls Register only when the agreement box is ticked. The presenter
 * reports back through the View callbacks. A successful code request starts the shared countdown
 * timer, and a successful registration opens the home activity.
 */
package com.quanoto.smartdesk_client.UI.User.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.User.Register.contract.RegisterContract;
import com.quanoto.smartdesk_client.MVP.User.Register.presenter.RegisterPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.User.activity.AgreementActivity;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment;
import com.quanoto.smartdesk_client.utils.ui.MyCountTimer;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class RegisterFragment extends BaseFragment implements RegisterContract.View, TextWatcher {

    @BindView(R.id.rel_phone)
    RelativeLayout relPhone;
    @BindView(R.id.edt_phone)
    CleanableEditText edtPhone;
    @BindView(R.id.rel_password)
    RelativeLayout relPassword;
    @BindView(R.id.edt_pws)
    CleanableEditText edtPws;
    @BindView(R.id.rel_sm_code)
    RelativeLayout relSmCode;
    @BindView(R.id.edt_code)
    CleanableEditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.che_agreement)
    CheckBox cheAgreement;

    /**
     * Created in init, and onClick dereferences it, so init must have run before any click
     * arrives.
     */
    private RegisterContract.Presenter registerPresenter;
    /**
     * Null until the first successful code request, then holds the one countdown currently driving
     * tvCode.
     */
    private MyCountTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_register);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews() {
        edtPhone.addTextChangedListener(this);
        edtPws.addTextChangedListener(this);
        edtCode.addTextChangedListener(this);
        // Same check as at the end of afterTextChanged. It is needed here because the watcher
        // fires only on later edits, so text already present at setup would otherwise leave the
        // button in the wrong state.
        if (!TextUtils.isEmpty(edtPhone.getText().toString()) && !TextUtils.isEmpty(edtPws.getText().toString()) && !TextUtils.isEmpty(edtCode.getText().toString())) {
            btnRegister.setEnabled(true);
            btnRegister.setBackground(getResources().getDrawable(R.drawable.btn_login_register_pre_sp));
        } else {
            btnRegister.setEnabled(false);
            btnRegister.setBackground(getResources().getDrawable(R.drawable.btn_login_register_normal_sp));
        }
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

    @OnClick({R.id.tv_code, R.id.btn_register, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // 获取验证码
                registerPresenter.GetSmsCheckCode(edtPhone.getText().toString());
                break;
            case R.id.btn_register:
                // 注册
                if (cheAgreement.isChecked())
                    registerPresenter.Register(edtPhone.getText().toString(), edtCode.getText().toString(), edtPws.getText().toString());
                else
                    showLongToast(R.string.read_agree_agreement);
                break;
            case R.id.tv_agreement:
                // 跳转到服务协议界面
                startActivity(AgreementActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The argument s is ignored because one watcher serves all three fields. Each field's row
        // shows only while that field is non-empty, so clearing the phone text hides relPhone.
        if (!TextUtils.isEmpty(edtPhone.getText().toString())) {
            relPhone.setVisibility(View.VISIBLE);
        } else {
            relPhone.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(edtPws.getText().toString())) {
            relPassword.setVisibility(View.VISIBLE);
        } else {
            relPassword.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(edtCode.getText().toString())) {
            relSmCode.setVisibility(View.VISIBLE);
        } else {
            relSmCode.setVisibility(View.GONE);
        }

        // The button is enabled only when all three fields are non-empty: phone "1", password "a"
        // and code "" leave it disabled.
        if (!TextUtils.isEmpty(edtPhone.getText().toString()) && !TextUtils.isEmpty(edtPws.getText().toString()) && !TextUtils.isEmpty(edtCode.getText().toString())) {
            btnRegister.setEnabled(true);
            btnRegister.setBackground(getResources().getDrawable(R.drawable.btn_login_register_pre_sp));
        } else {
            btnRegister.setEnabled(false);
            btnRegister.setBackground(getResources().getDrawable(R.drawable.btn_login_register_normal_sp));
        }
    }

    /**
     * Each call replaces the countdown on tvCode. The total is 60 * 1000L = 60000 ms. The timer
     * is cancelled with the view.
     */
    public void getCode() {
        // 获取验证码倒计时
        if (timer != null) {
            timer.cancel();
            // The old timer's onFinish is run by hand after cancel, so its end-of-countdown step
            // still happens before the new timer takes over tvCode.
            timer.onFinish();
        }
        timer = new MyCountTimer(getActivity(), 60 * 1000L, 1L, tvCode);
        timer.start();
    }

    @Override
    public void GetSmsCheckCodeSuccess() {
        // The countdown starts only after the presenter confirms the request, not on the tap
        // itself.
        getCode();
        showLongToast(R.string.get_code_success);
    }

    @Override
    public void ResetPasswordSuccess() {

    }

    @Override
    public void RegisterSuccess() {
        startActivity(HomeMainActivity.class);
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
}
