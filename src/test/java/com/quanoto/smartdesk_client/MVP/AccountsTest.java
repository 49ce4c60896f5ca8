/*
 * Drives the account presenters with one dynamic proxy view that implements all seven view
 * contracts and records each callback as its method name plus first argument in `calls`. Each test
 * calls a presenter and then blocks in `await` until the named callback shows up. It then checks
 * what the presenter left in `Preferences` and `BaseApplication`, and what the inherited `server`
 * now holds. `calls` is only ever appended to and `find` returns the earliest match, so a test
 * clears it before awaiting a callback name that has already been recorded.
 */
package com.quanoto.smartdesk_client.MVP;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quanoto.smartdesk_client.MVP.Main.contract.HomeMainContract;
import com.quanoto.smartdesk_client.MVP.Main.presenter.HomeMainPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.contract.AccountsFeedbackContract;
import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.presenter.AccountsFeedbackPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.contract.PersonalInfoContract;
import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.presenter.PersonalInfoPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.contract.PutUrlToQiNiuContract;
import com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.presenter.PutUrlToQiNiuPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Start.contract.StartContract;
import com.quanoto.smartdesk_client.MVP.Start.presenter.StartPresenterImpl;
import com.quanoto.smartdesk_client.MVP.User.Authenticate.contract.AuthenticateContract;
import com.quanoto.smartdesk_client.MVP.User.Authenticate.presenter.AuthenticatePresenterImpl;
import com.quanoto.smartdesk_client.MVP.User.Register.contract.RegisterContract;
import com.quanoto.smartdesk_client.MVP.User.Register.presenter.RegisterPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.ServerTest;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.AccountsFeedback.BindPhoneBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.PersonalInfoBody;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.RongYunInfo;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth.ThirdAuthBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start.VersionInfo;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The account presenters, through a recording view, against the stand-in server. */
public class AccountsTest extends ServerTest {
    /**
     * The last four digits of this number appear in the default nickname checked in
     * `registerNamesTheUserAfterThePhone`.
     */
    private static final String PHONE = "13812345678";

