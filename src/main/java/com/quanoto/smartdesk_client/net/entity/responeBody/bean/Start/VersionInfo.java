package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start;

import java.io.Serializable;

/**
 * The latest app version: its dotted version name, the apk's address and whether updating is
 * required.
 */
public class VersionInfo implements Serializable {

    private String version;
    private String download_url;
    private boolean forced;

    public String getVersion() {
        return version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public boolean isForced() {
        return forced;
    }
}
