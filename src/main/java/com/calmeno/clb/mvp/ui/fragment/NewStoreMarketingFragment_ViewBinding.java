/*
 * Connects NewStoreMarketingFragment's view fields to the views in an inflated layout. It fills
 * four radio buttons, their group, a ViewPager2, a layout and a text view when it is constructed,
 * and clears them all in unbind. The target reference doubles as the bound-or-not flag.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

/**
 * The target is held until unbind and is the only state this binding keeps.
 */
public class NewStoreMarketingFragment_ViewBinding implements Unbinder {
  private NewStoreMarketingFragment target;

  public NewStoreMarketingFragment_ViewBinding(NewStoreMarketingFragment target, View source) {
    this.target = target;

    // The first four views are looked up by ids from com.calmeno.clb.R, the rest by ids from
    // com.calmeno.tatavet.R; a missing required view makes the lookup throw instead of leaving the
    // field null.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.rdGroup4 = Utils.findRequiredViewAsType(source, R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStoreMarketingFragment target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a failure part way through still
    // counts as unbound.
    this.target = null;

    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.rdGroup4 = null;
    target.radiogroup = null;
    target.viewpager2 = null;
    target.layoutAccess = null;
    target.layoutAccessTis = null;
  }
}
