/*
 * Binds the project-management activity's back button, title, list and add button to views found
 * under a root view, and nulls those fields again on unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BookKeepingBookProjectManageActivity_ViewBinding implements Unbinder {
  private BookKeepingBookProjectManageActivity target;

  public BookKeepingBookProjectManageActivity_ViewBinding(BookKeepingBookProjectManageActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BookKeepingBookProjectManageActivity_ViewBinding(BookKeepingBookProjectManageActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class. btn_add_bills comes
    // from com.calmeno.clb.R, and the other ids come from com.calmeno.tatavet.R.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.btnAddBills = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.btn_add_bills, "field 'btnAddBills'", Button.class);
  }

  @Override
  public void unbind() {
    BookKeepingBookProjectManageActivity target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.btnAddBills = null;
  }
}
