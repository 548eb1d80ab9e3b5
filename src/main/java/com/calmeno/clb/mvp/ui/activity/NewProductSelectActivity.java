/*
 * Lets the user pick product, service, HuoTi and FosterInfo items into a cart and hand that cart
 * back to the screen that started it. Four fragments sit in a view pager under the type keys
 * product, service, huo_ti and ji_yang. Each fragment asks this activity for list data; the
 * activity adds the search box text and calls the presenter. Results come back through the view
 * callbacks, are marked against the cart and passed to the fragment named by the tag. Every add or
 * remove edits mDataProduct and redraws the count and total line, and the new_cashier_js button
 * returns the cart as the result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewProductSelectComponent;
import com.calmeno.clb.di.module.NewProductSelectModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.ui.fragment.HuoTiFragment;
import com.calmeno.clb.mvp.ui.fragment.JiYangFragment;
import com.calmeno.clb.mvp.ui.fragment.ProductFragment;
import com.calmeno.clb.mvp.ui.fragment.ServiceFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class NewProductSelectActivity extends BaseActivity<NewProductSelectPresenter>
    implements NewProductSelectContract.View
{

public static final String HUO_TI = "huo_ti";
public static final String JI_YANG = "ji_yang";
public static final String PRODUCT = "product";
public static final String SERVICE = "service";
/**
 * Tab titles. The index order (0 product, 1 service, 2 huo_ti, 3 ji_yang) is shared by getTitle,
 * the pager's fragment list and every switch on the current page.
 */
public static final String sTitle[] = {
    "\u5546\u54C1", "\u670D\u52A1", "\u6D3B\u4F53", "\u5BC4\u517B"
}
;
/**
 * Maps a type key to its tab title in two steps: key to index, then index to sTitle. For example,
 * "huo_ti" gives index 2 and returns sTitle[2]. An unknown key gives -1 and returns "". A null
 * type throws NullPointerException, because switching on a null String does.
 */
public static String getTitle(String type)
{
    int index;
    switch (type)
    {
    case "ji_yang":
        index = 3;
        break;

    case "huo_ti":
        index = 2;
        break;

    case "product":
        index = 0;
        break;

    case "service":
        index = 1;
        break;

    default:
        index = -1;
        break;
    }
    switch (index)
    {
    default:
        return "";

    case 0:
        return sTitle[0];

    case 1:
        return sTitle[1];

    case 2:
        return sTitle[2];

    case 3:
        return sTitle[3];
    }
}

/**
 * Replaces the cart with the package's lines through updateData, which also redraws the totals.
 * The package itself is kept in mPackage.
 */
@Override
public void AddSelectProductResult(ConsumePackage consumePackage)
{
    mPackage = consumePackage;
    hideLoading();
    updateData(consumePackage);
}

/**
 * Cached for getServiceTypes. Because the cache is now non-empty, initData will not request the
 * types again.
 */
@Override
public void ServiceTypeResult(ArrayList<ServiceType> list)
{
    serviceTypes = list;
}

@Override
public void SupplierResult(ArrayList<Supplier> list)
{
    suppliers = list;
}

/**
 * Delete results are accepted, but none of the four delete callbacks changes this screen.
 */
@Override
public void deleteHuoTiResult(boolean success, String message)
{
}

@Override
public void deleteJiYangResult(boolean success, String message)
{
}

@Override
public void deleteProductResult(boolean success, String message)
{
}

@Override
public void deleteServiceResult(boolean success, String message)
{
}

/**
 * Sends the presenter's tag to the fragment with the same key, and ignores any other tag. This
 * relies on initData having created all four fragments first.
 */
@Override
public void endLoadMore(String tag)
{
    if (TextUtils.equals(tag, "product"))
    {
        productFragment.endLoadMore(tag);
        return;
    }
    if (TextUtils.equals(tag, "service"))
    {
        serviceFragment.endLoadMore(tag);
        return;
    }
    if (TextUtils.equals(tag, "huo_ti"))
    {
        huoTiFragment.endLoadMore(tag);
        return;
    }
    if (TextUtils.equals(tag, "ji_yang"))
    {
        jiYangFragment.endLoadMore(tag);
        return;
    } else
    {
        return;
    }
}

/**
 * Returns the whole cart under the key "list" with RESULT_OK, then closes. The caller reads it in
 * its activity result.
 */
