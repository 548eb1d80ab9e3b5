/*
 * Shows a shop's clerks in a two-column list and clerk levels in a one-column list, with actions
 * to edit and delete them. Both lists are loaded page by page through the presenter. initData
 * first shows or hides a blocking overlay based on the user's auth tree. It then builds the clerk
 * list with its paginator and requests it, and builds the level list and requests that. Each list
 * keeps a refresh flag, a count of consecutive empty results and a pending delete index. The
 * presenter calls back into the render and result methods, which replace or append rows and notify
 * the adapters. When any launched screen returns RESULT_OK, both lists reload from the start.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerClerkShopComponent;
import com.calmeno.clb.di.module.ClerkShopModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkShopContract;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ClerkShopPresenter;
import com.calmeno.clb.mvp.ui.activity.ClerkAddActivity;
import com.calmeno.clb.mvp.ui.activity.PermissionsActivity;
import com.calmeno.clb.mvp.ui.activity.ProductSetListActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceSetActivity;
import com.calmeno.clb.mvp.ui.adapter.ClerkAdapter;
import com.calmeno.clb.mvp.ui.adapter.ClerkLevelAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * 店员管理
 */
public class ClerkShopFragment extends BaseFragment<ClerkShopPresenter> implements ClerkShopContract.View, SwipeRefreshLayout.OnRefreshListener {

    //店员
    protected RecyclerView mRecyclerView;
    /**
     * Built in initPaginate for the clerk list; its callbacks read isLoadingMore and the
     * empty-result count to decide whether another page may be requested.
     */
    protected Paginate mPaginate;
    /**
     * Set by startLoadMore and cleared by endLoadMore; the paginator reads it through isLoading so
     * it does not fire a second load while one is running.
     */
    protected boolean isLoadingMore;
    /**
     * Passed as the key argument of every level list request made by getData2.
     */
    protected String mKey;

    protected SwipeRefreshLayout mSwipeRefreshLayout;

    private ArrayList<Clerk> mData = new ArrayList<>();

    private ClerkAdapter adapter;

    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_POINTS = 2;
    private static final int REQUEST_CODE_PERMISSION = 3;
    private static final int REQUEST_CODE_LEVEL = 4;

    /**
     * Row index of the pending clerk delete; the level list keeps its own index in mPosition2.
     */
    private int mPosition = -1;
    /**
     * Starts at -1 so a level delete result arriving before any confirmed level delete removes
     * nothing.
     */
    private int mPosition2 = -1;
    /**
     * When true, the next clerk result replaces the list and resets NullTime; load-more sets it
     * false so results are appended, and every reload path sets it true before calling getData.
     */
    protected  boolean pullToRefresh=true;
    /**
     * Rises by one for each null or empty result since the last refresh; at 3 hasMore turns false.
     * Example: a refresh that returns rows leaves it at 0, then three empty load-more pages raise
     * it to 3 and onLoadMore stops requesting.
     */
    protected  int  NullTime=0;//连续空数据次数

    @BindView(R.id.search_text)
    EditText etSearch;

    //角色  等级
    private ArrayList<ClerkLevel> mData2 = new ArrayList<>();
    protected RecyclerView mRecyclerView2;
    protected Paginate mPaginate2;
    protected boolean isLoadingMore2;
    protected  boolean pullToRefresh2=true;
    /**
     * Same empty-result counter for the level list, reset by a level refresh and compared with 3
     * in hasMore2.
     */
    protected  int  NullTime2=0;//连续空数据次数
    private ClerkLevelAdapter adapter2;

    /**
     * Shared by the confirm and settings dialogs; each button handler dismisses whatever dialog
     * was stored last, so only one of them should be open at a time.
     */
    private Dialog mDialog;
    /**
     * Read once in initData and passed to every permission check, each identified by a code
     * string.
     */
    private Tree mTree;//权限树

