/*
 * Lets the cashier pick a promotional product from two tabs, a gift list and an exchange list, and
 * submit that choice through the presenter. initData copies the user, change and card ids from
 * intent extras, builds both list fragments with their extras, links them to the tab indicator,
 * and sets up an initially empty strip of selected products. setPagerAdapter records the chosen
 * product id, which the submit button sends along with the user id. The presenter's answer arrives
 * in showAddActiveProduct, which closes the screen on success. showLoading and hideLoading wrap
 * requests in a non-cancelable dialog with a 20 second timeout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewCashierEventComponent;
import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.presenter.NewCashierEventPresenter;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
import com.calmeno.clb.mvp.ui.fragment.CashierConsumeGiftListFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the view of the NewCashierEvent contract; mPresenter is set when setupActivityComponent
 * injects this instance.
 */
public class NewCashierEventActivity extends BaseActivity<NewCashierEventPresenter> implements NewCashierEventContract.View {

    /**
     * Attached to the indicator in initSmartTab alongside the ViewPager binding; nothing else in
     * this class drives it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    MyFragmentPagerAdapter mExamplePagerAdapter;

    /**
     * Tab titles in page order: index 0 (gift with purchase) pairs with the types "1" fragment and
     * index 1 (exchange purchase) with the types "2" fragment, so this order must match
     * initFragments.
     */
    private static final String[] sTitle = new String[]{"满赠", "换购"};
    private List<String> mDataList = Arrays.asList(sTitle);

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * These default to empty strings so the getters never return null; initData overwrites each
     * only when the matching extra is non-empty.
     */
    String userid = "";
    String change_ids = "";
    String cardids = "";

    public String getUserid() {
        return userid;
    }

    public String getCardids() {
        return cardids;
    }

