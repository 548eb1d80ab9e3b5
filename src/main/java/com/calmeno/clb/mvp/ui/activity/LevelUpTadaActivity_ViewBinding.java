/*
 * Binds the seven views of the renewal screen, covering the navigation bar, top area, shop list,
 * submit button and price text, into LevelUpTadaActivity's fields and clears them on unbind.
 * Lookups search the given source view, which defaults to the window's decor view, so the layout
 * must be inflated first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class LevelUpTadaActivity_ViewBinding implements Unbinder {
  private LevelUpTadaActivity target;

  public LevelUpTadaActivity_ViewBinding(LevelUpTadaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelUpTadaActivity_ViewBinding(LevelUpTadaActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails immediately, naming the quoted field; the ids
    // span both the com.calmeno.tatavet and com.calmeno.clb resource classes.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelUpTadaActivity target = this.target;
    // Only one unbind is allowed; the second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that still touches tvPrice or
    // recyclerview would find nothing bound.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.rlTop = null;
    target.recyclerview = null;
    target.tvSubmit = null;
    target.tvPrice = null;
  }
}