private void finishResultOK()
{
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable("list", mDataProduct);
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
}

/**
 * The keyword is read from the search box at call time, so refreshes and later pages both use
 * whatever text the box holds. The user token comes from the logged-in user in UserManage.
 */
public void getData(boolean refresh, String tag, String arg1, String arg2, String arg3, int page)
{
    String keyword = cetKey.getText().toString();
    mPresenter.getSelectProductList(refresh, tag, UserManage.getInstance().getUser().getToken(), arg1, arg2, arg3, keyword, page);
}

public void getHuoTiList(boolean refresh, String tag, String arg1, int page)
{
    String keyword = cetKey.getText().toString();
    mPresenter.getHuoTiList(refresh, tag, arg1, keyword, page);
}

@Override
public void getHuoTiListResult(ArrayList<HuoTi> list)
{
    HuoTi huoTi;
    // The update clause runs after each body pass, so each item's isCheck is set right after
    // next() assigns it. An empty list just skips to the fragment update.
    for (Iterator<HuoTi> iterator = list.iterator(); iterator.hasNext(); huoTi.isCheck = isCheck(huoTi.id, "huo_ti"))
    {
        huoTi = iterator.next();
    }

    huoTiFragment.updateData(list);
}

public void getJiYangList(boolean refresh, String tag, String arg1, String arg2, String arg3, String arg4, int page)
{
    String keyword = cetKey.getText().toString();
    // Stays empty unless the member fallback below applies, so a typed keyword is sent with an
    // empty userId.
    String userId = "";
    // Without a keyword, fall back to the selected member's records
    if (mUser != null && TextUtils.isEmpty(keyword))
    {
        keyword = mUser.phone;
        userId = String.valueOf(mUser.id);
    }
    mPresenter.getJiYangList(refresh, tag, arg1, arg2, arg3, arg4, keyword, userId, page);
}

@Override
public void getJiYangListResult(ArrayList<FosterInfo> list)
{
    FosterInfo info;
    for (Iterator<FosterInfo> iterator = list.iterator(); iterator.hasNext(); info.isCheck = isCheck(info.id, "ji_yang"))
    {
        info = iterator.next();
    }

    // Only this result path checks for a missing fragment before updating it.
    if (jiYangFragment != null)
    {
        jiYangFragment.updateData(list);
    }
}

/**
 * Returns null until productTreeResult has delivered the tree.
 */
public ArrayList<ProductType> getProductType()
{
    return productType;
}

public ArrayList<ServiceType> getServiceTypes()
{
    return serviceTypes;
}

public void getServiceList(boolean refresh, String tag, String arg1, int page)
{
    String keyword = cetKey.getText().toString();
    mPresenter.getServiceList(refresh, tag, UserManage.getInstance().getUser().getToken(), arg1, keyword, page);
}

public ArrayList<Supplier> getSuppliers()
{
    return suppliers;
}

/**
 * Loading is shown per tag through the overloads below, so this untagged pair does nothing.
 */
@Override
public void hideLoading()
{
}

/**
 * Uses the same tag-to-fragment routing as endLoadMore. Unknown tags are ignored.
 */
@Override
public void hideLoading(String tag)
{
    if (TextUtils.equals(tag, "product"))
    {
        productFragment.hideLoading(tag);
        return;
    }
    if (TextUtils.equals(tag, "service"))
    {
        serviceFragment.hideLoading(tag);
        return;
    }
    if (TextUtils.equals(tag, "huo_ti"))
    {
        huoTiFragment.hideLoading(tag);
        return;
    }
    if (TextUtils.equals(tag, "ji_yang"))
    {
        jiYangFragment.hideLoading(tag);
        return;
    } else
    {
        return;
    }
}

