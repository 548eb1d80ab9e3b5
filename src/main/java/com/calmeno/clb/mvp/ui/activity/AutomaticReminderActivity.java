/*
 * Shows three reminder list pages (CurrentRemindFragment, WaitRemindFragment, PastRemindFragment)
 * in a tabbed pager under a top bar that opens a search filter popup or an add action.
 * initSmartTab builds the pages and keeps index in step with the selected page, and every later
 * action casts adapter.getPage(index) to the fragment class at that position, so the tab order and
 * those casts must agree. The search popup is rebuilt on each open from the current fragment's
 * times and type id, and its OK button sends keyword, type id and time range to that fragment's
 * getData. A second popup collects a new reminder into a parameter map for the current fragment's
 * addRemin. The flag b records whether the search popup is open and is reset by the dismiss paths.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerAutomaticReminderComponent;
import com.calmeno.clb.di.module.AutomaticReminderModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AutomaticReminderContract;
import com.calmeno.clb.mvp.presenter.AutomaticReminderPresenter;
import com.calmeno.clb.mvp.ui.fragment.CurrentRemindFragment;
import com.calmeno.clb.mvp.ui.fragment.PastRemindFragment;
import com.calmeno.clb.mvp.ui.fragment.WaitRemindFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AutomaticReminderActivity extends BaseActivity<AutomaticReminderPresenter> implements AutomaticReminderContract.View, View.OnClickListener {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    protected TextView navRightText2;
    @BindView(R.id.tabLayout)
    protected SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.nav_back)
    ImageView navBack;
    private EditText editText;
    private TextView searchBtnCancel;
    private TextView searchBtnOk;
    private TextView searchStartTime;
    private TextView searchEndTime;
    protected PopupWindow popupWindow;
    /**
     * Position of the selected page, written only by onPageSelected; 0, 1 and 2 pick the Current,
     * Wait and Past fragment casts used throughout.
     */
    private int index = 0;
    /**
     * Tab titles in page order; the order must match the fragment classes added in initSmartTab
     * and the index-based casts.
     */
    private static final String[] sTitle = {"当前提醒", "等待提醒", "过期提醒"};
    private FragmentPagerItemAdapter adapter;
    private TagFlowLayout mFlowLayout;
    private TagAdapter mAdapter;
    private String tag;
    private int tagId;
    /**
     * Parallel to tagNameId: a tag at position i maps to tagNameId[i], so the second entry maps to
     * 9 and the third to 10; the first entry maps to 0.
     */
    private static String[] tagName = {"全部", "疫苗", "驱虫", "洗澡", "美容", "SPA"};
    /**
     * Same pairs as tagName/tagNameId without their first entry, so tagName1[i] maps to
     * tagNameId1[i], e.g. position 1 gives 10.
     */
    private static String[] tagName1 = {"疫苗", "驱虫", "洗澡", "美容", "SPA"};
    private static int[] tagNameId = {0, 9, 10, 11, 1, 13};
    private static int[] tagNameId1 = {9, 10, 11, 1, 13};
    private PopupWindow popupWindow1;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    private TagFlowLayout tagFlowLayout;
    private TagAdapter mAdapter1;
    /**
     * Type chosen in the add popup; it starts as tagName1[0], which matches the preselected
     * position 0 set in initPopupView1.
     */
    private String tag1 = "疫苗";
    private TextView tvTime;
    private ClearEditText ctvName;
    private ClearEditText ctvPhone;
    private Button btnSubmit;
    private ClearEditText ctvPatname;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAutomaticReminderComponent
                .builder()
                .appComponent(appComponent)
                .automaticReminderModule(new AutomaticReminderModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_automatic_reminder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back arrow finishes the activity through the View contract's killMyself.
        navBack.setOnClickListener(v -> {
            killMyself();
        });
        navTitle.setText("提醒管理");
        navRightText2.setOnClickListener(this);
        navRightText1.setOnClickListener(this);
        // appHead is the anchor for the phone layout of the search popup, so showPopuWindow relies
        // on this assignment having run.
        appHead = (RelativeLayout) findViewById(R.id.rl_top);
        initSmartTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter = null;
    }

    private void initSmartTab() {
        // Pages are added in the same order as sTitle; getPage(0..2) is later cast to these
        // classes in this order.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], CurrentRemindFragment.class)
                .add(sTitle[1], WaitRemindFragment.class)
                .add(sTitle[2], PastRemindFragment.class).create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 is above the two neighbours any of three pages can have, so all three
        // fragments stay retained and getPage can reach each of them.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setNoScroll(true);
        tabLayout.setViewPager(viewPager);


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Storing the position before getFragmentPager lets the popups and search act on
                // the page now shown.
                index = position;
                getFragmentPager(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("print", "onTouch: ");
                // Returning false leaves the touch unconsumed, so the pager still handles it after
                // logging.
                return false;
            }
        });
    }

    /**
     * Shows the add action (nav_right_text1) only on page 0; INVISIBLE rather than GONE keeps its
     * space in the bar so the layout does not shift.
     */
    private void getFragmentPager(int index) {
        if (index == 0) {
            navRightText1.setVisibility(View.VISIBLE);
        } else {
            navRightText1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True while the search popup is closed; onClick uses it to choose between opening and
     * dismissing.
     */
    protected boolean b = true;

    /**
     * 展开popupwindow弹层
     */
    protected void showPopuWindow() {
        // Marks the popup open before it is shown, so a second tap on nav_right_text2 dismisses
        // instead of building another one.
        b = false;
        exchangeTextRightDrawable(true);
        initPopupWindow();
        if (AppUtils.isPad(this)) {
            // On a tablet the popup drops 20 pixels below the menu text and the window is dimmed
            // to 0.7; this listener replaces the one set in initPopupWindow so dismissal also
            // restores full alpha.
            popupWindow.showAsDropDown(navRightText2, 0, 20);
            ViewUtils.backgroundAlpha((Activity) AutomaticReminderActivity.this, 0.7f);
            //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ViewUtils.backgroundAlpha((Activity) AutomaticReminderActivity.this, 1f);
                    exchangeTextRightDrawable(false);
                    b = true;
                }
            });
        } else {
            // On a phone the popup hangs under the top bar without dimming, and the dismiss
            // listener from initPopupWindow resets b and the arrow.
            popupWindow.showAsDropDown(appHead);
        }
    }

    /**
     * 更换nav_bar的菜单指示图标
     *
     * @param isExpand 是否展开
     */
    protected void exchangeTextRightDrawable(boolean isExpand) {
        Drawable drawable;
        if (isExpand)
            drawable = this.getResources().getDrawable(R.mipmap.shouqi);
        else
            drawable = this.getResources().getDrawable(R.mipmap.zhankai);

        // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set first
        // or the arrow would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, drawable, null);
    }

    protected void initPopupWindow() {
        //popupWindow的布局以及宽高参数
        if (AppUtils.isPad(this)) {
            // A new PopupWindow is built on every open: fixed tablet width at full height, or full
            // width with content height on a phone.
            popupWindow = new PopupWindow(getResources().getDimensionPixelSize(R.dimen.tablet_width), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_select_time1, null);
        //添加View
        popupWindow.setContentView(view);
        // A transparent background together with outside touchability lets a touch outside the
        // popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        // Focusable so the search text field can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
            b = true;
        });
        //添加View点击事件监听
        initPopupView(view);
    }

    protected void initPopupView(View popupView) {
        searchStartTime = (TextView) popupView.findViewById(R.id.search_start_time);
        searchEndTime = (TextView) popupView.findViewById(R.id.search_end_time);
        searchBtnCancel = (TextView) popupView.findViewById(R.id.search_btn_cancel);
        searchBtnOk = (TextView) popupView.findViewById(R.id.search_btn_ok);
        editText = (EditText) popupView.findViewById(R.id.input_search_query);
        editText.setVisibility(View.VISIBLE);
        // The tag starts at the first entry, so searching without clicking a tag yields tagId
        // tagNameId[0] = 0 in gotoSearch.
        tag = tagName[0];
        mFlowLayout = (TagFlowLayout) popupView.findViewById(R.id.id_flowlayout);

        // Only one type tag can be selected at a time.
        mFlowLayout.setMaxSelectCount(1);
        mFlowLayout.setAdapter(mAdapter = new TagAdapter<String>(tagName) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(AutomaticReminderActivity.this).inflate(R.layout.flowlayout_item,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clicking a tag records its name; gotoSearch later turns this name into an id
                // through the parallel arrays.
                tag = tagName[position];
                Log.e("print", "onTagClick: ===>" + tag);
                View child = mFlowLayout.getChildAt(position);
                if (child instanceof TagView) {
                    TagView tagView = (TagView) child;
                    Log.e("print", "setSelected: " + mFlowLayout.getSelectedList().size());
                    // With one tag selected, every tag is re-enabled and only the clicked one is
                    // disabled; with none selected, all are left enabled.
                    if (mFlowLayout.getSelectedList().size() == 1) {
                        for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
                            mFlowLayout.getChildAt(i).setEnabled(true);
                        }
                        tagView.setEnabled(false);
                    } else {
                        for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
                            mFlowLayout.getChildAt(i).setEnabled(true);
                        }
                    }
                }
                return true;
            }
        });
        // Position 1 is preselected first; the loops below override it with the position whose id
        // equals the current fragment's type id, e.g. type id 11 selects position 3.
        mAdapter.setSelectedList(1);
        for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
            mFlowLayout.getChildAt(i).setEnabled(true);
        }
        ((TagView) mFlowLayout.getChildAt(0)).setEnabled(false);
        // The time fields and type selection are filled from the current page's fragment so the
        // popup shows that page's existing filter; the three branches differ only in the cast.
        if (index == 0) {
            CurrentRemindFragment currentRemindFragment = (CurrentRemindFragment) this.adapter.getPage(index);
            searchStartTime.setText(currentRemindFragment.getTime1());
            searchEndTime.setText(currentRemindFragment.getTime2());
            for (int i = 0; i < tagNameId.length; i++) {
                if (currentRemindFragment.getTypeid() == tagNameId[i]) {
                    mAdapter.setSelectedList(i);
                }
            }
        }
        if (index == 1) {
            WaitRemindFragment currentRemindFragment = (WaitRemindFragment) this.adapter.getPage(index);
            searchStartTime.setText(currentRemindFragment.getTime1());
            searchEndTime.setText(currentRemindFragment.getTime2());
            for (int i = 0; i < tagNameId.length; i++) {
                if (currentRemindFragment.getTypeid() == tagNameId[i]) {
                    mAdapter.setSelectedList(i);
                }
            }
        }
        if (index == 2) {
            PastRemindFragment currentRemindFragment = (PastRemindFragment) this.adapter.getPage(index);
            searchStartTime.setText(currentRemindFragment.getTime1());
            searchEndTime.setText(currentRemindFragment.getTime2());
            for (int i = 0; i < tagNameId.length; i++) {
                if (currentRemindFragment.getTypeid() == tagNameId[i]) {
                    mAdapter.setSelectedList(i);
                }
            }
        }
        //添加View点击事件监听
        searchStartTime.setOnClickListener(this);
        searchEndTime.setOnClickListener(this);
        searchBtnCancel.setOnClickListener(this);
        searchBtnOk.setOnClickListener(this);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window by changing its window attribute alpha.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Closes the add popup if it has been built; safe to call before it exists because of the null
     * check.
     */
    public void dismissWindow() {
        if (popupWindow1 != null) {
            popupWindow1.dismiss();
        }
    }

    private void initPopupWindow1() {
        // Content-sized popup shown centred over the window by initPopupView1, with the background
        // dimmed to 0.7 until it is dismissed.
        popupWindow1 = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(this).inflate(R.layout.add_reminder, null);
        //添加View
        popupWindow1.setContentView(view);
        popupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setClippingEnabled(true);
        popupWindow1.setFocusable(true);
        popupWindow1.setOnDismissListener(() -> {

            // Restores full window alpha when the add popup closes, undoing the dimming applied
            // just below.
            backgroundAlpha(1f);
            popupWindow1.dismiss();
        });
        backgroundAlpha(0.7f);
        //添加View点击事件监听
        initPopupView1(view);
    }

    private void initPopupView1(View popupView) {
        tagFlowLayout = (TagFlowLayout) popupView.findViewById(R.id.flowlayout);
        tvTime = (TextView) popupView.findViewById(R.id.tv_time);
        ctvName = (ClearEditText) popupView.findViewById(R.id.tv_name);
        ctvPhone = (ClearEditText) popupView.findViewById(R.id.tv_phone);
        ctvPatname = popupView.findViewById(R.id.tv_patname);
        btnSubmit = (Button) popupView.findViewById(R.id.btn_submit);
        // Tapping the time field opens the time picker that writes the chosen value into tvTime.
        tvTime.setOnClickListener(v -> {
            TimeUtils.showTime2(AutomaticReminderActivity.this, tvTime, "选择时间");
        });
        btnSubmit.setOnClickListener(v -> {
            TextUtils.isEmpty(tvTime.getText().toString());
            TextUtils.isEmpty(ctvName.getText().toString());
            TextUtils.isEmpty(ctvPhone.getText().toString());
            HashMap<String, String> params = new HashMap<>();
            // The request map carries the user's token, action name, chosen time, phone, contact
            // name, today's date and pet name as entered.
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("act", "addRemin");
            params.put("bespeaktime", tvTime.getText().toString());
            params.put("phone", ctvPhone.getText().toString());
            params.put("remindman", ctvName.getText().toString());
            params.put("times", TimeUtils.getCurrentDate());
            params.put("petname", ctvPatname.getText().toString());
            // typeid comes from the position of tag1 in tagName1, e.g. the second entry gives
            // tagNameId1[1] = 10; a name not in the list would leave typeid out.
            for (int i = 0; i < tagName1.length; i++) {
                if (tag1.equals(tagName1[i])) {
                    Log.e(TAG, "initPopupView1: " + tagName1[i]);
                    params.put("typeid", tagNameId1[i] + "");
                }
            }

            // The new reminder goes to whichever page is shown, through the same index-to-class
            // casts as the search.
            if (index == 0) {
                CurrentRemindFragment currentRemindFragment = (CurrentRemindFragment) this.adapter.getPage(index);
                currentRemindFragment.addRemin(params);
            }
            if (index == 1) {
                WaitRemindFragment currentRemindFragment = (WaitRemindFragment) this.adapter.getPage(index);
                currentRemindFragment.addRemin(params);
            }
            if (index == 2) {
                PastRemindFragment currentRemindFragment = (PastRemindFragment) this.adapter.getPage(index);
                currentRemindFragment.addRemin(params);
            }
        });
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(mAdapter1 = new TagAdapter<String>(tagName1) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(AutomaticReminderActivity.this).inflate(R.layout.flowlayout_item,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the chosen name is stored; the id is looked up when the form is submitted.
                tag1 = tagName1[position];

                return true;
            }
        });
        mAdapter1.setSelectedList(0);
        //设置PopupWindow 的parent

        popupWindow1.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; no message is displayed.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void setScreenBgLight() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.nav_right_text1:
                // Without access code 99 in the user's auth list the tap does nothing; otherwise
                // the separate add-reminder screen opens.
                if (!Permission.checkAccess(this, UserManage.getInstance().getAuthList(), "99")) {
                    return;
                }
                startActivity(new Intent(this, NewAutomaticReminderActivity.class));
                break;
            //点击展开/收起popupwindow
            case R.id.nav_right_text2:
                if (b) {
                    // Opens the search popup when closed, otherwise dismisses it.
                    showPopuWindow();
                } else {
                    // Resetting b here keeps the toggle in step with the dismiss listener.
                    b = true;
                    popupWindow.dismiss();
                }
                break;
            //点击取消
            case R.id.search_btn_cancel:
                // Cancel closes the popup only when it is showing and turns the arrow back to the
                // collapsed icon.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    exchangeTextRightDrawable(false);
                }
                break;
            //点击搜索
            case R.id.search_btn_ok:
                gotoSearch();
                break;
            //点击选择开始时间
            case R.id.search_start_time:
                // The picker writes the chosen start time straight into searchStartTime, which
                // gotoSearch reads back.
                TimeUtils.showTime(this, searchStartTime, "");
                break;
            //点击选择结束时间
            case R.id.search_end_time:
                TimeUtils.showTime(this, searchEndTime, "");
                break;
            default:
                break;
        }
    }

    /**
     * Turns the selected tag into an id, e.g. the fourth tag gives tagNameId[3] = 11, then asks
     * the current page's fragment to reload with keyword, type id and time range plus the trailing
     * arguments 1 and 10, and closes the popup.
     */
    private void gotoSearch() {
        for (int i = 0; i < tagName.length; i++) {
            if (tag.equals(tagName[i])) {
                tagId = tagNameId[i];
            }
        }
        if (index == 0) {
            ((CurrentRemindFragment) this.adapter.getPage(index)).getData(editText.getText().toString(), tagId, searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10);
        }
        if (index == 1) {
            ((WaitRemindFragment) this.adapter.getPage(index)).getData(editText.getText().toString(), tagId, searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10);
        }
        if (index == 2) {
            ((PastRemindFragment) this.adapter.getPage(index)).getData(editText.getText().toString(), tagId, searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10);
        }
        // Dismissing runs the popup's dismiss listener, which resets b and the arrow icon.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Top bar layout found in initData; anchors the phone search popup.
     */
    RelativeLayout appHead;

}
