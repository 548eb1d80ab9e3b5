/*
 * Assigns NewAddChildCategoryActivity's view fields from views found by id. Here it wires only the
 * back button's clicks to onViewClicked; the label and save views get their listeners in the
 * activity's initData. unbind nulls the fields and removes that one listener, and a second unbind
 * throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewAddChildCategoryActivity_ViewBinding implements Unbinder {
  private NewAddChildCategoryActivity target;

  private View view2131296900;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set.
   */
  public NewAddChildCategoryActivity_ViewBinding(NewAddChildCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, naming the field in
   * the message.
   */
  public NewAddChildCategoryActivity_ViewBinding(final NewAddChildCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvBigName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_big_name, "field 'tvBigName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAddChildCategoryActivity target = this.target;
    // target is cleared first, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvBiaoqian = null;
    target.tvSave = null;
    target.tvBigName = null;

    view2131296900.setOnClickListener(null);
    view2131296900 = null;
  }
}
