/*
 * Lists the products matched by a stocktake search, passed in the "data" extra, showing name,
 * spec, barcode and stock for each. Tapping a row sends an inStockByBarcode request with that
 * row's id through the presenter. When showInStockByBarcode is called back, the screen returns
 * RESULT_OK to its caller and closes. The list is read once at start and is not reloaded here.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddPDSearchResultComponent;
import com.calmeno.clb.mvp.contract.NewAddPDSearchResultContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.NewAddPDSearchResultPresenter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The goods found by a stocktake search (extra "data", NewInventoryData rows): a tap adds that
 * product to the stocktake and returns RESULT_OK.
 */
public class NewAddPDSearchResultActivity extends BaseActivity<NewAddPDSearchResultPresenter> implements NewAddPDSearchResultContract.View {
    /**
     * Filled once from the intent. The click handler indexes into it by adapter position, so it
     * must stay the same list the adapter shows.
     */
    private final List<NewInventoryData> found = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddPDSearchResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_pd_search_result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        Object data = getIntent().getSerializableExtra("data");
        // Anything other than a List leaves the screen empty; element types are not checked.
        if (data instanceof List) {
            found.addAll((List<NewInventoryData>) data);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<NewInventoryData, BaseViewHolder> adapter =
                new BaseQuickAdapter<NewInventoryData, BaseViewHolder>(android.R.layout.simple_list_item_2, found) {
                    @Override
                    protected void convert(BaseViewHolder helper, NewInventoryData item) {
                        helper.setText(android.R.id.text1, item.getName() + (TextUtils.isEmpty(item.getSpec()) ? "" : " " + item.getSpec()));
                        // The second line shows getNumbers() as the stock figure next to the
                        // barcode.
                        helper.setText(android.R.id.text2, "条码：" + item.getBarcode() + "    库存：" + item.getNumbers());
                    }
                };
        // The position matches the index in found because the adapter shows that list unchanged.
        // Each tap sends its own request, and nothing here blocks repeated taps.
        adapter.setOnItemClickListener((a, view, position) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inStockByBarcode");
            map.put("id", found.get(position).getId());
            mPresenter.getInStockByBarcode(AppUtils.getHashMapData(map));
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showInStockByBarcode(String data) {
        // The reply body is ignored; the caller learns only that a product was added.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
