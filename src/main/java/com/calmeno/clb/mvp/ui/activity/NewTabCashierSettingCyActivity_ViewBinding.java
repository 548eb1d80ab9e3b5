/*
 * Connects the @BindView fields of NewTabCashierSettingCyActivity to views in a layout, and clears
 * them again in unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument form accepts any root view.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewTabCashierSettingCyActivity_ViewBinding implements Unbinder {
  private NewTabCashierSettingCyActivity target;

  @UiThread
  public NewTabCashierSettingCyActivity_ViewBinding(NewTabCashierSettingCyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabCashierSettingCyActivity_ViewBinding(NewTabCashierSettingCyActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails at bind time and not on first use.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabCashierSettingCyActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.tvSubmit = null;
  }
}
