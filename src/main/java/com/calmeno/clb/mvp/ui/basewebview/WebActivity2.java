/*
 * Reads the two intent extras once in onCreate, sets up the WebView with its two clients, then
 * loads the url. After that, the WebView's own history drives both back paths. The title extra,
 * captured by the chrome client, decides whether page titles may replace the header text. The
 * WebView is destroyed together with the activity.
 */
package com.calmeno.clb.mvp.ui.basewebview;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.statusbar.Eyes;
import com.calmeno.clb.R;

/**
 * The app's general web page: shows the page at extra "url" under the title in extra "title"
 * (agreements, customer service, bank and mall pages). Links open in the same view; back goes back
 * in the page history before it closes the screen. A page without its own title extra shows the
 * page's title.
 */
public class WebActivity2 extends AppCompatActivity {
    private WebView mWebView;
    private TextView navTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        setContentView(R.layout.activity_web2);
        mWebView = findViewById(R.id.webview);
        navTitle = findViewById(R.id.nav_title);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title extra leaves the header empty until onReceivedTitle fills it.
        navTitle.setText(title);
        // The on-screen back arrow follows the same rule as the hardware back key in onKeyDown.
        findViewById(R.id.nav_back).setOnClickListener(v -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Wide viewport with overview mode lays the page out at its declared viewport width, then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // and adds each page to the history that both back paths use.
                view.loadUrl(u);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    navTitle.setText(pageTitle);
                }
            }
        });
        // Without a url the view stays blank and only the title shows.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // mWebView is null only when onCreate stopped before findViewById; destroy frees the
        // page's resources before the activity goes.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
