/*
 * ButterKnife binding for ChierRefundGoodsActivity. The constructor looks up each view by id from
 * a root view, assigns it to the activity's fields and attaches debounced listeners that forward
 * to onViewClicked. unbind clears those fields and listeners, and can run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class ChierRefundGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChierRefundGoodsActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View clearNumberClickView;
  private View clearPriceClickView;
  private View clearPaytypeClickView;
  private View verificationCodeClickView;

  public ChierRefundGoodsActivity_ViewBinding(ChierRefundGoodsActivity target) {
    // With this constructor, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChierRefundGoodsActivity_ViewBinding(final ChierRefundGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.clear_number, "field 'clearNumber' and method 'onViewClicked'");
    target.clearNumber = Utils.castView(view, R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    clearNumberClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach doClick, which
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_price, "field 'clearPrice' and method 'onViewClicked'");
    target.clearPrice = Utils.castView(view, R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    clearPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_paytype, "field 'clearPaytype' and method 'onViewClicked'");
    target.clearPaytype = Utils.castView(view, R.id.clear_paytype, "field 'clearPaytype'", NewClearEditText.class);
    clearPaytypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no listener is
    // attached to them.
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.verification_code, "field 'verificationCode' and method 'onViewClicked'");
    target.verificationCode = Utils.castView(view, R.id.verification_code, "field 'verificationCode'", TextView.class);
    verificationCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.reNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'reNum'", RelativeLayout.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.tvSbmit = Utils.findRequiredViewAsType(source, R.id.tv_sbmit, "field 'tvSbmit'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChierRefundGoodsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearNumber = null;
    target.clearPrice = null;
    target.clearPaytype = null;
    target.edtVerificationCode = null;
    target.verificationCode = null;
    target.clearNote = null;
    target.reNum = null;
    target.rlCode = null;
    target.tvSbmit = null;
    target.tvNotice = null;
    target.navBack = null;
    target.navTitle = null;

    // The listeners are removed so that the views stop referring to the activity through this
    // binding.
    clearNumberClickView.setOnClickListener(null);
    clearNumberClickView = null;
    clearPriceClickView.setOnClickListener(null);
    clearPriceClickView = null;
    clearPaytypeClickView.setOnClickListener(null);
    clearPaytypeClickView = null;
    verificationCodeClickView.setOnClickListener(null);
    verificationCodeClickView = null;
  }
}
