/*
 * Shows one staff member's schedule, passed in as a JSON extra, and lets the user switch
 * appointment booking on or off or assign a shift to one day in the week list. initData parses the
 * extra into storeLayoutManagerBean and fills the header fields and the day list. Tapping a day
 * stores its index in selectposition and asks the presenter for the available shifts. That result
 * opens a wheel dialog, and picking an option sends a scheduling request for the stored day. The
 * booking toggle and the scheduling request both go through the presenter's
 * setScheduleAppointmentData, so success in either case shows a toast, posts
 * ScheduleNumberRefreshEvent and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.calmeno.clb.di.component.DaggerScheduleDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ScheduleDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ScheduleFrequencyBean;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.mvp.presenter.ScheduleDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.ScheduleNumberWeekAdapter;
import com.calmeno.clb.mvp.ui.event.ScheduleNumberRefreshEvent;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleDetailActivity extends BaseLoadActivity<ScheduleDetailPresenter> implements ScheduleDetailContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.clear_name)
    TextView clearName;
    @BindView(R.id.clear_phone)
    TextView clearPhone;
    @BindView(R.id.tv_rose)
    TextView tvRose;
    @BindView(R.id.clear_rose)
    TextView clearRose;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tb_up)
    ToggleButton tbUp;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Set once in initData from the intent extra and read by every request for the manager id. The
     * extra must be present, because initData dereferences the parsed value straight away.
     */
    private StoreLayoutManagerBean.ListBean storeLayoutManagerBean;
    private ScheduleNumberWeekAdapter mAdapter;
    /**
     * Index of the day row last tapped. It is read later, when a dialog option is chosen, to look
     * up that row's date.
     */
    int selectposition;
    /**
     * frequency_id is the id of the last chosen shift. selectid is the wheel position of the last
     * choice as a string, passed back to the dialog as its preselection, and it is null until the
     * first choice.
     */
    String frequency_id,selectid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component and calling inject sets mPresenter, which every request method
        // below depends on.
        DaggerScheduleDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        navTitle.setText("排班详情");
        // Gson gives null when the extra is absent, so the getWeek_time call on the next line
        // would then throw.
        storeLayoutManagerBean = (new Gson()).fromJson(getIntent().getStringExtra("StoreLayoutManagerBean"), StoreLayoutManagerBean.ListBean.class);
        initRecyclerView(storeLayoutManagerBean.getWeek_time());
        initDefault();
        // A click listener is used rather than a checked-change listener. The button has already
        // flipped when onClick runs, so isChecked gives the new state, and the setChecked calls in
        // initDefault send no request.
        tbUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setScheduleAppointmentData();
            }
        });
    }

    /**
     * Sends is_appointment as "1" when the toggle is on and "0" when it is off. The result arrives
     * in setScheduleAppointmentDataResult.
     */
    public void setScheduleAppointmentData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "manager_appointment");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("manager_id", storeLayoutManagerBean.getId());
        params.put("is_appointment", tbUp.isChecked() ? "1" : "0");
        mPresenter.setScheduleAppointmentData(params);
    }

    public void getScheduleFrequencyData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "get_frequency");
        params.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.getScheduleFrequencyData(params);
    }

    /**
     * Integer.parseInt throws on a null or non-numeric is_appointment. Any non-zero value, "2" for
     * example, turns the toggle on.
     */
    public void initDefault() {
        clearName.setText(storeLayoutManagerBean.getTruename());
        clearPhone.setText(storeLayoutManagerBean.getPhone());
        clearRose.setText(storeLayoutManagerBean.getGroup_name());
        if (Integer.parseInt(storeLayoutManagerBean.getIs_appointment()) == 0) {
            tbUp.setChecked(false);
        } else {
            tbUp.setChecked(true);
        }
    }

    /**
     * A null week list becomes an empty one, so the adapter always has a list to show.
     */
    private void initRecyclerView(List<StoreLayoutManagerBean.WeekTimeBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter = new ScheduleNumberWeekAdapter(list);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the asynchronous request, because the dialog that
                // uses it opens only when the result arrives.
                selectposition = position;
                getScheduleFrequencyData();
            }
        });
    }


    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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


    @OnClick(com.calmeno.tatavet.R.id.nav_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void setScheduleAppointmentDataResult(boolean data) {
        // This is also the result of setScheduleNumData, because it uses the same presenter call.
        if (data) {
            ToastUtils.s(this, "操作成功");
            EventBus.getDefault().post(new ScheduleNumberRefreshEvent());
            finish();
        } else {
            ToastUtils.s(this, "操作失败");
        }
    }

    @Override
    public void getScheduleFrequencyDataResult(ArrayList<ScheduleFrequencyBean> list) {
        // A null list opens no dialog, so the tap on the day has no visible effect.
        if(list==null){
            return;
        }
        seletePop(list,"请选择排班",selectid);
    }

    /**
     * Appends a rest option with id "0" to the end of the list it is given, then labels each wheel
     * item with its index. For example, three shifts from the server fill positions 0 to 2, and
     * position 3 is rest and sends frequency_id "0".
     */
    private void seletePop(ArrayList<ScheduleFrequencyBean> data, String title,  String selectedId) {
        data.add(new ScheduleFrequencyBean("0","休息"));
        ArrayList<DialogSelete> strings = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            strings.add(new DialogSelete("" + i, data.get(i).getName()));
        }
        DialogUtil.showSeleteOneLineDialog(ScheduleDetailActivity.this, selectedId, title, strings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                selectid = "" + wheelView.getSelectedPosition();
                // The wheel position indexes the same data list, with the rest entry included, so
                // it maps straight to a shift id.
                frequency_id = data.get(wheelView.getSelectedPosition()).getId();
                // The date comes from the adapter row stored in selectposition when the day was
                // tapped.
                setScheduleNumData(frequency_id, mAdapter.getData().get(selectposition).getDate());
            }
        });
    }

    public void setScheduleNumData(String frequencyId, String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "manager_scheduling");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("manager_id", storeLayoutManagerBean.getId());
        // The check reads the field frequency_id, but the value written is the frequencyId
        // argument. At its one call site these are the same value.
        if (!StringUtils.isEmpty(frequency_id)) {
            params.put("frequency_id", frequencyId);
        }
        params.put("work_date", date);
        // Goes through the same presenter call as the booking toggle, so
        // setScheduleAppointmentDataResult handles this result too.
        mPresenter.setScheduleAppointmentData(params);
    }

}
