package com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.Auth;

/**
 * The account a third-party platform answered, under the platform's own field names: its open id
 * and access token, avatar URL and name.
 */
public class ThirdAuthBody {

    private String openid;
    private String access_token;
    private String profile_image_url;
    private String screen_name;

    public ThirdAuthBody(String openid, String access_token, String profile_image_url, String screen_name) {
        this.openid = openid;
        this.access_token = access_token;
        this.profile_image_url = profile_image_url;
        this.screen_name = screen_name;
    }
}
