/*
 * Shows the details of one refund on an Eleme order. The order arrives as a JSON string in the
 * launching Intent and is parsed with fastjson. The first entry of its refund list fills the
 * reason, time, picture and rejection-reason views. Butter Knife fills the view fields, and a
 * Dagger component supplies the presenter in setupActivityComponent. A loading dialog with an
 * animated GIF is created lazily in showLoading, and a Handler runnable closes it after 20 seconds
 * unless hideLoading or closeDialog cancels it first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeRefundDetailComponent;
import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeReufndListBean;
import com.calmeno.clb.mvp.presenter.ElemeRefundDetailPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;

import pl.droidsonroids.gif.GifDrawable;

/**
 * <p>描述：饿了么退款详情</p>
 */
public class ElemeRefundDetailActivity extends BaseActivity<ElemeRefundDetailPresenter> implements ElemeRefundDetailContract.View {

    @BindView(R.id.iv_refund_pic)
    ImageView ivRefundPic;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReson;
    @BindView(R.id.tv_refund_reject_reason)
    TextView tvRefundRejectReason;


    /**
     * Parsed from the Intent extra in initData. mElemeReufndListBean holds the first refund entry,
     * or stays null when the extra is empty or the list is null or empty.
     */
    ElemeOrderManageBean mElemeOrderManageBean;
    ElemeReufndListBean mElemeReufndListBean;

    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading and removed by hideLoading or closeDialog, so the dialog is dismissed
     * even if no caller hides it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            //如果到20秒 还没有关闭，则默认关闭
            closeDialog();
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component with this activity as the contract view,
        // then injects the presenter into this instance.
        DaggerElemeRefundDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_eleme_refund_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        navTitle.setText("退款详情");

        String ElemeOrderManageBeanStr = getIntent().getStringExtra("ElemeOrderManageBean");
        if (!StringUtils.isEmpty(ElemeOrderManageBeanStr)) {
            mElemeOrderManageBean = JSONObject.parseObject(ElemeOrderManageBeanStr,
                    new TypeReference<ElemeOrderManageBean>() {
                    });
            if (null != mElemeOrderManageBean.getReufnd_list()
                    && mElemeOrderManageBean.getReufnd_list().size() > 0) {
                // Only the first refund entry is shown; any later entries are ignored.
                mElemeReufndListBean = mElemeOrderManageBean.getReufnd_list().get(0);
            }
        }
        if (mElemeReufndListBean != null) {
            initViewData(mElemeReufndListBean);
        }
    }

    public void initViewData(ElemeReufndListBean data) {
        KLog.d("ElemeReufndListBean", JSON.toJSONString(data));
        // cancel_reason wins whenever it is non-empty. For example, an empty cancel_reason with a
        // filled reason shows the reason text.
        String reason = StringUtils.isEmpty(data.getCancel_reason()) ? data.getReason() : data.getCancel_reason();

        tvRefundReson.setText("" + reason);
        // inputtime must be a numeric timestamp string, because Long.parseLong throws
        // NumberFormatException on anything else, including null.
        tvRefundTime.setText(DateUtils.timeStamp2Date(Long.parseLong(data.getInputtime())));


        String photoUrl = "";
        // pictures is checked before photos, and only the first URL of the chosen list is shown.
        // When both lists are null or empty, photoUrl keeps its initial value.
        if (null != data.getPictures() && data.getPictures().size() > 0) {
            photoUrl = data.getPictures().get(0);
        } else if (null != data.getPhotos() && data.getPhotos().size() > 0) {
            photoUrl = data.getPhotos().get(0);
        }
        ImageUrl.setImageURL(this, ivRefundPic, photoUrl, 0);

        tvRefundRejectReason.setText("" + data.getRefuse_reason());

    }

    @OnClick(com.calmeno.tatavet.R.id.nav_back)
    public void onViewClick(View view) {

        // Only nav_back is bound to this handler, so calls from the binding always pass this
        // check.
        if (view.getId() == com.calmeno.tatavet.R.id.nav_back) {
            killMyself();
        }

    }

    protected void closeDialog() {

        try {
            // Callbacks are removed only when a showing dialog is dismissed. If the dialog was
            // already closed another way, a pending runnable still fires later but finds nothing
            // to close.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading() {
        try {
            // The dialog and its 60 dp GIF image view are built once and reused by every later
            // call.
            if (loadingDialog == null) {
                //根据资源文件得到背景动画对象
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                //创建Dialog并设置样式主题
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                //将动画设置到imageview中
                imageView.setImageDrawable(gifDrawable);
                //将imageView设置到Dialog中
                loadingDialog.setContentView(imageView, layoutParams);
                // The user can also dismiss the dialog with the back key or a touch outside, and
                // that path leaves the timeout runnable posted.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            //调用show方法将其显示
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            // Each call posts another 20-second timeout. removeCallbacks in hideLoading clears
            // every pending copy of it at once.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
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
    public void showMessage(String message) {
        // checkNotNull rejects a null message before it reaches the snackbar.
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

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