    /** Each view call as {method name, first argument}. */
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * Because one object implements every contract, all presenters in a test write into the same
     * `calls` list, and the order across presenters is kept.
     */
    private final Object view = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{
            StartContract.View.class, RegisterContract.View.class, AuthenticateContract.View.class,
            PersonalInfoContract.View.class, AccountsFeedbackContract.View.class,
            PutUrlToQiNiuContract.View.class, HomeMainContract.View.class}, (proxy, method, args) -> {
                // Reflection passes null for `args` when the method has no parameters, so
                // callbacks such as `hideProgressBar` or `gotoLogin` are stored with a null
                // argument.
                calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                return null;
            });

    /**
     * This is a linear scan that returns the earliest matching entry, so a second callback with
     * the same name is invisible unless `calls` was cleared in between.
     */
    private Object[] find(String name) {
        for (Object[] call : calls) if (call[0].equals(name)) return call;
        return null;
    }

    /** Waits for the view call and answers its argument. */
    private Object await(String name) {
        // After the wait, the second `find` returns the same earliest entry that satisfied the
        // condition; for no-argument callbacks the answer is null.
        waitFor(() -> find(name) != null);
        return find(name)[1];
    }

    private AuthenticatePresenterImpl auth() {
        return new AuthenticatePresenterImpl((AuthenticateContract.View) view);
    }

    private RegisterPresenterImpl register() {
        return new RegisterPresenterImpl((RegisterContract.View) view);
    }

    private PersonalInfoPresenterImpl personal() {
        return new PersonalInfoPresenterImpl((PersonalInfoContract.View) view);
    }

    private PutUrlToQiNiuPresenterImpl qiniu() {
        return new PutUrlToQiNiuPresenterImpl((PutUrlToQiNiuContract.View) view);
    }

    /**
     * Sends a code through the register presenter, waits for the success callback, then reads the
     * code the server issued for that number. It does not clear `calls`, so it relies on being the
     * first SMS request in the test.
     */
    private String smsCode(String phone) {
        register().GetSmsCheckCode(phone);
        await("GetSmsCheckCodeSuccess");
        return server.smsCode(phone);
    }

    private PersonalInfo profile() {
        // Without this clear, `await` would return the profile from an earlier fetch;
        // `profileIsReadAndModified` fetches twice and needs the second result to be fresh.
        calls.clear();
        personal().GetPersonalInfo();
        return (PersonalInfo) await("GetPersonalInfoSuccess");
    }

    @Test
    public void versionCheckOffersOnlyAHigherVersion() {
        // "1.10" is offered here while "1.2.4" below is not. As text, "1.10" sorts before "1.2.4",
        // so no installed version could give both results under a text comparison; the versions
        // must be compared number by number.
        server.setLatestVersion("1.10", true);
        new StartPresenterImpl((StartContract.View) view).GetVersionInfo();
        VersionInfo info = (VersionInfo) await("showUpdateDialog");
        assertTrue(info.isForced());
        // The download link must point at the local test server's address.
        assertTrue(info.getDownload_url().startsWith("http://127.0.0.1:"));
        server.setLatestVersion("1.2.4", false);
        new StartPresenterImpl((StartContract.View) view).GetVersionInfo();
        await("noNeedUpdate");
        calls.clear(); // the installed version is the one compared
        // Raises the installed version name through Robolectric's package manager shadow so that
        // an equal latest version ("1.10" against "1.10") must give `noNeedUpdate`.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.10";
        server.setLatestVersion("1.10", true);
        new StartPresenterImpl((StartContract.View) view).GetVersionInfo();
        await("noNeedUpdate");
    }

    @Test
    public void registerNamesTheUserAfterThePhone() {
        // Java evaluates `smsCode(PHONE)` before `Register` runs, so the code has already been
        // requested and issued when registration is sent.
        register().Register(PHONE, smsCode(PHONE), "secret1");
        await("RegisterSuccess");
        auth().AuthPassword(PHONE, "secret1");
        await("AuthPasswordSuccess");
        // The default nickname is a fixed prefix followed by the phone's last four digits, "5678".
        assertEquals("用户5678", profile().getNick_name());
    }

    @Test
    public void passwordLoginStoresTokenUserAndAlias() {
        // `addUser` answers the new user's numeric id, which the client is expected to store as a
        // string.
        int id = server.addUser(PHONE, "secret1");
        auth().AuthPassword(PHONE, "secret1");
        // The success callback carries the push alias, and that alias must match the one saved
        // locally and the server's `jpush_alias`.
        String alias = (String) await("AuthPasswordSuccess");
        assertEquals(id + "", Preferences.getUserId());
        assertEquals(alias, Preferences.getjpushAlias());
        // The token must reach both `Preferences` and `BaseApplication`, so that later requests
        // from either source agree.
        assertEquals(Preferences.getToken(), BaseApplication.getToken());
        assertEquals(server.user(id).get("jpush_alias").getAsString(), alias);
    }

    @Test
    public void smsCodeLogin() {
        int id = server.addUser(PHONE, "secret1");
        AuthenticatePresenterImpl presenter = auth();
        presenter.GetSmsCheckCode(PHONE);
        await("GetSmsCheckCodeSuccess");
        // The same presenter instance both requests the code and signs in with it.
        presenter.AuthSmsCheckCode(PHONE, server.smsCode(PHONE));
        await("AuthSmsCheckCodeSuccess");
        assertEquals(id + "", Preferences.getUserId());
    }

    @Test
    public void thirdPartyLoginCreatesTheUserOnce() {
        ThirdAuthBody body = new ThirdAuthBody("qq-open-1", "qq-access", "http://qq.example/a.png", "小明");
        auth().AuthThird(body, "QQ");
        await("AuthThirdSuccess");
        String userId = Preferences.getUserId();
        assertEquals("小明", profile().getNick_name());
        // Cleared so that the second `await("AuthThirdSuccess")` waits for the repeat login and
        // does not match the first one.
        calls.clear();
        auth().AuthThird(body, "QQ");
        await("AuthThirdSuccess");
        // A second login with the same third-party identity must map to the same user and not
        // create a new one.
        assertEquals(userId, Preferences.getUserId());
    }

    @Test
    public void resetPasswordThenLoginWithIt() {
        server.addUser(PHONE, "old");
        // Password and confirmation match here; the mismatch path is exercised in
        // `emptyOrMismatchedInputIsPromptedWithoutARequest`.
        register().ResetPassword(PHONE, smsCode(PHONE), "new1", "new1");
        await("ResetPasswordSuccess");
        auth().AuthPassword(PHONE, "new1");
        await("AuthPasswordSuccess");
    }

    @Test
    public void profileIsReadAndModified() {
        int id = signIn();
        PersonalInfo info = profile();
        // Copies the current fields into the body so that only sign and gender change when it is
        // sent back.
        PersonalInfoBody body = new PersonalInfoBody(info.getNick_name(), info.getHead_image(), info.getSign(), info.getGender());
        body.setSign("好好学习");
        body.setGender("FEMALE");
        personal().ModifyPersonalInfo(body);
        await("ModifyPersonalInfoSuccess");
        info = profile();
        assertEquals("好好学习", info.getSign());
        assertEquals("FEMALE", info.getGender());
        // The id must survive the modification, showing the same record was updated.
        assertEquals(id, info.getId());
    }

    @Test
    public void bindPhone() {
        int id = signIn();
        String code = smsCode("13900001111");
        new AccountsFeedbackPresenterImpl((AccountsFeedbackContract.View) view).BindPhone(new BindPhoneBody("13900001111", code));
        await("BindPhoneSuccess");
        // The server's user record must now carry the newly bound number.
        assertEquals("13900001111", server.user(id).get("telephone").getAsString());
    }

    @Test
    public void feedbackReachesTheServer() {
        signIn();
        new AccountsFeedbackPresenterImpl((AccountsFeedbackContract.View) view).Feedback("桌子很好用", "13800000000");
        await("FeedbackSuccess");
        assertEquals("桌子很好用", server.feedback().get(0).get("content").getAsString());
    }

    @Test
    public void avatarUploadedToQiniuThenSetOnTheProfile() throws Exception {
        signIn();
        File image = new File(BaseApplication.getContext().getCacheDir(), "head.jpg");
        // The bytes are compared byte-for-byte with what the server stored under the returned key,
        // so any change in transit fails the test.
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, '\r', '\n', 0};
        Files.write(image.toPath(), bytes);
        qiniu().putUrlToQiNiu(image.getPath());
        String key = (String) await("putUrlToQiNiuSuccess");
        assertArrayEquals(bytes, server.file(key));
        // Only the head image key is sent and every other field is null. The profile then reports
        // both that key and the server's URL for it.
        personal().ModifyPersonalInfo(new PersonalInfoBody(null, key, null, null));
        await("ModifyPersonalInfoSuccess");
        PersonalInfo info = profile();
        assertEquals(key, info.getHead_image());
        assertEquals(server.fileUrl(key), info.getHead_image_url());
    }

    @Test
    public void rongCloudTokenOfTheSignedInUser() {
        int id = signIn();
        new HomeMainPresenterImpl((HomeMainContract.View) view).getRongInfo();
        RongYunInfo info = (RongYunInfo) await("getRongYunTokenSuccess");
        // The Rong Cloud id and token must equal the values the server holds for the signed-in
        // user.
        assertEquals(server.user(id).get("rc_id").getAsString(), info.getRc_id());
        assertEquals(server.user(id).get("rc_token").getAsString(), info.getRc_token());
    }

    @Test
    public void emptyOrMismatchedInputIsPromptedWithoutARequest() {
        // Each of these four calls is invalid: empty phone, mismatched passwords, empty feedback
        // content, and a seven-digit phone. The asserts run without any wait, so each prompt must
        // be issued synchronously, and exactly four recorded calls proves no progress bar or
        // request callback followed.
        register().Register("", "123456", "secret1");
        register().ResetPassword(PHONE, "123456", "new1", "new2");
        new AccountsFeedbackPresenterImpl((AccountsFeedbackContract.View) view).Feedback("", "13800000000");
        // A phone number that is too short gets the same prompt as an empty one.
        register().Register("1381234", "123456", "secret1");
        assertEquals(R.string.edt_phone, calls.get(0)[1]);
        assertEquals(R.string.pws_equals, calls.get(1)[1]);
        assertEquals(R.string.edt_content, calls.get(2)[1]);
        assertEquals(R.string.edt_phone, calls.get(3)[1]);
        assertEquals(4, calls.size());
    }

    @Test
    public void wrongPasswordIsShown() {
        server.addUser(PHONE, "secret1");
        auth().AuthPassword(PHONE, "wrong");
        assertEquals("登陆失败", await("showMsg"));
        await("hideProgressBar");
        // A failed login must leave no token behind, so the stored token stays empty.
        assertEquals("", Preferences.getToken());
    }

    @Test
    public void unauthorizedGoesToLogin() {
        // No sign-in happened, so the request is unauthorized: the view must be sent to login and
        // must never see the success callback.
        personal().GetPersonalInfo();
        await("gotoLogin");
        assertNull(find("GetPersonalInfoSuccess"));
        calls.clear(); // also the profile fetched after a login
        auth().GetPersonalInfo();
        await("gotoLogin");
        calls.clear();
        // Desk reset and the upload-token request must redirect to login in the same way.
        personal().ResetDesk(1);
        await("gotoLogin");
        calls.clear();
        qiniu().putUrlToQiNiu("head.jpg");
        await("gotoLogin");
    }

    @Test
    public void refusedUploadTokenIsShown() {
        signIn();
        // Points the client's base URL at the upload host, where the upload-token request is
        // refused; the server's not-found message must be shown.
        System.setProperty("smartdesk.base_url", server.upHost() + "/api/client/v0/");
        qiniu().putUrlToQiNiu("head.jpg");
        assertEquals("资源未找到", await("showMsg"));
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() {
        signIn();
        String old = Preferences.getToken();
        // The profile fetch still succeeds after the token expires. This means the client obtained
        // a new token and repeated the request, and the new token is stored in both places.
        server.expireToken(old);
        assertTrue(profile().getId() > 0);
        assertNotEquals(old, Preferences.getToken());
        assertEquals(Preferences.getToken(), BaseApplication.getToken());
    }
}
