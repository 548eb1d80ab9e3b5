/*
 * Shows a paged, searchable and filterable list of living records and lets the user add, edit,
 * view or delete them. initData wires the search field, asks the presenter for the kind list and
 * builds the list, whose pull-to-refresh calls getData(1). getData builds a request from the
 * search text and the two filter fields sale_type and living_type_id; the presenter answers
 * through showLivingListData, which replaces or appends a page. The side drawer built by
 * initRightView writes those same filter fields, and confirming it refreshes the list so they take
 * effect. Results from the add, edit and scanner screens come back through onActivityResult.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLivingRecordComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.LivingRecordContract;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.presenter.LivingRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.LivingRecordAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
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
import java.util.List;
import java.util.Set;

public class LivingRecordActivity extends BaseActivity<LivingRecordPresenter> implements LivingRecordContract.View {
        /**
         * Guards the one-time setup in initRecyclerView: the refresh listener and the first
         * autoRefresh happen only on its first call.
         */
        private boolean isFirstEnter=true;
    /**
     * Current 1-based page number. getData overwrites it before each request so showLivingListData
     * can tell a first page, which replaces the list, from a later page, which is appended.
     */
    private int indexs = 1;
    /**
     * Number of items in the last page received; the load-more listener compares it with
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage. A page shorter than this ends loading more: with 10 per page, a
     * reply of 7 items stops further requests.
     */
    private int pageNumber = 10;
    LivingRecordAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.nav_right)
    TextView navRight;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_right_flowlayout_zhuangtai)
    TagFlowLayout tvRightFlowlayoutZhuangtai;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.cb_right_zhuangtai)
    CheckBox cbRightZhuangtai;
    @BindView(R.id.rl_zhuangtai)
    RelativeLayout rlZhuangtai;
    @BindView(R.id.cb_right_pinzhong)
    CheckBox cbRightPinzhong;
    @BindView(R.id.tv_right_flowlayout_pinzhong)
    TagFlowLayout tvRightFlowlayoutPinzhong;
    @BindView(R.id.rl_pinzhong)
    RelativeLayout rlPinzhong;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    /**
     * Request codes matched in onActivityResult; only the add and edit codes reload the list.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SCANNER = 4;
/**
 * Filled by showLivingTypeListData and null until the kind list has arrived, which initRightView
 * checks before building the kind section.
 */
