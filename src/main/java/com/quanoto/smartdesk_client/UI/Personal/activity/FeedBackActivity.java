/*
 * Sends a feedback text and a contact entry through the feedback presenter when the submit button
 * is tapped. The presenter answers through FeedbackSuccess, which shows a success toast and closes
 * the screen. BindPhoneSuccess and gotoLogin are left empty here.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.contract.AccountsFeedbackContract;
import com.quanoto.smartdesk_client.MVP.Personal.AccountsFeedback.presenter.AccountsFeedbackPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.view.FixedCursorEditText;

/**
 *意见反馈界面
 */
public class FeedBackActivity extends BaseActivity implements AccountsFeedbackContract.View
{
    private AccountsFeedbackContract.Presenter accountsFeedbackPresenter;//意见反馈Presenter
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;//反馈信息
    @BindView(R.id.edt_contract)
    FixedCursorEditText edtContract;//联系方式

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_feed_back);
    }
    @Override
    protected void initViews()
    {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.feedback,R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
    }

    @Override
    protected void initEvents()
    {

    }

    @Override
    protected void init() {
        //加载意见反馈Presenter
        accountsFeedbackPresenter=new AccountsFeedbackPresenterImpl(this);
    }

    /**
     * Both texts go to the presenter as typed, empty strings included; this screen does no checks
     * of its own.
     */
    @OnClick(R.id.btn_input)
    public void onClick()
    {
        //网络请求
        accountsFeedbackPresenter.Feedback(edtFeedback.getText().toString(),edtContract.getText().toString());
    }

    @Override
    public void onLeftButtonClick(View leftButton)
    {
        // Closes the screen once the base class has handled the back button.
        super.onLeftButtonClick(leftButton);
        finish();
    }

    @Override
    public void FeedbackSuccess() {
        //提示成功，退出当前界面
        showLongToast(R.string.success);
        finish();
    }

    @Override
    public void BindPhoneSuccess() {

    }

    @Override
    public void gotoLogin()
    {
    }
}
