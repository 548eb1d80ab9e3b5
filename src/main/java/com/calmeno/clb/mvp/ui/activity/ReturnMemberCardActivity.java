/*
 * Shows one member card being refunded and sends the refund request. initData reads the card from
 * the "data" intent extra and fills the header. It then asks the presenter for the card's refund
 * detail and the staff list. The presenter answers through showCardRefundDetail, which fills the
 * recycler view, and showManagerLis, which fills newManagerLis. Tapping tvPrint runs submit, which
 * needs a chosen refund method (pay_type) and cashier (saler_id) before it sends card_refund. A
 * true result in showSavaMember closes the screen with RESULT_OK, and showLoading, hideLoading and
 * closeDialog share one loading dialog with a 20-second timeout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerAddMemberCardComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.RefundDetail;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 退卡
 */

public class ReturnMemberCardActivity extends BaseActivity<AddMemberCardPresenter> implements AddMemberCardContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.iv_card_bg)
    SelectableRoundedImageView ivCardBg;
    @BindView(com.calmeno.clb.R.id.tv_membercard_name)
    TextView tvMembercardName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(com.calmeno.clb.R.id.tv_member_price)
    TextView tvMemberPrice;
    @BindView(com.calmeno.clb.R.id.clear_amount)
    NewClearEditText clearAmount;
    @BindView(com.calmeno.clb.R.id.clear_gift_amount)
    NewClearEditText clearGiftAmount;
    @BindView(com.calmeno.clb.R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.cb_sms)
    CheckBox cbSms;
    @BindView(com.calmeno.clb.R.id.cb_webchat)
    CheckBox cbWebchat;
    @BindView(com.calmeno.clb.R.id.cb_syy)
    CheckBox cbSyy;
    @BindView(com.calmeno.clb.R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_saler_id)
    TextView tvSalerId;
    @BindView(com.calmeno.clb.R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(com.calmeno.clb.R.id.tv_gift_product)
    TextView tvGiftProduct;
    @BindView(com.calmeno.clb.R.id.tv_gift_living)
    TextView tvGiftLiving;
    @BindView(com.calmeno.clb.R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(com.calmeno.clb.R.id.rl_living)
    RelativeLayout rlLiving;
    @BindView(com.calmeno.clb.R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(com.calmeno.clb.R.id.rl_model)
    RelativeLayout rlModel;
    CardModelInfo cardModelInfo;
    private String model_id = "";
    private String userid = "";
    /**
     * Card being refunded, cast from the "data" extra in initData; submit reads its id, so submit
     * relies on initData having taken the refund path.
     */
    NewMenBerCard newMenBerCard;
    /**
     * Rewritten as "1" or "0" from cbSms on every submit, so its starting value is never sent.
     */
    private String is_sms = "";
    private String is_wechat_remind = "";
    /**
     * Chosen cashier id, empty until the seleteSaler dialog sets it; submit will not send while it
     * is empty.
     */
    private String saler_id = "";
    String recharge_type = "";
    /**
     * Built lazily on the first showLoading and reused after that; onDestroy dismisses it and sets
     * it back to null.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading as a 20-second timeout, so the dialog closes even if hideLoading is
     * never called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Turns the refund detail JSON into label/value rows: recharge and gift amounts first, then
     * gifted cards, then coupons, then gifted products, services and boarding. An empty result
     * returns early and leaves any existing list as it is.
     */
    @Override
    public void showCardRefundDetail(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:店员管理" + result);
        RefundDetail refundDetail = new Gson().fromJson(result, new TypeToken<RefundDetail>() {
        }.getType());
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("充值金额", refundDetail.getRecharge_amount()));
        itemBeans.add(new ItemBean("赠送金额", refundDetail.getGift_amount()));
        if (refundDetail.getCard_list() != null && refundDetail.getCard_list().size() > 0) {
            for (int i = 0; i < refundDetail.getCard_list().size(); i++) {
                RefundDetail.CardListBean cardListBean = refundDetail.getCard_list().get(i);
                // Type "1" cards sum their gift and normal counts, and other cards sum gift and
                // normal amounts; both are parsed as floats, so a non-numeric field throws
                // NumberFormatException.
                if (cardListBean.getType().equals("1")) {
                    // Worked example: gift_counts "2" and counts "3" give 5.0f, and concatenating
                    // with "" shows it as "5.0", keeping the decimal.
                    float count = Float.parseFloat(cardListBean.getGift_counts()) + Float.parseFloat(cardListBean.getCounts());
                    itemBeans.add(new ItemBean(cardListBean.getName() + "(赠送)", count + ""));
                } else {
                    float amount = Float.parseFloat(cardListBean.getGift_amount()) + Float.parseFloat(cardListBean.getAmount());
                    itemBeans.add(new ItemBean(cardListBean.getName() + "(赠送)", amount + ""));
                }
            }
        }

        if (refundDetail.getCoupon_list() != null && refundDetail.getCoupon_list().size() > 0) {
            for (int i = 0; i < refundDetail.getCoupon_list().size(); i++) {
                RefundDetail.CouponListBean couponListBean = refundDetail.getCoupon_list().get(i);
                // State "1" is shown as used; every other state, including unknown ones, is shown
                // as unused.
                if (couponListBean.getState().equals("1")) {
                    itemBeans.add(new ItemBean(couponListBean.getName(), "已用"));
                } else {
                    itemBeans.add(new ItemBean(couponListBean.getName(), "未用"));
                }
            }
        }
        if (refundDetail.getProduct_list() != null && refundDetail.getProduct_list().size() > 0) {
            for (int i = 0; i < refundDetail.getProduct_list().size(); i++) {
                RefundDetail.ProductListBean productListBean = refundDetail.getProduct_list().get(i);
                // The three type checks are separate ifs, so a product whose type is not "1", "2"
                // or "3" adds no row.
                if (productListBean.getType().equals("1")) {
                    itemBeans.add(new ItemBean("赠送商品", productListBean.getName()));
                }
                if (productListBean.getType().equals("2")) {
                    itemBeans.add(new ItemBean("赠送服务", productListBean.getName()));
                }
                if (productListBean.getType().equals("3")) {
                    itemBeans.add(new ItemBean("赠送寄养", productListBean.getName()));
                }
            }
        }
        // Each call sets a new layout manager and adapter, replacing rows from any earlier
        // response rather than appending to them.
        recyclerview.setLayoutManager(new LinearLayoutManager(ReturnMemberCardActivity.this));
        recyclerview.setAdapter(new ItemBeanAdapter(itemBeans));
    }

    /**
     * Binds each ItemBean into the itembeanadapter_returncard row: the name goes into tv_name and
     * the value into the text view.
     */
    private class ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
        public ItemBeanAdapter(List<ItemBean> data) {
            super(com.calmeno.clb.R.layout.itembeanadapter_returncard, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ItemBean item) {
            TextView tvName = baseViewHolder.getView(R.id.tv_name);
            TextView tvValue = baseViewHolder.getView(com.calmeno.clb.R.id.text);
            tvName.setText(item.getName());
            tvValue.setText(item.getValue());
        }
    }

    /**
     * One display row; the value is already a display string such as an amount, a count or a
     * used/unused label.
     */
    private class ItemBean {
        public ItemBean(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private String name;
        private String value;
    }

    private class JsonStr {
        private String id;
        private String numbers;
        private String type;

        @Override
        public String toString() {
            // Prints the fields in the order id, type, numbers, which differs from the order they
            // are declared in.
            return "JsonStr{id='" + id + "', type='" + type + "', numbers='" + numbers + "'}";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }

    @Override
    public void showCardCiConfigProduct(String jsonStr) {
    }

    @Override
    public void showMemberPetListData(String jsonStr) {
    }

    @Override
    public void showCardModelInfoData(String jsonstr) {
    }

    @Override
    public void showMenberModelData(String listMember) {

    }

    /**
     * Empty input stores an empty list instead of null; seleteSaler treats an empty list and a
     * null list the same way and shows a failure.
     */
    @Override
    public void showManagerLis(String desc) {
        if (TextUtils.isEmpty(desc)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + desc);
            newManagerLis = new Gson().fromJson(desc, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
    }

    /**
     * Staff list from the manager_list response; null until that response arrives, and read by
     * seleteSaler.
     */
    ArrayList<NewManagerLis> newManagerLis;

    @Override
    public void showSavaMember(Boolean purchase_production) {
        // Only true shows the success message, sets RESULT_OK and finishes; false leaves the form
        // open so the user can submit again.
        if (purchase_production) {
            DialogUtil.showCompleted("退卡成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showMemberPrint(String id) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view and injects this activity,
        // which supplies mPresenter through ReturnMemberCardActivity_MembersInjector.
        DaggerAddMemberCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_return_member_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移窗口
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));//两个参数是要改成白色状态栏的activity以及状态栏的背景颜色
        // A CardModelInfo extra is skipped. Any other non-null "data" extra is cast to
        // NewMenBerCard, so callers must pass that type or the cast throws ClassCastException.
        if (getIntent().getSerializableExtra("data") != null) {
            if (getIntent().getSerializableExtra("data") instanceof CardModelInfo) {
            } else {
                navTitle.setText("退卡");
                newMenBerCard = (NewMenBerCard) getIntent().getSerializableExtra("data");
                if (!TextUtils.isEmpty(newMenBerCard.getThumb())) {
                    ImageUrl.setImageURL(ReturnMemberCardActivity.this, ivCardBg, newMenBerCard.getThumb(), 0);
                }
                tvMembercardName.setText(newMenBerCard.getName());
                // The refund amount field starts with the card's balance; submit sends whatever
                // text the field holds at that time.
                clearAmount.setText(newMenBerCard.getAmount());
                clearGiftAmount.setText(newMenBerCard.getGift_amount());
                clearNote.setText(newMenBerCard.getNote());

                // valid_type "1" means permanent, "2" shows a begin-to-end range, "3" shows only
                // the end date, and "4" shows days remaining. Begin and end are parsed as long
                // timestamps, and any other type leaves tvTime unchanged.
                if (newMenBerCard.getValid_type().equals("1")) {
                    tvTime.setText("永久有效");
                }
                if (newMenBerCard.getValid_type().equals("2")) {
                    tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
                }
                if (newMenBerCard.getValid_type().equals("3")) {
                    tvTime.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
                }
                if (newMenBerCard.getValid_type().equals("4")) {
                    tvTime.setText(newMenBerCard.getDays() + "天后到期");
                }
                tvMemberPrice.setText(Constants.getRechargeTypeToName(newMenBerCard.getRecharge_type()));
                recharge_type = newMenBerCard.getRecharge_type();
                // Uses the card id to request the refund detail; the answer arrives in
                // showCardRefundDetail.
                getReturnData(newMenBerCard.getId());
            }
        }
        // The refund is submitted through a repetition-guarded click registered on tvPrint, not
        // through onViewClicked.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
        // The staff list is requested on every launch so that seleteSaler has cashiers to offer.
        getManageList();
    }

    /**
     * Sends act=card_refund_detail with the card id after passing the map through
     * AppUtils.getHashMapData; if no presenter was injected, nothing is requested.
     */
    private void getReturnData(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "card_refund_detail");
        map.put("cardid", id);
        if (mPresenter != null)
            mPresenter.getCardRefundDetail(AppUtils.getHashMapData(map));
    }

    /**
     * Sends act=manager_list; the presenter reports the result back through showManagerLis.
     */
    private void getManageList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_list");
        if (mPresenter != null)
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
    }


    /**
     * Checks the refund method first and the cashier second. Each missing value shows a failure,
     * opens its picker and returns without sending, so the user fixes one at a time.
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "card_refund");
        map.put("id", newMenBerCard.getId());
        // The amount is sent as raw field text and is not parsed or range-checked here.
        map.put("refund_amount", clearAmount.getText().toString());
        if (TextUtils.isEmpty(pay_type)) {
            DialogUtil.showFail("请选择退款方式");
            seletePayType();
            return;
        } else {
            map.put("refund_type", pay_type);
        }
        if (TextUtils.isEmpty(saler_id)) {
            DialogUtil.showFail("请选择收银员");
            seleteSaler();
            return;
        } else {
            map.put("saler_id", saler_id);
        }
        map.put("note", clearNote.getText().toString());
        // The checkbox states are mapped to "1" or "0" strings on every submit, so the request
        // always carries both flags.
        if (cbSms.isChecked()) {
            is_sms = "1";
        } else {
            is_sms = "0";
        }
        map.put("is_sms", is_sms);
        if (cbWebchat.isChecked()) {
            is_wechat_remind = "1";
        } else {
            is_wechat_remind = "0";
        }
        map.put("is_wechat_remind", is_wechat_remind);
        if (cbSyy.isChecked()) {

        }
        // Sends card_refund through the presenter's savaMember; the outcome comes back in
        // showSavaMember.
        if (mPresenter != null)
            mPresenter.savaMember(AppUtils.getHashMapData(map));
    }

    /**
     * The dialog is built once from the animated loading resource as a 60dp square and cannot be
     * dismissed by touching outside it or by pressing back. Any exception, such as a failure to
     * decode the resource, is printed and swallowed.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(this.getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imgLoad = new ImageView(this);
                ViewGroup.LayoutParams vl = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imgLoad.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imgLoad, vl);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another 20-second (20 * 1000 ms) timeout; removeCallbacks in
            // hideLoading and closeDialog clears all pending posts of runnableLoading at once.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Timeout path: dismisses the dialog and clears pending timeouts only while it is showing, so
     * a dialog that is already closed is left untouched.
     */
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout stops runnableLoading from running after destruction, and
        // dismissing stops the dialog's window from outliving the activity.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Same dismissal as closeDialog, called by the presenter when a request ends.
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
    public void showMessage(String message) {
        // A null message throws at once through Preconditions instead of reaching the snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the layout returned
        // by initView.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.tv_gift_product, com.calmeno.clb.R.id.tv_saler_id, com.calmeno.clb.R.id.tv_gift_living, com.calmeno.clb.R.id.tv_pay_type, 2131299479})
    public void onViewClicked(View view) {
        // Clicks on IDs that have no case, and the back arrow's simple finish, close nothing else
        // and keep no state.
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.tv_gift_product:
                // Both gift pickers require a template id. They launch only when modelGiftBeans is
                // non-null and pass it as "list"; the edited list returns under CODE_SELETE_PRO.
                if (TextUtils.isEmpty(model_id)) {
                    DialogUtil.showFail("请先选择会员模板");
                } else {
                    Intent intent = new Intent(ReturnMemberCardActivity.this, CheckSeleteProductActivity.class);
                    if (modelGiftBeans != null) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("list", (Serializable) modelGiftBeans);
                        intent.putExtras(bundle1);
                        startActivityForResult(intent, CODE_SELETE_PRO);
                    }
                }
                break;
            case com.calmeno.clb.R.id.tv_gift_living:
                if (TextUtils.isEmpty(model_id)) {
                    DialogUtil.showFail("请先选择会员模板");
                } else {
                    Intent intent = new Intent(ReturnMemberCardActivity.this, CheckSeleteLivingtActivity.class);
                    if (modelGiftBeans != null) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("list", (Serializable) modelGiftBeans);
                        intent.putExtras(bundle2);
                        startActivityForResult(intent, CODE_SELETE_PRO);
                    }
                }
                break;
            //  收银员
            case com.calmeno.clb.R.id.tv_saler_id:
                seleteSaler();
                break;
            case com.calmeno.clb.R.id.tv_pay_type:
                seletePayType();
                break;
            default:
                break;
        }
    }

    /**
     * Id of the chosen refund method, empty until seletePayType sets it; submit sends it as
     * refund_type.
     */
    private String pay_type = "";

    /**
     * Shows a one-line wheel of Constants.getReturnPayType(), preselecting the current pay_type.
     * The chosen wheel position is mapped back to that list's id, so the list must keep the same
     * order between calls.
     */
    private void seletePayType() {
        DialogUtil.showSeleteOneLinePayDialog(this, pay_type, "选择支付方式", Constants.getReturnPayType(), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                Log.e("print", "onClick: " + wv.getSelectedItem());
                Log.e("print", "onClick: " + wv.getSelectedPosition());
                pay_type = Constants.getReturnPayType().get(wv.getSelectedPosition()).getId();
                Log.e("print", wv.getSelectedItem() + "选择支付方式" + pay_type);
                tvPayType.setText(wv.getSelectedItem());
            }

        });
    }

    /**
     * Turns each staff member into a DialogSelete(id, truename) in list order, so the wheel
     * position indexes straight back into dialogSeletes to find the id. A null or empty staff list
     * only shows a failure.
     */
    private void seleteSaler() {
        if (newManagerLis != null && newManagerLis.size() > 0) {
            final ArrayList<DialogSelete> dialogSeletes = new ArrayList<DialogSelete>();
            for (int i = 0; i < newManagerLis.size(); i++) {
                dialogSeletes.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
            }
            DialogUtil.showSeleteOneLineDialog(this, saler_id, "选择收银员", dialogSeletes, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WheelView wv = (WheelView) v;
                    Log.e("print", "onClick: " + wv.getSelectedItem());
                    Log.e("print", "onClick: " + wv.getSelectedPosition());
                    saler_id = dialogSeletes.get(wv.getSelectedPosition()).getId();
                    Log.e("print", wv.getSelectedItem() + "选择收银员" + saler_id);

                    tvSalerId.setText(wv.getSelectedItem());
                }

            });
        } else {
            DialogUtil.showFail("暂无销售员");
        }
    }

    /**
     * Gift selections returned by the product and living pickers; setTextState reads it to update
     * the two picker labels.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans = new ArrayList<>();
    private final static int CODE_SELETE = 2;
    private final static int CODE_SELETE_PRO = 3;

    /**
     * Handles only RESULT_OK results. A null "list" is logged and ignored, which keeps the
     * previous selections; a non-null list replaces them completely.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_SELETE:
                    CardModelInfo cardModelOther = (CardModelInfo) data.getSerializableExtra("data");
                    break;
                case CODE_SELETE_PRO:
                    if (data.getSerializableExtra("list") != null) {
                        modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");
                        setTextState();
                    } else {
                        Log.e("print", "onActivityResult:空的 3");
                    }
                    break;
            }
        }
    }

    /**
     * A gift of type "4" marks products as chosen and type "6" marks living animals as chosen. For
     * example, types ["4", "2"] switch the product label to "view selected" and reset the living
     * label to its prompt. An empty list leaves both labels unchanged.
     */
    private void setTextState() {
        if (modelGiftBeans.size() > 0) {
            boolean pro = false;
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("4")) {
                    pro = true;
                }
            }
            boolean liv = false;
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("6")) {
                    liv = true;
                }
            }
            if (pro) {
                tvGiftProduct.setText("查看选中的商品");
            } else {
                tvGiftProduct.setText("请选择赠送商品");
            }
            if (liv) {
                tvGiftLiving.setText("查看选中的活体");
            } else {
                tvGiftLiving.setText("请选择赠送活体");
            }
        }
    }

    /**
     * Applies the same valid_type-to-text mapping as initData, but to a CardModelInfo, writing
     * into the TextView it is given.
     */
    private void initValidTv(CardModelInfo cardModelInfo, TextView tvTime) {
        if (cardModelInfo.getValid_type().equals("1")) {
            tvTime.setText("永久有效");
        }
        if (cardModelInfo.getValid_type().equals("2")) {
            tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo.getEnd())));
        }
        if (cardModelInfo.getValid_type().equals("3")) {
            tvTime.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(cardModelInfo.getEnd())));
        }
        if (cardModelInfo.getValid_type().equals("4")) {
            tvTime.setText(cardModelInfo.getDays() + "天后到期");
        }
    }
}
