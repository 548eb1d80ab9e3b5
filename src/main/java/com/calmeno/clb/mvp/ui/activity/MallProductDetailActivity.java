/*
 * Shows one mall product's details and lets the user add it to the cart. initData sets up the
 * property grid adapter, reads the product passed as the "mallProduct" intent extra, and asks the
 * presenter for the cart totals and the full product record. The presenter reports back through
 * getCartInfoResult and getProductResult. getProductResult fills the text, the promotion labels
 * and the property grid, then shows either HTML content or a photo list. A buy or add tap opens a
 * quantity popup; a non-empty answer sends addProductCart with the selected property, and
 * addProductResult refreshes the cart count and price and pulses the cart button. initData must
 * run before any click, since the click path reads mAdapter and mallProduct.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gavin.com.smartpopupwindow.SmartPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMallProductDetailComponent;
import com.calmeno.clb.di.module.MallProductDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MallProductDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.presenter.MallProductDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.TagAdapter;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.mvp.ui.widget.LaybelLayout;
import com.calmeno.clb.mvp.ui.widget.ResizableImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

import java.util.List;

public class MallProductDetailActivity extends BaseActivity<MallProductDetailPresenter> implements MallProductDetailContract.View {


    /**
     * Kept in a field so the popup listener created inside showBuyNumber can dismiss it; each call
     * replaces it with a new popup.
     */
    private SmartPopupWindow smartPopupWindow;
    @BindView(R.id.mall_p_grid_view)
    GridViewForScrollView mGridView;

    /**
     * The title and back-button ids come from the com.calmeno.tatavet resource class, not this
     * package's R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.p_photo)
    ResizableImageView imgPhoto;
    @BindView(R.id.product_title)
    TextView pTitle;
    @BindView(R.id.product_pf)
    TextView pPiFa;
    @BindView(R.id.product_ls)
    TextView pLS;
    @BindView(R.id.product_kc)
    TextView pKC;
    @BindView(R.id.product_gg)
    TextView tvGuiGe;

    @BindView(R.id.img_layout)
    LinearLayout imgLayout;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.mall_p_gwc)
    TextView tvGWC;
    @BindView(R.id.mall_p_add)
    TextView tvAdd;
    @BindView(R.id.mall_p_gwc_number)
    TextView tvNumber;
    @BindView(R.id.mall_p_gwc_price)
    TextView tvPrice;
    /**
     * Product from the intent extra; the ids sent in both the product request and the add-to-cart
     * request are parsed from it.
     */
    private MallProduct mallProduct;
    private TagAdapter mAdapter;
    /**
     * Full product returned by getProductResult; it stays null until that callback, and
     * checkDefault reads it to restore the wholesale price.
     */
    private MallProduct mProduct;
    private LinearLayout mLayoutTag;

    /**
     * Buy and add both open the same popup, anchored to tvAdd whichever was tapped; the cart
     * button opens ShoppingCartActivity and finishes this screen.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back,R.id.mall_p_buy, R.id.mall_p_gwc,R.id.mall_p_add})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.mall_p_buy:
            case R.id.mall_p_add:
                showBuyNumber(tvAdd);
                break;
            case R.id.mall_p_gwc:
               startActivity(new Intent(this, ShoppingCartActivity.class));
               killMyself();
                break;
        }
    }

    /**
     * ViewUtils.showPOP builds the popup content with "1" as its starting value, and the listener
     * gets back the entered quantity. The property id is 0 when nothing is checked or the checked
     * property has an empty id. For example, property id "12" with quantity "3" sends
     * addProductCart(token, productId, 3, 12). The quantity and ids are parsed with
     * Integer.valueOf, so they must be decimal integer strings.
     */
    private void showBuyNumber(View view) {

        smartPopupWindow = SmartPopupWindow.Builder.build(this, ViewUtils.showPOP(this, "1", new ViewUtils.POPListener() {

            @Override
            public void click(String value) {
                // The popup is dismissed first, so it also closes when the entered value is empty
                // and no request is sent.
                smartPopupWindow.dismiss();
                if (!TextUtils.isEmpty(value)) {
                    MallProduct.PropertyBean temp = mAdapter.getCheck();
                    int pid = 0;
                    if (temp != null && !TextUtils.isEmpty(temp.getId())) {
                        pid = Integer.valueOf(temp.getId());
                    }
                    int productid = Integer.valueOf(mallProduct.getId());
                    mPresenter.addProductCart(UserManage.getInstance().getUser().getToken(), productid, Integer.valueOf(value), pid);
                }

            }
        }))
                .setAlpha(0.5f)
                .createPopupWindow()
                .showAtAnchorView(view, 1, 0);


    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component that injects mPresenter; the module receives this activity as the
        // contract's View.
        DaggerMallProductDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mallProductDetailModule(new MallProductDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is pinned to the right edge. The returned layout id is applied by
        // the base class.
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_mall_product_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());//通知view重新测量;
        }
        tvTitle.setText("商品详情");
        setTitle("商品详情");
        // Selecting a property shows that property's price; clearing the selection restores the
        // product's sell price, but only once mProduct has loaded with a non-empty price.
        // Otherwise the current text is left as it is.
        mAdapter = new TagAdapter(this, new TagAdapter.checkListener() {
            @Override
            public void check(MallProduct.PropertyBean propertyBean) {
                pPiFa.setText("批发价：￥" + propertyBean.getProperty_price());
            }

            @Override
            public void checkDefault() {
                if (mProduct != null && !TextUtils.isEmpty(mProduct.getSellprice())) {
                    pPiFa.setText("批发价：￥" + mProduct.getSellprice());
                }

            }
        });
        mGridView.setAdapter(mAdapter);

        mallProduct = (MallProduct) getIntent().getSerializableExtra("mallProduct");
        mPresenter.getCartInfo(UserManage.getInstance().getUser().getToken());
        // An empty agent id is sent as 0, while the product id is always parsed.
        int id = Integer.valueOf(mallProduct.getId());
        mPresenter.getProduct(UserManage.getInstance().getUser().getToken(),
                TextUtils.isEmpty(mallProduct.getAgentid()) ? 0 : Integer.valueOf(mallProduct.getAgentid()), id);

    }

    /**
     * Nothing is added for a null or empty array. Each label is a RelativeLayout that wraps one
     * TextView with id 999, and onDataSet finds that TextView by the same id, so the two numbers
     * must match.
     */
    private void initTag(String[] tags) {
        if (tags != null && tags.length > 0) {
            mLayoutTag = findViewById(R.id.laybel_layout);
            LaybelLayout laybelLayout = (LaybelLayout) LayoutInflater.from(this).inflate(R.layout.bellayout, null);

            laybelLayout.setAdapter(new LaybelLayout.Adapter(tags) {

                @Override
                public View getView() {
                    Activity mActivity = MallProductDetailActivity.this;
                    RelativeLayout mRelativeLayout = new RelativeLayout(MallProductDetailActivity.this);
                    TextView textView = new TextView(MallProductDetailActivity.this);
                    textView.setId(999);
                    textView.setPadding(AppUtils.dip2px(mActivity, 8), AppUtils.dip2px(mActivity, 2),
                            AppUtils.dip2px(mActivity, 8), AppUtils.dip2px(mActivity, 2));
                    textView.setBackgroundResource(R.drawable.common_round_bg6);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(AppUtils.dip2px(mActivity, 5), 0, AppUtils.dip2px(mActivity, 5), 0);
                    mRelativeLayout.addView(textView, lp);
                    return mRelativeLayout;
                }

                @Override
                public void onDataSet(View view, String str) {
                    TextView textView = view.findViewById(999);
                    textView.setText(str);
                }
            });
            laybelLayout.setOnItemClickListener(new LaybelLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
            // Each call appends a new label row to the container; an existing row is not replaced.
            mLayoutTag.addView(laybelLayout);
        }

    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws when the message is null, so callers must always pass text.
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
     * A null product is ignored and nothing on screen changes. HTML content takes priority; the
     * photo list is used only when the content is empty and there is at least one photo. A missing
     * inventory value is shown as 0.
     */
    @Override
    public void getProductResult(MallProduct product) {
        if (product == null) {
            return;
        }
        mProduct = product;
        Glide.with(this).load(ImageUrl.getImageUrs(product.getThumb())).into(imgPhoto).waitForLayout();
        pTitle.setText(product.getName());
        pPiFa.setText("批发价：￥" + product.getSellprice());
        pLS.setText("建议零售价：￥" + product.getMarketprice());
        tvGuiGe.setText("规格：" + product.getSpec());
        if (!TextUtils.isEmpty(product.inventory)) {
            pKC.setText("库存：" + product.inventory);
        } else {
            pKC.setText("库存：0");
        }
        // initAC builds the promotion labels from the String[] overload; initTag with the property
        // list goes to the other overload, which feeds the grid.
        initAC(product);
        initTag(product.getProperty());
        if (!TextUtils.isEmpty(product.getContent())) {
            initWebView(product.getContent());
        } else {
            if (product.getPhoto() != null && product.getPhoto().size() > 0) {
                List<MallProduct.PhotoBean> list = product.getPhoto();
                initImage(list);
            }
        }

    }

    /**
     * Shows the WebView and hides the image list. With JavaScript off, the wide viewport and
     * overview mode make the page fit the screen width, zoom is disabled, and cached data is used
     * before the network. The base URL is what relative links inside the content resolve against.
     */
    private void initWebView(String content) {
        webView.setVisibility(View.VISIBLE);
        imgLayout.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();//获取webview的设置属性
        webSettings.setJavaScriptEnabled(false);//是否支持与js及逆行简单的交换
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultFontSize(38);
        webView.loadDataWithBaseURL("http://static.mall.example/", content, "text/html", "utf-8", null);

    }

    /**
     * Only non-empty fields overwrite the count and price, and the cart animation plays even when
     * the bean is null.
     */
    @Override
    public void addProductResult(AddCartBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.numbers)) {
                tvNumber.setText(bean.numbers);
            }
            if (!TextUtils.isEmpty(bean.totalprice)) {
                tvPrice.setText("￥" + bean.totalprice);
            }
        }
        gwcDo();

    }

    /**
     * An empty count is shown as "0", but an empty total leaves the earlier price text in place.
     */
    @Override
    public void getCartInfoResult(CartInfo info) {// 首次进来 购物车 数目 总价 查看请求
        if (info != null) {
            if (!TextUtils.isEmpty(info.numbers)) {
                tvNumber.setText(info.numbers);
            } else {
                tvNumber.setText("0");
            }
            if (!TextUtils.isEmpty(info.totalprice)) {
                tvPrice.setText("￥" + info.totalprice);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 添加购物车动画
     */
    private void gwcDo() {
        // The cart button grows to 1.2 times its size around its own center for 100 ms. No
        // fill-after is set, so it snaps back to normal size when the animation ends.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(100);

        animationSet.addAnimation(scaleAnimation);
        tvGWC.startAnimation(animationSet);

    }

    /**
     * 加载图片
     */
    private void initImage(List<MallProduct.PhotoBean> list) {
        // Each photo becomes a screen-wide ImageView whose height wraps the image, up to ten times
        // the width. The views are appended and the layout is never cleared; the visibility swap
        // inside the loop has the same result on every pass.
        for (int i = 0; i < list.size(); i++) {
            MallProduct.PhotoBean entity = list.get(i);
            ImageView imageView = new ImageView(this);
            int width = AppUtils.getWidthPx();//屏幕宽度

            ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            para.width = width;
            para.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(para);
            imageView.setMaxWidth(width);
            imageView.setMaxHeight(width * 10);
            Glide.with(this).load(ImageUrl.getImageUrs(entity.getPhoto())).into(imageView).waitForLayout();
            imgLayout.addView(imageView);
            webView.setVisibility(View.GONE);
            imgLayout.setVisibility(View.VISIBLE);
        }

    }

    //初始化优惠标签
    private void initAC(MallProduct mallProduct) {
        // The array is sized from the three activity lists, with a null list counting as 0. Each
        // list is copied in reverse, single first, then entire, then tie. For example, single [a,
        // b], entire null and tie [c] give a length of 3 and tags [tag(b), tag(a), tag(c)]. If all
        // three lists are empty, the array is empty and initTag adds nothing.
        List<MallProduct.Activityinfo> list1 = mallProduct.singleactivity;
        List<MallProduct.Activityinfo> list2 = mallProduct.entireactivity;
        List<MallProduct.Activityinfo> list3 = mallProduct.tieactivity;
        String[] tags;
        int index = 0;
        int length = 0;
        length += list1 != null ? list1.size() : 0;
        length += list2 != null ? list2.size() : 0;
        length += list3 != null ? list3.size() : 0;
        tags = new String[length];
        if (list1 != null && list1.size() > 0 && tags.length > 0) {
            for (int i = list1.size() - 1; i >= 0; i--) {
                String msg = MallProduct.getTag(list1.get(i));
                tags[index] = msg;
                index++;
            }
        }
        if (list2 != null && list2.size() > 0 && tags.length > 0) {
            for (int i = list2.size() - 1; i >= 0; i--) {
                String msg = MallProduct.getTag(list2.get(i));
                tags[index] = msg;
                index++;
            }
        }
        if (list3 != null && list3.size() > 0 && tags.length > 0) {
            for (int i = list3.size() - 1; i >= 0; i--) {
                String msg = MallProduct.getTag(list3.get(i));
                tags[index] = msg;
                index++;
            }
        }

        initTag(tags);

    }

    /**
     * The property list goes straight to the grid adapter that mGridView shows.
     */
    private void initTag(List<MallProduct.PropertyBean> list3) {
        mAdapter.setData(list3);
    }
}
