/*
 * Connects a Mall2Fragment to its inflated layout. The constructor finds each required view under
 * source, casts it and stores it in the fragment's fields, then attaches a click handler to the
 * search input. unbind reverses this and may be called only once; afterwards the fragment's view
 * fields are null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.MallShoppingLayout;

public class Mall2Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private Mall2Fragment target;

  /**
   * Kept separately because the search input has no fragment field, yet unbind must still remove
   * its listener.
   */
  private View viewSearchInput;

  public Mall2Fragment_ViewBinding(final Mall2Fragment target, View source) {
    this.target = target;

    View view;
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.hdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'hdRecyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.mall_name, "field 'tvName'", TextView.class);
    target.hdTime = Utils.findRequiredViewAsType(source, R.id.mall_hd_time, "field 'hdTime'", TextView.class);
    target.mallHeader = Utils.findRequiredViewAsType(source, R.id.mall_header, "field 'mallHeader'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.mall_main_header_more, "field 'tvMore'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", CoordinatorLayout.class);
    // This id comes from the com.calmeno.tatavet R class, unlike the ids around it, so the layout must
    // contain a view with that id.
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.layoutAccess2 = Utils.findRequiredViewAsType(source, R.id.layout_access2, "field 'layoutAccess2'", RelativeLayout.class);
    target.mallProductActivity = Utils.findRequiredViewAsType(source, R.id.mall_view_bottom, "field 'mallProductActivity'", MallShoppingLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et_input, "method 'Click'");
    viewSearchInput = view;
    // The debouncing listener forwards a click to the fragment's Click method and drops rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Mall2Fragment target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
    target.hdRecyclerView = null;
    target.tvName = null;
    target.hdTime = null;
    target.mallHeader = null;
    target.tvMore = null;
    target.mMainLayout = null;
    target.layoutAccess = null;
    target.layoutAccess2 = null;
    target.mallProductActivity = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // no longer keeps the fragment reachable.
    viewSearchInput.setOnClickListener(null);
    viewSearchInput = null;
  }
}
