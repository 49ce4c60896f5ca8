/*
 * Shows the user's profile and edits its avatar, nickname, gender and signature, and also handles
 * logout. init creates the popups and presenters and requests the profile. GetPersonalInfoSuccess
 * fills the views and personalInfoBody. Each edit path sets one field on personalInfoBody and
 * sends the whole body through ModifyPersonalInfo: the gender popup, the name or signature screen
 * result, or a finished avatar upload. ModifyPersonalInfoSuccess then reloads the profile. The
 * avatar goes through several steps: the picker popup, then PictureSelector with request code 188,
 * then onActivityResult uploading the image path, then putUrlToQiNiuSuccess storing the returned
 * value as head_image.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.contract.PersonalInfoContract;
import com.quanoto.smartdesk_client.MVP.Personal.PersonalInfo.presenter.PersonalInfoPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.contract.PutUrlToQiNiuContract;
import com.quanoto.smartdesk_client.MVP.Personal.PutUrlToQiNiu.presenter.PutUrlToQiNiuPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.User.activity.LoginAndRegisterActivity;
import com.quanoto.smartdesk_client.base.baseApp.Constant;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.Personal.PersonalInfo.PersonalInfoBody;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.PersonalInfo;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.utils.ui.ImageViewUtils;
import com.quanoto.smartdesk_client.widget.poup.ImagePickerPopup;
import com.quanoto.smartdesk_client.widget.poup.ImageShowPopup;
import com.quanoto.smartdesk_client.widget.poup.LoginOutPopup;
import com.quanoto.smartdesk_client.widget.poup.SexSelectPopup;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:个人信息修改
 */

