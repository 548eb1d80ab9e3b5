/*
 * Displays a caller-supplied URL and title in a WebView, bridges the page's JavaScript to native
 * screens, and answers page dialogs and file inputs with native UI. onCreate normalises the "url"
 * extra. initView then wires up the title bar, the settings, the bridge, DispChromeClient and a
 * WebViewClient, and loads the page. Bridge calls are posted as Messages to hand, which opens a
 * commodity detail, a brand search list or the brand store list on the main thread. A file input
 * stores the page's callback in uploadMessage or uploadMessageAboveL and launches a system content
 * picker; onActivityResult later returns the chosen Uris and clears the callback.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.LogUtils;

import me.jessyan.autosize.AutoSize;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {
    private String mUrl  , mTitle;
    private WebView mWebView;
    /**
     * Single-Uri callback set by the openFileChooser overloads; it is non-null only while a pick
     * is pending.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback set by onShowFileChooser; it is cleared after each delivery so the page
     * can open the picker again.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code that links the picker result in onActivityResult to the pending callback.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * On tablets only, turns the window into a right-aligned, full-height side panel one quarter
     * of the screen width plus 70 px wide, with a light dim behind it. For example, a 1600 px wide
     * screen gives a 470 px panel. Other devices keep the default window.
     */
    protected void setScreenBgLight() {
        if (ArmsUtils.isPad(this)){
            AutoSize.cancelAdapt(this);

            getWindow().getAttributes().gravity= Gravity.RIGHT;
            getWindow().getAttributes().width = ArmsUtils.getWidthPx()/4+70;
            getWindow().getAttributes().height = ArmsUtils.getheightPx();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f; // 透明度
            lp.dimAmount = 0.1f;// 黑暗度
            getWindow().setAttributes(lp);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenBgLight();
        // Turns off AutoSize adaptation on tablets before the layout is inflated, so the layout
        // keeps the system density.
        if (ArmsUtils.isPad(this)){
            AutoSize.cancelAdapt(this);
        }
        setContentView(R.layout.activity_web_view);
        mUrl = getIntent().getStringExtra("url");
        // A missing or empty url is only logged; initView then skips loadUrl.
        if (!TextUtils.isEmpty(mUrl)){
            if (mUrl.startsWith("www")){
                mUrl = "http://"+mUrl;
            }
            // Appends the show=1 flag with the right separator: "a.com/p?id=3" becomes
            // "a.com/p?id=3&show=1", and "a.com/p" becomes "a.com/p?show=1".
            if (mUrl.contains("?")){
                mUrl = mUrl+"&show=1";
            }else{
                mUrl = mUrl+"?show=1";
            }
            LogUtils.d("url="+mUrl);
        }else{
            LogUtils.d("url为空");
        }
        initView();
    }
    /**
     * Runs on the main thread and maps bridge codes to screens: 1 opens a commodity detail, 2 a
     * brand result list, 3 the brand store list. Any other code does nothing.
     */
    public Handler hand = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String commodityId = msg.getData().getString("commodityId");
                // A null or empty id opens nothing.
                if (TextUtils.isEmpty(commodityId)) {
                    return;
                }
                Log.e("print", "商品详情id: " + commodityId);
                startDetalProduct(commodityId);
            }
            if (msg.what == 2) {
                String brandId = msg.getData().getString("brandId");
                String brandName = msg.getData().getString("brandName");
                if (TextUtils.isEmpty(brandId)) {
                    return;
                }
                Log.e("print", "商品品牌id: " + brandId);
                startActivity_List(brandId, "", "", "", "", brandName);
            }
            if (msg.what == 3) {
                Intent intent = new Intent(WebViewActivity.this, CostStoreActivity.class);
                intent.putExtra("type", "品牌");
                startActivity(intent);
            }
        }
    };
    /**
     * Must run after setContentView, because it looks up the title, the back button and the
     * WebView by id.
     */
    private void initView() {
        //设置标题
        mTitle = getIntent().getStringExtra("title");
        TextView tv = (TextView) findViewById(com.calmeno.tatavet.R.id.nav_title);
        // A missing title extra gives null here.
        tv.setText(mTitle);
        findViewById(com.calmeno.tatavet.R.id.nav_back).setOnClickListener(this);
        //加载页面
        mWebView = (WebView) findViewById(R.id.common_webView);
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // Registered before loadUrl so the page's scripts can call window.android from their first
        // run.
        mWebView.addJavascriptInterface(new H5JavaScript(), "android");
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
        // responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDisplayZoomControls(false);
        // A wide viewport combined with overview mode scales pages laid out for a desktop width
        // down to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Page alert, confirm and prompt calls and file inputs go to DispChromeClient, which
        // answers them with native dialogs and the system picker.
        mWebView.setWebChromeClient(new DispChromeClient(this));

        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops any load whose certificate check fails, so such a page does not
                // render.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links stay in this WebView; any other scheme, such as tel:, is
                // handed to the system as ACTION_VIEW.
                if (url.startsWith("http:") || url.startsWith("https:") ) {
                    mWebView.loadUrl(url);
                    return true;
                }else{
                    // If no app handles the scheme, the exception is swallowed, and the navigation
                    // is still reported as handled by returning true.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        WebViewActivity.this.startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
            }


        });
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }

    }

    /**
     * 返回上一页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history; only when there is no history left does it
        // fall through to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow in the nav bar is registered with this listener.
        if (v.getId() == com.calmeno.tatavet.R.id.nav_back) {
            finish();
        }
    }
    /**
     * Bridge exposed to page scripts as "android". Its methods run off the main thread, so each
     * one only posts a Message to hand, with a code that matches a branch in handleMessage.
     */
    private class H5JavaScript {
        @JavascriptInterface
        public void getgoodsdetail(String commodityId) {
            Message msg_click_commodity = hand.obtainMessage();
            Bundle bundle = new Bundle();
            msg_click_commodity.what = 1;
            bundle.putString("commodityId", commodityId);
            msg_click_commodity.setData(bundle);
            hand.sendMessage(msg_click_commodity);
        }
        @JavascriptInterface
        public void getbrand(String brandId, String brandName) {
            Message msg_click_brand = hand.obtainMessage();
            Bundle bundle = new Bundle();
            msg_click_brand.what = 2;
            bundle.putString("brandId", brandId);
            bundle.putString("brandName", brandName);
            msg_click_brand.setData(bundle);
            hand.sendMessage(msg_click_brand);
        }
        @JavascriptInterface
        public void getbrandmore() {
            Message msg_brand_more = hand.obtainMessage();
            Bundle bundle = new Bundle();
            msg_brand_more.what = 3;
            msg_brand_more.setData(bundle);
            hand.sendMessage(msg_brand_more);
        }
    }
    /**
     * Each JS dialog handler returns true, telling the WebView the dialog is handled here. The
     * page's script then waits until one of the listeners settles the JsResult.
     */
    class DispChromeClient extends WebChromeClient {
        private Context ctx;
        private String TAG = DispChromeClient.class.getSimpleName();

        public DispChromeClient(Context ctx) {
            this.ctx = ctx;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Builder b = new Builder(ctx);

            b.setMessage(message);
            b.setTitle("提示");

            // Not cancelable, so the only way out is OK, which confirms the result and lets the
            // page's script continue.
            b.setCancelable(false);

            b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });

            final AlertDialog dialog = b.create();

            dialog.show();

            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            Builder b = new Builder(ctx);

            b.setMessage(message);
            // Cancelable: tapping outside fires the cancel listener, so the page gets false, the
            // same as pressing Cancel.
            b.setCancelable(true);

            b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            // Back cancels the result and returns false, so the dialog's own back handling still
            // dismisses it. Every other key returns true and is swallowed.
            b.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        result.cancel();
                    } else {
                        return true;
                    }

                    return false;
                }
            });

            final AlertDialog dialog = b.create();

            dialog.show();

            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,final String defaultValue, final JsPromptResult result) {

            Builder b = new Builder(ctx);

            b.setMessage(message);
            final EditText input = new EditText(ctx);
            // The page's default value prefills the field; a null default leaves it empty.
            if (defaultValue != null) {
                input.setText(defaultValue);
            }
            b.setView(input);
            b.setCancelable(false);

            b
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // OK returns the typed text as the page's prompt() value; Cancel makes
                            // prompt() return null.
                            String value = input.getText().toString();
                            result.confirm(value);
                        }
                    });
            b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });

            final AlertDialog dialog = b.create();

            dialog.show();

            return true;
        }

        /**
         * Offers any openable content type. If no app handles GET_CONTENT, nothing is launched and
         * the stored callback stays pending.
         */
        private void openImageChooserActivity() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            if (i.resolveActivity(WebViewActivity.this.getPackageManager()) != null) {
                WebViewActivity.this.startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
            }
        }
        /**
         * Stores a single-Uri callback in uploadMessage and opens the picker. The three overloads
         * differ only in parameters that go unused.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            WebViewActivity.this.uploadMessage = uploadMsg;

            openImageChooserActivity();

        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            WebViewActivity.this.uploadMessage = uploadMsg;

            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            WebViewActivity.this.uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        /**
         * Checks for a picker first. If none exists, it answers the page with null at once so the
         * file input is released; otherwise it keeps the callback for onActivityResult. Returning
         * true tells the WebView the callback has been taken over.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,  FileChooserParams fileChooserParams) {

            Intent probe = new Intent(Intent.ACTION_GET_CONTENT);
            probe.addCategory(Intent.CATEGORY_OPENABLE);
            probe.setType("*/*");
            if (probe.resolveActivity(WebViewActivity.this.getPackageManager()) == null) {
                WebViewActivity.this.uploadMessageAboveL = null;
                filePathCallback.onReceiveValue(null);
                return true;
            }

            WebViewActivity.this.uploadMessageAboveL = filePathCallback;

            openImageChooserActivity();
            return true;
        }
    }
    /**
     * Started with request code 1, which onActivityResult passes to super without further
     * handling, since only FILE_CHOOSER_RESULT_CODE is handled there.
     */
    private void startDetalProduct(String  commodityId){
        Intent intent = new Intent(WebViewActivity.this, StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", commodityId);
        startActivityForResult(intent, 1);
    }
    /**
     * Every filter is sent as a String extra; hand passes empty strings for all of them except the
     * brand.
     */
    private void startActivity_List(String brandid, String scatid, String bcatid, String pettype, String isinternal,String brandName) {
        Intent intent = new Intent(WebViewActivity.this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        intent.putExtra("brandName", brandName);
        startActivity(intent);
    }
    /**
     * 选择图片
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        if (i.resolveActivity(WebViewActivity.this.getPackageManager()) != null) {
            WebViewActivity.this.startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
        }
    }

    //****************5.0+上传浏览器调用的交互方法*************************
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {

            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered every time this point is reached, even with null, and is then
        // cleared.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    //选择文件后的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ignores results from other requests, and picker results that arrive with no pending
        // callback.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == this.uploadMessage && null == uploadMessageAboveL) return;
            // Single Uri for the older callback: null when the pick was cancelled or no intent
            // came back.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // The multi-Uri callback takes priority when both callbacks are set.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }
}
