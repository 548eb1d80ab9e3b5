/*
 * Binds LiveTrailerActivity's annotated view fields with Butter Knife. The constructor looks up
 * each view by id under the source view, by default the window's decor view, and assigns it to its
 * field; unbind sets them back to null. findRequiredViewAsType raises an error naming the field
 * when a view is missing or has the wrong type.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class LiveTrailerActivity_ViewBinding implements Unbinder {
  private LiveTrailerActivity target;

  public LiveTrailerActivity_ViewBinding(LiveTrailerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveTrailerActivity_ViewBinding(LiveTrailerActivity target, View source) {
    this.target = target;

    target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'recyclerView'", RecyclerView.class);
    target.nav_right = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'nav_right'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveTrailerActivity target = this.target;
    // unbind works once; the target is cleared below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_group = null;
    target.navBack = null;
    target.navTitle = null;
    target.recyclerView = null;
    target.nav_right = null;
  }
}
