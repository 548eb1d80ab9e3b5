/*
 * Binds the views of a NewTabManagerFragment layout to six of its fields with ButterKnife. The
 * constructor finds each view by id in the source view and casts it, and it throws if any of them
 * is missing or has the wrong type. Click listeners are set up by the fragment itself, so unbind
 * only has to clear the fields.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabManagerFragment_ViewBinding implements Unbinder {
  private NewTabManagerFragment target;

  public NewTabManagerFragment_ViewBinding(NewTabManagerFragment target, View source) {
    this.target = target;

    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvadd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tvadd, "field 'tvadd'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewTabManagerFragment target = this.target;
    // The target is set to null at the start of unbind, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.tvadd = null;
    target.tvManage = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;
  }
}
