/*
 * Fills VersionsTrialActivity's three view fields and later clears them. The one-argument
 * constructor searches the activity's window decor view. Each lookup must find a view of the given
 * class, or it fails with the quoted field name in its message.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class VersionsTrialActivity_ViewBinding implements Unbinder {
  private VersionsTrialActivity target;

  public VersionsTrialActivity_ViewBinding(VersionsTrialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionsTrialActivity_ViewBinding(VersionsTrialActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VersionsTrialActivity target = this.target;
    // Only the first unbind call succeeds; it clears target before nulling the fields, so any
    // later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
  }
}
