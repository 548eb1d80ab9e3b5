/*
 * Puts the views of an AddNewActivityGiftActivity layout into the activity's fields, sends clicks
 * on six text views to its onViewClicked method, and undoes both on unbind. The constructor looks
 * up each id under a source view, checks its type and assigns it to the activity. Clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind may run only once: it clears target first, so a second call throws. It also nulls the
 * activity's view fields so they stop pointing at a released layout.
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

public class AddNewActivityGiftActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null also marks the binding
   * as already cleared.
   */
  private AddNewActivityGiftActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; the other ...View
   * fields below serve the same purpose.
   */
  private View tvPersionView;

  private View tvUseTypeView;

  private View tvZhidingView;

  private View tvGiftView;

  private View tvBeginView;

  private View tvEndView;

  public AddNewActivityGiftActivity_ViewBinding(AddNewActivityGiftActivity target) {
    // Searches from the window's decor view, so every bound id only has to exist somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewActivityGiftActivity_ViewBinding(final AddNewActivityGiftActivity target,
      View source) {
    this.target = target;

    View view;
    // nav_back and nav_title come from the com.calmeno.tatavet R class, the rest from com.calmeno.clb; an
    // id missing from the layout throws here.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView throws if the view is not a TextView, so binding fails at once rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_persion, "field 'tvPersion' and method 'onViewClicked'");
    target.tvPersion = Utils.castView(view, com.calmeno.clb.R.id.tv_persion, "field 'tvPersion'", TextView.class);
    tvPersionView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // doClick; all six clickable views forward to the same onViewClicked, passing the clicked
    // view.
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
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_zhiding, "field 'tvZhiding' and method 'onViewClicked'");
    target.tvZhiding = Utils.castView(view, com.calmeno.clb.R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    tvZhidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlZhiding and clearMenkan are bound as plain fields, with no click handling.
    target.rlZhiding = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhiding, "field 'rlZhiding'", RelativeLayout.class);
    target.clearMenkan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_menkan, "field 'clearMenkan'", NewClearEditText.class);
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
  }

  @Override
  public void unbind() {
    AddNewActivityGiftActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of the old layout.
    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvPersion = null;
    target.tvUseType = null;
    target.tvZhiding = null;
    target.rlZhiding = null;
    target.clearMenkan = null;
    target.tvGift = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.clearNote = null;
    target.tvSubmit = null;

    // Each anonymous listener captures target, so it is removed; otherwise the view would keep the
    // activity reachable.
    tvPersionView.setOnClickListener(null);
    tvPersionView = null;
    tvUseTypeView.setOnClickListener(null);
    tvUseTypeView = null;
    tvZhidingView.setOnClickListener(null);
    tvZhidingView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
  }
}
