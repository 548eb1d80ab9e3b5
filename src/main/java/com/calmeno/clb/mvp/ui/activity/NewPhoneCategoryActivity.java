/*
 * Shows a searchable category list, loaded from the server through the presenter, and lets the
 * user add, edit, delete and drag-reorder entries. Each load goes through getData, which builds a
 * request with the page number, optional keyword and page size. The presenter answers through
 * showCategoryListData, which either replaces or appends adapter data depending on the page held
 * in indexs. A delete stores the tapped row in positon so showCategoryState can remove it once the
 * server confirms. The right nav label switches sort mode on and off through the isEnable flag,
 * and the loading dialog is built lazily and closes itself after a timeout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPhoneCategoryComponent;
import com.calmeno.clb.mvp.contract.NewPhoneCategoryContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewPhoneCategoryPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneCategoryAdapter;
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

import pl.droidsonroids.gif.GifDrawable;

public class NewPhoneCategoryActivity extends BaseActivity<NewPhoneCategoryPresenter> implements NewPhoneCategoryContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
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
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    /**
     * Makes initRecyclerView set up the refresh listener and fire the automatic first refresh only
     * once per instance.
     */
    private boolean isFirstEnter = true;
    NewPhoneCategoryAdapter mAdapter;
    /**
     * Page number of the request most recently sent; getData overwrites it, and
     * showCategoryListData reads it to choose between replacing the list (page 1) and appending to
     * it.
     */
    private int indexs = 1;
    //当前展示的个数
    private int nowNum = 0;
    //一页加载多少条数据
    private int pageNumber = 1000;
    ItemTouchHelper itemTouchHelper;
    /**
     * Request codes for the add, edit and child screens; onActivityResult reloads page 1 when any
     * of them returns RESULT_OK.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_ADD_CHILD = 4;
    /**
     * Built on the first showLoading call and reused afterwards.
     */
    private Dialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout through the generated binding class.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_phone_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // Pans the window instead of resizing it when the keyboard opens, so typing a keyword does
        // not squeeze the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(view -> finish());
        tvAdd.setOnClickListener(view -> startActivityForResult(new Intent(this, NewAddPhoneCategoryActivity.class), CODE_ADD));
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("排序");
        navTitle.setText("分类管理");
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change to the search box, including clearing it, restarts from page 1;
                // getData reads the current text, so an empty box drops the keyword filter.
                getData(1);
            }
        });
        // 初始化RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        // 下拉刷新
        if (isFirstEnter) {
            isFirstEnter = false;
            // Reassigns the field ButterKnife already bound, using the same id.
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // The header closes after 300 ms whether or not the request has returned; the
                    // rows arrive later through showCategoryListData.
                    refreshlayout.finishRefresh(300);
                    // 刷新数据
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                }
            });
            // Fires onRefresh programmatically, which requests page 1; onResume also requests page
            // 1.
            refreshLayout.autoRefresh();
        }
        // 分类列表
        ArrayList<NewPhoneCategoryManage> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled only by showCategoryListData.
        mAdapter = new NewPhoneCategoryAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder shows the refresh animation and reloads page 1.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // 上拉加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // nowNum is the size of the last page received, so a page shorter than pageNumber
            // means no more rows. Example: 37 rows came back, 37 < 1000, so loadMoreEnd(true)
            // closes the footer.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                // Advances the page, then posts the request to the RecyclerView's queue instead of
                // sending it inside the adapter's load-more callback.
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read at click time, and the delete dialog's listener below keeps using
            // it.
            NewPhoneCategoryManage item = (NewPhoneCategoryManage) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_edit:
                    Intent intent1 = new Intent(this, NewAddPhoneCategoryActivity.class);
                    intent1.putExtra("data", item);
                    startActivityForResult(intent1, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    // Kept in a field so the anonymous click listener can dismiss it.
                    dialogDelet = DialogUtil.showNewCommonConfirm(this,
                            "删除分类",
                            "是否删除该分类？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("print", "onClick:删除" + position);
                                    dialogDelet.dismiss();
                                    // Records the row for showCategoryState, which removes it only
                                    // after the server confirms; the adapter is left untouched
                                    // until then.
                                    positon = position;
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("act", "del_category");
                                    hashMap.put("id", item.getId());
                                    mPresenter.deleteCategory(AppUtils.getHashMapData(hashMap));

                                }
                            }, "确定", "取消");
                    break;
                case com.calmeno.clb.R.id.main:
                    Intent intent = new Intent(this, NewPhoneAddCategoryActivity.class);
                    intent.putExtra("data", item);
                    // Tapping the row body opens the child-category screen with this item; a
                    // RESULT_OK return reloads the list.
                    startActivityForResult(intent, CODE_ADD_CHILD);
                    break;
            }
        });
        // Must run after mAdapter is created, because the drag callback and drag listener are
        // bound to that adapter instance.
        sort();
        navRight.setOnClickListener(view -> {
            // The label text doubles as the mode flag: while it shows the sort text, sorting is
            // off, so this tap turns drag mode on.
            if (navRight.getText().toString().equals("排序")) {
                navRight.setText("完成");
                // isLongPressDragEnabled reads this flag on each long press, so dragging works
                // from the next press.
                isEnable = true;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    Log.e("print", "initRecyclerView:排序前 " + mAdapter.getData().get(i).getId());
                }
            } else {
                navRight.setText("排序");
                isEnable = false;
                // Sends the adapter's current order, after any drags, as the new id order.
                // Example: rows with ids 5, 2, 9 give [5, 2, 9], which AppUtils.getIds turns into
                // the single cat_ids value.
                ArrayList<String> cat_ids = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    cat_ids.add(mAdapter.getData().get(i).getId());
                    Log.e("print", "initRecyclerView:排序后 " + mAdapter.getData().get(i).getId());
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("act", "change_category_sort");
                params.put("cat_ids", AppUtils.getIds(cat_ids));
                if (mPresenter != null) {
                    mPresenter.changeCategorySort(AppUtils.getHashMapData(params));
                }
            }

        });
    }

    /**
     * Read by the drag callback; it is true only between the tap that enters sort mode and the tap
     * that finishes it.
     */
    private boolean isEnable = false;

    private void sort() {
        // Overriding isLongPressDragEnabled lets drag be switched on and off through isEnable
        // without rebuilding the ItemTouchHelper.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter) {
            @Override
            public boolean isLongPressDragEnabled() {
                return isEnable;
            }
        };
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        // The drag listener does nothing; the order sent to the server is read from
        // mAdapter.getData() when sorting is finished.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen becomes visible, including first start and return
        // from another screen.
        getData(1);
    }

    private void getData(int indexs) {
        // Stores the page in the field of the same name so the response handler knows whether it
        // is getting a first page.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "category_list");
            params.put("p", indexs + "");
            String keyword = editCode.getText().toString();
            // The keyword is sent only when the box is non-empty.
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword", keyword + "");
            }
            // rollpage carries the page size, fixed at pageNumber.
            params.put("rollpage", pageNumber + "");
            mPresenter.getCategoryList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A cancelled child screen, or any other result code, leaves the list as it is.
            if (requestCode == CODE_EDIT || requestCode == CODE_ADD || requestCode == CODE_ADD_CHILD) {
                getData(1);
            }
        }
    }

    @Override
    public void showCategoryListData(String respon) {
        // A response that arrives before initRecyclerView has built the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        List<NewPhoneCategoryManage> mList;
        // A null or empty response counts as zero rows instead of being passed to Gson.
        if (TextUtils.isEmpty(respon)) {
            mList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + respon);
            mList = new Gson().fromJson(respon, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
        nowNum = mList.size();
        // Page 1 replaces the list. Exactly pageNumber rows leaves load-more open; any other count
        // closes it. Example: 1000 rows calls loadMoreComplete, 999 rows calls loadMoreEnd(true).
        if (indexs == 1) {
            if (mList.size() > 0) {
                Log.e("print", "showData: " + mList.size());
                mAdapter.setNewData(mList);
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mList);
            }
        } else {
            // Later pages append their rows; a short page appends and then closes load-more, and
            // an empty page only closes it.
            if (mList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mList);
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    Dialog dialogDelet;
    /**
     * -1 while no deletion is pending; it is set when a delete is confirmed and reset after the
     * row is removed.
     */
    int positon = -1;

    @Override
    public void showCategoryState(Boolean state) {
        if (state) {
            // Removes the recorded row locally instead of reloading the list from the server.
            mAdapter.remove(positon);
            positon = -1;
            DialogUtil.showCompleted("删除完成");
        }
    }

    @Override
    public void ShowchangeCategorySortState(Boolean state) {
        if (state) {
            // After the server accepts the new order, drag is turned off in the adapter and the
            // label goes back to the sort text; the finish tap has already cleared isEnable.
            mAdapter.disableDragItem();
            navRight.setText("排序");
            DialogUtil.showCompleted("重新排列完成");
        }
    }

    @Override
    public void showLoading() {
        try {
            // Built once, with a 60 dp animated GIF, and cannot be dismissed by the user.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            // Schedules closeDialog after 20 seconds, so the dialog closes even if hideLoading
            // does not arrive.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            // If building the dialog fails, for example while loading the GIF, the error is
            // printed and no dialog is shown.
            e.printStackTrace();
        }
    }

    /**
     * Created while the activity is built, on the main thread, so the timeout also runs there.
     */
    private Handler mHandler = new android.os.Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Run by the timeout; when it closes the dialog it also removes the pending timeout callback.
     */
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
    public void hideLoading() {
        try {
            // Same steps as closeDialog: dismiss the dialog and cancel its pending timeout.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the window. The timeout runnable is
        // removed from the handler.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared so that a later showLoading would build a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks the intent for null; no activity is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
