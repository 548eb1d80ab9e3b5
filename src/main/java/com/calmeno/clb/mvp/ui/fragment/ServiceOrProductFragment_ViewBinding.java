/*
 * Binds the fragment's two view fields. The constructor looks both views up by id in the inflated
 * layout and assigns them, and unbind sets both back to null. ButterKnife's findRequiredViewAsType
 * throws if a view is missing or has the wrong type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ServiceOrProductFragment_ViewBinding implements Unbinder {
  private ServiceOrProductFragment target;

  public ServiceOrProductFragment_ViewBinding(ServiceOrProductFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceOrProductFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.layoutAccess = null;
  }
}
