/*
 * Lists the second-level categories under one top-level category and lets the user add, rename and
 * delete them. initData reads the parent's index, name and id from the intent, then sets up the
 * refresh layout and the list. Each refresh asks the presenter for the whole category tree, and
 * setGoodsTypeResult shows only the children of the category at the stored index. Add, edit and
 * delete each build a request map and pass it to the presenter. The result callbacks show a toast
 * and, on success, call autoRefresh so the list reloads. pageNum is shared with the presenter
 * through setPageNum and read back on load-more.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.di.component.DaggerElemeClassifyChildrenComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeClassifyChildrenContract;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.presenter.ElemeClassifyChildrenPresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeClassifyChildrenAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 饿了么 二级分类
 */
public class ElemeClassifyChildrenActivity extends BaseActivity<ElemeClassifyChildrenPresenter> implements ElemeClassifyChildrenContract.View {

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
    /**
     * Starts empty. setGoodsTypeResult replaces all of its rows, and the row click handler reads
     * beans straight from its data list.
     */
    ElemeClassifyChildrenAdapter mAdapter;

    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;
    /**
     * Index of the parent in the response's top-level category list, taken from the "position"
     * extra. It falls back to 0 when the extra is missing.
     */
    int position = 0;
    /**
     * Page sent as "p" on load-more. It starts at 1 and changes only through setPageNum.
     */
    int pageNum = 1;
    /**
     * Sent as parent_category_id when adding a child: the parent's category_id, which the
     * launching intent carries as a string.
     */
    String categoryId;//当前页 父分类ID （当前二级分类的父级ID）
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElemeClassifyChildrenComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_eleme_classify_children;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        position = getIntent().getIntExtra("position",0);
        String categoryName = getIntent().getStringExtra("CategoryName");
        categoryId = getIntent().getStringExtra("category_id");
        navTitle.setText(categoryName);

