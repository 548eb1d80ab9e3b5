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
 * Wires ShopSetServiceManageActivity's view fields and click handlers to its layout, and unbind
 * undoes it. Unqualified ids come from the imported com.calmeno.tatavet.R and the rest from
 * com.calmeno.clb.R.
 */
public class ShopSetServiceManageActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private ShopSetServiceManageActivity target;

  /**
   * These four fields keep nav_back, nav_right, tv_add and iv_qr_code, the views given click
   * listeners, so unbind can detach them.
   */
  private View view7f090a0b;

  private View view7f090a18;

  private View view7f09117d;

  private View view7f090728;

  /**
   * Uses the decor view, so it must be called after setContentView; a missing id throws at the
   * first lookup.
   */
  @UiThread
  public ShopSetServiceManageActivity_ViewBinding(ShopSetServiceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSetServiceManageActivity_ViewBinding(final ShopSetServiceManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the field description if an id is absent.
    // castView throws if the widget's type differs from the field's.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // All four clickable views call the same target.onViewClicked, which has to branch on the view
    // id. The debouncing listener ignores clicks that arrive before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerview_tag and recyclerview are separate lists bound to separate fields, so the ids
    // must stay paired with the right field.
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_tag, "field 'recyclerViewTag'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clear_serach is bound as NewClearEditText, so the layout must declare that class.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view7f090728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, and overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopSetServiceManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer references the views.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerViewTag = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.clearSerach = null;
    target.ivQrCode = null;

    // Detaching the listeners drops the anonymous listener objects that captured the activity.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
    view7f090728.setOnClickListener(null);
    view7f090728 = null;
  }
}