public class UserInfoActivity extends BaseActivity implements PersonalInfoContract.View ,
        PutUrlToQiNiuContract.View, ImagePickerPopup.ImagePickerListener, SexSelectPopup.SexSelectListener, LoginOutPopup.LoginOutListener{
        @BindView(R.id.im_head)
        RoundedImageView imHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_sign)
        TextView tvSign;

        private  PersonalInfoContract.Presenter personalInfoPresenter;
        private  PutUrlToQiNiuContract.Presenter putUrlToQiNiuPresenter;

        private ImagePickerPopup imagePickerPopup;
        private ImageShowPopup imageShowPopup;
        private SexSelectPopup sexSelectPopup;
        private LoginOutPopup loginOutPopup;
        /**
         * Set only from the name screen's result and passed back to that screen as its prefill.
         */
        private String nickName;
        /**
         * Set only from the signature screen's result and passed back to that screen as its
         * prefill.
         */
        private String bardianSign;
        /**
         * Holds either the server image URL from the last load or the local path of the last
         * picked image, whichever came last; showImage previews it.
         */
        private String imageUrl;
        /**
         * Holds the whole profile. Each edit changes one field and resends the full body, so the
         * other fields keep their loaded values. Until the profile loads it is empty, and an edit
         * sends only its own field.
         */
        private PersonalInfoBody personalInfoBody = new PersonalInfoBody(null, null, null, null);

        /**
         * Passed back to the picker as the preselection and replaced by each picker result.
         */
        private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_user_info);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.user_info, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        // All popups and presenters exist before any click, because onClick and the popup
        // callbacks use them directly.
        imagePickerPopup=new ImagePickerPopup(this,this);
        sexSelectPopup=new SexSelectPopup(this,this);
        personalInfoPresenter=new PersonalInfoPresenterImpl(this);
        putUrlToQiNiuPresenter=new PutUrlToQiNiuPresenterImpl(this);
        // The views stay unfilled until GetPersonalInfoSuccess arrives.
        personalInfoPresenter.GetPersonalInfo();
        loginOutPopup=new LoginOutPopup(this,this,getResources().getString(R.string.login_out_content));
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void GetPersonalInfoSuccess(PersonalInfo personalInfo) {
        imageUrl=personalInfo.getHead_image_url();
        // Rebuilt from the server copy, so after each save the body matches what the server holds.
        personalInfoBody=new PersonalInfoBody(personalInfo.getNick_name(),personalInfo.getHead_image(),
                personalInfo.getSign(),personalInfo.getGender());
        // A null URL keeps whatever image the view already shows.
        if(personalInfo.getHead_image_url()!=null){
            ImageViewUtils.loadImage(this, personalInfo.getHead_image_url(), imHead,R.drawable.pdata_head);
        }
        tvName.setText(personalInfo.getNick_name());
        // Only the exact values "MALE" and "FEMALE" change the label; for example "FEMALE" shows
        // R.string.female, and any other value leaves tvSex as it was.
        if(personalInfo.getGender().equals("MALE")){
            tvSex.setText(R.string.male);
        }else if(personalInfo.getGender().equals("FEMALE")){
            tvSex.setText(R.string.female);
        }
        tvSign.setText(personalInfo.getSign());
    }

    @Override
    public void ModifyPersonalInfoSuccess() {
        // Reloading after each save refreshes both the views and personalInfoBody from the server.
        personalInfoPresenter.GetPersonalInfo();
    }

    @OnClick({R.id.rel_head, R.id.rel_name, R.id.rel_sex, R.id.rel_sign,R.id.rel_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_head:
                imagePickerPopup.showPopupWindow();
                break;
            case R.id.rel_login_out:
                loginOutPopup.showPopupWindow();
                break;
            case R.id.rel_name:
                Intent intent=new Intent(this, NameSetActivity.class);
                intent.putExtra("nickName",nickName);
                // The results of the name and signature screens arrive in onActivityResult under
                // these Constant request codes.
                startActivityForResult(intent,Constant.INTENTTONICKACTIVITY);
                break;
            case R.id.rel_sex:
                sexSelectPopup.showPopupWindow();
                break;
            case R.id.rel_sign:

                Intent intent1=new Intent(this, SignSetActivity.class);
                intent1.putExtra("bardianSign",bardianSign);
                startActivityForResult(intent1,Constant.INTENTTOSIGNACTIVITY);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the camera for one image, which is cropped and compressed. It uses request code 188,
     * the same as the gallery, so one branch in onActivityResult handles both sources.
     */
    @Override
    public void photoSelector() {
        //单独拍照
        PictureSelector.create(UserInfoActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
        // The picker popup is closed right after the camera is launched.
        imagePickerPopup.dismiss();
    }


    @Override
    public void pictureSelector() {
        // Gallery variant of photoSelector: it uses a four-column grid, the same crop and compress
        // settings, and the same request code 188.
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
        imagePickerPopup.dismiss();
    }

    @Override
    public void showImage() {
        // With nothing loaded or picked there is nothing to preview, so a toast asks for a head
        // image instead.
        if(TextUtils.isEmpty(imageUrl)){
            showLongToast(R.string.set_head_image);
        }else{
        imagePickerPopup.dismiss();
        imageShowPopup=new ImageShowPopup(this, imageUrl);
        imageShowPopup.showPopupWindow();
        }
    }

    @Override
    public void selectSex(String sex) {
     sexSelectPopup.dismiss();
     // The gender string from the popup is stored as given and saved with the rest of the body.
     personalInfoBody.setGender(sex);
     personalInfoPresenter.ModifyPersonalInfo(personalInfoBody);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker, name or signature screen changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择器
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The loop leaves imageUrl at the last item's path; since maxSelectNum is 1,
                    // that is the single chosen image.
                    for (LocalMedia media : selectList) {
                        imageUrl=media.getPath();
                    }
                    // Only the path is uploaded here; head_image changes later, in
                    // putUrlToQiNiuSuccess, once the upload answers.
                    putUrlToQiNiuPresenter.putUrlToQiNiu(selectList.get(0).getPath());
                    break;
                default:
                    break;
            }
        }
        // A name result updates nickName, so the next visit to the name screen is prefilled with
        // it.
        if (requestCode== Constant.INTENTTONICKACTIVITY && resultCode == RESULT_OK) {
            nickName=data.getStringExtra("nickName");
            personalInfoBody.setNick_name(nickName);
            personalInfoPresenter.ModifyPersonalInfo(personalInfoBody);
        }

        // A signature result updates bardianSign, so the next visit to the signature screen is
        // prefilled with it.
        if (requestCode==Constant.INTENTTOSIGNACTIVITY  && resultCode == RESULT_OK) {
            bardianSign=data.getStringExtra("bardianSign");
            personalInfoBody.setSign(bardianSign);
            personalInfoPresenter.ModifyPersonalInfo(personalInfoBody);
        }
    }

    @Override
    public void putUrlToQiNiuSuccess(String url) {
        // The value returned by the upload goes into head_image. That is the field the body sends,
        // separate from the head_image_url used for display.
        personalInfoBody.setHead_image(url);
        personalInfoPresenter.ModifyPersonalInfo(personalInfoBody);
    }



    @Override
    public void onLeftButtonClick(View v) {
        super.onLeftButtonClick(v);
        finish();
    }

    /**
     * Logs out in this order: it disconnects RongIM, opens the login screen, clears the stored
     * user info, and closes the popup. It then finishes the home screen and this screen, so
     * neither is left behind the login screen.
     */
    @Override
    public void loginOut() {
        RongIM.getInstance().disconnect();
        startActivity(LoginAndRegisterActivity.class);
        Preferences.cleanUserinfo();
        loginOutPopup.dismiss();
        HomeMainActivity.instance.finish();
        finish();
    }

    @Override
    public void ResetDeskSuccess() {

    }
}
