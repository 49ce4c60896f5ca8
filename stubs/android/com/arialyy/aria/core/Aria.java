// Stand-in for the Aria download manager (com.arialyy.aria): the served 3.8 line lacks the old
// listener API the app calls. Aria.download(owner) gives the owner's receiver; its loads download
// over HTTP on a worker thread and report to the listeners the owner added, on the main thread.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.DownloadTask;

import java.util.Map;
import java.util.WeakHashMap;

public class Aria {
    private static final Map<Object, DownloadReceiver> receivers = new WeakHashMap<>();

    public static synchronized DownloadReceiver download(Object owner) {
        DownloadReceiver receiver = receivers.get(owner);
        if (receiver == null) {
            receiver = new DownloadReceiver();
            receivers.put(owner, receiver);
        }
        return receiver;
    }

    /** A download's events; each does nothing unless overridden. */
    public static class DownloadSchedulerListener {
        public void onTaskStart(DownloadTask task) {
        }

        public void onTaskStop(DownloadTask task) {
        }

        public void onTaskCancel(DownloadTask task) {
        }

        public void onTaskFail(DownloadTask task) {
        }

        public void onTaskComplete(DownloadTask task) {
        }

        public void onTaskRunning(DownloadTask task) {
        }
    }
}
