/*
 * Shows a report screen whose radio group and pager track each other, covers it with an overlay on
 * each resume when a permission check fails, and loads the manager group list. initData registers
 * for EventBus events and then calls init, which wires the radio listener, builds the pager
 * through initSmartTab and asks the presenter for the group list. The presenter answers through
 * showManagerGroupList, which parses the JSON reply into managerGroupList. A sticky tab refresh
 * event with position 3 is consumed and re-posted as a NewTabSalesclerkReportRefreshEvent.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerNewTabSalesclerkReportComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabSalesclerkReportContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ManagerGroupListData;
import com.calmeno.clb.mvp.presenter.NewTabSalesclerkReportPresenter;
import com.calmeno.clb.mvp.ui.event.NewDataStatisticsTabRefreshEvent;
import com.calmeno.clb.mvp.ui.event.NewTabSalesclerkReportRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTabSalesclerkReportFragment extends BaseFragment<NewTabSalesclerkReportPresenter> implements NewTabSalesclerkReportContract.View {
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;
    /**
     * Only index 0 is read, as the title of the pager's single page.
     */
    private static final String[] sTitle = {"提成统计", "交班记录"};
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    FragmentPagerItemAdapter adapter;
    /**
     * On each reply this is cleared and then refilled with one DialogSelete (group id, name) per
     * parsed group, in the order the JSON lists them.
     */
    public ArrayList<DialogSelete> managerGroupList = new ArrayList<DialogSelete>();//员工列表类型

    public static NewTabSalesclerkReportFragment newInstance() {
        NewTabSalesclerkReportFragment fragment = new NewTabSalesclerkReportFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabSalesclerkReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("setUserVisibleHint", "onResume NewTabSalesclerkReportFragment  ");
        // The check runs on every resume, not once, so the overlay follows the current permission
        // each time the user comes back.
        if (!NewPermission.checkAccess2(getContext(), "231")) {
            layoutAccess1.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so taps land on it and do not reach
            // the report views beneath.
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    return;
                }
            });
        } else {
            layoutAccess1.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.d("setUserVisibleHint", "isVisibleToUser" + isVisibleToUser + " NewTabSalesclerkReportFragment  ");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_salesclerk_report, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Because onRefreshEvent is a sticky subscriber, a matching event posted before this call
        // is delivered right after registering.
        EventBus.getDefault().register(this);
        isPrepared = true;
        init();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewDataStatisticsTabRefreshEvent event) {
        //清除粘性事件
        EventBus.getDefault().removeStickyEvent(event);
        // The sticky event is removed first so a later registration will not replay it. Only
        // position 3 leads to a salesclerk report refresh; this fragment ignores any other
        // position.
        if (event.getPosition() == 3) {
            EventBus.getDefault().post(new NewTabSalesclerkReportRefreshEvent());
        }
    }

    public void init() {
        // The first button is checked before the listener is attached, so this call does not move
        // the pager; initSmartTab selects page 0 itself.
        radiogroup.check(com.calmeno.clb.R.id.rd_group1);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // This maps buttons to pages, and onPageSelected holds the reverse mapping, so the
                // two must change together. Checking a button that is already checked fires
                // nothing, and moving to the current page reports no selection, so the two
                // listeners do not loop.
                switch (id) {
                    case com.calmeno.clb.R.id.rd_group1:
                        mViewPager.setCurrentItem(0);
                        break;
                    case com.calmeno.clb.R.id.rd_group2:
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        initSmartTab();
        getManagerGroupList();
    }


    private void initSmartTab() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(sTitle[0], NewTabCommissionFragment.class)
                .create());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);//显示第一页
        mViewPager.setNoScroll(false);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        radiogroup.check(com.calmeno.clb.R.id.rd_group1);
                        break;
                    case 1:
                        radiogroup.check(com.calmeno.clb.R.id.rd_group2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showManagerGroupList(String result) {
        ArrayList<ManagerGroupListData> groupList;
        // An empty or null reply gives an empty list, so managerGroupList just ends up cleared.
        // For example, a reply listing two groups leaves two entries.
        if (TextUtils.isEmpty(result)) {
            groupList = new ArrayList<ManagerGroupListData>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:角色" + result);
            Type listType = new TypeToken<ArrayList<ManagerGroupListData>>() {
            }.getType();
            groupList = new Gson().fromJson(result, listType);
        }
        managerGroupList.clear();
        if (groupList.size() > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                managerGroupList.add(new DialogSelete(groupList.get(i).getGroupid(), groupList.get(i).getName()));
            }
        }
    }

    public void getManagerGroupList() {
        // With no injected presenter the request is skipped silently, and managerGroupList keeps
        // its previous contents.
        if (mPresenter != null) {
            HashMap<String, String> parmas = new HashMap<String, String>();
            parmas.put("act", "manager_group_list");
            // The params map, with act set to manager_group_list, goes through
            // AppUtils.getHashMapData before it reaches the presenter; the reply returns through
            // showManagerGroupList.
            mPresenter.getManagerGroupList(AppUtils.getHashMapData(parmas));
        }
    }
}
