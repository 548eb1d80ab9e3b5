/*
 * Shows a fixed, read-only preview of a cashier receipt built from sample data. initData sets up
 * the window and back button, builds a list of ItemBean rows through setValues and hands it to
 * ItemAdapter on the RecyclerView. Each row's itemType picks its layout: 1 is a label and value, 2
 * is a label and value with an image hidden, and 3 is a five-column product row. The presenter is
 * injected in setupActivityComponent. The view-contract methods only show a snackbar, start an
 * activity or finish.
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
import com.calmeno.clb.di.component.DaggerNewPrintCeshierPvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintCeshierPvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银小票--预览
 */
public class NewPrintCeshierPvwActivity extends BaseActivity<NewPrintCeshierPvwPresenter> implements NewPrintCeshierPvwContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    /**
     * Receipt body; its rows are supplied by the ItemAdapter set at the end of initData, in the
     * order they were added there.
     */
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then inject fills
        // mPresenter; anything using the presenter must run after this.
        DaggerNewPrintCeshierPvwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout id is what the base class inflates as the content view.
        return R.layout.activity_new_print_ceshier_pvw; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // With ADJUST_PAN the window is panned, not resized, when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Puts the status bar in light mode with the white nav colour as its background.
        Eyes.setStatusBarLightMode(NewPrintCeshierPvwActivity.this, getResources().getColor(R.color.newnav_white));

        //导航返回
        navBack.setOnClickListener(v -> {
            finish();
        });

        //模拟数据
        List<ItemBean> itemlist = new ArrayList<>();
        // Type 1 rows show value1 as the label and value2 as the value; the three empty strings
        // fill value3 to value5, which types 1 and 2 never read.
        itemlist.add(setValues("订单号：", "88888888888", "", "", "", false, 1));
        itemlist.add(setValues("下单时间：", "2222-12-22 22:22:22", "", "", "", false, 1));
        itemlist.add(setValues("收银员：", "收银员A", "", "", "", false, 1));
        itemlist.add(setValues("会员名：", "某某某", "", "", "", false, 1));
        itemlist.add(setValues("手机号：", "18888888888", "", "", "", false, 1));
        itemlist.add(setValues("宠物名：", "旺财", "", "", "", false, 1));
        itemlist.add(setValues("剩余积分：", "1000000", "", "", "", false, 1));
        itemlist.add(setValues("剩余总资产：", "9999.99", "", "", "", false, 1));
        // Header row of the product table: type 3 with bold true, so all five columns are drawn
        // bold by convert.
        itemlist.add(setValues("商品", "零售价", "折扣率", "数量", "小计", true, 3));
        // The strings are shown as given and nothing is computed; the sample is self-consistent:
        // 10.00 × 2 at 80% gives 16.00.
        itemlist.add(setValues("XX狗粮", "10.00", "80%", "2", "16.00", false, 3));
        itemlist.add(setValues("YY猫粮", "20.00", "100%", "1", "20.00", false, 3));
        // Type 2 rows use the base_info layout, where convert hides image_2.
        itemlist.add(setValues("账单总价：", "100.00", "", "", "", false, 2));
        itemlist.add(setValues("应付金额：", "20.00", "", "", "", false, 2));
        itemlist.add(setValues("优惠金额：", "20.00", "", "", "", false, 2));
        // The payment text is one long string joined across lines and shown as a single type 1
        // value.
        itemlist.add(setValues("支付方式：", "XXX会员卡 20.00（剩余64.00），" +
                "XXX次卡30.00（剩余99次），" +
                "XXX优惠券10.00，积分抵扣10.00", "", "", "", false, 1));
        // The adapter takes this list as its data.
        ItemAdapter adapter = new ItemAdapter(itemlist);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before the launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    //一个打印信息
    private class ItemBean implements MultiItemEntity {
        /**
         * 1, 2 or 3, returned by getItemType so the adapter can pick the matching layout.
         */
        private int itemType;
        /**
         * value1 to value5 hold the column texts in left-to-right order; types 1 and 2 use only
         * value1 and value2.
         */
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        /**
         * Read only by type 3 rows; types 1 and 2 ignore it.
         */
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

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    //封装数值
    private ItemBean setValues(String s1, String s2, String s3, String s4, String s5, boolean b, int type) {
        // Copies the arguments into a new bean in order: s1 to s5 into value1 to value5, b into
        // bold and type into itemType.
        ItemBean bean = new ItemBean();
        bean.setItemType(type);
        bean.setValue1(s1);
        bean.setValue2(s2);
        bean.setValue3(s3);
        bean.setValue4(s4);
        bean.setValue5(s5);
        bean.setBold(b);
        return bean;
    }

    //列表适配器
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {


        /**
         * Registers the three view types before any row binds; the codes 1, 2 and 3 must match the
         * types passed to setValues.
         */
        public ItemAdapter(List<ItemBean> data) {
            super(data);
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ItemBean item) {
            TextView tv_name;
            TextView text;
            QMUIRadiusImageView2 image_2;
            // The view type comes from the item's getItemType; a type with no case here binds
            // nothing.
            switch (helper.getItemViewType()) {
                case 1:
                    tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    text = helper.getView(R.id.text);
                    tv_name.setText(item.getValue1());
                    text.setText(item.getValue2());
                    break;
                case 2:
                    tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    text = helper.getView(R.id.text);
                    image_2 = helper.getView(R.id.image_2);
                    tv_name.setText(item.getValue1());
                    // image_2 is hidden on every bind, so no image ever shows on type 2 rows in
                    // this preview.
                    image_2.setVisibility(View.GONE);
                    text.setText(item.getValue2());
                    break;
                case 3:
                    TextView tv_value1 = helper.getView(R.id.tv_value1);
                    TextView tv_value2 = helper.getView(R.id.tv_value2);
                    TextView tv_value3 = helper.getView(R.id.tv_value3);
                    TextView tv_value4 = helper.getView(R.id.tv_value4);
                    TextView tv_value5 = helper.getView(R.id.tv_value5);
                    // Bold is set for the header and reset to normal otherwise, so a recycled type 3
                    // view that showed the header does not keep the bold font on a later normal row.
                    if (item.isBold) {
                        tv_value1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        tv_value1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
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
}
