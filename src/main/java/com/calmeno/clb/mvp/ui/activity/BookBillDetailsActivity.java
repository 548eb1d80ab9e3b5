/*
 * Shows one bill record, passed in through the Intent extra data, as read-only text.
 * setupActivityComponent injects the presenter through the Dagger component, initView supplies the
 * layout id, and initData fills every label from the record. Numeric codes for the entry type and
 * the payment type are mapped to display strings here, while the remaining fields are copied as
 * they are.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBookBillDetailsComponent;
import com.calmeno.clb.mvp.contract.BookBillDetailsContract;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.presenter.BookBillDetailsPresenter;
import com.calmeno.clb.utils.TimeUtils;

public class BookBillDetailsActivity extends BaseActivity<BookBillDetailsPresenter> implements BookBillDetailsContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.payTypeTv)
    TextView payTypeTv;
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.projectType)
    TextView projectType;
    @BindView(R.id.projectTypeTv)
    TextView projectTypeTv;
    @BindView(R.id.LeTypeTv)
    TextView LeTypeTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.operatorTv)
    TextView operatorTv;
    @BindView(R.id.remarksTv)
    TextView remarksTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBookBillDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_book_bill_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navTitle.setText("\u8d26\u5355\u8be6\u60c5");
        // The extra must be a non-null BooksList.ListBean; if it is missing, the next line throws.
        BooksList.ListBean data = (BooksList.ListBean) getIntent().getSerializableExtra("data");
        projectTypeTv.setText(data.getName());

        String type = data.getType();
        // Any type other than 1 or 2 leaves the label empty.
        String LeType = "";
        if ("1".equals(type)) {//1收入，2支出
            LeType = "\u6536\u5165";
        } else if ("2".equals(type)) {//1收入，2支出
            LeType = "\u652f\u51fa";
        }
        LeTypeTv.setText(LeType);

        amountTv.setText(data.getAmount());


        String paytype = data.getPaytype();//0现金，1支付宝，2微信，3.pos机，4 cf宝
        String payType = "";
        // Switching on a String throws if paytype is null, so the record must carry one; the codes
        // 0 through 5 each pick a label, and any other value leaves the label empty.
        switch (paytype) {
            case "0":
                payType = "\u73b0\u91d1";
                break;
            case "1":
                payType = "\u652f\u4ed8\u5b9d";
                break;
            case "2":
                payType = "\u5fae\u4fe1";
                break;
            case "3":
                payType = "pos\u673a";
                break;
            case "4":
                payType = "\u5ba0\u4ed8\u5b9d";
                break;
            case "5":
                payType = "\u5176\u5b83";
                break;
        }
        payTypeTv.setText(payType);


        // books_time must be a decimal number string, otherwise Long.valueOf throws; for example
        // "1600000000000" parses to that long value, which is passed to TimeUtils for display.
        timeTv.setText(TimeUtils.getTimeStrDatehhmm(Long.valueOf(data.getBooks_time())));
        operatorTv.setText(data.getManager_name());
        remarksTv.setText(data.getNote());
    }


    /**
     * Both loading callbacks do nothing, so a presenter call to either one has no visible effect.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * A null message fails the precondition check before anything reaches ArmsUtils;
     * launchActivity below treats a null intent the same way.
     */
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
}
