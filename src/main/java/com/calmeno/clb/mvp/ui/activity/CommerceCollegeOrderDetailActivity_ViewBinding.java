/*
 * Binds the order-detail activity's view fields to views in a layout with Butter Knife and clears
 * them again. The constructor looks up each view by id under a source view, checks that it has the
 * field's type, and stores it in the activity's field. unbind() nulls every one of those fields
 * and drops the activity reference. Each instance binds once in its constructor and may be unbound
 * only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.tatavet.R;

public class CommerceCollegeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards marks the bindings as cleared.
   */
  private CommerceCollegeOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the whole window can be found;
   * the activity's content view must already be set, or the required lookups fail.
   */
  public CommerceCollegeOrderDetailActivity_ViewBinding(CommerceCollegeOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCollegeOrderDetailActivity_ViewBinding(CommerceCollegeOrderDetailActivity target,
      View source) {
    // Stored before the lookups so that unbind() can reach the same activity later.
    this.target = target;

    // The nav ids come from com.calmeno.tatavet.R, while the rest use com.calmeno.clb.R; both sets of ids
    // must resolve inside the same layout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and names the field from the description string in the message; one missing
    // view stops the whole binding.
    target.iv11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv11, "field 'iv11'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQuxiao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvGreadTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_greadTime, "field 'tvGreadTime'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvKfu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_kfu, "field 'tvKfu'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.tvZengsong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zengsong, "field 'tvZengsong'", TextView.class);
    // The view at edit_search must be the custom ClearEditText, not a plain EditText, or the cast
    // check fails.
    target.editSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.rlBottom1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
    target.rlBottom2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_bottom2, "field 'rlBottom2'", RelativeLayout.class);
    // Must be the custom DragFloatActionButton class for the same reason.
    target.dragfloatactionbutton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.dragfloatactionbutton, "field 'dragfloatactionbutton'", DragFloatActionButton.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeOrderDetailActivity target = this.target;
    // A second unbind() call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity once unbinding
    // has started.
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the activity keeps no view references
    // after unbinding; a field added there must be added here too.
    target.navBack = null;
    target.navTitle = null;
    target.iv11 = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvQuxiao = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvOrdernum = null;
    target.tvGreadTime = null;
    target.tvShifu = null;
    target.tvCancel = null;
    target.tvKfu = null;
    target.llCenter = null;
    target.tvZengsong = null;
    target.editSearch = null;
    target.tvConfirm = null;
    target.tvZhifu = null;
    target.rlBottom1 = null;
    target.rlBottom2 = null;
    target.dragfloatactionbutton = null;
    target.rlGroup = null;
  }
}
