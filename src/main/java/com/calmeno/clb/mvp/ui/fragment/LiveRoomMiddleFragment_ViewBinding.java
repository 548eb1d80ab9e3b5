/*
 * Wires the live room middle fragment's views from its layout root into the fragment's fields and
 * attaches click handlers to six of them, every handler forwarding to the same target.onClick. The
 * constructor looks up each view by id and stores it on the target. It also keeps its own
 * reference to each clickable view, so that unbind can detach the listeners after the fragment's
 * fields have been nulled. unbind reverses the binding and may run only once; a second call
 * throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.live.ui.hearview.HeartLayout;
import com.calmeno.clb.live.ui.hearview.LoveView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class LiveRoomMiddleFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private LiveRoomMiddleFragment target;

  /**
   * Each of these six fields holds one view that received a click listener, so unbind can remove
   * it.
   */
  private View view2131231283;

  private View view2131231544;

  private View view2131231582;

  private View view2131231583;

  private View view2131231189;

  /**
   * Holds iv_close, which has no field on the fragment, so this is its only reference.
   */
  private View view2131298032;

  /**
   * Must run on the UI thread; source is the inflated root that contains every id looked up below.
   */
  @UiThread
  public LiveRoomMiddleFragment_ViewBinding(final LiveRoomMiddleFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Looks the view up by id and casts it; the description string only names the binding in the
    // exception raised when the view is absent or of another type.
    target.rv_viewer = Utils.findRequiredViewAsType(source, R.id.rv_viewer, "field 'rv_viewer'", RecyclerView.class);
    target.rv_chatroom = Utils.findRequiredViewAsType(source, R.id.rv_chatroom, "field 'rv_chatroom'", RecyclerView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", FrameLayout.class);
    target.iamge_heart = Utils.findRequiredViewAsType(source, R.id.iamge_heart, "field 'iamge_heart'", ImageView.class);
    target.loveView = Utils.findRequiredViewAsType(source, R.id.loveView, "field 'loveView'", LoveView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll_Auto = Utils.findRequiredViewAsType(source, R.id.ll_Auto, "field 'll_Auto'", LinearLayout.class);
    // Lookup and cast are split here because the same view must also be kept in view2131231283 and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_dianzhan, "field 'll_dianzhan' and method 'onClick'");
    target.ll_dianzhan = Utils.castView(view, R.id.ll_dianzhan, "field 'll_dianzhan'", RelativeLayout.class);
    view2131231283 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its reset has run on
    // the main thread, so one burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This handler also calls target.onClick, so onClick must tell the views apart by p0's id.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tv_send_msg' and method 'onClick'");
    target.tv_send_msg = Utils.castView(view, R.id.tv_send_msg, "field 'tv_send_msg'", TextView.class);
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.ll_buttom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'll_buttom'", LinearLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // Bound as a plain View, so no cast step is needed.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'view_top' and method 'onClick'");
    target.view_top = view;
    view2131231582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom' and method 'onClick'");
    target.view_bottom = view;
    view2131231583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_viewer_num = Utils.findRequiredViewAsType(source, R.id.tv_viewer_num, "field 'tv_viewer_num'", TextView.class);
    target.heartlayout = Utils.findRequiredViewAsType(source, R.id.heartlayout, "field 'heartlayout'", HeartLayout.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.iv_authorHead = Utils.findRequiredViewAsType(source, R.id.iv_authorHead, "field 'iv_authorHead'", SelectableRoundedImageView.class);
    target.tv_authorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName, "field 'tv_authorName'", TextView.class);
    target.tv_memberEnter = Utils.findRequiredViewAsType(source, R.id.tv_memberEnter, "field 'tv_memberEnter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_viewer_num, "field 'll_viewer_num' and method 'onClick'");
    target.ll_viewer_num = Utils.castView(view, R.id.ll_viewer_num, "field 'll_viewer_num'", LinearLayout.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A method-only binding: the view gets a listener but is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131298032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches every listener this binding attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveRoomMiddleFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as gone.
    this.target = null;

    // Nulling these drops the fragment's references to a view hierarchy that may already be
    // destroyed.
    target.rv_viewer = null;
    target.rv_chatroom = null;
    target.rl_parent = null;
    target.iamge_heart = null;
    target.loveView = null;
    target.rl_title = null;
    target.ll_Auto = null;
    target.ll_dianzhan = null;
    target.tv_send_msg = null;
    target.et_msg = null;
    target.ll_buttom = null;
    target.iv_share = null;
    target.view_top = null;
    target.view_bottom = null;
    target.ll_head = null;
    target.tv_viewer_num = null;
    target.heartlayout = null;
    target.tv_zan = null;
    target.iv_authorHead = null;
    target.tv_authorName = null;
    target.tv_memberEnter = null;
    target.ll_viewer_num = null;

    // The anonymous listeners capture target; removing them stops the views from keeping the
    // fragment reachable.
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131231582.setOnClickListener(null);
    view2131231582 = null;
    view2131231583.setOnClickListener(null);
    view2131231583 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    // iv_close has to be detached here because no fragment field ever pointed at it.
    view2131298032.setOnClickListener(null);
    view2131298032 = null;
  }
}
