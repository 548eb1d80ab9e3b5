/*
 * Stores NewPermissionsActivity's title label and confirm button in its fields and sends clicks on
 * the confirm and back views to its click method. Both clicked views are kept in fields so unbind
 * can remove their listeners. The title and back ids come from the imported com.calmeno.tatavet R
 * class, while the confirm id comes from com.calmeno.clb.R.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewPermissionsActivity_ViewBinding implements Unbinder {
  private NewPermissionsActivity target;

  private View btnGoView;

  private View navBackView;

  public NewPermissionsActivity_ViewBinding(NewPermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPermissionsActivity_ViewBinding(final NewPermissionsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_go, "field 'btnGo' and method 'click'");
    // The same view object is both stored in btnGo and given the click listener.
    target.btnGo = Utils.castView(view, com.calmeno.clb.R.id.add_go, "field 'btnGo'", TextView.class);
    btnGoView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPermissionsActivity target = this.target;
    // A second unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnGo = null;

    // Removing the listeners stops the views from calling click on the activity once unbound.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
