/*
 * Looks up the title view and the two right-hand nav texts in the layout and sends taps on both
 * texts and on the back button to the activity's click(View) method. unbind reverses this: it
 * clears the fields and the listeners and drops the target, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ClerkManageActivity_ViewBinding implements Unbinder {
  private ClerkManageActivity target;

  private View tvRight1View;
  private View tvRight2View;
  private View navBackView;

  public ClerkManageActivity_ViewBinding(ClerkManageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClerkManageActivity_ViewBinding(final ClerkManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // If the view is missing, findRequiredView throws IllegalStateException, and the message names
    // both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.nav_right_text1, "field 'tvRight1' and method 'click'");
    target.tvRight1 = Utils.castView(view, R.id.nav_right_text1, "field 'tvRight1'", TextView.class);
    tvRight1View = view;
    // The debouncing listener ignores a tap that comes right after another one, so a double tap
    // cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button is kept only as a click source and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClerkManageActivity target = this.target;
    // A cleared target marks bindings that are already released; unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight1 = null;
    target.tvRight2 = null;

    tvRight1View.setOnClickListener(null);
    tvRight1View = null;
    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
