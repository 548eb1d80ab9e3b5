/*
 * Finds the fragment's four annotated views in the inflated layout, assigns them to its fields and
 * clears them on unbind. findRequiredViewAsType throws if an id is missing or a view is not the
 * expected class. So the layout must hold nav_back, nav_title, nav_right and recyclerview with
 * matching types.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BasePrintInfoFragmentFragment_ViewBinding implements Unbinder {
  private BasePrintInfoFragmentFragment target;

  public BasePrintInfoFragmentFragment_ViewBinding(BasePrintInfoFragmentFragment target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The nav_right id comes from com.calmeno.clb.R and the others from com.calmeno.tatavet.R, the same as
    // in the fragment's annotations.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePrintInfoFragmentFragment target = this.target;
    // unbind works once; a second call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any use of the fields before the view is bound again throws a
    // NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
  }
}
