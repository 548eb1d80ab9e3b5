/*
 * Binds AddressListActivity's title and right-hand text views and routes clicks from back,
 * nav_right_text1 and nav_right_text2 to its click method, matching the ids in its @OnClick.
 * unbind nulls the two fields and detaches all three listeners. It throws if it runs twice.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View rightText2View;

  private View navBackView;

  private View rightText1View;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    // nav_right_text2 is both the mRight2 field and a click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'click'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    rightText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // nav_back and nav_right_text1 have click roles only. The nav_right_text1 id comes from
    // com.calmeno.clb.R, matching the case label in the activity's switch.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "method 'click'");
    rightText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight2 = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    rightText2View.setOnClickListener(null);
    rightText2View = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    rightText1View.setOnClickListener(null);
    rightText1View = null;
  }
}
