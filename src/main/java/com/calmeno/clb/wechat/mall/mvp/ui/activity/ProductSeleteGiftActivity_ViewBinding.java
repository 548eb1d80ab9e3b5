/*
 * Wires the views of ProductSeleteGiftActivity's layout into its fields and sends taps on three
 * bottom-bar text views to its onViewClicked method. The two-argument constructor does every
 * lookup under one source view. The one-argument form uses the activity window's decor view, so it
 * can only run once the content view has been set. The three clicked views are kept in fields so
 * that unbind can detach their listeners after it clears every target field, and unbind may be
 * called only once.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class ProductSeleteGiftActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call detects that.
   */
  private ProductSeleteGiftActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view later.
   */
  private View tvSeleteBottomClickView;

  private View tvClearClickView;

  private View tvSubmitClickView;

  public ProductSeleteGiftActivity_ViewBinding(ProductSeleteGiftActivity target) {
    // The decor view contains the whole window, so this lookup finds the layout's views only after
    // the activity has inflated its content.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSeleteGiftActivity_ViewBinding(final ProductSeleteGiftActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // without one of these views fails during binding instead of leaving a null field.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    // Ids come from both com.calmeno.clb.R and com.calmeno.tatavet.R, but all of them are looked up under
    // the same source view.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClicked'");
    // The view found just above is cast and stored, then reused for the listener, so the field and
    // the click target are the same object.
    target.tvSeleteBottom = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    tvSeleteBottomClickView = view;
    // All three views share onViewClicked, which must tell them apart by the id of the view it
    // receives. The debouncing listener drops a click that follows another at once, so a double
    // tap calls it a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, com.calmeno.clb.R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlButtom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductSeleteGiftActivity target = this.target;
    // A second call finds target already null and throws, so the cleared fields are never touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvSeleteBottom = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.rlButtom = null;

    // The anonymous listeners capture the activity, so they are removed here to stop these views
    // from keeping it reachable.
    tvSeleteBottomClickView.setOnClickListener(null);
    tvSeleteBottomClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
