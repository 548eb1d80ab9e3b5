/*
 * Hosts a five-tab sales statistics screen with one shared start/end date pair and a right-side
 * drawer of filters. On start it builds the tab pager and asks the presenter for product
 * categories, service categories and suppliers. The presenter answers through the contract
 * callbacks, which fill the drawer's tag lists. Tag clicks store the chosen ids in the gYS,
 * service and productId fields. The confirm button and the two date labels then push the dates and
 * the filters of the current tab, tracked in index, into that tab's fragment.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPhoneNewSalesStatisticsComponent;
import com.calmeno.clb.di.module.PhoneNewSalesStatisticsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PhoneNewSalesStatisticsContract;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.PhoneNewSalesStatisticsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ShopProductCategoryAdapter;
import com.calmeno.clb.mvp.ui.fragment.MobileFosterMarketFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileLivingMarketFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileMarketDataFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileProductMarketFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileServiceMarketFragment;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.TimeUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as the contract's View, so the presenter injected in setupActivityComponent delivers its
 * three list results here through showShopServiceCategory, showShopProductCategory and
 * SupplierResult.
 */
public class PhoneNewSalesStatisticsActivity extends BaseActivity<PhoneNewSalesStatisticsPresenter> implements PhoneNewSalesStatisticsContract.View {


    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * The order of these titles fixes the page indexes: 0 overall data, 1 products, 2 services, 3
     * foster, 4 living. The code tests index against 1 and 2 in several places to choose filters,
     * so reordering the titles would attach filters to the wrong tabs.
     */
    private static final String[] sTitle = new String[]{"销售数据", "商品销售", "服务销售", "寄养销售", "活体销售"};
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.flowlayout_gongyingshang)
    TagFlowLayout flowlayoutGongyingshang;
    @BindView(R.id.flowlayout_servece)
    TagFlowLayout flowlayoutServece;
    @BindView(R.id.check_gongyingshang)
    CheckBox checkGongyingshang;
    @BindView(R.id.check_servece)
    CheckBox checkServece;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.ll_product_selete)
    LinearLayout llProductSelete;
    @BindView(R.id.ll_service_selete)
    LinearLayout llServiceSelete;
    /**
     * Created in initSmartTab before anything reads it. getPage(pos) gives the live fragment of a
     * page, which is used both to read its dates and to send it new queries. If getPage yields
     * null, every instanceof test below is false and the call does nothing.
     */
    FragmentPagerItemAdapter adapter;
    /**
     * Mirrors the selected page and starts at 0 to match setCurrentItem(0). It is only changed in
     * onPageSelected.
     */
    private int index = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPhoneNewSalesStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .phoneNewSalesStatisticsModule(new PhoneNewSalesStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_new_sales_statistics;
    }

    /**
     * Picks one of two arrow icons for the header filter button. setBounds is required because
     * setCompoundDrawables draws a drawable using its own bounds, and a drawable without bounds
     * would not show.
     */
    protected void exchangeTextRightDrawable(boolean isDown) {
        Drawable drawable;
        if (isDown) {
            drawable = getResources().getDrawable(R.mipmap.zhankai);
        } else {
            drawable = getResources().getDrawable(R.mipmap.shouqi);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * initSmartTab must run first, because later code reads adapter. The three presenter requests
     * run asynchronously, and their results arrive through the show callbacks below.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navIvBack.setOnClickListener(v -> finish());
        navTitle.setText("销售统计");
        initSmartTab();
        exchangeTextRightDrawable(true);
        // The category list sits inside a NestedScrollView. Turning off its own nested scrolling
        // lets the outer view scroll the whole drawer.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        mPresenter.getShopProductCategory();
        mPresenter.getShopServiceCategory();
        // The supplier list is requested with the token of the current user from UserManage, and
        // the other arguments are passed as fixed values.
        mPresenter.getSupplierList(UserManage.getInstance().getUser().token, "", 1, 1000);
        // Locked closed, the drawer cannot be opened by a swipe, so the header button is the only
        // way to open it. onDrawerOpened unlocks it so it can be swiped shut, and onDrawerClosed
        // locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);
                // While the drawer is open, the header button shows the other arrow icon.
                exchangeTextRightDrawable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // The arrow is only restored on tabs 1 and 2, the only tabs where onPageSelected
                // shows the button.
                if (index == 1) {
                    exchangeTextRightDrawable(true);
                }
                if (index == 2) {
                    exchangeTextRightDrawable(true);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // A checked box hides the service tag list and an unchecked box shows it, and the box
        // label changes to match. The supplier box below works the same way.
        checkServece.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkServece.setText("展开");
                    flowlayoutServece.setVisibility(View.GONE);
                } else {
                    checkServece.setText("折叠");
                    flowlayoutServece.setVisibility(View.VISIBLE);

                }
            }
        });
        checkGongyingshang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkGongyingshang.setText("展开");
                    flowlayoutGongyingshang.setVisibility(View.GONE);
                } else {
                    checkGongyingshang.setText("折叠");
                    flowlayoutGongyingshang.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Copies the selected page's stored start and end dates into the two shared date labels, so
     * the header shows that tab's own range after a switch. Each fragment type is tested
     * separately, and at most one test matches.
     */
    private void getFragmentPager(int pos) {
        Fragment fragment = adapter.getPage(pos);
        if (fragment instanceof MobileMarketDataFragment) {
            MobileMarketDataFragment fragment1 = ((MobileMarketDataFragment) fragment);
            tvSelectDate.setText(fragment1.getTime1());
            tvSelectDate2.setText(fragment1.getTime2());

        }
        if (fragment instanceof MobileProductMarketFragment) {
            MobileProductMarketFragment fragment1 = ((MobileProductMarketFragment) fragment);
            tvSelectDate.setText(fragment1.getTime1());
            tvSelectDate2.setText(fragment1.getTime2());
        }
        if (fragment instanceof MobileServiceMarketFragment) {
            MobileServiceMarketFragment fragment1 = ((MobileServiceMarketFragment) fragment);
            tvSelectDate.setText(fragment1.getTime1());
            tvSelectDate2.setText(fragment1.getTime2());
        }
        if (fragment instanceof MobileFosterMarketFragment) {
            MobileFosterMarketFragment fragment1 = ((MobileFosterMarketFragment) fragment);
            tvSelectDate.setText(fragment1.getTime1());
            tvSelectDate2.setText(fragment1.getTime2());
        }
        if (fragment instanceof MobileLivingMarketFragment) {
            MobileLivingMarketFragment fragment1 = ((MobileLivingMarketFragment) fragment);
            tvSelectDate.setText(fragment1.getTime1());
            tvSelectDate2.setText(fragment1.getTime2());
        }

    }

    /**
     * Public so other code can write the shared start-date label directly, for example when a
     * fragment sets its initial dates.
     */
    public void setTvSelectDate(String data) {
        tvSelectDate.setText(data);
    }

    public void setTvSelectDate2(String data) {
        tvSelectDate2.setText(data);
    }

    /**
     * Registers the five fragment classes under the titles in sTitle, then links the pager to the
     * tab strip.
     */
    private void initSmartTab() {
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], MobileMarketDataFragment.class)
                .add(sTitle[1], MobileProductMarketFragment.class)
                .add(sTitle[2], MobileServiceMarketFragment.class)
                .add(sTitle[3], MobileFosterMarketFragment.class)
                .add(sTitle[4], MobileLivingMarketFragment.class)
                .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 is above the five pages, so no page is ever destroyed. Each fragment keeps
        // its dates, and getPage can reach any tab.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setNoScroll(false);//是否底部滑动
        tabLayout.setViewPager(viewPager);
        // Handles every page switch. It records the new index, reloads the date labels from that
        // page, and shows the filter button and the matching filter group only on tabs 1 and 2.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                getFragmentPager(position);
                // The button is hidden first and shown again only for tabs 1 and 2. The two filter
                // groups are not changed on other tabs, because the drawer can only be opened
                // through this button.
                navRightText2.setVisibility(View.GONE);
                if (position == 1) {
                    llProductSelete.setVisibility(View.VISIBLE);
                    llServiceSelete.setVisibility(View.GONE);
                    navRightText2.setVisibility(View.VISIBLE);
                }
                if (position == 2) {
                    llProductSelete.setVisibility(View.GONE);
                    llServiceSelete.setVisibility(View.VISIBLE);
                    navRightText2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
    public void showMessage(@NonNull String message) {
        // Only checks that the argument is not null and displays nothing. launchActivity below
        // works the same way for its intent.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and connects the @OnClick handler. Until it
        // runs, those fields are null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Holds the service categories that remain after filtering. The position of a tag in
     * flowlayoutServece is the index into this list, because the tag labels are built from this
     * same list in the same order.
     */
    ArrayList<ShopServiceCategory> serverCount;

    @Override
    public void showShopServiceCategory(ArrayList<ShopServiceCategory> serverCount) {
        this.serverCount = serverCount;
        stringserverCount = new ArrayList<>();
        for (int i = 0; i < serverCount.size(); i++) {
            if (serverCount.get(i).getCatname().equals("驱虫")) {
                serverCount.remove(i--);
            }
        }
        for (int i = 0; i < serverCount.size(); i++) {
            if (serverCount.get(i).getCatname().equals("疫苗")) {
                serverCount.remove(i--);
            }
        }
        for (int i = 0; i < serverCount.size(); i++) {
            stringserverCount.add(serverCount.get(i).getCatname());
        }
        configService(flowlayoutServece, stringserverCount);
    }

    /**
     * Labels shown in the service and supplier tag lists, in the same order as serverCount and
     * suppliers.
     */
    ArrayList<String> stringserverCount;
    ArrayList<String> stringGys;

    /**
     * Kept so that reset can walk its rows and clear the tag selection inside each category.
     */
    ShopProductCategoryAdapter shopProductCategoryAdapter;

    @Override
    public void showShopProductCategory(ArrayList<ShopProductCategory> shopProductCategoryList) {
        // Each category row has its own TagFlowLayout with id flowlayout_id, which reset looks up.
        // A tag click from any row returns a single id string, so only the last clicked product id
        // is kept.
        shopProductCategoryAdapter = new ShopProductCategoryAdapter(shopProductCategoryList, recyclerview);
        recyclerview.setAdapter(shopProductCategoryAdapter);
        shopProductCategoryAdapter.setTagItemClick(new ShopProductCategoryAdapter.TagItemClick() {
            @Override
            public void onTagItemClick(String s) {
                Log.e("print", "选择的商品id为：：：" + s);
                productId = s;
            }
        });
    }

    ArrayList<Supplier> suppliers;

    @Override
    public void SupplierResult(ArrayList<Supplier> suppliers) {
        stringGys = new ArrayList<>();
        this.suppliers = suppliers;
        for (int i = 0; i < suppliers.size(); i++) {
            stringGys.add(suppliers.get(i).companyname);
        }
        configGys(flowlayoutGongyingshang, stringGys);
    }

    /**
     * Does nothing if the label list is null. With at most one selection, selectPosSet holds zero
     * or one position. One position maps through serverCount to a category id, and an empty set
     * after deselecting clears service to an empty string.
     */
    void configService(TagFlowLayout flowlayout, ArrayList<String> stringArray) {
        if (stringArray == null) return;
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(stringArray) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Inflates without attaching to the parent, because the flow layout adds the
                // returned view itself. The same layout item is used for suppliers.
                TextView tv = (TextView) LayoutInflater.from(PhoneNewSalesStatisticsActivity.this).inflate(R.layout.flowlayout_item10, flowlayout, false);
                tv.setText(tag);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] pos = selectPosSet.toArray();
                if (pos.length > 0) {
                    int pos1 = (int) pos[0];
                    Log.e("print", ":===> " + serverCount.get(pos1).getCatname());
                    service = serverCount.get(pos1).getId();
                } else {
                    service = "";
                }
                Log.e("print", "服务为： " + service);
            }
        });
    }

    /**
     * Mirrors configService for suppliers. The selected position maps through suppliers to its id,
     * which is stored in gYS, and clearing the selection stores an empty string.
     */
    void configGys(TagFlowLayout flowlayout, ArrayList<String> stringArray) {
        if (stringArray == null) return;
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(stringArray) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(PhoneNewSalesStatisticsActivity.this).inflate(R.layout.flowlayout_item10, flowlayout, false);
                tv.setText(tag);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] pos = selectPosSet.toArray();
                if (pos.length > 0) {
                    int pos1 = (int) pos[0];
                    Log.e("print", "供应商为:===> " + suppliers.get(pos1).companyname);
                    gYS = suppliers.get(pos1).id;
                } else {
                    gYS = "";
                }
                Log.e("print", "供应商为： " + gYS);
            }

        });
    }

    /**
     * Unchecks each TagView child so the tags look unselected. It assumes child i is the view of
     * item i, and it does nothing when no adapter has been set yet. It does not touch the filter
     * fields, which the caller clears.
     */
    private void setUnSelect(TagFlowLayout flowlayout) {
        TagAdapter adapter = flowlayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) flowlayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Current filter values for the product and service tabs. An empty string means no filter, and
     * each value is passed to the fragment as it is.
     */
    private String gYS = "";
    private String service = "";
    private String productId = "";

    /**
     * One click handler serves the drawer toggle, the drawer's confirm and reset buttons, and the
     * two date labels.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_right_text2, R.id.tv_confirm_end, R.id.tv_reset_end, R.id.tv_select_date, R.id.tv_select_date2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_right_text2:
                // Toggles the drawer whose content is rlEnd. The lock mode does not block
                // openDrawer or closeDrawer called from code.
                if (drawerLayout.isDrawerOpen(rlEnd)) {
                    drawerLayout.closeDrawer(rlEnd);
                } else {
                    drawerLayout.openDrawer(rlEnd);
                }
                break;
            // Sends the current dates plus the filters of the active tab to its fragment. Tab 1
            // receives productId and gYS, and tab 2 receives service. Other tabs do not query
            // here, and the drawer is closed in every case.
            case R.id.tv_confirm_end:
                String time1 = tvSelectDate.getText().toString();
                String time2 = tvSelectDate2.getText().toString();
                if (index == 1) {
                    Log.e("print", gYS + "---onViewClicked: " + productId);
                }
                if (index == 2) {
                    Log.e("print", "---onViewClicked: " + service);
                }
                Fragment fragment = adapter.getPage(index);
                if (fragment instanceof MobileProductMarketFragment) {
                    MobileProductMarketFragment fragment1 = ((MobileProductMarketFragment) fragment);
                    fragment1.getTimeData1(time1, time2, productId, gYS);
                }
                if (fragment instanceof MobileServiceMarketFragment) {
                    MobileServiceMarketFragment fragment1 = ((MobileServiceMarketFragment) fragment);
                    fragment1.getTimeData1(time1, time2, service);
                }
                drawerLayout.closeDrawers();
                break;
            // Reset applies only to the filters of the current tab. It clears the tags on screen
            // and the stored ids, then calls the fragment's reset. On tab 1 it also visits the tag
            // layout of every category row through the adapter.
            case R.id.tv_reset_end:
                if (index == 1) {
                    setUnSelect(flowlayoutGongyingshang);
                    List<ShopProductCategory> data = shopProductCategoryAdapter != null ? shopProductCategoryAdapter.getData() : new ArrayList<ShopProductCategory>();
                    for (int i = 0; i < data.size(); i++) {
                        // The row view is found through the adapter by its position in
                        // recyclerview, and setUnSelect then clears that row's tags.
                        TagFlowLayout flowlayout = (TagFlowLayout) shopProductCategoryAdapter.getViewByPosition(recyclerview, i, R.id.flowlayout_id);
                        setUnSelect(flowlayout);
                    }
                }
                if (index == 2) {
                    setUnSelect(flowlayoutServece);
                }
                if (index == 1) {
                    gYS = "";
                    productId = "";
                }
                if (index == 2) {
                    service = "";
                }
                Fragment fragment1 = adapter.getPage(index);
                if (fragment1 instanceof MobileProductMarketFragment) {
                    MobileProductMarketFragment fragment2 = ((MobileProductMarketFragment) fragment1);
                    fragment2.reset();
                }
                if (fragment1 instanceof MobileServiceMarketFragment) {
                    MobileServiceMarketFragment fragment11 = ((MobileServiceMarketFragment) fragment1);
                    fragment11.reset();
                }
                break;
            // TimeUtils.showTime is given tvSelectDate as its target. When its listener fires,
            // both labels are read and sent, with the current tab's filters, to whichever fragment
            // is showing. Every tab requeries here, unlike the confirm button.
            case R.id.tv_select_date:
                TimeUtils.showTime(this, tvSelectDate, "", new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        Log.e("print", tvSelectDate.getText().toString() + "onshowTimeListen: " + tvSelectDate2.getText().toString());
                        String time1 = tvSelectDate.getText().toString();
                        String time2 = tvSelectDate2.getText().toString();
                        Fragment fragment = adapter.getPage(index);
                        if (fragment instanceof MobileMarketDataFragment) {
                            MobileMarketDataFragment fragment1 = ((MobileMarketDataFragment) fragment);
                            fragment1.getTimeData1(time1, time2);
                        }
                        if (fragment instanceof MobileProductMarketFragment) {
                            MobileProductMarketFragment fragment1 = ((MobileProductMarketFragment) fragment);
                            fragment1.getTimeData1(time1, time2, productId, gYS);
                        }
                        if (fragment instanceof MobileServiceMarketFragment) {
                            MobileServiceMarketFragment fragment1 = ((MobileServiceMarketFragment) fragment);
                            fragment1.getTimeData1(time1, time2, service);
                        }
                        if (fragment instanceof MobileFosterMarketFragment) {
                            MobileFosterMarketFragment fragment1 = ((MobileFosterMarketFragment) fragment);
                            fragment1.getTimeData1(time1, time2);
                        }
                        if (fragment instanceof MobileLivingMarketFragment) {
                            MobileLivingMarketFragment fragment1 = ((MobileLivingMarketFragment) fragment);
                            fragment1.getTimeData1(time1, time2);
                        }

                    }
                });
                break;
            // Same flow for the end-date label, with identical dispatch logic. A change to the
            // per-tab calls must be made in both date branches and in the confirm branch.
            case R.id.tv_select_date2:
                TimeUtils.showTime(this, tvSelectDate2, "", new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        Log.e("print", tvSelectDate.getText().toString() + "onshowTimeListen: " + tvSelectDate2.getText().toString());
                        String time1 = tvSelectDate.getText().toString();
                        String time2 = tvSelectDate2.getText().toString();
                        Fragment fragment = adapter.getPage(index);
                        if (fragment instanceof MobileMarketDataFragment) {
                            MobileMarketDataFragment fragment1 = ((MobileMarketDataFragment) fragment);
                            fragment1.getTimeData1(time1, time2);
                        }
                        if (fragment instanceof MobileProductMarketFragment) {
                            MobileProductMarketFragment fragment1 = ((MobileProductMarketFragment) fragment);
                            fragment1.getTimeData1(time1, time2, productId, gYS);
                        }
                        if (fragment instanceof MobileServiceMarketFragment) {
                            MobileServiceMarketFragment fragment1 = ((MobileServiceMarketFragment) fragment);
                            fragment1.getTimeData1(time1, time2, service);
                        }
                        if (fragment instanceof MobileFosterMarketFragment) {
                            MobileFosterMarketFragment fragment1 = ((MobileFosterMarketFragment) fragment);
                            fragment1.getTimeData1(time1, time2);
                        }
                        if (fragment instanceof MobileLivingMarketFragment) {
                            MobileLivingMarketFragment fragment1 = ((MobileLivingMarketFragment) fragment);
                            fragment1.getTimeData1(time1, time2);
                        }
                    }
                });
                break;
        }
    }
}
