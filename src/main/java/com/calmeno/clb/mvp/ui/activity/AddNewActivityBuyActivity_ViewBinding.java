/*
 * Looks up the views of an AddNewActivityBuyActivity layout by id, stores them in the activity's
 * fields, and sends taps on six of them to the activity's one onViewClicked method. The
 * constructor does all the binding in one pass, and every lookup is required: a missing id or a
 * view of the wrong type stops it with an exception. unbind undoes the work by clearing the
 * activity's fields and removing the six click listeners. It may run only once per binding object.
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

public class AddNewActivityBuyActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private AddNewActivityBuyActivity target;

  /**
   * Kept so unbind can still reach the clickable views and remove their listeners after it has
   * nulled the activity's fields.
   */
  private View tvPersionView;
  private View tvUseTypeView;
  private View tvZhidingView;
  private View tvGiftView;
  private View tvBeginView;
  private View tvEndView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public AddNewActivityBuyActivity_ViewBinding(AddNewActivityBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous click listeners can
   * call back into it.
   */
  public AddNewActivityBuyActivity_ViewBinding(final AddNewActivityBuyActivity target,
      View source) {
    this.target = target;

    // nav_back and nav_title come from the tatavet R class while the rest use com.calmeno.clb.R, so
    // both resource sets must supply the layout ids.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    // Reused for each clickable view: the raw View is found once, cast for the activity field,
    // kept in the matching View field, then given its listener.
    View view;
    // The description string appears only in the exception message when the id is absent under
    // source or the view has another type.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_persion, "field 'tvPersion' and method 'onViewClicked'");
    target.tvPersion = Utils.castView(view, com.calmeno.clb.R.id.tv_persion, "field 'tvPersion'", TextView.class);
    tvPersionView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until the main thread runs
    // the re-enable it posts, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same method with themselves as the argument, so the
        // handler has to branch on the view it receives.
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
    // The row layout is bound as a plain field with no click handler, unlike tvZhiding.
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
    target.clearAddMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_add_money, "field 'clearAddMoney'", NewClearEditText.class);
    // tvSubmit gets no listener from this binding, only a field.
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    AddNewActivityBuyActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding references to views of a layout it no
    // longer uses.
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
    target.clearAddMoney = null;
    target.tvSubmit = null;

    // Each listener holds the final target, so removing it drops the view's reference back to the
    // activity. These fields are non-null only after the constructor has completed.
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
