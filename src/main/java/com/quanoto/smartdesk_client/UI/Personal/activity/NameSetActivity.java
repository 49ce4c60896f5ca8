/*
 * Edits a nickname. The input opens pre-filled from the "nickName" extra, and the complete button
 * returns the non-empty text under the same key with RESULT_OK.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.view.CleanableEditText;

/**
 * <P>描述：设置姓名
 */
public class NameSetActivity extends BaseActivity {
    @BindView(R.id.edt_name)
    CleanableEditText edtName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_name_set);
        // edtName must already be bound by setView before getData fills it, so this order matters.
        getData();
    }

    public void getData(){
        // A null extra means no name was passed in, and the field stays empty.
        if(getIntent().getStringExtra("nickName")!=null){
            edtName.setText(getIntent().getStringExtra("nickName"));
        }
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.set_name, R.color.textBlackColor);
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
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        // isEmpty does not trim, so a name of only spaces is accepted; an empty one shows the
        // set-name prompt and keeps the screen open.
        if(TextUtils.isEmpty(edtName.getText().toString())){
            showLongToast(R.string.set_name);
        }else{
            Intent intent=new Intent();
            intent.putExtra("nickName",edtName.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void gotoLogin() {

    }


}
