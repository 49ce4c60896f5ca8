/*
 * Robolectric screen tests that drive the sign-in, registration, SMS-code login, WeChat binding,
 * forgotten-password and agreement screens against the test `server` inherited from ScreenTest.
 * Each test seeds the server with a user where it needs one. It then builds the activity, types
 * into fields and clicks buttons. It waits for the next activity to start or for the screen to
 * finish, and then checks both the UI and what ended up in the server's user records or in
 * Preferences.
 */
package com.quanoto.smartdesk_client.UI.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.ScreenTest;
import com.quanoto.smartdesk_client.UI.User.activity.AgreementActivity;
import com.quanoto.smartdesk_client.UI.User.activity.ForgetPwsActivity;
import com.quanoto.smartdesk_client.UI.User.activity.LoginAndRegisterActivity;
import com.quanoto.smartdesk_client.UI.User.activity.ThirdLoginBindActivity;
import com.quanoto.smartdesk_client.utils.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInScreensTest extends ScreenTest {
    private static final String PHONE = "13800138000";

    /**
     * setup() runs the activity through create, start and resume, so its views are laid out and
     * respond to clicks before a test touches them.
     */
    private LoginAndRegisterActivity signInScreen() {
        return Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
    }

    @Test
    public void registerWithSmsCodeAfterTickingTheAgreement() {
        LoginAndRegisterActivity screen = signInScreen();
        // Registration fields are filled only after lin_register switches the screen into register
        // mode.
        click(screen, R.id.lin_register);
        type(screen, R.id.edt_phone, PHONE);
        type(screen, R.id.edt_code, requestCode(screen, R.id.tv_code, PHONE));
        type(screen, R.id.edt_pws, "abc12345");
        // The first click is made with the agreement box unticked, so it must stop at the
        // read-and-agree toast rather than register anyone.
        click(screen, R.id.btn_register);
        assertEquals(screen.getString(R.string.read_agree_agreement), ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.che_agreement)).setChecked(true);
        click(screen, R.id.btn_register);
        waitForStart(HomeMainActivity.class);
        assertEquals(PHONE, server.user(1).get("telephone").getAsString()); // the fresh server's first user
    }

    @Test
    public void passwordLoginOpensMainScreen() {
        // Seeds an account so the password login has something to match; the returned id is later
        // compared with the one the app stores.
        int id = server.addUser(PHONE, "abc12345");
        LoginAndRegisterActivity screen = signInScreen();
        assertFalse(screen.findViewById(R.id.btn_login).isEnabled());
        type(screen, R.id.edt_phone, PHONE);
        type(screen, R.id.edt_pws, "abc12345");
        assertShown(screen, R.id.rel_password, true);
        click(screen, R.id.btn_login);
        waitForStart(HomeMainActivity.class);
        // The sign-in screen must finish itself once the main screen has been started.
        assertTrue(screen.isFinishing());
        // Preferences holds the user id as text, so the server's int id is converted before
        // comparing.
        assertEquals(String.valueOf(id), Preferences.getUserId());
    }

    @Test
    public void smsCodeLoginAfterTheModeSwitch() {
        server.addUser(PHONE, "abc12345");
        LoginAndRegisterActivity screen = signInScreen();
        // One click on tv_login_type switches from password mode to code mode, after which its
        // label offers the password mode (login_pas) again.
        click(screen, R.id.tv_login_type);
        assertEquals(screen.getString(R.string.login_pas), text(screen, R.id.tv_login_type));
        assertShown(screen, R.id.lin_code, true);
        assertShown(screen, R.id.lin_password, false);
        type(screen, R.id.edt_phone, PHONE);
        type(screen, R.id.edt_code, requestCode(screen, R.id.tv_code, PHONE));
        // After a code is requested, the code button shows a countdown whose text begins with 60.
        assertTrue(text(screen, R.id.tv_code).startsWith("60"));
        click(screen, R.id.btn_login);
        waitForStart(HomeMainActivity.class);
        // A non-empty stored token is the sign that the code login succeeded.
        assertFalse(Preferences.getToken().isEmpty());
    }

    @Test
    public void weChatLoginThenBindPhone() {
        // Seeds the preferences file named here with a WeChat account, so clicking im_wechat finds
        // it; commit() writes synchronously, so the data exists before the screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng_socialize_accounts", Context.MODE_PRIVATE).edit()
                .putString("WEIXIN", "{\"openid\":\"wx-open-1\",\"access_token\":\"wx-at\",\"screen_name\":\"小明\"}").commit();
        LoginAndRegisterActivity screen = signInScreen();
        click(screen, R.id.im_wechat);
        Intent bind = waitForStart(ThirdLoginBindActivity.class);
        assertEquals("auth", bind.getStringExtra("type"));

        // The Intent the sign-in screen started is reused to build the bind screen, so it receives
        // the same extras, including type.
        ThirdLoginBindActivity bindScreen = Robolectric.buildActivity(ThirdLoginBindActivity.class, bind).setup().get();
        type(bindScreen, R.id.edt_phone, PHONE);
        type(bindScreen, R.id.edt_code, requestCode(bindScreen, R.id.tv_code, PHONE));
        click(bindScreen, R.id.btn_confirm);
        waitForStart(HomeMainActivity.class);
        assertTrue(bindScreen.isFinishing());
        // Looks up the user id stored after binding, proving that the phone was attached to that
        // same server account.
        assertEquals(PHONE, server.user(Integer.parseInt(Preferences.getUserId())).get("telephone").getAsString());
    }

    @Test
    public void forgotPasswordNeedsTheSamePasswordTwice() {
        // The old password differs from both new ones, so the final check proves it was actually
        // replaced.
        int id = server.addUser(PHONE, "old12345");
        ForgetPwsActivity screen = Robolectric.buildActivity(ForgetPwsActivity.class).setup().get();
        type(screen, R.id.edt_phone, PHONE);
        type(screen, R.id.edt_code, requestCode(screen, R.id.tv_code, PHONE));
        type(screen, R.id.edt_pws, "new12345");
        // The repeated password deliberately differs, so the first submit must show the pws_equals
        // toast and leave the screen open.
        type(screen, R.id.edt_pws_again, "new54321");
        click(screen, R.id.btnRight);
        assertEquals(screen.getString(R.string.pws_equals), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.edt_pws_again, "new12345");
        click(screen, R.id.btnRight);
        // This screen ends by finishing itself instead of starting another, so the test waits on
        // isFinishing.
        waitFor(screen::isFinishing);
        // The server record keeps the password exactly as typed, so it is compared as plain text.
        assertEquals("new12345", server.user(id).get("password").getAsString());
    }

    @Test
    public void agreementPageLoadsItsUrl() {
        LoginAndRegisterActivity screen = signInScreen();
        // The agreement link is reached from register mode, so that mode is switched on first.
        click(screen, R.id.lin_register);
        click(screen, R.id.tv_agreement);
        // The Intent the click started is passed to the built activity, so the URL it carries
        // reaches AgreementActivity.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, waitForStart(AgreementActivity.class)).setup().get();
        android.webkit.WebView page = agreement.findViewById(R.id.url_web);
        assertEquals("https://h5.vendor.example/private.html", shadowOf(page).getLastLoadedUrl());
        // The agreement web view must not allow file access.
        assertFalse(page.getSettings().getAllowFileAccess());
    }
}