@Override
public void initData(Bundle bundle)
{
    mTitle.setText("\u5546\u54C1\u670D\u52A1");
    setTitle("\u5546\u54C1\u670D\u52A1");
    mRight1.setVisibility(View.GONE);
    mRight2.setText("\u7B5B\u9009");
    mRight2.setVisibility(View.VISIBLE);
    // Null when the caller passed no "user" extra. In that case getJiYangList never falls back to
    // a member.
    mUser = (UserInfo) getIntent().getSerializableExtra("user");
    mTabLayout.setFocusable(true);
    mTabLayout.setFocusableInTouchMode(true);
    mTabLayout.requestFocus();
    mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
    mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
    mTabLayout.setupWithViewPager(mViewPager);
    productFragment = ProductFragment.newInstance("product");
    serviceFragment = ServiceFragment.newInstance("service");
    huoTiFragment = HuoTiFragment.newInstance("huo_ti");
    jiYangFragment = JiYangFragment.newInstance("ji_yang");
    // throttleFirst lets only the first tap in any 2-second window through, which then refreshes
    // the fragment on the current page.
    RxView.clicks(tvSearch).throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Action1<Void>()
    {
        @Override
        public void call(Void unused)
        {
            // Page indexes follow the fragments list order built below. Any index other than 0–3
            // does nothing.
            switch (mViewPager.getCurrentItem())
            {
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
            }
        }
    });
    // The order here must match sTitle, because the adapter pairs each fragment with the title at
    // the same index.
    fragments = new ArrayList<>();
    fragments.add(productFragment);
    fragments.add(serviceFragment);
    fragments.add(huoTiFragment);
    fragments.add(jiYangFragment);
    AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
    mViewPager.setAdapter(adapter);
    mViewPager.setNoScroll(true);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageSelected(int position)
        {
            // The filter button is only offered on the product and service pages
            if (position != 2 && position != 3)
            {
                mRight2.setVisibility(View.VISIBLE);
            } else
            {
                mRight2.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
        }
    });
    // Reference lists are only requested when the cache is null or empty. On a fresh activity all
    // three fields are null, so all three requests go out.
    if (suppliers == null || suppliers.size() == 0)
    {
        mPresenter.getSupplierList(UserManage.getInstance().getUser().getToken(), "", 1, 50);
    }
    if (productType == null || productType.size() == 0)
    {
        mPresenter.getProductTree(UserManage.getInstance().getUser().getToken(), 0);
    }
    if (serviceTypes == null || serviceTypes.size() == 0)
    {
        mPresenter.getServiceTypeList(UserManage.getInstance().getUser().getToken());
    }
    cetKey.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
        {
            // Only hardware-style key events for search or enter are consumed. An IME action
            // delivered with a null event returns false and is left to the default handling.
            if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
            {
                DeviceUtils.hideSoftKeyboard(NewProductSelectActivity.this, cetKey);
                // When the filtered text is empty, nothing is refreshed and the box keeps its
                // text. Otherwise the box also keeps its text, so later pages use the same keyword.
                if (!TextUtils.isEmpty(StringUtils.stringFilter(view.getText().toString().trim())))
                {
                    switch (mViewPager.getCurrentItem())
                    {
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
                    }
                }
                return true;
            }
            return false;
        }
    });
}

@Override
public int initView(Bundle bundle)
{
    return R.layout.activity_new_product_select;
}

/**
 * Scans the whole cart without stopping early. It returns true if any line has both the same id
 * and the same type key, so an id shared across types does not count.
 */
private boolean isCheck(String id, String productType)
{
    boolean checked = false;
    for (CurrentConsume consume : mDataProduct)
    {
        if (TextUtils.equals(consume.id, id) && TextUtils.equals(consume.product_type, productType))
        {
            checked = true;
        }
    }
    return checked;
}

@Override
public void killMyself()
{
    finish();
}

@Override
public void launchActivity(Intent intent)
{
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
}

/**
 * The back button closes the screen. nav_right_text2 opens the current page's filter through
 * clickSearch. new_cashier_js returns the cart.
 */
@OnClick({2131298827, 2131298843, 2131298867})
public void OnClick(View view)
{
    int id = view.getId();
    if (id == com.calmeno.tatavet.R.id.nav_back)
    {
        killMyself();
    } else if (id == com.calmeno.tatavet.R.id.nav_right_text2)
    {
        switch (mViewPager.getCurrentItem())
        {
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
        }
    } else if (id == R.id.new_cashier_js)
    {
        finishResultOK();
    }
}

@Override
protected void onCreate(Bundle bundle)
{
    super.onCreate(bundle);
    ButterKnife.bind(this);
}

/**
 * Cached for getProductType. Once non-empty, it stops initData from requesting the tree again.
 */
@Override
public void productTreeResult(ArrayList<ProductType> list)
{
    productType = list;
}

/**
 * Each product is marked checked when it is already in the cart, so items picked earlier show as
 * selected after a reload.
 */
