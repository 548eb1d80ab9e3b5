/*
 * Shows a preview of a recharge receipt as a list of label and value rows, above a logo image and
 * a QR code image. setupActivityComponent injects the presenter, initView supplies the layout, and
 * initData styles the window and status bar and wires the back button. initData then builds eight
 * ItemBean rows through setValues and hands them to ItemAdapter, which picks one of three row
 * layouts from each bean's item type and copies the bean's strings into that layout's text views.
 * The view-contract methods only forward messages and intents to ArmsUtils or close the screen,
 * and the loading callbacks do nothing.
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
import com.calmeno.clb.di.component.DaggerNewPrintRechargePvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintRechargePvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NewPrintRechargePvwActivity extends BaseActivity<NewPrintRechargePvwPresenter> implements NewPrintRechargePvwContract.View {

    /**
     * Several ids come from com.calmeno.tatavet.R and others from com.calmeno.clb.R; the binding class
     * must look each view up under the same id, or findRequiredViewAsType throws when the screen
     * opens.
     */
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

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity, which puts the presenter into the base class through
     * NewPrintRechargePvwActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPrintRechargePvwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The layout returned here must contain every id that NewPrintRechargePvwActivity_ViewBinding
     * looks up, because each of those lookups is required.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_recharge_pvw; //这里是设置布局文件
    }

    /**
     * Dereferences navBack and recyclerview, so it relies on the view binding having filled those
     * fields first; otherwise the first call throws a NullPointerException.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置白底黑字
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        //返回键关闭界面
        navBack.setOnClickListener(v -> {
            finish();
        });

        //基本内容
        List<ItemBean> baseData = new ArrayList<>();
        // Every row uses item type 1, so ItemAdapter renders it with itembeanadapter_yy and shows
        // only the label and the first value; the three empty strings and the false bold flag are
        // never read for this type.
        baseData.add(setValues("打印时间：", "2222-12-22 22:22:22", "", "", "", false, 1));
        baseData.add(setValues("收银员：", "某某某", "", "", "", false, 1));
        baseData.add(setValues("会员名：", "Superman", "", "", "", false, 1));
        baseData.add(setValues("手机号：", "18888888888", "", "", "", false, 1));
        baseData.add(setValues("会员积分：", "1000000", "", "", "", false, 1));
        baseData.add(setValues("充值金额：", "1000.00", "", "", "", false, 1));
        baseData.add(setValues("赠送金额：", "500.00", "", "", "", false, 1));
        baseData.add(setValues("支付方式：", "支付宝", "", "", "", false, 1));

        ItemAdapter itemAdapter = new ItemAdapter(baseData);
        recyclerview.setAdapter(itemAdapter);

    }

    /**
     * Packs one row, with every argument shifted one slot to the right: the first argument becomes
     * value1 (the label), value1 to value4 become value2 to value5, row_b becomes the bold flag
     * and item becomes the view type. For example, setValues("收银员：", "某某某", "", "", "", false, 1)
     * gives value1 "收银员：", value2 "某某某", value3 to value5 empty, not bold, type 1.
     */
    private ItemBean setValues(String itemType, String value1, String value2, String value3, String value4, boolean row_b, int item) {
        ItemBean itemBean = new ItemBean();
        itemBean.setItemType(item);
        itemBean.setValue1(itemType);
        itemBean.setValue2(value1);

        itemBean.setValue3(value2);
        itemBean.setValue4(value3);
        itemBean.setValue5(value4);

        itemBean.setBold(row_b);

        return itemBean;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Preconditions rejects a null message with an exception before the text reaches the snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent fails here with an exception instead of being passed on to
     * ArmsUtils.startActivity.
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
     * Registers a row layout for view types 1, 2 and 3; each ItemBean's getItemType must return
     * one of these three, because no other type has a layout.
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
            // The holder's view type is the bean's getItemType, so the case taken always matches
            // the layout that was registered for that type in the constructor.
            switch (helper.getItemViewType()) {
                case 1:
                    //第一个item
                    TextView tv_name1 = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView text1 = helper.getView(R.id.text);

                    tv_name1.setText(item.getValue1());
                    text1.setText(item.getValue2());
                    break;
                case 2:
                    TextView tv_name2 = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView text2 = helper.getView(R.id.text);
                    QMUIRadiusImageView2 image_2 = helper.getView(R.id.image_2);

                    tv_name2.setText(item.getValue1());
                    // Type-2 rows hide image_2 on every bind, so the image in that layout is never
                    // shown.
                    image_2.setVisibility(View.GONE);
                    text2.setText(item.getValue2());
                    break;
                case 3:
                    TextView value1 = helper.getView(R.id.tv_value1);
                    TextView value2 = helper.getView(R.id.tv_value2);
                    TextView value3 = helper.getView(R.id.tv_value3);
                    TextView value4 = helper.getView(R.id.tv_value4);
                    TextView value5 = helper.getView(R.id.tv_value5);
                    // Bold is set on all five cells only when the flag is true; when it is false
                    // the typeface is left untouched.
                    if(item.isBold()){
                        value1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        value2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        value3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        value4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        value5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    value1.setText(item.getValue1());
                    value2.setText(item.getValue2());
                    value3.setText(item.getValue3());
                    value4.setText(item.getValue4());
                    value5.setText(item.getValue5());
                    break;
                // Any other view type binds nothing.
                default:
            }
        }
    }


    /**
     * Row model for ItemAdapter. value1 is the label and value2 the main value; value3 to value5
     * are extra cells and isBold is a styling flag, and type-3 rows are the only ones that read
     * them. itemType selects the layout.
     */
    private class ItemBean implements MultiItemEntity {
        private String value1;

        private String value2;
        private String value3;
        private String value4;
        private String value5;
        /**
         * Rows are not bold unless setBold(true) is called.
         */
        private boolean isBold = false;
        private int itemType;

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value) {
            this.value1 = value;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value) {
            this.value2 = value;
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
         * Read by the adapter to choose a layout. It is 0 if setItemType is never called, and 0 is
         * not one of the three registered types.
         */
        @Override
        public int getItemType() {
            return itemType;
        }


    }

}
