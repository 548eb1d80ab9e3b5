// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views into a MenberPetServerRecordFragment; it sets no click listeners, so unbind
 * only has to null the fields.
 */
public class MenberPetServerRecordFragment_ViewBinding implements Unbinder {
  private MenberPetServerRecordFragment target;

  @UiThread
  public MenberPetServerRecordFragment_ViewBinding(MenberPetServerRecordFragment target,
      View source) {
    // Each lookup throws if its id is missing from source or names a view of another type, so a
    // changed layout shows up at bind time.
    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws "Bindings already cleared."
    MenberPetServerRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;
  }
}
