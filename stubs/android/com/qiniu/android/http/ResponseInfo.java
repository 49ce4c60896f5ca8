// Stand-in for the Qiniu cloud upload SDK's reply (com.qiniu.android.http): the served SDK only
// talks to Qiniu's cloud. Holds the HTTP status of the upload; -1 when no reply came.
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;

    public ResponseInfo(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isOK() {
        return statusCode == 200;
    }
}
