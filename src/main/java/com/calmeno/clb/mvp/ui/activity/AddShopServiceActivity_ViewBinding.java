/*
 * Looks up the views of AddShopServiceActivity under a root view, stores fourteen of them in the
 * activity's fields, and routes clicks from six of them to the activity's single onViewClicked
 * method. Each click source is also kept in a private field so that unbind can detach its
 * listener. unbind then nulls the activity's fields and these private ones, and it can be called
 * only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class AddShopServiceActivity_ViewBinding implements Unbinder {
  private AddShopServiceActivity target;

  /**
   * These references exist only so unbind can remove the listeners. tvShichangView and
   * tvIszhekouView have no matching field on the activity.
   */
  private View navBackView;

  private View tvFeileiView;

  private View tvAotuTiaoxingmaView;

  private View navRightView;

  private View tvShichangView;

  private View tvIszhekouView;

  public AddShopServiceActivity_ViewBinding(AddShopServiceActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's content
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  public AddShopServiceActivity_ViewBinding(final AddShopServiceActivity target, View source) {
    this.target = target;

    // For a view that is both a field and a click source, it is found once, cast into the field,
    // remembered for unbind, and then given its listener. The description names both roles, so an
    // error for a missing id mentions both.
    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // All six listeners pass the clicked view to the same onViewClicked method, so that method
    // must tell the sources apart itself. The debouncing listener filters clicks that arrive in
    // rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearProductName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_feilei, "field 'tvFeilei' and method 'onViewClicked'");
    target.tvFeilei = Utils.castView(view, com.calmeno.clb.R.id.tv_feilei, "field 'tvFeilei'", TextView.class);
    tvFeileiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearTiaoxingma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_tiaoxingma, "field 'clearTiaoxingma'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_aotu_tiaoxingma, "field 'tvAotuTiaoxingma' and method 'onViewClicked'");
    target.tvAotuTiaoxingma = Utils.castView(view, com.calmeno.clb.R.id.tv_aotu_tiaoxingma, "field 'tvAotuTiaoxingma'", TextView.class);
    tvAotuTiaoxingmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearPinyinma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pinyinma, "field 'clearPinyinma'", NewClearEditText.class);
    target.clearLingshoujia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_lingshoujia, "field 'clearLingshoujia'", NewClearEditText.class);
    target.clearVipPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_vip_price, "field 'clearVipPrice'", NewClearEditText.class);
    target.clearShichang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_tv_shichang, "field 'clearShichang'", NewClearEditText.class);
    target.togbtnZhekou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_zhekou, "field 'togbtnZhekou'", CheckBox.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.togbtnFugou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_fugou, "field 'togbtnFugou'", CheckBox.class);
    // tv_shichang is a separate id from clear_tv_shichang, which is bound above into
    // clearShichang. This one is only a click source, with no activity field.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shichang, "method 'onViewClicked'");
    tvShichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_iszhekou, "method 'onViewClicked'");
    tvIszhekouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddShopServiceActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.tvFeilei = null;
    target.clearTiaoxingma = null;
    target.tvAotuTiaoxingma = null;
    target.clearPinyinma = null;
    target.clearLingshoujia = null;
    target.clearVipPrice = null;
    target.clearShichang = null;
    target.togbtnZhekou = null;
    target.tvPrint = null;
    target.navRight = null;
    target.togbtnFugou = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture the activity and the views would otherwise keep them.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvFeileiView.setOnClickListener(null);
    tvFeileiView = null;
    tvAotuTiaoxingmaView.setOnClickListener(null);
    tvAotuTiaoxingmaView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    tvShichangView.setOnClickListener(null);
    tvShichangView = null;
    tvIszhekouView.setOnClickListener(null);
    tvIszhekouView = null;
  }
}