    public String getChange_ids() {
        return change_ids;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which sets
        // mPresenter; the submit handler still checks mPresenter for null before use.
        DaggerNewCashierEventComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_cashier_event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * On tablets the window shrinks to 80% of the display and is centred, so the screen floats as
     * a panel; a 1920x1200 display gives a 1536x960 window. Phones keep the default size.
     */
    @Override
    protected void setScreenBgLight() {
        if (AppUtils.isPad(this)){
            Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
            WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
            p.height = (int)(d.getHeight() * 0.8); // 高度设置为屏幕的0.8
            p.width = (int)(d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
            p.gravity = Gravity.CENTER;
            this.getWindow().setAttributes(p); // 设置生效
        }
    }

    /**
     * Returns the current tab index, or 0 once the view pager is null, for example after the
     * bindings are cleared.
     */
    public int getCPager() {
        if (mViewPager == null) {
            return 0;
        }
        return mViewPager.getCurrentItem();
    }
    ChshierSeleteProAdapter chshierSeleteProAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing or empty extra leaves the field at its empty default.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))){
            userid = getIntent().getStringExtra("userid");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("change_ids"))){
            change_ids = getIntent().getStringExtra("change_ids");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("cardids"))){
            cardids = getIntent().getStringExtra("cardids");
        }

        // Tabs and fragments are built first because initSmartTab creates the pager adapter that
        // setPagerAdapter later reads.
        initSmartTab();
        initRecyclerView();
        tvClose.setOnClickListener(v -> {
            finish();
        });
        // Submit needs a selected product id. With one, it sends act add_active_product and the
        // id, adding userid only when one is known, and the result comes back through
        // showAddActiveProduct.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (TextUtils.isEmpty(add_active_product_ID)){
                    DialogUtil.showFail("尚未选择商品");
                    return;
                }
                HashMap<String, String> getMedicineMap = new HashMap<>();
                getMedicineMap.put("act", "add_active_product");
                getMedicineMap.put("id", add_active_product_ID);
                if (!TextUtils.isEmpty(userid)){
                    getMedicineMap.put("userid", userid);
                }
                // If no presenter was injected, the request is dropped without any message.
                if (mPresenter == null) return;
                mPresenter.addActiveProduct(AppUtils.getHashMapData(getMedicineMap));
            }
        });
    }

    /**
     * Sets up the selected-products strip, where items flow left to right, wrap onto new rows and
     * stretch to their row height. The list starts empty and nothing in this class adds to it.
     */
    private void initRecyclerView() {
        ArrayList data = new ArrayList<>();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerview.setLayoutManager(flexboxLayoutManager);
        chshierSeleteProAdapter = new ChshierSeleteProAdapter(data);
        chshierSeleteProAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Log.e("print", "initRecyclerView: " + position);

            // Removal is skipped when the position is negative or the adapter has no item there.
            if (position >= 0 && adapter1.getItem(position) != null) {
                adapter1.remove(position);
            }
        });

        recyclerview.setAdapter(chshierSeleteProAdapter);
    }

    /**
     * Serves a fixed list of fragment instances. getItem returns the stored instance instead of
     * creating one, so setPagerAdapter can cast and reach the same fragments by index.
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

    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        // Page 0 gets types "1" and the gift_list extra, and page 1 gets types "2" and the
        // exchange_list extra. When an extra is missing, no data is set on that fragment here.
        CashierConsumeGiftListFragment ingredientsFragment1 = new CashierConsumeGiftListFragment();
        CashierConsumeGiftListFragment ingredientsFragment2 = new CashierConsumeGiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("types", "1");
        ingredientsFragment1.setArguments(bundle);
        if (getIntent().getSerializableExtra("gift_list") != null) {
            ingredientsFragment1.setData((ArrayList) getIntent().getSerializableExtra("gift_list"));
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("types", "2");
        ingredientsFragment2.setArguments(bundle2);
        if (getIntent().getSerializableExtra("exchange_list") != null) {
            ingredientsFragment2.setData((ArrayList) getIntent().getSerializableExtra("exchange_list"));
        }

        list.add(ingredientsFragment1);
        list.add(ingredientsFragment2);
        mExamplePagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(mExamplePagerAdapter);
        // With only two pages, a limit of 10 keeps both fragments alive, so the page not shown
        // still has its views when setPagerAdapter walks its list.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Holds the id of the product last reported through setPagerAdapter; an empty value means
     * nothing is chosen and blocks submit.
     */
    String add_active_product_ID = "";

    public String getAdd_active_product_ID() {
        return add_active_product_ID;
    }

    /**
     * Stores the chosen product id for submit to send. Every item on the tab that is not current
     * is unchecked and its list redrawn, so a check mark does not remain on the other tab. This needs initFragments to have run, since it reads mExamplePagerAdapter and
     * mViewPager.
     */
    public void setPagerAdapter(String add_active_product_ID) {
        this.add_active_product_ID = add_active_product_ID;
        CashierConsumeGiftListFragment ingredientsFragment;
        Log.e("print", "setPagerAdapter: " + this.add_active_product_ID);
        if (mViewPager.getCurrentItem() == 0) {
            ingredientsFragment = (CashierConsumeGiftListFragment) mExamplePagerAdapter.getItem(1);
            if (ingredientsFragment.getRecyclerviewRight() != null) {
                CashierConsumeGiftListFragment.CashierConsumeGiftListAdapter otherAdapter = (CashierConsumeGiftListFragment.CashierConsumeGiftListAdapter) ingredientsFragment.getRecyclerviewRight().getAdapter();
                for (int i = 0; i < otherAdapter.getData().size(); i++) {
                    otherAdapter.getData().get(i).setCheck(false);
                }
                otherAdapter.notifyDataSetChanged();
            }
        }
        // 当前在第二页时，清除第一页的选中状态
        if (mViewPager.getCurrentItem() == 1) {
            ingredientsFragment = (CashierConsumeGiftListFragment) mExamplePagerAdapter.getItem(0);
            // The fragment's list is null until its view exists, and then there is nothing to
            // clear.
            if (ingredientsFragment.getRecyclerviewRight() != null) {
                CashierConsumeGiftListFragment.CashierConsumeGiftListAdapter childFragmentAdapter = (CashierConsumeGiftListFragment.CashierConsumeGiftListAdapter) ingredientsFragment.getRecyclerviewRight().getAdapter();
                for (int i = 0; i < childFragmentAdapter.getData().size(); i++) {
                    childFragmentAdapter.getData().get(i).setCheck(false);
                }
                childFragmentAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Fragments are built first so the pager already has its adapter when ViewPagerHelper.bind
     * links tab clicks and swipes to the indicator.
     */
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its natural width plus 40px padding on each side
        // instead of sharing the bar equally.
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
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // Normal and selected colours are the same, so only the indicator line marks the
                // current tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page, and the bound indicator follows it.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a 28dp by 4dp bar with 3dp rounded ends whose start accelerates and end
                // decelerates as the selection moves.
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
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
     * Only a true result sets RESULT_OK for the caller, shows a confirmation and closes the
     * screen. False leaves the screen open so the user can try again.
     */
    @Override
    public void showAddActiveProduct(Boolean response) {
        if (response) {
            setResult(RESULT_OK);
            DialogUtil.showCompleted("添加成功");
            finish();
        }
    }

    /**
     * Dismisses the loading dialog if it is still showing, then drops the reference so its window
     * does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds the 60dp animated-gif dialog once and reuses it afterwards; touch and back cannot
     * cancel it. Each call also schedules runnableLoading to close the dialog after 20 seconds, so
     * a request that never answers still frees the screen. Any exception, such as the gif failing
     * to load, is printed, and the dialog is then not shown.
     */
    @Override
    public void showLoading() {
        GifDrawable gifDrawable;
        try {
            if (loadingDialog == null) {
                gifDrawable = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);//创建dialog
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);//点击其它区域无响应
                loadingDialog.setCancelable(false);//返回键不可用

            }
            if (!loadingDialog.isShowing()) {//避免重复弹
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Behaves like hideLoading: the pending timeout is cancelled only when the dialog was showing.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {//防止出现空指针
                if (loadingDialog.isShowing()) {//避免重复操作
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Dialog loadingDialog;
    /**
     * Bound to the thread that constructs the activity, so the timeout runnable runs there.
     */
    private Handler mHandler = new Handler();// 异步消息处理器
    private Runnable runnableLoading = new Runnable() {// 超时后关闭加载框
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showMessage(String message) {
        // A null message fails this check instead of reaching the snackbar.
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


    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;

    @BindView(com.calmeno.clb.R.id.rl_buttom)
    RelativeLayout rlButtom;

    @BindView(com.calmeno.clb.R.id.tv_close)
    TextView tvClose;

}
