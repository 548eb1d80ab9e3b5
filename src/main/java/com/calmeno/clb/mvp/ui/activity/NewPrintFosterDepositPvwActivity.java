/*
 * Shows a fixed sample of a foster deposit printout in a list. The Dagger component built in
 * setupActivityComponent supplies the presenter, and initView gives the layout id. initData then
 * uses the bound views: it wires the back button and builds a list of ItemBean rows from
 * hard-coded values. ItemAdapter chooses a row layout from each bean's item type. The presenter is
 * never called here, and the View callbacks only forward to finish, a snackbar or startActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintFosterDepositPvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositPvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintFosterDepositPvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NewPrintFosterDepositPvwActivity extends BaseActivity<NewPrintFosterDepositPvwPresenter> implements NewPrintFosterDepositPvwContract.View {

    /**
     * These ids come from the tatavet R class and navRight from the clb R class; the view binding
     * class must look them up in the same R classes.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Both appComponent and view must be set before build; inject then assigns the presenter
        // through the members injector.
        DaggerNewPrintFosterDepositPvwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only the layout id is returned; the base class does the inflating.
        return R.layout.activity_new_print_foster_deposit_pvw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ADJUST_PAN makes the window pan to keep a focused field visible rather than resize the
        // layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Light mode with a white bar colour gives dark status bar icons on a white background.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Rows appear in insertion order, and each bean's item type picks its layout: 1 is a label
        // and value pair, 3 is a table row. For example, setValues("项目", "金额", "", "", "", true,
        // 3) becomes the bold header of the two-column block that the "追加预存" row follows.
        List<ItemBean> itemBeanList = new ArrayList<>();

        itemBeanList.add(setValues("打印时间：", "2222-12-22 22:22:22", "", "", "", false, 1));
        itemBeanList.add(setValues("会员名：", "Superman", "", "", "", false, 1));
        itemBeanList.add(setValues("手机号：", "18888888888", "", "", "", false, 1));
        itemBeanList.add(setValues("宠物名：", "旺财", "", "", "", false, 1));
        itemBeanList.add(setValues("项目", "金额", "", "", "", true, 3));
        itemBeanList.add(setValues("追加预存", "5000.00", "", "", "0", false, 3));
        itemBeanList.add(setValues("实收金额：", "5000.00", "", "", "", false, 1));
        itemBeanList.add(setValues("支付方式：", "支付宝", "", "", "", false, 1));
        itemBeanList.add(setValues("剩余预存款：", "6000.00", "", "", "", false, 1));

        // The adapter keeps this list as its data, so the screen shows exactly these nine rows.
        ItemAdapter adapter = new ItemAdapter(itemBeanList);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Each argument lands one slot later than its name: title goes to value1, value1 to value2,
     * and so on up to value4 to value5. For example, the "0" passed as value4 for the "追加预存" row
     * ends up in value5.
     */
    private ItemBean setValues(String title, String value1, String value2, String value3, String value4, boolean isBold, int itemType) {
        ItemBean bean = new ItemBean();
        bean.setItemType(itemType);
        bean.setValue1(title);
        bean.setValue2(value1);
        bean.setValue3(value2);
        bean.setValue4(value3);
        bean.setValue5(value4);
        bean.setBold(isBold);
        return bean;
    }

    /**
     * Left empty: nothing on this screen shows a loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being passed to startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    /**
     * The RecyclerView is bound from the tatavet R class, while both image views use the clb R
     * class.
     */
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;

    /**
     * Maps item types to row layouts: 1 to itembeanadapter_yy, 2 to itembeanadapter_base_info, and
     * 3 to itembeanadapter_ceshier_print.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemAdapter(List<ItemBean> data) {
            super(data);

            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {

            // The holder's view type comes from the item's getItemType, so the layout found in
            // each case matches the item being bound.
            switch (helper.getItemViewType()) {
                case 1:

                    TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView tvText = helper.getView(R.id.text);

                    tvName.setText(item.getValue1());
                    tvText.setText(item.getValue2());
                    break;
                case 2:


                    TextView tvName_ = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView tvText_ = helper.getView(R.id.text);
                    QMUIRadiusImageView2 image_2 = helper.getView(R.id.image_2);

                    tvName_.setText(item.getValue1());
                    // Type 2 rows always hide the image and show only the name and text.
                    image_2.setVisibility(View.GONE);
                    tvText_.setText(item.getValue2());
                    break;
                case 3:

                    TextView tvValue1 = helper.getView(R.id.tv_value1);
                    TextView tvValue2 = helper.getView(R.id.tv_value2);
                    TextView tvValue3 = helper.getView(R.id.tv_value3);
                    TextView tvValue4 = helper.getView(R.id.tv_value4);
                    TextView tvValue5 = helper.getView(R.id.tv_value5);

                    // Bold is turned on for bold rows and set back to normal for the others, so a
                    // recycled view does not carry a bold typeface over to a later non-bold row.
                    if (item.isBold) {
                        tvValue1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvValue2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvValue3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvValue4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvValue5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        tvValue1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvValue2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvValue3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvValue4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvValue5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    // All five cells get text, but the next lines hide the last three. Only value1
                    // and value2 show, so the "0" stored in value5 of the "追加预存" row never
                    // appears.
                    tvValue1.setText(item.getValue1());
                    tvValue2.setText(item.getValue2());
                    tvValue3.setText(item.getValue3());
                    tvValue4.setText(item.getValue4());
                    tvValue5.setText(item.getValue5());
                    // Visibility is set on every bind, so recycled type 3 rows also hide these
                    // cells.
                    tvValue3.setVisibility(View.GONE);
                    tvValue4.setVisibility(View.GONE);
                    tvValue5.setVisibility(View.GONE);

                    break;
            }
        }
    }

    /**
     * Row model for the adapter: getItemType picks the layout, and value1 to value5 feed the cells
     * in order.
     */
    private class ItemBean implements MultiItemEntity {

        private int itemType;
        /**
         * Rows are normal weight unless setBold(true) is called; convert reads this field
         * directly.
         */
        private boolean isBold = false;
        public boolean isBold() {
            return isBold;
        }

        public void setBold(boolean bold) {
            isBold = bold;
        }

        private String value5;

        public String getValue5() {
            return value5;
        }

        public void setValue5(String value5) {
            this.value5 = value5;
        }

        private String value1;
        private String value2;
        private String value3;
        private String value4;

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

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

}
