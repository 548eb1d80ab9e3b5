/*
 * Binds the seventeen views of a foster statistics row into a FosterStatisticsItemHolder and later
 * releases them. The constructor looks up each view by resource id in the row, casts it to the
 * declared widget class and writes it into the holder's package-visible field, so the holder can
 * use its views as soon as construction returns. unbind sets every one of those fields back to
 * null. The calls must come in that order, and unbind may run once only.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class FosterStatisticsItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that null marks the bindings as released.
   */
  private FosterStatisticsItemHolder target;

  /**
   * source must be the inflated row containing every listed id. findRequiredViewAsType throws if
   * an id is absent or its view has another class, and the quoted field name is the text used in
   * that error. target is written to at once, so it cannot be null.
   */
  public FosterStatisticsItemHolder_ViewBinding(FosterStatisticsItemHolder target, View source) {
    this.target = target;

    target.mOrder = Utils.findRequiredViewAsType(source, R.id.foster_statistics_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.foster_statistics_time, "field 'mTime'", TextView.class);
    target.mProject = Utils.findRequiredViewAsType(source, R.id.foster_statistics_project, "field 'mProject'", TextView.class);
    target.mDis = Utils.findRequiredViewAsType(source, R.id.foster_statistics_dis, "field 'mDis'", TextView.class);
    target.mPet = Utils.findRequiredViewAsType(source, R.id.foster_statistics_pet, "field 'mPet'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.foster_statistics_date, "field 'mDate'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.foster_statistics_price, "field 'mPrice'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.foster_statistics_discount, "field 'mDiscount'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.foster_statistics_total, "field 'mTotal'", TextView.class);
    target.mEnd = Utils.findRequiredViewAsType(source, R.id.foster_statistics_end, "field 'mEnd'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.foster_statistics_end_time, "field 'mEndTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.foster_note, "field 'tvNote'", TextView.class);
    // These five ids must be RelativeLayout views or subclasses, or binding fails here.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.foster_statistics_layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.foster_statistics_layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.foster_statistics_layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.foster_statistics_layout4, "field 'layout4'", RelativeLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.foster_statistics_layout5, "field 'layout5'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field before touching any view makes the released state
    // take effect first, so a second call reaches the null check and throws IllegalStateException.
    FosterStatisticsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every bound field of the holder reads null.
    target.mOrder = null;
    target.mTime = null;
    target.mProject = null;
    target.mDis = null;
    target.mPet = null;
    target.mDate = null;
    target.mPrice = null;
    target.mDiscount = null;
    target.mTotal = null;
    target.mEnd = null;
    target.mEndTime = null;
    target.tvNote = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
  }
}
