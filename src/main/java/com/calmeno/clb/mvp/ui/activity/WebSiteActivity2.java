/*
 * Shows a fixed web page in a WebView and lets that page's JavaScript call three bridge methods
 * exposed under the name "android". Bridge methods run off the main thread, so each one packs its
 * arguments into a Bundle and posts a Message to the hand Handler. The Handler runs on the main
 * thread and starts the matching native screen: a commodity detail, a brand search result list, or
 * the brand store list. init must run before the page loads, because it attaches the WebView
 * clients and registers the bridge that the page's scripts call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmeno.clb.R;

public class WebSiteActivity2 extends Activity {

    private WebView mWebView ;
    private Context mContext ;
    private WebViewClient mWebViewClient ;
    private WebChromeClient mWebChromeClient ;
    private final int DIALOG＿ERROR_LOAD = 10 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website);
        mContext = this ;
        init();
        // Loaded only after init, so the clients and the bridge are already attached when the
        // page's scripts first run.
        mWebView.loadUrl("http://www.shop.example/Active/gqactive");
    }
    private void init() {
        mWebView = (WebView)findViewById(R.id.webview);
        final WebSettings settings = mWebView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(false);

        // Loading the link into the same view and returning true keeps every navigation inside
        // this WebView instead of handing it to an external browser.
        mWebViewClient = new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

        };
        mWebView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        } ;
        mWebView.setWebChromeClient(mWebChromeClient);


        // Page scripts reach H5JavaScript as window.android.<method>; only methods annotated with
        // JavascriptInterface are visible to them.
        mWebView.addJavascriptInterface(new H5JavaScript(), "android");


    }

    /**
     * Turns page calls into Messages; the what codes 1, 2 and 3 set here must match the branches
     * in hand.handleMessage.
     */
    private class H5JavaScript {
        @JavascriptInterface
        public void getgoodsdetail(String commodityId) {
            // obtainMessage returns a pooled Message already targeted at hand, so sendMessage
            // delivers it to handleMessage on the Handler's thread.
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
    private void initToolBar() {

    }
    /**
     * Created as a field initializer during construction on the main thread, so handleMessage runs
     * where starting activities is allowed. Example: getbrand("12", "X") arrives as what 2 and
     * opens the search list with brandid "12", the four other filters blank, and brandName "X".
     */
    public Handler hand = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String commodityId = msg.getData().getString("commodityId");
                // A null or empty id stops handling here, so no detail screen opens.
                if (TextUtils.isEmpty(commodityId)) {
                    return;
                }
                Log.e("print", "商品详情id: " + commodityId);
                startDetalProduct(commodityId);
            }
            if (msg.what == 2) {
                String brandId = msg.getData().getString("brandId");
                String brandName = msg.getData().getString("brandName");
                // Only brandId is checked; a null brandName is passed on unchanged.
                if (TextUtils.isEmpty(brandId)) {
                    return;
                }
                Log.e("print", "商品品牌id: " + brandId);
                startActivity_List(brandId, "", "", "", "", brandName);
            }
            if (msg.what == 3) {
                Intent intent = new Intent(WebSiteActivity2.this, CostStoreActivity.class);
                intent.putExtra("type", "品牌");
                startActivity(intent);
            }
        }
    };
    /**
     * Started for a result with request code 1.
     */
    private void startDetalProduct(String  commodityId){
        Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", commodityId);
        intent.putExtra("type", commodityId);
        startActivityForResult(intent, 1);
    }
    /**
     * Passes every filter as a String extra; the caller here sends empty strings for the category,
     * pet type and internal filters.
     */
    private void startActivity_List(String brandid, String scatid, String bcatid, String pettype, String isinternal,String brandName) {
        Intent intent = new Intent(WebSiteActivity2.this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        intent.putExtra("brandName", brandName);
        startActivity(intent);
    }

}
