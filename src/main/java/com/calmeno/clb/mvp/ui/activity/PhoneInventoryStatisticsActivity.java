/*
 * Shows two inventory statistics pages, outbound and inbound, in a tabbed pager, with a right-side
 * drawer of filters for whichever page is current. The Dagger-injected presenter serves this
 * screen, and a second presenter built by hand fetches suppliers and product categories; its
 * callbacks (SupplierResult, showShopProductCategory) fill the drawer's tag lists. Tag taps only
 * write string fields: type, gYS and productId for page 0, and gYS1 and productId1 for page 1. The
 * date pickers and the confirm button read those fields and the two date labels, then call
 * getTimeData1 on the current fragment. The index field, updated by the page listener, decides
 * which field set and which fragment are used.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPhoneInventoryStatisticsComponent;
import com.calmeno.clb.di.module.PhoneInventoryStatisticsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PhoneInventoryStatisticsContract;
import com.calmeno.clb.mvp.contract.PhoneNewSalesStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneNewSalesStatisticsModel;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.PhoneInventoryStatisticsPresenter;
import com.calmeno.clb.mvp.presenter.PhoneNewSalesStatisticsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ShopProductCategoryAdapter;
import com.calmeno.clb.mvp.ui.fragment.MobileRemovalstatisticsFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileStockstatisticsFragment;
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
 * Implements the new-sales contract as well as its own, so it can be the view of the hand-built
 * PhoneNewSalesStatisticsPresenter and receive supplier and category results.
 */
