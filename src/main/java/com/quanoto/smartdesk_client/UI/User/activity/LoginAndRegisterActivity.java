/*
 * Hosts login and registration as two tabs that swap LoginFragment and RegisterFragment into
 * show_layout, and runs QQ and WeChat sign-in through the Umeng social SDK. A tab click first
 * restyles the two headers with LoginSelect or RegisterSelect, then replaces the fragment. For
 * third-party sign-in, oAuthLogin asks UMShareAPI for the platform's user info. authListener shows
 * and hides a progress bar, and on completion builds a ThirdAuthBody from the returned map and
 * passes it to the presenter with a platform tag. AuthThirdSuccess then opens
 * ThirdLoginBindActivity with type "auth". onActivityResult forwards results to UMShareAPI, and
 * onDestroy releases it.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.User.Authenticate.contract.AuthenticateContract;
import com.quanoto.smartdesk_client.MVP.User.Authenticate.presenter.AuthenticatePresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.User.fragment.LoginFragment;
import com.quanoto.smartdesk_client.UI.User.fragment.RegisterFragment;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.ThirdAuthBody;
import com.quanoto.smartdesk_client.utils.FragmentUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginAndRegisterActivity extends BaseActivity implements AuthenticateContract.View {


    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.view_login)
    View viewLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.view_register)
    View viewRegister;
    private LoginFragment loginFragment;
    private RegisterFragment registerFragment;
    private AuthenticateContract.Presenter authenticatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_login_and_register);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(true);
        // Each fragment is created once here and the same instance is reused on every tab switch,
        // so their fields are kept between switches.
        loginFragment = new LoginFragment();
        registerFragment = new RegisterFragment();
        // Applies the login tab styling before the login fragment is first shown, so the headers
        // match the content.
        LoginSelect();
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.show_layout, loginFragment, false);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        // authListener calls this presenter in onComplete, so third-party sign-in expects init to
        // have run.
        authenticatePresenter = new AuthenticatePresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void GetSmsCheckCodeSuccess() {

    }

    @Override
    public void AuthPasswordSuccess(String jpushAlias) {

    }

    @Override
    public void AuthSmsCheckCodeSuccess(String jpushAlias) {

    }

    @Override
    public void AuthThirdSuccess(String jpushAlias) {
        // The jpushAlias argument is not used. Success only opens the bind screen, with "auth" as
        // the type extra.
        Intent intent = new Intent(this, ThirdLoginBindActivity.class);
        intent.putExtra("type", "auth");
        startActivity(intent);
    }

    @OnClick({R.id.im_qq, R.id.im_wechat, R.id.lin_login, R.id.lin_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_wechat:
                oAuthLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.im_qq:
                oAuthLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.lin_login:
                LoginSelect();
                FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.show_layout, loginFragment, false);
                break;
            case R.id.lin_register:
                RegisterSelect();
                FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.show_layout, registerFragment, false);
                break;
            default:
                break;
        }
    }

    private void oAuthLogin(SHARE_MEDIA planform) {
        // Passes the application context to get the API, with this activity as the caller. The
        // outcome comes back through authListener.
        UMShareAPI.get(mContext.getApplicationContext()).getPlatformInfo(this, planform, authListener);
    }

    /**
     * This listener is shared by both platforms. Every callback hides the progress bar that
     * onStart showed.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            showProgressBar();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            hideProgressBar();
            // WEIXIN is sent to the presenter as "WECHAT_APP" and QQ as "QQ". Any other platform
            // only hides the progress bar.
            if (platform == SHARE_MEDIA.WEIXIN) {
                // If a key is missing from the returned map, Map.get returns null and that null
                // goes into the body.
                ThirdAuthBody thirdAuthBody = new ThirdAuthBody(data.get("openid"), data.get("access_token"),
                        data.get("profile_image_url"), data.get("screen_name"));
                authenticatePresenter.AuthThird(thirdAuthBody, "WECHAT_APP");
            } else if (platform == SHARE_MEDIA.QQ) {
                ThirdAuthBody thirdAuthBody = new ThirdAuthBody(data.get("openid"), data.get("access_token"),
                        data.get("profile_image_url"), data.get("screen_name"));
                authenticatePresenter.AuthThird(thirdAuthBody, "QQ");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideProgressBar();
            // The message is built by concatenation, so a Throwable without a message shows as
            // "null".
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideProgressBar();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result of the SDK's authorization screen on to UMShareAPI so it can finish
        // the flow and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    public void LoginSelect() {
        // setTextSize(float) uses sp units. The selected tab gets 24sp, shows its underline view
        // and black text, while the other gets 17sp, gray text and a hidden underline.
        tvLogin.setTextSize(24);
        tvRegister.setTextSize(17);
        viewLogin.setVisibility(View.VISIBLE);
        viewRegister.setVisibility(View.GONE);
        tvRegister.setTextColor(getResources().getColor(R.color.textGrayColor));
        tvLogin.setTextColor(getResources().getColor(R.color.textBlackColor));
    }

    /**
     * This mirrors LoginSelect with the two tabs swapped.
     */
    public void RegisterSelect() {
        tvRegister.setTextSize(24);
        tvLogin.setTextSize(17);
        viewRegister.setVisibility(View.VISIBLE);
        viewLogin.setVisibility(View.GONE);
        tvLogin.setTextColor(getResources().getColor(R.color.textGrayColor));
        tvRegister.setTextColor(getResources().getColor(R.color.textBlackColor));
    }
}
