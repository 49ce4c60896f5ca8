/*
 * Edits one bound desk's settings: nickname, child birthday, gender, school and grade. getData
 * copies the MyDeskListData extra into form fields and views. Gender rows update child_gender
 * directly, and the birthday and grade pickers report back through the Birthday and Grade
 * callbacks. Confirm re-reads the two text fields, checks that all five values are non-empty, and
 * then sends a ModifyDeskBody for deskId. ModifyDeskSuccess shows a toast and closes the screen.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.contract.MyDeskContract;
import com.quanoto.smartdesk_client.MVP.Personal.MyDesk.presenter.MyDeskPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.MyDesk.ModifyDeskBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.BindDeskResponse;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.DateUtil;
import com.quanoto.smartdesk_client.view.CleanableEditText;
import com.quanoto.smartdesk_client.widget.picker.WheelViewPicker.DeskMethodDataPicker;

import java.util.List;

/**
 * Description :设备管理-修改设备
 */

public class ModifyDeskActivity extends BaseActivity implements MyDeskContract.View, DeskMethodDataPicker.GradeListener {

    @BindView(R.id.edt_nickname)
    CleanableEditText edtNickname;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.im_male)
    ImageView imMale;
    @BindView(R.id.im_female)
    ImageView imFemale;
    @BindView(R.id.edt_school)
    CleanableEditText edtSchool;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    /**
     * Id of the desk being edited; it stays 0 when no MyDeskListData extra was passed.
     */
    private int deskId;
    private String nick_name;
    /**
     * Not editable on this screen; it is copied from the incoming data and sent back unchanged.
     */
    private boolean remind_enable;
    /**
     * Holds "MALE", "FEMALE" or null; confirm refuses to submit while it is null or empty.
     */
    private String child_gender;
    private String child_birthday;
    private String child_school;
    private String child_grade;
    private MyDeskListData myDeskListData;
    private MyDeskContract.Presenter myDeskPresenter;
    private DeskMethodDataPicker deskMethodDataPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_modify_desk);
        getData();
    }

    /**
     * When the extra is missing, every form field stays null and the views keep their layout
     * defaults, so confirm stops at the first empty-value toast.
     */
    public void getData() {
        myDeskListData = (MyDeskListData) getIntent().getSerializableExtra("MyDeskListData");
        if (myDeskListData != null) {
            nick_name = myDeskListData.getNick_name();
            remind_enable = myDeskListData.isRemind_enable();
            deskId = myDeskListData.getId();
            edtNickname.setText(myDeskListData.getNick_name());
            tvCode.setText(myDeskListData.getIdentify_code());//绑定码
            if (myDeskListData.getChild_birthday() != null) {//生日
                // Converts the server birthday string into the display format through DateUtil.
                // The converted string is both shown and sent back.
                child_birthday = DateUtil.dateToStr(DateUtil.strToDateLong(myDeskListData.getChild_birthday()));
            } else
                child_birthday = null;
            // A missing birthday shows a grey hint; a present one shows in black. The grade row
            // below follows the same rule.
            if (child_birthday != null) {
                tvBirthday.setTextColor(getResources().getColor(R.color.textBlackColor));
                tvBirthday.setText(child_birthday);
            } else {
                tvBirthday.setTextColor(getResources().getColor(R.color.textGrayColor));
                tvBirthday.setText(getResources().getString(R.string.select_birthday));
            }

            child_gender = myDeskListData.getChild_gender();//性别
            // Only the exact string "MALE" selects the male icon; any other non-null value selects
            // female, and null leaves both icons cleared.
            if (child_gender != null) {
                if (child_gender.equals("MALE")) {
                    cancelSelect();
                    imMale.setSelected(true);
                } else {
                    cancelSelect();
                    imFemale.setSelected(true);
                }
            } else {
                cancelSelect();
            }
            child_school = myDeskListData.getChild_school();//学校
            edtSchool.setText(child_school);
            child_grade = myDeskListData.getChild_grade();//年级
            if (child_grade != null) {
                tvGrade.setTextColor(getResources().getColor(R.color.textBlackColor));
                tvGrade.setText(child_grade);
            } else {
                tvGrade.setTextColor(getResources().getColor(R.color.textGrayColor));
                tvGrade.setText(getResources().getString(R.string.select_grade));
            }
        }
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.desk_title, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        myDeskPresenter = new MyDeskPresenterImpl(this);
        deskMethodDataPicker = new DeskMethodDataPicker(this, this);
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void BindDeskSuccess(BindDeskResponse bindDeskResponse) {

    }

    @Override
    public void GetMyDeskListSuccess(List<MyDeskListData> myDeskListData) {

    }

    @Override
    public void ModifyDeskSuccess() {
        showLongToast(R.string.success);
        finish();
    }

    @Override
    public void DeleteDeskSuccess() {

    }


    /**
     * Gender rows take effect immediately. Birthday and grade open pickers whose results arrive
     * later through Birthday() and Grade().
     */
    @OnClick({R.id.rel_birthday, R.id.lin_male, R.id.lin_female, R.id.rel_grade, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_male:
                cancelSelect();
                imMale.setSelected(true);
                child_gender = "MALE";
                break;
            case R.id.lin_female:
                cancelSelect();
                imFemale.setSelected(true);
                child_gender = "FEMALE";
                break;
            case R.id.rel_birthday:
                deskMethodDataPicker.pickerSelectTime();
                break;
            case R.id.rel_grade:
                deskMethodDataPicker.pickerGrade();
                break;
            // The checks run in form order, and the first empty value shows its toast and stops
            // the submit. For example, a blank nickname with no grade reports only the nickname.
            case R.id.btn_confirm:
                // Nickname and school come from the edit texts at confirm time; birthday, gender
                // and grade come from the fields set by getData, the gender rows and the picker
                // callbacks.
                nick_name = edtNickname.getText().toString();
                child_school = edtSchool.getText().toString();
                if (TextUtils.isEmpty(nick_name)) {
                    showLongToast(R.string.edt_nickname);
                } else if (TextUtils.isEmpty(child_birthday)) {
                    showLongToast(R.string.select_birthday);
                } else if (TextUtils.isEmpty(child_gender)) {
                    showLongToast(R.string.select_gender);
                } else if (TextUtils.isEmpty(child_school)) {
                    showLongToast(R.string.edt_school);
                } else if (TextUtils.isEmpty(child_grade)) {
                    showLongToast(R.string.select_grade);
                } else {
                    ModifyDeskBody modifyDeskBody = new ModifyDeskBody(nick_name, remind_enable,
                            child_gender, child_birthday, child_school, child_grade);
                    myDeskPresenter.ModifyDesk(deskId, modifyDeskBody);
                }
                break;
        }
    }

    /**
     * Grade picker callback; it stores the choice for confirm and switches the row from hint grey
     * to black.
     */
    @Override
    public void Grade(String grade) {
        child_grade = grade;
        tvGrade.setTextColor(getResources().getColor(R.color.textBlackColor));
        tvGrade.setText(child_grade);
    }

    /**
     * Birthday picker callback; the string is stored and sent in whatever format the picker
     * produces.
     */
    @Override
    public void Birthday(String birthday) {
        child_birthday = birthday;
        tvBirthday.setTextColor(getResources().getColor(R.color.textBlackColor));
        tvBirthday.setText(child_birthday);
    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    /**
     * Clears both gender icons so that at most one is selected after the caller sets its own.
     */
    public void cancelSelect() {
        imFemale.setSelected(false);
        imMale.setSelected(false);
    }
}
