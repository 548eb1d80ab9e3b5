/*
 * Connects NewPrintBaseActivity's view fields to the views in its layout, and undoes this on
 * unbind. The constructor looks up each id under the given root and throws if a required view is
 * missing or has the wrong type. It also gives the two image views click listeners that forward to
 * onViewClicked. unbind clears every field and both listeners, and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewPrintBaseActivity_ViewBinding implements Unbinder {
  private NewPrintBaseActivity target;

  /**
   * The view is kept so unbind can remove its click listener, apart from nulling the activity's
   * field.
   */
  private View image2LogoView;

  private View image2QrcodeView;

  public NewPrintBaseActivity_ViewBinding(NewPrintBaseActivity target) {
    // The single-argument form uses the window's decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrintBaseActivity_ViewBinding(final NewPrintBaseActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    // One lookup serves both the image2Logo field and the click handler, and both are named in the
    // error message.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_logo, "field 'image2Logo' and method 'onViewClicked'");
    target.image2Logo = Utils.castView(view, com.calmeno.clb.R.id.image_2_logo, "field 'image2Logo'", QMUIRadiusImageView2.class);
    image2LogoView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_qrcode, "field 'image2Qrcode' and method 'onViewClicked'");
    target.image2Qrcode = Utils.castView(view, com.calmeno.clb.R.id.image_2_qrcode, "field 'image2Qrcode'", QMUIRadiusImageView2.class);
    image2QrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearTextSize = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_text_size, "field 'clearTextSize'", NewClearEditText.class);
    target.clearPages = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pages, "field 'clearPages'", NewClearEditText.class);
    target.rdGroup1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPrintBaseActivity target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.image2Logo = null;
    target.image2Qrcode = null;
    target.clearTextSize = null;
    target.clearPages = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.tvSave = null;

    // Removing the listeners drops their reference to the activity, so the views no longer hold
    // it.
    image2LogoView.setOnClickListener(null);
    image2LogoView = null;
    image2QrcodeView.setOnClickListener(null);
    image2QrcodeView = null;
  }
}
