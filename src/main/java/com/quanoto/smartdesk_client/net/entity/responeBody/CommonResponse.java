/*
 * Declares no fields or methods and only marks itself Serializable.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody;

import java.io.Serializable;

public class CommonResponse implements Serializable {
}
