/*
 * Hosts four paged lists (products, services, live animals, fosterage) in a tab strip over a
 * pager, and routes the presenter's view callbacks to the fragment that owns each one. The
 * fragments call back into this activity to request lists and deletes, and each list request reads
 * the shared search box text at the moment of the call. The presenter answers through the View
 * interface; an action tag string picks which fragment gets loading and load-more signals.
 * Supplier, product-type and service-type lists are fetched once in initData, cached in fields and
 * handed to the add screens as extras. Add screens are started with request code 1, and a
 * RESULT_OK return refreshes the page now showing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.NewProductSelectModel;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.ui.fragment.HuoTiFragment2;
import com.calmeno.clb.mvp.ui.fragment.ProductFragment2;
import com.calmeno.clb.mvp.ui.fragment.ServiceFragment2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新添加商品，服务，活体，寄养
 */
public class NewProductActivity extends BaseActivity<NewProductSelectPresenter> implements NewProductSelectContract.View {

    /**
     * Tag strings given to each fragment's newInstance; the same strings are the action keys
     * matched in the loading and load-more callbacks, and getTitle maps them to sTitle.
     */
    public static final String PRODUCT = "product";
    public static final String SERVICE = "service";
    public static final String HUO_TI = "huo_ti";
    public static final String JI_YANG = "ji_yang";


    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout mTabLayout;

    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Kept as fields so presenter callbacks and toolbar clicks can reach each page directly; their
     * order in fragments must match sTitle and the page indexes 0 to 3 used in every switch below.
     */
    private ProductFragment2 productFragment;
    private ServiceFragment2 serviceFragment;
    private HuoTiFragment2 huoTiFragment;
    private FosterFragment jiYangFragment;


    /**
     * Tab titles in page order, matched by index to the fragments list, the adapter's page titles
     * and getTitle's cases.
     */
    public static final String[] sTitle = new String[]{"商品", "服务", "活体", "寄养"};
    private List<Fragment> fragments;
    /**
     * Equal to the literal request code 1 passed to startActivityForResult and checked in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;
    @BindView(R.id.search_et_input)
    ClearEditText cetKey;

    /**
     * Lookup lists cached from presenter callbacks; null until the matching request returns, and
     * put into an add screen's extras only when non-empty.
     */
    private ArrayList<ProductType> productType;
    private ArrayList<ServiceType> serviceTypes;
    private ArrayList<Supplier> suppliers;
    /**
     * User from the "user" extra, or null; when present, its phone is the fallback search key for
     * the live-animal and fosterage lists.
     */
    private UserInfo mUser;
    private Tree mTree;

