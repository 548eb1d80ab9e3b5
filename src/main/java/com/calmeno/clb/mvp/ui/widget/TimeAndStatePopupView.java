/*
 * Shows a partial-shadow filter popup with start and end time fields and three mutually exclusive
 * state options. onClick forwards a time tap to CustomPartShadow with both time views, so the
 * callback can read or update the other field. It forwards a state tap as a numeric code and then
 * marks only the tapped option as selected. Views are looked up in onCreate, so onClick relies on
 * that having run.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.tatavet.R;

public class TimeAndStatePopupView extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Time taps are skipped when no callback is set. State taps call it directly, so it must be
     * set before a state option is tapped.
     */
    private CustomPartShadow customPartShadow;

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    public TimeAndStatePopupView(Context context) {
        super(context);
    }

    View tv_start_time;
    View tv_end_time;
    private View tv_all_state;
    private View tv_success;
    private View tv_fail;

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_all_state = findViewById(com.calmeno.clb.R.id.tv_all_state);
        tv_success = findViewById(com.calmeno.clb.R.id.tv_success);
        tv_fail = findViewById(com.calmeno.clb.R.id.tv_fail);

        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_all_state.setOnClickListener(this);
        tv_success.setOnClickListener(this);
        tv_fail.setOnClickListener(this);
    }

    /**
     * Clears the selection on all three state views so that the caller can then mark just one.
     */
    private void initState() {
        tv_all_state.setSelected(false);
        tv_success.setSelected(false);
        tv_fail.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                if (customPartShadow != null) {
                    // The clicked view and the opposite field are cast to TextView, so both ids
                    // must be TextViews in the layout.
                    customPartShadow.onCustomTvStartTime((TextView) v, (TextView) tv_end_time);
                }
                break;
            case R.id.tv_end_time:
                if (customPartShadow != null) {
                    customPartShadow.onCustomTvEndTime((TextView) v, (TextView) tv_start_time);
                }
                break;
            case com.calmeno.clb.R.id.tv_all_state:
                // The state codes are 2 for all, 1 for success and 0 for fail. The callback runs
                // before the highlight moves.
                customPartShadow.onCustomSeleteState(2);
                initState();
                // Selecting the view after initState leaves exactly one state option selected.
                v.setSelected(true);
                break;
            case com.calmeno.clb.R.id.tv_success:
                customPartShadow.onCustomSeleteState(1);
                initState();
                v.setSelected(true);
                break;
            case com.calmeno.clb.R.id.tv_fail:
                customPartShadow.onCustomSeleteState(0);
                initState();
                v.setSelected(true);
                break;
        }
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.custom_time_state_popup;
    }


    public interface CustomPartShadow {

        /**
         * Receives the tapped field first and the other field second, and onCustomTvEndTime
         * mirrors that order.
         */
        void onCustomTvStartTime(TextView start_time, TextView end_time);

        void onCustomTvEndTime(TextView end_time, TextView start_time);


        void onCustomSeleteState(int state);

    }
}
