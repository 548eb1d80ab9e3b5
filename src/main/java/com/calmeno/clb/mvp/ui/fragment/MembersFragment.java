/*
 * Runs the member list screen: a top bar, a filter panel and five tab pages, each a
 * MemberCommonFragment tied to one sort key from arrSort. initData builds the pages and the filter
 * grid, then asks for user levels; their arrival in getUserLevelResult fills the grid through
 * getData. A search can start from the search button, the keyboard search action, the filter
 * panel's confirm button or a returning activity, and each of these calls searchUser. searchUser
 * sends the keyword and the six filter fields to the presenter for the current page. Presenter
 * callbacks carry a sort key that getFragment maps back to a page, so loading states and results
 * reach the right tab.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMembersComponent;
import com.calmeno.clb.di.module.MembersModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.entity.AllConsumption;
import com.calmeno.clb.mvp.model.entity.Analysis;
import com.calmeno.clb.mvp.model.entity.Consumption;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.model.entity.Proportion;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MembersPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberAddActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipGradeActivity;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public final class MembersFragment extends BaseFragment<MembersPresenter> implements MembersContract.View {
    /**
     * Tab titles. Index i of sTitle, arrSort, the tabs and the fragments list all describe the
     * same page, and getTitle, getFragment, getRid and getColor depend on that alignment.
     */
    public static final String[] sTitle = {"加入时间", "剩余金额", "消费金额", "消费次数", "剩余积分"};
    /**
     * Sort key for each page, also used as the page key sent to the presenter and received back.
     * "2" is absent, so getTitle("2") returns "" and getFragment("2") returns null.
     */
    public static final String[] arrSort = {"0", "1", "3", "4", "5"};
    public static final String[] arrCardType = {"1", "3", "4", "5"};
    public static final String[] arrPetBirthday = {"today", "7day", "thismon"};
    public static final String[] arrMemberBirthday = {"today", "7day", "thismon"};
    public static final String[] arrNotConsume = {"1mon", "2mon", "6mon"};
    /**
     * Request code for the add-member screen; when it returns, onActivityResult only searches
     * again.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Request code for the membership grade screen; its return also reloads user levels, so the
     * filter grid shows any changes made there.
     */
    private static final int REQUEST_CODE2 = 2;

    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView tvRight;
    @BindView(com.calmeno.clb.R.id.search_btn)
    TextView tvSearch;
    @BindView(com.calmeno.clb.R.id.nav_left)
    TextView tvLeft;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.clb.R.id.search_layout)
    RelativeLayout mLayout;
    @BindView(com.calmeno.clb.R.id.search_et_input)
    ClearEditText editText;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.layout_access_tis)
    TextView AccessTis;

    private View mainView;
    private SearchAdapter mAdapter;
    /**
     * Page fragments, built once in initData in arrSort order. getFragment and delUserResult index
     * into this list, so it must be filled before any presenter callback arrives.
     */
    private List<Fragment> fragments;
    private AdapterViewPager adapter;
    private RxPermissions mRxPermissions;
    /**
     * Shared by callPhone and delUser; each button listener dismisses whatever dialog this field
     * holds when the listener runs.
     */
    private Dialog mDialog;
    /**
     * Permission tree read in initData and passed to the Permission checks for the grade and add
     * buttons.
     */
    private Tree mTree;
    /**
     * Null until the first getUserLevelResult; getData stores the latest level list here for
     * getLevels.
     */
    private ArrayList<UserLevel> levels;

    /**
     * Changed only in showSearch, always together with the visibility of mLayout.
     */
    boolean isShow = false;
    /**
     * Current filter values, one per filter group. They start empty, are set by clickOk, are
     * cleared by clickCancel and are sent as they stand on every getUserList call.
     */
    String gid = "", cardType = "", petBirthday = "", memberBirthday = "", hasPoint = "", notConsume = "";
    /**
     * Group ids that getData and its helpers stamp onto each TagInfo as tagsId. clickOk compares
     * tagsId against these same fields to choose which filter to set, so both sides must use the
     * same values.
     */
    public String tagHuiYue = "1";
    public String tagHuiYueKa = "2";
    public String HuiYueSR = "3";
    public String PetSR = "4";
    public String XiaoFei = "5";
    public String tagJiFen = "6";
    /**
     * Maps a sort key to its tab title by position; for example "3" matches arrSort[2] and returns
     * sTitle[2]. Any key not in arrSort, including null, returns "".
     */
    public static String getTitle(String arrSort) {
        if (TextUtils.equals(arrSort, MembersFragment.arrSort[0])) {
            return MembersFragment.sTitle[0];
        } else if (TextUtils.equals(arrSort, MembersFragment.arrSort[1])) {
            return MembersFragment.sTitle[1];
        } else if (TextUtils.equals(arrSort, MembersFragment.arrSort[2])) {
            return MembersFragment.sTitle[2];
        } else if (TextUtils.equals(arrSort, MembersFragment.arrSort[3])) {
            return MembersFragment.sTitle[3];
        } else if (TextUtils.equals(arrSort, MembersFragment.arrSort[4])) {
            return MembersFragment.sTitle[4];
        }
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the RxPermissions instance created in setupFragmentComponent, so getRxPermissions
        // returns null after this point.
        this.mRxPermissions = null;
    }

    /**
     * Position of the visible page, which indexes arrSort and fragments alike.
     */
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Searches the visible page. The ViewPager position picks the sort key, that page is reset,
     * and then a refresh request goes out with the key. The offset is the page's data size, read
     * after the reset.
     */
    private void searchUser() {
        String sort = arrSort[mViewPager.getCurrentItem()];
        MemberCommonFragment memberFragment = getFragment(sort);
        // Looks the page up a second time; getFragment returns the same list entry that
        // memberFragment already holds.
        getFragment(sort).reset();
        getUserList(true, sort, memberFragment.getDataSize());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(com.calmeno.clb.R.layout.activity_members, container, false);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result code, including a cancelled activity, so the
        // current page is reloaded on every return.
        searchUser();
        if (requestCode == REQUEST_CODE2) {
            getUserLevel();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Created here, before injection, and kept until onDestroy; getRxPermissions hands out
        // this instance.
        this.mRxPermissions = new RxPermissions(this.getActivity());
        DaggerMembersComponent.builder().appComponent(appComponent).membersModule(new MembersModule(this)).build().inject(this);
    }

    @OnClick({com.calmeno.clb.R.id.nav_left, com.calmeno.clb.R.id.nav_right_text1, R.id.nav_right_text2})
    public void doClick(TextView tv) {
        // The grade and add buttons open their screens only when Permission.checkAccess passes for
        // the given code and mTree. Each uses its own request code so that onActivityResult can
        // tell the two apart.
        switch (tv.getId()) {
            case com.calmeno.clb.R.id.nav_left: //会员等级
                if (Permission.checkAccess(getActivity(), mTree, "72")) {
                    Intent intent = new Intent(getActivity(), MembershipGradeActivity.class);
                    startActivityForResult(intent, REQUEST_CODE2);
                }
                break;
            case com.calmeno.clb.R.id.nav_right_text1: //筛选
                showSearch();
                break;
            case R.id.nav_right_text2: //添加
                if (Permission.checkAccess(getActivity(), mTree,"71")) {
                    Intent intent1 = new Intent(getActivity(), MemberAddActivity.class);
                    startActivityForResult(intent1, REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * Toggles the filter panel. It is called by the filter button, after filters are confirmed,
     * and on touches of the panel itself.
     */
    private void showSearch() {
        if (isShow) {
            isShow = false;
            mLayout.setVisibility(View.GONE);
        } else {
            isShow = true;
            mLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        mAdapter = new SearchAdapter(getContext());
        // Three columns; SectionedSpanSizeLookup takes the adapter so it can decide how many
        // columns each item spans.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, gridLayoutManager));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> btnListEntities) {
                // Each selected TagInfo sets the filter field of its group, chosen by tagsId. For
                // example, the entries {tagsId "2", tagId "9"} and {tagsId "6", tagId "1"} set
                // cardType to "9" and hasPoint to "1". Groups with no selected entry keep their
                // earlier value, and a later entry of the same group overwrites an earlier one.
                for (int i = 0; i < btnListEntities.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo info = btnListEntities.get(i);
                    if (TextUtils.equals(info.tagsId, tagHuiYue)) {
                        gid = info.tagId;
                    } else if (TextUtils.equals(info.tagsId, tagHuiYueKa)) {
                        cardType = info.tagId;
                    } else if (TextUtils.equals(info.tagsId, HuiYueSR)) {
                        memberBirthday = info.tagId;
                    } else if (TextUtils.equals(info.tagsId, PetSR)) {
                        petBirthday = info.tagId;
                    } else if (TextUtils.equals(info.tagsId, XiaoFei)) {
                        notConsume = info.tagId;
                    } else if (TextUtils.equals(info.tagsId, tagJiFen)) {
                        hasPoint = info.tagId;
                    }
                }
                // Searches first with the new filters, then toggles the panel, which hides it if
                // it was open.
                searchUser();
                showSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> btnListEntities) {
                // Clears every filter but neither searches nor closes the panel, so the cleared
                // values take effect on the next search.
                gid = "";
                cardType = "";
                petBirthday = "";
                memberBirthday = "";
                hasPoint = "";
                notConsume = "";
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search and is consumed; other actions
                // return false so their default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchUser();
                    return true;
                }
                return false;
            }
        });
        // Toggles the panel on each touch event the layout receives. Returning false lets the
        // view's own touch handling still run.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showSearch();
                return false;
            }
        });
    }

    /**
     * Asks for confirmation before dialing. Confirm passes the number to the presenter, and cancel
     * only closes the dialog.
     */
    public void callPhone(final String phone) {
        this.mDialog = DialogUtil.showCommonConfirm(getContext(), "确认呼叫\n" + phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.callPhone(phone);
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        this.mDialog.show();
    }

    /**
     * Asks for confirmation before deleting. The outcome comes back through delUserResult.
     */
    public void delUser(final int id) {
        this.mDialog = DialogUtil.showCommonConfirm(getContext(), "您确定删除该会员？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read when the user confirms, not when the dialog opens; the id is
                // sent as a string.
                mPresenter.delUser(UserManage.getInstance().getUser().getToken(), String.valueOf(id));
                mDialog.dismiss();
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        }, "取消");
        this.mDialog.show();
    }

    @Override
    public void onRequestPermissionSuccess(String phone) {
        // Builds a tel: URI from the number, so "123" becomes "tel:123", and starts a direct call
        // intent through launchActivity.
        Uri data = Uri.parse(String.format("tel:%s", phone));
        launchActivity(new Intent("android.intent.action.CALL", data));
    }

    /**
     * Null before setupFragmentComponent runs and after onDestroy.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // throttleFirst lets the first tap through and drops further taps for the next two
        // seconds, so a burst of taps starts a single search.
        RxView.clicks(tvSearch).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                searchUser();
            }
        });
        tvTitle.setText("会员");
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        tvLeft.setText("会员等级");

        mTree = UserManage.getInstance().getAuthList();
        // Without permission code "3" in mTree, the cover layout is shown. Its empty click
        // listener makes it clickable, so it takes the taps that would otherwise reach the views
        // beneath it.
        boolean isMy = Permission.hasAuth(mTree, "3");
        if (!isMy) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

        // Tabs are added in sTitle order, keeping the index alignment with arrSort.
        mTabLayout.addTab(mTabLayout.newTab().setText(MembersFragment.sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(MembersFragment.sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(MembersFragment.sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(MembersFragment.sTitle[3]));
        mTabLayout.addTab(mTabLayout.newTab().setText(MembersFragment.sTitle[4]));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p1) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab p1) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab p1) {
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // Pages are created in arrSort order, so page i holds key arrSort[i], the same index
        // searchUser reads from the ViewPager position.
        fragments = new ArrayList<Fragment>();
        fragments.add(MemberCommonFragment.newInstance(MembersFragment.arrSort[0]));
        fragments.add(MemberCommonFragment.newInstance(MembersFragment.arrSort[1]));
        fragments.add(MemberCommonFragment.newInstance(MembersFragment.arrSort[2]));
        fragments.add(MemberCommonFragment.newInstance(MembersFragment.arrSort[3]));
        fragments.add(MemberCommonFragment.newInstance(MembersFragment.arrSort[4]));
        // The adapter receives the same sTitle array as its page titles.
        adapter = new AdapterViewPager(getActivity().getSupportFragmentManager(), fragments, MembersFragment.sTitle);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int p1, float p2, int p3) {
            }

            @Override
            public void onPageSelected(int p1) {
            }

            @Override
            public void onPageScrollStateChanged(int p1) {
            }
        });
        // Order matters here. initView creates mAdapter, which getUserLevelResult updates, so it
        // has to exist before the level request is sent.
        initView();
        getUserLevel();
    }

    /**
     * Requests levels only when the token is non-empty; otherwise it shows an error and the filter
     * grid stays as it was.
     */
    private void getUserLevel() {
        String token = UserManage.getInstance().getUser().getToken();
        if (!TextUtils.isEmpty(token)) {
            mPresenter.getUserLevel(token);
        } else {
            showMessage("token过期");
        }
    }

    /**
     * uid is the page's sort key, not a user id, and offset is passed through unchanged. An empty
     * token only shows an error, and a null editor text sends nothing.
     */
    public void getUserList(boolean refresh, String uid, int offset) {
        String token = UserManage.getInstance().getUser().getToken();
        if (!TextUtils.isEmpty(token)) {
            if (editText.getText() != null) {
                String keyword = editText.getText().toString();
                // All six filter fields go with every request and are empty when no filter is set.
                mPresenter.getUserList(refresh, UserManage.getInstance().getUser().getToken(), gid, keyword, uid, hasPoint, cardType, petBirthday, memberBirthday, notConsume, offset);
            }
        } else {
            showMessage("token过期");
        }
    }

    /**
     * This method and the three after it route loading and load-more states to the page for the
     * given sort key. getFragment returns null for unknown keys, so the key must come from
     * arrSort.
     */
    @Override
    public void showLoading(String uid) {
        getFragment(uid).showLoading(uid);
    }

    @Override
    public void hideLoading(String uid) {
        getFragment(uid).hideLoading(uid);
    }

    @Override
    public void startLoadMore(String uid) {
        getFragment(uid).startLoadMore(uid);
    }

    @Override
    public void endLoadMore(String uid) {
        getFragment(uid).endLoadMore(uid);
    }

    /**
     * The versions without a key only log; page-level loading goes through the keyed versions.
     */
    @Override
    public void showLoading() {
        LogUtils.d("MembersFragment-showProgress");
    }

    @Override
    public void hideLoading() {
        LogUtils.d("MembersFragment-hideLoading");
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws for a null message before the alert is shown.
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(getContext(), message);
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
    public void setData(Object o) {

    }

    /**
     * Hands the list to the page whose sort key equals uid.
     */
    @Override
    public void renderUserListResult(List<UserInfo> userInfos, String uid) {
        getFragment(uid).updateData(userInfos);
    }

    /**
     * Looks up a page by its position in arrSort; "0" returns fragments.get(0) and "5" returns
     * fragments.get(4). Any other key returns null.
     */
    public MemberCommonFragment getFragment(String uid) {
        if (TextUtils.equals(uid, MembersFragment.arrSort[0])) {
            return (MemberCommonFragment) fragments.get(0);
        } else if (TextUtils.equals(uid, MembersFragment.arrSort[1])) {
            return (MemberCommonFragment) fragments.get(1);
        } else if (TextUtils.equals(uid, MembersFragment.arrSort[2])) {
            return (MemberCommonFragment) fragments.get(2);
        } else if (TextUtils.equals(uid, MembersFragment.arrSort[3])) {
            return (MemberCommonFragment) fragments.get(3);
        } else if (TextUtils.equals(uid, MembersFragment.arrSort[4])) {
            return (MemberCommonFragment) fragments.get(4);
        }
        return null;
    }

    /**
     * Drawable resource id for a sort key. The first key, "0", and any unknown key return 0,
     * meaning no resource; each of the other four keys returns its own drawable.
     */
    public static int getRid(String arr) {
        if (TextUtils.equals(arr, MembersFragment.arrSort[0])) {
            return 0;
        } else if (TextUtils.equals(arr, MembersFragment.arrSort[1])) {
            return com.calmeno.clb.R.drawable.common_round_bg13;
        } else if (TextUtils.equals(arr, MembersFragment.arrSort[2])) {
            return com.calmeno.clb.R.drawable.common_round_bg14;
        } else if (TextUtils.equals(arr, MembersFragment.arrSort[3])) {
            return com.calmeno.clb.R.drawable.common_round_bg15;
        } else if (TextUtils.equals(arr, MembersFragment.arrSort[4])) {
            return com.calmeno.clb.R.drawable.common_round_bg16;
        }
        return 0;
    }

    /**
     * Parses a fixed hex color for each sort key; for example "1" gives #7ed321. Any other key
     * returns 0, which as a color int is fully transparent.
     */
    public static int getColor(String arr) {
        if (TextUtils.equals(arr, MembersFragment.arrSort[0])) {
            return Color.parseColor("#999999");
        } else if (TextUtils.equals(arr, MembersFragment.arrSort[1])) {
            return Color.parseColor("#7ed321");
        } else if (TextUtils.equals(arr, MembersFragment.arrSort[2])) {
            return Color.parseColor("#ff6b7d");
        } else if (TextUtils.equals(arr, MembersFragment.arrSort[3])) {
            return Color.parseColor("#f3a422");
        } else if (TextUtils.equals(arr, MembersFragment.arrSort[4])) {
            return Color.parseColor("#f3c622");
        }
        return 0;
    }

    /**
     * These record callbacks come from the shared contract and do nothing on this screen.
     */
    @Override
    public void getUserRecordResult(Order order, String uid) {

    }

    @Override
    public void getUserRecordResult(Analysis analysis) {

    }

    @Override
    public void getUserRecordResult(Proportion proportion) {

    }

    @Override
    public void getUserRecordResult(AllConsumption allConsumption) {

    }

    @Override
    public void getUserRecordResult(Consumption consumption, String uid) {

    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> list) {
        // getData also stores the list in UserManage and in levels before the grid is rebuilt.
        mAdapter.update(getData(list));
    }

    @Override
    public void delUserResult(boolean boo) {
        // On success, refreshes only the page currently shown, found by ViewPager position rather
        // than by sort key; a failure changes nothing.
        if (boo) {
            ((MemberCommonFragment) fragments.get(mViewPager.getCurrentItem())).onRefresh();
        }
    }

    public ArrayList<UserLevel> getLevels() {
        return levels;
    }

    /**
     * Builds six filter groups in a fixed order: levels, card, member birthday, pet birthday, time
     * without spending, and points. Each TagInfo carries its group id in tagsId and, in tagId, the
     * value that clickOk copies into a filter field. An empty level list still produces the first
     * group, just with no entries.
     */
    private ArrayList<HotelEntity.TagsEntity> getData(ArrayList<UserLevel> list) {
        UserManage.getInstance().saveUserLevels(list);
        this.levels = list;
        ArrayList<HotelEntity.TagsEntity> btnListEntities = new ArrayList<>();
        {
            HotelEntity.TagsEntity btnListEntity = new HotelEntity.TagsEntity();
            btnListEntity.tagsName = "会员等级";
            ArrayList<HotelEntity.TagsEntity.TagInfo> btnEntities = new ArrayList<>();
            // One entry per level, with the level id as tagId. For example, a level with id 12
            // becomes tagId "12" under tagHuiYue, which clickOk then copies into gid.
            for (int i = 0; i < list.size(); i++) {
                HotelEntity.TagsEntity.TagInfo btnEntity = new HotelEntity.TagsEntity.TagInfo();
                btnEntity.tagsId = tagHuiYue;
                btnEntity.tagId = String.valueOf(list.get(i).getId());
                btnEntity.tagName = list.get(i).getName();
                btnEntities.add(btnEntity);
            }
            btnListEntity.tagInfoList = btnEntities;
            btnListEntities.add(btnListEntity);
        }
        {
            HotelEntity.TagsEntity btnListEntity = new HotelEntity.TagsEntity();
            btnListEntity.tagsName = "会员卡";
            btnListEntity.tagInfoList = getTagInfo2();
            btnListEntities.add(btnListEntity);
        }
        {
            HotelEntity.TagsEntity btnListEntity = new HotelEntity.TagsEntity();
            btnListEntity.tagsName = "会员生日";
            btnListEntity.tagInfoList = getTagInfo3();
            btnListEntities.add(btnListEntity);
        }
        {
            HotelEntity.TagsEntity btnListEntity = new HotelEntity.TagsEntity();
            btnListEntity.tagsName = "爱宠生日";
            btnListEntity.tagInfoList = getTagInfo4();
            btnListEntities.add(btnListEntity);
        }
        {
            HotelEntity.TagsEntity btnListEntity = new HotelEntity.TagsEntity();
            btnListEntity.tagsName = "未消费时长";
            btnListEntity.tagInfoList = getTagInfo5();
            btnListEntities.add(btnListEntity);
        }
        {
            // The points group has a single entry with tagId "1"; selecting it sets hasPoint to
            // "1".
            HotelEntity.TagsEntity btnListEntity = new HotelEntity.TagsEntity();
            btnListEntity.tagsName = "会员积分";
            ArrayList<HotelEntity.TagsEntity.TagInfo> btnEntities = new ArrayList<>();
            HotelEntity.TagsEntity.TagInfo btnEntity = new HotelEntity.TagsEntity.TagInfo();
            btnEntity.tagsId = tagJiFen;
            btnEntity.tagId = "1";
            btnEntity.tagName = "剩余积分";
            btnEntities.add(btnEntity);
            btnListEntity.tagInfoList = btnEntities;
            btnListEntities.add(btnListEntity);
        }
        return btnListEntities;
    }

    /**
     * Card choices; the tagId of the selected entry becomes cardType.
     */
    private ArrayList<HotelEntity.TagsEntity.TagInfo> getTagInfo2() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> btnEntities = new ArrayList<>();
        HotelEntity.TagsEntity.TagInfo btnEntity = new HotelEntity.TagsEntity.TagInfo();
        btnEntity.tagsId = tagHuiYueKa;
        btnEntity.tagId = "0";
        btnEntity.tagName = "综合卡";
        btnEntities.add(btnEntity);
        HotelEntity.TagsEntity.TagInfo btnEntity2 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity2.tagsId = tagHuiYueKa;
        btnEntity2.tagId = "1";
        btnEntity2.tagName = "美容卡";
        btnEntities.add(btnEntity2);
        HotelEntity.TagsEntity.TagInfo btnEntity3 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity3.tagsId = tagHuiYueKa;
        btnEntity3.tagId = "9";
        btnEntity3.tagName = "疫苗卡";
        btnEntities.add(btnEntity3);
        HotelEntity.TagsEntity.TagInfo btnEntity4 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity4.tagsId = tagHuiYueKa;
        btnEntity4.tagId = "11";
        btnEntity4.tagName = "洗澡卡";
        btnEntities.add(btnEntity4);
        return btnEntities;
    }

    /**
     * Member birthday choices; the tagId values "today", "7day" and "thismon" go into
     * memberBirthday.
     */
    private ArrayList<HotelEntity.TagsEntity.TagInfo> getTagInfo3() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> btnEntities = new ArrayList<>();
        HotelEntity.TagsEntity.TagInfo btnEntity = new HotelEntity.TagsEntity.TagInfo();
        btnEntity.tagsId = HuiYueSR;
        btnEntity.tagId = "today";
        btnEntity.tagName = "今日";
        btnEntities.add(btnEntity);
        HotelEntity.TagsEntity.TagInfo btnEntity2 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity2.tagsId = HuiYueSR;
        btnEntity2.tagId = "7day";
        btnEntity2.tagName = "7日内";
        btnEntities.add(btnEntity2);
        HotelEntity.TagsEntity.TagInfo btnEntity3 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity3.tagsId = HuiYueSR;
        btnEntity3.tagId = "thismon";
        btnEntity3.tagName = "本月";
        btnEntities.add(btnEntity3);
        return btnEntities;
    }

    /**
     * The same three values as getTagInfo3, but under PetSR, so clickOk writes them into
     * petBirthday instead.
     */
    private ArrayList<HotelEntity.TagsEntity.TagInfo> getTagInfo4() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> btnEntities = new ArrayList<>();
        HotelEntity.TagsEntity.TagInfo btnEntity = new HotelEntity.TagsEntity.TagInfo();
        btnEntity.tagsId = PetSR;
        btnEntity.tagId = "today";
        btnEntity.tagName = "今日";
        btnEntities.add(btnEntity);
        HotelEntity.TagsEntity.TagInfo btnEntity2 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity2.tagsId = PetSR;
        btnEntity2.tagId = "7day";
        btnEntity2.tagName = "7日内";
        btnEntities.add(btnEntity2);
        HotelEntity.TagsEntity.TagInfo btnEntity3 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity3.tagsId = PetSR;
        btnEntity3.tagId = "thismon";
        btnEntity3.tagName = "本月";
        btnEntities.add(btnEntity3);
        return btnEntities;
    }

    /**
     * Choices for time without spending; the selected tagId goes into notConsume.
     */
    private ArrayList<HotelEntity.TagsEntity.TagInfo> getTagInfo5() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> btnEntities = new ArrayList<>();
        HotelEntity.TagsEntity.TagInfo btnEntity = new HotelEntity.TagsEntity.TagInfo();
        btnEntity.tagsId = XiaoFei;
        btnEntity.tagId = "1mon";
        btnEntity.tagName = "1个月";
        btnEntities.add(btnEntity);
        HotelEntity.TagsEntity.TagInfo btnEntity2 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity2.tagsId = XiaoFei;
        btnEntity2.tagId = "2mon";
        btnEntity2.tagName = "2个月";
        btnEntities.add(btnEntity2);
        HotelEntity.TagsEntity.TagInfo btnEntity3 = new HotelEntity.TagsEntity.TagInfo();
        btnEntity3.tagsId = XiaoFei;
        btnEntity3.tagId = "6mon";
        btnEntity3.tagName = "半年";
        btnEntities.add(btnEntity3);
        return btnEntities;
    }
}
