/*
 * Shows a fixed list of label and value rows, such as contact, booking, service, staff and pet
 * details, in a RecyclerView. initData builds thirteen ItemBean rows in code, wraps them in
 * ItemBeanAdapter and attaches a divider decoration. For each row the adapter puts the label and
 * the value into the two TextViews of itembeanadapter_yy. Nothing in this view is filled from the
 * presenter, and setData does nothing.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerBasePrintYYComponent;
import com.calmeno.clb.mvp.contract.BasePrintYYContract;
import com.calmeno.clb.mvp.presenter.BasePrintYYPresenter;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class BasePrintYYFragment extends BaseFragment<BasePrintYYPresenter> implements BasePrintYYContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public static BasePrintYYFragment newInstance() {
        BasePrintYYFragment fragment = new BasePrintYYFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBasePrintYYComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_base_print_y_y, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The back arrow is hidden and the title is set to the fixed text "标题".
        navBack.setVisibility(View.GONE);
        navTitle.setText("标题");
        // The order of the add calls is the order on screen. Every row is built with type "1" and
        // the flag set to true.
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("用户姓名：","1","某某某",true));
        list.add(new ItemBean("联系电话：","1","18888888888",true));
        list.add(new ItemBean("预约方式：","1","电话预约",true));
        list.add(new ItemBean("收取押金：","1","50.00",true));
        list.add(new ItemBean("上门接送费：","1","10.00",true));
        list.add(new ItemBean("详细地址：","1","天安门城楼",true));
        list.add(new ItemBean("服务分类：","1","洗澡",true));
        list.add(new ItemBean("服务项目：","1","小型犬洗澡",true));
        list.add(new ItemBean("预约时间段：","1","2020-01-01，17:00 至 18:00",true));
        list.add(new ItemBean("执行人员：","1","店员A",true));
        list.add(new ItemBean("宠物名称：","1","旺财（柴犬，弟弟）",true));
        list.add(new ItemBean("毛色：","1","金色",true));
        list.add(new ItemBean("身高体重：","1","7cm/1Kg",true));

        // The divider decoration is added before the adapter is set, so the first layout already
        // draws it.
        ItemBeanAdapter adapter = new ItemBeanAdapter(list);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, 1, com.calmeno.clb.R.color.new_rv_line_color));
        recyclerview.setAdapter(adapter);
    }

    /**
     * One row: a label, a type string, a value and a boolean flag. ItemBeanAdapter shows only the
     * label and the value.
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
         * This constructor leaves value null. TextView.setText(null) shows empty text, so such a
         * row would appear with a blank value.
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

    /**
     * BaseQuickAdapter inflates itembeanadapter_yy for each row and calls convert to fill it.
     */
    private class ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {


        public ItemBeanAdapter(List<ItemBean> data) {
            super(com.calmeno.clb.R.layout.itembeanadapter_yy, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // The two ids come from two different R classes, so the row layout must contain both
            // tv_name and text.
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvText = helper.getView(com.calmeno.clb.R.id.text);
            tvName.setText(item.getName());
            tvText.setText(item.getValue());

        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Throws on a null message before calling ArmsUtils.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Throws on a null intent before calling ArmsUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
