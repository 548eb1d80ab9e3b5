/*
 * Shows a paged, filterable member list for tablets and handles the actions on each row. Search,
 * the filter popup, pull-to-refresh, the empty view, load-more and returns from child screens all
 * go through getData. getData first saves its arguments into the filter fields, so later pages and
 * refreshes reuse the same filters. A hand-built MenbersNewPresenter runs the list, level and
 * delete requests and reports back through showUserListResult, getUserLevelResult and
 * delUserResult, while the Dagger-injected presenter is only created. The tag layouts in the
 * filter popup only record choices into the fields; nothing is fetched until confirm is tapped.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;
import com.calmeno.clb.mvp.ui.activity.MemberAddActivity;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.activity.MemberEditActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipGradeActivity;
import com.calmeno.clb.mvp.ui.adapter.TbMemmerAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbMemmerComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbMemmerModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbMemmerContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbMemmerPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

public class TbMemmerFragment extends BaseFragment<TbMemmerPresenter> implements TbMemmerContract.View,
        MenbersNewContract.View, View.OnClickListener {

    /**
     * Each code reloads page 1 in onActivityResult: 1 after the cards screen, 2 after the edit
     * screen, 3 after adding a member, 4 after the grade screen.
     */
    private static final int REQUEST_CODE1 = 1;
    private static final int REQUEST_CODE2 = 2;
    private static final int REQUEST_CODE3 = 3;
    private static final int REQUEST_CODE4 = 4;

    /**
     * Filled in getUserLevelResult with level names, in the same order as the level list, so a tag
     * index also indexes that list.
     */
    private static String[] MEMBERLEVEL;
    /**
     * Each label array is parallel to the id array after it: the tag at index i sends the id at
     * index i. For example, JOINTIME index 2 "按消费金额" sends sort "3", because JOINTIMEID has no
     * "2".
     */
    private static String[] JIFEN = {"积分"};
    private static String[] JIFENID = {"1"};
    private static String[] TAGNAMEALL = {"综合卡", "美容卡", "疫苗卡", "洗澡卡"};
    private static String[] TAGIDALL = {"0", "1", "9", "11"};
    /**
     * TODAY and TODAYID serve both the member-birthday and the pet-birthday filters.
     */
    private static String[] TODAY = {"今日", "7日内", "本月"};
    private static String[] TODAYID = {"today", "7day", "thismon"};
    private static String[] JOINTIME = {"按加入时间", "按剩余余额", "按消费金额", "按消费次数", "按剩余积分"};

    private static String[] JOINTIMEID = {"0", "1", "3", "4", "5"};
    private static String[] XIAOFEI = {"1个月", "2个月", "半年"};
    private static String[] XIAOFEIID = {"1mon", "2mon", "6mon"};


    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_memberLevel)
    TextView tvMemberLevel;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(com.calmeno.tatavet.R.id.tv_balance)
    TextView tvBalance;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    TbMemmerAdapter mAdapter;
    ArrayList<UserInfo> userInfos = new ArrayList<>();
    /**
     * 1-based page number sent as "p". Every reload sets it back to 1, and load-more increments
     * it.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage". It is also used to detect the last page: a page with fewer
     * rows than this ends load-more.
     */
    private int pageNumber = 10;
    private View emptyView;
    /**
     * Adapter position of the row whose child button was last tapped.
     */
    private int clickIndex = -1;
    /**
     * Id of the member whose delete was last confirmed. delUserResult removes the row with this id
     * when a delete succeeds.
     */
    private String deleteId;
    /**
     * Runs both the 20 s loading timeout and the delayed pull-to-refresh on the main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout that closes the loading dialog 20 s after showLoading, in case hideLoading is never
     * called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Filter values sent by getData; an empty string means no filter. All are reset by setUnSelect
     * and overwritten by each getData call.
     */
    private String memberLevel = "";
    private String sort = "0";//0=按加入时间,1=按剩余余额,2=未知,3=按消费金额,4=按消费次数,5=剩余积分
    private String memberCart = "";
    private String memberBirthday = "";
    private String petBirthday = "";
    private String noConsume = "";
    private String jifen = "";
    private String key = "";
    /**
     * Permission tree read once in initData and used by the member-level button check.
     */
    Tree mTree;
    /**
     * Posted 1200 ms after a pull-to-refresh. It reloads page 1 with the current filters and stops
     * the spinner right away; showUserListResult stops it again when data arrives. onDestroyView
     * removes it so it cannot run after the views are unbound.
     */
    private final Runnable refreshRunnable = () -> {
        mAdapter.setNewData(userInfos);
        indexs = 1;
        getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        mSwipeRefreshLayout.setRefreshing(false);
    };

    @Override
    public void onResume() {
        super.onResume();
        // Without permission code "3", a covering layout is shown. Its empty click listener makes
        // it clickable, so it takes the taps meant for the list underneath.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "3")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    /**
     * Takes no arguments; everything the screen needs comes from UserManage and the presenters.
     */
    public static TbMemmerFragment newInstance() {
        TbMemmerFragment fragment = new TbMemmerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, then builds mPresenter2 by hand. initView calls mPresenter2 without
        // a null check, so this must run before initView.
        DaggerTbMemmerComponent
                .builder()
                .appComponent(appComponent)
                .tbMemmerModule(new TbMemmerModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    /**
     * Builds the member presenter from the application component's repository, error handler,
     * image loader and app manager, with this fragment as its view.
     */
    private void setupActivityComponent() {
        mPresenter2 = new MenbersNewPresenter(new MenbersNewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_tb_memmer, container, false);
        // Member levels are requested before initData creates the popup. getUserLevelResult writes
        // into mTagFlowLayout1, which initData assigns.
        mPresenter2.getUserLevel(UserManage.getInstance().getUser().token);
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries page 1 with the current filters.
        emptyView.setOnClickListener((v) -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, 1);
        });
        mAdapter = new TbMemmerAdapter(userInfos);
        mAdapter.setEmptyView(emptyView);
        // A span count of 1 lays the rows out as a single column.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Each pull posts refreshRunnable with a 1200 ms delay instead of loading at once.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mHandler.postDelayed(refreshRunnable, 1200));
        return containerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Search reads the keyword from the box only here, so edits in the box are ignored until
        // this button is tapped.
        tvSeach.setOnClickListener((v) -> {
            indexs = 1;
            mSwipeRefreshLayout.setRefreshing(true);
            key = editSearch.getText().toString();
            getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
        });

        // Adding a member needs permission code "71". The result arrives under REQUEST_CODE3 and
        // reloads page 1.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "71")) {
                    Intent intent = new Intent(getContext(), MemberAddActivity.class);
                    startActivityForResult(intent, REQUEST_CODE3);
                }
            }
        });

        tvShaixuan.setOnClickListener((v) -> {
            showPopupWindow();
        });

        // First load: page 1 with every filter empty and sort "0".
        getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);

        mTree = UserManage.getInstance().getAuthList();
        // Opening the grade screen needs permission code "72", checked against both the live list
        // and mTree. The result arrives under REQUEST_CODE4.
        AppUtils.setOnRepetitionView(tvMemberLevel, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "72")) {
                    if (Permission.checkAccess(getActivity(), mTree, "72")) {
                        Intent intent = new Intent(getActivity(), MembershipGradeActivity.class);
                        startActivityForResult(intent, REQUEST_CODE4);
                    }
                }
            }
        });

        // Load-more compares userInfos with the page size. With fewer than 10 rows it stops.
        // Otherwise it moves to the next page: after a full first page, indexs becomes 2 and "p"=2
        // is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (userInfos.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs += 1;
                mRecyclerView.postDelayed(() -> {
                    getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
                }, 0);
            }
        }, mRecyclerView);
        // Handles the buttons inside each row. The tapped position is stored before the throttle
        // check, so clickIndex is updated even when the tap is rejected.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo userInfo = (UserInfo) adapter.getItem(position);
                clickIndex = position;
                // 防止按钮快速点击多次触发
                if (!checkClickInterval(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    // Editing needs permission code "69" and a non-null row. It passes the member
                    // under key "member" and reloads on return through REQUEST_CODE2.
                    case R.id.tv_btnPet:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "69")) {
                            if (userInfo != null) {
                                Intent intent = new Intent(getActivity(), MemberEditActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("member", userInfo);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, REQUEST_CODE2);
                            }
                        }
                        break;
                    // Opening the cards screen needs permission code "155". The member goes under
                    // "member" and the screen reloads on return through REQUEST_CODE1.
                    case R.id.tv_btnMemberCart:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "155")) {
                            Intent intent = new Intent(getContext(), CardList2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("member", userInfo);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE1);

                        }
                        break;
                    // The consume record needs permission code "154". It passes the member under
                    // key "user" and is started without a request code, so returning from it does
                    // not reload the list.
                    case R.id.tv_btnConsume:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "154")) {
                            if (userInfo != null) {
                                Intent intent = new Intent(getContext(), MemberConsumeRecordActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("user", userInfo);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    // Deleting needs permission code "70". Only the confirm dialog deletes; the
                    // row id goes to it as a string.
                    case R.id.tv_btnDelete:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "70")) {
                            if (userInfo != null) {
                                initDialog(String.valueOf(userInfo.id));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The popup width is AppUtils.px2dip applied to 1200. Its height is 75% of the screen
        // height in pixels, so a 1600 px screen gives (int)(0.75*1600)=1200.
        int px2dip = AppUtils.px2dip(getContext(), 1200);
        double YY = getAndroiodScreenProperty();

        popupWindow = new PopupWindow(px2dip, (int) (0.75 * YY));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_members_screening0, null);
        popupWindow.setContentView(view);
        // A transparent background, outside touches and focus let a tap outside or the back key
        // close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);

        // Layout 0 picks the sort order; layouts 1 to 6 are the filters. Layout 1 gets its adapter
        // only later, in getUserLevelResult.
        mTagFlowLayout0 = view.findViewById(R.id.flowlayout_id0);
        mTagFlowLayout1 = view.findViewById(R.id.flowlayout_id1); //会员等级
        mTagFlowLayout2 = view.findViewById(R.id.flowlayout_id2);//会员卡类型
        mTagFlowLayout3 = view.findViewById(R.id.flowlayout_id3);//会员生日
        mTagFlowLayout4 = view.findViewById(R.id.flowlayout_id4);//宠物生日
        mTagFlowLayout5 = view.findViewById(R.id.flowlayout_id5);//未消费时长
        mTagFlowLayout6 = view.findViewById(R.id.flowlayout_id6);//剩余积分

        // Reset and confirm are handled in onClick.
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        // Each config call fixes the tags of one layout and the field its selection writes.
        configJoinTime(mTagFlowLayout0);
        configMemberCart(mTagFlowLayout2);
        configMemberBirthday(mTagFlowLayout3);
        configPetBirthday(mTagFlowLayout4);
        configNoConsume(mTagFlowLayout5);
        configJifen(mTagFlowLayout6);
    }

    PopupWindow popupWindow;
    private TagFlowLayout mTagFlowLayout0;
    private TagFlowLayout mTagFlowLayout1;
    private TagFlowLayout mTagFlowLayout2;
    private TagFlowLayout mTagFlowLayout3;
    private TagFlowLayout mTagFlowLayout4;
    private TagFlowLayout mTagFlowLayout5;
    private TagFlowLayout mTagFlowLayout6;

    /**
     * Maps the current sort id to the label shown in tvBalance. For example, sort "3" is found at
     * index 2 and gives "按消费金额". An id not in JOINTIMEID gives "按加入时间".
     */
    private String getJoinStr() {
        for (int i = 0; i < JOINTIME.length; i++) {
            if (JOINTIMEID[i].equals(sort)) {
                if (i == 0) {
                    return "余额";
                }
                return JOINTIME[i];
            }
        }
        return "按加入时间";
    }

    /**
     * Unchecks every tag in one layout. It also clears every filter field and sets sort to "0",
     * whichever layout is passed. A layout without an adapter, such as the level layout before
     * levels arrive, is skipped but still resets the fields.
     */
    private void setUnSelect(TagFlowLayout mTagFlowLayout) {
        TagAdapter adapter = mTagFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Assumes the layout's children are TagViews, one for each adapter item, in
                // adapter order.
                TagView tagView = (TagView) mTagFlowLayout.getChildAt(i);
                tagView .setChecked(false);
            }
        }
        memberLevel = "";
        memberCart = "";
        memberBirthday = "";
        petBirthday = "";
        noConsume = "";
        jifen = "";
        sort = "0";
    }

    /**
     * Sort tags, single choice. Picking one stores its JOINTIMEID entry in sort; clearing the
     * choice goes back to "0".
     */
    void configJoinTime(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1); // 0是无限，1单选，大于1最多选几项
        flowlayout.setAdapter(new TagAdapter<String>(JOINTIME) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // With a single choice the set holds at most one index, so obj[0] is the chosen tag.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int index = (int) obj[0];
                    Log.e("print", "onSelected:===> " + index);
                    sort = JOINTIMEID[index];
                } else {
                    sort = "0";
                }
                Log.e("print", "按什么排序--：: " + sort);
            }
        });
    }

    /**
     * Level tags built from datas. The tag index reads the id from userLevels, so datas must be in
     * the same order as userLevels, which getUserLevelResult ensures.
     */
    void configMemberLevel(TagFlowLayout flowlayout, String[] datas, final ArrayList<UserLevel> userLevels) {
        flowlayout.setMaxSelectCount(1); // 0是无限，1单选，大于1最多选几项
        flowlayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int index = (int) obj[0];
                    Log.e("print", "onSelected:===> " + index);
                    // The numeric level id is turned into a string because the request map holds
                    // strings.
                    memberLevel = userLevels.get(index).getId() + "";
                } else {
                    memberLevel = "";
                }
                Log.e("print", "会员等级为: " + memberLevel);

            }
        });
    }

    /**
     * Card-type tags. The chosen index maps to TAGIDALL, so "美容卡" at index 1 sends cardType "1"
     * and "疫苗卡" sends "9".
     */
    void configMemberCart(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1); // 0是无限，1单选，大于1最多选几项
        flowlayout.setAdapter(new TagAdapter<String>(TAGNAMEALL) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int index = (int) obj[0];
                    Log.e("print", "onSelected:===> " + index);
                    memberCart = TAGIDALL[index];
                } else {
                    memberCart = "";
                }
                Log.e("print", "会员卡类型为: " + memberCart);

            }
        });
    }

    /**
     * Member-birthday tags. "今日", "7日内" and "本月" send "today", "7day" and "thismon"; clearing the
     * choice sends "".
     */
    void configMemberBirthday(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1); // 0是无限，1单选，大于1最多选几项
        flowlayout.setAdapter(new TagAdapter<String>(TODAY) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int index = (int) obj[0];
                    Log.e("print", "onSelected:===> " + index);
                    memberBirthday = TODAYID[index];
                } else {
                    memberBirthday = "";
                }
                Log.e("print", "会员生日为生日为: " + memberBirthday);

            }
        });
    }

    /**
     * Pet-birthday tags, using the same labels and ids as the member-birthday filter but writing
     * petBirthday.
     */
    void configPetBirthday(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1); // 0是无限，1单选，大于1最多选几项
        flowlayout.setAdapter(new TagAdapter<String>(TODAY) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int index = (int) obj[0];
                    Log.e("print", "onSelected:===> " + index);
                    petBirthday = TODAYID[index];
                } else {
                    petBirthday = "";
                }
                Log.e("print", "宠物生日为: " + petBirthday);

            }
        });
    }

    /**
     * Tags for the time without purchases. "1个月", "2个月" and "半年" send "1mon", "2mon" and "6mon".
     */
    void configNoConsume(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1); // 0是无限，1单选，大于1最多选几项
        flowlayout.setAdapter(new TagAdapter<String>(XIAOFEI) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int index = (int) obj[0];
                    Log.e("print", "onSelected:===> " + index);
                    noConsume = XIAOFEIID[index];
                } else {
                    noConsume = "";
                }
                Log.e("print", "未消费时长为： " + noConsume);

            }
        });
    }


    /**
     * A single tag: selected sends hasPoint "1", unselected sends "".
     */
    void configJifen(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1); // 0是无限，1单选，大于1最多选几项
        flowlayout.setAdapter(new TagAdapter<String>(JIFEN) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int index = (int) obj[0];
                    Log.e("print", "onSelected:===> " + index);
                    jifen = JIFENID[index];
                } else {
                    jifen = "";
                }
                Log.e("print", "积分： " + jifen);
            }
        });
    }


    /**
     * Dims the activity to 70% alpha while the popup is open, and sets the listener that restores
     * full alpha whenever the popup closes by any route.
     */
    private void showPopupWindow() {
        popupWindow.setOnDismissListener(() -> {
            //添加pop窗口关闭事件
            ViewUtils.backgroundAlpha(getActivity(), 1f);
            popupWindow.dismiss();
        });

        ViewUtils.backgroundAlpha(getActivity(), 0.7f);
        // Centred on the activity's decor view, so the popup needs the fragment to be attached to
        // an activity.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Handles the popup's reset and confirm buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // Reset only clears the tags and fields. The list keeps its current rows until
                // confirm is tapped.
                setUnSelect(mTagFlowLayout0);
                setUnSelect(mTagFlowLayout1);
                setUnSelect(mTagFlowLayout2);
                setUnSelect(mTagFlowLayout3);
                setUnSelect(mTagFlowLayout4);
                setUnSelect(mTagFlowLayout5);
                setUnSelect(mTagFlowLayout6);
                break;
            case R.id.tv_confirm:
                // Confirm closes the popup and loads page 1 with whatever the tags last stored.
                popupWindow.dismiss();
                indexs = 1;
                mSwipeRefreshLayout.setRefreshing(true);
                getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
                break;
        }
    }

    /**
     * Reads the default display's metrics and returns the height in pixels. The dp width and
     * height are worked out only for the log; for example, 1600 px at density 2.0 gives 800 dp.
     */
    public int getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;     // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidth = (int) (width / density);  // 屏幕宽度(dp)
        int screenHeight = (int) (height / density);// 屏幕高度(dp)
        Log.e("print", screenWidth + "===dp===" + screenHeight);
        Log.e("print", width + "===像素===" + height);
        return height;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any of the four request codes reloads page 1 whatever the result code, so edits,
        // additions, card or grade changes show up.
        switch (requestCode) {
            case REQUEST_CODE1:
            case REQUEST_CODE2:
            case REQUEST_CODE3:
            case REQUEST_CODE4:
                indexs = 1;
                mSwipeRefreshLayout.setRefreshing(true);
                getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, indexs);
                break;
        }

    }


    private Dialog loadingDialog;

    /**
     * Closes the loading dialog and cancels its pending timeout. It is the same as closeDialog,
     * and errors are only printed.
     */
    @Override
    public void hideLoading() {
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
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a dialog that is still showing, then drops it so a later showLoading would
        // build a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /**
     * Builds the GIF loading dialog once, sized 60 dp square and cancellable by touch or back, and
     * shows it if it is hidden. Every call posts another 20 s timeout.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60),
                        AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) loadingDialog.show();

            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called by the timeout runnable. It closes a showing dialog and removes the timeout callback.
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

    private Dialog dialog1;


    /**
     * Deletes only after confirmation. The row is removed from the list in delUserResult using
     * this id.
     */
    private void initDialog(String id) {
        // The confirm button stores the id in deleteId before asking the presenter to delete, so
        // delUserResult can find the row. Cancel just closes the dialog.
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否删除该会员?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        deleteId = id;
                        mPresenter2.delUser(UserManage.getInstance().getUser().token, id);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
        dialog1.show();
    }

    /**
     * Ignores data passed this way; the list arrives through showUserListResult.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * No RxPermissions instance is supplied.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onRequestPermissionSuccess(String permission) {

    }

    /**
     * Saves the arguments into the fields, then sends one list request. sort is not an argument:
     * it comes from the field set by the sort tags. The balance label and the adapter's sort are
     * updated before the request is sent. For example, page 2 of a search for "abc" sends key
     * "abc", p "2" and rollpage "10". When mPresenter2 is null, only the fields change.
     */
    public void getData(String key, String memberLevel, String memberCart, String memberBirthday,
                        String petBirthday, String noConsume, String jifen, int indexs) {
        this.memberLevel = memberLevel;
        this.key = key;
        this.memberCart = memberCart;
        this.memberBirthday = memberBirthday;
        this.petBirthday = petBirthday;
        this.noConsume = noConsume;
        this.jifen = jifen;
        this.indexs = indexs;
        if (mPresenter2 != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "lists");//获取用户列表
            map.put("token", UserManage.getInstance().getUser().token);
//            sort:
//            0=按加入时间
//            1=按剩余余额
//            2=未知
//            3=按消费金额
//            4=按消费次数
//            5=剩余积分
            map.put("sort", sort);
            // The header label and the adapter follow the sort being requested, so the column
            // shown matches the order.
            tvBalance.setText(getJoinStr());
            mAdapter.setmSort(sort);
            map.put("key", key);//搜索关键字
            map.put("gid", memberLevel);//会员等级id
            map.put("hasPoint", jifen);//是否按剩余积分升
            map.put("cardType", memberCart);//会员卡类型
            map.put("petBirthday", petBirthday);//宠物生日
            map.put("memberBirthday", memberBirthday);//会员生日
            map.put("notConsume", noConsume);//未消费时长
            map.put("p", this.indexs + "");//指定页
            map.put("rollpage", pageNumber + "");//单页数据条数
            mPresenter2.getUserList(map);
        }
    }


    /**
     * Only checks that the message is not null; nothing is displayed.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Rejects a null intent, then starts it through UiUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Presenter for the member list, levels and deletes, built in setupActivityComponent. It calls
     * back into the MenbersNewContract.View methods here.
     */
    private MenbersNewPresenter mPresenter2;

    /**
     * An empty list changes nothing, and the level layout keeps no adapter. Otherwise the levels
     * are saved in UserManage and their names become the tags of layout 1.
     */
    @Override
    public void getUserLevelResult(ArrayList<UserLevel> userLevels) {
        if (userLevels.size() > 0) {
            UserManage.getInstance().saveUserLevels(userLevels);
            MEMBERLEVEL = new String[userLevels.size()];
            for (int i = 0; i < userLevels.size(); i++) {
                MEMBERLEVEL[i] = userLevels.get(i).getName();
            }
            configMemberLevel(mTagFlowLayout1, MEMBERLEVEL, userLevels);
        }
    }

    /**
     * Acts only on success with a pending id. It removes the row by id, not by clickIndex, and
     * clears deleteId. On failure deleteId stays set until the next confirm replaces it.
     */
    @Override
    public void delUserResult(Boolean delUserResult) {
        if (delUserResult && deleteId != null) {
            UiUtils.alertShowSuccess(getContext(), "删除成功", null);
            int pos = indexOfUser(deleteId);
            deleteId = null;
            if (pos != -1) {
                // Rows are removed from the adapter's own data list, which indexOfUser searched.
                mAdapter.remove(pos);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Linear search of the adapter data, comparing the id as a string, since deleteId was made
     * with String.valueOf. It gives -1 if the row is gone, for example after a reload.
     */
    private int indexOfUser(String id) {
        List<UserInfo> rows = mAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(String.valueOf(rows.get(i).id))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Page 1 replaces the list, and later pages append. Load-more ends when a page holds fewer
     * than pageNumber rows: with 7 rows it ends, and with 10 it waits for the next scroll. data
     * must be an ArrayList because it is cast before being stored.
     */
    @Override
    public void showUserListResult(List<UserInfo> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // indexs is the page that was requested last, so this branch depends on getData having set
        // it before the reply arrives.
        if (indexs == 1) {
            if (data.size() > 0) {
                userInfos = (ArrayList<UserInfo>) data;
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
                userInfos = (ArrayList<UserInfo>) data;
                mAdapter.setNewData(data);
            }
        } else {
            Log.e("print", "data .size(): " + data.size());
            if (data.size() > 0) {
                // A later page with rows is appended and load-more is reopened; a short page then
                // ends it.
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

    /**
     * Edit-state replies are ignored.
     */
    @Override
    public void showEditUserState(Boolean delUserResult) {

    }

    /**
     * Binds the ButterKnife fields to the view built by the base class. The search box, buttons
     * and covering layout used in initData and onResume come from this binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    /**
     * Cancels a pending refresh before unbinding, so refreshRunnable never touches released views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacks(refreshRunnable);
        unbinder.unbind();
    }

    /**
     * Every branch does nothing. A tap on the covering layout or these header views is handled
     * with no action.
     */
    @OnClick({com.calmeno.tatavet.R.id.layout_access, com.calmeno.tatavet.R.id.tv_title, com.calmeno.tatavet.R.id.tv_btnRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_access: {
                break;
            }
            case com.calmeno.tatavet.R.id.tv_title: {
            }
            break;
            case com.calmeno.tatavet.R.id.tv_btnRight: {
            }
            break;

            default: {
            }
        }
    }


}
