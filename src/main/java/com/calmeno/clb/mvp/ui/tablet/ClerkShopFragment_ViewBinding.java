/*
 * Binds the fragment's layout: the constructor looks up the search field and access layout by id
 * and routes three buttons to the fragment's single click method, which must tell them apart by
 * the clicked view. unbind undoes this once, nulling the fields and detaching the listeners.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ClerkShopFragment_ViewBinding implements Unbinder {

  private ClerkShopFragment target;

  private View searchGoView;
  private View addGoView;
  private View addRoleGoView;

  public ClerkShopFragment_ViewBinding(final ClerkShopFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from source or the view has the wrong type, so a
    // layout mismatch fails at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'etSearch'", EditText.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);

    searchGoView = Utils.findRequiredView(source, R.id.search_go, "method 'click'");
    // The debouncing listener ignores repeat taps that arrive before it re-enables, so a quick
    // double tap reaches click once.
    searchGoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });

    addGoView = Utils.findRequiredView(source, R.id.add_go, "method 'click'");
    addGoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });

    addRoleGoView = Utils.findRequiredView(source, R.id.add_role_go, "method 'click'");
    addRoleGoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ClerkShopFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.layoutAccess = null;

    searchGoView.setOnClickListener(null);
    searchGoView = null;
    addGoView.setOnClickListener(null);
    addGoView = null;
    addRoleGoView.setOnClickListener(null);
    addRoleGoView = null;
  }
}
