/*
 * Binds PetModelListActivityActivity's view fields to views found in a root view, and clears them
 * on unbind. The one-argument constructor takes the window's decor view as that root, so the
 * content view must already be set. Each lookup checks both presence and view class. A layout that
 * lacks one of these ids, or declares it as a different class, therefore fails at binding time
 * rather than at first use.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.tatavet.R;

public class PetModelListActivityActivity_ViewBinding implements Unbinder {
  private PetModelListActivityActivity target;

  public PetModelListActivityActivity_ViewBinding(PetModelListActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetModelListActivityActivity_ViewBinding(PetModelListActivityActivity target, View source) {
    this.target = target;

    // Ids come from two R classes, the app's own and com.calmeno.clb.R, and they match the ids in the
    // activity's annotations. Every one must exist in the inflated layout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Both CircleImageView fields are looked up as that custom class, so the layout must declare
    // them as CircleImageView or a subclass of it.
    target.avatar = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.civSex = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.civ_sex, "field 'civSex'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_give, "field 'tvGive'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvValueHeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_value_height, "field 'tvValueHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvValueWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_value_weight, "field 'tvValueWeight'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_body, "field 'tvBody'", TextView.class);
    target.tvValueBody = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_value_body, "field 'tvValueBody'", TextView.class);
    target.tvVaccine = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_vaccine, "field 'tvVaccine'", TextView.class);
    target.tvValueVaccine = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_value_vaccine, "field 'tvValueVaccine'", TextView.class);
    target.tvExpelling = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_expelling, "field 'tvExpelling'", TextView.class);
    target.tvValueExpelling = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_value_expelling, "field 'tvValueExpelling'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_b, "field 'tvB'", TextView.class);
    // initGridView sets this view's layout manager and adapter, so it relies on this lookup having
    // succeeded.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetModelListActivityActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer holds its views. Any use of
    // them after unbind fails with a NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.avatar = null;
    target.civSex = null;
    target.tvName = null;
    target.tvName1 = null;
    target.ivSex = null;
    target.tvType = null;
    target.tvBirth = null;
    target.tvGive = null;
    target.tvHeight = null;
    target.tvValueHeight = null;
    target.tvWeight = null;
    target.tvValueWeight = null;
    target.tvBody = null;
    target.tvValueBody = null;
    target.tvVaccine = null;
    target.tvValueVaccine = null;
    target.tvExpelling = null;
    target.tvValueExpelling = null;
    target.tvB = null;
    target.recyclerView = null;
  }
}
