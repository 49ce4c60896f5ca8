package com.quanoto.smartdesk_client.RongIM.provider.item;

import com.quanoto.smartdesk_client.RongIM.message.CommonSystemMessage;

import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Conversation item provider for CommonSystemMessage, registered with the IM kit by
 * BaseApplication.
 */
public class CustomSystemMessageProvider extends IContainerItemProvider.MessageProvider<CommonSystemMessage> {
}
