/*
 * Binds the preview activity's five view fields by id and routes tv_salesman clicks to
 * onViewClicked through a debouncing listener; unbind clears these fields and removes that
 * listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewFosterAddConsumePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fields; set to null in unbind to mark the bindings as cleared.
   */
  private NewFosterAddConsumePreviewActivity target;

  private View viewTvSalesman;

  public NewFosterAddConsumePreviewActivity_ViewBinding(NewFosterAddConsumePreviewActivity target) {
    // Uses the window's decor view as the root to search, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddConsumePreviewActivity_ViewBinding(final NewFosterAddConsumePreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // One lookup serves both the tvSalesman field and the click listener, and the view is kept in
    // viewTvSalesman so unbind can detach the listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_salesman, "field 'tvSalesman' and method 'onViewClicked'");
    target.tvSalesman = Utils.castView(view, com.calmeno.clb.R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    viewTvSalesman = view;
    // The debouncing listener ignores a second click that arrives before its queued re-enable
    // runs, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFosterAddConsumePreviewActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.tvSalesman = null;
    target.tvAdd = null;

    viewTvSalesman.setOnClickListener(null);
    viewTvSalesman = null;
  }
}
