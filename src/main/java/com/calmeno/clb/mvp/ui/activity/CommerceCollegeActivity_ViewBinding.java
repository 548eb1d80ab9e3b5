/*
 * Fills seventeen view fields of CommerceCollegeActivity from its layout, among them the nav bar,
 * the tabs and pager, the search box, the banner, the hot list and the live-item views. unbind
 * nulls each one again. Every lookup is required: if an id is missing from the layout or its view
 * has an unexpected type, construction fails at once and does not leave a null field behind. No
 * click listeners are attached here, so unbinding only clears references. The target is dropped
 * first, which marks the binding as spent, and a second unbind call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.tatavet.R;
import com.youth.banner.Banner;

public class CommerceCollegeActivity_ViewBinding implements Unbinder {
  private CommerceCollegeActivity target;

  public CommerceCollegeActivity_ViewBinding(CommerceCollegeActivity target) {
    // Binds against the decor view, so the activity's content view must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeActivity_ViewBinding(CommerceCollegeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if nav_back is absent or is not an
    // ImageView; the field name in the string makes that error readable.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    // The pager is bound as the NoScrollViewPager subtype, so the layout must declare that class
    // for this cast to succeed.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'recyclerViewHot'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.rl_iv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rl_iv'", RelativeLayout.class);
    target.ll_more_live = Utils.findRequiredViewAsType(source, R.id.ll_more_live, "field 'll_more_live'", LinearLayout.class);
    target.live_view = Utils.findRequiredViewAsType(source, R.id.live_view, "field 'live_view'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeActivity target = this.target;
    // Throws if unbind is called after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity's view tree be freed even if the activity object lives
    // on.
    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.dragfloatactionbutton = null;
    target.searchEtInput = null;
    target.banner = null;
    target.rlGroup = null;
    target.recyclerViewHot = null;
    target.llHot = null;
    target.rl_iv = null;
    target.ll_more_live = null;
    target.live_view = null;
    target.iv = null;
    target.tv_title = null;
    target.tv_starttime = null;
    target.tv_status = null;
  }
}
