/*
 * Shows one cashier order in detail, starting from a NewOrderListData passed in the intent under
 * "data". initData builds the header rows (order number, customer, cashier, time) and the price
 * breakdown rows once from that intent copy, then requests order_detail. getOrderDetailResult uses
 * the reply to rebuild the payment/refund/note list and the product list; there, lines with
 * is_active "3" or "4" are grouped by inputtime behind one synthetic row per bucket. A
 * MessageEvent with id 8, or a RESULT_OK for request code CODE_SELECT_PET, repeats the request. A
 * RESULT_OK from any screen started with CODE_CHANGE_SALER is passed back to the caller, and this
 * screen closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewOrderListDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewOrderListDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.presenter.NewOrderListDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the View side of NewOrderListDetailContract: requests go out through mPresenter, and
 * getOrderDetailResult and showsendSMSStute are the callbacks that put replies on screen.
 */
public class NewOrderListDetailActivity extends BaseActivity<NewOrderListDetailPresenter> implements NewOrderListDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.tv_print_piao)
    TextView tvPrintPiao;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_return_list)
    TextView tvReturnList;
    @BindView(R.id.recyclerview_pro)
    RecyclerView recyclerviewPro;
    @BindView(R.id.recyclerview_order)
    RecyclerView recyclerviewOrder;
    @BindView(R.id.recyclerview_price)
    RecyclerView recyclerviewPrice;
    @BindView(R.id.recyclerview_note)
    RecyclerView recyclerviewNote;
    /**
     * Intent copy of the order, read by the header and price rows, the button handlers and the
     * adapters. getOrderDetailResult gets a separate object and never assigns this field, so order
     * numbers and refund amounts used by clicks always come from the intent copy.
     */
    NewOrderListData newOrderListData;

    /**
     * Delivered on the main thread, so it may touch views. Only id 8 does anything: it re-requests
     * the detail for this order. The null check guards the field, which is set only in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        switch (messageEvent.getId()) {
            case 8:
                if (newOrderListData != null) {
                    getOrderDetail(newOrderListData.getOrdernum());
                }
                break;

        }
    }

    /**
     * Request code for every child screen whose RESULT_OK should also close this one with
     * RESULT_OK: whole-order and per-line refunds, the refund list, salesperson bonuses and
     * package detail.
     */
    private static final int CODE_CHANGE_SALER = 6;
    /**
     * Request code whose RESULT_OK reloads the order detail instead of closing the screen.
     */
    private static final int CODE_SELECT_PET = 7;
    /**
     * Kept in a field so the confirm lambda can dismiss it; the lambda reads the field when
     * tapped, which is after showNewCommonConfirm has returned and the assignment is done.
     */
    Dialog smsDialog;
    /**
     * Created empty in initNoteOrProRecyclerView and refilled through setNewData by each
     * getOrderDetailResult.
     */
    NoteAdapter mNoteAdapter = null;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewOrderListDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_order_list_detail;
    }

    /**
     * Order matters here: the intent data must be read before initViews builds rows from it, and
     * the note adapter must exist before the detail request, because getOrderDetailResult writes
     * into it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus refuses a second registration of the same subscriber, so the check keeps a
        // repeated initData from failing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The "data" extra is required: the next line calls toString on it, so a missing extra
        // throws NullPointerException here.
        newOrderListData = (NewOrderListData) getIntent().getSerializableExtra("data");
        Log.d("newOrderListData", newOrderListData.toString());

        // Light status bar on the white nav color, and pan mode so the keyboard shifts the window
        // instead of resizing it.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // isrefund "0" gives the whole-order button the "撤单" label. "1" shows it as already done
        // and disables it. Any other value keeps the text from the layout.
        if (newOrderListData.getIsrefund().equals("0")) {
            tvPrint.setText("撤单");
        }
        if (newOrderListData.getIsrefund().equals("1")) {
            tvPrint.setText("已「撤单」");
            tvPrint.setEnabled(false);
        }
        navTitle.setText("订单详情");
        initViews();
        initNoteOrProRecyclerView();
        // The note and product lists stay empty until this reply arrives.
        getOrderDetail(newOrderListData.getOrdernum());
    }

    /**
     * Builds the order_detail request from the current user's token and the given order number,
     * and hands the map to the presenter.
     */
    private void getOrderDetail(String ordernum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "order_detail");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("ordernum", ordernum);
        mPresenter.getOrderDetail(map);
    }

    /**
     * Single-column layouts for the note and product lists. Only the note list gets its adapter
     * here; the product list gets a new one with each detail reply.
     */
    private void initNoteOrProRecyclerView() {
        recyclerviewNote.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewPro.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewNote.setHasFixedSize(true);
        recyclerviewNote.setNestedScrollingEnabled(true);
        recyclerviewPro.setHasFixedSize(true);
        recyclerviewPro.setNestedScrollingEnabled(true);
        mNoteAdapter = new NoteAdapter(new ArrayList<>());
        recyclerviewNote.setAdapter(mNoteAdapter);
    }

    /**
     * Builds the header and price rows from the intent copy, once; later reloads never touch these
     * two lists. Header rows use type "1" and price rows type "2", which MyTopDataAdper turns into
     * two text styles.
     */
    private void initViews() {
        recyclerviewOrder.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewPrice.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewOrder.setHasFixedSize(true);
        recyclerviewOrder.setNestedScrollingEnabled(true);
        recyclerviewPrice.setHasFixedSize(true);
        recyclerviewPrice.setNestedScrollingEnabled(true);
        recyclerviewOrder.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 1, R.color.new_rv_line_color));
        recyclerviewPrice.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 1, R.color.new_rv_line_color));
        List<MyTopData> listTopData = new ArrayList<>();
        List<MyTopData> listPriceData = new ArrayList<>();
        // The cast happens before the null check. A null detail casts without error, and
        // productlist is used only inside the check below. A list that is not an ArrayList would
        // throw ClassCastException.
        ArrayList<NewCashierConsumeList.ProListBean> productlist = (ArrayList<NewCashierConsumeList.ProListBean>) newOrderListData.getDetail();
        List<NewCashierConsumeList.ProListBean> listManDetail = new ArrayList<>();


        // Splits lines by is_active: "3" and "4" go into two package buckets, and every other line
        // keeps its order in listManDetail. Every line needs a non-null is_active, since equals is
        // called on it.
        if (newOrderListData.getDetail() != null) {
            List<NewCashierConsumeList.ProListBean> beanList1 = new ArrayList<>();
            List<NewCashierConsumeList.ProListBean> beanList2 = new ArrayList<>();
            for (int i = 0; i < productlist.size(); i++) {
                NewCashierConsumeList.ProListBean proListBean = productlist.get(i);
                Log.e("print", "proListBean:=搭配类型==> " + proListBean.getIs_active());
                if (proListBean.getIs_active().equals("3")) {
                    beanList1.add(proListBean);
                } else if (proListBean.getIs_active().equals("4")) {
                    beanList2.add(proListBean);
                } else {
                    listManDetail.add(proListBean);
                }
            }
            List<Map<String, List<NewCashierConsumeList.ProListBean>>> mapList1 = new ArrayList<>();
            if (beanList1.size() > 0) {
                if (beanList1.size() > 0) {
                    // groupingBy keys the bucket by inputtime. Example: three "3" lines with
                    // inputtime A, A and B give {A: 2 lines, B: 1 line}. The default collector
                    // builds a HashMap, so group order does not follow inputtime.
                    Map<String, List<NewCashierConsumeList.ProListBean>> studentsByClass = beanList1.stream()
                            .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                    for (String key : studentsByClass.keySet()) {
                        Log.e("print", "key:固定搭配分组 " + key);
                        Log.e("print", "value:固定搭配固定搭配 分组" + studentsByClass.get(key).size());
                    }
                    // The map is wrapped in a one-element list and hung on a new bean with
                    // is_active "3". That bean is appended after all ordinary lines and stands for
                    // the whole bucket; readers take getMaps().get(0).
                    mapList1.add(studentsByClass);
                    NewCashierConsumeList.ProListBean proListBean2 = new NewCashierConsumeList.ProListBean();
                    proListBean2.setIs_active("3");
                    proListBean2.setMaps(mapList1);
                    listManDetail.add(proListBean2);
                }
            }
            // Same treatment for the "4" bucket; its synthetic bean follows the "3" bean when both
            // exist.
            List<Map<String, List<NewCashierConsumeList.ProListBean>>> mapList2 = new ArrayList<>();
            if (beanList2.size() > 0) {
                if (beanList2.size() > 0) {
                    Map<String, List<NewCashierConsumeList.ProListBean>> studentsByClass = beanList2.stream()
                            .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                    for (String key : studentsByClass.keySet()) {
                        Log.e("print", "key: 任意搭配分组" + key);
                        Log.e("print", "value: 任意搭配分组" + studentsByClass.get(key).size());
                    }
                    mapList2.add(studentsByClass);
                    NewCashierConsumeList.ProListBean proListBean2 = new NewCashierConsumeList.ProListBean();
                    proListBean2.setIs_active("4");
                    proListBean2.setMaps(mapList2);
                    listManDetail.add(proListBean2);
                }
            }
        }

        // Skipped when detail is null or empty. The order list then gets no adapter, and the price
        // list holds only the two rows added after this block.
        if (listManDetail.size() > 0) {
            // Only the first entry whose is_active is 1 to 4 is priced. Ordinary lines come before
            // the synthetic package beans, so a "1" or "2" line wins over packages, and "3" wins
            // over "4". At most one of the four promotion strings therefore differs from its "0"
            // start.
            int manjianIndex = -1;
            String manjian = "0";
            String huangou = "0";
            String guding = "0";
            String renyi = "0";
            for (int i = 0; i < listManDetail.size(); i++) {
                NewCashierConsumeList.ProListBean proListBean = listManDetail.get(i);
                if (proListBean.getIs_active().equals("1") || proListBean.getIs_active().equals("2") || proListBean.getIs_active().equals("3") || proListBean.getIs_active().equals("4")) {
                    manjianIndex = i;
                    break;
                }
            }
            if (manjianIndex != -1) {

                NewCashierConsumeList.ProListBean proListBeanManjian = listManDetail.get(manjianIndex);
                if (proListBeanManjian.getIs_active().equals("1")) {
                    // Gift promotion is ori_price * numbers - amount, where amount is the line
                    // subtotal. For example, ori_price 30, numbers 2 and amount 0 gives 60.
                    // Non-numeric fields throw NumberFormatException.
                    manjian = "" + (Float.parseFloat(proListBeanManjian.getOri_price()) * Float.parseFloat(proListBeanManjian.getNumbers()) - Float.parseFloat(proListBeanManjian.getAmount()));
                    // The formatted string is later compared with "0" to choose the promotion row
                    // and parsed with parseFloat, so it must stay a plain number.
                    manjian = AppUtils.StringFormat(manjian);
                    Log.e("print", "满赠价格===》: " + manjian);
                }
                if (proListBeanManjian.getIs_active().equals("2")) {
                    // Trade-in promotion is ori_price * numbers - amount, where amount is the line
                    // subtotal. For example, ori_price 50, numbers 2 and amount 40 gives 60.
                    huangou = "" + (Float.parseFloat(proListBeanManjian.getOri_price()) * Float.parseFloat(proListBeanManjian.getNumbers()) - Float.parseFloat(proListBeanManjian.getAmount()));
                    huangou = AppUtils.StringFormat(huangou);
                    Log.e("print", "换购价格===》: " + huangou);
                }
                if (proListBeanManjian.getIs_active().equals("3")) {
                    List<Map<String, List<NewCashierConsumeList.ProListBean>>> mapList1 = proListBeanManjian.getMaps();
                    Map<String, List<NewCashierConsumeList.ProListBean>> mapGuding = mapList1.get(0);
                    float ori_price = 0f;
                    float zhekou = 0f;
                    for (String key : mapGuding.keySet()) {
                        List<NewCashierConsumeList.ProListBean> proListBeans = mapGuding.get(key);
                        Log.e("print", "固定搭配: " + key);
                        Log.e("print", "固定搭配: " + proListBeans.size());
                        for (int i1 = 0; i1 < proListBeans.size(); i1++) {
                            ori_price = ori_price + (Float.parseFloat(proListBeans.get(i1).getOri_price()) * Float.parseFloat(proListBeans.get(i1).getNumbers()));
                        }
                        for (int i1 = 0; i1 < proListBeans.size(); i1++) {
                            zhekou = zhekou + Float.parseFloat(proListBeans.get(i1).getAmount());
                        }

                    }
                    guding = ori_price - zhekou + "";
                    guding = AppUtils.StringFormat(guding);
                    Log.e("print", "固定搭配===》: " + guding);

                }
                // Same sum for the "4" bucket, stored in renyi.
                if (proListBeanManjian.getIs_active().equals("4")) {
                    List<Map<String, List<NewCashierConsumeList.ProListBean>>> mapList1 = proListBeanManjian.getMaps();
                    Map<String, List<NewCashierConsumeList.ProListBean>> mapGuding = mapList1.get(0);
                    float ori_price = 0f;
                    float zhekou = 0f;
                    for (String key : mapGuding.keySet()) {
                        List<NewCashierConsumeList.ProListBean> proListBeans = mapGuding.get(key);
                        Log.e("print", "任意搭配: " + key);
                        Log.e("print", "任意搭配: " + proListBeans.size());
                        for (int i1 = 0; i1 < proListBeans.size(); i1++) {
                            ori_price = ori_price + (Float.parseFloat(proListBeans.get(i1).getOri_price()) * Float.parseFloat(proListBeans.get(i1).getNumbers()));
                        }
                        for (int i1 = 0; i1 < proListBeans.size(); i1++) {
                            zhekou = zhekou + Float.parseFloat(proListBeans.get(i1).getAmount());
                        }

                    }
                    renyi = ori_price - zhekou + "";
                    renyi = AppUtils.StringFormat(renyi);
                    Log.e("print", "任意搭配===》: " + renyi);

                }
            }

            // Header rows carry type "1", which shows the value in grey.
            MyTopData myTopData = new MyTopData("订单号", newOrderListData.getOrdernum(), "1");
            listTopData.add(myTopData);

            // A customer name is shown with the phone in full-width parentheses; an empty name
            // shows the walk-in label "散客" instead.
            if (!TextUtils.isEmpty(newOrderListData.getTruename())) {
                myTopData = new MyTopData("消费用户", newOrderListData.getTruename() + "（" + newOrderListData.getPhone() + "）", "1");
            } else {
                myTopData = new MyTopData("消费用户", "散客", "1");
            }
            listTopData.add(myTopData);

            myTopData = new MyTopData("收银员", newOrderListData.getManager_name(), "1");
            listTopData.add(myTopData);
            // inputtime must parse as a long, or Long.parseLong throws NumberFormatException.
            myTopData = new MyTopData("时间", TimeUtils.getTimeStrDate3(Long.parseLong(newOrderListData.getInputtime())), "1");
            listTopData.add(myTopData);
            MyTopDataAdper myTopDataAdper = new MyTopDataAdper(listTopData);
            recyclerviewOrder.setAdapter(myTopDataAdper);
            // original_amout is shown as given here and parsed below, so it must be numeric.
            myTopData = new MyTopData("账单总价", "￥" + newOrderListData.getOriginal_amout(), "2");

            listPriceData.add(myTopData);

            // All four promotion strings are parsed back. Each is "0" unless its branch ran, so at
            // most one of them is non-zero.
            float manjianPrice = Float.parseFloat(manjian);
            float huangouPrice = Float.parseFloat(huangou);
            float gudingPrice = Float.parseFloat(guding);
            float renyiPrice = Float.parseFloat(renyi);
            // The discount row leaves out whichever promotion was priced above. Example: original
            // 100, paid 70 and a package saving of 15 give 100 - 70 - 15 = 15.
            float zhekou = Float.parseFloat(newOrderListData.getOriginal_amout()) - Float.parseFloat(newOrderListData.getPay_amount()) - manjianPrice - huangouPrice - gudingPrice - renyiPrice;
            myTopData = new MyTopData("优惠金额", AppUtils.StringFormat(zhekou + ""), "2");
            listPriceData.add(myTopData);
            // Only pay entries with paytype "12" add to this row. The row appears whenever
            // pay_list is non-null, and shows zero if no entry matches.
            if (newOrderListData.getPay_list() != null) {
                float cishuZhekou = 0f;
                for (int i = 0; newOrderListData.getPay_list() != null && i < newOrderListData.getPay_list().size(); i++) {
                    if (newOrderListData.getPay_list().get(i).getPaytype().equals("12")) {
                        cishuZhekou = cishuZhekou + Float.parseFloat(newOrderListData.getPay_list().get(i).getPaymoney());
                    }
                }

                myTopData = new MyTopData("次卡抵扣", AppUtils.StringFormat(cishuZhekou + ""), "2");
                listPriceData.add(myTopData);
            }
            // Shows the first promotion that is not "0", in the order manjian, huangou, guding,
            // renyi; if none is set, it shows the coupon amount code_discount. guding and renyi
            // share the label "套餐优惠".
            if (!manjian.equals("0")) {
                myTopData = new MyTopData("满赠优惠", manjian, "2");
                listPriceData.add(myTopData);
            } else {
                if (!huangou.equals("0")) {
                    myTopData = new MyTopData("换购优惠", huangou, "2");
                    listPriceData.add(myTopData);
                } else {
                    if (!guding.equals("0")) {
                        myTopData = new MyTopData("套餐优惠", guding, "2");
                        listPriceData.add(myTopData);
                    } else {
                        if (!renyi.equals("0")) {
                            myTopData = new MyTopData("套餐优惠", renyi, "2");
                            listPriceData.add(myTopData);
                        } else {
                            myTopData = new MyTopData("优惠券抵扣", newOrderListData.getCode_discount(), "2");
                            listPriceData.add(myTopData);
                        }
                    }

                }

            }
        }
        // These two rows are added even when the detail list is empty, so the price list is never
        // blank.
        listPriceData.add(new MyTopData("积分抵扣", newOrderListData.getIntegral_pay(), "2"));
        listPriceData.add(new MyTopData("实收金额", newOrderListData.getPay_amount(), "2"));
        MyTopDataAdper myTopDataAdper = new MyTopDataAdper(listPriceData);

        recyclerviewPrice.setAdapter(myTopDataAdper);
    }

    /**
     * Works only on its argument, not the field, so the intent copy stays as it was. Each reply
     * rebuilds the note list and the product list.
     */
    @Override
    public void getOrderDetailResult(NewOrderListData newOrderListData) {
        List<MyTopData> listNoteData = new ArrayList<>();
        if (newOrderListData.getPay_list() != null) {
            StringBuffer sb = new StringBuffer();
            // Each pay entry becomes one text line. paytype "12" shows the name, type label,
            // amount and remaining count with "次". "11" looks the label up by counts instead of
            // paytype and shows the remaining balance with "元". Any other type shows only the
            // label and amount.
            for (int i = 0; newOrderListData.getPay_list() != null && i < newOrderListData.getPay_list().size(); i++) {
                if (newOrderListData.getPay_list().get(i).getPaytype().equals("12")) {
                    sb.append(newOrderListData.getPay_list().get(i).getName() + Constants.getSettlePayType(newOrderListData.getPay_list().get(i).getPaytype()) + " -￥" + newOrderListData.getPay_list().get(i).getPaymoney() + " 剩余" + newOrderListData.getPay_list().get(i).getRemain() + "次\n");
                } else {
                    if (newOrderListData.getPay_list().get(i).getPaytype().equals("11")) {
                        sb.append(newOrderListData.getPay_list().get(i).getName() + Constants.getSettlePayType(newOrderListData.getPay_list().get(i).getCounts()) + " -￥" + newOrderListData.getPay_list().get(i).getPaymoney() + " 剩余" + newOrderListData.getPay_list().get(i).getRemain() + "元\n");
                    } else {
                        sb.append(Constants.getSettlePayType(newOrderListData.getPay_list().get(i).getPaytype()) + "-￥" + newOrderListData.getPay_list().get(i).getPaymoney() + "\n");
                    }

                }
            }
            // All pay lines go into one row, so the note list has one payment row however many
            // entries there are.
            listNoteData.add(new MyTopData("支付方式：", sb.toString(), "2"));
        }
        // Refund entries are joined the same way; the refund row is added even when there are
        // none, with an empty value.
        StringBuffer tuikuanSb = new StringBuffer();
        for (int i = 0; newOrderListData.getRefund_list() != null && i < newOrderListData.getRefund_list().size(); i++) {
            tuikuanSb.append(Constants.getSettlePayType(newOrderListData.getRefund_list().get(i).getPaytype()) + "- ￥" + newOrderListData.getRefund_list().get(i).getPaymoney() + "\n");
        }
        listNoteData.add(new MyTopData("退款：", tuikuanSb.toString(), "2"));
        listNoteData.add(new MyTopData("备注：", newOrderListData.getNote(), "2"));
        // setNewData replaces the rows, so repeated reloads do not pile up entries.
        mNoteAdapter.setNewData(listNoteData);

        // Same bucketing and inputtime grouping as in initViews, applied to the reply. With no
        // detail, the product list keeps whatever adapter it had.
        if (newOrderListData.getDetail() != null) {
            ArrayList<NewCashierConsumeList.ProListBean> productlist = (ArrayList<NewCashierConsumeList.ProListBean>) newOrderListData.getDetail();
            List<NewCashierConsumeList.ProListBean> listManDetail = new ArrayList<>();
            List<NewCashierConsumeList.ProListBean> beanList1 = new ArrayList<>();
            List<NewCashierConsumeList.ProListBean> beanList2 = new ArrayList<>();
            for (int i = 0; i < productlist.size(); i++) {
                NewCashierConsumeList.ProListBean proListBean = productlist.get(i);
                Log.e("print", "proListBean:=搭配类型==> " + proListBean.getIs_active());
                if (proListBean.getIs_active().equals("3")) {
                    beanList1.add(proListBean);
                } else if (proListBean.getIs_active().equals("4")) {
                    beanList2.add(proListBean);
                } else {
                    listManDetail.add(proListBean);
                }
            }
            List<Map<String, List<NewCashierConsumeList.ProListBean>>> mapList1 = new ArrayList<>();
            if (beanList1.size() > 0) {
                if (beanList1.size() > 0) {
                    Map<String, List<NewCashierConsumeList.ProListBean>> studentsByClass = beanList1.stream()
                            .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                    for (String key : studentsByClass.keySet()) {
                        Log.e("print", "key:固定搭配分组 " + key);
                        Log.e("print", "value:固定搭配固定搭配 分组" + studentsByClass.get(key).size());
                    }
                    mapList1.add(studentsByClass);
                    NewCashierConsumeList.ProListBean proListBean2 = new NewCashierConsumeList.ProListBean();
                    proListBean2.setIs_active("3");
                    proListBean2.setMaps(mapList1);
                    listManDetail.add(proListBean2);
                }
            }
            List<Map<String, List<NewCashierConsumeList.ProListBean>>> mapList2 = new ArrayList<>();
            if (beanList2.size() > 0) {
                if (beanList2.size() > 0) {
                    Map<String, List<NewCashierConsumeList.ProListBean>> studentsByClass = beanList2.stream()
                            .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                    for (String key : studentsByClass.keySet()) {
                        Log.e("print", "key: 任意搭配分组" + key);
                        Log.e("print", "value: 任意搭配分组" + studentsByClass.get(key).size());
                    }
                    mapList2.add(studentsByClass);
                    NewCashierConsumeList.ProListBean proListBean2 = new NewCashierConsumeList.ProListBean();
                    proListBean2.setIs_active("4");
                    proListBean2.setMaps(mapList2);
                    listManDetail.add(proListBean2);
                }
            }
            // A new adapter is set on every reply instead of refreshing the old one.
            RightconsumeAdapter adapter = new RightconsumeAdapter(listManDetail);
            // Shown by the adapter when listManDetail has no entries.
            View headerView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
            headerView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
            TextView text = headerView.findViewById(R.id.empty_icon);
            // Setting a listener makes the view clickable, so taps on the empty view are consumed
            // here and do nothing.
            headerView.setOnClickListener((v) -> {
            });

            adapter.setEmptyView(headerView);
            recyclerviewPro.setAdapter(adapter);

        }

    }

    /**
     * Only success is reported; a false result shows nothing.
     */
    @Override
    public void showsendSMSStute(Boolean isSuccess) {
        if (isSuccess) {
            showMessage("短信发送成功");
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * A null message makes checkNotNull throw before any snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent makes checkNotNull throw before anything is started.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Called through the contract to close this screen.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Unregisters so EventBus stops delivering MessageEvents to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * One ButterKnife handler covers all five buttons; the view id picks the action.
     */
    @OnClick({R.id.nav_back, R.id.tv_sms, R.id.tv_print_piao, R.id.tv_print, R.id.tv_return_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_sms:
                // The SMS goes out only after the user confirms. The mPresenter check skips the
                // request if no presenter was injected.
                smsDialog = DialogUtil.showNewCommonConfirm(this, "提示", "即将发送短信，请确认此操作。", (v) -> {
                    smsDialog.dismiss();
                    if (mPresenter != null) {
                        HashMap<String, String> map = new HashMap<>();
                        // Unlike getOrderDetail, this map goes through AppUtils.getHashMapData
                        // before it reaches the presenter.
                        map.put("act", "cashier_sms_send");
                        map.put("ordernum", newOrderListData.getOrdernum());
                        mPresenter.sendSMS(AppUtils.getHashMapData(map));
                    }

                }, "发送", "取消");
                break;
            // The print request is a local broadcast carrying action "action_print", the order
            // number and type "2". Only receivers registered with LocalBroadcastManager in this
            // process get it.
            case R.id.tv_print_piao:
                Intent intent = new Intent();
                intent.setAction("action_print");
                intent.putExtra("orderId", newOrderListData.getOrdernum());
                intent.putExtra("type", "2");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            // Permission "11" is checked first; without it the handler returns and nothing opens.
            case R.id.tv_print:
                if (!NewPermission.checkAccess(this, "11")) {
                    return;
                }
                Intent intent1 = new Intent(this, ChierRefundGoodsActivity.class);
                intent1.putExtra("id", newOrderListData.getId());
                // This whole-order call sends numbers "-1" and type "2"; per-line refunds send the
                // line's own numbers and type "1".
                intent1.putExtra("numbers", "-1");
                // The amount sent is pay_amount minus all refunds so far, both from the intent
                // copy. Example: paid 100 with refunds 30 and 20 sends "50.0", because
                // concatenating a float keeps one decimal.
                float totalRefund = 0f;
                for (int i = 0; newOrderListData.getRefund_list() != null && i < newOrderListData.getRefund_list().size(); i++) {
                    totalRefund = totalRefund + Float.parseFloat(newOrderListData.getRefund_list().get(i).getPaymoney());
                }
                intent1.putExtra("amount", Float.parseFloat(newOrderListData.getPay_amount()) - totalRefund + "");
                intent1.putExtra("ordernum", newOrderListData.getOrdernum());
                intent1.putExtra("type", "2");
                startActivityForResult(intent1, CODE_CHANGE_SALER);
                break;
            // Opens the refund history with the intent copy's refund_list; an OK result from it
            // also closes this screen.
            case R.id.tv_return_list:
                Intent intent2 = new Intent(this, NewRefundListActivity.class);
                Bundle bundle = new Bundle();
                // The list is cast to Serializable for the bundle; a null list passes through as
                // null.
                bundle.putSerializable("list", (Serializable) newOrderListData.getRefund_list());
                intent2.putExtras(bundle);
                startActivityForResult(intent2, CODE_CHANGE_SALER);

                break;
            default:
                break;
        }
    }

    /**
     * Sizes the drawable to its intrinsic width and height and returns it, so the call can sit
     * inside setCompoundDrawables.
     */
    private Drawable setBounds(Drawable drawable) {
        // 必须要设置这个宽高
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * Results with any other request code, or without RESULT_OK, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_CHANGE_SALER:
                if (resultCode == RESULT_OK) {
                    // Passes RESULT_OK back to the screen that started this one, then closes.
                    setResult(RESULT_OK);
                    finish();
                }

                break;
            case CODE_SELECT_PET:
                if (resultCode == RESULT_OK) {
                    // Reloads the detail instead of closing, so the user stays on this order.
                    getOrderDetail(newOrderListData.getOrdernum());
                }

                break;
        }
    }


    /**
     * Renders one name/value row for the header and price lists. Views are recycled, so every
     * branch resets the compound drawable and the click listener is set again on each bind.
     */
    private class MyTopDataAdper extends BaseQuickAdapter<MyTopData, BaseViewHolder> {
        public MyTopDataAdper(List<MyTopData> list) {
            super(R.layout.neworder_detail, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyTopData item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_value = helper.getView(R.id.tv_value);
            tv_name.setText(item.getName());
            tv_value.setText(item.getValue());
            // Type "1" rows get grey value text. Type "2" rows get the AppUtils typeface and dark
            // text.
            if (item.getType().equals("1")) {
                tv_value.setTextColor(Color.parseColor("#ff8c8c8c"));
            }
            if (item.getType().equals("2")) {
                AppUtils.setTypeface(mContext, tv_value);
                tv_value.setTextColor(Color.parseColor("#ff272727"));
            }
            // Only the "账单总价" and "优惠金额" rows show the icon; every other row clears it so a
            // recycled view does not keep one.
            if (item.getName().equals("账单总价")) {
                tv_name.setCompoundDrawables(null, null, setBounds(getDrawable(R.mipmap.newproduct_icon_zs)), null);
            } else {
                if (item.getName().equals("优惠金额")) {
                    tv_name.setCompoundDrawables(null, null, setBounds(getDrawable(R.mipmap.newproduct_icon_zs)), null);
                } else {
                    tv_name.setCompoundDrawables(null, null, null, null);
                }
            }

            // The name is read at tap time. Tapping either of those two rows shows its formula in
            // a popup; taps on other rows do nothing.
            tv_name.setOnClickListener((v) -> {
                if (item.getName().equals("账单总价")) {
                    DialogUtil.showTextRemind(mContext, v, "账单总价=所有消费项目（消费项目的零售价*数量）之和", (float) 0.1);
                } else {
                    if (item.getName().equals("优惠金额")) {
                        String str = "优惠金额=折扣优惠+抹零+满赠优惠+换购优惠+套餐优惠\n" +
                                "满赠优惠=赠品的零售价*数量之和\n" +
                                "换购优惠=（换购商品的零售价-换购价）*数量之和\n" +
                                "套餐优惠=套餐商品的零售价*数量之和-套餐价";
                        DialogUtil.showTextRemind(mContext, v, str, (float) 0.1);
                    }
                }

            });
        }
    }

    /**
     * Row holder: a label, its value, and a type string "1" or "2" that only MyTopDataAdper uses
     * for styling.
     */
    private class MyTopData {
        private String name;
        private String value;
        private String type;

        public MyTopData(String name, String value, String type) {
            this.name = name;
            this.value = value;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Binds the payment, refund and note rows as label and value only; the type field is not read.
     */
    private class NoteAdapter extends BaseQuickAdapter<MyTopData, BaseViewHolder> {
        public NoteAdapter(List<MyTopData> list) {
            super(R.layout.noteadapter_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyTopData item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_value = helper.getView(R.id.tv_value);
            tv_name.setText(item.getName());
            tv_value.setText(item.getValue());
        }
    }

    /**
     * Shows one salesperson as manager_name followed by the price in full-width parentheses.
     */
    private class SalerAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.BonusListBean, BaseViewHolder> {
        public SalerAdapter(List<NewCashierConsumeList.ProListBean.BonusListBean> list) {
            super(R.layout.saleradapter_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.BonusListBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getManager_name() + "（" + item.getPrice() + "）");
        }
    }

    /**
     * Multi-type adapter: the library picks a layout by each item's type. Types 3 and 4 share one
     * layout and differ only in the heading; both read getMaps().get(0), like the synthetic
     * package beans built above.
     */
    private class RightconsumeAdapter extends BaseMultiItemQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {

        public RightconsumeAdapter(List<NewCashierConsumeList.ProListBean> data) {
            super(data);
            addItemType(1, R.layout.order_sumelist_pro);
            addItemType(2, R.layout.order_sumelist_pro_activity);
            addItemType(3, R.layout.newcashierconsumelist_taocan_order_activity);
            addItemType(4, R.layout.newcashierconsumelist_taocan_order_activity);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
            // getItemViewType gives the type registered for this item, so each case looks up only
            // views that its own layout contains.
            switch (helper.getItemViewType()) {
                case 1:
                    SelectableRoundedImageView iv = helper.getView(R.id.iv);
                    TextView tvName = helper.getView(R.id.tv_name);
                    TextView tvNum = helper.getView(R.id.tv_num);
                    TextView tvProZheKouJia = helper.getView(R.id.tv_center_left);
                    TextView tvProPrice = helper.getView(R.id.tv_center_right);
                    TextView tvXiaoJi1 = helper.getView(R.id.tv_price_left);
                    TextView tvXiaoJi2 = helper.getView(R.id.tv_price_right);
                    TextView tvReturn = helper.getView(R.id.tv_return);
                    TextView tv_xiaoshouyaun = helper.getView(R.id.tv_xiaoshouyaun);
                    TextView tv_pet = helper.getView(R.id.tv_pet);
                    // ori_price and amount are formatted for display, and ratio is shown as a
                    // percentage.
                    tvProZheKouJia.setText("零售价 " + AppUtils.StringFormat(item.getOri_price()));
                    tvXiaoJi2.setText("小计 " + AppUtils.StringFormat(item.getAmount()));
                    tvNum.setText("x " + item.getNumbers());

                    tvProPrice.setText("折扣 " + AppUtils.formatDouble(item.getRatio()) + "%");
                    tvName.setText(item.getName());
                    // Discounted price is ori_price * ratio / 100. Example: ori_price 80 and ratio
                    // 90 give 72. Both fields must parse as floats.
                    tvXiaoJi1.setText("折后价 " + AppUtils.StringFormat(Float.parseFloat(item.getOri_price()) * (Float.parseFloat(item.getRatio()) / 100) + ""));
                    ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                    // isrefund "1" marks the line as refunded and disables its button; "0" shows
                    // the refund label.
                    if (item.getIsrefund().equals("0")) {
                        tvReturn.setText("退款");
                    }
                    if (item.getIsrefund().equals("1")) {
                        tvReturn.setText("已「退款」");
                        tvReturn.setEnabled(false);
                    }
                    if (!TextUtils.isEmpty(newOrderListData.getTruename())) {
                        tv_pet.setVisibility(View.GONE);
                    } else {
                        tv_pet.setVisibility(View.GONE);
                    }
                    // After the permission "10" check, starts pet selection with the line's pet
                    // list, id and user id. It is started without a request code, so no result
                    // comes back here.
                    tv_pet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!NewPermission.checkAccess(mContext, "10")) {
                                return;
                            }
                            Intent intent3 = new Intent(getContext(), PetSelectActivity.class);
                            intent3.putExtra("PetList", item.getPet_list());
                            intent3.putExtra("id", item.getId());
                            intent3.putExtra("user_id", item.getUserid());
                            startActivity(intent3);

                        }
                    });
                    // The per-line refund needs permission "10". It sends the line's id, quantity
                    // and subtotal with type "1", plus the order number from the intent copy.
                    tvReturn.setOnClickListener((v) -> {
                        if (!NewPermission.checkAccess(mContext, "10")) {
                            return;
                        }
                        Intent intent1 = new Intent(NewOrderListDetailActivity.this, ChierRefundGoodsActivity.class);
                        intent1.putExtra("id", item.getId());
                        intent1.putExtra("numbers", item.getNumbers());
                        intent1.putExtra("amount", item.getAmount());
                        intent1.putExtra("ordernum", newOrderListData.getOrdernum());
                        intent1.putExtra("type", "1");
                        startActivityForResult(intent1, CODE_CHANGE_SALER);
                    });
                    // Opens the salesperson bonus list only when the line has bonus entries;
                    // otherwise a failure message is shown. It is started with CODE_CHANGE_SALER,
                    // so an OK result closes this screen.
                    tv_xiaoshouyaun.setOnClickListener((v) -> {
                        if (item.getBonus_list() != null && item.getBonus_list().size() > 0) {

                            Intent intent1 = new Intent(NewOrderListDetailActivity.this, ChierBonusListUpDataActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", (Serializable) item.getBonus_list());
                            intent1.putExtra("amount", item.getAmount());
                            intent1.putExtra("consumeid", item.getId());
                            intent1.putExtras(bundle);
                            startActivityForResult(intent1, CODE_CHANGE_SALER);
                        } else {
                            DialogUtil.showFail("无销售员");
                        }

                    });

                    break;
                // Promotion line: the two center texts are hidden, leaving name, quantity, active
                // name and the active label from getCashierActive. The right price text doubles as
                // the refund button.
                case 2:
                    SelectableRoundedImageView ivActivity = helper.getView(R.id.iv);
                    TextView tvActivityName = helper.getView(R.id.tv_activity_name);
                    TextView tvActivityProName = helper.getView(R.id.tv_name);
                    TextView tvActivityNum = helper.getView(R.id.tv_num);
                    TextView tvCenterLeft = helper.getView(R.id.tv_center_left);
                    TextView tvCenterRight = helper.getView(R.id.tv_center_right);
                    tvCenterLeft.setVisibility(View.GONE);
                    tvCenterRight.setVisibility(View.GONE);
                    TextView tvPriceLeft = helper.getView(R.id.tv_price_left);
                    TextView tvPriceRight = helper.getView(R.id.tv_price_right);
                    tvCenterLeft.setText("零售价 " + AppUtils.StringFormat(item.getOri_price()));
                    tvActivityNum.setText("x " + item.getNumbers());
                    tvActivityName.setText(item.getActive_name());
                    tvActivityProName.setText(item.getName());
                    tvPriceLeft.setText(Constants.getCashierActive(item.getIs_active()));
                    ImageUrl.setImageURL4(mContext, ivActivity, item.getThumb(), 0);
                    if (item.getIsrefund().equals("0")) {
                        tvPriceRight.setText("退款");
                    }
                    if (item.getIsrefund().equals("1")) {
                        tvPriceRight.setText("已「退款」");
                        tvPriceRight.setEnabled(false);
                    }
                    // Same refund flow as a plain line: permission "10", the line's own numbers
                    // and amount, and type "1".
                    tvPriceRight.setOnClickListener((v) -> {
                        if (!NewPermission.checkAccess(mContext, "10")) {
                            return;
                        }
                        Intent intent1 = new Intent(NewOrderListDetailActivity.this, ChierRefundGoodsActivity.class);
                        intent1.putExtra("id", item.getId());
                        intent1.putExtra("numbers", item.getNumbers());
                        intent1.putExtra("amount", item.getAmount());
                        intent1.putExtra("ordernum", newOrderListData.getOrdernum());
                        intent1.putExtra("type", "1");
                        startActivityForResult(intent1, CODE_CHANGE_SALER);
                    });
                    break;
                // Package heading "固定搭配". Each inputtime group in the map becomes one row of a
                // nested TaocanAdapter, and the nested list and adapter are rebuilt on every bind.
                case 3:
                    TextView tv_activity_name1 = helper.getView(R.id.tv_activity_name);
                    RecyclerView recyclerview1 = helper.getView(R.id.recyclerview);
                    tv_activity_name1.setText("固定搭配");
                    Log.e("print", "convert:固定搭配 ");
                    List<Map<String, List<NewCashierConsumeList.ProListBean>>> mapList = item.getMaps();
                    // Only the first map is read, matching the one-element list built during
                    // bucketing.
                    Map<String, List<NewCashierConsumeList.ProListBean>> stringListMap = mapList.get(0);
                    List<List<NewCashierConsumeList.ProListBean>> listList = new ArrayList<>();
                    for (String key : stringListMap.keySet()) {
                        List<NewCashierConsumeList.ProListBean> proListBeans = stringListMap.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + proListBeans.size());
                        listList.add(proListBeans);
                    }
                    recyclerview1.setLayoutManager(new GridLayoutManager(mContext, 1));
                    TaocanAdapter adapter = new TaocanAdapter(listList);
                    adapter.setOnItemChildClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                        List<NewCashierConsumeList.ProListBean> item1 = (List<NewCashierConsumeList.ProListBean>) adapter1.getItem(position);
                        switch (view.getId()) {
                            case R.id.tv_delete:
                                //删除
                                List<String> ids = new ArrayList<>();
                                for (int i = 0; i < item1.size(); i++) {
                                    ids.add(item1.get(i).getId());
                                }

                                break;
                        }
                    });
                    recyclerview1.setAdapter(adapter);
                    break;
                // Same as case 3 for the "4" bucket, headed "任意搭配".
                case 4:
                    TextView tv_activity_name2 = helper.getView(R.id.tv_activity_name);
                    RecyclerView recyclerview2 = helper.getView(R.id.recyclerview);
                    tv_activity_name2.setText("任意搭配");
                    Log.e("print", "convert:任意搭配 ");
                    List<Map<String, List<NewCashierConsumeList.ProListBean>>> mapList22 = item.getMaps();
                    Map<String, List<NewCashierConsumeList.ProListBean>> stringListMap2 = mapList22.get(0);
                    List<List<NewCashierConsumeList.ProListBean>> listList2 = new ArrayList<>();
                    for (String key : stringListMap2.keySet()) {
                        List<NewCashierConsumeList.ProListBean> proListBeans = stringListMap2.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + proListBeans.size());
                        listList2.add(proListBeans);
                    }
                    recyclerview2.setLayoutManager(new GridLayoutManager(mContext, 1));
                    TaocanAdapter adapter2 = new TaocanAdapter(listList2);
                    adapter2.setOnItemChildClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
                        List<NewCashierConsumeList.ProListBean> item1 = (List<NewCashierConsumeList.ProListBean>) adapter1.getItem(position);
                        switch (view.getId()) {
                            case R.id.tv_delete:
                                //删除
                                List<String> ids = new ArrayList<>();
                                for (int i = 0; i < item1.size(); i++) {
                                    ids.add(item1.get(i).getId());
                                }

                                break;
                        }
                    });
                    recyclerview2.setAdapter(adapter2);
                    break;


            }

        }
    }

    /**
     * One row per package group, where a group holds the bucket's lines that share an inputtime.
     */
    private class TaocanAdapter extends BaseQuickAdapter<List<NewCashierConsumeList.ProListBean>, BaseViewHolder> {
        public TaocanAdapter(List<List<NewCashierConsumeList.ProListBean>> list) {
            super(R.layout.taocanadapter_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<NewCashierConsumeList.ProListBean> item) {
            TextView tv_activity_name2 = helper.getView(R.id.tv_activity_name);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_num = helper.getView(R.id.tv_num);
            TextView tv_proZheKou = helper.getView(R.id.tv_center_left);
            TextView tv_price = helper.getView(R.id.tv_center_right);
            TextView tv_detail = helper.getView(R.id.tv_detail);
            TextView tv_return = helper.getView(R.id.tv_return);
            // Refund state comes from the group's first line. groupingBy never creates an empty
            // group, so get(0) always finds an item.
            if (item.get(0).getIsrefund().equals("0")) {
                tv_return.setText("退款");
            }
            if (item.get(0).getIsrefund().equals("1")) {
                tv_return.setText("已「退款」");
                tv_return.setEnabled(false);
            }
            // Hidden whatever refund state was set just above.
            tv_return.setVisibility(View.GONE);
            tv_return.setOnClickListener((v) -> {
                DialogUtil.showFail("套餐不支持整单退款");
            });
            // Detail opens the package refund screen with the whole group; an OK result closes
            // this screen too.
            tv_detail.setOnClickListener((v) -> {
                Intent intent = new Intent(NewOrderListDetailActivity.this, TaoCanRefundDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) item);
                intent.putExtras(bundle);
                startActivityForResult(intent, CODE_CHANGE_SALER);
            });
            // Package price is the sum of the group's amounts, printed with two decimals. Example:
            // amounts 15 and 10 show "套餐价：25.00". Each package counts as quantity 1.
            float aa = 0f;
            for (int i = 0; i < item.size(); i++) {
                aa = aa + Float.parseFloat(item.get(i).getAmount());
            }


            tv_proZheKou.setText(Constants.getCashierActive(item.get(0).getIs_active()));
            tv_price.setText("套餐价：" + String.format("%.2f", aa));
            tv_name.setText(item.get(0).getActive_name());
            tv_num.setText("x 1");
        }

        /**
         * Binds one package line. The addOnClickListener calls register child views so their taps
         * reach an item-child listener set on this adapter.
         */
        private class TaocanChildAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
            public TaocanChildAdapter(List<NewCashierConsumeList.ProListBean> list) {
                super(R.layout.newcashierconsumelist_activity_guding_taocan, list);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
                helper.addOnClickListener(R.id.tv_lingshou_price);
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_song);
                helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                helper.addOnClickListener(R.id.tv_xiaoji_in);
                helper.addOnClickListener(R.id.tv_zhehou_in);
                helper.addOnClickListener(R.id.tv_ratio);
                helper.addOnLongClickListener(R.id.tv_ratio);
                SelectableRoundedImageView iv = helper.getView(R.id.iv);
                ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                TextView tv_lingshou_price = helper.getView(R.id.tv_lingshou_price);
                TextView tv_xiaoji_in = helper.getView(R.id.tv_xiaoji_in);
                TextView tv_item_in = helper.getView(R.id.tv_item_add);
                TextView tv_item = helper.getView(R.id.item_number);
                TextView tv_item_out = helper.getView(R.id.tv_item_drop);
                TextView tv_zhehou_in = helper.getView(R.id.tv_zhehou_in);
                TextView tv_ratio = helper.getView(R.id.tv_ratio);
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_song = helper.getView(R.id.tv_song);
                TextView tv_linghsoujia = helper.getView(R.id.tv_linghsoujia);


                // Fields are shown as the raw strings from the bean, without the formatting the
                // outer rows apply.
                TextView tv_activity_name = helper.getView(R.id.tv_activity_name);
                tv_activity_name.setText(item.getActive_name());
                tv_lingshou_price.setText(item.getOri_price());
                tv_xiaoji_in.setText(item.getAmount());
                tv_item.setText(item.getNumbers());
                tv_ratio.setText(item.getRatio());
                tv_name.setText(item.getName());
                tv_zhehou_in.setText(item.getPrices());
                tv_linghsoujia.setText(Constants.getCashierActive(item.getIs_active()));

            }
        }
    }
}
