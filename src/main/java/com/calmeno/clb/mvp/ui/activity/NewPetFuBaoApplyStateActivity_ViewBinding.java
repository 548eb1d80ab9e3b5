/*
 * Binds the status screen's views into NewPetFuBaoApplyStateActivity's fields and sends clicks on
 * tv_copy to its onViewClicked. Only tv_copy gets a listener, so it is the only view kept here for
 * unbinding. unbind clears the six fields and the listener, and throws if it is called a second
 * time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.tatavet.R;

public class NewPetFuBaoApplyStateActivity_ViewBinding implements Unbinder {
  private NewPetFuBaoApplyStateActivity target;

  private View tvCopyClick;

  public NewPetFuBaoApplyStateActivity_ViewBinding(NewPetFuBaoApplyStateActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewPetFuBaoApplyStateActivity_ViewBinding(NewPetFuBaoApplyStateActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.image2Qrcode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.image_2_qrcode, "field 'image2Qrcode'", QMUIRadiusImageView2.class);
    View view;
    // tv_copy is found once and serves both as the tvCopy field and as the click source.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, com.calmeno.clb.R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These lookups run after the listener is set. If tv_tip or tv_wx is missing, the constructor
    // throws with tv_copy already wired.
    target.tvTip = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wx, "field 'tvWx'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPetFuBaoApplyStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.image2Qrcode = null;
    target.tvCopy = null;
    target.tvTip = null;
    target.tvWx = null;

    // Detaching the listener releases the anonymous object that holds target.
    tvCopyClick.setOnClickListener(null);
    tvCopyClick = null;
  }
}
