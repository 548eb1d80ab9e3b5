/*
 * Binds the activity's layout views to its fields and routes taps on four of them to the
 * activity's onViewClicked, then undoes all of it in unbind. The constructor finds each required
 * view under the source view, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept in private fields so unbind can detach their listeners. unbind may
 * run only once, since a second call throws IllegalStateException. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set when it
 * runs.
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

public class NewMenberSeleteProductManageActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; set to null there, which is how a repeated
   * unbind is detected.
   */
  private NewMenberSeleteProductManageActivity target;

  /**
   * The four view fields hold the views that received click listeners, because unbind needs them
   * to remove those listeners; the other bound views get no listener and need no reference here.
   */
  private View view7f090a0b;

  private View view7f090a18;

  private View view7f0912d1;

  private View view7f090728;

  public NewMenberSeleteProductManageActivity_ViewBinding(
      NewMenberSeleteProductManageActivity target) {
    // Searches from the decor view, so every id below must exist in the layout already attached to
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public NewMenberSeleteProductManageActivity_ViewBinding(
      final NewMenberSeleteProductManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and its message includes the description
    // string, so a missing view fails binding at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked once; all four views share that one handler, which must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f0912d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view7f090728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and cast, with no click handling, so unbind only has to null
    // their fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSearch'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvRightGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_gys, "field 'tvRightGys'", TextView.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMenberSeleteProductManageActivity target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even a partial failure below leaves the binder
    // marked as cleared.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.ivQrCode = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.clearSerach = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.rlGys = null;
    target.rlSearch = null;
    target.tvRightRecyclerview = null;
    target.tvRightGys = null;
    target.cbRightGys = null;
    target.tagRightFlowlayoutGys = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;

    // Removing the listeners drops the anonymous listeners' reference to the target, so the views
    // no longer keep the activity reachable; each view field is nulled after its listener is
    // cleared.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
    view7f090728.setOnClickListener(null);
    view7f090728 = null;
  }
}
