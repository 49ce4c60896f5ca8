package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal;

import java.io.Serializable;

/**
 * An upload token for Qiniu and the storage key the upload is to use.
 */
public class QiNiuToken implements Serializable {

    private String token;
    private String file_key;

    public String getToken() {
        return token;
    }

    public String getFile_key() {
        return file_key;
    }
}
