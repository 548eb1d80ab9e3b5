/*
 * Connects MallProductItemHolder's seven @BindView fields to views inside the row, and unbind sets
 * them back to null. Utils.findRequiredViewAsType throws when an id is absent from source or is
 * not of the given class. Removing or retyping any of these ids in the layout therefore fails as
 * soon as the binding is built.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MallProductItemHolder_ViewBinding implements Unbinder {
  private MallProductItemHolder target;

  public MallProductItemHolder_ViewBinding(MallProductItemHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.mall_product_img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.mall_product_title, "field 'tvTitle'", TextView.class);
    target.tvGG = Utils.findRequiredViewAsType(source, R.id.mall_product_gg, "field 'tvGG'", TextView.class);
    target.tvLS = Utils.findRequiredViewAsType(source, R.id.mall_product_ls, "field 'tvLS'", TextView.class);
    target.tvKC = Utils.findRequiredViewAsType(source, R.id.mall_product_kc, "field 'tvKC'", TextView.class);
    target.tvPF = Utils.findRequiredViewAsType(source, R.id.mall_product_pf, "field 'tvPF'", TextView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.mall_p_cart, "field 'imgCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    MallProductItemHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the holder from holding the row's views after unbinding.
    target.img = null;
    target.tvTitle = null;
    target.tvGG = null;
    target.tvLS = null;
    target.tvKC = null;
    target.tvPF = null;
    target.imgCart = null;
  }
}
