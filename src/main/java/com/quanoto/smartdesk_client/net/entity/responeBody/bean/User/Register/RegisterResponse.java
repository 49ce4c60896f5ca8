package com.quanoto.smartdesk_client.net.entity.responeBody.bean.User.Register;

import java.io.Serializable;

/**
 * Has no fields: the caller only needs to know the registration succeeded.
 */
public class RegisterResponse implements Serializable {
}
