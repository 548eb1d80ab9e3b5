/*
 * Screen that submits either a goods return (type "1") or an order cancellation (type "2") for one
 * consumption record passed in through Intent extras. initData reads the extras, shows or hides
 * the verification-code row from the user setting, fills the quantity, amount and pay-type fields,
 * and wires the submit button to build a parameter map for the presenter's refundData. The
 * pay-type picker and the cancellation default both write the shared paytype field, and submit
 * refuses to send while it is empty. The code button starts a 60-second countdown and asks the
 * presenter for the receiving phone, which comes back through showAuthPhone. A successful refund
 * arrives in showRefundData, which returns RESULT_OK to the caller and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChierRefundGoodsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChierRefundGoodsContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.ChierRefundGoodsPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * @Description : 退货/撤单
 */
public class ChierRefundGoodsActivity extends BaseActivity<ChierRefundGoodsPresenter> implements CancelAdapt , ChierRefundGoodsContract.View{

    @BindView(R.id.clear_number)
    NewClearEditText clearNumber;
    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;
    @BindView(R.id.clear_paytype)
    NewClearEditText clearPaytype;
    @BindView(R.id.edt_verification_code)
    ClearEditText edtVerificationCode;
    @BindView(R.id.verification_code)
    TextView verificationCode;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.rl_num)
    RelativeLayout reNum;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_sbmit)
    TextView tvSbmit;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    /**
     * Request inputs copied from the Intent in initData and read later by the submit handler: type
     * picks the branch, id becomes consumeid, numbers is the returnable quantity, and ordernum is
     * sent only for cancellations.
     */
    String type = "";
    String numbers = "";
    String amount = "";
    String id = "";
    String ordernum = "";

    /**
     * The navigation bar views take their ids from the com.calmeno.tatavet R class, not from this
     * module's R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChierRefundGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chier_refund_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(v -> finish());

        // Only "1" and "2" are handled below; any other value leaves the default title and makes
        // submit send a map holding only the note.
        type = getIntent().getStringExtra("type"); //1 退货 2 撤单
        id = getIntent().getStringExtra("id");
        amount = getIntent().getStringExtra("amount");
        //可退货数量
        numbers = getIntent().getStringExtra("numbers");
        ordernum = getIntent().getStringExtra("ordernum");

        Log.e("print", "mSetting: " + UserManage.getInstance().getSetting().cancelorderauthor);
        //cancelorderauthor :处理状态撤销和退货权限   0不用验证码  1需要验证码
        if (UserManage.getInstance().getSetting().cancelorderauthor == 0) {
            rlCode.setVisibility(View.GONE);
        } else {
            rlCode.setVisibility(View.VISIBLE);
        }

        Log.e("print", "ordernum: "+ordernum );

        // The quantity field starts pre-filled with the full returnable count, and the hint embeds
        // that count; the user may edit it before submitting.
        clearNumber.setHint("\u53ef\u9000\u8d27\u6570\u91cf\u4e3a" + numbers + "\u4ef6");
        clearNumber.setText("" + numbers);
        clearPrice.setText(AppUtils.StringFormat(amount) + "\u5143");

        if (type.equals("1")) {
            navTitle.setText("\u9000\u8d27");
            tvNotice.setVisibility(View.GONE);
        }
        // A cancellation hides the quantity row and starts with paytype "10", the original-route
        // refund, so it can be submitted without opening the picker.
        if (type.equals("2")) {
            navTitle.setText("\u64a4\u5355");
            reNum.setVisibility(View.GONE);
            tvNotice.setVisibility(View.VISIBLE);
            isBacktrack(true);
            clearPaytype.setText("\u539f\u8def\u9000\u56de");
            paytype = "10";
        }


        // The submit tap is routed through AppUtils.setOnRepetitionView, and each tap builds a
        // fresh map from the current field values.
        AppUtils.setOnRepetitionView(tvSbmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                HashMap<String, String> map = new HashMap<>();

                map.put("note", clearNote.getText().toString());
                // Cancellation sends back_order with both consumeid and ordernum but no quantity.
                if (type.equals("2")) {
                    map.put("act", "back_order");
                    map.put("consumeid", id);
                    map.put("ordernum", ordernum);

                    // Returning here skips the presenter call and only shows a failure toast; for
                    // a cancellation this cannot happen unless paytype was cleared, because it
                    // defaults to "10".
                    if (TextUtils.isEmpty(paytype)) {
                        DialogUtil.showFail("\u8bf7\u9009\u62e9\u652f\u6301\u65b9\u5f0f");
                        return;
                    }
                    //验证码
                    map.put("phonecode", edtVerificationCode.getText().toString());
                    //退货方式
                    map.put("paytype", paytype);

                }


                // A return sends refund_goods with the quantity as typed; paytype starts empty, so
                // the user must choose one in the picker first.
                if (type.equals("1")) {
                    map.put("act", "refund_goods");
                    map.put("consumeid", id);
                    map.put("numbers", clearNumber.getText().toString());

                    if (TextUtils.isEmpty(paytype)) {
                        DialogUtil.showFail("\u8bf7\u9009\u62e9\u652f\u6301\u65b9\u5f0f");
                        return;
                    }
                    //验证码
                    map.put("phonecode", edtVerificationCode.getText().toString());
                    //退货方式
                    map.put("paytype", paytype);
                }

                // The map is passed through AppUtils.getHashMapData before reaching the presenter;
                // the outcome comes back through showRefundData.
                if (mPresenter != null) mPresenter.refundData(AppUtils.getHashMapData(map));

            }
        });
    }

    //是否原路退回，切换提示文案
    public void isBacktrack(boolean backtrack) {
        // Called with true when a cancellation opens, and again from the picker callback whenever
        // a cancellation's pay type changes.
        if (backtrack) {
            tvNotice.setText("\u6ce8\u610f\uff1a\u6240\u6709\u91d1\u989d\u539f\u8def\u9000\u56de\uff0c\u5305\u62ec\u4f1a\u5458\u5361\u53ca\u6b21\u5361\u90e8\u5206");
        } else {
            tvNotice.setText("\u6ce8\u610f\uff1a\u4f1a\u5458\u5361\u53ca\u6b21\u5361\u652f\u4ed8\u90e8\u5206\u4e5f\u5c06\u5206\u522b\u6307\u5b9a\u65b9\u5f0f\u9000\u56de");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // ChierRefundGoodsActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Created lazily by showLoading and reused for every later call; onDestroy releases it.
     */
    private Dialog loadingDialog;

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // removeCallbacks drops every queued copy of the timeout, even if showLoading
                // posted it several times.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        // 确保 Dialog 随页面销毁一起释放
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // The GIF dialog is built only once. It cannot be cancelled by touch or the back key,
            // so it closes only through hideLoading, closeDialog or the timeout.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);

                ImageView image = new ImageView(this);

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));

                image.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(image, params);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) loadingDialog.show();

            // Every call posts another 20 * 1000 = 20000 ms timeout, even when the dialog was
            // already showing.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, so the
     * timeout runs on that thread.
     */
    private Handler mHandler = new Handler();
    //加载框超时后自动关闭
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            ChierRefundGoodsActivity.this.closeDialog();
        }
    };

    /**
     * Same steps as hideLoading; this is the path the timeout runnable takes.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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

    /**
     * Selected refund method value: empty until chosen for a return, "10" by default for a
     * cancellation. It is read by the submit handler and passed to the picker as the current
     * selection.
     */
    private String paytype = "";

    private CountDownTimer codeTimer;


    /**
     * clear_number and clear_price are bound but have no case in the switch, so tapping them does
     * nothing.
     */
    @OnClick({R.id.clear_number, R.id.clear_price, R.id.clear_paytype, R.id.verification_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.verification_code:
                Log.e("print", "onViewClicked: \u9a8c\u8bc1");
                // The countdown starts before the request is sent, whatever its result. Android
                // calls onTick right after start, so the button is disabled at once and further
                // taps are blocked until onFinish.
                codeTimer = CountDownTimer(verificationCode);
                codeTimer.start();//开始倒计时
                if (mPresenter != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "get_auth_phone");
                    mPresenter.getAuthPhone(AppUtils.getHashMapData(map));
                }

                break;

            case R.id.clear_paytype: //支付方式 退货分支付方式 撤单原路返回
                // The new list is empty, so clear() has no effect; it is replaced anyway when the
                // type is not "1".
                ArrayList<DialogSelete> pays = new ArrayList<>();


                pays.clear();
                // Returns show a fixed list of value/label pairs, and the value becomes paytype;
                // every other type uses Constants.getNewRefundPayType().
                if (type.equals("1")) {
                    pays.add(new DialogSelete("11", "\u4f1a\u5458\u5361"));
                    pays.add(new DialogSelete("1", "\u5fae\u4fe1"));
                    pays.add(new DialogSelete("2", "\u652f\u4ed8\u5b9d"));
                    pays.add(new DialogSelete("3", "\u73b0\u91d1"));
                    pays.add(new DialogSelete("4", "pos\u673a"));
                    pays.add(new DialogSelete("5", "\u7f8e\u56e2"));
                    pays.add(new DialogSelete("6", "\u5927\u4f17\u70b9\u8bc4"));
                    pays.add(new DialogSelete("7", "\u53e3\u7891"));
                    pays.add(new DialogSelete("8", "\u5176\u4ed6"));
                    pays.add(new DialogSelete("13", "\u997f\u4e86\u4e48"));
                } else {
                    pays = Constants.getNewRefundPayType();
                }


                // An empty list opens no picker, so paytype keeps its previous value.
                if (pays.size() == 0) return;
                DialogUtil.showPadMultipleChoice(this, view, true, 1, pays, paytype, 0, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String label) {
                        paytype = value;
                        clearPaytype.setText(label);
                        // Only cancellations change the notice text: value "10" gets the
                        // original-route notice and any other value gets the alternative one.
                        if (type.equals("2")) {//10 原路退回
                            if (paytype.equals("10")) {
                                isBacktrack(true);
                            } else {
                                isBacktrack(false);
                            }
                        }


                    }
                }, 150, 200);


                break;


        }
    }

    private CountDownTimer CountDownTimer(TextView button) {
        // Counts down for 60000 ms in 1000 ms steps; with 59400 ms left the label shows 59400 /
        // 1000 = 59 seconds.
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setEnabled(false);
                button.setText("(" + (millisUntilFinished / 1000) + ")\u79d2\u540e\u53ef\u91cd\u65b0\u53d1\u9001");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            }
        };
    }

    @Override
    public void showAuthPhone(String data) {
        // Empty data returns silently, so no success toast is shown.
        if (TextUtils.isEmpty(data)) return;

        try {
            JSONObject obj = new JSONObject(data);
            String phone = obj.getString("phone"); //获取电话号码

            edtVerificationCode.setHint("\u63a5\u6536\u53f7" + phone);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        DialogUtil.showCompleted("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f\uff01");
    }

    @Override
    public void showRefundData(Boolean isTrue) {
        // On false nothing happens and the screen stays open for another try. On true RESULT_OK is
        // set before finish so the caller receives it.
        if (isTrue) {
            setResult(Activity.RESULT_OK);
            if (type.equals("1")) {
                DialogUtil.showCompleted("\u9000\u8d27\u6210\u529f");
            }
            if (type.equals("2")) {
                DialogUtil.showCompleted("\u64a4\u5355\u5b8c\u6210");
            }
            finish();
        }
    }
}
