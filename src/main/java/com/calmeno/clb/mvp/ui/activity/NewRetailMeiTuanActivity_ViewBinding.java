// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Butter Knife binder for NewRetailMeiTuanActivity. It fills navBack as a TextView, the magic
 * indicator and the non-scrolling view pager by id, and sets them back to null on unbind.
 */
public class NewRetailMeiTuanActivity_ViewBinding implements Unbinder {
  private NewRetailMeiTuanActivity target;

  @UiThread
  public NewRetailMeiTuanActivity_ViewBinding(NewRetailMeiTuanActivity target) {
    // Binds against the decor view, so the content view must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRetailMeiTuanActivity_ViewBinding(NewRetailMeiTuanActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if its id is missing from the
    // layout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRetailMeiTuanActivity target = this.target;
    // Clearing target here makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
