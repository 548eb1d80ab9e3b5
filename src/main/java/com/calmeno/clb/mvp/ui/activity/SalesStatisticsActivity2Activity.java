/*
 * Runs a tabbed statistics screen: eight ViewPager pages, each a fragment, plus a drop-down popup
 * where the user picks a start and end date and, on page 1, single-choice tag filters. When the
 * page changes, index is set and the current page's dates are copied into the two date labels.
 * Opening the popup copies those labels into the popup's own date fields. Confirming runs
 * toSearch, which reads the popup fields and the selections held in tag and tagId1 to tagId3 and
 * calls the fetch method of whichever fragment is current. The presenter fills the static pp, gys
 * and fls arrays and their ID twins through the show callbacks, and the page-1 filter tags are
 * built from whatever those arrays hold when the popup opens.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerSalesStatisticsActivity2Component;
import com.calmeno.clb.di.module.SalesStatisticsActivity2Module;
import com.calmeno.clb.mvp.contract.SalesStatisticsActivity2Contract;
import com.calmeno.clb.mvp.model.entity.FL;
import com.calmeno.clb.mvp.model.entity.GYS;
import com.calmeno.clb.mvp.model.entity.PP;
import com.calmeno.clb.mvp.presenter.SalesStatisticsActivity2Presenter;
import com.calmeno.clb.mvp.ui.fragment.ClassificationFragmentFragment;
import com.calmeno.clb.mvp.ui.fragment.GiveStatisticsFragment;
import com.calmeno.clb.mvp.ui.fragment.PassengerOrBusinessFragment;
import com.calmeno.clb.mvp.ui.fragment.PaymentOrProductFragment;
import com.calmeno.clb.mvp.ui.fragment.ServiceOrProductFragment;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

public class SalesStatisticsActivity2Activity extends BaseActivity<SalesStatisticsActivity2Presenter> implements SalesStatisticsActivity2Contract.View, View.OnClickListener {
    /**
     * Bundle argument name under which each page receives its mode string, so one fragment class
     * can serve two pages.
     */
    public static final String KEY = "KEY";
    /**
     * Filled by showPP; pp[i] and ppID[i] always come from the same list entry.
     */
    public static String[] pp = new String[0];
    public static int[] ppID = new int[0];
    /**
     * Parallel arrays filled by showGYS: gys holds display names and gysID holds the numeric ids
     * at the same positions.
     */
    public static String[] gys = new String[0];
    public static int[] gysID = new int[0];
    /**
     * Parallel arrays filled by showFL, in the same name/id pairing as gys and gysID.
     */
    public static String[] fls = new String[0];
    public static int[] flsID = new int[0];
    private FragmentPagerItemAdapter adapter;
    private TextView searchStartTime, searchEndTime, searchBtnCancel, searchBtnOk;
    private EditText inputSearchQuery;
    private TagFlowLayout flowlayoutGys, flowlayoutFl, flowlayoutCwlx, flowlayoutPp;
    /**
     * Chooses whether a click on a date label or the right nav text shows the popup or dismisses
     * it; the popup's dismiss listener sets it back to true.
     */
    private boolean canShowPopup = true;
    private PopupWindow popupWindow;
    private TagAdapter mAdapter;
    /**
     * Position of the current page. It decides which fragment toSearch refreshes, whether the
     * popup shows the search box and tag filters, and which labels are visible.
     */
    private int index;

    //页面顺序：
    //0营业分类
    //1产品统计
    //2服务统计
    //3赠送统计
    //4支付方式
    //5产品成本
    //6客流分析
    //7营业走势
    private static final String[] sTitle = new String[]{"营业分类", "产品统计", "服务统计", "支付方式", "产品成本", "客流分析", "营业走势","赠送统计"};

    /**
     * Labels for the first tag row, paired by position with petTypeInt, so the label at position i
     * carries the value i+1.
     */
    public static String[] petType = {"猫用", "狗用", "猫狗公用", "小宠", "其他"};//动物类型

    public static int[] petTypeInt = {1, 2, 3, 4, 5};
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(R.id.cb_show_pie)
    CheckBox cbShowPie;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * tag holds the selected pp entry as text, or "" when nothing is selected.
     */
    String time1 = "", time2 = "", tag = "";
    /**
     * These hold id values taken from the datas arrays, not tag positions. For example, picking
     * position 1 of gys when gysID is {7, 9} stores 9.
     */
    int tagId1=-1,tagId2=-1,tagId3=-1; // 宠物类型、供应商、分类的选中id，-1为未选
    /**
     * 初始化SmartTabLayout控件
     */
    private void initSmartTab() {
        // Each page's bundle carries its mode under KEY. The two ServiceOrProductFragment pages
        // differ only by this string, and so do the two PaymentOrProductFragment pages and the two
        // PassengerOrBusinessFragment pages.
        Bundle mFragmentOneBundle = new Bundle();
        Bundle mFragmentTwoBundle = new Bundle();
        Bundle mFragmentThreeBundle = new Bundle();
        Bundle mFragmentFourBundle = new Bundle();
        Bundle mFragmentFiveBundle = new Bundle();
        Bundle mFragmentSixBundle = new Bundle();
        Bundle mFragmentSevenBundle = new Bundle();
        mFragmentOneBundle.putString(KEY, "business");//营业分类
        mFragmentTwoBundle.putString(KEY, "product_account");//产品统计
        mFragmentThreeBundle.putString(KEY, "service_account");//服务统计
        mFragmentFourBundle.putString(KEY, "payment");//支付方式
        mFragmentFiveBundle.putString(KEY, "cost");//产品成本，产品利润
        mFragmentSixBundle.putString(KEY, "passenger");//客流分析
        mFragmentSevenBundle.putString(KEY, "trends");//营业走势
        // Adapter positions are 0 business, 1 product_account, 2 service_account, 3
        // GiveStatisticsFragment (no bundle), 4 payment, 5 cost, 6 passenger, 7 trends. sTitle[7]
        // therefore sits at position 3. getFragmentPager, showPopuWindow, initPopupView and
        // toSearch all cast or branch on these positions, so reordering here breaks them.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], ClassificationFragmentFragment.class, mFragmentOneBundle)
                .add(sTitle[1], ServiceOrProductFragment.class, mFragmentTwoBundle)
                .add(sTitle[2], ServiceOrProductFragment.class, mFragmentThreeBundle)
                .add(sTitle[7], GiveStatisticsFragment.class)
                .add(sTitle[3], PaymentOrProductFragment.class, mFragmentFourBundle)
                .add(sTitle[4], PaymentOrProductFragment.class, mFragmentFiveBundle)
                .add(sTitle[5], PassengerOrBusinessFragment.class, mFragmentSixBundle)
                .add(sTitle[6], PassengerOrBusinessFragment.class, mFragmentSevenBundle)
                .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Keeps up to six pages on each side of the current one alive, so from page 0 the pages 1
        // to 6 stay created and adapter.getPage can return them.
        viewPager.setOffscreenPageLimit(6);
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // index must be updated before getFragmentPager and before any later popup or
                // search, because all of them read it.
                index = position;
                getFragmentPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置日期
     *
     * @param time
     * @param time2
     */
    public void setTvSelectDate(String time, String time2) {
        // Called at the end of toSearch to echo the chosen range in the header labels.
        tvSelectDate.setText(time);
        tvSelectDate2.setText(time2);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view; inject sets mPresenter, which
        // initData uses right away.
        DaggerSalesStatisticsActivity2Component
                .builder()
                .appComponent(appComponent)
                .salesStatisticsActivity2Module(new SalesStatisticsActivity2Module(this))
                .build()
                .inject(this);
    }

    /**
     * Same effect as setTvSelectDate.
     */
    public void setSelectDate(String time, String time2) {
        tvSelectDate.setText(time);
        tvSelectDate2.setText(time2);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity inflates this layout id.
        return R.layout.activity_sales_statistics2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The popup is built before any listener can call toSearch, because toSearch reads
        // searchStartTime and searchEndTime without a null check.
        initPopupWindow();
        // Each request answers through showFL, showGYS or showPP, which rebuild the static tag
        // arrays.
        mPresenter.getFL();
        mPresenter.getGYS();
        mPresenter.getPP();
        navTitle.setText("数据分析");
        cbShowPie.setVisibility(View.GONE);
        // Checked before any listener is attached, so this default does not start a search; it
        // matches cb_checked's initial true.
        cbShowPie.setChecked(true);//默认为饼状图
        // A toggle stores the state in cb_checked, which getCb_checked exposes, and reruns
        // toSearch with the popup's current dates.
        cbShowPie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_checked = true;
                toSearch();
            } else {
                cb_checked = false;
                toSearch();
            }
        });
        // Both date labels act as the same show/dismiss toggle as the right nav text.
        tvSelectDate.setOnClickListener(view -> {
            if (canShowPopup) {
                showPopuWindow();

            } else {
                popupWindow.dismiss();

            }
        });
        tvSelectDate2.setOnClickListener(view -> {
            if (canShowPopup) {
                showPopuWindow();

            } else {
                popupWindow.dismiss();

            }
        });
        navTitle.setOnClickListener(this);
        navIvBack.setOnClickListener(this);
        navRightText2.setOnClickListener(this);
        initSmartTab();
        cbShowPie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_checked = true;
                toSearch();
            } else {
                cb_checked = false;
                toSearch();
            }
        });
    }

    /**
     * Returns the boxed flag, true until the pie checkbox is unchecked.
     */
    public Boolean getCb_checked() {
        return cb_checked;
    }

    private Boolean cb_checked = true;


    /**
     * 弹框各个输入框事件监听
     */
    private void initEvent() {

        // Called again for every rebuilt popup, since each build inflates fresh views that have no
        // listeners yet.
        searchStartTime.setOnClickListener(this);
        searchEndTime.setOnClickListener(this);
        searchBtnCancel.setOnClickListener(this);
        searchBtnOk.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects null; nothing is displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void setScreenBgLight() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Same toggle as the date labels.
            case com.calmeno.tatavet.R.id.nav_right_text2:
                if (canShowPopup) {
                    showPopuWindow();
                } else {
                    popupWindow.dismiss();
                }
                break;
            case R.id.nav_iv_back:
                killMyself();
                break;
            case R.id.search_start_time:
                // Clears the field, then hands it to TimeUtils.showTime to pick a new start date.
                searchStartTime.setText("");
                TimeUtils.showTime(this,searchStartTime,"");
                break;
            case R.id.search_end_time:
                searchEndTime.setText("");
                TimeUtils.showTime(this,searchEndTime,"");
                break;
            case R.id.search_btn_cancel:
                // Dismissing also fires the dismiss listener, which resets the arrow and
                // canShowPopup.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    exchangeTextRightDrawable(false);
                }
                break;
            case R.id.search_btn_ok:
                // toSearch dismisses the popup itself.
                toSearch();
                break;
        }
    }

    /**
     * Copies the page's date range into the header labels, then sets visibility. Page 2 reads
     * getTimeType1/2 rather than getTime1/2. Pages 4 to 7 keep the previous labels and hide rlTop,
     * and the pie checkbox shows only on pages 1 and 2.
     */
    private void getFragmentPager(int index) {
        if (index == 0) {
            ClassificationFragmentFragment f = (ClassificationFragmentFragment) adapter.getPage(index);
            tvSelectDate.setText(f.getTime1());
            tvSelectDate2.setText(f.getTime2());
        }
        if (index == 1) {
            ServiceOrProductFragment f = (ServiceOrProductFragment) adapter.getPage(index);
            tvSelectDate.setText(f.getTime1());
            tvSelectDate2.setText(f.getTime2());
        }
        if (index == 2) {
            ServiceOrProductFragment f = (ServiceOrProductFragment) adapter.getPage(index);
            tvSelectDate.setText(f.getTimeType1());
            tvSelectDate2.setText(f.getTimeType2());
        }
        if (index == 3) {
            GiveStatisticsFragment f = (GiveStatisticsFragment) adapter.getPage(index);
            tvSelectDate.setText(f.getTime1());
            tvSelectDate2.setText(f.getTime2());
        }
        Utils.init(this);
        // On these pages rlTop is hidden, so the labels that open the popup cannot be tapped; the
        // right nav text still can.
        if (index == 4 || index == 5 || index == 6|| index == 7) {//4支付方式   5,6,7不显示筛选
            rlTop.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);
        }
        if (index == 1 || index == 2) {
            cbShowPie.setVisibility(View.VISIBLE);
        } else {
            cbShowPie.setVisibility(View.GONE);
        }
    }

    /**
     * 显示弹框(展示时间)
     */
    private void showPopuWindow() {
        //修改右侧文字后的Drawable
        exchangeTextRightDrawable(true);
        // A new popup is built on every open, so its fields start from the current labels and its
        // search box and filters match the current index.
        initPopupWindow();
        popupWindow.showAsDropDown(rlTop);
        if (index == 0) {
            ClassificationFragmentFragment f = (ClassificationFragmentFragment) adapter.getPage(index);
        }
        if (index == 1 || index == 2) {
            ServiceOrProductFragment f = (ServiceOrProductFragment) adapter.getPage(index);
            cbShowPie.setVisibility(View.VISIBLE);
        } else {
            cbShowPie.setVisibility(View.GONE);
        }

        // Page 3 refreshes the labels from its fragment here, after initPopupView has already
        // copied the older labels into the popup.
        if (index == 3) {
            GiveStatisticsFragment f = (GiveStatisticsFragment) adapter.getPage(index);
            tvSelectDate.setText(f.getTime1());
            tvSelectDate2.setText(f.getTime2());
        }

        // Copies the labels again so the popup shows the refreshed page-3 values.
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());
    }

    /**
     * 初始化弹框
     */
    private void initPopupWindow() {
        // Full screen width, height fitted to the content.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_select_xxtj_time, null);
        popupWindow.setContentView(view);
        // A background plus outside-touchable and focusable lets a tap outside or the back key
        // close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // Every dismiss restores the collapsed arrow and lets the next click show the popup.
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
            canShowPopup = true;
        });
        initPopupView(view);
    }

    /**
     * 初始化弹框内的控件
     */
    private void initPopupView(View view) {
        searchStartTime = view.findViewById(R.id.search_start_time);
        searchEndTime = view.findViewById(R.id.search_end_time);
        searchBtnCancel = view.findViewById(R.id.search_btn_cancel);
        searchBtnOk = view.findViewById(R.id.search_btn_ok);
        inputSearchQuery = view.findViewById(R.id.input_search_query);
        // The free-text search box exists only for the product and service pages; on others it
        // stays GONE, and toSearch ignores it there.
        if (index == 1 || index == 2) {
            inputSearchQuery.setVisibility(View.VISIBLE);
        } else {
            inputSearchQuery.setVisibility(View.GONE);
        }
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());
        initEvent();
        // Tag filters are built only on page 1.
        if (index == 1) {
            initFlowLayout(view);
        }
    }

    /**
     * 初始化筛选标签
     */
    private void initFlowLayout(View view) {
        flowlayoutGys = view.findViewById(R.id.flowlayout_gys);
        flowlayoutCwlx = view.findViewById(R.id.flowlayout_cwlx);
        flowlayoutPp = view.findViewById(R.id.flowlayout_pp);
        flowlayoutFl = view.findViewById(R.id.flowlayout_fl);
        // This rl_top is a row inside the popup layout, not the activity's rlTop field.
        LinearLayout rl_top = view.findViewById(R.id.rl_top);
        rl_top.setVisibility(View.VISIBLE);
        // The type code "1" to "4" tells the shared select listener which field to write.
        configFlowtLayout(flowlayoutCwlx, petType, petTypeInt, "1");
        configFlowtLayout(flowlayoutGys, gys, gysID, "2");
        configFlowtLayout(flowlayoutFl, fls, flsID, "3");
        configFlowtLayout(flowlayoutPp, pp, ppID, "4");
        //设置当前选中的
        ServiceOrProductFragment f = (ServiceOrProductFragment) adapter.getPage(1);
        Log.e("print", "宠物: —" + ServiceOrProductFragment.getPetTypes() + "供应" + ServiceOrProductFragment.getSupploerids() + "品牌" + ServiceOrProductFragment.getKeys1() + "分类" + ServiceOrProductFragment.getBcatids());
        // Restores selections from ServiceOrProductFragment's static getters. The pet type is
        // stored as text, with "" meaning none. For example, "2" matches petTypeInt[1], so the tag
        // at position 1 is selected.
        if (!ServiceOrProductFragment.getPetTypes().equals("")) {
            for (int i = 0; i < petTypeInt.length; i++) {
                if (Integer.parseInt(ServiceOrProductFragment.getPetTypes()) == petTypeInt[i]) {
                    //设置Position的状态，(i)表示要设置的位置
                    flowlayoutCwlx.getAdapter().setSelectedList(i);
                }
            }
        }
        // Selection is matched by id value, not by position.
        for (int i = 0; i < gysID.length; i++) {
            if (ServiceOrProductFragment.getSupploerids() == gysID[i]) {
                //设置Position的状态，(i)表示要设置的位置
                flowlayoutGys.getAdapter().setSelectedList(i);
            }
        }

        // Matched by the pp string, the same value the type-4 listener stores in tag.
        for (int i = 0; i < pp.length; i++) {
            if (ServiceOrProductFragment.getKeys1().equals(pp[i])) {
                //设置Position的状态，(i)表示要设置的位置
                flowlayoutPp.getAdapter().setSelectedList(i);
            }
        }

         for (int i = 0; i < flsID.length; i++) {
            if (ServiceOrProductFragment.getBcatids() == flsID[i]) {
                //设置Position的状态，(i)表示要设置的位置
                flowlayoutFl.getAdapter().setSelectedList(i);
            }
        }
    }


    /**
     * Allowing only one selection means selectPosSet holds zero or one position. The listener
     * turns that position into an id through datas, or into the pp text for type "4", and resets
     * the field to -1 or "" when the set is empty.
     */
    void configFlowtLayout(TagFlowLayout flowlayout, String[] data, int[] datas, String type) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(SalesStatisticsActivity2Activity.this).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(o);
                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objs = selectPosSet.toArray();
                if (objs.length > 0) {
                    Log.e("print", "onSelected:===> " + objs[0]);
                    // Position in the tag row, for example 0 for the first tag.
                    int index = (int) objs[0];
                    if (type.equals("1")) {
                        Log.e("print", "宠物类型: " + datas[index]);
                        tagId1 = datas[index];
                    }
                    if (type.equals("2")) {
                        Log.e("print", "供应商: " + datas[index]);
                        tagId2 = datas[index];
                    }
                    if (type.equals("3")) {
                        Log.e("print", "分类: " + datas[index]);
                        tagId3 = datas[index];
                    }
                    if (type.equals("4")) {
                        // Type "4" stores the pp text and never reads ppID, so the search receives
                        // the name.
                        tag = pp[index];
                        Log.e("print", "品牌: " + pp[index]);
                    }

                } else {
                    if (type.equals("1")) {
                        tagId1 = -1;
                        Log.e("print", "onSelected: " + tagId1);
                    }
                    if (type.equals("2")) {
                        tagId2 = -1;
                        Log.e("print", "onSelected: " + tagId2);
                    }
                    if (type.equals("3")) {
                        tagId3 = -1;
                        Log.e("print", "onSelected: " + tagId3);
                    }
                    if (type.equals("4")) {
                        tag = "";
                        Log.e("print", "onSelected:- " + tag);
                    }
                }
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    /**
     * 刷新数据，点击确定或切换图表时触发
     */
    private void toSearch() {
        // Dismissing here fires the dismiss listener, which resets the arrow and canShowPopup.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The page type decides which branch runs. PassengerOrBusinessFragment pages (6, 7) match
        // no branch, but the labels are still updated below.
        Fragment f = adapter.getPage(index);//获取当前页面
        if (f instanceof ClassificationFragmentFragment) {
            String startTime = searchStartTime.getText().toString();
            String endTime = searchEndTime.getText().toString();
            ClassificationFragmentFragment mFragment = (ClassificationFragmentFragment) f;
            mFragment.getData(startTime, endTime, "");
            mFragment.getRadiogroup();
        }
        if (f instanceof GiveStatisticsFragment) {
            String startTime = searchStartTime.getText().toString();
            String endTime = searchEndTime.getText().toString();
            GiveStatisticsFragment mFragment = (GiveStatisticsFragment) f;
            mFragment.setIndex(1);
            mFragment.getData(startTime, endTime,1,10);
        }
        if (f instanceof ServiceOrProductFragment) {
            String startTime = searchStartTime.getText().toString();
            String endTime = searchEndTime.getText().toString();
            ServiceOrProductFragment mFragment = (ServiceOrProductFragment) f;
            // Typed text wins over the selected pp tag: with "abc" typed, "abc" is sent as the
            // third argument in place of tag.
            String type = inputSearchQuery != null && inputSearchQuery.getText() != null ? inputSearchQuery.getText().toString() : "";
            if (type.equals("")) {
            // tagId1 is sent as text, so no selection sends "-1"; tagId3 and tagId2 stay ints and
            // are passed in that order.
            mFragment.getDatas(startTime, endTime, tag, tagId1 +"", tagId3, tagId2);}
            else {
            mFragment.getDatas(startTime, endTime, type, tagId1 +"", tagId3, tagId2);}

        }
        if (f instanceof PaymentOrProductFragment) {
            String startTime = searchStartTime.getText().toString();
            String endTime = searchEndTime.getText().toString();
            PaymentOrProductFragment mFragment = (PaymentOrProductFragment) f;
            mFragment.getData(startTime, endTime, "");
            // Both PaymentOrProductFragment pages refetch, but only position 4 also calls
            // getRadiogroup.
            if (index == 4) {//支付方式走这里
                mFragment.getRadiogroup();
            }
        }

        // Labels take the popup's range whichever page is current.
        setTvSelectDate(searchStartTime.getText().toString(), searchEndTime.getText().toString());
    }

    /**
     * 修改右侧文字后的箭头Drawable
     */
    private void exchangeTextRightDrawable(boolean isOpen) {
        Drawable drawable;
        if (isOpen) {
            drawable = getResources().getDrawable(R.mipmap.shouqi);
        } else {
            drawable = getResources().getDrawable(R.mipmap.zhankai);
        }
        // setCompoundDrawables uses the drawable's bounds, so they must be set first or the arrow
        // would not be drawn at its size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void showGYS(ArrayList<GYS> gysArrayList) {
        // The arrays are replaced wholesale, and an empty list leaves them empty. Integer.parseInt
        // throws NumberFormatException on a non-numeric id.
        gys = new String[gysArrayList.size()];
        gysID = new int[gysArrayList.size()];
        for (int i = 0; i < gysArrayList.size(); i++) {
            gys[i] = gysArrayList.get(i).getCompanyname();
            gysID[i] = Integer.parseInt(gysArrayList.get(i).getId());
        }
        Log.e("print", "showFL: " + gys);
    }

    @Override
    public void showFL(ArrayList<FL> flArrayList) {
        // Same rebuild as showGYS, using catname and id.
        fls = new String[flArrayList.size()];
        flsID = new int[flArrayList.size()];
        for (int i = 0; i < flArrayList.size(); i++) {
            fls[i] = flArrayList.get(i).getCatname();
            flsID[i] = Integer.parseInt(flArrayList.get(i).getId());
        }
        Log.e("print", "showFL: " + fls);
    }

    @Override
    public void showPP(ArrayList<PP> ppArrayList) {
        // An empty list empties pp and ppID and returns early.
        if (ppArrayList.size() ==0){pp = new String[0]; ppID = new int[0]; return;}
        pp = new String[ppArrayList.size()];
        ppID = new int[ppArrayList.size()];
        for (int i = 0; i < ppArrayList.size(); i++) {
            // ids come from getKey and display text from getValue.
            ppID[i] = Integer.parseInt(ppArrayList.get(i).getKey());
            pp[i] = ppArrayList.get(i).getValue();
        }
        Log.e("print", "showPP: " + ppArrayList.toString());
    }
}
