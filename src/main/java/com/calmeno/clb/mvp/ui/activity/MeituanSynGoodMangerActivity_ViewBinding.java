/*
 * Looks up an activity's layout views by resource ID, stores them in the activity's fields, and
 * sends clicks on three of them to one handler. The constructor fills every field from a source
 * view and also keeps the three clickable views here so that unbind can detach their listeners
 * later. unbind reverses all of this and works only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeituanSynGoodMangerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MeituanSynGoodMangerActivity target;

  /**
   * This and the two view fields below are kept only so unbind can remove the click listeners it
   * set.
   */
  private View view932;

  private View view449;

  private View view956;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public MeituanSynGoodMangerActivity_ViewBinding(MeituanSynGoodMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeituanSynGoodMangerActivity_ViewBinding(final MeituanSynGoodMangerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this ID, and the description string names the field
    // and method in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view932 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three clickable views call the same
    // onViewClicked, which has to tell them apart by the ID of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, com.calmeno.clb.R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    view449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_tongbu, "field 'llTongbu' and method 'onViewClicked'");
    target.llTongbu = Utils.castView(view, com.calmeno.clb.R.id.ll_tongbu, "field 'llTongbu'", LinearLayout.class);
    view956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_count, "field 'tv_count'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
  }

  @Override
  public void unbind() {
    MeituanSynGoodMangerActivity target = this.target;
    // A second call throws here, because the first call already set target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.layoutAccessTis = null;
    target.layoutAccessNew = null;
    target.llSelectAll = null;
    target.llTongbu = null;
    target.tv_count = null;
    target.clearSerach = null;

    // The listeners are detached before the view references are dropped, so the views no longer
    // hold listeners that capture the activity.
    view932.setOnClickListener(null);
    view932 = null;
    view449.setOnClickListener(null);
    view449 = null;
    view956.setOnClickListener(null);
    view956 = null;
  }
}
