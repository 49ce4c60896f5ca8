/*
 * Shows an account-security screen with two rows, one for the bound phone and one for the
 * password. init() creates the personal-info presenter and asks it for the user's info. The result
 * comes back through GetPersonalInfoSuccess, which keeps it in personalInfo and sets the phone
 * status label. Tapping the phone row reads that label and the stored info to choose between
 * binding a phone and changing the bound one. Tapping the password row always opens the password
 * screen.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.contract.PersonalInfoContract;
import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.presenter.PersonalInfoPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.User.activity.ThirdLoginBindActivity;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;

/**
 *账号安全界面
 */
public class AccountsBindActivity extends BaseActivity implements PersonalInfoContract.View {
    /**
     * Created in init() with this activity passed in, so the presenter can answer through the
     * contract callbacks below.
     */
    private PersonalInfoContract.Presenter personalInfoPresenter;//账号Presenter
    private PersonalInfo personalInfo;//个人信息
    @BindView(R.id.tv_phone_statue)
    TextView tvPhoneStatue;
    @BindView(R.id.tv_pws_statue)
    TextView tvPwsStatue;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_accounts_bind);
    }
    @Override
    protected void initViews()
    {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.accounts,R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
    }

    @Override
    protected void initEvents()
    {

    }

    @Override
    protected void init()
    {
        //加载账户presenter
        personalInfoPresenter=new PersonalInfoPresenterImpl(this);
        //网络请求获取个人信息
        personalInfoPresenter.GetPersonalInfo();
    }

    @OnClick({R.id.rel_phone_bind,R.id.rel_pws_set})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.rel_pws_set://修改密码
                startActivity(ModifyPasswordActivity.class);
                break;
            case R.id.rel_phone_bind://更改绑定手机
                // The choice rests on the label's text. Only the exact literal "未绑定" opens the
                // bind screen with type "bind". Any other text, including the layout's text before
                // the info has loaded, falls through to the modify branch.
                if(tvPhoneStatue.getText().toString().equals("未绑定"))
                {
                    Intent intent = new Intent(AccountsBindActivity.this,ThirdLoginBindActivity.class);
                    intent.putExtra("type","bind");
                    startActivity(intent);
                }else if(personalInfo!=null)
                {
                    // personalInfo is assigned only in GetPersonalInfoSuccess. This branch passes
                    // on the telephone from the last loaded info; before that a tap does nothing.
                    Intent intent = new Intent(AccountsBindActivity.this,ModifyBindPhoneActivity.class);
                    intent.putExtra("telephone",personalInfo.getTelephone());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onLeftButtonClick(View leftButton)
    {
        super.onLeftButtonClick(leftButton);
        finish();
    }

    @Override
    public void GetPersonalInfoSuccess(PersonalInfo personalInfo)
    {
        this.personalInfo=personalInfo;
        // A null or empty telephone both count as not bound, since TextUtils.isEmpty covers both
        // cases.
        if(TextUtils.isEmpty(personalInfo.getTelephone()))
        {
            tvPhoneStatue.setText(R.string.bind_phone_false);
        }else
        {
            tvPhoneStatue.setText(R.string.bind_phone_true);
        }
    }

    @Override
    public void ModifyPersonalInfoSuccess()
    {

    }

    @Override
    public void ResetDeskSuccess() {

    }

    @Override
    public void gotoLogin()
    {
    }
}
