// Stand-in for the Qiniu cloud upload SDK's uploader (com.qiniu.android.storage): the served SDK
// only talks to Qiniu's cloud, which no machine here reaches. It sends Qiniu's form upload
// (multipart fields token, key, file) to the up-host the system property qiniu.up_host names, on
// a worker thread, and calls the handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private static final String DEFAULT_UP_HOST = "https://up.qiniup.com";

    private final OkHttpClient client = new OkHttpClient();

    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler handler, UploadOptions options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = -1;
                JSONObject reply = null;
                try {
                    File file = new File(filePath);
                    RequestBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("token", token)
                            .addFormDataPart("key", key)
                            .addFormDataPart("file", file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file))
                            .build();
                    Request request = new Request.Builder()
                            .url(System.getProperty("qiniu.up_host", DEFAULT_UP_HOST))
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    try {
                        status = response.code();
                        String text = response.body().string();
                        reply = text.isEmpty() ? null : new JSONObject(text);
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final ResponseInfo info = new ResponseInfo(status);
                final JSONObject response = reply;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, info, response);
                    }
                });
            }
        }).start();
    }
}
