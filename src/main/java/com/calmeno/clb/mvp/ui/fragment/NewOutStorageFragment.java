/*
 * Shows a paged list of stock-out records with date, keyword and type filters, and opens screens
 * to add or view a record. Filter changes reach getData, either directly or through a pull
 * refresh. getData builds a request map from the date labels, the keyword text and leixing_type,
 * then hands it to the presenter. The presenter answers through showStockOutList, which decodes
 * the payload and either replaces or extends the adapter's rows. The page index indexs and the
 * last page size nowNum are shared by getData, the load-more listener and showStockOutList: page 1
 * replaces the list and any higher page appends to it.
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
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewOutStorageComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewOutStorageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.presenter.NewOutStoragePresenter;
import com.calmeno.clb.mvp.ui.activity.NewManualOutStorageActivity;
import com.calmeno.clb.mvp.ui.activity.NewOutStorageDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewOutStorageAdapter;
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

/**
 * Implements the contract's view side, so the injected presenter calls back into showStockOutList
 * with each list response.
 */
public class NewOutStorageFragment extends BaseFragment<NewOutStoragePresenter> implements NewOutStorageContract.View {
    @BindView(com.calmeno.tatavet.R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(com.calmeno.tatavet.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.calmeno.tatavet.R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.rl_leixing)
    RelativeLayout rlLeixing;
    @BindView(R.id.cb_right_leixing)
    CheckBox cbRightLeixing;
    @BindView(R.id.tv_right_flowlayout_leixing)
    TagFlowLayout tvRightFlowlayoutLeixing;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    /**
     * Guards initRecyclerView so the refresh listener is attached, and the first automatic refresh
     * fired, only once per fragment instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent page received; the load-more listener compares it with
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page currently requested, starting at 1; getData overwrites it, and showStockOutList reads
     * it to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Rows per page, sent as "rollpage"; a page shorter than this is taken as the last one.
     */
    private int pageNumber = 10;
    /**
     * Request codes for startActivityForResult; onActivityResult refreshes the list for either
     * code when the result code is 200.
     */
    private static final int CODE_DETALIS=1;
    private static final int REQUEST_CODE=2;
    /**
     * Selected type id for the filter; empty or "0" leaves the type parameter out of the request.
     */
    private String leixing_type="";
    NewOutStorageAdapter mAdapter;
    /**
     * Created lazily on the first filter tap and then reused, so its selection callback and state
     * persist between openings.
     */
    private SeleteInventoryTypeButtomPopup popupView;

    public static NewOutStorageFragment newInstance() {
        NewOutStorageFragment fragment = new NewOutStorageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewOutStorageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the check fails, the overlay covers the list; its empty click listener makes it
        // clickable, so touches stop there instead of reaching the views underneath.
        if (!NewPermission.checkAccess2(getContext(), "213")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_out_storage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(getActivity(), getResources().getColor(R.color.newnav_white));
        // Default date range: the end date comes from getCurrentDate and the start date from an
        // offset of -7, so the first request is filtered by both dates.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        // Made visible because both date labels now hold values and can be cleared.
        ivQingchu.setVisibility(View.VISIBLE);
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reloads from page 1 on every edit, so each keystroke sends a new request with
                // the current keyword.
                getData(1);
            }
        });
        initRecyclerView();
    }

    private void initDraLayout() {
        // Kept locked closed so a swipe cannot open the drawer; once it is opened, it is unlocked
        // so it can be swiped shut, and it is locked again after it closes.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);//防止穿透滑动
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
        if (isFirstEnter) {
            isFirstEnter = false;
            // The refresh header drives every full reload: autoRefresh anywhere in this class ends
            // up in onRefresh, which requests page 1.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms, independent of when the response
                    // arrives.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }
            });
            // Fires the initial load on first entry.
            refreshLayout.autoRefresh();

        }
        ArrayList<NewOutStorageData> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewOutStorageAdapter(data);
        recyclerview.setAdapter(mAdapter);
        View empty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view both animates the header and requests page 1 directly.
        empty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(empty);
        // Example: a first page of 10 rows gives nowNum 10, so this requests page 2; a page of 4
        // rows gives nowNum 4, which is less than 10, so the footer reports that there is no more
        // data.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero delay posts the request to the message queue, so it runs after the
                // adapter's load-more callback has returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    NewOutStorageData newOutStorageData = (NewOutStorageData) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.main:
                            // Without the access check passing, the tap is ignored and the details
                            // screen is not opened.
                            if(!NewPermission.checkAccess(getContext(), "80")){
                                return;
                            }
                            Intent detalis=new Intent(getContext(),NewOutStorageDetailsActivity.class);
                            // The tapped row is passed as the "data" extra; a result of 200 from
                            // that screen refreshes the list.
                            detalis.putExtra("data",newOutStorageData);
                            startActivityForResult(detalis,CODE_DETALIS);
                            break;
                    }
                }
        );
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 counts; any other result leaves the list as it is.
        if (resultCode==200){
            switch (requestCode){
                case CODE_DETALIS:
                    if (refreshLayout!=null)
                        refreshLayout.autoRefresh();
                    break;
                case REQUEST_CODE:
                    if (refreshLayout!=null){
                        refreshLayout.autoRefresh();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void getData(int index) {
        // Stored before the request is sent, so showStockOutList knows which page the response
        // belongs to.
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_out_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // Each date is sent only when its label is non-empty; after iv_qingchu clears both
            // labels, the request has no date bounds.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(leixing_type) && !leixing_type.equals("0")) {
                map.put("type", leixing_type);
            }
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            // The map is passed through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getStockOutList(AppUtils.getHashMapData(map));
        }
    }


    @OnClick({com.calmeno.tatavet.R.id.tv_add,com.calmeno.tatavet.R.id.iv_qingchu, com.calmeno.tatavet.R.id.tv_start_time, com.calmeno.tatavet.R.id.tv_end_time, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.tv_add:
                if(!NewPermission.checkAccess(getContext(), "79"))
                    return;
                startActivityForResult(new Intent(getContext(),NewManualOutStorageActivity.class),REQUEST_CODE);
                break;
            case com.calmeno.tatavet.R.id.iv_qingchu:
                // Clearing both dates removes the date bounds from the next request; the clear
                // icon stays hidden until a date is picked again.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;

            case com.calmeno.tatavet.R.id.tv_start_time:
                // After a start date is picked, the list reloads only if an end date is also set,
                // so a half-filled range does not trigger a request.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case com.calmeno.tatavet.R.id.tv_end_time://结束时间
                // Mirrors the start-date case: a reload happens only when a start date is present
                // too.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_filtrate:
                showPartShadow(view);
                break;
            default:
                break;
        }
    }

    private void showPartShadow(View view) {
        int[] array = new int[2];
        view.getLocationOnScreen(array);

        // While the popup is already showing, only its selection is re-synced to leixing_type;
        // otherwise it is built on first use, shown, given the selection callback and preset.
        if (null != popupView && popupView.isShow()) {
            popupView.setDuf(leixing_type);
        } else {
            if (null == popupView) {
                popupView = (SeleteInventoryTypeButtomPopup) new XPopup.Builder(getContext())
                        .atView(view)
                        .asCustom(new SeleteInventoryTypeButtomPopup(getContext(), Constants.getOutStorageSaleType()));
            }
            popupView.show();
            popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup.CustomPartShadow() {
                @Override
                public void onCustomSelete(String id, String name) {
                    // A choice stores the id, shows the chosen name on the filter label and
                    // reloads from page 1 through the refresh header.
                    leixing_type = id;
                    tvFiltrate.setText(name);
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            });
            popupView.setDuf(leixing_type);
        }
    }

    /**
     * Builds the drawer's type tags from the same type list the popup uses; the row toggles the
     * checkbox, and the checkbox shows or hides the tags.
     */
    private void initRightView() {
        ArrayList<String> mVals = new ArrayList<>();
        if (Constants.getOutStorageSaleType().size() > 0) {
            rlLeixing.setOnClickListener(view -> {
                cbRightLeixing.setChecked(!cbRightLeixing.isChecked());
            });
            cbRightLeixing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        tvRightFlowlayoutLeixing.setVisibility(View.VISIBLE);

                    } else {
                        tvRightFlowlayoutLeixing.setVisibility(View.GONE);

                    }
                }
            });

            for (int i = 0; i < Constants.getOutStorageSaleType().size(); i++) {
                mVals.add(Constants.getOutStorageSaleType().get(i).getName());
            }
            // Index of the type matching leixing_type, or -1 when nothing matches, so conf1
            // preselects nothing.
            int indexSex = -1;
            for (int i = 0; i < Constants.getOutStorageSaleType().size(); i++) {
                if (Constants.getOutStorageSaleType().get(i).getId().equals(leixing_type)) {
                    indexSex = i;
                    break;
                }
            }
            conf1(tvRightFlowlayoutLeixing, mVals, indexSex);
        }
        // Confirm applies whatever the tag selection stored in leixing_type by closing the drawer
        // and reloading.
        tvConfirmEnd.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        tvResetEnd.setOnClickListener(view -> {
        });
    }


    private void conf1(TagFlowLayout tfl, ArrayList<String> mVals, int defaultPostion) {
        // Single choice: the listener reads at most one position and maps it back to a type id, by
        // index, in the same list the labels came from.
        tfl.setMaxSelectCount(1);
        TagAdapter adapter = new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        tfl.setAdapter(adapter);
        tfl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] array = selectPosSet.toArray();
                if (array.length > 0) {
                    int selectSex = (int) array[0];
                    leixing_type = Constants.getOutStorageSaleType().get(selectSex).getId();
                } else {
                    // Deselecting every tag clears the type filter.
                    leixing_type = "";
                }
            }
        });
        if (defaultPostion != -1)
            adapter.setSelectedList(defaultPostion); // 选中默认的
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message, and the text is then shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showStockOutList(ReceiveData.BaseResponse baseResponse) {
        // Responses that arrive before the adapter exists are dropped.
        if (mAdapter == null) {
            return;
        }

        String dataJson = "";
        // Result "0" is treated as success. The payload is Base64 text (flags 0, the default
        // alphabet) holding a JSON array. An empty payload, or the literal text "null", means no
        // rows. Any other result leaves dataJson empty, so it is handled as an empty page.
        if (baseResponse.result.equals("0")) {
            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                dataJson = new String(Base64.decode(baseResponse.data, 0));
            }
            // An empty decrease amount is shown as 0.00 instead of a blank total.
            if (TextUtils.isEmpty(baseResponse.extend_field.getDecrease_amount()))
                tvTotal.setText("出库成本总计：¥0.00");
            else
                tvTotal.setText("出库成本总计：¥" + baseResponse.extend_field.getDecrease_amount());
        }
        ArrayList<NewOutStorageData> br;
        if (TextUtils.isEmpty(dataJson)) {

            br =  new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版出库" + dataJson);
            br = new Gson().fromJson(dataJson, new TypeToken<ArrayList<NewOutStorageData>>() {
            }.getType());
        }
        // Recorded for the load-more listener's next decision.
        nowNum = br.size();
        // Page 1 replaces the rows. Example: 10 rows leaves load-more open, while 7 rows ends it.
        // No rows ends load-more and clears the list, which shows the empty view.
        if (indexs == 1) {//刷新
            if (br.size() > 0) {
                Log.e("print", "showData: " + br.size());
                mAdapter.setNewData(br);
                if (br.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(br);
            }

        } else {
            // Later pages append their rows. A short page, for example 3 of 10, appends and then
            // ends load-more; an empty page only ends it.
            if (br.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(br);
                if (br.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
}
