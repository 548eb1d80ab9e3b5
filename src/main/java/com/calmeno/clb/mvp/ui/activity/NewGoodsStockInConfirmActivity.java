/*
 * Shows the goods handed in through the launching Intent, totals their purchase cost and submits
 * their chosen categories for stock-in. initData reads the order id, builds the list and total in
 * initRecyclerView, and wires the confirm button to getCommitMallStock. That method shows the
 * loading dialog and passes a parameter map, whose json_str comes from toJson, to the presenter.
 * The presenter's success callback, showCommitMallStock, broadcasts three EventBus tags, shows a
 * completion message and closes the screen. The loading dialog, its Handler and its 20-second
 * timeout runnable are shared by showLoading, hideLoading, closeDialog and onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.calmeno.clb.di.component.DaggerNewGoodsStockInConfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewGoodsStockInBean;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInConfirmPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

public class NewGoodsStockInConfirmActivity extends BaseActivity<NewGoodsStockInConfirmPresenter> implements NewGoodsStockInConfirmContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.calmeno.clb.R.id.tv_tip)
    TextView tvTip;

    /**
     * initRecyclerView replaces this list with the Intent's "data" extra, and the adapter and
     * toJson both read that same instance afterward.
     */
    ArrayList<NewGoodsStockInBean> mGoodsList = new ArrayList<>();
    GoodsAdapter mAdapter;

    /**
     * Set from the "id" extra in initData and sent to the presenter as "orderid".
     */
    String mId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGoodsStockInConfirmComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy, so one registration lasts exactly as long as the
        // activity.
        EventBus.getDefault().register(this);
        Eyes.setStatusBarLightMode(NewGoodsStockInConfirmActivity.this,getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("设置分类");
        navBack.setOnClickListener(v -> {
            finish();
        });
        mId = getIntent().getStringExtra("id");
        initRecyclerView();
        // Confirm taps reach getCommitMallStock only through the AppUtils.setOnRepetitionView
        // callback, called here with 0.
        AppUtils.setOnRepetitionView(tvConfirm, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getCommitMallStock();
            }
        });
    }

    private void initRecyclerView(){
        mGoodsList.clear();
        mGoodsList = (ArrayList<NewGoodsStockInBean>) getIntent().getSerializableExtra("data");
        // Sums quantity times price over every item, and a blank field counts as 0. For example,
        // items ("3", "12.5") and ("2", "") give 37.5 + 0, shown as 37.50. Non-numeric text makes
        // Double.valueOf throw NumberFormatException.
        double jine = 0;
        for(int j=0;j<mGoodsList.size();j++){
            double temp = (TextUtils.isEmpty(mGoodsList.get(j).getNumbers())?0:Double.valueOf( mGoodsList.get(j).getNumbers()));
            double temp2 = (TextUtils.isEmpty(mGoodsList.get(j).getPrice())?0:Double.valueOf( mGoodsList.get(j).getPrice()));
            jine = jine+ (temp*temp2);
        }
        tvTip.setText("进货总价："+ String.format("%.2f",jine));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list reference, so rows and the submitted JSON describe the
        // same items.
        recyclerview.setAdapter(mAdapter = new GoodsAdapter(mGoodsList));
    }
    @Override
    public void hideLoading() {
        try {
            // Also removes the pending timeout, so runnableLoading cannot close a dialog shown
            // later.
            if (loadingDialog != null && loadingDialog.isShowing()){
                //再次掉进度条的dismiss
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created lazily on the first showLoading and reused after that; onDestroy sets it back to
     * null.
     */
    private Dialog loadingDialog;

    private Handler mHandler = new Handler();

    /**
     * Closes the dialog 20 seconds after showLoading if hideLoading or closeDialog has not already
     * done so.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The dialog holds only a 60dp square GIF and cannot be cancelled by the back key
                // or an outside touch. Only hideLoading, closeDialog or onDestroy can dismiss it.
                GifDrawable gifDrawable = new GifDrawable( getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView loadingImage = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                loadingImage.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(loadingImage, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            //设定20s后取消加载
            mHandler.postDelayed(runnableLoading, 20000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Does the same work as hideLoading. Handler.removeCallbacks drops every pending post of the
     * runnable, including those added by repeated showLoading calls.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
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
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_goods_stock_in_confirm; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    private void getCommitMallStock(){
        // Without an injected presenter nothing happens, and no loading dialog appears.
        if(mPresenter!=null){
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act","commit_mall_stock");
            map.put("orderid",""+mId);
            // The JSON array built by toJson carries each item's id and category ids.
            map.put("json_str",toJson());
            mPresenter.getCommitMallStock(map);
        }
    }
    /**
     * 根据选中的id转换成json
     */
    public String toJson() {
        // Builds one object per item, for example [{"id":…,"bcatid":…,"scatid":…}]. A null or
        // empty list yields "[]". org.json's put drops a key whose value is null, and an item
        // whose put throws is left out of the array.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; mGoodsList != null && i < mGoodsList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", mGoodsList.get(i).getId());
                jsonObject.put("bcatid", mGoodsList.get(i).getBcatid());
                jsonObject.put("scatid", mGoodsList.get(i).getScatid());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        String jsonstr = jsonArray.toString();
        Log.i("----选中转换json=",jsonstr);

        return jsonstr;
    }

    @Override
    public void showCommitMallStock(String jsonResult) {
        // These tagged posts with empty payloads let other screens refresh or close before this
        // one finishes.
        EventBus.getDefault().post("","REFRESH_ORDER_LIST");
        EventBus.getDefault().post("","FINISH_SELECT_PAGE");
        EventBus.getDefault().post("","FINISH_CAT_PAGE");
        DialogUtil.showCompleted("入库成功！可前往库存管理-入库记录查看");
        finish();
    }

    /**
     * Binds each row in read-only form. The only interaction is a child click registered on
     * R.id.main, which this class gives no listener.
     */
    public class GoodsAdapter extends BaseQuickAdapter<NewGoodsStockInBean, BaseViewHolder> {
        public GoodsAdapter(List<NewGoodsStockInBean> data) {
            super(com.calmeno.clb.R.layout.new_goods_stock_in_confirm_item, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, NewGoodsStockInBean item) {
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            SelectableRoundedImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            // Loads the item's thumbnail into the rounded image view.
            ImageUrl.setImageURL4(mContext,iv,item.getThumb(),0);
            TextView mTvName =  helper.getView(R.id.tv_name);
            TextView mTvSpec =  helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView mTvPrice =  helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView mTvNumbers =  helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView mTvCat =  helper.getView(com.calmeno.clb.R.id.tv_cat);

            mTvName.setText(item.getProductname());
            mTvSpec.setText("规格型号："+item.getSpec());
            mTvPrice.setText("进货价："+item.getPrice());
            // Quantity and unit name are joined with no separator.
            mTvNumbers.setText("入库数量："+item.getNumbers()+item.getUnit_name());
            mTvCat.setText("商品分类："+item.getBcat_name()+"/"+item.getScat_name());

        }
    }
}
