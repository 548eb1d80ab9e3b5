/*
 * Connects StoreMineFragment's layout to its fields and its click handler. The constructor looks
 * up each view by id in source and stores it on the target. For eight rows it also installs a
 * debouncing listener that forwards to target.onViewClicked. unbind later clears the fields and
 * listeners, and it may run only once, since a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

public class StoreMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private StoreMineFragment target;

  /**
   * Each clickable row is kept here so unbind can detach its listener, including the two rows that
   * have no field on the target.
   */
  private View rlOrderView;

  private View rlYouhuiquanView;

  private View rlTouzhiView;

  private View rlQianbaoView;

  private View rlBaitiaoView;

  private View rlZaixiankefuView;

  private View rlWodejiangpinView;

  private View rlWoderenwuView;

  public StoreMineFragment_ViewBinding(final StoreMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    // The listener ignores further clicks until the main thread re-enables it and hands the
    // clicked view to onViewClicked, so one handler tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_youhuiquan, "field 'rlYouhuiquan' and method 'onViewClicked'");
    target.rlYouhuiquan = Utils.castView(view, R.id.rl_youhuiquan, "field 'rlYouhuiquan'", RelativeLayout.class);
    rlYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_touzhi, "field 'rlTouzhi' and method 'onViewClicked'");
    target.rlTouzhi = Utils.castView(view, R.id.rl_touzhi, "field 'rlTouzhi'", RelativeLayout.class);
    rlTouzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qianbao, "field 'rlQianbao' and method 'onViewClicked'");
    target.rlQianbao = Utils.castView(view, R.id.rl_qianbao, "field 'rlQianbao'", RelativeLayout.class);
    rlQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are only looked up and typed; they get no click listener.
    target.stickImg = Utils.findRequiredViewAsType(source, R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.ivCloseBg = Utils.findRequiredViewAsType(source, R.id.iv_close_bg, "field 'ivCloseBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_baitiao, "field 'rlBaitiao' and method 'onViewClicked'");
    target.rlBaitiao = Utils.castView(view, R.id.rl_baitiao, "field 'rlBaitiao'", RelativeLayout.class);
    rlBaitiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zaixiankefu, "field 'rlZaixiankefu' and method 'onViewClicked'");
    target.rlZaixiankefu = Utils.castView(view, R.id.rl_zaixiankefu, "field 'rlZaixiankefu'", RelativeLayout.class);
    rlZaixiankefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows only receive clicks; the target has no field for them, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.rl_wodejiangpin, "method 'onViewClicked'");
    rlWodejiangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_woderenwu, "method 'onViewClicked'");
    rlWoderenwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreMineFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the ten fields assigned in the constructor.
    target.rlOrder = null;
    target.rlYouhuiquan = null;
    target.rlTouzhi = null;
    target.rlQianbao = null;
    target.stickImg = null;
    target.tvShopName = null;
    target.tvSign = null;
    target.ivCloseBg = null;
    target.rlBaitiao = null;
    target.rlZaixiankefu = null;

    // Detaching all eight listeners stops the rows from calling into the released fragment.
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    rlYouhuiquanView.setOnClickListener(null);
    rlYouhuiquanView = null;
    rlTouzhiView.setOnClickListener(null);
    rlTouzhiView = null;
    rlQianbaoView.setOnClickListener(null);
    rlQianbaoView = null;
    rlBaitiaoView.setOnClickListener(null);
    rlBaitiaoView = null;
    rlZaixiankefuView.setOnClickListener(null);
    rlZaixiankefuView = null;
    rlWodejiangpinView.setOnClickListener(null);
    rlWodejiangpinView = null;
    rlWoderenwuView.setOnClickListener(null);
    rlWoderenwuView = null;
  }
}
