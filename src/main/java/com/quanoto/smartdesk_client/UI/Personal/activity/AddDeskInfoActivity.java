/*
 * Collects a child's birthday, gender, school and grade for a desk and saves them as a change to
 * that desk. init() takes the bind response that AddDeskActivity put in the intent and keeps its
 * desk id and nickname. It then asks the current-bind presenter for the desk's stored details,
 * which CurrentBindDeskSuccess copies into the child_* fields and the views. The gender rows, and
 * the birthday and grade pickers through the Birthday and Grade callbacks, overwrite those fields.
 * Confirm sends them, with the kept nickname, through the desk presenter's ModifyDesk, and
 * ModifyDeskSuccess then reports success and closes the screen.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.CurrentBindDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.MyDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter.CurrentBindDeskPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter.MyDeskPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.ModifyDeskBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.DateUtil;
import com.quanoto.smartdesk_client.utils.SmartDeskManager;
import com.quanoto.smartdesk_client.view.CleanableEditText;
import com.quanoto.smartdesk_client.widget.picker.WheelViewPicker.DeskMethodDataPicker;

import java.util.List;

/**
 *添加书桌信息界面
 */
public class AddDeskInfoActivity extends BaseAddDeskActivity implements MyDeskContract.View, DeskMethodDataPicker.GradeListener, CurrentBindDeskContract.View

