/*
 * Shows one section of the order-management data as a list of payment-method rows, with a signed
 * net total in a list header. initView inflates the layout and a header view that has no parent
 * yet. initData reads the "key" argument to choose the member, cashier, books or deposit section
 * of the shared OrderManagementFragment.productOrder. It copies that section's amount strings into
 * ten MemberIncomeMoney rows as open-card, refund or recharge values, sums them into the header
 * text, and hands the rows and header to a CashiersAdapter. The remaining View methods set up
 * Dagger injection of the presenter and start activities.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCashiersComponent;
import com.calmeno.clb.di.module.CashiersModule;
import com.calmeno.clb.mvp.contract.CashiersContract;
import com.calmeno.clb.mvp.model.entity.MemberIncomeMoney;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.presenter.CashiersPresenter;
import com.calmeno.clb.mvp.ui.adapter.CashiersAdapter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class CashiersFragment extends BaseFragment<CashiersPresenter> implements CashiersContract.View {
    /**
     * Colour resources picked by index in initData: 0 to 7 go to currency, alipay, wechat,
     * aliPetpay, pos, publicPay, other and unknow in that order, and 9 and 10 go to facePay and
     * scanPay.
     */
    private int[] colorArray = new int[]{R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5, R.color.pie_6, R.color.pie_7, R.color.pie_8,R.color.pie_9,R.color.pie_21,R.color.pie_22};
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds head_text1, which shows the net total; it is inflated without a parent and only
     * attached when initData adds it to the adapter as a header.
     */
    private View headView;
    private TextView head_text1;
    /**
     * Section selector set from the "key" argument in initData: "1" member, "2" cashier, "3"
     * books, "4" deposit. Any other value fills no amounts, so every row stays empty and the
     * header shows "+0.00".
     */
    private String type="";
    /**
     * Created in initData, which is the only place the list is built.
     */
    private CashiersAdapter adapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashiers, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        View empty = inflater.inflate(R.layout.common_empty, null);
        View layoutEmpty = empty.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);

        // Inflated with no parent so it can be passed to the adapter as a header view later.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head6, null);
        head_text1 = headView.findViewById(R.id.tv_count_money);
        


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // A pull only hides the spinner straight away; nothing is reloaded, because the rows are
        // built once in initData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> { mSwipeRefreshLayout.setRefreshing(false);});

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires arguments that carry a "key" string; the branches below compare it with "1" to
        // "4".
        type  =getArguments().getString("key");
        ArrayList<MemberIncomeMoney> list = new ArrayList<>();
        // Shared static state: OrderManagementFragment must have assigned productOrder before this
        // runs, because every branch reads its sections.
        OrderManageBean productOrder = OrderManagementFragment.productOrder;
        productOrder.getMember();
        productOrder.getCashier();

        // One row per payment method. An amount that no branch sets here is skipped by the sum
        // below when it is null or empty, so a method missing from the chosen section adds 0.
        MemberIncomeMoney wechat = new MemberIncomeMoney();//微信
        MemberIncomeMoney alipay = new MemberIncomeMoney();//支付宝
        MemberIncomeMoney currency = new MemberIncomeMoney();//现金
        MemberIncomeMoney aliPetpay = new MemberIncomeMoney();//宠付宝
        MemberIncomeMoney publicPay = new MemberIncomeMoney();//公众号
        MemberIncomeMoney unknow = new MemberIncomeMoney();//不知道
        MemberIncomeMoney other = new MemberIncomeMoney();//其他
        MemberIncomeMoney facePay = new MemberIncomeMoney();//刷脸
        MemberIncomeMoney scanPay = new MemberIncomeMoney();//扫码
        MemberIncomeMoney pos = new MemberIncomeMoney();//pos机
        publicPay.setName("公众号");
        alipay.setName("支付宝");
        currency.setName("现金");
        pos.setName("POS机");
        wechat.setName("微信");
        aliPetpay.setName("宠付宝");
        unknow.setName("未知");
        other.setName("其他");
        facePay.setName("刷脸");
        scanPay.setName("扫码");
        currency.setColour(colorArray[0]);
        alipay.setColour(colorArray[1]);
        wechat.setColour(colorArray[2]);
        aliPetpay.setColour(colorArray[3]);
        pos.setColour(colorArray[4]);
        publicPay.setColour(colorArray[5]);
        other.setColour(colorArray[6]);
        unknow.setColour(colorArray[7]);
        facePay.setColour(colorArray[9]);
        scanPay.setColour(colorArray[10]);


        // Cashier section: payment amounts become open-card values and repayment amounts become
        // refunds. publicPay and unknow receive nothing here.
        if (type.equals("2")&& productOrder.getCashier()!=null){
            if (productOrder.getCashier().getPayment()!=null){
                OrderManageBean.CashierBean.PaymentBean payment = productOrder.getCashier().getPayment();
                // The != "" test compares references, so it rejects only the interned empty
                // literal; any non-null value passes, and an empty string built at runtime is
                // skipped when the amounts are summed below.
                if (payment.getAlipay()!="" && payment.getAlipay() !=null){
                    alipay.setOpenCard(payment.getAlipay());
                }
                if (payment.getCash() !="" && payment.getCash()!=null){
                    currency.setOpenCard(payment.getCash());
                }
                if (payment.getPos()!="" && payment.getPos()!=null){
                    pos.setOpenCard(payment.getPos());
                }
                if (payment.getWeixin()!="" && payment.getWeixin()!=null){
                    wechat.setOpenCard(payment.getWeixin());
                }
                if (payment.getPetpay() !="" && payment.getPetpay()!=null){
                    aliPetpay.setOpenCard(payment.getPetpay());
                }
                if (payment.getOtherpay()!="" && payment.getOtherpay()!=null){
                    other.setOpenCard(payment.getOtherpay());
                }

               if (payment.facepay!="" && payment.facepay!=null){
                   facePay.setOpenCard(payment.facepay);
               }
               if (payment.scanpay!="" && payment.scanpay!=null){
                   scanPay.setOpenCard(payment.scanpay);
               }



            }
            // The repayment "other" amount comes from getOther, while payment, books and deposit
            // use getOtherpay; both fill the row named other.
            if (productOrder.getCashier().getRepayment()!=null){
                OrderManageBean.CashierBean.RepaymentBean repayment = productOrder.getCashier().getRepayment();
                if (repayment.getAlipay()!="" && repayment.getAlipay() !=null){
                    alipay.setRefund(repayment.getAlipay());
                }
                if (repayment.getCash() !="" && repayment.getCash()!=null){
                    currency.setRefund(repayment.getCash());
                }
                if (repayment.getOther()!="" && repayment.getOther()!=null){
                    other.setRefund(repayment.getOther());
                }
                if (repayment.getPos()!="" && repayment.getPos()!=null){
                    pos.setRefund(repayment.getPos());
                }
                if (repayment.getWeixin()!="" && repayment.getWeixin()!=null){
                    wechat.setRefund(repayment.getWeixin());
                }
                if (repayment.getPetpay() !="" && repayment.getPetpay()!=null){
                    aliPetpay.setRefund(repayment.getPetpay());
                }
                if (repayment.facepay!="" && repayment.facepay!=null){
                    facePay.setRefund(repayment.facepay);
                }
                if (repayment.scanpay!="" && repayment.scanpay!=null){
                    scanPay.setRefund(repayment.scanpay);
                }


            }

        }

        //账款管理
        if (type.equals("3")&& productOrder.getBooks()!=null){
            // Books section: expenses count as refunds and income as open-card amounts, so the
            // header shows income minus expenses. facePay and scanPay are not read in this
            // section.
            if (productOrder.getBooks().getExpenses()!=null){
                OrderManageBean.BooksBean.ExpensesBean expenses = productOrder.getBooks().getExpenses();
                if (expenses.getAlipay()!="" && expenses.getAlipay() !=null){
                    alipay.setRefund(expenses.getAlipay());
                }
                if (expenses.getCash() !="" && expenses.getCash()!=null){
                    currency.setRefund(expenses.getCash());
                }
                if (expenses.getPos()!="" && expenses.getPos()!=null){
                    pos.setRefund(expenses.getPos());
                }
                if (expenses.getWeixin()!="" && expenses.getWeixin()!=null){
                    wechat.setRefund(expenses.getWeixin());
                }
                if (expenses.getPetpay() !="" && expenses.getPetpay()!=null){
                    aliPetpay.setRefund(expenses.getPetpay());
                }
                if (expenses.getOtherpay() !="" && expenses.getOtherpay()!=null){
                    other.setRefund(expenses.getOtherpay());
                }
            }
            if (productOrder.getBooks().getIncome()!=null){
                OrderManageBean.BooksBean.IncomeBean income = productOrder.getBooks().getIncome();
                if (income.getAlipay()!="" && income.getAlipay() !=null){
                    alipay.setOpenCard(income.getAlipay());
                }
                if (income.getCash() !="" && income.getCash()!=null){
                    currency.setOpenCard(income.getCash());
                }
                if (income.getPos()!="" && income.getPos()!=null){
                    pos.setOpenCard(income.getPos());
                }
                if (income.getWeixin()!="" && income.getWeixin()!=null){
                    wechat.setOpenCard(income.getWeixin());
                }
                if (income.getPetpay() !="" && income.getPetpay()!=null){
                    aliPetpay.setOpenCard(income.getPetpay());
                }
                if (income.getOtherpay() !="" && income.getOtherpay()!=null){
                    other.setOpenCard(income.getOtherpay());
                }
            }
        }

        //会员
        if (type.equals("1")&& productOrder.getMember()!=null){
            // Member section: new-member amounts are open-card values.
            if (productOrder.getMember().getNewX()!=null){
                OrderManageBean.MemberBean.NewBean newX = productOrder.getMember().getNewX();
                if (newX.getAlipay()!="" && newX.getAlipay() !=null){
                    alipay.setOpenCard(newX.getAlipay());
                }
                if (newX.getCash() !="" && newX.getCash()!=null){
                    currency.setOpenCard(newX.getCash());
                }
                if (newX.getPos()!="" && newX.getPos()!=null){
                    pos.setOpenCard(newX.getPos());
                }
                if (newX.getWeixin()!="" && newX.getWeixin()!=null){
                    wechat.setOpenCard(newX.getWeixin());
                }
                if (newX.getPetpay() !="" && newX.getPetpay()!=null){
                    aliPetpay.setOpenCard(newX.getPetpay());
                }
                if (newX.facepay!="" && newX.facepay!=null){
                    facePay.setOpenCard(newX.facepay);
                }
                if (newX.scanpay!="" && newX.scanpay!=null){
                    scanPay.setOpenCard(newX.scanpay);
                }

                // The same total string is copied to eight rows, all except publicPay and other.
                // It plays no part in the header sum, which reads only open-card, refund and
                // recharge values.
                if (newX.getTotal()!="" && newX.getTotal()!=null){
                    currency.setTotal(newX.getTotal());
                    alipay.setTotal(newX.getTotal());
                    wechat.setTotal(newX.getTotal());
                    aliPetpay.setTotal(newX.getTotal());
                    pos.setTotal(newX.getTotal());
                    unknow.setTotal(newX.getTotal());
                    facePay.setTotal(newX.getTotal());
                    scanPay.setTotal(newX.getTotal());
                }
            }
            // The outer check admits old-member or refund data; the inner checks read each one
            // only when it is present.
            if (productOrder.getMember().getOld()!=null || productOrder.getMember().getRefund()!=null){
                // Old-member amounts are the only source of recharge values, and gzh is the only
                // amount that reaches publicPay.
                if (productOrder.getMember().getOld()!=null){
                    OrderManageBean.MemberBean.OldBean old = productOrder.getMember().getOld();
                    if (old.getGzh()!="" && old.getGzh()!=null){
                        publicPay.setRecharge(old.getGzh());
                    }
                    if (old.getAlipay()!="" && old.getAlipay() !=null){
                        alipay.setRecharge(old.getAlipay());
                    }
                    if (old.getCash() !="" && old.getCash()!=null){
                        currency.setRecharge(old.getCash());
                    }
                    if (old.getPos()!="" && old.getPos()!=null){
                        pos.setRecharge(old.getPos());
                    }
                    if (old.facepay!="" && old.facepay!=null){
                        facePay.setRecharge(old.facepay);
                    }
                    if (old.scanpay!="" && old.scanpay!=null){
                        scanPay.setRecharge(old.scanpay);
                    }
                    if (old.getWeixin()!="" && old.getWeixin()!=null){
                        wechat.setRecharge(old.getWeixin());
                    }
                }
                // Member refunds cover only alipay, cash, otherpay and weixin; the other rows keep
                // whatever refund they already had, which in this branch is none.
                if (productOrder.getMember().getRefund()!=null){
                    OrderManageBean.MemberBean.RefundBean refund = productOrder.getMember().getRefund();
                    if (refund.getAlipay()!="" && refund.getAlipay() !=null){
                        alipay.setRefund(refund.getAlipay());
                    }
                    if (refund.getCash() !="" && refund.getCash()!=null){
                        currency.setRefund(refund.getCash());
                    }
                    if (refund.getOtherpay()!="" && refund.getOtherpay()!=null){
                        other.setRefund(refund.getOtherpay());
                    }
                    if (refund.getWeixin()!="" && refund.getWeixin()!=null){
                        wechat.setRefund(refund.getWeixin());
                    }
                }
            }
        }
        // Deposit section: every amount is an open-card value, so the header is the plain sum of
        // the deposits.
        if (type.equals("4")&&productOrder.getDeposit()!=null){
            OrderManageBean.DepositBean deposit = productOrder.getDeposit();
            if (deposit.getAlipay()!="" && deposit.getAlipay() !=null){
                alipay.setOpenCard(deposit.getAlipay());
            }
            if (deposit.getCash() !="" && deposit.getCash()!=null){
                currency.setOpenCard(deposit.getCash());
            }
            if (deposit.getPetpay()!="" && deposit.getPetpay()!=null){
                aliPetpay.setOpenCard(deposit.getPetpay());
            }
            if (deposit.getWeixin()!="" && deposit.getWeixin()!=null){
                wechat.setOpenCard(deposit.getWeixin());
            }

            if (deposit.getPos()!="" && deposit.getPos()!=null){
                pos.setOpenCard(deposit.getPos());
            }
            if (deposit.facepay!="" && deposit.facepay!=null){
                facePay.setOpenCard(deposit.facepay);
            }
            if (deposit.scanpay!="" && deposit.scanpay!=null){
                scanPay.setOpenCard(deposit.scanpay);
            }
        }




        // This order is the order the rows are listed in, and it differs from the colour order
        // above; ten rows in total, including unknow, which no branch gives an amount.
        list.add(currency);
        list.add(alipay);
        list.add(wechat);
        list.add(aliPetpay);
        list.add(facePay);
        list.add(scanPay);
        list.add(pos);
        list.add(publicPay);
        list.add(unknow);
        list.add(other);

        // Each non-empty amount is parsed as a float; a non-numeric string throws
        // NumberFormatException and stops the whole screen from building.
        float total =0,refund =0 ,top_total = 0;
        for (int i=0;i<list.size();i++){
            MemberIncomeMoney money = list.get(i);
            if (money.getOpenCard()!=null && !money.getOpenCard().isEmpty()){
                total += Float.parseFloat(money.getOpenCard());
            }
            if (money.getRefund() !=null && !money.getRefund().isEmpty()){
                refund += Float.parseFloat(money.getRefund());
            }
            if (money.getRecharge() !=null && !money.getRecharge().isEmpty()){
                top_total += Float.parseFloat(money.getRecharge());
            }
        }
        // Net equals open-card minus refund plus recharge. For example, open-card amounts "100.5"
        // and "20", a refund of "10" and a recharge of "5" give 120.5 − 10 + 5 = 115.5.
        float tv = total - refund + top_total;
        // Only non-negative values get a "+" prefix, since %.2f already writes the minus sign:
        // 115.5 shows as "+115.50", 0 as "+0.00" and −3.2 as "-3.20". The format uses the default
        // locale, so the decimal separator follows the device settings.
        if (tv>=0){
            head_text1.setText("+"+String.format("%.2f",tv));
        }else{
            head_text1.setText(""+String.format("%.2f",tv));
        }


        //设置类型type
        currency.setType(type);
        // Every row carries the same section type that the header sum was built from.
        alipay.setType(type);
        wechat.setType(type);
        aliPetpay.setType(type);
        pos.setType(type);
        publicPay.setType(type);
        unknow.setType(type);
        other.setType(type);
        facePay.setType(type);
        scanPay.setType(type);
        // The adapter gets the list itself; the header is added before the adapter is set, so it
        // appears above the ten rows.
        adapter = new CashiersAdapter(list, getContext());
        adapter.addHeaderView(headView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a CashiersModule that holds this fragment as the contract
        // View; inject(this) then fills the presenter field.
        DaggerCashiersComponent
                .builder()
                .appComponent(appComponent)
                .cashiersModule(new CashiersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before it reaches UiUtils.startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
