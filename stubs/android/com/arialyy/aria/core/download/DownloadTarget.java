// Stand-in for Aria's download target (see com.arialyy.aria.core.Aria): start() fetches the URL
// into the download path on a worker thread; start, each new percent, then completion or failure
// reach the receiver's listeners on the main thread.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.Aria;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTarget {
    private final DownloadReceiver receiver;
    private final String url;
    private String downloadPath;

    DownloadTarget(DownloadReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }

    public DownloadTarget setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /**
     * This stub has no stop or cancel, so onTaskStop and onTaskCancel never fire here; the real
     * Aria offers both.
     */
    public void start() {
        final DownloadTask task = new DownloadTask(new DownloadEntity(downloadPath));
        new Thread(new Runnable() {
            @Override
            public void run() {
                report(task, -1, Event.START);
                try {
                    fetch(task);
                    report(task, 100, Event.COMPLETE);
                } catch (IOException e) {
                    report(task, -1, Event.FAIL);
                }
            }
        }, "aria-download").start();
    }

    /**
     * Every call downloads from byte zero and overwrites any partial file, whereas the real Aria
     * resumes interrupted downloads.
     */
    private void fetch(DownloadTask task) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long length = connection.getContentLengthLong();
            File file = new File(downloadPath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int percent = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int now = length > 0 ? (int) (done * 100 / length) : 0;
                    if (now != percent) {
                        percent = now;
                        report(task, percent, Event.RUNNING);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private enum Event { START, RUNNING, COMPLETE, FAIL }

    private void report(final DownloadTask task, final int percent, final Event event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (percent >= 0) {
                    task.percent = percent;
                }
                for (Aria.DownloadSchedulerListener listener : receiver.listeners) {
                    switch (event) {
                        case START:
                            listener.onTaskStart(task);
                            break;
                        case RUNNING:
                            listener.onTaskRunning(task);
                            break;
                        case COMPLETE:
                            listener.onTaskComplete(task);
                            break;
                        default:
                            listener.onTaskFail(task);
                    }
                }
            }
        });
    }
}