@Override
public void renderProductListResult(ArrayList<Product> list, String tag)
{
    Product product;
    for (Iterator<Product> iterator = list.iterator(); iterator.hasNext(); product.isCheck = isCheck(product.id, "product"))
    {
        product = iterator.next();
    }

    productFragment.updateData(list);
}

@Override
public void renderServiceListResult(ArrayList<Service> list)
{
    Service service;
    for (Iterator<Service> iterator = list.iterator(); iterator.hasNext(); service.isCheck = isCheck(service.id, "service"))
    {
        service = iterator.next();
    }

    serviceFragment.updateData(list);
}

/**
 * Sums quantity and amount over every cart line, skipping any line whose numbers or amount is
 * empty. Values must parse as int and float. For example, lines ("1", "12.5") and ("1", "30") give
 * a count of 2 and a total of 42.5.
 */
private void setNumber()
{
    int count = 0;
    float total = 0.0F;
    for (CurrentConsume consume : mDataProduct)
    {
        LogUtils.d(consume.toString());
        if (!TextUtils.isEmpty(consume.numbers) && !TextUtils.isEmpty(consume.amount))
        {
            count += Integer.valueOf(consume.numbers);
            total += Float.valueOf(consume.amount);
        }
    }
    // The label text joins the count and the float total, so the total is shown in Float.toString
    // form, for example 42.5.
    tvNumber.setText("\u5171" + String.valueOf(count) + "\u4EF6\uFF0C\u5408\u8BA1\uFFE5" + String.valueOf(total));
}

/**
 * Builds the Dagger component with a module holding this view. inject then sets mPresenter through
 * the members injector.
 */
@Override
public void setupActivityComponent(AppComponent appComponent)
{
    DaggerNewProductSelectComponent.builder().appComponent(appComponent).newProductSelectModule(new NewProductSelectModule(this)).build().inject(this);
}

@Override
public void showLoading()
{
}

/**
 * Same tag routing as hideLoading(String). An unknown tag is ignored.
 */
@Override
public void showLoading(String tag)
{
    if (TextUtils.equals(tag, "product"))
    {
        productFragment.showLoading(tag);
        return;
    }
    if (TextUtils.equals(tag, "service"))
    {
        serviceFragment.showLoading(tag);
        return;
    }
    if (TextUtils.equals(tag, "huo_ti"))
    {
        huoTiFragment.showLoading(tag);
        return;
    }
    if (TextUtils.equals(tag, "ji_yang"))
    {
        jiYangFragment.showLoading(tag);
        return;
    } else
    {
        return;
    }
}

@Override
public void showMessage(String message)
{
    Preconditions.checkNotNull(message);
    UiUtils.snackbarText(message);
}

/**
 * Same tag routing as endLoadMore, used when a fragment starts fetching another page.
 */
@Override
public void startLoadMore(String tag)
{
    if (TextUtils.equals(tag, "product"))
    {
        productFragment.startLoadMore(tag);
        return;
    }
    if (TextUtils.equals(tag, "service"))
    {
        serviceFragment.startLoadMore(tag);
        return;
    }
    if (TextUtils.equals(tag, "huo_ti"))
    {
        huoTiFragment.startLoadMore(tag);
        return;
    }
    if (TextUtils.equals(tag, "ji_yang"))
    {
        jiYangFragment.startLoadMore(tag);
        return;
    } else
    {
        return;
    }
}

/**
 * The clear comes first, so a null package, null lines or an empty list all leave the cart empty
 * rather than stale.
 */
public void updateData(ConsumePackage consumePackage)
{
    mDataProduct.clear();
    if (consumePackage != null && consumePackage.lists != null && consumePackage.lists.size() > 0)
    {
        mDataProduct.addAll(consumePackage.lists);
    }
    setNumber();
}

public void updateHuoTiToCard(HuoTi huoTi, boolean remove)
{
    // Removal matches on id and type, and drops only the first match. Breaking out at
    // once also avoids a ConcurrentModificationException after remove.
    if (remove)
    {
        for (CurrentConsume consume : mDataProduct)
        {
            if (TextUtils.equals(consume.id, huoTi.id) && TextUtils.equals(consume.product_type, "huo_ti"))
            {
                mDataProduct.remove(consume);
                break;
            }
        }
    } else
    {
        // Adding does not look for an existing line, so each add call appends a new line with
        // quantity 1 and the item's sell price.
        CurrentConsume consume = new CurrentConsume();
        consume.id = huoTi.id;
        consume.name = huoTi.breed;
        consume.product_type = "huo_ti";
        consume.numbers = "1";
        consume.amount = huoTi.sell_price;
        mDataProduct.add(consume);
    }
    setNumber();
}

