/*
 * Finds the course detail screen's twenty-one views by id and stores each one in the matching
 * activity field. They cover the navigation bar, a video player, a tab bar with a view pager, a
 * group of text and layout views, and a draggable floating button. unbind sets every one of these
 * fields back to null, and calling it a second time throws. Every lookup is required, so the
 * activity's layout must contain all twenty-one ids with the expected view types before this
 * constructor runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.LandLayoutVideo;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.tatavet.R;

public class CommerceCollegeMyCourseDetailActivity_ViewBinding implements Unbinder {
  private CommerceCollegeMyCourseDetailActivity target;

  public CommerceCollegeMyCourseDetailActivity_ViewBinding(
      CommerceCollegeMyCourseDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeMyCourseDetailActivity_ViewBinding(
      CommerceCollegeMyCourseDetailActivity target, View source) {
    this.target = target;

    // Every view here is required. If any id is absent from the layout, or its type differs,
    // binding throws and names the field. The ids are split between com.calmeno.tatavet.R and
    // com.calmeno.clb.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The player is found as LandLayoutVideo, so the view with this id must be that class or a
    // subclass of it.
    target.detailPlayer = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
    // The tab bar and pager come from com.calmeno.tatavet.R, while most of the other views here
    // use com.calmeno.clb.R.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    // The pager must be a NoScrollViewPager, not a plain ViewPager, or the type check fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvTo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_to, "field 'tvTo'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_Duration, "field 'tvDuration'", TextView.class);
    target.llTo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_to, "field 'llTo'", LinearLayout.class);
    target.tvFuke1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_fuke1, "field 'tvFuke1'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.share, "field 'share'", TextView.class);
    target.tvShare2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_share2, "field 'tvShare2'", TextView.class);
    // This id names a RelativeLayout while the similar ids near it are LinearLayouts, so the
    // layout must use exactly these container types.
    target.llShareGopay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_share_gopay, "field 'llShareGopay'", RelativeLayout.class);
    target.llGoumaiShare = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_goumai_share, "field 'llGoumaiShare'", LinearLayout.class);
    target.tvKefu2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_kefu2, "field 'tvKefu2'", TextView.class);
    target.tvGoumai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
    target.llGoumai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_goumai, "field 'llGoumai'", LinearLayout.class);
    target.tvGotoPlay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto_play, "field 'tvGotoPlay'", TextView.class);
    target.rlGoumaiPlay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_goumai_play, "field 'rlGoumaiPlay'", RelativeLayout.class);
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeMyCourseDetailActivity target = this.target;
    // Stops a second unbind before it can clear fields that may already have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are all null, and any code that still runs, such as
    // player or popup callbacks, must not rely on them.
    target.navBack = null;
    target.navTitle = null;
    target.detailPlayer = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlGroup = null;
    target.tvTo = null;
    target.ivClose = null;
    target.tvDuration = null;
    target.llTo = null;
    target.tvFuke1 = null;
    target.share = null;
    target.tvShare2 = null;
    target.llShareGopay = null;
    target.llGoumaiShare = null;
    target.tvKefu2 = null;
    target.tvGoumai = null;
    target.llGoumai = null;
    target.tvGotoPlay = null;
    target.rlGoumaiPlay = null;
    target.dragfloatactionbutton = null;
  }
}
