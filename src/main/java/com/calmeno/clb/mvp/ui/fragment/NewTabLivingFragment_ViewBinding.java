/*
 * Binds the views of a NewTabLivingFragment layout to its fields with ButterKnife, and sends
 * clicks on four of them to its onViewClicked handler. The constructor finds each view in the
 * source view, casts it and stores it on the fragment. The four clickable views are also kept here
 * so that unbind can remove their listeners. unbind clears every field and listener, and calling
 * it a second time throws.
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

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabLivingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private NewTabLivingFragment target;

  /**
   * The clickable views are held only so unbind can remove their listeners later. Each one matches
   * one of the four fields that take clicks.
   */
  private View view2131296747;

  private View view2131297962;

  private View view2131297082;

  private View view2131297164;

  public NewTabLivingFragment_ViewBinding(final NewTabLivingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that includes the quoted description if the id is missing
    // from the layout, so every bound id must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131296747 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls onViewClicked only once. The handler receives the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    view2131297962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.calmeno.tatavet.R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds the view and casts it in
    // one step.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.layoutAccessNew = Utils.findRequiredViewAsType(source, R.id.layout_access_new, "field 'layoutAccessNew'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabLivingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.clearSerach = null;
    target.layoutAccess = null;
    target.layoutAccessNew = null;

    // Removing the listeners stops the kept views from calling onViewClicked on a fragment whose
    // bindings are gone.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131297962.setOnClickListener(null);
    view2131297962 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
  }
}
