/*
 * Drives a purchasing-mall screen for the current shop user. initData first lays overlays over the
 * content when the user lacks auth "5" or the shop status is "0" or "1". It then builds the banner
 * carousel, a category grid, a horizontal activity list and four tabbed MallHotFragment children,
 * and getData asks the presenter for the activity, banners and cart info. The presenter answers
 * through the render*, getCartInfoResult and per-position loading callbacks, which fill views or
 * forward to the child at that index in fragments. The countdown shares timer, task and handler,
 * and the banner dots live in tips, which setImage rebuilds and the page listener reads.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMall2Component;
import com.calmeno.clb.di.module.Mall2Module;
import com.calmeno.clb.manage.AnimationManage;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.Banner;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.Mall2Presenter;
import com.calmeno.clb.mvp.ui.activity.MallActivityListActivity;
import com.calmeno.clb.mvp.ui.activity.MallProductActivity;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;
import com.calmeno.clb.mvp.ui.activity.ShoppingCartActivity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.adapter.ParadiseGridAdapter;
import com.calmeno.clb.mvp.ui.adapter.RecyclerAdapter;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.mvp.ui.widget.MallShoppingLayout;
import com.calmeno.clb.mvp.ui.widget.ResizableImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.xpleemoon.library.CarouselPagerAdapter;
import com.xpleemoon.library.CarouselViewPager;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as Mall2Contract.View, so the injected presenter pushes its results back through the
 * render and loading methods below.
 */
public class Mall2Fragment extends BaseFragment<Mall2Presenter> implements Mall2Contract.View {

