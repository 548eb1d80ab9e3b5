/*
 * Shows the current repayment bill and lets the user pay it from a bound bank card through a chain
 * of presenter requests. Loading asks for the bill list, the first bill's number is used to fetch
 * its details, and the detail answer fills the due date, the outstanding amount and the item list.
 * Tapping the amount line fetches bank cards, a card is picked directly or by dialog, and a
 * payment password is entered and checked. Only a non-empty check answer sends the repayment
 * request. The fields baseBean, bankCard and basePopupView carry state between these asynchronous
 * callbacks, so each step depends on the one before it having run.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.calmeno.clb.di.component.DaggerMyXiaoYeCurrentBillComponent;
import com.calmeno.clb.di.module.MyXiaoYeCurrentBillModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyXiaoYeCurrentBillContract;
import com.calmeno.clb.mvp.model.entity.Bills;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeBillDetail1;
import com.calmeno.clb.mvp.model.entity.XiaoyYeBankCards;
import com.calmeno.clb.mvp.presenter.MyXiaoYeCurrentBillPresenter;
import com.calmeno.clb.mvp.ui.adapter.MyXiaoYeCurrentBillAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.PasswordInputView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class MyXiaoYeCurrentBillActivity extends BaseActivity<MyXiaoYeCurrentBillPresenter> implements MyXiaoYeCurrentBillContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_yue)
    TextView tvYue;
    @BindView(com.calmeno.clb.R.id.tv_yue_usable)
    TextView tvYueUsable;
    @BindView(com.calmeno.clb.R.id.tv_yue_count)
    TextView tvYueCount;
    @BindView(com.calmeno.clb.R.id.rl_)
    LinearLayout rl;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    Dialog showInputDiaEr;
    Dialog dialog;
    /**
     * Current password popup, kept so the forget link and the check result can dismiss it.
     */
    BasePopupView basePopupView;
    /**
     * Base part of the last parsed bill detail. It stays null until a detail answer with a base
     * arrives, and while it is null the pay tap only shows an error; its bill number is sent with
     * the repayment.
     */
    MyXiaoYeBillDetail1.BaseBean baseBean;
    /**
     * Number of the card chosen for repayment, set just before the password popup opens and sent
     * with the bill number once the password passes.
     */
    String bankCard = "";

    /**
     * Builds the component with the module bound to this view and injects mPresenter; every server
     * call below goes through that presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyXiaoYeCurrentBillComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myXiaoYeCurrentBillModule(new MyXiaoYeCurrentBillModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_xiao_ye_current_bill; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Starts the chain by asking for the bill list, whose answer arrives in
     * showMyXiaoYeCurrentBillList. Every request here is a map of relative_path plus act, with any
     * body added as JSON under unsign_data. Nothing is sent while the presenter is absent.
     */
    private void getDatalist() {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("relative_path", "/bill/myList");
        strmap.put("act", "xiaoye_sign_request");
        if (mPresenter != null) {
            mPresenter.getMyXiaoYeCurrentBillList(strmap);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> {
            finish();
        });
        getDatalist();
        navTitle.setText("本期账单");
        getData();
        // The list and refresh views are looked up by id here rather than bound, so they can only
        // be used from this point on.
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override

            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 500 ms whatever the request does, then reloads
                // the list, which repeats the whole list-then-detail chain.
                refreshLayout.finishRefresh(500);
                getDatalist();
            }
        });

        // Pay entry point. It needs baseBean, which exists only after a detail answer, so before
        // that the user gets an error instead of a bank card request.
        tvYueCount.setOnClickListener(v -> {
            if (baseBean != null) {
                HashMap<String, String> strmap = new HashMap<>();
                strmap.put("relative_path", "/customer/bankCard");
                strmap.put("act", "xiaoye_sign_request");
                mPresenter.getMyXiaoBankCard(strmap);
            } else {
                UiUtils.alertShowError(MyXiaoYeCurrentBillActivity.this, "暂无账单");
            }

        });

        // One span makes the grid a single vertical column.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));//这里用线性显示 类似于listview
        recyclerview.setNestedScrollingEnabled(false);
    }

    private void getData() {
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
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Binds the annotated view fields to this activity once the base class has created it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showMyXiaoYeWhiteBar(String whiteBar) {
        // Empty answers are ignored, leaving any earlier bill on screen.
        if (TextUtils.isEmpty(whiteBar)) {
            return;
        }
        Log.e("print", "账单详情: ");
        Gson gson = new Gson();
        Type type = new TypeToken<MyXiaoYeBillDetail1>() {
        }.getType();
        MyXiaoYeBillDetail1 myXiaoYeBillDetail = gson.fromJson(whiteBar, type);
        // baseBean is replaced only when the new detail has a base, so an answer without one keeps
        // the previous bill for payment.
        if (myXiaoYeBillDetail.getBase() != null) {
            baseBean = myXiaoYeBillDetail.getBase();
        }
        // The summary row is shown only when the bill has items and a base. Otherwise it is hidden,
        // even if a base was stored above.
        if (myXiaoYeBillDetail.getDetails() != null && myXiaoYeBillDetail.getDetails().size() > 0
                && myXiaoYeBillDetail.getBase() != null) {
            rl.setVisibility(View.VISIBLE);
            // Shows the due date followed by a suffix, and the waiting amount in tvYueUsable with
            // the custom typeface.
            tvYue.setText(myXiaoYeBillDetail.getBase().getDueDate() + "前");
            tvYueUsable.setText(myXiaoYeBillDetail.getBase().getWaitAmount());
            AppUtils.setTypeface(this, tvYueUsable);
            // A new adapter is built for each answer, so a refresh swaps the whole list instead of
            // updating it.
            MyXiaoYeCurrentBillAdapter adapter = new MyXiaoYeCurrentBillAdapter(myXiaoYeBillDetail.getDetails());
            recyclerview.setAdapter(adapter);
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMyXiaoYeCurrentBillList(String beans) {
        if (TextUtils.isEmpty(beans)) {
            return;
        }
        Log.e("print", "小也账单列表: " + beans);
        Gson gson = new Gson();
        Type type = new TypeToken<Bills>() {
        }.getType();
        // Only the first bill is used. Its number is sent as billNo JSON to the details path, and
        // that answer comes back in showMyXiaoYeWhiteBar. A missing or empty list only shows a
        // toast.
        Bills mXiaoYeConfig = gson.fromJson(beans, type);
        if (mXiaoYeConfig.getBills() != null && mXiaoYeConfig.getBills().size() > 0) {
            HashMap<String, String> strmap = new HashMap<>();
            HashMap<Object, Object> map111 = new HashMap<>();
            // A blank bill number stops here with no request and no message.
            if (!TextUtils.isEmpty(mXiaoYeConfig.getBills().get(0).getBillNo())) {
                map111.put("billNo", mXiaoYeConfig.getBills().get(0).getBillNo());
                strmap.put("relative_path", "/bill/details");
                strmap.put("act", "xiaoye_sign_request");
                strmap.put("unsign_data", AppUtils.toJson(map111, MyXiaoYeCurrentBillActivity.this));
                if (mPresenter != null) {
                    mPresenter.getMyXiaoYeWhiteBar(strmap);
                }
            }

        } else {
            Toast.makeText(this, "暂无账单", Toast.LENGTH_SHORT).show();
        }
    }

    //输入密码
    public void showInputPWD() {
        // Opens a centered popup that raises the keyboard. The reference is kept so the check
        // result or the forget link can close it.
        basePopupView = new XPopup.Builder(MyXiaoYeCurrentBillActivity.this)
                .popupType(PopupType.Center)
                .autoOpenSoftInput(true)
                .isRequestFocus(false)
                .asCustom(new CustomEditPopup(this))
                .show();
    }

    /**
     * Password popup whose layout holds a PasswordInputView and a forget link. The entered
     * password is sent as payPwd to the check path, and the answer arrives in showCheckPWD.
     */
    private class CustomEditPopup extends BasePopupView {
        public CustomEditPopup(Context context) {
            super(context);
        }

        @Override
        protected int getPopupLayoutId() {
            return com.calmeno.clb.R.layout.dialog_showxiaoyepwd;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            PasswordInputView passwordInputView = (PasswordInputView) findViewById(com.calmeno.clb.R.id.passwordinputview);
            TextView tvForget = (TextView) findViewById(com.calmeno.clb.R.id.tv_forget);
            // The forget link closes the popup first, then opens the reset page.
            tvForget.setOnClickListener(v -> {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
                startH5();
            });
            passwordInputView.setInputListener(new PasswordInputView.InputListener() {
                @Override
                public void onInputCompleted(String pwd) {
                    Log.e("print", "onInputCompleted");
                    HashMap<String, String> strmap = new HashMap<>();
                    HashMap<Object, Object> map111 = new HashMap<>();
                    map111.put("payPwd", pwd);
                    strmap.put("relative_path", "/customer/checkPayPwd");
                    strmap.put("unsign_data", AppUtils.toJson(map111, MyXiaoYeCurrentBillActivity.this));
                    strmap.put("act", "xiaoye_sign_request");
                    mPresenter.getCheckPWD(strmap);
                }
            });

        }
    }

    /**
     * Opens the web page for changing the trade password. Its URL is built from the stored user's
     * phone number, so it relies on that user info being present.
     */
    private void startH5() {
        Intent intent3 = new Intent(MyXiaoYeCurrentBillActivity.this, WebActivity2.class);
        intent3.putExtra("url", AppUtils.getXiaoYeToUrl(MyXiaoYeCurrentBillActivity.this, "resetPass", UserManage.getInstance().getXiaoYeMyUserInfo().getPhone(), "修改交易密码"));
        intent3.putExtra("title", "修改交易密码");
        startActivity(intent3);
    }


    @Override
    public void showXiaoBankCard(String beans) {
        // An empty answer is treated as having no bound card.
        if (TextUtils.isEmpty(beans)) {
            UiUtils.alertShowError(MyXiaoYeCurrentBillActivity.this,
                    "请先到银行卡管理页绑定银行卡！");
            return;
        }
        Log.e("print", "小也银行卡lie'b: 已获取");
        Gson gson = new Gson();
        Type type = new TypeToken<XiaoyYeBankCards>() {
        }.getType();
        XiaoyYeBankCards mXiaoYeConfig = gson.fromJson(beans, type);
        if (mXiaoYeConfig != null && mXiaoYeConfig.getBankCards() != null && mXiaoYeConfig.getBankCards().size() > 0) {
            // With exactly one card, that card is chosen without asking.
            if (mXiaoYeConfig.getBankCards().size() == 1) {
                bankCard = mXiaoYeConfig.getBankCards().get(0).getBankcardNo();
                Log.e("print", "银行卡已选择");
                showInputPWD();
            }
            // With several cards the dialog lists bank names in list order. The selection comes
            // back as a string and is parsed as a position, so "1" picks the second card's number.
            if (mXiaoYeConfig.getBankCards().size() > 1) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < mXiaoYeConfig.getBankCards().size(); i++) {
                    arrayList.add(mXiaoYeConfig.getBankCards().get(i).getBankName());
                }
                dialog = DialogUtil.XiaoYeSelect(MyXiaoYeCurrentBillActivity.this, arrayList, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String type) {
                        Log.e("print", "选择: " + type);
                        bankCard = mXiaoYeConfig.getBankCards().get(Integer.parseInt(type)).getBankcardNo();
                        Log.e("print", "银行卡已选择:22");
                        showInputPWD();
                    }
                });
            }
        } else {
            UiUtils.alertShowError(MyXiaoYeCurrentBillActivity.this,
                    "请先到银行卡管理页绑定银行卡！");
        }

    }

    @Override
    public void showCheckPWD(String beans) {
        Log.e("print", "密码是否通过: " + beans);
        // The popup is closed first, so both outcomes start with no popup open.
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
        // An empty answer means the password failed. An error dialog then offers retry, which
        // reopens the popup, or the reset page.
        if (TextUtils.isEmpty(beans)) {
            showInputDiaEr = DialogUtil.showXiaoyePwdEr(MyXiaoYeCurrentBillActivity.this);
            TextView tvReset = (TextView) showInputDiaEr.findViewById(com.calmeno.clb.R.id.tv_reset);
            tvReset.setOnClickListener(v -> {
                showInputDiaEr.dismiss();
                showInputPWD();
            });
            TextView tvForget = (TextView) showInputDiaEr.findViewById(com.calmeno.clb.R.id.tv_forget);
            tvForget.setOnClickListener(v -> {
                showInputDiaEr.dismiss();
                startH5();
            });
        } else {
            // A non-empty answer counts as passed and sends the bill number and the chosen card to
            // the repayment path. baseBean is set here, because this path is reached only after
            // the pay tap found it non-null, and it is never cleared once assigned.
            HashMap<String, String> strmap = new HashMap<>();
            HashMap<Object, Object> map111 = new HashMap<>();
            map111.put("billNo", baseBean.getBillNo());
            map111.put("bankcardNo", bankCard);
            strmap.put("relative_path", "/bill/activePay");
            strmap.put("unsign_data", AppUtils.toJson(map111, MyXiaoYeCurrentBillActivity.this));
            strmap.put("act", "xiaoye_sign_request");
            mPresenter.getAuditStatus(strmap);
        }
    }

    @Override
    public void showAuditStatus(String beans) {
        // Any non-empty answer is shown as a completed repayment request; an empty one shows
        // nothing.
        if (TextUtils.isEmpty(beans)) {
            return;
        }
        Log.e("print", "还款是否成功: " + beans);
        Gson gson = new Gson();
        Type type = new TypeToken<XiaoyYeActivePay>() {
        }.getType();
        XiaoyYeActivePay mXiaoYeConfig = gson.fromJson(beans, type);
        UiUtils.alertShowSuccess(MyXiaoYeCurrentBillActivity.this,
                "还款申请完成！", null);
    }
}
