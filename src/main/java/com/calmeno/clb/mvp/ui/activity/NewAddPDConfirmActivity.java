/*
 * Shows the goods counted in the open stocktake, each with its book stock and counted quantity,
 * along with the note, and lets the user close the stocktake. The list is first filled from the
 * intent's "data" extra. It is then replaced by the server's stock_list reply in showStockList,
 * which also refreshes the kind count in tvTotal. The confirm button sends confirm_stock with the
 * note through the presenter. The presenter's showConfirmStock callback reports RESULT_OK to the
 * caller and closes the screen. The adapter holds goods itself, so the list is always changed in
 * place and never swapped for a new one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddPDConfirmComponent;
import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;
import com.calmeno.clb.mvp.presenter.NewAddPDConfirmPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认盘点: the counted goods of the open stocktake (extra "data", refreshed from the server) with
 * book stock and counted quantity, and the note (extra "note"); 确认盘点 closes the stocktake and
 * returns RESULT_OK.
 */
public class NewAddPDConfirmActivity extends BaseActivity<NewAddPDConfirmPresenter> implements NewAddPDConfirmContract.View {
    /**
     * The adapter is built on this very instance, so every update clears and refills it instead of
     * assigning a new list.
     */
    private final List<NewAddPDBean> goods = new ArrayList<>();
    private BaseQuickAdapter<NewAddPDBean, BaseViewHolder> adapter;
    private TextView tvTotal;
    /**
     * Kept from the "note" extra so the confirm request sends the same text that is shown; it is
     * null when the extra is absent.
     */
    private String note;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddPDConfirmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_pd_confirm;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        tvTotal = findViewById(R.id.tv_total);
        note = getIntent().getStringExtra("note");
        ((TextView) findViewById(R.id.tv_note)).setText(TextUtils.isEmpty(note) ? "" : "备注：" + note);
        // Only a List extra is taken; anything else, or no extra, leaves the list empty until the
        // server reply. Element types are not checked, hence the unchecked cast.
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof List) {
            goods.addAll((List<NewAddPDBean>) data);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<NewAddPDBean, BaseViewHolder>(android.R.layout.simple_list_item_2, goods) {
            @Override
            protected void convert(BaseViewHolder helper, NewAddPDBean item) {
                // The spec is appended after a space only when it is non-empty; with spec "500g"
                // the line reads name followed by " 500g".
                helper.setText(android.R.id.text1, item.getName() + (TextUtils.isEmpty(item.getSpec()) ? "" : " " + item.getSpec()));
                helper.setText(android.R.id.text2, "库存：" + item.getInventory() + "    盘点：" + item.getNumbers());
            }
        };
        recyclerView.setAdapter(adapter);
        // Counts the rows from the extra until the server list replaces them.
        showTotal();
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "confirm_stock");
            // A null note is sent as an empty string, so the request map never holds null.
            map.put("note", note == null ? "" : note);
            mPresenter.getConfirmStock(AppUtils.getHashMapData(map));
        });
        // The request goes out only after adapter and tvTotal exist, because showStockList uses
        // both.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "stock_list");
        mPresenter.getStockList(AppUtils.getHashMapData(map));
    }

    private void showTotal() {
        tvTotal.setText("共" + goods.size() + "种商品");
    }

    @Override
    public void showStockList(String data) {
        // An empty reply keeps whatever rows the extra supplied.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<NewAddPDBean> list = new Gson().fromJson(data, new TypeToken<ArrayList<NewAddPDBean>>() {
        }.getType());
        // Gson yields null for a JSON null body, and then the current rows stay. Otherwise the
        // rows are replaced whole, so 3 parsed rows show 共3种商品.
        if (list != null) {
            goods.clear();
            goods.addAll(list);
            adapter.notifyDataSetChanged();
            showTotal();
        }
    }

    @Override
    public void showConfirmStock(String data) {
        // The reply body is not read; reaching this callback is taken as success.
        DialogUtil.showCompleted("盘点完成");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