public class PhoneInventoryStatisticsActivity extends BaseActivity<PhoneInventoryStatisticsPresenter> implements PhoneInventoryStatisticsContract.View, PhoneNewSalesStatisticsContract.View {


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
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(R.id.check_type)
    CheckBox checkType;
    @BindView(R.id.flowlayout_type)
    TagFlowLayout flowlayoutType;
    @BindView(R.id.check_gongyingshang)
    CheckBox checkGongyingshang;
    @BindView(R.id.flowlayout_gongyingshang)
    TagFlowLayout flowlayoutGongyingshang;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.ll_chuku_selete)
    LinearLayout llChukuSelete;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.check_gongyingshang1)
    CheckBox checkGongyingshang1;
    @BindView(R.id.flowlayout_gongyingshang1)
    TagFlowLayout flowlayoutGongyingshang1;
    @BindView(R.id.ll_ruku_selete)
    LinearLayout llRukuSelete;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;

    /**
     * Outbound type labels shown as tags, filled in initData; position i here matches position i
     * in arrayListTypeId.
     */
    ArrayList<String> arrayListType = new ArrayList<>();
    /**
     * Holds the same strings as arrayListType, so the type value sent to the outbound page is the
     * tag's label text itself.
     */
    ArrayList<String> arrayListTypeId = new ArrayList<>();

    /**
     * Supplier display names for the outbound (stringGys) and inbound (stringGys1) drawers,
     * created fresh on each SupplierResult.
     */
    ArrayList<String> stringGys, stringGys1;
    /**
     * Second presenter, created in the no-argument setupActivityComponent rather than injected; it
     * only loads suppliers and product categories.
     */
    private PhoneNewSalesStatisticsPresenter mPresenter2;
    /**
     * Supplier list from the last SupplierResult; the tag select listeners map a tag position back
     * to an id through it.
     */
    ArrayList<Supplier> suppliers;

    /**
     * 页面切换
     */
    FragmentPagerItemAdapter adapter;
    /**
     * Current pager page: 0 is the outbound page, 1 the inbound page. Every click handler branches
     * on it.
     */
    private int index = 0;

    /**
     * Selected supplier id for each page; empty means no supplier filter.
     */
    private String gYS = "", gYS1 = "";
    /**
     * Selected outbound type; empty means no type filter. Only page 0 receives it.
     */
    private String type = "";
    /**
     * Selected product id per page, set by the category adapters' tag clicks; empty means none
     * chosen.
     */
    private String productId1 = "";
    private String productId = "";

    /**
     * One category adapter per drawer section, both built from the same category list in
     * showShopProductCategory.
     */
    ShopProductCategoryAdapter shopProductCategoryAdapter, shopProductCategoryAdapter1;


    /**
     * Builds the Dagger component with this activity as the module's view and injects the main
     * presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPhoneInventoryStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .phoneInventoryStatisticsModule(new PhoneInventoryStatisticsModule(this))
                .build()
                .inject(this);
    }

    /**
     * 切换右上角的展开/收起图标
     */
    protected void exchangeTextRightDrawable(boolean open) {
        // Passing true shows R.mipmap.zhankai and false shows R.mipmap.shouqi; the drawer listener
        // passes false on open and true on close.
        Drawable topDrawable;
        if (open) {
            topDrawable = getResources().getDrawable(R.mipmap.zhankai);
        } else {
            topDrawable = getResources().getDrawable(R.mipmap.shouqi);
        }
        // 这一步必须要做，否则不会显示。
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(),
                topDrawable.getMinimumHeight());
        // Draws the icon on the right side of the title-bar button, replacing any drawables it
        // had.
        navRightText2.setCompoundDrawables(null, null, topDrawable,
                null);
    }

    /**
     * Only changes the label text; the page is not reloaded until a picker callback or the confirm
     * button runs.
     */
    public void setTvSelectDate(String date) {
        tvSelectDate.setText(date);
    }

    public void setTvSelectDate2(String date) {
        tvSelectDate2.setText(date);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout used by the base activity for this screen.
        return R.layout.activity_phone_inventory_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navIvBack.setOnClickListener(v -> {
            killMyself();
        });
        navTitle.setText("库存统计");

        // Calls the private no-argument overload, which starts the supplier and category requests,
        // not the Dagger setup.
        setupActivityComponent();

        navRightText2.setVisibility(View.VISIBLE);

        // Starts with the icon shown for a closed drawer, matching the initial locked-closed
        // state.
        exchangeTextRightDrawable(true);

        initSmartTab();

        //配置
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        // A one-column grid, so each product category row takes the full width.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));


        //配置
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));

        //锁定侧滑
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Unlocks the drawer while it is open so it can be swiped shut, and locks it again on
        // close so it can only be opened with the title-bar button.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes its own touches, so taps on empty drawer space do
                // not reach the page behind it.
                drawerView.setClickable(true);
                exchangeTextRightDrawable(false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Both pages restore the same icon; with two tabs, index is always 0 or 1 here.
                if (index == 0) {
                    exchangeTextRightDrawable(true);
                }
                if (index == 1) {
                    exchangeTextRightDrawable(true);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        // Checked collapses the supplier tags (GONE) and sets the text to 展开; unchecked shows them
        // again with the text 折叠. The two listeners below work the same way for their own
        // sections.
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

        checkType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkType.setText("展开");
                    flowlayoutType.setVisibility(View.GONE);
                } else {
                    checkType.setText("折叠");
                    flowlayoutType.setVisibility(View.VISIBLE);
                }
            }
        });

        checkGongyingshang1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkGongyingshang1.setText("展开");
                    flowlayoutGongyingshang1.setVisibility(View.GONE);
                } else {
                    checkGongyingshang1.setText("折叠");
                    flowlayoutGongyingshang1.setVisibility(View.VISIBLE);
                }
            }
        });


        // Fixed outbound types; their order sets the tag positions that configtype maps back
        // through arrayListTypeId.
        arrayListType.add("调拨");
        arrayListType.add("自用");
        arrayListType.add("拆散");
        arrayListType.add("退货");
        arrayListType.add("盘亏");
        arrayListType.add("积分兑换");
        arrayListType.add("报废处理");
        arrayListType.add("其他出库");

        arrayListTypeId.add("调拨");
        arrayListTypeId.add("自用");
        arrayListTypeId.add("拆散");
        arrayListTypeId.add("退货");
        arrayListTypeId.add("盘亏");
        arrayListTypeId.add("积分兑换");
        arrayListTypeId.add("报废处理");
        arrayListTypeId.add("其他出库");

        // Only the type tags can be built now; the supplier tags wait for SupplierResult and the
        // categories for showShopProductCategory.
        configtype(flowlayoutType, arrayListType);
    }

    /**
     * 手动创建第二个 presenter，用于加载供应商列表和商品分类
     */
    private void setupActivityComponent() {
        // Builds the new-sales presenter from the application's AppComponent parts, with this
        // activity as its view, so its results come back through the contract methods below.
        mPresenter2 = new PhoneNewSalesStatisticsPresenter(
                new PhoneNewSalesStatisticsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        // Uses the logged-in user's token with the arguments "", 1 and 1000; the reply arrives in
        // SupplierResult.
        mPresenter2.getSupplierList(UserManage.getInstance().getUser().token, "", 1, 1000);
        mPresenter2.getShopProductCategory();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only asserts that the message is non-null; this view shows nothing.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only asserts that the intent is non-null; no activity is started from here.
        Preconditions.checkNotNull(intent);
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

    @Override
    protected void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Tab titles; their order fixes the page index used by every index check and fragment cast.
     */
    public static final String[] sTitle = new String[]{"出库统计", "进货统计"};

    private void initSmartTab() {
        // Page 0 is MobileRemovalstatisticsFragment and page 1 is MobileStockstatisticsFragment;
        // the casts on adapter.getPage depend on this order.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], MobileRemovalstatisticsFragment.class)
                .add(sTitle[1], MobileStockstatisticsFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 keeps both pages alive, so getPage returns the existing fragment with its
        // current dates and data.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setNoScroll(false);


        // Ties the tab strip to the pager so tapping a tab switches pages.
        tabLayout.setViewPager(viewPager);

        // On each page switch, copies the new page's two dates into the drawer labels and shows
        // only that page's filter section. The page's filter fields stay as they were.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:---> " + position);
                index = position;
                // Hidden first, then shown again by whichever branch matches the page.
                navRightText2.setVisibility(View.GONE);
                if (index == 0) {
                    MobileRemovalstatisticsFragment page = (MobileRemovalstatisticsFragment) adapter.getPage(position);
                    tvSelectDate.setText(page.getTime1());
                    tvSelectDate2.setText(page.getTime2());

                    llChukuSelete.setVisibility(View.VISIBLE);
                    llRukuSelete.setVisibility(View.GONE);
                    navRightText2.setVisibility(View.VISIBLE);
                    adapter.getPage(position);
                }
                if (index == 1) {
                    MobileStockstatisticsFragment page = (MobileStockstatisticsFragment) adapter.getPage(position);
                    tvSelectDate.setText(page.getTime1());
                    tvSelectDate2.setText(page.getTime2());

                    llChukuSelete.setVisibility(View.GONE);
                    llRukuSelete.setVisibility(View.VISIBLE);
                    navRightText2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //-------------------------------------------以下为点击事件、适配器等处理---------------------------------------------

    /**
    * 方法：清除FlowLayout单选
    */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        // Walks children up to the adapter count and unchecks each TagView. This only changes how
        // the tags look; the reset handler clears the matching fields itself.
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tv = (TagView) tagFlowLayout.getChildAt(i);
                if (tv != null) {
                    tv.setChecked(false);
                }
            }
        }
    }


    /**
     * A single handler for the drawer toggle, the two date labels, reset and confirm.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_right_text2, R.id.tv_select_date, R.id.tv_select_date2, R.id.tv_reset_end, R.id.tv_confirm_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_right_text2:
                // The title-bar button toggles the right drawer (rlEnd).
                if (drawerLayout.isDrawerOpen(rlEnd)) {
                    drawerLayout.closeDrawer(rlEnd);
                } else {
                    drawerLayout.openDrawer(rlEnd);
                }
                break;
            case R.id.tv_select_date:
                // TimeUtils.showTime writes the picked date into tvSelectDate and then calls back.
                // The callback reads both labels again and reloads the current page: page 0 gets
                // type, productId and gYS, and page 1 gets productId1 and gYS1.
                TimeUtils.showTime(this, tvSelectDate, "", new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        Log.e("print", tvSelectDate.getText().toString() + "onshowTimeListen: " + tvSelectDate2.getText().toString());
                        String date = tvSelectDate.getText().toString();
                        String date2 = tvSelectDate2.getText().toString();
                        if (index == 0) {
                            Log.e("print", "出库" + type + "<--gYS-->" + gYS + "---productId::: " + productId);
                            MobileRemovalstatisticsFragment page = (MobileRemovalstatisticsFragment) adapter.getPage(index);
                            page.getTimeData1(date, date2, type, productId, gYS);
                        }
                        if (index == 1) {
                            Log.e("print", "出库" + type + "<--gYS-->" + gYS + "---productId::: " + productId);
                            MobileStockstatisticsFragment page = (MobileStockstatisticsFragment) adapter.getPage(index);
                            page.getTimeData1(date, date2, productId1, gYS1);
                        }

                    }
                });

                // Runs right after the picker is shown, not after a date is picked, so the drawer
                // closes while the picker is open.
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_select_date2:
                // Same flow as the first date, but the picker writes into tvSelectDate2.
                TimeUtils.showTime(this, tvSelectDate2, "", new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        Log.e("print", tvSelectDate.getText().toString() + "onshowTimeListen: " + tvSelectDate2.getText().toString());
                        String date = tvSelectDate.getText().toString();
                        String date2 = tvSelectDate2.getText().toString();
                        if (index == 0) {
                            Log.e("print", "出库" + type + "<--gYS-->" + gYS + "---productId::: " + productId);
                            MobileRemovalstatisticsFragment page = (MobileRemovalstatisticsFragment) adapter.getPage(index);
                            page.getTimeData1(date, date2, type, productId, gYS);
                        }
                        if (index == 1) {
                            Log.e("print", "出库" + type + "<--gYS-->" + gYS + "---productId::: " + productId);
                            MobileStockstatisticsFragment page = (MobileStockstatisticsFragment) adapter.getPage(index);
                            page.getTimeData1(date, date2, productId1, gYS1);
                        }
                    }
                });
                drawerLayout.closeDrawers();
                break;
            // Clears only the current page's filter fields and unchecks its tags. Nothing is
            // reloaded until the user confirms or picks a date.
            case R.id.tv_reset_end:
                if (index == 0) {
                    type = "";
                    gYS = "";
                    productId = "";


                    setUnSelect(flowlayoutType);
                    setUnSelect(flowlayoutGongyingshang);


                    // Each category row has its own tag layout (R.id.flowlayout_id), reached
                    // through getViewByPosition for rows 0 to size-1 and unchecked one by one.
                    List<ShopProductCategory> data = shopProductCategoryAdapter != null ? shopProductCategoryAdapter.getData() : new ArrayList<ShopProductCategory>();
                    for (int i = 0; i < data.size(); i++) {
                        TagFlowLayout flowLayout = (TagFlowLayout) shopProductCategoryAdapter.getViewByPosition(recyclerview, i, R.id.flowlayout_id);
                        setUnSelect(flowLayout);
                    }
                }
                if (index == 1) {
                    gYS1 = "";
                    productId1 = "";

                    setUnSelect(flowlayoutGongyingshang1);

                    List<ShopProductCategory> data = shopProductCategoryAdapter1 != null ? shopProductCategoryAdapter1.getData() : new ArrayList<ShopProductCategory>();
                    for (int i = 0; i < data.size(); i++) {
                        TagFlowLayout flowLayout = (TagFlowLayout) shopProductCategoryAdapter1.getViewByPosition(recyclerview1, i, R.id.flowlayout_id);
                        setUnSelect(flowLayout);
                    }
                }

                break;
            // Sends both date labels and the current page's filters to its fragment, then closes
            // the drawer.
            case R.id.tv_confirm_end:

                if (index == 0) {
                    Log.e("print", "出库" + type + "<--gYS-->" + gYS + "---productId::: " + productId);
                    MobileRemovalstatisticsFragment page = (MobileRemovalstatisticsFragment) adapter.getPage(index);
                    page.getTimeData1(tvSelectDate.getText().toString(), tvSelectDate2.getText().toString(), type, productId, gYS);
                }
                if (index == 1) {
                    Log.e("print", gYS1 + "<--入库-->" + productId1);
                    MobileStockstatisticsFragment page = (MobileStockstatisticsFragment) adapter.getPage(index);
                    page.getTimeData1(tvSelectDate.getText().toString(), tvSelectDate2.getText().toString(), productId1, gYS1);
                }
                drawerLayout.closeDrawers();
                break;
        }
    }

    @Override
    public void showShopProductCategory(ArrayList<ShopProductCategory> productCategory) {

        // The same category list feeds both drawers. Taps here set productId (outbound), and taps
        // in the second adapter set productId1 (inbound). Only the last tapped id is kept.
        shopProductCategoryAdapter = new ShopProductCategoryAdapter(productCategory, recyclerview);
        recyclerview.setAdapter(shopProductCategoryAdapter);

        shopProductCategoryAdapter.setTagItemClick(new ShopProductCategoryAdapter.TagItemClick() {

            @Override
            public void onTagItemClick(String shopProductId) {
                Log.e("print", "选择的商品id为：：：" + shopProductId);
                productId = shopProductId;
            }
        });

        shopProductCategoryAdapter1 = new ShopProductCategoryAdapter(productCategory, recyclerview1);
        recyclerview1.setAdapter(shopProductCategoryAdapter1);

        shopProductCategoryAdapter1.setTagItemClick(new ShopProductCategoryAdapter.TagItemClick() {

            @Override
            public void onTagItemClick(String shopProductId) {
                Log.e("print", "选择的商品id为：：：" + shopProductId);
                productId1 = shopProductId;
            }
        });

    }

    /**
     * Category results for services are not used by this screen.
     */
    @Override
    public void showShopServiceCategory(ArrayList<ShopServiceCategory> productCategory) {

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> supplierArrayList) {

        stringGys = new ArrayList<>();
        stringGys1 = new ArrayList<>();
        suppliers = supplierArrayList;
        for (int i = 0; i < supplierArrayList.size(); i++) {
            stringGys.add(supplierArrayList.get(i).companyname);
        }
        configGys(flowlayoutGongyingshang, stringGys);

        // Fills stringGys1 for the inbound drawer, one name per supplier, in the same order as
        // suppliers.
        for (int i = 0; i < supplierArrayList.size(); i++) {
            stringGys1.add(supplierArrayList.get(i).companyname);
        }
        configGys1(flowlayoutGongyingshang1, stringGys1);
    }


    /**
     * Single-select supplier tags for the outbound drawer. A selection stores the id of suppliers
     * at that position in gYS, and clearing the selection sets it back to "". For example, with
     * suppliers [A (id "7"), B (id "9")], selecting the second tag sets gYS to "9".
     */
    void configGys(TagFlowLayout flowlayout, final ArrayList<String> tags) {

        // A null list leaves the layout without an adapter or listener.
        if (tags == null) return;

        flowlayout.setMaxSelectCount(1);

        final LayoutInflater mInflater = LayoutInflater.from(this);
        flowlayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_item10,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] positions = selectPosSet.toArray();
                if (positions.length > 0) {

                    // Max select count is 1, so the set holds at most one position.
                    int pos = (int) positions[0];
                    Log.e("print", "供应商为:===> " + suppliers.get(pos).companyname);
                    gYS = suppliers.get(pos).id;
                } else {
                    gYS = "";
                }
                Log.e("print", "供应商为： " + gYS);
            }
        });
    }


    /**
     * Same as configGys for the inbound drawer, but the selected supplier id goes to gYS1.
     */
    void configGys1(TagFlowLayout flowlayout, final ArrayList<String> tags) {

        if (tags == null) return;

        flowlayout.setMaxSelectCount(1);

        final LayoutInflater mInflater = LayoutInflater.from(this);
        flowlayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_item10,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] positions = selectPosSet.toArray();
                if (positions.length > 0) {

                    int pos = (int) positions[0];
                    Log.e("print", "供应商为1:===> " + suppliers.get(pos).companyname);
                    gYS1 = suppliers.get(pos).id;
                } else {
                    gYS1 = "";
                }
                Log.e("print", "供应商为1： " + gYS1);
            }
        });
    }


    /**
     * Single-select type tags for the outbound drawer. The selected position is looked up in
     * arrayListTypeId; for example, position 0 sets type to "调拨". Clearing the selection sets type
     * back to "".
     */
    void configtype(TagFlowLayout flowlayout, final ArrayList<String> tags) {

        if (tags == null) return;

        flowlayout.setMaxSelectCount(1);

        final LayoutInflater mInflater = LayoutInflater.from(this);
        flowlayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_item10,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] positions = selectPosSet.toArray();
                if (positions.length > 0) {

                    int pos = (int) positions[0];
                    Log.e("print", "类型:===> " + arrayListTypeId.get(pos));
                    type = arrayListTypeId.get(pos);
                } else {
                    type = "";
                }
                Log.e("print", "类型： " + type);
            }
        });
    }
}
