/*
 * Finds each view that NewPhoneAddProductActivity uses inside a root view, stores it in the
 * matching field of the activity, and wires twelve of those views to the activity's single
 * onViewClicked(View) handler. The constructor does all the binding in one pass. It also keeps
 * each clickable view in a private field of this object so that unbind() can later remove that
 * view's listener. unbind() reverses the constructor: it nulls the view fields it lists on the
 * activity, removes the twelve listeners and can run only once. The layout must already hold every
 * required id with a compatible type, or binding stops with an exception.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release the bindings through that interface; each instance
 * covers one bind and at most one successful unbind.
 */
public class NewPhoneAddProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. The constructor sets it and unbind() clears it,
   * and unbind() treats a null value here as a second call.
   */
  private NewPhoneAddProductActivity target;

  /**
   * Keeps one of the twelve clickable views so unbind() can remove its listener; views bound
   * without a listener get no field of their own here.
   */
  private View view7f0911ae;

  private View view7f0912c8;

  private View view7f090a0b;

  private View view7f0912f5;

  private View view7f090a18;

  private View view7f09126f;

  private View view7f0914a5;

  private View view7f09146f;

  private View view7f0916f0;

  private View view7f09134c;

  private View view7f0912dd;

  private View view7f091347;

  /**
   * Binds against the activity window's decor view, so lookups search the whole window.
   * setContentView must have run before this, or the required lookups find nothing and throw.
   */
  public NewPhoneAddProductActivity_ViewBinding(NewPhoneAddProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the same lookups work on any view tree that holds
   * every required id. Each step either succeeds or throws IllegalStateException, and fields
   * assigned before the failing step stay set on the target.
   */
  public NewPhoneAddProductActivity_ViewBinding(final NewPhoneAddProductActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id. The
    // string names the field and the method and appears only in that exception's message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException naming the
    // field when the layout holds an unrelated type.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    // Remembered so unbind() can call setOnClickListener(null) on exactly this view.
    view7f090a0b = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after an earlier one. The flag it uses is shared by all debounced listeners, so a
    // quick double tap on two different views reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls the same handler with itself as v, so
        // onViewClicked must tell them apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It serves views that
    // need a field but no listener, so this object keeps no reference to them.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R. Either way, the id must be
    // present in the layout inflated for this activity, or the lookup fails.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // NewClearEditText fields are cast to that widget class, so a plain EditText under this id in
    // the layout makes binding throw.
    target.clearProductName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    // Same four steps as nav_back: find, cast, remember, attach the listener. Each clickable view
    // below follows them, except tv_fugou at the end, which has no field.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_feilei, "field 'tvFeilei' and method 'onViewClicked'");
    target.tvFeilei = Utils.castView(view, com.calmeno.clb.R.id.tv_feilei, "field 'tvFeilei'", TextView.class);
    view7f0912c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTiaoxingma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaoxingma, "field 'tvTiaoxingma'", TextView.class);
    target.clearTiaoxingma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_tiaoxingma, "field 'clearTiaoxingma'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_aotu_tiaoxingma, "field 'tvAotuTiaoxingma' and method 'onViewClicked'");
    target.tvAotuTiaoxingma = Utils.castView(view, com.calmeno.clb.R.id.tv_aotu_tiaoxingma, "field 'tvAotuTiaoxingma'", TextView.class);
    view7f0911ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoreTiaoxingma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_more_tiaoxingma, "field 'tvMoreTiaoxingma'", TextView.class);
    target.clearMoreTiaoxingma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_more_tiaoxingma, "field 'clearMoreTiaoxingma'", NewClearEditText.class);
    target.tvPinyinma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pinyinma, "field 'tvPinyinma'", TextView.class);
    target.clearPinyinma = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pinyinma, "field 'clearPinyinma'", NewClearEditText.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.clearGuige = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_guige, "field 'clearGuige'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_danwei, "field 'tvDanwei' and method 'onViewClicked'");
    target.tvDanwei = Utils.castView(view, com.calmeno.clb.R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    view7f09126f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = Utils.castView(view, com.calmeno.clb.R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    view7f0914a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gongyingshang, "field 'tvGongyingshang' and method 'onViewClicked'");
    target.tvGongyingshang = Utils.castView(view, com.calmeno.clb.R.id.tv_gongyingshang, "field 'tvGongyingshang'", TextView.class);
    view7f0912f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pat_type, "field 'tvPatType' and method 'onViewClicked'");
    target.tvPatType = Utils.castView(view, com.calmeno.clb.R.id.tv_pat_type, "field 'tvPatType'", TextView.class);
    view7f09146f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBaozhiqi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_baozhiqi, "field 'tvBaozhiqi'", TextView.class);
    target.clearBaozhiqi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_baozhiqi, "field 'clearBaozhiqi'", NewClearEditText.class);
    // CheckBox fields get no listener here, so changes to their checked state do not go through
    // onViewClicked by way of this class.
    target.togbtnBaozhiqi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_baozhiqi, "field 'togbtnBaozhiqi'", CheckBox.class);
    target.tvLingshoujia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_lingshoujia, "field 'tvLingshoujia'", TextView.class);
    target.clearLingshoujia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_lingshoujia, "field 'clearLingshoujia'", NewClearEditText.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.clearVipPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_vip_price, "field 'clearVipPrice'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_iskuncunyujing, "field 'tvIskuncunyujing' and method 'onViewClicked'");
    target.tvIskuncunyujing = Utils.castView(view, com.calmeno.clb.R.id.tv_iskuncunyujing, "field 'tvIskuncunyujing'", TextView.class);
    view7f091347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.togbtnKuncunyujing = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_kuncunyujing, "field 'togbtnKuncunyujing'", CheckBox.class);
    target.tvKucunNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_kucun_num, "field 'tvKucunNum'", TextView.class);
    target.clearTvKucunNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_tv_kucun_num, "field 'clearTvKucunNum'", NewClearEditText.class);
    target.tvDai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dai, "field 'tvDai'", TextView.class);
    target.tvIsfukuncun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_isfukuncun, "field 'tvIsfukuncun'", TextView.class);
    target.togbtnFukuncun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_fukuncun, "field 'togbtnFukuncun'", CheckBox.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_iszhekou, "field 'tvIszhekou' and method 'onViewClicked'");
    target.tvIszhekou = Utils.castView(view, com.calmeno.clb.R.id.tv_iszhekou, "field 'tvIszhekou'", TextView.class);
    view7f09134c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only tv_iszhekou above carries a listener from this class; taps on this CheckBox just toggle
    // it unless the activity adds its own listener.
    target.togbtnZhekou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_zhekou, "field 'togbtnZhekou'", CheckBox.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_zhongliang, "field 'tvZhongliang' and method 'onViewClicked'");
    target.tvZhongliang = Utils.castView(view, com.calmeno.clb.R.id.tv_zhongliang, "field 'tvZhongliang'", TextView.class);
    view7f0916f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clearZhongliang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_zhongliang, "field 'clearZhongliang'", NewClearEditText.class);
    target.tvImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_img, "field 'tvImg'", TextView.class);
    // recyclerview and refreshLayout resolve through com.calmeno.tatavet.R, like nav_back and
    // nav_title, unlike most fields here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.clearAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_avg_price, "field 'clearAvgPrice'", NewClearEditText.class);
    // Container fields are cast like the others, so the view under this id must be a
    // RelativeLayout or a subclass of it.
    target.rlAvg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_avg, "field 'rlAvg'", RelativeLayout.class);
    target.rlYujing = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_yujing, "field 'rlYujing'", RelativeLayout.class);
    target.clearBaozhiqiDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_baozhiqi_day, "field 'clearBaozhiqiDay'", NewClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.togbtnFugou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_fugou, "field 'togbtnFugou'", CheckBox.class);
    target.tvBaozhiqiDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_baozhiqi_day, "field 'tvBaozhiqiDay'", TextView.class);
    target.togbtnNewkucun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_newkucun, "field 'togbtnNewkucun'", CheckBox.class);
    target.rlNewkucunChek = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_newkucun_chek, "field 'rlNewkucunChek'", RelativeLayout.class);
    target.clearTvNewKucunNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_tv_new_kucun_num, "field 'clearTvNewKucunNum'", NewClearEditText.class);
    target.tvDaiNew = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dai_new, "field 'tvDaiNew'", TextView.class);
    target.rlNewKucun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_new_kucun, "field 'rlNewKucun'", RelativeLayout.class);
    target.clearJinhdanjia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_jinhdanjia, "field 'clearJinhdanjia'", NewClearEditText.class);
    target.llChuqikucun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_chuqikucun, "field 'llChuqikucun'", LinearLayout.class);
    target.rlStandardPurchasePrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_standard_purchase_price, "field 'rlStandardPurchasePrice'", RelativeLayout.class);
    target.clearStandardPurchasePrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_standard_purchase_price, "field 'clearStandardPurchasePrice'", NewClearEditText.class);
    // tv_fugou gets a click listener but no field on the activity, so its description names only
    // the method. It is a different view from togbtnFugou, which is bound above without a
    // listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_fugou, "method 'onViewClicked'");
    // Stored even without an activity field, so unbind() can still remove its listener.
    view7f0912dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings. A second call throws, because the first call has already cleared
   * target.
   */
  @Override
  public void unbind() {
    NewPhoneAddProductActivity target = this.target;
    // A repeated call fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object stops referring to the activity and any later call hits the
    // check above.
    this.target = null;

    // Nulls the view fields this method lists, so the activity holds none of these views after
    // unbind; any later read of these fields gives null.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvName = null;
    target.clearProductName = null;
    target.tvFeilei = null;
    target.tvTiaoxingma = null;
    target.clearTiaoxingma = null;
    target.tvAotuTiaoxingma = null;
    target.tvMoreTiaoxingma = null;
    target.clearMoreTiaoxingma = null;
    target.tvPinyinma = null;
    target.clearPinyinma = null;
    target.tvGuige = null;
    target.clearGuige = null;
    target.tvDanwei = null;
    target.tvPinpai = null;
    target.tvGongyingshang = null;
    target.tvPatType = null;
    target.tvBaozhiqi = null;
    target.clearBaozhiqi = null;
    target.togbtnBaozhiqi = null;
    target.tvLingshoujia = null;
    target.clearLingshoujia = null;
    target.tvVipPrice = null;
    target.clearVipPrice = null;
    target.tvIskuncunyujing = null;
    target.togbtnKuncunyujing = null;
    target.tvKucunNum = null;
    target.clearTvKucunNum = null;
    target.tvDai = null;
    target.tvIsfukuncun = null;
    target.togbtnFukuncun = null;
    target.tvIszhekou = null;
    target.togbtnZhekou = null;
    target.tvZhongliang = null;
    target.clearZhongliang = null;
    target.tvImg = null;
    target.recyclerview = null;
    target.tvPrint = null;
    target.tvAvgPrice = null;
    target.clearAvgPrice = null;
    target.rlAvg = null;
    target.rlYujing = null;
    target.clearBaozhiqiDay = null;
    target.refreshLayout = null;
    target.togbtnFugou = null;
    target.tvBaozhiqiDay = null;
    target.togbtnNewkucun = null;
    target.rlNewkucunChek = null;
    target.clearTvNewKucunNum = null;
    target.tvDaiNew = null;
    target.rlNewKucun = null;
    target.clearJinhdanjia = null;
    target.llChuqikucun = null;
    target.rlStandardPurchasePrice = null;
    target.clearStandardPurchasePrice = null;

    // Each listener is an anonymous class that captures target. Removing it keeps the views from
    // holding the activity reachable, and the stored view reference is dropped right after.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
    view7f0912c8.setOnClickListener(null);
    view7f0912c8 = null;
    view7f0911ae.setOnClickListener(null);
    view7f0911ae = null;
    view7f09126f.setOnClickListener(null);
    view7f09126f = null;
    view7f0914a5.setOnClickListener(null);
    view7f0914a5 = null;
    view7f0912f5.setOnClickListener(null);
    view7f0912f5 = null;
    view7f09146f.setOnClickListener(null);
    view7f09146f = null;
    view7f091347.setOnClickListener(null);
    view7f091347 = null;
    view7f09134c.setOnClickListener(null);
    view7f09134c = null;
    view7f0916f0.setOnClickListener(null);
    view7f0916f0 = null;
    // tv_fugou's listener is removed last, matching its place at the end of the constructor.
    view7f0912dd.setOnClickListener(null);
    view7f0912dd = null;
  }
}
