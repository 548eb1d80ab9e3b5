/*
 * Shows a paged member list (request sort "3") with filters, pull-to-refresh, load more and
 * actions on each row. Dagger injects the contract's presenter, while setupActivityComponent
 * builds a MenbersNewPresenter by hand; that presenter sends the list and delete requests and
 * reports back through showUserListResult and delUserResult. getData stores the filter set and
 * page number in fields, so refresh, load more, the empty view and returns from other screens
 * repeat the same query. initData must run setupActivityComponent before any request goes out. Row
 * buttons open other screens behind permission checks, dial a phone after confirmation, or delete
 * a member after confirmation.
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
import com.calmeno.clb.di.component.DaggerMenberConsumeDateComponent;
import com.calmeno.clb.di.module.MenberConsumeDateModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MenberConsumeDateContract;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenberConsumeDatePresenter;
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
 * <pre>
 *     desc   : 最新消费铭记
 *
 * </pre>
 */
public class MenberConsumeDateFragment extends BaseFragment<MenberConsumeDatePresenter> implements MenberConsumeDateContract.View, MenbersNewContract.View {

    private RecyclerView mRecyclerView;
    private JoinDateAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View containerView;
    /**
     * Page size. It is compared with result and list sizes to decide whether another page may
     * exist, and the request sends a matching rollpage of "10".
     */
    private int pageNumber = 10;
    /**
     * Current page, starting at 1. Because it is static, every instance of this fragment shares
     * one counter. getData sets it from its argument, and showUserListResult reads it to choose
     * between replacing and appending rows.
     */
    private static int indexs = 1;
    /**
     * Rows of the last non-empty first page. The adapter starts on this list, and the load-more
     * check reads its size.
     */
    private ArrayList<UserInfo> jhtjBeanArrayList = new ArrayList<UserInfo>();
    private View emptyView;
    private View headView;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    private static String time1;
    private static String time2;
    private int mAdapterIndex;
    private int mDelUserId;
    /**
     * Both request codes trigger the same reload in onActivityResult.
     */
    private static final int REQUEST_CODE=1;
    private static final int REQUEST_CODE2=2;

    /**
     * Filter values from the last getData call. Refresh, load more, the empty view and returns
     * from other screens reuse them, so each reload keeps the same filters.
     */
    private String memberLevel = "";
    private String memberCart = "";
    private String memberBirthday = "";
    private String petBirthday = "";
    private String noConsume = "";
    private String jifen = "";
    private String key = "";

    /**
     * Presenter that sends the member list and delete requests. setupActivityComponent builds it
     * during initData, so it is null before that.
     */
    private MenbersNewPresenter mPresenter2;


    Dialog mDialog;

    /**
     * Parent fragment, cast in initView. The cast throws if this fragment sits inside a parent of
     * another type.
     */
    MenbersNewFragment fragment;

