/*
 * Fills the view fields of GroupAreaProductDetailActivity by finding each id inside a source view
 * and casting it to the field's declared type. It also routes clicks on three of those views to
 * the activity's single onViewClicked handler through debouncing listeners. The constructor binds
 * everything in one pass, and a missing id or wrong view class stops binding with an exception.
 * unbind reverses the work: it nulls every field and detaches the three listeners. It may be
 * called only once, because a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GroupAreaProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind call is detected.
   */
  private GroupAreaProductDetailActivity target;

  /**
   * The clickable views are kept here apart from the activity's fields, because unbind nulls those
   * fields before it still needs these views to remove their listeners.
   */
  private View tvKefuView;
  private View tvGouwucheView;
  private View tvJiaruView;

  /**
   * Looks ids up under the activity window's decor view, so the activity's layout must already be
   * set when this runs, or the required lookups fail.
   */
  public GroupAreaProductDetailActivity_ViewBinding(GroupAreaProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. The description string, such as "field 'navBack'", names the
   * failing field in the exception message when an id is absent or the view has the wrong class.
   */
  public GroupAreaProductDetailActivity_ViewBinding(GroupAreaProductDetailActivity target,
      View source) {
    this.target = target;

    // A temporary reused for the three clickable views, each of which needs both a cast into its
    // field and a click listener.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Most ids come from com.calmeno.clb.R while a few come from com.calmeno.tatavet.R; moving a layout or
    // id between modules means updating the matching prefix.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_product_img, "field 'ivProductImg'", SelectableRoundedImageView.class);
    target.tvPricePifajia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPricePifajia'", TextView.class);
    target.tvPriceJinayi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price2, "field 'tvPriceJinayi'", TextView.class);
    target.tvPriceHx = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price_hx, "field 'tvPriceHx'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.rlCountDown = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvGuige0 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_guige0, "field 'tvGuige0'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tlGuige = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tl_guige, "field 'tlGuige'", RelativeLayout.class);
    target.tvYunfeiTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yunfei_title, "field 'tvYunfeiTitle'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.rlYunfei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_yunfei, "field 'rlYunfei'", RelativeLayout.class);
    // The only field bound as a plain View, so no cast is done and any view class is accepted.
    target.viewAddress = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_address, "field 'viewAddress'");
    target.tvZengsong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zengsong, "field 'tvZengsong'", TextView.class);
    target.recyclerviewZengsong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_zengsong, "field 'recyclerviewZengsong'", RecyclerView.class);
    target.rlZengsong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.webview, "field 'webview'", WebView.class);
    target.flowlayoutGuige1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_guige1, "field 'flowlayoutGuige1'", TagFlowLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlEnd1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_end1, "field 'rlEnd1'", RelativeLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The description names both the field and the method, so a failed lookup shows that the click
    // handler was also affected.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, com.calmeno.clb.R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has finished
    // dispatching, so a quick double tap calls onViewClicked once. All three views share that
    // handler, so it must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onViewClicked'");
    target.tvGouwuche = Utils.castView(view, com.calmeno.clb.R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    tvGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between two clickable views but given no listener; only the views with a saved
    // reference get one.
    target.tvBuyNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_jiaru, "field 'tvJiaru' and method 'onViewClicked'");
    target.tvJiaru = Utils.castView(view, com.calmeno.clb.R.id.tv_jiaru, "field 'tvJiaru'", TextView.class);
    tvJiaruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
    // Resolved from com.calmeno.tatavet.R, like navBack, navTitle and tvAdd.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has already been set to null.
    GroupAreaProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so even a failure partway through makes a later unbind
    // throw instead of running twice.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.ivProductImg = null;
    target.tvPricePifajia = null;
    target.tvPriceJinayi = null;
    target.tvPriceHx = null;
    target.tvTimeTip = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llTime = null;
    target.rlCountDown = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.llShare = null;
    target.tvGuige0 = null;
    target.tvGuige = null;
    target.tlGuige = null;
    target.tvYunfeiTitle = null;
    target.tvYunfei = null;
    target.rlYunfei = null;
    target.viewAddress = null;
    target.tvZengsong = null;
    target.recyclerviewZengsong = null;
    target.rlZengsong = null;
    target.webview = null;
    target.flowlayoutGuige1 = null;
    target.llTop = null;
    target.rlEnd1 = null;
    target.tvAdd = null;
    target.tvKefu = null;
    target.tvGouwuche = null;
    target.tvBuyNum = null;
    target.tvJiaru = null;
    target.rlBottom1 = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    // Without this the views could keep the unbound activity reachable.
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvGouwucheView.setOnClickListener(null);
    tvGouwucheView = null;
    tvJiaruView.setOnClickListener(null);
    tvJiaruView = null;
  }
}
