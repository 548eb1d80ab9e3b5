/*
 * Connects PosterActivity's view fields to the views in its layout, then releases them. The
 * constructor looks up every field at once. unbind clears the same fields and makes the binding
 * single-use.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  public PosterActivity_ViewBinding(PosterActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, so a
   * layout change that drops one of these ids fails here rather than at first use. The navigation
   * ids come from com.calmeno.tatavet.R and the rest from com.calmeno.clb.R.
   */
  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.rlGroupXia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group_xia, "field 'rlGroupXia'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlGroupShang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group_shang, "field 'rlGroupShang'", RelativeLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_save1, "field 'tvSave'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlGroupMax = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group_max, "field 'rlGroupMax'", RelativeLayout.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    // Reading target and nulling it before the fields are cleared makes a second unbind call throw
    // instead of repeating. After this the activity's view fields are null, so nothing may touch
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.rlGroupXia = null;
    target.ivBg = null;
    target.rlGroupShang = null;
    target.tvReset = null;
    target.tvSave = null;
    target.rlBottom = null;
    target.rlGroupMax = null;
    target.rlGroup = null;
    target.nestedscrollview = null;
  }
}
