/*
 * Runs a store screen with three pages: a header that shows the agent name, a tab strip bound to a
 * ViewPager holding the recommend, cat and dog fragments, and a draggable floating button that
 * opens a popup. setupFragmentComponent injects the presenter, and initData fills in the views.
 * initSmartTab installs the pages first and then the tab strip, so tab index i always selects page
 * i. Tab clicks and setTitleLayout both rewrite scrollLayout's top margin and share the isSet
 * flag, which decides when that margin is written again.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStockStoreHomeComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.presenter.NewStockStoreHomePresenter;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;
import com.calmeno.clb.mvp.ui.widget.DragPopupWindow;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.mvp.ui.widget.ScaleTransitionPagerTitleView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DragFloatActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class NewStockStoreHomeFragment extends BaseFragment<NewStockStoreHomePresenter> implements NewStockStoreHomeContract.View {
    /**
     * Tab titles, in the same order as the pages added in initFragments; this array and that list
     * must stay the same length and order.
     */
    private static final String[] sTitle = new String[]{"推荐", "猫用", "狗用"};
    @BindView(R.id.tv_daili)
    TextView tvDaili;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.scroll_layout)
    RelativeLayout scrollLayout;
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(com.calmeno.tatavet.R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    /**
     * Fixed-size view of sTitle that the tab adapter reads for its count and its text; it is never
     * null here, so the tab count is 3.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    public static NewStockStoreHomeFragment newInstance() {
        NewStockStoreHomeFragment fragment = new NewStockStoreHomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component and this view, then injects
        // this fragment, which sets its presenter.
        DaggerNewStockStoreHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_stock_store_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Appends a space after the agent name; if getAgentName returns null, string concatenation
        // shows the text "null".
        tvDaili.setText(UserManage.getInstance().getAgentName() + " ");
        initSmartTab();
        // One popup is built here and reused for every click on the floating button, anchored to
        // the button and the rlGroup container.
        DragPopupWindow dragPopupWindow = new DragPopupWindow(dragfloatactionbutton, getActivity(), rlGroup);
        // Asks the button which side it was last dragged to on each click, so the popup opens on
        // the side where the button currently sits.
        dragfloatactionbutton.setOnClickListener(v -> dragPopupWindow.showPopupLive(dragfloatactionbutton.getDragLeftOrRight(), new DragPopupWindow.Callback() {
            @Override
            public void onCallback() {

            }
        }));
    }

    /**
     * Builds the three pages in tab order (recommend, cat, dog) and installs them in the pager.
     */
    private void initFragments() {
        List<Fragment> list = new ArrayList<>();

        NewStockStoreRecommendFragment newStockStoreRecommendFragment = new NewStockStoreRecommendFragment();
        list.add(newStockStoreRecommendFragment);

        NewStockStoreCatFragment newStockStoreCatFragment = new NewStockStoreCatFragment();
        list.add(newStockStoreCatFragment);

        NewStockStoreDogFragment newStockStoreDogFragment = new NewStockStoreDogFragment();
        list.add(newStockStoreDogFragment);

        // Uses the child fragment manager because the pages are nested inside this fragment and
        // must follow its lifecycle.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(),
                list);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild a page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setNoScroll(true);
        viewPager.setAdapter(adapter);
    }

    /**
     * Connects the title strip to the pager; it must run after the view fields are bound, because
     * it uses viewPager and magicIndicator.
     */
    private void initSmartTab() {
        // Pages are installed before the navigator is bound, so a tab click's
        // setCurrentItem(index) finds a page at every index 0 to 2.
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);//true表示平分，false表示根据text自适应宽度
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Returns 3 for the three titles; this must not exceed the adapter's page count,
                // or clicking the extra tab would ask for a page that does not exist.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title scales between 0.96 and full size and switches between normal and
                // bold, keeps to one line of at most 10 ems, and ends with an ellipsis when too
                // long.
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setMinScale(0.96f);
                simplePagerTitleView.setDeselectedStyle(Typeface.NORMAL);
                simplePagerTitleView.setSelectedStyle(Typeface.BOLD);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);//设置标题字体大小
                simplePagerTitleView.setMaxEms(10);
                simplePagerTitleView.setSingleLine(true);
                simplePagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
                // Normal and selected colors are the same value, so only weight and scale show
                // which tab is selected.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));//设置标题字体颜色

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing any tab other than the first resets the margin to the 75 value
                        // and sets isSet, so the next large offset in setTitleLayout collapses the
                        // margin again; choosing tab 0 leaves the margin as it is.
                        if (index != 0) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
                            layoutParams.topMargin = AppUtils.dip2px(getContext(), 75);
                            scrollLayout.setLayoutParams(layoutParams);
                            isSet = true;
                        }
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //指示器配置
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));      // 设置背景高度
                indicator.setLineWidth(UIUtil.dip2px(context, 0));       // 设置背景宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));     // 指示器圆角弧度
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager's page changes, so the title selection follows the
        // current page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar; launchActivity below checks
        // its intent the same way.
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

    }

    /**
     * Serves the prebuilt page list by position; getItem returns the same instance each time
     * rather than a new fragment.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The position comes from the pager and stays within 0 to getCount()-1, here 0 to 2.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @OnClick({R.id.iv_close, R.id.rl_search})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view; only the close and search views are routed
        // here.
        switch (view.getId()) {
            case R.id.iv_close://返回
                getActivity().finish();
                break;
            case R.id.rl_search://搜索
                // Starts the search screen directly through Fragment.startActivity, not through
                // launchActivity.
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }

    /**
     * True while the margin is not known to be at the collapsed 35 value; it lets the else branch
     * in setTitleLayout write the margin once rather than on every call.
     */
    boolean isSet = true;

    /**
     * Moves scrollLayout with a scroll offset i; position is not read. Inside the threshold the
     * margin follows the offset, and beyond it the margin snaps once to a fixed value.
     */
    public void setTitleLayout(int position, int i) {
        // The threshold is compared on the absolute value, so offsets of either sign apply; if i
        // is negative and near the threshold, 75 + i is close to 35, so snapping to 35 causes
        // almost no jump.
        if (Math.abs(i) < AppUtils.dip2px(getContext(), 40)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
            // Worked example: if dip2px gives 150 for 75 and 80 for 40, then i = -30 gives a
            // margin of 120, while i = -100 fails the check and the margin becomes dip2px(35).
            layoutParams.topMargin = AppUtils.dip2px(getContext(), 75) + i;
            scrollLayout.setLayoutParams(layoutParams);
            isSet = true;
        } else {
            // Skips the layout pass when the margin has already been collapsed, until an offset
            // inside the threshold or a tab click sets isSet again.
            if (isSet) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
                layoutParams.topMargin = AppUtils.dip2px(getContext(), 35);
                scrollLayout.setLayoutParams(layoutParams);
                isSet = false;
            }
        }
    }
}