ArrayList<LivingKind> livingKinds;
    /**
     * Overlay shown by onResume when the access check fails.
     */
    @BindView(R.id.layout_access_new)
    RelativeLayout layoutAccessNew;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource handed back to the base activity.
        return R.layout.activity_living_record;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects, which
        // sets mPresenter through the members injector.
        DaggerLivingRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("品种管理");
        navTitle.setText("活体管理");
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(R.color.newnav_white));
        // Every change to the search text, including the scanner result set in onActivityResult,
        // restarts the list at page 1 with the current keyword.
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


        // The kind list is requested first so it has a chance to arrive before the user opens the
        // filter drawer.
        getPinzhongData();
        initRecyclerView();
        initViews();
        initDraLayout();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a change in access takes effect when the user returns to
        // this screen.
        if (!NewPermission.checkAccess2(this, "249")) {
            layoutAccessNew.setVisibility(View.VISIBLE);
            // The listener does nothing but makes the overlay clickable, so it absorbs taps
            // instead of passing them to the list beneath.
            layoutAccessNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccessNew.setVisibility(View.GONE);
        }
    }


    private void initDraLayout() {
        // Locked closed, the drawer cannot be swiped open; it opens only through the filter
        // button, and the listener below unlocks it while it is open and locks it again once
        // closed.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //抽屉打开的时候，设置清除侧滑的锁定模式
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                //并允许点击范围的扩大，防止抽屉下面的内容可点击
                drawerView.setClickable(true);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //抽屉完全关闭后
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    private void getPinzhongData() {
        // Without an injected presenter the request is skipped and livingKinds stays null.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "living_type_list");
            map.put("p", "1");
            // A page size of 999 asks for all kinds in a single page, since the drawer needs the
            // whole list.
            map.put("rollpage", "999");
            mPresenter.getLivingTypeList(AppUtils.getHashMapData(map));
        }

    }

    private void initRecyclerView() {
        // Only the first call registers the refresh listener and triggers the initial load.
        if (isFirstEnter){
            isFirstEnter=false;

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 300 ms regardless of whether the request succeeds.
                refreshLayout.finishRefresh(300);
                getData(1);
            }


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }


            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });

        // Fires onRefresh, which calls getData(1); this is the initial load of the list.
        refreshLayout.autoRefresh();
        }
        // The adapter starts empty and is filled by showLivingListData.
        List<LivingListData> newDetailsData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LivingRecordAdapter(newDetailsData);
        recyclerview.setAdapter(mAdapter);
        // Tapping the empty view retries the first page.
        View empty = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        empty.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        empty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);

        // If the last page held fewer items than pageNumber there is nothing more, so loading
        // ends; otherwise the next page is requested. A full page 2 of 10 items leads to a request
        // for page 3.
        mAdapter.setOnLoadMoreListener(() -> {
                    if (nowNum < pageNumber) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        indexs++;
                        Log.e("print", "initRecyclerView: 加载更多");
                        // The request is posted to run on a later pass of the main loop instead of
                        // inside the adapter callback.
                        recyclerview.postDelayed(() -> {
                            getData(indexs);
                        }, 0);

                    }


                }
                , recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });

        // Row buttons: delete asks for confirmation, edit opens the editor for a result, and a tap
        // on the row body opens the same screen without a result.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LivingListData item = (LivingListData) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    // When the access check fails the action is dropped.
                    if (!NewPermission.checkAccess(this, "73")){
                        return;
                    }
                       dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除品种", "是否删除该品种？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // Remembered so showdeleteShopLivingState can remove the row once the
                            // server confirms; only the most recent confirmed delete is held.
                            positon=position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_living");
                            map.put("id",item.getId() );
                            mPresenter.deleteShopLiving(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");

                    break;
                case R.id.tv_edit:
                    if (!NewPermission.checkAccess(this, "72")){
                        return;
                    }
                    Intent intentEdit=new Intent(this, AddLivingActivity.class);
                    intentEdit.putExtra("data",item);
                    // Started for a result so a successful edit reloads page 1.
                    startActivityForResult(intentEdit,CODE_EDIT);
                    break;
                case R.id.main:
                    Intent intent=new Intent(this, AddLivingActivity.class);
                    intent.putExtra("data",item);
                    // Extra type "1" is passed only on this path, and the screen is not started
                    // for a result, so the list does not reload on return.
                    intent.putExtra("type","1");
                    startActivity(intent);
                 break;
            }

        });


    }

    Dialog dialogDelet;
    /**
     * Both filter values are sent on every list request, even when empty; the drawer's select
     * listeners write them.
     */
    private String sale_type = "";//活体状态
    private String living_type_id = "";//活体品种id

    private void getData(int index) {
        // Stored before the request so the response handler knows which page it answers.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "living_list");
            map.put("p", indexs + "");
            String s = clearSerach.getText().toString();
            // The keyword is left out of the request when the search field is empty.
            if (!TextUtils.isEmpty(s)) {
                map.put("keyword", s);
            }
            map.put("living_type_id", living_type_id);
            map.put("sale_type", sale_type);
            map.put("rollpage", pageNumber + "");
            mPresenter.getLivingList(AppUtils.getHashMapData(map));
        }
    }



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields and the @OnClick handler to this activity's views.
    ButterKnife.bind(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result leaves the list untouched.
    if (resultCode==RESULT_OK){
      switch (requestCode){
        case CODE_ADD:
        case CODE_EDIT:
          getData(1);
          break;
        case CODE_SCANNER:

          // Putting the scanned code into the search field fires the text watcher, which reloads
          // page 1 with it as the keyword.
          clearSerach.setText(data.getStringExtra("code"));
          break;
      }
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
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
  }

  @Override
  public void killMyself() {
    // Lets the presenter close the screen.
    finish();
  }

  @OnClick({R.id.nav_back,  R.id.tv_add,R.id.nav_right,R.id.iv_qr_code,R.id.tv_filtrate})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.nav_back:
        finish();
        break;
      case R.id.tv_add:
        if (!NewPermission.checkAccess(this, "189")){
          return;
        }
        Intent intentAdd=new Intent(this, AddLivingActivity.class);

        startActivityForResult(intentAdd,CODE_ADD);
        break;
        case R.id.nav_right:
          if (!NewPermission.checkAccess(this, "75")){
            return;
          }
            Intent intent=new Intent(this, LivingKindManageActivity.class);
            startActivity(intent);

            break;

        case R.id.iv_qr_code:
            Intent intentScanner=new Intent(this, BaseScannerActivity.class);
            startActivityForResult(intentScanner,CODE_SCANNER);
            break;
        case R.id.tv_filtrate:
            // The drawer content is rebuilt on every toggle so the tags show the current sale_type
            // and living_type_id selection.
            initRightView();
            if (drawerLayout.isDrawerOpen(drawerContent)) {
                drawerLayout.closeDrawer(drawerContent);
            } else {
                drawerLayout.openDrawer(drawerContent);
            }
            break;

    }
  }
    @Override
    public void showLivingListData(String result) {
        // A reply that arrives before the adapter exists is ignored.
        if (mAdapter == null) {
            return;
        }
        List<LivingListData> newDetailsData;
        // An empty reply is treated as an empty page.
        if (TextUtils.isEmpty(result)) {
            newDetailsData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + result);

            newDetailsData = new Gson().fromJson(result, new TypeToken<ArrayList<LivingListData>>() {
            }.getType());

        }
        // Recorded for the load-more listener's page-size check.
        nowNum = newDetailsData.size();
        // First page: replace the list. With pageNumber 10, a reply of 10 items leaves loading
        // more open and a reply of 4 ends it. Later pages are appended, and an empty or short page
        // ends loading more.
        if (indexs == 1) {
            if (newDetailsData.size() > 0) {


                Log.e("print", "showData: " + newDetailsData.size());
                mAdapter.setNewData(newDetailsData);

                if (newDetailsData.size() != pageNumber) {

                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newDetailsData);

            }


        } else {
            if (newDetailsData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(newDetailsData);
                if (newDetailsData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);

            }

        }
    }
    int positon=-1;

    @Override
    public void showdeleteShopLivingState(Boolean result) {
        // The row is removed only when the server reports success, using the position stored when
        // the delete was confirmed.
        if (result) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    @Override
    public void showLivingTypeListData(String result) {
        // An empty reply leaves an empty list, so initRightView skips the kind section.
        if (TextUtils.isEmpty(result)) {
            livingKinds = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:品种列表" + result);

            livingKinds = new Gson().fromJson(result, new TypeToken<ArrayList<LivingKind>>() {
            }.getType());

        }

    }
    /**
     * Builds both drawer sections: statuses from Constants.getLivingSaleType() and kinds from
     * livingKinds. Tag labels are added in list order, so a tag position indexes the same list
     * when its select listener maps it back to an id. The tag whose id equals the current filter
     * value is preselected. Reset clears the tags and both filters without reloading; confirm
     * closes the drawer and refreshes, which reloads page 1 with the chosen filters.
     */
    private void initRightView() {
        ArrayList<String> mVals = new ArrayList<>();
        if (Constants.getLivingSaleType().size() > 0) {

            rlZhuangtai.setOnClickListener(v -> {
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
                mVals.add(Constants.getLivingSaleType().get(i).getName());
            }
            // Stays -1 when no status id equals sale_type, so no tag is preselected.
            int ms = -1;
            for (int i = 0; i < Constants.getLivingSaleType().size(); i++) {
                if (Constants.getLivingSaleType().get(i).getId().equals(sale_type)) {
                    ms = i;
                    break;
                }
            }
            conf2(tvRightFlowlayoutZhuangtai, mVals, ms);
        }
        // the type list may not have arrived yet
        if (livingKinds != null && livingKinds.size() > 0) {
            ArrayList<String> mVals1 = new ArrayList<>();
            if (livingKinds.size() > 0) {
                rlPinzhong.setOnClickListener(v -> {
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
                    mVals1.add(livingKinds.get(i).getName());
                }
                // Stays -1 when no kind id equals living_type_id.
                int ms = -1;
                for (int i = 0; i < livingKinds.size(); i++) {
                    if (livingKinds.get(i).getId().equals(living_type_id)) {
                        ms = i;
                        break;
                    }
                }
                conf3(tvRightFlowlayoutPinzhong, mVals1, ms);
            }
        }

        // The filter fields are already set by the select listeners; autoRefresh leads to
        // onRefresh and getData(1).
        tvConfirmEnd.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        // Clears only the selection and the filter values; the list is not reloaded until confirm.
        tvResetEnd.setOnClickListener(view -> {

            setUnSelect(tvRightFlowlayoutPinzhong);
            setUnSelect(tvRightFlowlayoutZhuangtai);

            living_type_id = "";
            sale_type = "";
        });
    }

    /**
     * Unchecks each child as a TagView, one per adapter item, in adapter order.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                ((TagView) tagFlowLayout.getChildAt(i)).setChecked(false);
            }
        }
    }

    /**
     * Configures a single-choice status tag list; selecting a tag writes that status's id into
     * sale_type, and clearing the selection writes an empty value.
     */
    private void conf2(TagFlowLayout mFlow, ArrayList<String> punishname, int mss) {
        mFlow.setMaxSelectCount(1);
        TagAdapter<String> adapter = new TagAdapter<String>(punishname) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(LivingRecordActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                TextView tv = (TextView) view;
                tv.setText(s);
                return tv;
            }
        };
        mFlow.setAdapter(adapter);
        mFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    // At most one position can be selected because the maximum is 1, so the first
                    // element is the choice.
                    int position = (int) objects[0];
                    sale_type = Constants.getLivingSaleType().get(position).getId();
                    Log.e("print", "活体状态: ==>" + Constants.getLivingSaleType().get(position).getName());
                } else {
                    Log.e("print", "onSelected:尚未 活体状态");
                    sale_type = "";
                }


            }

        });

        //设置默认选中
        if (mss != -1) {
            // Marks the tag matching the current filter as selected when the drawer is rebuilt.
            adapter.setSelectedList(mss);
        }

    }

    /**
     * Same as conf2, but for kinds: the selected position indexes livingKinds and is written into
     * living_type_id.
     */
    private void conf3(TagFlowLayout mFlow, ArrayList<String> punishname, int mss) {
        mFlow.setMaxSelectCount(1);
        TagAdapter<String> adapter = new TagAdapter<String>(punishname) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(LivingRecordActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                TextView tv = (TextView) view;
                tv.setText(s);
                return tv;
            }
        };
        mFlow.setAdapter(adapter);
        mFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                 // The position indexes livingKinds as it was when the tags were built.
                 living_type_id = livingKinds.get(position).getId();
                    Log.e("print", "活体品种: ==>" + livingKinds.get(position).getName());
                } else {
                    Log.e("print", "onSelected:尚未 活体品种");
                    living_type_id = "";
                }


            }

        });

        //设置默认选中
        if (mss != -1) {
            adapter.setSelectedList(mss);
        }

    }

    private void initViews() {

    }

}
