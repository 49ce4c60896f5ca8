/*
 * Until setView runs the top bar does not exist, so the toast, progress and top-bar setters throw
 * if used earlier; onDestroy checks for that case. As an IBaseView the screen turns showMsg into
 * short toasts and the progress calls into the top bar's progress. Permission requests keep one
 * pending callback, which onRequestPermissionsResult calls only when every result is a grant.
 */
package com.quanoto.smartdesk_client.base.baseUI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseMVP.view.IBaseView;

/**
 * Base of every screen: setView(layout) puts the top bar (btnLeft, tvTitle, btnRight) above the
 * screen's layout, binds the views, then runs initViews(), initEvents() and init().
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    /**
     * Tags this class's permission request so results of other requests are ignored below.
     */
    private static final int PERMISSION_REQUEST = 0x100;

    /**
     * Read by the title and button setters below. This class never assigns them itself, so they
     * hold only what binding puts there.
     */
    Button btnLeft;
    TextView tvTitle;
    Button btnRight;

    protected Context mContext;
    /**
     * Null until setView runs.
     */
    private TopBar topBar;
    /**
     * Only the latest callback is kept; a second request replaces the first one's callback.
     */
    private IPermissionCallback permissionCallback;

    /**
     * Told when every permission asked through requestPermession is granted.
     */
    public interface IPermissionCallback {
        void allGranted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the subclass's own onCreate code continues, so it is usable there.
        mContext = this;
    }

    protected void setView(int layoutId) {
        setContentView(R.layout.activity_base);
        // The screen's layout is attached at once (attachToRoot true) as a child of the
        // base_content container, which activity_base must contain.
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.base_content), true);
        topBar = new TopBar(this, findViewById(R.id.top_bar));
        // Binding runs only after both layouts are in place, so views of either layout can be
        // found.
        ButterKnife.bind(this);
        // The three hooks run in this order after binding, so initViews can already use bound
        // fields and init runs last.
        initViews();
        initEvents();
        init();
    }

    protected abstract void initViews();

    protected abstract void initEvents();

    protected abstract void init();

    /**
     * Only the two top-bar buttons are handled; any other view is ignored. Left and right actions
     * do nothing unless a subclass overrides them.
     */
    public void onTopMenuClick(View view) {
        if (view.getId() == R.id.btnLeft) {
            onLeftButtonClick(view);
        } else if (view.getId() == R.id.btnRight) {
            onRightButtonClick(view);
        }
    }

    public void onLeftButtonClick(View view) {
    }

    public void onRightButtonClick(View view) {
    }

    public void hideTopBar(boolean hide) {
        topBar.hide(hide);
    }

    public void setTopBarBackground(int colorId) {
        topBar.setBackground(colorId);
    }

    public void setTopTitle(int titleId, int colorId) {
        topBar.setTitle(tvTitle, getString(titleId), colorId);
    }

    public void setTopTitle(String title, int colorId) {
        topBar.setTitle(tvTitle, title, colorId);
    }

    public void setLeftButtonImage(int drawableId) {
        topBar.setImage(btnLeft, drawableId);
    }

    public void setRightButtonImage(int drawableId) {
        topBar.setImage(btnRight, drawableId);
    }

    public void setRightButtonText(int stringId, int colorId) {
        topBar.setText(btnRight, stringId, colorId);
    }

    /**
     * White status bar with dark icons, matching the light top bar.
     */
    public void setStatusbar(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on older versions the status bar is
        // left unchanged. setSystemUiVisibility replaces the whole flag set, clearing any other
        // system-UI flags already on the decor view.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().setStatusBarColor(Color.WHITE);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showShortToast(String text) {
        topBar.toast(text, Toast.LENGTH_SHORT);
    }

    public void showLongToast(String text) {
        topBar.toast(text, Toast.LENGTH_LONG);
    }

    public void showLongToast(int textId) {
        topBar.toast(getString(textId), Toast.LENGTH_LONG);
    }

    @Override
    public void showMsg(String s) {
        showShortToast(s);
    }

    @Override
    public void showMsg(int msgResId) {
        showShortToast(getString(msgResId));
    }

    @Override
    public void showProgressBar() {
        topBar.showProgress();
    }

    @Override
    public void hideProgressBar() {
        topBar.hideProgress();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /**
     * Asks for the permissions not yet granted; the callback runs once all of them are granted.
     */
    public void requestPermession(String[] permissions, IPermissionCallback callback) {
        permissionCallback = callback;
        // One missing permission is enough to ask for the whole array again, already granted ones
        // included. For example, with CAMERA granted and RECORD_AUDIO not, both are requested, and
        // the callback waits for the result.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                return;
            }
        }
        // Reached when all are granted, or at once for an empty array; the callback then runs
        // synchronously.
        callback.allGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted. Nothing is called then, and nothing
        // is called on a denial either, so the caller hears only of success.
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null || grantResults.length == 0) {
            return;
        }
        // Any single denial stops here; for example, results [granted, denied] leave the callback
        // uncalled.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionCallback.allGranted();
    }

    @Override
    public void onBackPressed() {
        // Routed through onBackPressedSupport so a subclass can replace the back behaviour by
        // overriding that method and not calling its super.
        onBackPressedSupport();
    }

    /**
     * What the back key does; screens override it to add their own steps.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // topBar is null if setView never ran; otherwise its progress is hidden before the screen
        // goes away.
        if (topBar != null) {
            topBar.hideProgress();
        }
        super.onDestroy();
    }
}
