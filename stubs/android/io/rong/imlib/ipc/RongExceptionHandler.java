// Stand-in for RongCloud IM's crash handler (io.rong.imlib.ipc), a server service's SDK no registry
// serves. It prints the crash and hands it on to the handler that was the default before it.
package io.rong.imlib.ipc;

import android.content.Context;

public class RongExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public RongExceptionHandler(Context context) {
        this.context = context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
