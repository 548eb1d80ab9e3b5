/*
 * Shows a paged, pull-to-refresh list of member records and lets the user act on each row. The
 * fragment builds its own MenbersNewPresenter in initData and sends every list request through
 * getData. getData stores the current filter values in fields, so refresh, load-more, a tap on the
 * empty view and a return from a child screen all reuse the same filters. Results come back
 * through showUserListResult, which replaces the list when the page index is 1 and appends to it
 * otherwise. Row buttons open other screens after a permission check, dial a phone number, or
 * delete a member after confirmation, and delUserResult then removes the deleted member's row.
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
import com.calmeno.clb.di.component.DaggerMenberNumberComponent;
import com.calmeno.clb.di.module.MenberNumberModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MenberNumberContract;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenberNumberPresenter;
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
 * Two view contracts are implemented: the Dagger-injected MenberNumberPresenter belongs to the
 * base class, while the MenbersNewContract callbacks (list and delete results) come from
 * mPresenter2.
 */
public class MenberNumberFragment extends BaseFragment<MenberNumberPresenter> implements MenberNumberContract.View, MenbersNewContract.View {
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private View containerView;
    private View headView;
    private View emptyView;
    private Dialog dialog1;
    /**
     * Expected page size. It must match the rollpage value of 10 sent in getData, because a page
     * with a different row count is taken as the last page.
     */
    private int pageNumber = 10;
    private RecyclerView mRecyclerView;
    private JoinDateAdapter mAdapter;
    private TextView text1, text2, text3;
    /**
     * Backing list for the adapter. showUserListResult points it at each new page-1 result, and
     * the load-more check reads its size.
     */
    private ArrayList<UserInfo> jhtjBeanArrayList = new ArrayList<UserInfo>();
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE2 = 2;
    MenbersNewFragment fragment;
    /**
     * Static, so the current page number is shared by every instance of this fragment. It is set
     * to 1 for a fresh load and incremented by load-more.
     */
    private static int indexs = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private int mAdapterIndex;
    private int mDelUserId;
    /**
     * Filter values default to empty strings and are sent unchanged as request parameters, so the
     * first load carries no filter values.
     */
    private String memberLevel = "";
    private String memberCart = "";
    private String memberBirthday = "";
    private String petBirthday = "";
    private String noConsume = "";
    private String jifen = "";
    private String key = "";
    /**
     * Created in setupActivityComponent during initData; until then it is null and getData sends
     * nothing.
     */
    private MenbersNewPresenter mPresenter2;

    public static MenberNumberFragment newInstance() {
        MenberNumberFragment fragment = new MenberNumberFragment();
        return fragment;
    }

