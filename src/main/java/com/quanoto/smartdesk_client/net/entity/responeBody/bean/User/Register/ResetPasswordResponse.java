/*
 * Empty serializable class with no fields; only its type carries meaning.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register;

import java.io.Serializable;

public class ResetPasswordResponse implements Serializable{
}
