/*
 * Builds its content in code when created: a white card 300 dp wide with rounded corners, holding
 * the title, a web view 320 dp tall that loads NOTICE_URL, and a close text that dismisses the
 * popup. Only has_notice is read from the notice, and the page shown is always the fixed URL. A
 * null notice, or any has_notice other than 1, dismisses the popup before anything is added.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmeno.clb.mvp.model.api.Api;
import com.calmeno.clb.mvp.model.entity.SysNotice;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The system notice shown after login when the server says there is one (has_notice 1): the
 * notice page in a web view under the title "系统公告", with a close button. The page lives with
 * the app's other static pages (Public/Uploads/app/notice.html on the static host).
 */
public class GongGaoWebViewPopup extends CenterPopupView {
    static final String NOTICE_URL = Api.APP_DOMAIN_STATIC + "Public/Uploads/app/notice.html";

    private final Activity activity;
    private final SysNotice notice;

    public GongGaoWebViewPopup(@NonNull Activity context, SysNotice notice) {
        super(context);
        this.activity = context;
        this.notice = notice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (notice == null || notice.getHas_notice() != 1) {
            dismiss();
            return;
        }
        // dp sizes are turned into pixels by density: at density 2.0 the 8 dp corner is 16 px, the
        // web view 640 px tall and the card 600 px wide.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        TextView title = new TextView(activity);
        title.setText("系统公告");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (14 * density), 0, (int) (10 * density));
        box.addView(title);

        WebView webView = new WebView(activity);
        // With a WebViewClient set, links in the page open inside this web view rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(NOTICE_URL);
        box.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * density)));

        TextView close = new TextView(activity);
        close.setText("我知道了");
        close.setTextSize(16);
        close.setTextColor(Color.parseColor("#4095F7"));
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        close.setOnClickListener(v -> dismiss());
        box.addView(close);

        // The card is centred in the popup, and its height follows its three children.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(box, lp);
    }
}
