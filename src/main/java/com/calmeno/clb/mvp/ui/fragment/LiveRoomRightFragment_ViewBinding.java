/*
 * Looks up the title bar and details list in the fragment's layout and stores them in its fields.
 * unbind nulls both fields and may run only once; a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class LiveRoomRightFragment_ViewBinding implements Unbinder {
  private LiveRoomRightFragment target;

  @UiThread
  public LiveRoomRightFragment_ViewBinding(LiveRoomRightFragment target, View source) {
    this.target = target;

    // Both ids must be present in source with matching types, or binding fails with an exception
    // naming the field.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated unbind hits the null check above.
    this.target = null;

    target.ll_title = null;
    target.recyclerView = null;
  }
}
