/*
 * Shows the live-streaming application screen, driven by a LiveAnchorEntity.DataBean passed in the
 * intent. The bean's status picks the tip text, whether the notice row is visible and the confirm
 * button's label. That label later decides what a click does: in the pending state it opens a
 * customer-service popup that can dial a phone number once CALL_PHONE is granted. In every other
 * state, a click with the notice box ticked starts LiveInformationActivity for a result. A result
 * code of 2000 returns the updated bean as JSON, which replaces the stored bean and reapplies the
 * same status rules.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLiveApplyActivityComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LiveApplyActivityContract;
import com.calmeno.clb.mvp.model.entity.LiveAnchorEntity;
import com.calmeno.clb.mvp.presenter.LiveApplyActivityPresenter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LiveApplyActivityActivity extends BaseActivity<LiveApplyActivityPresenter> implements LiveApplyActivityContract.View {


    /**
     * These two ids come from com.calmeno.tatavet.R while the rest use com.calmeno.clb.R; the generated
     * binding looks them up the same way.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView nav_back;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView nav_title;

    @BindView(R.id.rl_group)
    RelativeLayout rl_group;

    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.cb_notice)
    CheckBox cb_notice;

    /**
     * Read from the intent in initData, replaced from JSON in onActivityResult, and passed on to
     * LiveInformationActivity.
     */
    LiveAnchorEntity.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields, with lookups rooted at the window decor view, so the
        // layout's views must exist by this point or the binding throws.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveApplyActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // The starter must supply a DataBean extra under this key, because getStatus is called on
        // it without a null check.
        dataBean = (LiveAnchorEntity.DataBean) getIntent().getSerializableExtra("DataBean");

        nav_back.setOnClickListener(view -> finish());
        nav_title.setText("直播申请");
        // Status mapping: null shows the notice row and an "apply now" label; "0" (pending) hides
        // the notice and shows "contact customer service"; "1" and any other value leave the
        // layout defaults; "2" (rejected) shows the notice and "apply again".
        if (dataBean.getStatus() == null) {
            tv_tip.setText(getResources().getString(R.string.str_tip_apply));
            ll_notice.setVisibility(View.VISIBLE);
            btn_confirm.setText("立即申请");

        } else if (dataBean.getStatus().equals("0")) { //待审核
            ll_notice.setVisibility(View.GONE);
            btn_confirm.setText("联系客服");
            tv_tip.setText(getResources().getString(R.string.str_tip_applying));

        } else if (dataBean.getStatus().equals("1")) { //展示身份中

        } else if (dataBean.getStatus().equals("2")) { //未通过

            ll_notice.setVisibility(View.VISIBLE);
            tv_tip.setText(getResources().getString(R.string.str_tip_nopass));
            btn_confirm.setText("重新申请");
        }
        btn_confirm.setOnClickListener(view -> {
            // The button label acts as the state flag: only the pending branch sets this text, so
            // only then does a click open the contact popup instead of the form.
            if (btn_confirm.getText().equals("联系客服")) {
                showPopuContactCustomer();
            } else {
                // Going on to the form requires the live-notice checkbox to be ticked; otherwise a
                // failure prompt is shown and nothing starts.
                if (cb_notice.isChecked()) {
                    Intent intent = new Intent(LiveApplyActivityActivity.this, LiveInformationActivity.class);
                    intent.putExtra("DataBean", dataBean);
                    // Request code 1000 is matched in onActivityResult together with result code
                    // 2000.
                    startActivityForResult(intent, 1000);
                } else {
                    DialogUtil.showFail("请勾选《直播须知》");
                }
            }
        });
        // Opens the notice popup; reading it does not tick the checkbox.
        tv_notice.setOnClickListener(view -> {
            showPopuNotice();
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_apply;
    }

    /**
     * The message is only checked for null and is not shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // The intent is only checked for null; no activity is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 联系客服弹框
     */
    private void showPopuContactCustomer() {
        //设置布局文件

        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the popup's own full-width, wrap-content size governs the
        // layout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_contact_customer, null);
        popupWindow.setContentView(contentView);
        //点击外部消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置可以点击
        popupWindow.setOutsideTouchable(true);
        //设置焦点
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Restores full window alpha on every kind of dismissal, including an outside touch, to
        // undo the 0.8 dimming applied just before the popup is shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(LiveApplyActivityActivity.this, 1f);
            }
        });
        //设置背景变暗
        ViewUtils.backgroundAlpha(LiveApplyActivityActivity.this, 0.8f);
        // The casts require rl_call and rl_cancel to be LinearLayouts in popu_contact_customer.
        LinearLayout rl_call = (LinearLayout) contentView.findViewById(R.id.rl_call);
        LinearLayout rl_cancel = (LinearLayout) contentView.findViewById(R.id.rl_cancel);


        rl_call.setOnClickListener(view -> {
            // Opens a call-confirmation dialog for the number from UserManage; the popup stays
            // open underneath.
            initDialog(UserManage.getInstance().getCommerceCollegePhone());
        });

        rl_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        // Anchored to rl_group and slid in from the bottom with the store popup animation.
        popupWindow.showAtLocation(rl_group, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Kept as a field so the dialog's own button listeners, created before the dialog is assigned,
     * can dismiss it when clicked.
     */
    private Dialog dialog1;

    private void initDialog(String phone) {
        // The message asks whether to call the given number; the positive button reads "call" and
        // the negative one "cancel".
        dialog1 = DialogUtil.showCommerceCollegeConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                //先获取权限
                RxPermissions rxPermissions = new RxPermissions(LiveApplyActivityActivity.this);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                // A denied permission does nothing, with no message; a granted one
                                // opens the dialer with the number filled in through a tel: URI,
                                // flagged as a new task.
                                if (granted) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        }, "拨打", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        }, "取消");
        dialog1.show();
    }

    /**
     * 直播须知
     */

    private void showPopuNotice() {
        //设置布局文件

        PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set up like the contact popup: transparent background, dismisses on an outside touch,
        // dims the window to 0.8 and restores it on dismiss.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_live_notice, null);
        mPopupWindow.setContentView(contentView);
        //点击外部消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置可以点击
        mPopupWindow.setOutsideTouchable(true);
        //设置焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(LiveApplyActivityActivity.this, 1f);
            }
        });
        //设置背景变暗
        ViewUtils.backgroundAlpha(LiveApplyActivityActivity.this, 0.8f);
        // This local btn_confirm shadows the activity field and refers to the popup's own button,
        // which only dismisses the popup.
        TextView btn_confirm = (TextView) contentView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.showAtLocation(rl_group, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 2000 result to request 1000 is handled; a cancelled or other result leaves the
        // screen unchanged.
        if (requestCode == 1000 && resultCode == 2000) {

            // The updated applicant data comes back as a JSON string under the authorInfo key.
            String str = data.getStringExtra("authorInfo");

            try {
                Gson gson1 = new Gson();
                // Malformed JSON throws before dataBean is reassigned. A missing string makes Gson
                // return null, and the getStatus call then throws. In both cases the catch only
                // logs, and the views keep their previous state.
                dataBean = gson1.fromJson(str, new TypeToken<LiveAnchorEntity.DataBean>() {
                }.getType());
                // Same status-to-view mapping as in initData; both copies must be changed together
                // so the button label, and with it the click behaviour, stays consistent.
                if (dataBean.getStatus() == null) {
                    tv_tip.setText(getResources().getString(R.string.str_tip_apply));
                    ll_notice.setVisibility(View.VISIBLE);
                    btn_confirm.setText("立即申请");

                } else if (dataBean.getStatus().equals("0")) { //待审核
                    ll_notice.setVisibility(View.GONE);
                    btn_confirm.setText("联系客服");
                    tv_tip.setText(getResources().getString(R.string.str_tip_applying));

                } else if (dataBean.getStatus().equals("1")) { //展示身份中

                } else if (dataBean.getStatus().equals("2")) { //未通过

                    ll_notice.setVisibility(View.VISIBLE);
                    tv_tip.setText(getResources().getString(R.string.str_tip_nopass));
                    btn_confirm.setText("重新申请");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
}
