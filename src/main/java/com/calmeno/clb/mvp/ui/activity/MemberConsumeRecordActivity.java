/*
 * Shows one member's consumption records as swipeable tabbed pages, with a date-range popup and a
 * keyword search bar that belong to the activity rather than to the pages. initData reads the
 * member from the launching intent, builds the popup once, then builds the tabs. When a page is
 * selected, its position is stored in index, and getFragmentPager shows or hides the search bar
 * and the date bar for that page. The date labels, nav_right_text2 and the popup's own buttons all
 * go through onClick. toSearch sends either the keyword or the popup's start and end dates to
 * whichever fragment type sits at index.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberConsumeRecordComponent;
import com.calmeno.clb.di.module.MemberConsumeRecordModule;
import com.calmeno.clb.mvp.contract.MemberConsumeRecordContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.MemberConsumeRecordPresenter;
import com.calmeno.clb.mvp.ui.fragment.BuyProductFragment;
import com.calmeno.clb.mvp.ui.fragment.BuyProductFragment1;
import com.calmeno.clb.mvp.ui.fragment.BuyProductStatiFragment;
import com.calmeno.clb.mvp.ui.fragment.BuyProductStatisticsFragment;
import com.calmeno.clb.mvp.ui.fragment.ConsumePeriodFragment;
import com.calmeno.clb.mvp.ui.fragment.ConsumeRatioFragment;
import com.calmeno.clb.mvp.ui.fragment.FosterCareFragment;
import com.calmeno.clb.mvp.ui.fragment.MemberAllConsumeFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

/***********************************
 * 会员消费记录界面
 ***********************************/
