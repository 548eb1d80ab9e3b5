/*
 * Lists the shop's top-level categories and lets the user add, rename, delete and reorder them. A
 * pull-down refresh or a load-more calls refreshData, which builds a request for the presenter.
 * The presenter answers through setGoodsTypeResult, setPageNum and finishRefresh or
 * finishLoadMore. Add, edit, delete and reorder requests report back through getAddEditDataResult
 * or getDeleteDataResult, and on success these call autoRefresh so the list reloads from the
 * server. Tapping a row opens ElemeClassifyChildrenActivity with the row's position, category id
 * and name.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.di.component.DaggerElemeClassifyComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeClassifyContract;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.presenter.ElemeClassifyPresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeClassifyAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ElemeClassifyActivity extends BaseActivity<ElemeClassifyPresenter> implements ElemeClassifyContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;

    /**
     * Holds the last response passed to setGoodsTypeResult.
     */
    ElemeGoodsTypeBean mElemeGoodsTypeBean;

    /**
     * Set only by the presenter through setPageNum; this class never increments it.
     */
    private int pageNum = 1;
    /**
     * Sent as rollpage with every list request, whether refresh or load-more.
     */
    private int pageNumber = 100;
    ElemeClassifyAdapter mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElemeClassifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a light status bar using the newnav_white color, then returns the layout id for the
        // base class to use.
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        return com.calmeno.clb.R.layout.activity_eleme_classify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("分类管理");
        // The listener must be registered before initRecyclerView, because that method ends with
        // autoRefresh and the first load runs through onRefresh.
        initRefreshListener();
        initRecyclerView();

    }

    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                // nav_back is also bound to this handler, so a tap finishes the activity directly.
                finish();
                break;
            case com.calmeno.clb.R.id.ll_add:
                // Add mode uses a null bean, which leaves the dialog's name field empty.
                showAddEditFenleiPop(false, null);
                break;

        }
    }


    //下拉刷新
    //上拉加载更多
    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        //填充各个监听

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

    private void initRecyclerView() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows appear only when setGoodsTypeResult replaces its data.
        List<ElemeGoodsTypeBean.CategorysBean> data = new ArrayList<>();

        mAdapter = new ElemeClassifyAdapter(data);
        recyclerview.setAdapter(mAdapter);
        // Must run after the adapter exists, because the empty view is attached to mAdapter.
        setEmptyView();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap on a row and a tap on its main child view open the same screen with the
                // same three extras.
                ElemeGoodsTypeBean.CategorysBean mUserOrdersBean = (ElemeGoodsTypeBean.CategorysBean) adapter.getData().get(position);
                //跳转到子分类页面
                Intent mIntent = new Intent(ElemeClassifyActivity.this.getContext(), ElemeClassifyChildrenActivity.class);
                mIntent.putExtra("position", position);
                mIntent.putExtra("category_id", mUserOrdersBean.getCategory_id());
                mIntent.putExtra("CategoryName", mUserOrdersBean.getName());
                startActivity(mIntent);

            }
        });


        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();

            // The bean is captured here, so each branch below works on this object even if
            // setNewData later replaces the list.
            ElemeGoodsTypeBean.CategorysBean data1 = (ElemeGoodsTypeBean.CategorysBean) adapter.getData().get(position);

            switch (i) {
                case com.calmeno.clb.R.id.main:
                    Intent mIntent = new Intent(ElemeClassifyActivity.this.getContext(), ElemeClassifyChildrenActivity.class);
                    mIntent.putExtra("position", position);
                    mIntent.putExtra("category_id", data1.getCategory_id());
                    mIntent.putExtra("CategoryName", data1.getName());
                    startActivity(mIntent);
                    break;
                case com.calmeno.clb.R.id.tv_edit://编辑
                    // Passes the adapter's own bean, so the dialog changes that object in place
                    // before it sends the update.
                    showAddEditFenleiPop(true, mAdapter.getData().get(position));
                    break;
                case com.calmeno.clb.R.id.tv_delete://删除
                    // The dialog is kept in a field so the anonymous confirm handler can dismiss
                    // it.
                    dialogDelet = DialogUtil.showNewCommonConfirm(this,
                            "提示",
                            "确认删除该分类吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("print", "onClick:删除" + position);
                                    dialogDelet.dismiss();
                                    // The item chosen when the dialog opened is deleted, even if
                                    // the list reloads while the dialog is open.
                                    requestDeleteData(data1);
                                }
                            },
                            "确定", "取消");
                    break;

                case com.calmeno.clb.R.id.iv_sort:
                    //与前一个交换排序    rank


                    ElemeGoodsTypeBean.CategorysBean beforBean = (ElemeGoodsTypeBean.CategorysBean) adapter.getData().get(position - 1);//上一个
                    int rank = data1.getRank();
                    data1.setRank(beforBean.getRank());
                    beforBean.setRank(rank);
                    requestAddEditData(true, null, data1);
                    requestAddEditData(true, null, beforBean);

                    break;
            }
        });


        // Starts the first load as soon as the list is ready; the refresh header shows while it
        // runs.
        refreshLayout.autoRefresh();
    }

    //下拉刷新
    public void initRefresh() {
        refreshData(true, pageNum);
    }

    //    上拉加载
    public void initLoadMore() {
        // Requests the page the presenter last stored through setPageNum.
        refreshData(false, pageNum);
    }


    public void setEmptyView() {
        // Inflated with no parent, since the adapter attaches it; layout_empty is forced visible,
        // and a tap on it starts another refresh.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
    }


    public void refreshData(boolean isRefresh, int pageNum) {
        HashMap<String, String> par = new HashMap<>();
        par.put("act", "shop_category");
        par.put("token", UserManage.getInstance().getUser().getToken());
        // A refresh always asks the server for page 1; a load-more asks for the stored page.
        if (isRefresh) {//下拉刷新时从第1页开始
            par.put("p", "1");
        } else {
            par.put("p", pageNum + "");
        }
        par.put("rollpage", pageNumber + "");

        // The presenter gets isRefresh and the stored pageNum unchanged, even when p was forced to
        // 1.
        mPresenter.requestGoodsTypeData(par, isRefresh, pageNum);

    }

    Dialog dialogDelet;

    //    isedit false 新增  true 编辑
    public void showAddEditFenleiPop(boolean isedit, ElemeGoodsTypeBean.CategorysBean mCategorysBean) {

        // When editing, the field is prefilled with the bean's name; otherwise it starts empty.
        // The click listener receives the NewClearEditText as its view and casts it to read the
        // text.
        DialogUtil.showNewCommonEditDialog(this,
                isedit ? "编辑分类" : "新增分类",
                "请输入分类名称",
                mCategorysBean != null ? mCategorysBean.getName() : "",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String str = ((NewClearEditText) v).getText().toString();
                        // An empty name is refused with a message and no request is sent; a name
                        // of spaces only passes this check.
                        if (TextUtils.isEmpty(str)){
                            DialogUtil.showFail("请输入分类名称");
                            return;
                        }
                        if (isedit){
                            // The loaded bean is renamed before the server answers, so it holds
                            // the new name locally even if the update fails, until the next
                            // refresh.
                            mCategorysBean.setName(str);
                            requestAddEditData(true,null,mCategorysBean);
                        }else{
                            requestAddEditData(false,str,null);
                        }
                    }
                },
                "确定", "取消","2");

    }

    //删除
    public void requestDeleteData(ElemeGoodsTypeBean.CategorysBean bean) {
        // Deletes by category id only; the reload after a successful delete comes from
        // getDeleteDataResult.
        HashMap<String, String> par = new HashMap<>();
        par.put("act", "shop_deleteCategory");
        par.put("token", UserManage.getInstance().getUser().token);
        par.put("category_id", bean.getCategory_id() + "");
        mPresenter.requestDeleteData(par);

    }

    /**
     * @param isEdit 新增还是编辑
     * @param name   新增的分类名称
     * @param bean   编辑传过来的的分类数据
     */
    public void requestAddEditData(boolean isEdit, String name, ElemeGoodsTypeBean.CategorysBean bean) {

        if (isEdit) {
            //编辑
            HashMap<String, String> par = new HashMap<>();
            // Sends the bean's current name and rank; both the rename and the reorder paths use
            // this one branch.
            par.put("act", "shop_updateCategory");
            par.put("token", UserManage.getInstance().getUser().token);
            par.put("shop_id", "0");
            par.put("category_id", bean.getCategory_id() + "");
            par.put("name", bean.getName());
            par.put("rank", bean.getRank() + "");
            mPresenter.requestAddEditData(par);

        } else {
            //新增

            int rank = 1;

            // A new category's rank is one more than the highest loaded rank, or 1 when nothing is
            // loaded. For example, loaded ranks 3, 1, 7 give 8. The sort works on a copy of the
            // loaded list.
            if (mAdapter.getData().size() > 0) {
                // Sorts a copy, so the adapter's display order is left unchanged.
                List<ElemeGoodsTypeBean.CategorysBean> sorted = new ArrayList<>(mAdapter.getData());
                Collections.sort(sorted, (o1, o2) -> Integer.compare(o1.getRank(), o2.getRank()));//将rank进行从小到大排序
                rank = sorted.get(sorted.size() - 1).getRank() + 1;
            }
            HashMap<String, String> par = new HashMap<>();
            par.put("act", "shop_addCategory");
            par.put("token", UserManage.getInstance().getUser().token);
            par.put("shop_id", "0");
            par.put("parent_category_id", "0");
            par.put("name", name);
            par.put("rank", String.valueOf(rank));
            mPresenter.requestAddEditData(par);

        }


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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setGoodsTypeResult(ElemeGoodsTypeBean mElemeGoodsTypeBean, boolean isRefresh) {
        this.mElemeGoodsTypeBean = mElemeGoodsTypeBean;
        // setNewData replaces the whole list with this response's categories, so a load-more
        // result replaces the rows rather than adding to them, whatever isRefresh says.
        mAdapter.setNewData(mElemeGoodsTypeBean.getCategorys());
    }

    @Override
    public int setPageNum(int pageNum) {
        // Stores the page that the next load-more will request and returns the same value.
        this.pageNum = pageNum;
        return pageNum;
    }

    @Override
    public void finishRefresh() {
        // Stops the refresh header's animation; until the presenter calls this, the header keeps
        // showing.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more footer's animation, in the same way finishRefresh does for the
        // header.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getAddEditDataResult(boolean b) {
        // On success, autoRefresh re-enters onRefresh and reloads page 1; on failure only a toast
        // is shown and the current rows stay.
        if (b) {
            ToastUtils.s(ElemeClassifyActivity.this, "操作成功！");
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.s(ElemeClassifyActivity.this, "操作失败！");
        }

    }

    @Override
    public void getDeleteDataResult(boolean b) {

        // Same handling as add and edit: on success the list reloads from page 1, on failure a
        // toast is shown.
        if (b) {
            ToastUtils.s(ElemeClassifyActivity.this, "操作成功！");
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.s(ElemeClassifyActivity.this, "操作失败！");
        }

    }
}