    private View mView;
    /**
     * Shop override returned by a screen started with REQUEST_CODE; getData uses it for one
     * request and then clears it, so later requests fall back to the user's shop.
     */
    String shopid;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter; the module receives this fragment as the contract view, so presenter
        // callbacks arrive in the render and result methods below.
        DaggerClerkShopComponent
                .builder()
                .appComponent(appComponent)
                .clerkShopModule(new ClerkShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept because initView and initView2 look up both lists and the refresh
        // layout from it after inflation.
        mView = inflater.inflate(R.layout.fragment_clerk_shop, container, false);
        return mView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tree must be loaded before the overlay check and before any click handler runs,
        // since all of them pass mTree to Permission.
        mTree = UserManage.getInstance().getAuthList();
        // Without auth code 76 the overlay is shown and given an empty click listener, so taps
        // stop on it instead of reaching the controls beneath.
        if (!Permission.hasAuth(mTree, "76")) { //无权限时遮挡页面
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }
        // Order matters: initView creates mRecyclerView and mSwipeRefreshLayout, which
        // initRecycleView and initPaginate then use; getData fires with pullToRefresh still true,
        // so the first result fills the empty list.
        initView();
        initRecycleView();
        initPaginate();
        getData();
        // The level list follows the same order, but it gets no paginator, so it only reloads from
        // refresh paths.
        initView2();
        initRecycleView2();
        getData2();

    }

