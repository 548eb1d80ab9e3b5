/*
 * Binds the form's input fields, type labels, toggle, layouts and title to
 * MembershipGradeAddEditActivity. It also wires the product label, service label, submit view and
 * back button to the activity's click method. Views are resolved under the given root, or under
 * the window's decor view when only the activity is passed, and any id missing from the layout
 * throws an exception naming the field or method. The four clickable views are kept in fields so
 * unbind can remove their listeners and drop the references.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class MembershipGradeAddEditActivity_ViewBinding implements Unbinder {
  private MembershipGradeAddEditActivity target;

  private View view2131297676;

  private View view2131297682;

  private View view2131297671;

  private View view2131298827;

  public MembershipGradeAddEditActivity_ViewBinding(MembershipGradeAddEditActivity target) {
    // Binds against the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MembershipGradeAddEditActivity_ViewBinding(final MembershipGradeAddEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.cetName = Utils.findRequiredViewAsType(source, R.id.grade_name, "field 'cetName'", ClearEditText.class);
    target.tbIntegral = Utils.findRequiredViewAsType(source, R.id.grade_is_integral, "field 'tbIntegral'", ToggleButton.class);
    target.cetConsumer = Utils.findRequiredViewAsType(source, R.id.grade_consumer, "field 'cetConsumer'", ClearEditText.class);
    // tvProduct is both a bound field and a click target, so one lookup serves both and the view
    // is cast after it is found.
    view = Utils.findRequiredView(source, R.id.grade_product, "field 'tvProduct' and method 'click'");
    target.tvProduct = Utils.castView(view, R.id.grade_product, "field 'tvProduct'", TextView.class);
    view2131297676 = view;
    // A debouncing listener drops a quick repeat tap before it reaches click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetDiscount = Utils.findRequiredViewAsType(source, R.id.grade_product_discount, "field 'cetDiscount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.grade_service, "field 'tvService' and method 'click'");
    target.tvService = Utils.castView(view, R.id.grade_service, "field 'tvService'", TextView.class);
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetSDiscount = Utils.findRequiredViewAsType(source, R.id.grade_service_discount, "field 'cetSDiscount'", ClearEditText.class);
    target.cetSort = Utils.findRequiredViewAsType(source, R.id.grade_sort, "field 'cetSort'", ClearEditText.class);
    target.PLayout = Utils.findRequiredViewAsType(source, R.id.grade_product_discount_layout, "field 'PLayout'", RelativeLayout.class);
    target.SLayout = Utils.findRequiredViewAsType(source, R.id.grade_service_discount_layout, "field 'SLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    // grade_go has no field; it is bound only for clicks, which click sends to submit.
    view = Utils.findRequiredView(source, R.id.grade_go, "method 'click'");
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
    view2131298827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MembershipGradeAddEditActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity no longer holds the views after unbinding.
    target.cetName = null;
    target.tbIntegral = null;
    target.cetConsumer = null;
    target.tvProduct = null;
    target.cetDiscount = null;
    target.tvService = null;
    target.cetSDiscount = null;
    target.cetSort = null;
    target.PLayout = null;
    target.SLayout = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    view2131297676.setOnClickListener(null);
    view2131297676 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
  }
}
