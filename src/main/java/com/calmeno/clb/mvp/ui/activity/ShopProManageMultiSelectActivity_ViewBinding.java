/*
 * Connects the fields of ShopProManageMultiSelectActivity to views under a root: the navigation
 * bar, the list with its SmartRefreshLayout and NewClearEditText, a DrawerLayout with its
 * controls, and a bottom bar. Seven views also get a DebouncingOnClickListener that calls
 * target.onViewClicked with the tapped view, so that single method must tell them apart by id.
 * Every lookup is required, so a missing id or a view of the wrong type makes the constructor
 * throw. unbind undoes both steps and can run only once.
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

public class ShopProManageMultiSelectActivity_ViewBinding implements Unbinder {
  private ShopProManageMultiSelectActivity target;

  /**
   * Kept only so unbind can detach the listener; each of the seven ClickView fields follows this
   * pattern.
   */
  private View navBackClickView;

  private View navRightClickView;

  private View tvFiltrateClickView;

  private View ivQrCodeClickView;

  private View tvSeleteBottomClickView;

  private View tvClearClickView;

  private View tvSubmitClickView;

  public ShopProManageMultiSelectActivity_ViewBinding(ShopProManageMultiSelectActivity target) {
    // Rooting at the decor view means the activity's content view must already be set; the
    // two-argument form accepts any root.
    this(target, target.getWindow().getDecorView());
  }

  public ShopProManageMultiSelectActivity_ViewBinding(final ShopProManageMultiSelectActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which is first found as a plain View and
    // then cast to its field type, so one object both fills the field and carries the listener.
    View view;
    // The description string goes into the exception message if the id is absent or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClickView = view;
    // The anonymous listener captures the final target, which is why the parameter is final and
    // why unbind must remove the listener to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids from com.calmeno.clb.R and com.calmeno.tatavet.R are mixed, so each lookup must use the R class
    // the layout id really comes from.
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
    // refreshLayout, recyclerview and clearSerach use com.calmeno.tatavet.R ids, unlike the drawer
    // ids that follow.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // The views from drawerLayout to tvConfirmEnd get no listener here, so taps on tvResetEnd and
    // tvConfirmEnd are not routed to onViewClicked by this binder.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.rlGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gys, "field 'rlGys'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvRightGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_gys, "field 'tvRightGys'", TextView.class);
    target.cbRightGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_gys, "field 'cbRightGys'", CheckBox.class);
    target.tagRightFlowlayoutGys = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_gys, "field 'tagRightFlowlayoutGys'", TagFlowLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    // The three bottom texts share the same onViewClicked route as the navigation views.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom' and method 'onViewClicked'");
    target.tvSeleteBottom = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    tvSeleteBottomClickView = view;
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
    // rlButtom is bound as a plain field, with no listener.
    target.rlButtom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopProManageMultiSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvRightRecyclerview = null;
    target.tvRightGys = null;
    target.cbRightGys = null;
    target.tagRightFlowlayoutGys = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.tvSeleteBottom = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.rlButtom = null;

    // Setting the listener to null is what releases the captured activity; nulling the field alone
    // would leave the view still holding it.
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    navRightClickView.setOnClickListener(null);
    navRightClickView = null;
    tvFiltrateClickView.setOnClickListener(null);
    tvFiltrateClickView = null;
    ivQrCodeClickView.setOnClickListener(null);
    ivQrCodeClickView = null;
    tvSeleteBottomClickView.setOnClickListener(null);
    tvSeleteBottomClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
