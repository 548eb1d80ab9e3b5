/*
 * Binds the views of a LiveAnchorActivityActivity's layout to its fields and sends clicks on four
 * of them to its onClick, then undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as the lookup root and passes it to the two-argument constructor. That
 * constructor finds each view by id, casts it to the field's type and stores it on the target.
 * Clickable views are also kept in private fields so unbind can detach their listeners. unbind may
 * run only once; a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.live.ui.hearview.HeartLayout;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class LiveAnchorActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects that
   * the bindings were already released.
   */
  private LiveAnchorActivityActivity target;

  /**
   * Each view field keeps one clickable view only so unbind can remove its listener later; the
   * target has no field for some of them.
   */
  private View view7f090718;

  private View view7f091592;

  private View view7f09088f;

  private View view7f0906f0;

  public LiveAnchorActivityActivity_ViewBinding(LiveAnchorActivityActivity target) {
    // Lookups start from the decor view, so the activity's content must be in place before this
    // runs; ButterKnife's findRequired calls throw when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public LiveAnchorActivityActivity_ViewBinding(final LiveAnchorActivityActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_viewer = Utils.findRequiredViewAsType(source, R.id.rv_viewer, "field 'rv_viewer'", RecyclerView.class);
    target.rv_chatroom = Utils.findRequiredViewAsType(source, R.id.rv_chatroom, "field 'rv_chatroom'", RecyclerView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", FrameLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // The view is found first and cast afterwards because it serves both as a field and as a click
    // source; the description string names both roles for the error message.
    view = Utils.findRequiredView(source, R.id.iv_more_function, "field 'iv_more_function' and method 'onClick'");
    target.iv_more_function = Utils.castView(view, R.id.iv_more_function, "field 'iv_more_function'", ImageView.class);
    view7f090718 = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before calling doClick, which
    // forwards every click to the one target.onClick; that method must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tv_send_msg' and method 'onClick'");
    target.tv_send_msg = Utils.castView(view, R.id.tv_send_msg, "field 'tv_send_msg'", TextView.class);
    view7f091592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.ll_buttom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'll_buttom'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_viewer_num = Utils.findRequiredViewAsType(source, R.id.tv_viewer_num, "field 'tv_viewer_num'", TextView.class);
    target.iv_authorHead = Utils.findRequiredViewAsType(source, R.id.iv_authorHead, "field 'iv_authorHead'", SelectableRoundedImageView.class);
    target.tv_authorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName, "field 'tv_authorName'", TextView.class);
    target.tv_memberEnter = Utils.findRequiredViewAsType(source, R.id.tv_memberEnter, "field 'tv_memberEnter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_viewer_num, "field 'll_viewer_num' and method 'onClick'");
    target.ll_viewer_num = Utils.castView(view, R.id.ll_viewer_num, "field 'll_viewer_num'", LinearLayout.class);
    view7f09088f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.heartlayout = Utils.findRequiredViewAsType(source, R.id.heartlayout, "field 'heartlayout'", HeartLayout.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.rl_dianzhan = Utils.findRequiredViewAsType(source, R.id.rl_dianzhan, "field 'rl_dianzhan'", RelativeLayout.class);
    // iv_close is bound only for its click and has no target field, so unbind nulls no field for
    // it but still removes its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0906f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveAnchorActivityActivity target = this.target;
    // Throws on a second call, so an owner must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_viewer = null;
    target.rv_chatroom = null;
    target.rl_parent = null;
    target.rl_title = null;
    target.iv_more_function = null;
    target.tv_send_msg = null;
    target.et_msg = null;
    target.ll_buttom = null;
    target.ll_head = null;
    target.tv_viewer_num = null;
    target.iv_authorHead = null;
    target.tv_authorName = null;
    target.tv_memberEnter = null;
    target.ll_viewer_num = null;
    target.heartlayout = null;
    target.tv_zan = null;
    target.rl_dianzhan = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the target activity.
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f091592.setOnClickListener(null);
    view7f091592 = null;
    view7f09088f.setOnClickListener(null);
    view7f09088f = null;
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
  }
}
