/*
 * A screen that shows the user's credit amounts and opens related screens. initData requests the
 * credit data from the presenter, and every pull-to-refresh sends the same request again. The
 * presenter returns the data as a JSON string to showYichuData. That method parses it with Gson
 * and writes the usable, total and bill amounts into three TextViews. Clicks on the bound views go
 * through onViewClicked, which either closes the screen or starts another activity; the bank and
 * password entries open WebActivity2 with a URL built from the current user's phone.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.calmeno.clb.di.component.DaggerMyXiaoYeWhiteBarComponent;
import com.calmeno.clb.di.module.MyXiaoYeWhiteBarModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyXiaoYeWhiteBarContract;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeWhiteBarData;
import com.calmeno.clb.mvp.model.entity.XiaoyeYichuData;
import com.calmeno.clb.mvp.presenter.MyXiaoYeWhiteBarPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的白条
 */
public class MyXiaoYeWhiteBarActivity extends BaseActivity<MyXiaoYeWhiteBarPresenter> implements MyXiaoYeWhiteBarContract.View {
    /**
     * ButterKnife assigns these fields from the layout's ids, and they become null after
     * unbinding; the ids come from two different R classes, so the click switch below must use the
     * same R for each id.
     */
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
    @BindView(com.calmeno.clb.R.id.tv_yichu)
    TextView tvYichu;
    @BindView(com.calmeno.clb.R.id.tv_yichu_count)
    TextView tvYichuCount;
    @BindView(com.calmeno.clb.R.id.rl_yichu)
    RelativeLayout rlYichu;
    @BindView(com.calmeno.clb.R.id.rl_wode_zhangdan)
    RelativeLayout rlWodeZhangdan;
    @BindView(com.calmeno.clb.R.id.rl_jiaoyi)
    RelativeLayout rlJiaoyi;
    @BindView(com.calmeno.clb.R.id.rl_huankuan)
    RelativeLayout rlHuankuan;
    @BindView(com.calmeno.clb.R.id.rl_yinhangka)
    RelativeLayout rlYinhangka;
    @BindView(com.calmeno.clb.R.id.rl_respwd)
    RelativeLayout rlRespwd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The component is built from the app-wide component plus a module that holds this view, and
     * inject(this) fills mPresenter through the members injector, so mPresenter is null until this
     * has run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyXiaoYeWhiteBarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myXiaoYeWhiteBarModule(new MyXiaoYeWhiteBarModule(this))
                .build()
                .inject(this);
    }

    /**
     * The request is a map with two keys, the relative path of the endpoint and the action name;
     * the presenter delivers the answer to showYichuData.
     */
    public void getYichuData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("relative_path", "/customer/credit");
        map.put("act", "xiaoye_sign_request");
        // Without an injected presenter the request is skipped silently, and the amounts keep
        // whatever they showed before.
        if (mPresenter != null) {
            mPresenter.getYichuData(map);
        }

    }

    /**
     * BaseActivity uses the returned layout id as this screen's content.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_xiao_ye_white_bar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("我的白条");
        // Loads the amounts once when the screen opens; each refresh below repeats the same call.
        getYichuData();
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes 500 ms later whether or not the response has arrived, and the
                // new request goes out right after that timer is set.
                refreshLayout.finishRefresh(500);
                getYichuData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // The three amount fields get the typeface that AppUtils applies.
        AppUtils.setTypeface(this, tvYueUsable);
        AppUtils.setTypeface(this, tvYueCount);
        AppUtils.setTypeface(this, tvYichuCount);
        HashMap<String, String> map = new HashMap<>();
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
     * Binds the annotated fields and the click handler after the superclass has created the
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showData(MyXiaoYeWhiteBarData data) {

    }

    /**
     * Returns on null or empty data; otherwise it only logs the raw string under the tag "print".
     */
    @Override
    public void showMyXiaoYeWhiteBar(String data) {
        if (TextUtils.isEmpty(data)) return;
        ArrayList<MyXiaoYeWhiteBarData> list = new ArrayList<>();
        Log.e("print", "账单信息: " + data);
    }

    /**
     * Receives the JSON answer to the request sent by getYichuData.
     */
    @Override
    public void showYichuData(String data) {
        // A null or empty answer returns before parsing, so the fields keep their last values.
        if (TextUtils.isEmpty(data)) return;

        // The TypeToken parses the whole string as one XiaoyeYichuData object, and all three
        // amounts are read from its credit info.
        XiaoyeYichuData xiaoyeYichuData = new Gson().fromJson(data, new TypeToken<XiaoyeYichuData>() {
        }.getType());
        tvYueUsable.setText(xiaoyeYichuData.getCreditInfo().getUsableAmount());
        // The total carries a text prefix, so a credit amount of "5000" is shown as "总额度5000".
        tvYueCount.setText("总额度" + xiaoyeYichuData.getCreditInfo().getCreditAmount());
        tvYichuCount.setText(xiaoyeYichuData.getCreditInfo().getBillAmount());
        Log.e("print", "总额度: " + data);


    }

    /**
     * Every listed view sends its clicks here, and the switch picks the action from the id of the
     * clicked view.
     */
    @OnClick({R.id.nav_back,
            com.calmeno.clb.R.id.tv_yue,
            com.calmeno.clb.R.id.rl_yichu,
            com.calmeno.clb.R.id.rl_wode_zhangdan,
            com.calmeno.clb.R.id.rl_jiaoyi,
            com.calmeno.clb.R.id.rl_huankuan,
            com.calmeno.clb.R.id.rl_yinhangka,
            com.calmeno.clb.R.id.rl_respwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.tv_yue:
                break;
            case com.calmeno.clb.R.id.rl_yichu://我的易出
                startActivity(new Intent(this, MyXiaoYeCurrentBillActivity.class));
                break;
            case com.calmeno.clb.R.id.rl_wode_zhangdan://我的账单
                startActivity(new Intent(this, MyXiaoYeBillActivity.class));
                break;
            case com.calmeno.clb.R.id.rl_jiaoyi://交易记录
                startActivity(new Intent(this, MyXiaoTransactionRecordActivity.class));
                break;
            case com.calmeno.clb.R.id.rl_huankuan://还款记录
                startActivity(new Intent(this, MyXiaoRepaymentRecordActivity.class));
                break;
            case com.calmeno.clb.R.id.rl_yinhangka://银行管理
                // The web page gets its URL from AppUtils, built from the page key "bankList", the
                // phone of the current user in UserManage and the title; the same title is also
                // passed as the "title" extra.
                Intent bankIntent = new Intent(this, WebActivity2.class);
                bankIntent.putExtra("url",
                        AppUtils.getXiaoYeToUrl(
                                this,
                                "bankList",
                                UserManage.getInstance().getXiaoYeMyUserInfo().getPhone(),
                                "银行卡管理"));
                bankIntent.putExtra("title", "银行卡管理");
                startActivity(bankIntent);
                break;
            case com.calmeno.clb.R.id.rl_respwd://修改密码
                Intent pwdIntent = new Intent(this, WebActivity2.class);
                // Same as the bank case, but with the page key "resetPass" and its own title.
                pwdIntent.putExtra("url",
                        AppUtils.getXiaoYeToUrl(
                                this,
                                "resetPass",
                                UserManage.getInstance().getXiaoYeMyUserInfo().getPhone(),
                                "修改交易密码"));
                pwdIntent.putExtra("title", "修改交易密码");
                startActivity(pwdIntent);
                break;
            default:
                break;
        }
    }
}
