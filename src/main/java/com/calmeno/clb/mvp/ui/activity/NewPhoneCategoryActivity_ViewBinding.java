/*
 * ButterKnife binding that looks up each @BindView field of NewPhoneCategoryActivity in a view
 * tree and clears the fields again on unbind. The one-argument constructor searches from the
 * window's decor view, and the two-argument form searches the given source. findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type. unbind may run only once; a second
 * call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneCategoryActivity_ViewBinding implements Unbinder {
  private NewPhoneCategoryActivity target;

  @UiThread
  public NewPhoneCategoryActivity_ViewBinding(NewPhoneCategoryActivity target) {
    // The decor view holds the content only after the layout is set, so binding must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneCategoryActivity_ViewBinding(NewPhoneCategoryActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // nav_right is looked up in the com.calmeno.clb R class, while the other ids come from
    // com.calmeno.tatavet.R. Both must resolve to the id used in the layout.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    // Dropping the references lets the views be released with the window.
    target.navBack = null;
    target.navTitle = null;
    target.editCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.navRight = null;
  }
}
