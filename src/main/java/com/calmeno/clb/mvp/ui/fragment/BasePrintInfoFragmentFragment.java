/*
 * Shows five shop print settings fetched through the presenter. initData hides the back arrow,
 * sets the title and calls getData, which asks the presenter for the settings with act
 * get_base_tickets_info. The presenter later calls showBaseTicketsInfo with the JSON reply. That
 * method parses the reply into BaseTicketsInfo and builds two kinds of rows: logo and QR code
 * become image rows (type "1"), and font size, receipt spec and copy count become text rows (type
 * "2"). ItemBeanAdapter then shows either the image view or the text view for each row, chosen by
 * that type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.di.component.DaggerbasePrintInfoFragmentComponent;
import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BaseTicketsInfo;
import com.calmeno.clb.mvp.presenter.basePrintInfoFragmentPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BasePrintInfoFragmentFragment extends BaseFragment<basePrintInfoFragmentPresenter> implements basePrintInfoFragmentContract.View {

    /**
     * These fields are assigned by BasePrintInfoFragmentFragment_ViewBinding from the inflated
     * layout and set back to null on unbind, so they hold views only between the two.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public static BasePrintInfoFragmentFragment newInstance() {
        BasePrintInfoFragmentFragment fragment = new BasePrintInfoFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects it. This is the
        // step that fills mPresenter through BasePrintInfoFragmentFragment_MembersInjector.
        DaggerbasePrintInfoFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot so the fragment framework attaches the view itself. The
        // bound fields are looked up in the view returned here.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_base_print_info, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setVisibility(View.GONE);
        navTitle.setText("基本设置");
        // The bound views are ready at this point, so the reply handler can reach recyclerview.
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // If mPresenter is null, no request is sent and the list stays empty.
        if (mPresenter != null) {
            map.put("act", "get_base_tickets_info");
            // The act key names the request, and the map passes through AppUtils.getHashMapData
            // before it reaches the presenter.
            mPresenter.getBaseTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty snackbar.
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
    public void showBaseTicketsInfo(String json) {
        // A null or empty reply returns early and leaves the list as it was.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtils.i("print", "基本设置"+json );
        Gson gson = new Gson();
        // A TypeToken gives the target type; for a plain class this is the same type as
        // BaseTicketsInfo.class.
        java.lang.reflect.Type t = new TypeToken<BaseTicketsInfo>() {
        }.getType();
        BaseTicketsInfo info = gson.fromJson(json, t);
        // The order of adds is the display order. Type "1" rows treat the value as an image URL
        // and type "2" rows show it as text. For example, the logo row carries info.getLogo() with
        // type "1".
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("店铺Logo", "1", info.getLogo(), true));
        list.add(new ItemBean("店铺二维码", "1", info.getWechat_qrcode(), true));
        list.add(new ItemBean("打印字体大小", "2", info.getPrint_font_size(), true));
        list.add(new ItemBean("小票规格", "2", info.getPrint_spec(), true));
        list.add(new ItemBean("打印张数", "2", info.getPrint_num(), true));
        ItemBeanAdapter adapter = new ItemBeanAdapter(list);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(),
                1, 1, com.calmeno.clb.R.color.new_rv_line_color));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }


    /**
     * Binds each ItemBean to the itembeanadapter_base_info layout. That one layout holds both an
     * image and a text view, and convert hides whichever one the row does not use.
     */
    private class ItemBeanAdapter extends BaseQuickAdapter<ItemBean,BaseViewHolder>{

        public ItemBeanAdapter(List<ItemBean> list) {
            super(com.calmeno.clb.R.layout.itembeanadapter_base_info,list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView text=helper.getView(com.calmeno.clb.R.id.text);
            QMUIRadiusImageView2 image_2=helper.getView(com.calmeno.clb.R.id.image_2);
            tv_name.setText(item.getName());

            // Any type other than "1" is shown as text. getType must not be null, or equals
            // throws. Trace for the logo row: its type is "1", so its value is loaded into image_2
            // and text is hidden.
            if (item.getType().equals("1")) {
                // 图片
                ImageUrl.setImageURL4(mContext, image_2, item.getValue(), 0);
                text.setVisibility(View.GONE);
            } else {
                // 文字
                text.setText(item.getValue());
                image_2.setVisibility(View.GONE);
            }

        }
    }

    /**
     * One row of the list: a label, a type code ("1" for image, "2" for text) and the value to
     * show.
     */
    private class ItemBean {
        /**
         * name
         * Value
         * Type 1图片 2文字
         * isChcek
         */
        private String name;
        private String type;
        private String value;
        private boolean isChcek = false;

        /**
         * This form leaves value null; showBaseTicketsInfo uses only the four-argument
         * constructor.
         */
        public ItemBean(String name, String type, boolean isChcek) {
            this.name = name;
            this.type = type;
            this.isChcek = isChcek;
        }

        public ItemBean(String name, String type, String value, boolean isChcek) {
            this.name = name;
            this.type = type;
            this.value = value;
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
}
