/*
 * Adapts an RxJava Observer to the app's callbacks and sorts failures into three kinds: HTTP 401,
 * other HTTP errors and everything else. onError turns the error body's code into an ErrorEnum
 * through errorEnumOf before it chooses the callback. Subclasses implement only the six abstract
 * hooks.
 */
package com.quanoto.smartdesk_client.net.observer.common;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanoto.smartdesk_client.net.ErrorEnum;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Receives one API call: onStart, then onSuccess or one of the three error callbacks, then
 * onFinish on every path.
 */
public abstract class RestAPIObserver<T> implements Observer<T> {

    public abstract void onStart();

    public abstract void onSuccess(T t);

    public abstract void onApiError(ApiException e);

    public abstract void onUnAuth(UnauthException e);

    public abstract void onOtherError(OtherException e);

    public abstract void onFinish();

    @Override
    public void onSubscribe(Disposable d) {
        // onStart runs on the thread that called subscribe, not on the io scheduler, before the
        // call itself.
        onStart();
    }

    @Override
    public void onNext(T t) {
        // Called once per item, which for a Retrofit call is the single converted response body.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            ErrorEnum errorEnum = errorEnumOf(http);
            // With RetrofitClient's interceptor, this 401 is either the original reply when no
            // refresh happened or the reply to the retried request.
            if (http.code() == 401) {
                onUnAuth(new UnauthException(errorEnum, e));
            } else {
                onApiError(new ApiException(errorEnum, e));
            }
        } else {
            // Non-HTTP failures land here, such as an IOException from a lost connection or a body
            // Gson could not convert.
            onOtherError(new OtherException(e));
        }
        // onFinish follows each error callback just as it follows onComplete, so it runs once on
        // either path.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * The enum whose code the error reply's "code" names, UNKNOWN_EXCEPTION when none does.
     */
    private static ErrorEnum errorEnumOf(HttpException http) {
        try {
            // errorBody() may be null and string() reads the body once; those failures, like a
            // non-JSON body or a missing code, fall through to UNKNOWN_EXCEPTION.
            JsonObject body = new JsonParser().parse(http.response().errorBody().string()).getAsJsonObject();
            String code = body.get("code").getAsString();
            // Scans all enum values in order, and the first whose code equals the body's code
            // wins; for example, a body code equal to TOKEN_EXPIRE's code yields TOKEN_EXPIRE.
            for (ErrorEnum errorEnum : ErrorEnum.values()) {
                if (code.equals(errorEnum.getCode())) {
                    return errorEnum;
                }
            }
        } catch (Exception ignored) {
            // an unreadable error reply names no code
        }
        return ErrorEnum.UNKNOWN_EXCEPTION;
    }
}
