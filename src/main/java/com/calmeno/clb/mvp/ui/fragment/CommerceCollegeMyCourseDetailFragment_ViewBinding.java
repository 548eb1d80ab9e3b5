/*
 * Finds the course detail fragment's views in an inflated layout, stores each one in a field of
 * the fragment, and clears those fields again on unbind. The constructor does every lookup at
 * once. unbind may run only once afterward; a second call throws because the target reference is
 * already gone. Every lookup is a required one. A layout that lacks one of these ids, or holds a
 * view of another type under it, makes binding throw an exception that names the field, so no
 * field is left null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.willy.ratingbar.RotationRatingBar;

/**
 * Implements Butterknife's Unbinder so the fragment can keep one object that releases all of its
 * bound views together.
 */
public class CommerceCollegeMyCourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It becomes null once unbind has run, and that null is
   * how a repeated unbind is detected.
   */
  private CommerceCollegeMyCourseDetailFragment target;

  /**
   * source is the root view that is searched for each id. The fragment's fields are assigned from
   * this class, so they must not be private.
   */
  public CommerceCollegeMyCourseDetailFragment_ViewBinding(
      CommerceCollegeMyCourseDetailFragment target, View source) {
    this.target = target;

    target.rlTop2 = Utils.findRequiredViewAsType(source, R.id.rl_top2, "field 'rlTop2'", RelativeLayout.class);
    target.rlViewGroup = Utils.findRequiredViewAsType(source, R.id.rlViewGroup, "field 'rlViewGroup'", RelativeLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.teacherImg = Utils.findRequiredViewAsType(source, R.id.teacher_img, "field 'teacherImg'", CircleImageView.class);
    target.teacherTitle = Utils.findRequiredViewAsType(source, R.id.teacher_title, "field 'teacherTitle'", TextView.class);
    target.teacherInfo = Utils.findRequiredViewAsType(source, R.id.teacher_info, "field 'teacherInfo'", TextView.class);
    target.llZengsong = Utils.findRequiredViewAsType(source, R.id.ll_zengsong, "field 'llZengsong'", LinearLayout.class);
    // This id comes from the com.calmeno.tatavet R class, not com.calmeno.clb.R. Moving the view to
    // another module's resources changes which class must be referenced here.
    target.tvType = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // ratingBar and ratingBar1 are separate views under separate ids, and both must be
    // RotationRatingBar instances.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RotationRatingBar.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.llPingfen = Utils.findRequiredViewAsType(source, R.id.ll_pingfen, "field 'llPingfen'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RotationRatingBar.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    target.llZandian = Utils.findRequiredViewAsType(source, R.id.ll_zandian, "field 'llZandian'", LinearLayout.class);
    target.tvPingfen1 = Utils.findRequiredViewAsType(source, R.id.tv_pingfen1, "field 'tvPingfen1'", TextView.class);
    target.tvDeleteLins = Utils.findRequiredViewAsType(source, R.id.tv_delete_lins, "field 'tvDeleteLins'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the field can be cleared first while the views are still
    // reached through the local.
    CommerceCollegeMyCourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields makes any later unbind fail at the check above.
    this.target = null;

    // Drops every reference the fragment holds to its bound views, the WebView included, so those
    // views are no longer reachable through the fragment.
    target.rlTop2 = null;
    target.rlViewGroup = null;
    target.llShare = null;
    target.teacherImg = null;
    target.teacherTitle = null;
    target.teacherInfo = null;
    target.llZengsong = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.ratingBar = null;
    target.tvInfo = null;
    target.tvDianzan = null;
    target.llPingfen = null;
    target.tvSubmit = null;
    target.ratingBar1 = null;
    target.ivDianzan = null;
    target.llZandian = null;
    target.tvPingfen1 = null;
    target.tvDeleteLins = null;
    target.llContent = null;
    target.webView = null;
  }
}
