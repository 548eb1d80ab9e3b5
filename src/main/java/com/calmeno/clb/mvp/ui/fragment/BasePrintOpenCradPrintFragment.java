/*
 * Shows a fixed open-card receipt. initData builds eight label and value rows in code and hands
 * them to ItemAdapter, with no presenter request. setValues fills an ItemBean, and its itemType
 * picks one of three row layouts in ItemAdapter. Type 1 shows two texts. Type 2 reuses the
 * base-info layout with the image hidden. Type 3 shows five columns, all bold when the item asks
 * for it. Bound fields come from BasePrintOpenCradPrintFragment_ViewBinding and the presenter from
 * the matching members injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBasePrintOpenCradPrintComponent;
import com.calmeno.clb.mvp.contract.BasePrintOpenCradPrintContract;
import com.calmeno.clb.mvp.presenter.BasePrintOpenCradPrintPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BasePrintOpenCradPrintFragment extends BaseFragment<BasePrintOpenCradPrintPresenter> implements BasePrintOpenCradPrintContract.View {

    /**
     * These ids mix com.calmeno.tatavet.R and com.calmeno.clb.R. The ViewBinding class must look up the
     * very same ids, or the views it finds will not match.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;

    public static BasePrintOpenCradPrintFragment newInstance() {
        BasePrintOpenCradPrintFragment fragment = new BasePrintOpenCradPrintFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection still sets mPresenter, even though this screen builds its rows locally.
        DaggerBasePrintOpenCradPrintComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_print_open_crad_print, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the back arrow is changed here; navTitle is not set by this method.
        navBack.setVisibility(View.GONE);
        // Every row uses item type 1, so only the two-text layout is used. value3 to value5 are
        // empty strings and isBold is false, so those fields have no effect on these rows.
        List<ItemBean> list = new ArrayList<>();
        list.add(setValues("打印时间：", "2222-12-22 22:22:22", "", "", "", false, 1));
        list.add(setValues("收银员：", "某某某", "", "", "", false, 1));
        list.add(setValues("会员名：", "Superman", "", "", "", false, 1));
        list.add(setValues("手机号：", "18888888888", "", "", "", false, 1));
        list.add(setValues("会员积分：", "1000000", "", "", "", false, 1));
        list.add(setValues("充值金额：", "1000.00", "", "", "", false, 1));
        list.add(setValues("赠送金额：", "500.00", "", "", "", false, 1));
        list.add(setValues("支付方式：", "支付宝", "", "", "", false, 1));
        recyclerview.setAdapter(new ItemAdapter(list));
    }

    /**
     * Copies its arguments into a new ItemBean in order. value1 is the label column and value2 the
     * value. value3 to value5 appear only in type-3 rows. ItemAdapter registers layouts for types
     * 1, 2 and 3 only.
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

    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        /**
         * Maps item types to layouts: 1 to itembeanadapter_yy, 2 to itembeanadapter_base_info, 3
         * to itembeanadapter_ceshier_print. The adapter learns each item's type through
         * getItemType.
         */
        public ItemAdapter(List<ItemBean> data) {
            super(data);
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // Switches on the holder's view type, which comes from the item's itemType. A type
            // with no case binds nothing.
            switch (helper.getItemViewType()) {
                case 1: {
                    TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView text = helper.getView(R.id.text);
                    tv_name.setText(item.getValue1());
                    text.setText(item.getValue2());
                }
                break;
                // Type 2 uses the same layout as the base-info list, but here it always hides the
                // image and shows value2 as text.
                case 2: {
                    TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView text = helper.getView(R.id.text);
                    QMUIRadiusImageView2 image_2 = helper.getView(R.id.image_2);
                    tv_name.setText(item.getValue1());
                    image_2.setVisibility(View.GONE);
                    text.setText(item.getValue2());
                }
                break;
                case 3: {
                    TextView tv_value1 = helper.getView(R.id.tv_value1);
                    TextView tv_value2 = helper.getView(R.id.tv_value2);
                    TextView tv_value3 = helper.getView(R.id.tv_value3);
                    TextView tv_value4 = helper.getView(R.id.tv_value4);
                    TextView tv_value5 = helper.getView(R.id.tv_value5);
                    // Applies bold to all five columns together when the item's isBold flag is
                    // set.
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
                }
                break;
            }

        }
    }

    /**
     * One receipt row. The adapter uses getItemType from MultiItemEntity to choose the layout, and
     * any value field not set stays null.
     */
    private class ItemBean implements MultiItemEntity {
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        private boolean isBold = false;
        private int itemType;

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

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