    private void initView() {
        mRecyclerView = mView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = mView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        adapter = new ClerkAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object o, int position) {
                // The adapter reports which child view was tapped, so the switch picks the action
                // from its id; taps on any other id do nothing.
                switch (view.getId()) {
                    case R.id.delete: {//权限判断


                        // The delete confirmation opens only when checkAccess passes for code 83;
                        // checkAccess also receives the context.
                        if (Permission.checkAccess(getContext(), mTree, "83")) { //已有权限
                            //删除
                            mDialog = DialogUtil.showCommonConfirm(getContext(), "确定删除该店员？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Clerk clerk = (Clerk) o;
                                    // The row index is recorded only on confirm, and
                                    // deleteClerkResult removes that index once the presenter
                                    // reports success.
                                    mPosition = position;
                                    mPresenter.deleteClerk(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerk.id));
                                    mDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                }
                            });
                            mDialog.show();
                        }
                        break;
                    }
                    case R.id.edit: {//权限判断
                        Log.e("print", "onItemClick:-===== ");

                        // Editing needs code 82; the tapped clerk travels as a Serializable extra
                        // under "clerk", and a RESULT_OK return reloads both lists.
                        if (Permission.checkAccess(getContext(), mTree, "82")) { //已有权限
                            Intent intent = new Intent(getContext(), ClerkAddActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("clerk", (Clerk) o);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                        break;
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Adding a clerk requires code 84. Adding a level has no permission check and sends a
     * non-empty name to the presenter, whose addClerkLevelResult then reloads the level list.
     */
    @OnClick({R.id.search_go, R.id.add_go, R.id.add_role_go})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_go: {//添加
                if (Permission.checkAccess(getContext(), mTree, "84")) { //已有权限
                    Intent intent = new Intent(getContext(), ClerkAddActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            }
            case R.id.add_role_go: {//添加
                DialogUtil.showCommonStringEdit(getContext(), "请输入级别名", "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String key) {
                        // A blank name shows a toast and no request is sent.
                        if (TextUtils.isEmpty(key)) {
                            Toast.makeText(getContext(), "级别名不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.addClerkLevel(UserManage.getInstance().getUser().getToken(), key);
                        }
                    }
                });
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three handled request codes reload both lists from the start on RESULT_OK; other
        // result codes and request codes leave the lists untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The product and service screens also return under REQUEST_CODE, so their
                    // data is read here too; without a shopid extra getStringExtra gives null, and
                    // getData then falls back to the user's shop.
                    if (data!=null) {
                        shopid=data.getStringExtra("shopid");
                        Log.e("print", "onActivityResult: "+shopid );
                    }

                    pullToRefresh = true;
                    getData();
                    pullToRefresh2 = true;
                    getData2();

                }
                break;
            case REQUEST_CODE_POINTS: {
                if (resultCode == Activity.RESULT_OK) {
                    pullToRefresh = true;
                    getData();
                    pullToRefresh2 = true;
                    getData2();
                }
                break;
            }
            case REQUEST_CODE_PERMISSION: {
                if (resultCode == Activity.RESULT_OK) {
                    pullToRefresh=true;
                    getData();
                    pullToRefresh2=true;
                    getData2();
                }
                break;
            }
        }
    }

    /*******************************
     * 店员管理
     *************************************/

    //数据接口
    protected  void  getData() {
        // An empty or null override falls back to the logged-in user's shop. mData.size() is sent
        // as the offset, and on a refresh the old rows are only cleared when the result arrives in
        // updateData.
        if(TextUtils.isEmpty(shopid)){
            shopid=UserManage.getInstance().getUser().shopid;
        }

        Log.e("print", "getData: ====>"+UserManage.getInstance().getUser().shopid );
        mPresenter.getClerkList(pullToRefresh, UserManage.getInstance().getUser().getToken() , shopid,mData.size());
        // Cleared after the request so an override from onActivityResult applies to a single
        // fetch.
        shopid="";
    }

    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails at checkNotNull before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Reloads only the clerk list. The posted task turns the spinner off 5 seconds later whether
     * or not loading has finished, and the inner null check covers the layout being gone by then.
     */
    @Override
    public void onRefresh() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != mSwipeRefreshLayout) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 5000);
        }

        pullToRefresh=true;
        getData();
    }

    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Two columns for the clerk list; the level list uses one.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 2));
    }

    /**
     * True until three null or empty results in a row since the last refresh; see NullTime.
     */
    private Boolean hasMore(){
        return NullTime<3;
    }
    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Every paginator-triggered load appends, so the refresh flag is cleared before
                // deciding.
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                // With no rows yet or three empty results reached, the loading row is switched off
                // instead; posting defers that change to the next main-thread turn rather than
                // making it inside Paginate's own callback.
                if (getDataSize() > 0&&hasMore()) {
                    getData();
                }else {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != mPaginate) mPaginate.setHasMoreDataToLoad(false);
                        }

                    });
                }

            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasMore();
            }
        };
        // A threshold of 0 triggers onLoadMore only when the last item comes into view, and the
        // loading row stays off until startLoadMore turns it on.
        mPaginate = Paginate.with(mRecyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showLoading() {
        if (null != mSwipeRefreshLayout) {
            // Emitting on the main-thread scheduler moves the spinner change to the main thread,
            // so this may be called from another thread.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        LogUtils.d("hideLoading-false");
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void startLoadMore() {
        // Turns on Paginate's loading row while a page is being fetched.
        isLoadingMore = true;
        if (null != mPaginate) mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        // The paginator change is posted, as in onLoadMore, while the flag is cleared at once so
        // isLoading reports false straight away.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (null != mPaginate) mPaginate.setHasMoreDataToLoad(false);
            }

        });

    }

    @Override
    public void renderClerkListResult(ArrayList<Clerk> data) {
        updateData(data);
    }

    //保存拉取的列表数据
    public void  updateData(ArrayList<Clerk> data){
        // On refresh the old rows go first and the empty counter restarts. Non-empty data is then
        // appended, and null or empty data counts toward the three-result limit. Example: with 20
        // rows held, a refresh returning 10 leaves 10 rows and NullTime at 0.
        if(pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime=0;
        }

        if(data!=null&&data.size()>0){

            mData.addAll(data);
            adapter.notifyDataSetChanged();
        }else {
            NullTime++;
        }

    }

    @Override
    public void deleteClerkResult(boolean success, String message) {
        if (success) {
            // Removal waits for the server's answer and uses the index recorded at confirm time;
            // while it is still -1, nothing is removed.
            if (mPosition >= 0) {
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        }
    }

//*********************************************************级别

    protected void getData2() {
        // pullToRefresh2 decides in updateData2 whether this result replaces or extends mData2,
        // and the current level count is sent as the offset.
        mPresenter.getClerkLevelList(pullToRefresh2,UserManage.getInstance().getUser().getToken() , mKey,mData2.size());
    }

    public int getDataSize2() {
        return mData2.size();
    }

    private void initView2() {
        // The level rows come from the same inflated root as the clerk list.
        mRecyclerView2 = mView.findViewById(R.id.recyclerView_role);
        mRecyclerView2.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        adapter2 = new ClerkLevelAdapter(mData2);
        adapter2.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object o, int position) {
                // The cast happens before the switch, so every action below works on the same
                // tapped level.
                ClerkLevel clerkLevel = (ClerkLevel) o;
                switch (view.getId()) {
                    case R.id.delete: {
                        // Level deletes have no permission check, and the level is identified to
                        // the presenter by its groupid.
                        mDialog = DialogUtil.showCommonConfirm(getContext(), "确定删除该级别？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPosition2 = position;
                                mPresenter.deleteClerkLevel(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel.groupid));
                                mDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                        break;
                    }
                    case R.id.edit: {
                        // The dialog opens with the current name; a blank result shows a toast,
                        // and otherwise editClerkLevelResult reloads the level list.
                        DialogUtil.showCommonStringEdit(getContext(), "请输入级别名", clerkLevel.name, new DialogUtil.listenerData() {
                            @Override
                            public void ok(String key) {
                                if (TextUtils.isEmpty(key)) {
                                    Toast.makeText(getContext(), "级别名不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    mPresenter.editClerkLevel(UserManage.getInstance().getUser().getToken(), clerkLevel.groupid,key);
                                }
                            }
                        });
                        break;
                    }
                    case R.id.item_points_set: {//修改参数

                        showSetDialog(clerkLevel);
                        break;
                    }
                    // PermissionsActivity gets the whole level under "group", and a RESULT_OK
                    // return reloads both lists.
                    case R.id.item_permissions_set: {//权限设置
                        Intent intent = new Intent(getContext(), PermissionsActivity.class);
                        Bundle  bundle=new Bundle();
                        bundle.putSerializable("group",clerkLevel);
                        intent.putExtras(bundle);

                        startActivityForResult(intent, REQUEST_CODE_PERMISSION);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        mRecyclerView2.setAdapter(adapter2);
    }

    protected void initRecycleView2() {
        UiUtils.configRecycleView(mRecyclerView2, new GridLayoutManager(getContext(), 1));
    }

    /**
     * Same three-empty-results rule as hasMore, applied to the level list.
     */
    private Boolean hasMore2(){
        return NullTime2<3;
    }


    /**
     * ok sends the level's groupid with pro_com, ser_com, jy_com and living_com, and
     * editClerkLevelCSNResult then reloads the level list. The product and service callbacks open
     * their screens under REQUEST_CODE, so a RESULT_OK return reloads both lists.
     */
    private void showSetDialog(ClerkLevel clerkLevel) {
        mDialog = DialogUtil.showSetDialog(getContext(), clerkLevel, new DialogUtil.SetDialogListener() {
            @Override
            public void ok(ClerkLevel cl) {
                mPresenter.editClerkLevelCSN(UserManage.getInstance().getUser().getToken(), cl.groupid, cl.pro_com, cl.ser_com, cl.jy_com, cl.living_com);

                mDialog.dismiss();
            }

            @Override
            public void product(int groupid) {
                Intent intent = new Intent(getContext(), ProductSetListActivity.class);
                intent.putExtra("groupId", groupid);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void service(int groupid) {
                Intent intent = new Intent(getContext(), ServiceSetActivity.class);
                intent.putExtra("groupId", groupid);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


    @Override
    public void renderClerkLevelListResult(ArrayList<ClerkLevel> data) {
        updateData2(data);
    }

    /**
     * Mirrors updateData: a refresh clears mData2 and NullTime2, non-empty results are appended,
     * and each null or empty result adds one to NullTime2.
     */
    public void  updateData2(ArrayList<ClerkLevel> data){
        if(pullToRefresh2) {
            mData2.clear();
            adapter2.notifyDataSetChanged();
            NullTime2=0;
        }

        if(data!=null&&data.size()>0){
            mData2.addAll(data);
            adapter2.notifyDataSetChanged();
        }else {
            NullTime2++;
        }

    }

    @Override
    public void deleteClerkLevelResult(boolean success, String message) {
        // Only a successful delete removes the row, so a failed request leaves the list as it was.
        if (success) {
            if (mPosition2 >= 0) {
                // The index was taken from the level list when its delete was confirmed and is
                // kept apart from the clerk list's index.
                mData2.remove(mPosition2);
                adapter2.notifyItemRemoved(mPosition2);
            }
        }
    }

    @Override
    public void addClerkLevelResult(boolean success) {
        // Add, edit and settings results reload the level list from the start on success instead
        // of patching rows locally; failures change nothing.
        if (success) {
            pullToRefresh2=true;
            getData2();
        }
    }

    @Override
    public void editClerkLevelResult(boolean success) {
        if (success) {
            pullToRefresh2=true;
            getData2();
        }
    }

    @Override
    public void editClerkLevelCSNResult(boolean success) {
        if (success) {
            pullToRefresh2=true;
            getData2();
        }
    }
}
