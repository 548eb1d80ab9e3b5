/*
 * Binds the views of a NewTabStatMenberCardOpenFragment layout to that fragment's fields and sends
 * clicks on ten of them to its onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view under the given source view, casts it to the field's type and
 * stores it on the target. Each clickable view is also kept in one of this object's own fields, so
 * unbind can detach its listener later. unbind clears the target reference first, nulls every
 * bound field on the fragment, then removes each stored click listener; it may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabStatMenberCardOpenFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which is how a second unbind call
   * is detected and rejected.
   */
  private NewTabStatMenberCardOpenFragment target;

  /**
   * Each of these ten fields keeps one clickable view so unbind can remove its listener; the
   * constructor assigns them in the same order they are declared here.
   */
  private View view2131301851;

  private View view2131301047;

  private View view2131298086;

  private View view2131300865;

  private View view2131301628;

  private View view2131301498;

  private View view2131301842;

  private View view2131301298;

  private View view2131301622;

  private View view2131301661;

  /**
   * source must contain every id used below; Utils.findRequiredView throws if an id is missing and
   * castView throws if the view has another type, and the quoted field text names the field in
   * that error.
   */
  public NewTabStatMenberCardOpenFragment_ViewBinding(final NewTabStatMenberCardOpenFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View and then cast for the
    // field, so the same instance gets the listener and is remembered for unbind.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131301851 = view;
    // DebouncingOnClickListener drops clicks that come before its re-enable post has run, so a
    // quick double tap calls onViewClicked once; all ten listeners pass the clicked view, and the
    // fragment tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131301047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view2131298086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clearSerach only gets a field and no listener, so it has no stored view and nothing to
    // detach in unbind.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // From here on the ids come from com.calmeno.clb.R, while the views above use com.calmeno.tatavet.R;
    // both resource classes must hold matching ids in the inflated layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_card_model, "field 'tvCardModel' and method 'onViewClicked'");
    target.tvCardModel = Utils.castView(view, com.calmeno.clb.R.id.tv_card_model, "field 'tvCardModel'", TextView.class);
    view2131300865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_recharge_type, "field 'tvRechargeType' and method 'onViewClicked'");
    target.tvRechargeType = Utils.castView(view, com.calmeno.clb.R.id.tv_recharge_type, "field 'tvRechargeType'", TextView.class);
    view2131301628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_paytype, "field 'tvPaytype' and method 'onViewClicked'");
    target.tvPaytype = Utils.castView(view, com.calmeno.clb.R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    view2131301498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_source, "field 'tvSource' and method 'onViewClicked'");
    target.tvSource = Utils.castView(view, com.calmeno.clb.R.id.tv_source, "field 'tvSource'", TextView.class);
    view2131301842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, com.calmeno.clb.R.id.tv_manager, "field 'tvManager'", TextView.class);
    view2131301298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
    view2131301622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131301661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only show values and are bound without listeners.
    target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the fragment's fields can still be
    // nulled after this object stops referring to it.
    NewTabStatMenberCardOpenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the old view hierarchy be collected while the fragment object
    // itself lives on.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.clearSerach = null;
    target.tvCardModel = null;
    target.tvRechargeType = null;
    target.tvPaytype = null;
    target.tvSource = null;
    target.tvManager = null;
    target.tvQury = null;
    target.tvReset = null;
    target.tvTotal = null;
    target.tvMemberCount = null;
    target.tvStoreQuery = null;

    // Each listener set in the constructor holds the fragment, so removing them keeps a retained
    // view from keeping the fragment reachable.
    view2131301851.setOnClickListener(null);
    view2131301851 = null;
    view2131301047.setOnClickListener(null);
    view2131301047 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131300865.setOnClickListener(null);
    view2131300865 = null;
    view2131301628.setOnClickListener(null);
    view2131301628 = null;
    view2131301498.setOnClickListener(null);
    view2131301498 = null;
    view2131301842.setOnClickListener(null);
    view2131301842 = null;
    view2131301298.setOnClickListener(null);
    view2131301298 = null;
    view2131301622.setOnClickListener(null);
    view2131301622 = null;
    view2131301661.setOnClickListener(null);
    view2131301661 = null;
  }
}
