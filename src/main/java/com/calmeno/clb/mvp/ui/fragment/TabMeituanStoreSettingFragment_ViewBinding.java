/*
 * Binds the views of a store settings screen into a TabMeituanStoreSettingFragment and sends
 * clicks on eight of them to the fragment's one onViewClicked(View) handler. The constructor takes
 * the fragment and the root view it inflated, and fills every field at once. Each lookup is
 * required, so a missing id or a view of the wrong class throws and stops binding part way
 * through. The eight clickable views are also kept in this object, so unbind() can detach their
 * listeners after it has nulled the fragment's fields. unbind() may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TabMeituanStoreSettingFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind() sets it to null and uses that null as its "already cleared"
     * marker.
     */
    private TabMeituanStoreSettingFragment target;

    /**
     * Each of these eight fields holds a view that got a click listener, so unbind() can remove
     * that listener even after the fragment's own typed field has been nulled.
     */
    private View tvStateView;
    private View tvClassView;
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View rntvRoomMpriceView;
    private View ivHeadView;
    private View ivEnvironmentView;
    private View tvSaveView;

    /**
     * Looks each id up under source, so source must be the root of the inflated layout and must
     * contain every id below.
     */
    public TabMeituanStoreSettingFragment_ViewBinding(final TabMeituanStoreSettingFragment target, View source) {
        this.target = target;
        target.tv_title= Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvStoreNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_notice_title, "field 'tvStoreNoticeTitle'", TextView.class);
        target.etNoticeContent = Utils.findRequiredViewAsType(source, R.id.et_notice_content, "field 'etNoticeContent'", NewClearEditText.class);
////*********************************************** 营业状态 *********************************************
        View view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        // The view is looked up once and then cast, so the same object fills the fragment field
        // and gets the listener; castView throws if it is not a TextView.
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateView = view;
        // ButterKnife's debouncing listener drops a click that comes before the previous one has
        // been handled, so a fast double tap reaches the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call this same method, so the fragment must tell the views
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
        target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
        tvClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
////*********************************************** 营业时间 *********************************************
        View view2 = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        // tv_start_time, tv_end_time, refreshLayout and tv_save come from com.calmeno.tatavet.R,
        // and the other ids come from com.calmeno.clb.R, so the layout must define ids from both
        // classes.
        target.tvStartTime = Utils.castView(view2, com.calmeno.tatavet.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
////*********************************************** 营业时间 2 *********************************************
        view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, com.calmeno.tatavet.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These fields get no listener, so unbind() only nulls them.
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
        target.etPhont = Utils.findRequiredViewAsType(source, R.id.et_phont, "field 'etPhont'", NewClearEditText.class);
////*********************************************** 房间最低价 *********************************************
view = Utils.findRequiredView(source, R.id.rntv_room_mprice, "field 'rntvRoomMprice' and method 'onViewClicked'");
        // castView throws unless this view is a RecordNewTextView.
        target.rntvRoomMprice = Utils.castView(view, R.id.rntv_room_mprice, "field 'rntvRoomMprice'", RecordNewTextView.class);
        rntvRoomMpriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
////*********************************************** 门头 *********************************************
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        // Both image views must be SelectableRoundedImageView instances, and each gets the shared
        // click handler.
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SelectableRoundedImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
////*********************************************** 环境 *********************************************
        view = Utils.findRequiredView(source, R.id.iv_environment, "field 'ivEnvironment' and method 'onViewClicked'");
        target.ivEnvironment = Utils.castView(view, R.id.iv_environment, "field 'ivEnvironment'", SelectableRoundedImageView.class);
        ivEnvironmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display fields with no click handling.
        target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
        target.tvJifei = Utils.findRequiredViewAsType(source, R.id.tv_jifei, "field 'tvJifei'", TextView.class);
        target.refreshLayout= Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
////*********************************************** 保存 *********************************************
        view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        // The save button goes through the same onViewClicked as the other clickable views.
        target.tvSave = Utils.castView(view, com.calmeno.tatavet.R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Calling this a second time throws IllegalStateException, because the first call leaves
     * target null.
     */
    @Override
    public void unbind() {
        TabMeituanStoreSettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so the check above catches a repeat call.
        this.target = null;

        // Nulling every bound field stops the fragment from holding views from a layout that is
        // being torn down.
        target.tv_title = null;
        target.tvStoreNoticeTitle = null;
        target.etNoticeContent = null;
        target.tvState = null;
        target.tvClass = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvPhoneTitle = null;
        target.etPhont = null;
        target.rntvRoomMprice = null;
        target.ivHead = null;
        target.ivEnvironment = null;
        target.tvPeisong = null;
        target.tvJifei = null;
        target.refreshLayout=null;
        target.tvSave = null;

        // Each listener captures the fragment; removing it stops the view from keeping the
        // fragment reachable, and then the view reference itself is dropped.
        tvStateView.setOnClickListener(null);
        tvStateView = null;
        tvClassView.setOnClickListener(null);
        tvClassView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        rntvRoomMpriceView.setOnClickListener(null);
        rntvRoomMpriceView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        ivEnvironmentView.setOnClickListener(null);
        ivEnvironmentView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
