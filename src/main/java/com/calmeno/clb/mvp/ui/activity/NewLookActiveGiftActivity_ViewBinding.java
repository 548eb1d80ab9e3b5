/*
 * Binds navBack, navTitle and recyclerview of NewLookActiveGiftActivity by id under a source view,
 * which defaults to the window's decor view. unbind sets the three fields back to null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewLookActiveGiftActivity_ViewBinding implements Unbinder {
  private NewLookActiveGiftActivity target;

  public NewLookActiveGiftActivity_ViewBinding(NewLookActiveGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewLookActiveGiftActivity_ViewBinding(NewLookActiveGiftActivity target, View source) {
    this.target = target;

    // These are required lookups, so a missing id or a wrong view type fails at once.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewLookActiveGiftActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
  }
}
