/*
 * Connects a NewPhoneProductManageActivity to its inflated layout: the constructor finds each view
 * by id under a root view, casts it to the field's type and stores it on the activity, and routes
 * clicks on five views to the activity's onViewClicked. Those five clickable views are also kept
 * in private fields so unbind can detach their listeners later. unbind clears every bound field
 * and listener and may run only once per binding, so the binding must be created after the layout
 * exists and unbound before the activity is discarded.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewPhoneProductManageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private NewPhoneProductManageActivity target;

  /**
   * The clickable views are held here apart from the activity's fields, so unbind can still reach
   * them to remove listeners after the activity's own references are cleared.
   */
  private View navBackClickView;

  private View navRightClickView;

  private View tvFiltrateClickView;

  private View ivQrCodeClickView;

  private View tvAddClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * view tree; the content must already be set, or the first required lookup throws.
   */
  public NewPhoneProductManageActivity_ViewBinding(NewPhoneProductManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPhoneProductManageActivity_ViewBinding(final NewPhoneProductManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent, so a layout without nav_back fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, again naming the field, so a changed
    // widget type in the layout shows up here.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current one
    // has been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, which receives the clicked view so it
        // can tell them apart.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Some ids come from com.calmeno.clb.R and others from com.calmeno.tatavet.R; both must exist in the
    // inflated layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    tvFiltrateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvRightGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_gys, "field 'tvRightGys'", TextView.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    // The id tv_right_flowlayout_gys feeds the field tagRightFlowlayoutGys; the names differ, so
    // renaming either side means changing this line by hand.
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this.target be cleared at once while the steps below still
    // reach the activity.
    NewPhoneProductManageActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree; code that reads
    // them after unbind sees null.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.ivQrCode = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.recyclerview = null;
    target.clearSerach = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.rlGys = null;
    target.tvRightRecyclerview = null;
    target.tvRightGys = null;
    target.cbRightGys = null;
    target.tagRightFlowlayoutGys = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;

    // Each anonymous listener captures the final target, so removing it stops the view from
    // keeping the activity reachable.
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    navRightClickView.setOnClickListener(null);
    navRightClickView = null;
    tvFiltrateClickView.setOnClickListener(null);
    tvFiltrateClickView = null;
    ivQrCodeClickView.setOnClickListener(null);
    ivQrCodeClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
