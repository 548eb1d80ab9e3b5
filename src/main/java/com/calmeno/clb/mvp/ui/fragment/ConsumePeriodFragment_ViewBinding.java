// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the list, the empty icon and the empty layout into a ConsumePeriodFragment and routes
 * clicks on both empty views to its onViewClicked.
 */
public class ConsumePeriodFragment_ViewBinding implements Unbinder {
  private ConsumePeriodFragment target;

  /**
   * Kept only so unbind can take the click listener back off the empty icon; view7f0918ca does the
   * same for the empty layout.
   */
  private View view7f0918cf;

  private View view7f0918ca;

  @UiThread
  public ConsumePeriodFragment_ViewBinding(final ConsumePeriodFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: found once, cast to the field's
    // type, then given the listener.
    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.empty_icon, "field 'emptyIcon' and method 'onViewClicked'");
    target.emptyIcon = Utils.castView(view, R.id.empty_icon, "field 'emptyIcon'", TextView.class);
    view7f0918cf = view;
    // Both empty views call the same onViewClicked, so that method has to tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty' and method 'onViewClicked'");
    target.layoutEmpty = Utils.castView(view, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    view7f0918ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumePeriodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyIcon = null;
    target.layoutEmpty = null;

    // The listeners are removed before the saved views are dropped, so the views stop holding the
    // anonymous listeners, each of which keeps a reference to the fragment.
    view7f0918cf.setOnClickListener(null);
    view7f0918cf = null;
    view7f0918ca.setOnClickListener(null);
    view7f0918ca = null;
  }
}
