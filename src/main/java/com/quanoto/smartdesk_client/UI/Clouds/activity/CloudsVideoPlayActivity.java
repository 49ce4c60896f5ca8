/*
 * Plays one cloud clip passed in by the list screen and lets the user save it to external storage.
 * getData takes the clip URL, cover and time range from the intent, sets up the Jzvd player, and
 * fills in the length, start and end labels. The top-right button requests storage access, then
 * runs DownloadUtil with callbacks that drive the non-cancelable progress dialog built in
 * initViews. An Aria scheduler listener registered there drives the same dialog and bar. onResume
 * and onPause switch the player's shared orientation settings, and onResume also refreshes the
 * desk label.
 */
package com.quanoto.smartdesk_client.UI.Clouds.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quanoto.smartdesk_client.JiaoZiVideo.MyJZVideoStd;
import com.quanoto.smartdesk_client.MVP.HomePage.contract.CurrentDeskContract;
import com.quanoto.smartdesk_client.MVP.HomePage.presenter.CurrentDeskPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.CurrentDeskData;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Personal.MyDesk.MyDeskListData;
import com.quanoto.smartdesk_client.utils.DateUtil;
import com.quanoto.smartdesk_client.utils.DownloadUtil;
import com.quanoto.smartdesk_client.utils.FileUtil;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.utils.TimeTools;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Description：云视频播放页面
 */
