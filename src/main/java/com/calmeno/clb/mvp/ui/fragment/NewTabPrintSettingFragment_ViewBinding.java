/*
 * Connects NewTabPrintSettingFragment's three annotated fields to views found under a root view,
 * and clears them on unbind. Each lookup also checks the view's class, and fails with the quoted
 * field name if the view is missing or of the wrong type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewTabPrintSettingFragment_ViewBinding implements Unbinder {
  private NewTabPrintSettingFragment target;

  public NewTabPrintSettingFragment_ViewBinding(NewTabPrintSettingFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.item_detail_container, "field 'itemDetailContainer'", FrameLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  /**
   * Nulling target first makes a second unbind throw instead of running again. Clearing the fields
   * lets the view tree be released while the fragment object lives on.
   */
  @Override
  public void unbind() {
    NewTabPrintSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.itemDetailContainer = null;
    target.layoutAccess = null;
  }
}
