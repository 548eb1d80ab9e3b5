/*
 * Binds the activity's views by id under a root view and sends clicks on the back button and both
 * icon views to onViewClicked. Each of these clicks goes through a debouncing listener. The
 * constructor fills the activity's fields, and unbind clears them and removes the listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewAddPhoneCategoryActivity_ViewBinding implements Unbinder {
  private NewAddPhoneCategoryActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131298827;

  private View view2131301161;

  private View view2131300251;

  public NewAddPhoneCategoryActivity_ViewBinding(NewAddPhoneCategoryActivity target) {
    // With only the activity given, the window's decor view is the root, so ids are searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddPhoneCategoryActivity_ViewBinding(final NewAddPhoneCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the required view is missing.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298827 = view;
    // DebouncingOnClickListener ignores a repeat click that comes too quickly after the first,
    // then calls the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These ids come from com.calmeno.clb.R, the others from the imported R, matching the ids in
    // the activity's @BindView annotations.
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_img_name, "field 'tvImgName' and method 'onViewClicked'");
    target.tvImgName = Utils.castView(view, com.calmeno.clb.R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    view2131301161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.stick_img, "field 'stickImg' and method 'onViewClicked'");
    target.stickImg = Utils.castView(view, com.calmeno.clb.R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    view2131300251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAddPhoneCategoryActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvImgName = null;
    target.stickImg = null;
    target.tvSave = null;

    // Removing the listeners keeps the views from holding a reference back to the activity.
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
    view2131301161.setOnClickListener(null);
    view2131301161 = null;
    view2131300251.setOnClickListener(null);
    view2131300251 = null;
  }
}
