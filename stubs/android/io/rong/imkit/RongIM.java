// Stand-in for RongCloud IM kit's entry point (io.rong.imkit), a server service's SDK no registry
// serves. init and the registrations keep what they are given; the user-info cache holds what the
// app refreshes into it.
package io.rong.imkit;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static RongIM instance;

    private final Context context;
    private final List<IContainerItemProvider.MessageProvider> messageTemplates = new ArrayList<>();
    private final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private boolean messageAttachedUserInfo;
    private String token;

    private RongIM(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new RongIM(context.getApplicationContext());
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        instance.messageTemplates.add(provider);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        instance.messageTypes.add(type);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        instance.userInfoProvider = provider;
        instance.cacheUserInfo = isCacheUserInfo;
    }

    public void setMessageAttachedUserInfo(boolean state) {
        messageAttachedUserInfo = state;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    /** Connects as the user the token belongs to: the stand-in keeps the token as its connection. */
    public static RongIM connect(String token) {
        instance.token = token;
        return instance;
    }

    /** The token of the running connection, or null when none runs. */
    public String getConnectedToken() {
        return token;
    }

    /** Ends the connection: the token it was connected with is dropped. */
    public void disconnect() {
        token = null;
    }
}
