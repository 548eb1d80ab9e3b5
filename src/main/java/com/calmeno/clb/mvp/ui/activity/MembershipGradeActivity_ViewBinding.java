/*
 * Binds MembershipGradeActivity's title and add-text views and routes clicks on the add text and
 * the back button to its click method; unbind undoes all of it. Views are looked up under a root
 * view, which is the window's decor view when only the activity is given. A lookup throws if the
 * layout lacks the id. The two clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MembershipGradeActivity_ViewBinding implements Unbinder {
  private MembershipGradeActivity target;

  private View view2131298827;

  private View view2131298843;

  public MembershipGradeActivity_ViewBinding(MembershipGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MembershipGradeActivity_ViewBinding(final MembershipGradeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    view2131298843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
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
    MembershipGradeActivity target = this.target;
    // A second unbind is rejected because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvRight2 = null;

    view2131298843.setOnClickListener(null);
    view2131298843 = null;
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
  }
}
