/*
 * Connects ChargeAccountActivity2's @BindView fields and click handler to views found in a view
 * tree, and removes those links in unbind. The one-argument constructor searches the window's
 * decor view. The lookups use required-view helpers, so a view that is missing or has the wrong
 * type fails when binding happens instead of leaving a null field. Both clickable views send their
 * clicks to OnClick through debouncing listeners and are kept in fields so that unbind can detach
 * them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ChargeAccountActivity2_ViewBinding implements Unbinder {
  private ChargeAccountActivity2 target;

  /**
   * Kept so that unbind can clear the back button's listener.
   */
  private View view2131298827;

  /**
   * Kept so that unbind can clear the right-hand text's listener.
   */
  private View view2131298841;

  @UiThread
  public ChargeAccountActivity2_ViewBinding(ChargeAccountActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeAccountActivity2_ViewBinding(final ChargeAccountActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'OnClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298827 = view;
    // The debouncing listener ignores quick repeat taps before passing the click to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text, "field 'navRightText' and method 'OnClick'");
    target.navRightText = Utils.castView(view, com.calmeno.clb.R.id.nav_right_text, "field 'navRightText'", TextView.class);
    view2131298841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountActivity2 target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.navRightText = null;

    // Removing the listeners means the views no longer reach the activity through them.
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
    view2131298841.setOnClickListener(null);
    view2131298841 = null;
  }
}
