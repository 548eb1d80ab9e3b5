/*
 * Shows a brand's promotions passed in the starting intent. The user picks one list entry and can
 * set gift quantities, within that entry's limit, in a bottom popup. The choice is sent through a
 * StoreBuyPresenter built by hand. initData wires everything: it shows gifts already marked
 * selected, fills the promotion list, and records the tapped entry in activityId, which both
 * confirm paths require before calling chooseActivity. showChooseActivity(true) finishes the
 * screen. A GIF loading dialog is opened by showLoading and closed by hideLoading, a 20-second
 * timeout or onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBrandsActivityComponent;
import com.calmeno.clb.di.module.BrandsActivityModule;
import com.calmeno.clb.mvp.contract.BrandsActivityContract;
import com.calmeno.clb.mvp.contract.StoreBuyContract;
import com.calmeno.clb.mvp.model.StoreBuyModel;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.StoreBuy;
import com.calmeno.clb.mvp.model.entity.StoreBuy2;
import com.calmeno.clb.mvp.presenter.BrandsActivityPresenter;
import com.calmeno.clb.mvp.presenter.StoreBuyPresenter;
import com.calmeno.clb.mvp.ui.adapter.StoreBuyMJAdapter;
import com.calmeno.clb.mvp.ui.adapter.StoreBuyZSAdater;
import com.calmeno.clb.mvp.ui.fragment.StoreBuyFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 品牌活动
 */
