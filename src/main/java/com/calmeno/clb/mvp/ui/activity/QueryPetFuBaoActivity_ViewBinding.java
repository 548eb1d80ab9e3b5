/*
 * Binds only navBack and navTitle of QueryPetFuBaoActivity by id and clears them on unbind; the
 * activity finds its list and refresh views itself. Both lookups are required, so a missing or
 * mistyped view fails at bind time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class QueryPetFuBaoActivity_ViewBinding implements Unbinder {
  private QueryPetFuBaoActivity target;

  @UiThread
  public QueryPetFuBaoActivity_ViewBinding(QueryPetFuBaoActivity target) {
    // Views are looked up from the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryPetFuBaoActivity_ViewBinding(QueryPetFuBaoActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryPetFuBaoActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
  }
}
