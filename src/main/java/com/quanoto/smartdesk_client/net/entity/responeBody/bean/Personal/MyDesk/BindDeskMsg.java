/*
 * Wraps a single bindDesk string, set by the one constructor. There is no no-argument constructor.
 */
package com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk;

public class BindDeskMsg {
    private String bindDesk;

    public BindDeskMsg(String bindDesk) {
        this.bindDesk = bindDesk;
    }

    public String getBindDesk() {
        return bindDesk;
    }

    public void setBindDesk(String bindDesk) {
        this.bindDesk = bindDesk;
    }
}
