/*
 * Links the views of an inflated layout to fields of ShopStatementActivity and attaches clicks,
 * then undoes all of it on unbind. The constructor looks up each required view by id under the
 * source view, casts it to the field's type and stores it on the activity. The two time views also
 * get debounced click listeners that forward to onViewClicked. unbind nulls the target reference,
 * every bound field and both listeners, so the binding can be used only once.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ShopStatementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private ShopStatementActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's tvTime1 field has been
   * nulled.
   */
  private View tvTime1View;

  /**
   * Same role as tvTime1View, for the second time view.
   */
  private View tvTime2View;

  public ShopStatementActivity_ViewBinding(ShopStatementActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the activity's content
    // view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopStatementActivity_ViewBinding(ShopStatementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type, so a layout change fails here rather than as a later null. nav_back and
    // nav_title come from the imported R; the other ids come from com.calmeno.clb.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.cstCenter = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_center, "field 'cstCenter'", ConstraintLayout.class);
    target.tvXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xsje, "field 'tvXsje'", TextView.class);
    target.tvXscb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xscb, "field 'tvXscb'", TextView.class);
    target.tvXstk = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xstk, "field 'tvXstk'", TextView.class);
    target.tvXstc = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xstc, "field 'tvXstc'", TextView.class);
    target.tvXslr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xslr, "field 'tvXslr'", TextView.class);
    target.recyclerviewXs = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_xs, "field 'recyclerviewXs'", RecyclerView.class);
    target.recyclerviewCb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_cb, "field 'recyclerviewCb'", RecyclerView.class);
    target.recyclerviewHy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_hy, "field 'recyclerviewHy'", RecyclerView.class);
    target.recyclerviewDy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_dy, "field 'recyclerviewDy'", RecyclerView.class);
    // Both time views share one handler; onViewClicked receives the clicked view, so the activity
    // must tell them apart by its id.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap leads to a single
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopStatementActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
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

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
  }
}
