/*
 * Shows a paged, searchable list of shop services that can be filtered by type tags, and lets the
 * user pick a service into a gift setup dialog. initData asks the presenter for the type list,
 * hooks the search box to reload page 1, and builds the list through initRecyclerView, whose first
 * automatic refresh loads page 1. The presenter answers through the show* callbacks, which fill or
 * extend the adapter, build the tag row, or react to delete and frequent-toggle results. indexs,
 * nowNum and pageNumber together drive paging, type_id carries the chosen tag into each request,
 * and the static mAdapter is shared with the static mINewAddGiftNotify callback.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewJfServerManageComponent;
import com.calmeno.clb.mvp.contract.NewJfServerManageContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.NewJfServerManagePresenter;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddGiftActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;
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

public class NewJfServerManageFragment extends BaseFragment<NewJfServerManagePresenter> implements NewJfServerManageContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Static so that the static mINewAddGiftNotify can reach the rows; it is replaced on each
     * initRecyclerView call and set to null in onDestroy.
     */
    private static RsServiceManageAdapter mAdapter;
    private boolean isFirstEnter = true;
    /**
     * Current page, starting at 1; getData stores it before each request, and showServiceListData
     * reads it to decide between replacing the list (page 1) and appending to it.
     */
    private int indexs = 1;
    /**
     * Row count of the last page received, compared with pageNumber to decide whether load-more
     * asks for another page.
     */
    private int nowNum = 0;
    private final static int CODE_ADD = 2;
    private final static int CODE_EDIT = 3;
    private final static int CODE_SCANNER = 4;
    /**
     * Rows per page, sent as "rollpage" and used as the threshold for a full page.
     */
    private int pageNumber = 10;
    /**
     * Row index of the pending delete, set when the delete is confirmed and read by
     * showdeleteShopServiceState once the server answers.
     */
    int positon = -1;
    Dialog dialogDelet;
    /**
     * Id of the selected type tag, sent with every list request; the first tag added in
     * showServiceTypelistData has an empty id.
     */
    private String type_id = "";
    private String type = "";
    private Dialog mDialog = null;

    /**
     * Receives each service confirmed in showDialog; it is called there without a null check, so
     * it must be set before a row is confirmed.
     */
    private NewAddGiftActivity.INewFragmentAddGiftNotify mNewFragmentAddGiftNotify;


    /**
     * Returns this so the call can be chained after newInstance().
     */
    public Fragment setNewFragmentAddGiftNotify(NewAddGiftActivity.INewFragmentAddGiftNotify iNewFragmentAddGiftNotify) {
        mNewFragmentAddGiftNotify = iNewFragmentAddGiftNotify;
        return this;
    }


    public static NewJfServerManageFragment newInstance() {
        NewJfServerManageFragment fragment = new NewJfServerManageFragment();
        return fragment;
    }

    /**
     * Static callback the gift screen uses to clear selections: action "1" clears the row of the
     * service id saved in item.getProductid(), action "3" clears every selected row. It throws if
     * mAdapter is null (after onDestroy).
     */
    public static final NewAddGiftActivity.INewAddGiftNotify mINewAddGiftNotify = new NewAddGiftActivity.INewAddGiftNotify() {
        
        @Override
        public void onNewAddGiftNotify(String action, int pos, NewAddGiftActivity.DataBean item) {
            if ("1".equals(action)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ShopServiceManage bean = mAdapter.getData().get(i);
                    // Matching is done by service id, not by the stored position, so the right row
                    // is found even after the list has been reloaded.
                    if (TextUtils.equals(bean.getId(), item.getProductid())) {
                        bean.setSelected(false);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            } else if ("3".equals(action)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ShopServiceManage bean = mAdapter.getData().get(i);
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                        mAdapter.notifyItemChanged(i);
                    }
                }

            }
        }
    };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view; inject(this) is what sets mPresenter, which
        // the request methods check for null.
        DaggerNewJfServerManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_jf_server_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Requests the type tags first; the reply arrives later in showServiceTypelistData.
        getServiceTypelist();

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, restarts from page 1 with the current
                // text as keyword, so each keystroke sends one request.
                getData(1);
            }
        });
        navTitle.setText("\u9009\u62e9\u670d\u52a1");

        initRecyclerView();
    }


    private void getServiceTypelist() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }

    }

    /**
     * The refresh listener and the first autoRefresh are installed only once per fragment
     * instance, but a new adapter is created and assigned to the static mAdapter on every call.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Looks the layout up again from the fragment's root view, so getView() must already
            // be non-null here.
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Closes the refresh header after 300 ms, whether or not the data has arrived
                    // by then.
                    refreshlayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
            // Starts the first load: autoRefresh fires onRefresh, which calls getData(1).
            refreshLayout.autoRefresh();
        }

        ArrayList<ShopServiceManage> data = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new RsServiceManageAdapter(data);

        recyclerview.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(getActivity()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        // Tapping the empty view both starts a refresh (which itself calls getData(1)) and calls
        // getData(1) directly.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // A page shorter than pageNumber means there is nothing more to load
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    // Example: page 1 returned 10 rows, so nowNum is 10, equal to pageNumber;
                    // indexs becomes 2 and getData(2) is posted.
                    indexs += 1;
                    Log.e("print", "initRecyclerView: \u52a0\u8f7d\u66f4\u591a");
                    // The zero delay still defers the request to a later pass of the main message
                    // loop instead of running it inside the adapter's callback.
                    recyclerview.postDelayed(() -> getData(indexs), 0);
                }
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("print", "initRecyclerView: \u52a0\u8f7d\u66f4\u591a");

        });

        // Child views of a row: main opens the gift dialog, tv_edit opens the editor with the row
        // passed as "data", tv_delete asks for confirmation before deleting, and tv_changyong
        // toggles the frequent flag.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopServiceManage shopServiceManage = (ShopServiceManage) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main:
                    if (mAdapter != null) {
                        showDialog(mAdapter.getData().get(position), position);

                    }

                    break;

                case com.calmeno.clb.R.id.tv_edit:
                    Intent intent = new Intent(getActivity(), AddShopServiceActivity.class);
                    intent.putExtra("data", shopServiceManage);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "\u5220\u9664\u54c1\u79cd", "\u662f\u5426\u5220\u9664\u8be5\u54c1\u79cd\uff1f",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.e("print", "onClick:\u5220\u9664" + position);
                                    dialogDelet.dismiss();
                                    // Stored here rather than passed along, because the delete
                                    // reply only reports success and needs to know which row to
                                    // remove.
                                    positon = position;
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("act", "delete_service");
                                    map.put("id", shopServiceManage.getId());
                                    mPresenter.deleteShopService(AppUtils.getHashMapData(map));

                                }
                            }, "\u786e\u5b9a", "\u53d6\u6d88");
                    break;
                case com.calmeno.clb.R.id.tv_changyong:

                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "switch_product_frequent");
                    // Sends the opposite of the current state: is_frequent "1" yields type "2",
                    // any other value yields type "1".
                    if (shopServiceManage.getIs_frequent().equals("1")) {
                        map.put("type", "2");
                    } else {
                        map.put("type", "1");
                    }
                    map.put("serids", shopServiceManage.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(map));

                    break;
                default:
                    break;
            }
        });

    }


    /**
     * Builds the list request for a page. Example: page 2, empty search box, no tag selected gives
     * act=service_list, p=2, type_id="", rollpage=10; keyword is added only when the box has text.
     * Storing the page in the field first is what lets showServiceListData tell page 1 from later
     * pages.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap map = new HashMap<>();
            map.put("act", "service_list");
            map.put("p", "" + this.indexs);
            String trim = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(trim)) {
                map.put("keyword", trim);
            }
            map.put("type_id", type_id);
            map.put("rollpage", "" + pageNumber);

            mPresenter.getServiceList(AppUtils.getHashMapData(map));
        }
    }


    /**
     * Lays the tags out horizontally; picking a tag stores its id and starts a refresh, which
     * reloads page 1 with the new filter.
     */
    private void conRecyclerViewTaglayout(RecyclerView recyclerViewTag, ArrayList<ServiceTypelist> serviceTypelistTempList) {
        recyclerViewTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ServiceTypelistTagAdapter serviceTypelistTagAdapter = new ServiceTypelistTagAdapter(serviceTypelistTempList, recyclerViewTag);
        recyclerViewTag.setAdapter(serviceTypelistTagAdapter);
        serviceTypelistTagAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String tag) {
                type_id = tag;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }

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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * nav_right and tv_add both start their screens with CODE_ADD; nav_back is bound here but
     * falls to the default branch.
     */
    @OnClick({com.calmeno.clb.R.id.nav_right, R.id.tv_add, com.calmeno.clb.R.id.iv_qr_code, R.id.nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.nav_right:
                startActivityForResult(new Intent(getActivity(), ServiceTypeListActivity.class), CODE_ADD);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(getActivity(), AddShopServiceActivity.class), CODE_ADD);
                break;
            case com.calmeno.clb.R.id.iv_qr_code:
                startActivityForResult(new Intent(getActivity(), BaseScannerActivity.class), CODE_SCANNER);
                break;
            default:
                break;
        }
    }

    /**
     * The row at positon is removed only when the server reports success; on failure the list
     * stays unchanged.
     */
    @Override
    public void showdeleteShopServiceState(Boolean success) {
        if (success) {
            DialogUtil.showCompleted("\u5220\u9664\u5b8c\u6210");
            mAdapter.remove(positon);
        }
    }


    /**
     * Parses the JSON array of services, treating an empty string as an empty page, and records
     * its size in nowNum before branching. Page 1 replaces the list and later pages are appended;
     * a page shorter than pageNumber ends load-more. Example: page 1 with 7 rows calls setNewData
     * and then loadMoreEnd(true).
     */
    @Override
    public void showServiceListData(String list) {

        // A reply that arrives after onDestroy finds mAdapter null and is dropped.
        if (mAdapter == null) {
            return;
        }

        ArrayList<ShopServiceManage> shopServiceManages;
        if (TextUtils.isEmpty(list)) {
            shopServiceManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:\u65b0\u7248\u670d\u52a1\u5217\u8868" + list);

            Gson gson = new Gson();

            shopServiceManages = gson.fromJson(list, new TypeToken<ArrayList<ShopServiceManage>>() {
            }.getType());
        }
        nowNum = shopServiceManages.size();

        if (indexs == 1) {
            if (shopServiceManages.size() > 0) {
                Log.e("print", "showData: " + shopServiceManages.size());
                mAdapter.setNewData(shopServiceManages);
                // Example: exactly 10 rows leaves load-more open for page 2; 9 rows ends it.
                if (shopServiceManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(shopServiceManages);
            }
        } else {
            // Later pages: a non-empty page is appended, and an empty page only ends load-more,
            // leaving the existing rows in place.
            if (shopServiceManages.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(shopServiceManages);
                if (shopServiceManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Opens a dialog where the user enters values for the chosen service; the local mDialog
     * shadows the field of the same name, which stays untouched.
     */
    private void showDialog(ShopServiceManage shopServiceManage, int position) {
        Dialog mDialog = new Dialog(getActivity(), com.calmeno.clb.R.style.CustomDialog);
        mDialog.setContentView(com.calmeno.clb.R.layout.layout_add_gitf_setup_dialog);
        TextView tv_good_name = (TextView) mDialog.findViewById(com.calmeno.clb.R.id.tv_good_name);
        TextView et_need_integral = (TextView) mDialog.findViewById(com.calmeno.clb.R.id.et_need_integral);
        TextView et_surplus_num = (TextView) mDialog.findViewById(com.calmeno.clb.R.id.et_surplus_num);
        TextView tv_confirm = (TextView) mDialog.findViewById(com.calmeno.clb.R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(com.calmeno.clb.R.id.tv_cancel);
        tv_good_name.setText(shopServiceManage.getName());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

                // Packs the entered text, type "1", the service id and name, and the row position
                // into the item handed to the gift screen.
                NewAddGiftActivity.DataBean item = new NewAddGiftActivity.DataBean();
                item.setIntegral(et_need_integral.getText().toString());
                item.setNumbers(et_surplus_num.getText().toString());
                item.setType("1");
                item.setProductid(shopServiceManage.getId());
                item.setName(shopServiceManage.getName());
                item.setPosition(position);
                // Marks the row as selected so that mINewAddGiftNotify can clear it later, either
                // by product id or in bulk.
                mAdapter.getData().get(position).setSelected(true);
                mAdapter.notifyItemChanged(position);
                mNewFragmentAddGiftNotify.onNewAddGiftNotify("jf", position, item);
            }
        });

        mDialog.show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Parses the type list, treating an empty string as no types. When any exist, an unchecked
     * entry with an empty id is put first, so picking it sends an empty type_id; for example, 3
     * types become 4 tags. With no types the tag row is hidden.
     */
    @Override
    public void showServiceTypelistData(String list) {
        ArrayList<ServiceTypelist> serviceTypelistTempList;
        if (TextUtils.isEmpty(list)) {
            serviceTypelistTempList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:\u65b0\u7248\u670d\u52a1\u5206\u7c7b\u5217\u8868" + list);
            Gson gson = new Gson();
            serviceTypelistTempList = gson.fromJson(list, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }

        if (serviceTypelistTempList.size() > 0) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist e = new ServiceTypelist();
            e.setIscheck(false);
            e.setName("\u5168\u90e8");
            e.setId("");
            serviceTypelistTempList.add(0, e);
            conRecyclerViewTaglayout(recyclerViewTag, serviceTypelistTempList);

        } else {
            recyclerViewTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductFrequentState(Boolean success) {
        // On success, page 1 is reloaded so the rows show the new frequent state.
        if (success) {
            getData(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference makes late list replies return early.
        mAdapter = null;
    }
}
