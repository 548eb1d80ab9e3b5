/*
 * Shows a web page in an embedded WebView, taking the page title and address from the launching
 * intent's "title" and "url" string extras. JavaScript, DOM storage, database storage and
 * geolocation are switched on, and every geolocation prompt is granted without the grant being
 * remembered. Both the toolbar back arrow and the hardware back key step back through the WebView
 * history, and leave the screen only when there is no earlier page.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.statusbar.Eyes;
import com.calmeno.clb.R;

public class AMapWebViewActivity extends AppCompatActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        setContentView(R.layout.activity_amap_webview);
        // Binding has to follow setContentView, because the binder looks the views up in the
        // inflated layout; before this call mWebView, navBack and navTitle are still null.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        navTitle.setText(title);
        navBack.setOnClickListener(v -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置数据库存储
        webSettings.setDatabaseEnabled(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        webSettings.setDomStorageEnabled(true);

        mWebView.loadUrl(url);
        //设置WebChromeClient类
        mWebView.setWebChromeClient(new WebChromeClient() {
            //授予定位权限
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Passing true and false grants access for this request only, so the page is asked
                // again on its next location request.
                callback.invoke(origin,true,false);
               super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        //设置WebViewClient类
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // this screen instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when there is history to go back to; otherwise the default
        // handling runs and closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
