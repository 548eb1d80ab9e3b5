/*
 * Hosts a four-tab screen for syncing goods stock, where each tab is the same
 * MeituanSynGoodMangerFragment told apart only by a type string "0" to "3", in the order of the
 * tab titles. The activity never calls the fragments directly. It posts EventBus events for
 * select-all, sync and keyword search, and each event carries the current ViewPager index so
 * receivers can tell which tab it is meant for. In return it listens for a sticky refresh event
 * that gives the number of checked goods. The search text and the select-all toggle are activity
 * state shared by all tabs, and the toggle and the shown count reset whenever the page changes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMeituanSynGoodMangerComponent;
import com.calmeno.clb.mvp.contract.MeituanSynGoodMangerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.presenter.MeituanSynGoodMangerPresenter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerSelectAllEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanSynGoodRefreshEvent;
import com.calmeno.clb.mvp.ui.fragment.MeituanSynGoodMangerFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeituanSynGoodMangerActivity extends BaseActivity<MeituanSynGoodMangerPresenter> implements
    MeituanSynGoodMangerContract.View {

  @BindView(R.id.nav_back)
  ImageView navBack;
  @BindView(R.id.nav_title)
  TextView navTitle;
  @BindView(R.id.clear_serach)
  NewClearEditText clearSerach;

  @BindView(R.id.layout_access_tis)
  TextView layoutAccessTis;
  @BindView(com.calmeno.clb.R.id.layout_access_new)
  RelativeLayout layoutAccessNew;

  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;
  MyFragmentPagerAdapter myFragmentPagerAdapter;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(com.calmeno.clb.R.id.ll_select_all)
  LinearLayout llSelectAll;
  /**
   * Select-all toggle for the current tab. Each tap flips it and posts the new value.
   * onPageSelected resets it to false without posting, so after leaving a tab where it was true,
   * the next tap on the new tab posts true.
   */
  boolean isselectall = false;
  @BindView(com.calmeno.clb.R.id.nav_right)
  TextView navRight;
  @BindView(com.calmeno.clb.R.id.ll_tongbu)
  LinearLayout llTongbu;


  @Override
  public int initView(Bundle savedInstanceState) {
    return com.calmeno.clb.R.layout.activity_meituan_syn_good_manger;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({com.calmeno.clb.R.id.ll_select_all, com.calmeno.clb.R.id.ll_tongbu, R.id.nav_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Example: on the second tab with isselectall false, a tap posts
      // MeituanGoodManagerSelectAllEvent(1, true) and a second tap posts (1, false).
      case com.calmeno.clb.R.id.ll_select_all:
        //点击选择全部
        isselectall = !isselectall;
        EventBus.getDefault().post(new MeituanGoodManagerSelectAllEvent(viewPager.getCurrentItem(), isselectall));
        break;
      case R.id.nav_back:
        finish();
        break;
      // The sync request carries only the tab index; choosing which goods to sync is left to the
      // receiver.
      case com.calmeno.clb.R.id.ll_tongbu:
        EventBus.getDefault().post(new MeituanSynEvent(viewPager.getCurrentItem()));
        break;
    }
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerMeituanSynGoodMangerComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  /**
   * sTitle is static and is set when the class loads, so it is ready when this instance field is
   * built even though it is declared further down.
   */
  private List<String> mDataList = Arrays.asList(sTitle);
  private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
  /**
   * Current search text, shared by all tabs. It starts empty and is re-sent on every page change
   * so the newly shown tab uses the same filter.
   */
  private String keywords = "";

  @Override
  public void initData(Bundle savedInstanceState) {
    Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
    // Registering also delivers any sticky MeituanSynGoodRefreshEvent already posted, which runs
    // onRefreshListener at once; onDestroy unregisters.
    EventBus.getDefault().register(this);
    navTitle.setText("库存同步");
    initSmartTab();
    initSearchListener();
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onRefreshListener(MeituanSynGoodRefreshEvent meituanSynGoodRefreshEvent) {
    // The event is removed right after delivery so the same count is not delivered again when a
    // subscriber registers later.
    EventBus.getDefault().removeStickyEvent(meituanSynGoodRefreshEvent);
    tv_count.setText("请勾选需要同步的商品 (已选择：" + meituanSynGoodRefreshEvent.getCount() + ")");
  }

  @BindView(com.calmeno.clb.R.id.tv_count)
  TextView tv_count;

  /**
   * 搜索监听
   */
  public void initSearchListener() {
    clearSerach.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count,
          final int after) {
      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before,
          final int count) {
      }

      @Override
      public void afterTextChanged(final Editable s) {
        // Fires after every edit, so each keystroke, and also clearing the field, posts a search
        // for the current tab; an empty field posts an empty keyword.
        keywords = s.toString();
        EventBus.getDefault().post(new MeituanSynGoodManagerEvent(keywords, viewPager.getCurrentItem(), ""));
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void initSmartTab() {
    initFragments();
    magicIndicator.setBackgroundColor(Color.WHITE);
    CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the four titles across the indicator width instead of scrolling them.
    // getTitleWeight only defers to the base class, so the base weights decide the split.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public float getTitleWeight(Context context, int index) {
        return super.getTitleWeight(context, index);
      }

      @Override
      public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(mDataList.get(index));
        simplePagerTitleView.setTextSize(14);
        // Normal and selected colours are the same, so only the indicator line marks the chosen
        // tab.
        simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Choosing a different tab this way goes through the normal page change, so
            // onPageSelected still resets the selection state.
            viewPager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
        // MODE_EXACTLY draws a fixed 28dp line instead of one sized to the title. The accelerating
        // start and decelerating end interpolators move the two ends of the line at different
        // rates, so the line stretches during a swipe.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 28));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    ViewPagerHelper.bind(magicIndicator, viewPager);

    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // On every page switch the toggle and the shown count go back to zero, and a search with
        // the current keywords is posted for the new position; for example, switching to the third
        // tab posts (keywords, 2, "").
        isselectall = false;
        EventBus.getDefault().post(new MeituanSynGoodManagerEvent(keywords, position, ""));
        tv_count.setText("请勾选需要同步的商品 (已选择：0)");
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * The order must match the type strings in initFragments: index 0 pairs with type "0", and so on
   * through index 3 with type "3".
   */
  private static final String[] sTitle = new String[]{"全部商品", "销售中", "已下架", "已售罄"};

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setGoodsDetailResult(MeituanGoodManagerBean result, boolean isMore) {

  }

  @Override
  public int setPageNum(int pageNum) {
    return 0;
  }

  @Override
  public void finishRefresh() {

  }

  @Override
  public void finishLoadMore() {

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
  public void getSynData(Boolean data) {

  }

  public void initFragments() {
    List<Fragment> mFragments = new ArrayList<>();
//Fragment功能是一样的，只是传递给它们的类型不同，
    MeituanSynGoodMangerFragment mFragment = MeituanSynGoodMangerFragment.newInstance("0");
    // Positions and type strings line up one to one. A new tab needs both a fragment here and a
    // title in sTitle, or the pager and navigator counts will differ.
    mFragments.add(mFragment);
    mFragment = MeituanSynGoodMangerFragment.newInstance("1");
    mFragments.add(mFragment);
    mFragment = MeituanSynGoodMangerFragment.newInstance("2");
    mFragments.add(mFragment);
    mFragment = MeituanSynGoodMangerFragment.newInstance("3");
    mFragments.add(mFragment);
    //viewPage的适配器作为接收器，加载传递过来的数据
    myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
    viewPager.setAdapter(myFragmentPagerAdapter);
    // A limit of 4 with four pages keeps every fragment alive while any one is shown, so switching
    // tabs does not rebuild them.
    viewPager.setOffscreenPageLimit(4);
  }

  @Override
  public void killMyself() {
    finish();
  }


  /**
   * Serves the prebuilt fragment list by position. FragmentPagerAdapter calls getItem only when
   * the fragment manager has no fragment for that position yet, so after a restore the fragments
   * in use can differ from the instances in the list.
   */
  class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public MyFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
      super(fragmentManager);
      this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
      Fragment fragment = list.get(position);
      return fragment;//返回当前position的fragment
    }

    @Override
    public int getCount() {
      return list.size();
    }
  }

}
