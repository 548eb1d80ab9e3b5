/*
 * Butter Knife binding that connects the views of LivingSelectActivity's inflated layout to the
 * activity's fields and click handler. The constructor looks up every required view under one root
 * view, casts it and assigns it to the activity. It gives five of the views debouncing listeners
 * that all call onViewClick, and keeps those five views in its own fields. unbind later uses those
 * fields to detach the listeners, then nulls the activity's view fields and its own reference to
 * the activity. That reference is the state that makes a second unbind call fail.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class LivingSelectActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which turns any later unbind call into an IllegalStateException.
   */
  private LivingSelectActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next four fields do the same
   * for their views.
   */
  private View tvSeleteBottomView;

  private View navBackView;

  private View tvSubmitView;

  private View tvFilterView;

  private View tvClearView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup below throws.
   */
  public LivingSelectActivity_ViewBinding(LivingSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivingSelectActivity_ViewBinding(final LivingSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is not the given class;
    // the quoted text names the field in that error.
    target.etClearSearch = Utils.findRequiredViewAsType(source, R.id.etClearSearch, "field 'etClearSearch'", NewClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // Ids under com.calmeno.clb.R come from a different resource package than the com.calmeno.tatavet.R
    // ids, so the layout has to contain views from both sets.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.rlGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    target.rlGys2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gys2, "field 'rlGys2'", RelativeLayout.class);
    target.cbRightGys2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_gys2, "field 'cbRightGys2'", CheckBox.class);
    target.tagRightFlowlayoutGys2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys2, "field 'tagRightFlowlayoutGys2'", TagFlowLayout.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast, with one description covering both uses.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClick'");
    target.tvSeleteBottom = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    tvSeleteBottomView = view;
    // After a handled click the debouncing listener ignores further clicks until the main thread
    // re-enables it, so rapid taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClick, so the activity must tell them apart
        // by the passed view's id.
        target.onViewClick(p0);
      }
    });
    target.rlButtom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
    // This view and the next three are bound for clicks only and are not stored in activity
    // fields.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_submit, "method 'onViewClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilter, "method 'onViewClick'");
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear, "method 'onViewClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivingSelectActivity target = this.target;
    // Reading and clearing target first means any later call sees null here and fails fast instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields inside the activity sees null rather than a view from
    // the old layout.
    target.etClearSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvRightRecyclerview = null;
    target.tagRightFlowlayoutGys = null;
    target.tvConfirmEnd = null;
    target.tvResetEnd = null;
    target.rlGys = null;
    target.cbRightGys = null;
    target.rlGys2 = null;
    target.cbRightGys2 = null;
    target.tagRightFlowlayoutGys2 = null;
    target.navTitle = null;
    target.tvSeleteBottom = null;
    target.rlButtom = null;

    // Each anonymous listener holds the activity, so removing it cuts the link from the view back
    // to the activity.
    tvSeleteBottomView.setOnClickListener(null);
    tvSeleteBottomView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
