/*
 * Binds ChargeAccountActivity3's view fields to views found by id under a root view, and routes
 * clicks on the add-bill, back and right-text views to its OnClick. The constructor fills the
 * fields and sets the listeners, and unbind reverses this by clearing both. The clickable views
 * are also kept in this object's own fields, because unbind must still reach them after the
 * activity's fields are cleared.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargeAccountActivity3_ViewBinding implements Unbinder {
  private ChargeAccountActivity3 target;

  private View btnAddBillsView;

  private View navBackView;

  private View navRightTextView;

  @UiThread
  public ChargeAccountActivity3_ViewBinding(ChargeAccountActivity3 target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeAccountActivity3_ViewBinding(final ChargeAccountActivity3 target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of another class makes the lookup throw, naming the field
    // from this description string.
    target.tvAddCondition = Utils.findRequiredViewAsType(source, R.id.tv_add_condition, "field 'tvAddCondition'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bills, "field 'btnAddBills' and method 'OnClick'");
    target.btnAddBills = Utils.castView(view, R.id.btn_add_bills, "field 'btnAddBills'", Button.class);
    btnAddBillsView = view;
    // The debouncing listener drops clicks that arrive before its re-enable runs on the main
    // thread, so rapid repeated taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack' and method 'OnClick'");
    target.navBack = Utils.castView(view, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text, "field 'navRightText' and method 'OnClick'");
    target.navRightText = Utils.castView(view, R.id.nav_right_text, "field 'navRightText'", TextView.class);
    navRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountActivity3 target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCondition = null;
    target.refreshLayout = null;
    target.btnAddBills = null;
    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.navRightText = null;

    // Listeners are cleared so the views no longer hold a reference back to the activity.
    btnAddBillsView.setOnClickListener(null);
    btnAddBillsView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightTextView.setOnClickListener(null);
    navRightTextView = null;
  }
}
