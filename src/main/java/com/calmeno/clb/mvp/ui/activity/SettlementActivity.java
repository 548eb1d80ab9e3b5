/*
 * Collects how a foster stay will be settled and hands the choice back to the caller that started
 * this activity for a result. onCreate shows the FosterInfo passed under the extra "info", and the
 * confirm button opens a dialog whose confirm calls submit. submit turns the checked radio button
 * into a payment code from 1 to 6. Payment 6 first needs a customer payment code, fetched by one
 * of three routes that each store auth_code and call submit again. A finished submit returns
 * payment, issms and auth_code with RESULT_OK and closes the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SettlementActivity extends AppCompatActivity implements View.OnClickListener {
    protected String TAG = getClass().getSimpleName();
    private TextView tvTitle;
    private TextView tvUserName;
    private TextView tvDay;
    private TextView tvPrice;
    private TextView tvYuCun;
    private CheckBox checkBox;

    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;

    private FosterInfo fosterInfo;
    private ClearEditText cetYSJE;
    private Dialog mDialog2;

    /**
     * Request codes for the two scanner routes; each route returns its code in a different extra
     * shape.
     */
    private static final int SCANNER_CODE_ADD = 1;
    private static final int START_SCAN_ADD = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On tablets the window is pinned to the right edge; initData then sets its minimum height
        // to the screen height.
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        setContentView(R.layout.activity_settlement);
        initView();
        initData();
    }
    private void initView() {
        // Title and back button ids come from com.calmeno.tatavet.R, the other views from
        // com.calmeno.clb.R.
        tvTitle = (TextView) findViewById(com.calmeno.tatavet.R.id.nav_title);
        tvUserName = (TextView) findViewById(R.id.settlement_u_n);
        tvDay = (TextView) findViewById(R.id.settlement_day);
        tvPrice = (TextView) findViewById(R.id.settlement_price);
        tvYuCun = (TextView) findViewById(R.id.settlement_y_c);
        radioGroup = (RadioGroup) findViewById(R.id.settlement_rg);
        radioButton1 = (RadioButton) findViewById(R.id.settlement_rb1);
        radioButton2 = (RadioButton) findViewById(R.id.settlement_rb2);
        radioButton3 = (RadioButton) findViewById(R.id.settlement_rb3);
        checkBox = (CheckBox) findViewById(R.id.settlement_send);
        cetYSJE = (ClearEditText) findViewById(R.id.settlement_y_s_j_e);
        findViewById(R.id.add_go).setOnClickListener(this);
        findViewById(com.calmeno.tatavet.R.id.nav_back).setOnClickListener(this);
    }

    private void initData() {
        if(AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // Precondition: the caller supplies a FosterInfo under "info"; it is logged right away.
        fosterInfo = (FosterInfo) getIntent().getSerializableExtra("info");
        LogUtils.d(fosterInfo.toString());
        tvTitle.setText("结束寄养");
        setTitle("结束寄养");
        // TAG switches from the class name to the title set just above.
        if (!TextUtils.isEmpty(getTitle())) {
            TAG = getTitle().toString();
        }

        // Shows truename, falling back to username when truename is empty.
        if(!TextUtils.isEmpty(fosterInfo.truename)){
            tvUserName.setText(fosterInfo.truename);
        }else{
            tvUserName.setText(fosterInfo.username);
        }

        if(!TextUtils.isEmpty(fosterInfo.utime)){
            tvDay.setText(fosterInfo.utime+"天");
        }

        // With no balance and userid "0" the customer shows as a non-member and radio button 2
        // (payment 2) is disabled; with no balance and another userid the price stays blank.
        if(!TextUtils.isEmpty(fosterInfo.balance)){
            tvPrice.setText(fosterInfo.balance+"元");
        }else if(TextUtils.equals(fosterInfo.userid,"0")){
            tvPrice.setText("非会员");
            radioButton2.setEnabled(false);
            radioButton2.setClickable(false);
        }

        if(!TextUtils.isEmpty(fosterInfo.deposit)){
            tvYuCun.setText(fosterInfo.deposit+"元");
        }
        // Prefilling the amount with a unit suffix means submit's empty-amount check passes
        // whenever amount was present.
        if(!TextUtils.isEmpty(fosterInfo.amount)){
            cetYSJE.setText(fosterInfo.amount+"元");
        }
    }
    /**
     * Customer payment code for payment 6; empty until a scan or the dialog sets it, then reused
     * by every later submit.
     */
    String auth_code = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // The scanner activity returns the code as the string extra "result"; a non-OK result
            // shows an error and leaves auth_code empty.
            case SCANNER_CODE_ADD:

                if (resultCode == Activity.RESULT_OK) {

                    auth_code = data.getStringExtra("result");

                    submit();

                } else {

                    UiUtils.alertShowError(this,"用户付款码无效");

                }

                break;

            // The device scanner returns a list of maps under "data", and the first entry's
            // "VALUE" is the code; for example [{VALUE=123}] sets auth_code to "123" and calls
            // submit again.
            case START_SCAN_ADD:

                if (resultCode == Activity.RESULT_OK && data != null) {

                    Bundle bundle = data.getExtras();

                    ArrayList<HashMap<String, String>> result = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");

                    if (result != null && result.size() > 0) {
                        auth_code = result.get(0).get("VALUE");
                        submit();
                    } else {
                        Toast.makeText(SettlementActivity.this,"用户付款码无效",Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(SettlementActivity.this,"用户付款码无效",Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }
    private void submit() {
        int payment = 0;
        // Example: with settlement_rb3 checked, payment is 3; with nothing checked or an unlisted
        // id it stays 0 and the error below is shown.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.settlement_rb1:
                payment = 1;
                break;
            case R.id.settlement_rb2:
                payment = 2;
                break;
            case R.id.settlement_rb3:
                payment = 3;
                break;
            case R.id.settlement_rb4:
                payment = 4;
                break;
            case R.id.settlement_rb5:
                payment = 5;
                break;
            case R.id.settlement_rb6:
                payment = 6;
                break;
        }
        if (payment == 0) {
            UiUtils.alertShowError(this,"请选择支付方式");
            return;
        }
        // 支付方式 6 需要先取得用户付款码
        if(payment==6 && TextUtils.isEmpty(auth_code)){
            // AppUtils device checks pick the route; the return below ends this pass, so nothing
            // goes back to the caller until a code arrives.
            if (AppUtils.isT1mini()) {

                startScan(START_SCAN_ADD);

            } else if(AppUtils.isShangMiHengPing()){
                DialogUtil.showCFBPayEdit(SettlementActivity.this, "请输入用户付款码", "", new DialogUtil.listenerCFBPayData() {
                    @Override
                    public void ok(String msg,String auth_code) {
                        // An empty code stops here; auth_code stays empty, so the next submit asks
                        // for it again.
                        if(TextUtils.isEmpty(auth_code)){
                            Toast.makeText(SettlementActivity.this,"用户付款码无效",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The qualified this is required because the parameter hides the field.
                        SettlementActivity.this.auth_code = auth_code;
                        submit();
                    }
                });
            }else{
                startActivityForResult(new Intent(this, ScannerAuthorizationActivity.class), SCANNER_CODE_ADD);
            }
            return;
        }
        // An empty amount first moves focus to the field; only a retry while it has focus shows
        // the error.
        if(TextUtils.isEmpty(cetYSJE.getText().toString())){
            if(cetYSJE.hasFocus()){
                UiUtils.alertShowError(this,"请填写应收金额");
            }else{
                cetYSJE.setFocusable(true);
                cetYSJE.requestFocus();
            }
            return;
        }
        int issms = 0;
        if(checkBox.isChecked()){
            issms = 1;
        }

        // Only payment, the SMS flag and auth_code go back; the caller receives them in its
        // onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("payment",payment);
        intent.putExtra("issms",issms);
        intent.putExtra("auth_code",auth_code);
        setResult(RESULT_OK,intent);
        finish();

    }

    /**
     * 开始扫描(sunmi机型)
     *
     * @param requestCode 请求码
     */
    public void startScan(int requestCode) {

        Intent intent = new Intent();

        // The action and package aim the intent at the device's scanner app; its answer returns
        // under requestCode.
        intent.setAction("com.sunmi.scan");

        intent.setPackage("com.sunmi.codescanner");

        startActivityForResult(intent, requestCode);

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.add_go:
                showFinish();
                break;
        }
    }
    private void showFinish() {
        mDialog2 = DialogUtil.showCommonConfirm(this, "您确定要结束寄养吗？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty foster id blocks submit and leaves the dialog open.
                if(!TextUtils.isEmpty(fosterInfo.id)){
                    submit();
                    // Dismissed after submit, which may already have finished the activity or
                    // started a scan.
                    mDialog2.dismiss();
                }else{
                    Toast.makeText(SettlementActivity.this,"寄养Id无效",Toast.LENGTH_SHORT).show();
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog2.dismiss();
            }
        });
        mDialog2.show();
    }
}
