/*
 * Loads the whole cart in one request and shows one row per supplier with its total. load() is the
 * single refresh path. It runs on open, on pull-to-refresh, after ShoppingConfirmActivity returns,
 * and after the presenter reports a delete or a quantity or attribute change.
 * renderProductListResult replaces the shared carts list in place.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerShoppingCartComponent;
import com.calmeno.clb.di.module.ShoppingCartModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ShoppingCartContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.ShoppingCartPresenter;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车 of the "0" system's mall: the cart grouped by supplier, with each supplier's total. A
 * supplier opens ShoppingConfirmActivity (extra "agentId") to check its goods and order them; the
 * cart is read again afterwards and RESULT_OK tells the mall page to refresh its badge.
 */
public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter> implements ShoppingCartContract.View {
    /**
     * Request code for the confirm screen; any result under it triggers a reload.
     */
    private static final int CODE_CONFIRM = 1;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never reassigned.
     */
    private final List<CartBean> carts = new ArrayList<>();
    private BaseQuickAdapter<CartBean, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShoppingCartComponent
                .builder()
                .appComponent(appComponent)
                .shoppingCartModule(new ShoppingCartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // Set before anything else so every exit, by the back arrow or system back, reports
        // RESULT_OK to the caller.
        setResult(RESULT_OK);
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        // The cart comes back in one response, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CartBean, BaseViewHolder>(android.R.layout.simple_list_item_2, carts) {
            @Override
            protected void convert(BaseViewHolder helper, CartBean item) {
                helper.setText(android.R.id.text1, item.getAgentname());
                // Builds the second line from the supplier total: a total of 128.5 gives
                // "合计：¥128.5    去结算".
                helper.setText(android.R.id.text2, "合计：¥" + item.getAgentsumprice() + "    去结算");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ShoppingConfirmActivity.class);
            // Only the supplier's id goes to the confirm screen, not its goods.
            intent.putExtra("agentId", carts.get(position).getAgentid());
            startActivityForResult(intent, CODE_CONFIRM);
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load());
        load();
    }

    private void load() {
        mPresenter.getCartProductList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads for any result code, including a cancelled one.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_CONFIRM) {
            load();
        }
    }

    @Override
    public void renderProductListResult(ArrayList<CartBean> list) {
        // Ends the refresh spinner first, so it stops even when the list is null; a null list
        // leaves the cart empty.
        refreshLayout.finishRefresh();
        carts.clear();
        if (list != null) {
            carts.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void renderProductConfirmResult(ArrayList<CartBean> list) {
    }

    @Override
    public void renderCommitOrderResult(OrderResult result) {
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void AddressListResult(ArrayList<Address> list) {
    }

    @Override
    public void deleteProductResult(boolean result, String id) {
        if (result) {
            load();
        } else {
            DialogUtil.showFail(id);
        }
    }

    @Override
    public void ChangeCartNumberResult(boolean result, String number) {
        // Reloads whatever the result, so the rows always show the server's cart.
        load();
    }

    @Override
    public void ChangeAttributesResult(boolean result, String number) {
        load();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
