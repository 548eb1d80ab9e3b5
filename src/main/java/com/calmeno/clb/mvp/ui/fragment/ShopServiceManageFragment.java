/*
 * Lists the shop's services 10 at a time for picking, with a search box, pull-to-refresh and
 * load-more. load builds the request map and counts it in pendingLoads. Each answer must first
 * pass through hideLoading for showServiceListData to accept it. showServiceListData keeps only
 * the answer to the newest request, marks the services the host already holds, and replaces or
 * extends the list. A tap toggles a row's selected flag and reports it to
 * NewSeleteProOrSerActivity as type "1", and setDelItem and setClearItem let the host undo picks.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerShopServiceManageComponent;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.entity.ProOrSerEntity;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;
import com.calmeno.clb.mvp.ui.activity.NewSeleteProOrSerActivity;
import com.calmeno.clb.mvp.ui.adapter.ShopServiceManageAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The services page of NewSeleteProOrSerActivity (picking goods and services for a promotion): the
 * services page by page, searchable; a tap picks or unpicks a service and tells the host (type
 * "1"), and services the host already holds show as picked. The host unpicks rows through
 * setDelItem / setClearItem.
 */
public class ShopServiceManageFragment extends BaseFragment<ShopServiceManagePresenter> implements ShopServiceManageContract.View {
    /**
     * Rows per request, sent as rollpage. An answer shorter than this turns load-more off.
     */
    private static final int PAGE_SIZE = 10;
    private final List<ShopServiceManage> services = new ArrayList<>();
    private ShopServiceManageAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private EditText clearSerach;
    /**
     * page is the last page actually shown, and requestedPage is the page of the newest request.
     * page moves only when an answer is applied, so a load-more after a dropped answer asks for
     * the same page again.
     */
    private int page = 1;
    private int requestedPage = 1;
    /**
     * Requests sent but not yet released by hideLoading. An answer is applied only when this count
     * is back to 0.
     */
    private int pendingLoads;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopServiceManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_service_manage, container, false);
        clearSerach = view.findViewById(R.id.clear_serach);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ShopServiceManageAdapter(services);
        // Only taps on the row's main view count. The flag is flipped in place, so only that row
        // redraws.
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.main) {
                ShopServiceManage item = services.get(position);
                item.setSelected(!item.isSelected());
                mAdapter.notifyItemChanged(position);
                if (getActivity() instanceof NewSeleteProOrSerActivity) {
                    ((NewSeleteProOrSerActivity) getActivity()).setListData("1", item.getId(), item.getName(), item.isSelected());
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the search box restarts at page 1 with the trimmed text as the
                // keyword. Of the requests still in flight, only the newest answer is applied.
                load(1);
            }
        });
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Load-more asks for the page after the last one shown, so with page 2 shown it sends p=3.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int p) {
        requestedPage = p;
        pendingLoads++;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "service_list");
        map.put("p", String.valueOf(p));
        map.put("rollpage", String.valueOf(PAGE_SIZE));
        String key = clearSerach.getText().toString().trim();
        // A blank search box sends no keyword, which lists all services.
        if (!TextUtils.isEmpty(key)) {
            map.put("keyword", key);
        }
        mPresenter.getServiceList(AppUtils.getHashMapData(map));
    }

    /** Unpicks the row of this service, when it is on the page. */
    public void setDelItem(String id) {
        // Stops at the first row with that id. An id not on the page changes nothing.
        for (int i = 0; i < services.size(); i++) {
            if (TextUtils.equals(id, services.get(i).getId())) {
                services.get(i).setSelected(false);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /** Unpicks every row. */
    public void setClearItem() {
        for (ShopServiceManage service : services) {
            service.setSelected(false);
        }
        // mAdapter is null until initView has run, and the check lets the host call this before
        // then without a crash.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // The count is clamped at 0. An unmatched call therefore cannot push it negative and let a
        // later answer through before that answer's own hideLoading.
        if (pendingLoads > 0) {
            pendingLoads--;
        }
    }

    @Override
    public void showServiceListData(String data) {
        // With two requests in flight, the first hideLoading leaves 1 and that answer is dropped
        // here, while the second leaves 0 and that answer is shown. A dropped answer also leaves
        // the refresh and load-more spinners running until the kept one arrives.
        if (pendingLoads > 0) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty answer string counts as no rows.
        List<ShopServiceManage> list = TextUtils.isEmpty(data) ? null
                : new Gson().fromJson(data, new TypeToken<ArrayList<ShopServiceManage>>() {
        }.getType());
        page = requestedPage;
        // Page 1 replaces the rows, and later pages append to them.
        if (page == 1) {
            services.clear();
        }
        if (list != null) {
            if (getActivity() instanceof NewSeleteProOrSerActivity) {
                List<ProOrSerEntity> picked = ((NewSeleteProOrSerActivity) getActivity()).proOrSerIdsList;
                for (ShopServiceManage service : list) {
                    for (int i = 0; picked != null && i < picked.size(); i++) {
                        // A new row starts picked when the host's list holds a type "1" entry with
                        // the same id, so picks survive paging and searching.
                        if ("1".equals(picked.get(i).getType()) && TextUtils.equals(service.getId(), picked.get(i).getId())) {
                            service.setSelected(true);
                        }
                    }
                }
            }
            services.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Load-more stays on only after a full page: 10 rows keep it on, while 7 rows or none turn
        // it off.
        refreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
    }

    /**
     * This page asks only for the service list, so the other contract callbacks do nothing here.
     */
    @Override
    public void showServiceTypelistData(String data) {
    }

    @Override
    public void showdeleteShopServiceState(Boolean state) {
    }

    @Override
    public void showProductFrequentState(Boolean state) {
    }
}
