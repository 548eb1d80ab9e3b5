// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of NewTabTransfersFragment from its layout into its fields and routes the clicks
 * of eight views to target.onViewClicked; unbind undoes both.
 */
public class NewTabTransfersFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private NewTabTransfersFragment target;

  /**
   * Each view7f… field keeps one clickable view so unbind can take its listener off again.
   */
  private View view7f0919b3;

  private View view7f0919b1;

  private View view7f0919b2;

  private View view7f0922b6;

  private View view7f0922b7;

  private View view7f0922b8;

  private View view7f09117d;

  private View view7f091a3e;

  /**
   * Must run on the main thread; source is the root view the ids are looked up in.
   */
  @UiThread
  public NewTabTransfersFragment_ViewBinding(final NewTabTransfersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the given text,
    // when the id is absent from source or the view is of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutAccess1 = Utils.findRequiredViewAsType(source, R.id.layout_access1, "field 'layoutAccess1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This view is both stored in a field and wired for clicks, so it is found first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f0919b3 = view;
    // DebouncingOnClickListener drops a tap that arrives before an earlier one has been handled.
    // All eight views call the same onViewClicked, passing themselves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clear_serach is bound as the NewClearEditText widget, with no click.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0919b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0919b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and the tv_transfers_shop, tv_transfers_state and tv_reset ids come from
    // com.calmeno.clb.R; the rest come from the imported R class.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_transfers_type, "field 'tvTransfersType' and method 'onViewClicked'");
    target.tvTransfersType = Utils.castView(view, com.calmeno.clb.R.id.tv_transfers_type, "field 'tvTransfersType'", TextView.class);
    view7f0922b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_transfers_shop, "field 'tvTransfersShop' and method 'onViewClicked'");
    target.tvTransfersShop = Utils.castView(view, com.calmeno.clb.R.id.tv_transfers_shop, "field 'tvTransfersShop'", TextView.class);
    view7f0922b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_transfers_state, "field 'tvTransfersState' and method 'onViewClicked'");
    target.tvTransfersState = Utils.castView(view, com.calmeno.clb.R.id.tv_transfers_state, "field 'tvTransfersState'", TextView.class);
    view7f0922b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_add has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f09117d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_reset, like tv_add, is bound for its click only.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "method 'onViewClicked'");
    view7f091a3e = view;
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
    NewTabTransfersFragment target = this.target;
    // A second unbind throws instead of running over the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields lets the fragment drop its views once its view is destroyed.
    target.recyclerview = null;
    target.layoutAccess1 = null;
    target.refreshLayout = null;
    target.ivQingchu = null;
    target.clearSerach = null;
    target.layoutAccessTis = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTransfersType = null;
    target.tvTransfersShop = null;
    target.tvTransfersState = null;

    // Each listener holds target, so removing it stops a view kept elsewhere from keeping the
    // fragment alive.
    view7f0919b3.setOnClickListener(null);
    view7f0919b3 = null;
    view7f0919b1.setOnClickListener(null);
    view7f0919b1 = null;
    view7f0919b2.setOnClickListener(null);
    view7f0919b2 = null;
    view7f0922b6.setOnClickListener(null);
    view7f0922b6 = null;
    view7f0922b7.setOnClickListener(null);
    view7f0922b7 = null;
    view7f0922b8.setOnClickListener(null);
    view7f0922b8 = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
    view7f091a3e.setOnClickListener(null);
    view7f091a3e = null;
  }
}
