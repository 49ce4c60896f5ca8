/*
 * Runs the startup gate: full screen, then a storage and phone-state permission request on API 23
 * and above, then a version check through StartPresenterImpl half a second later. The presenter
 * answers with noNeedUpdate or showUpdateDialog. The update popup calls back update, which
 * downloads the APK with Aria behind a progress dialog and opens the installer, or dismiss, which
 * quits on a forced update and otherwise continues. startToMain picks the next screen from the
 * FIRST flag and the saved token. On the no-update path, a stored JPush alias is sent through
 * mHandler, with a one-minute retry on code 6002.
 */
package com.quanoto.smartdesk_client.UI.Start;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quanoto.smartdesk_client.MVP.Start.contract.StartContract;
import com.quanoto.smartdesk_client.MVP.Start.presenter.StartPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.User.activity.LoginAndRegisterActivity;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start.VersionInfo;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.widget.poup.UpDatePopup;

import java.io.File;
import java.util.Set;

public class SplashActivity extends BaseActivity implements StartContract.View, UpDatePopup.UpDatePopupListener {
    private StartContract.Presenter startPresenter;
    private UpDatePopup upDatePopup;
    /**
     * Set by showUpdateDialog and read later by update and dismiss, which are only reached through
     * the popup built with it.
     */
    private VersionInfo versionInfo;
    /**
     * Built as not cancelable and not closable by an outside touch, so the user cannot leave it
     * while downloading. Only onTaskFail and onTaskComplete dismiss it.
     */
    private Dialog dialog_download;
    private TextView tv_tittle;               //提示信息
    private NumberProgressBar progressBar;

    /**
     * Message code that mHandler turns into a JPush alias call.
     */
    private final static int MSG_SET_ALIAS = 1001;
    /**
     * Read once in initViews with a default of true, so a device that never stored FIRST counts as
     * a first launch.
     */
    private Boolean user_first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are applied before setView loads the splash layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView(R.layout.activity_splash);
    }


    @Override
    protected void initViews() {
        initDialog_download();
        // The listener is registered for this activity, so progress, failure and completion of the
        // download started in update reach UpdateSchedulerListener.
        Aria.download(this).addSchedulerListener(new UpdateSchedulerListener());
        user_first = Preferences.getBoolean("FIRST", true);
    }

    @Override
    protected void initEvents() {
        startPresenter = new StartPresenterImpl(this);
    }

    @Override
    protected void init() {
        // A 0 ms post still defers the permission request until the current message, including
        // init, has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runtime permissions exist only from API 23. Below that, the version check
                // follows directly. Only the all-granted path continues to the version check from
                // here.
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermession(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new IPermissionCallback() {
                        @Override
                        public void allGranted() {
                            new Handler().postDelayed(next_Runnable, 500);
                        }
                    });
                }else{
                    new Handler().postDelayed(next_Runnable, 500);
                }
            }
        }, 0);
    }

    /**
     * Field initializer, but it only runs after the delay, by which time initEvents has assigned
     * startPresenter.
     */
    private Runnable next_Runnable = new Runnable() {
        @Override
        public void run() {
            startPresenter.GetVersionInfo();
        }
    };


    private void initDialog_download() {
        dialog_download = new Dialog(this, R.style.Dialog_FullScreen);
        View view = getLayoutInflater().inflate(R.layout.dialog_download, null);              //引入布局管理
        dialog_download.setContentView(view);
        dialog_download.setCanceledOnTouchOutside(false);
        dialog_download.setCancelable(false);
        tv_tittle = view.findViewById(R.id.tv_title);     //提示信息
        progressBar = view.findViewById(R.id.progressbar);   //下载进度条
    }


    private class UpdateSchedulerListener extends Aria.DownloadSchedulerListener {
        @Override
        public void onTaskStart(DownloadTask task) {
        }

        @Override
        public void onTaskStop(DownloadTask task) {
        }

        @Override
        public void onTaskCancel(DownloadTask task) {

        }

        @Override
        public void onTaskFail(DownloadTask task) {
            // The popup still exists because update was reached through it, so the user can try
            // again or skip.
            showShortToast("下载失败");
            dialog_download.dismiss();
            upDatePopup.showPopupWindow();   //可重试或跳过
        }

        @Override
        public void onTaskComplete(DownloadTask task) {
            dialog_download.dismiss();
            File file = new File(task.getDownloadEntity().getDownloadPath());
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上(7.0以上需要对安装包做临时授权)
                uri = FileProvider.getUriForFile(SplashActivity.this, "com.quanoto.smartdesk_client.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK and the read grant let the installer open the content URI outside this
            // activity's task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uri, "application/vnd.android.package-archive");//设置Uri和类型
            startActivity(intent);
        }

        @Override
        public void onTaskRunning(DownloadTask task) {
            // getPercent feeds the bar directly as a 0 to 100 value.
            progressBar.setProgress(task.getPercent());
        }
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void noNeedUpdate() {
        // The alias is registered only when one is stored and the version check needs no update.
        // Navigation does not wait for the JPush result.
        if (!TextUtils.isEmpty(Preferences.getjpushAlias())) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, Preferences.getjpushAlias()));
        }
        startToMain();   //无需升级
    }

    @Override
    public void showUpdateDialog(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
        upDatePopup = new UpDatePopup(this, versionInfo, this);
        upDatePopup.showPopupWindow();
    }

    @Override
    public void update() {
        upDatePopup.dismiss();
        dialog_download.show();
        tv_tittle.setText("正在下载新版本");
        // The file goes to the public Downloads folder as "smartdesk" plus the version plus
        // ".apk", with no separator; for example, version 1.2 gives smartdesk1.2.apk.
        Aria.download(this).load(versionInfo.getDownload_url())  //读取下载地址
                .setDownloadPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/smartdesk" + versionInfo.getVersion() + ".apk")  //设置文件保存的完整路径
                .start();   //启动下载
    }

    @Override
    public void dismiss() {
        upDatePopup.dismiss();
        // A forced update that the user declines closes the activity without opening any other
        // screen.
        if (versionInfo.isForced()) {
            finish();
        } else {
            startToMain();
        }
    }

    private void startToMain() {
        // A first launch always goes to login/register and flips FIRST, so later launches take the
        // token check instead.
        if (user_first) {       //首次启动
            Preferences.putBoolean("FIRST", false);
            startActivity(new Intent(getApplicationContext(), LoginAndRegisterActivity.class));
            finish();
        } else {
            // A non-empty saved token counts as logged in and opens HomeMainActivity. An empty one
            // sends the user to login/register.
            if (!TextUtils.isEmpty(Preferences.getToken())) {   //是否登录
                startActivity(new Intent(getApplicationContext(), HomeMainActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), LoginAndRegisterActivity.class));
            }
            finish();
        }

        finish();
    }


    /**
     * Created during activity construction on the main thread, so its messages and the delayed
     * retries run on the main looper.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // The alias arrives as the message object. Tags are passed as null, and the
                    // result comes back in mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    break;
            }
        }
    };
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Code 0 needs nothing, code 6002 re-queues the same alias, and any other code is only
            // logged with the code.
            switch (code) {
                case 0:
                    break;
                case 6002:
                    // 1000 * 60 = 60000 ms, so the same alias is retried after one minute, again
                    // each time 6002 comes back.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.w("SplashActivity", logs);
            }
        }
    };


}
