/*
 * Links NewChangeSeleteProductActivity's view fields to its layout for ButterKnife. The
 * constructor looks up each id under a source view and stores the typed view in the matching
 * field. unbind clears those same fields, and it can run only once, so the activity no longer
 * holds its views afterwards.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewChangeSeleteProductActivity_ViewBinding implements Unbinder {
  private NewChangeSeleteProductActivity target;

  public NewChangeSeleteProductActivity_ViewBinding(NewChangeSeleteProductActivity target) {
    // With no root given, lookups search the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewChangeSeleteProductActivity_ViewBinding(NewChangeSeleteProductActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type. The first two ids come from the imported R and the rest from
    // com.calmeno.clb.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerviewLable = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_lable, "field 'recyclerviewLable'", RecyclerView.class);
    target.recyclerviewContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_content, "field 'recyclerviewContent'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewChangeSeleteProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above
    // instead of clearing twice.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerviewLable = null;
    target.recyclerviewContent = null;
    target.llMain = null;
    target.tvText = null;
    target.tvSubmit = null;
  }
}
