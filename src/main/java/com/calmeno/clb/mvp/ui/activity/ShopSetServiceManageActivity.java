/*
 * Lists a shop's services with their commission rates for one group, with category tags, a keyword
 * search, paging and a dialog to edit one service's commission. Two presenters share the work: the
 * injected mPresenter loads the category tags, and mPresenter2, built by hand in
 * setupActivityComponent1, loads service pages and saves commissions. Every reload goes through
 * getData, which records the requested page in indexs. showSetProductOrServiceList then uses
 * indexs and the page size to decide whether to replace or append rows and whether more pages
 * remain. Changing the keyword or the tag, or coming back from an add screen, restarts at page 1.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerShopServiceManageComponent;
import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.NewPointSettingModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopSetServiceManage;
import com.calmeno.clb.mvp.presenter.NewPointSettingPresenter;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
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

public class ShopSetServiceManageActivity extends BaseActivity<ShopServiceManagePresenter> implements ShopServiceManageContract.View,NewPointSettingContract.View {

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
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Makes initRecyclerView set up the refresh listener and trigger the first auto refresh only
     * once.
     */
    private boolean isFirstEnter = true;
    /**
     * indexs is the page last requested, starting at 1. nowNum is the row count of the last
     * response. pageNumber is the page size sent as rollpage; a response shorter than it means no
     * further page.
     */
    private int indexs = 1, nowNum = 0, pageNumber = 10;
    ShopSetServiceManageAdapter mAdapter;
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;
    private final static int CODE_SCANNER = 4;
    private int positon = -1;
    /**
     * type_id is the category filter sent with every list request; empty means all categories,
     * matching the id given to the prepended 全部 tag.
     */
    private String type_id="",type="";
    /**
     * Group id from the launching intent, sent with both the list request and the commission
     * update.
     */
    String groupid="";
    /**
     * Kept in a field so the dialog's confirm handler can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopServiceManageComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Second presenter, for the point-setting contract; it stays null until
     * setupActivityComponent1 runs, and getData and the commission dialog do nothing while it is
     * null.
     */
    NewPointSettingPresenter mPresenter2;

    /**
     * Builds mPresenter2 from the application component's repository manager, error handler, image
     * loader and app manager, with this activity as its view.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new NewPointSettingPresenter(new NewPointSettingModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_shop_service_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("服务管理");
        // Must run before the text watcher and initRecyclerView below, because both lead to
        // getData, which needs mPresenter2.
        setupActivityComponent1();

        groupid= getIntent().getStringExtra("groupid");


        // The tags arrive later in showServiceTypelistData through the injected presenter.
        getServiceTypelist();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reloads from page 1 with the new keyword, including the setText from
                // a scan result.
                getData(1);
            }
        });
        //根据需求判断选择服务项目
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type")))
        {
            type= getIntent().getStringExtra("type");
            navTitle.setText("选择服务");
        }
        initRecyclerView();
    }

    //获取服务分类列表
    private void getServiceTypelist()
    {
        // Skipped when no presenter was injected, which leaves the tag bar empty.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(params));
        }
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Ends the refresh animation after 300 ms, apart from the request, then
                    // reloads the first page.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                }
            });
            // autoRefresh fires onRefresh above, which makes the first getData(1) call.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; rows arrive later through showSetProductOrServiceList.
        List<ShopSetServiceManage> mList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopSetServiceManageAdapter(mList);
        recyclerview.setAdapter(mAdapter);
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries loading the first page.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with pageNumber 10, a first page of 10 rows sets nowNum to 10, so load-more
            // asks for page 2. If page 2 returns 4 rows, nowNum becomes 4 and the next load-more
            // ends the list.
            if (nowNum < pageNumber) mAdapter.loadMoreEnd(true);
            else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view3, int position) -> {
            ShopSetServiceManage mData = (ShopSetServiceManage) adapter.getItem(position);
            switch (view3.getId()) {
                case com.calmeno.clb.R.id.tv_price_right:
                    // Opens an edit dialog prefilled with the service's current commission;
                    // confirming sends the typed value for this one service.
                    dialogDelet = DialogUtil.showNewCommonEditDialog(this, "[" + mData.getName() + "]提成设置", "请输入设置提成", mData.getCommission(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The confirm handler receives the dialog's edit field as its view, so
                            // its text is the new commission.
                            String edit=((NewClearEditText)view).getText().toString();
                            if (mPresenter2 != null) {
                                dialogDelet.dismiss();
                                HashMap<String, String> params = new HashMap<>();
                                params.put("act", "set_ser_com");
                                params.put("groupid", groupid);
                                // ids joins the service id and the new value with an underscore;
                                // for id 12 and input 15 it sends "12_15".
                                params.put("ids", mData.getId() + "_"+edit);
                                mPresenter2.setCsn(AppUtils.getHashMapData(params));
                            }
                        }
                    }, "确定", "取消", "4");

                    break;

            }
        });

    }

    private void getData(int indexs) {
        // Recording the page here lets showSetProductOrServiceList tell a fresh load (page 1) from
        // a page to append.
        this.indexs = indexs;
        if (mPresenter2 != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "ser_com_list");
            params.put("p",""+indexs);
            String kw=clearSerach.getText().toString();
            // The keyword is sent only when the search box has text; type_id and groupid are
            // always sent, with type_id empty for all categories.
            if (!TextUtils.isEmpty(kw))
            {
                params.put("keyword",kw);
            }
            params.put("type_id",type_id);
            params.put("groupid",groupid);
            params.put("rollpage",""+pageNumber);
            mPresenter2.getSetProductOrServiceList(AppUtils.getHashMapData(params));
        }
    }

    private void conRecyclerViewTaglayout(RecyclerView v, ArrayList<ServiceTypelist> list) {
        // Lays the tags out in one horizontal row.
        v.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        ServiceTypelistTagAdapter selectTagAdapter = new ServiceTypelistTagAdapter(list,v);
        v.setAdapter(selectTagAdapter);
        selectTagAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String id) {
                // Picking a tag stores its id as the filter and restarts through autoRefresh,
                // whose onRefresh loads page 1.
                type_id = id;
                if (refreshLayout != null) refreshLayout.autoRefresh();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Both add screens report back with CODE_ADD; after a successful return the list
            // reloads from page 1.
            if (requestCode == CODE_ADD || requestCode == CODE_EDIT) {
                getData(1);
            } else if (requestCode == CODE_SCANNER) {
                // The scanned code becomes the search keyword, and the text watcher then reloads
                // page 1.
                String code = data.getStringExtra("code");
                clearSerach.setText(code);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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
        // Binds the @BindView fields and the @OnClick handler to this activity's views once the
        // base onCreate has run.
        ButterKnife.bind(this);
    }


    /**
     * nav_right opens the category list and tv_add the add-service screen, both with CODE_ADD, so
     * a successful return reloads the list.
     */
    @OnClick({com.calmeno.clb.R.id.iv_qr_code, R.id.nav_back, com.calmeno.clb.R.id.nav_right, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.nav_right:
                startActivityForResult(new Intent(this, ServiceTypeListActivity.class), CODE_ADD);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, AddShopServiceActivity.class), CODE_ADD);
                break;
        }
    }

    @Override
    public void showdeleteShopServiceState(Boolean isSuccess) {
        if (isSuccess) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> list;
        if (TextUtils.isEmpty(data)) list = new ArrayList<>();
        else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {}.getType());
        }

        // An empty response hides the tag bar. Otherwise a 全部 tag with an empty id goes first, so
        // picking it clears the category filter.
        if (list.size()>0)
        {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist pro =new ServiceTypelist();
            pro.setIscheck(false);
            pro.setName("全部");
            pro.setId("");
            list.add(0,pro);
            conRecyclerViewTaglayout(recyclerViewTag,list);
        }else recyclerViewTag.setVisibility(View.GONE);
    }

    @Override
    public void showProductFrequentState(Boolean isSuccess) {

    }

    @Override
    public void showServiceListData(String data) {

    }

    @Override
    public void showSetCsn(Boolean isSuccess) {
        if (isSuccess)
        {
            DialogUtil.showCompleted("设置成功");
            // Reloads page 1 so the row shows the new commission.
            getData(1);
        }
    }

    @Override
    public void showSetProductOrServiceList(String data) {
        // Ignores responses that arrive before initRecyclerView has created the adapter.
        if (mAdapter == null) return;
        ArrayList<ShopSetServiceManage> list;
        if (TextUtils.isEmpty(data)) list = new ArrayList<>();
        else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ShopSetServiceManage>>() {}.getType());
        }
        // Stored for the load-more listener: fewer rows than pageNumber means the last page was
        // reached.
        nowNum = list.size();
        // Page 1 replaces all rows. Exactly pageNumber rows keeps load-more on; fewer rows or none
        // ends it. For example, 7 rows with pageNumber 10 are shown and paging ends.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() == pageNumber) mAdapter.loadMoreComplete();
                else mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended: a short page is added and then ends paging, and an empty
            // page just ends it.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) mAdapter.loadMoreEnd(true);
            } else mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Row adapter for services; each row shows the name, category, retail price, member price and
     * commission percentage.
     */
    private class ShopSetServiceManageAdapter extends BaseQuickAdapter<ShopSetServiceManage, BaseViewHolder> {
        public ShopSetServiceManageAdapter(List<ShopSetServiceManage> data) {
            super(com.calmeno.clb.R.layout.shopsetservicemanageadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopSetServiceManage item) {
            SelectableRoundedImageView iv_img = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_center_left = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tv_price_left = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tv_price_right = helper.getView(com.calmeno.clb.R.id.tv_price_right);
            // Registers the commission text as a child click target, so the activity's item-child
            // listener, which matches tv_price_right, opens the commission dialog.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_price_right);

            ImageUrl.setImageURL4(mContext, iv_img, "s", 0);
            tv_name.setText(item.getName());
            tv_center_left.setText(item.getType_name());
            tv_center_right.setText("零售价 " + item.getSell_price());
            tv_price_left.setText("会员价 " + item.getMember_price());
            tv_price_right.setText(item.getCommission() + " %");


        }
    }

}
