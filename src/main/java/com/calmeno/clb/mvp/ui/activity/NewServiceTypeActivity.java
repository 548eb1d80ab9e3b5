/*
 * Lets the user pick a service, grouped by category, and returns the choice to the calling screen.
 * On start it asks the presenter for the category list, and showServiceTypelistData fills a
 * single-choice tag row with the category names, selects the first one and starts a refresh.
 * Refresh and load-more send type_id, page p and rollpage 20 to the presenter, whose answers come
 * back through showServiceListData, which replaces the rows, and loadMoreServiceListData, which
 * appends them. Tapping a tag records the category in rsAddData and reloads; tapping a row adds
 * the service and finishes with result code 113.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewServiceTypeComponent;
import com.calmeno.clb.mvp.contract.NewServiceTypeContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.model.entity.ServiceTypeTmpList;
import com.calmeno.clb.mvp.presenter.NewServiceTypePresenter;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class NewServiceTypeActivity extends BaseActivity<NewServiceTypePresenter> implements NewServiceTypeContract.View {

    /**
     * Page number sent as "p"; a refresh sets it to 1 and each load-more raises it by one before
     * requesting.
     */
    private int page;
    /**
     * Number of items asked for per page, sent as "rollpage".
     */
    private static final int pageSize = 20;
    /**
     * Id of the selected category, sent with every service request; it stays empty until the
     * category list arrives.
     */
    private String type_id = "";
    private RecyclerView recyclerview;
    private SmartRefreshLayout refreshLayout;
    private TagFlowLayout tv_right_flowlayout_pinzhong;
    private BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter, so clearing it and then calling notifyDataSetChanged or
     * addData keeps the adapter and this list in step.
     */
    private ArrayList<ServiceTypeTmpList> serviceTypeTmpLists;
    /**
     * One instance gathers the category id and name from the tags and the project id and name from
     * the tapped row, and is returned as the result extra.
     */
    private RsAddData rsAddData=new RsAddData();
    /**
     * Category names in the same order as serviceTypelists, so one tag position indexes both
     * lists.
     */
    ArrayList<String> saleTypes = new ArrayList<>();
    /**
     * Null until showServiceTypelistData runs; the tag listener reads it by position.
     */
    ArrayList<ServiceTypeTmpList> serviceTypelists = null;
    private int mPos;

    /**
     * Builds the Dagger component with the app component and this view, then injects this
     * activity, which is how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewServiceTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_service_type; //这是Activity关联的布局文件
    }

    /**
     * Views must be wired before loadData, because the category callback uses refreshLayout and
     * the tag layout.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        loadData();
    }

    private void initView() {
        tv_right_flowlayout_pinzhong = findViewById(R.id.tv_right_flowlayout_pinzhong);
        // These ids come from the com.calmeno.tatavet R class while others use com.calmeno.clb R.
        recyclerview = findViewById(com.calmeno.tatavet.R.id.recyclerview);
        refreshLayout = findViewById(com.calmeno.tatavet.R.id.refreshLayout);
        findViewById(com.calmeno.tatavet.R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        serviceTypeTmpLists =  new ArrayList<>();
        // Rows are drawn from serviceTypeTmpLists with the service item layout.
        adapter = new BaseQuickAdapter<ServiceTypeTmpList, BaseViewHolder>(R.layout.activity_service_type_item, serviceTypeTmpLists) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceTypeTmpList item) {
                helper.getView(R.id.main_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The project fields join the category already stored in rsAddData, so the
                        // caller receives both in one object under "data".
                        rsAddData.setProjectId(item.getId());
                        rsAddData.setProjectName(item.getName());
                        setResult(113,new Intent().putExtra("data",rsAddData));
                        finish();
                    }
                });
                helper.setText(R.id.tv_price_left, "￥" + item.getSell_price()).setText(R.id.tv_price_right_tmp, "会员价￥" + item.getMember_price());
                TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
                CircleImageView iv= helper.getView(R.id.iv);
                tv_name.setText(item.getName());
                ImageUrl.setImageURL(mContext,iv,item.getThumb(),0);
            }
        };
        recyclerview.setAdapter(adapter);
        // Both gestures request the current type_id; refresh results replace the rows and
        // load-more results are appended.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after a refresh page is 1, so the first load-more asks for p=2.
                page++;
                loadMoreServiceList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting 0 and then incrementing makes the first page 1.
                page = 0;
                page++;
                getServiceList();
            }
        });
        // Shown by the adapter while it has no rows; tapping it calls autoRefresh, which runs
        // onRefresh.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            //重新刷新数据
            refreshLayout.autoRefresh();
        });
        adapter.setEmptyView(emptyView);
    }
    /**
     * Requests the category list with act=service_type_list; this map goes through
     * AppUtils.getHashMapData, while the service-list maps are passed as they are. Nothing is sent
     * if mPresenter is null.
     */
    private void loadData() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(hashMap));
        }
    }
    /**
     * Binds names to the tag layout as a single choice; pos preselects that tag, and -1 selects
     * none. mVals must follow the order of serviceTypelists, because the listener maps a tag
     * position onto that list.
     */
    private void conf2(final TagFlowLayout mFlowLayout, final ArrayList<String> mVals, int pos) {
        mFlowLayout.setMaxSelectCount(1);
        final TagAdapter<String> mAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(NewServiceTypeActivity.this).inflate(R.layout.new_flowlayout_item,
                        null, false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                // An empty selection set falls through, so the current type_id, rsAddData and rows
                // stay as they were.
                if (objects.length > 0) {
                    int pos = (int) objects[0];
                    mPos = pos;
                    // The old category's rows are cleared before the refresh, so they are not
                    // shown while the new category loads.
                    serviceTypeTmpLists.clear();
                    adapter.notifyDataSetChanged();
                    type_id= serviceTypelists.get(pos).getId();
                    rsAddData.setTypeId(type_id);
                    rsAddData.setTypeName(serviceTypelists.get(pos).getName());
                    refreshLayout.autoRefresh();
                }
            }
        });
        if (pos != -1) {
            mAdapter.setSelectedList(pos);
        }
    }
    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Empty data gives an empty category list with no tags and no refresh. Otherwise the first
     * parsed category becomes the selected one, a refresh loads its services, and the tags are
     * built with index 0 preselected.
     */
    @Override
    public void showServiceTypelistData(String data) {
        if (TextUtils.isEmpty(data)) {
            serviceTypelists = new ArrayList<>();
        }else {
            LogUtils.i("print","showMobileSalesStatement:新版服务分类列表"+data);
            serviceTypelists= new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypeTmpList>>() {}.getType());
            // Gson can return null for a JSON null body; this check also skips an empty array.
            if (serviceTypelists!=null&&serviceTypelists.size()>0) {
                type_id= serviceTypelists.get(0).getId();
                rsAddData.setTypeId(type_id);
                rsAddData.setTypeName(serviceTypelists.get(0).getName());
                // autoRefresh runs onRefresh, which requests page 1 for the type_id set just
                // above.
                refreshLayout.autoRefresh();
                for (ServiceTypeTmpList data1 : serviceTypelists) {
                    saleTypes.add(data1.getName());
                }
                conf2(tv_right_flowlayout_pinzhong, saleTypes, 0);
            }
        }
    }

    /**
     * Requests page `page` of the selected category; the presenter answers through
     * showServiceListData.
     */
    private void getServiceList() {
        if (mPresenter!=null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act","service_list");
            hashMap.put("type_id",type_id);
            hashMap.put("p",page+"");
            hashMap.put("rollpage", pageSize+"");
            mPresenter.getServiceList(hashMap);
        }
    }
    /**
     * Same keys as getServiceList, but the presenter answers through loadMoreServiceListData, so
     * the rows are appended instead of replaced.
     */
    private void loadMoreServiceList() {
        if (mPresenter!=null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act","service_list");
            hashMap.put("type_id",type_id);
            hashMap.put("p",page+"");
            hashMap.put("rollpage", pageSize+"");
            mPresenter.loadMoreServiceList(hashMap);
        }
    }
    @Override
    public void showServiceListData(String data) {
        // On empty data the old rows are cleared and the refresh is finished.
        if (TextUtils.isEmpty(data)) {
            new ArrayList<>();
            serviceTypeTmpLists.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else {
            LogUtils.i("print","showMobileSalesStatement:新版服务列表"+data);
            ArrayList<ServiceTypeTmpList> lists =  new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypeTmpList>>() {}.getType());
            // Clearing the backing list and then calling addData replaces all rows with the parsed
            // page.
            serviceTypeTmpLists.clear();
            adapter.addData(lists);
            refreshLayout.finishRefresh();
        }
    }
    @Override
    public void loadMoreServiceListData(String data) {
        // The load-more indicator is stopped first, so it stops on every path below.
        refreshLayout.finishLoadMore();
        if (TextUtils.isEmpty(data)) {
            new ArrayList<>();
        }else {
            LogUtils.i("print","showMobileSalesStatement:新版服务列表"+data);
            ArrayList<ServiceTypeTmpList> lists =  new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypeTmpList>>() {}.getType());
            // A null or empty page leaves the existing rows unchanged.
            if (lists!=null&&lists.size()>0) {
                adapter.addData(lists);
            }
        }
    }
}
