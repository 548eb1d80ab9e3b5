/*
 * Shows a read-only preview of a foster agreement receipt as a list. initData builds ItemBean rows
 * from fixed literal strings and the app name resource, then hands them to ItemAdapter on the
 * RecyclerView. Each row's item type selects a layout in the adapter, and convert fills that
 * layout from the row's value fields. Row types passed to setValues must therefore match the three
 * types registered in the ItemAdapter constructor. The contract's loading, message and launch
 * callbacks are thin wrappers over finish and the ArmsUtils helpers.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintFosterProtocolPvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolPvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄养协议小票预览
 */
public class NewPrintFosterProtocolPvwActivity extends BaseActivity<NewPrintFosterProtocolPvwPresenter> implements NewPrintFosterProtocolPvwContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the shared app component with this activity as the
        // contract view, then injects it; the members injector stores the presenter in the base
        // class's mPresenter.
        DaggerNewPrintFosterProtocolPvwComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id looked up by the view binding, including the
        // RecyclerView that initData fills.
        return R.layout.activity_new_print_foster_protocol_pvw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Pan mode shifts the window to keep a focused field visible when the keyboard opens,
        // rather than resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        /**设置白底黑字*/
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(view -> {
            finish();
        });

        // Rows appear top to bottom in insertion order; type 1 rows show a label in value1 and its
        // value in value2, and value3 to value5 stay empty because no row here uses type 3.
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(setValues("店铺名称：", getResources().getString(R.string.app_name_words) + "旗舰店", "", "", "", false, 1));

        itemBeans.add(setValues("店铺电话：", "13000000000", "", "", "", false, 1));

        itemBeans.add(setValues("店铺地址：", "示例花园1栋101", "", "", "", false, 1));

        itemBeans.add(setValues("主人姓名：", "Superman", "", "", "", false, 1));

        itemBeans.add(setValues("电话号码：", "13000000000", "", "", "", false, 1));

        itemBeans.add(setValues("宠物信息：", "宠物名（品种/性别", "", "", "", false, 1));

        itemBeans.add(setValues("寄养单价：", "100.00元/天", "", "", "", false, 1));

        itemBeans.add(setValues("寄养时间：", "2020-05-09 至 2020-05-18", "", "", "", false, 1));

        itemBeans.add(setValues("预存金额：", "500.00", "", "", "", false, 1));

        itemBeans.add(setValues("备注：", "备注内容备注内容", "", "", "", false, 1));

        // The agreement text is a type 2 row, whose layout shows only value1, so the heading and
        // body go in value1 and value2 is left empty.
        itemBeans.add(setValues("寄养协议内容：老板不在家我就笑哈哈", "", "", "", "", false, 2));

        itemBeans.add(setValues("甲方：", " ", "", "", "", false, 1));

        itemBeans.add(setValues("乙方：", getResources().getString(R.string.app_name_words) + "旗舰店", "", "", "", false, 1));

        itemBeans.add(setValues("日期：", "2020年05月09日", "", "", "", false, 1));

        // The adapter takes this list as its data, so every row is bound from the ItemBean objects
        // created above.
        ItemAdapter itemAdapter = new ItemAdapter(itemBeans);

        recyclerview.setAdapter(itemAdapter);
    }

    /**
     * 初始化列表数据内容
     */
    private ItemBean setValues(String value1, String value2, String value3, String value4, String value5, boolean isBold, int itemType) {
        // Packs the arguments into a fresh ItemBean; for example setValues("备注：", "备注内容", "", "",
        // "", false, 1) yields a type 1 row that convert renders as a label and value pair.
        ItemBean itemBean = new ItemBean();
        itemBean.setItemType(itemType);
        itemBean.setValue1(value1);
        itemBean.setValue2(value2);
        itemBean.setValue3(value3);
        itemBean.setValue4(value4);
        itemBean.setValue5(value5);
        itemBean.setBold(isBold);
        return itemBean;
    }

    /**
     * Both loading callbacks are no-ops, so presenter calls to show or hide loading have no
     * visible effect here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before any snackbar is
        // attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected with NullPointerException; otherwise ArmsUtils starts the
        // activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Maps item type to row layout: 1 uses itembeanadapter_yy, 2 uses
     * itembeanadapter_base_foster_info, 3 uses itembeanadapter_ceshier_print.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemAdapter(List<ItemBean> data) {
            super(data);
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_foster_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // BaseMultiItemQuickAdapter derives the view type from the item's getItemType, so this
            // switch sees the same 1, 2 or 3 that setValues stored.
            int viewType = helper.getItemViewType();
            switch (viewType) {
                case 1:
                    // Type 1 layouts need both tv_name and text views; value1 fills the name and
                    // value2 the text.
                    TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView text = helper.getView(R.id.text);
                    tvName.setText(item.getValue1());
                    text.setText(item.getValue2());
                    break;

                case 2:
                    // Type 2 reads only value1; any value2 to value5 on such a row is ignored.
                    TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    tv_name.setText(item.getValue1());
                    break;

                case 3:
                    // Type 3 layouts must provide all five value views, one per ItemBean value
                    // field.
                    TextView tv_value1 = helper.getView(R.id.tv_value1);
                    TextView tv_value2 = helper.getView(R.id.tv_value2);
                    TextView tv_value3 = helper.getView(R.id.tv_value3);
                    TextView tv_value4 = helper.getView(R.id.tv_value4);
                    TextView tv_value5 = helper.getView(R.id.tv_value5);

                    // When isBold is true the bold typeface is applied to all five cells together.
                    if (item.isBold()) {
                        tv_value1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    tv_value1.setText(item.getValue1());
                    tv_value2.setText(item.getValue2());
                    tv_value3.setText(item.getValue3());
                    tv_value4.setText(item.getValue4());
                    tv_value5.setText(item.getValue5());
                    break;
            }
        }

    }

    /**
     * Row model for the adapter; itemType stays 0 unless set, and setValues always sets it along
     * with all five values and the bold flag.
     */
    private class ItemBean implements MultiItemEntity {
        private int itemType;
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        private boolean isBold = false; //是否需要将字体设为粗体

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }

        public String getValue4() {
            return value4;
        }

        public void setValue4(String value4) {
            this.value4 = value4;
        }

        public String getValue5() {
            return value5;
        }

        public void setValue5(String value5) {
            this.value5 = value5;
        }

        public boolean isBold() {
            return isBold;
        }

        public void setBold(boolean bold) {
            isBold = bold;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * The adapter reads this value to pick both the layout and the convert branch.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }

}
