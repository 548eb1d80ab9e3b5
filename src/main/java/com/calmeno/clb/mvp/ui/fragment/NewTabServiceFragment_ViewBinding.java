/*
 * Connects the fragment's annotated view fields and click handler to a given root view. The
 * constructor looks up each required view by id and assigns it to the target fragment's field. For
 * the four clickable views it installs a debouncing listener that forwards to onViewClicked, and
 * it keeps each of those views so the listener can be removed later. unbind reverses all of this:
 * it may be called at most once, it nulls every field on the target, and it detaches the
 * listeners.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabServiceFragment_ViewBinding implements Unbinder {
  private NewTabServiceFragment target;

  private View qrCodeClickView;

  private View addClickView;

  private View moreClickView;

  private View imgClickView;

  public NewTabServiceFragment_ViewBinding(final NewTabServiceFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the description strings appear only in the exception
    // raised when a required view is absent from the layout.
    View view;
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    qrCodeClickView = view;
    // DebouncingOnClickListener drops a click that follows too closely after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, com.calmeno.clb.R.id.tv_more, "field 'tvMore'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, com.calmeno.clb.R.id.tv_img, "field 'tvImg'", TextView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are bound without listeners; layoutAccess and layoutAccessNew get their
    // click handlers from the fragment's onResume instead.
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_tag, "field 'recyclerViewTag'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabServiceFragment target = this.target;
    // Clearing target first makes a second call fail with IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.ivQrCode = null;
    target.tvAdd = null;
    target.tvMore = null;
    target.tvImg = null;
    target.recyclerViewTag = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;
    target.layoutAccessNew = null;

    // Removing the listeners from the stored views drops their references back to the fragment
    // held through the anonymous listener classes.
    qrCodeClickView.setOnClickListener(null);
    qrCodeClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
  }
}
