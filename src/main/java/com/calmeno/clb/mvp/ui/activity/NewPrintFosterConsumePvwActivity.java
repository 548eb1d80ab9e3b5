/*
 * Shows a fixed sample of a foster consumption receipt so the layout can be previewed. initData
 * builds a list of rows through setValues and gives it to ItemAdapter, which picks one of three
 * row layouts from each row's item type. Type 1 rows are label and value header lines. Type 3 rows
 * are five-column item lines, with a bold column-title row first. Type 2 is the closing total
 * line. The order of the list is the order shown on screen, and the presenter injected in
 * setupActivityComponent is not used for this data.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintFosterConsumePvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumePvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NewPrintFosterConsumePvwActivity extends BaseActivity<NewPrintFosterConsumePvwPresenter> implements NewPrintFosterConsumePvwContract.View {
    /**
     * The bound views below are filled by the binding class; every id must exist in the inflated
     * layout with a matching type, or the lookup throws when the activity binds.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Builds the screen's component from the app-wide component plus this view, then injects it,
     * which sets mPresenter before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPrintFosterConsumePvwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The base activity inflates the layout id returned here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_foster_consume_pvw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With ADJUST_PAN the window slides up when the keyboard opens instead of being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A light status bar on the white nav colour keeps the status bar icons dark enough to
        // read.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(v -> finish());

        // Each setValues call takes five column strings, the bold flag and the row type in that
        // order; unused columns are empty strings because type 1 and type 2 rows only show the
        // first two values.
        List<ItemBean> data = new ArrayList<>();
        data.add(setValues("打印时间：", "2222-12-22 22:22:22", "", "", "", false, 1));
        data.add(setValues("会员名：", "Superman", "", "", "", false, 1));
        data.add(setValues("手机号：", "18888888888", "", "", "", false, 1));
        data.add(setValues("宠物名：", "旺财", "", "", "", false, 1));
        // The only bold row: a type 3 row whose five values are the column titles item, retail
        // price, discount rate, quantity and subtotal.
        data.add(setValues("项目", "零售价", "折扣率", "数量", "小计", true, 3));
        // A sample line where the subtotal follows from the other columns: 10.00 at 80% for
        // quantity 2 gives 10.00 × 0.8 × 2 = 16.00.
        data.add(setValues("XX狗粮", "10.00", "80%", "2", "16.00", false, 3));
        data.add(setValues("YY猫粮", "20.00", "100%", "1", "20.00", false, 3));
        data.add(setValues("驱虫", "20.00", "100%", "1", "20.00", false, 3));
        data.add(setValues("寄养", "20.00", "100%", "1", "20.00", false, 3));
        data.add(setValues("寄养加价2", "20.00", "100%", "1", "20.00", false, 3));
        data.add(setValues("寄养加价2", "20.00", "100%", "1", "20.00", false, 3));
        // The total row uses type 2, so it is drawn with the base-info layout, and only value1 and
        // value2 appear.
        data.add(setValues("账单总价：", "775.00", "", "", "", false, 2));
        ItemAdapter adapter = new ItemAdapter(data);
        recyclerview.setAdapter(adapter);

    }

    /**
     * This screen has no progress indicator, so the loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Preconditions.checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent is rejected the same way before the start is attempted.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Row model for ItemAdapter. itemType must be 1, 2 or 3 to match a layout registered in the
     * adapter. value3 to value5 and isBold are read only for type 3 rows.
     */
    private class ItemBean implements MultiItemEntity {
        private int itemType;
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        private boolean isBold = false;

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
         * The multi-type adapter calls this to choose the row layout, so it must return the same
         * value given to setItemType.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * Adapter that maps each row type to its own layout and fills that layout's text views from
     * the row's values.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemAdapter(List<ItemBean> data) {
            super(data);
            // Type 1 uses the same tv_name and text view ids as type 2, but type 1 does not hide
            // an image.
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // The view type comes from ItemBean.getItemType, so each case matches the layout
            // registered for that type in the constructor.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView ivName01 = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView ivYy01 = helper.getView(R.id.text);
                    ivName01.setText(item.getValue1());
                    ivYy01.setText(item.getValue2());
                    break;
                case 2:
                    TextView tvData = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView tvCeShi = helper.getView(R.id.text);
                    // The type 2 layout also holds an image view. It is hidden so the total row
                    // shows only its label and amount.
                    QMUIRadiusImageView2 tvImage2 = helper.getView(R.id.image_2);
                    tvData.setText(item.getValue1());
                    tvImage2.setVisibility(View.GONE);
                    tvCeShi.setText(item.getValue2());
                    break;
                case 3:
                    TextView tvValue1 = helper.getView(R.id.tv_value1);
                    TextView tvValue2 = helper.getView(R.id.tv_value2);
                    TextView tvValue3 = helper.getView(R.id.tv_value3);
                    TextView tvValue4 = helper.getView(R.id.tv_value4);
                    TextView tvValue5 = helper.getView(R.id.tv_value5);

                    // Only rows built with isBold true switch all five columns to bold. The
                    // setText calls below run for every type 3 row.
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

                    tvValue1.setText(item.getValue1());
                    tvValue2.setText(item.getValue2());
                    tvValue3.setText(item.getValue3());
                    tvValue4.setText(item.getValue4());
                    tvValue5.setText(item.getValue5());
                    break;
                // A row with any other type gets no layout registered in the constructor, and
                // nothing is bound to it here.
                default:
                    break;
            }
        }
    }

    /**
     * Factory for one row. Arguments map one-to-one onto value1 to value5, then the bold flag,
     * then the type. Example: setValues("A", "1", "", "", "", false, 1) gives a plain header line
     * showing "A" and "1".
     */
    private ItemBean setValues(String value1, String value2, String value3, String value4, String value5, boolean isBold, int itemType) {
        ItemBean bean = new ItemBean();
        bean.setItemType(itemType);
        bean.setValue1(value1);
        bean.setValue2(value2);
        bean.setValue3(value3);
        bean.setValue4(value4);
        bean.setValue5(value5);
        bean.setBold(isBold);
        return bean;
    }
}
