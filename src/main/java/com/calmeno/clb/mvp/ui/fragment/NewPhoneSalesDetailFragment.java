/*
 * Shows a five-tab sales detail screen where one shared set of filters is pushed into every tab's
 * child fragment at once: search text, start and end time, a type id and a shop id. initData
 * builds the pager and tab strip first, then attaches the search watcher and loads the type
 * options. After that, every filter change ends in setUpdate, which forwards the current values to
 * all five children. Those changes come from typing, the time pickers, the clear icon, the type
 * dialog, the shop popup or a page switch. onResume separately shows or hides an access overlay
 * each time the screen returns.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewPhoneSalesDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneSalesDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.SalesReportActivity;
import com.calmeno.clb.mvp.ui.widget.CustomSingleTopPopup;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewPhoneSalesDetailFragment extends BaseFragment<NewPhoneSalesDetailPresenter> implements NewPhoneSalesDetailContract.View {

    /**
     * Tab titles in display order; each index must match the child fragment at the same index in
     * initFragments and the cast at the same index in setUpdate.
     */
    private static final String[] sTitle = new String[]{"门店商品明细", "微信商城", "服务明细", "活体明细", "寄养明细"};
    private List<String> mDataList = Arrays.asList(sTitle);
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_start)
    TextView tvStartTime;
    @BindView(com.calmeno.clb.R.id.tv_end)
    TextView tvEndTime;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    @BindView(com.calmeno.clb.R.id.iv_qc)
    ImageView ivQingchu;
    SalesReportActivity mActivity;
    View rootView;
    CustomSingleTopPopup shopPopuView;
    /**
     * Shop filter sent to the children; the empty value matches the own-shop option and "-999" the
     * all-shops option offered in showStoreQuery.
     */
    String query_shop = "";
    //用户类型集合
    ArrayList<DialogSelete> dialogSeletes =new ArrayList<>();
    /**
     * Filters start empty and typeid at "0", so a refresh before any input sends no search text,
     * no time range and the default type.
     */
    String serachKey = "";
    String startTime = "";
    String endTime = "";
    String typeid="0";

    public static NewPhoneSalesDetailFragment newInstance() {
        NewPhoneSalesDetailFragment fragment = new NewPhoneSalesDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewPhoneSalesDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so an access change made while away takes effect when
        // the user comes back.
        if (!NewPermission.checkAccess2(getContext(), "144")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // Giving the overlay a click listener makes it clickable, so it takes taps itself
            // instead of letting them fall through to the views beneath it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_sales_detail, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The host is assumed to be a SalesReportActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = (SalesReportActivity) getActivity();
        // initSmartTab creates the pager adapter and must run before the text watcher below is
        // attached, because setUpdate reads mExamplePagerAdapter.
        initSmartTab();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each keystroke and clearing the field, triggers a full
                // refresh of all five tabs.
                serachKey = s.toString();
                setUpdate();
            }
        });
        dialogSeletes.clear();
        // Starts with the customer-type options, the same list onPageSelected loads for pages
        // other than 1.
        dialogSeletes = Constants.getUserType();

        initQueryShop();
    }

    public void initQueryShop() {
        // The shop picker appears only when the version check on "5" passes and the current user
        // has isoriginaladmin "1" and parentid "0"; for everyone else the view is hidden and
        // query_shop stays empty.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1")
                && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            // The label starts as the user's own shop, which matches the empty starting
            // query_shop.
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            tvStoreQuery.setOnClickListener(v -> {
                showStoreQuery(tvStoreQuery);
            });
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    public void showStoreQuery(View view) {
        // A tap while the popup is already open only re-marks the current choice instead of
        // building or showing it again.
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }
        // The options are built on every call, but only the first call passes them to a new popup;
        // later calls reuse that popup with its first options.
        ArrayList<DialogSelete> shopData = new ArrayList<>();
        shopData.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        shopData.add(new DialogSelete("-999", "全部店铺"));
        if (shopPopuView == null) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(view)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(), shopData));
        }
        shopPopuView.show();
        // The listener is set again on each show; picking an option stores its id in query_shop,
        // shows its name and refreshes all tabs, so picking the all-shops entry sends "-999".
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {


            @Override
            public void onCustomSelete(String id, String name) {
                query_shop = id;
                tvStoreQuery.setText(name);
                setUpdate();
            }

        });
        // Hands query_shop to setDuf after show so the popup reflects the choice last made.
        shopPopuView.setDuf(query_shop);
    }

    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        // The order of these five children is fixed: it is the tab order of sTitle and the index
        // order setUpdate casts by.
        list.add(new NewPhoneSalesProductDetailFragment());
        list.add(new NewPhoneSalesMallsDetailFragment());
        list.add(new NewPhoneSalesServiceDetailFragment());
        list.add(new NewPhoneSalesLivingDetailFragment());
        list.add(new NewPhoneSalesFosterDetailFragment());
        mExamplePagerAdapter = new NewPhoneSalesDetailFragment.MyFragmentPagerAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(mExamplePagerAdapter);
        // A limit of 5 exceeds the four other pages, so every child stays alive once created and
        // keeps the filters it was last given.
        viewPager.setOffscreenPageLimit(5);
    }

    //初始化顶部滚动栏
    MyFragmentPagerAdapter mExamplePagerAdapter;
    /**
     * Builds the pager, then the scrollable title strip, then binds the two so title taps and
     * pager swipes keep each other in step.
     */
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width and the strip scrolls rather than
        // splitting its width evenly among five titles.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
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
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                // Normal and selected colors are the same, so only the moving line indicator marks
                // the active tab.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then catches up as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // ViewPagerHelper.bind forwards pager scrolling to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " +  position);
                // Each page change swaps in that page's option list and resets typeid to "0" with
                // a matching label, so a type id picked from one list is never sent alongside
                // another list; every branch then refreshes all tabs.
                dialogSeletes.clear();
                // Page 1, the mall tab, switches to the order-type options and the all-goods
                // label.
                if (position == 1) {
                    dialogSeletes = Constants.getStatOrderType();
                    tvSeleteType.setText("所有商品");
                    typeid = "0";
                    setUpdate();
                } else if (position == 5) {
                    dialogSeletes = Constants.getRetailType();
                    tvSeleteType.setText("所有商品");
                    typeid = "0";
                    setUpdate();
                } else {
                    dialogSeletes = Constants.getUserType();
                    tvSeleteType.setText("所有客户");
                    typeid = "0";
                    setUpdate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({com.calmeno.clb.R.id.tv_start, com.calmeno.clb.R.id.tv_end, com.calmeno.clb.R.id.iv_qc, com.calmeno.clb.R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_start:
                // The picker writes the chosen time into tvStartTime, and the callback then copies
                // that text into startTime, so startTime holds whatever text TimeUtils puts on
                // screen.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // The clear icon appears as soon as either time is picked, letting the
                        // user reset both at once.
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                        }
                        startTime = tvStartTime.getText().toString();
                        setUpdate();
                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_end:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                        }
                        endTime = tvEndTime.getText().toString();
                        setUpdate();
                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                // Offers the current dialogSeletes with typeid marked; the callback's own typeid
                // parameter shadows the field, hence the qualified assignment.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, dialogSeletes, typeid, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String typeid, String seleteName) {
                        NewPhoneSalesDetailFragment.this.typeid = typeid;
                        tvSeleteType.setText(seleteName);
                        setUpdate();
                    }
                }, 100, 150);
                break;
            case com.calmeno.clb.R.id.iv_qc:
                // Clears both labels and both filter values before refreshing, then uses INVISIBLE
                // rather than GONE so the icon keeps its space in the layout.
                tvStartTime.setText("");
                tvEndTime.setText("");
                startTime = "";
                endTime = "";
                setUpdate();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message, like a null intent below, fails at once in checkNotNull instead of
        // reaching ArmsUtils.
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

    /**
     * Sends the same five filters to every child. getItem returns the instance stored in
     * initFragments, so each cast at index 0 to 4 must match that list's order or a
     * ClassCastException follows.
     */
    public void setUpdate() {
        ((NewPhoneSalesProductDetailFragment) mExamplePagerAdapter.getItem(0)).setUpdate(serachKey, startTime, endTime,typeid,query_shop);
        ((NewPhoneSalesMallsDetailFragment) mExamplePagerAdapter.getItem(1)).setUpdate(serachKey, startTime, endTime,typeid,query_shop);
        ((NewPhoneSalesServiceDetailFragment) mExamplePagerAdapter.getItem(2)).setUpdate(serachKey, startTime, endTime,typeid,query_shop);
        ((NewPhoneSalesLivingDetailFragment) mExamplePagerAdapter.getItem(3)).setUpdate(serachKey, startTime, endTime,typeid,query_shop);
        ((NewPhoneSalesFosterDetailFragment) mExamplePagerAdapter.getItem(4)).setUpdate(serachKey, startTime, endTime,typeid,query_shop);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }


    /**
     * Serves a fixed list of fragments made up front; getItem hands back the stored instance
     * instead of creating one, which is what lets setUpdate reach the children through the
     * adapter.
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
