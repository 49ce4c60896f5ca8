/*
 * View contract for showing messages, toggling a progress bar and redirecting to login.
 */
package com.quanoto.smartdesk_client.base.baseMVP.view;

/**
 * 功能描述：View
 */

public interface IBaseView{
    void showMsg(String s);
    void showMsg( int msgResId);
    void showProgressBar();
    void hideProgressBar();
    void gotoLogin();
}
