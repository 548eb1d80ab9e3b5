/*
 * Edits one schedule time range: the start and end text views are prefilled from the "starttime",
 * "endtime" and "position" extras, and tapping either one opens a picker that writes into that
 * view. Commit posts a ScheduleSelectTimeEvent on the default EventBus with the position and both
 * texts, then closes the screen. The presenter is supplied by a Dagger component built in
 * setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerScheduleAddEditTimeComponent;
import com.calmeno.clb.mvp.contract.ScheduleAddEditTimeContract;
import com.calmeno.clb.mvp.presenter.ScheduleAddEditTimePresenter;
import com.calmeno.clb.mvp.ui.event.ScheduleSelectTimeEvent;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleAddEditTimeActivity extends BaseActivity<ScheduleAddEditTimePresenter> implements ScheduleAddEditTimeContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    private String selectstarttime;
    private String selectendtime;
    private String selectposition;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject sets mPresenter through the generated members injector.
        DaggerScheduleAddEditTimeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_schedule_add_edit_time;
    }

    @OnClick({R.id.nav_back, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.ll_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.tv_start_time:
                // The tapped TextView is passed as the picker's target, with hour and minute lists
                // from getTime. The start and end pickers differ only in their last argument.
                DialogUtil.showSelectTime(getContext(), (TextView) view, getTime(0), getTime(1), null, 7);
                break;
            case R.id.tv_end_time:
                DialogUtil.showSelectTime(getContext(), (TextView) view, getTime(0), getTime(1), null, 18);
                break;
            case com.calmeno.clb.R.id.ll_commit:

                // A missing or empty position is sent as -1; a non-numeric position makes parseInt
                // throw. The texts are sent as the views show them, even if the user never picked
                // a time.
                EventBus.getDefault().post(new ScheduleSelectTimeEvent(StringUtils.isEmpty(selectposition) ? -1 :
                        Integer.parseInt(selectposition), tvStartTime.getText().toString(), tvEndTime.getText().toString()));
                killMyself();
                break;
            default:
                break;
        }
    }


    /**
     * Returns zero-padded two-digit strings: type 0 gives 24 hours, "00" to "23", and any other
     * type gives 60 minutes, "00" to "59". For example, i = 5 becomes "05".
     */
    public List<String> getTime(int type) {
        List<String> hours = new ArrayList<>();
        if (type == 0) {
            for (int i = 0; i < 24; i++) {
                if (i < 10)
                    hours.add("0" + i);
                else
                    hours.add("" + i);
            }
        } else {
            for (int i = 0; i < 60; i++) {
                if (i < 10)
                    hours.add("0" + i);
                else
                    hours.add("" + i);
            }
        }

        return hours;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("新增时间");
        selectstarttime = getIntent().getStringExtra("starttime");
        selectendtime = getIntent().getStringExtra("endtime");
        selectposition = getIntent().getStringExtra("position");

        initDefault();
    }

    public void initDefault() {
        // Prefills only when an end time was passed; the start text is then set even if its extra
        // is null.
        if (selectendtime == null)
            return;

        tvStartTime.setText(selectstarttime);
        tvEndTime.setText(selectendtime);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
