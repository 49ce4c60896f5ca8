/*
 * Presenter contract requiring a single onDestroy teardown callback from every implementation.
 */
package com.quanoto.smartdesk_client.base.baseMVP.presenter;

/**
 * 功能描述：Presenter 基类
 */

public interface IBasePresenter {

    void onDestroy();

}
