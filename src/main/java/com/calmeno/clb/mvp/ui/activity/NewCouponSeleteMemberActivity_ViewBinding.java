/*
 * Looks up the activity's views in a root view, stores them into the activity's fields, and wires
 * three of them to route clicks to the activity's single onViewClicked handler. The constructor
 * does all binding at once. unbind later reverses it by nulling the activity's fields and
 * detaching the listeners, and it can run only once. The three clickable views are also kept in
 * this object's own fields, so unbind can still reach them after the activity's references are
 * cleared.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCouponSeleteMemberActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks that the bindings were already cleared.
   */
  private NewCouponSeleteMemberActivity target;

  /**
   * Kept apart from target.tvModel so its listener can still be detached after unbind nulls that
   * field; the same holds for the two fields below.
   */
  private View tvModelClickView;

  private View tvTypeClickView;

  private View ivQcModelClickView;

  @UiThread
  public NewCouponSeleteMemberActivity_ViewBinding(NewCouponSeleteMemberActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so the content
    // view must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCouponSeleteMemberActivity_ViewBinding(final NewCouponSeleteMemberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change that drops or retypes any of these views fails here, at bind time.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_model, "field 'tvModel' and method 'onViewClicked'");
    target.tvModel = Utils.castView(view, R.id.tv_model, "field 'tvModel'", TextView.class);
    tvModelClickView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which must tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_send, "field 'tvSend'", TextView.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qc_model, "field 'ivQcModel' and method 'onViewClicked'");
    target.ivQcModel = Utils.castView(view, com.calmeno.clb.R.id.iv_qc_model, "field 'ivQcModel'", ImageView.class);
    ivQcModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCouponSeleteMemberActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearSerach = null;
    target.tvModel = null;
    target.tvType = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvSend = null;
    target.rlSousuo = null;
    target.ivQcModel = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    tvModelClickView.setOnClickListener(null);
    tvModelClickView = null;
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    ivQcModelClickView.setOnClickListener(null);
    ivQcModelClickView = null;
  }
}
