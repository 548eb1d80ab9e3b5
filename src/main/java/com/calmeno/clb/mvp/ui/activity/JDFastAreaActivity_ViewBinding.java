/*
 * Binds the views of the JD fast-area screen, including its banner, search, tab, list, refresh and
 * filter-drawer widgets, into fields of a JDFastAreaActivity, and clears them again on unbind. The
 * constructor looks up each view by id in a source view and casts it to the field's type, then
 * assigns it straight into the activity's package-visible fields. unbind releases them and may be
 * called only once. Construction must happen after the layout is inflated, and unbind after the
 * views are no longer used.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Acts as the Unbinder handed back for this activity, so its lifetime runs from the bind call to
 * the single unbind call.
 */
public class JDFastAreaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private JDFastAreaActivity target;

  public JDFastAreaActivity_ViewBinding(JDFastAreaActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public JDFastAreaActivity_ViewBinding(JDFastAreaActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once, naming the quoted field, when the id is absent from the
    // hierarchy or the view is not of the requested class, so a layout change must keep these ids
    // and types.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from two resource classes, com.calmeno.tatavet.R and com.calmeno.clb.R, and each must still
    // resolve to a view inside the same source hierarchy.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // viewBg is bound as a plain View with no cast, so any widget type under this id is accepted.
    target.viewBg = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_bg, "field 'viewBg'");
    target.flowlayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.tvPrive = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_prive, "field 'tvPrive'", TextView.class);
    // Both price bounds use ClearEditText while the search box above uses NewClearEditText, so
    // swapping either type in the layout breaks the cast here.
    target.edtMinPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_min_price, "field 'edtMinPrice'", ClearEditText.class);
    target.edtMaxPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_max_price, "field 'edtMaxPrice'", ClearEditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.recyclerviewBiaoqian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_biaoqian, "field 'recyclerviewBiaoqian'", RecyclerView.class);
    target.llBiaoqian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_biaoqian, "field 'llBiaoqian'", LinearLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.llBottomEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_bottom_end, "field 'llBottomEnd'", LinearLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    // Lookups are independent of one another, so their order only decides which missing view is
    // reported first.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local so the instance field can be cleared before the activity's
    // fields are touched.
    JDFastAreaActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the old view tree; any later
    // use of these fields in the activity sees null.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.banner = null;
    target.rlBanner = null;
    target.collapsingToolbar = null;
    target.clearSerach = null;
    target.rlSearch = null;
    target.tabLayout = null;
    target.viewBg = null;
    target.flowlayout = null;
    target.recyclerview = null;
    target.mainLayout = null;
    target.refreshLayout = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.tvPrive = null;
    target.edtMinPrice = null;
    target.edtMaxPrice = null;
    target.toggleButton = null;
    target.recyclerviewBiaoqian = null;
    target.llBiaoqian = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.llBottomEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
  }
}
