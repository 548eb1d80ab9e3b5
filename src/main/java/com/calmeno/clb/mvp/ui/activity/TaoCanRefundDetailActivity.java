/*
 * Shows the product lines of one package order as a single-column list, where each row can start a
 * refund or open the salesperson editor. initData takes the line list from the launching intent's
 * "list" extra and hands it straight to RightconsumeAdapter, which fills each row and wires its
 * two buttons. Both buttons open another screen with the same request code. When either of those
 * screens returns RESULT_OK, onActivityResult passes RESULT_OK back to this screen's own caller
 * and closes this screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerTaoCanRefundDetailComponent;
import com.calmeno.clb.mvp.contract.TaoCanRefundDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.presenter.TaoCanRefundDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 套餐退款详情页
 */
public class TaoCanRefundDetailActivity extends BaseActivity<TaoCanRefundDetailPresenter> implements TaoCanRefundDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.recyclerview_pro)
    RecyclerView recyclerviewPro;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Builds this screen's Dagger component from the app-wide component and this view, then
     * injects it; the members injector in this package sets mPresenter during that call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaoCanRefundDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id bound above, because the binding class looks
        // each one up as required and throws if one is missing.
        return com.calmeno.clb.R.layout.activity_tao_can_refund_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast is unchecked, so the caller must put a Serializable List of ProListBean under
        // "list"; the adapter below gets this same list reference.
        proListBeans = (List<NewCashierConsumeList.ProListBean>) getIntent().getSerializableExtra("list");
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // ADJUST_PAN makes the window pan, not resize, when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("套餐详情");
        // A span count of 1 lays the rows out as a single column.
        recyclerviewPro.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewPro.setAdapter(new RightconsumeAdapter(proListBeans));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
     * Filled once in initData and shared by reference with the adapter, which renders exactly
     * these items.
     */
    List<NewCashierConsumeList.ProListBean> proListBeans;

    /**
     * Binds one ProListBean per row into the order_sumelist_pro layout and starts the follow-up
     * screens from that row's data.
     */
    private class RightconsumeAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
        public RightconsumeAdapter(List<NewCashierConsumeList.ProListBean> proListBeans) {
            super(com.calmeno.clb.R.layout.order_sumelist_pro, proListBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
            SelectableRoundedImageView imgIv = helper.getView(com.calmeno.clb.R.id.iv); // 商品/券图片
            TextView name = helper.getView(R.id.tv_name); //商品/券名称
            TextView tv_num = helper.getView(R.id.tv_num); //商品/券数量
            TextView tv_center_left = helper.getView(com.calmeno.clb.R.id.tv_center_left); //商品/券单价left
            TextView tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);// 商品/券单价right
            TextView tv_price_left = helper.getView(com.calmeno.clb.R.id.tv_price_left); //  商品/券总价left
            TextView tv_price_right = helper.getView(com.calmeno.clb.R.id.tv_price_right);  //  商品/券总价right
            TextView tv_return = helper.getView(com.calmeno.clb.R.id.tv_return); //  退款
            // This view opens the salesperson editor in the click handler below.
            TextView tv_sellyuan = helper.getView(com.calmeno.clb.R.id.tv_xiaoshouyaun);
            // Retail price, subtotal and discount go through AppUtils.StringFormat, but the
            // discounted price is appended unformatted.
            tv_center_left.setText("零售价 " + AppUtils.StringFormat(item.getOri_price()));
            tv_price_right.setText("小计 " + AppUtils.StringFormat(item.getAmount()));
            tv_num.setText("x " + item.getNumbers());
            tv_center_right.setText("折扣 " + AppUtils.StringFormat(item.getRatio()));
            name.setText(item.getName());
            tv_price_left.setText("折后价 " + item.getPrices());
            ImageUrl.setImageURL4(mContext, imgIv, item.getThumb(), 0);
            // Only "0" sets the refund label, and only "1" sets the refunded label and disables
            // the button; any other value leaves the view as it was.
            if (item.getIsrefund().equals("0")) {
                tv_return.setText("退款");
                tv_return.setEnabled(true);
            }
            if (item.getIsrefund().equals("1")) {
                tv_return.setText("已「退款」");
                tv_return.setEnabled(false);
            }

            // Sends the line id, quantity and subtotal, with the retail price under the "ordernum"
            // key and type fixed at "1".
            tv_return.setOnClickListener(view -> {
                Intent intent = new Intent(TaoCanRefundDetailActivity.this, ChierRefundGoodsActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("numbers", item.getNumbers());
                intent.putExtra("amount", item.getAmount());
                intent.putExtra("ordernum", item.getOri_price());
                intent.putExtra("type", "1");
                startActivityForResult(intent, CODE_CHANGE_SALER);
            });
            tv_sellyuan.setOnClickListener(view -> {
                // The editor opens only when the line has at least one bonus entry; a null or
                // empty list shows the "无销售员" failure dialog instead.
                if (item.getBonus_list() != null && item.getBonus_list().size() > 0) {
                    Intent intent = new Intent(TaoCanRefundDetailActivity.this, ChierBonusListUpDataActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", item.getBonus_list());
                    intent.putExtra("amount", item.getAmount());
                    intent.putExtra("consumeid", item.getId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CODE_CHANGE_SALER);
                } else {
                    DialogUtil.showFail("无销售员");
                }
            });
        }
    }
    /**
     * Both buttons share this request code, so onActivityResult cannot tell which screen answered;
     * success from either one closes this screen.
     */
    private final int CODE_CHANGE_SALER = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED after backing out of the refund screen, keeps
        // this screen open with the rows unchanged.
        if (requestCode == CODE_CHANGE_SALER && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
