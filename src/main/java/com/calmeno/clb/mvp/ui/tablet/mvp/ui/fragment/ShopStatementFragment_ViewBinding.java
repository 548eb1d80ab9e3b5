/*
 * Binds the views of a ShopStatementFragment layout onto that fragment's fields and wires two date
 * views to its click handler, then undoes all of it on request. The constructor looks up every
 * view by id under the given root and casts it to the field's declared type. It keeps the two
 * clickable views in its own fields. unbind later nulls the fragment's fields and detaches those
 * listeners; the binding holds the fragment until then, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ShopStatementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private ShopStatementFragment target;

  /**
   * Kept only so unbind can still reach the tv_time1 view and remove its listener after the
   * fragment's field has been nulled.
   */
  private View tvTime1View;

  private View tvTime2View;

  public ShopStatementFragment_ViewBinding(final ShopStatementFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.tvSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.cstCenter = Utils.findRequiredViewAsType(source, R.id.cst_center, "field 'cstCenter'", ConstraintLayout.class);
    target.tvXsje = Utils.findRequiredViewAsType(source, R.id.tv_xsje, "field 'tvXsje'", TextView.class);
    target.tvXscb = Utils.findRequiredViewAsType(source, R.id.tv_xscb, "field 'tvXscb'", TextView.class);
    target.tvXstk = Utils.findRequiredViewAsType(source, R.id.tv_xstk, "field 'tvXstk'", TextView.class);
    target.tvXstc = Utils.findRequiredViewAsType(source, R.id.tv_xstc, "field 'tvXstc'", TextView.class);
    target.tvXslr = Utils.findRequiredViewAsType(source, R.id.tv_xslr, "field 'tvXslr'", TextView.class);
    target.recyclerviewXs = Utils.findRequiredViewAsType(source, R.id.recyclerview_xs, "field 'recyclerviewXs'", RecyclerView.class);
    target.recyclerviewCb = Utils.findRequiredViewAsType(source, R.id.recyclerview_cb, "field 'recyclerviewCb'", RecyclerView.class);
    target.recyclerviewHy = Utils.findRequiredViewAsType(source, R.id.recyclerview_hy, "field 'recyclerviewHy'", RecyclerView.class);
    target.recyclerviewDy = Utils.findRequiredViewAsType(source, R.id.recyclerview_dy, "field 'recyclerviewDy'", RecyclerView.class);
    // tv_time1 is fetched as a plain View first so the same object can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a burst of
    // taps reaches onViewClicked once; both date views share that one handler, which must tell
    // them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    // This id is read from com.calmeno.tatavet.R, not from com.calmeno.clb.R like the others, so the
    // layout must contain a view with that id.
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopStatementFragment target = this.target;
    // A repeated unbind stops here with IllegalStateException instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeach = null;
    target.cstCenter = null;
    target.tvXsje = null;
    target.tvXscb = null;
    target.tvXstk = null;
    target.tvXstc = null;
    target.tvXslr = null;
    target.recyclerviewXs = null;
    target.recyclerviewCb = null;
    target.recyclerviewHy = null;
    target.recyclerviewDy = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvZhi = null;
    target.layoutAccess = null;

    // Removing the listeners drops the anonymous classes, which captured target in the
    // constructor.
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
  }
}
