/*
 * Shows a read-only list of refund records handed in by the caller. initData takes the serialized
 * RefundBean list from the intent's "list" extra, sets up the status bar and title, and gives the
 * list to a one-column RecyclerView. The inner adapter fills one order_returnlist_pro row per
 * record with the name, quantity, refund amount, time, operator, note and thumbnail. The presenter
 * is injected through the Dagger component, but the shown code never calls it. The view-contract
 * methods only show snackbars, start activities or finish.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerNewRefundListComponent;
import com.calmeno.clb.mvp.contract.NewRefundListContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.presenter.NewRefundListPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class NewRefundListActivity extends BaseActivity<NewRefundListPresenter> implements NewRefundListContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.recyclerview_pro)
    RecyclerView recyclerviewPro;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Stays null until initData reads it from the intent, and is then handed to the adapter as its
     * data.
     */
    List<NewOrderListData.RefundBean> refundBeans;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component with this activity as the view,
        // then injects it, which sets mPresenter through NewRefundListActivity_MembersInjector.
        DaggerNewRefundListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_refund_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against the window's decor view through
        // NewRefundListActivity_ViewBinding, so those fields must not be used before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list comes only from the launching intent and nothing reloads it; the cast is
        // unchecked, so the caller must put a serializable list of RefundBean under "list".
        refundBeans = (List<NewOrderListData.RefundBean>) getIntent().getSerializableExtra("list");
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // ADJUST_PAN makes the window pan to keep a focused input visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        navBack.setOnClickListener(v -> finish());
        navTitle.setText("退款记录");

        // A span count of 1 lays the rows out as a single vertical column.
        recyclerviewPro.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewPro.setAdapter(new RightconsumeAdapter(refundBeans));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of reaching startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * convert runs for each row that is bound or recycled, so every field of the row is set again
     * from the current item.
     */
    private class RightconsumeAdapter extends BaseQuickAdapter<NewOrderListData.RefundBean, BaseViewHolder> {

        public RightconsumeAdapter(List<NewOrderListData.RefundBean> data) {
            super(com.calmeno.clb.R.layout.order_returnlist_pro, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOrderListData.RefundBean item) {
            SelectableRoundedImageView iv = helper.getView(com.calmeno.clb.R.id.iv);

            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvNum = helper.getView(R.id.tv_num);

            TextView tvCenterLeft = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);

            TextView tvPriceLeft = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tvPriceRight = helper.getView(com.calmeno.clb.R.id.tv_price_right);
            TextView tvNote = helper.getView(com.calmeno.clb.R.id.tv_note);

            TextView tvXiaoshouyaun = helper.getView(com.calmeno.clb.R.id.tv_xiaoshouyaun);//无用
            // The right-hand centre text is always hidden, because this row shows only the refund
            // amount in the centre.
            tv_center_right.setVisibility(View.GONE);
            tvName.setText(item.getName());
            // Refund amount is shown as a label followed by paymoney as given, with no number
            // formatting.
            tvCenterLeft.setText("退款" + item.getPaymoney());
            // inputtime must be a decimal long string; Long.parseLong throws NumberFormatException
            // on null or other text, and that exception is not caught here.
            tvPriceLeft.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));
            tvPriceRight.setText("操作人 " + item.getManager_name());
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
            tvNote.setText("备注：" + item.getNote());
            // Quantity shows as "x " plus numbers, so numbers "2" gives "x 2".
            tvNum.setText("x " + item.getNumbers());
        }
    }
}
