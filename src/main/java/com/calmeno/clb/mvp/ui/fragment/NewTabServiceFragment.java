/*
 * Shows a shop's service list with a keyword search box, a horizontal row of service-type tags and
 * pull-to-refresh paging, and routes add, edit, detail and delete actions. Setup is deferred: init
 * runs once, only after both setUserVisibleHint(true) and initData have happened, and then wires
 * the search watcher, builds the list and requests the type tags. Every list load goes through
 * getData, which records the requested page in indexs. The presenter answers through
 * showServiceListData, which reads indexs to decide between replacing and appending rows. The
 * keyword, the selected type_id and pageNumber together form each request, and permission checks
 * gate the overlays and each row action.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabServiceComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabServiceContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.NewTabServicePresenter;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;
import com.calmeno.clb.mvp.ui.adapter.NewServiceTabManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 服务首页类
 */
public class NewTabServiceFragment extends BaseFragment<NewTabServicePresenter> implements NewTabServiceContract.View {


    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(com.calmeno.clb.R.id.tv_more)
    TextView tvMore;
    @BindView(com.calmeno.clb.R.id.tv_img)
    TextView tvImg;

    @BindView(com.calmeno.clb.R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;

    NewServiceTabManageAdapter mAdapter;
    /**
     * Page currently requested or shown, starting at 1; getData overwrites it, and
     * showServiceListData compares it with 1 to choose between replacing and appending.
     */
    private int indexs=1;

    /**
     * Row count of the most recent response; the load-more listener treats fewer than pageNumber
     * rows as the last page.
     */
    private int nowNum= 0;
    /**
     * Page size sent as rollpage, and also the threshold for deciding whether another page may
     * exist.
     */
    private int pageNumber = 10;
    /**
     * Adapter index of the row whose delete was confirmed, read back in
     * showdeleteShopServiceState; it stays -1 until a delete is confirmed.
     */
    int positon=-1;
    Dialog dialogDelet;
    /**
     * Selected service type filter; it is empty until a tag is chosen, and the prepended 全部 tag
     * sets it back to empty.
     */
    private String type_id="";
    private boolean isFirstEnter = true,// 是否第一次进入
            isVisibleToUser,// 是否对用户可见
            isPrepared;// 标志位，View已经初始化完成
    /**
     * Time of the latest text change, compared in Splashhandler to tell whether typing has paused
     * for delayMillis.
     */
    long mill;
    //自定义延迟事件 毫秒
    long delayMillis = 1000;
    //自定义延迟线程
    Handler handler = new Handler();
    //自定义延迟执行事件
    Splashhandler splashhandler = new Splashhandler();

    View emptyView = null;

    @BindView(com.calmeno.clb.R.id.layout_access_new)
    RelativeLayout layoutAccessNew;


    public static NewTabServiceFragment newInstance() {
        NewTabServiceFragment fragment = new NewTabServiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which sets
        // mPresenter; the request helpers below do nothing while mPresenter is null.
        DaggerNewTabServiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so the overlays follow the current permission state; the empty
        // click listener makes the overlay clickable, so it consumes taps that land on it instead
        // of passing them on.
        if (!NewPermission.checkAccess2(getActivity(),"209")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }

        if (!NewPermission.checkAccess2(getActivity(), "248")) {
            layoutAccessNew.setVisibility(View.VISIBLE);
            layoutAccessNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            layoutAccessNew.setVisibility(View.GONE);
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // setUserVisibleHint may arrive before or after initData, so each records its half of the
        // condition and calls init; whichever comes second triggers the one-time setup.
        super.setUserVisibleHint(isVisibleToUser);
        // 视图不可见的时候，赋值为false
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        init();

    }

    public void init() {
        // 视图可见并且已经初始化完成并且第一次进入
        if (isVisibleToUser && isPrepared && isFirstEnter) {
            // 将第一次进入标志位设置为false
            isFirstEnter = false;
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit stamps mill and posts the same delayed task, and only a run that
                    // finds no newer edit within delayMillis loads page 1; for edits at 0 ms and
                    // 600 ms, the run at 1000 ms sees a 400 ms gap and skips, and the run at 1600
                    // ms sees 1000 ms and reloads.
                    mill=System.currentTimeMillis();
                    handler.postDelayed(splashhandler,delayMillis);
                }
            });
            initRecyclerView();
            getServiceTypelist();
        }
    }

    private void getServiceTypelist(){
        if(mPresenter!=null){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act","service_type_list");
            // The answer comes back through showServiceTypelistData, which builds the tag row.
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(hashMap));
        }
    }

    private void initRecyclerView() {
        ArrayList<ShopServiceManage> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewServiceTabManageAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(),1), com.calmeno.clb.R.color.divide_gray_color));

        // Inflated without a parent; the adapter shows it whenever the list is empty, and tapping
        // it reloads page 1.
        emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View view_empty = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        view_empty.setVisibility(View.VISIBLE);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the header animation after 300 ms, whenever the response arrives; the
                // reload itself is getData(1), which resets paging to the first page.
                refreshlayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });

        // Triggers onRefresh above, so the first page loads as soon as the list is set up.
        refreshLayout.autoRefresh();

        // Both calls end in a page-1 request: autoRefresh through onRefresh, and getData directly.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A full previous page (nowNum equal to pageNumber, 10) suggests more rows, so the
            // next page is requested; a short one, such as 7 rows, ends loading.
            if (nowNum <pageNumber) {
                //数据全部加载完毕
                mAdapter.loadMoreEnd(true);
            } else {
                //加载下一页
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // indexs is already incremented here and getData stores the same value back, so
                // showServiceListData sees a page above 1 and appends.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The item is captured here so that the delete confirmation later sends the id of the
            // row that was tapped.
            ShopServiceManage item = (ShopServiceManage) adapter.getItem(i);
            switch (view.getId()){
                case com.calmeno.clb.R.id.tv_edit://编辑
                    if(!NewPermission.checkAccess(getActivity(),"67")){
                        return;
                    }
                    Intent intent = new Intent(getContext(), AddShopServiceActivity.class);
                    intent.putExtra("data",item);
                    // Request code 3 equals CODE_EDIT, so a RESULT_OK return reloads page 1 in
                    // onActivityResult.
                    startActivityForResult(intent,3);
                    break;
                case com.calmeno.clb.R.id.tv_delete://删除
                    if(!NewPermission.checkAccess(getActivity(),"68")){
                        return;
                    }
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除服务", "是否删除该服务？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + i);
                            dialogDelet.dismiss();
                            // positon carries i to showdeleteShopServiceState, which removes that
                            // index once the server reports success.
                            positon=i;
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("act", "delete_service");
                            hashMap.put("id", item.getId());
                            mPresenter.deleteShopService(AppUtils.getHashMapData(hashMap));
                        }
                    }, "确定", "取消");
                    break;
                case com.calmeno.clb.R.id.tv_detail://详情
                    Intent intent1 = new Intent(getContext(), AddShopServiceActivity.class);
                    intent1.putExtra("data",item);
                    // The extra type "1" is the only difference from the edit intent; the activity
                    // is started without a result, so nothing reloads when it closes.
                    intent1.putExtra("type","1");
                    startActivity(intent1);
                    break;
            }
        });


    }

    private void getData(int page) {
        // Storing the page before the request is what lets showServiceListData know whether this
        // answer is the first page.
        this.indexs = page;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "service_list");
            hashMap.put("p", "" + this.indexs);
            String keyword = clearSerach.getText().toString();
            // An empty search box leaves keyword out entirely, while type_id is always sent, even
            // as an empty string.
            if (!TextUtils.isEmpty(keyword)) {
                hashMap.put("keyword", keyword);
            }
            hashMap.put("type_id", this.type_id);
            hashMap.put("rollpage", "" + pageNumber);

            mPresenter.getServiceList(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Replaces the tag row's layout manager and adapter on each call; choosing a tag stores its id
     * in type_id, and autoRefresh then reloads page 1 with that filter.
     */
    private void conRecyclerViewTaglayout(RecyclerView recyclerViewTags, ArrayList<ServiceTypelist> result){
        recyclerViewTags.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ServiceTypelistTagAdapter serviceTypelistTagAdapter = new ServiceTypelistTagAdapter(result,recyclerViewTags);
        recyclerViewTags.setAdapter(serviceTypelistTagAdapter);
        serviceTypelistTagAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String typeid) {
                type_id = typeid;
                if(refreshLayout!=null){
                    refreshLayout.autoRefresh();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns act; a cancelled add or edit leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // tv_more also starts its activity with CODE_ADD, so returning OK from the type
                // list lands here as well.
                case CODE_ADD:   //新增返回
                    getData(1);
                    break;
                case CODE_EDIT:  //编辑返回
                    getData(1);
                    break;

                case CODE_SCANNER:
                    // Putting the scanned code in the search box fires its TextWatcher, so the
                    // list reloads through the same one-second delay as typing.
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
            }
        }
    }

    @Override
    public void setData(Object data) {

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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Request codes checked in onActivityResult; the value 3 is also passed as a literal when the
     * edit screen is opened.
     */
    private static final int CODE_SCANNER = 4;


    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;

    @OnClick({com.calmeno.clb.R.id.iv_qr_code,R.id.tv_add,com.calmeno.clb.R.id.tv_more,com.calmeno.clb.R.id.tv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                Log.e("print", "ssss====新增服务: "+NewPermission.checkAccess(getActivity(),"190") );
                if(!NewPermission.checkAccess(getActivity(),"190")){
                    return;
                }
                Intent intent = new Intent(getContext(), AddShopServiceActivity.class);
                startActivityForResult(intent,CODE_ADD);
                break;
            case com.calmeno.clb.R.id.tv_more:
                if(!NewPermission.checkAccess(getActivity(),"70")){
                    return;
                }
                Intent intent1 = new Intent(getContext(), ServiceTypeListActivity.class);
                startActivityForResult(intent1,CODE_ADD);
                break;
        }
    }

    @Override
    public void showdeleteShopServiceState(Boolean state) {
        // Only a true state removes a row, using the index saved when the delete was confirmed; a
        // false state leaves the list unchanged and shows nothing.
        if(state){
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }


    @Override
    public void showServiceListData(String data) {
        // Returns early when an answer arrives before initRecyclerView has created the adapter.
        if(mAdapter==null){
            return;
        }
        ArrayList<ShopServiceManage> result;
        // An empty body counts as zero rows, so it ends paging just as an empty page would.
        if (TextUtils.isEmpty(data)) {
            result = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + data);
            result = new Gson().fromJson(data, new TypeToken<ArrayList<ShopServiceManage>>() {
            }.getType());
        }
        nowNum = result.size();
        // With pageNumber 10: page 1 with 10 rows replaces the list and keeps load-more; page 1
        // with 7 replaces it and ends load-more; page 1 with 0 shows the empty view and ends; page
        // 2 with 10 appends; page 2 with 3 appends and then ends; page 2 with 0 only ends.
        if (this.indexs == 1) {
            if (result.size() > 0) {
                Log.e("print", "showData: "+result.size() );
                mAdapter.setNewData(result);
                if (result.size() != pageNumber) {
                    //第一页如果不够pageNumber条数据，隐藏加载更多
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(result);
            }
        } else if (result.size() > 0) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(result);
            if (result.size() != pageNumber) {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            mAdapter.loadMoreEnd(true);
        }

    }

    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> result;
        if (TextUtils.isEmpty(data)) {
            result = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            result = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        // The tag row appears only when at least one type exists; 全部 with an empty id is then
        // inserted at index 0, so choosing it clears the type filter.
        if (result.size() > 0) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist typelistAll = new ServiceTypelist();
            typelistAll.setIscheck(false);
            typelistAll.setName("全部");
            typelistAll.setId("");
            result.add(0,typelistAll);
            conRecyclerViewTaglayout(recyclerViewTag,result);
        } else {
            recyclerViewTag.setVisibility(View.GONE);
        }

    }

    // 输入停止超过 delayMillis 后才刷新列表
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // Compares against the latest stamp, not the stamp of the edit that posted this run,
            // which is what turns many postings into one reload.
            if (System.currentTimeMillis()-mill >= delayMillis) {
                getData(1);
            }
        }
    }

}
