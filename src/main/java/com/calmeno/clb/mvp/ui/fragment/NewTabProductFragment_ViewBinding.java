/*
 * Looks up NewTabProductFragment's views under a root view and assigns them to its fields. Clicks
 * on four of those views go to the fragment's single onViewClicked method, which receives the
 * clicked view to tell them apart. The four clickable views are also kept in this object's own
 * fields so unbind can detach their listeners. unbind may run only once; it clears the fragment's
 * references and the listeners together.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabProductFragment_ViewBinding implements Unbinder {
  private NewTabProductFragment target;

  /**
   * Kept only so unbind can remove the listener on iv_qr_code; the next three fields do the same
   * for tv_add, tv_more and tv_shuaixuan.
   */
  private View view2131231130;

  private View view2131231207;

  private View view2131231214;

  private View view2131231222;

  public NewTabProductFragment_ViewBinding(final NewTabProductFragment target, View source) {
    this.target = target;

    View view;
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // The lookup is split into findRequiredView and castView so the raw view can be kept for
    // unbind. The message names both the field and the method, so a missing view reports which
    // click handler could not be wired.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131231130 = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread message runs, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, com.calmeno.clb.R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click binding, so they are only looked up and type-checked.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewTabProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.ivQrCode = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;
    target.cstTop = null;

    // The anonymous listeners hold the fragment as target, so leaving them attached would keep it
    // reachable from the views; they are removed here along with the fields.
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
  }
}
