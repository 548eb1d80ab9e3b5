/*
 * Connects NewCashierPhoneFragment's view fields to views in its inflated layout and sends clicks
 * on ten of those views to the fragment's onViewClicked. The constructor looks up every id in
 * source and casts each view to its field's type. For each clickable view, it keeps the raw view
 * in a private field and attaches a debouncing listener. unbind undoes all of this by clearing the
 * fragment's fields and detaching the kept listeners. Use is one constructor call followed by at
 * most one unbind, since a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.calmeno.clb.mvp.ui.widget.MarqueeTextView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null as the mark that the bindings are already
   * cleared.
   */
  private NewCashierPhoneFragment target;

  /**
   * These hold the clickable views so unbind can remove their listeners. tvAddMember2View is the
   * only reference to its view, because the fragment has no field for it.
   */
  private View tvSeleteView;
  private View tvGuadanView;
  private View tvJieguaView;
  private View tvClearProView;
  private View tvShouyinyuanView;
  private View tvActivityView;
  private View tvAddMemberView;
  private View ssTopView;
  private View ssTop1View;
  private View tvAddMember2View;

  /**
   * source must contain every id below with the expected view type. A missing id or a wrong type
   * makes the ButterKnife lookup throw, with the quoted description in its message, so the strings
   * serve only error reporting.
   */
  public NewCashierPhoneFragment_ViewBinding(final NewCashierPhoneFragment target, View source) {
    this.target = target;

    // This id comes from com.calmeno.tatavet.R, while most of the others come from com.calmeno.clb.R. Both
    // R classes must resolve to ids in the inflated layout.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", EditText.class);
    // Reused for each clickable lookup before its value is copied into the matching private field.
    View view;
    // Clickable views take two steps: findRequiredView returns the plain View needed for the
    // listener and for unbind, then castView checks and casts it for the typed field.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete, "field 'tvSelete' and method 'onViewClicked'");
    target.tvSelete = Utils.castView(view, com.calmeno.clb.R.id.tv_selete, "field 'tvSelete'", TextView.class);
    tvSeleteView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it. DebouncingOnClickListener ignores a click that arrives before clicks are
    // re-enabled after the previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so that method must
        // tell the views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_guadan, "field 'tvGuadan' and method 'onViewClicked'");
    target.tvGuadan = Utils.castView(view, com.calmeno.clb.R.id.tv_guadan, "field 'tvGuadan'", TextView.class);
    tvGuadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_jiegua, "field 'tvJiegua' and method 'onViewClicked'");
    target.tvJiegua = Utils.castView(view, com.calmeno.clb.R.id.tv_jiegua, "field 'tvJiegua'", TextView.class);
    tvJieguaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear_pro, "field 'tvClearPro' and method 'onViewClicked'");
    target.tvClearPro = Utils.castView(view, com.calmeno.clb.R.id.tv_clear_pro, "field 'tvClearPro'", TextView.class);
    tvClearProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shouyinyuan, "field 'tvShouyinyuan' and method 'onViewClicked'");
    target.tvShouyinyuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shouyinyuan, "field 'tvShouyinyuan'", TextView.class);
    tvShouyinyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks use findRequiredViewAsType, which does the lookup and cast in one step
    // and keeps no extra reference.
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.refreshLayoutLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.refreshLayout_left, "field 'refreshLayoutLeft'", SmartRefreshLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The field name and the id differ here; the binding follows the id, so a rename of either
    // must keep the id matching the layout.
    target.tvProNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pru_number, "field 'tvProNumber'", TextView.class);
    target.tvZhangdan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_activity, "field 'tvActivity' and method 'onViewClicked'");
    target.tvActivity = Utils.castView(view, com.calmeno.clb.R.id.tv_activity, "field 'tvActivity'", TextView.class);
    tvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_activity_num, "field 'tvActivityNum'", TextView.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayoutRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.refreshLayout_right, "field 'refreshLayoutRight'", SmartRefreshLayout.class);
    target.clearSerachMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_serach_member, "field 'clearSerachMember'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_add_member, "field 'tvAddMember' and method 'onViewClicked'");
    target.tvAddMember = Utils.castView(view, com.calmeno.clb.R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
    tvAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cosSaerchMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cos_saerch_member, "field 'cosSaerchMember'", ConstraintLayout.class);
    // Here too the field name and the id differ, as they do on the next line.
    target.cosRightSaerch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cos_right_search, "field 'cosRightSaerch'", ConstraintLayout.class);
    target.cosDetailMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cos_member_detail, "field 'cosDetailMember'", ConstraintLayout.class);
    target.ivMemeber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_memeber, "field 'ivMemeber'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvChenageMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_chenage_member, "field 'tvChenageMember'", TextView.class);
    target.tvCloseMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_close_member, "field 'tvCloseMember'", TextView.class);
    // Each RadioButton is bound on its own, in addition to the RadioGroup bound next.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    // These three ids also come from the imported R, like clearSerach.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // These ShadowLayout containers are clickable as well and report to the same handler.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ss_top, "field 'ssTop' and method 'onViewClicked'");
    target.ssTop = Utils.castView(view, com.calmeno.clb.R.id.ss_top, "field 'ssTop'", ShadowLayout.class);
    ssTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ss_top1, "field 'ssTop1' and method 'onViewClicked'");
    target.ssTop1 = Utils.castView(view, com.calmeno.clb.R.id.ss_top1, "field 'ssTop1'", ShadowLayout.class);
    ssTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSanke = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sanke, "field 'rlSanke'", RelativeLayout.class);
    target.rlNoMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_no_member, "field 'rlNoMember'", RelativeLayout.class);
    target.rlHasMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_has_member, "field 'rlHasMember'", RelativeLayout.class);
    target.rlHandle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_handle, "field 'rlHandle'", RelativeLayout.class);
    target.rlButtomJiezhang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_buttom_jiezhang, "field 'rlButtomJiezhang'", RelativeLayout.class);
    target.rlLeftPop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_left_pop, "field 'rlLeftPop'", RelativeLayout.class);
    target.tvHasMemberCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_has_membercard, "field 'tvHasMemberCard'", TextView.class);
    target.rlHasmembercard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_hasmembercard, "field 'rlHasmembercard'", RelativeLayout.class);
    target.marquee1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.marquee1, "field 'marquee1'", MarqueeTextView.class);
    target.marquee2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.marquee2, "field 'marquee2'", MarqueeTextView.class);
    target.IvZxkf = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_zxkf, "field 'IvZxkf'", ImageView.class);
    // Only a click listener is attached here; with no fragment field, unbind has just this
    // listener to detach.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_add_member2, "method 'onViewClicked'");
    tvAddMember2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once, after the views are no longer needed.
   */
  @Override
  public void unbind() {
    NewCashierPhoneFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as used even if a later line throws.
    this.target = null;

    // After this, the fragment no longer holds views of the old layout, and any code reading these
    // fields sees null.
    target.clearSerach = null;
    target.tvSelete = null;
    target.tvGuadan = null;
    target.tvJiegua = null;
    target.tvClearPro = null;
    target.tvShouyinyuan = null;
    target.recyclerviewLeft = null;
    target.refreshLayoutLeft = null;
    target.tvPrice = null;
    target.tvProNumber = null;
    target.tvZhangdan = null;
    target.tvActivity = null;
    target.tvActivityNum = null;
    target.tvGotoPay = null;
    target.recyclerviewRight = null;
    target.refreshLayoutRight = null;
    target.clearSerachMember = null;
    target.tvAddMember = null;
    target.cosSaerchMember = null;
    target.cosRightSaerch = null;
    target.cosDetailMember = null;
    target.ivMemeber = null;
    target.tvMemberName = null;
    target.tvChenageMember = null;
    target.tvCloseMember = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.radiogroup = null;
    target.viewpager2 = null;
    target.layoutAccess = null;
    target.ssTop = null;
    target.ssTop1 = null;
    target.rlSanke = null;
    target.rlNoMember = null;
    target.rlHasMember = null;
    target.rlHandle = null;
    target.rlButtomJiezhang = null;
    target.rlLeftPop = null;
    target.tvHasMemberCard = null;
    target.rlHasmembercard = null;
    target.marquee1 = null;
    target.marquee2 = null;
    target.IvZxkf = null;

    // Removing each listener drops the captured fragment reference from the view, and the kept
    // reference is cleared after it.
    tvSeleteView.setOnClickListener(null);
    tvSeleteView = null;
    tvGuadanView.setOnClickListener(null);
    tvGuadanView = null;
    tvJieguaView.setOnClickListener(null);
    tvJieguaView = null;
    tvClearProView.setOnClickListener(null);
    tvClearProView = null;
    tvShouyinyuanView.setOnClickListener(null);
    tvShouyinyuanView = null;
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
    tvAddMemberView.setOnClickListener(null);
    tvAddMemberView = null;
    ssTopView.setOnClickListener(null);
    ssTopView = null;
    ssTop1View.setOnClickListener(null);
    ssTop1View = null;
    // The last kept view, reachable only through this binding.
    tvAddMember2View.setOnClickListener(null);
    tvAddMember2View = null;
  }
}
