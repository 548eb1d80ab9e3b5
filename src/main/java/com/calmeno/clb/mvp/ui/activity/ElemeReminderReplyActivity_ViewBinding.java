/*
 * Connects ElemeReminderReplyActivity's annotated fields and its click handler to views in the
 * activity's window. The constructor looks up each id under the given root, casts the view to the
 * field's type and assigns it. For the back button, the reason row and the confirm button it
 * installs debouncing listeners that all call onViewClicked. Those three views are kept in private
 * fields so unbind can detach their listeners. unbind also nulls every field and may be called
 * only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ElemeReminderReplyActivity_ViewBinding implements Unbinder {
  private ElemeReminderReplyActivity target;

  private View view7f090a0b;

  private View view7f0914f9;

  private View view7f091438;

  public ElemeReminderReplyActivity_ViewBinding(ElemeReminderReplyActivity target) {
    // Uses the decor view as the lookup root, so the content layout must already be set;
    // findRequiredView throws for any id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeReminderReplyActivity_ViewBinding(final ElemeReminderReplyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after an accepted one, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, com.calmeno.clb.R.id.tv_reason, "field 'tvReason'", TextView.class);
    view7f0914f9 = view;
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
    view7f091438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_other = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_other, "field 'll_other'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElemeReminderReplyActivity target = this.target;
    // A second unbind reaches this throw because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvReason = null;
    target.arrowRight = null;
    target.etReason = null;
    target.tvOk = null;
    target.ll_other = null;

    // Removing the listeners drops the references the views hold back to the activity, after which
    // the cleared fields can no longer be reached through a click.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0914f9.setOnClickListener(null);
    view7f0914f9 = null;
    view7f091438.setOnClickListener(null);
    view7f091438 = null;
  }
}
