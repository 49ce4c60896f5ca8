/*
 * Displays a fixed web page in a WebView under a top bar, whose back button finishes the activity.
 * init turns on JavaScript, turns off file access, sets a wide viewport and the largest text size,
 * and then loads the page. A WebViewClient swallows links that start with "intent" or "youku".
 * onPause and onResume forward to the WebView's own pause and resume methods through reflection,
 * and the isOnPause flag pairs each resume with an earlier successful pause. onDestroy hides and
 * destroys the WebView, then drops the reference.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity;

public class AgreementActivity extends BaseActivity {


    @BindView(R.id.url_web)
    WebView urlWeb;
    private static final String url = "https://h5.vendor.example/private.html";
    /**
     * This is set only after the reflective onPause succeeds. onResume checks it so resume runs
     * only after a pause went through.
     */
    private boolean isOnPause = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_agreement);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.service_agreement,R.color.textBlackColor);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void onLeftButtonClick(View v) {
        super.onLeftButtonClick(v);
        finish();
    }

    @Override
    protected void init() {
        WebSettings settings = urlWeb.getSettings();
        settings.setJavaScriptEnabled(true);//是否允许执行JS
        settings.setPluginState(WebSettings.PluginState.ON);//设置加载插件状态
        urlWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速
        // Lets page scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);//不允许在WebView中访问文件

        settings.setDefaultTextEncodingName("UTF-8");// 设置字体默认编码
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setUseWideViewPort(true);//使用画面的宽度
        settings.setDefaultFontSize(25);
        settings.setSupportZoom(true);
        // This overrides the default font size set above with the largest preset.
        settings.setTextSize(WebSettings.TextSize.LARGEST);

        urlWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截intent和youku开头的链接
                if (url.startsWith("intent") || url.startsWith("youku")) {
                    // Returning true means the WebView does not load the link, and nothing else
                    // opens it either. Every other URL falls through to the default handling.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        urlWeb.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if(urlWeb!=null){
                // Looks up the public onPause method by name and calls it with no arguments. If
                // anything throws, the stack trace is printed and isOnPause stays false.
                urlWeb.getClass().getMethod("onPause").invoke(urlWeb,(Object[])null);
                isOnPause = true;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Skips the resume when no pause was recorded, such as on the first onResume after
            // creation.
            if(isOnPause){
                if(urlWeb!=null) {
                    urlWeb.getClass().getMethod("onResume").invoke(urlWeb, (Object[]) null);
                }
                // The flag is reset even when urlWeb is already null, so a later resume does not
                // try again.
                isOnPause = false;
            }

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( urlWeb!= null ) {
            urlWeb.getSettings().setBuiltInZoomControls(true);
            urlWeb.setVisibility(View.GONE);
            // The WebView is hidden before destroy. Setting the field to null afterwards makes the
            // null checks in onPause and onResume skip it.
            urlWeb.destroy();
            urlWeb = null;
        }
        isOnPause = false;
    }
}
