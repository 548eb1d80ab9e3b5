// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calmeno.tatavet.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for NewPersonalCentersActivity. It looks up four views by id, writes them
 * into the activity's fields, and clears them again on unbind.
 */
public class NewPersonalCentersActivity_ViewBinding implements Unbinder {
  private NewPersonalCentersActivity target;

  @UiThread
  public NewPersonalCentersActivity_ViewBinding(NewPersonalCentersActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonalCentersActivity_ViewBinding(NewPersonalCentersActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // This id comes from the clb resource class, while the other three come from tatavet's R.
    target.rootView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonalCentersActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.rootView = null;
  }
}
