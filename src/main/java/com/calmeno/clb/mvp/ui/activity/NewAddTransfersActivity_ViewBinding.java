/*
 * Connects views in a NewAddTransfersActivity layout to seventeen activity fields, including a
 * list with a refresh layout, a drawer with its own list, and a tag layout with a checkbox. It
 * also sends clicks on five views to the activity's onViewClicked. The constructor looks up each
 * id under a root view, casts the match to the field's type, and keeps every clickable view so
 * unbind can detach its listener. unbind nulls the fields and listeners and works only once,
 * because it clears the target reference first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewAddTransfersActivity_ViewBinding implements Unbinder {
  private NewAddTransfersActivity target;

  /**
   * These five fields exist only so unbind can reach the clickable views; their names are used as
   * they stand.
   */
  private View view2131297055;

  private View view2131296681;

  private View view2131296807;

  private View view2131297172;

  private View view2131297099;

  public NewAddTransfersActivity_ViewBinding(NewAddTransfersActivity target) {
    // The decor view is the search root, so the ids have to be in the activity's content hierarchy
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddTransfersActivity_ViewBinding(final NewAddTransfersActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This id and most that follow resolve through com.calmeno.clb.R, while the rest use
    // com.calmeno.tatavet.R; both have to map to the same layout ids.
    target.mMainLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.tvSeleteBottom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    // tvType is both a field and a click target. The message names both, so a missing view reports
    // each.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call one method with the clicked view, so onViewClicked must tell
        // them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.tvBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_beizhu, "field 'tvBeizhu'", ClearEditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    // tvResetEnd and tvConfirmEnd are bound as fields only and get no listener from this binding.
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.rlPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    target.tvRightFlowlayoutPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_pinpai, "field 'tvRightFlowlayoutPinpai'", TagFlowLayout.class);
    // A view of another class at this id, such as something that is not a CheckBox, makes the
    // lookup throw rather than bind a mistyped field.
    target.cbRightPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_pinpai, "field 'cbRightPinpai'", CheckBox.class);
    // The QR, filter, clear and confirm views are bound only as click sources and have no fields.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "method 'onViewClicked'");
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "method 'onViewClicked'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear, "method 'onViewClicked'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_confirm, "method 'onViewClicked'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddTransfersActivity target = this.target;
    // A second call finds target already null and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.mMainLayout = null;
    target.tvSeleteBottom = null;
    target.tvType = null;
    target.tvBeizhu = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.tvRightRecyclerview = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.rlPinpai = null;
    target.tvRightFlowlayoutPinpai = null;
    target.cbRightPinpai = null;

    // Removing each listener releases the activity it captured, so the views stop holding the
    // activity after unbinding.
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
