/*
 * Connects a NewPhoneSalesDetailFragment to the views inside a given root view and later undoes
 * that. The constructor looks up each required view by id and stores it, cast, in the matching
 * fragment field. Four of them (the start and end time texts, the clear icon and the type
 * selector) also get a click listener that calls the fragment's single onViewClicked handler, and
 * those views are kept here so unbind can detach the listeners. unbind may be called only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewPhoneSalesDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private NewPhoneSalesDetailFragment target;

  /**
   * This and the next three View fields keep the clickable views, so unbind can remove their
   * listeners after the fragment's fields are already null.
   */
  private View view7f0915d9;

  private View view7f0912b5;

  private View view7f090722;

  private View view7f09158a;

  public NewPhoneSalesDetailFragment_ViewBinding(final NewPhoneSalesDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start, "field 'tvStartTime'", TextView.class);
    view7f0915d9 = view;
    // All four listeners call the same onViewClicked, so the fragment must tell them apart by the
    // id of the view it is passed; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end, "field 'tvEndTime'", TextView.class);
    view7f0912b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qc, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qc, "field 'ivQingchu'", ImageView.class);
    view7f090722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    view7f09158a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so only the fragment field is set; a lookup fails if the
    // id is missing or the view is not of the given class.
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneSalesDetailFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivQingchu = null;
    target.tvSeleteType = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.clearSerach = null;
    target.layoutAccess = null;
    target.tvStoreQuery = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    view7f0915d9.setOnClickListener(null);
    view7f0915d9 = null;
    view7f0912b5.setOnClickListener(null);
    view7f0912b5 = null;
    view7f090722.setOnClickListener(null);
    view7f090722 = null;
    view7f09158a.setOnClickListener(null);
    view7f09158a = null;
  }
}
