/*
 * Shows the seckill activity rules as HTML: it reads a fragment from the launching intent, wraps
 * it in a small styled page and loads it into a WebView. The navigation bar title is fixed and the
 * back arrow just finishes the activity. Dagger supplies the presenter through
 * setupActivityComponent, and onCreate binds the annotated views with ButterKnife after the
 * superclass setup.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewStoreSeckillRuleComponent;
import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillRulePresenter;
import com.calmeno.tatavet.R;

/**
 * 秒杀活动规则
 */
public class NewStoreSeckillRuleActivity extends BaseActivity<NewStoreSeckillRulePresenter> implements NewStoreSeckillRuleContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.webView)
    WebView webView;

    /**
     * The empty default is replaced in initData by getStringExtra, which yields null when the
     * extra is absent; initWebView treats null and empty the same.
     */
    String content="";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerNewStoreSeckillRuleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(NewStoreSeckillRuleActivity.this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("秒杀活动规则");
        navBack.setOnClickListener(v -> {
            finish();
        });

        // The caller must put the rule HTML under the extra key rule_content.
        content = getIntent().getStringExtra("rule_content");

        initWebView(content);

    }

    private void initWebView(String content) {
        // With no content the method returns early and the WebView keeps whatever visibility the
        // layout gives it; it is shown only when there is something to load.
        if (TextUtils.isEmpty(content))return;
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The fragment is inserted unescaped, so it is rendered as HTML; the CSS stretches images
        // to the full width with auto height, adds 15px side and top margins and sets a 45px font.
        String data = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:45px;}" +
                "</style></header><body>" + content + "</body></html>";
        // Relative image and link paths inside the content resolve against this base URL, and the
        // markup is decoded as UTF-8.
        webView.loadDataWithBaseURL("http://static.shop.example/", data, "text/html", "utf-8", null);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_store_seckill_rule;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Null messages are rejected with an exception before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after the superclass onCreate so the annotated fields refer to views in
        // the layout that initView names.
        ButterKnife.bind(this);

    }
}
