/*
 * Links the fragment's annotated view fields to the views of its inflated layout, and unlinks them
 * again. The constructor looks up each id in the source view and casts it to the field's type; it
 * throws when a view is missing or has another type. unbind clears the target reference and all
 * six fields, and a second unbind throws. The fragment must not use these views after unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabShopFragment_ViewBinding implements Unbinder {
  private NewTabShopFragment target;

  @UiThread
  public NewTabShopFragment_ViewBinding(NewTabShopFragment target, View source) {
    this.target = target;

    // tvadd takes its id from com.calmeno.clb.R, while the other five use com.calmeno.tatavet.R,
    // the same split as in the fragment's annotations.
    target.tvadd = Utils.findRequiredViewAsType(source, R.id.tvadd, "field 'tvadd'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTabShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so the check above turns down any
    // repeated unbind.
    this.target = null;

    target.tvadd = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.clearSerach = null;
    target.layoutAccess = null;
    target.layoutAccessTis = null;
  }
}
