/*
 * Screen for listing, adding, renaming, reordering and deleting goods categories. Every action
 * builds a string form with an "act" name and the user's token and sends it through the presenter;
 * the presenter answers through the View callbacks at the bottom. List data comes from refreshData
 * and lands in setGoodsTypeResult, which feeds the adapter. Writes report back to
 * getAddEditDataResult or getDeleteDataResult, which show a toast and trigger a new refresh.
 * Moving a category up is a two-request swap: the isfirst flag and the position pair carried
 * through the presenter decide whether a success must send the second request.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.di.component.DaggerMeituanfenleiComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanfenleiContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.presenter.MeituanfenleiPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanfenleiAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MeituanfenleiActivity extends BaseLoadActivity<MeituanfenleiPresenter> implements MeituanfenleiContract.View {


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
     * Last list handed over by the presenter; the adapter's own data is what the rest of the class
     * reads.
     */
    private List<GoodsTypeBean> beans;
    MeituanfenleiAdapter mAdapter;
    /**
     * Page index reported by the presenter via setPageNum; a refresh always asks for page 1
     * regardless of this value.
     */
    private int pageNum = 1;
    private int pageNumber = 10;
    /**
     * True on the first request of an action, false on the second half of a swap;
     * getAddEditDataResult reads it to decide whether to send a follow-up request.
     */
    public boolean isfirst = true;
    private List<MeituanSelectGoodsBean> meituanSelectGoodsBeans;

    /**
     * Both the back arrow and the add row route here; add opens the dialog in create mode with no
     * category.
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

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanfenleiComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("\u5206\u7c7b\u7ba1\u7406");
        initRefreshListener();

        initRecyclerView();
    }

    Dialog dialogDelet;



    /**
     * Opens the same dialog for create and rename, prefilled with the current name only when a
     * category is given. An empty entry shows an error and sends nothing. Sort, position and
     * ppposition are all -1, so the result callback ends with a toast and refresh, not a swap.
     */
    public void showAddEditFenleiPop(boolean isedit, GoodsTypeBean goodsTypeBean) {
        DialogUtil.showNewCommonEditDialog(this, isedit ? "编辑分类" : "新增分类", "请输入分类名称",
                goodsTypeBean != null ? goodsTypeBean.getName() : "",view -> {
            // The callback receives the dialog's edit field as a View, so it is cast back to read
            // the typed name.
            String value = ((NewClearEditText) view).getText().toString();
            if (TextUtils.isEmpty(value)) {
                DialogUtil.showFail("请输入分类名称");
            } else{
                //执行更新分类
                if (isedit) {
                    requestAddEditData(true, value,goodsTypeBean, -1, -1, -1, true);
                } else {//新增
                    requestAddEditData(false, value, null,-1, -1, -1, true);
                }
            }
        },"确定","取消","2");
    }


    /**
     * Deletion identifies the category by name only, so two categories with the same name cannot
     * be told apart here.
     */
    public void requestDeleteData(GoodsTypeBean bean) {
        HashMap<String, String> form = new HashMap<>();
        form.put("act", "cat_delete");
        form.put("token", UserManage.getInstance().getUser().token);
        form.put("category_name", bean.getName());
        mPresenter.requestDeleteData(form);
    }

    /**
     * Sends one cat_update request for create, rename or a sequence change. sort is the new
     * sequence or -1 for a rename. position and ppposition are passed through the presenter
     * untouched so the result callback knows which rows took part. isfirst is stored on the field
     * before the request goes out.
     */
    public void requestAddEditData(boolean change, String name, GoodsTypeBean bean, int sort, int position, int ppposition, boolean isfirst) {
        this.isfirst = isfirst;
        if (change) {//编辑
            // Edit mode reads bean.getName(), so bean must be non-null whenever change is true.
            Log.d("requestAddEditData",bean.getName()+"  getName  ");
            HashMap<String, String> form = new HashMap<>();
            form.put("act", "cat_update");
            form.put("token", UserManage.getInstance().getUser().token);

            // A sort update resends the category's own code and name unchanged and only adds the
            // new sequence.
            if (sort!=-1){//更新排序：
                form.put("category_code", bean.getCode());
                form.put("category_name_origin", bean.getName());
                form.put("category_name", bean.getName());
            }else{//编辑：
                // A rename sends empty codes and identifies the category by its old name in
                // category_name_origin.
                form.put("category_code", "");
                form.put("category_code_origin", "");
                form.put("category_name_origin", bean.getName());
                form.put("category_name", name);
            }
            if (sort!=-1){
                form.put("sequence", sort + "");
            }
            mPresenter.requestAddEditData(form, position, ppposition);
        } else {//新增
            // A new category's code is the current time in milliseconds as text, which keeps codes
            // unique unless two are created within the same millisecond.
            String code = new Date().getTime() + "";
            HashMap<String, String> form = new HashMap<>();
            form.put("act", "cat_update");
            form.put("token", UserManage.getInstance().getUser().token);
            form.put("category_code", code);
            form.put("category_name", name);
            // The new category is placed after the last loaded row. For example, if the last row's
            // sequence is 7, the form carries "8"; an empty list starts at "0".
            if (mAdapter.getData().size() == 0) {
                form.put("sequence", "0");
            } else {
                form.put("sequence", (mAdapter.getData().get(mAdapter.getData().size() - 1).getSequence() + 1) + "");
            }
            mPresenter.requestAddEditData(form, position, ppposition);
        }


    }


    /**
     * Builds an empty adapter, attaches the row button handlers, then starts the first load.
     * autoRefresh goes last so the adapter exists before any result arrives.
     */
    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        List<GoodsTypeBean> list = new ArrayList<>();
        mAdapter = new MeituanfenleiAdapter(list);
        recyclerview.setAdapter(mAdapter);
        setEmptyView();

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_edit:
                    // Opens the dialog prefilled with this row's current name.
                    showAddEditFenleiPop(true, mAdapter.getData().get(position));
                    break;
                case com.calmeno.clb.R.id.iv_sort://上移
                    // Moving up swaps sequences with the row above; the top row has nothing above
                    // it, so it is ignored. For example, rows 0 and 1 have sequences 3 and 5.
                    // Tapping row 1 first sets row 1 to 3 with position 1 and ppposition 0. On
                    // success, getAddEditDataResult sets row 0 to 5, giving the order 1, 0.
                    if (position != 0) {
                        GoodsTypeBean goodsTypeBean = mAdapter.getData().get(position);
                        //更新排序：
                        requestAddEditData(true, null, goodsTypeBean, mAdapter.getData().get(position - 1).getSequence(), position, position-1, true);
                    }
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    // The row is taken when the delete button is tapped, so a reload while the
                    // dialog is open does not change which category is deleted.
                    GoodsTypeBean bean = mAdapter.getData().get(position);
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "提示", "\u786e\u8ba4\u5220\u9664\u8be5\u5206\u7c7b\u5417\uff1f",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("print", "onClick:\u5220\u9664" + position);
                                    dialogDelet.dismiss();

                                    requestDeleteData(bean);
                                }
                            }, "确定", "取消");
                    break;
            }
        });

        // Shows the refresh animation and calls onRefresh, which performs the first catList load.
        refreshLayout.autoRefresh();
    }



    //---------------分类列表------开始————

    public void setEmptyView() {
        //空状态
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        // The empty layout is forced visible. Tapping it retries the load, which is the only way
        // to recover from an empty result without pulling to refresh.
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(view);
    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // All categories come in one request of up to 1000 rows, so load more has nothing to fetch
        // and only stops its spinner.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    public void initRefresh() {
        refreshData(true, pageNum);
    }

    public void initLoadMore() {
        refreshData(false, pageNum);
    }


    /**
     * A refresh always requests page 1; otherwise the field pageNum is sent. The parameter pageNum
     * is only forwarded to the presenter. rollpage 1000 asks for all categories in one page.
     */
    public void refreshData(boolean isRefresh, int pageNum) {
        HashMap<String, String> listparam = new HashMap<>();
        listparam.put("act", "catList");
        listparam.put("token", UserManage.getInstance().getUser().getToken());
        if (isRefresh) {
            listparam.put("p", "1");
        } else {
            listparam.put("p", "" + this.pageNum);
        }
        listparam.put("rollpage", "1000");
        //请求接口：
        mPresenter.requestGoodsTypeData(listparam, isRefresh, pageNum);
    }

    //---------------分类列表------结束————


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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituanfenlei;
    }

    @Override
    public void setGoodsTypeResult(List<GoodsTypeBean> beans, boolean isRefresh) {
        // A refresh replaces the adapter's rows, while any other result appends them.
        this.beans = beans;

        if (isRefresh) {
            mAdapter.setNewData(beans);
        } else {
            mAdapter.addData(beans);
        }
    }

    //当前分页的页码
    @Override
    public int setPageNum(int pageNum) {
        // Stores the page number the presenter reports and echoes it back.
        this.pageNum = pageNum;
        return this.pageNum;
    }
    //刷新完成
    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }
    //完成加载更多
    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * On success this either sends the second half of a swap or finishes with a toast and reload.
     * A swap continues only when isfirst is still true and both positions are set. The follow-up
     * gives the row at ppposition the sequence of the row at position. The adapter has not
     * reloaded yet, so that is still the old value. Positions are swapped and isfirst is false, so
     * the next success ends the chain. A failure ends any swap after its first half.
     */
    @Override
    public void getAddEditDataResult(boolean result, int position, int ppposition) {
        if (result) {
            if (isfirst) {
                if (position != -1 && ppposition != -1) {
                    requestAddEditData(true, null, mAdapter.getData().get(ppposition), mAdapter.getData().get(position).getSequence() , ppposition, position, false);
                } else {
                    ToastUtils.s(MeituanfenleiActivity.this, "操作成功！");
                    refreshLayout.autoRefresh();
                }
            } else {
                ToastUtils.s(MeituanfenleiActivity.this, "操作成功！");
                refreshLayout.autoRefresh();
            }
        } else {
            ToastUtils.s(MeituanfenleiActivity.this, "操作失败！");
        }
    }

    @Override
    public void getDeleteDataResult(boolean result) {
        // Reloads the list so the deleted row disappears; a failure leaves the list as it is.
        if (result) {
            ToastUtils.s(this, "操作成功！");
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.s(this, "操作失败！");
        }
    }
}
