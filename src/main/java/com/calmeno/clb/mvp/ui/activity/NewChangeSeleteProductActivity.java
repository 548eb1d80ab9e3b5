/*
 * Lets the user pick discounted items from the newcomer exchange area and returns the picks to the
 * caller. On start it reads the caller's previous picks and region id from the intent and asks the
 * presenter for the region labels. The presenter calls back show_repurchase_region, which selects
 * a label and requests that region's products, and show_repurchase_region_produc then fills the
 * product list. Quantity edits update the shared totals num and price against the per-item limit
 * numbers. seleteNumber rebuilds the submit listener so the result carries the non-zero items and
 * the current region id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewChangeSeleteProductComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewChangeSeleteProductContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.RepurchaseRegion;
import com.calmeno.clb.mvp.model.entity.UnconsumeRegionProduct;
import com.calmeno.clb.mvp.presenter.NewChangeSeleteProductPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新人换购区 选择换购商品
 */
public class NewChangeSeleteProductActivity extends BaseActivity<NewChangeSeleteProductPresenter> implements NewChangeSeleteProductContract.View {

    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    /**
     * These two ids come from com.calmeno.tatavet.R and the rest from com.calmeno.clb.R; the layout must
     * contain both sets.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview_lable)
    RecyclerView recyclerviewLable;
    @BindView(R.id.recyclerview_content)
    RecyclerView recyclerviewContent;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewChangeSeleteProductComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_change_selete_product;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> {
            finish();
        });
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("选择换购商品");
        navRight.setText("");
        // The right nav button is hidden and its click handler is empty, so the icon set below
        // never shows while it stays GONE.
        navRight.setVisibility(View.GONE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(v -> {
        });
        recyclerviewContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerviewLable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Previous picks from the caller; only a non-empty list is stored in the field, so the
        // field stays null when nothing was passed.
        ArrayList<UnconsumeRegionProduct> extra = (ArrayList<UnconsumeRegionProduct>) getIntent().getSerializableExtra("list");
        if (extra != null) {
            if (extra.size() > 0) {
                unconsumeRegionProducts = extra;
            }
        }
        // Starts the label request; products are requested only after the labels arrive in
        // show_repurchase_region.
        get_repurchase_region();
        // Default submit result, used until the products load: an empty list with id "-1",
        // meaning nothing was picked. seleteNumber replaces this listener.
        tvSubmit.setOnClickListener(v -> {
            ArrayList<UnconsumeRegionProduct> unconsumeRegionProducts = new ArrayList<>();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.putExtra("id", "-1");
            bundle.putSerializable("list", unconsumeRegionProducts);
            intent.putExtras(bundle);
            setResult(android.app.Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Requests the region labels for the order amount in the intent's "amount" extra, sending the
     * user's agent id and token. Nothing is sent if the presenter was not injected.
     */
    private void get_repurchase_region() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("act", "repurchase_region");
        stringStringHashMap.put("amount", getIntent().getStringExtra("amount"));
        stringStringHashMap.put("agentid", UserManage.getInstance().getAgentId());
        stringStringHashMap.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.get_repurchase_region(stringStringHashMap);
        }
    }


    /**
     * numbers is the per-item purchase limit kept as a string and parsed with Integer.parseInt
     * wherever it is compared, so it must hold an integer. num and price are the totals shown in
     * tvText and are recomputed from scratch on each change.
     */
    String numbers = "0";
    int num = 0;
    float price = 0;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Id of the region whose products are shown; getData sends it and submit returns it.
     */
    private String id = "";

    /**
     * Parses the label list, selects one label and loads its products; an empty response does
     * nothing. The intent must carry an "id" extra. If it is not "-1", the label with that id is
     * selected; if it is "-1" or no id matches, the first label is. Example: ids "5" and "7" with
     * extra "7" select index 1, while extra "-1" selects index 0 and shows zero picked out of the
     * first label's limit.
     */
    @Override
    public void show_repurchase_region(String repurchaseRegion) {
        if (TextUtils.isEmpty(repurchaseRegion)) {
            return;
        }
        LogUtils.i("print", "新人专区标签" + repurchaseRegion);
        Gson gson1 = new Gson();
        RepurchaseRegion repurchaseRegion1 = gson1.fromJson(repurchaseRegion, new TypeToken<RepurchaseRegion>() {
        }.getType());
        if (repurchaseRegion1.getLists() != null) {
            if (repurchaseRegion1.getLists().size() > 0) {
                String stringExtra = getIntent().getStringExtra("id");
                int index = 0;
                if (!stringExtra.equals("-1")) {
                    for (int i = 0; i < repurchaseRegion1.getLists().size(); i++) {
                        if (repurchaseRegion1.getLists().get(i).getId().equals(stringExtra)) {
                            index = i;
                            break;
                        }
                    }
                } else {
                    numbers = repurchaseRegion1.getLists().get(0).getLimitnums();
                    tvText.setText("已选0/" + numbers + "件，共0元");
                }
                // The chosen label is marked checked before the adapter is built, so convert draws
                // it highlighted. Its limit replaces numbers before the products load.
                repurchaseRegion1.getLists().get(index).setCheck(true);
                id = repurchaseRegion1.getLists().get(index).getId();
                numbers = repurchaseRegion1.getLists().get(index).getLimitnums();
                getData();
                BaseQuickAdapter<RepurchaseRegion.ListsBean, BaseViewHolder> adapter = new BaseQuickAdapter<RepurchaseRegion.ListsBean, BaseViewHolder>(R.layout.unconsumeregion_item, repurchaseRegion1.getLists()) {
                    @Override
                    protected void convert(BaseViewHolder helper, RepurchaseRegion.ListsBean item) {
                        TextView tvTitle = helper.getView(R.id.tv_title);
                        tvTitle.setText(item.getName());
                        // The checked label gets the highlight text and background colours and
                        // every other label the plain ones, all with rounded corners.
                        if (item.isCheck()) {
                            tvTitle.setTextColor(Color.parseColor("#FE3A22"));
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadius(15);
                            gradientDrawable.setColor(Color.parseColor("#FFF5F4"));
                            tvTitle.setBackgroundDrawable(gradientDrawable);
                        } else {
                            tvTitle.setTextColor(Color.parseColor("#423B3F"));
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadius(15);
                            gradientDrawable.setColor(Color.parseColor("#F2F2F2"));
                            tvTitle.setBackgroundDrawable(gradientDrawable);
                        }
                    }
                };
                recyclerviewLable.setAdapter(adapter);
                // Tapping a label moves the single check mark to it and takes its limit. Tapping
                // the current label again stops after the redraw and keeps the loaded products and
                // totals. A different label resets the summary to zero picked and reloads products
                // for its id.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    for (int i = 0; i < adapter1.getData().size(); i++) {
                        ((RepurchaseRegion.ListsBean) adapter1.getData().get(i)).setCheck(false);
                    }
                    RepurchaseRegion.ListsBean listsBean = (RepurchaseRegion.ListsBean) adapter1.getItem(position);
                    numbers = listsBean.getLimitnums();
                    listsBean.setCheck(true);
                    adapter1.notifyDataSetChanged();
                    if (id.equals(listsBean.getId())) {
                        Log.e("print", "show_repurchase_region: 相同何必加载");
                        return;
                    }
                    id = listsBean.getId();
                    tvText.setText("已选0/" + numbers + "件，共0元");
                    getData();
                });
            }
        }
    }

    /**
     * Builds the product list from the response; an empty response gives an empty list, so the
     * empty view appears, and tapping that view reloads the current region.
     */
    @Override
    public void show_repurchase_region_produc(String repurchaseRegion) {
        ArrayList<UnconsumeRegionProduct> unconsumeRegionProducts = new ArrayList<>();
        if (!TextUtils.isEmpty(repurchaseRegion)) {
            LogUtils.i("print", "新人专区商品列表" + repurchaseRegion);
            Gson gson1 = new Gson();
            unconsumeRegionProducts = gson1.fromJson(repurchaseRegion, new TypeToken<ArrayList<UnconsumeRegionProduct>>() {
            }.getType());
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        inflate.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        inflate.setOnClickListener(v -> {
            getData();
        });
        // Earlier picks are restored only when products came back, the caller passed a non-empty
        // list and the caller's id is not "-1". Each product takes the count of the passed item
        // with the same id, then the totals are recomputed. Example: product A at amount "2.5"
        // restored to 2 and product B at "10" restored to 1 give num 3 and price 15. This updates
        // only the text; the submit listener is replaced only by seleteNumber.
        switch (String.valueOf(unconsumeRegionProducts.size())) {
            case "0":
                break;
            default:
                String stringExtra = getIntent().getStringExtra("id");
                ArrayList<UnconsumeRegionProduct> extra = (ArrayList<UnconsumeRegionProduct>) getIntent().getSerializableExtra("list");
                if (extra != null) {
                    if (extra.size() > 0 && !stringExtra.equals("-1")) {
                        for (int i = 0; i < unconsumeRegionProducts.size(); i++) {
                            seleteIndex(unconsumeRegionProducts.get(i), extra);
                        }
                        num = 0;
                        price = 0;
                        for (int i = 0; i < unconsumeRegionProducts.size(); i++) {
                            UnconsumeRegionProduct unconsumeRegionProduct = unconsumeRegionProducts.get(i);
                            num = num + Integer.parseInt(unconsumeRegionProduct.getNumbser());
                            price = price + Integer.parseInt(unconsumeRegionProduct.getNumbser()) * Float.parseFloat(unconsumeRegionProduct.getAmount());
                        }
                        tvText.setText("已选" + num + "/" + numbers + "件，共" + AppUtils.formatDouble(price) + "元");
                    }
                }
                break;
        }
        // Each row shows the image, name, suggested retail price, price and struck-through
        // property price. Add, count and subtract are registered as child clicks, so the
        // item-child listener below handles them.
        BaseQuickAdapter<UnconsumeRegionProduct, BaseViewHolder> adapter = new BaseQuickAdapter<UnconsumeRegionProduct, BaseViewHolder>(R.layout.chanage_product_item, unconsumeRegionProducts) {
            @Override
            protected void convert(BaseViewHolder helper, UnconsumeRegionProduct item) {
                ImageView iv = helper.getView(R.id.iv);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvRed = helper.getView(R.id.tv_red);
                TextView tvHengxian = helper.getView(R.id.tv_hengxian);
                TextView tvJianyi = helper.getView(R.id.tv_jianyi);
                TextView tvAdd = helper.getView(com.calmeno.tatavet.R.id.tv_add);
                TextView tvNum = helper.getView(com.calmeno.tatavet.R.id.tv_num);
                TextView tvSubtract = helper.getView(R.id.tv_subtract);
                helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_add);
                helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_num);
                helper.addOnClickListener(R.id.tv_subtract);
                RelativeLayout rlMail = helper.getView(R.id.rl_);
                rlMail.setOnClickListener(v -> {

                });
                tvNum.setText(item.getNumbser());
                // A count of "0" shows only the add button, and any other count shows the count
                // and the subtract button. The else branch leaves tvAdd alone, so add keeps
                // whatever visibility the row already has.
                if (item.getNumbser().equals("0")) {
                    tvAdd.setVisibility(View.VISIBLE);
                    tvNum.setVisibility(View.GONE);
                    tvSubtract.setVisibility(View.GONE);
                } else {
                    tvNum.setVisibility(View.VISIBLE);
                    tvSubtract.setVisibility(View.VISIBLE);
                }
                RelativeLayout rl_mail = helper.getView(R.id.rl_mail);
                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
                tvTitle.setText(item.getName());
                tvJianyi.setText("建议零售价 ￥" + item.getMarketprice());
                AppUtils.setPriceText(mContext, item.getAmount(), tvRed);
                tvHengxian.setText("￥" + item.getProperty_price());
                // The second setFlags replaces the first and leaves strike-through plus
                // anti-aliasing on the paint.
                tvHengxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvHengxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Tapping this area opens the product detail screen for the item's id; the rl_
                // handler above does nothing.
                rl_mail.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, NewcomerChangeProductDetailActivity.class).putExtra("id", item.getId()));
                });
            }
        };
        recyclerviewContent.setAdapter(adapter);
        seleteNumber(adapter);
        // Counts are stored as strings on the item and parsed on each click, so getNumbser must
        // always hold an integer and getAmount a number.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            UnconsumeRegionProduct item = (UnconsumeRegionProduct) baseQuickAdapter.getItem(position);
            switch (view.getId()) {
                // Add raises the count by one, up to the limit numbers, which caps each item's own
                // count rather than the total. Example: limit "3" and count "3" give 4 > 3, so the
                // count is set to "3", a failure dialog shows, and the method returns without
                // redrawing the row or recomputing the totals.
                case com.calmeno.tatavet.R.id.tv_add:
                    //增加数量
                    int i = Integer.parseInt(item.getNumbser());
                    if (i >= 0) {
                        i++;
                        if (i > Integer.parseInt(numbers)) {
                            item.setNumbser(numbers);
                            DialogUtil.showFail("限购数量为" + numbers + "件");
                            return;
                        } else {
                            item.setNumbser(i + "");
                            baseQuickAdapter.notifyItemChanged(position);
                        }
                    } else {
                        item.setNumbser("0");
                        baseQuickAdapter.notifyItemChanged(position);
                    }
                    seleteNumber(baseQuickAdapter);
                    break;
                // Subtract lowers the count by one and resets a negative count to "0". The button
                // is hidden while the count is "0", so the count here is normally 1 or more.
                case R.id.tv_subtract:
                    //减少数量
                    int x = Integer.parseInt(item.getNumbser());
                    if (x < 0) {
                        item.setNumbser("0");
                    } else {
                        x--;
                        if (x == 0) {
                            item.setNumbser("0");
                        } else {
                            item.setNumbser(x + "");
                        }
                    }
                    baseQuickAdapter.notifyItemChanged(position);
                    seleteNumber(baseQuickAdapter);
                    break;
                // Opens a number dialog filled with the current count. On ok, a value above the
                // limit is replaced by the limit, the totals are recomputed and the method
                // returns, and an empty entry keeps the old count. The seleteNumber call right
                // after the dialog opens recomputes the totals from the current counts before the
                // user answers.
                case com.calmeno.tatavet.R.id.tv_num:
                    //输入数量
                    DialogUtil.showStoreNum(NewChangeSeleteProductActivity.this, "请输入数量", "" + Integer.parseInt(item.getNumbser()), new DialogUtil.listenerData() {
                        @Override
                        public void ok(String data) {
                            int i = 0;
                            if (!TextUtils.isEmpty(data) && (Integer.parseInt(data) + i) > Integer.parseInt(numbers)) {
                                DialogUtil.showFail("限购数量为" + numbers + "件");
                                item.setNumbser(numbers);
                                baseQuickAdapter.notifyItemChanged(position);
                                seleteNumber(baseQuickAdapter);
                                return;
                            }
                            Log.e("print", "ok: " + data);
                            if (!TextUtils.isEmpty(data)) {
                                item.setNumbser(data);
                            }
                            baseQuickAdapter.notifyItemChanged(position);
                            seleteNumber(baseQuickAdapter);
                        }
                    });
                    seleteNumber(baseQuickAdapter);
                    break;
                // Any other child view only refreshes the totals and the submit listener.
                default:
                    seleteNumber(baseQuickAdapter);
                    break;
            }
        });
        adapter.setEmptyView(inflate);
    }

    /**
     * Copies the count from the first passed item with the same id; products with no match keep
     * the count they came with.
     */
    private void seleteIndex(UnconsumeRegionProduct unconsumeRegionProduct, ArrayList<UnconsumeRegionProduct> extra) {
        for (int i = 0; i < extra.size(); i++) {
            if (unconsumeRegionProduct.getId().equals(extra.get(i).getId())) {
                unconsumeRegionProduct.setNumbser(extra.get(i).getNumbser());
                break;
            }

        }
    }

    ArrayList<UnconsumeRegionProduct> unconsumeRegionProducts;

    /**
     * Recomputes num and price from every row, where price is the sum of count times amount, and
     * shows them against the limit. It also replaces the submit listener: submit collects the rows
     * whose count is not "0" and returns them with the current region id, or with id "-1" when
     * none are picked. Example: counts 0, 2 and 1 at amounts 4, 3 and 5 give num 3 and price 11.
     */
    final void seleteNumber(BaseQuickAdapter<UnconsumeRegionProduct, BaseViewHolder> baseQuickAdapter) {
        num = 0;
        price = 0;
        for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
            UnconsumeRegionProduct unconsumeRegionProduct = baseQuickAdapter.getData().get(i);
            num = num + Integer.parseInt(unconsumeRegionProduct.getNumbser());
            price = price + Integer.parseInt(unconsumeRegionProduct.getNumbser()) * Float.parseFloat(unconsumeRegionProduct.getAmount());
        }
        tvText.setText("已选" + num + "/" + numbers + "件，共" + AppUtils.formatDouble(price) + "元");
        tvSubmit.setOnClickListener(v -> {
            ArrayList<UnconsumeRegionProduct> unconsumeRegionProducts = new ArrayList<>();
            for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                UnconsumeRegionProduct item = baseQuickAdapter.getData().get(i);
                if (!item.getNumbser().equals("0")) {
                    unconsumeRegionProducts.add(item);
                }
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            if (unconsumeRegionProducts.size() > 0) {
                intent.putExtra("id", id);
            } else {
                intent.putExtra("id", "-1");
            }
            bundle.putSerializable("list", unconsumeRegionProducts);
            intent.putExtras(bundle);
            setResult(android.app.Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Requests the first page of products for the current region id, or does nothing if the
     * presenter was not injected; the result arrives in show_repurchase_region_produc.
     */
    private void getData() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("act", "repurchase_region_product");
        stringStringHashMap.put("token", UserManage.getInstance().getUser().token);
        stringStringHashMap.put("id", id);
        stringStringHashMap.put("p", "1");
        stringStringHashMap.put("rollpage", "999");
        if (mPresenter != null) {
            mPresenter.get_repurchase_region_produc(stringStringHashMap);
        }
    }

}
