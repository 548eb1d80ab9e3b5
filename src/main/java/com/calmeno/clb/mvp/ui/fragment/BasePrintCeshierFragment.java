/*
 * Shows a receipt-style page built from a fixed list of rows. initData creates each row through
 * setValues, tags it with type 1, 2 or 3, and gives the list to ItemAdapter, which picks a row
 * layout per type and fills its text views. Types 1 and 2 show a label beside a value, while type
 * 3 shows five columns, with the header row in bold, forming an item table. initData reads navBack
 * and recyclerview, so it depends on the views bound from the layout that initView inflates.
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
import com.calmeno.clb.di.component.DaggerBasePrintCeshierComponent;
import com.calmeno.clb.mvp.contract.BasePrintCeshierContract;
import com.calmeno.clb.mvp.presenter.BasePrintCeshierPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BasePrintCeshierFragment extends BaseFragment<BasePrintCeshierPresenter> implements BasePrintCeshierContract.View {

    /**
     * The ids nav_back, nav_title and recyclerview come from com.calmeno.tatavet.R and the rest
     * from this module's R; each must exist in the inflated layout with a matching view type.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;

    public static BasePrintCeshierFragment newInstance() {
        BasePrintCeshierFragment fragment = new BasePrintCeshierFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component and this view, then injects this fragment, which
     * sets the presenter through BasePrintCeshierFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBasePrintCeshierComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * attachToRoot is false because the fragment's view is added to the container later; attaching
     * it here as well would give the view two parents.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_print_ceshier, container, false);
    }

    /**
     * Builds one row. For type 3, value1 to value5 map to tv_value1 to tv_value5; types 1 and 2
     * show only value1 and value2; isBold has an effect only on type 3 rows.
     */
    private ItemBean setValues(String value1,String value2,String value3,String value4,String value5,boolean isBold,int type){
        ItemBean itemBean = new ItemBean();
        itemBean.setItemType(type);
        itemBean.setValue1(value1);
        itemBean.setValue2(value2);
        itemBean.setValue3(value3);
        itemBean.setValue4(value4);
        itemBean.setValue5(value5);
        itemBean.setBold(isBold);
        return itemBean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the back arrow in the title bar.
        navBack.setVisibility(View.GONE);
        // Rows appear in the order they are added to this list.
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(setValues("订单号：","88888888888","","","",false,1));
        itemBeans.add(setValues("下单时间：","2222-12-22 22:22:22","","","",false,1));
        itemBeans.add(setValues("收银员：","收银员A","","","",false,1));
        itemBeans.add(setValues("会员名：","某某某","","","",false,1));
        itemBeans.add(setValues("手机号：","18888888888","","","",false,1));
        itemBeans.add(setValues("宠物名：","旺财","","","",false,1));

        itemBeans.add(setValues("剩余总资产：","9999.99","","","",false,1));
        // Header row of the type 3 table and the only row here with isBold true. The next two rows
        // fill the same five columns in normal weight; for example, 10.00 at 80% for a quantity of
        // 2 gives the literal 16.00 in the last column.
        itemBeans.add(setValues("商品","零售价","折扣率","数量","小计",true,3));
        itemBeans.add(setValues("XX狗粮","10.00","80%","2","16.00",false,3));
        itemBeans.add(setValues("YY猫粮","20.00","100%","1","20.00",false,3));
        // Type 2 rows use the base-info layout, whose image convert hides.
        itemBeans.add(setValues("账单总价：","100.00","","","",false,2));
        itemBeans.add(setValues("应付金额：","20.00","","","",false,2));
        itemBeans.add(setValues("支付方式：","XXX会员卡 20.00（剩余64.00），XXX次卡30.00（剩余99次），XXX优惠券10.00，积分抵扣10.00","","","",false,1));
        recyclerview.setAdapter(new ItemAdapter(itemBeans));
    }

    /**
     * Ignores the data it is given.
     */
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
     * Throws on a null message; otherwise shows the message as a snackbar through ArmsUtils.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Throws on a null intent; otherwise starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Does nothing, so calling it leaves the fragment open.
     */
    @Override
    public void killMyself() {
    }

    private class ItemAdapter extends BaseMultiItemQuickAdapter<BasePrintCeshierFragment.ItemBean, BaseViewHolder> {
        public ItemAdapter(List<BasePrintCeshierFragment.ItemBean> list) {
            super(list);
            // The ints registered here are the values ItemBean.getItemType returns and the cases
            // convert matches, so changing one means changing all three.
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, BasePrintCeshierFragment.ItemBean item) {
            // Runs for each bound row; a view type other than 1, 2 or 3 matches no case, and
            // nothing is set.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView tvText = helper.getView(R.id.text);
                    tvName.setText(item.getValue1());
                    tvText.setText(item.getValue2());
                    break;
                case 2:
                    TextView tvName0 = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView tvText0 = helper.getView(R.id.text);
                    // image_2 is hidden on every type 2 row, so only the label and the value show.
                    QMUIRadiusImageView2 imageView0 = helper.getView(R.id.image_2);
                    tvName0.setText(item.getValue1());
                    imageView0.setVisibility(View.GONE);
                    tvText0.setText(item.getValue2());
                    break;

                case 3:
                    TextView tvValue1 = helper.getView(R.id.tv_value1);
                    TextView tvValue2 = helper.getView(R.id.tv_value2);
                    TextView tvValue3 = helper.getView(R.id.tv_value3);
                    TextView tvValue4 = helper.getView(R.id.tv_value4);
                    TextView tvValue5 = helper.getView(R.id.tv_value5);
                    // Bold uses the platform's default typeface in bold style.
                    if (item.isBold) {
                        tvValue1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvValue2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvValue3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvValue4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvValue5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    tvValue1.setText(item.getValue1());
                    tvValue2.setText(item.getValue2());
                    tvValue3.setText(item.getValue3());
                    tvValue4.setText(item.getValue4());
                    tvValue5.setText(item.getValue5());
                    break;
            }
        }
    }

    /**
     * Row model for the adapter. isBold starts false and itemType starts at 0 until setItemType is
     * called, which setValues always does.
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

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
