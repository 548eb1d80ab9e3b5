/*
 * Connects AddCardActivity's fields and click handlers to views found under a root view, and
 * undoes that connection in unbind. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the target. For the eight clickable views it also keeps its
 * own reference and installs a debouncing listener that forwards to the target's click or
 * onViewClicked. unbind may run only once: it nulls the target's fields, detaches those eight
 * listeners and drops the references, and any later call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Created against an activity whose layout already holds every id used below, because each lookup
 * here is required.
 */
public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private AddCardActivity target;

  /**
   * Each clickable view is kept here as well as on the target. This lets unbind remove the
   * listeners after the target's fields are nulled, and reach views that have no target field at
   * all.
   */
  private View layoutCardTypeView;

  private View addCardLevelTvView;

  private View addCardUserLevelView;

  private View addCardLevelLayoutView;

  private View addCardNumberView;

  private View addCardDateSelectView;

  private View navBackView;

  private View addCardUserLayoutView;

  /**
   * Binds against the window's decor view, so setContentView must already have run; otherwise the
   * required lookups fail.
   */
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes Utils throw, so the
   * layout and this binding must stay in step.
   */
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a target field and a click listener.
    View view;
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.add_card_u_n, "field 'tvMemberName'", TextView.class);
    target.cetJinEr = Utils.findRequiredViewAsType(source, R.id.add_card_j_e, "field 'cetJinEr'", ClearEditText.class);
    target.cetJinErS = Utils.findRequiredViewAsType(source, R.id.add_card_j_e_s, "field 'cetJinErS'", ClearEditText.class);
    target.cetCiShu = Utils.findRequiredViewAsType(source, R.id.add_card_ci_shu, "field 'cetCiShu'", ClearEditText.class);
    target.cetCiShuS = Utils.findRequiredViewAsType(source, R.id.add_card_song_c_s, "field 'cetCiShuS'", ClearEditText.class);
    target.tvKaHao = Utils.findRequiredViewAsType(source, R.id.add_card_k_h, "field 'tvKaHao'", ClearEditText.class);
    // The description names both the field and the method, so a failure message points at both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.add_card_type_layout, "field 'layoutCardType' and method 'click'");
    target.layoutCardType = Utils.castView(view, R.id.add_card_type_layout, "field 'layoutCardType'", RelativeLayout.class);
    // Kept so that unbind can clear this listener later.
    layoutCardTypeView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.add_card_type, "field 'tvCardType'", TextView.class);
    target.tvSalesUser = Utils.findRequiredViewAsType(source, R.id.add_card_user, "field 'tvSalesUser'", TextView.class);
    target.cardRG = Utils.findRequiredViewAsType(source, R.id.add_card_rg, "field 'cardRG'", RadioGroup.class);
    target.cbSend = Utils.findRequiredViewAsType(source, R.id.add_card_send, "field 'cbSend'", CheckBox.class);
    target.cetJinErTotal = Utils.findRequiredViewAsType(source, R.id.add_card_j_e_total, "field 'cetJinErTotal'", ClearEditText.class);
    target.cetCardDate = Utils.findRequiredViewAsType(source, R.id.add_card_date, "field 'cetCardDate'", ClearEditText.class);
    // The title and back button take their ids from the com.calmeno.tatavet R class, not com.calmeno.clb,
    // so the shared navigation bar must come from that resource package.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    // The level text, user level and level layout go to onViewClicked instead of click, so that
    // method must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.add_card_level_tv, "field 'addCardLevelTv' and method 'onViewClicked'");
    target.addCardLevelTv = Utils.castView(view, R.id.add_card_level_tv, "field 'addCardLevelTv'", TextView.class);
    addCardLevelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_user_level, "field 'addCardUserLevel' and method 'onViewClicked'");
    target.addCardUserLevel = Utils.castView(view, R.id.add_card_user_level, "field 'addCardUserLevel'", TextView.class);
    addCardUserLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_level_layout, "field 'addCardLevelLayout' and method 'onViewClicked'");
    target.addCardLevelLayout = Utils.castView(view, R.id.add_card_level_layout, "field 'addCardLevelLayout'", RelativeLayout.class);
    addCardLevelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addCardNumber is both stored on the target and routed to click, like layoutCardType.
    view = Utils.findRequiredView(source, R.id.add_card_number, "field 'addCardNumber' and method 'click'");
    target.addCardNumber = Utils.castView(view, R.id.add_card_number, "field 'addCardNumber'", TextView.class);
    addCardNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.addCardTypeTis = Utils.findRequiredViewAsType(source, R.id.add_card_type_tis, "field 'addCardTypeTis'", TextView.class);
    target.tvSelectPet = Utils.findRequiredViewAsType(source, R.id.tv_select_pet, "field 'tvSelectPet'", TextView.class);
    target.flowlayoutGys = Utils.findRequiredViewAsType(source, R.id.flowlayout_gys, "field 'flowlayoutGys'", TagFlowLayout.class);
    target.rrSelectPet = Utils.findRequiredViewAsType(source, R.id.rr_select_pet, "field 'rrSelectPet'", LinearLayout.class);
    target.addCardRb2 = Utils.findRequiredViewAsType(source, R.id.add_card_rb2, "field 'addCardRb2'", RadioButton.class);
    target.addCardRb6 = Utils.findRequiredViewAsType(source, R.id.add_card_rb6, "field 'addCardRb6'", RadioButton.class);
    target.addCardRb7 = Utils.findRequiredViewAsType(source, R.id.add_card_rb7, "field 'addCardRb7'", RadioButton.class);
    target.addGo = Utils.findRequiredViewAsType(source, R.id.add_go, "field 'addGo'", TextView.class);
    // This view and the two after it bind only a method, so the local reference is the only thing
    // unbind has to reach them.
    view = Utils.findRequiredView(source, R.id.add_card_date_select, "method 'click'");
    addCardDateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button also takes its id from the tatavet R class and is handled by click.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_user_layout, "method 'click'");
    addCardUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and this.target is nulled first. A second unbind then finds
    // null and throws instead of running twice.
    AddCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object stays alive.
    target.tvMemberName = null;
    target.cetJinEr = null;
    target.cetJinErS = null;
    target.cetCiShu = null;
    target.cetCiShuS = null;
    target.tvKaHao = null;
    target.layoutCardType = null;
    target.tvCardType = null;
    target.tvSalesUser = null;
    target.cardRG = null;
    target.cbSend = null;
    target.cetJinErTotal = null;
    target.cetCardDate = null;
    target.tvTitle = null;
    target.addCardLevelTv = null;
    target.addCardUserLevel = null;
    target.addCardLevelLayout = null;
    target.addCardNumber = null;
    target.addCardTypeTis = null;
    target.tvSelectPet = null;
    target.flowlayoutGys = null;
    target.rrSelectPet = null;
    target.addCardRb2 = null;
    target.addCardRb6 = null;
    target.addCardRb7 = null;
    target.addGo = null;

    // Each anonymous listener captures the target. Clearing it keeps a view that outlives the
    // binding from keeping the activity reachable.
    layoutCardTypeView.setOnClickListener(null);
    layoutCardTypeView = null;
    addCardLevelTvView.setOnClickListener(null);
    addCardLevelTvView = null;
    addCardUserLevelView.setOnClickListener(null);
    addCardUserLevelView = null;
    addCardLevelLayoutView.setOnClickListener(null);
    addCardLevelLayoutView = null;
    addCardNumberView.setOnClickListener(null);
    addCardNumberView = null;
    addCardDateSelectView.setOnClickListener(null);
    addCardDateSelectView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    addCardUserLayoutView.setOnClickListener(null);
    addCardUserLayoutView = null;
  }
}
