/*
 * Connects the views of the member tab layout to NewMemberTabFragment's fields and routes clicks
 * on four of them to its onViewClicked. The constructor finds each view under the source root,
 * requiring it to exist and to have the expected type. It keeps the four clickable views so that
 * unbind can detach their listeners. unbind nulls every field on the fragment and clears those
 * listeners, and it may be called only once.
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

public class NewMemberTabFragment_ViewBinding implements Unbinder {
  private NewMemberTabFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The other bound views get
   * no listener and need no stored reference.
   */
  private View qrCodeView;

  private View shuaixuanView;

  private View addView;

  private View moreView;

  public NewMemberTabFragment_ViewBinding(final NewMemberTabFragment target, View source) {
    this.target = target;

    View view;
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // findRequiredView followed by castView is used for views that need both a field and a click
    // handler, because the same view object is also stored and given a listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    qrCodeView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. It then
    // passes the view to onViewClicked, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    shuaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, com.calmeno.clb.R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewMemberTabFragment target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.ivQrCode = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;
    target.tvMore = null;
    target.tvMemberName = null;
    target.recyclerview = null;
    target.tvType = null;
    target.refreshLayout = null;
    target.layoutAccess = null;

    // Each listener captures the fragment, so the listeners are removed before the view references
    // are released.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    shuaixuanView.setOnClickListener(null);
    shuaixuanView = null;
    addView.setOnClickListener(null);
    addView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
