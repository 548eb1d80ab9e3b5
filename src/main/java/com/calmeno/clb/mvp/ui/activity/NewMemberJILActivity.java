/*
 * Shows a member's consumption records as six tabs over a pager: store orders, WeChat mall orders,
 * and four product, service, foster and living lists. initData reads "userid" and calls
 * initSmartTab, which first builds the pages through initFragments and then picks the start tab
 * from the "parger" extra. It then builds a MagicIndicator tab strip and binds it to the pager, so
 * tapping a title and swiping stay in step. Fragments can reach the member through getUserid or
 * through their arguments.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerNewMemberJILComponent;
import com.calmeno.clb.mvp.contract.NewMemberJILContract;
import com.calmeno.clb.mvp.presenter.NewMemberJILPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewMenberOrderFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberProFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberWXOrderFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewMemberJILActivity extends BaseActivity<NewMemberJILPresenter> implements NewMemberJILContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    FragmentPagerItemAdapter adapter;

    /**
     * Tab titles. Index i both labels tab i in mDataList and names page i in initFragments, so the
     * order must match in both places.
     */
    private static final String[] sTitle = new String[]{"门店消费", "微信商城", "商品消费", "服务消费", "寄养消费", "活体消费"};
    private List<String> mDataList = Arrays.asList(sTitle);
    private String userid = "";
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMemberJILComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_member_j_i_l;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("消费记录");
        // Unlike the ledger screen, this assigns the extra directly, so userid becomes null when
        // the intent has no "userid".
        userid = getIntent().getStringExtra("userid");

        initSmartTab();

    }

    /**
     * Returns the same id that the first two tabs receive in their arguments.
     */
    public String getUserid() {
        return userid;
    }

    private void initFragments() {
        Bundle bundle_order = new Bundle();//门店消费
        Bundle bundle_order2 = new Bundle();//微信商城

        // The two order tabs get the member id under "key", while the four NewMenberProFragment
        // tabs get a list name under the same key. That lets one fragment class serve four
        // different lists.
        bundle_order.putString("key", userid);

        bundle_order2.putString("key", userid);

        //商品
        Bundle bundle1 = new Bundle();
        bundle1.putString("key", "product_list");
        Bundle bundle2 = new Bundle();
        bundle2.putString("key", "service_list");
        Bundle bundle3 = new Bundle();
        bundle3.putString("key", "foster_list");
        Bundle bundle4 = new Bundle();
        bundle4.putString("key", "living_list");


        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], NewMenberOrderFragment.class, bundle_order)
                .add(sTitle[1], NewMenberWXOrderFragment.class, bundle_order2)
                .add(sTitle[2], NewMenberProFragment.class, bundle1)
                .add(sTitle[3], NewMenberProFragment.class, bundle2)
                .add(sTitle[4], NewMenberProFragment.class, bundle3)
                .add(sTitle[5], NewMenberProFragment.class, bundle4)
                .create());

        viewPager.setAdapter(adapter);
        // A limit of 6 covers the five other pages, so once a fragment has been created it is kept
        // rather than rebuilt on swipe.
        viewPager.setOffscreenPageLimit(6);
    }


    /*SmartTab*/
    private void initSmartTab() {

        initFragments();
        // The "parger" extra is read as a zero-based tab index, e.g. "2" opens the third tab; an
        // absent or empty extra opens the first. This must follow initFragments, because the pager
        // needs its adapter first.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("parger"))) {
            viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("parger")));
        } else {
            viewPager.setCurrentItem(0);

        }

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their natural widths and the strip scrolls instead of
        // dividing the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                // Only logs; the weight returned is the base class's.
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // The title count comes from mDataList, so it must equal the number of pages added
                // in initFragments.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);

                // Normal and selected colours are the same, so the selected tab is marked only by
                // the indicator line.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page, and the bound helper then moves the
                        // indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator line is 4 dp high, 28 dp wide and rounded at 3 dp, and it
                // accelerates at the start of a move and decelerates at the end.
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
        // The indicator is attached to the container helper and then bound to the pager, so pager
        // scroll events drive it.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        magicIndicator.onPageSelected(viewPager.getCurrentItem());

        // This listener only logs the selected position; tab switching depends on the helper bound
        // above.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);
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
        finish();
    }

    /**
     * 初始化ButterKnife
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated fields to the views in this activity's window after the base
        // onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A pager adapter that serves fragments from the given list by position, with a count equal to
     * the list size.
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
}
