/*
 * Looks up the activity's annotated views by id and assigns them to its fields, then clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewCashierEventActivity_ViewBinding implements Unbinder {
  private NewCashierEventActivity target;

  public NewCashierEventActivity_ViewBinding(NewCashierEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, so a layout mismatch
   * shows up at bind time instead of as a null field later.
   */
  public NewCashierEventActivity_ViewBinding(NewCashierEventActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlButtom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_close, "field 'tvClose'", TextView.class);
  }

  /**
   * This may run only once, because a second call throws after target has been cleared. Once the
   * fields are nulled, getCPager falls back to 0.
   */
  @Override
  public void unbind() {
    NewCashierEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.recyclerview = null;
    target.tvSubmit = null;
    target.rlButtom = null;
    target.tvClose = null;
  }
}
