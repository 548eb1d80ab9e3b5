/*
 * Shows a counted-use member card passed in the launching intent and sends a refund request for
 * it. initData fills the views from the card, makes the print button run submit, and asks the
 * presenter for the staff list; the presenter answers through showManagerLis, which fills
 * newManagerLis for the cashier picker. submit builds a card_refund request, but first requires a
 * refund method and a cashier picked through the two wheel dialogs. The presenter then reports
 * success through showSavaMember, which returns RESULT_OK and closes the screen. A GIF loading
 * dialog is shown and hidden around requests, and closes itself after 20 seconds if nobody hides
 * it.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.calmeno.clb.mvp.model.entity.NewMenBerCiCard;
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
 * <p>描述：退次卡</p>
 */
public class ReturnMemberCiCardActivity extends BaseActivity<AddMemberCardPresenter> implements AddMemberCardContract.View {
    /**
     * Request codes matched in onActivityResult; both gift pickers start with CODE_SELETE_PRO, so
     * their results share one branch.
     */
    private static final int CODE_SELETE=2;//修改会员卡模板
    private static final int CODE_SELETE_PRO=3;//修改赠送项目
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.iv_card_bg)
    SelectableRoundedImageView ivCardBg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_membercard_name)
    TextView tvMembercardName;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;


    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.tv_saler_id)
    TextView tvSalerId;
    @BindView(R.id.cb_sms)
    CheckBox cbSms;
    @BindView(R.id.cb_webchat)
    CheckBox cbWebchat;

    CardModelInfo cardModelInfo;
    private Dialog loadingDialog;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    /**
     * The gift pickers open only when this holds a non-empty id.
     */
    private String model_id = "";
    private String userid="";
    /**
     * Both remind flags are recomputed from their checkboxes on each submit, as "1" or "0".
     */
    private String is_sms="";
    private String is_wechat_remind="";
    /**
     * Set by the cashier picker; submit refuses to send while this is empty.
     */
    private String saler_id="";
    /**
     * The card read from the "data" extra; submit takes the refund target id from it.
     */
    NewMenBerCiCard newMenBerCard;
    /**
     * Id of the chosen refund method from Constants.getReturnPayType(); sent as refund_type, and
     * submit refuses while it is empty.
     */
    private String pay_type="";
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    @BindView(R.id.clear_gift_amount)
    NewClearEditText clearGiftAmount;
    @BindView(R.id.cb_syy)
    CheckBox cbSyy;
    @BindView(R.id.tv_counts)
    TextView tvCounts;
    @BindView(R.id.tv_gift_counts)
    TextView tvGiftCounts;
    @BindView(R.id.tv_gift_living)
    TextView tvGiftLiving;
    @BindView(R.id.tv_gift_product)
    TextView tvGiftProduct;
    /**
     * Passed to the gift pickers under "list" and replaced by the list they return; setTextState
     * reads its type codes.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans = new ArrayList<>();
    String recharge_type = "";
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.rl_living)
    RelativeLayout rlLiving;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.clear_amount)
    NewClearEditText clearAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    /**
     * Null until showManagerLis runs; seleteSaler treats null and empty the same way.
     */
    ArrayList<NewManagerLis> newManagerLis;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen; inject(this) sets mPresenter through
        // ReturnMemberCiCardActivity_MembersInjector.
        DaggerAddMemberCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_return_member_ci_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan mode moves the window so the focused amount field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Card views are filled only when the extra is present and is not a CardModelInfo; it is
        // then cast, so callers must pass a NewMenBerCiCard.
        if (null != getIntent().getSerializableExtra("data")) {
            if (!(getIntent().getSerializableExtra("data") instanceof CardModelInfo)) {
                navTitle.setText("退卡");
                 newMenBerCard=  (NewMenBerCiCard) getIntent().getSerializableExtra("data");
                // An empty thumb skips the image load and keeps the layout's default background.
                if (!TextUtils.isEmpty(newMenBerCard.getThumb())) {
                    ImageUrl.setImageURL(this, ivCardBg, newMenBerCard.getThumb(), 0);
                }
                this.tvMembercardName.setText(newMenBerCard.getName());
                // The editable refund amount starts at the amount paid; submit sends whatever the
                // user leaves in this field.
                clearAmount.setText(newMenBerCard.getPay_amount());
                clearGiftAmount.setText(newMenBerCard.getGift_amount());
                tvMemberPrice.setText(newMenBerCard.getPay_amount());
                // valid_type picks the validity text: "1" permanent, "2" begin to end, "3" until
                // end, "4" a count of days. Begin and end go through Long.parseLong, so they must
                // be numeric strings, and any other code leaves the text as laid out.
                if (newMenBerCard.getValid_type().equals("1")){
                    tvTime.setText("永久有效");
                }
                if (newMenBerCard.getValid_type().equals("2")){
                    tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getBegin()))+"至"+TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
                }
                if (newMenBerCard.getValid_type().equals("3")){
                    tvTime.setText("有效期至"+TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
                }
                if (newMenBerCard.getValid_type().equals("4")){
                    tvTime.setText(newMenBerCard.getDays()+"天后到期");
                }
                this.tvSellPrice.setText(newMenBerCard.getPrice());
                tvPayAmount.setText(newMenBerCard.getPay_amount());
                tvNote.setText(newMenBerCard.getNote());
                // For example, recharge_counts 10 and counts 4 give "10次，剩余4次"; the gift line is
                // built the same way.
                tvCounts.setText(newMenBerCard.getRecharge_counts()+"次，剩余"+newMenBerCard.getCounts()+"次");
                tvGiftCounts.setText(newMenBerCard.getRecharge_gift_counts()+"次，剩余"+newMenBerCard.getGift_counts()+"次");
            }
        }
        // The print button is the submit action for this screen; its clicks go through
        // AppUtils.setOnRepetitionView before submit runs.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
        // Requested at startup so the cashier picker has entries by the time submit or the cashier
        // field needs them.
        getManageList();
    }

    /**
     * Asks for manager_list with p=1 and rollpage=1000; the map goes through
     * AppUtils.getHashMapData before the presenter sends it.
     */
    private void getManageList() {
        HashMap<String,String> map = new HashMap<>();
        map.put("act","manager_list");
        map.put("p","1");
        map.put("rollpage","1000");
        if (mPresenter != null){
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * The id and the typed refund amount go into the map first. Each missing choice then returns
     * early with nothing sent, after opening the matching picker so the user can fix it and press
     * print again.
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "card_refund");
        map.put("id",newMenBerCard.getId());
        map.put("refund_amount",clearAmount.getText().toString());
        if (TextUtils.isEmpty(pay_type)) {
            DialogUtil.showFail("请选择退款方式");
            seletePayType();
            return;
        }
        map.put("refund_type",pay_type);
        if (TextUtils.isEmpty(saler_id)) {
            DialogUtil.showFail("请选择收银员");
            seleteSaler();
            return;
        }
        map.put("saler_id",saler_id);
        if (cbSms.isChecked()) {
            is_sms = "1";
        } else {
            is_sms = "0";
        }
        map.put("is_sms",is_sms);
        if (cbWebchat.isChecked()){
            is_wechat_remind = "1";
        }else {
            is_wechat_remind = "0";
        }
        map.put("is_wechat_remind",is_wechat_remind);

        if (cbSyy.isChecked()) {

        }
        // The result arrives in showSavaMember.
        if (mPresenter != null) {
            mPresenter.savaMember(AppUtils.getHashMapData(map));
        }
    }



    /**
     * The callbacks up to showCardRefundDetail are required by AddMemberCardContract.View, and
     * this screen leaves them empty.
     */
    @Override
    public void showMenberModelData(String s) {

    }

    @Override
    public void showCardModelInfoData(String s) {

    }

    @Override
    public void showMemberPetListData(String s) {

    }

    @Override
    public void showMemberPrint(String s) {

    }

    @Override
    public void showCardCiConfigProduct(String s) {

    }

    @Override
    public void showCardRefundDetail(String s) {

    }

    /**
     * Only true closes the screen; false leaves it open with the inputs kept so the user can
     * retry.
     */
    @Override
    public void showSavaMember(Boolean aBoolean) {
        if (aBoolean) {
            DialogUtil.showCompleted("退卡成功");
            // RESULT_OK tells the caller that the refund went through.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Null or empty text becomes an empty list, so the cashier picker then shows "暂无销售员"; other
     * text is parsed by Gson as a JSON array of NewManagerLis.
     */
    @Override
    public void showManagerLis(String managerLis) {
        if (TextUtils.isEmpty(managerLis)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + managerLis);
            newManagerLis = new Gson().fromJson(managerLis, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
    }

    /**
     * The dialog rows are built in the same order as newManagerLis, so the wheel's selected
     * position indexes dialogSeletes directly to get the id. The current saler_id is passed in
     * with them.
     */
    private void seleteSaler() {
        if (newManagerLis != null && newManagerLis.size() > 0) {
            ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
            for (int i = 0; i < newManagerLis.size(); i++) {
                dialogSeletes.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
            }
            DialogUtil.showSeleteOneLineDialog(this, saler_id, "选择收银员", dialogSeletes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheel = (WheelView) v;
                    Log.e("print", "onClick: " + wheel.getSelectedItem());
                    int po = wheel.getSelectedPosition();
                    Log.e("print", "onClick: " + wheel.getSelectedPosition());
                    saler_id = dialogSeletes.get(po).getId();
                    Log.e("print", wheel.getSelectedItem() + "选择收银员" + saler_id);
                    tvSalerId.setText(wheel.getSelectedItem());
                }
            });
        } else {
            DialogUtil.showFail("暂无销售员");
        }
    }

    /**
     * Dismissing also removes the pending 20-second auto-close, so a later showLoading is not cut
     * short by an old timer; any exception is only printed.
     */
    @Override
    public void hideLoading() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The dialog is dismissed before the reference is dropped so its window does not outlive the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
    /**
     * The dialog is built once: a 60dp GIF that neither back nor an outside touch can cancel.
     * Every call posts a 20000 ms auto-close; for example, shown at t=0 and never hidden,
     * closeDialog dismisses it at t=20s.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, lp);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * activity, and the auto-close runs on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Run by runnableLoading when the timer fires; it does the same dismiss and timer removal as
     * hideLoading.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @OnClick({R.id.nav_back, R.id.tv_pay_type, R.id.tv_saler_id,R.id.tv_gift_product,R.id.tv_gift_living, 2131299479})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_pay_type:
                seletePayType();
                break;


            case R.id.tv_saler_id:
                seleteSaler();
                break;
            case R.id.tv_gift_product:
                // Both gift pickers need a template id first and show a failure message instead of
                // opening.
                if (TextUtils.isEmpty(model_id))
                {
                    DialogUtil.showFail("请先选择会员模板");
                    return;
                }
                // The current gift list goes out under "list", and the picker's result comes back
                // to onActivityResult under the same key.
                Intent intent = new Intent(this, CheckSeleteProductActivity.class);
                if (null!=modelGiftBeans) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CODE_SELETE_PRO);
                }
                break;

            case R.id.tv_gift_living:
                if (TextUtils.isEmpty(model_id))
                {
                    DialogUtil.showFail("请先选择会员模板");
                    return;
                }
                Intent intent1 = new Intent(this, CheckSeleteLivingtActivity.class);
                if (null!=modelGiftBeans) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1, CODE_SELETE_PRO);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The options come from Constants.getReturnPayType(), and the selected position is looked up
     * in a second call to it, so that method must return the same order each time.
     */
    private void seletePayType() {
        DialogUtil.showSeleteOneLinePayDialog(this, pay_type, "选择支付方式", Constants.getReturnPayType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheel = (WheelView) v;
                Log.e("print", "onClick: " + wheel.getSelectedItem());
                int po = wheel.getSelectedPosition();
                Log.e("print", "onClick: " + wheel.getSelectedPosition());
                pay_type = Constants.getReturnPayType().get(po).getId();
                Log.e("print", wheel.getSelectedItem() + "选择支付方式" + pay_type);
                tvPayType.setText(wheel.getSelectedItem());

            }
        });
    }

    /**
     * Only RESULT_OK is handled, and data is read without a null check, so pickers must return an
     * intent with that result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {


            switch (requestCode) {

                case CODE_SELETE:
                    CardModelInfo cardModelInfo = (CardModelInfo) data.getSerializableExtra("data");

                    break;
                case CODE_SELETE_PRO:
                    // A null list keeps the previous gifts and only logs.
                    if (null != data.getSerializableExtra("list"))
                    {
                        modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");
                        setTextState();
                    }else {
                        Log.e("print", "onActivityResult:空的 3");
                    }

                    break;

            }
        }

    }

    /**
     * 买赠商品 type "4"，买赠活体 type "6"
     */
    private void setTextState() {
        // An empty list leaves both labels unchanged. For example, types ["4","4"] set the product
        // label to "查看选中的商品" and the living label to "请选择赠送活体".
        if (modelGiftBeans.size()>0) {
            boolean isHaveProduct = false;
            boolean IsHaveLiving = false;
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("4")) {
                    isHaveProduct = true;
                }
            }
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("6")) {
                    IsHaveLiving = true;
                }
            }
            if (isHaveProduct) {
                tvGiftProduct.setText("查看选中的商品");
            } else {
                tvGiftProduct.setText("请选择赠送商品");
            }
            if (IsHaveLiving) {
                tvGiftLiving.setText("查看选中的活体");
            } else {
                tvGiftLiving.setText("请选择赠送活体");
            }
        }
    }


    /**
     * 内部类
     */
    private class JsonStr {
        /**
         * A plain holder of three strings, id, type and numbers, with getters, setters and a
         * toString that prints all three.
         */
        private String id;
        private String type;
        private String numbers;

        @Override
        public String toString() {
            return "JsonStr{" +
                    "id='" + id + '\'' +
                    ", type='" + type + '\'' +
                    ", numbers='" + numbers + '\'' +
                    '}';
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

    /**
     * Uses the same valid_type mapping as initData, but reads it from a CardModelInfo and writes
     * to the TextView passed in; unknown codes leave that view's text unchanged.
     */
    private void initValidTv(CardModelInfo listBean,TextView tv) {
        if (listBean.getValid_type().equals("1")){
            tv.setText("永久有效");
        }
        if (listBean.getValid_type().equals("2")){
            tv.setText(TimeUtils.getTimeStrDate2(Long.parseLong(listBean.getBegin()))+"至"+TimeUtils.getTimeStrDate2(Long.parseLong(listBean.getEnd())));
        }
        if (listBean.getValid_type().equals("3")){
            tv.setText("有效期至"+TimeUtils.getTimeStrDate2(Long.parseLong(listBean.getEnd())));
        }
        if (listBean.getValid_type().equals("4")){
            tv.setText(listBean.getDays()+"天后到期");
        }
    }
}
