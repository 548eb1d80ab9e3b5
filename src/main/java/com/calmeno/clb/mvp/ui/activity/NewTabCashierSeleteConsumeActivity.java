/*
 * Runs the checkout screen where a customer's items are chosen. Six tab fragments sit in a
 * non-swiping pager, switched by a MagicIndicator tab strip. A Flexbox-laid RecyclerView below the
 * tabs holds the chosen ChshierSeletePro entries as a cart. The public methods add entries to that
 * cart, remove them, or mirror a selection across tabs. Tapping a cart entry removes it here and
 * clears it in the first five tabs. Submitting groups the cart ids by type code into a request map
 * for the presenter, and a true result closes the screen with RESULT_OK.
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
import com.calmeno.clb.di.component.DaggerNewTabCashierSeleteConsumeComponent;
import com.calmeno.clb.mvp.contract.NewTabCashierSeleteConsumeContract;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;
import com.calmeno.clb.mvp.presenter.NewTabCashierSeleteConsumePresenter;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabCUserFragment;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabFosterFragment;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabLivingFragment;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabMealActiveFragment;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabProductFragment;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabServiceFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSize;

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
 * 新版收银选择消费
 */
public class NewTabCashierSeleteConsumeActivity extends BaseActivity<NewTabCashierSeleteConsumePresenter> implements NewTabCashierSeleteConsumeContract.View {

