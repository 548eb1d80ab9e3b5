/*
 * Shows a paged, filterable list of members and lets the user open, edit, delete or call each one.
 * getData saves the current filters in fields and sends them to a MenbersNewPresenter, along with
 * the page number held in the static indexs; setupActivityComponent builds that presenter by hand.
 * The presenter replies through the MenbersNewContract.View callbacks, chiefly showUserListResult,
 * which replaces the list for page 1 and appends to it for later pages. Pull-to-refresh, a tap on
 * the empty view, and a return from the edit or card screens all reload page 1 with the saved
 * filters. No request is sent until initData has created that presenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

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
import com.calmeno.clb.di.component.DaggerJoinDateComponent;
import com.calmeno.clb.di.module.JoinDateModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.JoinDateContract;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.JoinDatePresenter;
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

public class JoinDateFragment extends BaseFragment<JoinDatePresenter> implements JoinDateContract.View, MenbersNewContract.View {
    /**
     * Page size. It is sent as rollpage and compared with the size of each reply; a page with
     * fewer than 10 rows is treated as the last one.
     */
    private int pageNumber = 10;
    /**
     * Current page number, starting at 1. Because it is static, every instance of this fragment
     * shares it. showUserListResult reads it to decide whether to replace the list or append to
     * it.
     */
    private static int indexs = 1;
    private RecyclerView mRecyclerView;
    private JoinDateAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View emptyView;
    private View headView;
    /**
     * Holds only the last non-empty first page. Later pages go straight into the adapter, so both
     * the load-more check and the refresh reset see page 1.
     */
    private ArrayList<UserInfo> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Filter values last passed to getData. Refresh, load-more and the reload after a returned
     * activity reuse them, and empty strings are sent unchanged.
     */
    private String memberLevel = "";
    private String memberCart = "";
    private String memberBirthday = "";
    private String petBirthday = "";
    private String noConsume = "";
    private String jifen = "";
    private String key = "";
    MenbersNewFragment fragment;
    private static String time1, time2;
    private TextView mHendText1, mHendText2, mHendText3;
    private View containerView;
    private TextView text1,text2,text3;
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE2 = 2;
    /**
     * Adapter position of the row waiting to be deleted. delUserResult removes this position when
     * the server confirms.
     */
    private int mAdapterIndex;

    Dialog mDialog;
    private MenbersNewPresenter mPresenter2;

    public JoinDateFragment() {
    }

    public static JoinDateFragment newInstance() {
        JoinDateFragment fragment = new JoinDateFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view of JoinDateModule, then injects a
     * JoinDatePresenter into the base class's presenter field.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerJoinDateComponent
                .builder()
                .appComponent(appComponent)
                .joinDateModule(new JoinDateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_join_date, container, false);
        // The cast requires the parent to be a MenbersNewFragment; any other parent type throws
        // ClassCastException here.
        fragment = (MenbersNewFragment) getParentFragment();
        mAdapter = new JoinDateAdapter(jhtjBeanArrayList, "0", getActivity());
        mRecyclerView = (RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // The adapter shows this view when its data is empty. Tapping it starts again from page 1
        // with the saved filters.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = "";
        time2 = "";
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        });

        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = (TextView) headView.findViewById(R.id.head_text1);
        mHendText2 = (TextView) headView.findViewById(R.id.head_text2);
        mHendText3 = (TextView) headView.findViewById(R.id.head_text3);
        text1=(TextView) headView.findViewById(R.id.text1);
        text2=(TextView) headView.findViewById(R.id.text2);
        text3=(TextView) headView.findViewById(R.id.text3);
        mHendText3 = (TextView) headView.findViewById(R.id.head_text3);
        ((LinearLayout)headView.findViewById(R.id.ll_center)).setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid; phones get a single vertical list.
        if (AppUtils.isPad(getContext())){
            UiUtils.configRecycleView(mRecyclerView,new GridLayoutManager(getActivity(),3));
        }else {
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager1);
        }

        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on so the first load, sent from initData, shows progress;
        // showUserListResult turns it off.
        mSwipeRefreshLayout.setRefreshing(true);

        //刷新事件
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After a 1200 ms delay, the adapter is reset to the held first page and page 1 is
            // requested again. The spinner is stopped here without waiting for the reply, and the
            // reply stops it too when it arrives.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }

    /**
     * Sets the shared page number without sending a request; the next getData call overwrites it
     * with its own page argument.
     */
    public void setIndex(int index) {
        indexs = index;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    /**
     * @param key 关键字
     */
    public void getData(String key, String gid, String cardType, String memberBirthday, String petBirthday, String notConsume, String jifen, int p) {
        // Saves every filter before sending so later reloads repeat the same query. indexs is set
        // to p before the request because showUserListResult uses it to decide whether the reply
        // replaces or extends the list. If mPresenter2 is still null, as it is before initData,
        // the filters are saved but nothing is sent.
        this.memberLevel = gid;
        this.key = key;
        this.memberCart = cardType;
        this.memberBirthday = memberBirthday;
        this.petBirthday = petBirthday;
        this.noConsume = notConsume;
        this.jifen = jifen;
        indexs = p;
        if (mPresenter2 != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "lists");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("sort", "0");
            params.put("p", indexs + "");
            params.put("key", key);
            params.put("gid", gid);
            params.put("hasPoint", jifen);
            params.put("cardType", cardType);
            params.put("petBirthday", petBirthday);
            params.put("memberBirthday", memberBirthday);
            params.put("notConsume", notConsume);
            // Both the page number and the page size go into the map as decimal strings.
            params.put("rollpage",pageNumber+"");
            mPresenter2.getUserList(params);
        }


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter must exist before the first getData call; otherwise that call only saves
        // the filters and no list is loaded.
        setupActivityComponent();
        getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        mAdapter.setOnLoadMoreListener(() -> {
            // If the first page held fewer than pageNumber rows, there is nothing more to fetch.
            // Example: a first page of 7 members gives 7 < 10, so loading ends. A first page of 10
            // moves indexs from 1 to 2 and requests page 2.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs+"ssss"+pageNumber);
                indexs++;
                // The request is posted rather than made inside the load-more callback, so it runs
                // after the adapter has finished dispatching that callback.
                mRecyclerView.postDelayed(() -> {
                    getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
                }, 0);
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A row can hold several clickable children. The clicked view's id picks the
                // action, and Permission.checkAccess gates each action with its own code.
                UserInfo userInfo = (UserInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.history:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),"69")){
                            if (userInfo != null) {
                                Intent intent = new Intent(getActivity(), MemberEditActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("member", userInfo);
                                intent.putExtras(bundle);
                                // The edit screen is started for a result so that returning from
                                // it reloads page 1 through onActivityResult.
                                startActivityForResult(intent,REQUEST_CODE);
                            }
                        }
                        break;
                    case R.id.delete:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),"70")){
                            if (userInfo != null) {
                                // The position is saved before the confirm dialog appears because
                                // the reply in delUserResult carries only success, not which row.
                                mAdapterIndex = position;
                                delUser(userInfo.id);
                            }
                        }
                        break;
                    case  R.id.chong_zhi:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),"154")){
                            Intent intent2 = new Intent(getContext(), HistoryConsumeActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("member", userInfo);
                            intent2.putExtras(bundle2);
                            startActivity(intent2);
                        }
                        break;
                    case  R.id.ll_hyk:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),"155")){
                            Intent intent3 = new Intent(getContext(), CardList2Activity.class);
                            Bundle  bundle =new Bundle();
                            bundle.putSerializable("member", userInfo);
                            intent3.putExtras(bundle);
                            startActivityForResult(intent3,REQUEST_CODE2);
                        }
                        break;
                    case R.id.ll_zxf:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),"154")){
                            if (userInfo != null) {
                                Intent intent11 = new Intent(getContext(), MemberConsumeRecordActivity.class);

                                Bundle bundle = new Bundle();
                                // This screen receives the member under the key "user"; the other
                                // screens use "member".
                                bundle.putSerializable("user", userInfo);
                                intent11.putExtras(bundle);
                                startActivity(intent11);
                            }
                        }
                        break;
                    case R.id.member_phone:
                        initDialog( userInfo.phone);
                        break;
                }
            }
        });


        // Tapping the row itself also opens the edit screen, under REQUEST_CODE2, so returning
        // from it reloads page 1 as well.
        mAdapter.setonClickItem(new JoinDateAdapter.onClickItem() {
            @Override
            public void onClick(View view, UserInfo userInfo) {
                if (userInfo != null) {
                    Intent intent = new Intent(getContext(), MemberEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", userInfo);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,REQUEST_CODE2);
                }
            }
        });

    }
    /**
     * Asks for confirmation first. Only the confirm button sends the delete, with the session
     * token and the id as a string. Both buttons dismiss the dialog held in mDialog.
     */
    public void delUser(int id ){
        mDialog = DialogUtil.showCommonConfirm(getContext(),
                "您确定删除该会员？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter2.delUser(UserManage.getInstance().getUser().getToken(), String.valueOf(id));
                        mDialog.dismiss();
                    }
                },
                "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                }, "取消");
        mDialog.show();
    }
    /**
     * Either request code reloads page 1 with the saved filters, whatever the result code, so
     * changes made in the opened screen show up in the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult:fragment：===》 " + requestCode);
        if (requestCode == REQUEST_CODE || requestCode == REQUEST_CODE2){
            getData(key,memberLevel,memberCart,memberBirthday,petBirthday,noConsume,jifen,1);
        }


    }
    /**
     * Confirms the call, then asks for CALL_PHONE at runtime. A dial screen with a tel: URI for
     * the number opens only when the permission is granted; a denial or an error does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(),
                "是否拨打" + phone + "?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(android.Manifest.permission.CALL_PHONE)
                                .subscribe(new Observer<Boolean>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) { //同意权限
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in; it does not place the call itself.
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
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
        dialog1.show();
    }
    /**
     * Kept in a field so the button listeners created in initDialog can dismiss the same dialog.
     */
    private Dialog dialog1;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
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
    public void getUserLevelResult(ArrayList<UserLevel> jsonObject) {

    }

    /**
     * Page 1 replaces the list. A full page (exactly pageNumber rows) keeps load-more enabled, a
     * short or empty page ends it, and an empty page shows the empty view. Later pages are
     * appended, and a short or empty one ends load-more. Example: pages of 10, 10 and 4 rows give
     * 24 rows, and loading stops after the third page.
     */
    @Override
    public void showUserListResult(List<UserInfo> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (data.size() > 0) {
                // Keeps the page-1 list for the load-more check and the refresh reset; the cast
                // assumes the presenter delivers an ArrayList.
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
    public void setData(Object data) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showEditUserState(Boolean data) {

    }

    /**
     * On success, removes the row saved in mAdapterIndex; on failure, the list is left as it was.
     */
    @Override
    public void delUserResult(Boolean data) {
        if (data){
            mAdapter.remove(mAdapterIndex);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionSuccess(String permission) {

    }
    /**
     * Builds the member-list presenter from the application's shared components, with this
     * fragment as its view. List and delete results therefore arrive through this fragment's
     * MenbersNewContract.View methods.
     */
    private void setupActivityComponent() {
        mPresenter2 = new MenbersNewPresenter(new MenbersNewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                , new Gson(), BaseApplication.GetAppContext())
                , this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

    }
}
