/*
 * Binds IncomeMoneyDetailsActivity's @BindView fields to the views with matching ids under a root,
 * and unbind sets them back to null. The one-argument constructor searches the window's decor
 * view, while the two-argument form accepts any root. After unbind those fields are null, so code
 * that touches them must run between binding and unbinding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.tatavet.R;

public class IncomeMoneyDetailsActivity_ViewBinding implements Unbinder {
    private IncomeMoneyDetailsActivity target;

    @UiThread
    public IncomeMoneyDetailsActivity_ViewBinding(IncomeMoneyDetailsActivity target) {
        // The decor view holds the layout only after content is set, so binding must follow
        // inflation of the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeMoneyDetailsActivity_ViewBinding(IncomeMoneyDetailsActivity target, View source) {
        this.target = target;

        target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navIvBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // Every field here is required: a missing id or a view of the wrong class throws, and the
        // quoted field name appears in the message.
        target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeMoneyDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind hits the null check above
        // and throws.
        this.target = null;

        target.navIvBack = null;
        target.navTitle = null;
        target.navRightText2 = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
