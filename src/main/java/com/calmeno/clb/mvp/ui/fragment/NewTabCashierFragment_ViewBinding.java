/*
 * Wires the views of a cashier fragment's layout into the fragment's fields and sends clicks on
 * ten of them to the fragment's single onViewClicked handler. The constructor looks up each id
 * under the given root view, checks its type and stores it on the fragment. For clickable views it
 * also attaches a debounced listener and keeps the view in a private field of its own. unbind must
 * be called once, after construction, to drop the fragment's view references and detach those
 * listeners; a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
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

import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder so its holder can release every binding through the one unbind
 * method.
 */
public class NewTabCashierFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind call
   * is detected.
   */
  private NewTabCashierFragment target;

  /**
   * Each view* field keeps a clickable view apart from the fragment's fields. unbind clears the
   * fragment's fields first, and two of these views (tv_act_sign, tv_open_cashbox) are never
   * stored on the fragment at all, so unbind removes the listeners through these fields.
   */
  private View viewTvSelete;

  private View viewTvGuadan;

  private View viewTvJiegua;

  private View viewTvKuaijie;

  private View viewTvClearPro;

  private View viewTvShouyinyuan;

  private View viewTvActivity;

  private View viewTvAddMember;

  private View viewTvActSign;

  private View viewTvOpenCashbox;

  /**
   * Every lookup is required: if an id is missing under source, or the view is not of the
   * requested class, ButterKnife throws with the quoted description in its message. Views are
   * bound in the order written, so the first failure stops the constructor and leaves the later
   * fields unset.
   */
  public NewTabCashierFragment_ViewBinding(final NewTabCashierFragment target, View source) {
    this.target = target;

    // Ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R, so each id must resolve in
    // the class it is read from or the project will not compile.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", EditText.class);
    // Reused for each clickable view: findRequiredView fetches it untyped so the same reference
    // can be cast for the field and then kept for removing the listener.
    View view;
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete, "field 'tvSelete' and method 'onViewClicked'");
    // castView checks the found view against TextView; this description names only the field,
    // because the lookup above already named the method.
    target.tvSelete = Utils.castView(view, com.calmeno.clb.R.id.tv_selete, "field 'tvSelete'", TextView.class);
    viewTvSelete = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, and that
    // flag is shared by all such listeners, so a quick double tap, even across two buttons,
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding goes to this same method; p0 is the clicked view,
        // so the fragment must tell buttons apart by that view or its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_guadan, "field 'tvGuadan' and method 'onViewClicked'");
    target.tvGuadan = Utils.castView(view, com.calmeno.clb.R.id.tv_guadan, "field 'tvGuadan'", TextView.class);
    viewTvGuadan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_jiegua, "field 'tvJiegua' and method 'onViewClicked'");
    target.tvJiegua = Utils.castView(view, com.calmeno.clb.R.id.tv_jiegua, "field 'tvJiegua'", TextView.class);
    viewTvJiegua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_kuaijie, "field 'tvKuaijie' and method 'onViewClicked'");
    target.tvKuaijie = Utils.castView(view, com.calmeno.clb.R.id.tv_kuaijie, "field 'tvKuaijie'", TextView.class);
    viewTvKuaijie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_clear_pro, "field 'tvClearPro' and method 'onViewClicked'");
    target.tvClearPro = Utils.castView(view, com.calmeno.clb.R.id.tv_clear_pro, "field 'tvClearPro'", TextView.class);
    viewTvClearPro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shouyinyuan, "field 'tvShouyinyuan' and method 'onViewClicked'");
    target.tvShouyinyuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shouyinyuan, "field 'tvShouyinyuan'", TextView.class);
    viewTvShouyinyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: these views get no listener from this class.
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.refreshLayoutLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.refreshLayout_left, "field 'refreshLayoutLeft'", SmartRefreshLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvProNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pru_number, "field 'tvProNumber'", TextView.class);
    target.tvZhangdan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_activity, "field 'tvActivity' and method 'onViewClicked'");
    target.tvActivity = Utils.castView(view, com.calmeno.clb.R.id.tv_activity, "field 'tvActivity'", TextView.class);
    viewTvActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGotoPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayoutRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.refreshLayout_right, "field 'refreshLayoutRight'", SmartRefreshLayout.class);
    // Bound as NewClearEditText, a project widget, while clearSerach above is a plain EditText;
    // the cast succeeds only if the view at this id is that class or a subclass.
    target.clearSerachMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_serach_member, "field 'clearSerachMember'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_add_member, "field 'tvAddMember' and method 'onViewClicked'");
    target.tvAddMember = Utils.castView(view, com.calmeno.clb.R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
    viewTvAddMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cosSaerchMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cos_saerch_member, "field 'cosSaerchMember'", ConstraintLayout.class);
    target.cosRightSaerch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cos_right_search, "field 'cosRightSaerch'", ConstraintLayout.class);
    target.cosDetailMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cos_member_detail, "field 'cosDetailMember'", ConstraintLayout.class);
    target.ivMemeber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_memeber, "field 'ivMemeber'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvMemberNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_note, "field 'tvMemberNote'", TextView.class);
    target.tvChenageMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_chenage_member, "field 'tvChenageMember'", TextView.class);
    target.tvCloseMember = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_close_member, "field 'tvCloseMember'", TextView.class);
    // The three radio buttons and the radio group are bound as separate fields, and no
    // check-change listener is attached here.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // Bound only for the click: no fragment field receives this view, so the description names
    // just the method, and viewTvActSign is the only reference kept to it.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_act_sign, "method 'onViewClicked'");
    viewTvActSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding as tv_act_sign, held in viewTvOpenCashbox so unbind can detach it.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_open_cashbox, "method 'onViewClicked'");
    viewTvOpenCashbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is cleared, so the fragment's fields can still be
    // nulled through it.
    NewTabCashierFragment target = this.target;
    // Stops a second call: after the first unbind, this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so even if a later step throws, a repeated call is
    // still rejected.
    this.target = null;

    // Nulling every view field stops the fragment from holding on to its old view hierarchy. The
    // fragment must not use these fields after unbind until a new binding sets them again.
    target.clearSerach = null;
    target.tvSelete = null;
    target.tvGuadan = null;
    target.tvJiegua = null;
    target.tvKuaijie = null;
    target.tvClearPro = null;
    target.tvShouyinyuan = null;
    target.recyclerviewLeft = null;
    target.refreshLayoutLeft = null;
    target.tvPrice = null;
    target.tvProNumber = null;
    target.tvZhangdan = null;
    target.tvActivity = null;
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
    target.tvMemberPhone = null;
    target.tvMemberNote = null;
    target.tvChenageMember = null;
    target.tvCloseMember = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.radiogroup = null;
    target.viewpager2 = null;
    target.layoutAccess = null;

    // Listeners are removed through the stored views, because the fragment's fields were nulled
    // above and two clickable views were never on the fragment. Each anonymous listener captures
    // the fragment, so a listener left in place would keep the fragment reachable from its view.
    viewTvSelete.setOnClickListener(null);
    viewTvSelete = null;
    viewTvGuadan.setOnClickListener(null);
    viewTvGuadan = null;
    viewTvJiegua.setOnClickListener(null);
    viewTvJiegua = null;
    viewTvKuaijie.setOnClickListener(null);
    viewTvKuaijie = null;
    viewTvClearPro.setOnClickListener(null);
    viewTvClearPro = null;
    viewTvShouyinyuan.setOnClickListener(null);
    viewTvShouyinyuan = null;
    viewTvActivity.setOnClickListener(null);
    viewTvActivity = null;
    viewTvAddMember.setOnClickListener(null);
    viewTvAddMember = null;
    viewTvActSign.setOnClickListener(null);
    viewTvActSign = null;
    // The last of the ten listeners; after this the binding holds no references and cannot be
    // bound again, only discarded.
    viewTvOpenCashbox.setOnClickListener(null);
    viewTvOpenCashbox = null;
  }
}
