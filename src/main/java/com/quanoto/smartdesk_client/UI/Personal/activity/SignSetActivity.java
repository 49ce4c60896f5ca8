/*
 * Edits the user's signature. The field is prefilled from the "bardianSign" extra. The right
 * button returns the text to the caller under the same key with RESULT_OK. An empty entry shows a
 * toast and keeps the screen open.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.view.LimitCountEditTextView;

/**
 * Function：签名
 */

public class SignSetActivity extends BaseActivity {
    @BindView(R.id.edt_sign)
    LimitCountEditTextView edtSign;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_sign_set);
        getData();

    }



    public void getData() {
        // A missing extra leaves the field as it is; an empty string is still set.
        if(getIntent().getStringExtra("bardianSign")!=null){
            edtSign.setText(getIntent().getStringExtra("bardianSign"));
        }
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.set_name_title, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
        setRightButtonText(R.string.complete,R.color.themeBgBlue);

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
    public void onLeftButtonClick(View v) {
        super.onLeftButtonClick(v);
        // Finishing without setResult gives the caller RESULT_CANCELED, so its onActivityResult
        // ignores this exit.
        finish();
    }

    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        if(TextUtils.isEmpty(edtSign.getText().toString())){
            showLongToast(R.string.set_sign);
        }else{
            Intent intent=new Intent();
            // The caller reads the result under this same "bardianSign" key.
            intent.putExtra("bardianSign",edtSign.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        }


    }
}
