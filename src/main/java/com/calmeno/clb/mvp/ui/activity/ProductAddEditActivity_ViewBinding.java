/*
 * Wires ProductAddEditActivity's form widgets to its fields and routes clicks on fourteen views to
 * the activity. The constructor looks up each view under the given root and casts it to the
 * field's type. For each clickable view it keeps the View in a private field and attaches a
 * debouncing listener that calls click, plus onViewClicked for the add button. unbind reverses
 * this: it nulls every bound activity field and then detaches each stored listener, so the
 * activity no longer holds views and the views no longer call back into it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class ProductAddEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks this binding as already released.
   */
  private ProductAddEditActivity target;

  /**
   * Each View field like this one holds a view that got a click listener, and is used only so
   * unbind can remove that listener; widgets bound only as fields need no such reference.
   */
  private View tvRight2View;

  private View cbGYSView;

  private View tvGYSGoView;

  private View tvTXMGetView;

  private View tvDWView;

  private View cbBIGTypeView;

  private View cbSMALLTypeView;

  private View btnGoView;

  private View tvAddView;

  private View tvPrint1View;

  private View tvPrint2View;

  /**
   * The last three views are looked up only for their listener and are never assigned to an
   * activity field.
   */
  private View navBackView;

  private View layoutBrandNameView;

  private View addEditBrandGetView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this binding is created.
   */
  public ProductAddEditActivity_ViewBinding(ProductAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls into it until
   * unbind detaches that listener.
   */
  public ProductAddEditActivity_ViewBinding(final ProductAddEditActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws IllegalStateException naming the field when the id is absent
    // under source, so a missing layout id fails at bind time rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // Click-bound views are first found untyped so the same View can be stored for unbind and cast
    // separately for the field; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvRight2' and method 'click'");
    target.tvRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    tvRight2View = view;
    // The debouncing listener drops clicks that come while an earlier one is still pending reset,
    // and passes the tapped view to click as p0 so one method can serve every source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Most ids here come from the fully qualified com.calmeno.clb.R, while nav_title,
    // nav_right_text2, tv_add and nav_back use the imported com.calmeno.tatavet.R; an id must be
    // changed in its matching resource class.
    target.cbName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_name_check, "field 'cbName'", CheckBox.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_edit_gys, "field 'cbGYS' and method 'click'");
    // Cast to TextView to match the field's declared type; castView throws if the widget in the
    // layout is not a TextView or a subclass, and the same holds for cbBIG_TYPE and cbSMALL_TYPE
    // below.
    target.cbGYS = Utils.castView(view, com.calmeno.clb.R.id.add_edit_gys, "field 'cbGYS'", TextView.class);
    cbGYSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbGYS_tis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_gys_tis, "field 'cbGYS_tis'", CheckBox.class);
    target.cbGYS_shiyong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_shiyong, "field 'cbGYS_shiyong'", CheckBox.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_edit_gys_go, "field 'tvGYS_GO' and method 'click'");
    target.tvGYS_GO = Utils.castView(view, com.calmeno.clb.R.id.add_edit_gys_go, "field 'tvGYS_GO'", TextView.class);
    tvGYSGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetTXM = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_txm, "field 'cetTXM'", EditText.class);
    target.cetMutiTXM = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_muti_txm, "field 'cetMutiTXM'", EditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_edit_txm_get, "field 'tvTXM_GET' and method 'click'");
    target.tvTXM_GET = Utils.castView(view, com.calmeno.clb.R.id.add_edit_txm_get, "field 'tvTXM_GET'", TextView.class);
    tvTXMGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.CETName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_name, "field 'CETName'", ClearEditText.class);
    target.CETName_PY = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_name_py, "field 'CETName_PY'", ClearEditText.class);
    target.CET_GG = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_gg, "field 'CET_GG'", ClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_edit_dw, "field 'tvDW' and method 'click'");
    target.tvDW = Utils.castView(view, com.calmeno.clb.R.id.add_edit_dw, "field 'tvDW'", TextView.class);
    tvDWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_edit_big_type, "field 'cbBIG_TYPE' and method 'click'");
    target.cbBIG_TYPE = Utils.castView(view, com.calmeno.clb.R.id.add_edit_big_type, "field 'cbBIG_TYPE'", TextView.class);
    cbBIGTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbBIG_TYPE_tis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_big_type_tis, "field 'cbBIG_TYPE_tis'", CheckBox.class);
    target.cbSMALL_TYPE_tis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_small_type_tis, "field 'cbSMALL_TYPE_tis'", CheckBox.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_edit_small_type, "field 'cbSMALL_TYPE' and method 'click'");
    target.cbSMALL_TYPE = Utils.castView(view, com.calmeno.clb.R.id.add_edit_small_type, "field 'cbSMALL_TYPE'", TextView.class);
    cbSMALLTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The price widgets below are bound as fields only, with no listener attached, so this binding
    // reports none of their changes.
    target.cbPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_price_check, "field 'cbPrice'", CheckBox.class);
    target.CETPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_price, "field 'CETPrice'", ClearEditText.class);
    target.cbSJ = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_sj_check, "field 'cbSJ'", CheckBox.class);
    target.cetShouJia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_sj, "field 'cetShouJia'", ClearEditText.class);
    // Containers are cast to RelativeLayout, so changing a container's type in the layout makes
    // binding throw.
    target.purchasePriceLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_purchase_price_layout, "field 'purchasePriceLayout'", RelativeLayout.class);
    target.cetPriceHYJ = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_price_hyj, "field 'cetPriceHYJ'", ClearEditText.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_price_layout, "field 'priceLayout'", RelativeLayout.class);
    // The three ToggleButtons get no listener here; their checked state is only reachable through
    // the activity's fields.
    target.tbDZ = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_dz, "field 'tbDZ'", ToggleButton.class);
    target.cetQCKC = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_qckc, "field 'cetQCKC'", ClearEditText.class);
    target.tbFKCXS = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_fkcxs, "field 'tbFKCXS'", ToggleButton.class);
    target.tbTX = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_kc_tx, "field 'tbTX'", ToggleButton.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, com.calmeno.clb.R.id.add_go, "field 'btnGo'", TextView.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.addPatType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_pat, "field 'addPatType'", TextView.class);
    target.cetBrandName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.brand_name, "field 'cetBrandName'", ClearEditText.class);
    target.layoutQCKC = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_qckc_layout, "field 'layoutQCKC'", RelativeLayout.class);
    target.cetRemind = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_remind, "field 'cetRemind'", ClearEditText.class);
    target.layoutRemind = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_edit_remind_layout, "field 'layoutRemind'", RelativeLayout.class);
    // The add button has two bindings: one debounced callback runs click(p0) first and then
    // onViewClicked(), always in that order.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd', method 'click', and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
        // Runs only after click returns normally; if click throws, onViewClicked is skipped for
        // that tap.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_print1, "field 'tvPrint1' and method 'click'");
    target.tvPrint1 = Utils.castView(view, com.calmeno.clb.R.id.tv_print1, "field 'tvPrint1'", TextView.class);
    tvPrint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_print2, "field 'tvPrint2' and method 'click'");
    target.tvPrint2 = Utils.castView(view, com.calmeno.clb.R.id.tv_print2, "field 'tvPrint2'", TextView.class);
    tvPrint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The quchong, yongyao and avg-price groups each bind a CheckBox, one or two text widgets and
    // a RelativeLayout container, all without listeners.
    target.cbQuchongType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_quchong_type, "field 'cbQuchongType'", CheckBox.class);
    target.tvQuchong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_quchong, "field 'tvQuchong'", TextView.class);
    target.rlQuchongType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_quchong_type, "field 'rlQuchongType'", RelativeLayout.class);
    target.cbYongyao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_yongyao, "field 'cbYongyao'", CheckBox.class);
    target.cedYongyao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ced_yongyao, "field 'cedYongyao'", ClearEditText.class);
    target.rlYongyao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_yongyao, "field 'rlYongyao'", RelativeLayout.class);
    target.cbAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_avg_price, "field 'cbAvgPrice'", CheckBox.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.editAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_avg_price, "field 'editAvgPrice'", ClearEditText.class);
    target.addAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_avg_price, "field 'addAvgPrice'", RelativeLayout.class);
    // nav_back is only listened to, not stored in an activity field; navBackView exists only so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The brand row and the brand lookup view route to the same click method as every other
    // listener here.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.layout_brand_name, "method 'click'");
    layoutBrandNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_edit_brand_get, "method 'click'");
    addEditBrandGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Can succeed once per binding; a second call throws at the guard below.
   */
  @Override
  public void unbind() {
    ProductAddEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the guard, even though the work below has
    // not yet run.
    this.target = null;

    // Clearing these fields drops the activity's references into the view tree; the order of these
    // assignments does not matter.
    target.tvTitle = null;
    target.tvRight2 = null;
    target.cbName = null;
    target.cbGYS = null;
    target.cbGYS_tis = null;
    target.cbGYS_shiyong = null;
    target.tvGYS_GO = null;
    target.cetTXM = null;
    target.cetMutiTXM = null;
    target.tvTXM_GET = null;
    target.CETName = null;
    target.CETName_PY = null;
    target.CET_GG = null;
    target.tvDW = null;
    target.cbBIG_TYPE = null;
    target.cbBIG_TYPE_tis = null;
    target.cbSMALL_TYPE_tis = null;
    target.cbSMALL_TYPE = null;
    target.cbPrice = null;
    target.CETPrice = null;
    target.cbSJ = null;
    target.cetShouJia = null;
    target.purchasePriceLayout = null;
    target.cetPriceHYJ = null;
    target.priceLayout = null;
    target.tbDZ = null;
    target.cetQCKC = null;
    target.tbFKCXS = null;
    target.tbTX = null;
    target.btnGo = null;
    target.addPatType = null;
    target.cetBrandName = null;
    target.layoutQCKC = null;
    target.cetRemind = null;
    target.layoutRemind = null;
    target.tvAdd = null;
    target.tvPrint1 = null;
    target.tvPrint2 = null;
    target.cbQuchongType = null;
    target.tvQuchong = null;
    target.rlQuchongType = null;
    target.cbYongyao = null;
    target.cedYongyao = null;
    target.rlYongyao = null;
    target.cbAvgPrice = null;
    target.tvAvgPrice = null;
    target.editAvgPrice = null;
    target.addAvgPrice = null;

    // Removing each listener breaks the link from view to activity that the anonymous listeners
    // hold by capturing target. This relies on every stored View being set, which holds because a
    // constructor that threw leaves no binding to unbind.
    tvRight2View.setOnClickListener(null);
    tvRight2View = null;
    cbGYSView.setOnClickListener(null);
    cbGYSView = null;
    tvGYSGoView.setOnClickListener(null);
    tvGYSGoView = null;
    tvTXMGetView.setOnClickListener(null);
    tvTXMGetView = null;
    tvDWView.setOnClickListener(null);
    tvDWView = null;
    cbBIGTypeView.setOnClickListener(null);
    cbBIGTypeView = null;
    cbSMALLTypeView.setOnClickListener(null);
    cbSMALLTypeView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvPrint1View.setOnClickListener(null);
    tvPrint1View = null;
    tvPrint2View.setOnClickListener(null);
    tvPrint2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    layoutBrandNameView.setOnClickListener(null);
    layoutBrandNameView = null;
    addEditBrandGetView.setOnClickListener(null);
    addEditBrandGetView = null;
  }
}