public class BrandsActivityActivity extends BaseActivity<BrandsActivityPresenter> implements BrandsActivityContract.View ,StoreBuyContract.View{
    /**
     * Read from the "brandId" intent extra in initData and sent with every chooseActivity call.
     */
    String brandId = "";
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview_manjian)
    RecyclerView recyclerViewMJ;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Second presenter, built in setupActivityComponent1 rather than injected, with this activity
     * as its StoreBuyContract view; it carries the chooseActivity requests.
     */
    StoreBuyPresenter mPresenter2;
    /**
     * Gift adapter of the most recent popup, replaced each time showPopupWindow_DPZP runs; the
     * popup's confirm button reads the gift numbers from it.
     */
    StoreBuyZSAdater storeBuyZSAdater;
    /**
     * Id of the list entry last tapped in the promotion list; empty until a tap, and both submit
     * paths skip chooseActivity while it is empty.
     */
    String activityId = "";
    @BindView(R.id.recyclerview_select)
    RecyclerView recyclerviewSelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component; inject(this) fills the injected mPresenter of the
        // base class.
        DaggerBrandsActivityComponent
                .builder()
                .appComponent(appComponent)
                .brandsActivityModule(new BrandsActivityModule(this))
                .build()
                .inject(this);
    }
    public void setupActivityComponent1() {
        // Assembles StoreBuyPresenter from the application's AppComponent (repository manager,
        // error handler, image loader, app manager) plus a new Gson, passing this activity as the
        // view.
        mPresenter2 = new StoreBuyPresenter(new StoreBuyModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                , new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_brands;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The nav_back and nav_title bindings here resolve against com.calmeno.tatavet.R while the
        // others use com.calmeno.clb.R, so both resource sets must define those ids.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // Runs before the click listeners are set, since both confirm paths call mPresenter2.
        setupActivityComponent1();
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("品牌活动");
        Intent intent = getIntent();
        // Submits the selected entry with an empty gift string; without a selection only a toast
        // is shown.
        tvConfirm.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(activityId)) {
                mPresenter2.chooseActivity("2", brandId, "", activityId);
            } else {
                Toast.makeText(BrandsActivityActivity.this, "请选择活动类型", Toast.LENGTH_SHORT).show();
            }
        });

        brandId = intent.getStringExtra("brandId");
        ArrayList<StoreBuy.GoodsListBean.ActivityBean> data = (ArrayList<StoreBuy.GoodsListBean.ActivityBean>) intent.getSerializableExtra("data");
        // Collects each gift, across all promotions and their lists, whose is_selected is "1";
        // null lists and null gift lists are skipped. For example gifts flagged "1", "0" and "1"
        // give a giftlist of two.
        List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> giftlist = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getLists() != null){
                        for (int j = 0; j< data.get(i).getLists().size(); j++) {
                            if (data.get(i).getLists().get(j).getGift() != null){
                                for (int k = 0; k < data.get(i).getLists().get(j).getGift().size(); k++) {
                                    if (data.get(i).getLists().get(j).getGift().get(k).getIs_selected().equals("1")) {
                                        giftlist.add(data.get(i).getLists().get(j).getGift().get(k));
                                    }
                                }
                            }
                        }
                    }
                }

        // The preselected-gift section is shown only when at least one such gift exists, as a
        // one-column grid using GiftBeanAdapter.
        if (giftlist.size()>0){
            llSelect.setVisibility(View.VISIBLE);
            recyclerviewSelect.setLayoutManager(new GridLayoutManager(this,1));
            GiftBeanAdapter adapter = new GiftBeanAdapter(giftlist);
            recyclerviewSelect.setAdapter(adapter);
        }else {
            llSelect.setVisibility(View.GONE);
        }

        StoreBuyMJAdapter mjAdapter = new StoreBuyMJAdapter(data);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        recyclerViewMJ.setLayoutManager(manager1);
        recyclerViewMJ.setAdapter(mjAdapter);
        // The promotion adapter reports taps on a nested list entry through this callback.
        mjAdapter.setOnItemStoreBuyMJ(new StoreBuyMJAdapter.onItemStoreBuyMJ() {
            @Override
            public void onMJChildClickListener(BaseQuickAdapter adapter, int view, int position) {
                Log.e("print", "onMJChildClickListener: " + position);
                List<StoreBuy.GoodsListBean.ActivityBean> data1 = mjAdapter.getData();
                // Clears is_selected on every list entry and every gift in all promotions first,
                // so after the tap only one entry on the screen stays selected and earlier gift
                // choices are reset.
                for (int i = 0; i < data1.size(); i++) {
                    if (data1.get(i).getLists() != null){
                        for (int k = 0; k < data1.get(i).getLists().size(); k++) {
                            data1.get(i).getLists().get(k).setIs_selected("0");
                            if (data1.get(i).getLists().get(k).getGift() != null) {
                                for (int j = 0; j < data1.get(i).getLists().get(k).getGift().size(); j++) {
                                    data1.get(i).getLists().get(k).getGift().get(j).setIs_selected("0");
                                }
                            }
                        }
                    }
                }
                StoreBuy.GoodsListBean.ActivityBean.ListsBean item = (StoreBuy.GoodsListBean.ActivityBean.ListsBean) adapter.getItem(position);
                item.setIs_selected("1");
                // The entry's youhui, converted by Constants.strToIntToStr, becomes the maximum
                // total gift count enforced in the popup.
                String str = Constants.strToIntToStr(item.getYouhui());
                Log.e("print", "赠送的数量为：" + str);
                // Recorded before any popup appears, so the main confirm button can already submit
                // this entry without gifts.
                activityId = item.getId();
                Log.e("print", "onMJChildClickListener:活动的ID" + activityId);
                adapter.notifyDataSetChanged();
                // The gift popup opens only for entries that carry a gift list.
                if (item.getGift() != null) {
                    showPopupWindow_DPZP(item.getGift(), str);
                } else {
                    List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> giftarray = new ArrayList<>();
                }
                // The outer adapter is refreshed as well so cleared flags in other promotions
                // redraw too.
                mjAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before handing it to UiUtils.startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showAddress(ArrayList<Address> data) {

    }

    @Override
    public void showStoreBuyData(ArrayList<StoreBuy> data) {

    }

    @Override
    public void showStoreBuyDataType(StoreBuy2 data) {

    }

    @Override
    public void showdelGoods(Boolean bean) {

    }

    @Override
    public void showHandleCartsGoods(HandleCartsGoods bean) {

    }

    @Override
    public void showstoreBuyHandle(Boolean bean) {

    }

    @Override
    public void showStockStoreProduct1(Boolean data) {

    }

    @Override
    public void showChooseActivity(Boolean data) {
        // Closes the screen only when the choice succeeded; false leaves it open.
        if (data)
            killMyself();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base onCreate, looking the views up in the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Used only for the loading timeout; bound to the looper of the thread that constructs the
     * activity.
     */
    private Handler mHandler = new Handler();

    @Override
    public void showLoading() {
        try {
            // The dialog is built once and reused: a 60dp square ImageView playing the loadding
            // GIF, cancelable by back or outside touch; any exception, such as one while decoding
            // the GIF, is printed and swallowed.
            if (mLoadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                mLoadingDialog = new Dialog(BrandsActivityActivity.this, R.style.CustomDialog);
                ImageView imageView = new ImageView(BrandsActivityActivity.this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(BrandsActivityActivity.this, 60), AppUtils.dip2px(BrandsActivityActivity.this, 60));
                imageView.setImageDrawable(gifFromResource);
                mLoadingDialog.setContentView(imageView, layoutParams);
                mLoadingDialog.setCanceledOnTouchOutside(true);
                mLoadingDialog.setCancelable(true);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
            // 20 * 1000 ms = 20 s; each call posts another timeout, so if hideLoading is never
            // called runnableLoading closes the dialog then.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Timeout action posted by showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    // 关闭对话框
    protected void closeDialog() {
        try {
            // Pending timeouts are removed only while the dialog is showing; runnables left queued
            // after an earlier dismiss later find nothing to close.
            if ((mLoadingDialog != null) && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Same steps as closeDialog: dismiss and cancel the timeout, both only while the
            // dialog is showing.
            if ((mLoadingDialog != null) && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped here, and any queued runnableLoading is removed.
        mHandler.removeCallbacks(runnableLoading);
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }

    }
    /**
     * Created lazily by showLoading and set back to null in onDestroy.
     */
    private Dialog mLoadingDialog;
    /**
     * Popup of the most recent showPopupWindow_DPZP call; each call creates a new one.
     */
    private PopupWindow mPopupWindow_DPZP;

    /**
     * giftarray is shown horizontally with +/- counters, and str is the allowed total of all gift
     * counts, as text.
     */
    private void showPopupWindow_DPZP(List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> giftarray, final String str) {
        Log.e("print", "showPopupWindow_DPZP: 显示图片");
        int androiodScreenProperty = AppUtils.getAndroiodScreenProperty(this);
        // Popup height is 55% of the value from getAndroiodScreenProperty, truncated: 1920 gives
        // 1056.
        int i1 = (int) (androiodScreenProperty*0.55);
        mPopupWindow_DPZP = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, i1);
        View contentView = LayoutInflater.from(this).inflate(R.layout.store_buy_windowlayout1, null);
        RecyclerView recyclerViewZENGSONG = contentView.findViewById(R.id.recyclerview_zengsong);
        TextView textView = contentView.findViewById(R.id.tv_confirm);
        textView.setOnClickListener(v -> {
            if (storeBuyZSAdater != null) {
                storeBuyZSAdater.notifyDataSetChanged();
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(activityId)) {
                    // Gifts whose number is "0" are left out and the rest become Gift objects with
                    // id and numbers; numbers "2", "0", "1" give a JSON array of two entries sent
                    // as the gift string.
                    List<StoreBuyFragment.Gift> gifts = new ArrayList<>();
                    List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> data = storeBuyZSAdater.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).getNumber().equals("0")) {
                            StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean giftBean = data.get(i);
                            StoreBuyFragment.Gift gift = new StoreBuyFragment.Gift();
                            gift.setId(giftBean.getId());
                            gift.setNumbers(giftBean.getNumber());
                            gifts.add(gift);
                            Log.e("print", "showPopupWindow_DPZP:--------> " + gift.toString());
                        }
                    }
                    String json = gson.toJson(gifts);
                    Log.e("print", "showPopupWindow:上传 " + json + "===00000000》" + brandId + "=========》" + activityId);
                    mPresenter2.chooseActivity("2", brandId, json, activityId);
                }
            }
            // The popup is dismissed whether or not anything was submitted.
            mPopupWindow_DPZP.dismiss();
        });
        mPopupWindow_DPZP.setContentView(contentView);
        mPopupWindow_DPZP.setBackgroundDrawable(new ColorDrawable(0000000000));
        mPopupWindow_DPZP.setOutsideTouchable(true);
        mPopupWindow_DPZP.setFocusable(true);
        mPopupWindow_DPZP.setClippingEnabled(true);
        mPopupWindow_DPZP.setAnimationStyle(R.style.store_pop_anim);
        // 添加pop窗口关闭事件
        mPopupWindow_DPZP.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(BrandsActivityActivity.this, 1);
            mPopupWindow_DPZP.dismiss();
        });
        // Background alpha is set to 0.8 while the popup shows and restored to 1 by the dismiss
        // listener.
        ViewUtils.backgroundAlpha(BrandsActivityActivity.this, 0.8f);
        LinearLayoutManager manager = new LinearLayoutManager(BrandsActivityActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewZENGSONG.setLayoutManager(manager);
        storeBuyZSAdater = new StoreBuyZSAdater(giftarray);
        recyclerViewZENGSONG.setAdapter(storeBuyZSAdater);
        // The total i2 of all gift counts is summed before anything changes, so the limit check
        // sees the state before this tap.
        storeBuyZSAdater.setOnItemChildClickListener((adapter, view1, position) -> {
            TextView textNumber = (TextView) adapter.getViewByPosition(recyclerViewZENGSONG, position, R.id.item_number);
            List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> data = storeBuyZSAdater.getData();
            int i2 = 0;
            for (int i = 0; i < data.size(); i++) {
                // Every gift number must be an integer string, since parseInt throws otherwise.
                i2 = i2 + Integer.parseInt(data.get(i).getNumber());
            }
            switch (view1.getId()) {
                case R.id.tv_item_add:// 加
                    int num = Integer.parseInt(textNumber.getText().toString());
                    // Adding is refused when that total, as text, equals str: with str "3" and
                    // counts "1", "2" the sum is 3 and a toast appears; with counts "1", "1"
                    // tapping + on the first makes it "2".
                    if (str.equals(i2 + "")) {
                        Toast.makeText(BrandsActivityActivity.this, "超出赠送数量" + str + "个", Toast.LENGTH_SHORT).show();
                    } else {
                        if (num >= 0) {
                            num = num + 1;
                            textNumber.setText(num + "");
                        } else {
                            textNumber.setText("0");
                        }
                        // The shown count is written back into the GiftBean, which the popup's
                        // confirm button later reads.
                        StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean item = (StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean) adapter.getItem(position);
                        item.setNumber(textNumber.getText().toString());
                    }
                    break;
                case R.id.tv_item_drop://  减
                    // Subtracting never goes below zero: a count of 0 stays 0 and 1 becomes 0.
                    if (Integer.parseInt(textNumber.getText().toString()) <= 0) {
                        textNumber.setText("0");
                    } else {
                        int i3 = Integer.parseInt(textNumber.getText().toString()) - 1;
                        if (i3 == 0) {
                            textNumber.setText("0");
                        } else {
                            textNumber.setText(i3 + "");
                        }
                    }
                    StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean item1 = (StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean) adapter.getItem(position);
                    item1.setNumber(textNumber.getText().toString());
                    break;
            }
        });
        // Anchored to the decor view at the bottom edge with no offset.
        mPopupWindow_DPZP.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Read-only rows for the preselected gifts: the name, with its id taken from
     * com.calmeno.tatavet.R, and a quantity label built from the gift's number.
     */
    private class GiftBeanAdapter extends BaseQuickAdapter<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean, BaseViewHolder> {

        public GiftBeanAdapter(List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.giftbean_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean item) {
            helper.setText(com.calmeno.tatavet.R.id.name,item.getName());
            helper.setText(R.id.num, "数量 x "+item.getNumber());
        }
    }
}
