/*
 * Lets the user answer a reminder on an order. initData reads the order id from the launching
 * intent. Tapping the reason row opens a bottom list whose choice is written into tvReason and
 * shows or hides the free-text area. The confirm button turns that label into a request map that
 * the injected presenter sends. The presenter answers through reminderReplyOrderResult, which on
 * success posts an ElemeOrderRefreshEvent so other screens can reload, then closes this one. The
 * label shown in tvReason is the only state linking the picker to the submission.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeReminderReplyComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeReminderReplyContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.ElemeReminderReplyPresenter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ElemeReminderReplyActivity extends BaseActivity<ElemeReminderReplyPresenter> implements ElemeReminderReplyContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    private MeituanOrderListEntity meituanOrderListEntity;
    /**
     * Labels for the bottom list. getReplyType matches these exact strings, so a label changed
     * here without changing its case there maps to -1.
     */
    String[] msg = {"备货中", "已发货", "天气原因", "自定义"};
    /**
     * Replaced in initData by the intent extra "orderId", which is null if the launcher did not
     * supply it.
     */
    private String orderId ="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerElemeReminderReplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_eleme_reminder_reply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("催单回复");
        orderId = getIntent().getStringExtra("orderId");
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_ok,R.id.tv_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.tv_reason:
                // Selecting an entry copies its text into tvReason, which reminderReplyOrder later
                // reads. Only the 自定义 entry shows ll_other, and any other choice hides it again.
                new XPopup.Builder(getContext()).hasShadowBg(true).asBottomList("", msg, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        tvReason.setText(text);
                        if (text.equals("自定义")) {
                            ll_other.setVisibility(View.VISIBLE);
                        } else {
                            ll_other.setVisibility(View.GONE);
                        }
                    }
                }).show();
                break;
            case R.id.tv_ok:
                reminderReplyOrder();
                break;
        }
    }
    /**
     * Builds the order_remind_reply request. The reply code comes from the label in tvReason. For
     * code 6 the message is the text typed into etReason, otherwise it is the label itself.
     * Example: picking 天气原因 sends reply_type 3 and reply_msg 天气原因. If no entry was chosen yet, the
     * label matches no case, so reply_type is -1, a toast is shown and nothing reaches the
     * presenter.
     */
    public void reminderReplyOrder(){
        String reason = etReason.getText().toString();
        String selectedReason = tvReason.getText().toString().trim();
        HashMap data = new HashMap<>();
        data.put("act", "order_remind_reply");
        data.put("token", UserManage.getInstance().getUser().token);
        data.put("order_id", orderId);
        data.put("reply_type",getReplyType(tvReason.getText().toString().trim()));

        if (getReplyType(selectedReason)==6){
            data.put("reply_msg",reason);
        }else {
            data.put("reply_msg",selectedReason);
        }

        // Validation runs after the map is filled. An empty custom reason only shows a toast, the
        // map is discarded and nothing reaches the presenter. The same holds when no entry was chosen.
        if (getReplyType(selectedReason)==-1){
            ToastUtils.showToast("请选择原因");
            return;
        }
        if (getReplyType(selectedReason)==6&& StringUtils.isEmpty(reason)){
            ToastUtils.showToast("请输入原因");
            return;
        }
        mPresenter.reminderReplyOrder(data);
    }

    /**
     * Maps a list label to its numeric code. Codes 4 and 5 are never produced, and any text
     * outside the four labels gives -1.
     */
    private  int  getReplyType(String selectedReason) {
        int reply_type;
        switch (selectedReason) {
            case "备货中"://备货中
                reply_type = 1;
                break;
            case "已发货"://已发货
                reply_type = 2;
                break;
            case "天气原因"://天气原因
                reply_type = 3;
                break;
            case "自定义":
                reply_type = 6;
                break;
            default:
                reply_type = -1;
                break;
        }
        return reply_type;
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

    /**
     * Called by the presenter with the request outcome. On failure the screen stays open with its
     * input intact, so the user can submit again.
     */
    @Override
    public void reminderReplyOrderResult(boolean flag) {
        if (flag){
            ToastUtils.showToast("成功处理");
            EventBus.getDefault().post(new ElemeOrderRefreshEvent());
            killMyself();
        }else {
            ToastUtils.showToast("操作失败");
        }
    }
}
