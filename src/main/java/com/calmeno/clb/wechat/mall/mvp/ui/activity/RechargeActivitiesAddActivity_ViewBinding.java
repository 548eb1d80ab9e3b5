/*
 * Connects RechargeActivitiesAddActivity's views to its fields and sends clicks on the back
 * button, both date labels and the add button to the activity's onViewClick. The constructor finds
 * each view under the given root and casts it to the field's type. The four clickable views are
 * also kept in the view7f fields so that unbind can detach their listeners. unbind clears
 * everything and may run only once.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class RechargeActivitiesAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private RechargeActivitiesAddActivity target;

  private View view7f080208;

  private View view7f080c9e;

  private View view7f080c80;

  private View view7f080900;

  public RechargeActivitiesAddActivity_ViewBinding(RechargeActivitiesAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivitiesAddActivity_ViewBinding(final RechargeActivitiesAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f080208 = view;
    // Butter Knife's debouncing listener ignores a second tap that comes in before the first one
    // has been handled, so onViewClick is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_start_date, "field 'tv_start_date' and method 'onViewClick'");
    target.tv_start_date = Utils.castView(view, com.calmeno.clb.R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    view7f080c9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_end_date, "field 'tv_end_date' and method 'onViewClick'");
    target.tv_end_date = Utils.castView(view, com.calmeno.clb.R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    view7f080c80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_amount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_amount, "field 'et_amount'", NewClearEditText.class);
    target.et_gift_amount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_gift_amount, "field 'et_gift_amount'", NewClearEditText.class);
    // tvAdd has no field in the activity, so only this listener is wired and view7f080900 is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClick'");
    view7f080900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivitiesAddActivity target = this.target;
    // Calling unbind again after a successful unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.et_amount = null;
    target.et_gift_amount = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer reach it after unbind.
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080c9e.setOnClickListener(null);
    view7f080c9e = null;
    view7f080c80.setOnClickListener(null);
    view7f080c80 = null;
    view7f080900.setOnClickListener(null);
    view7f080900 = null;
  }
}
