/*
 * Form that creates a new member grade or edits an existing one, depending on whether the
 * launching intent carries a MemberGroup under "group". In edit mode the presenter loads the full
 * record, and getMemberGroupResult fills the fields and the two discount-type ids. alertPShow and
 * alertSShow can then change those ids and show or hide the matching layout. submit reads every
 * field and sends an add or an edit request. A successful reply shows a success dialog whose
 * dismissal returns RESULT_OK, so the grade list reloads.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMembershipGradeAddEditComponent;
import com.calmeno.clb.di.module.MembershipGradeAddEditModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MembershipGradeAddEditContract;
import com.calmeno.clb.mvp.model.entity.MemberGroup;
import com.calmeno.clb.mvp.presenter.MembershipGradeAddEditPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.UiUtils;

/**
 * 会员等级添加编辑界面
 *
 */
public class MembershipGradeAddEditActivity extends BaseLoadActivity<MembershipGradeAddEditPresenter> implements MembershipGradeAddEditContract.View {
    @BindView(R.id.grade_name)  // 会员级别名称.
            ClearEditText cetName;
    @BindView(R.id.grade_consumer)
            ClearEditText cetConsumer;
    @BindView(R.id.grade_product)  // 产品会员折扣.
            TextView tvProduct;
    @BindView(R.id.grade_product_discount)  // 产品会员折扣 按比例折扣.
            ClearEditText cetDiscount;
    @BindView(R.id.grade_service)  // 服务项目会员折扣.
            TextView tvService;
    @BindView(R.id.grade_service_discount) // 服务项目会员折扣 按比例折扣.
            ClearEditText cetSDiscount;
    @BindView(R.id.grade_sort)   //排序.
            ClearEditText cetSort;
    @BindView(R.id.grade_is_integral)   //开关按钮, 是否进行积分.
            ToggleButton tbIntegral;
    @BindView(R.id.grade_product_discount_layout)
    RelativeLayout PLayout;  // 产品折扣选项: 0 按比例折扣. 1 按固定会员价.
    @BindView(R.id.grade_service_discount_layout)
    RelativeLayout SLayout; // 服务折扣选项: 0 按比例折扣. 1 按固定会员价.
    @BindView(com.calmeno.tatavet.R.id.nav_title)   // 标题
            TextView tvTitle;

