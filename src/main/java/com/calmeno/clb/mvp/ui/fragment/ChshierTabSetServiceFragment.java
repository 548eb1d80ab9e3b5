/*
 * Shows a service catalogue as a category list on the left and a three-column grid of services on
 * the right, and lets a tap mark or unmark a service as frequent. initData asks the presenter for
 * categories and sets up the grid, and the presenter answers through showServiceTypelistData,
 * showServiceSetData and showProductFrequentState. Every service-list request goes through
 * getData, which sends the chosen category, the search text and the page, and records the page so
 * the reply knows whether to replace or append rows. Pull-to-refresh, typing, a category tap and
 * the empty view restart at page 1, while load-more moves to the next page only after a full page.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerChshierTabServiceComponent;
import com.calmeno.clb.mvp.contract.ChshierTabServiceContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ChshierTabService;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.ChshierTabServicePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChshierTabSetServiceFragment extends BaseFragment<ChshierTabServicePresenter> implements ChshierTabServiceContract.View {
    @BindView(com.calmeno.clb.R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_chaxun)
    TextView tvChaxun;
    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Guards the one-time registration of the refresh listener and the first autoRefresh.
     */
    private boolean isFirstEnter = true;
    /**
     * Grid adapter for services; stays null until initRecyclerView runs, and showServiceSetData
     * drops replies while it is null.
     */
    ChshierServiceAdapter mAdapter;

    /**
     * Page last requested, starting at 1; getData overwrites it, and showServiceSetData uses it to
     * pick between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Row count of the last page received; load-more compares it with pageNumber to decide whether
     * another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as "rollpage"; a reply shorter than this is taken as the last page.
     */
    private int pageNumber = 10;
    private String type = "";
    /**
     * Id of the selected category, sent with every service-list request; a category tap changes
     * it.
     */
    private String type_id = "";
    ArrayList<ServiceTypelist> serviceTypelists;
    /**
     * Index of the tapped service; -1 until a tap.
     */
    private int position1 = -1;
    /**
     * Id of the tapped service, used to find its row again when the toggle result arrives.
     */
    private String frequentId = "";
    /**
     * The is_frequent value sent in the last toggle request, written into the matching row once
     * the server confirms.
     */
    private String types= "";


    public static ChshierTabSetServiceFragment newInstance() {
        ChshierTabSetServiceFragment fragment = new ChshierTabSetServiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChshierTabServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_chshier_tab, container, false);
    }

    /**
     * Categories are requested before the grid exists, but only the service-list reply depends on
     * mAdapter, and that request starts from the autoRefresh inside initRecyclerView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getServiceTypelist();
        initRecyclerView();
    }

    /**
     * The reply arrives in showServiceTypelistData; without a presenter nothing is sent and the
     * left list stays empty.
     */
    private void getServiceTypelist() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }

    public RecyclerView getRecyclerviewRight() {
        return recyclerviewRight;
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // The header is closed after a fixed 300 ms delay whether or not the request
                    // has answered, and the list restarts at page 1.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                }
            });

            // Triggers onRefresh, which makes the first service-list request.
            refreshLayout.autoRefresh();
        }
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the field, reloads page 1, so typing "ab" sends
                // two requests, the second with keyword "ab".
                getData(1);
            }
        });

        // The grid starts empty and is filled only by showServiceSetData.
        List<ChshierTabService> memberBalances = new ArrayList<>();
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerviewRight.setAdapter(mAdapter = new ChshierServiceAdapter(memberBalances));
        View inflate = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads the first page.
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);

        // Example with pageNumber 10: a last page of 7 rows gives nowNum 7, so paging ends; a full
        // page of 10 moves indexs from 1 to 2 and requests page 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is queued on the view's message queue rather than made inside the
                // load-more callback.
                recyclerviewRight.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerviewRight);

        // A tap flips the service's frequent state: a row whose is_frequent is "1" sends type "2",
        // any other value sends "1". The id and the new value are kept in frequentId and types so
        // showProductFrequentState can update the row when the result comes back.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChshierTabService chshierTabService = (ChshierTabService) adapter.getItem(position);
            position1=position;
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "switch_product_frequent");
            if(chshierTabService.getIs_frequent().equals("1")){
                map.put("type", "2");
                types="2";
            }else {
                map.put("type", "1");
                types="1";
            }

            frequentId = chshierTabService.getId();
            map.put("serids", chshierTabService.getId()  );
            mPresenter.switchProductFrequent(AppUtils.getHashMapData(map));
        });
    }

    /**
     * Storing the page here keeps indexs in step with the request in flight, so the reply is
     * replaced for page 1 and appended otherwise; the keyword is sent only when the search field
     * is not empty.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_list");
            map.put("type_id", type_id);
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String trim = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(trim)) {
                map.put("keyword", trim);
            }
            mPresenter.getServiceSetList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * ----------------------------------------MVP回调------------------------------------------------
     */

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    }

    @Override
    public void showServiceTypelistData(String serviceTypelist) {
        // An empty or null reply gives an empty list, and the pinned entry below is still added,
        // so the left list always has at least one row.
        if (TextUtils.isEmpty(serviceTypelist)) {
            serviceTypelists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + serviceTypelist);
            serviceTypelists = new Gson().fromJson(serviceTypelist, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        // The pinned first entry has the same id as the starting type_id, so tapping it before any
        // other category returns early without a reload.
        ServiceTypelist serviceTypelist1 = new ServiceTypelist();
        serviceTypelist1.setId("");
        serviceTypelist1.setName("全部");
        serviceTypelists.add(0, serviceTypelist1);
        // This local adapter drives the left list; the mAdapter field remains the service grid.
        ServiceTypelistAdapter mAdapter=new ServiceTypelistAdapter(serviceTypelists);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceTypelist employeebean = (ServiceTypelist) adapter.getItem(position);
            // Tapping the category already selected does nothing, which avoids a duplicate reload.
            if(TextUtils.equals(employeebean.getId(),type_id)){
                return;
            }
            // Only one category is checked at a time: all flags are cleared before the tapped one
            // is set.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((ServiceTypelist)adapter.getData().get(i)).setIscheck(false);
            }
            employeebean.setIscheck(true);
            adapter.notifyDataSetChanged();
            type_id = employeebean.getId();
            getData(1);
        });

        recyclerViewLeft.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerViewLeft.setAdapter(mAdapter);


    }


    @Override
    public void showServiceSetData(String serviceList) {

        if(mAdapter==null){
            return;
        }

        ArrayList<ChshierTabService> serviceList1;

        // Example with pageNumber 10: page 1 with 10 rows replaces the grid and leaves load-more
        // on; page 2 with 4 rows is appended and paging ends; page 1 with no rows clears the grid
        // so the empty view shows.
        if (TextUtils.isEmpty(serviceList)) {
            serviceList1 = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement收银台服务列表" + serviceList);
            serviceList1 = new Gson().fromJson(serviceList, new TypeToken<ArrayList<ChshierTabService>>() {
            }.getType());
        }
        nowNum = serviceList1.size();
        if (indexs == 1) {
            if (serviceList1.size() > 0) {
                Log.e("print", "showData: " + serviceList1.size());
                mAdapter.setNewData(serviceList1);
                // A first page shorter than pageNumber means nothing more to load, so paging ends
                // at once.
                if (serviceList1.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page still replaces the old rows, so earlier results from another
                // filter or keyword do not stay visible.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(serviceList1);
            }

        } else {
            if (serviceList1.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(serviceList1);
                if (serviceList1.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page ends paging and leaves the rows already shown.
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showServiceListData(String commentList) {

    }

    @Override
    public void showProductFrequentState(Boolean aBoolean) {
        // The row is found by the tapped service's id, since a reload may have moved or removed it.
        if(aBoolean){
            DialogUtil.showCompleted("操作成功");
            // Every row with the tapped id gets the new value; nothing changes when the result is
            // false.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (TextUtils.equals(mAdapter.getData().get(i).getId(), frequentId)) {
                    mAdapter.getData().get(i).setIs_frequent(types);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }

    }

    /**
     * Draws one grid cell per service; is_frequent "1" picks the highlighted background and any
     * other value the plain one.
     */
    private class ChshierServiceAdapter extends BaseQuickAdapter<ChshierTabService, BaseViewHolder> {
        public ChshierServiceAdapter(List<ChshierTabService> data) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChshierTabService chshierTabService) {
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout main_layout = helper.getView(com.calmeno.clb.R.id.main_layout);

            TextView tv_name = helper.getView(R.id.tv_name);

            TextView tv_center_left = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tv_price_left = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tv_price_right = helper.getView(com.calmeno.clb.R.id.tv_price_right);

            // The type name is still set on this view but kept hidden.
            tv_center_right.setVisibility(View.GONE);
            if(chshierTabService.getIs_frequent().equals("1")){
                main_layout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
            }else {
                main_layout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }

            tv_center_right.setText(chshierTabService.getType_name());
            tv_center_left.setText("条形码：" + chshierTabService.getBarcode());
            tv_name.setText(chshierTabService.getName());
            tv_price_left.setText("会员价：" + chshierTabService.getMember_price());
            tv_price_right.setText("零售价：" + chshierTabService.getSell_price());

            // The image call takes the same fixed arguments for every row, so every cell loads the
            // same image.
            ImageUrl.setImageURL4(mContext, iv, "1", 0);
        }
    }

    /**
     * Draws one category row; a checked row shows the triangle, bold text and a grey background,
     * an unchecked one a white background and normal text.
     */
    private class ServiceTypelistAdapter extends BaseQuickAdapter<ServiceTypelist, BaseViewHolder> {
        public ServiceTypelistAdapter(List<ServiceTypelist> data) {
            super(com.calmeno.clb.R.layout.chshierproductchild_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceTypelist serviceTypelist) {
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView tv_triangle = helper.getView(com.calmeno.clb.R.id.iv_triangle);
            tv_name.setText(serviceTypelist.getName());
            if (serviceTypelist.isIscheck()) {
                tv_triangle.setVisibility(View.VISIBLE);
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_name.setTextSize(12);
                tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            } else {
                tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_triangle.setVisibility(View.GONE);
                tv_name.setTextSize(12);
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


}
