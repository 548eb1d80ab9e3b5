// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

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
 * Binds the views and click handlers of NewAddInventoryPDActivity onto its fields; unbind undoes
 * every binding made in the constructor.
 */
public class NewAddInventoryPDActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private NewAddInventoryPDActivity target;

  /**
   * The four clickable views are kept in fields so that unbind can detach their listeners.
   */
  private View view7f091bc2;

  private View view7f090728;

  private View view7f091af2;

  private View view7f091bf3;

  @UiThread
  public NewAddInventoryPDActivity_ViewBinding(NewAddInventoryPDActivity target) {
    // The one-argument form searches for the views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddInventoryPDActivity_ViewBinding(final NewAddInventoryPDActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type; the quoted text
    // names the field in that error.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The search button is bound both as a field and as a click target.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onViewClicked'");
    target.tvSearchBtn = Utils.castView(view, com.calmeno.clb.R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    view7f091bc2 = view;
    // DebouncingOnClickListener drops rapid repeat taps; all four handlers pass the tapped view to
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFiltrate = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvSeleteBottom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    // The QR code, clear and next views get click handlers only, with no field on the activity.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "method 'onViewClicked'");
    view7f090728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear, "method 'onViewClicked'");
    view7f091af2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_next, "method 'onViewClicked'");
    view7f091bf3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddInventoryPDActivity target = this.target;
    // Guards against a second unbind after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbind.
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.navBack = null;
    target.navTitle = null;
    target.tvSearchBtn = null;
    target.tvFiltrate = null;
    target.tvBeizhu = null;
    target.tvSeleteBottom = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    view7f091bc2.setOnClickListener(null);
    view7f091bc2 = null;
    view7f090728.setOnClickListener(null);
    view7f090728 = null;
    view7f091af2.setOnClickListener(null);
    view7f091af2 = null;
    view7f091bf3.setOnClickListener(null);
    view7f091bf3 = null;
  }
}
