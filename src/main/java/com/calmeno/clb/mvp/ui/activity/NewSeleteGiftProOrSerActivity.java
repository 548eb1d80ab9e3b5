/*
 * Lets the user build a list of chosen products and services and returns that list to the caller
 * as a result. The starting list comes from the intent, and a two-tab pager shows the product page
 * and the service page. giftIdsList is the shared selection: the public setListData adds, updates
 * or removes entries by pid, and a popup anchored to the bottom bar edits the same entries. Each
 * popup edit changes giftIdsList and sends the new quantity to the matching page, with type "0"
 * going to page 0 and any other type to page 1. Submitting returns giftIdsList under the same
 * extra key it was read from.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewSeleteGiftProOrSerComponent;
import com.calmeno.clb.mvp.contract.NewSeleteGiftProOrSerContract;
import com.calmeno.clb.mvp.model.entity.SeleteGiftProOrSerEntity;
import com.calmeno.clb.mvp.presenter.NewSeleteGiftProOrSerPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewSeleteGiftProManageFragment;
import com.calmeno.clb.mvp.ui.fragment.NewSeleteGiftSerManageFragment;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 选择礼品  服务
 */
public class NewSeleteGiftProOrSerActivity extends BaseActivity<NewSeleteGiftProOrSerPresenter> implements NewSeleteGiftProOrSerContract.View {


    ImageView navBack;
    SmartTabLayout tabLayout;
    /**
     * Static so that the static nested popup adapter can read it in convert; it holds the "form"
     * extra, which is null when the extra is absent.
     */
    static String FromType = "";
    /**
     * Tab titles; index 0 is the product page and index 1 is the service page, matching the
     * getPage(0) and getPage(1) casts below.
     */
    private static final String[] sTitle = new String[]{"商品", "服务"};

    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    NoScrollViewPager viewPager;

    FragmentPagerItemAdapter mAdapter;
    Dialog mDialog;
    /**
     * Created anew on every tap of the bottom counter; the item handlers use it to look up the
     * row's RecyclerView.
     */
    SeletePopupPopup seletePopupPopup;
    /**
     * Adapter that the popup callback installs over giftIdsList; the item handlers notify it after
     * each edit so rows are refreshed or removed.
     */
    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;

