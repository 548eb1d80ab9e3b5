/*
 * Shows a read-only list of goods handed over in the launching Intent, with no request to the
 * presenter. The title depends on the "typeFrom" extra, and the rows come from the serializable
 * "data" extra. initData sets the title, reads the list and builds the RecyclerView. The inner
 * ListAdapter then draws each NewLookActiveBean into one row.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewLookActiveGiftComponent;
import com.calmeno.clb.mvp.contract.NewLookActiveGiftContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewLookActiveBean;
import com.calmeno.clb.mvp.presenter.NewLookActiveGiftPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用范围 / 查看商品
 */
public class NewLookActiveGiftActivity extends BaseActivity<NewLookActiveGiftPresenter> implements NewLookActiveGiftContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Overwritten in initData by the "typeFrom" extra, where "0" and "1" pick the two titles.
     */
    String typeFrom="0";
    /**
     * Used directly as the adapter's data list, exactly as it comes from the Intent.
     */
    ArrayList<NewLookActiveBean>lookList;
    ListAdapter mAdapter;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewLookActiveGiftComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_look_active_gift;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener((view) -> {
            finish();
        });
        typeFrom=getIntent().getStringExtra("typeFrom");
        // Any value other than "0" or "1" leaves the title as the layout has it. The string is
        // dereferenced, so the extra must be present.
        if (typeFrom.equals("0")) {
            navTitle.setText("适用范围");
        } else if (typeFrom.equals("1")) {
            navTitle.setText("查看商品");
        }
        // Read before initRecyclerView, which hands this list to the adapter.
        lookList=(ArrayList<NewLookActiveBean>)getIntent().getSerializableExtra("data");
        initRecyclerView();
    }
    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter =new ListAdapter(lookList));
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(view);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Row adapter over NewLookActiveBean; each row uses the newlook_giftlist_item layout.
     */
    private class ListAdapter extends BaseQuickAdapter<NewLookActiveBean, BaseViewHolder> {
        public ListAdapter(List<NewLookActiveBean> data) {
            super(com.calmeno.clb.R.layout.newlook_giftlist_item,data);

        }

        @Override
        protected void convert(BaseViewHolder helper, NewLookActiveBean item) {
            TextView tv_name=helper.getView(R.id.tv_name);
            TextView tv_spec=helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_menber_price=helper.getView(com.calmeno.clb.R.id.tv_menber_price);
            TextView tv_sell_price=helper.getView(com.calmeno.clb.R.id.tv_sell_price);
            TextView tv_number=helper.getView(com.calmeno.clb.R.id.tv_number);
            ImageView iv=helper.getView(com.calmeno.clb.R.id.iv);
            tv_name.setText(item.getName());
            if (!TextUtils.isEmpty(item.getSpec())){
                // Spec and member price get a label prefix, so a spec of "500g" shows as the label
                // followed by 500g.
                tv_spec.setText("规格型号："+item.getSpec());
            }
            if (!TextUtils.isEmpty(item.getMember_price())){
                tv_menber_price.setText("会员价："+item.getMember_price());
            }
            if (!TextUtils.isEmpty(item.getSell_price())){
                // The sell price is formatted and written by AppUtils.setPriceText instead of
                // setText.
                AppUtils.setPriceText(NewLookActiveGiftActivity.this,item.getSell_price(),tv_sell_price);

            }
            if (!TextUtils.isEmpty(item.getNumbers())){
                tv_number.setText("数量："+item.getNumbers());

            }
            if (!TextUtils.isEmpty(item.getThumb())){
                // Thumbnail loading is handed to ImageUrl.setImageURL, with this activity as the
                // context.
                ImageUrl.setImageURL(NewLookActiveGiftActivity.this,iv,item.getThumb(),5);
            }

        }
    }


}
