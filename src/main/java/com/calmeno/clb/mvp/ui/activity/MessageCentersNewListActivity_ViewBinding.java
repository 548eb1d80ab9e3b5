/*
 * Connects the list activity's view fields to its layout. The constructor looks up five views by
 * id under the given root and assigns them, with a lookup failing if a view is missing or has the
 * wrong type. unbind clears those fields and detaches the activity, so a second call fails.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCentersNewListActivity_ViewBinding implements Unbinder {
  private MessageCentersNewListActivity target;

  @UiThread
  public MessageCentersNewListActivity_ViewBinding(MessageCentersNewListActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCentersNewListActivity_ViewBinding(MessageCentersNewListActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error thrown when the id is absent or the view has
    // another class.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCentersNewListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
