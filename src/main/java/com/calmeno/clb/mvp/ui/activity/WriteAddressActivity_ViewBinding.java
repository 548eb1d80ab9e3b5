/*
 * Binds the header and form views of a WriteAddressActivity to its fields and routes taps on the
 * back icon and the submit view to onViewClicked. The two clickable views are kept in fields so
 * unbind can detach their listeners and drop every reference it set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class WriteAddressActivity_ViewBinding implements Unbinder {
  private WriteAddressActivity target;

  /**
   * Holds the back view so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131298827;

  /**
   * Holds the submit view for the same reason.
   */
  private View view2131301868;

  public WriteAddressActivity_ViewBinding(WriteAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteAddressActivity_ViewBinding(final WriteAddressActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, then used both for the typed field and for attaching the
    // click listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298827 = view;
    // The debouncing listener ignores a repeat click that follows too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cet_name, "field 'cetName'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cet_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cet_address, "field 'cetAddress'", ClearEditText.class);
    // The lookup throws if the id is missing, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131301868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteAddressActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.cetName = null;
    target.cetPhone = null;
    target.cetAddress = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
    view2131301868.setOnClickListener(null);
    view2131301868 = null;
  }
}
