/*
 * Connects the views of a NewPhoneManageFragment layout to the fragment's fields and routes clicks
 * on eleven of them to its single onViewClicked method. The constructor finds each id under the
 * root view and casts it to the field's type. For each clickable view it stores a reference and
 * attaches a debouncing listener. unbind reverses this: it drops the target, nulls every view
 * field and removes every listener. A binding therefore serves one view lifetime, and calling
 * unbind twice throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.youth.banner.Banner;

public class NewPhoneManageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a second call.
   */
  private NewPhoneManageFragment target;

  /**
   * Each of the eleven View fields below holds one clickable view so that unbind can remove its
   * listener. Views bound to a field without a handler need no such reference.
   */
  private View storeNameClick;

  private View tixingClick;

  private View nameClick;

  private View levelClick;

  private View mineMoreClick;

  private View todayClick;

  private View balanceClick;

  private View profitClick;

  private View stickImgClick;

  private View shopStateRedClick;

  private View nicknameClick;

  /**
   * The view ids come from two R classes, the imported com.calmeno.clb.R and the fully named
   * com.calmeno.tatavet.R. Each id has to exist in the R it is read from.
   */
  public NewPhoneManageFragment_ViewBinding(final NewPhoneManageFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing under source, and castView throws it if
    // the view has the wrong type; fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    storeNameClick = view;
    // Every listener in this constructor forwards to onViewClicked with the clicked view, so the
    // fragment must branch on the view or its id. Debouncing drops a further click on any
    // debounced view until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tixing, "field 'ivTixing' and method 'onViewClicked'");
    // castView checks the view against TextView and throws otherwise, so the view with id
    // iv_tixing must be a TextView or a subclass of it.
    target.ivTixing = Utils.castView(view, R.id.iv_tixing, "field 'ivTixing'", TextView.class);
    tixingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
    nameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    levelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_more, "field 'tvMineMore' and method 'onViewClicked'");
    target.tvMineMore = Utils.castView(view, R.id.tv_mine_more, "field 'tvMineMore'", TextView.class);
    mineMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_today is bound without a handler, and its container ll_today below takes the click;
    // tv_balance with ll_balance and tv_profit with ll_profit repeat this pairing.
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_today, "field 'llToday' and method 'onViewClicked'");
    target.llToday = Utils.castView(view, R.id.ll_today, "field 'llToday'", LinearLayout.class);
    todayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    balanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_profit, "field 'llProfit' and method 'onViewClicked'");
    target.llProfit = Utils.castView(view, R.id.ll_profit, "field 'llProfit'", LinearLayout.class);
    profitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stick_img, "field 'stickImg' and method 'onViewClicked'");
    // The view must be a CircleImageView or a subclass of it, or castView throws.
    target.stickImg = Utils.castView(view, R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    stickImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tv_trial the views are bound to fields only, with no click handling.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerviewYewu = Utils.findRequiredViewAsType(source, R.id.recyclerview_yewu, "field 'recyclerviewYewu'", RecyclerView.class);
    target.recyclerviewZengzhi = Utils.findRequiredViewAsType(source, R.id.recyclerview_zengzhi, "field 'recyclerviewZengzhi'", RecyclerView.class);
    // The field names and ids differ here: recyclerviewMb reads recyclerview_sanfang and
    // recyclerviewDp reads recyclerview_dianpu. Renaming an id in the layout therefore means
    // changing the id here, not the field.
    target.recyclerviewMb = Utils.findRequiredViewAsType(source, R.id.recyclerview_sanfang, "field 'recyclerviewMb'", RecyclerView.class);
    target.recyclerviewDp = Utils.findRequiredViewAsType(source, R.id.recyclerview_dianpu, "field 'recyclerviewDp'", RecyclerView.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvTodayText = Utils.findRequiredViewAsType(source, R.id.tv_today_text, "field 'tvTodayText'", TextView.class);
    target.tvBalanceText = Utils.findRequiredViewAsType(source, R.id.tv_balance_text, "field 'tvBalanceText'", TextView.class);
    target.tvProfitText = Utils.findRequiredViewAsType(source, R.id.tv_profit_text, "field 'tvProfitText'", TextView.class);
    target.tvTrial = Utils.findRequiredViewAsType(source, R.id.tv_trial, "field 'tvTrial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_state_red, "field 'ivShopStateRed' and method 'onViewClicked'");
    target.ivShopStateRed = Utils.castView(view, R.id.iv_shop_state_red, "field 'ivShopStateRed'", ImageView.class);
    shopStateRedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYwgl = Utils.findRequiredViewAsType(source, R.id.tv_ywgl, "field 'tvYwgl'", TextView.class);
    target.tvHyzx = Utils.findRequiredViewAsType(source, R.id.tv_hyzx, "field 'tvHyzx'", TextView.class);
    target.tvDppz = Utils.findRequiredViewAsType(source, R.id.tv_dppz, "field 'tvDppz'", TextView.class);
    target.tvZzfw = Utils.findRequiredViewAsType(source, R.id.tv_zzfw, "field 'tvZzfw'", TextView.class);
    target.llYwgl = Utils.findRequiredViewAsType(source, R.id.ll_ywgl, "field 'llYwgl'", LinearLayout.class);
    target.llHyzx = Utils.findRequiredViewAsType(source, R.id.ll_hyzx, "field 'llHyzx'", LinearLayout.class);
    // rl_nickname gets a click handler but no field. Its description names only the method, and
    // nicknameClick is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    nicknameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPhoneManageFragment target = this.target;
    // The first unbind sets this.target to null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines null each of the 32 fields the constructor set, so the fragment holds no views
    // after unbinding. A field added to the constructor needs a matching line here.
    target.tvStoreName = null;
    target.ivTixing = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvMineMore = null;
    target.tvToday = null;
    target.llToday = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.tvProfit = null;
    target.llProfit = null;
    target.stickImg = null;
    target.banner = null;
    target.tvMore = null;
    target.recyclerviewYewu = null;
    target.recyclerviewZengzhi = null;
    target.recyclerviewMb = null;
    target.recyclerviewDp = null;
    target.homeScrollView = null;
    target.mSwipeRefreshLayout = null;
    target.layoutAccess = null;
    target.tvTodayText = null;
    target.tvBalanceText = null;
    target.tvProfitText = null;
    target.tvTrial = null;
    target.ivShopStateRed = null;
    target.tvYwgl = null;
    target.tvHyzx = null;
    target.tvDppz = null;
    target.tvZzfw = null;
    target.llYwgl = null;
    target.llHyzx = null;

    // The listeners capture the constructor's target parameter, so the views keep the fragment
    // reachable until each listener is set to null.
    storeNameClick.setOnClickListener(null);
    storeNameClick = null;
    tixingClick.setOnClickListener(null);
    tixingClick = null;
    nameClick.setOnClickListener(null);
    nameClick = null;
    levelClick.setOnClickListener(null);
    levelClick = null;
    mineMoreClick.setOnClickListener(null);
    mineMoreClick = null;
    todayClick.setOnClickListener(null);
    todayClick = null;
    balanceClick.setOnClickListener(null);
    balanceClick = null;
    profitClick.setOnClickListener(null);
    profitClick = null;
    stickImgClick.setOnClickListener(null);
    stickImgClick = null;
    shopStateRedClick.setOnClickListener(null);
    shopStateRedClick = null;
    // rl_nickname has no target field, so removing its listener is all the cleanup it needs.
    nicknameClick.setOnClickListener(null);
    nicknameClick = null;
  }
}
