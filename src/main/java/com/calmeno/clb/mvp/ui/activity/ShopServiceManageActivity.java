/*
 * Reuses the parent service-list screen and changes only what a tap does when no "type" extra is
 * given. Tapping a row's main area opens AddShopServiceActivity with that service, and a
 * successful edit refreshes the list. Other child clicks, and the whole picking mode, keep the
 * parent's handling.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerShopServiceManageComponent;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;

/**
 * 服务管理 (phone management tile): the shop's services by type, with search, add, edit and delete,
 * as ShopServiceManageCiCardActivity shows them. Opened with extra "type" it picks a service: a tap
 * returns it in extra "data" with RESULT_OK; opened without, a tap edits the service.
 */
public class ShopServiceManageActivity extends ShopServiceManageCiCardActivity {
    /**
     * Request code for the edit screen, matched in onActivityResult.
     */
    private static final int CODE_EDIT_SERVICE = 12;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopServiceManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The parent must build mAdapter and its listener first, because that listener is read and
        // wrapped below.
        super.initData(savedInstanceState);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            return;
        }
        navTitle.setText("服务管理");
        // Saved before it is replaced, so clicks on the other child views still reach the parent's
        // handler.
        BaseQuickAdapter.OnItemChildClickListener picking = mAdapter.getOnItemChildClickListener();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.main) {
                Intent intent = new Intent(this, AddShopServiceActivity.class);
                intent.putExtra("data", (ShopServiceManage) adapter.getItem(position));
                startActivityForResult(intent, CODE_EDIT_SERVICE);
            } else if (picking != null) {
                picking.onItemChildClick(adapter, view, position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the edit request is consumed here; every other request code goes to the parent.
        if (requestCode == CODE_EDIT_SERVICE) {
            if (resultCode == RESULT_OK) {
                refreshLayout.autoRefresh();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
