// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the overdraft screen's tab strip, view pager and title into OverdraftActivity's fields,
 * and sends back-arrow clicks to its OnClick through a debouncing listener. unbind clears these
 * fields and the listener, and throws if it is called a second time.
 */
public class OverdraftActivity_ViewBinding implements Unbinder {
  private OverdraftActivity target;

  private View view7f090a0b;

  @UiThread
  public OverdraftActivity_ViewBinding(OverdraftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverdraftActivity_ViewBinding(final OverdraftActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes Utils throw at bind time, not at first use.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // nav_back is bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    view7f090a0b = view;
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
    OverdraftActivity target = this.target;
    // target is null only after an earlier unbind, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;

    // The listener captures target, so it is removed so the view no longer points at the activity.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
