/*
 * Binds twelve views of TopUpServiceFragment (text fields, a relative layout, a circular image,
 * three lists and a linear layout) from its inflated root, and nulls them again in unbind(). No
 * views get listeners, so binding is only required lookups, each of which throws on a missing id
 * or wrong class.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.tatavet.R;

public class TopUpServiceFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), so a second unbind() call throws.
   */
  private TopUpServiceFragment target;

  public TopUpServiceFragment_ViewBinding(TopUpServiceFragment target, View source) {
    this.target = target;

    // Only tv_name comes from com.calmeno.tatavet.R; the rest use com.calmeno.clb.R, so the layout must
    // hold ids from both or this required lookup throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSms = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_sms, "field 'tvSms'", TextView.class);
    target.tvFendianNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_fendian_number, "field 'tvFendianNumber'", TextView.class);
    target.rlFen = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_fen, "field 'rlFen'", RelativeLayout.class);
    target.tvDaoqi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_daoqi, "field 'tvDaoqi'", TextView.class);
    target.tvXcx = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xcx, "field 'tvXcx'", TextView.class);
    // The lookup fails unless stick_img is a CircleImageView.
    target.stickImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_level, "field 'tvLevel'", TextView.class);
    // The three RecyclerViews are only bound here; adapters and layout managers must be set by the
    // fragment.
    target.recyclerviewBanben = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_banben, "field 'recyclerviewBanben'", RecyclerView.class);
    target.recyclerviewXcx = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_xcx, "field 'recyclerviewXcx'", RecyclerView.class);
    target.recyclerviewSms = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_sms, "field 'recyclerviewSms'", RecyclerView.class);
    // ll_zhu is cast to LinearLayout, so changing its layout type requires changing this class
    // argument.
    target.ll_zhu=Utils.findRequiredViewAsType(source,com.calmeno.clb.R.id.ll_zhu,"field 'll_zhu'",LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopUpServiceFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a repeat call is rejected by the check above before any field is
    // touched.
    this.target = null;

    // Releases all twelve view references that the constructor set.
    target.tvName = null;
    target.tvSms = null;
    target.tvFendianNumber = null;
    target.rlFen = null;
    target.tvDaoqi = null;
    target.tvXcx = null;
    target.stickImg = null;
    target.tvLevel = null;
    target.recyclerviewBanben = null;
    target.recyclerviewXcx = null;
    target.recyclerviewSms = null;
    target.ll_zhu=null;
  }
}
