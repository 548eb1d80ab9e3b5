/*
 * Attaches NewMenBerCardPhoneFragment's recyclerview field to the view with id recyclerview in the
 * inflated layout, and detaches it on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewMenBerCardPhoneFragment_ViewBinding implements Unbinder {
  private NewMenBerCardPhoneFragment target;

  public NewMenBerCardPhoneFragment_ViewBinding(NewMenBerCardPhoneFragment target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewMenBerCardPhoneFragment target = this.target;
    // A second unbind throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
