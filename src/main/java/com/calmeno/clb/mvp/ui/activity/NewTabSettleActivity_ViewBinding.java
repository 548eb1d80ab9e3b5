/*
 * Binds the settle screen's widgets from a root view into the activity's fields and sends clicks
 * on five of them to the activity's onViewClicked. The five are close, amount, the manager row and
 * two edit fields. All lookups run once in the constructor, and the five clickable views are also
 * kept here so unbind can detach their listeners. After unbind the activity's bound fields are
 * null, and a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewTabSettleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. unbind clears it to mark the binding as finished.
   */
  private NewTabSettleActivity target;

  /**
   * Kept only for unbind; the five View fields match the five views that get click listeners.
   */
  private View tvCloseView;

  private View tvAmountView;

  private View llManagerView;

  private View neditNoteView;

  private View neditManagerView;

  public NewTabSettleActivity_ViewBinding(NewTabSettleActivity target) {
    // Searches the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public NewTabSettleActivity_ViewBinding(final NewTabSettleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the required lookup throw
    // IllegalStateException with the field name. Every id below must therefore exist in the
    // inflated layout.
    target.recyclerviewOther = Utils.findRequiredViewAsType(source, R.id.recyclerview_other, "field 'recyclerviewOther'", RecyclerView.class);
    target.recyclerviewJizhang = Utils.findRequiredViewAsType(source, R.id.recyclerview_jizhang, "field 'recyclerviewJizhang'", RecyclerView.class);
    target.recyclerviewSaoma = Utils.findRequiredViewAsType(source, R.id.recyclerview_saoma, "field 'recyclerviewSaoma'", RecyclerView.class);
    target.recyclerviewSelete = Utils.findRequiredViewAsType(source, R.id.recyclerview_selete, "field 'recyclerviewSelete'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // The debouncing listener ignores extra clicks until the pending one is handled, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all five clickable views, and onViewClicked tells them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.reYouhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'reYouhui'", RelativeLayout.class);
    // This id, and several others, come from com.calmeno.tatavet.R, while the imported R is
    // com.calmeno.clb.R. Each id must stay with its own class.
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    target.recyclerviewDiscount = Utils.findRequiredViewAsType(source, R.id.recyclerview_discount, "field 'recyclerviewDiscount'", RecyclerView.class);
    target.recyclerviewButtom = Utils.findRequiredViewAsType(source, R.id.recyclerview_buttom, "field 'recyclerviewButtom'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_amount, "field 'tvAmount' and method 'onViewClicked'");
    target.tvAmount = Utils.castView(view, com.calmeno.tatavet.R.id.tv_amount, "field 'tvAmount'", TextView.class);
    tvAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbMoling = Utils.findRequiredViewAsType(source, R.id.cb_moling, "field 'cbMoling'", CheckBox.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    target.cbSms = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.cb_sms, "field 'cbSms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_manager, "field 'llManager' and method 'onViewClicked'");
    target.llManager = Utils.castView(view, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    llManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit fields also get click listeners, so tapping the note or manager field reaches
    // onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.nedit_note, "field 'neditNote' and method 'onViewClicked'");
    target.neditNote = Utils.castView(view, R.id.nedit_note, "field 'neditNote'", NewClearEditText.class);
    neditNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on plain fields such as these, so they need no entry in unbind's listener
    // cleanup.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.tvZhaoLing = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoLing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nedit_manager, "field 'neditManager' and method 'onViewClicked'");
    target.neditManager = Utils.castView(view, R.id.nedit_manager, "field 'neditManager'", NewClearEditText.class);
    neditManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top_phone, "field 'rlTop'", RelativeLayout.class);
    target.tvPayTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tvPayTip'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabSettleActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing goes through the local copy because this.target has already been set to null above.
    target.recyclerviewOther = null;
    target.recyclerviewJizhang = null;
    target.recyclerviewSaoma = null;
    target.recyclerviewSelete = null;
    target.tvClose = null;
    target.reYouhui = null;
    target.clearSerach = null;
    target.tvChaxun = null;
    target.recyclerviewDiscount = null;
    target.recyclerviewButtom = null;
    target.tvAmount = null;
    target.cbMoling = null;
    target.cbPrint = null;
    target.cbSms = null;
    target.llManager = null;
    target.neditNote = null;
    target.tvPrice = null;
    target.tvGotoPay = null;
    target.tvZhaoLing = null;
    target.neditManager = null;
    target.nestedscrollview = null;
    target.navBack = null;
    target.navTitle = null;
    target.rlTop = null;
    target.tvPayTip = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvAmountView.setOnClickListener(null);
    tvAmountView = null;
    llManagerView.setOnClickListener(null);
    llManagerView = null;
    neditNoteView.setOnClickListener(null);
    neditNoteView = null;
    neditManagerView.setOnClickListener(null);
    neditManagerView = null;
  }
}
