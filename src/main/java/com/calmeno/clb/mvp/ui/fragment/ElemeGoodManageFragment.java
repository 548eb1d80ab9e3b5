/*
 * Shows a paged list of store goods and lets the user bind, unbind, list, unlist, edit or delete
 * each one. initData registers with EventBus, wires the pull-to-refresh listener and the adapter,
 * then starts loading. Refresh and load-more both go through refreshData, which builds a request
 * map for the presenter. The presenter answers through the View callbacks: setGoodsDetailResult
 * fills the adapter, setPageNum sets the page that load-more sends, and a successful status change
 * or delete triggers autoRefresh, which comes back through onRefresh. Search terms and category
 * arrive as sticky events, and a 20-second timer closes a loading dialog left open.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerElemeGoodManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeGoodManageContract;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.presenter.ElemeGoodManagePresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeEditGoodBindActivity;
import com.calmeno.clb.mvp.ui.adapter.ElemeGoodManagerAdapter;
import com.calmeno.clb.mvp.ui.event.ElemeBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.ElemeGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.ElemeGoodTypeEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class ElemeGoodManageFragment extends BaseFragment<ElemeGoodManagePresenter> implements ElemeGoodManageContract.View{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Only setPageNum changes this value, so load-more sends whatever page the presenter last set,
     * while refreshData always sends page 1 on refresh.
     */
    private int pageNum = 1;
    /**
     * Rows per page, sent as rollpage.
     */
    private int pageNumber = 10;
    private String mParam1;
    String param1 = "";
    List<ElemeGoodManageBean> mElemeGoodManageBeanList;
    ElemeGoodManagerAdapter mAdapter;
    private Dialog loadingDialog;
    private String keywords = "";//搜索关键字
    /**
     * Only getOrderListData sends the category; the goods request in refreshData does not use it.
     */
    private String goodsclassname = null;//分类名称




    /**
     * Because the subscriber is sticky, a search posted before this fragment registers is still
     * delivered when initData registers. The handler stores the keywords and category, then
     * reloads from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(ElemeGoodManagerEvent event) {
        keywords = event.getKeywords();
        goodsclassname = event.getGoodclass();
        initRefresh();

    }

    /**
     * This handler keeps the current keywords and requests the custom-SKU list for the category,
     * rather than refreshing the goods list as the search event does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(ElemeGoodTypeEvent event) {
        goodsclassname = event.getGoodclass();
        getOrderListData(goodsclassname);
    }

    /**
     * Always asks for page 1 with refresh set to true. If no category has arrived yet, null is
     * stored in the map, which HashMap accepts.
     */
    private void getOrderListData(String goodsclassname) {
        Map<String, String> params = new HashMap<>();
        params.put("act", "customsku_list");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("category_name", goodsclassname);
        mPresenter.getOrderListData(params, true, 1);
    }


    /**
     * The value stored under args_param becomes param1 in initData. When it is non-empty,
     * refreshData sends it as the enabled filter.
     */
    public static ElemeGoodManageFragment newInstance(String param1) {
        ElemeGoodManageFragment fragment = new ElemeGoodManageFragment();
        Bundle args = new Bundle();
        args.putString("args_param", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerElemeGoodManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_eleme_good_manage, container, false);
    }

    /**
     * Only MessageEvent id 1 reloads the list. The null check skips the reload when the refresh
     * layout is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getId() == 1) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }

    }

    /**
     * Registering first lets a pending sticky search or category event arrive at once. The refresh
     * listener has to be set before initRecyclerView, because its autoRefresh call later fires
     * onRefresh. The first open therefore triggers both that load and the direct initRefresh load
     * below.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            param1 = getArguments().getString("args_param");
        }
        KLog.d("param1", ">>>>" + param1);
        initRefreshListener();
        initRecyclerView();
        initRefresh();
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        List<ElemeGoodManageBean> list = new ArrayList<>();
        recyclerview.setAdapter(mAdapter = new ElemeGoodManagerAdapter(list));
        setEmptyView();
        // The clicked child view's id picks the action. bean is read here, so the delete
        // confirmation still targets this row's SKU even if the list changes before the user
        // confirms.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ElemeGoodManageBean bean = (ElemeGoodManageBean) adapter.getData().get(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_bind://绑定,解绑
                    String trim = ((TextView) view).getText().toString();
                    // The label decides the direction. The text 绑定 posts a bind event; any other
                    // label posts an unbind event. Both events carry the row's bean.
                    if (trim.equals("绑定")){//绑定
                        EventBus.getDefault().post(new ElemeBindGoodEvent(mAdapter.getData().get(position), true));
                    }else {
                        EventBus.getDefault().post(new ElemeBindGoodEvent(mAdapter.getData().get(position), false));//解绑
                    }
                    break;
                case com.calmeno.clb.R.id.tv_sole_state://上架/下架
                    // The label is passed unchanged, and requestSwitchGoodStatus turns it into a
                    // status code.
                    String status = ((TextView) view).getText().toString();
                    requestSwitchGoodStatus(status, bean.getSku_id());
                    break;
                case com.calmeno.clb.R.id.tv_edit://编辑
                    // The editor receives isedit as the string true, plus the whole row serialized
                    // by Gson under the meituangood key.
                    Intent intent = new Intent(getContext(),ElemeEditGoodBindActivity.class);
                    intent.putExtra("isedit","true");
                    intent.putExtra("meituangood",new Gson().toJson(adapter.getData().get(position)));
                    startActivity(intent);
                    break;
                case com.calmeno.clb.R.id.tv_delete://删除
                    // dialogDelet is kept in a field so the confirm listener can reach it.
                    // Confirming dismisses the dialog first, then sends the delete request for the
                    // captured SKU.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除商品", "您是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            requestDeleteGoodsByCode(bean.getSku_id());

                        }
                    }, "确定", "取消");
                    break;
            }
        });
        //自动刷新
        refreshLayout.autoRefresh();

    }
    /**
     * The empty view is inflated with no parent and given to the adapter. Tapping it retries the
     * load through autoRefresh.
     */
    public void setEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(view);
    }
    /**
     * Pulling down calls initRefresh and pulling up calls initLoadMore, and both end in
     * refreshData.
     */
    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    public void initRefresh() {
        refreshData(true, pageNum, keywords);
    }


    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
    }

    /**
     * Builds the goods request. keyworks is sent as both keyword and upc, get_uncate is always
     * empty, and p is 1 on refresh or page otherwise. For example, a load-more after setPageNum(3)
     * sends p=3 with rollpage=10. isRefresh and page also go to the presenter so it can tell a
     * replace from an append.
     */
    public void refreshData(boolean isRefresh, int page, String keyworks) {
        KLog.d("patam1", ">>>>" + param1);
        Map<String, String> map = new HashMap<>();
        map.put("act", "goodsList");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("keyword", keyworks);
        map.put("upc", keyworks);
        map.put("get_uncate", "");
        // enabled is sent only when the fragment arguments supplied a non-empty param1.
        if (!StringUtils.isEmpty(param1)) {
            map.put("enabled", param1);
        }
        if (isRefresh) {
            map.put("p", "1");
        } else {
            map.put("p", "" + page);
        }
        map.put("rollpage", "" + pageNumber);

        mPresenter.getGoodsDetailData(map,isRefresh,page);


    }

    Dialog dialogDelet;
    //删除商品


    public void requestDeleteGoodsByCode(String sku_id) {
        Map<String, String> map = new HashMap<>();
        map.put("act", "sku_delete");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("sku_id", sku_id);
        mPresenter.requestDeleteGoodsByCode(map);
    }

    //商品上下架
    public void requestSwitchGoodStatus(String trim, String sku_id) {
        // The button label becomes a status code: 下架 gives 2, 上架 gives 1, and any other label
        // leaves -1, which is still sent.
        int status = -1;
        switch (trim) {
            case "下架":
                status = 2;
                break;
            case "上架":
                status = 1;
                break;
        }
        Map<String, String> map = new HashMap<>();
        map.put("act", "switch_sku_status");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("status", status + "");
        map.put("sku_id", sku_id);
        mPresenter.requestSwitchStatusData(map);
    }

    /**
     * This Handler is bound to the looper of the thread that creates the fragment, and
     * runnableLoading runs there as the timeout that closes the loading dialog.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        try {
            // The GIF dialog is built on first use and reused afterwards. It can be dismissed with
            // the back button or a touch outside it.
            if (loadingDialog == null) {

                GifDrawable gifDrawable = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);

                loadingDialog = new Dialog(getContext(), com.calmeno.clb.R.style.CustomDialog);

                ImageView imageView = new ImageView(getContext());

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);

                loadingDialog.setContentView(imageView, params);

                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another 20000 ms timeout. hideLoading and closeDialog remove every
            // pending copy at once, but only when the dialog is showing.
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    @Override
    public void setData(Object data) {

    }

    /**
     * Stores the page that the next load-more request sends.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return -1;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * A null list leaves the adapter unchanged. A refresh replaces the rows, and a load-more
     * appends them.
     */
    @Override
    public void setGoodsDetailResult(List<ElemeGoodManageBean> mElemeGoodManageBeanList, boolean isFresh) {
        this.mElemeGoodManageBeanList = mElemeGoodManageBeanList;
        if (mElemeGoodManageBeanList != null) {
            if (isFresh) {
                mAdapter.setNewData(mElemeGoodManageBeanList);
            } else {
                mAdapter.addData(mElemeGoodManageBeanList);
            }
        }

    }

    @Override
    public void setGoodsTypeResult(ElemeGoodsTypeBean data) {

    }

    @Override
    public void getLocalGoodsListData(List<ElemeSelectGoodBean> skuForm, boolean isFresh) {

    }

    @Override
    public void getSaveBindDataResult(Boolean data) {

    }

    @Override
    public void getSynData(Boolean data) {

    }

    @Override
    public void getUnBindGoodData(Boolean data) {

    }

    /**
     * After a successful status switch, reloads from page 1 to show the new state.
     */
    @Override
    public void setGoodStateResult(boolean b) {
        if (b) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Only a successful delete gives feedback and reloads; a false result does nothing here.
     */
    @Override
    public void getDeleteGoodsByCode(boolean b) {
        if (b) {
            ToastUtils.showToast("删除成功");
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Closes the dialog and drops pending timeouts before teardown, then unregisters so no later
     * event reaches the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        closeDialog();
        mHandler.removeCallbacks(runnableLoading);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }



}
