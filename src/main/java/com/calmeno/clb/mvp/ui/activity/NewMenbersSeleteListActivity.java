/*
 * A member-search picker. Each edit of the search box asks the presenter for page 1 of matching
 * members. The JSON reply arrives in showSearchMember, which either replaces the adapter's list or
 * appends to it, and updates load-more state. Tapping an item's main view returns that member to
 * the caller and closes the screen. Paging state in indexs, nowNum and pageNumber is shared by
 * getData, the load-more listener and showSearchMember. Pull-to-refresh, the empty view and the
 * filter popup all lead back to a page-1 reload.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.calmeno.clb.di.component.DaggerNewMenbersListComponent;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenberSeleteListAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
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

public class NewMenbersSeleteListActivity extends BaseActivity<NewMenbersListPresenter> implements NewMenbersListContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(com.calmeno.clb.R.id.tv_member_save)
    TextView tvMemberSave;
    @BindView(com.calmeno.clb.R.id.tv_member_rest)
    TextView tvMemberRest;
    @BindView(com.calmeno.clb.R.id.rl_member_selete)
    RelativeLayout rlMemberSelete;
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Index handed to mAdapter.remove when showDeleteMenberState reports a successful delete.
     */
    private int positon=-1;
    /**
     * Ensures the refresh listener is registered only on the first initRecyclerView call.
     */
    private boolean isFirstEnter=true;
    private Dialog dialogDelet;

    /**
     * Request codes checked in onActivityResult; an OK result for either one triggers a refresh.
     */
    private static final int CODE_EDIT=2;
    private static final int CODE_ADD=3;

    /**
     * Size of the most recent page received; the load-more listener compares it with pageNumber to
     * decide whether more pages exist.
     */
    private int nowNum=0;
    /**
     * Current 1-based page number; getData sets it before requesting, and showSearchMember reads
     * it to choose between replacing and appending.
     */
    private int indexs=1;
    /**
     * Sent as rollpage; a reply shorter than this is treated as the last page.
     */
    private int pageNumber=10;
    NewMenberSeleteListAdapter mAdapter;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;

    private CustomPartShadowPopupView popupView;

    /**
     * Passed to the adapter when it is built and again on every result, and replaced by the filter
     * popup's selection.
     */
    private String type="1";

    private String type1="";

    /**
     * Set by the filter popup: "1" when the chosen label contains the ascending marker, "0" when
     * it contains the descending one.
     */
    String sort_type="0";

    /**
     * Label of the current sort choice, used as the popup's preselected entry.
     */
    String name_type="按加入时间升序";
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewMenbersListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_menbers_selete;
    }


    /**
     * Both tvAdd and tvFiltrate are hidden here, so the text chosen for tvAdd shows only if
     * something makes it visible later.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("选择会员");
        initRecyclerView();
        initSeleteEvent();
        tvAdd.setVisibility(View.GONE);
        tvFiltrate.setVisibility(View.GONE);

        if(AppUtils.isPad(this)){
            tvAdd.setText("确定选择");
        }else {
            tvAdd.setText("新增会员");
        }
        // The 500 ms delay lets the window finish laying out before focus is requested and the
        // soft keyboard is opened on the search box.
        clearSerach.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearSerach.requestFocus();
                KeyboardUtils.showSoftInput( clearSerach);
            }
        }, 500);

    }

    private void initSeleteEvent() {

    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        // Every edit, including clearing the box, restarts at page 1; empty text omits the keyword
        // parameter, so the unfiltered list is requested.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });

        if(isFirstEnter){
            isFirstEnter=false;
            // Re-fetches the same view the binding already stored in this field.
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
            //下拉刷新
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Closes the refresh header after 300 ms regardless of when the data request
                    // completes.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }
            });
        }
        // The adapter starts empty; data arrives only through showSearchMember.
        List<NewMenbersSearchResult> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMenberSeleteListAdapter(list,type);
        recyclerview.setAdapter(mAdapter);
        // Tapping the empty view starts the refresh animation and reloads page 1.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v->{
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // Paging rule: if the last page held 10 items (pageNumber 10), indexs goes from 1 to 2 and
        // page 2 is requested; if it held 7, paging is ended instead.
        mAdapter.setOnLoadMoreListener(()->{
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero-delay post runs getData after the load-more callback has returned, not
                // inside it.
                recyclerview.postDelayed(()->getData(indexs),0);
            }

        },recyclerview);
        mAdapter.setOnItemClickListener((adapter,view1,position)-> {

        });
        // Only a child click on the main view is handled; it returns the tapped entity under the
        // key "data" with RESULT_OK and finishes.
        mAdapter.setOnItemChildClickListener((adapter,view1,position)-> {
            NewMenbersSearchResult data = (NewMenbersSearchResult) adapter.getItem(position);
            switch (view1.getId()){
                case com.calmeno.clb.R.id.main:
                    Intent i=new Intent();
                    i.putExtra("data",data);
                    setResult(RESULT_OK,i);
                    finish();
                    break;

            }
        });
    }

    /**
     * 获取会员列表------
     */
    private void getData(int i){
        // Stores the page before building the request so showSearchMember can tell page 1 from
        // later pages. If the presenter is null, nothing is sent and indexs still changes.
        indexs=i;
        if(mPresenter!=null){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "scan_user");
            hashMap.put("p", indexs + "");
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                hashMap.put("keyword", keyword);
            }
            hashMap.put("rollpage", pageNumber + "");
            mPresenter.getSearchMember(AppUtils.getHashMapData(hashMap));
        }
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
    public void showDeleteMenberState(Boolean state) {
        if(state){
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    /**
     * 会员列表
     */
    @Override
    public void showMemberListData(String memberListData) {

    }

    @Override
    public void showShareShopList(String shareShopList) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only back and filter are acted on; clicks on nav_right, iv_qr_code and tv_add reach this
     * switch but match no case.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right, com.calmeno.clb.R.id.tv_filtrate, com.calmeno.clb.R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();break;
            case com.calmeno.clb.R.id.tv_filtrate:
                showPartShadow(view);break;

        }
    }

    /**
     * 筛选弹窗
     *
     */
    private void showPartShadow(View view) {
        // If the popup is already open, this only refreshes its preselected label and does not
        // reopen it.
        if (popupView != null && popupView.isShow()) {//判断弹窗显示状态
            popupView.setDuf(name_type);
            return;
        }
        // The popup is built once and then reused; it is anchored to the view that was first
        // clicked.
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();

                        }

                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {

                        }

                    }).asCustom(new CustomPartShadowPopupView(this, Constants.getMenberType(),name_type));
        }
        popupView.show();
        // The selection callback is set again on every show, replacing the previous one.
        popupView.setCustomPartShadow(new CustomPartShadowPopupView.CustomPartShadow() {
            @Override
            public void onCustomSelete(String data,String data1) {
                // For example, a label ending in the ascending marker, such as the default
                // name_type, sets sort_type to "1".
                if(data1.contains("升序")){
                    sort_type="1";
                }
                if(data1.contains("降序")){
                    sort_type="0";
                }
                Log.e("print", "onCustomSelete: "+sort_type);
                type=data;
                name_type=data1;
                if(refreshLayout!=null){
                    refreshLayout.autoRefresh();
                }

            }
        });
        popupView.setDuf(name_type);
    }
    /**
     * Only OK results for the edit or add request codes trigger a refresh; any other result code
     * is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode==CODE_EDIT || requestCode==CODE_ADD){
                if(refreshLayout!=null){
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    /**
     * Runs with the reply to the last getData call. Null or empty data is treated as an empty
     * page.
     */
    @Override
    public void showSearchMember(String data) {
        if (mAdapter == null) return;
        mAdapter.setType(type);
        List<NewMenbersSearchResult> newList = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {

        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + data);
            Gson gson = new Gson();
            newList = gson.fromJson(data, new TypeToken<List<NewMenbersSearchResult>>() {
            }.getType());
        }
        // Recorded before any early return, so the load-more check always sees the size of the
        // latest reply.
        nowNum = newList.size();
        if (indexs == 1) {
            if(newList.size()>0){
                Log.e("print", "showData: "+newList.size() );
                // If every received item is already in the list, judged by the entity's equals,
                // the list and load-more state are left unchanged.
                if(mAdapter.getData().containsAll(newList)){
                    Log.e("print", "showProductListData:新版会员列表 ");
                    return;
                }
                mAdapter.setNewData(newList);
                // A full first page leaves paging open; a shorter one ends it at once.
                if(newList.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }else {
                    mAdapter.loadMoreComplete();
                }

            }else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newList);
            }
        } else {
            // Later pages are appended; for example, 4 items at page 2 with pageNumber 10 are
            // added and paging then ends.
            if (newList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(newList);
                if(newList.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
}
