/*
 * Connects a FosterDetailsActivity to its layout. The constructor looks up each required view by
 * id, casts it into the matching field of the activity, and attaches debounced click listeners
 * that forward to the activity's onClick or onViewClicked. Views that carry a listener are also
 * kept in private fields, so that unbind can detach those listeners later. Lookups go through the
 * given root view, and a missing id or wrong view type fails at once. unbind may be called only
 * once; it nulls the activity's fields and the kept views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FosterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null also marks the bindings as cleared.
   */
  private FosterDetailsActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove the listeners; views with no
   * listener are not stored here.
   */
  private View sTimeView;
  private View eTimeView;
  private View sexView;
  private View goView;
  private View cashierClearView;
  private View cashierAddView;
  private View addDepositView;
  private View navBackView;
  private View addFosterLayoutView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found.
   */
  public FosterDetailsActivity_ViewBinding(FosterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source in a fixed order. The string passed with each lookup names the
   * field or method for the error raised when an id is absent or the view has the wrong type.
   */
  public FosterDetailsActivity_ViewBinding(final FosterDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View first because the same instance is both cast into the field and
    // stored for later listener removal.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.search_start_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, com.calmeno.clb.R.id.search_start_time, "field 'tvSTime'", TextView.class);
    sTimeView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.search_end_time, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, com.calmeno.clb.R.id.search_end_time, "field 'tvETime'", TextView.class);
    eTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cetPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_price, "field 'cetPrice'", ClearEditText.class);
    target.cetYuCun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_y_c, "field 'cetYuCun'", ClearEditText.class);
    target.cetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_name, "field 'cetName'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetPetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_pet_name, "field 'cetPetName'", ClearEditText.class);
    target.cetPetType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_pet_type, "field 'cetPetType'", ClearEditText.class);
    target.cetMao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_mao, "field 'cetMao'", ClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_foster_sex, "field 'cetSex' and method 'onClick'");
    target.cetSex = Utils.castView(view, com.calmeno.clb.R.id.add_foster_sex, "field 'cetSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cetRemark = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_remark, "field 'cetRemark'", ClearEditText.class);
    target.cbHL = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_h_l, "field 'cbHL'", CheckBox.class);
    target.cbZK = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_z_k, "field 'cbZK'", CheckBox.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_foster_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = Utils.castView(view, com.calmeno.clb.R.id.add_foster_go, "field 'tvGo'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_user, "field 'tvUser'", TextView.class);
    target.cetTZ = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_tz, "field 'cetTZ'", ClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The cashier buttons route to onViewClicked instead of onClick, so their handling lives in
    // that method.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.cashier_clear, "field 'cashierClear' and method 'onViewClicked'");
    target.cashierClear = Utils.castView(view, com.calmeno.clb.R.id.cashier_clear, "field 'cashierClear'", TextView.class);
    cashierClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.cashier_add, "field 'cashierAdd' and method 'onViewClicked'");
    target.cashierAdd = Utils.castView(view, com.calmeno.clb.R.id.cashier_add, "field 'cashierAdd'", TextView.class);
    cashierAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayoutFl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_fl, "field 'flowlayoutFl'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_add_deposit, "field 'tvAddDeposit', method 'onViewClicked', and method 'onClick'");
    target.tvAddDeposit = Utils.castView(view, com.calmeno.clb.R.id.tv_add_deposit, "field 'tvAddDeposit'", TextView.class);
    addDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view is wired to two handlers: each click calls onViewClicked first and then
        // onClick with the same view, so both methods receive its id.
        target.onViewClicked(p0);
        target.onClick(p0);
      }
    });
    // The back and add-foster-layout views bind no field, only a listener, so the activity sees
    // them only through the click callback's argument.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_foster_layout, "method 'onClick'");
    addFosterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FosterDetailsActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer references the activity even if a later step throws.
    this.target = null;

    target.tvTitle = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.cetPrice = null;
    target.cetYuCun = null;
    target.cetName = null;
    target.cetPhone = null;
    target.cetPetName = null;
    target.cetPetType = null;
    target.cetMao = null;
    target.cetSex = null;
    target.cetRemark = null;
    target.cbHL = null;
    target.cbZK = null;
    target.tvGo = null;
    target.tvUser = null;
    target.cetTZ = null;
    target.recyclerview = null;
    target.cashierClear = null;
    target.cashierAdd = null;
    target.flowlayoutFl = null;
    target.tvAddDeposit = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds
    // the activity and would otherwise keep it reachable through the view.
    sTimeView.setOnClickListener(null);
    sTimeView = null;
    eTimeView.setOnClickListener(null);
    eTimeView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    goView.setOnClickListener(null);
    goView = null;
    cashierClearView.setOnClickListener(null);
    cashierClearView = null;
    cashierAddView.setOnClickListener(null);
    cashierAddView = null;
    addDepositView.setOnClickListener(null);
    addDepositView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    addFosterLayoutView.setOnClickListener(null);
    addFosterLayoutView = null;
  }
}