        // The first request goes out here. The autoRefresh at the end of initRecyclerView then
        // sends another one through onRefresh.
        initRefresh();//初始化刷新
        initRefreshListener();
        initRecyclerView();

    }

    private void initRecyclerView() {
        //LinearLayoutManager 一行显示一条的布局管理器
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        List<ElemeGoodsTypeBean.CategorysBean.ChildrenBean> mData = new ArrayList<>();
        mAdapter = new ElemeClassifyChildrenAdapter(mData);
        recyclerview.setAdapter(mAdapter);

        setEmptyView();

        //设置分类条目的编辑、删除点击事件监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both cases index mAdapter.getData() with the adapter's row position. Inside this
                // listener that parameter shadows the activity's position field.
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_edit:
                        // Passes the bean held by the adapter, so the dialog prefills its name and
                        // later writes the new name into that same object.
                        showAddEditFenleiPop(true, mAdapter.getData().get(position));
                        break;
                    case com.calmeno.clb.R.id.tv_delete:
                        ElemeGoodsTypeBean.CategorysBean.ChildrenBean bean = mAdapter.getData().get(position);
                        dialogDelet = DialogUtil.showNewCommonConfirm(ElemeClassifyChildrenActivity.this, "提示",
                                "确认删除该分类吗？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("print", "onClick:删除" + position);
                                        dialogDelet.dismiss();
                                        // The row chosen when the dialog opened is deleted, even
                                        // if the list reloads while the dialog is open.
                                        requestDeleteData(bean);
                                    }
                                },"确定","取消");
                        break;
                }
            }
        });

        // autoRefresh shows the refresh header and fires onRefresh, which reaches the presenter
        // through initRefresh.
        refreshLayout.autoRefresh();//自动刷新
    }

    public void setEmptyView() {
        // Inflated with no parent because the adapter attaches it itself. The layout_empty child
        // is forced visible.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        // Tapping the empty view retries with the same refresh a pull would start.
        emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());//点击重试

        mAdapter.setEmptyView(emptyView);
    }


    public void initRefreshListener() {
        // Both gestures are on. A pull restarts at page 1, while a load-more sends the stored
        // pageNum (see refreshData).
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
        finish();
    }


    /**
     * These clicks arrive through the view binding's debouncing listeners, so rapid repeat taps on
     * back or add are filtered out.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.ll_add:
                showAddEditFenleiPop(false, null);
                break;
        }
    }


    /**
     * When isedit is true, bean must be non-null because the confirm handler writes the typed name
     * into it. When it is false, bean is null and the input starts empty.
     */
    public void showAddEditFenleiPop(boolean isedit, ElemeGoodsTypeBean.CategorysBean.ChildrenBean bean) {
        DialogUtil.showNewCommonEditDialog(this, isedit?"编辑分类":"新增分类", "请输入分类名称",bean!=null?bean.getName():"",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View edsearch) {
                        // The confirm listener receives the NewClearEditText itself, not a button,
                        // so the typed text is read by casting the view.
                        String content = ((NewClearEditText) edsearch).getText().toString();
                        // Empty input shows a failure message and returns before any request is
                        // built.
                        if (TextUtils.isEmpty(content)) {
                            DialogUtil.showFail("请输入分类名称");
                            return;
                        }
                        if(isedit){
                            // The new name is written into the adapter's bean first, and the
                            // update request then reads it back through bean.getName().
                            bean.setName(content);
                            requestAddEditData(true, null,bean);
                        }else {
                            requestAddEditData(false, content, null);
                        }
                    }
                }, "确定", "取消","2");
    }

    public void requestAddEditData(boolean b, String s, ElemeGoodsTypeBean.CategorysBean.ChildrenBean bean) {
        // b chooses update or add. For an update, s is ignored and bean supplies the id and name.
        // For an add, bean is ignored and s is the name.
        if (b) {
            //编辑
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "shop_updateCategory");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("shop_id", "0");
            map.put("category_id", bean.getCategory_id() + "");
            map.put("name", bean.getName());
            // Updates send a fixed rank, while adds derive one from the clock below.
            map.put("rank","14");
            mPresenter.requestAddEditData(map);
        } else {
            //新增
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "shop_addCategory");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("shop_id", "0");
            // Concatenating with "" turns a null categoryId into the text null instead of
            // throwing.
            map.put("parent_category_id", categoryId + "");
            map.put("name", s);
            // Takes the seconds since the epoch as decimal text and drops its first two
            // characters. For example, 1234567890 becomes "34567890", so a later add usually gets
            // a larger rank.
            map.put("rank", String.valueOf(System.currentTimeMillis()/1000).substring(2));
            mPresenter.requestAddEditData(map);
        }
    }

    public void refreshData(boolean b, int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "shop_category");
        map.put("token", UserManage.getInstance().getUser().getToken());
        // When b is true (a pull), page 1 is always requested and pageNum is ignored. When b is
        // false, the given page is sent.
        if (b) {
            map.put("p", "1");
        } else {
            map.put("p", pageNum + "");
        }
        // Asks for up to 100 entries per page.
        map.put("rollpage", "100");
        // b and pageNum go along so the presenter can tell a refresh from a load-more.
        mPresenter.requestGoodsTypeData(map, b,pageNum);
    }

    /**
     * Only the token and the category id are sent. The bean's other fields are not included.
     */
    public void requestDeleteData(ElemeGoodsTypeBean.CategorysBean.ChildrenBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "shop_deleteCategory");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("category_id",bean.getCategory_id()+"");
        mPresenter.requestDeleteData(map);
    }


    public void initRefresh() {
        refreshData(true, pageNum);
    }
    public void initLoadMore() {
        refreshData(false, pageNum);
    }

    @Override
    public void setGoodsTypeResult(ElemeGoodsTypeBean Bean,boolean b) {
        // 获取到了 一级分类 的数据，但是当前页显示 二级分类 数据
        if(Bean.getCategorys().size()>position){
            List<ElemeGoodsTypeBean.CategorysBean.ChildrenBean> children = Bean.getCategorys().get(position).getChildren();
            mAdapter.setNewData(children);
        }
    }
    @Override
    public int setPageNum(int pageNum) {
        // Contract hook that sets the page load-more will send next. It returns the stored value.
        this.pageNum = pageNum;
        return this.pageNum;
    }
    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }
    
    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getAddEditDataResult(boolean b) {
        // getDeleteDataResult follows the same pattern. On success, autoRefresh reloads the tree
        // so the new or renamed category appears.
        if(b){
            ToastUtils.s(this,"操作成功！");
            refreshLayout.autoRefresh();//返回一个结果出来后，刷新页面进行修改
        }else{
            ToastUtils.s(this,"操作失败！");
        }
    }

    @Override
    public void getDeleteDataResult(boolean b) {
        if(b){
            ToastUtils.s(this,"操作成功！");
            refreshLayout.autoRefresh();//返回一个结果出来后，刷新页面进行修改
        }else{
            ToastUtils.s(this,"操作失败！");
        }
    }
}
