/*
 * Attaches the sixteen views of a SalesStatisticsItemHolder and detaches them later. These are
 * eleven TextViews and five RelativeLayout groups. The constructor looks each id up under the
 * source view and writes the result into the holder's field. unbind nulls all sixteen and makes
 * the binding unusable afterwards.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SalesStatisticsItemHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is non-null from construction until the first unbind.
   */
  private SalesStatisticsItemHolder target;

  public SalesStatisticsItemHolder_ViewBinding(SalesStatisticsItemHolder target, View source) {
    this.target = target;

    // A lookup throws during construction if the id is absent or the view has the wrong class. The
    // quoted field name is used in that error message.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.statistics_item_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.statistics_item_time, "field 'mTime'", TextView.class);
    target.mProject = Utils.findRequiredViewAsType(source, R.id.statistics_item_project, "field 'mProject'", TextView.class);
    target.mPetName = Utils.findRequiredViewAsType(source, R.id.statistics_item_pet_name, "field 'mPetName'", TextView.class);
    target.mDis = Utils.findRequiredViewAsType(source, R.id.statistics_item_dis, "field 'mDis'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.statistics_item_card, "field 'mCard'", TextView.class);
    target.mHJ = Utils.findRequiredViewAsType(source, R.id.statistics_item_hj, "field 'mHJ'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.statistics_item_cancel_order, "field 'btnCancel'", TextView.class);
    target.tvTui = Utils.findRequiredViewAsType(source, R.id.statistics_item_tui, "field 'tvTui'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.statistics_pay_type, "field 'tvPayType'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.statistics_item_note, "field 'tvNote'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout3, "field 'layout3'", RelativeLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout5, "field 'layout5'", RelativeLayout.class);
    // layout6 is found by R.id.layout_note rather than a statistics_item id, so the layout must
    // contain that id as well.
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout_note, "field 'layout6'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes any later unbind throw IllegalStateException
    // instead of repeating the work.
    SalesStatisticsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mTime = null;
    target.mProject = null;
    target.mPetName = null;
    target.mDis = null;
    target.mCard = null;
    target.mHJ = null;
    target.btnCancel = null;
    target.tvTui = null;
    target.tvPayType = null;
    target.tvNote = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout5 = null;
    target.layout6 = null;
  }
}