public class MemberConsumeRecordActivity extends BaseActivity<MemberConsumeRecordPresenter> implements MemberConsumeRecordContract.View, View.OnClickListener {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.cb_show_pie)
    CheckBox cbShowPie;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.nav_iv_back)
    ImageView navBack;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_key)
    RelativeLayout searchKey;


    /**
     * Follows the pie checkbox. Its listener sets this flag and then reruns toSearch in both
     * branches.
     */
    private Boolean cb_checked = true;
    /**
     * Acts as a toggle for the next tap on a date label or nav_right_text2. When true, the tap
     * opens the popup and showPopuWindow sets it to false. When false, the tap sets it back to
     * true and dismisses the popup.
     */
    private boolean popupShowing = true;
    /**
     * Replaced by a new window on every initPopupWindow call, so each opening starts from a
     * freshly inflated layout.
     */
    private PopupWindow popupWindow;
    /**
     * Views inside the current popup, looked up again on each rebuild. toSearch reads the date
     * range from these, not from the header labels.
     */
    private TextView searchStartTime, searchEndTime;
    private TextView searchBtnCancel,searchBtnOk;
    private EditText inputSearchQuery;

    /**
     * Argument key under which each page's Bundle carries its type string.
     */
    private static final String KEY = "type";
    /**
     * Pager position of the visible page. It starts at 0 and is updated only in onPageSelected.
     */
    private int index = 0;
    private FragmentPagerItemAdapter adapter;
    /**
     * initSmartTab uses every entry except sTitle[5]. From pager position 5 on, the shown title is
     * therefore sTitle[position + 1].
     */
    private static final String[] sTitle = new String[]{"全部消费", "购买产品", "服务消费", "寄养消费", "活体消费", "微店消费","产品购买统计","服务消费统计","消费比例","消费周期"};

    /**
     * These two header labels also seed the popup: initPopupView copies them into the start and
     * end fields each time the popup is built.
     */
    public void setTvSelectDate(String date1,String date2) {
        tvSelectDate.setText(date1);
        tvSelectDate2.setText(date2);
    }

    /**选中的会员userid*/
    private int userId = -1;

    /**
     * The member passed in under the "user" extra, whose id feeds userId.
     */
    private UserInfo userInfo;
    /**
     * Returns -1 until initData has read the member from the intent.
     */
    public int getUserIds(){
        return userId;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this activity as the contract's
        // View, then injects the presenter into it.
        DaggerMemberConsumeRecordComponent
                .builder()
                .appComponent(appComponent)
                .memberConsumeRecordModule(new MemberConsumeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies the layout that contains every @BindView target declared above.
        return R.layout.activity_member_consume_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        /**获得选中的会员userid*/
        userInfo = (UserInfo) this.getIntent().getSerializableExtra("user");
        // A UserInfo must be present under "user"; without it, reading id here throws a
        // NullPointerException.
        userId = userInfo.id;
        Log.e("print", "userId:====》 " + userId);

        navTitle.setText("会员消费记录");
        // Building the popup here means searchStartTime and searchEndTime exist before toSearch
        // can first run.
        initPopupWindow();
        //图上切换功能目前隐藏，隐藏右侧图
        cbShowPie.setVisibility(View.GONE);

        // Checking the box before attaching the listener means this call triggers no search.
        cbShowPie.setChecked(true);
        /*图表展示*/
        cbShowPie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_checked = true;
                toSearch();
            } else {
                cb_checked = false;
                toSearch();
            }
        });

        // Both date labels share the popup toggle with nav_right_text2 in onClick.
        tvSelectDate.setOnClickListener(v -> {
            if (popupShowing) {
                showPopuWindow();
            } else {
                popupShowing = true;
                popupWindow.dismiss();
            }
        });

        tvSelectDate2.setOnClickListener(v -> {
            if (popupShowing) {
                showPopuWindow();
            } else {
                popupShowing = true;
                popupWindow.dismiss();
            }
        });

        //点击事件
        navTitle.setOnClickListener(this);
        // These taps, and the popup buttons registered in initEvent, are all handled by the single
        // onClick switch.
        navBack.setOnClickListener(this);
        navRightText2.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        /*初始化选项卡*/
        initSmartTab();
    }

    /**
     * Builds nine pages. Positions 0 to 8 hold: all records, product, service, foster, living,
     * product statistics, service statistics, ratio and period.
     */
    private void initSmartTab() {
        Bundle bundle = new Bundle();
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();
        Bundle bundle4 = new Bundle();
        Bundle bundle5 = new Bundle();

        // Each page receives its type under KEY. The last three pages share bundle5, so all of
        // them get "servicestat".
        bundle.putString(KEY, "product");
        bundle1.putString(KEY, "service");
        bundle2.putString(KEY, "foster");
        bundle3.putString(KEY, "living");
        bundle4.putString(KEY, "productstat");
        bundle5.putString(KEY, "servicestat");

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], MemberAllConsumeFragment.class)
                        .add(sTitle[1], com.calmeno.clb.mvp.ui.fragment.BuyProductFragment1.class, bundle)
                        .add(sTitle[2], BuyProductFragment.class, bundle1)
                        .add(sTitle[3], FosterCareFragment.class, bundle2)
                        .add(sTitle[4], FosterCareFragment.class, bundle3)
                        .add(sTitle[6], com.calmeno.clb.mvp.ui.fragment.BuyProductStatisticsFragment.class, bundle4)
                        .add(sTitle[7], com.calmeno.clb.mvp.ui.fragment.BuyProductStatiFragment.class, bundle5)
                        .add(sTitle[8], ConsumeRatioFragment.class, bundle5)
                        .add(sTitle[9], ConsumePeriodFragment.class, bundle5)
                        .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 14 exceeds the nine pages, so the pager keeps every page alive instead of
        // destroying far-off ones.
        viewPager.setOffscreenPageLimit(14);
        tabLayout.setViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored first because getFragmentPager and toSearch look up the current page
                // through index, not through the position argument.
                index = position;
                getFragmentPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*控制fragment中控件隐藏与显示*/
    private void getFragmentPager(int position) {
        Fragment item = adapter.getPage(index);
        //position = 0:全部消费记录;1:购买产品记录;2:服务消费记录;3:寄养消费记录;4:活体消费记录
        if(position == 1 || position == 2){
            // Only positions 1 and 2 show the keyword bar. Its text is cleared on every switch to
            // either page, so a keyword never carries over between them.
            searchKey.setVisibility(View.VISIBLE);
            searchEtInput.setText("");
        }else {
            searchKey.setVisibility(View.GONE);
        }

        // The date bar is shown for positions 0, 5 and 6. When the page is one of the three
        // date-aware fragment types, its getTime1 and getTime2 values are copied into the header
        // labels, which the next popup opening then uses.
        if(position == 0 || position == 5 || position == 6){
            rlTop.setVisibility(View.VISIBLE);
            if(item instanceof MemberAllConsumeFragment){//全部消费记录
                MemberAllConsumeFragment allConsumeFragment = (MemberAllConsumeFragment) item;
                setTvSelectDate(allConsumeFragment.getTime1(),allConsumeFragment.getTime2());
            }
            if(item instanceof BuyProductStatisticsFragment){//购买产品统计
                BuyProductStatisticsFragment buyProductStatisticsFragment = (BuyProductStatisticsFragment) item;
                setTvSelectDate(buyProductStatisticsFragment.getTime1(),buyProductStatisticsFragment.getTime2());
            }
            if(item instanceof BuyProductStatiFragment){//服务消费统计
                BuyProductStatiFragment buyProductStatiFragment = (BuyProductStatiFragment) item;
                setTvSelectDate(buyProductStatiFragment.getTime1(),buyProductStatiFragment.getTime2());
            }
        }else {
            rlTop.setVisibility(View.GONE);
        }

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
        // Rejects a null intent before starting it through UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate;
        // MemberConsumeRecordActivity_ViewBinding resolves the views from the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        // Handles views in both the activity layout and the popup, since initEvent registers this
        // listener on the popup's children.
        switch (view.getId()){
            case R.id.nav_iv_back://返回上一级页面
                killMyself();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2://查询条件
                if (popupShowing) {
                    showPopuWindow();
                } else {
                    popupShowing = true;
                    popupWindow.dismiss();
                }
                break;
            case R.id.search_btn_cancel://取消查询
                // Only acts while the popup is visible, and resets the arrow icon to the collapsed
                // state.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    exchangeTextRightDrawable(false);
                }
                break;
            case R.id.search_start_time://选择开始日期
                // Opens the picker through TimeUtils with the popup's start label as the target
                // view; the end date below works the same way.
                TimeUtils.showTime(this,searchStartTime,"");
                break;
            case R.id.search_end_time://选择结束日期
                TimeUtils.showTime(this,searchEndTime,"");
                break;

            // The search-bar button and the popup's confirm button both rerun the query for the
            // current page.
            case R.id.search_btn://搜索框搜索
            case R.id.search_btn_ok://开始查询
                toSearch();
                break;
        }
    }

    /**
     * Closes the popup, then dispatches to the fragment at index by its concrete type. Each
     * matched fragment gets setIndex(1) before getData. Product and service pages get the keyword
     * with empty date arguments. The all-records and statistics pages get the popup dates and an
     * empty keyword. Fragments of any other type receive nothing.
     */
    private void toSearch() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        String text;
        Fragment item = adapter.getPage(index);
        // Falls back to an empty keyword when the field returns no Editable.
        if(searchEtInput.getText()!= null){
            text = searchEtInput.getText().toString();
        }else {
            text = "";
        }
        if (item instanceof BuyProductFragment) {
            BuyProductFragment buyProductFragment = (BuyProductFragment) item;
            buyProductFragment.setType("service");
            buyProductFragment.setIndex(1);
            buyProductFragment.getData(-1,text,"","",1,10);
        }
        if (item instanceof com.calmeno.clb.mvp.ui.fragment.BuyProductFragment1) {
            com.calmeno.clb.mvp.ui.fragment.BuyProductFragment1 buyProductFragment1 = (BuyProductFragment1) item;
            buyProductFragment1.setType("product");
            buyProductFragment1.setIndex(1);
            buyProductFragment1.getData(-1,text,"","",1,10);
        }
        if (item instanceof MemberAllConsumeFragment){
            MemberAllConsumeFragment allConsumeFragment = (MemberAllConsumeFragment) item;
            allConsumeFragment.setIndex(1);
            // This page passes 1 as its first getData argument, where the other pages pass -1.
            allConsumeFragment.getData(1, "", searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10 );
        }
        if (item instanceof BuyProductStatisticsFragment){//购买产品统计
            BuyProductStatisticsFragment buyProductStatisticsFragment = (BuyProductStatisticsFragment) item;
            buyProductStatisticsFragment.setIndex(1);
            buyProductStatisticsFragment.getData(-1, "", searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10);
        }
        if (item instanceof BuyProductStatiFragment){//服务消费统计
            BuyProductStatiFragment buyProductStatiFragment = (BuyProductStatiFragment) item;
            buyProductStatiFragment.setIndex(1);
            buyProductStatiFragment.getData(-1, "", searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10);
        }
    }

    //切换右侧展开/收起图标
    private void exchangeTextRightDrawable(boolean isExpand) {
        // Picks zhankai when the popup opens and shouqi when it closes.
        Drawable drawable = isExpand ? getResources().getDrawable(R.mipmap.zhankai) : getResources().getDrawable(R.mipmap.shouqi);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // from its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Flips the toggle, shows the expanded icon, and rebuilds the popup so its dates reflect the
     * current header labels before it drops below the tab strip.
     */
    private void showPopuWindow() {
        popupShowing = false;
        exchangeTextRightDrawable(true);
        initPopupWindow();
        popupWindow.showAsDropDown(tabLayout);
    }

    private void initPopupWindow() {
        View view;
        // On tablets the window is 380 dp wide, converted to pixels, and full height; on phones it
        // is full width and only as tall as its content.
        if (AppUtils.isPad(this)){
            popupWindow = new PopupWindow(AppUtils.dip2px(this, 380.0F), LinearLayout.LayoutParams.MATCH_PARENT);
        }else{
            popupWindow = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        view = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(view);
        // A transparent background, together with outside touch and focus, lets a tap outside the
        // window or the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // Every way of closing the popup, including an outside tap, resets the arrow icon to
        // collapsed.
        popupWindow.setOnDismissListener(() -> {
            popupShowing = true;
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
        });
        initPopupView(view);


    }

    private void initPopupView(View view) {
        // These lookups rebind the fields to the views of the newly inflated popup; earlier
        // popups' views are no longer referenced.
        searchStartTime = view.findViewById(R.id.search_start_time);
        searchEndTime = view.findViewById(R.id.search_end_time);
        searchBtnCancel = view.findViewById(R.id.search_btn_cancel);
        searchBtnOk = view.findViewById(R.id.search_btn_ok);
        inputSearchQuery = view.findViewById(R.id.input_search_query);
        inputSearchQuery.setVisibility(View.GONE); //输入框隐藏

        // Seeds the popup with the header labels' current dates, as set by setTvSelectDate.
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());

        initEvent();
    }

    private void initEvent() {
        // All four popup controls go to this activity's onClick.
        searchStartTime.setOnClickListener(this);
        searchEndTime.setOnClickListener(this);
        searchBtnCancel.setOnClickListener(this);
        searchBtnOk.setOnClickListener(this);
    }

}
