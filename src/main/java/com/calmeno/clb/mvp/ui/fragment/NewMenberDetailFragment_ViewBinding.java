/*
 * Connects the views of NewMenberDetailFragment's inflated layout to the fragment's fields and
 * sends clicks on twelve of those views to target.onViewClicked. The constructor looks up every
 * view by id through ButterKnife's Utils, which throws when a required view is missing or has the
 * wrong class. Every view that takes a click listener is also kept in a private field so that
 * unbind can detach it. unbind reverses the binding: it nulls the fragment's view fields and
 * removes each listener. It must run at most once per instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenberDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the guard that rejects a second
   * call.
   */
  private NewMenberDetailFragment target;

  /**
   * Click views are held only so unbind can clear their listeners; each one is assigned exactly
   * once in the constructor.
   */
  private View phoneClickView;
  private View zichanClickView;
  private View jifenClickView;
  private View cartClickView;
  private View ciCardClickView;
  private View youhuiClickView;
  private View xiaofeiClickView;
  private View unbindClickView;
  private View codeClickView;
  private View wCardClickView;
  private View gzhClickView;
  private View kbClickView;

  public NewMenberDetailFragment_ViewBinding(final NewMenberDetailFragment target, View source) {
    this.target = target;

    // Reused as scratch for each view that both fills a field and receives a click listener, so
    // the same reference can be cast, stored and wired.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R; a view has to be resolved
    // from the same R that the layout was compiled against.
    target.ivSex = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // The quoted description only ends up in the exception message thrown when the id is not found
    // in source.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    // The lookup and the type check are split so the raw View can still be stored in
    // phoneClickView after castView checks that it is a TextView.
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same target method, so onViewClicked has to tell the
        // sources apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvZichan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zichan, "field 'tvZichan'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_zichan, "field 'llZichan' and method 'onViewClicked'");
    target.llZichan = Utils.castView(view, com.calmeno.clb.R.id.ll_zichan, "field 'llZichan'", LinearLayout.class);
    zichanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_jifen, "field 'llJifen' and method 'onViewClicked'");
    target.llJifen = Utils.castView(view, com.calmeno.clb.R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    jifenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStore = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store, "field 'tvStore'", TextView.class);
    // findRequiredViewAsType fails if the view at stick_img is not a CircleImageView, not just if
    // it is absent.
    target.stickImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountGift = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_amount_gift, "field 'tvAmountGift'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
    target.tvCart = Utils.castView(view, com.calmeno.clb.R.id.tv_cart, "field 'tvCart'", TextView.class);
    cartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_ci_card, "field 'tvCiCard' and method 'onViewClicked'");
    target.tvCiCard = Utils.castView(view, com.calmeno.clb.R.id.tv_ci_card, "field 'tvCiCard'", TextView.class);
    ciCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_youhui, "field 'tvYouhui' and method 'onViewClicked'");
    target.tvYouhui = Utils.castView(view, com.calmeno.clb.R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    youhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_xiaofei, "field 'tvXiaofei' and method 'onViewClicked'");
    target.tvXiaofei = Utils.castView(view, com.calmeno.clb.R.id.tv_xiaofei, "field 'tvXiaofei'", TextView.class);
    xiaofeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_gong, "field 'tvGong'", TextView.class);
    target.tvXiao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xiao, "field 'tvXiao'", TextView.class);
    // refreshLayout is resolved through R.id, while most other ids here go through
    // com.calmeno.clb.R.id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
    target.tvUnbind = Utils.castView(view, com.calmeno.clb.R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    unbindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGzh = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_gzh, "field 'tvGzh'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, com.calmeno.clb.R.id.tv_code, "field 'tvCode'", TextView.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_w_card, "field 'tvWCard' and method 'onViewClicked'");
    target.tvWCard = Utils.castView(view, com.calmeno.clb.R.id.tv_w_card, "field 'tvWCard'", TextView.class);
    wCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_code, "field 'tvMemberCode'", TextView.class);
    // retv_gzh and retv_kb are bound only for clicks: the target has no field for them, so
    // gzhClickView and kbClickView hold the only references here.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.retv_gzh, "method 'onViewClicked'");
    gzhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.retv_kb, "method 'onViewClicked'");
    kbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local first so this.target can be cleared before the fields are
    // nulled; any later call then fails at the guard.
    NewMenberDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from keeping the old layout's views alive, and
    // any fragment code that reads these fields after unbind gets null.
    target.tvName = null;
    target.ivSex = null;
    target.tvPhone = null;
    target.tvZichan = null;
    target.llZichan = null;
    target.tvJifen = null;
    target.llJifen = null;
    target.tvStore = null;
    target.stickImg = null;
    target.tvAmount = null;
    target.tvAmountGift = null;
    target.tvCart = null;
    target.tvCiCard = null;
    target.tvYouhui = null;
    target.tvXiaofei = null;
    target.tvGong = null;
    target.tvXiao = null;
    target.refreshLayout = null;
    target.tvUnbind = null;
    target.tvGzh = null;
    target.tvCode = null;
    target.tvWCard = null;
    target.tvMemberCode = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the fragment reachable.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    zichanClickView.setOnClickListener(null);
    zichanClickView = null;
    jifenClickView.setOnClickListener(null);
    jifenClickView = null;
    cartClickView.setOnClickListener(null);
    cartClickView = null;
    ciCardClickView.setOnClickListener(null);
    ciCardClickView = null;
    youhuiClickView.setOnClickListener(null);
    youhuiClickView = null;
    xiaofeiClickView.setOnClickListener(null);
    xiaofeiClickView = null;
    unbindClickView.setOnClickListener(null);
    unbindClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    wCardClickView.setOnClickListener(null);
    wCardClickView = null;
    gzhClickView.setOnClickListener(null);
    gzhClickView = null;
    kbClickView.setOnClickListener(null);
    kbClickView = null;
  }
}
