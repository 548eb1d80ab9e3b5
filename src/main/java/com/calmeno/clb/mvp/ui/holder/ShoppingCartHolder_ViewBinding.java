/*
 * Binds the eight view fields of ShoppingCartHolder from the row view, checking each id against
 * its expected type, and nulls them all on unbind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class ShoppingCartHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it is nulled on unbind so a repeated unbind is caught.
   */
  private ShoppingCartHolder target;

  public ShoppingCartHolder_ViewBinding(ShoppingCartHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type, e.g. cart_confirm_bz must be a ClearEditText and cart_confirm_touzhi
    // a ToggleButton.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cart_confirm_img, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.cart_confirm_name, "field 'tvName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.cart_confirm_user, "field 'tvUser'", TextView.class);
    target.cetBZ = Utils.findRequiredViewAsType(source, R.id.cart_confirm_bz, "field 'cetBZ'", ClearEditText.class);
    target.hdRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'hdRecyclerView'", RecyclerView.class);
    target.youHuiListView = Utils.findRequiredViewAsType(source, R.id.rv_content_you_hui, "field 'youHuiListView'", RecyclerView.class);
    target.tbTouZhi = Utils.findRequiredViewAsType(source, R.id.cart_confirm_touzhi, "field 'tbTouZhi'", ToggleButton.class);
    target.tvTZTis = Utils.findRequiredViewAsType(source, R.id.cart_confirm_tz_tis, "field 'tvTZTis'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartHolder target = this.target;
    // Unbinding twice throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are cleared after target is nulled; the holder's TextWatcher and dialog fields are
    // left as they are.
    target.imageView = null;
    target.tvName = null;
    target.tvUser = null;
    target.cetBZ = null;
    target.hdRecyclerView = null;
    target.youHuiListView = null;
    target.tbTouZhi = null;
    target.tvTZTis = null;
  }
}
