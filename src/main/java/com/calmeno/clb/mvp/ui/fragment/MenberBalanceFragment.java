/*
 * Shows a paged, pull-to-refresh list of members filtered by a search key and several criteria,
 * and lets the user edit, delete or phone a member or open their card, recharge and consumption
 * screens. getData stores the filter values in fields, builds the request map and asks a second
 * presenter, built by hand in setupActivityComponent, for one page. Results come back through
 * showUserListResult, which replaces the adapter data when the page counter is 1 and appends
 * otherwise. initData must build that presenter before any request is sent, because getData skips
 * the request while it is null. Returning from the edit or card screens reloads page 1 with the
 * current filters.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMenberBalanceComponent;
import com.calmeno.clb.di.module.MenberBalanceModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MenberBalanceContract;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenberBalancePresenter;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.activity.MemberEditActivity;
import com.calmeno.clb.mvp.ui.adapter.JoinDateAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements two view contracts: MenberBalanceContract.View for the Dagger-injected presenter held
 * by BaseFragment, and MenbersNewContract.View so that mPresenter2 can deliver list and delete
 * results here.
 */
public class MenberBalanceFragment extends BaseFragment<MenberBalancePresenter> implements MenberBalanceContract.View,MenbersNewContract.View {
    /**
     * Request code for the edit screen opened from the history button; onActivityResult reloads
     * page 1 when it comes back.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Current page number, where 1 means the result replaces the list rather than being appended.
     * Being static, one counter is shared by every instance of this fragment.
     */
    private static int indexs = 1;
    /**
     * Request code for the card list and for the edit screen opened by tapping a row; it also
     * triggers a reload on return.
     */
    private static final int REQUEST_CODE2 = 2;
    private static String time1;
    private static String time2;
    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private JoinDateAdapter mAdapter;
    private View headView;
    private View emptyView;
    private TextView mHendText1, mHendText2, mHendText3, text1, text2, text3;
    private MenbersNewPresenter mPresenter2;
    /**
     * Expected page size, equal to the "rollpage" value sent in getData. A page with any other row
     * count ends load-more.
     */
    private int pageNumber = 10;
    /**
     * Backing list given to the adapter; showUserListResult replaces it with each non-empty first
     * page, and the load-more check reads its size.
     */
    private ArrayList<UserInfo> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Filter values, all empty by default. getData keeps the latest ones so that refresh,
     * load-more and reloads resend the same filters.
     */
    private String memberLevel = "";
    private String memberCart = "";
    private String memberBirthday = "";
    private String petBirthday = "";
    private String noConsume = "";
    private String jifen = "";
    private String key = "";
    Dialog mDialog;
    /**
     * Adapter position of the row whose delete is pending; delUserResult removes the row at this
     * position.
     */
    private int mAdapterIndex;
    /**
     * Parent fragment, cast in initView; the cast throws ClassCastException if a parent of another
     * type hosts this fragment.
     */
    MenbersNewFragment fragment;

