/*
 * Builds the Retrofit instance that all service interfaces come from and runs their Rx calls.
 * retrofit() caches the instance and rebuilds it only when the base URL changes; create hands out
 * services from it. execute subscribes on the io scheduler and delivers results to a
 * RestAPIObserver on the main thread. TokenInterceptor adds the bearer token to each request and
 * handles the expired-token retry.
 */
package com.quanoto.smartdesk_client.net;

import com.google.gson.JsonParser;
import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.authenticate.AuthResponse;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.service.User.authenticate.AuthenticateService;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client. The base URL is UrlStore.BASEURL_APP unless the system property
 * smartdesk.base_url names another. Requests carry the stored token; a 401 TOKEN_EXPIRE reply is
 * answered by one token refresh and one retry.
 */
public class RetrofitClient {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private static synchronized Retrofit retrofit() {
        String baseUrl = System.getProperty("smartdesk.base_url", UrlStore.BASEURL_APP);
        // The property is read on every call, so a changed value rebuilds the client once, on the
        // next create.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    public static <S> S create(Class<S> service) {
        return retrofit().create(service);
    }

    public static <T> void execute(Observable<T> call, RestAPIObserver<T> observer) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(withToken(request, Preferences.getToken()));
            // The refresh request also passes through this interceptor, and the Refresh_Token path
            // check keeps a 401 on it from starting another refresh.
            if (response.code() != 401 || request.url().encodedPath().endsWith(UrlStore.Refresh_Token)
                    || !isTokenExpire(response)) {
                return response;
            }
            retrofit2.Response<AuthResponse> refreshed = create(AuthenticateService.class).call_refreshToken().execute();
            // If the refresh fails or returns no body, the caller gets the original 401.
            if (!refreshed.isSuccessful() || refreshed.body() == null) {
                return response;
            }
            String token = refreshed.body().getToken();
            Preferences.putString("token", token);
            BaseApplication.setToken(token);
            // The first reply is closed before retrying to free its connection; the retry's reply
            // is returned as it is, with no second refresh.
            response.close();
            return chain.proceed(withToken(request, token));
        }

        /**
         * Without a token the request goes out unchanged; header() replaces any Authorization
         * value already set.
         */
        private static Request withToken(Request request, String token) {
            if (token == null || token.isEmpty()) {
                return request;
            }
            return request.newBuilder().header("Authorization", "Bearer " + token).build();
        }

        private static boolean isTokenExpire(Response response) {
            try {
                // peekBody copies up to 4096 bytes without consuming the body, so the caller can
                // still read it; an unparsable body or a missing code counts as not expired.
                String code = new JsonParser().parse(response.peekBody(4096).string())
                        .getAsJsonObject().get("code").getAsString();
                return ErrorEnum.TOKEN_EXPIRE.getCode().equals(code);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
