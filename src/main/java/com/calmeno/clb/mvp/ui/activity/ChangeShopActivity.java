/*
 * Loads the account's shops page by page into StoreItemAdapter through the presenter and sends a
 * confirmed switch to the presenter's changeShop. The pullToRefresh flag set by loadPage tells
 * renderStoreListResult whether to replace the list or append to it. When changeShopResult
 * receives the new shop, it builds a LoginUser that keeps the user's identity and token but takes
 * its shop fields from the reply. It saves that user, calls AppUtils.exit, and starts the main
 * screen chosen by device type and system version.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChangeShopComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChangeShopContract;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.mvp.presenter.ChangeShopPresenter;
import com.calmeno.clb.mvp.ui.adapter.StoreItemAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换店铺 (from the pad personal center): pages through the shops of the account, and a tap on a
 * row's switch button makes that shop the working one, then restarts the main screen of the
 * user's system version.
 */
public class ChangeShopActivity extends BaseActivity<ChangeShopPresenter> implements ChangeShopContract.View {
    private static final int PAGE_SIZE = 20;
    private SmartRefreshLayout refreshLayout;
    private final List<Store> mData = new ArrayList<>();
    private StoreItemAdapter adapter;
    /**
     * True while the request in flight is a refresh; renderStoreListResult reads it to choose
     * between replacing and appending.
     */
    private boolean pullToRefresh = true;
    private int page = 1;
    /**
     * Kept in a field so that the confirm callback can dismiss the same dialog it belongs to.
     */
    private Dialog mDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        adapter = new StoreItemAdapter(mData, "切换店铺");
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Store store = (Store) data;
                // Only a click on the switch button acts; taps elsewhere on the row are ignored.
                if (view.getId() == R.id.change) {
                    // Uses shopname when it is set and falls back to shop_name otherwise.
                    String name = TextUtils.isEmpty(store.shopname) ? store.shop_name : store.shopname;
                    changeConfirm(Integer.valueOf(store.id), name);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> loadPage(true));
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(false));
        loadPage(true);
    }

    private void loadPage(boolean refresh) {
        pullToRefresh = refresh;
        // The page advances when the request is sent, not when the reply arrives, e.g. 1 on the
        // first load and 2 on the first load-more.
        page = refresh ? 1 : page + 1;
        mPresenter.getStoreList(UserManage.getInstance().getUser().getToken(), page, PAGE_SIZE);
    }

    private void changeConfirm(int id, String name) {
        // The switch is sent only after the user confirms, and the dialog is dismissed right after
        // the request is made, without waiting for the result.
        mDialog = DialogUtil.showNewCommonConfirm(this, "切换分店", "确定切换至分店【" + name + "】吗？", v -> {
            mPresenter.changeShop(UserManage.getInstance().getUser().getToken(), id);
            mDialog.dismiss();
        }, "切换", "取消");
        mDialog.show();
    }

    @Override
    public void renderStoreListResult(ArrayList<Store> stores) {
        if (pullToRefresh) {
            mData.clear();
        }
        if (stores != null) {
            mData.addAll(stores);
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A full page of 20 leaves load-more on; fewer stores, or a null list, turns it off.
        refreshLayout.setEnableLoadMore(stores != null && stores.size() >= PAGE_SIZE);
    }

    @Override
    public void changeShopResult(Store shop) {
        LoginUser user = UserManage.getInstance().getUser();
        // An empty shop name in the reply, or the same name as the current shop, counts as no
        // change: nothing is saved and the screen stays open.
        if (TextUtils.isEmpty(shop.shopname) || TextUtils.equals(user.shopname, shop.shopname)) {
            Toast.makeText(this, "已是当前店铺！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the current user's id, token, role, name, phone, password, shop_status, auth,
        // address and isOpenPetPay. From the new shop it passes logo, shopid, shopname,
        // shop_level, parentid and telephone.
        LoginUser changedUser = new LoginUser(user.id, user.getToken(), shop.logo, shop.shopid, shop.shopname,
                user.role_id, user.role_name, user.truename, user.phone, user.password,
                shop.shop_level, user.shop_status, user.auth, user.address, user.isOpenPetPay,
                shop.parentid, shop.telephone);
        // system_version is set after construction and copied from the old user, since the saved
        // user would otherwise lack it.
        changedUser.system_version = user.system_version;
        UserManage.getInstance().saveUser(changedUser);
        AppUtils.exit(this);
        // System version "1" selects the NewPad or NewPhone main screen; any other value, null
        // included, selects the TabMainActivity for pad or phone.
        boolean v7 = TextUtils.equals(user.system_version, "1");
        if (AppUtils.isPad(this)) {
            UiUtils.startActivity(v7 ? NewPadMainActivity.class : com.calmeno.clb.mvp.ui.tablet.TabMainActivity.class);
        } else {
            UiUtils.startActivity(v7 ? NewPhoneMainActivity.class : TabMainActivity.class);
        }
        killMyself();
    }

    /**
     * Left empty: only the end of loading needs handling, and endLoadMore stops the footer.
     */
    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
