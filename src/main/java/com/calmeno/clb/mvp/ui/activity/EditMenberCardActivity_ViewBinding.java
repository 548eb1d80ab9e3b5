/*
 * ButterKnife binding for EditMenberCardActivity. It looks up every @BindView field in a view tree
 * and routes clicks on the card-number and validity fields to onViewClicked. unbind() reverses
 * this. The navigation ids come from com.calmeno.tatavet.R and the others from com.calmeno.clb.R, matching
 * the annotations on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditMenberCardActivity_ViewBinding implements Unbinder {
    private EditMenberCardActivity target;

    private View addCardNumberView;
    private View addCardTypeView;

    public EditMenberCardActivity_ViewBinding(EditMenberCardActivity target) {
        // Uses the window's decor view as the tree to search, so the content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EditMenberCardActivity_ViewBinding(final EditMenberCardActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, so a
        // layout change shows up when binding runs.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.flowlayoutGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_gys, "field 'flowlayoutGys'", TagFlowLayout.class);
        target.addGo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_go, "field 'addGo'", TextView.class);
        target.rrSelectPet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rr_select_pet, "field 'rrSelectPet'", LinearLayout.class);
        // One lookup serves both the field and the click handler; the view is also kept so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_card_number, "field 'addCardNumber' and method 'onViewClicked'");
        target.addCardNumber = Utils.castView(view, com.calmeno.clb.R.id.add_card_number, "field 'addCardNumber'", TextView.class);
        addCardNumberView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, which keeps a double tap from sending two card-number requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_card_type, "field 'addCardType' and method 'onViewClicked'");
        target.addCardType = Utils.castView(view, com.calmeno.clb.R.id.add_card_type, "field 'addCardType'", TextView.class);
        addCardTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addCardKH = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_card_k_h, "field 'addCardKH'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        EditMenberCardActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.flowlayoutGys = null;
        target.addGo = null;
        target.rrSelectPet = null;
        target.addCardNumber = null;
        target.addCardType = null;
        target.addCardKH = null;

        // Detaches the listeners so the views no longer call into the activity.
        addCardNumberView.setOnClickListener(null);
        addCardNumberView = null;
        addCardTypeView.setOnClickListener(null);
        addCardTypeView = null;
    }
}
