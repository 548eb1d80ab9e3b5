/*
 * Attaches a NewPhoneProductManageCiCardActivity to the views of its layout: the constructor looks
 * up each id under a root view, casts it to the field's type, assigns it to the activity, and
 * wires five views so their clicks call the activity's onViewClicked. Those five views are also
 * remembered privately so that unbind can remove their listeners. unbind nulls every bound field
 * and listener and is allowed only once, so binding must follow inflation of the layout and
 * unbinding must come before the activity is dropped.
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

public class NewPhoneProductManageCiCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; cleared by unbind, which uses that null to reject a repeated call.
   */
  private NewPhoneProductManageCiCardActivity target;

  /**
   * These keep the clickable views reachable after unbind has nulled the activity's own fields, so
   * their listeners can still be detached.
   */
  private View navBackClickView;

  private View navRightClickView;

  private View tvFiltrateClickView;

  private View ivQrCodeClickView;

  private View tvAddClickView;

  public NewPhoneProductManageCiCardActivity_ViewBinding(
      NewPhoneProductManageCiCardActivity target) {
    // Searches from the window's decor view, covering the whole view tree; if the content is not
    // yet set, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public NewPhoneProductManageCiCardActivity_ViewBinding(
      final NewPhoneProductManageCiCardActivity target, View source) {
    this.target = target;

    View view;
    // If nav_back is missing, findRequiredView throws IllegalStateException with this description,
    // so a mismatched layout fails while binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageView, naming the field in the message.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    // DebouncingOnClickListener drops clicks on any debounced view while one is being handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all five clickable views; it gets the clicked view to decide which
        // action to take.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType merges lookup and cast for views that have no click handling.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These ids resolve through com.calmeno.clb.R while others use com.calmeno.tatavet.R.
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
    // The field tagRightFlowlayoutGys is filled from id tv_right_flowlayout_gys; because the names
    // do not match, renaming one needs this line changed too.
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy lets this.target be nulled first while the clearing below still reaches
    // the activity.
    NewPhoneProductManageCiCardActivity target = this.target;
    // Throws on a repeated call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the activity's hold on its view tree; reading a field
    // after unbind gives null.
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

    // The anonymous listeners capture the final target, so detaching them stops the views from
    // holding the activity.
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