    /**
     * Tab titles in pager order. The count and order must match the six fragments built in
     * initFragments, and index 5 is the tab that hides the submit bar in onPageSelected.
     */
    private static final String[] sTitle = new String[]{"常用", "商品", "服务", "活体", "寄养","套餐"};
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Fixed-size list view over sTitle; the navigator adapter reads its size and titles.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Cart adapter. initRecyclerView creates it during initData, or getChshierSeleteProAdapter
     * creates it lazily when asked for earlier.
     */
    ChshierSeleteProAdapter chshierSeleteProAdapter;
    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.calmeno.clb.R.id.rl_buttom)
    RelativeLayout rlButtom;
    /**
     * Customer id from the launching intent. It stays empty when the extra is missing or empty,
     * and it is then left out of the submit request.
     */
    private String userid = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component is built with this activity as the view and injects the presenter
        // into mPresenter.
        DaggerNewTabCashierSeleteConsumeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void setScreenBgLight() {
        // Tablets only: AutoSize scaling is turned off and the window becomes a right-aligned
        // panel at full height with a light 0.1 dim behind it. Its width is half the screen plus
        // 300 px, so a 2000 px wide screen gives a 1300 px panel. Phones keep the default window.
        if (ArmsUtils.isPad(this)) {
            AutoSize.cancelAdapt(this);
            getWindow().getAttributes().gravity = Gravity.RIGHT;
            getWindow().getAttributes().width =  ArmsUtils.getWidthPx()/2+300;
            getWindow().getAttributes().height = ArmsUtils.getheightPx();
            // The gravity, width and height written into the attributes object above take effect
            // only when setAttributes is called below.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha= 1.0f;
            layoutParams.dimAmount = 0.1f;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The field is overwritten only with a non-empty value, so the "" default holds otherwise.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))){
            this.userid = getIntent().getStringExtra("userid");
        }
        initSmartTab();
        initRecyclerView();
        // Submit handler. It sorts cart entries into id lists by type code: "0" products, "1"
        // services, "3" living, "4" foster. Entries with any other code, such as "5", are not
        // sent.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if(chshierSeleteProAdapter!=null){
                    ArrayList<String> proids = new ArrayList<>();
                    ArrayList<String> serids = new ArrayList<>();
                    ArrayList<String> fosterids = new ArrayList<>();
                    ArrayList<String> livingids = new ArrayList<>();
                    for (int i = 0; i < chshierSeleteProAdapter.getData().size(); i++) {
                        ChshierSeletePro chshierSeletePro = chshierSeleteProAdapter.getData().get(i);
                        if(chshierSeletePro.getType().equals("0")){
                            proids.add(chshierSeletePro.getId());
                        }
                        if(chshierSeletePro.getType().equals("1")){
                            serids.add(chshierSeletePro.getId());
                        }
                        if(chshierSeletePro.getType().equals("3")){
                            livingids.add(chshierSeletePro.getId());
                        }
                        if(chshierSeletePro.getType().equals("4")){
                            fosterids.add(chshierSeletePro.getId());
                        }
                    }
                    // The act key is always confirm_product. Each id key is added only when its
                    // list is non-empty, so an empty cart sends just act, plus userid when known.
                    // AppUtils.getIds turns each list into one string.
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("act", "confirm_product");
                    if(proids.size()>0){
                        String ids = AppUtils.getIds(proids);
                        Log.e("print", "选的商品: "+ids);
                        stringStringHashMap.put("proids", ids);
                    }
                    if(serids.size()>0){
                        String ids = AppUtils.getIds(serids);
                        Log.e("print", "选的服务: "+ids);
                        stringStringHashMap.put("serids", ids);
                    }
                    if(livingids.size()>0){
                        String ids = AppUtils.getIds(livingids);
                        Log.e("print", "选的活体 "+ids);
                        stringStringHashMap.put("livingids", ids);
                    }
                    if(fosterids.size()>0){
                        String ids = AppUtils.getIds(fosterids);
                        Log.e("print", "选的寄养 "+fosterids);
                        // Foster ids go under the key "fosterid", singular, unlike the other
                        // plural id keys.
                        stringStringHashMap.put("fosterid", ids);
                    }
                    if (!TextUtils.isEmpty(userid)){
                        //UserID
                        stringStringHashMap.put("userid", userid);
                    }
                    // With no injected presenter the request is silently skipped.
                    if (mPresenter!=null) {
                        mPresenter.confirmProduct(AppUtils.getHashMapData(stringStringHashMap));
                    }
                }
            }
        });

    }

    /**
     * Returns "" when the intent carried no userid.
     */
    public String getUserid() {
        return userid;
    }

    /**
     * Builds the cart list from an empty adapter. Flexbox lays entries out left to right, wraps
     * them onto new rows and stretches them to each row's height.
     */
    private void initRecyclerView() {
        ArrayList<ChshierSeletePro> chshierSeletePros = new ArrayList<>();

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // 设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // 设置项目排列方向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // 设置子项交叉轴伸缩对齐方式
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        // 设置主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerview.setLayoutManager(flexboxLayoutManager);
        chshierSeleteProAdapter = new ChshierSeleteProAdapter(chshierSeletePros);
        // Tapping a cart entry removes it from the cart and clears it in the tabs. Type "5"
        // entries ignore taps and are replaced only through addProToCardTC.
        chshierSeleteProAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("print", "initRecyclerView: "+position );
            if(position>=0){
                if(adapter.getItem(position)!=null ){
                    ChshierSeletePro chshierSeletePro = (ChshierSeletePro) adapter.getItem(position);
                    if(!chshierSeletePro.getType().equals("5")){
                        // The tabs are cleared using the entry object itself, so the result does
                        // not depend on the cart position removed next.
                        deleteProToCard(chshierSeletePro);
                        adapter.remove(position);
                    }


                }
            }
        });
        recyclerview.setAdapter(chshierSeleteProAdapter);

    }

    /**
     * Creates one fragment per title, in sTitle order. exchangeSeleteState and deleteProToCard
     * cast positions 0 to 4 back to these exact types, so reordering this list breaks those casts.
     * The offscreen limit of 10 exceeds the six pages, so every fragment stays alive once created
     * and keeps its state across tab switches.
     */
    private void initFragments() {
        List<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new ChshierTabCUserFragment());
        fragmentArrayList.add(new ChshierTabProductFragment());
        fragmentArrayList.add(new ChshierTabServiceFragment());
        fragmentArrayList.add(new ChshierTabLivingFragment());
        fragmentArrayList.add(new ChshierTabFosterFragment());
        fragmentArrayList.add(new ChshierTabMealActiveFragment());
        MyFragmentPagerAdapter myfragmentpageradapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        mViewPager.setAdapter(myfragmentpageradapter);
        mViewPager.setOffscreenPageLimit(10);
    }

    /**
     * The fragments are created first so the pager has its adapter before the indicator is bound
     * to it. Adjust mode is off, so titles keep their own widths.
     */
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                // Only logs the index and returns the default weight.
                Log.e("print", "getTitleWeight: "+index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Returns 0 tabs when the list is null.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Normal and selected colours are the same, so only the indicator line marks the
                // active tab. Padding is 40 px on each side.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A title tap switches the page; ViewPagerHelper.bind keeps the strip in
                        // step with page changes.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a 28 by 4 dp rounded line under the active title. The start and end
                // interpolators shape how the line's two ends move between tabs.
                HXLinePagerIndicator linePagerIndicator = new HXLinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 28));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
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
                // Page 5, the last tab, hides the bottom submit bar; every other page shows it.
                if (position==5){
                    rlButtom.setVisibility(View.GONE);
                }else {
                    rlButtom.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Holds the prebuilt fragments. getItem returns the stored instances instead of creating new
     * ones, which lets other methods reach a tab directly by index.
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

    /**
     * Mirrors a select or deselect onto other tabs, based on the tab now showing. From tab 0 it
     * goes to tabs 1 and 2. From tab 1 or 2 it goes back to tab 0; for example, currentItem 2 with
     * seleteStatus true calls seletePro on tab 0. Changes made on tabs 3 to 5 are not mirrored.
     */
    public void exchangeSeleteState(boolean seleteStatus, ChshierSeletePro chshierSeletePro) {
        int currentItem = mViewPager.getCurrentItem();
        // The cast relies on initFragments having set a MyFragmentPagerAdapter.
        MyFragmentPagerAdapter adapter = (MyFragmentPagerAdapter) mViewPager.getAdapter();
        if (currentItem==0){
            Log.e("print", "exchangeSeleteState: 商品列表") ;
            ChshierTabProductFragment item = (ChshierTabProductFragment) adapter.getItem(1);
            if (seleteStatus){
                 item.seletePro(chshierSeletePro);
             }else {
                 item.deletePro(chshierSeletePro);
             }
            ChshierTabServiceFragment item1 = (ChshierTabServiceFragment) adapter.getItem(2);
            item1.deletePro(chshierSeletePro);
            if (seleteStatus){
                item1.seletePro(chshierSeletePro);
            }else {
                item1.deletePro(chshierSeletePro);
            }
        }
        if (currentItem==1||currentItem==2){
            Log.e("print", "exchangeSeleteState: 常用列表") ;
             ChshierTabCUserFragment item = (ChshierTabCUserFragment) adapter.getItem(0);
            if (seleteStatus){
                item.seletePro(chshierSeletePro);
            }else {
                item.deletePro(chshierSeletePro);
            }
        }


    }

    /**
     * Appends one entry to the cart. A null entry or missing adapter is ignored, and duplicates
     * are not checked, so repeated calls add repeated entries.
     */
    public void addProToCard(ChshierSeletePro chshierSeletePro) {
        if (chshierSeletePro!=null&&chshierSeleteProAdapter!=null){
            chshierSeleteProAdapter.addData(chshierSeletePro);
        }
    }
    /**
     * Works like addProToCard but first removes type "5" entries already in the cart, then appends
     * the new entry.
     */
    public void addProToCardTC(ChshierSeletePro chshierSeletePro) {
        if (chshierSeletePro!=null&&chshierSeleteProAdapter!=null){
            for (int i = 0; i < chshierSeleteProAdapter.getData().size(); i++) {
                if(chshierSeleteProAdapter.getData().get(i).getType().equals("5")){
                    chshierSeleteProAdapter.remove(i);
                }
            }
            chshierSeleteProAdapter.addData(chshierSeletePro);
        }
    }

    /**
     * Clears the entry in tabs 0 to 4; the last tab is not touched. The casts depend on the order
     * set in initFragments. A null entry is ignored.
     */
    public void deleteProToCard(ChshierSeletePro chshierSeletePro) {
       if (chshierSeletePro!=null){
           MyFragmentPagerAdapter adapter = (MyFragmentPagerAdapter) mViewPager.getAdapter();
           ChshierTabCUserFragment item1 = (ChshierTabCUserFragment) adapter.getItem(0);
           item1.deletePro(chshierSeletePro);
           ChshierTabProductFragment item2 = (ChshierTabProductFragment) adapter.getItem(1);
           item2.deletePro(chshierSeletePro);
           ChshierTabServiceFragment item3 = (ChshierTabServiceFragment) adapter.getItem(2);
           item3.deletePro(chshierSeletePro);
           ChshierTabLivingFragment item4 = (ChshierTabLivingFragment) adapter.getItem(3);
           item4.deletePro(chshierSeletePro);
           ChshierTabFosterFragment item5 = (ChshierTabFosterFragment) adapter.getItem(4);
           item5.deletePro(chshierSeletePro);

       }
    }

    /**
     * Removes cart entries by id alone. Types are not compared, so entries of different types that
     * share an id are removed together.
     */
    public void deleteMainArrayList(ChshierSeletePro chshierSeletePro) {
       if (chshierSeletePro!=null){
          if (chshierSeleteProAdapter!=null){
              for (int i = 0; i < chshierSeleteProAdapter.getData().size(); i++) {
                  if(chshierSeleteProAdapter.getData().get(i).getId().equals(chshierSeletePro.getId())){
                      chshierSeleteProAdapter.remove(i);
                      i--;
                  }
              }
          }
      }
    }

    /**
     * An adapter created here is not shown; initRecyclerView always replaces it with a new one
     * when it runs.
     */
    public ChshierSeleteProAdapter getChshierSeleteProAdapter() {
       if (chshierSeleteProAdapter!=null){
           return chshierSeleteProAdapter;
       } else {
           ArrayList<ChshierSeletePro> chshierSeletePros = new ArrayList<>();
           chshierSeleteProAdapter = new ChshierSeleteProAdapter(chshierSeletePros);
           return chshierSeleteProAdapter;
       }

    }

    @Override
    public void showConfirmProductState(Boolean status) {
        // Only a true status acts: it sets RESULT_OK for the caller, shows the 添加成功 notice and
        // closes. False leaves the screen open.
        if (status){
            setResult(RESULT_OK);
            DialogUtil.showCompleted("添加成功");
            finish();
        }
    }

    /**
     * Created once by showLoading and reused; onDestroy drops it.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout that closes the dialog if hideLoading has not run in time.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void hideLoading() {
        // Dismisses the dialog and cancels the pending timeout, the same as closeDialog. If no
        // dialog is showing, nothing is done.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing dialog so it does not outlive the activity. A timeout still
        // queued is removed.
        mHandler.removeCallbacks(runnableLoading);
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            this.loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use: a 60 dp GIF image that back presses and outside
        // touches cannot cancel. Each call shows it if hidden and schedules a 20 000 ms timeout
        // that closes it. Any failure, such as loading the GIF, is caught and printed.
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60.0f),
                        AppUtils.dip2px(this, 60.0f));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (loadingDialog.isShowing() == false) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout target; it is guarded the same way as hideLoading, so it does nothing when the
     * dialog is gone or hidden.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition check before any snackbar is shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through NewTabCashierSeleteConsumeActivity_ViewBinding, so
        // every bound id must exist in the layout from initView.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource for the base activity to inflate.
        return com.calmeno.clb.R.layout.activity_new_tab_cashier_selete_consume;
    }
}
