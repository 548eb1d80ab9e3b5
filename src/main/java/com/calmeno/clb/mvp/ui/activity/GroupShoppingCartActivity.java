/*
 * Runs a group-purchase cart screen with three parts: a header for the purchase event (its state,
 * a countdown, fill progress and discount), a paged list of cart rows with quantity controls, and
 * a delivery address above a checkout button. Each onResume triggers the refresh layout, whose
 * onRefresh cancels the countdown and calls getData(1). showPintuanCartList parses the response,
 * draws the header through initGroup, works out the totals, enables or disables checkout, and
 * fills ProAdapter. Row actions go through getPintuanCartHandel, and showPintuanCartHandel reloads
 * page 1. The address comes from the default entry in showAddress or from AddressListActivity, and
 * mAddress and addressId carry it into later requests and checkout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerGroupShoppingCartComponent;
import com.calmeno.clb.mvp.contract.GroupShoppingCartContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.PintuanCartListBean;
import com.calmeno.clb.mvp.presenter.GroupShoppingCartPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**集采购物车
 */
public class GroupShoppingCartActivity extends BaseActivity<GroupShoppingCartPresenter> implements GroupShoppingCartContract.View {

    /**
     * Views bound by ButterKnife.bind in onCreate; several ids come from the com.calmeno.tatavet R
     * class instead of this module's R.
     */
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R.id.tv_singleamount)
    TextView tvSingleamount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(com.calmeno.tatavet.R.id.tv_amount)
    TextView tvAmount;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount2)
    TextView tvAmount2;
    @BindView(R.id.tv_cur_pro_pc)
    TextView tvCurProPc;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.ll_nostart)
    LinearLayout llNostart;
    @BindView(R.id.layout_group_info)
    LinearLayout layoutGroupInfo;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.tv_zhehou)
    TextView tvZhehou;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_gopay)
    TextView tvGopay;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    @BindView(R.id.rl_xiandan)
    RelativeLayout rlXiandan;


    /**
     * Created once in initRecyclerView; holds the rows currently shown and is read at checkout to
     * find sold-out items.
     */
    ProAdapter mAdapter;
    /**
     * Makes sure the refresh listener is registered only on the first call to initRecyclerView.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last response; the load-more callback compares it with pageNumber to decide
     * whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * Current page index; getData records it and showPintuanCartList uses it to choose between
     * replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size: only a response of exactly 10 rows leaves load-more open.
     */
    private int pageNumber = 10;
    /**
     * The single header countdown; cancelled before each reload, in onStop and in onDestroy,
     * because initGroup builds a new one each time the event state is 1.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the "detail_id" extra, sent with every cart request and passed on to order
     * confirmation.
     */
    private String detailId = "";
    /**
     * Stays empty until initAddress runs; sent as address_id so the cart is priced for the chosen
     * address.
     */
    private String addressId = "";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter.
        DaggerGroupShoppingCartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed to the base activity, which inflates it.
        return R.layout.activity_group_shopping_cart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v->finish());
        navTitle.setText("集采购物车");
        detailId= getIntent().getStringExtra("detail_id");
        // INVISIBLE keeps the header's space in the layout while it has no data; initGroup makes
        // it visible.
        layoutGroupInfo.setVisibility(View.INVISIBLE);
        initRecyclerView();
        initAddressView();

        // Checkout handler: it needs an address, then scans the rows in order and stops at the
        // first one whose can_sell is "0", naming that product; only when both checks pass does it
        // open order confirmation with the Address object and detailId.
        AppUtils.setOnRepetitionView(tvGopay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {

                if(mAddress==null){
                    DialogUtil.showFail( "收货地址有误，请重新选择");
                    return;
                }
                for(int i=0;i<mAdapter.getData().size();i++){
                    if(mAdapter.getData().get(i).getCan_sell().equals("0")){
                        DialogUtil.showFail( mAdapter.getData().get(i).getProductname()+" 已售罄");
                        return;
                    }
                }

                    // finish only schedules closing, so the intent below is still started and this
                    // cart is removed from the back stack.
                    finish();
                    Intent intent=new Intent(GroupShoppingCartActivity.this,GroupOrderConfirmDetailActivity.class);
                    intent.putExtra("mAddress",mAddress);
                    intent.putExtra("detail_id",detailId);
                    startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after the address picker or order
        // confirmation, so totals and the countdown are rebuilt.
        refreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        if(isFirstEnter){
            isFirstEnter=false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header animation after 300 ms whatever the network does; the data
                    // arrives later in showPintuanCartList.
                    refreshLayout.finishRefresh(300);
                    // The old timer must stop before the reload, since initGroup starts a fresh
                    // one and two timers would both write to tvTime.
                    if(countDownTimer!=null){
                        countDownTimer.cancel();
                        countDownTimer=null;
                    }
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
        }
        // The adapter starts with an empty list; rows arrive only through showPintuanCartList.
        List<PintuanCartListBean.CartListBean> data=new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter=new ProAdapter(data));
        // Empty-state view shown by the adapter when there are no rows; tapping it asks for page 1
        // again.
        View view=LayoutInflater.from(this).inflate(R.layout.common_new_empty,null,false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v->{
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: a last page of 7 rows is under 10, so loading ends; a full page of 10
                // moves indexs to the next page and requests it.
                if(nowNum<pageNumber){
                    mAdapter.loadMoreEnd(true);
                }else{
                    indexs=indexs+1;
                    Log.e("print", "initRecyclerView: 加载更多" );
                    // Posting defers the request until after the adapter's load-more callback has
                    // returned, on the UI thread.
                    recyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData(indexs);
                        }
                    },0);
                }

            }
        },recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PintuanCartListBean.CartListBean bean= (PintuanCartListBean.CartListBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.tv_delete://删除
                        // A quantity of "0" is sent for deletion, through the same request used
                        // for quantity changes.
                        getPintuanCartHandel(bean.getId(), "0");
                        break;
                    case com.calmeno.tatavet.R.id.tv_add://加
                        // numbers holds an integer string, so "3" becomes "4" before it is sent.
                        int num=Integer.parseInt(bean.getNumbers())+1;
                        getPintuanCartHandel(bean.getId(), String.valueOf(num));
                        break;
                    case R.id.tv_subtract://减
                        int num2=Integer.parseInt(bean.getNumbers())-1;
                        // A row at 1 is not decremented; tv_delete is the way to remove it, and
                        // the adapter greys the minus icon in that case.
                        if(num2<1){
                            break;
                        }
                        getPintuanCartHandel(bean.getId(), String.valueOf(num2));
                        break;
                    case com.calmeno.tatavet.R.id.tv_num://编辑数量
                        // The dialog's confirm listener receives the input field as v; an empty
                        // entry or one rejected by AppUtils.isFloat shows an error, and any other
                        // text is sent unchanged as the new quantity.
                        DialogUtil.showNewCommonEditDialog(GroupShoppingCartActivity.this, "商品数量",  "请输入数量","", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String str=((NewClearEditText)v).getText().toString();
                                if(TextUtils.isEmpty(str)){
                                    DialogUtil.showFail("请输入数量");
                                    return;
                                }
                                if(!AppUtils.isFloat(str)){
                                    DialogUtil.showFail("请输入正确格式");
                                    return;
                                }
                                getPintuanCartHandel(bean.getId(), str);
                            }
                        },"确定","取消","1");
                        break;
                }
            }
        });

    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks or triggers refreshes after the screen is
        // gone.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ticks stop while the screen is hidden; the refresh in onResume starts a new timer.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    /**
     * Fills the event header: state 0 means not yet open, 1 means open with a live countdown, and
     * any other value means ended, where status "1" or "2" picks the result text.
     */
    private void initGroup(PintuanCartListBean.ActivityBean bean) {

        layoutGroupInfo.setVisibility(View.VISIBLE);
        ImageUrl.setImageURL(this,iv,bean.getThumb(),0);
        tvProName.setText(bean.getName());


        if(bean.getState()==0){//未开团
            tvTime.setTextColor(Color.parseColor("#A6A6A6"));
            llNostart.setVisibility(View.VISIBLE);
            rlStart.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(bean.getStarttime())){
                // starttime is a numeric string that TimeUtils turns into a date and minute text;
                // if it is empty, tvTime keeps its previous text.
                tvTime.setText("开团时间："+ TimeUtils.getTimeStrDatehhmm(Long.valueOf(bean.getStarttime())));
            }
        }else if(bean.getState()==1){//开团中

            tvTime.setTextColor(Color.parseColor("#A6A6A6"));
            llNostart.setVisibility(View.GONE);
            rlStart.setVisibility(View.VISIBLE);


            if(!TextUtils.isEmpty(bean.getEndtime())){
                // The end time is compared with the current milliseconds divided by 1000, so it is
                // in seconds; for example, 3600 seconds left gives a 3,600,000 ms timer that ticks
                // once a second.
                long time=(Long.valueOf(bean.getEndtime())-(TimeUtils.getNowTimeMills()/1000));

                countDownTimer=new CountDownTimer(time*1000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Checks tvTime before writing the remaining time on each tick.
                        if(tvTime!=null){
                            tvTime.setText("剩余："+TimeUtils.getTime(millisUntilFinished/1000));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if(tvTime!=null){
                            // When the countdown ends, a reload fetches the event again so the
                            // header can show its ended state.
                            refreshLayout.autoRefresh();
                        }
                    }
                }.start();


            }

            progressBar.setProgress(bean.getPlacepercent());
            tvCurProPc.setText(bean.getPlacepercent()+"%");

        }else{
            tvTime.setTextColor(Color.parseColor("#FE3A22"));
            llNostart.setVisibility(View.GONE);
            rlStart.setVisibility(View.VISIBLE);
            // Ended events show their result in red; any status other than "1" or "2" clears the
            // text.
            if(bean.getStatus().equals("1")){
                tvTime.setText("集采成功");
            }else if(bean.getStatus().equals("2")){
                tvTime.setText("很遗憾，此次集采失败");
            }else{
                tvTime.setText("");
            }
            progressBar.setProgress(bean.getPlacepercent());
            tvCurProPc.setText(bean.getPlacepercent()+"%");
        }
        // limitpercent is divided by 10 before formatting, so "85" becomes 8.5.
        double d=Double.parseDouble(bean.getLimitpercent());
        tvDiscount.setText(AppUtils.formatDouble(d/10));
        AppUtils.setPriceText4(this,bean.getSingleamount(),tvSingleamount,"#FE3A22");
        AppUtils.setPriceText4(this,bean.getAmount(),tvAmount2,"#FE3A22");

        // Example: amount "5000" and placepercent 40 give 2000.00, shown as "¥2000.00/¥5000".
        double ampountd=Double.valueOf(bean.getAmount())*Double.valueOf(bean.getPlacepercent())/100;
        tvAmount.setText("¥"+String.format("%.2f",ampountd)+"/¥"+bean.getAmount());

    }

    /**
     * Loads the cart for detailId and the current address; nothing is sent while mPresenter is
     * null, and AppUtils.getHashMapData prepares the map before the presenter gets it.
     */
    private void getData(int pg) {
        indexs=pg;
        if (mPresenter != null) {
            HashMap<String,String> params=new HashMap<>();
            params.put("act","pintuan_cart_list");
            params.put("address_id",""+addressId);
            params.put("detail_id",detailId);
            mPresenter.getPintuanCartList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showPintuanCartList(String s) {
        if(mAdapter==null){
            return;
        }
        PintuanCartListBean pintuanCartListBean;
        List<PintuanCartListBean.CartListBean> listBeans=new ArrayList<>();
        try{
            if(!TextUtils.isEmpty(s)){
                pintuanCartListBean=new Gson().fromJson(s,new TypeToken<PintuanCartListBean>(){}.getType());
                // A failure here while reading cart_list keeps the parsed bean, so the header is
                // still drawn even with no rows.
                try{
                    if(pintuanCartListBean.getCart_list()!=null){
                        listBeans=pintuanCartListBean.getCart_list();
                    }
                }catch (Exception e){

                }
            }else{
                pintuanCartListBean=null;
            }
        }catch (Exception e){
            pintuanCartListBean=null;
        }

        if(pintuanCartListBean!=null){
            if(pintuanCartListBean.getActivity()!=null){
                initGroup(pintuanCartListBean.getActivity());
            }
        }
        if(pintuanCartListBean!=null){
            if(pintuanCartListBean.getActivity()!=null){
                // a is the event's threshold amount, b the order amount and c the discount; d = a
                // - b - c is what is still missing. Example: a=1000, b=720, c=80 gives d=200, so
                // checkout is disabled. The original total f is b + c = 800.
                double a=Double.parseDouble(pintuanCartListBean.getActivity().getSingleamount());
                double b=Double.parseDouble(pintuanCartListBean.getOrder_amount());
                double c=Double.parseDouble(pintuanCartListBean.getDiscount());
                double d=a-b-c;//差xx元即可
                tvYuanjia.setText("原价合计:");
                double f=Double.parseDouble(pintuanCartListBean.getOrder_amount())+Double.parseDouble(pintuanCartListBean.getDiscount());
                AppUtils.setPriceText3(this,String.valueOf(f),tvCountMoney,"#1A191E");

                // Once the shortfall reaches zero, the discounted price b and the saved amount c
                // are shown and checkout is enabled.
                if(d>0){//差xx元
                    tvYouhui.setText("差"+String.format("%.2f",d)+"元即可享受集采折扣");
                    tvZhehou.setText("");
                    tvDiscountMoney.setText("");
                    tvGopay.setEnabled(false);
                    tvGopay.setTextColor(getResources().getColor(R.color.fontcolor_right));
                    tvGopay.setBackgroundResource(R.drawable.shangcheng_button_bg5);
                }else{//结算
                    tvZhehou.setText(",折后:");
                    AppUtils.setPriceText3(this,pintuanCartListBean.getOrder_amount(),tvDiscountMoney,"#FE3A22");
                    tvYouhui.setText("已优惠"+String.format("%.2f",Double.valueOf(pintuanCartListBean.getDiscount()))+"元");
                    tvGopay.setTextColor(getResources().getColor(R.color.white));
                    tvGopay.setBackgroundResource(R.drawable.shangcheng_button_bg);
                    tvGopay.setEnabled(true);
                }
                // An event that is not open (state other than 1) disables checkout even when the
                // threshold is met.
                if(pintuanCartListBean.getActivity().getState()!=1){
                    tvGopay.setEnabled(false);
                    tvGopay.setTextColor(getResources().getColor(R.color.fontcolor_right));
                    tvGopay.setBackgroundResource(R.drawable.shangcheng_button_bg5);
                }
            }

        }

        // Saved for the load-more callback's page-size comparison.
        nowNum=listBeans.size();
        // Page 1 replaces the list. Exactly 10 rows keeps load-more open; any other count,
        // including zero, ends it.
        if(indexs==1){
            if(listBeans.size()>0){
                Log.e("print", "showData: "+listBeans.size());
                mAdapter.setNewData(listBeans);
                if(listBeans.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }else{
                    mAdapter.loadMoreComplete();
                }
            }else{
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(listBeans);
            }
        }else{
            // Later pages append; a short or empty page ends loading.
            if(listBeans.size()>0){
                mAdapter.loadMoreComplete();
                mAdapter.addData(listBeans);
                if(listBeans.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }
            }else{
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Changes one cart row: numbers is the new quantity, and "0" deletes the row.
     */
    final void getPintuanCartHandel(String cart_id, String numbers) {
        if (mPresenter != null) {
            HashMap<String,String> params=new HashMap<>();
            params.put("act","pintuan_cart_handel");
            params.put("cart_id",cart_id);
            params.put("detail_id",detailId);
            params.put("numbers",numbers);
            mPresenter.getPintuanCartHandel(AppUtils.getHashMapData(params));
        }
    }


    @Override
    public void showPintuanCartHandel(String s) {
        // An empty response is ignored. Otherwise the timer is cancelled, because the reload
        // rebuilds it, and page 1 is fetched so the header, totals and rows reflect the change.
        if(TextUtils.isEmpty(s)){
            return;
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        getData(1);//重新获取数据
    }



    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }




    @Override
    public void showMessage(String message) {
        // The message must not be null before it is shown in a snackbar.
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
        // Binds the @BindView fields after the base activity's onCreate has run.
        ButterKnife.bind(this);
    }


    /**
     * The address chosen for delivery; null until showAddress finds a default or the picker
     * returns one, and checkout refuses to go on while it is null.
     */
    Address mAddress;
    /**
     * Pairs the address picker launch with its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker is used; its "address" extra goes to initAddress,
        // which ignores null. The result is delivered before onResume, so the refresh that follows
        // already uses the new addressId.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                initAddress((Address) data.getSerializableExtra("address"));

            }
        }
    }
    public void initAddressView(){
        // Requests the address list; showAddress receives it and picks the default entry.
        mPresenter.getAddress();//获取收货地址列表
        llSelecrAddress.setOnClickListener(v -> {
            Intent intent = new Intent(GroupShoppingCartActivity.this, AddressListActivity.class);
            intent.putExtra("key", "标识");
            startActivityForResult(intent, REQUEST_CODE);
        });
    }

    /**
     * Updates both mAddress and addressId, so later reloads and checkout use the same address.
     * Town and county are added only when non-empty: an empty town with county "X" gives province
     * + city + X + address. Name and phone keep their old text when the new values are empty.
     */
    private void initAddress(Address mAddress) {

        if(mAddress==null){
            return;
        }
        this.mAddress=mAddress;
        addressId=mAddress.getId();
        if (!TextUtils.isEmpty(mAddress.getTruename())) {
            tvName.setText("收件人：" + mAddress.getTruename());
        }
        if (!TextUtils.isEmpty(mAddress.getPhone())) {
            tvPhone.setText(mAddress.getPhone());
        }

        if (!TextUtils.isEmpty(mAddress.getTown())) {
            tvAddress.setText(mAddress.getProvince() + mAddress.getCity()
                    + mAddress.getCounty() + mAddress.getTown() + mAddress.getAddress());
        } else {
            if (!TextUtils.isEmpty(mAddress.getCounty())) {
                tvAddress.setText(mAddress.getProvince() + mAddress.getCity()
                        + mAddress.getCounty() + mAddress.getAddress());
            } else {
                tvAddress.setText(mAddress.getProvince() + mAddress.getCity() + mAddress.getAddress());
            }
        }
    }

    @Override
    public void showAddress(ArrayList<Address> addresses) {
        // Every entry whose is_default is "1" is applied in order, so if several are marked, the
        // last one wins.
        if(addresses.size()>0){
            for(int i=0;i<addresses.size();i++){
                if(addresses.get(i).getIs_default().equals("1")){
                    Log.e("print", "showAddress:---> "+addresses.get(i).getIs_default());
                    initAddress(addresses.get(i));
                }
            }
        }
    }

    /**
     * Builds rows from the group_shopping_cart_item layout. Registered child ids are sent to the
     * activity's onItemChildClick, which acts only on tv_delete, tv_add, tv_subtract and tv_num.
     */
    class ProAdapter extends BaseQuickAdapter<PintuanCartListBean.CartListBean, BaseViewHolder> {

        public ProAdapter(List<PintuanCartListBean.CartListBean> data) {
            super(R.layout.group_shopping_cart_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PintuanCartListBean.CartListBean item) {
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_num);
            helper.addOnClickListener(R.id.tv_leimu);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_add);
            helper.addOnClickListener(R.id.tv_subtract);
            helper.addOnClickListener(R.id.iv);


            TextView title=helper.getView(R.id.tv_title);
            TextView leiTv=helper.getView(R.id.tv_leimu);
            TextView tv_add=helper.getView(com.calmeno.tatavet.R.id.tv_add);
            TextView numTv=helper.getView(com.calmeno.tatavet.R.id.tv_num);
            TextView tv_subtract=helper.getView(R.id.tv_subtract);
            TextView tv_price=helper.getView(R.id.tv_price);
            TextView tv_price2=helper.getView(R.id.tv_price2);
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_num);
            helper.addOnClickListener(R.id.checkbox);
            helper.addOnClickListener(R.id.tv_leimu);
            helper.addOnClickListener(R.id.tv_delete);

            ImageView iv=helper.getView(R.id.iv);
            TextView tv_can_sell=helper.getView(R.id.tv_can_sell);

            title.setText(item.getProductname());
            // Only can_sell "1" hides the sold-out label; checkout separately blocks rows whose
            // can_sell is "0".
            if(item.getCan_sell().equals("1")){
                tv_can_sell.setVisibility(View.GONE);
            }else{
                tv_can_sell.setVisibility(View.VISIBLE);
            }

            // Rows without a property name show the product name instead.
            if(TextUtils.isEmpty(item.getPropertyname())){
                leiTv.setText(""+item.getProductname());
            }else{
                leiTv.setText(""+item.getPropertyname());
            }
            // A quantity of "1" gets the grey minus icon, matching the activity ignoring a
            // decrement at 1.
            if(item.getNumbers().equals("1")){
                tv_subtract.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
            }else{
                tv_subtract.setBackgroundResource(R.mipmap.shangcheng_jian);
            }
            numTv.setText(item.getNumbers());
            AppUtils.setPriceText3(mContext,item.getPrice(),tv_price,"#FE3A22");
            ImageUrl.setImageURL(mContext,iv,item.getThumb(),0);

            // The original price is struck through; the second setFlags replaces the first, adding
            // anti-aliasing to the strike-through.
            tv_price2.setText("￥"+item.getOri_price());
            tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public void initMoney(String order_amount, String amount, String discount) {




    }
}
