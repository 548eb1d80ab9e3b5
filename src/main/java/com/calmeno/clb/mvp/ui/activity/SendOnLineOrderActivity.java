/*
 * Ships one online order. initData reads the order id from the intent and asks the presenter for
 * the courier list, which arrives asynchronously in showlogisticslistData and is shared with the
 * courier picker and the submit handler through arrayLists and selectedPosition. The user picks a
 * shipping method and, for method 3, a courier and tracking number; the OK button then sends an
 * "orderedit" request whose result reaches showOrderlistData and, on success, closes the screen
 * with RESULT_OK. showLoading builds a loading dialog that closes itself after 20 seconds unless
 * hideLoading comes first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSendOnLineOrderComponent;
import com.calmeno.clb.di.module.SendOnLineOrderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.SendOnLineOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

public class SendOnLineOrderActivity extends BaseActivity<SendOnLineOrderPresenter> implements SendOnLineOrderContract.View {
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(com.calmeno.tatavet.R.id.tv_num)
    ClearEditText tvNum;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.rl_wuliu)
    RelativeLayout rlWuliu;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    /**
     * Taken from the intent's "id" extra and sent as "id" with the edit request.
     */
    String orderId = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this view, then
        // injects the presenter into this activity.
        DaggerSendOnLineOrderComponent
                .builder()
                .appComponent(appComponent)
                .sendOnLineOrderModule(new SendOnLineOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_send_on_line_order;
    }

    Dialog dialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("发货");

        orderId = getIntent().getStringExtra("id");

        // The tracking-number row starts hidden, matching the default shipping_method "1".
        rlNum.setVisibility(View.GONE);
        tvWuliu.setOnClickListener(v -> {
            ArrayList<DialogSelete> datas = new ArrayList<>();
            // Does nothing if tapped before the courier list has loaded, because arrayLists is
            // still null.
            if (arrayLists == null) {
                return;
            }
            // Items keep the order of arrayLists, so the wheel's selected position indexes
            // arrayLists directly.
            for (int i = 0; i < arrayLists.size(); i++) {
                datas.add(new DialogSelete(arrayLists.get(i).getId(),arrayLists.get(i).getName()));
            }
            DialogUtil.showSeleteOneLineDialog(this, "0", "选择物流", datas, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheeView = (WheelView) v;
                    Log.e("print", "onClick: " + wheeView.getSelectedItem());
                    Log.e("print", "onClick: " + wheeView.getSelectedPosition());
                    // Read again on submit to look up the courier's name and code.
                    selectedPosition = wheeView.getSelectedPosition();
                    tvWuliu.setText(wheeView.getSelectedItem());
                }
            });

        });
        getWuliu();
    }

    /**
     * Sends act=logisticslist with the user's token; the JSON answer comes back through
     * showlogisticslistData.
     */
    private void getWuliu() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act","logisticslist");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.logisticslistData(map);
    }

    private Dialog loadingDialog;

    /**
     * Dismisses only a showing dialog and cancels its pending timeout; exceptions from the
     * dismissal are printed rather than thrown to the caller.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timeout is removed first so it cannot run after destruction; dropping the dialog
        // makes any later showLoading build a new one.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView mLoadingImageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));

                mLoadingImageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(mLoadingImageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private Handler mHandler = new Handler();
    /**
     * Timeout task posted by showLoading; it closes the dialog the same way hideLoading does.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    protected void closeDialog() {

        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the two click handlers to this activity.
        ButterKnife.bind(this);
    }

    /**
     * Method code sent with the edit request: "1" by default, "2" or "3" after a choice in the
     * selector.
     */
    String shipping_method = "1";

    @OnClick({R.id.tv_peisong, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_peisong:
                // Opens with the current label; each of the three known labels sets its code and
                // label, and only code "3" shows the courier and tracking-number rows. Any other
                // value changes nothing.
                dialog = DialogUtil.sendExpressSelect(this, tvPeisong.getText().toString(), v -> dialog.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String value) {

                        if (value.equals("送货上门")) {
                            shipping_method = "1";
                            tvPeisong.setText("送货上门");
                            rlWuliu.setVisibility(View.GONE);
                            rlNum.setVisibility(View.GONE);
                        }
                        if (value.equals("到店自提")) {
                            shipping_method = "2";
                            tvPeisong.setText("到店自提");
                            rlWuliu.setVisibility(View.GONE);
                            rlNum.setVisibility(View.GONE);
                        }
                        if (value.equals("快递配送")) {
                            shipping_method = "3";
                            tvPeisong.setText("快递配送");
                            rlWuliu.setVisibility(View.VISIBLE);
                            rlNum.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.btn_ok:
                // Methods 1 and 2 send only act, token, id and shipping_method. Method 3 adds the
                // tracking number and the chosen courier's name and code; with selectedPosition
                // still -1 a failure message is shown and nothing is sent.
                String num = tvNum.getText().toString();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("act", "orderedit");
                hashMap.put("token", UserManage.getInstance().getUser().token);
                hashMap.put("id", orderId);
                hashMap.put("shipping_method", shipping_method);
                if (shipping_method.equals("3")) {
                    hashMap.put("shipping_code", num);
                    if (selectedPosition==-1){
                        DialogUtil.showFail("未选物流公司");
                        return;
                    }
                    hashMap.put("logistics_name", arrayLists.get(selectedPosition).getName());
                    hashMap.put("htmlspecialchars", arrayLists.get(selectedPosition).getCode());
                }

                mPresenter.setOrderlistData(hashMap);
                break;
        }
    }

    @Override
    public void showOrderlistData(Boolean data) {
        // Only true closes the screen; false leaves it open with the current choices.
        if (data) {
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * Index into arrayLists of the chosen courier; -1 until the wheel picker reports a choice.
     */
    int selectedPosition = -1;

    @Override
    public void showlogisticslistData(String mData) {
        // An empty response keeps any earlier list; otherwise the JSON array replaces arrayLists.
        if (TextUtils.isEmpty(mData))
            return;
        Log.e("print", "showlogisticslistData: " + mData);
        arrayLists = new Gson().fromJson(mData, new TypeToken<ArrayList<LogisticsCompany>>() {

        }.getType());
    }

    ArrayList<LogisticsCompany > arrayLists;
    /**
     * Courier entry from the logisticslist response; Gson fills id, name and code by field name
     * through reflection, without the setters.
     */
    private class LogisticsCompany  {
        private String id;
        private String name;
        private String code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
