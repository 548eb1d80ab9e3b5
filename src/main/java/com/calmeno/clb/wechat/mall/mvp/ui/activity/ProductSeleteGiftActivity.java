/*
 * Lets the user build a list of selected products and services, keyed by spec id, and hand it back
 * to the caller. initData reads the "form" and "SetMealEntity" extras and sets up two tabs, each a
 * ProductSeleteFragment; only the first tab receives the SetMealEntity. Taps on the bottom count
 * open a popup listing giftIdsList, where rows can be deleted, stepped up or down, typed in or
 * toggled for showing. Each edit updates giftIdsList, tells both tab fragments by spec id, and
 * refreshes the count and the popup's total. Submit returns the list as the "giftIdsList" extra
 * with RESULT_OK.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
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
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerProductSeleteGiftComponent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSelected;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeleteGiftPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.ProductSeleteFragment;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class ProductSeleteGiftActivity extends BaseActivity<ProductSeleteGiftPresenter> implements ProductSeleteGiftContract.View {
    /**
     * Tab titles; index 0 gets the SetMealEntity bundle and index 1 an empty one in initSmartTab.
     */
    private static final String[] sTitle = new String[]{"商品", "服务"};

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(com.calmeno.clb.R.id.rl_buttom)
    RelativeLayout rlButtom;
    @BindView(com.calmeno.clb.R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(com.calmeno.clb.R.id.tv_clear)
    TextView tvClear;
    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The current selection. setListData adds an entry only when none has the same spec id, and
     * every edit path finds its entry by comparing getSpec_id with equals, taking the first match.
     */
    public ArrayList<ProductSelected> giftIdsList = new ArrayList<>();
    FragmentPagerItemAdapter mAdapter;
    SetMealEntity setMealEntity;
    /**
     * Static so that the static nested SeletePopupAdapter can read it without an activity
     * reference; it is also shared by every instance of this activity, and the most recent
     * initData wins.
     */
    static String FromType = "";
    /**
     * Both stay null until the bottom count is first tapped, which is why setPriceText checks them
     * before use; each tap replaces them.
     */
    SeletePopupPopup seletePopupPopup;
    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;
    /**
     * Kept in a field so the confirm lambda in showClearDialog can dismiss the dialog it belongs
     * to.
     */
    Dialog mDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view; inject then sets
        // the presenter through ProductSeleteGiftActivity_MembersInjector.
        DaggerProductSeleteGiftComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //输入框顶起Toolbar--关键代码设置布局不上移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置浅色状态栏（状态栏文字由白色变成黑色）
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("添加商品");
        navBack.setOnClickListener(v -> finish());
        // getStringExtra gives null when the extra is absent; the adapter guards with
        // TextUtils.isEmpty, so rows then keep their layout's default visibility.
        FromType = getIntent().getStringExtra("form");
        // May be null; initSmartTab only passes it on when present.
        setMealEntity = (SetMealEntity) getIntent().getSerializableExtra("SetMealEntity");
        // Runs before the tabs exist, so with an empty list the bar reads "已选择 0 项".
        initSeleteBottomSize();
        initSmartTab();
    }

    private void initSmartTab() {
        Bundle bundle = new Bundle();
        // Without an entity the product tab gets an empty bundle, the same as the service tab.
        if (setMealEntity != null) {
            bundle.putSerializable("SetMealEntity", setMealEntity);
        }
        Bundle bundleService = new Bundle();
        FragmentPagerItems pages = FragmentPagerItems.with(this).add(sTitle[0], ProductSeleteFragment.class, bundle)
                .add(sTitle[1], ProductSeleteFragment.class, bundleService)
                .create();
        mAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(mAdapter);
        // A limit above the page count keeps both fragments in place while the other tab is shown,
        // which the getPage(0) and getPage(1) calls elsewhere lean on.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);
        // All three callbacks are empty, so switching tabs changes nothing in this activity.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    @OnClick({com.calmeno.clb.R.id.tv_selete_bottom, com.calmeno.clb.R.id.tv_clear, com.calmeno.clb.R.id.tv_submit})
    public void onViewClicked(View view) {
        // Dispatches the three bottom-bar views bound by @OnClick.
        switch (view.getId()) {
            //选中底部
            case com.calmeno.clb.R.id.tv_selete_bottom:
                // A new popup is built on every tap, so any adapter or row views from an earlier
                // popup are dropped.
                seletePopupPopup = new SeletePopupPopup(this);
                new XPopup.Builder(this).enableDrag(false)
                        .atView(rlButtom)  // 依附于底部栏，内部会自动判断在上方或者下方显示
                        .moveUpToKeyboard(false)   //如果不加这个，弹窗会移动到软键盘上面
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void beforeShow() {

                            }

                            @Override
                            public boolean onBackPressed() {
                                return false;
                            }

                            @Override
                            public void onCreated() {
                                // Fits the popup's list with an adapter over giftIdsList, in place
                                // of the one SeletePopupPopup.onCreate built over its own empty
                                // list, so the rows reflect the current selection.
                                RecyclerView recyclerView = seletePopupPopup.findViewById(R.id.recyclerview);
                                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                                seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(giftIdsList);
                                recyclerView.setAdapter(seletePopupAdapter);
                                // Skipped when empty, leaving the adapter with the list passed to
                                // its constructor.
                                if (giftIdsList.size() > 0) {
                                    seletePopupAdapter.setNewData(giftIdsList);
                                }
                                // Must follow the new adapter assignment, since setPriceText sums
                                // whatever seletePopupAdapter holds.
                                setPriceText();
                                // Fires for the child views that SeletePopupAdapter.convert
                                // registers for each row.
                                seletePopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    ProductSelected item = (ProductSelected) adapter.getItem(position);
                                    // The row's number TextView doubles as the holder of the new
                                    // quantity text that the cases below read back.
                                    TextView tvNumber = (TextView) adapter.getViewByPosition(seletePopupPopup.getRecyclerView(), position, com.calmeno.clb.R.id.tv_number);

                                    int switchNum;
                                    switch (view.getId()) {
                                        //删除
                                        case com.calmeno.clb.R.id.tv_delete:
                                            // -1 marks no match, so a stale row still tells the
                                            // fragments and the adapter even when the list has no
                                            // entry.
                                            switchNum = -1;
                                            //处理数据
                                            for (int i = 0; i < giftIdsList.size(); i++) {
                                                if (giftIdsList.get(i).getSpec_id().equals(item.getSpec_id())) {
                                                    switchNum = i;
                                                    break;
                                                }
                                            }
                                            if (switchNum != -1) {
                                                giftIdsList.remove(switchNum);
                                            }
                                            ((ProductSeleteFragment) mAdapter.getPage(0)).setDelItem(item.getSpec_id());
                                            ((ProductSeleteFragment) mAdapter.getPage(1)).setDelItem(item.getSpec_id());
                                            seletePopupAdapter.notifyItemRemoved(position);
                                            initSeleteBottomSize();
                                            setPriceText();
                                            break;
                                        //减少
                                        case com.calmeno.clb.R.id.tv_item_drop:
                                            // Example: num "1" gives 1 - 1 = 0, which is at most
                                            // zero, so the text becomes "0" and the entry is
                                            // removed; num "3" becomes formatDouble(2).
                                            float num = Float.parseFloat(item.getNum());
                                            if (num - 1 <= 0) {
                                                tvNumber.setText("0");
                                            } else {
                                                tvNumber.setText(AppUtils.formatDouble(num - 1));
                                            }
                                            // The item takes its quantity from the text just set,
                                            // so fragments and list see one value.
                                            item.setNum(tvNumber.getText().toString());
                                            int numS = -1;
                                            for (int i = 0; i < giftIdsList.size(); i++) {
                                                if (giftIdsList.get(i).getSpec_id().equals(item.getSpec_id())) {
                                                    numS = i;
                                                    break;
                                                }
                                            }
                                            ((ProductSeleteFragment) mAdapter.getPage(0)).setUpdataItem(item.getSpec_id(), tvNumber.getText().toString());
                                            ((ProductSeleteFragment) mAdapter.getPage(1)).setUpdataItem(item.getSpec_id(), tvNumber.getText().toString());
                                            // A zero quantity takes the entry out of the selection
                                            // and its row out of the popup; otherwise only the row
                                            // is redrawn.
                                            if (tvNumber.getText().toString().equals("0")) {
                                                if (numS != -1) {
                                                    giftIdsList.remove(numS);
                                                }
                                                seletePopupAdapter.notifyItemRemoved(position);
                                            } else {
                                                seletePopupAdapter.notifyItemChanged(position);
                                            }
                                            initSeleteBottomSize();
                                            setPriceText();
                                            break;
                                        //增加
                                        case com.calmeno.clb.R.id.tv_item_add:
                                            // Example: num "2" parses to 2.0, plus one is 3.0,
                                            // shown in formatDouble's form and stored back on the
                                            // item.
                                            tvNumber.setText(AppUtils.formatDouble(Float.parseFloat(item.getNum()) + 1));
                                            item.setNum(tvNumber.getText().toString());
                                            ((ProductSeleteFragment) mAdapter.getPage(0)).setUpdataItem(item.getSpec_id(), tvNumber.getText().toString());
                                            ((ProductSeleteFragment) mAdapter.getPage(1)).setUpdataItem(item.getSpec_id(), tvNumber.getText().toString());
                                            seletePopupAdapter.notifyItemChanged(position);
                                            initSeleteBottomSize();
                                            setPriceText();
                                            break;
                                        //数字
                                        case com.calmeno.clb.R.id.tv_number:
                                            // The listener runs on confirm; only its checks decide
                                            // whether the value is applied.
                                            DialogUtil.showNewCommonEditDialog(ProductSeleteGiftActivity.this.getContext(), "提示", "请输入数量", "", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The listener receives the dialog's input view,
                                                    // which is cast so its text can be read.
                                                    NewClearEditText editText = (NewClearEditText) v;
                                                    String str = editText.getText().toString();
                                                    if (TextUtils.isEmpty(str)) {
                                                        DialogUtil.showFail("请输入数量");
                                                        return;
                                                    }
                                                    // Rounding to two decimals comes first, so an input
                                                    // of 0.004 becomes 0.00 and is silently ignored
                                                    // rather than saved as a zero quantity. Unlike the
                                                    // drop button, this path does not refresh the bottom
                                                    // count.
                                                    if (AppUtils.isFloat(str)) {
                                                        float amount = Float.parseFloat(str);
                                                        String str2 = String.format("%.2f", amount);
                                                        amount = Float.parseFloat(str2);
                                                        // A rounded value of zero leaves the item, the
                                                        // fragments and the total unchanged.
                                                        if (amount == 0.00) {
                                                            return;
                                                        }
                                                        tvNumber.setText(AppUtils.formatDouble(amount));
                                                        item.setNum(AppUtils.formatDouble(amount));
                                                        seletePopupAdapter.notifyItemChanged(position);
                                                        ((ProductSeleteFragment) mAdapter.getPage(0)).setUpdataItem(item.getSpec_id(), tvNumber.getText().toString());
                                                        ((ProductSeleteFragment) mAdapter.getPage(1)).setUpdataItem(item.getSpec_id(), tvNumber.getText().toString());
                                                        setPriceText();
                                                    } else {
                                                        DialogUtil.showFail("请输入正确格式");
                                                        return;
                                                    }
                                                }
                                            }, "确定", "取消", "1");
                                            break;

                                        //显示
                                        case com.calmeno.clb.R.id.cb_show:
                                            // Flips the row item's flag, then copies it to the
                                            // first list entry with the same spec id; neither the
                                            // fragments nor the total are involved.
                                            item.setShow(!item.isShow());
                                            int ShowNum = -1;
                                            for (int i = 0; i < giftIdsList.size(); i++) {
                                                if (giftIdsList.get(i).getSpec_id().equals(item.getSpec_id())) {
                                                    ShowNum = i;
                                                    break;
                                                }
                                            }
                                            if (ShowNum != -1) {
                                                giftIdsList.get(ShowNum).setShow(item.isShow());
                                            }
                                            break;
                                    }
                                });
                            }
                        })
                        .asCustom(seletePopupPopup)
                        .show();
                break;
            //清空
            case com.calmeno.clb.R.id.tv_clear:
                // With nothing selected no confirm dialog is shown.
                if (giftIdsList.size() == 0) {
                    return;
                }
                showClearDialog();
                break;
            //提交
            case com.calmeno.clb.R.id.tv_submit:
                Intent intent = new Intent();
                // The ArrayList is put as a Serializable extra under "giftIdsList" for the caller
                // to read in its result handler.
                intent.putExtra("giftIdsList", giftIdsList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }

    //设置价格
    final void setPriceText() {
        // Sums spec price times quantity over the popup adapter's rows. Example: rows at 12.5 × 2
        // and 3 × 1 give 28.0, shown as "总价:28.0". Before any popup exists the total stays 0.0 and
        // nothing is shown.
        double totalPrice = 0.0;
        if (seletePopupAdapter != null) {
            for (int i = 0; i < seletePopupAdapter.getData().size(); i++) {
                double price = Double.valueOf(seletePopupAdapter.getData().get(i).getSpec_price());
                double num = Double.valueOf(seletePopupAdapter.getData().get(i).getNum());
                totalPrice += price * num;
            }
        }
        if (seletePopupPopup != null) {
            // tvPrice is found in SeletePopupPopup.onCreate, so this text lands only once the
            // popup has been created.
            seletePopupPopup.tvPrice.setText("总价:" + totalPrice);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity inflates this layout; the @BindView fields refer to views in it.
        return com.calmeno.clb.R.layout.activity_product_selete_gift;
    }


    /**
     * selete 弹窗
     */
    public static class SeletePopupPopup extends PartShadowPopupView {
        /**
         * Empty list that backs the first adapter built in onCreate.
         */
        List<ProductSelected> proOrSerEntity = new ArrayList<>();
        RecyclerView recyclerView;
        SeletePopupAdapter seletePopupAdapter;
        TextView tvTotalPrice;
        TextView tvPrice;

        public SeletePopupPopup(@NonNull Context context) {
            super(context);
        }


        /**
         * Lets the activity find a row's child views by position inside the click listener.
         */
        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Looks up the list and both price views in the popup's own layout; tvPrice is the one
            // setPriceText writes to.
            recyclerView = findViewById(R.id.recyclerview);
            tvTotalPrice = findViewById(com.calmeno.clb.R.id.tv_total_price);
            tvPrice = findViewById(com.calmeno.clb.R.id.tv_price);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            seletePopupAdapter = new SeletePopupAdapter(proOrSerEntity);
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
            return com.calmeno.clb.R.layout.popu_selete_pro_ser;
        }


        @Override
        protected void onDismiss() {


        }


        /**
         * Row adapter for the selection; each row shows title, price, quantity and the show
         * checkbox.
         */
        static class SeletePopupAdapter extends BaseQuickAdapter<ProductSelected, BaseViewHolder> {

            public SeletePopupAdapter(List<ProductSelected> data) {
                super(com.calmeno.clb.R.layout.new_selete_gift_pro_or_ser_popu_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, ProductSelected item) {
                // These five ids are the cases handled by the activity's child click listener; a
                // view not registered here would never reach it.
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_number);
                helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
                helper.addOnClickListener(com.calmeno.clb.R.id.cb_show);

                TextView tvTitle = helper.getView(com.calmeno.clb.R.id.item_title);
                TextView tvPrice = helper.getView(com.calmeno.clb.R.id.tv_price);
                TextView tvSub = helper.getView(com.calmeno.clb.R.id.tv_item_drop);
                TextView tvNumber = helper.getView(com.calmeno.clb.R.id.tv_number);
                TextView tvAdd = helper.getView(com.calmeno.clb.R.id.tv_item_add);
                CheckBox cbShow = helper.getView(com.calmeno.clb.R.id.cb_show);
                TextView tvIsShow = helper.getView(com.calmeno.clb.R.id.tv_isshow);
                LinearLayout ll_isshow = helper.getView(com.calmeno.clb.R.id.ll_isshow);

                tvTitle.setText(item.getTitle());
                // Price and quantity are shown as stored strings, with no formatting here.
                tvPrice.setText(item.getSpec_price());
                tvNumber.setText(item.getNum());
                cbShow.setChecked(item.isShow());

                //处理gift和销售
                if (!TextUtils.isEmpty(FromType)) {
                    if (FromType.equals("buy")) {
                        tvIsShow.setVisibility(View.VISIBLE);
                        ll_isshow.setVisibility(View.VISIBLE);
                    } else if (FromType.equals("gift")) {
                        tvIsShow.setVisibility(View.VISIBLE);
                        ll_isshow.setVisibility(View.VISIBLE);
                    } else if (FromType.equals("package")) {
                        tvIsShow.setVisibility(View.GONE);
                        ll_isshow.setVisibility(View.GONE);
                    }
                }


            }
        }

    }


    private void showClearDialog() {
        // Confirming empties the list, tells both fragments to clear, and resets the count to
        // zero.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", v -> {
                    giftIdsList.clear();
                    ((ProductSeleteFragment) mAdapter.getPage(0)).setClearItem();
                    ((ProductSeleteFragment) mAdapter.getPage(1)).setClearItem();
                    initSeleteBottomSize();
                    // mDialog is already assigned by the time the button can be pressed, since
                    // showNewCommonConfirm returns before any click.
                    mDialog.dismiss();
                }
                , "确定", "取消");
    }

    /**
     * 设置底部选择数量
     */
    public void initSeleteBottomSize() {
        // Counts entries, not quantities. Example: one spec at 3 and another at 1 show "已选择 2 项".
        if (giftIdsList != null && giftIdsList.size() > 0) {
            int size = 0;
            size = giftIdsList.size();


            tvSeleteBottom.setText("已选择 " + size + " 项");
        } else {
            tvSeleteBottom.setText("已选择 0 项");
        }
    }

    /**
     * 设置选择的  list
     */
    public void setListData(String goodsId, String speci_Id, String num, String price, String title) {
        // Index of the first entry with this spec id, or -1 when none exists.
        int num2 = -1;
        for (int i = 0; i < giftIdsList.size(); i++) {
            if (giftIdsList.get(i).getSpec_id().equals(speci_Id)) {
                num2 = i;
                break;
            }
        }

        // Only the exact string "0" removes; an id that is not in the list is then ignored.
        if (num.equals("0")) {
            if (num2 != -1) {
                giftIdsList.remove(num2);
            }
        } else {
            if (num2 == -1) {
                // A new spec id is appended with all five values.
                giftIdsList.add(new ProductSelected(goodsId, speci_Id, num, price, title));
            } else {
                // For an existing entry only goods id, spec id and quantity change; its price and
                // title stay as first stored.
                giftIdsList.get(num2).setGoods_id(goodsId);
                giftIdsList.get(num2).setSpec_id(speci_Id);
                giftIdsList.get(num2).setNum(num);
            }

        }
        // Refreshes the count in every case, including an ignored removal.
        initSeleteBottomSize();
    }
}
