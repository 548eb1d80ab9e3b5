// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the payment-selection screen's views into PaySelectActivity's fields and routes clicks on
 * four of them (pay_select_zfb, tv_go_pay, nav_back and pay_select_wx) to its single click method.
 * Each clickable view is also kept in a view7f… field so that unbind can detach its
 * DebouncingOnClickListener after nulling the activity's fields. unbind works once; a repeat
 * throws IllegalStateException. Most ids come from the imported com.calmeno.clb.R, while
 * recyclerview, nav_title and nav_back are qualified with com.calmeno.tatavet.R.
 */
public class PaySelectActivity_ViewBinding implements Unbinder {
  private PaySelectActivity target;

  private View view7f091d49;

  private View view7f091d4b;

  private View view7f090a0b;

  private View view7f0900ac;

  @UiThread
  public PaySelectActivity_ViewBinding(PaySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySelectActivity_ViewBinding(final PaySelectActivity target, View source) {
    this.target = target;

    View view;
    // pay_select_zfb is both stored as a RelativeLayout field and wired to click, so it is kept in
    // view7f091d49 for unbind.
    view = Utils.findRequiredView(source, R.id.pay_select_zfb, "field 'paySelectZfb' and method 'click'");
    target.paySelectZfb = Utils.castView(view, R.id.pay_select_zfb, "field 'paySelectZfb'", RelativeLayout.class);
    view7f091d49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same click(View), which has to tell the views apart by p0's
        // id.
        target.click(p0);
      }
    });
    // The views bound without a listener are only looked up and cast; unbind nulls them but has no
    // listener to remove.
    target.llXiaoyePay = Utils.findRequiredViewAsType(source, R.id.ll_xiaoye_pay, "field 'llXiaoyePay'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvPay' and method 'click'");
    target.tvPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvPay'", TextView.class);
    view7f091d4b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The id qualifiers here switch to com.calmeno.tatavet.R; a view missing from the layout under
    // that id makes the bind throw.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.paySelectXiaoye = Utils.findRequiredViewAsType(source, R.id.pay_select_xiaoye, "field 'paySelectXiaoye'", RelativeLayout.class);
    target.payTitle1TvXiaoye = Utils.findRequiredViewAsType(source, R.id.pay_title1_tv_xiaoye, "field 'payTitle1TvXiaoye'", TextView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack' and method 'click'");
    target.navBack = Utils.castView(view, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // pay_select_wx gets a click listener but no activity field, unlike pay_select_zfb.
    view = Utils.findRequiredView(source, R.id.pay_select_wx, "method 'click'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySelectActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paySelectZfb = null;
    target.llXiaoyePay = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.recyclerview = null;
    target.paySelectXiaoye = null;
    target.payTitle1TvXiaoye = null;
    target.navTitle = null;
    target.navBack = null;

    // Removes each of the four listeners, since they capture the activity.
    view7f091d49.setOnClickListener(null);
    view7f091d49 = null;
    view7f091d4b.setOnClickListener(null);
    view7f091d4b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