{
    private MyDeskContract.Presenter myDeskPresenter;//我的书桌Presenter
    private CurrentBindDeskContract.Presenter currentBindDeskPresenter;//绑定信息书桌Presenter
    /**
     * Built in init() with this activity as its listener; it answers through Grade and Birthday.
     */
    private DeskMethodDataPicker deskMethodDataPicker;//滚轮控件
    @BindView(R.id.im_male)
    ImageView imMale;
    @BindView(R.id.im_female)
    ImageView imFemale;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_grade)
    TextView tvGrade;//年级
    @BindView(R.id.edt_school)
    CleanableEditText edtSchool;//学校
    /**
     * These fields hold what confirm sends. Each starts null and is filled by
     * CurrentBindDeskSuccess or by the user's choices, except child_school, which is re-read from
     * the text field at confirm time.
     */
    private String child_birthday,child_gender,child_school,child_grade;//生日、性别、学校、年级信息
    /**
     * Stays 0 if the intent carries no bind response, because no desk details are loaded in that
     * case.
     */
    private int deskId;//书桌标识符
    private String nick_name;//书桌昵称，修改信息时必须保留
    private BindDeskResponse bindDeskResponse;//绑定信息回执信息

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_desk_info);
    }

    @Override
    protected void initViews()
    {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.desk_title,R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
    }
    @Override
    protected void initEvents() {

    }

    @Override
    public void onLeftButtonClick(View leftButton)
    {
        super.onLeftButtonClick(leftButton);
        finish();
    }

    @Override
    protected void init()
    {
        //加载绑定信息书桌Presenter
        currentBindDeskPresenter=new CurrentBindDeskPresenterImpl(this);
        //加载滚轮控件
        deskMethodDataPicker=new DeskMethodDataPicker(this,this);
        //加载我的书桌Presenter
        myDeskPresenter=new MyDeskPresenterImpl(this);
        //获取 绑定信息回执信息
        bindDeskResponse=(BindDeskResponse)getIntent().getSerializableExtra("BindDeskResponse");
        if(bindDeskResponse!=null)
        {
            deskId=bindDeskResponse.getId();
            nick_name=bindDeskResponse.getNick_name();
            //加载当期绑定信息书桌信息
            currentBindDeskPresenter.GetBindCurrentDesk(deskId);
        }
    }

    @OnClick({R.id.btn_confirm,R.id.lin_female,R.id.lin_male,R.id.rel_birthday,R.id.rel_grade})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_confirm://保存绑定信息
                // The school is taken from the field at the moment of the tap, so typed edits win
                // over the loaded value.
                child_school=edtSchool.getText().toString();
                // The values are checked in the order birthday, gender, school, grade. Only the
                // first missing value is reported.
                if(TextUtils.isEmpty(child_birthday))
                {
                    showLongToast(R.string.select_birthday);
                }else if(TextUtils.isEmpty(child_gender))
                {
                    showLongToast(R.string.select_gender);
                }else if(TextUtils.isEmpty(child_school))
                {
                    showLongToast(R.string.edt_school);
                }else if(TextUtils.isEmpty(child_grade))
                {
                    showLongToast(R.string.select_grade);
                }else
                {
                    //封装实体
                    ModifyDeskBody modifyDeskBody=new ModifyDeskBody(nick_name,false,child_gender,child_birthday,child_school,child_grade);
                    //网络请求
                    myDeskPresenter.ModifyDesk(deskId,modifyDeskBody);
                }

                break;
            case R.id.lin_female://女
                // cancelSelect() runs first on every selection path, so at most one of the two
                // gender icons is marked as selected.
                cancelSelect();
                imFemale.setSelected(true);
                // These constants are the values compared in CurrentBindDeskSuccess, where only
                // "MALE" marks the male icon.
                child_gender = "FEMALE";
                break;
            case R.id.lin_male://男
                cancelSelect();
                imMale.setSelected(true);
                child_gender = "MALE";
                break;
                case R.id.rel_birthday://选择生日
                    deskMethodDataPicker.pickerSelectTime();
                break;
                case R.id.rel_grade://选择年级
                    deskMethodDataPicker.pickerGrade();
                break;
        }
    }

    @Override
    public void GetMyDeskListSuccess(List<MyDeskListData> myDeskListDatas)
    {

    }

    @Override
    public void BindDeskSuccess(BindDeskResponse bindDeskResponse)
    {

    }

    @Override
    public void ModifyDeskSuccess() {
      showLongToast(R.string.success);
      finish();
        // finish() does not return early from this method, so the manager call still runs after
        // the screen has been asked to close.
        SmartDeskManager.getInstance().removeAllCreateActivity();
    }

    @Override
    public void DeleteDeskSuccess()
    {
    }

    @Override
    public void CurrentBindDeskSuccess(CurrentDeskData currentDeskData) {
        //出生日期
        if(currentDeskData.getChild_birthday()!=null)
        child_birthday=DateUtil.dateToStr(DateUtil.strToDateLong(currentDeskData.getChild_birthday()));
        else child_birthday=null;
        // Black text marks a real value. Gray text with the prompt string marks a field that is
        // still to be chosen, and the grade row below follows the same pattern.
        if(child_birthday!=null)
        {
            tvBirthday.setTextColor(getResources().getColor(R.color.textBlackColor));
            tvBirthday.setText(child_birthday);
        }else
        {
            tvBirthday.setTextColor(getResources().getColor(R.color.textGrayColor));
            tvBirthday.setText(getResources().getString(R.string.select_birthday));
        }
        //性别
        child_gender=currentDeskData.getChild_gender();
        // Any non-null value other than "MALE" selects the female icon, while child_gender itself
        // keeps the value as received.
        if(child_gender!=null)
        {
            if(child_gender.equals("MALE"))
            {
                cancelSelect();
                imMale.setSelected(true);//男
            }else
            {
                cancelSelect();
                imFemale.setSelected(true);//女
            }
        }else cancelSelect();
        //学校
        child_school=currentDeskData.getChild_school();
        // If the server value is null, setText(null) leaves the field empty.
        edtSchool.setText(child_school);
        //年级
        child_grade=currentDeskData.getChild_grade();
        if(child_grade!=null)
        {
            tvGrade.setTextColor(getResources().getColor(R.color.textBlackColor));
            tvGrade.setText(child_grade);
        }else
        {
            tvGrade.setTextColor(getResources().getColor(R.color.textGrayColor));
            tvGrade.setText(getResources().getString(R.string.select_grade));
        }

    }

    //年级选择接口
    @Override
    public void Grade(String grade)
    {
        // The picker result replaces any loaded grade, and confirm will send this value.
        child_grade=grade;
        tvGrade.setTextColor(getResources().getColor(R.color.textBlackColor));
        tvGrade.setText(child_grade);
    }

    //出生日期选择接口
    @Override
    public void Birthday(String birthday)
    {
        // The picker string is stored as given, without the DateUtil reformatting that a loaded
        // birthday goes through.
        child_birthday=birthday;
        tvBirthday.setTextColor(getResources().getColor(R.color.textBlackColor));
        tvBirthday.setText(child_birthday);
    }
    //取消选择
    public void cancelSelect()
    {
        imFemale.setSelected(false);
        imMale.setSelected(false);
    }
    @Override
    public void gotoLogin()
    {
    }
}
