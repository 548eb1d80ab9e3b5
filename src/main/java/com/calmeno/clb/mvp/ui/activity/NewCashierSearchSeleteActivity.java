/*
 * Cashier shopping screen: a NoScrollViewPager holds six tab pages titled by a MagicIndicator
 * strip, and setListData adds or removes entries in the shared cart list shopCartList, with the
 * bottom bar showing its size. The selected-items popup shows that same cart. Deleting a row there
 * also tells the matching tab pages to drop the pid, and the clear button empties the cart and
 * resets the pages. Submitting groups cart pids by type code into comma-joined fields and sends
 * them through the presenter. A non-empty reply, or a matching activity result, closes the screen
 * with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.di.component.DaggerNewCashierSearchSeleteComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchSeleteContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierSearchSeleteEntity;
import com.calmeno.clb.mvp.presenter.NewCashierSearchSeletePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchCUseFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchFosterFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchLivingFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchMealFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchProductFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchServeFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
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

/**
 * 选购页面
 */
public class NewCashierSearchSeleteActivity extends BaseActivity<NewCashierSearchSeletePresenter> implements NewCashierSearchSeleteContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Tab titles by index; this order must match the fragment list built in initFragments, because
     * a title's index is the page it selects.
     */
    private static final String[] sTitle = new String[]{"常用", "商品", "服务", "活体","套餐","寄养"};
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Fixed-size view over sTitle; the navigator adapter reads its size and the text for each
     * index from it.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    /**
     * Created again on each tap of the selected-count bar and kept here, so a second tap can see
     * that the popup is still showing.
     */
    SeletePopupPopup seletePopupPopup;
    /**
     * Adapter over shopCartList itself, built in the popup's onCreated callback; its delete
     * handler removes rows straight from the cart.
     */
    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set in initFragments; every method that casts getItem(n) to a page type depends on that call
     * having run and on the list order staying fixed.
     */
    MyFragmentPagerAdapter mPagerAdapter;
    /**
     * Item type codes stored in each cart entity; toStr and the popup adapter compare getType()
     * against these strings. TYPE_PRO is "0" for products, TYPE_SER "1" for services, TYPE_LIVING
     * "2" for living items and TYPE_FOSTER "4" for foster items.
     */
    public static String TYPE_PRO="0";
    public static String TYPE_SER="1";
    public static String TYPE_LIVING="2";
    public static String TYPE_FOSTER="4";
    /**
     * Customer id taken from the launching intent; it is sent with the submit request only when
     * non-empty.
     */
    String userid = "";
    //当前已选择
    public List<CashierSearchSeleteEntity> shopCartList = new ArrayList<>();
    /**
     * Shared buffer reused by every toStr call, which clears it first, so results never carry ids
     * from a previous type.
     */
    StringBuilder idBuilder = new StringBuilder();


    public String getUserid() {
        return userid;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewCashierSearchSeleteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_cashier_search_selete;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Pan mode shifts the window instead of resizing it, so the bottom bar layout stays as it
        // is when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("选购");
        navBack.setOnClickListener(v -> finish());
        // May be null when the extra is absent; getConfirmProduct checks it with TextUtils.isEmpty
        // before use.
        userid = getIntent().getStringExtra("userid");
        // Builds the pager first, then the tab strip bound to it.
        initSmartTab();
        // Submit is wired through AppUtils.setOnRepetitionView, whose callback is the only place
        // getConfirmProduct is triggered from this class.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getConfirmProduct();
            }
        });
    }
    /**
     * Page instances are created once here and held by the adapter, so later getItem(n) calls
     * return these same objects.
     */
    private void initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NewCashierSearchCUseFragment());
        fragmentList.add(new NewCashierSearchProductFragment());
        fragmentList.add(new NewCashierSearchServeFragment());
        fragmentList.add(new NewCashierSearchLivingFragment());
        fragmentList.add(new NewCashierSearchMealFragment());
        fragmentList.add(new NewCashierSearchFosterFragment());

        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(mPagerAdapter);
        // With a limit of 6 on six pages, no page is ever beyond the limit, so every page keeps
        // its view and stays reachable for setDelItem and setClearItem calls.
        viewPager.setOffscreenPageLimit(sTitle.length);
    }
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(NewCashierSearchSeleteActivity.this);
        // Adjust mode off lets titles keep their natural width instead of splitting the strip
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            // Only logs the index and returns the default weight.
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Returns 0 when mDataList is null; otherwise returns the tab count, which is 6.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setTextSize(14);
                // Normal and selected colours are the same, so only the indicator line marks the
                // current tab.
                titleView.setNormalColor(Color.parseColor("#272727"));
                titleView.setSelectedColor(Color.parseColor("#272727"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap jumps the pager to the page at the same index, which is why
                        // sTitle and the fragment list must stay aligned.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line under the current title is 28dp wide and 4dp tall, with 3dp rounded
                // corners. It speeds up as it leaves a tab and slows down as it arrives at the
                // next one.
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));//高度
                indicator.setLineWidth(UIUtil.dip2px(context, 28));//宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));// 设置线圆初角
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers only between titles, none before the first or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set is transparent, so its 10dp intrinsic width acts as a
        // blank 10dp gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AppUtils.dip2px(NewCashierSearchSeleteActivity.this, 10);
            }
        });

        // Attaches the indicator to the container helper, while ViewPagerHelper.bind on the next
        // line forwards pager scroll and selection events to it.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // onPageSelected only logs the position; the other two callbacks do nothing.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 确认商品 userid、proids、serids
     */
    public void getConfirmProduct(){
        // With no presenter injected, submitting does nothing.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            // Each cart type goes out as its own comma-joined field. For a cart holding A (type
            // 0), B (type 1) and C (type 0), proids is "A,C", serids is "B", and livingids and
            // fosterid are both sent as empty strings.
            hashMap.put("act", "confirm_product");
            if (!TextUtils.isEmpty(userid)) {
                hashMap.put("userid", userid);
            }
            hashMap.put("proids", toStr(TYPE_PRO));
            hashMap.put("serids", toStr(TYPE_SER));
            hashMap.put("livingids", toStr(TYPE_LIVING));
            hashMap.put("fosterid", toStr(TYPE_FOSTER));
            // The raw map is passed through AppUtils.getHashMapData before it reaches the
            // presenter; the reply arrives in showConfirmProduct.
            mPresenter.getConfirmProduct(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Joins the pids of all cart entries whose type equals the argument, in cart order, with
     * commas only between ids. No match gives "".
     */
    public String toStr(String type) {
        // Empties the shared builder so the previous call's ids are not included.
        idBuilder.delete(0, idBuilder.length());

        for (int i = 0; shopCartList != null && i < shopCartList.size(); i++) {
            if (shopCartList.get(i).getType().equals(type)) {
                // A comma is added only once something is already in the builder, so the result
                // has no leading or trailing comma.
                if (idBuilder.length() > 0) {
                    idBuilder.append(",");
                }
                idBuilder.append(shopCartList.get(i).getPid());
            }
        }
        return idBuilder.toString();
    }

    @Override
    public void showConfirmProduct(String result) {
        // An empty reply leaves the screen open and the cart untouched.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        DialogUtil.showCompleted("提交成功");
        // RESULT_OK tells the caller the selection was submitted, then the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
    Dialog mDialog;
    /**
     * Handles the two bottom-bar taps: clearing the cart and showing the selected-items popup.
     */
    @OnClick({R.id.tv_clear, R.id.tv_selete_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                //清空
                if(shopCartList.size()==0){
                    // An empty cart skips the confirm dialog entirely.
                    return;
                }
                showClearDialog();
                break;
            case R.id.tv_selete_bottom:
                //已选
                if (seletePopupPopup != null && seletePopupPopup.isShow()) return;
                // A fresh popup is built each time and anchored at the bottom bar with dragging
                // off and no upward shift for the keyboard.
                seletePopupPopup = new SeletePopupPopup(this);
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .atView(rlButtom)
                        .moveUpToKeyboard(false)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onCreated() {
                                // Once the popup is created, its list is given an adapter over
                                // shopCartList itself, so rows show the live cart and removing a
                                // row edits the cart directly.
                                RecyclerView recyclerView = seletePopupPopup.findViewById(R.id.recyclerview);
                                recyclerView.setLayoutManager(new GridLayoutManager(NewCashierSearchSeleteActivity.this, 1));
                                seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(shopCartList);
                                recyclerView.setAdapter(seletePopupAdapter);
                                if (shopCartList.size() > 0) {
                                    seletePopupAdapter.setNewData(shopCartList);
                                }

                                // Only the delete button is acted on; the row's main area
                                // registers clicks in convert but has no case here.
                                seletePopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    // The entity is read before its row is removed, so its pid and
                                    // type stay available for syncing the tab pages below.
                                    CashierSearchSeleteEntity entity = (CashierSearchSeleteEntity) adapter.getItem(position);
                                    switch (view.getId()) {
                                        case R.id.tv_delete://删除
                                            // Removes the row, and through the shared list the
                                            // cart entry, then refreshes the count text.
                                            seletePopupAdapter.remove(position);
                                            initSeleteBottomSize();

                                            //删除 指定的 已选
                                            int i = -1;
                                            // Looks for a cart entry that still has the same pid
                                            // and drops the first one found; i stays -1 when none
                                            // remains.
                                            for (int j = 0; shopCartList != null && j < shopCartList.size(); j++) {
                                                if (shopCartList.get(j).getPid().equals(entity.getPid())) {
                                                    i = j;
                                                    break;
                                                }
                                            }
                                            // After this the type code picks the tab pages to
                                            // notify. Type "0" goes to the common and product
                                            // pages, "1" to the common and service pages, "2" to
                                            // the living page and "4" to the foster page.
                                            if (shopCartList != null && i != -1) {
                                                shopCartList.remove(i);
                                            }
                                            //删除指定 的item
                                            if (entity.getType().equals("0")) {
                                                ((NewCashierSearchCUseFragment) mPagerAdapter.getItem(0)).setDelItem(entity.getPid());//常用
                                                ((NewCashierSearchProductFragment) mPagerAdapter.getItem(1)).setDelItem(entity.getPid());//商品
                                            } else if (entity.getType().equals("1")) {
                                                ((NewCashierSearchCUseFragment) mPagerAdapter.getItem(0)).setDelItem(entity.getPid());//常用
                                                ((NewCashierSearchServeFragment) mPagerAdapter.getItem(2)).setDelItem(entity.getPid());//服务
                                            } else if (entity.getType().equals("2")) {
                                                ((NewCashierSearchLivingFragment) mPagerAdapter.getItem(3)).setDelItem(entity.getPid());//活体
                                            } else if (entity.getType().equals("4")) {
                                                ((NewCashierSearchFosterFragment) mPagerAdapter.getItem(5)).setDelItem(entity.getPid());//寄养
                                            }
                                            break;
                                    }
                                });
                            }

                            @Override
                            public void beforeShow() {

                            }

                            @Override
                            public boolean onBackPressed() {
                                // Returning false leaves the back key to the popup's default
                                // handling.
                                return false;
                            }

                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .asCustom(seletePopupPopup)
                        .show();
                break;
        }
    }

    private void showClearDialog(){
        // mDialog holds the dialog returned here, and the confirm lambda runs only later on a tap,
        // so mDialog is already set when it calls dismiss.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view -> {
            // Empties the cart, then resets the pages at indexes 0, 1, 2, 3 and 5; the index-4
            // page gets no reset call.
            shopCartList.clear();
            ((NewCashierSearchCUseFragment) mPagerAdapter.getItem(0)).setClearItem();//常用
            ((NewCashierSearchProductFragment) mPagerAdapter.getItem(1)).setClearItem();//商品
            ((NewCashierSearchServeFragment) mPagerAdapter.getItem(2)).setClearItem();//服务
            ((NewCashierSearchLivingFragment) mPagerAdapter.getItem(3)).setClearItem();//活体
            ((NewCashierSearchFosterFragment) mPagerAdapter.getItem(5)).setClearItem();//寄养
            // Brings the bottom text back to a count of 0 after the clear.
            initSeleteBottomSize();
            mDialog.dismiss();
        }, "确定", "取消");
    }
    /**
     * Shows the current cart size, so three entries read "已选择 3 项". Both branches give the same
     * text for size 0.
     */
    public void initSeleteBottomSize() {
        if (shopCartList.size() > 0) {
            tvSeleteBottom.setText("已选择 " + shopCartList.size() + " 项");
        } else {
            tvSeleteBottom.setText("已选择 0 项");
        }
    }

    /**
     * 购物车(内部数组维护的数据 给外部使用)
     *
     * @param type type == 0 商品 、 type == 1 服务、 type==2 活体
     */

    public void setListData(String type, String pid, String name, String thumb, String spec, String numbers,
                            String member_price,String sell_price, boolean check) {
        // The pid is the cart key: the first entry with a matching pid counts as already selected.
        int i = -1;
        for (int j = 0; j < shopCartList.size(); j++) {
            if (shopCartList.get(j).getPid().equals(pid)) {
                i = j;
                break;
            }
        }
        // A new pid is always appended whatever check is. For example, with pid "7" absent, a call
        // with check false still adds an entry.
        if (i == -1) {
            shopCartList.add(new CashierSearchSeleteEntity(type, pid, name, thumb, spec, numbers, member_price,sell_price));
        } else {
            // An existing pid is removed only when check is false; with check true the entry stays
            // and its stored fields are not updated.
            if (!check) {
                shopCartList.remove(i);
            }
        }
        initSeleteBottomSize();
    }

    /**
     * 刷新列表：0 常用、1 商品、2 服务
     */

    public void setRefresh(String type) {
        // These codes number the tabs to refresh ("0" common, "1" product, "2" service), not item
        // types. Any other value does nothing.
        if (type.equals("0")) {
            ((NewCashierSearchCUseFragment) mPagerAdapter.getItem(0)).setRefreshData();//常用刷新
        } else if (type.equals("1")) {
            ((NewCashierSearchProductFragment) mPagerAdapter.getItem(1)).setRefreshData();//商品刷新
        } else if (type.equals("2")) {
            ((NewCashierSearchServeFragment) mPagerAdapter.getItem(2)).setRefreshData();//服务刷新
        }
    }


    //==============================已选列表 弹窗 start====================================================

    /**
     * 已选列表 弹窗
     */
    public static class SeletePopupPopup extends PartShadowPopupView {
        RecyclerView recyclerView;
        SeletePopupAdapter seletePopupAdapter;
        TextView tvTotalPrice;
        /**
         * Own empty list used only by the adapter the popup builds in onCreate; the activity's
         * onCreated callback then gives the list an adapter over the cart.
         */
        List<CashierSearchSeleteEntity> seleteEntities = new ArrayList<>();

        public SeletePopupPopup(@NonNull Context context) {
            super(context);
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //数据初始化
            recyclerView = findViewById(R.id.recyclerview);
            tvTotalPrice = findViewById(R.id.tv_total_price);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            seletePopupAdapter = new SeletePopupAdapter(seleteEntities);
            recyclerView.setAdapter(seletePopupAdapter);

        }

        public SeletePopupAdapter getSeletePopupAdapter() {
            return seletePopupAdapter;
        }

        @Override
        protected void onShow() {
            super.onShow();
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.popu_selete_pro_ser;
        }

        @Override
        protected void onDismiss() {

        }

        /**
         * Binds one cart entity per row, and the labels and fallbacks depend on the entity's type
         * code.
         */
        static class SeletePopupAdapter extends BaseQuickAdapter<CashierSearchSeleteEntity, BaseViewHolder> {

            public SeletePopupAdapter(@Nullable List<CashierSearchSeleteEntity> data) {
                super(R.layout.new_cashier_search_selete_popu_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, CashierSearchSeleteEntity item) {
                //增加点击、删除事件
                helper.addOnClickListener(R.id.main);
                // Registering both ids is what routes those taps to the
                // setOnItemChildClickListener set in the activity.
                helper.addOnClickListener(R.id.tv_delete);
                ImageView iv = helper.getView(R.id.iv);
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_spec = helper.getView(R.id.tv_spec);
                TextView tv_menber_price = helper.getView(R.id.tv_menber_price);
                TextView tv_sell_price = helper.getView(R.id.tv_sell_price);
                TextView tv_number = helper.getView(R.id.tv_number);
                RelativeLayout rl = helper.getView(R.id.main);

                tv_name.setText(item.getName());
                ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                // Product rows label spec as model, numbers as stock, and both prices. An empty
                // value shows "无" for spec and "0" for the others.
                if (item.getType().equals(TYPE_PRO)) {
                    ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                    if (!TextUtils.isEmpty(item.getSpec())) {
                        tv_spec.setText("规格型号：" + item.getSpec());
                    } else {
                        tv_spec.setText("规格型号：无");
                    }

                    if (!TextUtils.isEmpty(item.getNumbers())) {
                        tv_number.setText("库存：" + item.getNumbers());
                    } else {
                        tv_number.setText("库存：" + "0");
                    }

                    if (!TextUtils.isEmpty(item.getMember_price())) {
                        tv_menber_price.setText("会员价：" + item.getMember_price());
                    } else {
                        tv_menber_price.setText("会员价：" + "0");
                    }
                    if (!TextUtils.isEmpty(item.getSell_price())) {
                        tv_sell_price.setText("零售价：" + item.getSell_price());
                    } else {
                        tv_sell_price.setText("零售价：" + "0");
                    }
                } else if (item.getType().equals(TYPE_SER)) {
                    // Service rows reuse the same fields with other meanings: spec is the service
                    // category and numbers is the barcode.
                    ImageUrl.setImageURL4(mContext, iv, "1", 0);
                    if (!TextUtils.isEmpty(item.getSpec())) {
                        tv_spec.setText("服务分类：" + item.getSpec());
                    } else {
                        tv_spec.setText("服务分类：无");
                    }
                    if (!TextUtils.isEmpty(item.getNumbers())) {
                        tv_number.setText("条形码：" + item.getNumbers());
                    } else {
                        tv_number.setText("条形码：" + "无");
                    }

                    if (!TextUtils.isEmpty(item.getMember_price())) {
                        tv_menber_price.setText("会员价：" + item.getMember_price());
                    } else {
                        tv_menber_price.setText("会员价：" + "0");
                    }
                    if (!TextUtils.isEmpty(item.getSell_price())) {
                        tv_sell_price.setText("零售价：" + item.getSell_price());
                    } else {
                        tv_sell_price.setText("零售价：" + "0");
                    }
                } else if (item.getType().equals(TYPE_LIVING)) {
                    // Living rows load the image with R.mipmap.living_logo passed along and print
                    // spec and numbers without labels. Numbers goes through
                    // Constants.getLivingSextoName first.
                    ImageUrl.setImageURLFromRes(mContext, iv, "1", R.mipmap.living_logo, 0);
                    tv_spec.setText(item.getSpec());
                    tv_number.setText(Constants.getLivingSextoName(item.getNumbers()));

                    if (!TextUtils.isEmpty(item.getMember_price())) {
                        // For living items member_price holds a number that is formatted as the
                        // birthday. Long.valueOf throws NumberFormatException if it is not
                        // numeric.
                        tv_menber_price.setText("生日：" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getMember_price())));
                    } else {
                        tv_menber_price.setText("生日：" + "无");
                    }
                    if (!TextUtils.isEmpty(item.getSell_price())) {
                        tv_sell_price.setText("零售价：" + item.getSell_price());
                    } else {
                        tv_sell_price.setText("零售价：" + "0");
                    }
                }else if(item.getType().equals(TYPE_FOSTER)){//寄养
                    // Foster rows show spec, numbers and both price fields exactly as stored, with
                    // no labels or fallbacks.
                    ImageUrl.setImageURLFromRes(mContext, iv, "1", R.mipmap.living_logo, 0);
                    tv_spec.setText(item.getSpec());
                    tv_number.setText(item.getNumbers());
                    tv_menber_price.setText(item.getMember_price());
                    tv_sell_price.setText(item.getSell_price());
                }
            }
        }


    }

    //==============================已选列表 弹窗 end====================================================
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the pre-built pages; getItem returns them by index instead of creating new ones,
         * and the activity's casts rely on this.
         */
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with result code 200 counts. It passes RESULT_OK on to this
        // screen's caller and closes, just as a successful submit does.
        if (requestCode == 1000 && resultCode == 200) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
