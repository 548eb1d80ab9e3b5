/*
 * Connects NewProductSelectActivity to its layout. The constructor looks up eight views by id into
 * the activity's fields and wires three of them to the activity's OnClick method. It keeps those
 * three views so that unbind can detach their listeners. unbind reverses the binding and may run
 * only once; afterwards the activity's view fields are null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class NewProductSelectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private NewProductSelectActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, which captures target.
   */
  private View mRight2View;

  private View navBackView;

  private View newCashierJsView;

  public NewProductSelectActivity_ViewBinding(NewProductSelectActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public NewProductSelectActivity_ViewBinding(final NewProductSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.new_cashier_number, "field 'tvNumber'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_btn, "field 'tvSearch'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mRight1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'OnClick'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    mRight2View = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.cetKey = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'cetKey'", EditText.class);
    // nav_back has no field and is looked up only for its click, so OnClick must tell the three
    // views apart by v's id.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.new_cashier_js, "method 'OnClick'");
    newCashierJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewProductSelectActivity target = this.target;
    // A second call throws instead of passing silently, because target is already null from the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvNumber = null;
    target.tvSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRight1 = null;
    target.mRight2 = null;
    target.cetKey = null;

    // Removing the listeners drops the references they hold to the activity, so these views no
    // longer keep it reachable.
    mRight2View.setOnClickListener(null);
    mRight2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    newCashierJsView.setOnClickListener(null);
    newCashierJsView = null;
  }
}
