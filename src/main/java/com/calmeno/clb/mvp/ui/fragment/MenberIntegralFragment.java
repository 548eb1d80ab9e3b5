/*
 * Shows a paged list of members requested with sort "5" and the current filters, and lets the user
 * refresh it, page through it, and act on single rows. Dagger injects a MenberIntegralPresenter,
 * but every list, delete and reload request goes through a second presenter that initData builds
 * by hand. Its results come back to showUserListResult and delUserResult. getData stores the
 * filters in fields, so pull-to-refresh, load-more, the empty view and returns from child screens
 * repeat the same query. The page number lives in the static indexs, which is shared by all
 * instances.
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
import com.calmeno.clb.di.component.DaggerMenberIntegralComponent;
import com.calmeno.clb.di.module.MenberIntegralModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MenberIntegralContract;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenberIntegralPresenter;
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
 * 积分统计
 */
public class MenberIntegralFragment extends BaseFragment<MenberIntegralPresenter> implements MenberIntegralContract.View, MenbersNewContract.View {

    /**
     * Page size. It matches the rollpage value of "10" sent with each request, and a page holding
     * exactly this many rows is what keeps load-more open.
     */
    private int pageNumber = 10;
    private RecyclerView mRecyclerView;
    private JoinDateAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page currently requested. Being static, it is shared by every instance of this fragment.
     */
    private static int indexs = 1;
    private View containerView;
    /**
     * Backs the adapter. After a first page arrives it points to that page's list, so the
     * load-more check reads its size.
     */
    private ArrayList<UserInfo> jhtjBeanArrayList = new ArrayList<>();
    private View emptyView;
    private String memberLevel = "";
    private String memberCart = "";
    private String memberBirthday = "";//会员生日
    private String petBirthday = "";//宠物生日
    private String noConsume = "";
    private String jifen = "";
    private String key = "";
    private MenbersNewPresenter mPresenter2;
    public static MenberIntegralFragment newInstance() {
        MenberIntegralFragment fragment = new MenberIntegralFragment();
        return fragment;
    }
    private void setupActivityComponent() {
        // Passes this fragment as the MenbersNewContract.View, so the presenter's list and delete
        // results land in this class. Until this runs, mPresenter2 is null and getData only
        // records filters.
        mPresenter2 = new MenbersNewPresenter(new MenbersNewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the base class's mPresenter field through a module that holds this fragment as the
        // MenberIntegralContract.View.
        DaggerMenberIntegralComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .menberIntegralModule(new MenberIntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_menber_integral, container, false);
        // Casting null succeeds, so this is null when there is no parent; a parent of another type
        // throws ClassCastException.
        fragment = (MenbersNewFragment) getParentFragment();
        // Takes "5" as its second argument, the same value as the sort key in getData's request.
        mAdapter = new JoinDateAdapter(jhtjBeanArrayList, "5", getActivity());
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // The adapter shows this view when it has no rows. Tapping it reloads page 1 with the
        // stored filters.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = "";
        time2 = "";
        emptyView.setOnClickListener(v -> {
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
        LinearLayout ll_center = headView.findViewById(R.id.ll_center);
        // Hides the middle block of the header layout.
        ll_center.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid through UiUtils; phones get a vertical list.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on because initData issues the first request, and showUserListResult
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        // Waits 1200 ms, resets to page 1, then requests again with the stored filters.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    /**
     * Writes the static page counter, so it affects every instance.
     */
    public void setIndex(int indexs) {
        MenberIntegralFragment.indexs = indexs;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    private TextView text1;
    private TextView text2;
    private TextView text3;
    private static String time1, time2;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private View headView;
    MenbersNewFragment fragment;

    /**
     * Saves all filters first so later reloads reuse them. Every value goes into the request map
     * unchanged. For example, with indexs 2 the map carries p="2" and rollpage="10", which asks
     * for rows 11 to 20 if the server pages that way.
     */
    public synchronized void getData(String key, String memberLevel, String memberCart, String memberBirthday, String petBirthday, String noConsume, String jifen, int indexs) {
        this.memberLevel = memberLevel;
        this.key = key;
        this.memberCart = memberCart;
        this.memberBirthday = memberBirthday;
        this.petBirthday = petBirthday;
        this.noConsume = noConsume;
        this.jifen = jifen;
        MenberIntegralFragment.indexs = indexs;

        if (mPresenter2 != null) {
            Log.e("print", "getData: ----------------》" + MenberIntegralFragment.indexs);
            HashMap map = new HashMap<>();
            map.put("act", "lists");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("sort", "5");
            map.put("p", "" + MenberIntegralFragment.indexs);
            map.put("key", key);
            map.put("gid", memberLevel);
            map.put("hasPoint", jifen);
            map.put("cardType", memberCart);
            map.put("petBirthday", petBirthday);
            map.put("memberBirthday", memberBirthday);
            map.put("notConsume", noConsume);
            map.put("rollpage", "10");
            mPresenter2.getUserList(map);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        // Starts from page 1; the static indexs may still hold a page number left by an earlier instance.
        getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        // Load-more ends at once if the list holds fewer than 10 rows. Otherwise it advances the
        // static page and requests it on the next loop pass. For example, page 1 returned 10 rows,
        // so indexs goes from 1 to 2 and p="2" is sent.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs+"ssss"+pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() -> {
                    getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
                }, 0);
            }
        }, mRecyclerView);
        // Each branch except the phone one first checks Permission.checkAccess with a code string
        // before acting.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo jhtjBean = (UserInfo) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.delete:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "70")) {
                            if (jhtjBean != null) {
                                // Records the row's position and id before the confirm dialog
                                // opens; delUserResult later finds the row by this id.
                                mAdapterIndex = position;
                                mDeleteId = jhtjBean.id;
                                delUser(jhtjBean.id);
                            }
                        }
                        break;
                    case R.id.history:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "69")) {
                            if (jhtjBean != null) {
                                Intent intent = new Intent(getActivity(), MemberEditActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("member", jhtjBean);
                                intent.putExtras(bundle);
                                // Sent with REQUEST_CODE, so onActivityResult reloads page 1 when
                                // the edit screen returns.
                                startActivityForResult(intent, REQUEST_CODE);
                            }
                        }
                        break;
                    case R.id.member_phone:
                        // Asks for confirmation, then dials this number.
                        initDialog(jhtjBean.phone);
                        break;
                    case R.id.chong_zhi:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "154")) {
                            Intent intent = new Intent(getContext(), HistoryConsumeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("member", jhtjBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_hyk://会员卡
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "155")) {
                            Intent intent = new Intent(getContext(), CardList2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("member", jhtjBean);
                            intent.putExtras(bundle);
                            // Sent with REQUEST_CODE2, which also reloads page 1 on return.
                            startActivityForResult(intent,REQUEST_CODE2);
                        }
                        break;
                    case R.id.ll_zxf:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "154")) {
                            if (jhtjBean != null) {
                                Intent intent = new Intent(getContext(), MemberConsumeRecordActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("user", jhtjBean);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                }
            }
        });
        // A row tap opens the same edit screen as the history button, using REQUEST_CODE2.
        mAdapter.setonClickItem(new JoinDateAdapter.onClickItem() {
            @Override
            public void onClick(View view, UserInfo jhtjBean) {
                if (jhtjBean != null) {
                    Intent intent = new Intent(getContext(), MemberEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", jhtjBean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE2);
                }
            }
        });
    }

    Dialog mDialog;
    /**
     * Either code makes onActivityResult reload page 1, whatever the result code.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE2 = 2;

    private int mAdapterIndex;
    private int mDeleteId;
    /**
     * Asks for confirmation first. On confirm it sends the token and the id as a string, and the
     * outcome arrives in delUserResult. Cancel only closes the dialog.
     */
    public void delUser(final int id) {
        mDialog = DialogUtil.showCommonConfirm(getContext(), "您确定删除该会员？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter2.delUser(UserManage.getInstance().getUser().getToken(), String.valueOf(id));
                mDialog.dismiss();
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        }, "取消");
        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult:fragment： ===》 "+requestCode);
        // Reloads page 1 with the stored filters whatever the result code, so the list also
        // refreshes after a cancel.
        if (requestCode == REQUEST_CODE || requestCode == REQUEST_CODE2) {
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        }
    }

    private Dialog dialog1;

    /**
     * Closes the dialog, then asks for CALL_PHONE through RxPermissions. Only a grant opens the
     * dialer; a denial or an error does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull Boolean aBoolean) {
                                if (aBoolean) {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call.
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(dialIntent);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message and otherwise shows nothing.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void onRequestPermissionSuccess(String message) {

    }

    @Override
    public void delUserResult(Boolean b) {
        if (b) {
            // Finds the row by the member id saved when delete was tapped, since the list may
            // have reloaded in the meantime.
            List<UserInfo> rows = mAdapter.getData();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) != null && rows.get(i).id == mDeleteId) {
                    mAdapter.remove(i);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> iists) {

    }

    @Override
    public void showUserListResult(List<UserInfo> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // On the first page a non-empty result is cast to ArrayList, which throws if the presenter
        // passes another List type.
        if (indexs == 1) {
            if (data.size() > 0) {
                jhtjBeanArrayList = (ArrayList<UserInfo>) data;
                mAdapter.setNewData(data);

                // A short first page closes load-more. For example, 7 rows gives loadMoreEnd,
                // while 10 rows gives loadMoreComplete and leaves paging open.
                if (data.size() != pageNumber) {
                    Log.e("print", "showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                }
            } else {
                Log.e("print", "showUserListResult: 没有数据了");
                // An empty first page ends load-more and clears the adapter, which then shows the
                // empty view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(data);
            }
        } else {
            Log.e("print", "data .size(): "+data .size());
            // Later pages are appended. A page with fewer than 10 rows, or with none, closes
            // load-more.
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
    public void showEditUserState(Boolean b) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
