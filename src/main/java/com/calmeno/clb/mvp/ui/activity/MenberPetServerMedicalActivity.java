/*
 * Shows a paged list of wash reports. load builds the request map for page p and passes it through
 * AppUtils.getHashMapData to the presenter. The presenter answers through showWashListData with a
 * JSON string. The page asked for is kept in requestedPage and becomes the current page only when
 * an answer arrives. A page-1 answer replaces the list and later pages are appended. Load-more is
 * turned off once a page brings back fewer rows than PAGE_SIZE.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMenberPetServerMedicalComponent;
import com.calmeno.clb.mvp.contract.MenberPetServerMedicalContract;
import com.calmeno.clb.mvp.model.entity.WashListBean;
import com.calmeno.clb.mvp.presenter.MenberPetServerMedicalPresenter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The wash reports of one pet (extras "pet_id" and "userid") as a full screen, page by page; a tap
 * opens the report. (Inside the pet's records, MenberPetServerMedicalFragment shows the same list.)
 */
public class MenberPetServerMedicalActivity extends BaseActivity<MenberPetServerMedicalPresenter> implements MenberPetServerMedicalContract.View {
    /**
     * Rows asked for per request, sent as "rollpage". It is also the threshold that decides
     * whether another page may exist.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The list given to the adapter. It is changed in place and then notifyDataSetChanged is
     * called; the field is never reassigned.
     */
    private final List<WashListBean> reports = new ArrayList<>();
    private BaseQuickAdapter<WashListBean, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    private String petId;
    private String userid;
    /**
     * Last page whose answer was applied to the list; load-more counts on from here.
     */
    private int page = 1;
    /**
     * Page of the latest request, overwritten by each load. If two requests overlap, the answer
     * that arrives is counted as the page last asked for.
     */
    private int requestedPage = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMenberPetServerMedicalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_menber_pet_server_medical;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        petId = getIntent().getStringExtra("pet_id");
        userid = getIntent().getStringExtra("userid");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses the platform two-line row: text1 shows the pet and manager names, text2 the input
        // time.
        adapter = new BaseQuickAdapter<WashListBean, BaseViewHolder>(android.R.layout.simple_list_item_2, reports) {
            @Override
            protected void convert(BaseViewHolder helper, WashListBean item) {
                helper.setText(android.R.id.text1, item.getPet_name() + "  " + item.getManager_name());
                helper.setText(android.R.id.text2, item.getInputtime());
            }
        };
        // The position is used directly as an index into reports. The detail screen gets the
        // report id, the owner and the "PETSERVER" flag "1".
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, NrReportDetailsActivity.class);
            intent.putExtra("id", reports.get(position).getId());
            intent.putExtra("userid", userid);
            intent.putExtra("PETSERVER", "1");
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh always starts again from page 1.
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Counts from the last applied page: after page 2 was applied, this asks for page 3.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int p) {
        requestedPage = p;
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "wash_list");
        params.put("p", String.valueOf(p));
        // The pet id is sent under both the "pet_id" and the "petid" key.
        params.put("pet_id", petId);
        params.put("petid", petId);
        params.put("userid", userid);
        params.put("rollpage", String.valueOf(PAGE_SIZE));
        mPresenter.getWashList(AppUtils.getHashMapData(params));
    }

    @Override
    public void showWashListData(String result) {
        // Both indicators are stopped, because this one callback serves the first load, refresh
        // and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty result gives null data, so nothing is added. Malformed JSON makes Gson
        // throw here.
        List<WashListBean> data = TextUtils.isEmpty(result) ? null
                : new Gson().fromJson(result, new TypeToken<ArrayList<WashListBean>>() {
        }.getType());
        page = requestedPage;
        // A page-1 answer empties the list first, so a refresh does not duplicate rows.
        if (page == 1) {
            reports.clear();
        }
        if (data != null) {
            reports.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // With PAGE_SIZE 10, a page of 10 rows keeps load-more on; 7 rows or null turn it off. If
        // the last page has exactly 10 rows, the next request comes back empty and then turns it
        // off.
        refreshLayout.setEnableLoadMore(data != null && data.size() >= PAGE_SIZE);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
