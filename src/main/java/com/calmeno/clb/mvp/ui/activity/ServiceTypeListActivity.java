/*
 * Shows a paged, searchable list of service categories and lets the user add, edit, delete and
 * drag-reorder them; when opened with a non-empty "type" extra, tapping a row instead returns that
 * category to the caller. Every load goes through getData, which records the requested page in
 * indexs before asking the presenter. The presenter answers through showCategoryListData, which
 * replaces or appends rows depending on that index and uses nowNum against pageNumber to decide
 * whether more pages exist. A delete stores the tapped row in positon so showCategoryState can
 * remove it once the server confirms.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerServiceTypeListComponent;
import com.calmeno.clb.mvp.contract.ServiceTypeListContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.ServiceTypeListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewServiceTypeListAdapter;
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

public class ServiceTypeListActivity extends BaseActivity<ServiceTypeListPresenter> implements ServiceTypeListContract.View {

    /**
     * Request codes used with startActivityForResult; onActivityResult reloads page 1 when any of
     * them comes back with RESULT_OK.
     */
    private static final int CODE_EDIT=2;
    private static final int CODE_ADD=3;
    private static final int CODE_ADD_CHILD=4;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Ensures the refresh listener is attached and the first auto-refresh fires only once, even if
     * initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;
    /**
     * Current 1-based page; getData overwrites it and the load-more callback increments it before
     * requesting the next page.
     */
    private int indexs = 1;
    /**
     * Row count of the most recent response; the load-more callback compares it with pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page size sent as "rollpage"; a full page of 10 means another may follow, while 7 rows means
     * the list has ended.
     */
    private int pageNumber = 10;
    NewServiceTypeListAdapter mAdapter;
    ItemTouchHelper itemTouchHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerServiceTypeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_service_type_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // Pans the window instead of resizing it when the keyboard opens over the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A non-empty "type" switches to picker mode, checked in the row click handler; otherwise
        // type stays "".
        if(!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            type=getIntent().getStringExtra("type");
        }
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ServiceTypeListActivity.this, NewAddPhoneServerCategoryActivity.class),CODE_ADD);
            }
        });
        // The sort button starts hidden, although initRecyclerView still gives it a toggle
        // listener.
        navRight.setVisibility(View.GONE);
        navRight.setText("排序");
        navTitle.setText("分类管理");
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the search text restarts from page 1 with the current text as
                // keyword, so every keystroke sends a request.
                getData(1);
            }
        });
       initRecyclerView();
    }
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the pull-to-refresh animation after 300 ms, independent of when the
                    // response arrives.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }

            });
            // Triggers onRefresh, which loads page 1 as the screen's initial content.
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty; rows arrive only through showCategoryListData.
        ArrayList<ServiceTypelist> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewServiceTypeListAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View inflate = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh leads to onRefresh, which also calls getData(1), so a tap here
                // requests page 1 from both paths.
                refreshLayout.autoRefresh();
                getData(1);
            }
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // A short last page means no more data; with nowNum equal to 10 the next page is
                // requested instead.
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多" );
                    // A zero delay posts the request to the next message-loop pass rather than
                    // running it inside the adapter's callback.
                    recyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData(indexs);
                        }
                    }, 0);
                }
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ServiceTypelist item = (ServiceTypelist) adapter.getItem(i);
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.main) {
                // Only picker mode returns the tapped item; in management mode a tap on the row
                // does nothing here.
                if(!TextUtils.isEmpty(type)){
                    Intent intent=new Intent();
                    intent.putExtra("data",item);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            } else if (id == com.calmeno.clb.R.id.tv_delete) {
                dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除分类", "是否删除该分类？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("print", "onClick:删除"+i );
                        dialogDelet.dismiss();
                        // The row index is stored so showCategoryState can remove this row once
                        // the delete succeeds.
                        positon=i;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("act", "delete_service_type");
                        map.put("id", item.getId());
                        mPresenter.deleteCategory(AppUtils.getHashMapData(map));

                    }
                }, "确定", "取消");
            } else if (id == com.calmeno.clb.R.id.tv_edit) {
                Intent intent = new Intent(this, NewAddPhoneServerCategoryActivity.class);
                intent.putExtra("data", item);
                startActivityForResult(intent,CODE_EDIT);
            }
        });
        // sort needs mAdapter to exist, since its drag callback wraps the adapter and it fills
        // itemTouchHelper for the toggle below.
        sort();
        navRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself holds the mode: entering sort mode enables dragging by the
                // row view with long-press off, and leaving it disables dragging.
                if(navRight.getText().toString().equals("排序")){
                    navRight.setText("完成");
                    mAdapter.enableDragItem(itemTouchHelper,com.calmeno.clb.R.id.main,false);
                }else {
                    navRight.setText("排序");
                    mAdapter.disableDragItem();
                }
            }
        });
    }
    /**
     * Attaches an ItemTouchHelper driven by the adapter's drag-and-swipe callback and leaves
     * dragging off until sort mode turns it on; the drag listener callbacks are empty, so
     * reordering only changes the adapter's list.
     */
    private void sort(){
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
         itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        // 开启拖拽
        mAdapter.enableDragItem(itemTouchHelper, com.calmeno.clb.R.id.main, true);
        mAdapter.disableDragItem();
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
    }


    /**
     * Stores the page in the field, then builds the list request with page, page size and an
     * optional keyword; nothing is sent while mPresenter is still null.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            map.put("p", "" + ServiceTypeListActivity.this.indexs);
            String s = editCode.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                map.put("keyword", s);
            }
            map.put("rollpage", "" + pageNumber);
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add or edit leaves the list as it is.
        if (resultCode == RESULT_OK&&(requestCode == CODE_EDIT||requestCode == CODE_ADD||requestCode == CODE_ADD_CHILD)) {
            getData(1);
        }
    }

    @Override
    public void showMessage(String message) {
        // Only checks that the message is non-null; nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    /**
     * Held in a field so the confirm button's handler can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;

    private String type="";
    /**
     * -1 means no delete is pending; it is reset after a successful removal.
     */
    int positon=-1;
    @Override
    public void showCategoryListData(String data) {

        // Responses that arrive before the adapter exists are dropped.
        if(mAdapter==null){
            return;
        }

        ArrayList<ServiceTypelist> list;
        // A null or empty response counts as a page with no rows.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces the rows and later pages append; for example page 1 with 10 rows keeps
        // load-more open, then page 2 with 4 rows is appended and loading ends.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: "+list.size() );
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                // An empty first page clears the rows, so the adapter shows its empty view.
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showCategoryState(Boolean success) {
        if(success){
            // Removes the row recorded by the confirm handler; a failed delete leaves the list and
            // positon unchanged.
            mAdapter.remove(positon);
            positon=-1;
            getData(1);
            DialogUtil.showCompleted("删除完成");

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
