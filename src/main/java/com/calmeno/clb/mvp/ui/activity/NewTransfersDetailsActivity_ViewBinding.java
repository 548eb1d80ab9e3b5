/*
 * Binds the transfer detail screen's views into the fields of a NewTransfersDetailsActivity and
 * sends taps on its action button to onViewClicked. The constructor looks up eighteen views under
 * the given root and attaches one debouncing click listener. unbind, which may run only once,
 * clears all those fields and removes that listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class NewTransfersDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private NewTransfersDetailsActivity target;

  /**
   * The action button, kept only so unbind can remove its listener.
   */
  private View view7f09117d;

  @UiThread
  public NewTransfersDetailsActivity_ViewBinding(NewTransfersDetailsActivity target) {
    // Uses the decor view as the root so every view in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTransfersDetailsActivity_ViewBinding(NewTransfersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw here, so no field is left
    // silently null.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDecreaseTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_decrease_time, "field 'tvDecreaseTime'", TextView.class);
    target.tvDecreaseName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_decrease_name, "field 'tvDecreaseName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTargetShop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_target_shop, "field 'tvTargetShop'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The action button is found once, then both cast into tvAdd and given a listener; the
    // description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
    // Rapid repeat taps are collapsed into one onViewClicked call. This guards against sending the
    // same withdraw or stock-in request twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The join views are bound even when hidden, because initData may show them depending on the
    // transfer state.
    target.tvJoinTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
    target.tvJoinName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_join_name, "field 'tvJoinName'", TextView.class);
    target.llJoinInfo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_join_info, "field 'llJoinInfo'", LinearLayout.class);
    target.tvJoinNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_join_note, "field 'tvJoinNote'", TextView.class);
    target.clearJoinNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_join_note, "field 'clearJoinNote'", ClearEditText.class);
    target.llJoinNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_join_note, "field 'llJoinNote'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTransfersDetailsActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvOrderNum = null;
    target.tvTotalPrice = null;
    target.tvDecreaseTime = null;
    target.tvDecreaseName = null;
    target.tvNote = null;
    target.tvState = null;
    target.tvShopName = null;
    target.tvTargetShop = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.tvJoinTime = null;
    target.tvJoinName = null;
    target.llJoinInfo = null;
    target.tvJoinNote = null;
    target.clearJoinNote = null;
    target.llJoinNote = null;

    // The listener is detached before the view reference is dropped, so the button no longer holds
    // a listener that points back to the activity.
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
  }
}
