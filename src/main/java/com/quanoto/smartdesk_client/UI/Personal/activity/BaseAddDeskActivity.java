package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.os.Bundle;

import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.utils.SmartDeskManager;

/**
 * Base of the add-desk screens. Each registers with SmartDeskManager while it lives, so that the
 * end of the flow can close all of them with removeAllCreateActivity().
 */
public abstract class BaseAddDeskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmartDeskManager.getInstance().addCreateActivity(this);
    }

    @Override
    protected void onDestroy() {
        SmartDeskManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
