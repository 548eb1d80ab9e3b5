/*
 * Shows a paged, pull-to-refresh list of shop services, filtered by a horizontal row of
 * service-type tags and a search box, and lets the user edit, toggle "frequent", delete or pick a
 * service. Requests go from getData or getServiceTypelist to the presenter, which calls back
 * showServiceListData, showServiceTypelistData, showdeleteShopServiceState or
 * showProductFrequentState. Those callbacks share state with the request side: indexs says whether
 * a reply replaces or appends rows, nowNum gates load-more, type_id holds the chosen tag and
 * positon the row awaiting deletion. Picking a row returns an RsAddData to the caller with result
 * code 113.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerRsServiceManageComponent;
import com.calmeno.clb.mvp.contract.RsServiceManageContract;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.RsServiceManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.RsServiceManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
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

public class RsServiceManageActivity extends BaseActivity<RsServiceManagePresenter>
        implements RsServiceManageContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Makes initRecyclerView attach the refresh listener and trigger the first autoRefresh only
     * once.
     */
    private boolean isFirstEnter = true;

    /**
     * Written by getData before every request and read by showServiceListData: 1 replaces the
     * list, anything higher appends.
     */
    private int indexs = 1; // Currently on which page
    /**
     * Row count of the last reply. A value below pageNumber tells the load-more listener there are
     * no further pages.
     */
    private int nowNum = 0;
    /**
     * Sent as "rollpage" and compared with each reply's size to detect the last page.
     */
    private int pageNumber = 10; // page size

    RsServiceManageAdapter mAdapter;
    /**
     * Request codes checked in onActivityResult. tv_add starts its screen with the literal 2,
     * which matches CODE_ADD.
     */
    private static final int CODE_ADD = 2; // 添加
    private static final int CODE_EDIT = 3; // 修改
    private static final int CODE_SCANNER = 4; //条形码
    Dialog dialogDelet;
    /**
     * Row index saved when a delete is confirmed. showdeleteShopServiceState removes this row once
     * the server reports success.
     */
    int positon = -1;
    /**
     * Tag filter sent with every list request. It starts as "", the same id given to the "全部" tag.
     */
    private String type_id = "";
    private String type = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, and inject fills mPresenter
        // through RsServiceManageActivity_MembersInjector.
        DaggerRsServiceManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_rs_service_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan mode keeps the focused search box visible when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("服务管理");
        navRight.setText("分类管理");
        // Hidden, so the nav_right branch in onViewClicked cannot be reached from this screen as
        // laid out.
        navRight.setVisibility(View.GONE);
        // Requested before the list; the tag row is built only when showServiceTypelistData
        // receives the reply.
        getServiceTypelist();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit reloads page 1 with the new keyword, so each keystroke sends a request. A
            // scanned code set in onActivityResult also reaches the list through this path.
            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
        // A non-empty "type" extra is stored and switches the title to the selection wording.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            navTitle.setText("选择服务");
        }
        initRecyclerView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Only checks the message is non-null. Nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are set only after this call, so view access must not come before
        // it.
        ButterKnife.bind(this);
    }

    private void getServiceTypelist() {
        // Skips the request silently if injection has not supplied a presenter.
        if (mPresenter != null) {
            HashMap<String, String> objectHashMap = new HashMap<>();
            objectHashMap.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(objectHashMap));
        }
    }


    private void initRecyclerView() {
        // The refresh listener and initial load are set up only on the first call. The adapter
        // below is rebuilt on every call.
        if (isFirstEnter) {
            isFirstEnter = false;
            // Looks up the same id that ButterKnife already bound.
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not the data has arrived.
                    refreshLayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }


            });
            // Fires onRefresh, which calls getData(1). This is the screen's initial list load.
            refreshLayout.autoRefresh();

        }
        ArrayList<ShopServiceManage> mDatas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RsServiceManageAdapter(mDatas);
        recyclerview.setAdapter(mAdapter);
        // Empty-state view. Tapping it restarts the refresh and asks for page 1.
        View inflate = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: a last reply of 7 rows ends paging; a reply of 10 moves
            // indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero delay still defers the request until the current load-more callback has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) ->
                Log.e("print", "initRecyclerView: 加载更多"));


        // The row's data object is fetched by position first; each branch then acts on it
        // according to the clicked child view.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopServiceManage item = (ShopServiceManage) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_edit:
                    Intent intent = new Intent(this, AddShopServiceActivity.class);
                    intent.putExtra("data", item);
                    // The row travels as the "data" extra. An OK result comes back as CODE_EDIT
                    // and reloads page 1.
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_changyong:
                    HashMap<String, String> objectHashMap = new HashMap<>();
                    objectHashMap.put("act", "switch_product_frequent");
                    // Flips the flag: is_frequent "1" sends type "2", and any other value sends
                    // type "1". The reply reaches showProductFrequentState.
                    if (item.getIs_frequent().equals("1")) {
                        objectHashMap.put("type", "2");
                    } else {
                        objectHashMap.put("type", "1");
                    }
                    objectHashMap.put("serids", item.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(objectHashMap));
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除品种"
                            , "是否删除该品种？"
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("print", "onClick:删除" + position);
                                    dialogDelet.dismiss();
                                    // The index is stored only on confirm, so cancelling leaves
                                    // positon as it was.
                                    positon = position;
                                    HashMap<String, String> objectHashMap = new HashMap<>();
                                    objectHashMap.put("act", "delete_service");
                                    objectHashMap.put("id", item.getId()); //产品id
                                    mPresenter.deleteShopService(AppUtils.getHashMapData(objectHashMap));
                                }
                            }, "确定", "取消"
                    );
                    break;
                // Tapping the row body returns its type and project ids and names to the caller
                // with result code 113, not RESULT_OK, then closes.
                case com.calmeno.clb.R.id.main:
                    Intent intent1 = new Intent();
                    RsAddData rsAddData = new RsAddData();
                    rsAddData.setTypeId(item.getType_id());
                    rsAddData.setTypeName(item.getType_name());
                    rsAddData.setProjectId(item.getId());
                    rsAddData.setProjectName(item.getName());
                    intent1.putExtra("data", rsAddData);
                    setResult(113, intent1);
                    finish();
                    break;
            }
        });
    }

    private void getData(int i) {
        // Stored before the request so the reply handler knows whether this was page 1.
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> objectHashMap = new HashMap<>();
            objectHashMap.put("act", "service_list");
            objectHashMap.put("p", "" + indexs);
            String searchData = clearSerach.getText().toString();
            // The keyword is omitted when the box is empty, while type_id is always sent. Example:
            // page 2, text "abc", no tag gives p=2, keyword=abc, type_id="", rollpage=10.
            if (!TextUtils.isEmpty(searchData)) {
                objectHashMap.put("keyword", searchData);
            }
            objectHashMap.put("type_id", type_id);
            objectHashMap.put("rollpage", "" + pageNumber);
            mPresenter.getServiceList(AppUtils.getHashMapData(objectHashMap));

        }
    }


    /**
     * Builds a horizontal tag list with a new adapter on each call. Choosing a tag stores its id
     * in type_id and triggers a refresh, which reloads page 1 with that filter.
     */
    private void conRecyclerViewTaglayout(RecyclerView recyclerViewTag, ArrayList<ServiceTypelist> mTagDatas) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTag.setLayoutManager(linearLayoutManager);
        ServiceTypelistTagAdapter serviceTypelistTagAdapter = new ServiceTypelistTagAdapter(mTagDatas, recyclerViewTag);
        recyclerViewTag.setAdapter(serviceTypelistTagAdapter);
        serviceTypelistTagAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String strData) {
                type_id = strData;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;
                case CODE_SCANNER:
                    // Assumes a scanner result carries an Intent. Setting the text fires the
                    // search watcher, which reloads page 1.
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
            }
        }
    }

    @OnClick({com.calmeno.clb.R.id.nav_right, R.id.nav_back, com.calmeno.clb.R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.nav_right:
                // Opened with CODE_ADD, so an OK return reloads page 1.
                startActivityForResult(new Intent(this, ServiceTypeListActivity.class), CODE_ADD);
                //添加服务分类
                break;
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.iv_qr_code:
                //条形码
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_add:
                //立即添加服务
                startActivityForResult(new Intent(this, AddShopServiceActivity.class), 2);
                break;
        }
    }

    @Override
    public void showdeleteShopServiceState(Boolean data) {
        // Only a confirmed success removes the row, using the index saved in the confirm dialog.
        if (data) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    @Override
    public void showServiceListData(String data) {
        // Drops replies that arrive before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        ArrayList<ShopServiceManage> mDatas;
        if (TextUtils.isEmpty(data)) {
            mDatas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + data);
            mDatas = new Gson().fromJson(data, new TypeToken<ArrayList<ShopServiceManage>>() {
            }.getType());
        }
        // Recorded before branching so the next load-more check sees this reply's size.
        nowNum = mDatas.size();
        // Page 1 replaces the rows and later pages append them. Example: page 1 returns 10 rows,
        // so more loading is allowed; page 2 returns 4, which are appended and paging ends.
        if (indexs == 1) {
            if (mDatas.size() > 0) {
                Log.e("print", "showData: " + mDatas.size());
                mAdapter.setNewData(mDatas);
                if (mDatas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mDatas);
            }
        } else {
            if (mDatas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mDatas);
                if (mDatas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }


    }

    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> mDatas;
        if (TextUtils.isEmpty(data)) {
            mDatas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            mDatas = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        // A synthetic "全部" tag with id "" is put first, so 3 server types yield 4 tags. With no
        // types the row is hidden and no tag adapter is built.
        if (mDatas.size() > 0) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist serviceTypelist = new ServiceTypelist();
            serviceTypelist.setIscheck(false);
            serviceTypelist.setName("全部");
            serviceTypelist.setId("");
            mDatas.add(0, serviceTypelist);
            conRecyclerViewTaglayout(recyclerViewTag, mDatas);
        } else {
            recyclerViewTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductFrequentState(Boolean data) {
        // Reloads page 1 so the toggled flag shows. This also resets paging to the first page.
        if (data) {
            getData(1);
        }
    }


}
