/*
 * Connects NewTabADVSettingFragment's RecyclerView and submit TextView to an inflated layout. It
 * clears both fields when unbound, and a missing required view throws while binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewTabADVSettingFragment_ViewBinding implements Unbinder {
  private NewTabADVSettingFragment target;

  public NewTabADVSettingFragment_ViewBinding(NewTabADVSettingFragment target, View source) {
    this.target = target;

    // recyclerview is looked up by an id from com.calmeno.tatavet.R and tvSubmit by one from
    // com.calmeno.clb.R.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabADVSettingFragment target = this.target;
    // Unbinding twice throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvSubmit = null;
  }
}
