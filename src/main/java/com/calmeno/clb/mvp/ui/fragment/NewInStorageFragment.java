/*
 * Shows a paged list of stock-in records filtered by a date range, a type id and a search keyword,
 * and reloads it when any filter changes. Filter changes end in refreshLayout.autoRefresh() or
 * getData, which builds the request map from the current widget text and leixing_type and passes
 * it to the presenter. The presenter answers through showStockInList, which decodes a Base64 JSON
 * payload and either replaces or appends adapter rows depending on indexs. The load-more listener
 * and showStockInList share indexs and nowNum to decide whether another page exists.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewInStorageComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewInStorageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.mvp.presenter.NewInStoragePresenter;
import com.calmeno.clb.mvp.ui.activity.NewInStorageDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewManualInStorageActivity;
import com.calmeno.clb.mvp.ui.adapter.NewInStorageAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeButtomPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class NewInStorageFragment extends BaseFragment<NewInStoragePresenter> implements NewInStorageContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.cb_right_leixing)
    CheckBox cbRightLeixing;
    @BindView(R.id.tv_right_flowlayout_leixing)
    TagFlowLayout tvRightFlowlayoutLeixing;
    @BindView(R.id.rl_leixing)
    RelativeLayout rlLeixing;

    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Created in initRecyclerView; showStockInList returns early while this is null, so a response
     * that arrives before the list is set up is dropped.
     */
    NewInStorageAdapter mAdapter;
    /**
     * Makes the refresh listener registration and the first autoRefresh happen once per fragment
     * instance, even if initRecyclerView runs again.
     */
    private boolean isFirstEnter=true;
    /**
     * Row count of the latest response; load more compares it with pageNumber, so a short page
     * such as 7 of 10 means there are no further pages.
     */
    private int nowNum=0;
    /**
     * 1-based page number of the last request; getData overwrites it, and showStockInList reads it
     * to choose between replacing rows (page 1) and appending them.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage" and used as the full-page threshold for load more.
     */
    private int pageNumber = 10;

    /**
     * Selected type id; empty or "0" means getData sends no "type" filter.
     */
    private  String leixing_type="";


    public static NewInStorageFragment newInstance() {
        NewInStorageFragment fragment = new NewInStorageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewInStorageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission is checked again on every resume, so the overlay follows permission
        // changes made while the user was away. The empty click listener makes the overlay
        // clickable, so it consumes taps instead of passing them to the list underneath.
        if(!NewPermission.checkAccess2(getContext(), "214")){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }else{
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_in_storage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(getActivity(),getResources().getColor(R.color.newnav_white));
        // The end date defaults to TimeUtils.getCurrentDate() and the start to getOffsetData(-7),
        // so the first load is already date-bounded and the clear icon is shown.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads page 1 right away, so each keystroke sends one request
                // carrying the current keyword.
                getData(1);

            }
        });
        initRecyclerView();
        initDraLayout();

    }
    /**
     * 初始化侧滑布局
     */
    private void initDraLayout() {

        // Locked closed, the drawer cannot be swiped open. onDrawerOpened unlocks it so it can be
        // swiped shut, and onDrawerClosed locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // Clickable drawer content consumes taps, so they do not reach the list behind it.
                drawerView.setClickable(true);

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }
    private void initRecyclerView() {
        if(isFirstEnter){
            isFirstEnter=false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not the request has finished.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }
            });
            // autoRefresh fires onRefresh above, which issues the first getData(1).
            refreshLayout.autoRefresh();
        }
        ArrayList<NewInStorageData> lastObjects = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows only come from showStockInList.
        mAdapter = new NewInStorageAdapter(lastObjects);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Both autoRefresh (whose onRefresh calls getData(1)) and a direct getData(1) run here.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);

        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a previous response of 10 rows moves indexs from 1 to 2 and
            // requests page 2; a response of 6 rows ends loading instead.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request until the current load-more callback has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);

            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {


        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            NewInStorageData item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    //入库详情
                    if(!NewPermission.checkAccess(getContext(), "82")){
                        return;
                    }

                    Intent intent = new Intent(getContext(), NewInStorageDetailsActivity.class);
                    // The whole row object goes in the "data" extra, so NewInStorageData must be
                    // Serializable or Parcelable; its type is also passed separately as "type".
                    intent.putExtra("data", item);
                    intent.putExtra("type",item.getType());
                    startActivity(intent);

                    break;
            }
        });


    }

    private void getData(int indexs) {
        // Stored before the presenter check, so showStockInList compares the response against the
        // page most recently asked for. Example: page 2, keyword "abc", type "3" gives
        // act=stock_in_list, p=2, rollpage=10, type=3, keyword=abc, plus begin and end when they
        // are non-empty.
        this.indexs=indexs;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "stock_in_list");
            hashMap.put("p", this.indexs + "");
            hashMap.put("rollpage", pageNumber + "");

            String start = tvStartTime.getText().toString();
            if (!TextUtils.isEmpty(start)) hashMap.put("begin", start);

            String endtime = tvEndTime.getText().toString();
            if (!TextUtils.isEmpty(endtime)) hashMap.put("end", endtime);

            if (!TextUtils.isEmpty(leixing_type)&&!leixing_type.equals("0")) hashMap.put("type", leixing_type);



            String contentsearch = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(contentsearch)) hashMap.put("keyword", contentsearch);


            // The raw map goes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getStockInList(AppUtils.getHashMapData(hashMap));

        }
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_filtrate, R.id.tv_add, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_start_time:
                //开始时间
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.tv_end_time:
                //结束时间
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });


                break;
            // Clearing both dates and reloading drops begin and end from the request. The icon is
            // hidden until a date is picked again.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_filtrate:
                //筛选
                showPartShadow(view);
                break;
            case R.id.tv_add:
                //新增入库
                if(!NewPermission.checkAccess(getContext(), "81")){
                    return;
                }
                // The result is handled in onActivityResult, which reloads only when resultCode is
                // 200.
                startActivityForResult(new Intent(getContext(), NewManualInStorageActivity.class),REQUEST_CODE);
                break;
        }
    }
    /**
     * Must match the request code checked in onActivityResult.
     */
    private int REQUEST_CODE=1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode== REQUEST_CODE&&resultCode==200){
            // Guarded because the view may already be gone when the result is delivered.
            if(refreshLayout!=null){
                refreshLayout.autoRefresh();
            }

        }

    }
    private SeleteInventoryTypeButtomPopup popupView;

    /**
     * The popup is built once and reused. If it is already showing, only its marked selection is
     * synced with leixing_type.
     */
    private void showPartShadow(View view) {
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(leixing_type);
            return;
        }
        if (popupView == null) {
            popupView = (SeleteInventoryTypeButtomPopup) new XPopup.Builder(getContext())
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


                    })
                    .asCustom(new SeleteInventoryTypeButtomPopup(getContext(), Constants.getInStorageSaleType()));


        }
        popupView.show();
        // The listener is reassigned on every show. Choosing an item stores its id as the type
        // filter, shows its label on tvFiltrate, and reloads the list.
        popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String contentMsg) {


                leixing_type = id;
                tvFiltrate.setText(contentMsg);
                if (refreshLayout != null)
                    refreshLayout.autoRefresh();


            }
        });
        // Called after show so the popup marks the currently active type.
        popupView.setDuf(leixing_type);

    }

    //初始化右侧筛选
    private void initRightView() {
        // Tag names come from Constants.getInStorageSaleType() in list order. The preselected
        // index is the first entry whose id equals leixing_type, or -1 if none does.
        ArrayList<String> leixingList = new ArrayList<>();
        if (Constants.getInStorageSaleType().size() > 0) {


            rlLeixing.setOnClickListener(view -> {
                // Tapping the row toggles the checkbox, and its listener shows or hides the tag
                // list.
                cbRightLeixing.setChecked(!cbRightLeixing.isChecked());

            });
            cbRightLeixing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tvRightFlowlayoutLeixing.setVisibility(View.VISIBLE);
                    } else {
                        tvRightFlowlayoutLeixing.setVisibility(View.GONE);

                    }
                }
            });
            int right = -1;

            for (int i = 0; i < Constants.getInStorageSaleType().size(); i++) {
                leixingList.add(Constants.getInStorageSaleType().get(i).getName());
            }
            for (int i = 0; i < Constants.getInStorageSaleType().size(); i++) {
                if (Constants.getInStorageSaleType().get(i).getId().equals(leixing_type)) {
                    right = i;
                    break;
                }
            }
            conf1(tvRightFlowlayoutLeixing, leixingList, right);


        }
        // Confirm closes the drawer and reloads with whatever leixing_type the tag selection set.
        tvConfirmEnd.setOnClickListener(view -> {

            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();

        });
        tvResetEnd.setOnClickListener(view -> {

        });


    }

    private void conf1(TagFlowLayout tagFlowLayout, ArrayList<String> data, int path) {
        // Single selection, so at most one type id is active at a time.
        tagFlowLayout.setMaxSelectCount(1);

        TagAdapter<String> tagAdapter = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                view.setText(o);
                return view;
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int as = (int) objects[0];

                    // The position is mapped back to an id through the same list that supplied the
                    // names, so data must keep that list's order. An empty selection resets the
                    // filter to "".
                    leixing_type = Constants.getInStorageSaleType().get(as).getId();
                } else {

                    leixing_type = "";
                }

            }
        });
        if (path != -1) {
            // Preselects a tag only when leixing_type matched an entry.
            tagAdapter.setSelectedList(new int[]{path});
        }


    }


    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showStockInList(ReceiveData.BaseResponse baseResponse) {
        if(mAdapter == null){
            return;
        }
        String data=null;
        // Only result "0" counts as success. Any other result leaves data null and is treated as
        // an empty page, so on page 1 the rows are cleared.
        if (baseResponse.result.equals("0")) {
            // An empty payload or the literal text "null" also leaves data null. Otherwise the
            // Base64 text decodes to a JSON array of rows.
            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                data= new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
            }

            // extend_field is read only on success; an empty amount is shown as 0.00.
            if(TextUtils.isEmpty(baseResponse.extend_field.getJoin_amount())){
                tvTotal.setText("入库总金额：" + "¥0.00");
            }else{
                tvTotal.setText("入库总金额：" + "¥"+baseResponse.extend_field.getJoin_amount());
            }

        }

        ArrayList<NewInStorageData> listLast;
        if(TextUtils.isEmpty(data)){
            listLast=new  ArrayList<NewInStorageData>();
        }else{
            LogUtils.i("print","showMobileSalesStatement:新版入库" + data);
            listLast = new Gson().fromJson(data, new TypeToken<ArrayList<NewInStorageData>>() {}.getType());
        }

        nowNum=listLast.size();

        // Page 1 replaces the rows. With pageNumber 10, a response of 10 rows keeps load more
        // enabled, while 4 rows ends it. An empty page 1 shows the empty view.
        if (indexs== 1) {
            if (listLast.size() > 0) {
                Log.e("print", "showData: "+ listLast.size() );
                mAdapter.setNewData(listLast);
                if (listLast.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {

                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(listLast);


            }

        } else {
            if (listLast.size() > 0) {

                // Later pages are appended. A short or empty page ends load more, so no further
                // page is requested.
                mAdapter.loadMoreComplete();
                mAdapter.addData(listLast);


                if (listLast.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }




    }
}