    @BindView(R.id.mall_hd_time)
    TextView hdTime;
    @BindView(R.id.mall_header)
    LinearLayout mallHeader;
    @BindView(R.id.mall_view_bottom)
    MallShoppingLayout mallProductActivity;
    @BindView(R.id.mall_main_header_more)
    TextView tvMore;
    @BindView(R.id.rv_content)
    RecyclerView hdRecyclerView;
    @BindView(R.id.mall_name)
    TextView tvName;
    @BindView(R.id.main_layout)
    CoordinatorLayout mMainLayout;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.layout_access2)
    RelativeLayout layoutAccess2;

    private TabLayout mTabLayout;

    private View mainView;

    /**
     * Category-grid launches use this code; onActivityResult does nothing extra for it.
     */
    private static final int REQUEST_CODE=1;
    /**
     * Review, cart and checkout launches use this code, and onActivityResult refreshes the cart
     * info whenever it comes back.
     */
    private static final int REQUEST_CODE2=2;
    /**
     * Passed to getMallActivityList; nothing in this class reassigns it.
     */
    protected boolean pullToRefresh = true;

    /**
     * Keeps the carousel dots in step with the page. The carousel reports positions past the real
     * banner count, so the index wraps modulo tips.length: with 3 banners, page 4 lights dot 1.
     * tips must already exist, which setImage ensures by attaching this listener only after it
     * builds the dots.
     */
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            setImageBackground(position % tips.length);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * The four tab children. Each one's newInstance argument equals its index in fragments, and
     * that index is the position the presenter callbacks use to pick a child.
     */
    private MallHotFragment dogFragment;
    private MallHotFragment catFragment;
    private MallHotFragment xiaoFragment;
    private MallHotFragment OtherFragment;
    private List<Fragment> fragments;
    /**
     * One dot per banner, rebuilt on every banner render.
     */
    private ImageView[] tips;

    private ViewPager mViewPager;
    private RecyclerAdapter hdAdapter;
    private GridViewForScrollView mGridViewTop;
    private CarouselViewPager viewPager;
    /**
     * A single Timer is shared by every countdown task. onDestroy cancels it, and a cancelled
     * Timer accepts no new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Timer ticks run on the Timer's own thread, so they post to this handler to touch hdTime.
     */
    private Handler handler = new Handler();
    /**
     * The current countdown task. It is cancelled before it is replaced, so only one tick loop
     * updates hdTime at a time.
     */
    TimerTask task = null;
    /**
     * Auth tree read in initData to decide whether the first overlay blocks the mall.
     */
    private Tree mTree;
    AnimationManage animationManage = new AnimationManage();
    TagAdapter adapter;

    private RecyclerView.LayoutManager mLayoutManager;
    private FrameLayout adLayout;
    Unbinder unbinder;

    public static Mall2Fragment newInstance() {
        Mall2Fragment fragment = new Mall2Fragment();
        return fragment;
    }

    /**
     * Tapping the search box opens the product search screen with type 1 and no category extras.
     */
    @OnClick({R.id.search_et_input})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.search_et_input:
                Intent intent = new Intent(getActivity(), MallProductActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the Dagger component so that mPresenter is injected, with Mall2Module holding this
     * fragment as the view.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMall2Component.builder()
                .appComponent(appComponent)
                .mall2Module(new Mall2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, and it is kept in mainView so the init methods can find
        // views that ButterKnife does not bind.
        mainView = inflater.inflate(R.layout.fragment_mall2, container, false);
        return mainView;
    }
    /**
     * Hides the shop-status overlay. Other classes can call it because it is public.
     */
    public void setLayoutAccess2(){
        layoutAccess2.setVisibility(View.GONE);
    }
    /**
     * btnStart is a ButterKnife binding and is null after unbind, so callers that arrive late only
     * change the text and enabled state while the view is still bound.
     */
    public void setBtnStart(String text,boolean enable){
        if(btnStart!=null) {
            btnStart.setText(text);
            btnStart.setEnabled(enable);
        }
    }

    /**
     * Order matters. The overlays are decided first, then the header, grid and list are built, and
     * only then are the requests sent, so the callbacks always find their views and adapters
     * ready.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mTree = UserManage.getInstance().getAuthList();
        // Without auth "5" the overlay is shown with an empty click listener. A clickable view
        // consumes taps, so nothing underneath can be touched.
        if(!Permission.hasAuth(mTree, "5")){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else{
            layoutAccess.setVisibility(View.GONE);
        }

        Log.e("print", "进货商城店铺状态: "+ UserManage.getInstance().getShopStatus());
        // Reads UserManage's shop status. A status of "5" hides the second overlay, but the checks
        // below read the user's own shop_status and can show it again.
        if(Constants.getShopStatus(UserManage.getInstance().getShopStatus()).equals("5")){
            Log.e("print", "initData: 进货商城用户为连锁版");
            layoutAccess2.setVisibility(View.GONE);
        }
        Log.e("print", "initData: 进货商城用户暂无权限"+ UserManage.getInstance().getUser().shop_status);
        // Status "0" shows the overlay. Its button opens the review screen with a Shop that
        // carries only the shopid, under REQUEST_CODE2. Status "1" below installs the same
        // behaviour.
        if(Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("0")){
            layoutAccess2.setVisibility(View.VISIBLE);
            layoutAccess2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), ReviewActivity.class);
                    Shop shop=new Shop();
                    shop.shopid=UserManage.getInstance().getUser().shopid;
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("shop", shop);
                    intent.putExtras(bundle);
                    getActivity().startActivityForResult(intent, REQUEST_CODE2);
                }
            });
        }
        if(Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("1")){
            layoutAccess2.setVisibility(View.VISIBLE);
            layoutAccess2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), ReviewActivity.class);
                    Shop shop=new Shop();
                    shop.shopid=UserManage.getInstance().getUser().shopid;
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("shop", shop);
                    intent.putExtras(bundle);
                    getActivity().startActivityForResult(intent, REQUEST_CODE2);
                }
            });
        }
        initHeader();
        initGridView();
        initRvContent();
        getData();
    }

    private void initHeader() {
        adLayout = mainView.findViewById(R.id.advertisement_layout);
        viewPager = mainView.findViewById(R.id.paradise_viewPager);
        mTabLayout = mainView.findViewById(R.id.tabLayout_hot);
        mViewPager = mainView.findViewById(R.id.viewpager_hot);
        initTabView();
    }

    /**
     * Adds four tabs labelled ProductTypeName[0..3], then links the TabLayout to mViewPager before
     * an adapter exists. TabLayout repopulates its tabs from the adapter's page titles once the
     * adapter is set.
     */
    private void initTabView() {
        mTabLayout.addTab(mTabLayout.newTab().setText(Constants.ProductTypeName[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(Constants.ProductTypeName[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(Constants.ProductTypeName[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(Constants.ProductTypeName[3]));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        dogFragment = MallHotFragment.newInstance(0);
        catFragment = MallHotFragment.newInstance(1);
        xiaoFragment = MallHotFragment.newInstance(2);
        OtherFragment = MallHotFragment.newInstance(3);


        fragments = new ArrayList<>();
        fragments.add(dogFragment);
        fragments.add(catFragment);
        fragments.add(xiaoFragment);
        fragments.add(OtherFragment);

        // The pager adapter gets the activity's support FragmentManager and the same
        // ProductTypeName array as its titles.
        AdapterViewPager adapter = new AdapterViewPager(getActivity().getSupportFragmentManager(), fragments, Constants.ProductTypeName);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Passes the carousel a lifecycle code on resume; onPause and onDestroy send the other two
     * codes.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewPager.setLifeCycle(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewPager.setLifeCycle(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Cancelling the timer stops the countdown, and clearing the handler drops ticks already
     * posted. The nulled references then keep the destroyed fragment from holding views, adapters
     * and children.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        if (viewPager != null) {
            viewPager.setLifeCycle(2);
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }

        dogFragment = null;
        catFragment = null;
        xiaoFragment = null;
        OtherFragment = null;
        mTabLayout = null;
        mViewPager = null;
        viewPager = null;
        hdRecyclerView = null;
        hdAdapter = null;
        tips = null;
    }

    /**
     * Sets the column width to a quarter of the screen width in pixels. A tapped position indexes
     * Constants.mId for the category id and mTextArray for its name. Position 9 is the exception:
     * it sends isimport "2" with a fixed import-goods name, while every other cell sends "1".
     */
    private void initGridView() {
        mGridViewTop = mainView.findViewById(R.id.mall_grid_view_top);
        mGridViewTop.setColumnWidth(AppUtils.getWidthPx() / 4);

        ParadiseGridAdapter adapter = new ParadiseGridAdapter(Constants.mImageArray, Constants.mTextArray, getActivity());
        mGridViewTop.setAdapter(adapter);
        mGridViewTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int tid = Constants.mId[position];
                Intent intent = new Intent(getActivity(), MallProductActivity.class);
                if(position==9){
                    intent.putExtra("isimport","2");
                    intent.putExtra("tname","进口商品");
                }else {
                    intent.putExtra("isimport","1");
                    intent.putExtra("tname", Constants.mTextArray[position]);
                }
                intent.putExtra("tid", String.valueOf(tid));
                intent.putExtra("type",1);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any launch is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Sends three independent requests with the user's token. Their replies arrive in any order
     * through renderProductListResult(SCActivity), renderBannerListResult and getCartInfoResult.
     */
    protected void getData() {
        //  商城活动
        mPresenter.getMallActivityList(pullToRefresh, UserManage.getInstance().getUser().getToken(), "", 0);
        //  轮播图
        mPresenter.getHomePageBanner(UserManage.getInstance().getUser().getToken(),"mall");
        //  获取购物车信息
        mPresenter.getCartInfo(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Maps a tab index to a srcgroup code: 0 to "1", 1 to "2", 2 to "3", 3 to "9". Any other index
     * keeps the default "1". The index is also passed to the presenter as type.
     */
    public void getProductByType(boolean pullToRefresh, int type, int page) {
        String srcgroup = "1";
        switch (type) {
            case 0:
                srcgroup = "1";
                break;
            case 1:
                srcgroup = "2";
                break;
            case 2:
                srcgroup = "3";
                break;
            case 3:
                srcgroup = "9";
                break;
        }
        mPresenter.getProductList(type, pullToRefresh, UserManage.getInstance().getUser().getToken(), srcgroup, page);
    }

    private void initRvContent() {
        // A horizontal, non-reversed list for the activity's products.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        hdAdapter = new RecyclerAdapter();
        hdRecyclerView.setAdapter(hdAdapter);
        hdRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Null data leaves the header as it was. Otherwise the activity's type, buy and derate are
     * copied into an Activityinfo only so that MallProduct.getTag can build the title label.
     */
    @Override
    public void renderProductListResult(SCActivity data) {
        if (data != null) {
            MallProduct.Activityinfo activityinfo = new MallProduct.Activityinfo();
            LogUtils.d("活动："+data.toString());
            activityinfo.setType(data.getType());
            activityinfo.setBuy(data.getBuy());
            activityinfo.setDerate(data.getDerate());
            tvName.setText(MallProduct.getTag(activityinfo));
            hdAdapter.setData(data.productres);
            // Only an activity with an end time gets a countdown. The end time is in seconds and
            // is multiplied by 1000 to compare with currentTimeMillis: endtime "100" becomes
            // 100000 ms.
            if (!TextUtils.isEmpty(data.getEndtime())) {
                if (task != null) {
                    task.cancel();
                }
                task = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (hdTime != null) {
                                    if (data != null && !TextUtils.isEmpty(data.getEndtime())) {
                                        TextViewUtil.setTextStyle(hdTime, " " + TimeUtils.getFitTimeSpanSpace(Long.valueOf(data.getEndtime()) * 1000, System.currentTimeMillis(), 4));
                                    }
                                }
                            }
                        });
                    }
                };
                // The first tick runs at once and the rest follow every 1000 ms, so hdTime shows a
                // value as soon as the activity renders.
                timer.schedule(task, 0, 1000);
            }
            // Tapping the name or the timer opens the activity's products with type 2. The
            // activity id is parsed to an int only when present, and goodsid is passed as
            // goodsids.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MallProductActivity.class);
                    intent.putExtra("type",2);
                    if (!TextUtils.isEmpty(data.getId()))
                        intent.putExtra("activityId", Integer.valueOf(data.getId()));
                    intent.putExtra("goodsids", data.goodsid);
                    getActivity().startActivity(intent);
                }
            };
            // "More" opens the activity list, passing typeId only when the activity type is
            // non-empty.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MallActivityListActivity.class);
                    if (!TextUtils.isEmpty(data.getType()))
                        intent.putExtra("typeId", Integer.valueOf(data.getType()));
                    startActivity(intent);
                }
            });
            tvName.setOnClickListener(listener);
            hdTime.setOnClickListener(listener);
        }
    }

    @Override
    public void renderBannerListResult(ArrayList<Banner> data) {
        setImage(data);
    }

    /**
     * position selects the tab child, so it must be 0 to 3 and fragments must still exist, which
     * stops being true after onDestroy.
     */
    @Override
    public void renderProductListResult(ArrayList<MallProduct> data, int position) {
        ((MallHotFragment) fragments.get(position)).updateData(data);
    }

    /**
     * Sends the add-to-cart request and plays a flying animation from the tapped view toward the
     * cart bar's image. The cart count is refreshed when the animation ends, because
     * addProductResult does nothing.
     */
    public void addToCart(String pid, View view) {
        mPresenter.addProductCart(UserManage.getInstance().getUser().getToken(),Integer.valueOf(pid),1,0);
        animationManage.addCart(getActivity(), mMainLayout, view, mallProductActivity.getFlowImage(), mallProductActivity.getFlowImage(), new AnimationManage.FinishListener() {
            @Override
            public void finish() {
                mPresenter.getCartInfo(UserManage.getInstance().getUser().getToken());
            }
        });
    }

    /**
     * Null or empty data hides the whole advertisement area. Otherwise the dot row is cleared
     * first, so a second banner reply does not stack extra dots.
     */
    private void setImage(ArrayList<Banner> data) {
        if (data != null && data.size() > 0) {
            tips = new ImageView[data.size()];
            ViewGroup viewGroup = mainView.findViewById(R.id.layout_mall_point);
            viewGroup.removeAllViews();
            ImageView imageView;
            for (int i = 0; i < tips.length; i++) {
                imageView = new ImageView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 设置每个小圆点之间的间距
                layoutParams.setMargins(10, 0, 10, 10);
                imageView.setLayoutParams(layoutParams);
                tips[i] = imageView;
                if (i == 0) {
                    // 设置当前页spot为亮色
                    tips[i].setBackgroundResource(R.mipmap.banner_btn_current);
                } else {
                    tips[i].setBackgroundResource(R.mipmap.banner_btn_uncurrent);
                }
                viewGroup.addView(imageView);
            }
            // The page listener is attached only after tips is filled, because its handler indexes
            // tips.
            SimpleCarouselAdapter adapter = new SimpleCarouselAdapter(viewPager, data);
            viewPager.setAdapter(adapter);
            viewPager.setOnPageChangeListener(listener);
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lights only the dot at selectItems and dims the others. selectItems must be below
     * tips.length, which the modulo in the page listener guarantees.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.mipmap.banner_btn_current);
            } else {
                tips[i].setBackgroundResource(R.mipmap.banner_btn_uncurrent);
            }
        }
    }

    /**
     * Reports the real banner count to CarouselPagerAdapter and builds a page for a real index.
     * The library handles the wrap-around positions.
     */
    private class SimpleCarouselAdapter extends CarouselPagerAdapter<CarouselViewPager> {
        private ArrayList<Banner> list;

        public SimpleCarouselAdapter(CarouselViewPager carouselViewPager, ArrayList<Banner> list) {
            super(carouselViewPager);
            this.list = list;
        }

        @Override
        public int getRealDataCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object instantiateRealItem(ViewGroup container, int position) {
            // position here is a real index into list, so no modulo is needed.
            final Banner banner = this.list.get(position);
            ResizableImageView img = new ResizableImageView(getActivity());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A banner with no image still gets an empty page, but no load and no click. Clicks
            // exist only for advtype "mall": jumptype "app" opens the store discount screen,
            // "page" opens a web view with the banner's title and url, and "notpage" or any other
            // value gets no click.
            if (banner != null && !TextUtils.isEmpty(banner.advimg)) {
                Glide.with(getActivity())
                        .load(ImageUrl.getImageUrs(banner.advimg))
                        .into(img)
                        .waitForLayout();
                if (TextUtils.equals(banner.advtype,"mall") ){
                    if(TextUtils.equals(banner.jumptype,"app")) {
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), StoreDiscountActivity.class));
                            }
                        });
                    }else if(TextUtils.equals(banner.jumptype,"page")){
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("title", banner.title);
                                intent.putExtra("url", banner.url);
                                startActivity(intent);
                            }
                        });
                    }else if(TextUtils.equals(banner.jumptype,"notpage")){
                    }
                }
            }
            // The page must be added to the container as well as returned for the pager to show
            // it.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }
    }

    /**
     * The loading and load-more callbacks below go to the child at the same tab position.
     */
    @Override
    public void startLoadMore(int position) {
        ((MallHotFragment) fragments.get(position)).startLoadMore(position);
    }

    @Override
    public void endLoadMore(int position) {
        ((MallHotFragment) fragments.get(position)).endLoadMore(position);
    }

    @Override
    public void showLoading(int position) {
        ((MallHotFragment) fragments.get(position)).showLoading(position);
    }

    @Override
    public void hideLoading(int position) {
        ((MallHotFragment) fragments.get(position)).hideLoading(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment builds the view, and the bindings are made on it here. The unbinder is kept
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void getCartInfoResult(CartInfo info) {
        initCart(info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code under REQUEST_CODE2 refreshes the cart info, for example after returning
        // from the cart or checkout screen.
        if (requestCode == REQUEST_CODE2){
            mPresenter.getCartInfo(UserManage.getInstance().getUser().getToken());
        }
    }

    /**
     * The cart bar shows only when numbers parses to more than zero: "3" shows it, while "0",
     * empty or a null info hides it. The checkout listener is set again on every refresh and
     * launches the cart under REQUEST_CODE2, so returning from it triggers another refresh.
     */
    protected void initCart(CartInfo info) {
        if (info != null && !TextUtils.isEmpty(info.numbers) && Integer.valueOf(info.numbers) > 0) {
            mallProductActivity.updateData(info);
            mallProductActivity.setVisibility(View.VISIBLE);
        } else {
            mallProductActivity.setVisibility(View.GONE);
        }
        mallProductActivity.setOnClickListener(new MallShoppingLayout.MallClickListener() {
            @Override
            public void OnJieSuan() {
                Intent intent = new Intent(getActivity(), ShoppingCartActivity.class);
                startActivityForResult(intent,REQUEST_CODE2);
            }
        });
    }

    /**
     * The cart refresh after an add comes from the animation callback in addToCart, not from this
     * method.
     */
    @Override
    public void addProductResult(AddCartBean info) {

    }
}