public void updateJiYangToCard(FosterInfo info, boolean remove)
{
    // Removal works like updateHuoTiToCard: the first line matching the id with type ji_yang is
    // dropped.
    if (remove)
    {
        for (CurrentConsume consume : mDataProduct)
        {
            if (TextUtils.equals(consume.id, info.id) && TextUtils.equals(consume.product_type, "ji_yang"))
            {
                mDataProduct.remove(consume);
                break;
            }
        }
    } else
    {
        CurrentConsume consume = new CurrentConsume();
        consume.id = info.id;
        consume.name = info.petname;
        consume.product_type = "ji_yang";
        consume.numbers = "1";
        // Amount due is the receivable amount scaled by the percentage ratio
        if (!TextUtils.isEmpty(info.ys_amount) && !TextUtils.isEmpty(info.ratio))
        {
            // The receivable amount times the ratio, divided by 100. For example, ys_amount "200"
            // with ratio "80" gives 200 × 80 / 100 = 160.0. If either value is empty, amount is
            // left unassigned, and setNumber then skips this line.
            consume.amount = String.valueOf(Float.valueOf(info.ys_amount) * Integer.valueOf(info.ratio) / 100.0F);
        }
        mDataProduct.add(consume);
    }
    setNumber();
}

/**
 * Same add and remove rules as the other card methods, with the type key product and the product's
 * sell price.
 */
public void updateProductToCard(Product product, boolean remove)
{
    if (remove)
    {
        for (CurrentConsume consume : mDataProduct)
        {
            if (TextUtils.equals(consume.id, product.id) && TextUtils.equals(consume.product_type, "product"))
            {
                mDataProduct.remove(consume);
                break;
            }
        }
    } else
    {
        CurrentConsume consume = new CurrentConsume();
        consume.id = product.id;
        consume.name = product.name;
        consume.product_type = "product";
        consume.numbers = "1";
        consume.amount = product.sell_price;
        mDataProduct.add(consume);
    }
    setNumber();
}

/**
 * Same add and remove rules, with the type key service and the service's sell price.
 */
public void updateServiceToCard(Service service, boolean remove)
{
    if (remove)
    {
        for (CurrentConsume consume : mDataProduct)
        {
            if (TextUtils.equals(consume.id, service.id) && TextUtils.equals(consume.product_type, "service"))
            {
                mDataProduct.remove(consume);
                break;
            }
        }
    } else
    {
        CurrentConsume consume = new CurrentConsume();
        consume.id = service.id;
        consume.name = service.name;
        consume.product_type = "service";
        consume.numbers = "1";
        consume.amount = service.sell_price;
        mDataProduct.add(consume);
    }
    setNumber();
}

/**
 * Shows the count and total line that setNumber rewrites after every cart change.
 */
@BindView(R.id.new_cashier_number)
TextView tvNumber;
@BindView(com.calmeno.tatavet.R.id.nav_title)
TextView mTitle;
@BindView(R.id.nav_right_text1)
TextView mRight1;
@BindView(com.calmeno.tatavet.R.id.tabLayout)
TabLayout mTabLayout;
@BindView(com.calmeno.tatavet.R.id.view_pager)
NoScrollViewPager mViewPager;
@BindView(com.calmeno.tatavet.R.id.nav_right_text2)
TextView mRight2;
@BindView(R.id.search_btn)
TextView tvSearch;
@BindView(R.id.search_et_input)
EditText cetKey;
private ProductFragment productFragment;
private ServiceFragment serviceFragment;
private HuoTiFragment huoTiFragment;
private JiYangFragment jiYangFragment;
private List<Fragment> fragments;
private ArrayList<ProductType> productType;
private ArrayList<ServiceType> serviceTypes;
private ArrayList<Supplier> suppliers;
/**
 * Holds the last package from AddSelectProductResult. This class only stores it.
 */
private ConsumePackage mPackage;
private UserInfo mUser;
/**
 * The cart. isCheck, setNumber and finishResultOK all read this one list, and the update methods
 * edit it in place.
 */
private ArrayList<CurrentConsume> mDataProduct = new ArrayList<>();
}
