/*
 * Binds MallProductActivity's title text and its MallShoppingLayout by id, and sends back-button
 * clicks to the activity's click method through a debouncing listener that skips rapid repeat
 * taps. unbind clears both fields and the listener, and it can run only once, since target is set
 * to null first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.MallShoppingLayout;
import com.calmeno.tatavet.R;

public class MallProductActivity_ViewBinding implements Unbinder {
    private MallProductActivity target;

    private View navBackView;

    @UiThread
    public MallProductActivity_ViewBinding(MallProductActivity target) {
        // Roots every lookup at the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallProductActivity_ViewBinding(final MallProductActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
        // This id comes from the com.calmeno.clb R class while the others come from com.calmeno.tatavet.R,
        // so the layout must contain ids from both.
        target.mallProductActivity = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.mall_view_bottom, "field 'mallProductActivity'", MallShoppingLayout.class);
        // Held in a field only so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
        navBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MallProductActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mallProductActivity = null;

        navBackView.setOnClickListener(null);
        navBackView = null;
    }
}
