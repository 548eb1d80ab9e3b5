// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views from the fragment's layout into the fields of a ChshierTabMealActiveFragment
 * and sets them back to null on unbind; it sets no click listeners, so unbind only clears
 * references.
 */
public class ChshierTabMealActiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ChshierTabMealActiveFragment target;

  @UiThread
  public ChshierTabMealActiveFragment_ViewBinding(ChshierTabMealActiveFragment target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if the view is absent or of another type,
    // so a layout missing any of these views fails at bind time instead of later with a null
    // field; the quoted string only names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvChaxun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the fragment's fields are cleared, so a
    // repeated unbind throws instead of clearing twice; the views stay in the hierarchy, only the
    // fragment's references to them are dropped.
    ChshierTabMealActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.recyclerviewRight = null;
    target.recyclerViewLeft = null;
    target.tvSubmit = null;
    target.tvChaxun = null;
  }
}
