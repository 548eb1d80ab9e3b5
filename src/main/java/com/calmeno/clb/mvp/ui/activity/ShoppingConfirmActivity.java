/*
 * Shows the order-confirmation screen: seller cart groups from the presenter, with an address
 * header and a footer for the coupon and cash on delivery, plus a price bar. initData sets up the
 * adapter and asks the presenter for the confirm list and the address list. The presenter answers
 * through renderProductConfirmResult and AddressListResult, which fill groupList, the two totals
 * and addressId. Toggling a group's overdraft, choosing a coupon or choosing an address updates
 * the shown price or header from disTotal, yuanJiaTotal, coupon and addressId. Submitting builds
 * comma-joined id lists and JSON notes from groupList, and renderCommitOrderResult then opens
 * payment or closes the screen with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ShoppingCartContract;
import com.calmeno.clb.mvp.model.ShoppingCartModel;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.ShoppingCartPresenter;
import com.calmeno.clb.mvp.ui.adapter.ShoppingConfirmAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认页
 */
public class ShoppingConfirmActivity extends BaseLoadActivity<ShoppingCartPresenter> implements ShoppingCartContract.View{

    /**
     * Price bar at the bottom; initPrice replaces its whole text each time the totals change.
     */
    @BindView(com.calmeno.clb.R.id.cart_price)
    TextView tvPrice;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    RelativeLayout layout;
    @BindView(R.id.nav_title)
    TextView tvTitle;
    /**
     * Created in setupActivityComponent and used to load the confirm list and addresses and to
     * commit the order.
     */
    ShoppingCartPresenter cartPresenter;

    /**
     * Request codes that onActivityResult uses to tell the address picker, the coupon picker and
     * the payment screen apart.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_YOU_HUI = 2;
    private static final int REQUEST_CODE_PAY = 3;

    /**
     * The adapter holds this same list, so it is changed in place (addAll, element updates) and
     * followed by notifyDataSetChanged rather than reassigned.
     */
    private ArrayList<CartBean> groupList = new ArrayList<>();
    private ShoppingConfirmAdapter adapter;
    /**
     * Read from the launching intent and passed unchanged to getCartConfirmList; it is null when
     * the caller set no "agentId" extra.
     */
    private String agentId;
    private ImageView imageView;
    private TextView tvYouHui;
    /**
     * Set only by initAddress; commitOrder stops with an error while it is null or empty.
     */
    private String addressId;

    private View footView;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private ToggleButton tbXianXia;
    private TextView tvXianXiaTis;

    /**
     * Cleared and refilled on each commit, then serialized by Gson into the agentnotes string.
     */
    private ArrayList<Note> notes = new ArrayList<>();
    /**
     * The footer's original coupon label, kept so it can be restored when a coupon is dropped.
     */
    private CharSequence youHuiDefault;

    /**
     * Both totals leave out groups marked overdraf; see getDisPrice and getYuanJia.
     */
    private  float disTotal = 0;//折后总额
    private  float yuanJiaTotal = 0;//原价总额


    /**
     * ShoppingConfirmActivity_ViewBinding wires this method to the submit and back buttons.
     */
    @OnClick({com.calmeno.clb.R.id.cart_go, R.id.nav_back})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.cart_go:// 提交确定支付
                commitOrder();
                break;
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    /**
     * Shows the cash-on-delivery row and checks it only when no group has isunderline "0"; one "0"
     * hides and unchecks it, so commitOrder then sends isoffline empty. With an empty groupList
     * the loop never runs, so the row is shown and checked.
     */
    private void checkLine() {
        boolean isAllLine = true;
        for (int i = 0; i < groupList.size(); i++) {
            if (TextUtils.equals(groupList.get(i).isunderline,"0")){
                isAllLine = false;
            }
        }
        if (isAllLine){
            footView.findViewById(com.calmeno.clb.R.id.cart_confirm_xx_layout).setVisibility(View.VISIBLE);
            tbXianXia.setChecked(true);
        }else{
            footView.findViewById(com.calmeno.clb.R.id.cart_confirm_xx_layout).setVisibility(View.GONE);
            tbXianXia.setChecked(false);
        }
    }

