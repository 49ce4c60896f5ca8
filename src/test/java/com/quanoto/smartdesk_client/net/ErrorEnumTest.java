/*
 * Checks, under Robolectric with the real application context, that ErrorEnum.OTHER_EXCEPTION
 * turns into its fixed default message text.
 */
package com.quanoto.smartdesk_client.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorEnumTest {
    @Test
    public void errorMessageIsTheDefaultMessage() {
        assertEquals("网络异常", ErrorEnum.OTHER_EXCEPTION.getErrorMessage(RuntimeEnvironment.getApplication()));
    }
}
