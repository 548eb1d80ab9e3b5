/*
 * Shows a paged, searchable list of shop services inside NewSeleteGiftProOrSerActivity, where each
 * row's quantity can be raised, lowered or typed in, and every change is pushed to the host
 * through setListData. Requests go to the presenter as parameter maps keyed by "act", and results
 * come back on the show callbacks. The category list builds a horizontal tag bar. Each service
 * page either replaces or extends the list, and the rows then take up quantities already held in
 * the host's giftIdsList. Paging state (indexs, nowNum, pageNumber), the type filter and the
 * search text are shared between getData and those callbacks, so a new search, tag or
 * pull-to-refresh restarts at page 1. The host can also reset or set row quantities through
 * setDelItem, setClearItem and setUpdataItem.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewSeleteGiftSerManageComponent;
import com.calmeno.clb.mvp.contract.NewSeleteGiftSerManageContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.NewSeleteGiftSerManagePresenter;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewSeleteGiftProOrSerActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;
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
import java.util.List;
import java.util.Locale;

public class NewSeleteGiftSerManageFragment extends BaseFragment<NewSeleteGiftSerManagePresenter> implements NewSeleteGiftSerManageContract.View {

    /**
     * Request codes for startActivityForResult. onActivityResult reloads page 1 for CODE_ADD and
     * CODE_EDIT, and puts the scanned text in the search box for CODE_SCANNER.
     */
    private static final int CODE_ADD = 0x2;
    private static final int CODE_EDIT = 0x3;
    private static final int CODE_SCANNER = 0X04;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;



    /**
     * Delete confirmation dialog, kept in a field so its own confirm listener can dismiss it.
     */
    Dialog dialogDelet;


    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;
    /**
     * Adapter for the service rows, created in initRecyclerView. The host-facing methods at the
     * bottom check it for null before use.
     */
    ShopServiceManageAdapter mAdapter;



    public static NewSeleteGiftSerManageFragment newInstance() {
        NewSeleteGiftSerManageFragment fragment = new NewSeleteGiftSerManageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewSeleteGiftSerManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_selete_gift_ser_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The host is cast to NewSeleteGiftProOrSerActivity, so this fragment must only be added
        // to that activity; quantity changes and the selected-gift list go through it.
        mActivity = (NewSeleteGiftProOrSerActivity)getActivity();
        getServiceTypelist();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including text set from a scan result, reloads from page 1 with the
                // current keyword.
                getData(1);
            }
        });

        initRecyclerView();
    }




    /**
     * Asks for the service categories; the answer arrives in showServiceTypelistData, which builds
     * the tag filter. Nothing is sent until the presenter has been injected.
     */
    private void getServiceTypelist(){
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act","service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(params));
        }
    }


    /**
     * Makes sure the refresh listener and the first autoRefresh are set up only once.
     */
    private boolean isFirstEnter = true;

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after a 300 ms delay and reloads page 1; the rows
                    // themselves arrive later through showServiceListData.
                    refreshLayout.finishRefresh(300);

                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Fires onRefresh above, which sends the first page request.
            refreshLayout.autoRefresh();

        }
        // A new empty adapter is created on every call, so any rows already shown are replaced by
        // an empty list.
        List<ShopServiceManage> list = new ArrayList<>();
        RecyclerView recyclerView = recyclerview;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter = new NewSeleteGiftSerManageFragment.ShopServiceManageAdapter(list);
        recyclerView.setAdapter(mAdapter);


        // Shown when the adapter has no rows; tapping it retries page 1.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(view1 -> {
                    refreshLayout.autoRefresh();
                    getData(1);
                }
        );
        mAdapter.setEmptyView(view);
        // nowNum is the row count of the last page received. A short page means there is no more
        // data. With pageNumber 10, a last page of 7 rows ends loading, while a full page of 10
        // rows asks for page indexs + 1.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerView);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });

        mAdapter.setOnItemChildClickListener((adapter, view13, position) -> {
            // The row's number view is looked up before the switch so each quantity case can write
            // the new text straight into it.
            TextView tv_number = (TextView) mAdapter.getViewByPosition(recyclerview,position,R.id.tv_number);

            ShopServiceManage shopServiceManage = mAdapter.getItem(position);

            switch (view13.getId()){
                case R.id.tv_changyong :
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act","switch_product_frequent");
                    // Toggles the frequent flag: a row with is_frequent "1" sends type "2", and
                    // any other value sends type "1". showProductFrequentState reloads page 1 on
                    // success.
                    if(shopServiceManage.getIs_frequent().equals("1")){
                        params.put("type","2");
                    }else {
                        params.put("type","1");
                    }
                    params.put("serids",shopServiceManage.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(params));
                    break;
                case R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除品种", "是否删除该品种？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除"+position );
                            dialogDelet.dismiss();

                            // The row index is saved because the delete result arrives later in
                            // showdeleteShopServiceState, which removes the row at this index.
                            positon = position;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("act","delete_service");
                            params.put("id",shopServiceManage.getId());
                            mPresenter.deleteShopService(AppUtils.getHashMapData(params));

                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    Intent intent = new Intent(getContext(), AddShopServiceActivity.class);
                    // Passes the row to the edit screen; a RESULT_OK return reloads page 1.
                    intent.putExtra("data", shopServiceManage);

                    startActivityForResult(intent, CODE_EDIT);

                    break;

                case R.id.tv_item_drop:
                    // getSeletebNumbers must hold a numeric string. The quantity drops by one and
                    // is floored at 0: "2.5" becomes 1.5, and "1" or "0.5" become "0". A "0" makes
                    // convert hide the minus button and the number.
                    float numbers = Float.parseFloat(shopServiceManage.getSeletebNumbers()) - 1;
                    if (numbers <= 0) {
                        tv_number.setText("0");
                    } else {
                        tv_number.setText(AppUtils.formatDouble(numbers));
                    }
                    shopServiceManage.setSeletebNumbers(tv_number.getText().toString());
                    mActivity.setListData("1", shopServiceManage.getId(), shopServiceManage.getName(),
                            tv_number.getText().toString(), shopServiceManage.getSell_price());
                    // Rebinding the row lets convert show or hide the minus button for the new
                    // quantity.
                    mAdapter.notifyItemChanged(position);
                    break;

                case R.id.tv_item_add:
                    // Adds one with no upper limit; for example "0" becomes 1, which makes convert
                    // show the minus button and the number again.
                    numbers = Float.parseFloat(shopServiceManage.getSeletebNumbers()) + 1;
                    tv_number.setText(AppUtils.formatDouble(numbers));
                    shopServiceManage.setSeletebNumbers(tv_number.getText().toString());
                    mActivity.setListData("1", shopServiceManage.getId(), shopServiceManage.getName(),
                            tv_number.getText().toString(), shopServiceManage.getSell_price());
                    mAdapter.notifyItemChanged(position);
                    break;

                case R.id.tv_number:
                    DialogUtil.showNewCommonEditDialog(getContext(),"提示","请输入数量","", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm listener receives the dialog's edit field as its view,
                            // so it is cast to read the entered text.
                            NewClearEditText et_num = (NewClearEditText) v;
                            String s_num = et_num.getText().toString();
                            if (TextUtils.isEmpty(s_num)) {
                                DialogUtil.showFail("请输入数量");
                                return;
                            }

                            if (!AppUtils.isFloat(s_num)) {
                                DialogUtil.showFail("请输入正确格式");
                                return;
                            }
                            // The input is rounded to two decimals before use, e.g. "1.256"
                            // becomes 1.26. A value of 0 is ignored without a message. The value
                            // is written back to the row model so the rebind shows it.
                            float num = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(s_num)));
                            if (num == 0) {
                                return;
                            }
                            // The formatted text is shown, stored on the row and sent to the host,
                            // so all three hold the same value.
                            tv_number.setText(AppUtils.formatDouble(num));
                            shopServiceManage.setSeletebNumbers(tv_number.getText().toString());
                            mActivity.setListData("1", shopServiceManage.getId(), shopServiceManage.getName(),
                                    tv_number.getText().toString(), shopServiceManage.getSell_price());
                            mAdapter.notifyItemChanged(position);
                        }
                    }, "确定", "取消","1");
                    break;
            }

        });
    }
    private int pageNumber = 10;//每页加载几条数据
    private int indexs = 1;//第几页
    private int nowNum = 0;//当前页加载数量



    /**
     * Host activity set in initData. It holds giftIdsList and receives quantity changes through
     * setListData.
     */
    NewSeleteGiftProOrSerActivity mActivity;
    private void getData(int index) {
        // The requested page is stored in indexs before sending, so showServiceListData can tell a
        // first page, which replaces the list, from a later page, which is appended.
        this.indexs = index;

        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act","service_list");
            params.put("p",""+indexs);
            String keyword = clearSerach.getText().toString();
            // The keyword is sent only when not empty. type_id is always sent, as "" when the 全部
            // tag or no tag is chosen.
            if(!TextUtils.isEmpty(keyword)){
                params.put("keyword", keyword);
            }
            params.put("type_id", type_id);
            params.put("rollpage",""+pageNumber);
            mPresenter.getServiceList(AppUtils.getHashMapData(params));
        }
    }



    /**
     * Builds the horizontal category bar. Choosing a tag stores its id in type_id and, through
     * autoRefresh, reloads page 1 with that filter.
     */
    private void conRecyclerViewTaglayout(RecyclerView recyclerViewtag, ArrayList<ServiceTypelist> list) {
        recyclerViewtag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ServiceTypelistTagAdapter serviceTypelistAdapter = new ServiceTypelistTagAdapter(list,recyclerViewtag);
        recyclerViewtag.setAdapter(serviceTypelistAdapter);

        serviceTypelistAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String ids) {
                type_id = ids;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });

    }



    /**
     * Row index of the pending delete; it is -1 until a delete is confirmed.
     */
    int positon=-1;

    /**
     * Category filter sent as type_id; an empty value means no category is chosen.
     */
    private String type_id = "";
    private String type = "";



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, so cancelling an add, edit or scan changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD://添加回调
                case CODE_EDIT://编辑回调
                    getData(1);
                    break;
                case CODE_SCANNER://扫一扫回调
                    // Setting the text fires the TextWatcher, which searches page 1 for the
                    // scanned code.
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
            }
        }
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
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showdeleteShopServiceState(Boolean state) {
        // On success, removes the row whose index the delete confirmation saved in positon.
        if(state){
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);


        }

    }

    /**
     * Binds one service row and registers the child views whose clicks the fragment handles in its
     * item child click listener.
     */
    class ShopServiceManageAdapter extends BaseQuickAdapter<ShopServiceManage, BaseViewHolder> {

        public ShopServiceManageAdapter(List<ShopServiceManage> data) {
            super(R.layout.newgiftsermanageadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ShopServiceManage item) {
            ImageView iv = (ImageView) viewHolder.getView(R.id.iv);
            TextView tv_name = (TextView) viewHolder.getView(R.id.tv_name);
            TextView tv_price = (TextView) viewHolder.getView(R.id.tv_price);
            TextView tvMenberPrice = (TextView) viewHolder.getView(R.id.tv_menber_price);
            tvMenberPrice.setText("会员价: ￥" + item.getMember_price());
            AppUtils.setPriceText(mContext, item.getSell_price(), tv_price);
            tv_name.setText(item.getName());

            ImageUrl.setImageURL3(mContext, iv, item.getThumb(), 0);

            TextView tvChangyong = viewHolder.getView(R.id.tv_changyong);
            Drawable drawable ;
            if(item.getIs_frequent().equals("1")){//1常用  2非常用
                drawable=mContext.getResources().getDrawable(R.mipmap.icon_ch_cy);
            }else {
                drawable=mContext.getResources().getDrawable(R.mipmap.icon_ch_sc);

            }

            viewHolder.addOnClickListener(R.id.tv_changyong);
            viewHolder.addOnClickListener(R.id.tv_delete);
            viewHolder.addOnClickListener(R.id.tv_edit);
            TextView tv_number = viewHolder.getView(R.id.tv_number);
            viewHolder.addOnClickListener(R.id.tv_number);
            viewHolder.addOnClickListener(R.id.tv_item_drop);
            viewHolder.addOnClickListener(R.id.tv_item_add);

            tv_number.setText(item.getSeletebNumbers());

            TextView tv_item_drop = viewHolder.getView(R.id.tv_item_drop);
            // A quantity of exactly "0" hides both the minus button and the number, leaving only
            // the plus button; any other text shows them.
            if (item.getSeletebNumbers().equals("0")) {
                tv_item_drop.setVisibility(View.GONE);
                tv_number.setVisibility(View.GONE);
            } else {
                tv_item_drop.setVisibility(View.VISIBLE);
                tv_number.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void showServiceListData(String data) {
        // Empty data is treated as an empty page. Page 1 replaces the list and later pages are
        // appended, and a page with fewer rows than pageNumber ends loading. For example, page 1
        // with 10 rows leaves loading open, and page 2 with 4 rows appends them and ends it.
        if (mAdapter==null)return;

        ArrayList<ShopServiceManage> list ;
        if (TextUtils.isEmpty(data)) {
          list = new ArrayList<>();
        }else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + data);
            list= new Gson().fromJson(data, new TypeToken<ArrayList<ShopServiceManage>>() {
            }.getType());
        }

        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Copies the quantities the host already holds into rows whose id equals an entry's pid,
        // so reloading or paging keeps earlier choices. It scans every loaded row, not just the
        // new page.
        for (int i = 0; mActivity.giftIdsList!= null&&i < mActivity.giftIdsList.size(); i++) {
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                if (mAdapter.getData().get(j).getId().equals(mActivity.giftIdsList.get(i).getPid())) {
                    mAdapter.getData().get(j).setSeletebNumbers(mActivity.giftIdsList.get(i).getNumbers());

                }
            }
        }
    }

    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> serviceTypelists;
        if (TextUtils.isEmpty(data)) {
            serviceTypelists = new ArrayList<>();

        }else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            serviceTypelists= new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }

        // A leading 全部 entry with id "" is added so that selecting it clears the category filter.
        // With no categories the bar is hidden and no tag adapter is built.
        if(serviceTypelists.size()>0){
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist typelist = new ServiceTypelist();
            typelist.setIscheck(false);
            typelist.setName("全部");
            typelist.setId("");
            serviceTypelists.add(0,typelist);
            conRecyclerViewTaglayout(recyclerViewTag,serviceTypelists);
        }else {
            recyclerViewTag.setVisibility(View.GONE);

        }

    }

    @Override
    public void showProductFrequentState(Boolean state) {
        // A successful toggle reloads page 1 so the row shows the frequent state returned by the
        // server.
        if(state){
            getData(1);
        }
    }

    @OnClick({R.id.nav_right, R.id.tv_add, R.id.tv_add1, R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_right:
                // The category list is opened under CODE_ADD, so an OK return from it also reloads
                // page 1.
                Intent intent = new Intent(getContext(), ServiceTypeListActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;

            case R.id.iv_qr_code://扫一扫
                intent = new Intent(getContext(), BaseScannerActivity.class);
                startActivityForResult(intent, CODE_SCANNER);

                break;

            case R.id.tv_add:
                intent = new Intent(getContext(), AddShopServiceActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;
        }
    }

    /**
     * Called by the host to reset one row's quantity to "0", found by id. An id that is not
     * loaded, or a missing adapter, leaves the list unchanged.
     */
    public void setDelItem(String itemId) {
        int itemPosition = -1;
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            if (itemId.equals(mAdapter.getData().get(i).getId())) {
                itemPosition = i;
                break;
            }
        }
        if (itemPosition == -1) return;
        mAdapter.getData().get(itemPosition).setSeletebNumbers("0");

        mAdapter.notifyItemChanged(itemPosition);
    }
    /**
     * Resets every loaded row's quantity to "0" and redraws the whole list.
     */
    public void setClearItem() {
        for (int i = 0;  mAdapter != null&& mAdapter.getData()!= null &&i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSeletebNumbers("0");
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
    /**
     * Sets one row's quantity text to num, found by id, and redraws only that row. Nothing happens
     * if the id is not loaded.
     */
    public void setUpdataItem(String itemId,String num) {
        int itemPosition = -1;
        for (int i = 0; mAdapter != null&&mAdapter.getData()!= null && i < mAdapter.getData().size(); i++) {

            if (itemId.equals(mAdapter.getData().get(i).getId())) {
                itemPosition = i;
                break;
            }
        }
        if (itemPosition == -1) return;
        mAdapter.getData().get(itemPosition).setSeletebNumbers(num);

        mAdapter.notifyItemChanged(itemPosition);
    }

}
