/*
 * Binds the views of a cancellation detail screen to fields of a NewCancellListDetailActivity and
 * clears them again. The two-argument constructor looks up each view by id under a root view and
 * stores it on the activity, cast to the field's type. unbind then nulls every one of those fields
 * and drops the activity reference. Binding happens at construction, and unbind can succeed only
 * once per instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.tatavet.R;

public class NewCancellListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NewCancellListDetailActivity target;

  public NewCancellListDetailActivity_ViewBinding(NewCancellListDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewCancellListDetailActivity_ViewBinding(NewCancellListDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not of the given class; the quoted
    // text names the field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids here come from two resource classes (com.calmeno.tatavet.R and com.calmeno.clb.R), so each id
    // must exist in the one it names.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rntvName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rntv_name, "field 'rntvName'", RecordNewTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_note, "field 'tvNote'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvDo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_do, "field 'tvDo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled on the next
    // lines.
    NewCancellListDetailActivity target = this.target;
    // A second call fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvOrderNum = null;
    target.rntvName = null;
    target.tvPhone = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvNote = null;
    target.recyclerview = null;
    target.tvDo = null;
  }
}
