/*
 * Binds three TabMainActivity fields to their views (the access layout, the menu radio group and
 * the shop photo) and clears them on unbind. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set or the required lookups throw.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.tatavet.R;

public class TabMainActivity_ViewBinding implements Unbinder {
    private TabMainActivity target;

    @UiThread
    public TabMainActivity_ViewBinding(TabMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TabMainActivity_ViewBinding(TabMainActivity target, View source) {
        this.target = target;

        // layoutAccess comes from the com.calmeno.tatavet R, while the two ids below come from
        // com.calmeno.clb.R. Each lookup throws if its view is missing or has the wrong type.
        target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.menu_group, "field 'radioGroup'", RadioGroup.class);
        target.imgShop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.menu_photo, "field 'imgShop'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabMainActivity target = this.target;
        // target is cleared before the fields are, so calling unbind twice is detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutAccess = null;
        target.radioGroup = null;
        target.imgShop = null;
    }
}