    public static MenberConsumeDateFragment newInstance() {
        MenberConsumeDateFragment fragment = new MenberConsumeDateFragment();
        return fragment;
    }
    /**
     * Builds the second presenter by hand from the application component's repository manager,
     * error handler, image loader and app manager. This fragment is passed as its view, so list
     * and delete results come back here.
     */
    private void setupActivityComponent() {
        mPresenter2 =new MenbersNewPresenter(new MenbersNewModel(BaseApplication.GetAppContext()
                .getAppComponent()
                .repositoryManager(),new Gson(),BaseApplication.GetAppContext())
                ,this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    /**
     * Injects the contract's presenter through the Dagger component and module; the member list
     * itself goes through mPresenter2.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMenberConsumeDateComponent.builder()
                .appComponent(appComponent)
                .menberConsumeDateModule(new MenberConsumeDateModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates the layout and wires up the list, header, empty view and pull-to-refresh. No
     * request is sent here, because mPresenter2 is only created later in initData.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_menber_consume_date, container, false);
        fragment = (MenbersNewFragment) getParentFragment();
        mAdapter = new JoinDateAdapter(jhtjBeanArrayList, "3" , getActivity());
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = "";
        time2 = "";

        // Tapping the empty view shows the spinner and requests page 1 with the saved filters.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);


        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        headView.findViewById(R.id.ll_center).setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid; other devices get a vertical list.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager fullyLinearLayoutManager = new LinearLayoutManager(getContext());
            fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(fullyLinearLayoutManager);
        }

        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms, resets the adapter to jhtjBeanArrayList, asks for page 1
        // and hides the spinner before the reply arrives. showUserListResult then replaces the
        // rows.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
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
     * Overwrites the shared page counter; the next getData call replaces it with its own page
     * argument.
     */
    public void setIndex(int index) {
        this.indexs = index;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    /**
     * Saves every filter and the page so later reloads repeat them, then builds the request map: p
     * carries the page and each filter goes under its server key. Example: loading more after a
     * full first page sends p="2". While mPresenter2 is still null, the call only saves the
     * values.
     */
    public void getData(String key, String memberLevel, String memberCart, String memberBirthday, String petBirthday, String noConsume, String jifen, int indexs) {
        this.memberLevel = memberLevel;
        this.key = key;
        this.memberCart = memberCart;
        this.memberBirthday = memberBirthday;
        this.petBirthday = petBirthday;
        this.noConsume = noConsume;
        this.jifen = jifen;
        this.indexs = indexs;
            if (mPresenter2 != null) {
                HashMap<String, String> map1= new HashMap<>();
                map1.put("act","lists");
                // Needs a logged-in user, because the token is read again on each call.
                map1.put("token",UserManage.getInstance().getUser().token);
                map1.put("sort","3");
                map1.put("p",""+ this.indexs);
                map1.put("key",key);
                map1.put("gid",memberLevel);
                map1.put("hasPoint",jifen);
                map1.put("cardType",memberCart);
                map1.put("petBirthday",petBirthday);
                map1.put("memberBirthday",memberBirthday);
                map1.put("notConsume",noConsume);
                map1.put("rollpage","10");

                mPresenter2.getUserList(map1);
            }


    }


    /**
     * Creates mPresenter2 before the first request, then loads page 1 and registers the list
     * listeners.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        // If the kept list holds fewer than 10 rows, paging ends. Otherwise the counter moves on
        // and the next page is requested on the view's message queue. Example: 10 rows on page 1
        // moves indexs from 1 to 2 and requests page 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs +"ssss" + pageNumber);
                indexs = indexs + 1;
                mRecyclerView.postDelayed(() -> {

                    getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);

                }, 0);
            }


        }, mRecyclerView);
        // Every branch except the phone one first checks Permission.checkAccess with its code
        // against the user's authorization list, and does nothing when access is refused.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo user = (UserInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.member_phone:
                        // 调用系统方法拨打电话
                        String phone = user.phone;
                        // Asks for confirmation before dialing; see initDialog.
                        initDialog(phone);
                        break;
                    // Opens the edit screen for a result under REQUEST_CODE, so returning reloads
                    // the list.
                    case R.id.history:
                        if (Permission.checkAccess(getActivity(),UserManage.getInstance().getAuthList(),"69")){
                            if (user != null) {
                                Intent intent = new Intent(getActivity(), MemberEditActivity.class);
                                Bundle bundle1=new Bundle();
                                bundle1.putSerializable("member",user);
                                intent.putExtras(bundle1);
                                startActivityForResult(intent,REQUEST_CODE);
                            }
                        }

                        break;

                    // Opens HistoryConsumeActivity without waiting for a result, so returning does
                    // not reload.
                    case R.id.chong_zhi:
                        if (Permission.checkAccess(getActivity(),UserManage.getInstance().getAuthList(),"154")){
                            Intent intent = new Intent(getContext(), HistoryConsumeActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("member",user);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        break;
                    // Deletion goes through a confirm dialog, and the row leaves the list only in
                    // delUserResult.
                    case R.id.delete:
                        if (Permission.checkAccess(getActivity(),UserManage.getInstance().getAuthList(),"70")){
                            if (user != null) {
                                // Remembers which member is being deleted so that delUserResult can
                                // remove its row once the server confirms.
                                mAdapterIndex = position;
                                mDelUserId = user.id;
                                delUser(user.id);
                            }
                        }

                        break;
                    // Starts the card screen for a result under REQUEST_CODE2, so page 1 reloads
                    // on return.
                    case R.id.ll_hyk:
                        if (Permission.checkAccess(getActivity(),UserManage.getInstance().getAuthList(),"155")){
                            Intent intent1 = new Intent(getContext(), CardList2Activity.class);
                            Bundle bundle1=new Bundle();
                            bundle1.putSerializable("member",user);
                            intent1.putExtras(bundle1);
                            startActivityForResult(intent1,REQUEST_CODE2);
                        }

                        break;
                    case R.id.ll_zxf:
                        if (Permission.checkAccess(getActivity(),UserManage.getInstance().getAuthList(),"154")){
                            if (user != null) {
                                Intent intent = new Intent(getContext(), MemberConsumeRecordActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("user", user);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }

                        break;
                }
            }
        });
        // Tapping the row itself opens the same edit screen as the history button, under
        // REQUEST_CODE2 and without a permission check.
        mAdapter.setonClickItem(new JoinDateAdapter.onClickItem() {
            @Override
            public void onClick(View view, UserInfo user) {
                if (user != null) {
                    Intent intent = new Intent(getContext(), MemberEditActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("member",user);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,REQUEST_CODE2);
                }
            }
        });
    }
    /**
     * Shows a confirm dialog. Only the confirm button sends the delete request, with the user's
     * token and the id as a string; either button closes the dialog.
     */
    public void delUser(int id){
         mDialog = DialogUtil.showCommonConfirm(getContext(), "您确定删除该会员？",new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                mPresenter2.delUser(UserManage.getInstance().getUser().getToken(),String.valueOf(id));
                mDialog.dismiss();
            }

                 },
                 "确定", new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         mDialog.dismiss();
                     }
                 }, "取消");
        mDialog.show();
    }

    @Override
    public void delUserResult(Boolean b) {
        // Removes the row of the member saved in mDelUserId, if it is still in the list.
        if (b){
            // Matches by id rather than by the saved position, so the right row is removed even if
            // the list has shifted. Only the first match goes, and a false result leaves the list
            // unchanged.
            List<UserInfo> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null && data.get(i).id == mDelUserId) {
                    mAdapter.remove(i);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void showEditUserState(Boolean b) {

    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> list) {

    }

    /**
     * Both request codes reload page 1 with the current filters whatever the result code, so edits
     * or card changes show up in the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult:fragment：===》 " +requestCode);
        switch (requestCode){
            case REQUEST_CODE:
            case REQUEST_CODE2:
                getData(key,memberLevel,memberCart,memberBirthday,petBirthday,noConsume,jifen,1);
                break;
        }
    }

    /**
     * 拨打电话
     */
    private Dialog dialog1;
    /**
     * Dials in two steps: a confirm dialog, then a runtime CALL_PHONE request through
     * RxPermissions. Only a grant opens the dialer with a tel: URI carrying the number; a refusal
     * or an error does nothing.
     */
    private void initDialog(final String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        //一个一个权限的申请
                        //判断是否给与权限
                        rxPermissions
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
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
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
        dialog1.show();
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
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Handles each page reply. On page 1, a non-empty list replaces the rows and becomes
     * jhtjBeanArrayList; later pages are appended. A page of exactly 10 rows keeps load more open,
     * and any other size ends it. Example: page 1 with 7 rows shows 7 and stops paging; page 2
     * with 10 rows adds them and allows page 3.
     */
    @Override
    public void showUserListResult(List<UserInfo> list) {
        // Stops the spinner on every reply, including the first load whose spinner was started in
        // initView.
        mSwipeRefreshLayout.setRefreshing(false);
        if(indexs==1){
            if(list.size()>0){
                // The cast expects the presenter to pass an ArrayList.
                jhtjBeanArrayList = (ArrayList<UserInfo>) list;
                mAdapter.setNewData(list);

                if(list.size() !=pageNumber){
                    Log.e("print", "showUserListResult: 加载更多" );
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据" );
                }
            }else{
                // An empty first page clears the rows so the empty view shows.
                Log.e("print", "showUserListResult: 没有数据了" );
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(list);
            }

        }else{
            Log.e("print", "data .size(): " + list.size());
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
    public void onRequestPermissionSuccess(String permission) {

    }
}
