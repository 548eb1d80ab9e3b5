// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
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
 * Binds a NewTabStatShiftRecordsFragment to its layout. Seven views become fragment fields, and
 * six views get a debounced listener that calls target.onViewClicked. Two of those six, tv_reset
 * and tv_qury, are bound only for their clicks and never become fragment fields. Every
 * listener-bearing view is kept in a field of this class, and unbind uses those fields to remove
 * the listeners after nulling the fragment's view fields. unbind is single-use.
 */
public class NewTabStatShiftRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private NewTabStatShiftRecordsFragment target;

  /**
   * Held only for unbind; ivQingchu is also a fragment field, but this class keeps its own
   * reference.
   */
  private View view7f0919b3;

  private View view7f0919b1;

  private View view7f0919b2;

  /**
   * The role selector; its id, like tv_reset and tv_qury, comes from com.calmeno.clb.R.
   */
  private View view7f0921c2;

  /**
   * tv_reset and tv_qury (below) exist in this class only to carry listeners; the fragment sees
   * them only as the View passed to onViewClicked.
   */
  private View view7f091a3e;

  private View view7f091c25;

  /**
   * Call on the UI thread after inflation. Every lookup is required, so a layout missing any id,
   * clickable or not, throws during construction.
   */
  @UiThread
  public NewTabStatShiftRecordsFragment_ViewBinding(final NewTabStatShiftRecordsFragment target,
      View source) {
    this.target = target;

    View view;
    // The clear icon is bound first here, so a click on it reaches onViewClicked through the same
    // path as the date and role views.
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f0919b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The role selector is bound both as a field and as a click source, so the fragment can update
    // its label from onViewClicked.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_role, "field 'tvSeleteRole' and method 'onViewClicked'");
    target.tvSeleteRole = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_role, "field 'tvSeleteRole'", TextView.class);
    view7f0921c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound without listeners.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names only the method, since there is no field; it is quoted in the error if
    // tv_reset is missing.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "method 'onViewClicked'");
    view7f091a3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The query button is wired like tv_reset: click handling only, with the reference kept just
    // for unbind.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "method 'onViewClicked'");
    view7f091c25 = view;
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
    NewTabStatShiftRecordsFragment target = this.target;
    // Guards against a double unbind: target is checked before anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven fields set on the fragment are nulled; tv_reset and tv_qury never had
    // fragment fields.
    target.ivQingchu = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSeleteRole = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // All six stored views lose their listeners, including the two that have no fragment field.
    view7f0919b3.setOnClickListener(null);
    view7f0919b3 = null;
    view7f0919b1.setOnClickListener(null);
    view7f0919b1 = null;
    view7f0919b2.setOnClickListener(null);
    view7f0919b2 = null;
    view7f0921c2.setOnClickListener(null);
    view7f0921c2 = null;
    view7f091a3e.setOnClickListener(null);
    view7f091a3e = null;
    view7f091c25.setOnClickListener(null);
    view7f091c25 = null;
  }
}
