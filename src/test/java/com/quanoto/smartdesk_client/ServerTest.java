package com.quanoto.smartdesk_client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.SaveUserInfo;
import com.quanoto.smartdesk_client.utils.DatabaseManager;
import com.quanoto.smartdesk_client.utils.Preferences;

import deskcloud.DeskCloudServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that run the app's code against the stand-in desk cloud: a fresh seeded server per
 * test, with the app's settings pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected DeskCloudServer server;

    @Before
    public void startServer() {
        server = DeskCloudServer.start();
        System.setProperty("smartdesk.base_url", server.baseUrl());
        System.setProperty("qiniu.up_host", server.upHost());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("smartdesk.base_url");
        System.clearProperty("qiniu.up_host");
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates a user on the server and signs the app in as that user (token, userId, jpushAlias). */
    protected int signIn(String phone, String password) {
        int userId = server.addUser(phone, password);
        Preferences.putString("token", server.tokenFor(userId));
        Preferences.putString("userId", userId + "");
        Preferences.putString("jpushAlias", server.user(userId).get("jpush_alias").getAsString());
        return userId;
    }

    protected int signIn() {
        return signIn("13800000001", "secret1");
    }

    /** Binds the seeded desk to the signed-in user and saves it as the current desk; returns its id. */
    protected int chooseDesk(int deskId) {
        int userId = Integer.parseInt(Preferences.getUserId());
        server.bindDesk(userId, deskId);
        SaveUserInfo saveUserInfo = new SaveUserInfo();
        saveUserInfo.setUser_id(userId);
        saveUserInfo.setDesk_id(deskId);
        DatabaseManager.getInstance().insert(saveUserInfo);
        return deskId;
    }

    /** Chooses seeded desk 1 (SD1001, model limits 60-120 cm and 0-45 degrees). */
    protected int chooseDesk() {
        return chooseDesk(1);
    }
}
