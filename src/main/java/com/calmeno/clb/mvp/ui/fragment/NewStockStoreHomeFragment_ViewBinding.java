/*
 * Binds the home fragment's fields to views in the inflated layout, and connects the close and
 * search views to onViewClicked. The constructor does all the lookups at once and fails as soon as
 * a required view is missing or has the wrong type. unbind reverses this and can run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DragFloatActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewStockStoreHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a second unbind is detected.
   */
  private NewStockStoreHomeFragment target;

  /**
   * Kept so unbind can remove the click listener from this view; rlSearchView below serves the
   * same purpose.
   */
  private View ivCloseView;

  private View rlSearchView;

  @UiThread
  public NewStockStoreHomeFragment_ViewBinding(final NewStockStoreHomeFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from source, and fails
    // with the field name if the view has another type.
    target.tvDaili = Utils.findRequiredViewAsType(source, R.id.tv_daili, "field 'tvDaili'", TextView.class);
    View view;
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused for the next clickable view once its listener is set.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", RelativeLayout.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    // These two ids come from the com.calmeno.tatavet R class, not com.calmeno.clb.R, so both packages'
    // layouts must define them.
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewStockStoreHomeFragment target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object is already marked as unbound even if a later line
    // throws.
    this.target = null;

    target.tvDaili = null;
    target.ivClose = null;
    target.rlSearch = null;
    target.titleLayout = null;
    target.scrollLayout = null;
    target.dragfloatactionbutton = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.rlGroup = null;

    // Removes listeners so the views no longer hold references back to the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
