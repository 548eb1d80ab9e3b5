/*
 * Connects the select-goods activity's fields to the views in its layout and wires the back
 * button. The one-argument constructor searches from the window's decor view. The two-argument one
 * looks up each required id and fails with the given field description if a view is missing or of
 * the wrong type. unbind undoes this by clearing every field and the click listener, and may run
 * only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanSelectGoodsActivity_ViewBinding implements Unbinder {
  private MeituanSelectGoodsActivity target;

  private View navBackView;

  public MeituanSelectGoodsActivity_ViewBinding(MeituanSelectGoodsActivity target) {
    // The decor view is the search root, so the layout must already be set on the window when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanSelectGoodsActivity_ViewBinding(final MeituanSelectGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener drops clicks that come too close together and passes the rest to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeituanSelectGoodsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.rlCircle = null;
    target.clearSerach = null;
    target.rlSousuo = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
