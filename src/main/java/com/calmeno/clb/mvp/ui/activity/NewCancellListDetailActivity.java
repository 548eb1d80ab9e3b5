/*
 * Shows one held order passed in by the list screen and lets the user delete it or un-hold it
 * through the presenter. Both actions send the order id through the same presenter call with
 * different "act" values, and record which one was sent in currType. When the presenter reports
 * success, showCancelledState reads currType to choose the message and the "type" extra it
 * returns: "1" for a delete, "2" plus the order's userid for an un-hold. The list screen reads
 * that type to reload itself or to forward the user id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewCancellListDetailComponent;
import com.calmeno.clb.mvp.contract.NewCancellListDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CancellList;
import com.calmeno.clb.mvp.presenter.NewCancellListDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.HashMap;
import java.util.List;

public class NewCancellListDetailActivity extends BaseActivity<NewCancellListDetailPresenter> implements NewCancellListDetailContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(com.calmeno.clb.R.id.rntv_name)
    RecordNewTextView rntvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.calmeno.clb.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(com.calmeno.clb.R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.tv_do)
    TextView tvDo;
    /**
     * The order received as the "list" extra; initData dereferences it without a check, so the
     * extra must be present.
     */
    CancellList cancellList;
    private static final String DELETE = "delete";
    private static final String DOCANCEL = "docancel";
    /**
     * Action last sent, DELETE or DOCANCEL; it stays empty until a button is tapped, and
     * showCancelledState reads it.
     */
    private String currType = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCancellListDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_cancell_list_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cancellList = (CancellList) getIntent().getSerializableExtra("list");
        navBack.setOnClickListener(v -> finish());
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("挂单详情");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("删除");

        tvOrderNum.setText(cancellList.getCancell_num());
        rntvName.setText(TextUtils.isEmpty(cancellList.getTruename()) ? "散客" : cancellList.getTruename());
        tvPhone.setText(TextUtils.isEmpty(cancellList.getPhone()) ? "无手机" : cancellList.getPhone());
        tvPrice.setText(cancellList.getCancell_amount());
        // inputtime must hold a numeric string; Long.parseLong throws NumberFormatException
        // otherwise.
        tvTime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(cancellList.getInputtime())));
        tvNote.setText(TextUtils.isEmpty(cancellList.getCancell_note()) ? "无" : cancellList.getCancell_note());
        // A grid with a span of 1 lays the detail lines out as a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview.setAdapter(new CancellListDetailAdapter(cancellList.getDetail()));

        // The title-bar button sends delete_cancelled for this order's id; currType is set first
        // so that the shared callback can tell this reply from an un-hold.
        AppUtils.setOnRepetitionView(navRight, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                currType = DELETE;
                if (mPresenter != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("act", "delete_cancelled");
                    hashMap.put("id", cancellList.getId());
                    mPresenter.cancelled(AppUtils.getHashMapData(hashMap));
                }
            }
        });


        // The bottom button sends remove_cancelled for the same id through the same presenter
        // call.
        AppUtils.setOnRepetitionView(tvDo, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                currType = DOCANCEL;
                if (mPresenter != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("act", "remove_cancelled");
                    hashMap.put("id", cancellList.getId());
                    mPresenter.cancelled(AppUtils.getHashMapData(hashMap));
                }
            }
        });
    }

    @Override
    public void showCancelledState(Boolean type) {
        // On false nothing happens and the screen stays open for another try.
        if (type) {
            Intent intent = new Intent();
            // A delete returns type "1", which makes the list screen reload.
            if (currType.equals(DELETE)) {
                intent.putExtra("type","1");
                DialogUtil.showCompleted("删除成功");
            }
            // An un-hold returns type "2" with the order's userid, which the list screen passes on
            // to its own caller.
            if (currType.equals(DOCANCEL)) {
                DialogUtil.showCompleted("解挂成功");
                intent.putExtra("type","2");
                Log.e("print", "showCancelledState: "+cancellList.getUserid() );
                intent.putExtra("userid",cancellList.getUserid());
            }
            // Both branches finish with RESULT_OK, which is the only result code the list's
            // onActivityResult acts on.
            setResult(RESULT_OK, intent);
            finish();
        }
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

    /**
     * Binds one goods line of the held order per row: name, unit price, quantity, subtotal and
     * thumbnail.
     */
    private class CancellListDetailAdapter extends BaseQuickAdapter<CancellList.DetailBean, BaseViewHolder> {
        public CancellListDetailAdapter(@Nullable List<CancellList.DetailBean> data) {
            super(com.calmeno.clb.R.layout.cancelllistdetailadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CancellList.DetailBean item) {
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView name = helper.getView(R.id.tv_name);
            TextView priceLeft = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView priceCenter = helper.getView(com.calmeno.clb.R.id.tv_price_center);
            TextView priceRight = helper.getView(com.calmeno.clb.R.id.tv_price_right);
            name.setText(item.getName());
            priceLeft.setText("零售价 " + item.getOri_price());
            priceCenter.setText("数量 x " + item.getNumbers());
            // The subtotal goes through AppUtils.StringFormat, while the retail price is shown as
            // received.
            priceRight.setText("小计  " + AppUtils.StringFormat(item.getAmount()));
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        }
    }
}
