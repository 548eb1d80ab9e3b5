// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up eleven of the fragment's views in a root view, stores them on the fragment and routes
 * taps on five of them to its onViewClicked, until unbind undoes both.
 */
public class NewSeleteGiftProManageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; unbind tests it to refuse a second
   * call.
   */
  private NewSeleteGiftProManageFragment target;

  /**
   * Kept only so unbind can take the nav_right listener off again; each field named this way holds
   * one of the five views that got a listener.
   */
  private View view7f090a18;

  private View view7f090728;

  private View view7f09117d;

  private View view7f0912d1;

  private View view7f091a07;

  /**
   * Must run on the main thread; each lookup throws an IllegalStateException quoting its
   * description string if the id is absent, and castView throws if the view is of another type, so
   * a layout change fails at bind time.
   */
  @UiThread
  public NewSeleteGiftProManageFragment_ViewBinding(final NewSeleteGiftProManageFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a18 = view;
    // Each listener hands the tapped view p0 to the same onViewClicked, so that view is all the
    // fragment gets to tell the five controls apart. The debouncing base drops a tap that comes
    // before the main thread has re-enabled clicks, even on another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout and recyclerview get fields only; no listener is set on them here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view7f090728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view7f0912d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_end, "field 'tvResetEnd' and method 'onViewClicked'");
    target.tvResetEnd = Utils.castView(view, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    view7f091a07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvConfirmEnd gets a field but no listener, unlike tvResetEnd, so this class does not route
    // its taps to onViewClicked.
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSeleteGiftProManageFragment target = this.target;
    // A second unbind throws rather than quietly returning, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding them.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.ivQrCode = null;
    target.clearSerach = null;
    target.tvAdd = null;
    target.tvFiltrate = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;

    // Each anonymous listener captures target, so removing it cuts the path from the view back to
    // the fragment.
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
    view7f090728.setOnClickListener(null);
    view7f090728 = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
    view7f091a07.setOnClickListener(null);
    view7f091a07 = null;
  }
}
