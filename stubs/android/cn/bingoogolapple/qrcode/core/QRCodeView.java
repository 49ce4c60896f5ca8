// Stand-in for the camera QR scanner view (cn.bingoogolapple.qrcode). There is no camera here: the
// view shows or hides its scan box, and the delegate receives a result only when the device side
// delivers one.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {
    protected Delegate mDelegate;
    protected ScanBoxView mScanBoxView;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** No camera to open here. */
    public void startCamera() {
    }

    /** Stops the preview and hides the scan box. */
    public void stopCamera() {
        mScanBoxView.setVisibility(View.GONE);
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    /** Results come only from the device side, through the delegate. */
    public void startSpot() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
