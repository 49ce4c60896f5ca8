/*
 * Login screen with two modes, password and SMS code, switched by tvLoginType. Auth_Type records
 * the current mode and decides which presenter call btn_login makes. On every edit in the three
 * fields, afterTextChanged shows or hides each field's rel_ container and enables the login button
 * only when a phone plus either a password or a code is present. A successful code request starts
 * a 60-second countdown on tvCode. Each auth success callback queues the returned push alias on
 * mHandler, which registers it with JPush and retries on code 6002, then opens HomeMainActivity
 * and closes the host activity.
 */
package com.quanoto.smartdesk_client.UI.User.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.quanoto.smartdesk_client.MVP.User.Authenticate.contract.AuthenticateContract;
import com.quanoto.smartdesk_client.MVP.User.Authenticate.presenter.AuthenticatePresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.User.activity.ForgetPwsActivity;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment;
import com.quanoto.smartdesk_client.utils.ui.MyCountTimer;
import com.quanoto.smartdesk_client.view.CleanableEditText;

import java.util.Set;

/**
 * 登录
 */
public class LoginFragment extends BaseFragment implements AuthenticateContract.View, TextWatcher {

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
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.lin_password)
    LinearLayout linPassword;
    @BindView(R.id.lin_code)
    LinearLayout linCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    private AuthenticateContract.Presenter authenticatePresenter;
    private MyCountTimer countTimer;

    /**
     * Current login mode, either "PASSWORD" or "SMS_CHECK_CODE". It starts as password to match
     * the layout initViews shows first, and only the tv_login_type toggle changes it.
     */
    private String Auth_Type = "PASSWORD";
    /**
     * The what code for alias messages on mHandler, used both for the first attempt and for
     * delayed retries.
     */
    private static final int MSG_SET_ALIAS = 1001;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound against the root returned by the base onCreateView and stay null until
        // ButterKnife.bind runs below.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_login);
        //绑定控件
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    protected void initViews() {
        //初始时只显示密码登录时的信息
        linCode.setVisibility(View.GONE);
        linPassword.setVisibility(View.VISIBLE);
        // The fragment is the TextWatcher for all three fields, so any edit reruns the visibility
        // and button checks in afterTextChanged.
        edtPhone.addTextChangedListener(this);
        edtPws.addTextChangedListener(this);
        edtCode.addTextChangedListener(this);
        // && binds tighter than ||, so this reads (phone and password) or (phone and code). It
        // applies the same rule as afterTextChanged once, for text already in the fields when the
        // view is set up.
        if (!TextUtils.isEmpty(edtPhone.getText().toString()) && !TextUtils.isEmpty(edtPws.getText().toString())
                || !TextUtils.isEmpty(edtPhone.getText().toString()) && !TextUtils.isEmpty(edtCode.getText().toString())) {
            btnLogin.setEnabled(true);
            btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_login_register_pre_sp));
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_login_register_normal_sp));
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        authenticatePresenter = new AuthenticatePresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }

    @OnClick({R.id.tv_code, R.id.tv_login_type, R.id.tv_forget, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login://登录
                // The mode string, not the visible layout, picks the request. codeLogin and
                // pwsLogin clear the hidden mode's field, so stale input is not carried over.
                if (Auth_Type.equals("PASSWORD")) {
                    authenticatePresenter.AuthPassword(edtPhone.getText().toString(), edtPws.getText().toString());
                } else if (Auth_Type.equals("SMS_CHECK_CODE")) {
                    authenticatePresenter.AuthSmsCheckCode(edtPhone.getText().toString(), edtCode.getText().toString());
                }
                break;
            case R.id.tv_code://获取验证码
                authenticatePresenter.GetSmsCheckCode(edtPhone.getText().toString());
                break;
            case R.id.tv_forget://忘记密码
                startActivity(ForgetPwsActivity.class);
                break;
            case R.id.tv_login_type://切换登录方式
                // The switch to code mode happens only when the label equals this literal, so
                // R.string.login_sm, which pwsLogin puts on the label, must resolve to the same
                // text. Any other label text switches to password mode.
                if (tvLoginType.getText().toString().equals("验证码登录")) {//验证码登录
                    codeLogin();
                    Auth_Type = "SMS_CHECK_CODE";
                } else { //密码登录
                    pwsLogin();
                    Auth_Type = "PASSWORD";
                }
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
        // Each rel_ container is visible only while its own field has text; emptying the field
        // hides it again.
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
        // Example: phone "1", password "", code "9" enables the button through the second pair.
        // With an empty phone the button stays disabled whatever else is typed.
        if (!TextUtils.isEmpty(edtPhone.getText().toString()) && !TextUtils.isEmpty(edtPws.getText().toString())
                || !TextUtils.isEmpty(edtPhone.getText().toString()) && !TextUtils.isEmpty(edtCode.getText().toString())) {
            btnLogin.setEnabled(true);
            btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_login_register_pre_sp));
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_login_register_normal_sp));
        }
    }

    public void codeLogin() {
        linCode.setVisibility(View.VISIBLE);
        linPassword.setVisibility(View.GONE);
        tvForget.setVisibility(View.GONE);
        tvLoginType.setText(R.string.login_pas);
        // Clearing the password stops the enable rule from passing on a hidden password; setText
        // also fires afterTextChanged, so the button state updates at once.
        edtPws.setText("");
    }

    public void pwsLogin() {
        linCode.setVisibility(View.GONE);
        linPassword.setVisibility(View.VISIBLE);
        tvForget.setVisibility(View.VISIBLE);
        tvLoginType.setText(R.string.login_sm);
        edtCode.setText("");
    }

    public void getCode() {
        //启动60秒计时
        if (countTimer != null) {
            // Same reset as on the bind screen: the old timer is cancelled and its onFinish called
            // directly before a new 60000 ms timer takes over tvCode.
            countTimer.cancel();
            countTimer.onFinish();
        }
        // getActivity() is passed as the context, so this must run while the fragment is attached.
        countTimer = new MyCountTimer(getActivity(), 60000, 1, tvCode);
        countTimer.start();
    }

    @Override
    public void AuthPasswordSuccess(String jpushAlias) {
        // An empty alias skips alias setup, but the user is still logged in.
        if (!TextUtils.isEmpty(jpushAlias)) {
            // The alias is posted to mHandler instead of being sent to JPush here, so the first
            // attempt and the delayed retry share one path.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, jpushAlias));
        }
        showLongToast(R.string.success);
        startActivity(HomeMainActivity.class);
        // Finishing the host activity after starting HomeMainActivity takes the login screen off
        // the back stack.
        getActivity().finish();
    }

    @Override
    public void AuthSmsCheckCodeSuccess(String jpushAlias) {
        if (!TextUtils.isEmpty(jpushAlias)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, jpushAlias));
        }
        showLongToast(R.string.success);
        startActivity(HomeMainActivity.class);
        getActivity().finish();
    }

    @Override
    public void AuthThirdSuccess(String jpushAlias) {
        if (!TextUtils.isEmpty(jpushAlias)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, jpushAlias));
        }
        showLongToast(R.string.success);
        startActivity(HomeMainActivity.class);
        getActivity().finish();
    }

    @Override
    public void GetSmsCheckCodeSuccess() {
        getCode();
        showLongToast(R.string.get_code_success);
    }


    /**
     * A Handler built without a Looper argument uses the Looper of the thread that creates the
     * fragment, so alias calls run on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // The alias is the one the success callback was given; tags are passed as null.
                    JPushInterface.setAliasAndTags(BaseApplication.getContext(), (String) msg.obj, null, mAliasCallback);
                    break;
            }
        }
    };

    /**
     * 设置别名Alias的回调，用于判断是否设置别名成功
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // 0 ends the chain. 6002 re-posts the alias returned here after 60 * 1000 = 60000 ms,
            // repeating until some other code comes back. Every other code is only logged as a
            // warning.
            switch (code) {
                case 0:
                    break;
                case 6002:
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 60 * 1000);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
                    Log.w("LoginFragment", logs);
            }
        }

    };

    @Override
    public void onDestroyView() {
        // Stops the countdown when the view goes away, because the timer was given tvCode from
        // this view.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroyView();
    }
}
