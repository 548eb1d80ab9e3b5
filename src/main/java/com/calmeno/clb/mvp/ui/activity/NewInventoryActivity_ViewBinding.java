/*
 * Fills NewInventoryActivity.navRight with the nav_right TextView and clears it again on unbind.
 * The one-argument constructor searches from the activity's window decor view, and
 * findRequiredViewAsType throws if the view is missing or is not a TextView. unbind works only
 * once, because it drops the target and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewInventoryActivity_ViewBinding implements Unbinder {
    private NewInventoryActivity target;

    @UiThread
    public NewInventoryActivity_ViewBinding(NewInventoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewInventoryActivity_ViewBinding(NewInventoryActivity target, View source) {
        this.target = target;

        target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", TextView.class);
    }

    @Override
    public void unbind() {
        NewInventoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navRight = null;
    }
}
