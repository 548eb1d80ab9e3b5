/*
 * Connects the activity's fields and click handler to its layout. The constructor finds each
 * required view by id, casts it into the target's field, and gives the back button, icon text,
 * icon image and label text a debouncing listener that forwards to onViewClicked. Those four views
 * are kept in fields so unbind can detach their listeners. unbind clears every field and listener,
 * and a second call throws because the target is already null.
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

public class NewAddPhoneServerCategoryActivity_ViewBinding implements Unbinder {
  private NewAddPhoneServerCategoryActivity target;

  private View view7f090a0b;

  private View view7f091329;

  private View view7f090f9b;

  private View view7f0911d4;

  public NewAddPhoneServerCategoryActivity_ViewBinding(NewAddPhoneServerCategoryActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddPhoneServerCategoryActivity_ViewBinding(final NewAddPhoneServerCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_img_name, "field 'tvImgName' and method 'onViewClicked'");
    target.tvImgName = Utils.castView(view, com.calmeno.clb.R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    view7f091329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.stick_img, "field 'stickImg' and method 'onViewClicked'");
    target.stickImg = Utils.castView(view, com.calmeno.clb.R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    view7f090f9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_biaoqian, "field 'tvBiaoqian' and method 'onViewClicked'");
    target.tvBiaoqian = Utils.castView(view, com.calmeno.clb.R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    view7f0911d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddPhoneServerCategoryActivity target = this.target;
    // Guards against a second unbind, since the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvImgName = null;
    target.stickImg = null;
    target.tvSave = null;
    target.tvBiaoqian = null;

    // Listeners are removed so the views stop holding a reference to the activity after unbinding.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f091329.setOnClickListener(null);
    view7f091329 = null;
    view7f090f9b.setOnClickListener(null);
    view7f090f9b = null;
    view7f0911d4.setOnClickListener(null);
    view7f0911d4 = null;
  }
}