    /**
     * Lets the fragments read the shared search box.
     */
    public ClearEditText getCetKey() {
        return cetKey;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the presenter from the application's component rather than the appComponent
        // argument, wiring a model over the repository manager with a new Gson, this activity as
        // the view, and the error handler, image loader and app manager.
        mPresenter = new NewProductSelectPresenter(new NewProductSelectModel(BaseApplication.GetAppContext().getAppComponent().
                repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext()
                .getAppComponent().
                        rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext()
                        .getAppComponent().
                        imageLoader(),
                BaseApplication.GetAppContext()
                        .getAppComponent().
                        appManager());
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_product;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mTree = UserManage.getInstance().getAuthList();

        mTitle.setText("商品服务");
        setTitle("商品服务");

        mRight1.setText("筛选");
        mRight1.setVisibility(View.VISIBLE);
        mRight2.setText("添加");
        mRight2.setVisibility(View.VISIBLE);
        mUser = (UserInfo) getIntent().getSerializableExtra("user");

        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();

        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.setupWithViewPager(mViewPager);

        productFragment = ProductFragment2.newInstance(PRODUCT);
        serviceFragment = ServiceFragment2.newInstance(SERVICE);
        huoTiFragment = HuoTiFragment2.newInstance(HUO_TI);
        jiYangFragment = FosterFragment.newInstance(JI_YANG);

        navto = getIntent().getStringExtra("navto");
        fragments = new ArrayList<>();
        fragments.add(productFragment);
        fragments.add(serviceFragment);
        fragments.add(huoTiFragment);
        fragments.add(jiYangFragment);

        // Once the pager has this adapter, the TabLayout linked by setupWithViewPager builds its
        // tabs from the adapter's page titles, one per fragment.
        AdapterViewPager vp = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(vp);

        mViewPager.setNoScroll(true);

        // The page listener is not attached yet, so the filter button is set by hand here.
        // Example: navto "2" opens the third page and hides the filter button. A missing or empty
        // extra keeps page 0, and a non-numeric value makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(navto)) {
            int to = Integer.parseInt(navto);
            mViewPager.setCurrentItem(to);
            mRight1.setVisibility(2 == to ? View.GONE : View.VISIBLE);
        }


        // From now on, selecting page 2 hides the filter button and selecting any other page shows
        // it.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (2 == position) {
                    mRight1.setVisibility(View.GONE);
                } else {
                    mRight1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Applied after navto and without animation, so when both extras are given this one
        // decides the page; the listener is attached by now, so onPageSelected updates the filter
        // button.
        String indext = getIntent().getStringExtra("position");
        if (!TextUtils.isEmpty(indext)) {
            mViewPager.setCurrentItem(Integer.valueOf(indext), false);
        }

        // Each lookup list is requested only if it is not cached yet; on first creation all three
        // fields are null, so all three requests go out with the current user's token.
        if (suppliers == null || suppliers.size() == 0)
            mPresenter.getSupplierList(UserManage.getInstance().getUser().getToken(), "", 1, 50);
        if (productType == null || productType.size() == 0)
            mPresenter.getProductTree(UserManage.getInstance().getUser().getToken(), 0);

        if (serviceTypes == null || serviceTypes.size() == 0)
            mPresenter.getServiceTypeList(UserManage.getInstance().getUser().getToken());

    }

    /**
     * Maps a tag constant to its tab title; an unknown tag gives an empty string, and a null type
     * throws NullPointerException because a switch on a String calls hashCode.
     */
    public static String getTitle(String type) {
        String title = "";
        switch (type) {
            case PRODUCT:
                title = sTitle[0];
                break;
            case SERVICE:
                title = sTitle[1];
                break;
            case HUO_TI:
                title = sTitle[2];
                break;
            case JI_YANG:
                title = sTitle[3];
                break;
            default:
        }
        return title;
    }


