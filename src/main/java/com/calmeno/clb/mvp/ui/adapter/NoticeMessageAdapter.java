/*
 * Shows each notice message as a time line plus a WebView that renders the message's HTML body.
 * convert looks both views up on the holder, then calls initWebView. initWebView reapplies the
 * WebView settings on every bind and loads the content wrapped in a small page with inline CSS.
 * The two annotated fields are filled only by the generated binding class.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.mvp.model.entity.NoticeMessage;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.List;

/**
 * Description : 消息列表适配器
 */

public class NoticeMessageAdapter extends BaseQuickAdapter<NoticeMessage, BaseViewHolder> {

    /**
     * Set by NoticeMessageAdapter_ViewBinding from a source view; convert reads the same IDs from
     * the holder instead.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(com.calmeno.clb.R.id.webView)
    WebView webView;

    public NoticeMessageAdapter(List<NoticeMessage> lists) {
        super(com.calmeno.clb.R.layout.item_noticemessage, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoticeMessage lists) {
        TextView tvTime = holder.getView(R.id.tv_time);
        WebView webView = holder.getView(com.calmeno.clb.R.id.webView);
        // Long.parseLong throws NumberFormatException for a null or non-numeric inputtime, so
        // every message is expected to carry a numeric time.
        tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(lists.getInputtime())));
        initWebView(webView, lists.getContent());
    }

    private void initWebView(WebView webView, String content) {
        // Visibility is forced on for each bind before the page content is replaced.
        webView.setVisibility(View.VISIBLE);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        //不支持缩放
        mWebSettings.setSupportZoom(false);
        //关闭内置缩放装置
        mWebSettings.setBuiltInZoomControls(false);
        //取消缩放按钮
        mWebSettings.setDisplayZoomControls(false);
        //自适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode and wide viewport are both off, so the page is not zoomed out to fit a
        // wider layout. The value 14 serves as both the minimum and the default font size.
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setMinimumFontSize(14);
        mWebSettings.setDefaultFontSize(14);
        mWebSettings.setUseWideViewPort(false);
        // The inline CSS scales every image to the full content width with proportional height. It
        // also gives the body 15px margins on the top, left and right.
        String body = "<html><header><style type=\"text/css\"> img " +
                "{width:100" +
                "%;height:auto;" +
                "}" +
                "" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;}</style></header>" +
                "<body>" + content + "</body></html>";
        // A fixed base URL is passed so that relative links and image paths in the content can
        // resolve. The history URL is null.
        webView.loadDataWithBaseURL("http://static.example/", body, "text/html", "utf-8", null);
    }
}
