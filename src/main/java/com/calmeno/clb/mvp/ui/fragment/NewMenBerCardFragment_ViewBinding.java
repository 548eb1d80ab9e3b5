/*
 * Ties NewMenBerCardFragment's recyclerview field to the view with id recyclerview in the given
 * layout, and clears it again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewMenBerCardFragment_ViewBinding implements Unbinder {
  private NewMenBerCardFragment target;

  public NewMenBerCardFragment_ViewBinding(NewMenBerCardFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerview id or if that view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewMenBerCardFragment target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
