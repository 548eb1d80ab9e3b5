/*
 * Binds the fragment's view fields and later clears them. The constructor looks up each id in the
 * inflated source view and assigns the match to the fragment field of the same name. The
 * findRequired helpers throw when an id is missing from the layout or, for the typed lookups, has
 * the wrong view class. view_pager, tabLayout and layout_access come from the imported
 * com.calmeno.tatavet.R, while the others use com.calmeno.clb.R. unbind releases every one of
 * these references.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class NewTabStatMemberCardFragment_ViewBinding implements Unbinder {
  private NewTabStatMemberCardFragment target;

  /**
   * Every field is bound here, so a layout without all these ids fails at binding time instead of
   * at first use.
   */
  public NewTabStatMemberCardFragment_ViewBinding(NewTabStatMemberCardFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.llOpenCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_open_card, "field 'llOpenCard'", LinearLayout.class);
    target.llBuckleCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_buckle_card, "field 'llBuckleCard'", LinearLayout.class);
    target.llReturnCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_return_card, "field 'llReturnCard'", LinearLayout.class);
    target.lineOpen = Utils.findRequiredView(source, com.calmeno.clb.R.id.line_open, "field 'lineOpen'");
    target.lineBuckle = Utils.findRequiredView(source, com.calmeno.clb.R.id.line_buckle, "field 'lineBuckle'");
    target.lineReturn = Utils.findRequiredView(source, com.calmeno.clb.R.id.line_return, "field 'lineReturn'");
    target.tvOpen = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvBuckle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_buckle, "field 'tvBuckle'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.fragment_container = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabStatMemberCardFragment target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the fragment's references to the old view tree, so code run after
    // unbind must not touch these fields.
    target.mViewPager = null;
    target.llOpenCard = null;
    target.llBuckleCard = null;
    target.llReturnCard = null;
    target.lineOpen = null;
    target.lineBuckle = null;
    target.lineReturn = null;
    target.tvOpen = null;
    target.tvBuckle = null;
    target.tvReturn = null;
    target.fragment_container = null;
    target.tabLayout = null;
    target.layoutAccess = null;
  }
}
