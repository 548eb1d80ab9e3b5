/*
 * Shows the refund history of one online order and lets the user submit a refund decision with a
 * reason. initData reads the order id from the intent, wires the radio group, the reason picker
 * and the submit button, and then asks the presenter for the refund records. The presenter reports
 * back through showData, which fills the list, and through showOrderlistData, which closes the
 * screen once a submit has succeeded. The `type` field is shared: the radio group sets it, the
 * reason picker reads it, and the submit sends it as "result". While a request runs, a GIF loading
 * dialog is shown and is closed automatically after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReturnOnLineOrderComponent;
import com.calmeno.clb.di.module.ReturnOnLineOrderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.entity.ReturnOnLine;
import com.calmeno.clb.mvp.presenter.ReturnOnLineOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the View of the refund contract; mPresenter is set by the members injector that the
 * Dagger component runs in setupActivityComponent.
 */
public class ReturnOnLineOrderActivity extends BaseActivity<ReturnOnLineOrderPresenter> implements ReturnOnLineOrderContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.tv_node)
    ClearEditText tvNode;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the most recent reason-picker dialog so the cancel lambda can dismiss it. That lambda
     * runs only on a later click, after retuenSelect has returned and the field has been assigned.
     */
    Dialog dialog;
    /**
     * Is "0" while the first radio button is checked and "1" while the second is checked, and
     * starts as "0" before any change. It is sent as "result" and also chooses which reasons the
     * picker offers.
     */
    private String type = "0";
    /**
     * Replaced in initData by the intent extra "id", which becomes null if the caller sent no such
     * extra.
     */
    private String orderId = "";
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which is
        // what assigns mPresenter for the request calls in initData.
        DaggerReturnOnLineOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .returnOnLineOrderModule(new ReturnOnLineOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning this layout id lets the base class inflate the screen. A return of 0 would
        // mean the activity sets its own content view.
        return R.layout.activity_return_on_line_order; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("退款管理");
        navBack.setOnClickListener(view -> {
            killMyself();
        });
        orderId = getIntent().getStringExtra("id");
        // A grid with one span lays out the refund records as a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change of mode resets the reason text, so a reason picked under the other
                // mode is not submitted by mistake. For example, switching to rd_group2 shows
                // "请选择" until a reason is picked.
                switch (checkedId) {
                    case R.id.rd_group1:
                        type = "0";
                        tvTongyi.setText("同意退款");
                        break;
                    case R.id.rd_group2:
                        tvTongyi.setText("请选择");
                        type = "1";
                        break;
                }
            }
        });
        // The options depend on `type`. Mode "0" offers only "同意退款", while mode "1" offers
        // "已打包好的物品" and "其他". The current text is passed to the dialog along with the options.
        tvTongyi.setOnClickListener(view -> {
            if (type.equals("0")) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add("同意退款");
                dialog = DialogUtil.retuenSelect(this, tvTongyi.getText().toString(), strings, view1 -> {
                    dialog.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String name) {
                        // A picked option replaces the displayed text, and that text is what the
                        // submit later sends as the reason.
                        tvTongyi.setText(name);
                        tvNode.setVisibility(View.GONE);
                    }
                });
            } else {
                ArrayList<String> strings = new ArrayList<>();
                strings.add("已打包好的物品");
                strings.add("其他");
                dialog = DialogUtil.retuenSelect(this, tvTongyi.getText().toString(), strings, view1 -> {
                    dialog.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String name) {
                        tvTongyi.setText(name);
                        // Hides the free-text note first, so it stays visible only when "其他" is
                        // the picked option.
                        tvNode.setVisibility(View.GONE);
                        if (name.equals("其他")){
                            tvNode.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        // Takes the reason from the typed note when "其他" is displayed and returns without sending
        // anything if that note is empty. Otherwise it sends the displayed text itself. For
        // example, in mode "1" with "其他" picked and "x" typed, the request has result "1" and
        // overrule_reason "x".
        btnOk.setOnClickListener(view -> {
            String s;
            if (tvTongyi.getText().equals("其他")) {
                s = tvNode.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
            } else {
                s = tvTongyi.getText().toString();
                if (TextUtils.equals(s, "请选择")) {
                    return;
                }
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "refundinfo");
            // The token of the logged-in user authorises both the submit and the initial load.
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("id", orderId);
            map.put("result", type);
            map.put("overrule_reason", s);
            mPresenter.retuenStatu(map);
        });
        // Runs the initial load once the listeners are wired. It uses the same "refundinfo" act
        // without a result, and asks for page "1" with rollpage "99".
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "refundinfo");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("id", orderId);
        map.put("p", "1");
        map.put("rollpage", "99");
        mPresenter.getData(map);
    }

    /**
     * Creates the 60dp GIF dialog lazily and reuses it afterwards. Touching outside it or pressing
     * back cancels it.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable drawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(drawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call schedules an automatic close 20000 ms, that is 20 seconds, later.
            // hideLoading and closeDialog remove every pending post of runnableLoading, so earlier
            // schedules do not fire after a dismiss.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Built with no argument when the activity is constructed, so it posts to the looper of that
     * thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    //关闭加载dialog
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
    public void hideLoading() {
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Created in showLoading only when null and cleared in onDestroy, so a later showLoading would
     * build a new dialog.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window views through the matching
        // ViewBinding class.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // Dismisses a still-showing dialog so it does not outlive the destroyed activity's window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showOrderlistData(Boolean boo) {
        if (boo){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showData(ArrayList<ReturnOnLine> list) {
        // An empty list leaves the current adapter in place. A non-empty one replaces it with a
        // new adapter over the given list.
        if (list.size() > 0) {
            ReturnOnLineOrderActivity.ReturnOnLineAdapter returnOnLineAdapter = new ReturnOnLineOrderActivity.ReturnOnLineAdapter(list);
            recyclerview.setAdapter(returnOnLineAdapter);
        }
    }

    private class ReturnOnLineAdapter extends BaseQuickAdapter<ReturnOnLine, BaseViewHolder> {
        public ReturnOnLineAdapter(@Nullable List<ReturnOnLine> data) {
            super(R.layout.returnonline_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReturnOnLine item) {
            TextView tvliyou = helper.getView(R.id.tv_liyou);
            TextView tvtime = helper.getView(com.calmeno.tatavet.R.id.tv_time);
            TextView tvend = helper.getView(R.id.tv_end);
            tvliyou.setText(item.getRefund_reason());
            // Maps result codes to labels: "0" is 不同意, "1" is 同意, "2" is 待处理 and "3" is 已取消. Any
            // other code leaves tv_end as it was.
            if (item.getResult().equals("0")) {
                tvend.setText("不同意");
            }
            if (item.getResult().equals("1")) {
                tvend.setText("同意");
            }
            if (item.getResult().equals("2")) {
                tvend.setText("待处理");
            }
            if (item.getResult().equals("3")) {
                tvend.setText("已取消");
            }

            // refund_time must be a numeric string. Long.parseLong throws NumberFormatException
            // for text or null, for example "12a".
            tvtime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getRefund_time())));
        }
    }
}
