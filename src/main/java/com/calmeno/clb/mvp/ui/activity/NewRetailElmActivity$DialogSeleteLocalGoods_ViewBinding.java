/*
 * Binds three required views of the local-goods popup to its fields and clears them again on
 * unbind. The popup's onCreate creates this binder through ButterKnife.bind(this), after its
 * layout is inflated. The constructor looks the views up by id, and unbind nulls both the fields
 * and the binder's target.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRetailElmActivity$DialogSeleteLocalGoods_ViewBinding implements Unbinder {
  private NewRetailElmActivity.DialogSeleteLocalGoods target;

  @UiThread
  public NewRetailElmActivity$DialogSeleteLocalGoods_ViewBinding(
      NewRetailElmActivity.DialogSeleteLocalGoods target) {
    // The popup is itself a View, so it serves both as the holder of the fields and as the root
    // that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public NewRetailElmActivity$DialogSeleteLocalGoods_ViewBinding(
      NewRetailElmActivity.DialogSeleteLocalGoods target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class, and the quoted text names the field in that error.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRetailElmActivity.DialogSeleteLocalGoods target = this.target;
    // A second call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
