package com.quanoto.smartdesk_client.RongIM.message;

import java.util.Map;

/**
 * A system notice of the app's server, sent as an IM message; its extra holds the notice's fields
 * as a JSON object.
 */
public class CommonSystemMessage extends CustomMessageContent<Map<String, Object>> {
}
