/*
 * Looks up the views of an AddNewActivityCouponActivity layout by id, stores them in the
 * activity's fields, and sends taps on nine of them, the back button included, to the activity's
 * one onViewClicked method. Every lookup in the constructor is required: a missing id or a view of
 * the wrong type throws, and the binding is left unfinished. The nine clickable views are also
 * kept in this object, so unbind can remove their listeners after it has nulled the activity's
 * fields. A binding can be unbound only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class AddNewActivityCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private AddNewActivityCouponActivity target;

  /**
   * Hold the same objects as the matching activity fields. They exist only so unbind can detach
   * listeners.
   */
  private View navBackView;
  private View tvQudaoView;
  private View tvToufangfangshiView;
  private View tvUseTypeView;
  private View tvZhidingView;
  private View tvValidTypeView;
  private View tvBeginView;
  private View tvEndView;
  private View tvSeleteMemberView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public AddNewActivityCouponActivity_ViewBinding(AddNewActivityCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below calls it.
   */
  public AddNewActivityCouponActivity_ViewBinding(final AddNewActivityCouponActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the activity field, and its
    // listener setup.
    View view;
    // Unlike the plain lookups, a clickable view is first fetched untyped so the same object can
    // fill both the typed field and navBackView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // After a click, this listener ignores further clicks until the main thread runs the re-enable
    // it posts, so quick repeated taps fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button goes through the same onViewClicked as every other clickable view here,
        // so that method has to handle nav_back as well.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // From here on the ids come from com.calmeno.clb.R, while nav_back and nav_title use the tatavet R
    // class; both must hold these ids.
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    // rlName is bound with no listener, so taps on the row itself do nothing through this binding.
    target.rlName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qudao, "field 'tvQudao' and method 'onViewClicked'");
    target.tvQudao = Utils.castView(view, com.calmeno.clb.R.id.tv_qudao, "field 'tvQudao'", TextView.class);
    tvQudaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox is bound as a field only, and no listener is set, so changes to its checked
    // state reach the activity only if it reads the field.
    target.togbtnIsDiejia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_is_diejia, "field 'togbtnIsDiejia'", CheckBox.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_toufangfangshi, "field 'tvToufangfangshi' and method 'onViewClicked'");
    target.tvToufangfangshi = Utils.castView(view, com.calmeno.clb.R.id.tv_toufangfangshi, "field 'tvToufangfangshi'", TextView.class);
    tvToufangfangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two number inputs are bound without listeners, and their text is read from the fields.
    target.clearNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_number, "field 'clearNumber'", NewClearEditText.class);
    target.clearZhangshu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_zhangshu, "field 'clearZhangshu'", NewClearEditText.class);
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
    // Same pattern as the other inputs: a required typed lookup with no handler.
    target.clearMenkan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_menkan, "field 'clearMenkan'", NewClearEditText.class);
    target.clearPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
    target.tvValidType = Utils.castView(view, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
    tvValidTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBegin and tvEnd are clickable, while their rows rlStart and rlEnd, bound further down, get
    // no listener.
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
    target.clearTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The row layouts are found after the clickable views, but the order has no effect beyond each
    // lookup having to succeed.
    target.rlStart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.rlTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
    target.rlZhiding = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhiding, "field 'rlZhiding'", RelativeLayout.class);
    target.rlZshuliang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zshuliang, "field 'rlZshuliang'", RelativeLayout.class);
    target.rlMeiren = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_meiren, "field 'rlMeiren'", RelativeLayout.class);
    // tvSeleteMember is the last of the nine clickable views, and its row rlSeleteMember follows
    // as a plain field.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_member, "field 'tvSeleteMember' and method 'onViewClicked'");
    target.tvSeleteMember = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_member, "field 'tvSeleteMember'", TextView.class);
    tvSeleteMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSeleteMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_selete_member, "field 'rlSeleteMember'", RelativeLayout.class);
    // The final lookup. If it throws, every field above is already set, but no binding object is
    // returned to unbind them.
    target.rlDiejia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_diejia, "field 'rlDiejia'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taken into a local before the field is cleared so the activity can still be reached below.
    AddNewActivityCouponActivity target = this.target;
    // Guards against a second call, which would otherwise find null View fields and fail on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the activity's bound fields, the plain ones and the clickable ones alike.
    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.rlName = null;
    target.tvQudao = null;
    target.togbtnIsDiejia = null;
    target.tvToufangfangshi = null;
    target.clearNumber = null;
    target.clearZhangshu = null;
    target.tvUseType = null;
    target.tvZhiding = null;
    target.clearMenkan = null;
    target.clearPrice = null;
    target.tvValidType = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.clearTimeDay = null;
    target.clearNote = null;
    target.tvSubmit = null;
    target.rlStart = null;
    target.rlEnd = null;
    target.rlTimeDay = null;
    target.rlZhiding = null;
    target.rlZshuliang = null;
    target.rlMeiren = null;
    target.tvSeleteMember = null;
    target.rlSeleteMember = null;
    target.rlDiejia = null;

    // Each listener captures target, so detaching it breaks the view's link back to the activity.
    // This relies on the constructor having set every View field.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvQudaoView.setOnClickListener(null);
    tvQudaoView = null;
    tvToufangfangshiView.setOnClickListener(null);
    tvToufangfangshiView = null;
    tvUseTypeView.setOnClickListener(null);
    tvUseTypeView = null;
    tvZhidingView.setOnClickListener(null);
    tvZhidingView = null;
    tvValidTypeView.setOnClickListener(null);
    tvValidTypeView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    // Cleared last. After this the binding holds no views and no activity.
    tvSeleteMemberView.setOnClickListener(null);
    tvSeleteMemberView = null;
  }
}
