/*
 * Binds the fragment's recyclerview field to the R.id.recyclerview view and clears it again on
 * unbind; the binder keeps a reference to the fragment until then.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class SystemSetFragment_ViewBinding implements Unbinder {
  private SystemSetFragment target;

  @UiThread
  public SystemSetFragment_ViewBinding(SystemSetFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSetFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
