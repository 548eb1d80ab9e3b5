/*
 * Shows a membership card's refund details and submits the card refund once a refund payment
 * method is picked. initData reads the card from the intent extra "cardList2" and asks the
 * presenter for its data by card ID. showReturnData then fills the views and sets up the confirm
 * button, and showCardBackData reacts to the refund result. The chosen method is held in payID,
 * which the picker dialog and the confirm listener share, so confirming before picking only shows
 * a toast.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReturnMenmerCartComponent;
import com.calmeno.clb.di.module.ReturnMenmerCartModule;
import com.calmeno.clb.mvp.contract.ReturnMenmerCartContract;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.mvp.model.entity.ReturnData;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.ReturnMenmerCartPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

public class ReturnMenmerCartActivity extends BaseActivity<ReturnMenmerCartPresenter> implements ReturnMenmerCartContract.View {

    /**
     * returnType labels and returnTypeID codes are parallel arrays, and the picker position
     * indexes both: position 1 gives the label 支付宝 and payID "82". The two arrays must keep the
     * same length and order.
     */
    public static String[] returnType = {"现金","支付宝","微信","其它"};
    public static String[] returnTypeID = {"81","82","83","84"};

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_cart_time)
    TextView tvCartTime;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_sum_number)
    TextView tvSumNumber;
    @BindView(R.id.tv_cart_in)
    TextView tvCartIn;
    @BindView(R.id.tv_have_number)
    TextView tvHaveNumber;
    @BindView(R.id.tv_return_money)
    ClearEditText tvReturnMoney;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.add_go)
    TextView addGo;
    @BindView(R.id.rr_sum)
    RelativeLayout rrSum;

    private CardList2 cardList2;
    private UserInfo mUser;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReturnMenmerCartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .returnMenmerCartModule(new ReturnMenmerCartModule(this))
                .build()
                .inject(this);
    }

    /**
     * On tablets the window's gravity is set to the right edge. The return value is the layout
     * resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)){
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.RIGHT;
        }
        return R.layout.activity_return_menmer_cart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Result code 0 equals Activity.RESULT_CANCELED, and this class sets no other code, so
        // callers always receive that one.
        setResult(0);

        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("退卡");

        mUser = CardList2Activity.userInfo;
        // getSerializableExtra returns null when the extra is absent, and the next line
        // dereferences the result, so callers must pass "cardList2".
        cardList2 = (CardList2) getIntent().getSerializableExtra("cardList2");

        mPresenter.getReturnData(cardList2.getId());

        tvPayment.setOnClickListener(view -> new AlertView(null, null, null,
                null, returnType, this, AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o,int position){
                payID = returnTypeID[position];
                tvPayment.setText(returnType[position]);
            }
        }).setCancelable(true).show());


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stays empty until a method is picked, and the addGo listener treats empty as no choice.
     */
    String payID = "";

    /**
     * Card type "0" hides rrSum and shows the balance as the refund amount. Any other type shows
     * sums as the count and sumsforcount as both the total money and the refund amount.
     */
    @Override
    public void showReturnData(ReturnData returnData) {
        tvCart.setText(returnData.getCardnumber());

        // inputtime is parsed as a long before it is formatted, so a non-numeric value throws
        // NumberFormatException. An empty value leaves the previous text.
        if (!TextUtils.isEmpty(returnData.getInputtime())){
            tvCartTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(returnData.getInputtime())));
        }

        if (returnData.getCardtype().equals("0")){
            //综合卡
            Log.e("print", "showReturnData: zon综合看a");
            rrSum.setVisibility(View.GONE);
            tvSumNumber.setText(returnData.getTopupinfo().getSums());
            tvSumMoney.setText(returnData.getTopupinfo().getSums());
            tvReturnMoney.setText(returnData.getBalance());
        }else {
            //次卡
            Log.e("print", "showReturnData: 次卡");
            tvSumNumber.setText(returnData.getTopupinfo().getSums());
            tvSumMoney.setText(returnData.getTopupinfo().getSumsforcount());
            tvReturnMoney.setText(returnData.getTopupinfo().getSumsforcount());
        }

        tvCartIn.setText(returnData.getBalance());
        tvHaveNumber.setText(returnData.getScount());

        // The confirm listener is installed here rather than in initData because it needs
        // returnData's ID. It sends that ID, payID and the text of tvReturnMoney, which holds the
        // refund amount set above or as edited by the user.
        addGo.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(payID)){
                mPresenter.getCardBack(returnData.getId(),payID,tvReturnMoney.getText().toString());
            }else {
                Toast.makeText(this,"请选择支付方式",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Only true shows the success dialog, which closes the screen when dismissed. False leaves the
     * screen open with no feedback.
     */
    @Override
    public void showCardBackData(Boolean integer) {
        if (integer){
            UiUtils.alertShowSuccess(this, "退卡成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }
}
