// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two tab labels, a SmartTabLayout and a NoScrollViewPager into a
 * NewBookkeepingBookFragment, without setting any listeners.
 */
public class NewBookkeepingBookFragment_ViewBinding implements Unbinder {
  private NewBookkeepingBookFragment target;

  @UiThread
  public NewBookkeepingBookFragment_ViewBinding(NewBookkeepingBookFragment target, View source) {
    // Fields are filled in order, and a missing or mistyped view throws, which leaves the later
    // fields unset.
    this.target = target;

    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment reference is cleared first so a repeated call throws; after that the fragment's
    // fields let go of the views.
    NewBookkeepingBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tabLayout = null;
    target.mViewPager = null;
  }
}