public class CloudsVideoPlayActivity extends BaseActivity implements CurrentDeskContract.View {
    @BindView(R.id.my_jz_video)
    MyJZVideoStd myJzVideo;
    @BindView(R.id.tv_desk_info)
    TextView tvDeskInfo;
    @BindView(R.id.tv_video_length)
    TextView tvVideoLength;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    private String video_url;
    private String cover_url;
    private String start_time;
    private String end_time;
    private CurrentDeskContract.Presenter currentDeskPresenter;
    /**
     * Progress dialog and its bar, built once by initDialog_download before any download starts;
     * both download paths update and dismiss them.
     */
    private Dialog dialog_video_download;
    private NumberProgressBar progressBar;
    private TextView tv_tittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_clouds_video_play);
        getData();
    }

    public void getData() {
        video_url = getIntent().getStringExtra("video_url");
        cover_url = getIntent().getStringExtra("cover_url");
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        myJzVideo.setUp(video_url, "", 0);
        Glide.with(this).load(cover_url).into(myJzVideo.thumbImageView);
        // These orientation fields are static on Jzvd and shared by every player, so onPause puts
        // them back and onResume sets landscape fullscreen again.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;//全屏状态下的屏幕方向
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//从全屏返回到开始全屏前的方向

        // getCountdown's result is multiplied as a long before TimeTools formats it: 90 becomes
        // 90000L. The L suffix keeps large spans from overflowing int.
        long countDown = DateUtil.getCountdown(start_time, end_time) * 1000L;

        String videoLength = TimeTools.getCountTimeByLong(countDown);
        tvVideoLength.setText(videoLength);
        // start_time and end_time are parsed with strToDateLong and written back with
        // dateToStrLongCom, so the labels take that method's format.
        tvStartTime.setText(DateUtil.dateToStrLongCom(DateUtil.strToDateLong(start_time)));
        tvEndTime.setText(DateUtil.dateToStrLongCom(DateUtil.strToDateLong(end_time)));
    }

    @Override
    protected void initViews() {

        setStatusbar(this);
        hideTopBar(false);
        setTopTitle(R.string.desk_title, R.color.textBlackColor);
        setLeftButtonImage(R.drawable.back);
        setRightButtonText(R.string.download, R.color.themBlue);
        initDialog_download();
        // The listener is registered on this activity, so the Aria task callbacks below reach the
        // dialog and the progress bar.
        Aria.download(this).addSchedulerListener(new DownloadListener());

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        currentDeskPresenter = new CurrentDeskPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // The desk label is refreshed through GetCurrentDeskSuccess each time the screen returns.
        String deskId = Preferences.getDeskId();
        if (!TextUtils.isEmpty(deskId)) {
            int desk_id = Integer.parseInt(deskId);
            currentDeskPresenter.GetCurrentDesk(desk_id);
        }
    }

    private void initDialog_download() {
        dialog_video_download = new Dialog(this, R.style.Dialog_FullScreen);
        View view = getLayoutInflater().inflate(R.layout.dialog_video_download, null);
        dialog_video_download.setContentView(view);
        // Neither an outside tap nor the back key closes the dialog, so only the success or
        // failure callbacks dismiss it.
        dialog_video_download.setCanceledOnTouchOutside(false);
        dialog_video_download.setCancelable(false);
        tv_tittle = view.findViewById(R.id.tv_title);
        progressBar = view.findViewById(R.id.progressbar);
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    /**
     * When the folder "<external storage>/smart_desk/download" exists or can be made, shows the
     * progress dialog and downloads the video into it.
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        // The permission request doesn't wait for the user's answer; the folder check and the
        // download follow right away.
        requestAllPower();
        String downLoadPath = Environment.getExternalStorageDirectory() + "" + "/smart_desk/download";
        boolean exist = FileUtil.existFile(downLoadPath, true);
        if (exist) {
            dialog_video_download.show();
            // A millisecond timestamp keeps the file names apart: a time of 123 gives
            // "smart_desk123.mp4".
            String fileName = "smart_desk" + Calendar.getInstance().getTimeInMillis() + ".mp4";
            DownloadUtil.get().download(video_url, downLoadPath, fileName, new DownloadUtil.OnDownloadListener() {
                /**
                 * 下载成功
                 */
                @Override
                public void onDownloadSuccess(File file) {
                    Toast.makeText(CloudsVideoPlayActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
                    // The isShowing check skips the dismiss once the dialog is already closed.
                    if (dialog_video_download != null && dialog_video_download.isShowing()) {
                        dialog_video_download.dismiss();
                    }
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                }

                /**
                 * 下载进度
                 */
                @Override
                public void onDownloading(int progress) {
                    progressBar.setProgress(progress);
                }

                /**
                 * 下载失败
                 */
                @Override
                public void onDownloadFailed() {
                    Toast.makeText(CloudsVideoPlayActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    if (dialog_video_download != null && dialog_video_download.isShowing()) {
                        dialog_video_download.dismiss();
                    }
                }
            });
        }

    }


    public void requestAllPower() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            } else {
                // Asks for write and read storage together under request code 1, only when write
                // access is missing and no rationale is due.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        //全屏播放时，返回键先退出全屏
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every Jzvd player so playback doesn't carry on behind another screen.
        Jzvd.releaseAllVideos();
        //还原全屏和普通状态下的屏幕方向
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void GetCurrentDeskSuccess(CurrentDeskData currentDeskData) {
        // Shows the nickname first, then the code ("Study/A7"), the reverse of the list screen's
        // order.
        tvDeskInfo.setText(currentDeskData.getNick_name() + "/" + currentDeskData.getIdentify_code());
    }

    @Override
    public void GetDeskListSuccess(List<MyDeskListData> deskListData) {

    }

    @Override
    public void UpdateDeskRtInfoSuccess() {

    }

    @Override
    public void UpdateDeskRtInfoFail() {

    }

    /**
     * Aria download callbacks: a failure shows a toast, completion closes the dialog and shows a
     * toast, and each running update copies the task's percent into the bar.
     */
    private class DownloadListener extends Aria.DownloadSchedulerListener {

        @Override
        public void onTaskStart(DownloadTask downloadTask) {
        }

        @Override
        public void onTaskStop(DownloadTask downloadTask) {
        }

        @Override
        public void onTaskCancel(DownloadTask downloadTask) {
        }

        @Override
        public void onTaskFail(DownloadTask downloadTask) {
            showShortToast("下载失败");
        }

        @Override
        public void onTaskComplete(DownloadTask downloadTask) {
            dialog_video_download.dismiss();
            showLongToast("成功");

        }

        @Override
        public void onTaskRunning(DownloadTask downloadTask) {
            progressBar.setProgress(downloadTask.getPercent());
        }
    }
}
