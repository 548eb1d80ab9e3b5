/*
 * Shows one business-school course: it requests the course by id through the presenter, parses the
 * JSON reply into a detail object, and fills the title, price, rating, likes, teacher and HTML
 * description. Taps on like, rating submit, gift and the teacher header either open screens or
 * send requests through the presenter, and a successful like or rating reloads the detail. A
 * purchase reply opens an order detail screen, and a result code of 3 coming back refreshes this
 * fragment and its host activity. The shared data field holds the latest detail and gates the
 * handlers. A loading dialog closes itself after 20 seconds, and an Alipay path runs payV2 on a
 * worker thread and navigates by the returned status.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeMyCourseDetailComponent;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BuyCourse;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourseDetail;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.TeacherDetailActivity;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.GoodView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.willy.ratingbar.RotationRatingBar;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public class CommerceCollegeMyCourseDetailFragment extends BaseFragment<CommerceCollegeMyCourseDetailPresenter> implements CommerceCollegeMyCourseDetailContract.View {

    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_delete_lins)
    TextView tvDeleteLins;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_pingfen1)
    TextView tvPingfen1;
    @BindView(R.id.ratingBar)
    RotationRatingBar ratingBar;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.ratingBar1)
    RotationRatingBar ratingBar1;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rlViewGroup)
    RelativeLayout rlViewGroup;
    @BindView(R.id.ll_pingfen)
    LinearLayout llPingfen;
    @BindView(R.id.teacher_img)
    CircleImageView teacherImg;
    @BindView(R.id.teacher_title)
    TextView teacherTitle;
    @BindView(R.id.teacher_info)
    TextView teacherInfo;
    @BindView(R.id.rl_top2)
    RelativeLayout rlTop2;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_zengsong)
    LinearLayout llZengsong;
    @BindView(R.id.ll_zandian)
    LinearLayout llZandian;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Latest parsed course detail; it stays null until the first reply, so handlers that read it
     * must check for null first.
     */
    CommerceCollegeMyCourseDetail data;
    public static CommerceCollegeMyCourseDetailFragment newInstance() {
        return new CommerceCollegeMyCourseDetailFragment();
    }
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommerceCollegeMyCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .commerceCollegeMyCourseDetailModule(new CommerceCollegeMyCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commerce_college_my_course_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The host must be a CommerceCollegeMyCourseDetailActivity or this cast throws; the share
        // button and refresh after a purchase call into it.
        activity = (CommerceCollegeMyCourseDetailActivity) getActivity();
        // Taps before the detail has loaded do nothing; afterwards they open the teacher page with
        // the author id.
        rlTop2.setOnClickListener((v) -> {
                    if (data != null) {
                        Intent intent = new Intent(getContext(), TeacherDetailActivity.class);
                        intent.putExtra("id", data.getAuthor_id());
                        startActivity(intent);
                    }
                }
        );
        llShare.setOnClickListener(v -> {
            activity.showShareWindow();
        });
        llZengsong.setOnClickListener(v -> {
            if (data != null) {
                // The gift button uses the normal purchase request with the gift flag set.
                buyCourse(data.getId(), true);
            }
        });
        GoodView view = new GoodView(getContext());
        llZandian.setOnClickListener(v -> {
            if (data == null) {
                return;
            }
            // Stays disabled until showDianzanData answers, so quick double taps send only one
            // request.
            llZandian.setEnabled(false);
            String type = "";
            // The type sent toggles the like state: is_like 1 sends "2", and is_like 2 plays the
            // animation and sends "1"; any other value sends an empty type.
            if (data.getIs_like() == 1) {
                type = "2";
            }
            if (data.getIs_like() == 2) {
                view.setImage(getResources().getDrawable(R.mipmap.icon_dz_check));
                view.show(ivDianzan);

                type = "1";

            }
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "addLike");
            params.put("course_id", data.getId());
            params.put("type", type);
            params.put("token", UserManage.getInstance().getUser().token);
            mPresenter.setDianzanData(params);
        });

        tvSubmit.setOnClickListener((v) -> {
            // The cast truncates, so 2.5 stars are sent as 2, and anything under one star is
            // rejected with a toast.
            int star = (int) ratingBar1.getRating();
            if (star == 0) {
                Toast.makeText(getContext(), "星级少于1个", Toast.LENGTH_SHORT).show();
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "addStar");
            params.put("course_id", data.getId());
            params.put("star", star + "");
            params.put("token", UserManage.getInstance().getUser().token);
            mPresenter.setRatingsData(params);
        });
        // Expects the arguments bundle to hold the course id under "key"; without arguments this
        // line throws.
        id = getArguments().getString("key");
        getData();
    }

    String id = "";

    /**
     * Builds the detail request from id and the user token, with fixed paging values; the reply
     * arrives in showCommerceCollegeMyCourseDetailData.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "detail");
        params.put("id", id);
        params.put("p", "1");
        params.put("rollpage", "1000");
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getCommerceCollegeMyCourseDetailData(params);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    /**
     * Removing runnableLoading also cancels every pending auto-close posted by showLoading.
     */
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
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Created lazily by showLoading and reused until onDestroy dismisses it and sets it to null.
     */
    private Dialog loadingDialog;

    @Override
    public void showVideoData(Boolean data) {

    }

    @Override
    public void showVideoShareInfo(String data) {

    }

    @Override
    public void showLoading() {
        try {
            // The GIF dialog is built only once, as a 60dp square image that back or an outside
            // touch can cancel.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);  // 设置内容视图
                loadingDialog.setCanceledOnTouchOutside(true);      // 触摸对话框以外时关闭
                loadingDialog.setCancelable(true);                 // 开启back监听
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            // Each call schedules a forced close 20 seconds later, so a request that never answers
            // cannot keep the dialog up.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with no Looper argument, so it runs callbacks on the thread that built the fragment.
     */
    private Handler mHandler = new Handler();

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

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the view; binding it here fills the @BindView fields that
        // initData and the show callbacks use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; after this the view fields are cleared, which is why
        // showDianzanData checks llZandian for null.
        unbinder.unbind();
    }

    /**
     * Makes the teacher header fill only on the first detail reply, since later reloads after a
     * like, a rating or a purchase refresh only the course views.
     */
    private boolean isFirst = true;

    @Override
    public void showCommerceCollegeMyCourseDetailData(String cp) {
        Log.e("print", "商学院详情 " + cp);
        // An empty reply leaves the current screen and data unchanged.
        if (TextUtils.isEmpty(cp))
            return;
        LogUtils.i("print", "showMobileSalesStatement:商学院详情" + cp);
        Gson gson = new Gson();
        CommerceCollegeMyCourseDetail data =
                gson.fromJson(cp,
                        new TypeToken<CommerceCollegeMyCourseDetail>() {
                        }.getType());
        this.data = data;
        if (isFirst) {
            initTeacher(data);
            isFirst = false;
        }
        initViews(data);
        initWebView(data.getCourse_desc());
    }

    /**
     * An empty description hides the whole content block; otherwise the text is wrapped in a page
     * whose CSS makes images full width, adds 15px side and top margins and sets a 45px font.
     */
    private void initWebView(String desc) {
        if (TextUtils.isEmpty(desc)) {
            llContent.setVisibility(View.GONE);
            return;
        } else {
            llContent.setVisibility(View.VISIBLE);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(false);
        // The later setUseWideViewPort(true), together with overview mode, fits the page to the
        // WebView width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小

        String html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:45px;}" +
                "</style></header><body>" + desc + "</body></html>";
        // A fixed base URL gives relative links in the description something to resolve against.
        webView.loadDataWithBaseURL("http://static.example/", html, "text/html", "utf-8", null);

    }


    /**
     * Shows the list price struck through and moves the share price into tvPrice; it does nothing
     * until the detail and views exist. A price of "99" prints as "￥99.0" because a float is
     * concatenated; zero or less shows the free label, and a non-numeric price throws
     * NumberFormatException.
     */
    public void setTvDeleteLins() {
        if (data != null && tvDeleteLins != null) {
            tvDeleteLins.setVisibility(View.VISIBLE);
            AppUtils.setDeleteLine(tvDeleteLins);
            float price = Float.parseFloat(data.getPrice());
            if (price > 0) {
                tvDeleteLins.setText("￥" + price);
            } else {
                tvDeleteLins.setText("免费");
            }
            float smprice = Float.parseFloat(data.getShare_price());
            if (smprice > 0) {
                tvPrice.setText("￥" + smprice);
            } else {
                tvPrice.setText("免费");
            }
        }


    }

    /**
     * Rebuilt on every detail reply from the current data.
     */
    private void initViews(CommerceCollegeMyCourseDetail data) {
        //0是视频，1是音频
        if (data.getType().equals("0")) {
            tvType.setText("视频");
        } else {
            tvType.setText("音频");
        }
        tvTitle.setText(data.getTitle());
        float price = Float.parseFloat(data.getPrice());
        if (price > 0) {
            tvPrice.setText("￥" + price);
        } else {
            tvPrice.setText("免费");
        }
        tvInfo.setText(data.getIntro());
        tvPingfen1.setText("购买人数 " + data.getBuycount() + "   好评率 " + data.getStar());
        tvDianzan.setText(data.getLike() + "赞");
        // The rating block appears only when the user has not rated yet (mStar 0) and has bought
        // the course (is_buy 1); for example mStar 0 with is_buy 0 hides it.
        if (data.getmStar() == 0) {
            llPingfen.setVisibility(View.VISIBLE);
        } else {
            llPingfen.setVisibility(View.GONE);
        }
        if (data.getIs_buy() != 1) {
            llPingfen.setVisibility(View.GONE);
        }
        // Only 1 and 2 change the like icon, and any other value keeps whatever icon is already
        // shown.
        if (data.getIs_like() == 1) {
            ivDianzan.setImageResource(R.mipmap.icon_dz_check);
        }
        if (data.getIs_like() == 2) {
            ivDianzan.setImageResource(R.mipmap.icon_dz_);
        }
        llShare.setVisibility(View.VISIBLE);
    }


    @Override
    public void showBuyCourse(String cp) {
        Log.e("print", "商学院详情支付" + cp);
        if (TextUtils.isEmpty(cp))
            return;
        LogUtils.i("print", "showMobileSalesStatement:商学院详情支付" + cp);
        Gson gson = new Gson();

        BuyCourse data =
                gson.fromJson(cp,
                        new TypeToken<BuyCourse>() {
                        }.getType());
        if (data != null && !TextUtils.isEmpty(data.getOrder_id())) {
            Intent intent = new Intent(getContext(), CommerceCollegeOrderDetailActivity.class);
            intent.putExtra("id", data.getOrder_id());
            intent.putExtra("type", data.getOrder_id());
            startActivityForResult(intent, 2);
        }
        LogUtils.d("version=" + new PayTask(getActivity()).getVersion());
    }

    CommerceCollegeMyCourseDetailActivity activity;

    /**
     * The request code is not checked, so any screen returning result code 3 reloads this detail
     * and makes the host activity reload its own data and fragment list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "resultCode: 课程返回的 " + resultCode);
        if (resultCode == 3) {
            getData();
            activity.getData();
            activity.getFragmentListData();
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives the payment result that gotoPay's worker thread posts and acts on it on the
     * handler's thread.
     */
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The fragment may have been detached while payment ran; with no activity the
                    // result is dropped.
                    if (getActivity() == null) {
                        break;
                    }
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(getContext(), CommerceCollegeMyCourseActivity.class);
                        startActivity(intent);
                        // Both outcomes finish the host activity after opening the next screen:
                        // the course list on success, and order management otherwise.
                        getActivity().finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getContext(), CommerceCollegeOrderManageActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void showRatingsData(Boolean data) {
        // Only a true result reloads the detail, so the new rating and the hidden rating block
        // show up.
        if (data) {
            getData();
        }
    }

    @Override
    public void showDianzanData(Boolean data) {
        // Re-enables the like button that the click handler disabled, whatever the result.
        if (llZandian != null) {
            llZandian.setEnabled(true);
        }
        if (data) {
            getData();
        }
    }

    @Override
    public void showVideoURLData(String path) {

    }

    @Override
    public void showVideoURLDataImg(String path) {

    }

    /**
     * Returns at once on an empty order string. payV2 blocks until payment ends, so it runs on a
     * new thread and hands the result map to mHandler1 as an SDK_PAY_FLAG message.
     */
    public void gotoPay(final String orderInfo) {


        if (TextUtils.isEmpty(orderInfo)) return;

        /**
         * 完整的符合支付宝参数规范的订单信息
         */

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private boolean is_gift = false;

    /**
     * Stores the gift flag and adds is_gift=1 to the request only for gifts, so a normal purchase
     * leaves the parameter out; the presenter's reply arrives in showBuyCourse.
     */
    public void buyCourse(String course_id, Boolean is_gift) {
        this.is_gift = is_gift;
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "course_buy");
        params.put("course_id", course_id);
        if (is_gift) {
            params.put("is_gift", "1");
        }
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.buyCourse(params);
    }

    String ImgPath = "";

    /**
     * Fills the teacher header once and keeps the avatar path in ImgPath.
     */
    private void initTeacher(CommerceCollegeMyCourseDetail dt) {
        ImgPath = dt.getAuthor_thumb();
        ImageUrl.setImageURL(getContext(), teacherImg, dt.getAuthor_thumb(), 0);
        teacherTitle.setText(dt.getAuthor());
        teacherInfo.setText(dt.getAuthor_intro());
    }
}
