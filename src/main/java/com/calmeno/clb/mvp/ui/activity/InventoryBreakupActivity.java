/*
 * Shows a form for splitting one unit of an inventory item into several smaller units, and submits
 * that split. initData reads the item from the intent extra "data", asks the presenter for breakup
 * info and wires the submit button. The presenter answers through showBreakupInfo, which fills the
 * form in one of two ways: with defaults derived from the item when has_breakup is "0", or else
 * with the stored breakup record. It also attaches a watcher that recomputes per-unit prices
 * whenever the breakup count changes. getBreakup validates the fields and sends them, and
 * showBreakup closes the screen on a non-empty reply.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInventoryBreakupComponent;
import com.calmeno.clb.mvp.contract.InventoryBreakupContract;
import com.calmeno.clb.mvp.model.entity.BreakupInfo;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.InventoryBreakupPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * 库存拆散
 */
public class InventoryBreakupActivity extends BaseActivity<InventoryBreakupPresenter> implements InventoryBreakupContract.View{
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_barcode)
    NewClearEditText clearBarcode;
    @BindView(R.id.clear_spec)
    NewClearEditText clearSpec;
    @BindView(R.id.clear_inventory)
    NewClearEditText clearInventory;
    @BindView(R.id.clear_breakup_num)
    NewClearEditText clearBreakupNum;
    @BindView(R.id.clear_avg_price)
    NewClearEditText clearAvgPrice;
    @BindView(R.id.clear_sell_price)
    NewClearEditText clearSellPrice;
    @BindView(R.id.clear_member_price)
    NewClearEditText clearMemberPrice;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;

    /**
     * The item being split, taken from the intent; its id, name, unit, spec, prices and stock feed
     * both the request and the form, so it must be set before getBreakupInfo runs.
     */
    NewInventoryData newInventoryData;
    /**
     * Per-unit prices, computed as the item's price divided by the breakup count; they are only
     * written into the price fields, and submission reads the fields, not these values.
     */
    double sell_price=0,member_price=0,avg_price=0;

    /**
     * Parsed reply from the breakup_info request; null means no usable reply has arrived, and the
     * submit button refuses to act while it is null.
     */
    BreakupInfo breakupInfo=null;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies this activity as the contract view and injects the presenter into mPresenter,
        // which the request methods check for null before use.
        DaggerInventoryBreakupComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_inventory_breakup;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("拆散");

        // Read before getBreakupInfo because that request needs this item's id.
        newInventoryData= (NewInventoryData) getIntent().getSerializableExtra("data");
        // The average price is derived, never typed, so the field is locked and changes only
        // through the computations below.
        clearAvgPrice.setFocusable(false);
        clearAvgPrice.setEnabled(false);

        //获取拆散商品信息
        getBreakupInfo();

        // Submits only once breakup info has loaded; otherwise it shows a failure asking the user
        // to leave and retry.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if(breakupInfo==null){
                    DialogUtil.showFail("获取拆散商品信息失败，请退出稍后重试");
                }else {
                    getBreakup();
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {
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
    public void showLoading() {

    }
    @Override
    public void hideLoading() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取拆散商品信息
     */
    public void getBreakupInfo(){
        // Sends act=breakup_info with the item's id; the map passes through
        // AppUtils.getHashMapData before reaching the presenter, and the reply comes back through
        // showBreakupInfo.
        if(mPresenter!=null){
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act","breakup_info");
            maps.put("product_id", newInventoryData.getId());
            mPresenter.getBreakupInfo(AppUtils.getHashMapData(maps));
        }
    }

    @Override
    public void showBreakupInfo(String msg) {
        // Cleared first so that an empty reply leaves the submit button gated, even if an earlier
        // reply had succeeded.
        breakupInfo=null;
        if (TextUtils.isEmpty(msg)){
            DialogUtil.showFail("获取拆散商品信息失败，请退出稍后重试");
            return;
        }
        LogUtils.i("print","showMobileSalesStatement:拆散商品信息"+msg);
        breakupInfo=new Gson().fromJson(msg, new TypeToken<BreakupInfo>(){}.getType());

        // One large unit is used by default; getBreakup rejects a value above the item's current
        // stock.
        clearInventory.setText("1");
        // "0" means there is no existing breakup record, so the name, spec and prices are derived
        // from the item itself.
        if (breakupInfo.getHas_breakup().equals("0")){
            clearName.setText(newInventoryData.getName()+"(小"+newInventoryData.getUnit_name()+")");
            if (TextUtils.isEmpty(newInventoryData.getSpec())){
                // An empty spec is shown as "无"; being non-empty, that text is then sent as the
                // spec on submit.
                clearSpec.setText("无");
            }else {
                clearSpec.setText(newInventoryData.getSpec());
            }
            // The default count of 2 is the lowest the submit check accepts, and the prices below
            // are halved to match it.
            clearBreakupNum.setText("2");
            sell_price=0;
            member_price=0;
            avg_price=0;

            //库存均价
            if (!TextUtils.isEmpty(newInventoryData.getAvg_price())){
                // Example: an item average price of "12" gives 6.00 per small unit.
                avg_price=Double.valueOf(newInventoryData.getAvg_price())/2;
            }
            clearAvgPrice.setText(String.format("%.2f", avg_price));

            //零售价
            if (!TextUtils.isEmpty(newInventoryData.getSell_price())){
                sell_price=Double.valueOf(newInventoryData.getSell_price())/2;
            }
            clearSellPrice.setText(String.format("%.2f", sell_price));

            //会员价
            if (!TextUtils.isEmpty(newInventoryData.getMember_price())){
                member_price=Double.valueOf(newInventoryData.getMember_price())/2;
            }
            clearMemberPrice.setText(String.format("%.2f", member_price));

            // Recomputes all three prices from the item's original prices, not from the field
            // contents, so changing the count overwrites any hand-edited price. Example: sell
            // price "30" and count "3" give 10.00.
            clearBreakupNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String num=s.toString();
                    // Empty text is skipped, so clearing the count leaves the last computed prices
                    // in place.
                    if(!TextUtils.isEmpty(num)&&isNumber(num)){
                        // Rounds the count to two decimals by formatting and re-parsing it; for
                        // example "3.14159" becomes 3.14 before dividing.
                        float add= Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(num)));//求出最接近它的2位小数
                        sell_price=0;
                        member_price=0;
                        avg_price=0;
                        //零售价
                        if (!TextUtils.isEmpty(newInventoryData.getSell_price())){
                            sell_price=Double.valueOf(newInventoryData.getSell_price())/add;
                        }
                        clearSellPrice.setText(String.format("%.2f", sell_price));

                        //会员价
                        if (!TextUtils.isEmpty(newInventoryData.getMember_price())){
                            member_price=Double.valueOf(newInventoryData.getMember_price())/add;
                        }
                        clearMemberPrice.setText(String.format("%.2f", member_price));

                        //库存均价
                        if (!TextUtils.isEmpty(newInventoryData.getAvg_price())){
                            avg_price=Double.valueOf(newInventoryData.getAvg_price())/add;
                        }
                        clearAvgPrice.setText(String.format("%.2f", avg_price));
                    }
                }
            });
        }else {
            // An existing record supplies the count, name, barcode and spec; the average price is
            // still derived from the item, while the sell and member prices are the record's
            // stored strings.
            clearBreakupNum.setText(breakupInfo.getBreakup_num());
            clearName.setText(breakupInfo.getName());
            clearBarcode.setText(breakupInfo.getBarcode());
            clearSpec.setText(breakupInfo.getSpec());
            avg_price=0;

            //库存均价
            if (!TextUtils.isEmpty(newInventoryData.getAvg_price())){
                // Example: an item average price of "20" with a stored breakup_num of "4" gives
                // 5.00.
                avg_price=Double.valueOf(newInventoryData.getAvg_price())/Double.parseDouble(breakupInfo.getBreakup_num());
            }
            clearAvgPrice.setText(String.format("%.2f", avg_price));

            clearSellPrice.setText(breakupInfo.getSell_price());
            clearMemberPrice.setText(breakupInfo.getMember_price());

            // Same recomputation as in the first branch; once the count is edited, the stored
            // prices are replaced by the item prices divided by the new count.
            clearBreakupNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String num=s.toString();
                    if(!TextUtils.isEmpty(num)&&isNumber(num)){
                        float add= Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(num)));//求出最接近它的2位小数
                        sell_price=0;
                        member_price=0;
                        avg_price=0;
                        //零售价
                        if (!TextUtils.isEmpty(newInventoryData.getSell_price())){
                            sell_price=Double.valueOf(newInventoryData.getSell_price())/add;
                        }
                        clearSellPrice.setText(String.format("%.2f", sell_price));

                        //会员价
                        if (!TextUtils.isEmpty(newInventoryData.getMember_price())){
                            member_price=Double.valueOf(newInventoryData.getMember_price())/add;
                        }
                        clearMemberPrice.setText(String.format("%.2f", member_price));

                        //库存均价
                        if (!TextUtils.isEmpty(newInventoryData.getAvg_price())){
                            avg_price=Double.valueOf(newInventoryData.getAvg_price())/add;
                        }
                        clearAvgPrice.setText(String.format("%.2f", avg_price));
                    }
                }
            });
        }
    }

    /**
     * 拆散点击提交
     */
    public void getBreakup(){
        // Checks run in order, and the first failing one shows its message and stops the
        // submission.
        if(mPresenter!=null){
            if (TextUtils.isEmpty(clearName.getText().toString())){
                DialogUtil.showFail("请输入商品名称");
                return;
            }
            if (TextUtils.isEmpty(clearInventory.getText().toString())||!isNumber(clearInventory.getText().toString())){
                DialogUtil.showFail("请输入使用库存");
                return;
            }

            // Stock used may not exceed the item's numbers; for example, with stock "3", an entry
            // of "5" is rejected.
            if(Double.parseDouble(clearInventory.getText().toString())>Double.parseDouble(newInventoryData.getNumbers())){
                DialogUtil.showFail("最大为大商品的当前库存数");
                return;
            }

            if (TextUtils.isEmpty(clearBreakupNum.getText().toString())||!isNumber(clearBreakupNum.getText().toString())){
                DialogUtil.showFail("请输入分解数量");
                return;
            }
            // The bounds are inclusive: 2 and 1000 pass, while 1.5 or 1001 are rejected.
            if (Double.parseDouble(clearBreakupNum.getText().toString())<2||Double.parseDouble(clearBreakupNum.getText().toString())>1000){
                DialogUtil.showFail("分解数量范围2~1000");
                return;
            }

            if (TextUtils.isEmpty(clearSellPrice.getText().toString())){
                DialogUtil.showFail("请输入零售价");
                return;
            }

            if (TextUtils.isEmpty(clearMemberPrice.getText().toString())){
                DialogUtil.showFail("请输入会员价");
                return;
            }

            HashMap<String, String> maps = new HashMap<>();
            maps.put("act","breakup");
            maps.put("product_id", newInventoryData.getId());
            maps.put("name", clearName.getText().toString());
            // Barcode and spec are sent only when non-empty; every other field is always sent.
            if(!TextUtils.isEmpty(clearBarcode.getText().toString())){
                maps.put("barcode", clearBarcode.getText().toString());
            }
            maps.put("inventory", clearInventory.getText().toString());
            if(!TextUtils.isEmpty(clearSpec.getText().toString())){
                maps.put("spec", clearSpec.getText().toString());
            }
            maps.put("breakup_num", clearBreakupNum.getText().toString());
            // Sends the locked field's two-decimal text rather than the avg_price value.
            maps.put("avg_price", clearAvgPrice.getText().toString());
            maps.put("sell_price", clearSellPrice.getText().toString());
            maps.put("member_price", clearMemberPrice.getText().toString());
            mPresenter.getBreakup(AppUtils.getHashMapData(maps));
        }
    }

    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void showBreakup(String result) {
        // An empty result does nothing and leaves the screen open.
        if (!TextUtils.isEmpty(result)) {
            DialogUtil.showCompleted("拆散成功");
            finish();
        }
    }
}
