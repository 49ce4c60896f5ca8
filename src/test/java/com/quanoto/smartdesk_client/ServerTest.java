package com.quanoto.smartdesk_client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
}
