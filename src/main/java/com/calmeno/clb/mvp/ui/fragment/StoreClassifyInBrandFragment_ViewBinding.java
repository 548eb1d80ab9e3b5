/*
 * Sets and clears the fragment's recyclerview field: the constructor looks up the id in the source
 * view and casts it to MyRecyclerView, and unbind nulls the field and the target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.MyRecyclerView;
import com.calmeno.tatavet.R;

/**
 * Binds the single recyclerview field; the id comes from com.calmeno.tatavet.R.
 */
public class StoreClassifyInBrandFragment_ViewBinding implements Unbinder {
  private StoreClassifyInBrandFragment target;

  public StoreClassifyInBrandFragment_ViewBinding(StoreClassifyInBrandFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the view is missing or is not a MyRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreClassifyInBrandFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
