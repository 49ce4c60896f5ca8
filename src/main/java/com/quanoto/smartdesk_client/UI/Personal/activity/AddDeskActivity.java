/*
 * Lets the user add a desk by typing its nickname, code and password, or by scanning a QR code
 * that fills in the code and password fields. The confirm button checks the three fields in order
 * and passes them to the desk presenter's BindDesk, which answers through BindDeskSuccess. When
 * the screen was opened with type "bind", that callback stores the user id and desk id in the
 * local database. In every case it then opens AddDeskInfoActivity with the bind response. The
 * right top-bar button starts the scanner for a result, which onActivityResult parses.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.MyDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter.MyDeskPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseApp.Constant;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.SaveUserInfo;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.DatabaseManager;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.view.CleanableEditText;

import java.util.List;

/**
 *手动添加书桌界面
 */
public class AddDeskActivity extends BaseAddDeskActivity implements MyDeskContract.View
{
    private MyDeskContract.Presenter myDeskPresenter;//我的书桌Presenter
    @BindView(R.id.edt_nickname)
    CleanableEditText edtNickname;
    @BindView(R.id.edt_desk_code)
    CleanableEditText edtDeskCode;
    @BindView(R.id.edt_pws)
    CleanableEditText edtPws;
    private String qr_code;//二维码
    /**
     * Read once from the launching intent in getData(). BindDeskSuccess calls equals on it, so
     * callers are expected to supply this extra.
     */
    private String type;//添加或更换书桌标识

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_desk);
        getData();
    }

    public void getData()
    {
        type=getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews()
    {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.desk_title,R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
        setRightButtonImage(R.drawable.scan);
    }

    @Override
    protected void initEvents()
    {

    }

    @Override
    protected void init()
    {
        //加载我的书桌present
        myDeskPresenter=new MyDeskPresenterImpl(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick()
    {
        // The fields are checked in the order nickname, code, password. Only the first empty one
        // is reported, and nothing is sent until all three are filled.
        if(TextUtils.isEmpty(edtNickname.getText().toString()))
        {
            showLongToast(R.string.edt_nickname);
        }else if(TextUtils.isEmpty(edtDeskCode.getText().toString()))
        {
            showLongToast(R.string.edt_code);
        }else if(TextUtils.isEmpty(edtPws.getText().toString()))
        {
            showLongToast(R.string.edt_psw);
        }else
        {
            //网络请求绑定书桌
            myDeskPresenter.BindDesk(edtNickname.getText().toString(),edtDeskCode.getText().toString(),edtPws.getText().toString());
        }
    }

    @Override
    public void onLeftButtonClick(View leftButton)
    {
        super.onLeftButtonClick(leftButton);
        finish();
    }

    @Override
    public void onRightButtonClick(View rightButton)
    {
        super.onRightButtonClick(rightButton);
        Intent intent = new Intent(AddDeskActivity.this,ScanFrameActivity.class);
        // The request code lets onActivityResult tell the scanner's reply apart from any other
        // result.
        startActivityForResult(intent,Constant.INTENTTOQRCODEACTIVITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == Constant.INTENTTOQRCODEACTIVITY && resultCode == Activity.RESULT_OK)
        {
            qr_code=data.getStringExtra("qr_code");
            //二维码中需含书桌编码字段
            if(qr_code!=null && qr_code.contains("identify_code="))
            {
                // Everything before the first identify_code= is dropped. For a scan such as
                // x?identify_code=A12&password=p9, desk_info becomes
                // identify_code=A12&password=p9.
                String desk_info=qr_code.substring(qr_code.indexOf("identify_code="));
                //二维码中需含密码字段
                if(desk_info.contains("&password") && desk_info.contains("password="))
                {
                    // Cutting at &password gives identify_code=A12. The password part starts at
                    // password=, which gives password=p9.
                    String identify_code = desk_info.substring(0, desk_info.indexOf("&password"));
                    String password = desk_info.substring(desk_info.indexOf("password="));
                    // The offsets 14 and 9 are the lengths of identify_code= and password=, so the
                    // example fills in A12 and p9. A scan that lacks either key leaves both fields
                    // as they were.
                    edtDeskCode.setText(identify_code.substring(14,identify_code.length()));
                    edtPws.setText(password.substring(9,password.length()));
                }
            }
        }

    }

    @Override
    public void GetMyDeskListSuccess(List<MyDeskListData> myDeskListDatas) {

    }

    @Override
    public void BindDeskSuccess(BindDeskResponse bindDeskResponse)
    {
        //如果是另一种更换绑定书桌操作，则保存数据，
        if(type.equals("bind"))
        {
            //获取绑定书桌id和用户id
            int deskId=bindDeskResponse.getId();
            // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
            // integer.
            int user_id=Integer.parseInt(Preferences.getUserId());
            //保存数据
            SaveUserInfo saveUserInfo=new SaveUserInfo();
            saveUserInfo.setUser_id(user_id);
            saveUserInfo.setDesk_id(deskId);
            DatabaseManager.getInstance().insert(saveUserInfo);
        }
        //跳转绑定成功数据
        Intent intent=new Intent(AddDeskActivity.this,AddDeskInfoActivity.class);
        // This key must match the one AddDeskInfoActivity reads back with getSerializableExtra.
        intent.putExtra("BindDeskResponse",bindDeskResponse);
        startActivity(intent);
    }

    @Override
    public void ModifyDeskSuccess()
    {

    }

    @Override
    public void DeleteDeskSuccess()
    {

    }

    @Override
    public void gotoLogin()
    {
    }
}
