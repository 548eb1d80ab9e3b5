/*
 * Shows the messages screen: six reminder tiles with counts, a list of today's reminders, and a
 * button to add a new one. initData calls the presenter's getRemind and getRemindList, and the
 * presenter answers through renderRemind and renderRemindList. Sends go back through the presenter
 * and return through renderSendRemindResult or renderSendSMSResult. Every tap is gated by
 * Permission.checkAccess against mTree, which is reloaded in onResume. SMS prompts can also arrive
 * as local broadcasts, handled by a receiver registered in initData and removed in onDestroy; the
 * shared mDialog field holds whichever confirm dialog was shown last.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMessageComponent;
import com.calmeno.clb.di.module.MessageModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.MessagePresenter;
import com.calmeno.clb.mvp.ui.adapter.MessageAdapter;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Date;

public class MessageActivity extends BaseLoadActivity<MessagePresenter> implements MessageContract.View {
    /**
     * Values used in two places: as the "act" extra passed to MessageItemUserActivity by tiles 1,
     * 3, 4 and 6, and as the "type" values that sendSMS recognises.
     */
    public static final String ACTION1 = "memberBirthday";
    public static final String ACTION2 = "memberLoss";
    public static final String ACTION3 = "cardValid";
    public static final String ACTION4 = "memberAmount";

    /**
     * Codes handed to the presenter's sendSMS by the switch in sendSMS. ACTION1 maps to "1",
     * ACTION2 to "3", ACTION3 to "4" and ACTION4 to "5". "2" passes through unchanged, because
     * ACTION_MESSAGE_TYPE2 serves as both the input type and the output code.
     */
    public static final String ACTION1_TYPE = "1";
    public static final String ACTION_MESSAGE_TYPE2 = "2";
    public static final String ACTION2_TYPE = "3";
    public static final String ACTION3_TYPE = "4";
    public static final String ACTION4_TYPE = "5";

    /**
     * Marks the AddMessageActivity launch so onActivityResult knows to reload both the counts and
     * the list.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Navigation ids come from the com.calmeno.tatavet R class, while this screen's own ids come
     * from com.calmeno.clb R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView tvAdd;

    @BindView(R.id.message_item3_text)
    TextView tvItem3;
    @BindView(R.id.message_item_tis1)
    TextView tvTis1;
    @BindView(R.id.message_item_tis2)
    TextView tvTis2;
    @BindView(R.id.message_item_tis3)
    TextView tvTis3;
    @BindView(R.id.message_item_tis4)
    TextView tvTis4;
    @BindView(R.id.message_item_tis5)
    TextView tvTis5;
    @BindView(R.id.message_item_tis6)
    TextView tvTis6;

    @BindView(R.id.message_list)
    ListViewForScrollView listView;
    private MessageAdapter adapter;

    /**
     * Created in setupActivityComponent and exposed through getRxPermissions; set to null in
     * onDestroy.
     */
    private RxPermissions mRxPermissions;
    private Dialog mDialog;
    private BroadcastReceiver receiver;
    /**
     * The permission tree read by every Permission.checkAccess call on this screen; it is replaced
     * on each onResume.
     */
    private Tree mTree;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before the component injects the presenter, so getRxPermissions already returns
        // a value once the presenter is in place.
        mRxPermissions = new RxPermissions(this);
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the next tap is checked against the current permission tree
        // rather than the one from an earlier visit.
        mTree = UserManage.getInstance().getAuthList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("消息");
        setTitle("消息");
        tvAdd.setText("新增");
        tvAdd.setVisibility(View.VISIBLE);

        // Converts 24sp and 14sp to pixels for the two parts of the third tile's caption, which
        // TextViewUtil.highlight styles together with the two colours below.
        int s1 = (int) TextViewUtil.sp2px(this, 24);
        int s2 = (int) TextViewUtil.sp2px(this, 14);
        int color1 = Color.parseColor("#ff8787");
        int color2 = Color.parseColor("#666666");

        CharSequence charSequence = TextViewUtil.highlight("两个月\n超过两个月未消费客户", color1, color2, s1, s2);
        tvItem3.setText(charSequence);

        // Requests the six tile counts and the reminder list. getRemindList receives today's date
        // for both of its date arguments.
        mPresenter.getRemind(UserManage.getInstance().getUser().getToken());
        mPresenter.getRemindList(UserManage.getInstance().getUser().getToken(),
                TimeUtils.getDate(new Date()),
                TimeUtils.getDate(new Date()));

        // The listener reads mTree when tapped rather than when built, so it uses the tree last
        // loaded in onResume. Non-positive ids are then dropped by showConfirm.
        adapter = new MessageAdapter(this, new MessageAdapter.MessageItemClickListener() {
            @Override
            public void OnItemClickListener(int id) {
                if (Permission.checkAccess(MessageActivity.this,mTree,"41")) {
                    showConfirm(id);
                }
            }
        });
        // Registered once here and removed in onDestroy, so broadcasts are handled for the whole
        // life of the activity, including while it is paused.
        registerBroadcast();
    }

    /**
     * Asks for confirmation, then sends an SMS reminder for the id through the presenter; an id of
     * zero or below shows nothing. The type is mapped only when the user confirms. For example, id
     * 12 with type "memberLoss" ends in sendSMS(token, 12, "3"). An unmatched type leaves t at its
     * empty initial value. A null type throws NullPointerException from the string switch on
     * confirmation.
     */
    public void sendSMS(int id, String type){
        if(id > 0){
            // Built on the presenter's activity and stored in mDialog so that both button
            // listeners can dismiss it.
            mDialog = DialogUtil.showCommonConfirm(mPresenter.getToActivity(),
                    "确认发送短信提醒？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String t = "";
                            switch (type){
                                case ACTION1:
                                    t = ACTION1_TYPE;
                                    break;
                                case ACTION_MESSAGE_TYPE2:
                                    t = ACTION_MESSAGE_TYPE2;
                                    break;
                                case ACTION2:
                                    t = ACTION2_TYPE;
                                    break;
                                case ACTION3:
                                    t = ACTION3_TYPE;
                                    break;
                                case ACTION4:
                                    t = ACTION4_TYPE;
                                    break;
                            }
                            mPresenter.sendSMS(UserManage.getInstance().getUser().getToken(),id,t);
                            mDialog.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.dismiss();
                        }
                    });
            mDialog.show();
        }
    }

    /**
     * Confirms, then sends the tapped list item's id through sendRemind; the outcome returns
     * through renderSendRemindResult. Unlike sendSMS, no type code is involved.
     */
    private void showConfirm(int id){
        if(id > 0){
            mDialog = DialogUtil.showCommonConfirm(mPresenter.getToActivity(),
                    "确认发送短信提醒？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.sendRemind(UserManage.getInstance().getUser().getToken(),id);
                            mDialog.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.dismiss();
                        }
                    });
            mDialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * This method will be called when the current View needs to be close
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Each tile first passes its own access code through Permission.checkAccess. For tiles 1 to 4,
     * when the user's shop_level equals Constants.LevelZY, a copy dialog is shown instead of the
     * tile's list, and its call action goes to callPhone. Tiles 5 and 6 skip that level check.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2
            , R.id.message_item_1, R.id.message_item_2, R.id.message_item_3
            , R.id.message_item_4, R.id.message_item_5, R.id.message_item_6})
    public void onClick(View view){
        switch (view.getId()){
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                if (Permission.checkAccess(this,mTree,"42")) {
                    Intent intent = new Intent(this, AddMessageActivity.class);
                    // Launched for a result so that onActivityResult can reload the counts and the
                    // list afterwards.
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            case R.id.message_item_1:
                if(Permission.checkAccess(this,mTree,"35")) {
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(this, "13000000000",
                                new DialogUtil.CopyDialogListener() {
                                    @Override
                                    public void callPhone(String phone) {
                                        MessageActivity.this.callPhone(phone);
                                    }
                                });
                    } else {
                        // Tiles 1, 3, 4 and 6 all open MessageItemUserActivity and differ only in
                        // the "act" and "title" extras.
                        Intent intent4 = new Intent(this, MessageItemUserActivity.class);
                        intent4.putExtra("act", ACTION1);
                        intent4.putExtra("title", "3日内过生日的会员");
                        launchActivity(intent4);
                    }
                }
                break;
            case R.id.message_item_2:
                if(Permission.checkAccess(this,mTree,"36")) {
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(this, "13000000000",
                                new DialogUtil.CopyDialogListener() {
                                    @Override
                                    public void callPhone(String phone) {
                                        MessageActivity.this.callPhone(phone);
                                    }
                                });
                    } else {
                        Intent intent5 = new Intent(this, MessageItem2Activity.class);
                        launchActivity(intent5);
                    }
                }
                break;
            case R.id.message_item_3:
                if(Permission.checkAccess(this,mTree,"37")) {
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(this, "13000000000",
                                new DialogUtil.CopyDialogListener() {
                                    @Override
                                    public void callPhone(String phone) {
                                        MessageActivity.this.callPhone(phone);
                                    }
                                });
                    } else {
                        Intent intent1 = new Intent(this, MessageItemUserActivity.class);
                        intent1.putExtra("act", ACTION2);
                        intent1.putExtra("title", "超过两个月未消费客户");
                        launchActivity(intent1);
                    }
                }
                break;
            case R.id.message_item_4:
                if(Permission.checkAccess(this,mTree,"38")) {
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(this, "13000000000",
                                new DialogUtil.CopyDialogListener() {
                                    @Override
                                    public void callPhone(String phone) {
                                        MessageActivity.this.callPhone(phone);
                                    }
                                });
                    } else {
                        Intent intent11 = new Intent(this, MessageItemUserActivity.class);
                        intent11.putExtra("act", ACTION3);
                        intent11.putExtra("title", "3日内会员卡到期客户");
                        launchActivity(intent11);
                    }
                }
                break;
            case R.id.message_item_5:
                if(Permission.checkAccess(this,mTree,"39")) {
                    Intent intent3 = new Intent(this, MessageItem3Activity.class);
                    launchActivity(intent3);
                }
                break;
            case R.id.message_item_6:
                if(Permission.checkAccess(this,mTree,"40")) {
                    Intent intent2 = new Intent(this, MessageItemUserActivity.class);
                    intent2.putExtra("act", ACTION4);
                    intent2.putExtra("title", "充值金额不足100元客户");
                    launchActivity(intent2);
                }
                break;
        }
    }

    /**
     * Confirms the number, then hands it to the presenter's callPhone. The ACTION_CALL intent
     * itself is built in onRequestPermissionSuccess.
     */
    public void callPhone(final String phone) {
        mDialog = DialogUtil.showCommonConfirm(this,
                "确认呼叫\n" + phone,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.callPhone(phone);
                        mDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code on this request, including a cancelled add. clearData runs
        // first so old rows are not kept alongside the new response.
        if(requestCode == REQUEST_CODE){
            adapter.clearData();
            mPresenter.getRemindList(UserManage.getInstance().getUser().getToken(),
                    TimeUtils.getDate(new Date()),
                    TimeUtils.getDate(new Date()));
            mPresenter.getRemind(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void renderRemind(Remind remind) {
        // A null remind leaves the previous counts on screen.
        if(remind != null){
            tvTis1.setText(remind.memberbirthdaycount);
            tvTis2.setText(remind.petbirthdaycount);
            tvTis3.setText(remind.memberlosscount);
            tvTis4.setText(remind.cardvalidcount);
            tvTis5.setText(remind.inventorycount);
            tvTis6.setText(remind.memberamountcount);
        }
    }

    @Override
    public void renderRemindList(ArrayList<RemindItem> remindList) {
        // The adapter is attached only when it has rows; an empty result hides the list entirely
        // instead of showing an empty ListView.
        adapter.updateData(remindList);
        if(adapter.getCount() > 0) {
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(adapter);
        }else{
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderSendRemindResult(Boolean status) {
        // status is unboxed, so a null Boolean throws NullPointerException. A failure is only
        // logged, and no message is shown to the user.
        if(status){
            UiUtils.alertShowSuccess(mPresenter.getToActivity(),
                    "发送成功！",
                    null);
        }else{
            LogUtils.d("发送失败，请重试！");
        }
    }

    @Override
    public void renderSendSMSResult(Boolean status) {
        // Same handling as renderSendRemindResult: a null status throws when unboxed, and a
        // failure is only logged.
        if(status){
            UiUtils.alertShowSuccess(mPresenter.getToActivity(),
                    "提醒成功！",
                    null);
        }else{
            LogUtils.d("提醒失败，请重试！");
        }
    }

    /**
     * Listens for the local "action_send_message" broadcast. Its "id" extra is parsed with
     * Integer.valueOf and passed to sendSMS together with the "type" extra. A missing or empty id
     * is ignored, while a non-numeric id throws NumberFormatException inside onReceive.
     */
    private void registerBroadcast(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_send_message");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(TextUtils.equals("action_send_message", intent.getAction())){
                    String mId = intent.getStringExtra("id");
                    if(!TextUtils.isEmpty(mId)) {
                        sendSMS(Integer.valueOf(mId),intent.getStringExtra("type"));
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here on getRxPermissions returns null.
        this.mRxPermissions = null;
        // The receiver is unregistered only if it is still set, and is then cleared so that this
        // block cannot unregister it twice.
        if(receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onRequestPermissionSuccess(String phone) {
        Uri uri = Uri.parse(String.format("tel:%s", phone));
        // ACTION_CALL places the call without a further confirmation step and needs the CALL_PHONE
        // permission. The number follows "tel:" exactly as given, because Uri.parse does not
        // encode it.
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        launchActivity(intent);
    }
}
