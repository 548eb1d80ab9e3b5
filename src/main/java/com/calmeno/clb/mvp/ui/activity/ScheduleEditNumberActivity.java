/*
 * Creates or edits a shift, made of a name, a colour and a list of start–end time ranges, and
 * submits it. When the scheduleNumberBean JSON extra is present the screen is in edit mode and
 * fills in the name, colour and time list; otherwise it starts empty with the first preset colour.
 * Time ranges are added or changed in ScheduleAddEditTimeActivity, which reports back through a
 * sticky ScheduleSelectTimeEvent. onAddEditTimeListener appends the range when the position is -1
 * and otherwise replaces that row. The commit button sends the name, colour and ranges to the
 * presenter, and the result posts ScheduleNumberRefreshEvent and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerScheduleEditNumberComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ScheduleEditNumberContract;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberRequestBean;
import com.calmeno.clb.mvp.presenter.ScheduleEditNumberPresenter;
import com.calmeno.clb.mvp.ui.adapter.ScheduleEditTimeAdapter;
import com.calmeno.clb.mvp.ui.event.ScheduleNumberRefreshEvent;
import com.calmeno.clb.mvp.ui.event.ScheduleSelectTimeEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleEditNumberActivity extends BaseLoadActivity<ScheduleEditNumberPresenter> implements ScheduleEditNumberContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_auto_color)
    TextView tvAutoColor;
    @BindView(R.id.rl_auto_color)
    CardView rlAutoColor;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.rl_red)
    RelativeLayout rlRed;
    @BindView(R.id.tv_yellow)
    TextView tvYellow;
    @BindView(R.id.rl_yellow)
    RelativeLayout rlYellow;
    @BindView(R.id.tv_green)
    TextView tvGreen;
    @BindView(R.id.rl_green)
    RelativeLayout rlGreen;
    @BindView(R.id.tv_blue)
    TextView tvBlue;
    @BindView(R.id.rl_blue)
    RelativeLayout rlBlue;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Null in add mode. When it is present, its id goes into the commit request so that the
     * existing shift is updated.
     */
    ScheduleNumberBean scheduleNumberBean;
    private ScheduleEditTimeAdapter mAdapter;
    /**
     * Preset colours for the red, yellow, green and blue rows, in that order, indexed 0 to 3 in
     * onViewClicked.
     */
    private String[] colors;
    /**
     * The colour sent on commit. It starts at the first preset and changes on every colour tap.
     */
    private String selectcolor;
    /**
     * The edited shift's own colour. It is set only in edit mode, which is also the only mode
     * where initDefault shows rlAutoColor.
     */
    private String autocolor;

    {
        // This instance initializer runs at construction, so selectcolor has a value before any
        // view is touched.
        colors = new String[]{"#FF8784", "#FFC55F", "#58CB7D", "#538FFF"};
        selectcolor = "#FF8784";
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScheduleEditNumberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Runs on the main thread because it changes the adapter. Removing the sticky event means it
     * is applied once and is not delivered again to a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEditTimeListener(ScheduleSelectTimeEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        Log.d("onAddEditTimeListener", event.getPosition() + " getPosition  ");
        // For example, position 2 replaces the third row, and -1 adds a new last row.
        if (event.getPosition() == -1) {
            // Each row is a two-element list, start then end, which is the order the click
            // listeners read with get(0) and get(1).
            List<String> time = new ArrayList<>();
            time.add(event.getStarttime());
            time.add(event.getEndtime());
            mAdapter.addData(time);
        } else {
            List<String> time = new ArrayList<>();
            time.add(event.getStarttime());
            time.add(event.getEndtime());
            mAdapter.setData(event.getPosition(), time);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_edit_number;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The result is null when the extra is absent, and this null is what selects add mode here
        // and in initDefault.
        scheduleNumberBean = (new Gson()).fromJson(getIntent().getStringExtra("scheduleNumberBean"), ScheduleNumberBean.class);
        if (scheduleNumberBean == null) {
            navTitle.setText("新增班次");
        } else {
            navTitle.setText("编辑班次");
        }
        // Creates an empty adapter first so that the sticky event always has a list to add to. In
        // edit mode initDefault then replaces the adapter with the shift's times.
        initRecyclerView(new ArrayList<>());
        initDefault();
        // Registered once the adapter exists, as a sticky event is delivered here at once.
        EventBus.getDefault().register(this);
    }

    /**
     * Color.parseColor throws if the stored colour is not a valid colour string. The stored colour
     * becomes both the selection and the auto colour, and the tick is set on the auto row.
     */
    public void initDefault() {
        if (scheduleNumberBean == null) {
            return;
        }
        rlAutoColor.setVisibility(View.VISIBLE);
        selectcolor = autocolor = scheduleNumberBean.getColour();
        clearName.setText(scheduleNumberBean.getName());
        tvAutoColor.setBackgroundColor(Color.parseColor(scheduleNumberBean.getColour()));
        setTextValue("√", "", "", "", "");
        // Builds a new adapter from work_time, which also sets the click listeners again on that
        // adapter.
        initRecyclerView(scheduleNumberBean.getWork_time());

    }

    /**
     * Tapping a row or one of its child views opens the editor with that row's start, end and
     * position, the position passed as a string.
     */
    private void initRecyclerView(List<List<String>> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter = new ScheduleEditTimeAdapter(list);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ScheduleEditNumberActivity.this, ScheduleAddEditTimeActivity.class);
                intent.putExtra("starttime", mAdapter.getData().get(position).get(0));
                intent.putExtra("endtime", mAdapter.getData().get(position).get(1));
                intent.putExtra("position", "" + position);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ScheduleEditNumberActivity.this, ScheduleAddEditTimeActivity.class);
                intent.putExtra("starttime", mAdapter.getData().get(position).get(0));
                intent.putExtra("endtime", mAdapter.getData().get(position).get(1));
                intent.putExtra("position", "" + position);
                startActivity(intent);
            }
        });
    }


    @Override
    public void showMessage(String message) {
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

    @OnClick({R.id.rl_red, R.id.rl_yellow, R.id.rl_green, R.id.rl_blue, R.id.rl_auto_color, R.id.ll_commit, com.calmeno.tatavet.R.id.tv_add, com.calmeno.tatavet.R.id.nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_red:
                selectcolor = colors[0];
                setTextValue("", "√", "", "", "");
                break;
            case R.id.rl_yellow:
                selectcolor = colors[1];
                setTextValue("", "", "√", "", "");
                break;
            case R.id.rl_green:
                selectcolor = colors[2];
                setTextValue("", "", "", "√", "");
                break;
            case R.id.rl_blue:
                selectcolor = colors[3];
                setTextValue("", "", "", "", "√");
                break;
            case R.id.rl_auto_color:
                //选择自动分配颜色
                selectcolor = autocolor;
                setTextValue("√", "", "", "", "");
                break;
            case R.id.ll_commit:
                setScheduleCommitData();
                break;
            case com.calmeno.tatavet.R.id.tv_add:
                // Opens the editor with no extras, for a new time range.
                startActivity(new Intent(ScheduleEditNumberActivity.this, ScheduleAddEditTimeActivity.class));
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
        }
    }

    public void setScheduleCommitData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "manager_frequency");
        params.put("token", UserManage.getInstance().getUser().getToken());
        // In add mode the id is null. The time list is the adapter's current rows, so edits made
        // through the sticky events are included.
        ScheduleNumberRequestBean requestBean = new ScheduleNumberRequestBean(scheduleNumberBean == null ? null : scheduleNumberBean.getId(), clearName.getText().toString(), selectcolor, mAdapter.getData());
        List<ScheduleNumberRequestBean> beans = new ArrayList<>();
        beans.add(requestBean);
        // The request goes in work_time as a JSON array holding exactly one shift.
        params.put("work_time", new Gson().toJson(beans));
        mPresenter.setScheduleCommitData(params);
    }

    /**
     * Puts the given mark in each colour row's text, in the order auto, red, yellow, green, blue.
     * Exactly one argument is "√" at each call site.
     */
    public void setTextValue(String num1, String num2, String num3, String num4, String num5) {
        tvAutoColor.setText(num1);
        tvRed.setText(num2);
        tvYellow.setText(num3);
        tvGreen.setText(num4);
        tvBlue.setText(num5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so the sticky event handler stops once the screen
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setScheduleCommitDataResult(boolean data) {
        // Both branches post the refresh event and close the screen, and only the toast text
        // differs.
        if (data) {
            ToastUtils.s(this, "提交成功");
            EventBus.getDefault().post(new ScheduleNumberRefreshEvent());
            killMyself();
        } else {
            ToastUtils.s(this, "操作失败");
            EventBus.getDefault().post(new ScheduleNumberRefreshEvent());
            killMyself();
        }
    }
}
