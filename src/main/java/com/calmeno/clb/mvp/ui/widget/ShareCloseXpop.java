/*
 * Shows a share popup in which the edit and home entries and their separator views are hidden
 * unless a non-empty type string was given to the constructor.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;

public class ShareCloseXpop extends BasePopupView {

    /**
     * Defaults to empty, so the one-argument constructor, or a null or empty type, yields the
     * share-only layout.
     */
    private String type = "";

    public ShareCloseXpop(Context context) {
        super(context);
    }

    public ShareCloseXpop(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View viewEdit = findViewById(R.id.view_edit);
        View viewHome = findViewById(R.id.view_home);
        TextView tvShare = (TextView) findViewById(R.id.tv_share);
        TextView tvEdit = (TextView) findViewById(R.id.tv_edit);
        TextView tvHome = (TextView) findViewById(R.id.tv_home);

        if (TextUtils.isEmpty(type)) {
            tvEdit.setVisibility(View.GONE);
            tvHome.setVisibility(View.GONE);
            viewEdit.setVisibility(View.GONE);
            viewHome.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.layout_shareclosexpop;
    }

}
