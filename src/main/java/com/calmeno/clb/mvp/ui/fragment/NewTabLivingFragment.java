/*
 * Shows a paged list of living records with a debounced keyword search, a filter drawer, and edit,
 * detail and delete actions on each row. Loading is lazy. Setup runs once, and only after both
 * initData and a visible user hint have arrived; it then wires the search box, builds the list and
 * requests the full type list. Every list request goes through getData, which records the page
 * number in indexs. showLivingListData then uses that number to choose between replacing the list
 * (page 1) and appending to it. The filter drawer edits pending copies of sale_type and
 * living_type_id and commits them on confirm.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.di.component.DaggerNewTabLivingComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabLivingContract;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.presenter.NewTabLivingPresenter;
import com.calmeno.clb.mvp.ui.activity.AddLivingActivity;
import com.calmeno.clb.mvp.ui.activity.LivingKindManageActivity;
import com.calmeno.clb.mvp.ui.adapter.LivingRecordTabAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class NewTabLivingFragment extends BaseFragment<NewTabLivingPresenter> implements NewTabLivingContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * isFirstEnter makes setup run once; isVisibleToUser and isPrepared come from two different
     * callbacks, and init waits for both, in whichever order they arrive.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    /**
     * Page number of the most recent list request, starting at 1. Every request and every response
     * reads and writes it, so it always refers to the latest request.
     */
    private int indexs = 1;

    LivingRecordTabAdapter mAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the overlay follows the current permission state each time the
        // fragment comes back to the foreground.
        if (!NewPermission.checkAccess2(getActivity(), "210")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so it consumes taps and the content
            // underneath cannot be used while it is shown.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
        // A second, independent overlay driven by permission code "249", handled the same way as
        // the first.
        if (!NewPermission.checkAccess2(getActivity(), "249")) {
            layoutAccessNew.setVisibility(View.VISIBLE);
            layoutAccessNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccessNew.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter position of the row whose deletion was last confirmed; showdeleteShopLivingState
     * removes this position when the server reports success.
     */
    int positon = -1;

    public static NewTabLivingFragment newInstance() {
        NewTabLivingFragment fragment = new NewTabLivingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabLivingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_living, container, false);
    }

    /**
     * Can be called before the view exists; init returns early until initData has set isPrepared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Marks the views as bound. If the visible hint already arrived, the init call below
        // performs the first setup.
        isPrepared = true;
        init();
    }

    /**
     * Time of the latest edit to the search box; Splashhandler compares it against delayMillis to
     * detect a pause in typing.
     */
    long mill;

    public void init() {
        if (isPrepared && isVisibleToUser) {
            if (isFirstEnter) {
                isFirstEnter = false;
                // Added inside the isFirstEnter branch, so the box never gets a second watcher
                // when visibility toggles again.
                clearSerach.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        mill = System.currentTimeMillis();
                        // Each edit posts a delayed check and none are cancelled. A check only
                        // reloads if no newer edit has happened since, so a burst of typing ends
                        // in one reload.
                        handler.postDelayed(splashhandler, delayMillis);
                    }
                });
                initRecyclerView();
                initViews();
                // Types are fetched up front so that livingKinds is filled before the filter
                // drawer is opened.
                getPinzhongData();
            }
        }
    }
    /**
     * Created during field initialisation, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    Handler handler = new Handler();

    /**
     * Reloads the list once the search text has not changed for delayMillis.
     */
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // Example: with edits at t=0 and t=200 and delayMillis 500, the check at 500 sees 300
            // elapsed and skips; the check at 700 sees 500 and reloads page 1.
            if(System.currentTimeMillis() - mill >= delayMillis){
                getData(1);
            }
        }
    }

    /**
     * Null until the type list response arrives; the drawer shows its type section only when this
     * list is non-empty.
     */
    ArrayList<LivingKind> livingKinds;

    private void getPinzhongData() {
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "living_type_list");
            mHashMap.put("p", "1");
            // A page size of 999 requests the whole type list in one call, so no paging is done
            // for types.
            mHashMap.put("rollpage", "999");
            mPresenter.getLivingTypeList(AppUtils.getHashMapData(mHashMap));
        }
    }

    /**
     * A single Runnable instance is posted many times; each run reads the shared mill rather than
     * keeping its own time.
     */
    Splashhandler splashhandler = new Splashhandler();

    /**
     * nowNum is the row count of the last response and pageNumber the page size sent as rollpage;
     * a short page means there is no more data.
     */
    private int nowNum = 0;
    private int pageNumber = 10;

    private void initRecyclerView() {
        // The empty view is inflated on its own, without a parent, because it is handed to the
        // adapter, which shows it when there are no rows.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View layoutEmpty = view.findViewById(com.calmeno.clb.R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        //刷新
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(300) closes the header after 300 ms, without waiting for the
                // response.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Starts the refresh animation, which calls onRefresh above and so loads page 1.
        refreshLayout.autoRefresh();

        ArrayList<LivingListData> mlivi = new ArrayList<>();
        mAdapter = new LivingRecordTabAdapter(mlivi);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);
        // Row divider that is 1 dp high, converted to pixels.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1.0F), com.calmeno.clb.R.color.divide_gray_color));
        // Tapping the empty view retries the load from page 1.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: the last page returned 10 rows, so the next page is requested; if it
            // returned 7, the list is ended instead and nothing more is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                // indexs is advanced before the request, so the response is appended rather than
                // replacing the list.
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });
        mAdapter.setOnItemChildClickListener(((adapter, view1, position) -> {
            // The row's data object is passed as the "data" extra to both the edit and the detail
            // screens.
            LivingListData item = (LivingListData) adapter.getItem(position);
            switch (view1.getId()) {
                case com.calmeno.clb.R.id.tv_edit:
                    // The check returns false when edit permission "72" is missing, and the tap is
                    // then ignored.
                    if (!NewPermission.checkAccess(getActivity(), "72")) {
                        return;
                    }
                    Intent mAddintent = new Intent(getContext(), AddLivingActivity.class);
                    mAddintent.putExtra("data", item);
                    // Started for a result, so a successful edit reloads page 1 in
                    // onActivityResult.
                    startActivityForResult(mAddintent, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_detail:
                    Intent intent = new Intent(getContext(), AddLivingActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("type", "1");
                    // The detail view sets type "1" and uses startActivity, so no result comes
                    // back and the list is not reloaded afterwards.
                    startActivity(intent);
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    // Delete needs permission "73"; the request is sent only after the user
                    // confirms the dialog.
                    if (!NewPermission.checkAccess(getActivity(), "73")) {
                        return;
                    }
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除品种", "是否删除该品种？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // The position is stored before the request because the response
                            // callback only gets a success flag, not the row.
                            positon = position;
                            HashMap<String, String> mhash = new HashMap<>();
                            mhash.put("act", "delete_living");
                            mhash.put("id", item.getId());
                            mPresenter.deleteShopLiving(AppUtils.getHashMapData(mhash));
                        }
                    }, "确定", "取消");
                    break;

            }
        }));
    }

    Dialog dialogDelet;

    private void getData(int index) {
        // Storing the page here lets showLivingListData tell a first page (replace) from a later
        // page (append).
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "living_list");
            mHashMap.put("p", indexs + "");
            String toString = clearSerach.getText().toString();
            // The keyword is sent only when the box is non-empty. The two filters below are always
            // sent, as an empty string when no filter is set.
            if (!TextUtils.isEmpty(toString)) {
                mHashMap.put("keyword", toString);
            }
            mHashMap.put("living_type_id", living_type_id);
            mHashMap.put("sale_type", sale_type);
            mHashMap.put("rollpage", pageNumber + "");
            mPresenter.getLivingList(AppUtils.getHashMapData(mHashMap));
        }
    }

    /**
     * Request codes for onActivityResult: scan results fill the search box, while add and edit
     * results reload the list.
     */
    private static final int CODE_SCANNER = 4;
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed activities are ignored, so the list keeps its current state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_SCANNER:
                    String mStringExtra = data.getStringExtra("code");
                    // 处理扫描结果（在界面上显示）
                    clearSerach.setText(mStringExtra);
                    break;
                case CODE_EDIT:
                // Add and edit fall through to the same page-1 reload.
                case CODE_ADD:
                    getData(1);
                    break;
            }
        }
    }

    private void initViews() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing the snackbar.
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

    @BindView(com.calmeno.clb.R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(com.calmeno.clb.R.id.layout_access_new)
    RelativeLayout layoutAccessNew;

    @OnClick({R.id.tv_add, com.calmeno.clb.R.id.tv_more, com.calmeno.clb.R.id.tv_shuaixuan, com.calmeno.clb.R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_shuaixuan:
                // A new drawer is built on every tap, so it always starts from the filters
                // currently applied.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.hasShadowBg(true) // 是否有半透明浮层
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new ShuaiProXPopup(getContext())).show();
                break;
            case R.id.tv_add:
                // Adding needs permission "189"; the result is handled under CODE_ADD.
                if (!NewPermission.checkAccess(getActivity(), "189")) {
                    return;
                }
                Intent mAddintent = new Intent(getContext(), AddLivingActivity.class);
                startActivityForResult(mAddintent, CODE_ADD);
                break;
            case com.calmeno.clb.R.id.tv_more:
                // Opening type management needs permission "75"; it is started without a result,
                // so the cached livingKinds is not refreshed afterwards.
                if (!NewPermission.checkAccess(getActivity(), "75")) {
                    return;
                }
                Intent mintent = new Intent(getContext(), LivingKindManageActivity.class);
                startActivity(mintent);
                break;
        }
    }

    @Override
    public void showLivingListData(String s) {
        // A response that arrives before the adapter is built is dropped.
        if (mAdapter == null) return;
        ArrayList<LivingListData> list;
        // An empty response body is treated as zero rows, so paging still ends cleanly.
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + s);
            Gson gson = new Gson();
            list = gson.fromJson(s, new TypeToken<ArrayList<LivingListData>>() {
            }.getType());
        }
        // Saved for the load-more listener, which checks it before requesting the next page.
        nowNum = list.size();
        // For page 1 the list is replaced. Example: with 10 rows and pageNumber 10, load-more
        // stays open; with 6 rows, it is ended at once.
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
                // An empty first page clears the list, which lets the adapter's empty view appear.
                mAdapter.setNewData(list);
            }
        } else {
            // For later pages the rows are appended, and a page shorter than pageNumber ends
            // load-more.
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
    }

    @Override
    public void showdeleteShopLivingState(Boolean state) {
        if (state) {
            DialogUtil.showCompleted("删除完成");
            // Removes the row saved in positon when the user confirmed the delete.
            mAdapter.remove(positon);
        }
    }

    @Override
    public void showLivingTypeListData(String data) {
        // An empty body gives an empty list rather than null, which hides the type section the
        // next time the drawer opens.
        if (TextUtils.isEmpty(data)) {
            livingKinds = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:品种列表" + data);
            Gson gson = new Gson();
            livingKinds = gson.fromJson(data, new TypeToken<ArrayList<LivingKind>>() {
            }.getType());
        }
    }

    /**
     * Applied filters sent with every list request; an empty string means that filter is off.
     */
    private String sale_type = "";
    private String living_type_id = "";

    /**
     * Right-side filter drawer for sale status and type; the chosen ids are held in the drawer and
     * copied into the fragment's sale_type and living_type_id only when confirm reloads page 1.
     */
    private class ShuaiProXPopup extends DrawerPopupView {
        /**
         * Field initialisers copy the applied filters when the drawer is built, so edits stay
         * local until confirm and are lost if the drawer is closed another way.
         */
        private String pendingSaleType = sale_type;
        private String pendingLivingTypeId = living_type_id;
        TagFlowLayout tvRightFlowlayoutPinzhong;
        CheckBox cbRightPinzhong;
        TagFlowLayout tvRightFlowlayoutZhuangtai;
        TextView tvConfirmEnd;
        TextView tvResetEnd;
        CheckBox cbRightZhuangtai;
        RelativeLayout rlZhuangtai;
        RelativeLayout rlPinzhong;

        @Override
        protected void onCreate() {
            super.onCreate();
            // Views are looked up here because they exist only after the drawer layout is
            // inflated.
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvRightFlowlayoutPinzhong = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_pinzhong);
            rlPinzhong = findViewById(com.calmeno.clb.R.id.rl_pinzhong);
            cbRightPinzhong = findViewById(com.calmeno.clb.R.id.cb_right_pinzhong);
            tvRightFlowlayoutZhuangtai = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_zhuangtai);
            cbRightZhuangtai = findViewById(com.calmeno.clb.R.id.cb_right_zhuangtai);
            rlZhuangtai = findViewById(com.calmeno.clb.R.id.rl_zhuangtai);
            initRightView();
        }

        public ShuaiProXPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.living_drawerpop;
        }

        /**
         * Builds each section only when it has options: sale types from Constants and kinds from
         * livingKinds.
         */
        private void initRightView() {
            ArrayList<String> list = new ArrayList<>();
            // 状态
            if (Constants.getLivingSaleType().size() > 0) {
                // Tapping the row toggles the checkbox, and the checkbox listener shows or hides
                // the tag list.
                rlZhuangtai.setOnClickListener(view -> {
                    cbRightZhuangtai.setChecked(!cbRightZhuangtai.isChecked());
                });
                cbRightZhuangtai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tvRightFlowlayoutZhuangtai.setVisibility(View.VISIBLE);
                        } else {
                            tvRightFlowlayoutZhuangtai.setVisibility(View.GONE);
                        }
                    }
                });
                for (int i = 0; i < Constants.getLivingSaleType().size(); i++) {
                    list.add(Constants.getLivingSaleType().get(i).getName());
                }
                // Finds the tag that matches the applied sale_type so it shows as selected; -1
                // means no match and no preselection.
                int selectIndex = -1;
                for (int i = 0; i < Constants.getLivingSaleType().size(); i++) {
                    if (Constants.getLivingSaleType().get(i).getId().equals(sale_type)) {
                        selectIndex = i;
                        break;
                    }
                }
                conf2(tvRightFlowlayoutZhuangtai, list, selectIndex);
            }
            // 活体品种
            if (livingKinds != null && livingKinds.size() > 0) {
                ArrayList<String> list1 = new ArrayList<>();
                // This repeats the outer size check, so the branch always runs once the outer
                // condition holds.
                if (livingKinds.size() > 0) {
                    rlPinzhong.setOnClickListener(view -> {
                        cbRightPinzhong.setChecked(!cbRightPinzhong.isChecked());
                    });
                    cbRightPinzhong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                tvRightFlowlayoutPinzhong.setVisibility(View.VISIBLE);
                            } else {
                                tvRightFlowlayoutPinzhong.setVisibility(View.GONE);
                            }
                        }
                    });
                    for (int i = 0; i < livingKinds.size(); i++) {
                        list1.add(livingKinds.get(i).getName());
                    }
                    int selectIndex2 = -1;
                    // Same preselection lookup for the type section, matched by id against
                    // living_type_id.
                    for (int i = 0; i < livingKinds.size(); i++) {
                        if (livingKinds.get(i).getId().equals(living_type_id)) {
                            selectIndex2 = i;
                            break;
                        }
                    }
                    conf3(tvRightFlowlayoutPinzhong, list1, selectIndex2);
                }
            }
            // Dismisses the drawer, commits both pending ids to the fragment, and reloads from
            // page 1.
            tvConfirmEnd.setOnClickListener(v -> {
                dismiss();
                sale_type = pendingSaleType;
                living_type_id = pendingLivingTypeId;
                getData(1);
            });
            // Clears the selected tags and the pending ids only; the list keeps its current filter
            // until confirm is pressed.
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(tvRightFlowlayoutPinzhong);
                setUnSelect(tvRightFlowlayoutZhuangtai);
                pendingLivingTypeId = "";
                pendingSaleType = "";
            });
        }

        /**
         * Unchecks each tag view in adapter order; a layout with no adapter is left as it is.
         */
        private void setUnSelect(TagFlowLayout flowLayout) {
            TagAdapter adapters = flowLayout.getAdapter();
            if (adapters != null) {
                for (int i = 0; i < adapters.getCount(); i++) {
                    // 取消每个标签的选中状态
                    ((TagView) flowLayout.getChildAt(i)).setChecked(false);
                }
            }
        }

        private void conf2(TagFlowLayout filterTagFlowLayout, ArrayList<String> list, int selectIndex) {
            // At most one tag can be selected, so onSelected sees zero or one position.
            filterTagFlowLayout.setMaxSelectCount(1);
            TagAdapter<String> mVolunteerFlowAdapter = new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(o);
                    return tv;
                }
            };
            filterTagFlowLayout.setAdapter(mVolunteerFlowAdapter);
            filterTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // The first position in the set is mapped to a sale type id by index; an empty
                    // set clears the pending value.
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        int num = (int) objects[0];
                        pendingSaleType = Constants.getLivingSaleType().get(num).getId();
                        Log.e("print", "活体状态: ==>" + Constants.getLivingSaleType().get(num).getName());
                    } else {
                        pendingSaleType = "";
                        Log.e("print", "onSelected:尚未 活体状态");
                    }
                }
            });
            // Preselects the tag for the applied filter, so the drawer opens showing the current
            // choice.
            if (selectIndex != -1) {
                mVolunteerFlowAdapter.setSelectedList(selectIndex);
            }
        }

        private void conf3(TagFlowLayout filterTagFlowLayout, ArrayList<String> list, int selectIndex) {
            // Same single-select setup as conf2, but positions index into livingKinds.
            filterTagFlowLayout.setMaxSelectCount(1);
            TagAdapter<String> mVolunteerFlowAdapter = new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(o);
                    return tv;
                }
            };
            filterTagFlowLayout.setAdapter(mVolunteerFlowAdapter);
            filterTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        int num = (int) objects[0];
                        // The index is valid because the tag list was built from livingKinds in
                        // the same order.
                        pendingLivingTypeId = livingKinds.get(num).getId();
                        Log.e("print", "活体品种: ==>" + livingKinds.get(num).getName());
                    } else {
                        pendingLivingTypeId = "";
                        Log.e("print", "onSelected:尚未 活体品种");
                    }
                }
            });
            if (selectIndex != -1) {
                mVolunteerFlowAdapter.setSelectedList(selectIndex);
            }
        }
    }
}
