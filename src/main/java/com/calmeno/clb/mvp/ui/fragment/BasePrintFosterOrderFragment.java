/*
 * Shows a fixed foster-order printout. initData hides the back arrow, builds a list of ItemBean
 * rows from literal label and value strings plus one string resource, and hands the list to
 * ItemAdapter on the bound recyclerview. Each bean's item type picks one of the row layouts
 * registered in the adapter constructor, and convert copies the bean's value slots into that
 * layout's text views. The presenter arrives through the Dagger component built in
 * setupFragmentComponent. showMessage and launchActivity forward to ArmsUtils after a null check.
 * initData uses navBack and recyclerview, so the view binding must have run before it.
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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBasePrintFosterOrderComponent;
import com.calmeno.clb.mvp.contract.BasePrintFosterOrderContract;
import com.calmeno.clb.mvp.presenter.BasePrintFosterOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BasePrintFosterOrderFragment extends BaseFragment<BasePrintFosterOrderPresenter> implements BasePrintFosterOrderContract.View
{
    /**
     * Some ids come from com.calmeno.tatavet.R and others from com.calmeno.clb.R. The view binding
     * resolves each field against the same class shown here, so an id changed here has to change
     * there too.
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
     * Takes no arguments and sets no Bundle, so every instance shows the same rows.
     */
    public static BasePrintFosterOrderFragment newInstance()
    {
        BasePrintFosterOrderFragment fragment = new BasePrintFosterOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent)
    {
        // Builds the generated component from the app-level component and this view, then injects
        // this fragment; the members injector puts a presenter from its provider on the base
        // fragment.
        DaggerBasePrintFosterOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false, so the view is returned for the fragment to attach instead of
        // being added to container here.
        return inflater.inflate(R.layout.fragment_base_print_foster_order, container, false);
    }

    /**
     * Packs the five column strings, the bold flag and the item type into a new bean. Only types
     * 1, 2 and 3 have a layout registered in ItemAdapter, and value slots that a type's convert
     * case does not read are never shown.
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
        // Only the back arrow is hidden; the title and right-side views keep whatever state the
        // layout gives them.
        navBack.setVisibility(View.GONE);
        // The adapter shows rows in the order they are added to this list.
        List<ItemBean> strings = new ArrayList<>();

        // In type 1 rows value1 is the label and value2 the value, and case 1 of convert reads
        // nothing else. The shop name is the app_name_words string resource followed by a literal
        // suffix.
        strings.add(setValues("店铺名称：", getResources().getString(R.string.app_name_words) + "旗舰店", "", "", "", false, 1));
        strings.add(setValues("店铺电话：", "12300000000", "", "", "", false, 1));
        strings.add(setValues("店铺地址：", "示例花园3栋101", "", "", "", false, 1));

        strings.add(setValues("主人姓名：", "Superman", "", "", "", false, 1));
        strings.add(setValues("电话号码：", "12300000000", "", "", "", false, 1));
        strings.add(setValues("宠物信息：", "宠物名（品种/性别", "", "", "", false, 1));
        strings.add(setValues("寄养单价：", "100.00元/天", "", "", "", false, 1));
        strings.add(setValues("寄养时间：", "2020-05-09 至 2020-05-18", "", "", "", false, 1));
        strings.add(setValues("预存金额：", "500.00", "", "", "", false, 1));
        strings.add(setValues("备注：", "备注内容备注内容", "", "", "", false, 1));
        // The one type 2 row carries its whole text in value1, which is all that case 2 of convert
        // reads.
        strings.add(setValues("寄养协议内容：老板不在家我就笑哈哈", "", "", "", "", false, 2));
        strings.add(setValues("甲方：", " ", "", "", "", false, 1));
        // This value is built the same way as the shop name row, from the same resource and
        // suffix.
        strings.add(setValues("乙方：", getResources().getString(R.string.app_name_words) + "旗舰店", "", "", "", false, 1));
        strings.add(setValues("日期：", "2020年05月09日", "", "", "", false, 1));

        // The list passed here becomes the adapter's data.
        ItemAdapter itemAdapter = new ItemAdapter(strings);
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
        // Rejects a null intent before the activity is started through ArmsUtils.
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
     * Maps item types to row layouts. The base adapter reads getItemType from each MultiItemEntity
     * to choose a layout, and convert then fills it.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder>
    {
        public ItemAdapter(List<ItemBean> list)
        {
            super(list);

            // These keys must match the type numbers passed to setValues.
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_foster_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean bean)
        {
            // The view type equals the bean's item type, so each case reads views from the layout
            // registered under that key. A type not listed here leaves the row's views unset.
            switch (helper.getItemViewType())
            {
                case 1:
                    // tv_name resolves from com.calmeno.tatavet.R and text from com.calmeno.clb.R.
                    // Both ids must exist in itembeanadapter_yy, or getView returns null and
                    // setText throws.
                    TextView tv_name  = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView tv_value = helper.getView(R.id.text);
                    tv_name.setText(bean.getValue1());
                    tv_value.setText(bean.getValue2());

                    break;

                case 2:
                    // Only the name text is set; any other views in that layout are not touched.
                    TextView tv_name_protocol = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    tv_name_protocol.setText(bean.getValue1());
                    break;

                case 3:
                    // Type 3 rows are five-column lines: value1 to value5 go to tv_value1 to
                    // tv_value5 in order.
                    TextView textView1 = helper.getView(R.id.tv_value1);
                    TextView textView2 = helper.getView(R.id.tv_value2);
                    TextView textView3 = helper.getView(R.id.tv_value3);
                    TextView textView4 = helper.getView(R.id.tv_value4);
                    TextView textView5 = helper.getView(R.id.tv_value5);
                    // Rows built with isBold true switch all five columns to the default bold
                    // typeface.
                    if (bean.isBold())
                    {
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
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
         * Read by the adapter to choose the layout. It returns 0 until setItemType is called, and
         * no layout is registered for 0.
         */
        @Override
        public int getItemType()
        {
            return itemType;
        }
    }
}
