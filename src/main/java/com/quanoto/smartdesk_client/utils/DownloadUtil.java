/*
 * Streams an HTTP response into a file on OkHttp's callback thread and relays progress and the
 * outcome to the listener through a main-looper Handler. Every listener call is posted through
 * that Handler, so listener methods always run on the main thread. One shared instance holds the
 * client and the handler.
 */
package com.quanoto.smartdesk_client.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file over HTTP with OkHttp on its worker thread; the listener hears the progress and
 * the result on the main thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves url as dir/fileName, reporting the percentage received as it goes.
     */
    public void download(String url, String dir, String fileName, final OnDownloadListener listener) {
        // The file is opened for writing only after a successful response, and FileOutputStream
        // overwrites any existing file of that name.
        final File file = new File(dir, fileName);
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, non-success status codes and I/O errors while copying all end
                // in onDownloadFailed.
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Non-success responses are closed here, because the try-with-resources below,
                // which would close the body, is never reached.
                if (!response.isSuccessful()) {
                    response.close();
                    failed(listener);
                    return;
                }
                // contentLength is -1 when the server sends no length. In that case the check
                // below keeps progress at 0, and it is reported only once.
                long total = response.body().contentLength();
                long received = 0;
                // Starts at -1, so the first chunk always posts a value, even when that value is
                // 0.
                int reported = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        received += read;
                        // Example: 4096 of 10000 bytes gives 4096*100/10000 = 40. Multiplying in
                        // long before dividing keeps the percentage from collapsing to 0 through
                        // early integer division.
                        final int progress = total > 0 ? (int) (received * 100 / total) : 0;
                        // Skips chunks that leave the percentage unchanged, so the main thread
                        // gets one post for each new percentage rather than one for each 8192-byte
                        // read.
                        if (progress == reported) {
                            continue;
                        }
                        reported = progress;
                        // progress is a final local made fresh for each chunk, so each posted
                        // runnable carries its own chunk's value.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(progress);
                            }
                        });
                    }
                } catch (IOException e) {
                    failed(listener);
                    return;
                }
                // Posted after both streams have closed, so the file is fully written by the time
                // onDownloadSuccess runs.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file);
                    }
                });
            }
        });
    }

    /**
     * Wraps onDownloadFailed in a main-thread post, so every failure path reaches the listener in
     * the same way.
     */
    private void failed(final OnDownloadListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
