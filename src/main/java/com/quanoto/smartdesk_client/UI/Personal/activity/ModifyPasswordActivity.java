/*
 * Shows a password-change screen with three password fields bound by Butter Knife, a title, a back
 * button and a complete button. Back finishes the activity. Complete only forwards to the base
 * class handler.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.view.CleanableEditText;

/**
 * Description :修改密码
 */

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.edt_old_pws)
    CleanableEditText edtOldPws;
    @BindView(R.id.edt_new_pws)
    CleanableEditText edtNewPws;
    @BindView(R.id.edt_new_again)
    CleanableEditText edtNewAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_modify_password);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.forget_title, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
        setRightButtonText(R.string.complete, R.color.themeBgBlue);

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    /**
     * The fields are not read here; the tap goes only to BaseActivity's handler.
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);

    }
}
