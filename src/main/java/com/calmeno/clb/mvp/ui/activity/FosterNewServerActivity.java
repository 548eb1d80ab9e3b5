/*
 * Lets the user add goods and services to a foster record, whose id arrives as the "id" extra of
 * the launching Intent. Two pager tabs hold a commodity fragment and a service fragment. The
 * search box and a right-hand category drawer write shared filter fields (typeid, bcatid, scatid,
 * typeid2), and gotoSearch hands those fields to whichever fragment is on screen. The settle
 * button sends up to two add requests through the presenter, and showFosterNewServer counts the
 * successful replies to decide when to finish. A GIF loading dialog is built once, reused, and
 * closed by hideLoading or by a 20-second timeout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.calmeno.clb.di.component.DaggerFosterNewServerComponent;
import com.calmeno.clb.di.module.FosterNewServerModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterNewServerContract;
import com.calmeno.clb.mvp.model.entity.FosterNewCommodity;
import com.calmeno.clb.mvp.model.entity.FosterNewService;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;
import com.calmeno.clb.mvp.presenter.FosterNewServerPresenter;
import com.calmeno.clb.mvp.ui.fragment.FosterNewCommodityFragment;
import com.calmeno.clb.mvp.ui.fragment.FosterNewServiceFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * ================================================
 * Description:寄养 新增消费
 * ================================================
 */
