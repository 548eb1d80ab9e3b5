/*
 * Hosts the stock store as four bottom tabs over a pager that cannot be swiped; an inner adapter
 * builds each tab's page. initData records an analytics event with user details and sets up the
 * pager. When either location permission is missing, it asks for location through a confirm
 * dialog, and it checks for a one-time guide overlay when the inherited modulevisible flag is set.
 * Other code switches tabs in three ways: relaunching with a type extra (onNewIntent), returning
 * RESULT_OK for request code 1, or calling setIndicatorViewPagerItem. The location prompt and
 * initDialog share the dialog1 field, so only the most recently shown dialog is reachable through
 * it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCostStoreComponent;
import com.calmeno.clb.di.module.CostStoreModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CostStoreContract;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.presenter.CostStorePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreHomeFragment;
import com.calmeno.clb.mvp.ui.fragment.StockStoreClassifyFragment;
import com.calmeno.clb.mvp.ui.fragment.StockStoreFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreBuyFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreMineFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CostStoreActivity extends BaseActivity<CostStorePresenter> implements CostStoreContract.View  , View.OnClickListener{


    /**
     * Both pager views are assigned by ButterKnife binding; initViewPager dereferences them, so
     * they must be bound before initData runs.
     */
    @BindView(R.id.tabmain_viewPager)
    SViewPager tabmainViewPager;
    @BindView(R.id.tabmain_indicator)
    FixedIndicatorView tabmainIndicator;

    /**
     * Holds whichever dialog was shown last; each click handler dismisses the dialog the field
     * holds at the moment of the click.
     */
    Dialog dialog1;
    private MyAdapter mAdapter;

    /**
     * Null until initViewPager runs from initData; setIndicatorViewPagerItem checks for null,
     * while onNewIntent and onActivityResult assume it is set.
     */
    private IndicatorViewPager indicatorViewPager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with this activity as the view passed to CostStoreModule,
        // then injects the presenter into this activity.
        DaggerCostStoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .costStoreModule(new CostStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge; only the layout gravity changes
        // here, not the window size.
        if (AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_cost_store; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The event map reads the current user from UserManage; any exception while building or
        // sending it is caught and dropped, so the rest of initData still runs.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("shopname" , UserManage.getInstance().getUser().shopname);
            map.put("agentname" ,  UserManage.getInstance().getAgentName());
            map.put("truename" ,  UserManage.getInstance().getUser().truename);
            map.put("type","打开进货商城次数");
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(this, "open_store" , map);

        } catch (Exception e) {
        }
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        initViewPager();
        initEvent();
        RxPermissions rxPermissions = new RxPermissions(this);
        // The prompt appears when coarse or fine location is not yet granted; declining only
        // dismisses it, and the check runs again on each call to initData.
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)  || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
            dialog1 = DialogUtil.showLocationCommonConfirm(this, "我们需要根据您的位置进行预估配送时间，是否允许获取定位？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                    // The observer ignores every signal, so granting or denying changes nothing on
                    // this screen directly; the confirm dialog is dismissed before the system
                    // request starts.
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION , Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {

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

        // modulevisible is not declared here, so it comes from the base class; the guide check
        // runs only when it is true.
        if (modulevisible){
            isGuide();
        }

    }

    /**
     * Finds the first stored guide entry whose non-empty phone equals the current user's phone. If
     * that entry's sc flag is still false, it sets the flag, saves the list and shows the guide,
     * so a phone sees the guide once. Example: entries [phone "", phone = user with sc false] skip
     * the first, then mark and save the second and show the guide; on the next call that entry has
     * sc true, so the loop breaks without showing anything. The cast requires getGuideUserList to
     * return an ArrayList.
     */
    public void isGuide(){
        if (UserManage.getInstance().getGuideUserList() != null){
            List<GuideUserEntity> list =UserManage.getInstance().getGuideUserList();
            for (int i = 0 ; i < list.size() ; i++){
                if (!TextUtils.isEmpty(list.get(i).getPhone()) && list.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())){
                    if (!list.get(i).isSc()){
                        list.get(i).setSc(true);
                        UserManage.getInstance().saveGuideUserList((ArrayList<GuideUserEntity>) list);
                        showGuide();
                    }
                    break;
                }
            }


        }
    }
    /**
     * alwaysShow(true) lets the library show the page every time this runs, so isGuide's saved
     * flag alone limits it to once. The page cannot be dismissed by tapping anywhere, only through
     * tv_kown, while tv_exit finishes the whole activity.
     */
    private void showGuide() {
        NewbieGuide.with(this).setLabel("guide_sc")
                .alwaysShow(true)//总是显示
                .addGuidePage(
                        GuidePage.newInstance()
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.view_guide_sc,R.id.tv_kown)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        View tvExit = view.findViewById(R.id.tv_exit);
                                        tvExit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });

                                    }
                                })
                )
                .show();
    }

    private void initViewPager(){

         // Ties the bottom indicator to the pager, so tapping a tab selects the page with the same
         // index.
         indicatorViewPager = new IndicatorViewPager(tabmainIndicator, tabmainViewPager);
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);

        //禁止viewpager的滑动事件
        tabmainViewPager.setCanScroll(false);
        // A limit of 6 exceeds the four pages, so all four fragments are created with the pager
        // and kept alive while switching tabs.
        tabmainViewPager.setOffscreenPageLimit(6);
        tabmainViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("print", "onPageSelected: "+ i );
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
        // Throws NullPointerException for a null message; otherwise nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the two pager views once super.onCreate has returned.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("print", "onPause:666 ");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A type of 品牌 selects tab 1; any other non-empty type, for example "x", selects tab 2
        // (StoreBuyFragment); a null or empty type leaves the current tab.
        String type =  intent.getStringExtra("type");
        Log.e("print", "onNewIntent: "+type );
        if (!TextUtils.isEmpty(type)){
            if (type.equals("品牌")){
                indicatorViewPager.setCurrentItem(1, true);
            }else{
                indicatorViewPager.setCurrentItem(2, true);
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Only rl_search opens SearchActivity; clicks from any other view do nothing.
        if (v.getId() == R.id.rl_search){
            Intent intent = new Intent(CostStoreActivity.this , SearchActivity.class);
            startActivity(intent);
        }

    }



    private void initEvent(){


    }



    /**
     * Assigned only when tab 0 is built as StockStoreFragment; for agents 7 and 36 it keeps its
     * previous value, which is null if it was never set.
     */
    private StockStoreFragment stockStoreFragment;
    /**
     * Index order ties together the tab names, icon selectors and the fragments in
     * getFragmentForPage: 0 首页, 1 选品, 2 购物车, 3 我的. A new tab needs a name, an icon and a switch
     * case at the same index.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] tabNames = null;

        private Integer[] tabIcons = null;

        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Tab views are inflated with the application context, so they take the application's
            // theme rather than the activity's.
            inflater = LayoutInflater.from(getApplicationContext());
            List<String> names = new ArrayList<String>();
            List<Integer> icons = new ArrayList<Integer>();
            names.add("首页");
            icons.add(R.drawable.store_bottom_1_selector);
            names.add("选品");
            icons.add(R.drawable.store_bottom_2_selector);
            names.add("购物车");
            icons.add(R.drawable.store_bottom_3_selector);
            names.add("我的");
            icons.add(R.drawable.store_bottom_4_selector);
            tabNames = names.toArray(new String[names.size()]);
            // Both arrays are sized from names, so names and icons must always be added in pairs.
            tabIcons = icons.toArray(new Integer[names.size()]);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A convertView handed back by the indicator is reused; its icon and text are set
            // again on every call, so a recycled view shows the right tab.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.activity_tab_bottom, container, false);

            }
            TextView textView = (TextView) convertView.findViewById(R.id.tab_bottom_item);
            // The icon goes in the top slot above the label, with 10 px of padding between them.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            textView.setCompoundDrawablePadding(10);
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // getAgentId must not return null here, or equals throws. Agents 7 and 36 get
                    // NewStockStoreHomeFragment; every other agent gets a StockStoreFragment,
                    // which is also kept in stockStoreFragment.
                    if(UserManage.getInstance().getAgentId().equals("7") || UserManage.getInstance().getAgentId().equals("36")){
                        fragment = NewStockStoreHomeFragment.newInstance();
                    }else {
                        stockStoreFragment = StockStoreFragment.newInstance();
                        fragment = stockStoreFragment;
                    }


                    break;
                case 1:
                    fragment = StockStoreClassifyFragment.newInstance();
                    break;
                case 2:
                    fragment = StoreBuyFragment.newInstance("0");
                    break;
                case 3:
                    fragment = StoreMineFragment.newInstance();
                    break;
                // getCount is 4, so positions stay in 0 to 3; the fallback returns a new
                // StoreMineFragment rather than null.
                default:
                    fragment = new StoreMineFragment();
                    break;
            }
            return fragment;

        }
    }


    /**
     * Asks for confirmation before leaving. Confirming sets RESULT_OK with an empty intent for the
     * caller and finishes; cancelling only dismisses the dialog.
     */
    private void initDialog(){
        dialog1 = DialogUtil.showCommonConfirm(this, "是否退出进货商城？", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                Intent intent = new Intent();
                CostStoreActivity.this.setResult(RESULT_OK, intent);
                finish();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK switches to tab 2 (StoreBuyFragment); any other code
        // or result leaves the tab unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK ){
            Log.e("print", "onActivityResult:返回成功 " );
            indicatorViewPager.setCurrentItem(2, true);
        }


    }

    /**
     * Lets other code switch tabs with an animation; it does nothing until initViewPager has
     * created the indicator pager.
     */
    public void setIndicatorViewPagerItem(int pos){
        if (indicatorViewPager != null){
            indicatorViewPager.setCurrentItem(pos, true);
        }

    }

    private IndexStat indexStat;

    @Override
    public void showAgentList(ArrayList<Agent> data) {
    }

}
