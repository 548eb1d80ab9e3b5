/*
 * Puts an AddNewActivityPackageActivity's layout views into its fields, sends clicks on five text
 * views to its onViewClicked method, and undoes both on unbind. Besides the fields shared with the
 * gift screen, it binds clearNumber, rlNumber and clearPrice, none of which is clickable. The
 * constructor finds each id under the source view and checks its type. It also stores the
 * clickable views here so that unbind can detach their listeners. unbind may run only once; a
 * second call throws because target is already null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class AddNewActivityPackageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it to detect a repeated call.
   */
  private AddNewActivityPackageActivity target;

  /**
   * Kept only for unbind, like the other ...View fields.
   */
  private View tvPersionView;

  private View tvUseTypeView;

  private View tvGiftView;

  private View tvBeginView;

  private View tvEndView;

  public AddNewActivityPackageActivity_ViewBinding(AddNewActivityPackageActivity target) {
    // Searching from the decor view covers the whole window, so ids from either R class resolve as
    // long as the view is attached there.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewActivityPackageActivity_ViewBinding(final AddNewActivityPackageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the given description when the id
    // is missing or the view has the wrong type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    // The description names both the field and the method, so an error message points at both uses
    // of this id.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_persion, "field 'tvPersion' and method 'onViewClicked'");
    target.tvPersion = Utils.castView(view, com.calmeno.clb.R.id.tv_persion, "field 'tvPersion'", TextView.class);
    tvPersionView = view;
    // The debouncing listener drops rapid repeat clicks; the clicked view is passed on so that
    // onViewClicked receives it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_use_type, "field 'tvUseType' and method 'onViewClicked'");
    target.tvUseType = Utils.castView(view, com.calmeno.clb.R.id.tv_use_type, "field 'tvUseType'", TextView.class);
    tvUseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift, "field 'tvGift' and method 'onViewClicked'");
    target.tvGift = Utils.castView(view, com.calmeno.clb.R.id.tv_gift, "field 'tvGift'", TextView.class);
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
    target.tvBegin = Utils.castView(view, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // These three views are bound here but are absent from the gift binding.
    target.clearNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.clearPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
  }

  @Override
  public void unbind() {
    AddNewActivityPackageActivity target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvPersion = null;
    target.tvUseType = null;
    target.tvGift = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.clearNote = null;
    target.tvSubmit = null;
    target.clearNumber = null;
    target.rlNumber = null;
    target.clearPrice = null;

    // Detaching the listeners drops the anonymous objects that hold target, so the views no longer
    // keep the activity alive.
    tvPersionView.setOnClickListener(null);
    tvPersionView = null;
    tvUseTypeView.setOnClickListener(null);
    tvUseTypeView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
  }
}