    public static MenberBalanceFragment newInstance() {
        MenberBalanceFragment fragment = new MenberBalanceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component, which injects the MenberBalancePresenter into mPresenter
        // through BaseFragment's injector.
        DaggerMenberBalanceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .menberBalanceModule(new MenberBalanceModule(this))
                .build()
                .inject(this);
    }
    /**
     * Creates MenbersNewPresenter directly from the application component's repository manager,
     * error handler, image loader and app manager, passing this fragment as its view so that its
     * callbacks land in this class.
     */
    private void setupActivityComponent() {
        mPresenter2 = new MenbersNewPresenter(new MenbersNewModel(BaseApplication.GetAppContext().getAppComponent().
                repositoryManager(),new Gson(), BaseApplication.GetAppContext()),this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_menber_balance, container, false);
        fragment = (MenbersNewFragment) getParentFragment();
        mAdapter =new JoinDateAdapter(jhtjBeanArrayList,"2",getActivity());
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // Empty view inflated without a parent; the adapter shows it when the list is empty, and
        // tapping it reloads page 1.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

            time1 = "";
            time2 = "";
        emptyView.setOnClickListener((View v) -> {
            mSwipeRefreshLayout.setRefreshing(true);
            // Resetting to page 1 makes the incoming result replace the list instead of being
            // appended.
            indexs=1;
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5,null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout ll_center = headView.findViewById(R.id.ll_center);
        // The header's centre section is hidden.
        ll_center.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid and phones a single vertical list.
        if (AppUtils.isPad(getContext())) {
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            UiUtils.configRecycleView(mRecyclerView, manager);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(manager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on because initData fetches at once; showUserListResult turns it off
        // when data arrives.
        mSwipeRefreshLayout.setRefreshing(true);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After a 1200 ms delay the last first-page list is shown again and page 1 is
            // requested. The spinner is turned off right after the request is sent, not when its
            // result arrives.
            new Handler().postDelayed((Runnable) () -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);

        });
        return containerView;
    }

    public void setIndex(int index){
        indexs = index;
    }

    public String getMemberLevel(){
        return memberLevel;
    }


    /**
     * Stores every argument in the fields before sending anything, so the filters are kept even
     * while mPresenter2 is still null. Arguments map to request keys by position: gid to "gid",
     * cartId to "cardType", checkPoint to "hasPoint". For example, getData("", "3", "", "", "",
     * "", "", 1) sends p "1" and gid "3" with the other filters empty. The local parameter key
     * shadows the field of the same name.
     */
    public void getData(String key,String gid,String cartId,String memberBir,String petBir,String notConsume,String checkPoint,int p){
        memberLevel = gid;
        this.key = key;
        memberCart = cartId;
        memberBirthday = memberBir;
        petBirthday = petBir;
        noConsume = notConsume;
        jifen = checkPoint;
        indexs = p;
        // Before initData has built mPresenter2, only the filters are stored and no request is
        // sent.
        if (mPresenter2 != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "lists");
            map.put("token", UserManage.getInstance().getUser().token);
            // Sort order and page size are fixed; "rollpage" must match pageNumber for the
            // end-of-list checks to hold.
            map.put("sort", "2");
            map.put("p",""+indexs);
            map.put("key",key);
            map.put("gid",gid);
            map.put("hasPoint",checkPoint);
            map.put("cardType",cartId);
            map.put("petBirthday",petBir);
            map.put("memberBirthday",memberBir);
            map.put("notConsume",notConsume);
            map.put("rollpage","10");
            mPresenter2.getUserList(map);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupActivityComponent();
        // First load uses the default empty filters and page 1.
        getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        mAdapter.setOnLoadMoreListener(() -> {
            // The size check reads the list kept from the last non-empty first page, not the rows
            // loaded so far. A first page of 7 rows ends load-more at once; a first page of 10
            // rows moves the counter to 2 and requests that page.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》"+indexs+"ssss"+pageNumber );
                indexs++;

                // Posting with zero delay runs the request on a later turn of the message loop
                // instead of inside the adapter's load-more callback.
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
                    }
                }, 0);
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo bean = (UserInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.history:
                        // Each child button is gated by Permission.checkAccess with the code
                        // shown, checked against the current user's auth list.
                        if(Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "69")){
                            if (bean != null) {
                            Intent intent = new Intent(getActivity(), MemberEditActivity.class);
                            Bundle params = new Bundle();
                            params.putSerializable("member", bean);
                            intent.putExtras(params);
                            startActivityForResult(intent,REQUEST_CODE);
                        }}
                        break;
                    case R.id.chong_zhi:
                        if(Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "154")){
                            Intent intent = new Intent(getContext(), HistoryConsumeActivity.class);
                            Bundle params = new Bundle();
                            params.putSerializable("member", bean);
                            intent.putExtras(params);
                            startActivity(intent);
                        }
                        break;
                    case R.id.delete:
                        if(Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "70")){
                            if (bean != null) {
                            // Only the position is remembered here; the row is removed after the
                            // confirm dialog and a successful server reply.
                            mAdapterIndex = position;
                            delUser(bean.id);
                        }}
                        break;
                    case R.id.ll_hyk:
                        if(Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "155")){
                            Intent intent1 = new Intent(getContext(), CardList2Activity.class);
                            Bundle params1 = new Bundle();
                            params1.putSerializable("member", bean);
                            intent1.putExtras(params1);
                            startActivityForResult(intent1,REQUEST_CODE2);}
                        break;

                    case R.id.ll_zxf:
                        if(Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "154")){
                            if (bean != null) {
                                Intent intent = new Intent(getContext(), MemberConsumeRecordActivity.class);
                                Bundle params = new Bundle();
                                params.putSerializable("user", bean);
                                intent.putExtras(params);
                                startActivity(intent);
                            }
                        }
                        break;
                    case R.id.member_phone:
                        // The phone button has no permission gate and opens the call confirmation
                        // directly.
                        initDialog(bean.phone);
                        break;
                }
            }
        });
        // Tapping a whole row opens the edit screen under REQUEST_CODE2, so the list reloads on
        // return.
        mAdapter.setonClickItem(new JoinDateAdapter.onClickItem() {
            @Override
            public void onClick(View view, UserInfo info) {
                if (info != null) {
                    Intent intent = new Intent(getContext(), MemberEditActivity.class);
                    Bundle params = new Bundle();
                    params.putSerializable("member", info);
                    intent.putExtras(params);
                    startActivityForResult(intent,REQUEST_CODE2);
                }
            }
        });
    }
    @Override
    public void delUserResult(Boolean result) {
        if (result) {
            mAdapter.remove(mAdapterIndex);
            mAdapter.notifyDataSetChanged();
            //刷新列表
        }
    }
    /**
     * Shows a confirm dialog. Confirming sends the delete with the user's token and the member id
     * as a string, and the outcome arrives in delUserResult. Cancelling only closes the dialog.
     */
    public void delUser(final int id) {
        mDialog = DialogUtil.showCommonConfirm(getContext(), "您确定删除该会员？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter2.delUser(UserManage.getInstance().getUser().getToken(), String.valueOf(id));
                mDialog.dismiss();
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        }, "取消");
        mDialog.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult:fragment：===》 "+requestCode);
        // Reloads page 1 for either request code whatever the result code, so cancelling the child
        // screen also refreshes.
        if(requestCode == REQUEST_CODE || requestCode == REQUEST_CODE2){
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        }
    }
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog dialog1;

    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?", new View.OnClickListener() {
            public void onClick(View view) {
                dialog1.dismiss();
                // After confirmation, asks for CALL_PHONE at runtime and opens the dialer with a
                // tel: URI only if it is granted; a denial or error does nothing.
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }, new View.OnClickListener() {
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    @Override
    public void showUserListResult(List<UserInfo> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (data.size() > 0) {
                // This cast requires the presenter to deliver an ArrayList; any other List type
                // throws ClassCastException here.
                jhtjBeanArrayList = (ArrayList<UserInfo>) data;
                mAdapter.setNewData(data);
                if (data.size() != pageNumber) {
                    Log.e("print", "showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                }
            } else {
                Log.e("print", "showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(data);
            }
        } else {
            Log.e("print", "data .size(): " + data.size());
            if (data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null and throws on null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void showEditUserState(Boolean flag) {

    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> data) {

    }

    @Override
    public void onRequestPermissionSuccess(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through UiUtils after rejecting a null intent.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