    @Override
    public void showMessage(String message) {
        // checkNotNull rejects a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Product list request: the keyword is the search box text at call time and may be empty, and
     * nothing is sent while the presenter is null.
     */
    public void getData(boolean refresh, String category_id, String supplier_id, String brand_id, String label_id, String order, int page) {
        String keyword = cetKey.getText().toString();
        if (mPresenter != null)
            mPresenter.getProductList(refresh, category_id, UserManage.getInstance().getUser().getToken(), supplier_id, brand_id, label_id, keyword, order, page);
    }

    /**
     * Service list request with the current search text and the user's token.
     */
    public void getServiceList(boolean refresh, String category_id, String label_id, int page) {
        String keyword = cetKey.getText().toString();
        mPresenter.getServiceList(refresh, category_id, UserManage.getInstance().getUser().getToken(), label_id, keyword, page);
    }

    /**
     * When the search box is empty and a user was passed in, the phone replaces it. Example: an
     * empty box and a user with phone P sends P as the search key.
     */
    public void getHuoTiList(boolean refresh, String category_id, String label_id, int page) {
        String search_key = cetKey.getText().toString();
        if (mUser != null && TextUtils.isEmpty(search_key))
            search_key = mUser.phone;

        mPresenter.getHuoTiList(refresh, category_id, label_id, search_key, page);
    }

    /**
     * Same phone fallback as getHuoTiList; the key goes after order and is followed by an empty
     * string argument.
     */
    public void getJiYangList(boolean refresh, String category_id, String supplier_id, String brand_id, String label_id, String order, int page) {
        String key = cetKey.getText().toString();
        if (mUser != null && TextUtils.isEmpty(key))
            key = mUser.phone;
        mPresenter.getJiYangList(refresh, category_id, supplier_id, brand_id, label_id, order, key, "", page);
    }


    @Override
    public void AddSelectProductResult(ConsumePackage consumePackage) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    productFragment.onRefresh();
                    break;
                case 1:
                    serviceFragment.onRefresh();
                    break;
                case 2:
                    huoTiFragment.onRefresh();
                    break;
                case 3:
                    jiYangFragment.onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set from the "navto" extra in initData.
     */
    String navto = "";

    /**
     * One handler for back, filter, add and search; filter, add and search each dispatch on the
     * current page index from 0 to 3.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right_text1, com.calmeno.tatavet.R.id.nav_right_text2, R.id.search_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text1:
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        productFragment.clickSearch();
                        break;
                    case 1:
                        serviceFragment.clickSearch();
                        break;
                    case 2:
                        huoTiFragment.clickSearch();
                        break;
                    case 3:
                        jiYangFragment.clickSearch();
                        break;
                    default:
                }
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        // The product add screen opens only when Permission.checkAccess passes for
                        // its code. Suppliers go under "gys" and product types under
                        // "productTypes", each only when its list is non-empty, so while a fetch
                        // is pending the add screen gets no such key.
                        if (Permission.checkAccess(NewProductActivity.this, UserManage.getInstance().getAuthList(), "156")) {
                            Intent intent = new Intent(this, ProductAddEditActivity.class);
                            Bundle bundle = new Bundle();
                            if (suppliers != null && suppliers.size() > 0)
                                bundle.putSerializable("gys", suppliers);
                            if (productType != null && productType.size() > 0)
                                bundle.putSerializable("productTypes", productType);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 1);
                        }
                        break;
                    case 1:
                        // Service types go under "serviceTypes" after the filtering in
                        // ServiceTypeResult, with the same non-empty rule.
                        if (Permission.checkAccess(NewProductActivity.this, UserManage.getInstance().getAuthList(), "159")) {
                            Intent intent = new Intent(this, ServiceActivity.class);
                            Bundle bundle = new Bundle();
                            if (serviceTypes != null && serviceTypes.size() > 0)
                                bundle.putSerializable("serviceTypes", serviceTypes);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 1);
                        }
                        break;
                    case 2:
                        if (Permission.checkAccess(NewProductActivity.this, UserManage.getInstance().getAuthList(), "162"))
                            startActivityForResult(new Intent(this, AddEditHuoTiActivity.class), 1);
                        break;
                    case 3:
                        if (Permission.checkAccess(NewProductActivity.this, UserManage.getInstance().getAuthList(), "123"))
                            startActivityForResult(new Intent(this, AddEditFosterActivity.class), 1);
                        break;
                    default:
                }
                break;
            // Search reloads the current page: pages 0 to 2 through onRefresh, page 3 through its
            // searchGo.
            case R.id.search_btn:
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        productFragment.onRefresh();
                        break;
                    case 1:
                        serviceFragment.onRefresh();
                        break;
                    case 2:
                        huoTiFragment.onRefresh();
                        break;
                    case 3:
                        jiYangFragment.searchGo();
                        break;
                    default:
                }
                break;

            default:
        }
    }

    @Override
    public void showLoading(String action) {
        // Picks the fragment whose tag equals action; TextUtils.equals takes null, so a null or
        // unknown action matches no branch and nothing happens. The page 3 fragment's methods take
        // no argument.
        if (TextUtils.equals(action, PRODUCT)) productFragment.showLoading(action);
        else if (TextUtils.equals(action, SERVICE))
            serviceFragment.showLoading(action);
        else if (TextUtils.equals(action, HUO_TI))
            huoTiFragment.showLoading(action);
        else if (TextUtils.equals(action, JI_YANG))
            jiYangFragment.showLoading();
    }

    @Override
    public void hideLoading(String action) {
        // Ends a load on the page picked by the same tag rules as showLoading.
        if (TextUtils.equals(action, PRODUCT)) productFragment.hideLoading(action);
        else if (TextUtils.equals(action, SERVICE))
            serviceFragment.hideLoading(action);
        else if (TextUtils.equals(action, HUO_TI))
            huoTiFragment.hideLoading(action);
        else if (TextUtils.equals(action, JI_YANG))
            jiYangFragment.hideLoading();
    }

    /**
     * Loading is shown per page through the action-tagged overloads; these no-argument forms do
     * nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void startLoadMore(String action) {
        // Load-more start and end are routed by the same tag rules as loading.
        if (TextUtils.equals(action, PRODUCT)) productFragment.startLoadMore(action);
        else if (TextUtils.equals(action, SERVICE))
            serviceFragment.startLoadMore(action);
        else if (TextUtils.equals(action, HUO_TI))
            huoTiFragment.startLoadMore(action);
        else if (TextUtils.equals(action, JI_YANG))
            jiYangFragment.startLoadMore();
    }

    @Override
    public void endLoadMore(String action) {
        if (TextUtils.equals(action, PRODUCT)) productFragment.endLoadMore(action);
        else if (TextUtils.equals(action, SERVICE))
            serviceFragment.endLoadMore(action);
        else if (TextUtils.equals(action, HUO_TI))
            huoTiFragment.endLoadMore(action);
        else if (TextUtils.equals(action, JI_YANG))
            jiYangFragment.endLoadMore();
    }

    @Override
    public void renderProductListResult(ArrayList<Product> products, String max_key) {
        // Result callbacks pass each list or delete outcome straight to the page that owns it,
        // whether or not that page is showing.
        productFragment.updateData(products);
    }

    @Override
    public void deleteProductResult(boolean success, String code) {
        productFragment.deleteProductResult(success, code);
    }

    @Override
    public void renderServiceListResult(ArrayList<Service> services) {
        serviceFragment.updateData(services);
    }

    @Override
    public void getHuoTiListResult(ArrayList<HuoTi> huoTis) {
        huoTiFragment.updateData(huoTis);
    }

    @Override
    public void getJiYangListResult(ArrayList<FosterInfo> results) {
        jiYangFragment.updateData(results);
    }

    @Override
    public void ServiceTypeResult(ArrayList<ServiceType> result) {
        // Removes entries whose catname is "驱虫", then entries named "疫苗", from the received list
        // itself before caching it; a null catname or a null list throws NullPointerException.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).catname.equals("驱虫"))
                result.remove(i);
        }
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).catname.equals("疫苗"))
                result.remove(i);
        }

        serviceTypes = result;
    }

    /**
     * These getters return the cached lists, or null before their fetch completes.
     */
    public ArrayList<ServiceType> getServiceTypes() {
        return serviceTypes;
    }

    public ArrayList<ProductType> getProductType() {
        return productType;
    }

    public ArrayList<Supplier> getSuppliers() {
        return suppliers;
    }

    /**
     * Caches the tree as received; an empty result stays cached and is fetched again only if
     * initData runs again.
     */
    @Override
    public void productTreeResult(ArrayList<ProductType> results) {
        productType = results;
    }

    @Override
    public void SupplierResult(ArrayList<Supplier> results) {
        suppliers = results;
    }

    /**
     * Each delete sends the current user's token and the item id to the presenter.
     */
    public void deleteProduct(int id) {
        mPresenter.deleteProduct(UserManage.getInstance().getUser().getToken(), id);
    }

    public void deleteService(int id) {
        mPresenter.deleteService(UserManage.getInstance().getUser().getToken(), id);
    }

    public void deleteHuoTi(int id) {
        mPresenter.deleteHuoTi(UserManage.getInstance().getUser().getToken(), id);
    }

    public void deleteJiYang(int id) {
        mPresenter.deleteJiYang(UserManage.getInstance().getUser().getToken(), id);
    }

    @Override
    public void deleteServiceResult(boolean success, String msg) {
        serviceFragment.deleteServiceResult(success, msg);
    }

    @Override
    public void deleteHuoTiResult(boolean success, String msg) {
        huoTiFragment.deleteHuoTiResult(success, msg);
    }

    @Override
    public void deleteJiYangResult(boolean result, String msg) {

    }


}
