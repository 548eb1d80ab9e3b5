/*
 * Wires AddEditHuoTiActivity's views to its fields and routes three clickable views to its single
 * click(View) method. The constructor looks up each view under the given root, casts it to the
 * field's type and stores it on the activity. The three clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind may run only once
 * per binding, and afterwards the activity's view fields are null again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class AddEditHuoTiActivity_ViewBinding implements Unbinder {
    private AddEditHuoTiActivity target;

    private View view7f090a0b;
    private View view7f0900f6;
    private View view7f0900ea;

    /**
     * Uses the window's decor view as the lookup root, so views anywhere in the activity's content
     * are found.
     */
    public AddEditHuoTiActivity_ViewBinding(AddEditHuoTiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddEditHuoTiActivity_ViewBinding(final AddEditHuoTiActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_go, "field 'btnGo' and method 'click'");
        target.btnGo = Utils.castView(view, com.calmeno.clb.R.id.add_go, "field 'btnGo'", TextView.class);
        // Kept only so unbind can remove this listener later.
        view7f0900ea = view;
        // The debouncing listener drops further taps until its posted re-enable runs, so a quick
        // double tap reaches click once. All three listeners call the same click, which must tell
        // the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.cetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_huoti_name, "field 'cetName'", ClearEditText.class);
        target.cetJinHuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_huoti_jin_huo, "field 'cetJinHuo'", ClearEditText.class);
        target.cetSell = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_huoti_sell, "field 'cetSell'", ClearEditText.class);
        target.cetNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_huoti_num, "field 'cetNumber'", ClearEditText.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_huoti_time, "field 'tvTime' and method 'click'");
        target.tvTime = Utils.castView(view, com.calmeno.clb.R.id.add_huoti_time, "field 'tvTime'", TextView.class);
        view7f0900f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.cetNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_huoti_note, "field 'cetNote'", ClearEditText.class);
        target.layoutNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_huoti_num_layout, "field 'layoutNumber'", RelativeLayout.class);
        target.layoutTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_huoti_time_layout, "field 'layoutTime'", RelativeLayout.class);
        // The back view is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
        view7f090a0b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddEditHuoTiActivity target = this.target;
        // A second unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnGo = null;
        target.cetName = null;
        target.cetJinHuo = null;
        target.cetSell = null;
        target.cetNumber = null;
        target.tvTime = null;
        target.cetNote = null;
        target.layoutNumber = null;
        target.layoutTime = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners, which capture target.
        view7f0900ea.setOnClickListener(null);
        view7f0900ea = null;
        view7f0900f6.setOnClickListener(null);
        view7f0900f6 = null;
        view7f090a0b.setOnClickListener(null);
        view7f090a0b = null;
    }
}