public class FosterNewServerActivity extends BaseActivity<FosterNewServerPresenter> implements FosterNewServerContract.View, View.OnClickListener {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.new_cashier_number)
    TextView newCashierNumber;
    @BindView(R.id.new_cashier_js)
    TextView newCashierJs;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    protected TextView navRightText2;

    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Tab titles for the two pages, in the same order as the fragments added in initSmartTab, so
     * page 0 is goods and page 1 is services.
     */
    private static final String[] sTitle = {"商品", "服务"};
    private FragmentPagerItemAdapter adapter;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    protected SmartTabLayout tabLayout;
    @BindView(R.id.flowlayout_id)
    TagFlowLayout flowlayoutId;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.flowlayout_id1)
    TagFlowLayout flowlayoutId1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.flowlayout_id2)
    TagFlowLayout flowlayoutId2;

    private Dialog loadingDialog;
    /**
     * Position of the page now on screen, kept current by onPageSelected; gotoSearch and
     * getDrawerData use it to pick which fragment to work on.
     */
    private int index = 0;
    /**
     * Set from the adapter when the settle button is pressed or the drawer is opened on that page;
     * showFosterNewServer reads it later, so it must be set before a reply arrives.
     */
    FosterNewCommodityFragment fosterNewCommodityFragment;
    FosterNewServiceFragment fosterNewServiceFragment;
    String fosterId = "";
    private String searchKey = "";
    /**
     * Tells which goods-category level the search uses: "bcatid" for a top category, "scatid" for
     * a sub-category, or empty for none.
     */
    private String typeid = "";
    private String bcatid = "";
    private String scatid = "";
    /**
     * Service category id chosen in the service drawer, or empty; only the service page's search
     * reads it.
     */
    private String typeid2 = "";
    private Handler mHandler = new Handler();
    /**
     * Timeout task posted by showLoading so the dialog cannot stay up forever when hideLoading is
     * never called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Counts successful add replies since the last settle; showFosterNewServer resets it to 0 when
     * it finishes the activity.
     */
    int i = 0;

    /**
     * Builds the footer summary from both pages: the item count and the total sale and member
     * prices. Each price is read with Float.parseFloat, so a price that is not a number throws
     * NumberFormatException. Example: one good priced 10.5/9 and one service priced 20/18 gives
     * "共2件,销售价30.50元,会员价 27.00元".
     */
    public void setDataNumber() {
        FosterNewCommodityFragment fosterNewCommodityFragment = (FosterNewCommodityFragment) adapter.getPage(0);
        FosterNewServiceFragment fosterNewServiceFragment = (FosterNewServiceFragment) adapter.getPage(1);
        // The count comes from each fragment's getDataSize, while the prices below are summed from
        // the getData lists.
        int totalNumber = fosterNewCommodityFragment.getDataSize() + fosterNewServiceFragment.getDataSize();
        ArrayList<FosterNewCommodity> data = fosterNewCommodityFragment.getData();
        float totalPrice = 0;
        float totalPrice2 = 0;
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                FosterNewCommodity fosterNewCommodity = data.get(i);
                totalPrice += Float.parseFloat(fosterNewCommodity.getSell_price());
                totalPrice2 += Float.parseFloat(fosterNewCommodity.getMember_price());
                fosterNewCommodity.getMember_price();
            }
        }
        ArrayList<FosterNewService> data2 = fosterNewServiceFragment.getData();
        float totalPrice3 = 0;
        float totalPrice4 = 0;
        if (data2.size() > 0) {
            for (int i = 0; i < data2.size(); i++) {
                FosterNewService fosterNewService = data2.get(i);
                totalPrice3 += Float.parseFloat(fosterNewService.getSell_price());
                totalPrice4 += Float.parseFloat(fosterNewService.getMember_price());
            }
        }
        // Goods and service totals are added together, so the footer shows a single combined
        // figure for each price kind.
        totalPrice = totalPrice + totalPrice3;
        totalPrice2 = totalPrice2 + totalPrice4;
        // %.2f rounds each total to two decimals for display.
        newCashierNumber.setText("共" + totalNumber + "件," + "销售价" + String.format("%.2f", totalPrice) + "元,会员价 " + String.format("%.2f", totalPrice2) + "元");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFosterNewServerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fosterNewServerModule(new FosterNewServerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_foster_new_server;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // getExtras() is dereferenced directly, so the activity must be started with an Intent
        // that carries extras.
        fosterId = getIntent().getExtras().getString("id");
        navBack.setOnClickListener(v -> killMyself());
        navTitle.setText("新增消费");
        searchBtn.setOnClickListener(v -> {
            if (searchEtInput.getText() == null && TextUtils.isEmpty(searchEtInput.getText().toString())) {

            } else {
                gotoSearch();
            }
        });
        // The drawer stays locked closed, so an edge swipe cannot open it; it opens only through
        // openRightLayout.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocked while open so the user can swipe it shut; onDrawerClosed locks it
                // again.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer view takes its own touches instead of letting them reach the
                // page under it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        navRightText2.setOnClickListener(this);
        navRightText1.setVisibility(View.GONE);

        // Settle button: it reads both fragments' selected ids and sends zero, one or two
        // requests. The goods request uses act "addConsume" with "productid", and the service
        // request uses act "addServer" with "serviceid". Both carry the user token and fosterId.
        newCashierJs.setOnClickListener(v -> {
            fosterNewCommodityFragment = (FosterNewCommodityFragment) adapter.getPage(0);
            fosterNewServiceFragment = (FosterNewServiceFragment) adapter.getPage(1);
            HashMap<String, String> addServerMap = new HashMap<String, String>();
            HashMap<String, String> addCommodityMap = new HashMap<String, String>();
            // A page with no selected ids sends no request; showFosterNewServer depends on this to
            // know how many replies to wait for.
            if (!TextUtils.isEmpty(fosterNewCommodityFragment.getIds())) {
                Log.e("print", "initData: 添加商品");
                addCommodityMap.put("token", UserManage.getInstance().getUser().token);
                addCommodityMap.put("act", "addConsume");
                addCommodityMap.put("fosterid", fosterId);
                addCommodityMap.put("productid", fosterNewCommodityFragment.getIds());
                mPresenter.addFosterNewServer(addCommodityMap);
            }

            if (!TextUtils.isEmpty(fosterNewServiceFragment.getIds())) {
                Log.e("print", "initData: 添加服务");
                addServerMap.put("token", UserManage.getInstance().getUser().token);
                addServerMap.put("act", "addServer");
                addServerMap.put("fosterid", fosterId);
                addServerMap.put("serviceid", fosterNewServiceFragment.getIds());
                mPresenter.addFosterNewServer(addServerMap);
            }
        });
        initSmartTab();
    }

    private void initSmartTab() {
        // Pages are created from the fragment classes, so the adapter owns the instances and
        // getPage(position) is how the rest of the activity reaches them.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], FosterNewCommodityFragment.class)
                        .add(sTitle[1], FosterNewServiceFragment.class)
                        .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 is above the page count of 2, so once both pages are built they stay alive;
        // this lets setDataNumber and the settle button read both pages through getPage.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setNoScroll(false);
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Keeps index in step with the visible tab before any search or drawer action uses
                // it.
                index = arg0;
                getFragmentPager(arg0);
            }
        });
    }

    private void getFragmentPager(int i) {
    }


    @Override
    public void showLoading() {
        try {
            // The dialog and its GIF are built only on the first call and reused afterwards; any
            // exception, such as the resource failing to decode, is caught and printed below.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                int dimension = AppUtils.dip2px(this, 60);
                ImageView image = new ImageView(this);

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(dimension, dimension);
                image.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(image, params);
                // The user can dismiss the dialog by tapping outside or pressing back, without a
                // hideLoading call.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another 20000 ms timeout; removeCallbacks in hideLoading and
            // onDestroy drops all pending posts of this runnable at once.
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void hideLoading() {
        try {
            // Runs even when the dialog was already closed, so no pending timeout stays queued.
            mHandler.removeCallbacks(runnableLoading);
            // The null check covers hideLoading being called before any showLoading.
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before UiUtils starts the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called once for each add reply; only a true value counts. With both pages selected, two
     * requests go out: the first success makes i 1 and both id strings are non-empty, so nothing
     * happens; the second makes i 2 and the activity finishes. With only one page selected, the
     * first success makes i 1, one id string is empty, and it finishes at once.
     */
    @Override
    public void showFosterNewServer(Boolean b) {
        if (b) {
            i++;
            Log.e("print", "showFosterNewServer:---->   " + i);
            // This check runs before the i == 1 check, so after the reset to 0 the second branch
            // cannot also fire on the same call.
            if (i == 2) {
                finish();
                i = 0;
            }
            if (i == 1) {
                // Reads the fragments' ids again at reply time, using the fragment fields set by
                // the settle button.
                if (TextUtils.isEmpty(fosterNewCommodityFragment.getIds()) || TextUtils.isEmpty(fosterNewServiceFragment.getIds())) {
                    finish();
                    i = 0;
                }
            }
        }
    }

    /**
     * Sets up the service category tags. Only one tag can be picked, and the position of the
     * picked tag indexes arrayListz, so list must be built from arrayListz in the same order.
     */
    void configFlowtLayout(TagFlowLayout flowlayout, String[] list, ArrayList<ShopServiceCategory> arrayListz) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(FosterNewServerActivity.this)
                        .inflate(R.layout.flowlayout_item,
                                flowlayout, false);

                tv.setText(s);

                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] arrT = selectPosSet.toArray();
                // With max select count 1 the set holds at most one position, so arrT[0] is the
                // only pick.
                if (arrT.length > 0) {
                    int p = (int) arrT[0];
                    Log.e("print", "onSelected: " + p);
                    typeid2 = arrayListz.get(p).getId();
                } else {
                    // Clearing the service pick also clears the goods filters.
                    typeid2 = "";
                    typeid = "";
                    scatid = "";
                    bcatid = "";
                }
            }
        });

    }

    /**
     * Restores the service tag selection from the fragment's typeid2. Ids are compared as
     * integers, so "07" matches "7", and an id that is not numeric throws NumberFormatException.
     */
    private void setSelect(TagFlowLayout flowLayout, String ids, ArrayList<ShopServiceCategory> arrayLists, FosterNewServiceFragment fragment) {
        if (arrayLists == null) {
            return;
        }
        String ids1 = fragment.getTypeid2();
        if (!TextUtils.isEmpty(ids1)) {
            for (int i = 0; i < arrayLists.size(); i++) {
                if (Integer.parseInt(ids1) == Integer.parseInt(arrayLists.get(i).getId())) {
                    Log.e("print", "setSelect:----------- ");
                    flowLayout.getAdapter().setSelectedList(i);
                }
            }
        }
    }

    private void gotoSearch() {
        // An empty or missing box gives an empty searchKey, which the fragment receives as "no
        // keyword".
        if (searchEtInput.getText() == null && TextUtils.isEmpty(searchEtInput.getText().toString())) {
            searchKey = "";
        } else {
            searchKey = searchEtInput.getText().toString();
        }
        // Only the fragment on screen is searched; goods use the three goods-category fields and
        // services use typeid2.
        Fragment f = adapter.getPage(index);
        if (f instanceof FosterNewCommodityFragment) {
            Log.e("print", "gotoSearch:scatid --》" + scatid + "   typeid--》 " + typeid + "    bcatid==》" + bcatid);
            ((FosterNewCommodityFragment) f).getData(scatid, typeid, bcatid, searchKey, 1, 10);

        }
        if (f instanceof FosterNewServiceFragment) {
            ((FosterNewServiceFragment) f).getData(typeid2, searchKey, 1, 10);
        }
        //重新改回禁用
        drawerLayout.closeDrawer(drawerContent);

    }

    /**
     * Toggles the filter drawer; the category tags are rebuilt only when it opens, so they follow
     * the page that is on screen at that moment.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        } else {
            drawerLayout.openDrawer(drawerContent);
            getDrawerData();
        }


    }

    /**
     * Builds the drawer for the visible page. The goods page uses the two-level layouts, llCenter,
     * flowlayoutId1 and flowlayoutId2. The service page uses the single layout, llTop and
     * flowlayoutId. Either branch returns early, without wiring the buttons, if its fragment has
     * no category list yet.
     */
    private void getDrawerData() {
        Fragment f = adapter.getPage(index);
        if (f instanceof FosterNewCommodityFragment) {
            fosterNewCommodityFragment = (FosterNewCommodityFragment) f;
            ArrayList<ShopProductCategory> arrayLists = fosterNewCommodityFragment.getArrayList();
            if (arrayLists == null) {
                return;
            }
            tvTitle1.setText("分类查询");
            String[] name = new String[arrayLists.size()];
            for (int i = 0; i < arrayLists.size(); i++) {
                ShopProductCategory shopProductCategory = arrayLists.get(i);
                name[i] = shopProductCategory.getCatname();
            }
            configFlowtLayout1(flowlayoutId1, name, arrayLists);
            // The filter fields are reloaded from the fragment, so the drawer shows the filter
            // that fragment last searched with, not an unapplied pick from an earlier drawer.
            bcatid = fosterNewCommodityFragment.getBcatid();
            scatid = fosterNewCommodityFragment.getScatid();
            typeid = fosterNewCommodityFragment.getTypeid();
            Log.e("print", "：：：：:scatid --》" + scatid + "   typeid--》 " + typeid + "    bcatid==》" + bcatid);
            // With a top-category filter, the matching top tag is preselected by numeric id.
            if (typeid.equals("bcatid") && !TextUtils.isEmpty(bcatid)) {
                for (int x = 0; x < arrayLists.size(); x++) {
                    if (Integer.parseInt(arrayLists.get(x).getId()) == Integer.parseInt(bcatid)) {
                        flowlayoutId1.getAdapter().setSelectedList(x);
                    }
                }
            }
            // With a sub-category filter, the parent tag is selected, its child tags are built,
            // and the child whose id equals scatid is selected. Example: bcatid "12" and scatid
            // "34" select top id 12 and then child id 34.
            if (typeid.equals("scatid") && !TextUtils.isEmpty(scatid) && !TextUtils.isEmpty(bcatid)) {
                for (int x = 0; x < arrayLists.size(); x++) {
                    if (Integer.parseInt(arrayLists.get(x).getId()) == Integer.parseInt(bcatid)) {
                        flowlayoutId1.getAdapter().setSelectedList(x);

                        List<ShopProductCategory.ChildBean> essarray = arrayLists.get(x).getChild();
                        String[] nameChild = new String[essarray.size()];
                        for (int i2 = 0; i2 < essarray.size(); i2++) {
                            ShopProductCategory.ChildBean shopProductCategory = essarray.get(i2);
                            nameChild[i2] = shopProductCategory.getCatname();
                        }
                        configFlowtLayout3(flowlayoutId2, nameChild, essarray);
                        for (int v = 0; v < essarray.size(); v++) {
                            if (Integer.parseInt(essarray.get(v).getId()) == Integer.parseInt(scatid)) {
                                flowlayoutId2.getAdapter().setSelectedList(v);
                            }
                        }
                    }
                }
            }

            llCenter.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.GONE);
        }
        if (f instanceof FosterNewServiceFragment) {
            fosterNewServiceFragment = (FosterNewServiceFragment) f;
            ArrayList<ShopServiceCategory> arrayLists = fosterNewServiceFragment.getArrayList();
            if (arrayLists == null) {
                return;
            }
            String[] name = new String[arrayLists.size()];
            for (int i = 0; i < arrayLists.size(); i++) {
                ShopServiceCategory shopServiceCategory = arrayLists.get(i);
                name[i] = shopServiceCategory.getCatname();
            }
            configFlowtLayout(flowlayoutId, name, arrayLists);
            setSelect(flowlayoutId, typeid2, arrayLists, fosterNewServiceFragment);
            llTop.setVisibility(View.VISIBLE);
            llCenter.setVisibility(View.GONE);
        }

        // These listeners are set again each time the drawer opens, and they capture the fragment
        // f from that opening, so reset acts on the page whose drawer was built.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (f instanceof FosterNewCommodityFragment) {
                    setUnSelect(flowlayoutId1);
                    setUnSelect(flowlayoutId2);
                    flowlayoutId2.setVisibility(View.GONE);
                    tvTitle2.setVisibility(View.GONE);

                }
                if (f instanceof FosterNewServiceFragment) {
                    setUnSelect(flowlayoutId);
                }
            }
        });
        // Confirm runs the same search as the search button, using the filters picked in the
        // drawer; gotoSearch also closes the drawer.
        tvConfirm.setOnClickListener(v -> {
            gotoSearch();
        });


    }

    /**
     * Unchecks each tag view directly. The children of the layout are cast to TagView one per
     * adapter item, so the layout must already be filled by its adapter. All four filter fields
     * are cleared whichever layout is passed in, so resetting goods tags also drops the service
     * pick.
     */
    private void setUnSelect(TagFlowLayout flowLayout) {
        TagAdapter mTagAdapter = flowLayout.getAdapter();
        if (mTagAdapter != null) {
            for (int i = 0; i < mTagAdapter.getCount(); i++) {
                TagView tagView = (TagView) flowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
        typeid2 = "";
        scatid = "";
        bcatid = "";
        typeid = "";
    }

    /**
     * Sets up the top goods categories. Picking one shows the sub-category title and tags,
     * rebuilds those tags from the category's children if it has any, and sets typeid "bcatid"
     * with that category's id. Example: picking id 12 gives typeid "bcatid" and bcatid "12".
     * Removing the pick hides the sub-level and clears the goods filters, but leaves typeid2 as it
     * is.
     */
    void configFlowtLayout1(TagFlowLayout flowlayout, String[] list, ArrayList<ShopProductCategory> arrayLists) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(FosterNewServerActivity.this)
                        .inflate(R.layout.flowlayout_item,
                                flowlayout, false);

                tv.setText(s);

                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] arrT = selectPosSet.toArray();
                if (arrT.length > 0) {
                    int p = (int) arrT[0];
                    tvTitle2.setVisibility(View.VISIBLE);
                    tvTitle2.setText(arrayLists.get(p).getCatname() + "小类别");
                    flowlayoutId2.setVisibility(View.VISIBLE);
                    Log.e("print", "onSelected: " + p);
                    // A category without a child list skips the rebuild, and the sub-category
                    // layout keeps whatever adapter it had before.
                    if (arrayLists.get(p).getChild() != null) {
                        List<ShopProductCategory.ChildBean> essarray = arrayLists.get(p).getChild();
                        String[] name = new String[essarray.size()];
                        for (int i = 0; i < essarray.size(); i++) {
                            ShopProductCategory.ChildBean shopProductCategory = essarray.get(i);
                            name[i] = shopProductCategory.getCatname();
                        }
                        configFlowtLayout3(flowlayoutId2, name, essarray);
                    }

                    bcatid = arrayLists.get(p).getId();
                    typeid = "bcatid";
                    Log.e("print", "bcatid:--》 " + bcatid);
                } else {
                    tvTitle2.setVisibility(View.GONE);
                    flowlayoutId2.setVisibility(View.GONE);
                    typeid = "";
                    bcatid = "";
                    scatid = "";
                }
            }
        });

    }

    /**
     * Sets up the sub-categories of the chosen top category. Picking a child switches typeid to
     * "scatid" and stores that child's id. Removing the pick goes back to "bcatid" and keeps
     * bcatid, so the search falls back to the whole top category.
     */
    void configFlowtLayout3(TagFlowLayout flowlayout, String[] list, List<ShopProductCategory.ChildBean> childBeans) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(FosterNewServerActivity.this)
                        .inflate(R.layout.flowlayout_item,
                                flowlayout, false);

                tv.setText(s);

                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] arrT = selectPosSet.toArray();
                if (arrT.length > 0) {
                    int p = (int) arrT[0];
                    Log.e("print", "onSelected: " + p);
                    typeid = "scatid";
                    scatid = childBeans.get(p).getId();
                } else {
                    typeid = "bcatid";
                    scatid = "";
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field of this activity to the views in its window.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The nav bar ids come from com.calmeno.tatavet.R while the rest use com.calmeno.clb.R, so both R
        // classes must define these ids.
        if (id == com.calmeno.tatavet.R.id.nav_right_text2) {
            // The right nav text is the only control that opens or closes the drawer.
            openRightLayout();
        } else if (id == R.id.tv_reset) {
            setUnSelect(flowlayoutId);
            setUnSelect(flowlayoutId1);
            setUnSelect(flowlayoutId2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending timeout so closeDialog cannot run after the activity is destroyed; the
        // dialog is then dismissed and released so it does not outlive its window.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Run by the 20-second timeout; it dismisses the dialog only if it is still showing.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Removing the runnable here also drops any other timeouts queued by repeated
                // showLoading calls.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
