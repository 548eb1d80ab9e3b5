/*
 * Connects the foster-detail fragment's fields to views in its inflated layout and sends clicks on
 * three buttons to the fragment's onViewClicked. The constructor looks up each view by id under
 * the given root and stores it on the target. It also keeps the three clickable views so their
 * listeners can be removed later. unbind reverses all of this: it clears every field and listener,
 * and it may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewFosterInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. unbind sets this to null and uses that null as the sign
     * that the bindings are already cleared.
     */
    private NewFosterInfoFragment target;

    /**
     * The tv_change view, kept so unbind can detach its click listener; the next two fields do the
     * same for tv_cancel and tv_return_deposit.
     */
    private View view7f0903d2;

    private View view7f0903c2;

    private View view7f0903d8;

    /**
     * source is the root view to search. Every lookup is required, so a missing id or a view of
     * another class throws IllegalStateException naming the quoted field, instead of leaving a
     * null view on the fragment.
     */
    public NewFosterInfoFragment_ViewBinding(final NewFosterInfoFragment target, View source) {
        this.target = target;

        View view;
        target.clearNickname = Utils.findRequiredViewAsType(source, R.id.clear_nickname, "field 'clearNickname'", TextView.class);
        target.clearAge = Utils.findRequiredViewAsType(source, R.id.clear_age, "field 'clearAge'", TextView.class);
        target.clearHrcolor = Utils.findRequiredViewAsType(source, R.id.clear_hrcolor, "field 'clearHrcolor'", TextView.class);
        target.clearWeight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", TextView.class);
        target.clearPrice = Utils.findRequiredViewAsType(source, R.id.clear_price, "field 'clearPrice'", TextView.class);
        target.clearDeposit = Utils.findRequiredViewAsType(source, R.id.clear_deposit, "field 'clearDeposit'", TextView.class);
        target.clearNote = Utils.findRequiredViewAsType(source, R.id.clear_note, "field 'clearNote'", TextView.class);
        target.clearBreed = Utils.findRequiredViewAsType(source, R.id.clear_breed, "field 'clearBreed'", TextView.class);
        target.clearAmount = Utils.findRequiredViewAsType(source, R.id.clear_amount, "field 'clearAmount'", TextView.class);
        target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        // These three ids come from the com.calmeno.tatavet R class and the rest from com.calmeno.clb, so
        // the layout must contain ids from both sets.
        target.tvStartTime = Utils.findRequiredViewAsType(source,
                com.calmeno.tatavet.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source,
                com.calmeno.tatavet.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source,
                com.calmeno.tatavet.R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
        target.rl_room = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rl_room'", RelativeLayout.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
        // cbMember and cbGrain are cast to CheckBox, so the layout must use a CheckBox or a
        // subclass for those two ids.
        target.cbMember = Utils.findRequiredViewAsType(source, R.id.cb_member, "field 'cbMember'", CheckBox.class);
        target.cbGrain = Utils.findRequiredViewAsType(source, R.id.cb_grain, "field 'cbGrain'", CheckBox.class);
        target.tvOneDay = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
        target.clearHolidayFare = Utils.findRequiredViewAsType(source, R.id.clear_holiday_fare, "field 'clearHolidayFare'", TextView.class);
        target.llButtom2 = Utils.findRequiredViewAsType(source, R.id.ll_buttom2, "field 'llButtom2'", LinearLayout.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        // tvName is also looked up in the other R class, like the three lookups above.
        target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSexInfo = Utils.findRequiredViewAsType(source, R.id.tv_sex_info, "field 'tvSexInfo'", TextView.class);
        target.tvTruename = Utils.findRequiredViewAsType(source, R.id.tv_truename, "field 'tvTruename'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        // findRequiredView returns a plain View because only a click listener is attached; the
        // description names the method, so a missing id reports which handler failed to bind.
        view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
        view7f0903d2 = view;
        // The debouncing listener drops a click that follows too closely on another, so a fast
        // double tap calls onViewClicked once. The fragment tells the three buttons apart by the
        // id of the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0903c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return_deposit, "method 'onViewClicked'");
        view7f0903d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewFosterInfoFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call is caught by the check above.
        this.target = null;

        // Nulling the view fields lets the fragment outlive its view hierarchy without holding it
        // through these references.
        target.clearNickname = null;
        target.clearAge = null;
        target.clearHrcolor = null;
        target.clearWeight = null;
        target.clearPrice = null;
        target.clearDeposit = null;
        target.clearNote = null;
        target.clearBreed = null;
        target.clearAmount = null;
        target.tvVariety = null;
        target.tvSex = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvAdd = null;
        target.llButtom = null;
        target.rl_room = null;
        target.tvRoom = null;
        target.tvSalesman = null;
        target.cbMember = null;
        target.cbGrain = null;
        target.tvOneDay = null;
        target.clearHolidayFare = null;
        target.llButtom2 = null;
        target.tvPrint = null;
        target.tvName = null;
        target.tvSexInfo = null;
        target.tvTruename = null;
        target.tvDays = null;
        target.iv = null;

        // Each listener captures the fragment, so it is detached before the reference is dropped;
        // otherwise a view that is still alive could keep calling into the unbound fragment.
        view7f0903d2.setOnClickListener(null);
        view7f0903d2 = null;
        view7f0903c2.setOnClickListener(null);
        view7f0903c2 = null;
        view7f0903d8.setOnClickListener(null);
        view7f0903d8 = null;
    }
}
