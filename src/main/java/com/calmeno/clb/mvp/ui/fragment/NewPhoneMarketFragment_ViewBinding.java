/*
 * Looks up nine views of a NewPhoneMarketFragment layout and stores each one in the fragment field
 * of the matching type. No click listeners are attached, so this binding keeps no View references
 * of its own. unbind only has to drop the target and null the fragment's fields, and a second
 * unbind throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewPhoneMarketFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private NewPhoneMarketFragment target;

  public NewPhoneMarketFragment_ViewBinding(NewPhoneMarketFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the requested type; fields set earlier in the constructor stay set.
    target.recyclerviewWmall = Utils.findRequiredViewAsType(source, R.id.recyclerview_Wmall, "field 'recyclerviewWmall'", RecyclerView.class);
    target.recyclerviewMarket = Utils.findRequiredViewAsType(source, R.id.recyclerview_market, "field 'recyclerviewMarket'", RecyclerView.class);
    target.recyclerviewMeituan = Utils.findRequiredViewAsType(source, R.id.recyclerview_meituan, "field 'recyclerviewMeituan'", RecyclerView.class);
    target.recyclerviewElm = Utils.findRequiredViewAsType(source, R.id.recyclerview_elm, "field 'recyclerviewElm'", RecyclerView.class);
    // layout_access is read from com.calmeno.tatavet.R while the other ids come from the imported
    // com.calmeno.clb.R.
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.llWxsc = Utils.findRequiredViewAsType(source, R.id.ll_wxsc, "field 'llWxsc'", LinearLayout.class);
    target.llMdyx = Utils.findRequiredViewAsType(source, R.id.ll_mdyx, "field 'llMdyx'", LinearLayout.class);
    target.llMeituan = Utils.findRequiredViewAsType(source, R.id.ll_meituan, "field 'llMeituan'", LinearLayout.class);
    target.llEleme = Utils.findRequiredViewAsType(source, R.id.ll_eleme, "field 'llEleme'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewPhoneMarketFragment target = this.target;
    // Because the first unbind nulls this.target, a repeated call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewWmall = null;
    target.recyclerviewMarket = null;
    target.recyclerviewMeituan = null;
    target.recyclerviewElm = null;
    target.layoutAccess = null;
    target.llWxsc = null;
    target.llMdyx = null;
    target.llMeituan = null;
    target.llEleme = null;
  }
}
