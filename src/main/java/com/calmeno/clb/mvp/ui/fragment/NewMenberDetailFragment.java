/*
 * Shows one member's details (stored and gift balance and their sum, card and coupon counts,
 * points, store, phone, sex, avatar and WeChat push binding) and lets staff refresh, unbind push,
 * send a card-pack activation code, call the member or open detail screens. The member id comes
 * from the "key" argument in initData. getUserInfo sends it to the presenter, and the presenter's
 * callback showUserInfoData parses the JSON into userInfoNew. initUsersView then fills the views
 * and the isWeixin and code fields that onViewClicked reads later. The info is reloaded on resume,
 * on pull-to-refresh, after a successful unbind or activation, and when a child screen returns
 * RESULT_OK for request 2. showLoading and hideLoading share one lazily built dialog and a
 * 20-second auto-close runnable.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenberDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;
import com.calmeno.clb.mvp.model.entity.UserInfoNew;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewDiscountsActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberJILActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenBerCardActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenBerCiCardActivityActivity;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 新版会员详情
 */
public class NewMenberDetailFragment extends BaseFragment<NewMenberDetailPresenter> implements NewMenberDetailContract.View {
    /**
     * Member id read from the "key" argument and sent with every member request.
     */
    private String userid;
    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_member_code)
    TextView tvMemberCode;
    @BindView(com.calmeno.tatavet.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_gzh)
    TextView tvGzh;
    @BindView(R.id.tv_gong)
    TextView tvGong;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tv_xiao)
    TextView tvXiao;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_ci_card)
    TextView tvCiCard;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_xiaofei)
    TextView tvXiaofei;
    @BindView(R.id.ll_zichan)
    LinearLayout llZichan;
    @BindView(com.calmeno.tatavet.R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount_gift)
    TextView tvAmountGift;
    @BindView(R.id.tv_zichan)
    TextView tvZichan;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_w_card)
    TextView tvWCard;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last parsed member info; the phone click reads it, so it is null until the first response
     * has been shown.
     */
    UserInfoNew userInfoNew;
    Unbinder unbinder;
    /**
     * Created when the fragment is constructed, so the timeout runnable runs on that thread's
     * looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading so the loading dialog closes itself after the timeout even if
     * hideLoading is never called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Code sent as "code" by setActivationCode; only getMemberCodeResult changes it, so it stays
     * empty until a generated code arrives.
     */
    String memberCode="";
    /**
     * Copied from each response; "1" means bound to WeChat push, and "0" (also the value before
     * the first load) blocks the activation-code action.
     */
    String isWeixin="0";
    /**
     * Edit field of the member-number dialog, handed over through its EditTextListenter so
     * getMemberCodeResult can fill it.
     */
    NewClearEditText mNewClearEditText;

    /**
     * Member number from the last response; when blank, the activation flow first asks for a
     * number.
     */
    String code="";
    /**
     * Built on the first showLoading call, reused afterwards and cleared in onDestroy.
     */
    private Dialog loadingDialog;

    public static NewMenberDetailFragment newInstance() {
        NewMenberDetailFragment fragment = new NewMenberDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewMenberDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_menber_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment must be created with an arguments bundle holding the member id under "key".
        userid = getArguments().getString("key");
        getUserInfo();
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after 300 ms, whether or not the reload has finished.
                refreshLayout.finishRefresh(300);
                getUserInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

        });
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * Builds the member_info request, passes the map through AppUtils.getHashMapData, and skips
     * the call while no presenter has been injected.
     */
    private void getUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "member_info");
        params.put("userid", userid);
        if (mPresenter != null) {
            mPresenter.getUserInfo(AppUtils.getHashMapData(params));
        }
    }
    /**
     * Requests a new member code with the logged-in user's token; the answer arrives in
     * getMemberCodeResult.
     */
    private void getMemberCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "getCardCode");
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getMemberCode(params);
    }
    /**
     * Removes the member's WeChat push binding; setUnbindWXResult reloads the info on success.
     */
    private void setUnbindWX() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "relieve_weixin");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("userid", userid);
        mPresenter.setUnbindWX(params);
    }
    /**
     * Takes the code from the memberCode field rather than reading the edit dialog;
     * setActivationCodeResult reloads on success.
     */
    private void setActivationCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "activate");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("userid", userid);
        params.put("code", memberCode);
        mPresenter.setActivationCode(params);
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null&&loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Removing the pending timeout keeps it from later closing a dialog opened by a
                // newer showLoading call.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing before dropping the reference keeps the dialog window from outliving the
        // fragment.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // Built once as a 60dp square GIF that neither touch outside nor back can cancel, so
            // only hideLoading, closeDialog or the timeout close it.
            if (loadingDialog == null) {
                GifDrawable drawable = null;
                drawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(drawable);
                loadingDialog.setContentView(imageView,layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 超时后自动关闭加载框
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as hideLoading; this is what the timeout runnable calls.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null&&loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showUserInfoData(String userInfo) {
        // An empty response leaves the views as they are.
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:新版会员详情" + userInfo);
        Gson gson = new Gson();
        userInfoNew = gson.fromJson(userInfo, new TypeToken<UserInfoNew>() {
        }.getType());
        initUsersView(userInfoNew);

    }

    @Override
    public void getMemberCodeResult(MemberCodeEntity membercode) {
        // Stores the code for setActivationCode and shows it in the dialog's edit field if that
        // dialog has handed one over.
        memberCode=  membercode.getCode();
        if (mNewClearEditText!=null){
            mNewClearEditText.setText(memberCode);
        }
    }


    @Override
    public void setUnbindWXResult(boolean success) {
        // On failure nothing is shown or reloaded here.
        if (success) {
            ToastUtils.showToast("解绑成功");
            getUserInfo();
        }
    }

    @Override
    public void setActivationCodeResult(boolean success) {
        if (success) {
            ToastUtils.showToast("发送成功");
            getUserInfo();
        }
    }
    private void initUsersView(UserInfoNew userInfoNew) {
        // The response must carry is_weixin and is_xsx, which are compared with equals, and both
        // amounts must parse as floats.
        isWeixin= userInfoNew.getIs_weixin();
        tvAmount.setText(userInfoNew.getRemain_amount());
        tvCiCard.setText(userInfoNew.getCard_ci_numbers()+"张");
        tvCart.setText(userInfoNew.getCard_numbers()+"张");
        tvYouhui.setText(userInfoNew.getCoupon_numbers()+"张");
        /**
         * 用户的手机号
         */
        tvPhone.setText(userInfoNew.getPhone());
        tvName.setText(userInfoNew.getName());
        code=userInfoNew.getCode();
        tvMemberCode.setText("会员编号:"+code);
        tvAmountGift.setText(userInfoNew.getGift_amount());
        // Sums the two balances, for example gift "10.5" and remain "20" give 30.5, shown as
        // "30.5" until the formatted total replaces it below.
        float total=Float.parseFloat(userInfoNew.getGift_amount())+Float.parseFloat(userInfoNew.getRemain_amount());
        tvZichan.setText(total+"");
        tvStore.setText(userInfoNew.getShop_name());
        AppUtils.setPriceTextNoColorNoTwPoit(getContext(),userInfoNew.getIntegral(),tvJifen);
        AppUtils.setPriceTextNoColorNoTwPoit(getContext(),total+"",tvZichan);

        Constants.setSexImg(getActivity(), ivSex, userInfoNew.getSex());
        // Only "1" shows the push marker and the unbind action; any other value hides both.
        if(userInfoNew.getIs_weixin().equals("1")){
            tvGong.setVisibility(View.VISIBLE);//公众号推送的标示
            tvGzh.setText("已绑定");
            tvUnbind.setText("解绑");
            tvUnbind.setVisibility(View.VISIBLE);//解绑的标示
        }else {
            tvGong.setVisibility(View.GONE);//公众号推送的标示
            tvGzh.setText("未绑定");
            tvUnbind.setVisibility(View.GONE);//解绑的标示

        }

        // tvXiao is visible only when is_xsx is "1".
        if (userInfoNew.getIs_xsx().equals("1")) {
            tvXiao.setVisibility(View.VISIBLE);
        } else {
            tvXiao.setVisibility(View.GONE);
        }
        // 加载头像
        ImageUrl.setImageURLFromRes(getContext(), stickImg, userInfoNew.getThumb(), R.mipmap.ic_launcher, 0);
    }
    /**
     * Holds the last confirm or edit dialog, because its listeners close it through this field, so
     * each new dialog replaces the reference.
     */
    Dialog mDialog=null;
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views; onDestroyView releases the binding.
        unbinder = ButterKnife.bind(getContext(), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_zichan, R.id.tv_youhui, R.id.tv_cart, R.id.tv_ci_card, R.id.ll_jifen, R.id.tv_unbind, R.id.tv_code,
            R.id.tv_xiaofei, R.id.tv_w_card,com.calmeno.tatavet.R.id.tv_phone,R.id.retv_kb,R.id.retv_gzh})
    public void onViewClicked(View view) {
        // Tapping ll_zichan matches a case that does nothing.
        switch (view.getId()) {
            case R.id.ll_jifen://积分明细
                Intent ll_jifen = new Intent(getContext(), NewMemberIntegralActivity.class);
                ll_jifen.putExtra("userid",userid);
                // All child screens share request code 2, so onActivityResult reloads after any of
                // them returns OK.
                startActivityForResult(ll_jifen,2);

                break;
            case R.id.ll_zichan://资产明细
                break;
            case R.id.tv_ci_card://次卡明细账单
                // Opens only when NewPermission.checkAccess passes for "258"; otherwise the click
                // returns at once.
                if (!NewPermission.checkAccess(getActivity(), "258")) {
                    return;
                }
                Intent ll_ci_cardd = new Intent(getContext(), NewMenBerCiCardActivityActivity.class);
                ll_ci_cardd.putExtra("userid",userid);
                startActivityForResult(ll_ci_cardd,2);
                break;
            case R.id.retv_gzh://公众号状态说明
                DialogUtil.showTextRemind(getContext(), view, "公众号推送状态 。会员编号绑定到卡包里首先要先绑定微信公众号\n【未绑定】指会员未绑定过公众号；\n【已绑定】指会员已经成功绑定了公众号。", 0.1f);
                break;
            case R.id.retv_kb://卡包状态说明
                DialogUtil.showTextRemind(getContext(), view, "卡包状态。\n【发送激活码】指向会员发送激活卡包的二维码，会员扫描二维码即可领取卡包；\n【重发激活码】指的是二次投放。（该操作的前提是公众号开通了卡包功能），但会员未领卡显示", 0.1f);
                break;
            case R.id.tv_xiaofei://流水账单
                Intent tv_xiaofeii = new Intent(getContext(), NewMemberJILActivity.class);
                tv_xiaofeii.putExtra("userid",userid);
                startActivityForResult(tv_xiaofeii,2);
                break;
            case R.id.tv_w_card:
                // Opens the card dialog with an empty list.
                DialogUtil.showChangeWVipCardDialog(getContext(), new ArrayList<>());
                break;
            case R.id.tv_youhui://优惠卷
                Intent tv_youhuii = new Intent(getContext(), NewDiscountsActivity.class);
                tv_youhuii.putExtra("userid",userid);
                startActivityForResult(tv_youhuii,2);
                break;
            case R.id.tv_cart://会员卡
                // Opens only when NewPermission.checkAccess passes for "257".
                if (!NewPermission.checkAccess(getActivity(), "257")) {
                    return;
                }
                Intent card = new Intent(getContext(), NewMenBerCardActivity.class);
                card.putExtra("userid",userid);
                startActivityForResult(card,2);
                break;

            case R.id.tv_unbind://解绑


                // Only the positive action gets a listener here; it sends the unbind request and
                // closes the dialog.
                mDialog=DialogUtil.showNewCommonConfirm(getContext(), "解绑用户", "即将为用户的推送解绑，是否继续？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setUnbindWX();
                        mDialog.dismiss();
                    }
                }, "解绑" , "取消");
                break;
            case R.id.tv_code://发送激活码
                // Refuses activation while the last loaded binding state is "0".
                if (StringUtils.equals(isWeixin, "0")) {
                    UiUtils.alertShowError(getContext(), "请先联系用户绑定微信推送!");
                    return;
                }
                // A blank member number opens an edit dialog instead of the plain confirmation.
                if (StringUtils.isBlank(code)) {
                    mDialog =DialogUtil.showNewCommEditDialog(getContext(),"填写会员编号","当前会员编号为空，请先完善会员编号后再进行发送激活码操作","", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "Auto-generate" requests a code and "confirm" sends the activation;
                            // the dialog closes after either.
                            switch (v.getId()) {
                                case R.id.tv_aotu_code://自动生成
                                    getMemberCode();
                                    break;
                                case R.id.tv_confirm://确定
                                    setActivationCode();

                                    // The button is relabelled right away, before the server
                                    // answers.
                                    tvCode.setText("重发激活码");
                                    break;
                            }
                            mDialog.dismiss();
                        }
                    },  new DialogUtil.EditTextListenter() {//edittext数据填充
                        @Override
                        public void getEditText(NewClearEditText edit) {
                            mNewClearEditText=edit;
                        }
                    },"确定","取消","2");
                }else {

                    mDialog=DialogUtil.showNewCommonConfirm(getContext(), "卡包投放", "即将为用户手动激活卡包，是否继续？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setActivationCode();
                            tvCode.setText("重发激活码");
                            mDialog.dismiss();
                        }
                    }, "激活" , "取消");
                }
                break;
            case com.calmeno.tatavet.R.id.tv_phone://点击拨打电话
                // Tablets get a failure message instead of a call.
                if (AppUtils.isPad(getContext())) {
                    DialogUtil.showFail("请使用移动电话拨打");
                } else {
                    // Needs userInfoNew, so the member info must have loaded first.
                    DialogUtil.callPhone(getActivity(), userInfoNew.getPhone());
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when a screen started with request 2 returns RESULT_OK.
        if(resultCode==Activity.RESULT_OK&&requestCode==2){
            getUserInfo();
        }
    }

    public void initCardUp() {
    }
}