    private void setupActivityComponent() {
        // Builds the list presenter by hand from the application component's repository manager,
        // error handler, image loader and app manager, passing this fragment as its view so list
        // and delete results call back here.
        mPresenter2 = new MenbersNewPresenter(new MenbersNewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the MenberNumberPresenter into the base class's presenter field through the
        // Dagger component.
        DaggerMenberNumberComponent.builder().appComponent(appComponent).menberNumberModule(new MenberNumberModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_menber_number, container, false);
        // The cast expects the parent to be a MenbersNewFragment; any other parent type throws
        // ClassCastException.
        fragment = (MenbersNewFragment) getParentFragment();
        mAdapter = new JoinDateAdapter(jhtjBeanArrayList, "4", getActivity());
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = "";
        time2 = "";
        // Tapping the empty view shows the spinner and reloads page 1 with the stored filters.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout ll = headView.findViewById(R.id.ll_center);
        ll.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid, and phones a single vertical list.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner shows from the start, and showUserListResult hides it when the first page
        // arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After a 1200 ms delay, the refresh redisplays the last page-1 list, resets to page 1
            // and requests it again. The spinner is stopped here straight away and again when the
            // response lands.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });

        return containerView;
    }

    public void setIndex(int index) {
        indexs = index;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    /**
     * Every list request goes through here. The arguments are first written to the fields, so
     * later calls that pass the fields back send the same filters. For example, getData("", "",
     * "", "", "", "", "", 2) sends p = "2" and rollpage = "10". If mPresenter2 is still null, the
     * filters are stored but no request is sent.
     */
    public void getData(String key, String memberLevel, String memberCart, String memberBirthday, String petBirthday, String noConsume, String jifen, int index) {
        this.memberLevel = memberLevel;
        this.key = key;
        this.memberCart = memberCart;
        this.memberBirthday = memberBirthday;
        this.petBirthday = petBirthday;
        this.noConsume = noConsume;
        this.jifen = jifen;
        indexs = index;
        if (mPresenter2 != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "lists");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("sort", "4");
            params.put("p", indexs + "");
            params.put("key", key);
            params.put("gid", memberLevel);
            params.put("hasPoint", jifen);
            params.put("cardType", memberCart);
            params.put("petBirthday", petBirthday);
            params.put("memberBirthday", memberBirthday);
            params.put("notConsume", noConsume);
            // Page size sent to the server; pageNumber holds the same value.
            params.put("rollpage", "10");
            mPresenter2.getUserList(params);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter must exist before the first getData call, or that call sends nothing.
        setupActivityComponent();
        // The first load always asks for page 1, using whatever filter values the fields currently
        // hold.
        getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);

        // Load-more callback. If the backing list holds fewer than pageNumber rows, there is no
        // further page. Otherwise the page index goes up and the next page is requested. For
        // example, a first page of 10 rows moves indexs to 2, while a first page of 7 rows ends
        // loading.
        mAdapter.setOnLoadMoreListener(() -> {
            // 加载更多
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                // Posting with zero delay runs the request after the adapter's load-more callback
                // has returned, rather than inside it.
                mRecyclerView.postDelayed(() -> {
                    getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);

                }, 0);
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo info = (UserInfo) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.chong_zhi:
                        // Each row action is gated by Permission.checkAccess against the current
                        // user's auth list; if the check fails, nothing opens.
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "154")) {
                            Intent intent = new Intent(MenberNumberFragment.this.getContext(), HistoryConsumeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("member", info);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        break;
                    case R.id.member_phone:
                        initDialog(info.phone);
                        break;
                    case R.id.ll_hyk:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "155")) {
                            Intent intent = new Intent(MenberNumberFragment.this.getContext(), CardList2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("member", info);
                            intent.putExtras(bundle);
                            // Started for a result so that returning from this screen reloads page
                            // 1 in onActivityResult.
                            startActivityForResult(intent, REQUEST_CODE2);
                        }
                        break;
                    case R.id.ll_zxf:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "154")) {
                            if (info != null) {
                                Intent intent = new Intent(MenberNumberFragment.this.getContext(), MemberConsumeRecordActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("user", info);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    case R.id.delete:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "70")) {
                            if (info != null) {
                                // The row position and member id are stored until the delete
                                // confirmation and the server result arrive. delUserResult removes
                                // the row holding that member id.
                                mAdapterIndex = position;
                                mDelUserId = info.id;
                                // This only shows the confirmation dialog; the delete request is
                                // sent when the user confirms.
                                delUser(info.id);
                            }
                        }
                        break;
                    case R.id.history:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "69")) {
                            if (info != null) {
                                Intent intent = new Intent(MenberNumberFragment.this.getActivity(), MemberEditActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("member", info);
                                intent.putExtras(bundle);
                                // REQUEST_CODE and REQUEST_CODE2 trigger the same reload when the
                                // screen returns.
                                startActivityForResult(intent, REQUEST_CODE);
                            }
                        }

                        break;
                    default:
                        break;
                }

            }
        });
        // Tapping the whole row opens the edit screen with REQUEST_CODE2, so returning from it
        // reloads page 1.
        mAdapter.setonClickItem(new JoinDateAdapter.onClickItem() {
            @Override
            public void onClick(View view, UserInfo info) {
                if (info != null) {
                    Intent intent = new Intent(MenberNumberFragment.this.getContext(), MemberEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", info);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE2);
                }
            }
        });
    }

    /**
     * Held in a field so that both button listeners can dismiss the dialog they belong to.
     */
    Dialog mDialog;

    /**
     * On confirm, sends the delete request with the user's token and the id as a string, and the
     * result arrives in delUserResult. On cancel, only the dialog closes.
     */
    public void delUser(int id) {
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

    private static String time1;
    private static String time2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult:fragment：===》 " + requestCode);
        // Either request code reloads page 1 with the stored filters, whatever resultCode the
        // child screen returned.
        if (requestCode == REQUEST_CODE || requestCode == REQUEST_CODE2) {
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        }

    }

    /**
     * After the user confirms, the CALL_PHONE runtime permission is requested. Only when it is
     * granted does the dialer open with a tel: URI. ACTION_DIAL pre-fills the number without
     * placing the call, and a denial does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {          //申请的权限全部允许
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    // NEW_TASK lets the dialer start as its own task.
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
        }, view -> {
            dialog1.dismiss();
        });
        dialog1.show();
    }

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
        // Activity launches requested by the presenter are handed to UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showEditUserState(Boolean state) {

    }

    @Override
    public void delUserResult(Boolean isSuccess) {
        // A failed delete leaves the list untouched. The loop stops at the first row whose id
        // matches mDelUserId. If no row matches, nothing is removed, and notifyDataSetChanged then
        // redraws the list.
        if (isSuccess) {
            List<UserInfo> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i).id == mDelUserId) {
                    mAdapter.remove(i);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> levels) {

    }

    /**
     * Page 1 replaces the list. A full page of 10 rows calls loadMoreComplete, so scrolling to the
     * end fires load-more. Any other row count ends loading. Later pages are appended: 10 rows
     * keep loading open, 4 rows are appended and then end loading, and 0 rows only end loading.
     */
    @Override
    public void showUserListResult(List<UserInfo> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (data.size() > 0) {
                // The cast requires the presenter to deliver an ArrayList. The field now refers to
                // the list the adapter shows, so load-more's size check sees this page.
                jhtjBeanArrayList = (ArrayList<UserInfo>) data;
                mAdapter.setNewData(data);
                // Any count other than pageNumber, fewer or more, is treated as the last page.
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
                // An empty page 1 clears the adapter, which brings up emptyView.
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
    public void onRequestPermissionSuccess(String permission) {

    }
}
