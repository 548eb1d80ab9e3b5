/*
 * Finds every view the reservation service screen uses under one root view and stores each one in
 * a field of the activity. It also routes clicks on five of those views to the activity's
 * onViewClicked method. The clickable views are also kept in this object's own fields, so unbind
 * can take their listeners off again. unbind undoes the binding exactly once: it nulls every field
 * it set on the activity and clears those listeners, and a second call throws.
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

import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReservationServiceActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ReservationServiceActivity target;

  /**
   * This field and the four like it hold the same objects as the matching activity fields. They
   * exist only so unbind can remove each click listener.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View navBackView;

  private View tvAddView;

  private View tvFiltrateView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set. If it runs earlier, the required lookups find nothing and fail.
   */
  public ReservationServiceActivity_ViewBinding(ReservationServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id, and target receives the views that are found.
   */
  public ReservationServiceActivity_ViewBinding(final ReservationServiceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is absent or the view is
    // of another class. A layout mismatch therefore shows up here instead of as a null field
    // later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    View view;
    // Clickable views are fetched first as a plain View. That one reference then serves the typed
    // field, the kept field and the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // All five listeners forward to the same onViewClicked, which has to tell the views apart by
    // the view it is passed, for example by its id. The debouncing base ignores a click on any
    // debounced view until the main thread has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nav_back is cast to ImageView, so giving that id to a view of another type in the layout
    // makes the cast fail at bind time.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'nav_back' and method 'onViewClicked'");
    target.nav_back = Utils.castView(view, R.id.nav_back, "field 'nav_back'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Some ids come from com.calmeno.clb.R and others from com.calmeno.tatavet.R; both have to resolve to
    // views inside this same layout.
    target.tvRightFlowlayoutZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_zhuangtai, "field 'tvRightFlowlayoutZhuangtai'", TagFlowLayout.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names the field tvFiltrate, while the id is tv_filtrate_rs. The activity
    // field that is set is tvFiltrate, whatever the id is called.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate_rs, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate_rs, "field 'tvFiltrate'", TextView.class);
    tvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on any view from here to the end. For these views, unbind only has to
    // null the activity fields.
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.cbRightZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_zhuangtai, "field 'cbRightZhuangtai'", CheckBox.class);
    target.rlZhuangtai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
    target.cbRightPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_pinzhong, "field 'cbRightPinzhong'", CheckBox.class);
    target.rlPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pinzhong, "field 'rlPinzhong'", RelativeLayout.class);
    target.tvRightFlowlayoutPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_pinzhong, "field 'tvRightFlowlayoutPinzhong'", TagFlowLayout.class);
    target.tvRightFlowlayoutDindan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_dindan, "field 'tvRightFlowlayoutDindan'", TagFlowLayout.class);
    target.tvRightDindan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_dindan, "field 'tvRightDindan'", TextView.class);
    target.cbRightDindan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_dindan, "field 'cbRightDindan'", CheckBox.class);
    target.rlDindan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_dindan, "field 'rlDindan'", RelativeLayout.class);
    target.tvRightFwtype = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_fwtype, "field 'tvRightFwtype'", TextView.class);
    target.cbRightFwtype = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_right_fwtype, "field 'cbRightFwtype'", CheckBox.class);
    target.rlFwtype = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_fwtype, "field 'rlFwtype'", RelativeLayout.class);
    target.tvRightFlowlayoutFwtype = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_fwtype, "field 'tvRightFlowlayoutFwtype'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below can still reach
    // the activity.
    ReservationServiceActivity target = this.target;
    // Only one unbind is allowed per binding, and a null target marks one that has already
    // finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity instance lives
    // on.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.clearSerach = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.nav_back = null;
    target.tvRightFlowlayoutZhuangtai = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivQrCode = null;
    target.tvAdd = null;
    target.tvFiltrate = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.rlSousuo = null;
    target.cbRightZhuangtai = null;
    target.rlZhuangtai = null;
    target.cbRightPinzhong = null;
    target.rlPinzhong = null;
    target.tvRightFlowlayoutPinzhong = null;
    target.tvRightFlowlayoutDindan = null;
    target.tvRightDindan = null;
    target.cbRightDindan = null;
    target.rlDindan = null;
    target.tvRightFwtype = null;
    target.cbRightFwtype = null;
    target.rlFwtype = null;
    target.tvRightFlowlayoutFwtype = null;

    // Each listener captures target, so leaving it on its view would keep the activity reachable
    // from that view. Removing the listeners before dropping the kept references breaks that link.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvFiltrateView.setOnClickListener(null);
    tvFiltrateView = null;
  }
}
