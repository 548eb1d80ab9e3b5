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
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Butter Knife binder for NewRetailElmActivity. It fills navBack, a tag flow layout, a
 * non-scrolling view pager and a magic indicator by id, and sets them back to null on unbind. Here
 * navBack is bound as a TextView.
 */
public class NewRetailElmActivity_ViewBinding implements Unbinder {
  private NewRetailElmActivity target;

  @UiThread
  public NewRetailElmActivity_ViewBinding(NewRetailElmActivity target) {
    // Binds against the decor view, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRetailElmActivity_ViewBinding(NewRetailElmActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", TextView.class);
    // The tag layout id comes from the clb resource class; the other ids come from tatavet's R.
    target.tvRightFlowlayoutClass = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_right_flowlayout_class, "field 'tvRightFlowlayoutClass'", TagFlowLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRetailElmActivity target = this.target;
    // Throws on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.tvRightFlowlayoutClass = null;
    target.mViewPager = null;
    target.magicIndicator = null;
  }
}
