/*
 * Looks up the order-cancel activity's views under a root view, stores them in the activity's
 * fields and wires click handling, and unbind undoes both. nav_back, tv_reason and tv_ok get
 * debouncing listeners that all forward the clicked view to target.onViewClicked, while the other
 * views are only stored. The views with listeners are also kept in this object so unbind can
 * detach them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ElemeOrderCancelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks bindings that were already removed.
   */
  private ElemeOrderCancelActivity target;

  private View view2131296493;

  private View view2131297027;

  private View view2131297131;

  /**
   * Searches the window's decor view, so the content layout must be set before this runs.
   */
  public ElemeOrderCancelActivity_ViewBinding(ElemeOrderCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElemeOrderCancelActivity_ViewBinding(final ElemeOrderCancelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source, and the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131296493 = view;
    // All three listeners call the same onViewClicked, which must tell the views apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, com.calmeno.clb.R.id.tv_reason, "field 'tvReason'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrowRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.arrow_right, "field 'arrowRight'", ImageView.class);
    target.etReason = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, com.calmeno.clb.R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeOrderCancelActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvReason = null;
    target.arrowRight = null;
    target.etReason = null;
    target.tvOk = null;

    // The anonymous listeners hold the activity, so detaching them removes that reference from the
    // views.
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
  }
}