    /**
     * When any group is overdrawn, cash on delivery is disabled and unchecked; otherwise the
     * toggle is enabled again but keeps its current checked state.
     */
    private void checkTou() {
        boolean isAnyTs = false;
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).overdraf == true){
                isAnyTs = true;
            }
        }
        if (isAnyTs){
            tbXianXia.setEnabled(false);
            tbXianXia.setChecked(false);
            tvXianXiaTis.setText("有透支的情况下，不支持货到付款");
        }else{
            tbXianXia.setEnabled(true);
            tvXianXiaTis.setText("是否货到付款");
        }
    }

    /**
     * 提交订单去支付
     */
    private void commitOrder() {
        String tousagentid = "";// 透支的经销商id,有多个用','号隔开
        String agentids = ""; // 经销下订单商家的id,用','号隔开
        String agentsealsman = ""; //经销下单的销售员id,用','号隔开
        notes.clear();
        // A single pass collects overdraft seller ids, all seller ids, non-empty notes and checked
        // sales reps, appending a comma after each id.
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).overdraf){// 透支
                tousagentid = tousagentid + groupList.get(i).getAgentid() + ",";
            }
            agentids = agentids + groupList.get(i).getAgentid() + ",";

            if (!TextUtils.isEmpty(groupList.get(i).note))
                notes.add(new Note(groupList.get(i).getAgentid(), groupList.get(i).note));

            List<CartBean.AgentsealsmanBean> sales = groupList.get(i).getAgentsealsman();
            // sales may be null; the loop condition checks that before calling size().
            for (int j = 0; sales != null && j < sales.size(); j++) {
                if (sales.get(j).isCheck) { // 客户代表标记为 true
                    agentsealsman = agentsealsman + sales.get(j).getId() + ",";
                }
            }
        }

        // Drops the trailing comma, so "12,34," becomes "12,34"; an empty string stays empty.
        tousagentid = !TextUtils.isEmpty(tousagentid) ? tousagentid.substring(0,tousagentid.lastIndexOf(",")) : tousagentid;
        agentids = !TextUtils.isEmpty(agentids) ? agentids.substring(0, agentids.lastIndexOf(",")) : agentids;
        agentsealsman = !TextUtils.isEmpty(agentsealsman) ? agentsealsman.substring(0, agentsealsman.lastIndexOf(",")) : agentsealsman;

        String agentcouponid = "";//优惠券的ID

        // With no coupon, or a coupon without an id, agentcouponid is sent empty.
        if (coupon != null){
            if (!TextUtils.isEmpty(coupon.getId())){
                agentcouponid = coupon.getId();
            }
        }

        // Example: one note gives [{"agentid":"12","note":"..."}], and with no notes the result is
        // [].
        String agentnotes = new Gson().toJson(notes); //用户反馈。格式为：[{“agentid”:”商家id”,”note”:”用户反馈”},{},{}]

        // This check comes after the strings are built, so a missing address ends the method
        // before any request is sent.
        if (TextUtils.isEmpty(addressId)){
            UiUtils.alertShowError(this,"请选择收货地址");
            return;
        }

        // "1" means cash on delivery; otherwise the value is sent empty.
        String isoffline = "";
        if (tbXianXia.isChecked()){// 货到付款
            isoffline = "1";
        }
        cartPresenter.commitOrder(UserManage.getInstance().getUser().getToken(),agentids,agentsealsman
                ,agentcouponid,addressId,agentnotes,tousagentid,isoffline);
    }

    /**
     * Ignores the passed component and builds the presenter from the application's own component,
     * with this activity as the view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        setupActivityComponent();
    }

    public void setupActivityComponent(){
        cartPresenter = new ShoppingCartPresenter(new ShoppingCartModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson()
                , BaseApplication.GetAppContext())
                , this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * On a tablet, as judged by AppUtils.isPad, the window is aligned to the right edge; the
     * return value is the layout to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return com.calmeno.clb.R.layout.shopping_confirm_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // On a tablet, the window gets a minimum height from AppUtils.getheightPx.
        if (AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        tvTitle.setText("订单确认");
        setTitle("订单确认");
        agentId = getIntent().getStringExtra("agentId");
        adapter = new ShoppingConfirmAdapter(groupList, this);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only the overdraft toggle inside a group row is handled; other clicks fall
                // through.
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.cart_confirm_touzhi:
                        // Position 0 is treated as the address header, so the group index is one
                        // less, and the header or anything past the list is ignored.
                        position = position - 1;
                        if (position < 0 || position >= groupList.size()) {
                            return;
                        }
                        // Stores the toggle state on the group, redraws the list and re-evaluates
                        // cash on delivery before the totals change.
                        groupList.get(position).overdraf = ((ToggleButton) view).isChecked();
                        adapter.notifyDataSetChanged();
                        checkTou(); // 刷新货到付款
                        // Totals leave out overdraft groups, so toggling overdraft changes what is
                        // paid now; an applied coupon is dropped when the new total falls below its
                        // condition, otherwise its amount is subtracted again from the new total.
                        disTotal = getDisPrice(groupList); // 折后价
                        yuanJiaTotal = getYuanJia(groupList); // 原价格
                        // Example: the coupon is 100 off 20. If the new disTotal is 80, the coupon
                        // is cleared and the bar shows 80; if it is 150, the bar shows 130.
                        if (coupon!=null && !TextUtils.isEmpty(coupon.getUsecondition())
                                && disTotal < Float.valueOf(coupon.getUsecondition())) {
                            coupon = null;
                            tvYouHui.setText(youHuiDefault);
                        }
                        if (coupon!=null && !TextUtils.isEmpty(coupon.getEdu())) {
                            initPrice(disTotal - Float.valueOf(coupon.getEdu()), yuanJiaTotal);
                        }else{
                            initPrice(disTotal, yuanJiaTotal);
                        }
                        break;
                }
            }
        });
        // Tapping the name, phone, address or arrow in the header opens AddressListActivity for a
        // result under REQUEST_CODE.
        View headView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.mall_address_select, null);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShoppingConfirmActivity.this, AddressListActivity.class);
                startActivityForResult(intent, REQUEST_CODE);

            }
        };
        imageView =  headView.findViewById(com.calmeno.clb.R.id.address_default);
        tvName = headView.findViewById(com.calmeno.clb.R.id.item_name);
        tvPhone = headView.findViewById(com.calmeno.clb.R.id.item_phone);
        tvAddress = headView.findViewById(com.calmeno.clb.R.id.item_address);
        tvName.setOnClickListener(clickListener);
        tvPhone.setOnClickListener(clickListener);
        tvAddress.setOnClickListener(clickListener);
        headView.findViewById(com.calmeno.clb.R.id.address_san_jiao).setOnClickListener(clickListener);
        adapter.addHeaderView(headView);

        // The footer must be inflated here, before checkLine or checkTou use footView, tbXianXia
        // or tvXianXiaTis.
        footView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.mall_you_hui, null);
        tvYouHui = footView.findViewById(com.calmeno.clb.R.id.confirm_you_hui);
        youHuiDefault = tvYouHui.getText();
        tvYouHui.setOnClickListener(v -> clickYouHui());
        tbXianXia = footView.findViewById(com.calmeno.clb.R.id.cart_confirm_xx);
        tvXianXiaTis = footView.findViewById(com.calmeno.clb.R.id.cart_confirm_xx_tis);
        adapter.addFooterView(footView);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1,
                AppUtils.dip2px(this, 10),com.calmeno.clb.R.color.divide_gray_color));

        imageView.setVisibility(View.VISIBLE);

        // 获取可以下单的商家列表
        cartPresenter.getCartConfirmList(UserManage.getInstance().getUser().getToken(),agentId);
        //获取地址
        cartPresenter.getAddressList(UserManage.getInstance().getUser().getToken(),"1");

        // At this point groupList is still empty, so the cash-on-delivery row starts shown and
        // checked until data arrives.
        checkLine(); // 检测货到付款

    }

    /**
     * Coupons are refused when the discounted total is zero or less; otherwise disTotal goes to
     * StoreDiscountActivity as the "condition" extra, and the choice returns under
     * REQUEST_CODE_YOU_HUI.
     */
    public void clickYouHui(){
        if (disTotal <= 0){
            UiUtils.alertShowError(this,"账单总额为零，不能使用优惠劵");
            return;
        }
        Intent intent = new Intent(this, StoreDiscountActivity.class);
        intent.putExtra("condition",disTotal);
        intent.putExtra("gwc",true);
        startActivityForResult(intent,REQUEST_CODE_YOU_HUI);
    }

    /**
     * confirmList must not be null, because the total helpers call size() on it; an empty list
     * still recomputes zero totals and redraws the price bar.
     */
    public void initData(ArrayList<CartBean> confirmList) {
        if (confirmList != null && confirmList.size() > 0) {
            groupList.addAll(confirmList);
            adapter.notifyDataSetChanged();
        }
        disTotal = getDisPrice(confirmList); // 折后价
        yuanJiaTotal = getYuanJia(confirmList); // 原价格
        initPrice(disTotal, yuanJiaTotal);
        checkLine(); // 检测货到付款
        initRecycleView();
    }

    /**
     * Builds one styled string of paid amount, original total and saving. Example: initPrice(80,
     * 100) shows 80.0, 100.0 and a saving of 20.0. The second span starts on the paid part's
     * trailing space and runs through the newline, greying and striking out the original total.
     */
    private void initPrice(float disPrice,float yuanjia) {
        float total = disPrice;

        String strFri = "实付：￥"+total+"  ";
        String strSec = "总价：￥"+yuanjia+"\n";
        String strThr = "已优惠：￥"+(yuanjia - total);

        SpannableString spannable= new SpannableString(strFri+strSec+strThr);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6b7d")),0,
                strFri.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                strFri.length() - 1,strFri.length()+strSec.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new StrikethroughSpan(),
                strFri.length() - 1,strFri.length()+strSec.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrice.setText(spannable);
    }

    /**
     * Called after every confirm-list load and applies a one-column grid through
     * UiUtils.configRecycleView.
     */
    protected void initRecycleView(){

        RecyclerView.LayoutManager manager = new GridLayoutManager(this, 1);
        UiUtils.configRecycleView(mRecyclerView, manager);

    }

    @Override
    public void renderCommitOrderResult(OrderResult result) {
        if (null != result) {
            if (TextUtils.equals(result.type,"1") && !TextUtils.isEmpty(result.payid)){ // 去选择支付方式
                Intent intent = new Intent(this, PaySelectActivity.class);
                intent.putExtra("order", result);
                startActivityForResult(intent, REQUEST_CODE_PAY);
            }else if (TextUtils.equals(result.type,"5")) { // 透支下单

                UiUtils.alertShowSuccess(this, "透支下单成功！", new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finishResultOK();
                    }
                });
            }else if (TextUtils.equals(result.type,"6")) { // 货到付款付款

                UiUtils.alertShowSuccess(this, "下单成功，请货到付款货款！", new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finishResultOK();
                    }
                });
            }
        }
    }

    /**
     * Adds agentsumprice for groups that are not overdrawn and skips empty strings. Example: "50"
     * and "30", with the second overdrawn, give 50; a non-numeric string throws
     * NumberFormatException.
     */
    private float getYuanJia(ArrayList<CartBean> confirmList) {
        float yuanjia = 0;
        for (int i = 0; i < confirmList.size(); i++) {
            String price = confirmList.get(i).getAgentsumprice();// 原总价
            if (!TextUtils.isEmpty(price) && !confirmList.get(i).overdraf){
                yuanjia += Float.valueOf(price);
            }
        }
        return yuanjia;
    }

    /**
     * Uses the same skip rule as getYuanJia but reads the numeric discounttotal, so both totals
     * cover the same groups.
     */
    private float getDisPrice(ArrayList<CartBean> confirmList) {
        float price = 0;
        for (int i = 0; i < confirmList.size(); i++) {
            if (!confirmList.get(i).overdraf)
                price += confirmList.get(i).getDiscounttotal();// 折后总价
        }
        return price;
    }

    /**
     * The chosen coupon, or null; set in onActivityResult and cleared when an overdraft toggle
     * drops disTotal below its condition.
     */
    private Coupon coupon;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){

            case REQUEST_CODE:

                // The picker returns the chosen Address as the "address" extra; initAddress
                // ignores a null one.
                if (resultCode == Activity.RESULT_OK){
                    Intent intent = data;
                    Address address = (Address) intent.getSerializableExtra("address");
                    initAddress(address);

                }
                break;

            case REQUEST_CODE_YOU_HUI:

                if (resultCode == Activity.RESULT_OK){
                    Intent intent = data;
                    // The coupon is stored even when edu or usecondition is empty; then the label
                    // and price stay as they were, but commitOrder still sends its id.
                    coupon = (Coupon) intent.getSerializableExtra("coupon");
                    if (coupon!=null && !TextUtils.isEmpty(coupon.getEdu()) && !TextUtils.isEmpty(coupon.getUsecondition())){
                        tvYouHui.setText("满"+coupon.getUsecondition()+"减"+coupon.getEdu());
                        // 刷新折扣价格
                        initPrice(disTotal - Float.valueOf(coupon.getEdu()), yuanJiaTotal);
                    }
                }

                break;

            case REQUEST_CODE_PAY:

                // Payment finished, so RESULT_OK is passed up to the screen that started this one.
                if (resultCode == Activity.RESULT_OK) {
                    finishResultOK();
                }
                break;

        }
    }

    /**
     * Returns RESULT_OK with an empty intent, then finishes.
     */
    private void finishResultOK() {
        setResult(Activity.RESULT_OK,new Intent());
        killMyself();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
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

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Uses the first address whose is_default is "1"; if there is none, the header and addressId
     * stay unset until the user picks one.
     */
    @Override
    public void AddressListResult(ArrayList<Address> data) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals("1",data.get(i).getIs_default())){
                initAddress(data.get(i));
                return;
            }
        }

    }

    /**
     * Empty name, phone or address values keep the header's previous text, but addressId is
     * replaced whenever the address is not null, even by a null or empty id.
     */
    private void initAddress(Address address){
        if (address == null) return;
        addressId = address.getId();
        if (!TextUtils.isEmpty(address.getTruename()))
        tvName.setText(address.getTruename());
        if (!TextUtils.isEmpty(address.getPhone()))
        tvPhone.setText(address.getPhone());
        if (!TextUtils.isEmpty(address.getAddress()))
        tvAddress.setText(address.getAddress());
    }

    @Override
    public void renderProductListResult(ArrayList<CartBean> productEntities) {

    }

    @Override
    public void renderProductConfirmResult(ArrayList<CartBean> confirmList) {
        initData(confirmList);
    }

    @Override
    public void deleteProductResult(boolean result, String message) {
        // On success, asks for the cart list again; that result arrives in
        // renderProductListResult, which is empty here.
        if(result){
            //刷新购物车列表
            mPresenter.getCartProductList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void ChangeCartNumberResult(boolean result, String message) {
        if(result){
            //刷新购物车列表
            mPresenter.getCartProductList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void ChangeAttributesResult(boolean result, String message) {

    }

    /**
     * Element of the agentnotes JSON; Gson uses the field names agentid and note as the keys.
     */
    class Note {
        public String agentid;
        public String note;

        public Note(String agentId, String note){
            this.agentid = agentId;
            this.note = note;
        }
    }
}
