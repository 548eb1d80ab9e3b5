/*
 * Finds the detail screen's views by id and stores them in the activity's fields, then clears
 * those fields on unbind. Construction searches one view tree. A missing id or a view of the wrong
 * type makes findRequiredViewAsType throw, so the layout must contain every listed view. unbind
 * may run once after construction, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class GroupOrderConfirmDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the binding as cleared, which unbind uses
   * to catch a repeat call.
   */
  private GroupOrderConfirmDetailActivity target;

  public GroupOrderConfirmDetailActivity_ViewBinding(GroupOrderConfirmDetailActivity target) {
    // The window's decor view is the search root, so the activity's content must be set before
    // this runs, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller search a root other than the window, such as a view inflated separately.
   */
  public GroupOrderConfirmDetailActivity_ViewBinding(GroupOrderConfirmDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup checks that the id is present and casts the view to the declared type. The
    // quoted field name is used only in the error message when that check fails.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Some ids come from the com.calmeno.clb R class and others from com.calmeno.tatavet R; both must
    // resolve in the layout actually inflated.
    target.tvAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.rlFukuan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_fukuan, "field 'rlFukuan'", RelativeLayout.class);
    // tvBeizhu is bound as ClearEditText, so the view at this id must be that widget or a subclass
    // of it.
    target.tvBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_beizhu, "field 'tvBeizhu'", ClearEditText.class);
    target.rlBeizhu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_beizhu, "field 'rlBeizhu'", RelativeLayout.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.rlHeji = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_heji, "field 'rlHeji'", RelativeLayout.class);
    target.tvShangpinYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_shangpin_youhui, "field 'tvShangpinYouhui'", TextView.class);
    target.rlShangpinYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_shangpin_youhui, "field 'rlShangpinYouhui'", RelativeLayout.class);
    target.tvDaindanYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_daindan_youhui, "field 'tvDaindanYouhui'", TextView.class);
    target.rlDaindanYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_daindan_youhui, "field 'rlDaindanYouhui'", RelativeLayout.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.rlZhifu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
    // All lookups finish before the constructor returns, so either every field is set or
    // construction failed.
    target.tvGotoPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the method can still
    // reach the activity.
    GroupOrderConfirmDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here. A field added there must be added here too,
    // or it keeps its view after unbind.
    target.navBack = null;
    target.navTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvFu = null;
    target.rlFukuan = null;
    target.tvBeizhu = null;
    target.rlBeizhu = null;
    target.tvHeji = null;
    target.rlHeji = null;
    target.tvShangpinYouhui = null;
    target.rlShangpinYouhui = null;
    target.tvDaindanYouhui = null;
    target.rlDaindanYouhui = null;
    target.tvZhifu = null;
    target.rlZhifu = null;
    target.tvGotoPay = null;
  }
}