    /**
     * Grade passed in by the list. It is non-null exactly when isEdit is true, and its id is the
     * one sent with an edit.
     */
    private MemberGroup group;
    private boolean isEdit = false;   // 是否编辑.
    /**
     * 0 is by ratio and 1 is fixed member price, as set by the pickers and getMemberGroupResult; 1
     * hides the related layout. Both start at 0, so an untouched add form submits ratio types.
     */
    private int mPId = 0;   // 商品折扣类型.
    private int mSId = 0;   // 服务折扣类型.
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMembershipGradeAddEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .membershipGradeAddEditModule(new MembershipGradeAddEditModule(this))
                .build()
                .inject(this);
    }



    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge, and initData then stretches it to
        // full screen height.
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT; // 靠右
        }
        return R.layout.activity_membership_grade_add_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());  // 高度铺满全屏
        }
        group  = (MemberGroup) getIntent().getSerializableExtra("group");
        if (group != null) {
            // Only the id is reused from the passed object. The fields are filled when the
            // presenter answers in getMemberGroupResult.
            mPresenter.getMemberGroup(UserManage.getInstance().getUser().getToken() , group.id);
            tvTitle.setText("编辑会员级别");
            setTitle("编辑会员级别");
            isEdit = true;
        } else {
            tvTitle.setText("新增会员级别");
            setTitle("新增会员级别");
            isEdit = false;
        }
        // Moves initial focus to the title so none of the input fields holds focus when the screen
        // opens.
        tvTitle.setFocusable(true);
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocus();
    }


    @OnClick({R.id.grade_go, R.id.grade_service, R.id.grade_product, com.calmeno.tatavet.R.id.nav_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.grade_go:   // 提交.
                submit();
                break;
            case com.calmeno.tatavet.R.id.nav_back:   // 返回
                killMyself();
                break;
            case R.id.grade_service:   // 服务项目会员折扣.
                alertSShow();
                break;
            case R.id.grade_product:   // 产品会员折扣.
                alertPShow();
                break;
        }
    }


    /**
     * 提交.
     */
    private void submit() {
        String name = cetName.getText().toString();
        // A checked toggle is sent as "0" and an unchecked one as "1", the same mapping
        // getMemberGroupResult reads back.
        int isIntegral =  tbIntegral.isChecked() ? 0 : 1;
        String consumell = cetConsumer.getText().toString();
        String product = cetDiscount.getText().toString();
        String service = cetSDiscount.getText().toString();
        String sort =cetSort.getText().toString();
        // Text is sent as typed with no checks here, so empty fields go out as empty strings.
        // Service discount comes before product discount, then the consumer field, the integral
        // flag, the two type ids and the sort.
        if(!isEdit) {  // 添加.
            mPresenter.addMemberGroup(UserManage.getInstance().getUser().getToken(), name,
                    service, product, consumell, String.valueOf(isIntegral),String.valueOf(mPId), String.valueOf(mSId), sort);
        }else{  // 编辑.
            // isEdit guarantees group is non-null here, and its id identifies the grade being
            // edited.
            mPresenter.editMemberGroup(UserManage.getInstance().getUser().getToken(), group.id, name,
                    service, product, consumell, String.valueOf(isIntegral),String.valueOf(mPId), String.valueOf(mSId), sort);
        }
    }

    /**
     * 产品折扣带点的弹出框.
     */
    private void alertPShow(){
        // Offers the Constants.tagPName entries. The picked position maps through the parallel
        // Constants.tagPId array, and a position past its end is ignored, leaving mPId unchanged.
        new com.bigkoo.alertview.AlertView(null, null, null, null,
                Constants.tagPName,
                this, com.bigkoo.alertview.AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(position < Constants.tagPId.length){
                    mPId = Constants.tagPId[position];
                    tvProduct.setText(Constants.tagPName[position]);
                    // Example: an entry whose id is 1 sets mPId to 1 and hides PLayout. submit
                    // still reads cetDiscount whatever is visible.
                    if(mPId == 1) PLayout.setVisibility(View.GONE); // 按固定折扣.
                    else  PLayout.setVisibility(View.VISIBLE); // 按比例折扣.
                }
            }
        }).setCancelable(true).show();
    }



    /**
     * 服务项目折扣带点的弹出框.
     */
    private void alertSShow(){
        // Works like alertPShow but uses Constants.tagSName and tagSId, and updates mSId,
        // tvService and SLayout.
        new com.bigkoo.alertview.AlertView(null, null, null, null,
                Constants.tagSName,
                this, com.bigkoo.alertview.AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(position < Constants.tagSId.length){
                    mSId = Constants.tagSId[position];
                    tvService.setText(Constants.tagSName[position]);
                    if(mSId == 1) SLayout.setVisibility(View.GONE);  // 按固定会员价.
                    else SLayout.setVisibility(View.VISIBLE);  // 按比例折扣.
                }
            }
        }).setCancelable(true).show();
    }

    /**
     * No loading indicator is shown on this screen; both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addMemberGroupResult(boolean addMemberGroupResult) {
        // Only success is handled; on failure the form stays open for another try.
        if(addMemberGroupResult) {  // 添加成功.
            // The result is set only when the dialog is dismissed, so the list reloads after the
            // user closes the message.
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    @Override
    public void editMemberGroupResult(boolean editMemberGroupResult) {
        if(editMemberGroupResult) {
            UiUtils.alertShowSuccess(this,"编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });

        }
    }

    @Override
    public void getMemberGroupResult(MemberGroup group) {
        cetName.setText(group.name);
        // Only "1" unchecks the toggle; any other value, including null, checks it.
        if(TextUtils.equals(group.isintegral,"1")){
            tbIntegral.setChecked(false);
        }else{
            tbIntegral.setChecked(true);
        }
        cetConsumer.setText(group.foster_cheap_ratio);
        // Any value other than "0", including null, is treated as fixed member price: the id
        // becomes 1 and the layout is hidden. The service type below follows the same rule.
        if (TextUtils.equals(group.product_ratio_type, "0")) {  // 折扣.
            tvProduct.setText("按比例折扣");
            mPId = 0;
            PLayout.setVisibility(View.VISIBLE);
        } else { // 固定会员价
            tvProduct.setText("按固定会员价");
            mPId = 1;
            PLayout.setVisibility(View.GONE);
        }
        cetDiscount.setText(group.product_cheap_ratio);
        if (TextUtils.equals(group.service_ratio_type, "0")) {  // 折扣.
            tvService.setText("按比例折扣");
            mSId = 0;
            SLayout.setVisibility(View.VISIBLE);
        } else { // 固定会员价.
            tvService.setText("按固定会员价");
            mSId = 1;
            SLayout.setVisibility(View.GONE);
        }
        cetSDiscount.setText(group.service_cheap_ratio);
        cetSort.setText(group.sort);
    }

    private void finishResultOK() {
        // The list screen reloads on RESULT_OK alone; the empty intent carries no data back.
        setResult(Activity.RESULT_OK, new Intent());
        killMyself();
    }
}