    /**
     * Current selection, one entry per pid; it is read from and returned under the "giftIdsList"
     * extra, and the bottom counter shows its size.
     */
    public ArrayList<SeleteGiftProOrSerEntity> giftIdsList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerNewSeleteGiftProOrSerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource that the base class uses as this screen's content.
        return R.layout.activity_new_selete_gift_pro_or_ser;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the keyboard opens, so the bottom bar keeps
        // its place.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack = (ImageView) findViewById(com.calmeno.tatavet.R.id.nav_back);
        tabLayout = (SmartTabLayout) findViewById(com.calmeno.tatavet.R.id.tabLayout);
        viewPager = (NoScrollViewPager) findViewById(com.calmeno.tatavet.R.id.view_pager);
        navBack.setOnClickListener(v -> finish());
        // Replaces the empty default with the list passed in by the caller.
        giftIdsList = (ArrayList) getIntent().getSerializableExtra("giftIdsList");
        try {
            FromType = getIntent().getStringExtra("form");

        } catch (Exception e) {
        }
        // Called before the tabs are built so the counter matches the incoming list from the
        // start.
        initSeleteBottomSize();
        initSmartTab();

    }

    private void initSmartTab() {
        Bundle b = new Bundle();
        Bundle b2 = new Bundle();
        mAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], NewSeleteGiftProManageFragment.class, b)
                .add(sTitle[1], NewSeleteGiftSerManageFragment.class, b2)
                .create());

        viewPager.setAdapter(mAdapter);
        // There are only two pages, so a limit of 4 keeps both fragments alive, and the getPage
        // casts in the click handlers reach live pages.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);

        // All three callbacks are empty, so switching tabs changes no state here.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it to the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_clear, R.id.tv_selete_bottom, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear: {//清空
                // Tapping clear with nothing selected does nothing; otherwise the user must
                // confirm first.
                if (giftIdsList.size() == 0) {
                    return;
                } else {
                    showClearDialog();
                }

            }
            /*到底部弹出框*/
            break;
            case R.id.tv_selete_bottom: {
                // Each tap builds a fresh popup, so any adapter and handlers from an earlier popup
                // are not reused.
                seletePopupPopup = new SeletePopupPopup(this);
                // Anchored to the bottom bar, with dragging and moving up to the keyboard both
                // turned off so the popup stays put while the quantity dialog is open.
                XPopup.Builder builder = new XPopup.Builder(this)
                        .enableDrag(false)
                        .atView(rlButtom)
                        .moveUpToKeyboard(false);

                builder.setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated() {
                        // Runs after the popup's own onCreate; it sets a new adapter on the same
                        // RecyclerView, and this adapter is backed by giftIdsList instead of the
                        // popup's empty list.
                        RecyclerView recyclerView = seletePopupPopup.findViewById(com.calmeno.tatavet.R.id.recyclerview);
                        recyclerView.setLayoutManager(new GridLayoutManager(NewSeleteGiftProOrSerActivity.this, 1));
                        seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(giftIdsList);
                        recyclerView.setAdapter(seletePopupAdapter);
                        if (giftIdsList.size() > 0) {
                            seletePopupAdapter.setNewData(giftIdsList);
                        }
                        seletePopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            SeleteGiftProOrSerEntity item = (SeleteGiftProOrSerEntity) adapter.getItem(position);
                            // Looks up the row's quantity view so the handlers below can write the
                            // new value into it and read it back.
                            TextView tv_number = (TextView) adapter.getViewByPosition(seletePopupPopup.getRecyclerView(), position, R.id.tv_number);
                            switch (view.getId()) {
                                case R.id.tv_delete: {
                                    // Finds the entry with this pid in giftIdsList; if no entry
                                    // matches, p stays -1 and nothing is removed from the list.
                                    int p = -1;
                                    for (int i = 0; i < giftIdsList.size(); i++) {
                                        if (giftIdsList.get(i).getPid().equals(item.getPid())) {
                                            p = i;
                                            break;
                                        }
                                    }
                                    if (p != -1) {
                                        giftIdsList.remove(p);
                                    }
                                    // Product pages drop the item outright, while the service page
                                    // is told its quantity is now "0".
                                    if (item.getType().equals("0")) {
                                        ((NewSeleteGiftProManageFragment) mAdapter.getPage(0)).setDelItem(item.getPid());
                                    } else {
                                        ((NewSeleteGiftSerManageFragment) mAdapter.getPage(1)).setUpdataItem(item.getPid(), "0");
                                    }
                                    seletePopupAdapter.notifyItemRemoved(position);
                                    // Refreshes the counter because the number of entries has just
                                    // gone down by one.
                                    initSeleteBottomSize();
                                }
                                break;
                                case R.id.cb_show: {
                                    //点击处理
                                    item.setShow(!item.isShow());
                                    int p = -1;
                                    for (int i = 0; i < giftIdsList.size(); i++) {
                                        if (giftIdsList.get(i).getPid().equals(item.getPid())) {
                                            p = i;
                                            break;
                                        }
                                    }
                                    if ( p!=-1) {
                                        giftIdsList.get(p).setShow(item.isShow());
                                    }

                                }
                                break;
                                case R.id.tv_number: {
                                    DialogUtil.showNewCommonEditDialog(NewSeleteGiftProOrSerActivity.this, "提示", "请输入数量", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The dialog hands its edit field to this listener as
                                            // the clicked view, so the cast reads the typed text.
                                            String num = ((NewClearEditText) view).getText().toString();
                                            if (TextUtils.isEmpty(num)) {
                                                DialogUtil.showFail("请输入数量");
                                                return;
                                            }
                                            if (!AppUtils.isFloat(num)) {
                                                DialogUtil.showFail("请输入正确格式");
                                                return;
                                            }

                                            float f = Float.parseFloat(num);
                                            // Rounds to two decimals using a fixed locale, so the
                                            // decimal point is always "." whatever the device
                                            // locale; for example "3.456" becomes 3.46.
                                            float number = Float.parseFloat(String.format(Locale.US, "%.2f", f));
                                            // A value that rounds to zero, such as "0.004"
                                            // becoming 0.00, is ignored: the quantity stays as it
                                            // was and nothing is removed.
                                            if (number == 0) {
                                                return;
                                            }
                                            tv_number.setText(AppUtils.formatDouble(number));
                                            item.setNumbers(AppUtils.formatDouble(number));
                                            // Unlike the minus button, this path never removes the
                                            // row, because zero was already rejected above.
                                            seletePopupAdapter.notifyItemChanged(position);
                                            if (item.getType().equals("0")) {
                                                ((NewSeleteGiftProManageFragment) mAdapter.getPage(0)).setUpdataItem(item.getPid(), tv_number.getText().toString());
                                            } else {
                                                ((NewSeleteGiftSerManageFragment) mAdapter.getPage(1)).setUpdataItem(item.getPid(), tv_number.getText().toString());
                                            }
                                        }
                                    }, "确定", "取消", "1");


                                }
                                break;
                                case R.id.tv_item_drop: {//减少
                                    // Steps the quantity down by one and floors it at "0"; for
                                    // example "2.5" becomes 1.5, while "1" or "0.5" becomes "0".
                                    float f = Float.parseFloat(item.getNumbers());
                                    float n = f - 1;
                                    if (n <= 0) {
                                        tv_number.setText("0");
                                    } else {
                                        tv_number.setText(AppUtils.formatDouble(n));

                                    }

                                    // The stored quantity is taken from the view text, so item and
                                    // view always agree before the page is told.
                                    item.setNumbers(tv_number.getText().toString());
                                    int p = -1;
                                    for (int i = 0; i < giftIdsList.size(); i++) {
                                        if (giftIdsList.get(i).getPid().equals(item.getPid())) {
                                            p = i;
                                            break;
                                        }
                                    }
                                    // The page is told about the new quantity, even "0", before
                                    // the entry is dropped from the list.
                                    if (item.getType().equals("0")) {
                                        ((NewSeleteGiftProManageFragment) mAdapter.getPage(0)).setUpdataItem(item.getPid(), tv_number.getText().toString());
                                    } else {
                                        ((NewSeleteGiftSerManageFragment) mAdapter.getPage(1)).setUpdataItem(item.getPid(), tv_number.getText().toString());
                                    }
                                    // Reaching "0" removes the entry from giftIdsList and the row
                                    // from the popup; any other value only redraws the row.
                                    if (tv_number.getText().toString().equals("0")) {
                                        if (p != -1) {
                                            giftIdsList.remove(p);
                                        }
                                        seletePopupAdapter.notifyItemRemoved(position);
                                    } else {
                                        seletePopupAdapter.notifyItemChanged(position);
                                    }
                                    // Refreshes the counter, which changes only when the step down
                                    // removed the entry.
                                    initSeleteBottomSize();
                                }
                                break;
                                case R.id.tv_item_add: {//添加
                                    // Steps the quantity up by one with no upper limit; for
                                    // example "2" becomes 3.
                                    float f = Float.parseFloat(item.getNumbers());
                                    float n = f + 1;
                                    tv_number.setText(AppUtils.formatDouble(n));

                                    item.setNumbers(tv_number.getText().toString());
                                    if (item.getType().equals("0")) {
                                        ((NewSeleteGiftProManageFragment) mAdapter.getPage(0)).setUpdataItem(item.getPid(), tv_number.getText().toString());
                                        seletePopupAdapter.notifyItemChanged(position);
                                    } else {
                                        ((NewSeleteGiftSerManageFragment) mAdapter.getPage(1)).setUpdataItem(item.getPid(), tv_number.getText().toString());
                                        seletePopupAdapter.notifyItemChanged(position);
                                    }
                                    // The number of entries does not change here, but the counter
                                    // is refreshed anyway, as in the other handlers.
                                    initSeleteBottomSize();
                                }
                                break;
                            }

                        });

                    }


                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public boolean onBackPressed() {

                        return false;
                    }
                });
                builder
                        .asCustom(seletePopupPopup)
                        .show()
                ;
            }
            break;
            case R.id.tv_submit: {//提交
                // Sends the edited list back under the same key it was read from and ends the
                // screen with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("giftIdsList", giftIdsList);
                setResult(RESULT_OK, intent);

                finish();
            }
            break;
        }
    }

    /**
     * @Note 清空弹窗
     */
    private void showClearDialog() {
        // On confirm it empties the shared list and both pages, so nothing stays selected in
        // either tab, then refreshes the counter and closes the dialog.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view -> {
        giftIdsList.clear();
                ((NewSeleteGiftProManageFragment) mAdapter.getPage(0)).setClearItem();
                ((NewSeleteGiftSerManageFragment) mAdapter.getPage(1)).setClearItem();
                initSeleteBottomSize();
                mDialog.dismiss();
        },"确定","取消" );

    }

    /**
     * 已选择数量
     */
    public void initSeleteBottomSize() {
        // Counts entries, not quantities: two entries with quantities 3 and 5 show "已选择 2 项"; an
        // empty list shows 0.
        if (giftIdsList.size() > 0) {
            int sum = giftIdsList.size();
            tvSeleteBottom.setText("已选择 " + sum + " 项");

        } else {
            tvSeleteBottom.setText("已选择 " + 0 + " 项");


        }


    }

    /**
     * Adds, updates or removes the giftIdsList entry matching pid, then refreshes the counter.
     * Only the exact string "0" counts as removal, and a "0" for a pid that is not listed changes
     * nothing. For example, pid "A" listed at "2" and then set to "0" is removed, while an
     * unlisted pid with "3" is added as a new entity of the given type.
     */
    public void setListData(String type,String pid, String name, String numbers,String price) {
        int p = -1;
        for (int i = 0; i < giftIdsList.size(); i++) {
            if (giftIdsList.get(i).getPid().equals(pid)) {
                p = i;
                break;
            }
        }
        if (numbers.equals("0")) {
            //如果为0！移除这项
            if (p != -1) {
                giftIdsList.remove(p);
            }
        } else {
            if (p == -1) {
                SeleteGiftProOrSerEntity seleteGiftProOrSerEntity = new SeleteGiftProOrSerEntity(type,pid, name, numbers,price);
                giftIdsList.add(seleteGiftProOrSerEntity);
            } else {
                // Updating an existing entry keeps its original type and show flag.
                giftIdsList.get(p).setNumbers(numbers);
                giftIdsList.get(p).setPid(pid);
                giftIdsList.get(p).setName(name);
                giftIdsList.get(p).setPrice(price);
            }

        }
        initSeleteBottomSize();
    }


    /**
     * Bottom-bar popup that lists selected entries. Its own onCreate shows an empty list; the data
     * and click handling come from the activity's callback.
     */
    public static class SeletePopupPopup extends PartShadowPopupView {
        RecyclerView recyclerView;
        SeletePopupAdapter seletePopupAdapter;
        TextView tvTotalPrice;
         List<SeleteGiftProOrSerEntity> proOrSerEntity= new ArrayList<>();

        public SeletePopupPopup(@NonNull Context context) {
            super(context);

        }

        /**
         * The activity reads this to locate row views by position; it is set in onCreate.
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
            // Uses the same view id that the activity callback later looks up to install its own
            // adapter.
            recyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerview);
            tvTotalPrice = findViewById(R.id.tv_total_price);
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
            return R.layout.popu_selete_pro_ser;
        }

        @Override
        protected void onDismiss() {
        }

        static class SeletePopupAdapter extends BaseQuickAdapter<SeleteGiftProOrSerEntity, BaseViewHolder> {
            public SeletePopupAdapter(List<SeleteGiftProOrSerEntity> data) {
                // Each row uses the item layout, and the view ids registered below are routed to
                // the activity's item-child click listener.
                super(R.layout.new_selete_gift_pro_or_ser_popu_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, SeleteGiftProOrSerEntity item) {
                // Registers each control as a child click so that the single listener can tell the
                // actions apart by view id.
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.tv_number);
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.cb_show);

                TextView tv_title = helper.getView(R.id.item_title);
                TextView tv_price_unit = helper.getView(R.id.tv_price);

                TextView tvItemDrop = helper.getView(R.id.tv_item_drop);
                TextView tvNumber = helper.getView(R.id.tv_number);
                TextView tvItemAdd = helper.getView(R.id.tv_item_add);
                CheckBox cbShow = helper.getView(R.id.cb_show);
                TextView tvIsShow = helper.getView(R.id.tv_isshow);
                LinearLayout fllIsShow = helper.getView(R.id.ll_isshow);

                tv_title.setText(item.getName());
                tv_price_unit.setText(item.getPrice());
                tvNumber.setText(item.getNumbers());
                cbShow.setChecked(item.isShow());
                // "buy" and "gift" show the display toggle row and "package" hides it; a null,
                // empty or unknown form leaves the layout's default visibility.
                if (!TextUtils.isEmpty(FromType)) {
                    if (FromType.equals("buy")) {
                        tvIsShow.setVisibility(View.VISIBLE);
                        fllIsShow.setVisibility(View.VISIBLE);
                    }else if (FromType.equals("gift")) {
                        tvIsShow.setVisibility(View.VISIBLE);
                        fllIsShow.setVisibility(View.VISIBLE);

                    } else if (FromType.equals("package")) {
                        tvIsShow.setVisibility(View.GONE);
                        fllIsShow.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

}
