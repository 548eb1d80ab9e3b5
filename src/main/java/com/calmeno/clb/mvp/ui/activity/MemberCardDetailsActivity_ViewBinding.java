/*
 * Wires the views of a member card detail screen to the fields of a MemberCardDetailsActivity and
 * sends every tappable view's clicks to that activity's onViewClicked. The constructor looks up
 * each view by id under a root view and assigns it straight into the activity's fields. Views that
 * react to taps also get a debounced listener, and that view is kept in a private field of this
 * binder. unbind() is the reverse step: it clears the activity's fields, detaches each stored
 * listener and marks the binder as spent, so it may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.tatavet.R;

/**
 * Each instance covers a single activity for a single lifetime. Build it after the activity's
 * layout is in place and call unbind() when the views are discarded.
 */
public class MemberCardDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null only after unbind(), and unbind() reads that null as proof
     * that the binder was already cleared.
     */
    private MemberCardDetailsActivity target;

    /**
     * Each field of this kind holds one view that received a click listener in the constructor.
     * unbind() needs these references to remove the listeners, because not every such view is also
     * stored in an activity field.
     */
    private View view7f090a0b;
    private View view7f090a18;
    private View view7f091669;
    private View view7f0911cf;
    private View view7f0912b5;
    private View view7f091662;
    private View view7f0916ed;
    private View view7f0914dd;
    private View view7f09159f;
    private View view7f09159e;
    private View view7f0915a0;
    private View view7f0912eb;
    private View view7f0912ec;
    private View view7f0912ed;
    private View view7f0912ee;
    private View view7f0912ea;
    private View view7f09129e;
    private View view7f0914fc;
    private View view7f09164e;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window. Call it
     * only after the activity has set its content view, or the first required lookup fails.
     */
    public MemberCardDetailsActivity_ViewBinding(MemberCardDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns straight into target's fields, so those fields must be visible from this package,
     * which rules out private. Every lookup is required. A missing id stops construction partway,
     * and the fields bound before the failure stay set.
     */
    public MemberCardDetailsActivity_ViewBinding(final MemberCardDetailsActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each view that needs both a field and a listener: it is
        // found once, cast into the field and then remembered for unbind().
        View view;
        // nav_back, nav_title, tv_time and iv_card_bg are looked up through the imported R class.
        // All other ids go through com.calmeno.clb.R. Changing either reference, or the import,
        // changes which numeric id is searched for. The wrong resource would then surface as a
        // missing-view or wrong-type failure here.
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        // castView checks that the view found is an ImageView. A layout that puts another widget
        // type under this id fails here, and the message carries the quoted description.
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view7f090a0b = view;
        // The debounced listener drops a second tap that arrives before the first tap's reset has
        // run. A fast double-tap on the back arrow therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler in this binder calls the same method with the tapped view.
                // onViewClicked has to tell them apart through v.getId(), so a new clickable id
                // also needs a branch there.
                target.onViewClicked(v);
            }
        });
        // The title is display-only: a lookup and type check in one call, with no listener and no
        // entry among the stored views.
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // Built the same way as the back arrow: it is kept as a TextView field, remembered in
        // view7f090a18 and sent to onViewClicked.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
        target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
        view7f090a18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Input fields of type NewClearEditText get no listener here. Any reaction to their text
        // has to be attached by the activity itself.
        target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType' and method 'onViewClicked'");
        target.tvValidType = Utils.castView(view, com.calmeno.clb.R.id.tv_valid_type, "field 'tvValidType'", TextView.class);
        view7f091669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvBegin and tvEnd below are both tappable. Their taps arrive in onViewClicked with
        // different ids, so the activity can tell the start from the end.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin' and method 'onViewClicked'");
        target.tvBegin = Utils.castView(view, com.calmeno.clb.R.id.tv_begin, "field 'tvBegin'", TextView.class);
        view7f0911cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, com.calmeno.clb.R.id.tv_end, "field 'tvEnd'", TextView.class);
        view7f0912b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The price input is required like every other view. If a layout variant lacks it, the
        // whole binding fails, not just this field.
        target.clearPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_price, "field 'clearPrice'", NewClearEditText.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_use_type, "field 'tvUseType' and method 'onViewClicked'");
        target.tvUseType = Utils.castView(view, com.calmeno.clb.R.id.tv_use_type, "field 'tvUseType'", TextView.class);
        view7f091662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound both as a field and for clicks. The rlZhiding row below is bound only as a field,
        // so taps on the row outside this TextView do not reach onViewClicked.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_zhiding, "field 'tvZhiding' and method 'onViewClicked'");
        target.tvZhiding = Utils.castView(view, com.calmeno.clb.R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
        view7f0916ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, so taps on tvPrint never reach onViewClicked through this
        // binder.
        target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
        target.rlZhiding = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zhiding, "field 'rlZhiding'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_product_type, "field 'tvProductType' and method 'onViewClicked'");
        target.tvProductType = Utils.castView(view, com.calmeno.clb.R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        view7f0914dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The clearProTongyi input and its rlProTongyi container are bound separately. The
        // activity can then hide or show the row through the container while reading the value
        // from the input.
        target.clearProTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pro_tongyi, "field 'clearProTongyi'", NewClearEditText.class);
        target.rlProTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pro_tongyi, "field 'rlProTongyi'", RelativeLayout.class);
        // Unlike its neighbours, this view is only given a click listener and is never cast into
        // an activity field. view7f09159f is therefore the only reference to it, and unbind() uses
        // that to detach the listener.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_set_pro_zhekou, "field 'tvSetProZhekou' and method 'onViewClicked'");
        view7f09159f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSetProZhekou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_set_pro_zhekou, "field 'rlSetProZhekou'", RelativeLayout.class);
        target.rlProductType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_product_type, "field 'rlProductType'", RelativeLayout.class);
        // The service type selector follows the same pattern as the product type one. Its row and
        // input containers are bound as plain fields after it.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_service_type, "field 'tvServiceType' and method 'onViewClicked'");
        target.tvServiceType = Utils.castView(view, com.calmeno.clb.R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        view7f09159e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlServiceType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_service_type, "field 'rlServiceType'", RelativeLayout.class);
        target.clearServiceTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_service_tongyi, "field 'clearServiceTongyi'", NewClearEditText.class);
        target.rlServiceTongyi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_service_tongyi, "field 'rlServiceTongyi'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_set_service_zhekou, "field 'tvSetServiceZhekou' and method 'onViewClicked'");
        // Kept as a TextView, separate from rntvSetServiceZhekou further down. The two are
        // different views with different ids and types, and only this one is clickable.
        target.tvSetServiceZhekou = Utils.castView(view, com.calmeno.clb.R.id.tv_set_service_zhekou, "field 'tvSetServiceZhekou'", TextView.class);
        view7f0915a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSetServiceZhekou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_set_service_zhekou, "field 'rlSetServiceZhekou'", RelativeLayout.class);
        target.clearFosterRatio = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_foster_ratio, "field 'clearFosterRatio'", NewClearEditText.class);
        target.rlFosterRatio = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_foster_ratio, "field 'rlFosterRatio'", RelativeLayout.class);
        // The CheckBox is bound with no click or check listener here. Its state is read or watched
        // only by code in the activity.
        target.togbtnGif = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_gif, "field 'togbtnGif'", CheckBox.class);
        target.clearZengsong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_zengsong, "field 'clearZengsong'", NewClearEditText.class);
        target.rlZengsong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_zengsong, "field 'rlZengsong'", RelativeLayout.class);
        // The five gift TextViews below each get their own listener and stored view. All five
        // report to onViewClicked with their own ids, so one handler can branch among them.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart' and method 'onViewClicked'");
        target.tvGiftMenberCart = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_cart, "field 'tvGiftMenberCart'", TextView.class);
        view7f0912eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart' and method 'onViewClicked'");
        target.tvGiftMenberCiCart = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_ci_cart, "field 'tvGiftMenberCiCart'", TextView.class);
        view7f0912ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui' and method 'onViewClicked'");
        target.tvGiftMenberYouhui = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_menber_youhui, "field 'tvGiftMenberYouhui'", TextView.class);
        view7f0912ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct' and method 'onViewClicked'");
        target.tvGiftProduct = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_product, "field 'tvGiftProduct'", TextView.class);
        view7f0912ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving' and method 'onViewClicked'");
        target.tvGiftLiving = Utils.castView(view, com.calmeno.clb.R.id.tv_gift_living, "field 'tvGiftLiving'", TextView.class);
        view7f0912ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llGift groups the gift entries. Showing or hiding it is up to the activity, since no
        // listener is set on it.
        target.llGift = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_gift, "field 'llGift'", LinearLayout.class);
        // The discount limit selector is tappable, while tvPercent, clearPercent and the units
        // label after it are bound as plain display and input fields.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_discount_limit, "field 'tvDiscountLimit' and method 'onViewClicked'");
        target.tvDiscountLimit = Utils.castView(view, com.calmeno.clb.R.id.tv_discount_limit, "field 'tvDiscountLimit'", TextView.class);
        view7f09129e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPercent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_percent, "field 'tvPercent'", TextView.class);
        target.clearPercent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_percent, "field 'clearPercent'", NewClearEditText.class);
        // The last selector in the form section. A tap reaches onViewClicked with this view's id,
        // and the view is remembered in view7f0914fc for unbind().
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_recharge_type, "field 'tvRechargeType' and method 'onViewClicked'");
        target.tvRechargeType = Utils.castView(view, com.calmeno.clb.R.id.tv_recharge_type, "field 'tvRechargeType'", TextView.class);
        view7f0914fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second CheckBox, like togbtnGif, has no listener attached by this binder.
        target.togbtnIsIntegral = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.togbtn_is_integral, "field 'togbtnIsIntegral'", CheckBox.class);
        target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
        target.clearTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_time_day, "field 'clearTimeDay'", NewClearEditText.class);
        target.tvDanweiPercent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_danwei_percent, "field 'tvDanweiPercent'", TextView.class);
        // rlStart, rlEnd, rlPercent and rlTimeDay are row containers bound only as fields. Taps
        // inside them outside a bound TextView are not routed to onViewClicked.
        target.rlStart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
        target.rlEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
        target.rlPercent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_percent, "field 'rlPercent'", RelativeLayout.class);
        target.rlTimeDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_time_day, "field 'rlTimeDay'", RelativeLayout.class);
        // The card summary views from here on are display-only. The activity fills them in, and
        // none of them takes taps through this binder.
        target.tvMembercardName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_membercard_name, "field 'tvMembercardName'", TextView.class);
        target.tvMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReturnCard = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_return_card, "field 'tvReturnCard'", TextView.class);
        // Checked against SelectableRoundedImageView, not plain ImageView. A layout that uses a
        // plain image view under this id fails the cast.
        target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", SelectableRoundedImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
        // RecordNewTextView is its own widget type. A cast failure here means the layout's widget
        // under this id changed type.
        target.rntvSetServiceZhekou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rntv_set_service_zhekou, "field 'rntvSetServiceZhekou'", RecordNewTextView.class);
        // The gift rows are bound as containers only. Their clickable children were wired earlier,
        // so the rows themselves forward no taps.
        target.rlGiftMenberCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_cart, "field 'rlGiftMenberCart'", RelativeLayout.class);
        target.rlGiftMenberCiCart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_ci_cart, "field 'rlGiftMenberCiCart'", RelativeLayout.class);
        target.rlGiftMenberYouhui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_menber_youhui, "field 'rlGiftMenberYouhui'", RelativeLayout.class);
        target.rlGiftProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_product, "field 'rlGiftProduct'", RelativeLayout.class);
        target.rlGiftLiving = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_gift_living, "field 'rlGiftLiving'", RelativeLayout.class);
        // The last binding. If the lookups above all succeed, this listener completes the set of
        // 19 stored clickable views that unbind() later detaches.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_transfers, "field 'tvTransfers' and method 'onViewClicked'");
        target.tvTransfers = Utils.castView(view, com.calmeno.clb.R.id.tv_transfers, "field 'tvTransfers'", TextView.class);
        view7f09164e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor in three steps: claim the target, clear the activity's fields, then
     * remove the click listeners.
     */
    @Override
    public void unbind() {
        // Copied to a local before this.target is nulled, because the field clearing below still
        // needs the activity.
        MemberCardDetailsActivity target = this.target;
        // A second call sees the null left by the first and throws. Callers must make sure
        // unbind() runs at most once per binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a nested or repeated call during the clearing below
        // hits the null check and throws; it does not clear twice.
        this.target = null;

        // After these assignments, activity code that still touches a bound view field gets null.
        // Anything running after unbind(), such as a late callback, must check for it.
        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.clearName = null;
        target.tvValidType = null;
        target.tvBegin = null;
        target.tvEnd = null;
        target.clearPrice = null;
        target.tvUseType = null;
        target.tvZhiding = null;
        target.tvPrint = null;
        target.rlZhiding = null;
        target.tvProductType = null;
        target.clearProTongyi = null;
        target.rlProTongyi = null;
        target.rlSetProZhekou = null;
        target.rlProductType = null;
        target.tvServiceType = null;
        target.rlServiceType = null;
        target.clearServiceTongyi = null;
        target.rlServiceTongyi = null;
        target.tvSetServiceZhekou = null;
        target.rlSetServiceZhekou = null;
        target.clearFosterRatio = null;
        target.rlFosterRatio = null;
        target.togbtnGif = null;
        target.clearZengsong = null;
        target.rlZengsong = null;
        target.tvGiftMenberCart = null;
        target.tvGiftMenberCiCart = null;
        target.tvGiftMenberYouhui = null;
        target.tvGiftProduct = null;
        target.tvGiftLiving = null;
        target.llGift = null;
        target.tvDiscountLimit = null;
        target.tvPercent = null;
        target.clearPercent = null;
        target.tvRechargeType = null;
        target.togbtnIsIntegral = null;
        target.clearNote = null;
        target.clearTimeDay = null;
        target.tvDanweiPercent = null;
        target.rlStart = null;
        target.rlEnd = null;
        target.rlPercent = null;
        target.rlTimeDay = null;
        target.tvMembercardName = null;
        target.tvMemberPrice = null;
        target.tvTime = null;
        target.tvReturnCard = null;
        target.ivCardBg = null;
        target.tvState = null;
        target.rntvSetServiceZhekou = null;
        target.rlGiftMenberCart = null;
        target.rlGiftMenberCiCart = null;
        target.rlGiftMenberYouhui = null;
        target.rlGiftProduct = null;
        target.rlGiftLiving = null;
        target.tvTransfers = null;

        // Each anonymous listener holds the target parameter. Removing the listener breaks the
        // link from the view back to the activity, and nulling the field drops this binder's own
        // hold on the view.
        view7f090a0b.setOnClickListener(null);
        view7f090a0b = null;
        view7f090a18.setOnClickListener(null);
        view7f090a18 = null;
        view7f091669.setOnClickListener(null);
        view7f091669 = null;
        view7f0911cf.setOnClickListener(null);
        view7f0911cf = null;
        view7f0912b5.setOnClickListener(null);
        view7f0912b5 = null;
        view7f091662.setOnClickListener(null);
        view7f091662 = null;
        view7f0916ed.setOnClickListener(null);
        view7f0916ed = null;
        view7f0914dd.setOnClickListener(null);
        view7f0914dd = null;
        // The tv_set_pro_zhekou view is reached only through this field, since no activity field
        // refers to it. Without this line its listener would stay attached.
        view7f09159f.setOnClickListener(null);
        view7f09159f = null;
        view7f09159e.setOnClickListener(null);
        view7f09159e = null;
        view7f0915a0.setOnClickListener(null);
        view7f0915a0 = null;
        view7f0912eb.setOnClickListener(null);
        view7f0912eb = null;
        view7f0912ec.setOnClickListener(null);
        view7f0912ec = null;
        view7f0912ed.setOnClickListener(null);
        view7f0912ed = null;
        view7f0912ee.setOnClickListener(null);
        view7f0912ee = null;
        view7f0912ea.setOnClickListener(null);
        view7f0912ea = null;
        view7f09129e.setOnClickListener(null);
        view7f09129e = null;
        view7f0914fc.setOnClickListener(null);
        view7f0914fc = null;
        view7f09164e.setOnClickListener(null);
        // After this line the binder holds nothing, and any further unbind() call throws from the
        // null check above.
        view7f09164e = null;
    }
}
