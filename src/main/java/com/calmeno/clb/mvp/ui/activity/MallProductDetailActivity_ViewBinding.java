/*
 * Binds the activity's view fields and click handlers. The constructor looks up each id under the
 * source view, casts it to the field's type and assigns it, then routes four clickable views to
 * target.click through debouncing listeners. unbind undoes this by nulling the fields and removing
 * the listeners. Binding must come after the content view is set, because a missing id makes a
 * required lookup throw.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.mvp.ui.widget.ResizableImageView;

public class MallProductDetailActivity_ViewBinding implements Unbinder {
    private MallProductDetailActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    private View view2131298827;
    private View view2131298534;
    private View view2131298530;
    private View view2131298531;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be in
     * place.
     */
    public MallProductDetailActivity_ViewBinding(MallProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallProductDetailActivity_ViewBinding(final MallProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // description names the field in the error message.
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.mall_p_grid_view, "field 'mGridView'", GridViewForScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.p_photo, "field 'imgPhoto'", ResizableImageView.class);
        target.pTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'pTitle'", TextView.class);
        target.pPiFa = Utils.findRequiredViewAsType(source, R.id.product_pf, "field 'pPiFa'", TextView.class);
        target.pLS = Utils.findRequiredViewAsType(source, R.id.product_ls, "field 'pLS'", TextView.class);
        target.pKC = Utils.findRequiredViewAsType(source, R.id.product_kc, "field 'pKC'", TextView.class);
        target.tvGuiGe = Utils.findRequiredViewAsType(source, R.id.product_gg, "field 'tvGuiGe'", TextView.class);
        target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);

        // The cart and add views are both fields and click sources, so each is found once, cast,
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.mall_p_gwc, "field 'tvGWC' and method 'click'");
        target.tvGWC = Utils.castView(view, R.id.mall_p_gwc, "field 'tvGWC'", TextView.class);
        view2131298534 = view;
        // The debouncing listener ignores a quick second tap before handing the view to
        // target.click, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mall_p_add, "field 'tvAdd' and method 'click'");
        target.tvAdd = Utils.castView(view, R.id.mall_p_add, "field 'tvAdd'", TextView.class);
        view2131298530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.mall_p_gwc_number, "field 'tvNumber'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.mall_p_gwc_price, "field 'tvPrice'", TextView.class);

        // Back and buy have no field and get only a click listener, so only the view reference is
        // kept.
        view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
        view2131298827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mall_p_buy, "method 'click'");
        view2131298531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * The target is cleared before anything else, so a second unbind throws IllegalStateException.
     * Removing the listeners stops the views from still pointing at the activity.
     */
    @Override
    public void unbind() {
        MallProductDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridView = null;
        target.tvTitle = null;
        target.imgPhoto = null;
        target.pTitle = null;
        target.pPiFa = null;
        target.pLS = null;
        target.pKC = null;
        target.tvGuiGe = null;
        target.imgLayout = null;
        target.webView = null;
        target.tvGWC = null;
        target.tvAdd = null;
        target.tvNumber = null;
        target.tvPrice = null;

        view2131298534.setOnClickListener(null);
        view2131298534 = null;
        view2131298530.setOnClickListener(null);
        view2131298530 = null;
        view2131298827.setOnClickListener(null);
        view2131298827 = null;
        view2131298531.setOnClickListener(null);
        view2131298531 = null;
    }
}
