/*
 * Shows the wallet balance and a grid of fixed withdrawal amounts, and submits a withdrawal of one
 * chosen amount to a payment account the user types in. initData wires the views and calls
 * getDatas, which asks the presenter for "myWallet". The presenter answers through
 * showAccountData, which parses the JSON into accountData, rebuilds the amount rows and lets a row
 * be chosen only when the balance covers it. The submit button maps the selected row back to
 * accountData.getLists() by index, asks for confirmation and sends "cashOut". A true result in
 * showDepositAccountData reloads the wallet.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMyAccountComponent;
import com.calmeno.clb.di.module.MyAccountModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyAccountContract;
import com.calmeno.clb.mvp.model.entity.AccountData;
import com.calmeno.clb.mvp.presenter.MyAccountPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity<MyAccountPresenter> implements MyAccountContract.View {
    /**
     * The fields below are filled by ButterKnife.bind in onCreate; some ids come from
     * com.calmeno.tatavet.R and others from com.calmeno.clb.R, and the binding class uses the same ids.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edit_play)
    ClearEditText editPlay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    /**
     * Created anew on every non-empty wallet response, so it stays null until the first one
     * arrives; the submit handler reads its rows.
     */
    MyAccounListAdapter myAccounListAdapter;
    /**
     * The last parsed wallet; its getLists() order matches the adapter rows, which lets the submit
     * handler find the raw amount by row index.
     */
    AccountData accountData;
    /**
     * Amount string of the selected row; reset on each submit tap and read later by the confirm
     * listener when it builds the cashOut request.
     */
    String text = "";
    /**
     * Kept in a field so the two button listeners, created before the dialog exists, can dismiss
     * it.
     */
    Dialog dialog;
    /**
     * Builds the component with this view in the module and injects this activity, which sets
     * mPresenter through MyAccountActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyAccountComponent
                .builder()
                .appComponent(appComponent)
                .myAccountModule(new MyAccountModule(this))
                .build()
                .inject(this);
    }

    /**
     * Requests act=myWallet with the current user's token; the reply arrives in showAccountData,
     * and nothing is sent while mPresenter is null.
     */
    public void getDatas() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "myWallet");
        params.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getMyAccountData(params);
        }
    }


    @Override
    public void showAccountData(String responseObj) {
        // An empty response returns early and leaves the previous balance and rows on screen.
        if (TextUtils.isEmpty(responseObj)) {
            return;
        } else {
            LogUtils.i("print", "我的钱包==》" + responseObj);

            accountData = new Gson().fromJson(responseObj, new TypeToken<AccountData>() {
            }.getType());
            // The amount is kept as a string for display and is also parsed as a float below, so
            // it has to be numeric.
            tvPrice.setText(accountData.getAmount());
            List<MyAccounList> arrayList = new ArrayList<>();
            for (int i = 0; i < accountData.getLists().size(); i++) {
                MyAccounList myAccounList = new MyAccounList();
                // The label is the raw amount plus "元"; the raw value lives only in accountData,
                // which is why submit looks it up by index.
                myAccounList.setName(accountData.getLists().get(i) + "元");
                myAccounList.setCan_selected("1");
                // A row is selectable when the balance is at least its amount: with amount "50"
                // and lists ["20","50","100"] the flags become "1", "1", "0", because equality
                // counts as enough.
                if (Float.parseFloat(accountData.getAmount()) >= Float.parseFloat(accountData.getLists().get(i))) {
                    myAccounList.setCan_selected("1");
                } else {
                    myAccounList.setCan_selected("0");
                }
                // Every reload starts with no row selected, so after a refresh the user must pick
                // an amount again.
                myAccounList.setIs_selected("0");
                arrayList.add(myAccounList);
            }
            myAccounListAdapter = new MyAccounListAdapter(arrayList);
             recyclerview.setAdapter(myAccounListAdapter);
            // The listener is attached to the new adapter each time, because the previous adapter
            // is replaced.
            myAccounListAdapter.setOnItemClickListener((adapter, view, position) -> {
                MyAccounList myAccounList = (MyAccounList) adapter.getItem(position);
                // Tapping a row the balance does not cover shows a hint and leaves the current
                // selection unchanged.
                if (myAccounList.getCan_selected().equals("0")) {
                    Log.e("print", "尚未达到条件: ");
                    UiUtils.alertShowCommon(MyAccountActivity.this, "尚未达到指定金额");
                    return;
                }
                // Clearing every row before marking the tapped one keeps at most one row with
                // is_selected "1"; notifyDataSetChanged then restyles all rows.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    MyAccounList item = (MyAccounList) adapter.getData().get(i);
                    item.setIs_selected("0");
                }
                myAccounList.setIs_selected("1");
                myAccounListAdapter.notifyDataSetChanged();

            });

        }

    }

    @Override
    public void showDepositAccountData(Boolean responseObj) {
        // Only a true result acts; any other result leaves the screen as it is.
        if (responseObj) {
            UiUtils.alertShowCommon(MyAccountActivity.this, "提现成功!");
            // Reloading refreshes the balance, re-checks which amounts are covered and clears the
            // selection.
            getDatas();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the keyboard opens, so the focused input
        // stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("提现记录");
        // The right-hand nav text opens the withdrawal record list.
        navRightText2.setOnClickListener(view -> {
            startActivity(new Intent(MyAccountActivity.this, MyAccountDepositRecordActivity.class));
        });
        getDatas();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("我的钱包");
        navBack.setOnClickListener(view -> {
            finish();
        });
        String path = "fonts/DIN 30640 W04 Neuzeit GroteskBd.woff.ttf";
        Typeface typeface = Typeface.createFromAsset(getAssets(), path);
        AppUtils.setTypeface(this, tvPrice);

        // Amount rows are laid out three per line.
        recyclerview.setLayoutManager(new GridLayoutManager(MyAccountActivity.this, 3));

        tvSubmit.setOnClickListener(view -> {
            text = "";
            // Takes the first row marked "1" and reads the raw amount at the same index of
            // accountData.getLists(), since the rows were built in that order.
            for (int i = 0; myAccounListAdapter != null && i < myAccounListAdapter.getData().size(); i++) {
                if (myAccounListAdapter.getItem(i).getIs_selected().equals("1")) {
                    text = accountData.getLists().get(i);
                    break;
                }
            }
            String trim = editPlay.getText().toString();
            // The account is checked before the amount, so when both are missing the account
            // message is the one shown.
            if (TextUtils.isEmpty(trim)) {
                UiUtils.alertShowError(MyAccountActivity.this, "请输入支付宝账号");
                return;
            }
            // An empty text means no row was selected; rows above the balance cannot be selected,
            // hence the balance message.
            if (TextUtils.isEmpty(text)) {
                UiUtils.alertShowError(MyAccountActivity.this, "账户余额不足");
                return;
            }
            // Nothing is sent until the user confirms; the prompt repeats the entered account.
            dialog = DialogUtil.showCommonConfirm(
                    MyAccountActivity.this,
                    "请确认支付宝账号「" + trim + "」是否进行提现操作？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses first, then sends cashOut with the selected amount, the
                            // typed account and the token; the outcome comes back through
                            // showDepositAccountData.
                            dialog.dismiss();
                            HashMap<String, String> params = new HashMap<>();
                            params.put("act", "cashOut");
                            params.put("money", text);
                            params.put("account", "" + trim);
                            params.put("token", UserManage.getInstance().getUser().token);
                            if (mPresenter != null) {
                                mPresenter.getDepositAccountData(params);
                            }
                        }
                    },
                    "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog; the selection and the typed account
                            // stay.
                            dialog.dismiss();
                        }
                    },
                    "取消");
            dialog.show();
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_account;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        // Closes this screen.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views after the base class has run.
        ButterKnife.bind(this);
    }

    /**
     * Renders each MyAccounList into myaccounlist_item, choosing the look from its two string
     * flags.
     */
    private class MyAccounListAdapter extends BaseQuickAdapter<MyAccounList, BaseViewHolder> {
        public MyAccounListAdapter(List<MyAccounList> data) {
            super(R.layout.myaccounlist_item, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, MyAccounList item) {
            TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);


            tv_name.setText(item.getName());
            if (item.getCan_selected().equals("0")) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.parseColor("#ffffff"));
                gradientDrawable.setCornerRadius(40);
                tv_name.setTextColor(Color.parseColor("#9B9B9B"));
//            width指的是边框宽度
                gradientDrawable.setStroke(3, Color.parseColor("#9B9B9B"));
                tv_name.setBackgroundDrawable(gradientDrawable);

                tv_name.setEnabled(false);
            }

            if (item.getCan_selected().equals("1")) {
                // Row views are recycled, so a view that was disabled for an unreachable amount
                // must be enabled again here.
                tv_name.setEnabled(true);
                if (item.getIs_selected().equals("1")) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor("#ffffff"));
                    gradientDrawable.setCornerRadius(40);
                    tv_name.setTextColor(Color.parseColor("#FF7214"));
//            width指的是边框宽度
                    gradientDrawable.setStroke(3, Color.parseColor("#FF7214"));
                    tv_name.setBackgroundDrawable(gradientDrawable);
                }
                if (item.getIs_selected().equals("0")) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor("#ffffff"));
                    gradientDrawable.setCornerRadius(40);
                    tv_name.setTextColor(Color.parseColor("#9B9B9B"));
//            width指的是边框宽度
                    gradientDrawable.setStroke(3, Color.parseColor("#9B9B9B"));
                    tv_name.setBackgroundDrawable(gradientDrawable);
                }
            }
        }
    }

    /**
     * Row model for the amount grid; both flags hold "0" or "1" and are compared with equals, so
     * any other value matches none of the branches in convert.
     */
    private class MyAccounList {
        private String name;
        private String can_selected;
        private String is_selected;

        public String getCan_selected() {
            return can_selected;
        }

        public void setCan_selected(String can_selected) {
            this.can_selected = can_selected;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
