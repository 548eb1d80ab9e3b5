/*
 * Shows a fixed sample of the printed appointment ticket. initData sets up the nav bar, builds
 * thirteen label and value rows in code, and hands them to ItemBeanAdapter. The adapter fills one
 * row layout per item in a vertical RecyclerView with dividers. Nothing is requested from the
 * presenter and no saved settings are read, so the rows do not change with the checkboxes on the
 * configuration screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPrintAppointmentPvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentPvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPvwPresenter;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>预约单小票打印预览
 */
public class NewPrintAppointmentPvwActivity extends BaseActivity<NewPrintAppointmentPvwPresenter> implements NewPrintAppointmentPvwContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter
     * through the members injector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPrintAppointmentPvwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The layout comes from com.calmeno.clb.R while most ids here come from com.calmeno.tatavet.R,
     * and all the bound ids must be present in this layout.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_print_appointment_pvw;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // 软键盘弹出时平移页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        // The nav title is fixed text, not the ticket title saved on the configuration screen.
        navTitle.setText("标题");
        // 点击返回按钮
        navBack.setOnClickListener(v -> NewPrintAppointmentPvwActivity.this.finish());

        // Each row uses the four-argument constructor in the order label, type, sample value,
        // checked, and the adapter shows only the label and the value.
        ArrayList<ItemBean> objectArrayList = new ArrayList<>();
        objectArrayList.add(new ItemBean("用户姓名：", "1", "某某某", true));
        objectArrayList.add(new ItemBean("联系电话：", "1", "18888888888", true));
        objectArrayList.add(new ItemBean("预约方式：", "1", "电话预约", true));
        objectArrayList.add(new ItemBean("收取押金：", "1", "50.00", true));
        objectArrayList.add(new ItemBean("上门接送费：", "1", "10.00", true));
        objectArrayList.add(new ItemBean("详细地址：", "1", "天安门城楼", true));
        objectArrayList.add(new ItemBean("服务分类：", "1", "洗澡", true));
        objectArrayList.add(new ItemBean("服务项目：", "1", "小型犬洗澡", true));
        objectArrayList.add(new ItemBean("预约时间段：", "1", "2020-01-01，17:00 至 18:00", true));
        objectArrayList.add(new ItemBean("执行人员：", "1", "店员A", true));
        objectArrayList.add(new ItemBean("宠物名称：", "1", "旺财（柴犬，弟弟）", true));
        objectArrayList.add(new ItemBean("毛色：", "1", "金色", true));
        objectArrayList.add(new ItemBean("身高体重：", "1", "7cm/1Kg", true));


        // The data is passed in the constructor, so the rows show as soon as the adapter is set.
        ItemBeanAdapter itemBeanAdapter = new ItemBeanAdapter(objectArrayList);
        // Adds a divider between rows, coloured with new_rv_line_color; the other arguments go
        // straight to MyDividerItemDecoration.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, RecyclerView.VERTICAL, 1, com.calmeno.clb.R.color.new_rv_line_color));
        recyclerview.setAdapter(itemBeanAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message throws; otherwise the message is shown as a snackbar.
     */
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

    /**
     * Inner adapter that draws each ItemBean with the itembeanadapter_yy row layout.
     */
    private class ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
        public ItemBeanAdapter(List<ItemBean> data) {
            super(com.calmeno.clb.R.layout.itembeanadapter_yy, data);
        }

        /**
         * Called once per row being shown. tv_name comes from com.calmeno.tatavet.R and text comes
         * from com.calmeno.clb.R, and both ids must exist in the row layout.
         */
        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            TextView name = helper.getView(R.id.tv_name);
            TextView text = helper.getView(com.calmeno.clb.R.id.text);

            name.setText(item.getName());
            text.setText(item.getValue());
        }
    }

    /**
     * Row model for the preview, holding a label, a type code, a value and a checked flag. As a
     * non-static inner class, each instance keeps a reference to the activity.
     */
    private class ItemBean {

        private String name;
        private String type;
        private String value;
        private boolean isChcek = false;

        public ItemBean(String name, String type, String value, boolean isChcek) {
            this.name = name;
            this.type = type;
            this.value = value;
            this.isChcek = isChcek;
        }

        /**
         * Leaves value null, so a row built this way has no value text.
         */
        public ItemBean(String name, String type, boolean isChcek) {
            this.name = name;
            this.type = type;
            this.isChcek = isChcek;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isChcek() {
            return isChcek;
        }

        public void setChcek(boolean chcek) {
            isChcek = chcek;
        }
    }
}
