/*
 * Shows a fixed billing printout. initData hides the back arrow, fills a list of ItemBean rows
 * with literal strings and gives it to ItemAdapter on the bound recyclerview. The rows use all
 * three registered types: type 1 for label and value lines, type 3 for a bold header and
 * five-column item lines, and type 2 for a closing label and value line. Its layout also holds an
 * image, which convert hides. The presenter is injected through the Dagger component built in
 * setupFragmentComponent, and showMessage and launchActivity forward to ArmsUtils after null
 * checks.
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
import com.calmeno.clb.di.component.DaggerBasePrintFosterProtocolComponent;
import com.calmeno.clb.mvp.contract.BasePrintFosterProtocolContract;
import com.calmeno.clb.mvp.presenter.BasePrintFosterProtocolPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BasePrintFosterProtocolFragment extends BaseFragment<BasePrintFosterProtocolPresenter> implements BasePrintFosterProtocolContract.View
{
    /**
     * Ids are mixed between com.calmeno.tatavet.R and com.calmeno.clb.R. They must match the ones the view
     * binding resolves for each field.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView     navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView      navTitle;
    @BindView(R.id.nav_right)
    TextView      navRight;
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView  recyclerview;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;

    /**
     * No Bundle is set, so every instance shows the same rows.
     */
    public static BasePrintFosterProtocolFragment newInstance()
    {
        BasePrintFosterProtocolFragment fragment = new BasePrintFosterProtocolFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent)
    {
        // Builds the generated component with the app-level component and this view and injects
        // the fragment; its members injector sets the presenter from a provider.
        DaggerBasePrintFosterProtocolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false; the returned view is attached by the fragment, not
        // added to container here.
        return inflater.inflate(R.layout.fragment_base_print_foster_protocol, container, false);
    }

    /**
     * Packs five column strings, the bold flag and the item type into a new bean. Only types 1, 2
     * and 3 have a layout in ItemAdapter, and type 1 and 2 rows read just value1 and value2.
     */
    private ItemBean setValues(String value1, String value2, String value3, String value4, String value5, boolean isBold, int type)
    {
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
    public void initData(Bundle savedInstanceState)
    {
        // Only the back arrow is hidden; the other bar views keep their layout state.
        navBack.setVisibility(View.GONE);
        List<ItemBean> strings = new ArrayList<>();

        // The first four rows are type 1 label and value pairs; their value3 to value5 stay empty
        // and are never read for this type.
        strings.add(setValues("打印时间：", "2222-12-22 22:22:22", "", "", "", false, 1));
        strings.add(setValues("会员名：", "Superman", "", "", "", false, 1));
        strings.add(setValues("手机号：", "18888888888", "", "", "", false, 1));
        strings.add(setValues("宠物名：", "旺财", "", "", "", false, 1));
        // Header row: isBold is true, so case 3 of convert sets all five columns bold. Its labels
        // name the columns as item, retail price, discount rate, quantity and subtotal.
        strings.add(setValues("项目","零售价","折扣率","数量","小计",true, 3));
        // Item rows hold their five columns as text and the code does no arithmetic. The subtotal
        // 16.00 for a price of 10.00 at 80% with quantity 2 is written in, not derived.
        strings.add(setValues("XX狗粮","10.00","80%","2","16.00",false, 3));
        strings.add(setValues("YY猫粮","20.00","100%","1","20.00",false, 3));
        strings.add(setValues("驱虫","20.00","100%","1","20.00",false, 3));
        strings.add(setValues("寄养","20.00","100%","1","20.00",false, 3));
        // The list keeps duplicate rows, so two identical lines are shown.
        strings.add(setValues("寄养加价2","20.00","100%","1","20.00",false, 3));
        strings.add(setValues("寄养加价2","20.00","100%","1","20.00",false, 3));
        // The total is also a literal string and is not summed from the item rows. As a type 2 row
        // it uses the base_info layout with its image hidden.
        strings.add(setValues("账单总价：","775.00","","","",false, 2));

        ItemAdapter itemAdapter = new ItemAdapter(strings);
        // The list passed here becomes the adapter's data.
        recyclerview.setAdapter(itemAdapter);
    }

    @Override
    public void showMessage(String message)
    {
        // Rejects a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent)
    {
        // Rejects a null intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * These four view hooks have empty bodies, so calls to them change nothing on screen.
     */
    @Override
    public void killMyself()
    {}

    @Override
    public void showLoading()
    {}

    @Override
    public void hideLoading()
    {}

    @Override
    public void setData(Object data)
    {}


    /**
     * Maps item types to row layouts; the base adapter reads each bean's getItemType to pick the
     * layout, and convert fills it. Here type 2 uses itembeanadapter_base_info.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder>
    {
        public ItemAdapter(List<ItemBean> list)
        {
            super(list);

            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean bean)
        {
            // The view type equals the bean's item type, so each case reads ids from the layout
            // registered under that key.
            switch (helper.getItemViewType())
            {
                case 1:
                    // tv_name comes from com.calmeno.tatavet.R and text from com.calmeno.clb.R.
                    // Both must exist in itembeanadapter_yy, or getView returns null and setText
                    // throws.
                    TextView tv_name  = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView tv_value = helper.getView(R.id.text);
                    tv_name.setText(bean.getValue1());
                    tv_value.setText(bean.getValue2());
                    break;

                case 2:
                    // The image is hidden on every bind, so each type 2 row shows text only,
                    // recycled holders included.
                    TextView tv_name_protocol = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView text = helper.getView(R.id.text);
                    QMUIRadiusImageView2 image2 = helper.getView(R.id.image_2);
                    tv_name_protocol.setText(bean.getValue1());
                    image2.setVisibility(View.GONE);
                    text.setText(bean.getValue2());
                    break;

                case 3:
                    // value1 to value5 map in order onto tv_value1 to tv_value5.
                    TextView textView1 = helper.getView(R.id.tv_value1);
                    TextView textView2 = helper.getView(R.id.tv_value2);
                    TextView textView3 = helper.getView(R.id.tv_value3);
                    TextView textView4 = helper.getView(R.id.tv_value4);
                    TextView textView5 = helper.getView(R.id.tv_value5);
                    // Bold is set for header rows and reset to normal otherwise, so a recycled
                    // bold holder does not stay bold for later plain rows.
                    if (bean.isBold()){
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    // Every column is set on each bind, so empty strings clear text left in a
                    // recycled holder.
                    textView1.setText(bean.getValue1());
                    textView2.setText(bean.getValue2());
                    textView3.setText(bean.getValue3());
                    textView4.setText(bean.getValue4());
                    textView5.setText(bean.getValue5());
                    break;
            }
        }
    }

    /**
     * One display row. itemType picks the layout through MultiItemEntity, value1 to value5 hold
     * column text, and isBold defaults to false, so only rows built with true are bold.
     */
    private class ItemBean implements MultiItemEntity
    {
        private int     itemType;
        private String  value1;
        private String  value2;
        private String  value3;
        private String  value4;
        private String  value5;
        private boolean isBold = false;

        public String getValue1()
        {
            return value1;
        }

        public void setValue1(String value1)
        {
            this.value1 = value1;
        }

        public String getValue2()
        {
            return value2;
        }

        public void setValue2(String value2)
        {
            this.value2 = value2;
        }

        public String getValue3()
        {
            return value3;
        }

        public void setValue3(String value3)
        {
            this.value3 = value3;
        }

        public String getValue4()
        {
            return value4;
        }

        public void setValue4(String value4)
        {
            this.value4 = value4;
        }

        public String getValue5()
        {
            return value5;
        }

        public void setValue5(String value5)
        {
            this.value5 = value5;
        }

        public boolean isBold()
        {
            return isBold;
        }

        public void setBold(boolean bold)
        {
            isBold = bold;
        }

        public void setItemType(int itemType)
        {
            this.itemType = itemType;
        }

        /**
         * Returns 0 until setItemType is called, and no layout is registered for 0.
         */
        @Override
        public int getItemType()
        {
            return itemType;
        }
    }
}
