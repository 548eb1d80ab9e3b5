/*
 * Binds the product-management activity's widgets and routes five of them to a single click
 * handler. For nav_back, nav_right, tv_filtrate, iv_qr_code and tv_add, the constructor finds the
 * view, casts it into the activity field, keeps the raw view privately and attaches a debouncing
 * listener that calls target.onViewClicked. The other widgets, including the drawer, refresh
 * layout, lists and filter controls, are only looked up and stored. unbind clears every field,
 * then detaches the five listeners through the kept views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewPhoneSetProductManageActivity_ViewBinding implements Unbinder {
  private NewPhoneSetProductManageActivity target;

  /**
   * These five views are kept only so unbind can remove their listeners. The anonymous listeners
   * capture the activity, so while still attached they keep it reachable from the views.
   */
  private View navBackView;
  private View navRightView;
  private View tvFiltrateView;
  private View ivQrCodeView;
  private View tvAddView;

  @UiThread
  public NewPhoneSetProductManageActivity_ViewBinding(NewPhoneSetProductManageActivity target) {
    // Searches from the window's decor view, which must already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneSetProductManageActivity_ViewBinding(final NewPhoneSetProductManageActivity target,
      View source) {
    // target is final because the anonymous click listeners below capture it.
    this.target = target;

    View view;
    // Splitting the lookup into findRequiredView and castView lets the uncast view be stored for
    // unbind. The description names both the field and the method, so a missing id also reports
    // the click wiring that failed.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener drops a click that arrives before its pending re-enable has run on
    // the main thread. The flag is shared by all such listeners, so two buttons tapped in the same
    // frame also give only the first call. onViewClicked receives the clicked view and must tell
    // the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // From here most ids come from com.calmeno.clb.R. nav_back, nav_title, refreshLayout, tv_add,
    // recyclerview and clear_serach come from com.calmeno.tatavet.R, and every id must exist in the
    // inflated layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // The field tagRightFlowlayoutGys is bound to the id tv_right_flowlayout_gys, so renaming
    // either side means updating this line to match.
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneSetProductManageActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the kept views rather than the target's fields, so this still
    // works after target.navBack and the others have been nulled above.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
