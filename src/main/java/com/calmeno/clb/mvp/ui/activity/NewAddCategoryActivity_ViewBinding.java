/*
 * Connects a NewAddCategoryActivity to its layout. The constructor looks up the back button, the
 * title, the product-name field and two text views by id, stores them in the activity's fields,
 * and sends clicks on three of them to the activity's onViewClicked. Those three clickable views
 * are also kept here so that unbind can later remove their listeners. unbind clears the activity's
 * view fields and must be called at most once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewAddCategoryActivity_ViewBinding implements Unbinder {
  private NewAddCategoryActivity target;

  private View view2131296900;

  private View view2131298820;

  private View view2131298821;

  /**
   * Looks views up from the window's decor view, so the activity's content layout must already be
   * set when this runs.
   */
  public NewAddCategoryActivity_ViewBinding(NewAddCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source, and castView throws if the view
   * has another type. The quoted string names the field in that error.
   */
  public NewAddCategoryActivity_ViewBinding(final NewAddCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131296900 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clearProductName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_product_name, "field 'clearProductName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_biaoqian, "field 'tvBiaoqian' and method 'onViewClicked'");
    target.tvBiaoqian = Utils.castView(view, com.calmeno.clb.R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    view2131298820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_tupiao, "field 'tvTupiao' and method 'onViewClicked'");
    target.tvTupiao = Utils.castView(view, com.calmeno.clb.R.id.tv_tupiao, "field 'tvTupiao'", TextView.class);
    view2131298821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddCategoryActivity target = this.target;
    // target is set to null first, so a second unbind fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearProductName = null;
    target.tvBiaoqian = null;
    target.tvTupiao = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131298820.setOnClickListener(null);
    view2131298820 = null;
    view2131298821.setOnClickListener(null);
    view2131298821 = null;
  }
}
