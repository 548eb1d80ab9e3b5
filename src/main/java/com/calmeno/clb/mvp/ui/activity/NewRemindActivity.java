/*
 * Shows the reminder screen: four list fragments in a pager under a tab strip, a search field, and
 * a drop-down filter with a date range and a single type choice. Every search edit, filter reset
 * or filter confirm pushes the same four values (search text, start date, end date, type id) into
 * all four fragments through setUpdate, so every list shares one filter. The filter popup is built
 * once and kept in filtratePopup, so its dates and type_id persist and are reread whenever the
 * search text changes. Returning from the add screen with result 2001 refreshes all four lists.
 * When modulevisible holds, the title links to a guide video and a one-time guide overlay is shown
 * for a matching phone.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.di.component.DaggerNewRemindComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewRemindContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.presenter.NewRemindPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewRemindListFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewRemindActivity extends BaseActivity<NewRemindPresenter> implements NewRemindContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.clear_serach)
    public NewClearEditText clearSerach;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;


    /**
     * Attached to the tab strip in initSmartTab next to the pager binding; nothing else in this
     * class drives it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    MyFragmentPagerAdapter mExamplePagerAdapter;
    /**
     * Tab titles in display order; index i is the tab for the fragment built with type string i in
     * initFragments, so the two lists must stay in step.
     */
    private static final String[] sTitle = new String[]{"当前提醒", "等待提醒", "提醒记录", "等待处理"};
    /**
     * Fixed-size list view over sTitle that the navigator adapter reads for its count and title
     * texts.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewRemindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_remind; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Sets up the window and status bar, the back button, the optional guide video and overlay,
     * then the tabs and pager, and last the search listener, whose setUpdate calls need
     * mExamplePagerAdapter to exist before the first edit.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //输入框不遮挡
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("提醒");
        navBack.setOnClickListener(v -> finish());

        //导航视频
        if (modulevisible) {
            navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(getResources().getDrawable(com.calmeno.clb.R.mipmap.icon_play)), null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(v -> {
                startActivity(new Intent(NewRemindActivity.this, PhoneGuideVideoActivity.class).putExtra("type", "自动提醒"));
            });
        }

        if (modulevisible) {
            isGuide(); //弹窗引导
        }

        initSmartTab();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit reissues the filter to all four lists; once the popup exists its current
            // dates and type are sent with the text, otherwise dates and type go as empty strings.
            @Override
            public void afterTextChanged(Editable s) {
                String data_name = s.toString();
                if (filtratePopup != null) {
                    setUpdate(data_name, filtratePopup.tvStartTime.getText().toString(), filtratePopup.tvEndTime.getText().toString(), filtratePopup.type_id);
                } else {
                    setUpdate(data_name, "", "", "");
                }
            }
        });
    }

    /**
     * Forwards the four values unchanged to fragments 0 to 3; callers pass the search text as
     * time, the start date as name_id, the end date as data_time and the type id as type. Relies
     * on the adapter holding exactly four NewRemindListFragment items, so adding or removing a tab
     * means changing this and setRefresh too.
     */
    public void setUpdate(String time, String name_id, String data_time, String type) {
        ((NewRemindListFragment) mExamplePagerAdapter.getItem(0)).setUpdate(time, name_id, data_time, type);
        ((NewRemindListFragment) mExamplePagerAdapter.getItem(1)).setUpdate(time, name_id, data_time, type);
        ((NewRemindListFragment) mExamplePagerAdapter.getItem(2)).setUpdate(time, name_id, data_time, type);
        ((NewRemindListFragment) mExamplePagerAdapter.getItem(3)).setUpdate(time, name_id, data_time, type);
    }

    /**
     * Asks all four list fragments to reload; called when the add screen returns result 2001.
     */
    public void setRefresh() {
        ((NewRemindListFragment) mExamplePagerAdapter.getItem(0)).setRefresh();
        ((NewRemindListFragment) mExamplePagerAdapter.getItem(1)).setRefresh();
        ((NewRemindListFragment) mExamplePagerAdapter.getItem(2)).setRefresh();
        ((NewRemindListFragment) mExamplePagerAdapter.getItem(3)).setRefresh();
    }

    /**
     * Creates one list fragment per tab, passing its index as a string, and installs them on the
     * pager.
     */
    private void initFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewRemindListFragment("0"));
        fragments.add(new NewRemindListFragment("1"));
        fragments.add(new NewRemindListFragment("2"));
        fragments.add(new NewRemindListFragment("3"));
        // The adapter keeps this list, so getItem later returns these same instances, which is how
        // setUpdate and setRefresh reach them by index.
        mExamplePagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mExamplePagerAdapter);
        // With four pages a limit of 4 covers every other page (at most 3 away), so no fragment is
        // torn down while another tab is shown.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Builds the pager first, then the tab strip over it; the order matters because title clicks
     * and ViewPagerHelper.bind both act on the pager.
     */
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the full strip width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Reports no tabs for a null list; with the current sTitle the count is 4.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // Normal and selected colours are the same, so only the indicator line shows which
                // tab is active.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the binding below then moves the
                        // indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards the pager's scroll and selection events to the strip so the indicator follows
        // both swipes and setCurrentItem calls.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // This listener only logs the selected page; the strip is driven by the binding above.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The filter button opens the popup under itself; the add button opens the add screen only
     * when NewPermission.checkAccess passes for "37", otherwise it returns without navigating.
     */
    @OnClick({R.id.tv_add, com.calmeno.clb.R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_filtrate:
                showPartShadow(view);
                break;
            case R.id.tv_add:
                if (!NewPermission.checkAccess(this, "37")) {
                    return;
                }
                Intent intent = new Intent(NewRemindActivity.this, NewAddRemindActivity.class);
                intent.putExtra("in_type", "add");
                // Request code 1001 pairs with the check in onActivityResult.
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1001 request finishing with result 2001 refreshes the lists; a cancel or any
        // other result leaves them as they are.
        if (requestCode == 1001 && resultCode == 2001) {
            setRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Serves the fixed fragment list to the pager; getItem returns the stored instance for a
     * position, and positions 0 to 3 are what setUpdate and setRefresh cast to
     * NewRemindListFragment.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    FiltratePopup filtratePopup;

    /**
     * Builds the popup only on first use, anchored to the clicked filter button with the soft
     * keyboard allowed to open, then reuses it, so earlier dates and type are still there on
     * reopening and when the search listener reads them.
     */
    private void showPartShadow(View view) {
        if (filtratePopup == null) {
            filtratePopup = (FiltratePopup) new XPopup.Builder(NewRemindActivity.this)
                    .atView(view)// 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .autoOpenSoftInput(true)
                    .asCustom(new FiltratePopup(NewRemindActivity.this));
        }
        filtratePopup.show();
    }

    /**
     * Drop-down filter panel holding a start date, an end date and one type tag; its text views
     * and type_id are read by its own buttons and by the activity's search listener.
     */
    class FiltratePopup extends PartShadowPopupView {

        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvResetEnd;
        TextView tvConfirmEnd;
        ImageView ivQingchu;

        TagFlowLayout tvRightState;
        /**
         * Id of the chosen type tag, or empty for none; set by the tag listener and cleared by
         * reset.
         */
        String type_id = "";

        public FiltratePopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.popu_remind_filtrate;
        }

        /**
         * Finds the panel views, wires the date pickers, clear icon, reset and confirm, then fills
         * the type tags; initState must come after tvRightState is found.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            tvStartTime = findViewById(R.id.tv_start_time);
            tvEndTime = findViewById(R.id.tv_end_time);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            tvRightState = findViewById(com.calmeno.clb.R.id.tv_right_state);
            ivQingchu = findViewById(R.id.iv_qingchu);


            ivQingchu.setVisibility(View.VISIBLE);
            tvStartTime.setOnClickListener(v -> {
                // The picker is given tvStartTime as its target, and its callback shows the clear
                // icon again.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
            });
            tvEndTime.setOnClickListener(v -> {
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
            });
            // The clear icon empties only the two dates and hides itself; type and lists stay
            // untouched until reset or confirm.
            ivQingchu.setOnClickListener(v -> {
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.INVISIBLE);
            });
            // Reset clears dates, type and tag checks, then applies the filter at once with only
            // the current search text, leaving the panel open.
            tvResetEnd.setOnClickListener(v -> {
                tvStartTime.setText("");
                tvEndTime.setText("");
                type_id = "";
                ivQingchu.setVisibility(View.VISIBLE);
                setUnSelect(tvRightState);
                setUpdate(clearSerach.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), type_id);
            });
            // Confirm sends the search text with the panel's current dates and type to all lists
            // and closes the panel.
            tvConfirmEnd.setOnClickListener(v -> {
                String data_name = clearSerach.getText().toString();
                setUpdate(data_name, tvStartTime.getText().toString(), tvEndTime.getText().toString(), type_id);
                dismiss();
            });
            initState();
        }

        /**
         * Type options by position; tag index i maps to seleteList entry i, which is how the tag
         * listener turns a position into an id.
         */
        ArrayList<DialogSelete> seleteList;

        /**
         * Builds tag labels from seleteList and preselects the entry whose id equals type_id. On
         * first creation type_id is empty, nothing matches, default_index stays -1 and no tag is
         * checked; with type_id "2" the search would stop at index 1 and check that tag.
         */
        public void initState() {
            ArrayList list = new ArrayList<String>();
            seleteList = new ArrayList<>();
            seleteList.add(new DialogSelete("1", "商品"));
            seleteList.add(new DialogSelete("2", "服务"));
            for (int i = 0; i < seleteList.size(); i++) {
                list.add(seleteList.get(i).getName());
            }
            //设置默认选中
            int default_index = -1;
            for (int i = 0; i < seleteList.size(); i++) {
                if (seleteList.get(i).getId().equals(type_id)) {
                    default_index = i;
                    break;
                }
            }
            conf3(tvRightState, list, default_index);
        }

        /**
         * Installs a single-choice tag adapter; with max select count 1 the selection set holds at
         * most one position.
         */
        private void conf3(final TagFlowLayout tagFlowLayout, ArrayList string, int default_num) {
            tagFlowLayout.setMaxSelectCount(1);
            TagAdapter tagAdapter = new TagAdapter<String>(string) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(tag);
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] s = selectPosSet.toArray();
                    if (s.length > 0) {
                        int index = (int) s[0];
                        type_id = seleteList.get(index).getId();
                    } else {
                        type_id = "";
                        Log.e("print", "onSelected:状态");
                    }
                }
            });
            // -1 means initState found no matching id, so nothing is preselected.
            if (default_num != -1) {
                tagAdapter.setSelectedList(default_num);
            }
        }

        /**
         * Unchecks the tag views directly, taking the layout's first getCount() children as
         * TagViews in adapter order; type_id is cleared separately by the caller.
         */
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter mTagAdapter = tagFlowLayout.getAdapter();
            if (null != mTagAdapter) {
                for (int i = 0; i < mTagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }

    /**
     * Finds the first saved guide entry whose phone equals the logged-in user's phone; if its zdtx
     * flag is still false, sets it, saves the whole list, then shows the overlay. Saving before
     * showing means the overlay does not return on later visits; a null list or no matching phone
     * shows nothing.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() == null) {
            return;
        }
        ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
        for (int i = 0; i < guideUserList.size(); i++) {
            if (!TextUtils.isEmpty(guideUserList.get(i).getPhone()) && guideUserList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                if (!guideUserList.get(i).isZdtx()) {//没有引导
                    guideUserList.get(i).setZdtx(true);
                    UserManage.getInstance().saveGuideUserList(guideUserList);
                    showGuide();
                }
                // Stops at the first matching phone whether or not the guide was shown.
                break;
            }
        }
    }

    /**
     * Highlights a box from the screen centre to 65dp right of it and 60dp down from the top,
     * drawn as a circle. If dip2px multiplies by density, a 1080px screen at density 3 gives width
     * 540, width2 540 + 195 = 735 and dp60 180.
     */
    private void showGuide() {
        int dp60 = AppUtils.dip2px(this, 60);
        int width = ScreenUtils.getScreenWidth(this) / 2;
        int width2 = width + AppUtils.dip2px(this, 65);
        // alwaysShow(true) leaves the once-only decision to the zdtx flag checked in isGuide;
        // tapping outside does not close the page, only the tv_kown view in the guide layout does.
        NewbieGuide.with(this).setLabel("guide_zdtx").alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(width, 0, width2, dp60), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(com.calmeno.clb.R.layout.view_guide_shangpinguanli, com.calmeno.clb.R.id.tv_kown))
                .show();
    }
}
