/*
 * Binds the views of MeituanStoreSettingActivity's layout to the activity's fields and sends taps
 * on nine of them to its single onViewClicked handler. Construction looks up every id under a root
 * view, casts the view to the field's type and assigns it, and throws at once if a required view
 * is absent. Each clickable view is also kept in a field of this class. unbind later nulls the
 * activity's fields and detaches those listeners, and it may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanStoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, so null means the bindings
   * are already cleared and a second unbind throws.
   */
  private MeituanStoreSettingActivity target;

  /**
   * Each of these nine fields holds a view that got a click listener and is kept only so unbind
   * can detach that listener. Display-only views get no such field.
   */
  private View view7f090a0b;

  private View view7f0915de;

  private View view7f091231;

  private View view7f0915db;

  private View view7f0912b7;

  private View view7f090d70;

  private View view7f090706;

  private View view7f0906fd;

  private View view7f091565;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise each required lookup finds nothing and throws.
   */
  public MeituanStoreSettingActivity_ViewBinding(MeituanStoreSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs top to bottom. The first missing or mistyped view throws, so fields after it stay
   * unassigned while listeners already attached remain in place.
   */
  public MeituanStoreSettingActivity_ViewBinding(final MeituanStoreSettingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once as a plain View, cast into the
    // activity's field, remembered here and given a listener.
    View view;
    // The description string is used only in the exception text when the id is missing or the cast
    // fails; it names both the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // Every clickable view gets the same listener, which forwards to target.onViewClicked, so that
    // handler must tell the views apart by id. ButterKnife's debouncing ignores a click that
    // arrives before the previous one has been released on the main thread, so a quick double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only show or take text are fetched and cast in one step with
    // findRequiredViewAsType and get no listener.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvStoreNoticeTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_notice_title, "field 'tvStoreNoticeTitle'", TextView.class);
    target.etNoticeContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_notice_content, "field 'etNoticeContent'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    view7f0915de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, com.calmeno.clb.R.id.tv_class, "field 'tvClass'", TextView.class);
    view7f091231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0915db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0912b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.etPhont = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.et_phont, "field 'etPhont'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rntv_room_mprice, "field 'rntvRoomMprice' and method 'onViewClicked'");
    target.rntvRoomMprice = Utils.castView(view, com.calmeno.clb.R.id.rntv_room_mprice, "field 'rntvRoomMprice'", RecordNewTextView.class);
    view7f090d70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, com.calmeno.clb.R.id.iv_head, "field 'ivHead'", SelectableRoundedImageView.class);
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_environment, "field 'ivEnvironment' and method 'onViewClicked'");
    target.ivEnvironment = Utils.castView(view, com.calmeno.clb.R.id.iv_environment, "field 'ivEnvironment'", SelectableRoundedImageView.class);
    view7f0906fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPeisong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvJifei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jifei, "field 'tvJifei'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f091565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the null check and the clearing of this.target happen before any view is
    // touched, so a repeat call fails on the check rather than on null views.
    MeituanStoreSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a newly bound field needs a line in
    // both places.
    target.navBack = null;
    target.navTitle = null;
    target.tv_title = null;
    target.navRight = null;
    target.tvStoreNoticeTitle = null;
    target.etNoticeContent = null;
    target.tvState = null;
    target.tvClass = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPhoneTitle = null;
    target.etPhont = null;
    target.rntvRoomMprice = null;
    target.ivHead = null;
    target.ivEnvironment = null;
    target.tvPeisong = null;
    target.tvJifei = null;
    target.refreshLayout = null;
    target.tvSave = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0915de.setOnClickListener(null);
    view7f0915de = null;
    view7f091231.setOnClickListener(null);
    view7f091231 = null;
    view7f0915db.setOnClickListener(null);
    view7f0915db = null;
    view7f0912b7.setOnClickListener(null);
    view7f0912b7 = null;
    view7f090d70.setOnClickListener(null);
    view7f090d70 = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
    view7f0906fd.setOnClickListener(null);
    view7f0906fd = null;
    view7f091565.setOnClickListener(null);
    view7f091565 = null;
  }
}
