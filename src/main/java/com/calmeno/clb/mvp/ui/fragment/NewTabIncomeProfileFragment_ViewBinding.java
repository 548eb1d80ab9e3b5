/*
 * Wires a fragment's views to its fields and its click handler, then undoes that wiring. The
 * constructor looks up each required id under the given root view, checks its class, and stores it
 * straight into a field of the target fragment. For seven of those views it also installs a
 * debouncing listener that forwards to the fragment's single onViewClicked method. It keeps its
 * own references to the target and the seven clickable views, so unbind can later null every
 * fragment field, detach each listener and refuse a second call. The expected order is one
 * construction over an inflated layout, then at most one unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

/**
 * ButterKnife finds a binding by appending _ViewBinding to the target class name and calling a
 * constructor that takes the target and a View. Renaming this class or changing that constructor's
 * parameters therefore stops ButterKnife.bind from finding it. Implementing Unbinder lets the
 * caller hold the result and release the views later.
 */
public class NewTabIncomeProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null first and then treats null as
   * the sign that the bindings are already cleared.
   */
  private NewTabIncomeProfileFragment target;

  /**
   * These seven hold the clickable views apart from the fragment's fields. Unbind nulls the
   * fragment's fields first and still needs a reference to each view to remove its listener.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View ivQingchuView;
  private View tvQuryView;
  private View tvTodayView;
  private View tvWeekView;
  private View tvMonthView;

  /**
   * The source must be a root that contains every id below, since each lookup searches beneath it.
   * The first id that is missing or of the wrong class throws IllegalStateException. Fields
   * assigned before that point keep their views. target is final because the anonymous listeners
   * capture it.
   */
  public NewTabIncomeProfileFragment_ViewBinding(final NewTabIncomeProfileFragment target,
      View source) {
    this.target = target;

    // A reused local: each clickable view is found once as a plain View, then cast for the
    // fragment field and kept for unbind.
    View view;
    // The description string only feeds the exception message, naming the field and method that
    // needed this id, and has no effect on the lookup. findRequiredView throws instead of
    // returning null when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field description if the
    // layout holds a different class under this id. Changing the widget type in the layout means
    // changing the class here and the field's declared type together.
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // This is the same object the fragment now holds in tvStartTime. It is kept here so its
    // listener can still be removed after unbind has nulled the fragment field.
    tvStartTimeView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the reset posted by the
    // previous click has run on the main thread. That state is shared by all such listeners, so a
    // fast tap on a second bound view right after the first can be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click, from tvStartTime, tvEndTime, ivQingchu, tvQury, tvToday, tvWeek and
        // tvMonth, reaches this one method with the tapped view. The fragment has only that view
        // argument to tell the seven apart.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, keep and listen sequence as tvStartTime. The field, the kept view and the
    // listener must stay in step, or unbind below would clear the wrong view or hit a null
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as ImageView rather than TextView, so the element under iv_qingchu must be an
    // ImageView or a subclass. Its clicks go to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    ivQingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on most ids are taken from com.calmeno.clb.R while the first three and layoutAccess
    // come from com.calmeno.tatavet.R; moving a view between the two resource sets means changing the
    // R class used on its line, in both the find and the cast.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
    // tvQury is the last clickable view bound before the grid of plain text views, and its id
    // resolves through the second R class.
    target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
    tvQuryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next 130 assignments fill a grid of ten field prefixes, from tvCash through tvOther to
    // tvTotal, each with suffixes 1 through 13. findRequiredViewAsType does the find and the type
    // check in one call and attaches no listener, so this binding keeps none of these views for
    // unbind.
    target.tvCash1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_1, "field 'tvCash1'", TextView.class);
    target.tvCash2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_2, "field 'tvCash2'", TextView.class);
    target.tvAlipay1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_1, "field 'tvAlipay1'", TextView.class);
    target.tvAlipay2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_2, "field 'tvAlipay2'", TextView.class);
    target.tvWechat1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_1, "field 'tvWechat1'", TextView.class);
    target.tvWechat2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_2, "field 'tvWechat2'", TextView.class);
    target.tvPos1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_1, "field 'tvPos1'", TextView.class);
    target.tvPos2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_2, "field 'tvPos2'", TextView.class);
    target.tvPetpay1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_1, "field 'tvPetpay1'", TextView.class);
    target.tvPetpay2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_2, "field 'tvPetpay2'", TextView.class);
    target.tvMeituan1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_1, "field 'tvMeituan1'", TextView.class);
    target.tvMeituan2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_2, "field 'tvMeituan2'", TextView.class);
    target.tvDazhong1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_1, "field 'tvDazhong1'", TextView.class);
    target.tvDazhong2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_2, "field 'tvDazhong2'", TextView.class);
    target.tvKoubei1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_1, "field 'tvKoubei1'", TextView.class);
    target.tvKoubei2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_2, "field 'tvKoubei2'", TextView.class);
    target.tvOther1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_1, "field 'tvOther1'", TextView.class);
    target.tvOther2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_2, "field 'tvOther2'", TextView.class);
    target.tvTotal1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_1, "field 'tvTotal1'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_2, "field 'tvTotal2'", TextView.class);
    // Suffixes come in pairs per prefix: 1 and 2, then 3 and 4 here, and so on up to 11 and 12.
    // Within each pair every prefix appears in the same order, cash first and total last. Adding a
    // prefix at the same position in the constructor and in unbind keeps the two lists easy to
    // compare line by line.
    target.tvCash3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_3, "field 'tvCash3'", TextView.class);
    target.tvCash4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_4, "field 'tvCash4'", TextView.class);
    target.tvAlipay3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_3, "field 'tvAlipay3'", TextView.class);
    target.tvAlipay4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_4, "field 'tvAlipay4'", TextView.class);
    target.tvWechat3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_3, "field 'tvWechat3'", TextView.class);
    target.tvWechat4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_4, "field 'tvWechat4'", TextView.class);
    target.tvPos3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_3, "field 'tvPos3'", TextView.class);
    target.tvPos4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_4, "field 'tvPos4'", TextView.class);
    target.tvPetpay3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_3, "field 'tvPetpay3'", TextView.class);
    target.tvPetpay4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_4, "field 'tvPetpay4'", TextView.class);
    target.tvMeituan3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_3, "field 'tvMeituan3'", TextView.class);
    target.tvMeituan4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_4, "field 'tvMeituan4'", TextView.class);
    target.tvDazhong3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_3, "field 'tvDazhong3'", TextView.class);
    target.tvDazhong4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_4, "field 'tvDazhong4'", TextView.class);
    target.tvKoubei3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_3, "field 'tvKoubei3'", TextView.class);
    target.tvKoubei4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_4, "field 'tvKoubei4'", TextView.class);
    target.tvOther3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_3, "field 'tvOther3'", TextView.class);
    target.tvOther4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_4, "field 'tvOther4'", TextView.class);
    target.tvTotal3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_3, "field 'tvTotal3'", TextView.class);
    target.tvTotal4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_4, "field 'tvTotal4'", TextView.class);
    // Third pair, suffixes 5 and 6. For example, tvCash5 and tvCash6 open the block and tvTotal5
    // and tvTotal6 close it, 20 lookups in all.
    target.tvCash5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_5, "field 'tvCash5'", TextView.class);
    target.tvCash6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_6, "field 'tvCash6'", TextView.class);
    target.tvAlipay5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_5, "field 'tvAlipay5'", TextView.class);
    target.tvAlipay6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_6, "field 'tvAlipay6'", TextView.class);
    target.tvWechat5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_5, "field 'tvWechat5'", TextView.class);
    target.tvWechat6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_6, "field 'tvWechat6'", TextView.class);
    target.tvPos5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_5, "field 'tvPos5'", TextView.class);
    target.tvPos6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_6, "field 'tvPos6'", TextView.class);
    target.tvPetpay5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_5, "field 'tvPetpay5'", TextView.class);
    target.tvPetpay6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_6, "field 'tvPetpay6'", TextView.class);
    target.tvMeituan5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_5, "field 'tvMeituan5'", TextView.class);
    target.tvMeituan6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_6, "field 'tvMeituan6'", TextView.class);
    target.tvDazhong5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_5, "field 'tvDazhong5'", TextView.class);
    target.tvDazhong6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_6, "field 'tvDazhong6'", TextView.class);
    target.tvKoubei5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_5, "field 'tvKoubei5'", TextView.class);
    target.tvKoubei6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_6, "field 'tvKoubei6'", TextView.class);
    target.tvOther5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_5, "field 'tvOther5'", TextView.class);
    target.tvOther6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_6, "field 'tvOther6'", TextView.class);
    target.tvTotal5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_5, "field 'tvTotal5'", TextView.class);
    target.tvTotal6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_6, "field 'tvTotal6'", TextView.class);
    // Fourth pair, suffixes 7 and 8, in the same ten-prefix order.
    target.tvCash7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_7, "field 'tvCash7'", TextView.class);
    target.tvCash8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_8, "field 'tvCash8'", TextView.class);
    target.tvAlipay7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_7, "field 'tvAlipay7'", TextView.class);
    target.tvAlipay8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_8, "field 'tvAlipay8'", TextView.class);
    target.tvWechat7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_7, "field 'tvWechat7'", TextView.class);
    target.tvWechat8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_8, "field 'tvWechat8'", TextView.class);
    target.tvPos7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_7, "field 'tvPos7'", TextView.class);
    target.tvPos8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_8, "field 'tvPos8'", TextView.class);
    target.tvPetpay7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_7, "field 'tvPetpay7'", TextView.class);
    target.tvPetpay8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_8, "field 'tvPetpay8'", TextView.class);
    target.tvMeituan7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_7, "field 'tvMeituan7'", TextView.class);
    target.tvMeituan8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_8, "field 'tvMeituan8'", TextView.class);
    target.tvDazhong7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_7, "field 'tvDazhong7'", TextView.class);
    target.tvDazhong8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_8, "field 'tvDazhong8'", TextView.class);
    target.tvKoubei7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_7, "field 'tvKoubei7'", TextView.class);
    target.tvKoubei8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_8, "field 'tvKoubei8'", TextView.class);
    target.tvOther7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_7, "field 'tvOther7'", TextView.class);
    target.tvOther8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_8, "field 'tvOther8'", TextView.class);
    target.tvTotal7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_7, "field 'tvTotal7'", TextView.class);
    target.tvTotal8 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_8, "field 'tvTotal8'", TextView.class);
    // Fifth pair, suffixes 9 and 10. From here the suffix has two digits, in both the id name and
    // the field name, so each id and its field must still match exactly.
    target.tvCash9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_9, "field 'tvCash9'", TextView.class);
    target.tvCash10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_10, "field 'tvCash10'", TextView.class);
    target.tvAlipay9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_9, "field 'tvAlipay9'", TextView.class);
    target.tvAlipay10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_10, "field 'tvAlipay10'", TextView.class);
    target.tvWechat9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_9, "field 'tvWechat9'", TextView.class);
    target.tvWechat10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_10, "field 'tvWechat10'", TextView.class);
    target.tvPos9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_9, "field 'tvPos9'", TextView.class);
    target.tvPos10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_10, "field 'tvPos10'", TextView.class);
    target.tvPetpay9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_9, "field 'tvPetpay9'", TextView.class);
    target.tvPetpay10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_10, "field 'tvPetpay10'", TextView.class);
    target.tvMeituan9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_9, "field 'tvMeituan9'", TextView.class);
    target.tvMeituan10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_10, "field 'tvMeituan10'", TextView.class);
    target.tvDazhong9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_9, "field 'tvDazhong9'", TextView.class);
    target.tvDazhong10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_10, "field 'tvDazhong10'", TextView.class);
    target.tvKoubei9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_9, "field 'tvKoubei9'", TextView.class);
    target.tvKoubei10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_10, "field 'tvKoubei10'", TextView.class);
    target.tvOther9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_9, "field 'tvOther9'", TextView.class);
    target.tvOther10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_10, "field 'tvOther10'", TextView.class);
    target.tvTotal9 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_9, "field 'tvTotal9'", TextView.class);
    target.tvTotal10 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_10, "field 'tvTotal10'", TextView.class);
    // Sixth and last pair, suffixes 11 and 12.
    target.tvCash11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_11, "field 'tvCash11'", TextView.class);
    target.tvCash12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_12, "field 'tvCash12'", TextView.class);
    target.tvAlipay11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_11, "field 'tvAlipay11'", TextView.class);
    target.tvAlipay12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_12, "field 'tvAlipay12'", TextView.class);
    target.tvWechat11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_11, "field 'tvWechat11'", TextView.class);
    target.tvWechat12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_12, "field 'tvWechat12'", TextView.class);
    target.tvPos11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_11, "field 'tvPos11'", TextView.class);
    target.tvPos12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_12, "field 'tvPos12'", TextView.class);
    target.tvPetpay11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_11, "field 'tvPetpay11'", TextView.class);
    target.tvPetpay12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_12, "field 'tvPetpay12'", TextView.class);
    target.tvMeituan11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_11, "field 'tvMeituan11'", TextView.class);
    target.tvMeituan12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_12, "field 'tvMeituan12'", TextView.class);
    target.tvDazhong11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_11, "field 'tvDazhong11'", TextView.class);
    target.tvDazhong12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_12, "field 'tvDazhong12'", TextView.class);
    target.tvKoubei11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_11, "field 'tvKoubei11'", TextView.class);
    target.tvKoubei12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_12, "field 'tvKoubei12'", TextView.class);
    target.tvOther11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_11, "field 'tvOther11'", TextView.class);
    target.tvOther12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_12, "field 'tvOther12'", TextView.class);
    target.tvTotal11 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_11, "field 'tvTotal11'", TextView.class);
    target.tvTotal12 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_12, "field 'tvTotal12'", TextView.class);
    // Suffix 13 has one view per prefix instead of a pair, so this block has 10 lookups where the
    // earlier ones have 20. That brings the grid to 6 × 20 + 10 = 130 views.
    target.tvCash13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cash_13, "field 'tvCash13'", TextView.class);
    target.tvAlipay13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_alipay_13, "field 'tvAlipay13'", TextView.class);
    target.tvWechat13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wechat_13, "field 'tvWechat13'", TextView.class);
    target.tvPos13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pos_13, "field 'tvPos13'", TextView.class);
    target.tvPetpay13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_petpay_13, "field 'tvPetpay13'", TextView.class);
    target.tvMeituan13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_meituan_13, "field 'tvMeituan13'", TextView.class);
    target.tvDazhong13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dazhong_13, "field 'tvDazhong13'", TextView.class);
    target.tvKoubei13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_koubei_13, "field 'tvKoubei13'", TextView.class);
    target.tvOther13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_other_13, "field 'tvOther13'", TextView.class);
    target.tvTotal13 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total_13, "field 'tvTotal13'", TextView.class);
    // tvToday, tvWeek and tvMonth repeat the find, cast, keep and listen sequence and also report
    // to onViewClicked. That makes seven clickable views, matching the seven View fields held for
    // unbind.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, com.calmeno.clb.R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWeek shares the debounce state with every other bound view, so switching quickly from
    // tvToday to tvWeek can lose the second tap.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, com.calmeno.clb.R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable view. Any view added after it that needs a listener also needs
    // its own kept field and a matching removal in unbind.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, com.calmeno.clb.R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three fields get no listeners, and this binding keeps no reference to them, so
    // unbind only nulls the fragment fields.
    target.tvTilte = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tilte, "field 'tvTilte'", TextView.class);
    // layoutAccess is typed as RelativeLayout, so the element under layout_access must be a
    // RelativeLayout or a subclass. Its id is read through the same R class as the first three
    // views.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still has the fragment
    // to write to.
    NewTabIncomeProfileFragment target = this.target;
    // A second call finds null here and throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else marks this binding as spent, and this object
    // then no longer keeps the fragment reachable.
    this.target = null;

    // Every field the constructor assigned is nulled, so afterwards the fragment holds no view
    // from the old layout. Fragment code that reads these fields after unbind gets null.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvQury = null;
    // The grid fields are nulled in the same order they were bound, pair by pair and then suffix
    // 13. A prefix added to the constructor needs its lines here too, or the fragment keeps that
    // view after unbind.
    target.tvCash1 = null;
    target.tvCash2 = null;
    target.tvAlipay1 = null;
    target.tvAlipay2 = null;
    target.tvWechat1 = null;
    target.tvWechat2 = null;
    target.tvPos1 = null;
    target.tvPos2 = null;
    target.tvPetpay1 = null;
    target.tvPetpay2 = null;
    target.tvMeituan1 = null;
    target.tvMeituan2 = null;
    target.tvDazhong1 = null;
    target.tvDazhong2 = null;
    target.tvKoubei1 = null;
    target.tvKoubei2 = null;
    target.tvOther1 = null;
    target.tvOther2 = null;
    target.tvTotal1 = null;
    target.tvTotal2 = null;
    target.tvCash3 = null;
    target.tvCash4 = null;
    target.tvAlipay3 = null;
    target.tvAlipay4 = null;
    target.tvWechat3 = null;
    target.tvWechat4 = null;
    target.tvPos3 = null;
    target.tvPos4 = null;
    target.tvPetpay3 = null;
    target.tvPetpay4 = null;
    target.tvMeituan3 = null;
    target.tvMeituan4 = null;
    target.tvDazhong3 = null;
    target.tvDazhong4 = null;
    target.tvKoubei3 = null;
    target.tvKoubei4 = null;
    target.tvOther3 = null;
    target.tvOther4 = null;
    target.tvTotal3 = null;
    target.tvTotal4 = null;
    target.tvCash5 = null;
    target.tvCash6 = null;
    target.tvAlipay5 = null;
    target.tvAlipay6 = null;
    target.tvWechat5 = null;
    target.tvWechat6 = null;
    target.tvPos5 = null;
    target.tvPos6 = null;
    target.tvPetpay5 = null;
    target.tvPetpay6 = null;
    target.tvMeituan5 = null;
    target.tvMeituan6 = null;
    target.tvDazhong5 = null;
    target.tvDazhong6 = null;
    target.tvKoubei5 = null;
    target.tvKoubei6 = null;
    target.tvOther5 = null;
    target.tvOther6 = null;
    target.tvTotal5 = null;
    target.tvTotal6 = null;
    target.tvCash7 = null;
    target.tvCash8 = null;
    target.tvAlipay7 = null;
    target.tvAlipay8 = null;
    target.tvWechat7 = null;
    target.tvWechat8 = null;
    target.tvPos7 = null;
    target.tvPos8 = null;
    target.tvPetpay7 = null;
    target.tvPetpay8 = null;
    target.tvMeituan7 = null;
    target.tvMeituan8 = null;
    target.tvDazhong7 = null;
    target.tvDazhong8 = null;
    target.tvKoubei7 = null;
    target.tvKoubei8 = null;
    target.tvOther7 = null;
    target.tvOther8 = null;
    target.tvTotal7 = null;
    target.tvTotal8 = null;
    target.tvCash9 = null;
    target.tvCash10 = null;
    target.tvAlipay9 = null;
    target.tvAlipay10 = null;
    target.tvWechat9 = null;
    target.tvWechat10 = null;
    target.tvPos9 = null;
    target.tvPos10 = null;
    target.tvPetpay9 = null;
    target.tvPetpay10 = null;
    target.tvMeituan9 = null;
    target.tvMeituan10 = null;
    target.tvDazhong9 = null;
    target.tvDazhong10 = null;
    target.tvKoubei9 = null;
    target.tvKoubei10 = null;
    target.tvOther9 = null;
    target.tvOther10 = null;
    target.tvTotal9 = null;
    target.tvTotal10 = null;
    target.tvCash11 = null;
    target.tvCash12 = null;
    target.tvAlipay11 = null;
    target.tvAlipay12 = null;
    target.tvWechat11 = null;
    target.tvWechat12 = null;
    target.tvPos11 = null;
    target.tvPos12 = null;
    target.tvPetpay11 = null;
    target.tvPetpay12 = null;
    target.tvMeituan11 = null;
    target.tvMeituan12 = null;
    target.tvDazhong11 = null;
    target.tvDazhong12 = null;
    target.tvKoubei11 = null;
    target.tvKoubei12 = null;
    target.tvOther11 = null;
    target.tvOther12 = null;
    target.tvTotal11 = null;
    target.tvTotal12 = null;
    target.tvCash13 = null;
    target.tvAlipay13 = null;
    target.tvWechat13 = null;
    target.tvPos13 = null;
    target.tvPetpay13 = null;
    target.tvMeituan13 = null;
    target.tvDazhong13 = null;
    target.tvKoubei13 = null;
    target.tvOther13 = null;
    target.tvTotal13 = null;
    // The three clickable fields after the grid come first, then the three plain ones. The
    // clickable views are still reachable through the kept fields below.
    target.tvToday = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvTilte = null;
    target.layoutAccess = null;
    target.tvStoreQuery = null;

    // The anonymous listener holds the fragment through the captured target, and removing it
    // breaks that link from the view back to the fragment. Without this, a click on a
    // still-attached view would call onViewClicked on a fragment whose fields are now null.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivQingchuView.setOnClickListener(null);
    ivQingchuView = null;
    tvQuryView.setOnClickListener(null);
    tvQuryView = null;
    // These kept fields are set at this point. The constructor either assigned all seven or threw,
    // and a constructor that throws returns no object that could be unbound.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    // Listeners are removed in the same order the views were bound, the first four and then the
    // last three. Each kept reference is dropped right after its listener is cleared.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
