/*
 * Reads the rows from the intent, keeps only the DetailsListBean entries, and shows each one as a
 * two-line item with its title above its content. Nothing is fetched from the server; the
 * presenter is only injected, and the list is built once in initData.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStatCardOpenDetailsComponent;
import com.calmeno.clb.mvp.contract.StatCardOpenDetailsContract;
import com.calmeno.clb.mvp.model.entity.DetailsListBean;
import com.calmeno.clb.mvp.presenter.StatCardOpenDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one row of the card statistics (cards opened, topped up, used or refunded): the
 * caller hands the label/value pairs in extra "list" and they are shown one per line.
 */
public class StatCardOpenDetailsActivity extends BaseActivity<StatCardOpenDetailsPresenter> implements StatCardOpenDetailsContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStatCardOpenDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_stat_card_open_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // A fresh list owned by the adapter below, filled once here and never changed afterwards.
        List<DetailsListBean> rows = new ArrayList<>();
        // Accepts any serialised List. A missing extra or a value that is not a list leaves rows
        // empty, and elements of other types are skipped one by one.
        Object list = getIntent().getSerializableExtra("list");
        if (list instanceof List) {
            for (Object row : (List<?>) list) {
                if (row instanceof DetailsListBean) {
                    rows.add((DetailsListBean) row);
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // simple_list_item_2 supplies the two text views, so no custom layout is needed.
        recyclerView.setAdapter(new BaseQuickAdapter<DetailsListBean, BaseViewHolder>(android.R.layout.simple_list_item_2, rows) {
            @Override
            protected void convert(BaseViewHolder helper, DetailsListBean item) {
                // text1 takes the row's label and text2 its value.
                helper.setText(android.R.id.text1, item.getTitle());
                helper.setText(android.R.id.text2, item.getContent());
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }
}
