/*
 * Shows one message-centre entry taken from the "data" intent extra: its title, its formatted send
 * time and its HTML content rendered in a WebView, plus a detail link whose target depends on the
 * message's jump type. initData reads the extra and wires the click handlers; startTo later reads
 * the same field to choose where the link leads. Jump types 2, 3 and 5 navigate only when the
 * message's agent id matches an agent in the UserManage agent list, and they save that id before
 * opening the next screen. Leaving by the back arrow or the back key returns RESULT_OK carrying
 * the message id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMessageCentersDetailComponent;
import com.calmeno.clb.di.module.MessageCentersDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageCentersDetailContract;
import com.calmeno.clb.mvp.model.entity.MessageCentersList;
import com.calmeno.clb.mvp.presenter.MessageCentersDetailPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

/**
 * 消息中心详情
 */
public class MessageCentersDetailActivity extends BaseActivity<MessageCentersDetailPresenter> implements MessageCentersDetailContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.calmeno.clb.R.id.tv_title2)
    TextView tvTitle2;
    @BindView(com.calmeno.clb.R.id.tv_detail)
    TextView tvDetail;
    @BindView(com.calmeno.clb.R.id.webView)
    WebView webView;

    /**
     * Set from the "data" extra in initData. Only the two leave paths check it for null; the
     * display code and startTo dereference it directly.
     */
    MessageCentersList messageCentersList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity handed to the module as the contract's View,
        // then injects the presenter into this instance.
        DaggerMessageCentersDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageCentersDetailModule(new MessageCentersDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_message_centers_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking each id up in this activity's window. Every
        // binding is required, so a missing view or a view of the wrong type throws here.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // The back arrow sets RESULT_OK with the message id only when a message has been loaded;
        // finish() runs either way.
        navBack.setOnClickListener(v -> {
            if (messageCentersList != null) {
                Intent intent = new Intent();
                intent.putExtra("id", messageCentersList.getId());
                setResult(RESULT_OK, intent);
            }
            finish();
        });
        navTitle.setText("消息详情");
        // The extra is effectively mandatory, because the lines below call methods on the result
        // without a null check.
        messageCentersList = (MessageCentersList) getIntent().getSerializableExtra("data");


        tvTitle.setText(messageCentersList.getTitle());
        // send_time must be a numeric string: Long.parseLong throws NumberFormatException
        // otherwise. TimeUtils then formats the resulting long.
        tvTitle2.setText(TimeUtils.getTimeStrDate3(Long.parseLong(messageCentersList.getSend_time())));

        // Only type "0" hides the detail link. Any other value leaves it visible, including values
        // that startTo does not handle, whose click then does nothing.
        if (messageCentersList.getJump_type().equals("0")) { //跳转类型0不跳转,1跳转学院我的课程详情,2跳转商城详情,3跳转品牌
            tvDetail.setVisibility(View.GONE);
        }
        // Empty or null content leaves the WebView unloaded.
        initWebView(messageCentersList.getContent());
        tvDetail.setOnClickListener(v -> {
            startTo();
        });
    }

    /**
     * Mirrors the back arrow: the id is put on the same Intent object that was passed to
     * setResult.
     */
    @Override
    public void onBackPressed() {
        if (messageCentersList != null) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            intent.putExtra("id", messageCentersList.getId());
        }
        super.onBackPressed();
    }

    /**
     * Turns the content fragment into a full page. A style rule scales every img to full width
     * with proportional height and adds 15px margins on the left, right and top. Zoom is disabled,
     * the layout is single column at device width, and the font is fixed at 14.
     */
    private void initWebView(String detail) {
        if (TextUtils.isEmpty(detail)) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//禁止缩放
        webSettings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDisplayZoomControls(false);//隐藏缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMinimumFontSize(14);
        webSettings.setDefaultFontSize(14);
        String htmlStyle = "<html><header><style type=\"text/css\"> img {" +
                "width:100%;" +
                "height:auto;" +
                "}" +
                "body {" +
                "margin-right:15px;" +
                "margin-left:15px;" +
                "margin-top:15px;" +
                "}" +
                "</style></header><body>" + detail + "</body></html>";
        // A base URL is supplied so that relative image or link paths inside the content resolve
        // against it; no history URL is kept.
        webView.loadDataWithBaseURL("http://static.shop.example/", htmlStyle, "text/html", "utf-8", null);

    }

    /**
     * Each jump type is tested with a separate exact string comparison. Type 1 opens the course
     * detail with "id", type 2 the commodity detail with "id", type 3 the search result with
     * "brandid", type 4 a web page with "url", and type 5 the cost store with no extras. Any other
     * value only logs.
     */
    private void startTo() {
        String jump_detail = messageCentersList.getJump_detail();
        Log.e("print", "getJump_detail: " + jump_detail);
        Log.e("print", "getJump_type: " + messageCentersList.getJump_type());

        if (messageCentersList.getJump_type().equals("0")) { //跳转类型0不跳转,1跳转学院我的课程详情,2跳转商城详情,3跳转品牌
            Log.e("print", "initData: 不跳转");
        }
        if (messageCentersList.getJump_type().equals("1")) {
            Intent intent = new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", jump_detail);
            startActivity(intent);
        }
        if (messageCentersList.getJump_type().equals("2")) {
            // A null agent list only logs. An empty list, or one with no matching id, finishes the
            // loop silently and navigates nowhere.
            if (UserManage.getInstance().getAgentList() != null) { //进入商城详情
                // Each pass re-reads the list from UserManage. The first agent whose id equals the
                // message's agent_id has its id saved, one activity is started, and the loop
                // breaks, so there is at most one navigation.
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {//获取我的商城代表,不存在代表进不去,如果在代表标示在那个店员的店铺
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageCentersList.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageCentersList.getAgent_id());

                        Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                        intent.putExtra("id", jump_detail);
                        startActivity(intent);
                        break;
                    }
                }
            } else {//已经登录,无代理商显示默认状态
                Log.e("print", "跳转商城详: 无代理商");
            }
        }
        if (messageCentersList.getJump_type().equals("3")) {
            if (UserManage.getInstance().getAgentList() != null) { //进入商城品牌
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {//获取我的商城代表,不存在代表进不去,如果在代表标示在那个店员的店铺
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageCentersList.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageCentersList.getAgent_id());
                        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
                        // The brand screen takes the jump detail under "brandid", not "id".
                        intent.putExtra("brandid", jump_detail);
                        startActivity(intent);
                        break;
                    }
                }
            } else {//已经登录,无代理商显示默认状态
                Log.e("print", "跳转商城品牌: 无代理商");
            }
        }
        if (messageCentersList.getJump_type().equals("4")) {
            Log.e("print", "initData:外部链接 ");
            Intent intent = new Intent(this, WebActivity2.class);
            // The title shown is fixed and the jump detail is passed as the URL to load.
            intent.putExtra("title", "消息");
            intent.putExtra("url", jump_detail);
            startActivity(intent);
        }
        if (messageCentersList.getJump_type().equals("5")) {//跳转到消费中心
            if (UserManage.getInstance().getAgentList() != null) {
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {//获取我的商城代表,不存在代表进不去,如果在代表标示在那个店员的店铺
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageCentersList.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageCentersList.getAgent_id());
                        // Receives no extras; the only context set beforehand is the agent id
                        // saved on the previous line.
                        startActivity(new Intent(this, CostStoreActivity.class));
                        break;
                    }
                }
            } else {//已经登录,无代理商显示默认状态
                Log.e("print", "跳转商城详情: 无代理商");
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }
}
