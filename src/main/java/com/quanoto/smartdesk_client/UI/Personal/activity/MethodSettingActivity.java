/*
 * Edits one saved desk mode. getData reads the mode id and desk id from the Intent, then asks one
 * presenter for the mode's details and another for the desk model's height and tilt limits.
 * getData uses both presenters, so it must run after init() has created them. The detail callback
 * fills four TextViews. Tapping a row opens a wheel picker, and each picker callback writes the
 * chosen string back into its TextView. Confirm sends the four displayed strings and the stored
 * name to ModifyDeskMethod; its success callback shows a toast and closes the screen.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.CurrentDeskPresenterImpl;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.contract.DeskMethodContract;
import com.quanoto.smartdesk_client.MVP.Personal.DeskMethod.presenter.DeskMethodPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodDetailData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.DeskMethod.DeskMethodListData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.widget.picker.WheelViewPicker.DeskMethodDataPicker;

import java.util.ArrayList;
import java.util.List;

public class MethodSettingActivity extends BaseActivity implements DeskMethodContract.View, DeskMethodDataPicker.DeskMethodDataListener, CurrentDeskContract.View {
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_tilt)
    TextView tvTilt;
    @BindView(R.id.tv_brightness)
    TextView tvBrightness;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    private DeskMethodDataPicker deskMethodDataPicker;
    private DeskMethodContract.Presenter deskMethodPresenter;
    private CurrentDeskContract.Presenter currentDeskPresenter;
    /**
     * Comes from the "desk_method_id" extra and is 0 when the extra is missing; getData treats 0
     * as "no mode" and skips the detail request.
     */
    private int desk_method_id;
    /**
     * Set only in GetMethodDetailDataSuccess and null before that; confirm sends it back
     * unchanged, because this screen has no field for the name.
     */
    private String desk_method_name;
    private int desk_id;
    /**
     * The four bounds start at 0.0f and change only when GetCurrentDeskSuccess gets a desk model.
     * If the picker opens earlier, heightList(0, 0) gives the single entry "0cm".
     */
    private float min_height;
    private float max_height;
    private float min_lean;
    private float max_lean;
    /**
     * The same two list instances are reused: heightList()/tiltList() clear and refill them, so
     * the picker receives the same object each time with new contents.
     */
    private List<String> heightList = new ArrayList<>();
    private List<String> tiltList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_method_setting);
        getData();
    }

    public void getData() {
        desk_method_id = getIntent().getIntExtra("desk_method_id", 0);
        desk_id = getIntent().getIntExtra("desk_id", 0);
        // getIntExtra returns its default 0 when the extra is absent, so each request is sent only
        // when a real id arrived.
        if (desk_method_id != 0) {
            deskMethodPresenter.GetMethodDetail(desk_method_id);
        }
        if (desk_id != 0) {
            currentDeskPresenter.GetCurrentDesk(desk_id);
        }
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
    }

    @Override
    protected void initEvents() {


    }

    @Override
    protected void init() {
        deskMethodDataPicker = new DeskMethodDataPicker(this, this);
        deskMethodPresenter = new DeskMethodPresenterImpl(this);
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
    }

    @Override
    public void gotoLogin() {

    }


    @OnClick({R.id.rel_height, R.id.rel_tilt, R.id.rel_brightness, R.id.rel_temperature, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_height:
                // The (int) casts truncate, so bounds of 60.5 and 120.9 give the entries "60cm"
                // through "120cm", 61 items.
                deskMethodDataPicker.pickerDeskHeight(heightList((int) min_height, (int) max_height));
                break;
            case R.id.rel_tilt:
                deskMethodDataPicker.pickerDeskTilt(tiltList((int) min_lean, (int) max_lean));
                break;
            case R.id.rel_brightness:
                deskMethodDataPicker.pickerDeskBrightness();
                break;
            case R.id.rel_temperature:
                deskMethodDataPicker.pickerDeskTemperature();
                break;
            case R.id.btn_confirm:
                // Sends the TextViews' text exactly as displayed, whether it came from a format
                // resource or a picker callback; no numbers are parsed here.
                deskMethodPresenter.ModifyDeskMethod(desk_method_id, desk_method_name,
                        tvHeight.getText().toString(), tvTilt.getText().toString(),
                        tvBrightness.getText().toString(), tvTemperature.getText().toString());

                break;
            default:
                break;
        }
    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }


    /**
     * The four callbacks below are the picker's listener methods. Each copies the chosen string
     * into its row and keeps nothing else, so the TextViews are the only record of the choice.
     */
    @Override
    public void deskHeight(String height) {
        tvHeight.setText(height);
    }

    @Override
    public void deskTilt(String tilt) {
        tvTilt.setText(tilt);
    }

    @Override
    public void deskBrightness(String brightness) {
        tvBrightness.setText(brightness);
    }

    @Override
    public void deskTemperature(String temperature) {
        tvTemperature.setText(temperature);
    }

    /**
     * If the response has no desk model, the bounds keep their earlier values, which are 0 on the
     * first call.
     */
    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData currentDeskData) {
        if (currentDeskData.getDesk_model() != null) {
            min_height = currentDeskData.getDesk_model().getMin_height();
            max_height = currentDeskData.getDesk_model().getMax_height();
            min_lean = currentDeskData.getDesk_model().getMin_lean();
            max_lean = currentDeskData.getDesk_model().getMax_lean();
        }
    }

    @Override
    public void GetMethodListDataSuccess(List<DeskMethodListData> deskMethodListData) {

    }

    @Override
    public void GetMethodDetailDataSuccess(DeskMethodDetailData deskMethodDetailData) {
        desk_method_name = deskMethodDetailData.getName();
        setTopTitle(deskMethodDetailData.getName(), R.color.textBlackColor);
        //高度
        float height = deskMethodDetailData.getHeight();
        // Math.round(float) rounds half up, so a height of 72.5 is shown as 73.
        int heightInt = Math.round(height);
        //倾斜
        float tilt = deskMethodDetailData.getLean();
        int tiltInt = Math.round(tilt);
        //亮度
        int brightness = Math.round(deskMethodDetailData.getBrightness().intValue());
        //色温
        int temperature = Math.round(deskMethodDetailData.getColor_temp().intValue());

        // Brightness and colour temperature were already cut to int by intValue() before
        // Math.round, so a brightness of 49.9 shows as 49. Each number is put into its row through
        // a format resource.
        tvHeight.setText(String.format(getResources().getString(R.string.tv_height), String.valueOf(heightInt)));
        tvTilt.setText(String.format(getResources().getString(R.string.tv_tilt), String.valueOf(tiltInt)));
        tvBrightness.setText(String.format(getResources().getString(R.string.tv_bright), String.valueOf(brightness)));
        // Colour temperature codes 0, 1 and 2 select a light-type string. Any other value leaves
        // the row's text unchanged.
        if (temperature == 0) {
            tvTemperature.setText(R.string.intermediate_light);
        } else if (temperature == 1) {
            tvTemperature.setText(R.string.colder_light);
        } else if (temperature == 2) {
            tvTemperature.setText(R.string.warm_light);
        }
    }

    @Override
    public void GetDeskListSuccess(List<MyDeskListData> deskListData) {

    }

    @Override
    public void ModifyDeskMethodSuccess() {
        showLongToast(R.string.success);
        finish();
    }

    /**
     * The range includes both ends, e.g. 70..72 gives "70cm", "71cm", "72cm"; if min > max the
     * list comes back empty.
     */
    public List<String> heightList(int min, int max) {
        heightList.clear();
        for (int i = min; i <= max; i++) {
            heightList.add(i + "cm");
        }
        return heightList;
    }

    /**
     * Built like heightList but with the "度" suffix, e.g. 0..2 gives "0度", "1度", "2度".
     */
    public List<String> tiltList(int min, int max) {
        tiltList.clear();
        for (int i = min; i <= max; i++) {
            tiltList.add(i + "度");
        }
        return tiltList;
    }

    @Override
    public void UpdateDeskRtInfoSuccess() {

    }

    @Override
    public void UpdateDeskRtInfoFail() {

    }
}
