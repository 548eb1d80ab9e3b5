/*
 * Wires the activity's views and click handlers from a root view, and undoes that wiring on
 * unbind. The one-argument constructor uses the window's decor view as that root. Both the back
 * icon and the add button send clicks to the activity's onViewClicked, which switches on the view
 * id; the listeners are debouncing ones, so a quick burst of taps is not delivered repeatedly. The
 * two clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountProjectsManageActivity_ViewBinding implements Unbinder {
  private AccountProjectsManageActivity target;

  private View navBackClick;
  private View tvAddBillClick;

  public AccountProjectsManageActivity_ViewBinding(AccountProjectsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountProjectsManageActivity_ViewBinding(final AccountProjectsManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_add_bill, "field 'tvAddBills' and method 'onViewClicked'");
    target.tvAddBills = Utils.castView(view, com.calmeno.clb.R.id.tv_add_bill, "field 'tvAddBills'", TextView.class);
    tvAddBillClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountProjectsManageActivity target = this.target;
    // A second unbind is an error; target is cleared first so the clearing below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAddBills = null;

    // Removing the listeners drops their reference to the activity.
    navBackClick.setOnClickListener(null);
    navBackClick = null;
    tvAddBillClick.setOnClickListener(null);
    tvAddBillClick = null;
  }
}
