/*
 * Fills the activity's three view fields by looking up required ids in a source view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the source,
 * so the layout must already be attached when it runs. findRequiredViewAsType fails if an id is
 * missing or the view has the wrong type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewTabSysConfigEditActivity_ViewBinding implements Unbinder {
  private NewTabSysConfigEditActivity target;

  @UiThread
  public NewTabSysConfigEditActivity_ViewBinding(NewTabSysConfigEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabSysConfigEditActivity_ViewBinding(NewTabSysConfigEditActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout, "field 'flowlayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabSysConfigEditActivity target = this.target;
    // unbind may run only once. The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.flowlayout = null;
  }
}
