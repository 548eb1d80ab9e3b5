/*
 * Looks up fifteen views of a BkbBillEditActivity by id and stores them into the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set when it runs. The
 * two-argument form lets a caller choose another root to search. Binding and unbinding share the
 * target field, which unbind sets to null first so that a second unbind is caught.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BkbBillEditActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private BkbBillEditActivity target;

    public BkbBillEditActivity_ViewBinding(BkbBillEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field if the id is absent under source or the
     * view found has another type, so the layout must contain every id below.
     */
    public BkbBillEditActivity_ViewBinding(BkbBillEditActivity target, View source) {
        this.target = target;

        // Only nav_back comes from com.calmeno.tatavet.R while the other ids come from com.calmeno.clb.R;
        // moving a view between layouts or modules means the matching R class must change too.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.tv_select_project = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_select_project, "field 'tv_select_project'", TextView.class);
        target.tv_select_time = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
        target.posTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.posTv, "field 'posTv'", TextView.class);
        target.cashTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cashTv, "field 'cashTv'", TextView.class);
        target.aliPayTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.aliPayTv, "field 'aliPayTv'", TextView.class);
        target.wxPayTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.wxPayTv, "field 'wxPayTv'", TextView.class);
        target.cfbPayTv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cfbPayTv, "field 'cfbPayTv'", TextView.class);
        target.tv_income = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_income, "field 'tv_income'", TextView.class);
        target.tv_outcome = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_outcome, "field 'tv_outcome'", TextView.class);
        target.btn_add_bills = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.btn_add_bills, "field 'btn_add_bills'", TextView.class);
        // edt_note and edt_money are bound as TextView, and any TextView subclass placed in the
        // layout under these ids also matches.
        target.edt_note = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_note, "field 'edt_note'", TextView.class);
        target.edt_money = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_money, "field 'edt_money'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_money, "field 'tv_money'", TextView.class);
        // inOutCb is the only view in this binding that must be a CheckBox.
        target.inOutCb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.inOutCb, "field 'inOutCb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        BkbBillEditActivity target = this.target;
        // target is cleared before the fields are reset, so calling unbind a second time throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigns is nulled here, which drops the activity's
        // references to its views; a field added to the constructor needs a matching line in this
        // block.
        target.navBack = null;
        target.tv_select_project = null;
        target.tv_select_time = null;
        target.posTv = null;
        target.cashTv = null;
        target.aliPayTv = null;
        target.wxPayTv = null;
        target.cfbPayTv = null;
        target.tv_income = null;
        target.tv_outcome = null;
        target.btn_add_bills = null;
        target.edt_note = null;
        target.edt_money = null;
        target.tv_money = null;
        target.inOutCb = null;
    }
}
