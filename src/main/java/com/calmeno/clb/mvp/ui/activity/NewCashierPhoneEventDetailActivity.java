/*
 * Lets the user pick one product from a cashier event's detail list and add it for a member.
 * initData reads the event ("data"), the type and the userid from the intent, sets the title from
 * the type, and calls getData. getData asks the presenter for page 1 of up to 100 items, filtered
 * by the search box text. The presenter answers through showActiveDetailList with JSON that
 * becomes a fresh single-choice list, and tapping a row records its id. The add button sends that
 * id through addActiveProduct, and a true reply in showAddActiveProduct returns RESULT_OK and
 * closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewCashierPhoneEventDetailComponent;
import com.calmeno.clb.mvp.contract.NewCashierPhoneEventDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ActiveDetail;
import com.calmeno.clb.mvp.model.entity.CashierConsumeGiftList;
import com.calmeno.clb.mvp.presenter.NewCashierPhoneEventDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewCashierPhoneEventDetailActivity extends BaseActivity<NewCashierPhoneEventDetailPresenter> implements NewCashierPhoneEventDetailContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.edit_code)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.rl_ss)
    RelativeLayout rlSs;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Id of the currently ticked row; it stays empty until the user taps one, and while empty the
     * add request is blocked.
     */
    String add_active_product_ID = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierPhoneEventDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_cashier_phone_event_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Must be set before getData runs below, because getData reads its id for the active_id
        // parameter.
        cashierConsumeGiftList = (CashierConsumeGiftList) getIntent().getSerializableExtra("data");
        String type = getIntent().getStringExtra("type");
        String userid = getIntent().getStringExtra("userid");
        navBack.setOnClickListener(v -> finish());
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        // type is expected as "1" or "2"; any other value leaves the title unchanged.
        if (type.equals("1")) {
            navTitle.setText("选择赠品");
        }
        if (type.equals("2")) {
            navTitle.setText("选择换购商品");
        }
        getData();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, reloads the list. An empty box drops the
                // keyword parameter, so the unfiltered list is requested.
                getData();

            }
        });

        tvAdd.setOnClickListener(v -> {
            // With no row selected, a failure dialog is shown and nothing is sent.
            if (TextUtils.isEmpty(add_active_product_ID)) {
                DialogUtil.showFail("尚未选择商品");
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "add_active_product");
            hashMap.put("id", add_active_product_ID);
            // userid is added only when the intent carried a non-empty value.
            if (!TextUtils.isEmpty(userid))
                hashMap.put("userid", userid);
            if (mPresenter != null)
                mPresenter.addActiveProduct(AppUtils.getHashMapData(hashMap));
        });
    }

    private void getData() {
        // Does nothing until the presenter is injected. The request always names page 1 with
        // rollpage 100, so at most one page of 100 is asked for.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "get_active_detail");
            hashMap.put("active_id", cashierConsumeGiftList.getId());
            hashMap.put("p", "1");
            hashMap.put("rollpage", "100");
            String SERACH_DATA = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(SERACH_DATA))
                hashMap.put("keyword", SERACH_DATA);
            mPresenter.getActiveDetail(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * The event passed in by the caller. Its id drives the detail request, and its add_amount is
     * shown as the exchange price in each row.
     */
    CashierConsumeGiftList cashierConsumeGiftList;

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showActiveDetailList(String data) {
        ArrayList<ActiveDetail> data_list;
        // An empty or missing response shows an empty list without any parsing.
        if (TextUtils.isEmpty(data)) {
            data_list = new ArrayList<>();
        } else {
            LogUtils.i("print", "满赠活动" + data);
            Gson gson = new Gson();
            data_list = gson.fromJson(data, new TypeToken<ArrayList<ActiveDetail>>() {
            }.getType());
        }
        // A new adapter replaces the old one on each response, so earlier tick marks are dropped.
        add_active_product_ID = "";
        GiftListAdapter adapter = new GiftListAdapter(data_list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ActiveDetail item = (ActiveDetail) adapter1.getItem(position);
            // Every row is cleared before the tapped one is ticked, keeping at most one row
            // checked. For example, tapping row 2 after row 0 leaves only row 2 checked and sets
            // the id to row 2's.
            for (int i = 0; i < adapter1.getData().size(); i++) {
                ((ActiveDetail) adapter1.getData().get(i)).setCheck(false);
            }
            add_active_product_ID = item.getId();
            item.setCheck(true);
            adapter1.notifyDataSetChanged();

        });
    }

    @Override
    public void showAddActiveProduct(Boolean data) {
        // A false reply does nothing, so the screen stays open.
        if (data) {
            setResult(RESULT_OK);
            DialogUtil.showCompleted("添加成功");
            finish();
        }
    }

    /**
     * Renders each ActiveDetail row. It reads the outer cashierConsumeGiftList, so it only works
     * inside this activity.
     */
    private class GiftListAdapter extends BaseQuickAdapter<ActiveDetail, BaseViewHolder> {

        public GiftListAdapter(@Nullable List<ActiveDetail> data) {
            super(com.calmeno.clb.R.layout.giftlistadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActiveDetail item) {
            RelativeLayout main= helper.getView(com.calmeno.clb.R.id.main);
            TextView tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tv_buttom_right = helper.getView(com.calmeno.clb.R.id.tv_buttom_right);
            TextView tv_buttom = helper.getView(com.calmeno.clb.R.id.tv_buttom);
            TextView tv_center = helper.getView(com.calmeno.clb.R.id.tv_center);
            TextView tv_name = helper.getView(R.id.tv_name);
            SelectableRoundedImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            tv_name.setText(item.getName());
            tv_buttom.setText("零售价:" + item.getSell_price());
            // Type "0" rows show the spec here and the stock on the right. Any other type shows
            // the service category here, and only type "1" also gets a barcode on the right.
            if (item.getType().equals("0")) {
                tv_center.setText("规格型号：" + item.getSpec());
            } else {
                tv_center.setText("服务分类：" + item.getType_name());
            }

            // Active type "0" labels the row as a gift, and "1" shows the event's add_amount as
            // the exchange price. Other values leave the label text untouched.
            if (item.getActive_type().equals("0")) {
                tv_buttom_right.setText("赠送");
            }

            if (item.getActive_type().equals("1")) {
                tv_buttom_right.setText("换购价" + cashierConsumeGiftList.getAdd_amount());
            }
            tv_center_right.setText("");
            if (item.getType().equals("1")) {
                tv_center_right.setText("条形码：" + item.getBarcode());
            }
            if (item.getType().equals("0")) {
                tv_center_right.setText("库存：" + item.getNumbers() + " " + item.getUnit_name());
            }

            ImageUrl.setImageURL4(mContext, iv, "1", 0);
            // The background follows the checked flag, so the notifyDataSetChanged call in the
            // click handler is what repaints the selection.
            if (item.isCheck()) {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }

        }
    }
}
