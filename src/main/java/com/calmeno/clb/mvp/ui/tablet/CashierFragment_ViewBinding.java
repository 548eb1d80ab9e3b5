/*
 * Binds a CashierFragment to views found under a source view and routes their clicks back to it.
 * The constructor looks up each required view, stores it in one of the fragment's fields, and
 * attaches debounced listeners. All of these listeners forward to the fragment's single click
 * method, and each clicked view is also kept here. unbind then clears those fragment fields and
 * detaches the kept listeners. It works once per binding, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class CashierFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fragment; setting it to null there also marks the binding as
     * already cleared.
     */
    private CashierFragment target;

    /**
     * Each of these keeps a view that received a click listener, so unbind can remove that
     * listener later; views bound only as fields are not kept.
     */
    private View newCashierGdView2131297264;
    private View btSearchView2131296432;
    private View addGoView2131296303;
    private View tabletQcView2131297529;
    private View newCashierJsView2131297261;

    public CashierFragment_ViewBinding(CashierFragment target, View source) {
        this.target = target;

        // The quoted description names the field or method in the failure message when a required
        // view cannot be found or has the wrong type.
        target.mRecyclerViewCurrent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerViewCurrent'", RecyclerView.class);
        // One lookup serves both the field and the click listener, so the view is fetched untyped
        // first and cast to TextView afterwards.
        View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.new_cashier_gd, "field 'newCashierGd' and method 'click'");
        target.newCashierGd = Utils.castView(view, com.calmeno.clb.R.id.new_cashier_gd, "field 'newCashierGd'", TextView.class);
        newCashierGdView2131297264 = view;
        // DebouncingOnClickListener passes the click to doClick and filters rapid repeat taps;
        // every bound control shares the fragment's click method, which must tell them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.recyclerViewJieGua = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerViewJieGua, "field 'recyclerViewJieGua'", RecyclerView.class);
        target.recyclerViewPet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerViewPet, "field 'recyclerViewPet'", RecyclerView.class);
        target.mRecyclerViewProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerView_p, "field 'mRecyclerViewProduct'", RecyclerView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.new_cashier_number, "field 'tvNumber'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cashier_search, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_seach, "field 'btSearch' and method 'click'");
        target.btSearch = Utils.castView(view, com.calmeno.clb.R.id.add_seach, "field 'btSearch'", TextView.class);
        btSearchView2131296432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
        // These three views are bound only for clicks and have no fragment field, so the listener
        // fields are the only references kept.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_go, "method 'click'");
        addGoView2131296303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tablet_qc, "method 'click'");
        tabletQcView2131297529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.new_cashier_js, "method 'click'");
        newCashierJsView2131297261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CashierFragment target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the field resets so this binding no longer holds the fragment.
        this.target = null;

        target.mRecyclerViewCurrent = null;
        target.newCashierGd = null;
        target.recyclerViewJieGua = null;
        target.recyclerViewPet = null;
        target.mRecyclerViewProduct = null;
        target.tvNumber = null;
        target.editText = null;
        target.btSearch = null;
        target.layoutAccess = null;

        // Removing each listener releases the anonymous listener's reference to the fragment from
        // the view.
        newCashierGdView2131297264.setOnClickListener(null);
        newCashierGdView2131297264 = null;
        btSearchView2131296432.setOnClickListener(null);
        btSearchView2131296432 = null;
        addGoView2131296303.setOnClickListener(null);
        addGoView2131296303 = null;
        tabletQcView2131297529.setOnClickListener(null);
        tabletQcView2131297529 = null;
        newCashierJsView2131297261.setOnClickListener(null);
        newCashierJsView2131297261 = null;
    }
}
