/*
 * Looks up the activity's bound views under a source view and assigns them to its fields. Clicks
 * on nav_back and nav_right go through debouncing listeners to onViewClicked. unbind clears those
 * fields and listeners once; a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ChierBonusListUpDataActivity_ViewBinding implements Unbinder {
  private ChierBonusListUpDataActivity target;

  private View view7f090a0b;

  private View view7f090a18;

  @UiThread
  public ChierBonusListUpDataActivity_ViewBinding(ChierBonusListUpDataActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChierBonusListUpDataActivity_ViewBinding(final ChierBonusListUpDataActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a18 = view;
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
    ChierBonusListUpDataActivity target = this.target;
    // A null target means unbind already ran; the target is cleared first so a repeat call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.tvCount = null;
    target.navRight = null;

    // Detaching the listeners drops their references to the activity.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
  }
}
