/*
 * Binds ElemeSelectGoodsActivity's annotated view fields by id from the activity's window. It
 * wires the back button, the only clickable view here, to onViewClicked through a debouncing
 * listener. The constructor needs a complete layout, since every lookup is required and throws
 * when an id is missing. unbind clears every field and the stored back view's listener, and it
 * throws if called a second time.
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

public class ElemeSelectGoodsActivity_ViewBinding implements Unbinder {
  private ElemeSelectGoodsActivity target;

  private View view7f090a0b;

  public ElemeSelectGoodsActivity_ViewBinding(ElemeSelectGoodsActivity target) {
    // Looks up every view under the window's decor view, which holds the content layout once it
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeSelectGoodsActivity_ViewBinding(final ElemeSelectGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElemeSelectGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.rlSousuo = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // The back view is kept only so that its listener can be removed here, which drops the
    // reference from the view back to the activity.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
