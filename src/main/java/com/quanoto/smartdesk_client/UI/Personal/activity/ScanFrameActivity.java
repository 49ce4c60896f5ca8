/*
 * Runs a ZBar QR-code scanner and returns the first decoded text to the caller under "qr_code"
 * with RESULT_OK. The camera starts in onStart when the camera permission is held. Otherwise the
 * permission is requested through EasyPermissions, and its callbacks either start the camera or
 * close the screen. onStop stops the camera and onDestroy releases the scanner view. While the
 * preview runs, brightness reports add or remove a dark-environment hint on the scan box.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * <P>描述：二维码扫码框
 */
public class ScanFrameActivity extends BaseActivity implements QRCodeView.Delegate,EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    @BindView(R.id.z_bar_view)
    ZBarView mZBarView;


    @Override   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_scan_frame);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.desk_title, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);

        mZBarView.setDelegate(this);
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

    @Override
    protected void onStart() {
        super.onStart();
        // Each return to the foreground restarts preview and decoding, because onStop stops the
        // camera.
        if(EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            mZBarView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mZBarView.showScanRect();
            mZBarView.startSpot(); // 开始识别
        }else{
            requestCodeQRCodePermissions();
        }
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent=new Intent();
        intent.putExtra("qr_code",result);
        setResult(RESULT_OK,intent);
        finish();
        // The result is set before finish, so the caller receives it; the 200 ms vibration and the
        // renewed decoding run while the activity is closing.
        vibrate();
        mZBarView.startSpot(); // 开始识别
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // Example: tip text "T" becomes "T" plus the hint when dark, added only once, and is cut
        // back to "T" at the hint's index when light returns.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showLongToast(R.string.camera_error);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the camera permission starts the preview; the storage one alone does not.
        if (perms.contains(Manifest.permission.CAMERA)) {
            mZBarView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mZBarView.showScanRect();
            mZBarView.startSpot(); // 开始识别
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A camera refusal closes the scanner without setting a result. Scanning needs no storage.
        if (perms.contains(Manifest.permission.CAMERA)) {
            finish();
            showShortToast("相机权限被拒绝");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the @AfterPermissionGranted method once every requested
        // permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        // When the method is re-run after a full grant, this check passes and nothing is requested
        // again.
        if (!EasyPermissions.hasPermissions(this,perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }


}
