/*
 * Supplies user names and avatars to RongIM by fetching them from the server. getUserInfo returns
 * no data itself. It starts a request, and on success the result goes into RongIM's user-info
 * cache so that RongIM can use it. Errors and lifecycle callbacks are ignored, so a failed lookup
 * leaves the cache unchanged.
 */
package com.quanoto.smartdesk_client.RongIM.provider.info;

import android.net.Uri;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.RongYun.RongYunUserInfo;
import com.quanoto.smartdesk_client.net.exception.ApiException;
import com.quanoto.smartdesk_client.net.exception.OtherException;
import com.quanoto.smartdesk_client.net.exception.UnauthException;
import com.quanoto.smartdesk_client.net.observer.common.RestAPIObserver;
import com.quanoto.smartdesk_client.net.serviceApi.RongInfo.RongInfoApi;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class UserInfoProviderImpl implements RongIM.UserInfoProvider {

    private RongInfoApi rongInfoApi;

    public UserInfoProviderImpl() {
        this.rongInfoApi = new RongInfoApi();
    }

    @Override
    public UserInfo getUserInfo(String id) {
        // the user info is loaded asynchronously and pushed into the cache when it arrives
        loadUserInfo(id);
        // Returning null tells RongIM nothing is ready yet; the data comes later through
        // refreshUserInfoCache.
        return null;
    }


    /**
     * The id is final so that the anonymous observer can use it when building the UserInfo.
     */
    public void loadUserInfo(final String id){
        rongInfoApi.GetRongUser(id, new RestAPIObserver<RongYunUserInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(RongYunUserInfo rongUser) {
                // A null avatar URL is replaced with an empty string before it goes to Uri.parse.
                if(rongUser.getHead_image_url() == null)
                    rongUser.setHead_image_url("");

                UserInfo userInfo = new UserInfo(id,rongUser.getNick_name(),Uri.parse(rongUser.getHead_image_url()));
                // This replaces or adds the cached entry for the id, so RongIM now has this user's
                // name and avatar.
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }

            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {

            }

            @Override
            public void onFinish() {

            }
        });

    }



}
