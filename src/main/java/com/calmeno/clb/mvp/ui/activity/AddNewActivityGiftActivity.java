/*
 * Runs one screen for creating, editing or viewing a spend-threshold gift promotion, with the mode
 * chosen by the "typeFrom" intent extra ("0" add, "1" edit, "2" detail). In edit and detail modes
 * it asks the presenter for the saved activity, and showActiveInfo parses the JSON into activeInfo
 * and fills the form, limitIdsList and giftIdsList. Picker screens send their selections back
 * through onActivityResult, which replaces those two lists. Submitting validates the form, then
 * builds a parameter map: a new activity sends gifts split by type, and an edit sends one gift
 * array flagged add, edit or del by comparing giftIdsList against activeInfo. Deletions can only
 * be found after activeInfo has loaded.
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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddNewActivityGiftComponent;
import com.calmeno.clb.mvp.contract.AddNewActivityGiftContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewActiveInfo;
import com.calmeno.clb.mvp.model.entity.NewActivityGiftList;
import com.calmeno.clb.mvp.model.entity.NewLookActiveBean;
import com.calmeno.clb.mvp.model.entity.ProOrSerEntity;
import com.calmeno.clb.mvp.model.entity.SeleteGiftProOrSerEntity;
import com.calmeno.clb.mvp.presenter.AddNewActivityGiftPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Description :  新增活动和编辑活动
 */

public class AddNewActivityGiftActivity extends BaseActivity<AddNewActivityGiftPresenter> implements AddNewActivityGiftContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_persion)
    TextView tvPersion;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.rl_zhiding)
    RelativeLayout rlZhiding;
    @BindView(R.id.clear_menkan)
    NewClearEditText clearMenkan;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Mode flag. initData replaces it with the intent extra, and it then decides which submit
     * method runs and whether the gift and range taps open pickers or previews.
     */
    String typeFrom = "0";//新增还是编辑还是详情
    /**
     * The list row passed in for edit and detail modes. Only its id is read: once to load the
     * details, and again as active_id when an edit is submitted.
     */
    NewActivityGiftList mGiftData;
    private Dialog loadingDialog;
    /**
     * Used by showLoading to schedule runnableLoading 20 seconds later, so the loading dialog
     * closes even if hideLoading is never called.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };
    /**
     * Range choice id: "1" means unrestricted and "2" means a specified range. It stays empty
     * until the user picks one or edit data is loaded. It decides whether limitIdsList must be
     * non-empty and whether productids and serviceids are sent.
     */
    String limit = "";
    /**
     * Audience id ("0", "1" or "2"), "0" by default. It preselects the wheel dialog and is sent
     * unchanged as persion_limit.
     */
    String persion_limit = "0";

    StringBuilder proOrSer = new StringBuilder();//指定范围点击设置后指定的产品和服务
    StringBuilder giftProOrSer =  new StringBuilder();//选中的所有赠品的名称
    /**
     * Filled either from the range picker result or from the loaded activity. limitToStr filters
     * it by type to build the id strings.
     */
    ArrayList<ProOrSerEntity> limitIdsList = new ArrayList<>();//指定范围
    /**
     * Entries built from loaded data carry the flag "edit". editGiftToJson treats an entry with an
     * empty flag as newly added.
     */
    ArrayList<SeleteGiftProOrSerEntity> giftIdsList =  new ArrayList<>();//赠品产品和服务

    /**
     * Request codes that tell the two picker results apart in onActivityResult.
     */
    private final int CODE_SELETEPRO = 1;
    private final int CODE_SELETEGIFT = 2;
    /**
     * Option lists rebuilt each time a dialog opens, so the wheel position maps back to an option
     * id.
     */
    ArrayList<DialogSelete> activeLimitList = new ArrayList<>();
    ArrayList<DialogSelete> persionList = new ArrayList<>();
    /**
     * Also the source of the preview lists in detail mode. It stays null until showActiveInfo
     * parses the server response.
     */
    NewActiveInfo activeInfo = null;//用于编辑时判断，取出已有赠品，与编辑后的对比

    /**
     * Builds the Dagger component with this activity as the contract view and injects into it,
     * which is how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddNewActivityGiftComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource used for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_new_gift;
    }

    /**
     * Reads the mode first because every later step branches on it. Edit and detail modes start
     * loading the saved activity here. The submit handler sends every mode other than "0" to the
     * edit request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The window pans instead of resizing when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置状态栏白色并且状态栏黑色字体
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Callers must supply this extra, because the equals calls below are made on it directly.
        typeFrom = getIntent().getStringExtra("typeFrom");
        navBack.setOnClickListener(view -> finish());

        if (typeFrom.equals("0")) {//新增
            navTitle.setText("\u65b0\u589e\u6ee1\u8d60\u6d3b\u52a8");
        }
        if (typeFrom.equals("1")) {//编辑
            navTitle.setText("\u7f16\u8f91\u6ee1\u8d60\u6d3b\u52a8");
            // The "data" extra must be a NewActivityGiftList, since its id is needed for the
            // request.
            mGiftData = (NewActivityGiftList) getIntent().getSerializableExtra("data");
            getActiveInfo(mGiftData.getId());
        }
        if (typeFrom.equals("2")) {//详情
            navTitle.setText("\u6ee1\u8d60\u6d3b\u52a8\u8be6\u60c5");
            mGiftData = (NewActivityGiftList) getIntent().getSerializableExtra("data");
            getActiveInfo(mGiftData.getId());

            // Detail mode only hides the button here. The inputs are made read-only later, once
            // the activity data arrives.
            tvSubmit.setVisibility(View.GONE);//隐藏提交按钮
        }
        // Any mode other than "0" is submitted as an edit.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {//防止快速点击
            @Override
            public void OnRepetitionView() {
                if (typeFrom.equals("0")) {
                    getAddConsumeGift();
                } else {
                    getEditConsumeGift();
                }
            }
        });
    }

    /**
     * Builds the dialog once, showing a 60dp GIF that can be cancelled, and reuses it afterwards.
     * Every call also posts another 20-second auto-close.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts the runnable again. removeCallbacks in hideLoading and closeDialog
            // clears every pending post of it.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks are removed only when the dialog is showing. A timeout still pending after an
     * earlier dismissal later runs closeDialog, which then does nothing.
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

    /**
     * Dismisses a dialog that is still showing and drops the reference. Clearing every handler
     * message stops the timeout from running after destruction.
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
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Target of the 20-second timeout; same logic as hideLoading.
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
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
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

    /**
     * In detail mode, the gift and range taps open read-only previews. The other handled views
     * still open their pickers.
     */
    @OnClick({R.id.tv_begin, R.id.tv_end, R.id.tv_gift, R.id.tv_persion, R.id.tv_use_type, R.id.tv_zhiding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zhiding:
                Intent intent = new Intent(this, NewSeleteProOrSerActivity.class);
                // Passes the current range selection to the picker.
                intent.putExtra("proOrSerIdsList", limitIdsList);
                startActivityForResult(intent, CODE_SELETEPRO);
                break;
            case R.id.tv_gift:
                if (typeFrom.equals("2")) {//详情时预览赠品
                    JumpToLook("1");
                    return;
                }
                Intent intent_gift = new Intent(this, NewSeleteGiftProOrSerActivity.class);
                intent_gift.putExtra("giftIdsList", giftIdsList);
                // Passes the "form" extra as "gift" to the shared picker.
                intent_gift.putExtra("form", "gift");
                startActivityForResult(intent_gift, CODE_SELETEGIFT);
                break;
            case R.id.tv_begin:
                // The picker writes the chosen time straight into tvBegin. That text is later sent
                // as "begin" without conversion.
                TimeUtils.showNewTime(this, tvBegin, "\u5f00\u59cb\u65f6\u95f4", false, null);
                break;
            case R.id.tv_end:
                TimeUtils.showNewTime(this, tvEnd, "\u7ed3\u675f\u65f6\u95f4", false, null);
                break;
            case R.id.tv_persion:
                seletePersion();
                break;
            case R.id.tv_use_type:
                if (typeFrom.equals("2")) {//详情时预览指定范围
                    JumpToLook("0");
                    return;
                }
                seleteUseType();
                break;
            default:
                break;
        }
    }

    /**
     * Builds preview rows from activeInfo. Range rows carry only the name and sell price, while
     * gift rows also carry spec, member price and quantity. Nothing opens when the list is empty,
     * for example before the data has loaded or when the activity has no gifts.
     */
    public void JumpToLook(String type) {//0:预览指定范围 1:预览赠品
        ArrayList<NewLookActiveBean> dataList = new ArrayList<>();
        if (type.equals("0")) {
            if (activeInfo != null && activeInfo.getConsume_pro() != null && activeInfo.getConsume_pro().size() > 0) {
                for (int i = 0; i < activeInfo.getConsume_pro().size(); i++) {
                    dataList.add(new NewLookActiveBean(activeInfo.getConsume_pro().get(i).getName(),
                            "",
                            "",
                            activeInfo.getConsume_pro().get(i).getSell_price(),
                            ""));
                }
            }
        } else if (type.equals("1")) {
            if (activeInfo != null && activeInfo.getGift() != null && activeInfo.getGift().size() > 0) {
                for (int i = 0; i < activeInfo.getGift().size(); i++) {
                    dataList.add(new NewLookActiveBean(activeInfo.getGift().get(i).getName(),
                            activeInfo.getGift().get(i).getSpec(),
                            activeInfo.getGift().get(i).getMember_price(),
                            activeInfo.getGift().get(i).getSell_price(),
                            activeInfo.getGift().get(i).getNumbers()));
                }
            }
        }

        if (dataList.size() > 0) {
            Intent intent = new Intent(this, NewLookActiveGiftActivity.class);
            intent.putExtra("data", dataList);
            intent.putExtra("typeFrom", type);
            startActivity(intent);
        }
    }

    /**
     * The dialog preselects the current limit. On confirm, the wheel position is mapped back to an
     * id: position 1 gives "2", which shows the specified-range row; "1" hides it.
     */
    private void seleteUseType() {//选择适用范围
        activeLimitList.clear();
        activeLimitList.add(new DialogSelete("1", "\u4e0d\u9650\u8303\u56f4"));
        activeLimitList.add(new DialogSelete("2", "\u6307\u5b9a\u8303\u56f4"));
        DialogUtil.showSeleteOneLineDialog(this, limit, "\u9009\u62e9\u9002\u7528\u8303\u56f4", activeLimitList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                limit = activeLimitList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "\u9009\u62e9\u9002\u7528\u8303\u56f4" + limit);
                tvUseType.setText(wheelView.getSelectedItem());
                if (limit.equals("1")) {
                    rlZhiding.setVisibility(View.GONE);
                } else {
                    rlZhiding.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Same pattern for the audience: position 2 gives "2", and that id is stored in persion_limit.
     */
    private void seletePersion() {//选择适用人群
        persionList.clear();
        persionList.add(new DialogSelete("0", "\u6240\u6709\u4eba"));
        persionList.add(new DialogSelete("1", "\u4f1a\u5458"));
        persionList.add(new DialogSelete("2", "\u975e\u4f1a\u5458"));
        DialogUtil.showSeleteOneLineDialog(this, persion_limit, "\u9009\u62e9\u9002\u7528\u4eba\u7fa4", persionList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                persion_limit = persionList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "\u9009\u62e9\u9002\u7528\u4eba\u7fa4" + persion_limit);
                tvPersion.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a message. Nothing is
     * sent when mPresenter is null. Gifts are optional, and an empty selection sends "[]".
     */
    public void getAddConsumeGift() {//新增满赠
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "add_consume_gift");
            if (TextUtils.isEmpty(clearName.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u8f93\u5165\u6d3b\u52a8\u540d\u79f0");
                return;
            }

            if (TextUtils.isEmpty(tvPersion.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u9009\u62e9\u9002\u7528\u4eba\u7fa4");
                return;
            }

            if (TextUtils.isEmpty(tvUseType.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u9009\u62e9\u9002\u7528\u8303\u56f4");
                return;
            }

            // A specified range needs at least one selected product or service.
            if (limit.equals("2")) {
                if (limitIdsList.size() == 0) {
                    DialogUtil.showFail("\u8bf7\u8bbe\u7f6e\u6307\u5b9a\u8303\u56f4");
                    return;
                }
            }

            if (TextUtils.isEmpty(clearMenkan.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u8f93\u5165\u6d3b\u52a8\u95e8\u69db");
                return;
            }

            if (TextUtils.isEmpty(tvBegin.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
                return;
            }

            if (TextUtils.isEmpty(tvEnd.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
                return;
            }

            hashMap.put("name", clearName.getText().toString());
            hashMap.put("persion_limit", persion_limit);//适用人群 1 会员; 2 非会员; 0 all
            hashMap.put("active_limit", limit);//适用范围 1 不限; 2 指定范围
            // Each id string is sent only when non-empty. For example, items of type "0","1","0"
            // with pids 5, 7, 9 give productids "5,9" and serviceids "7".
            if (limit.equals("2")) {
                String productLimit = limitToStr("0");
                String serviceLimit = limitToStr("1");
                if (!TextUtils.isEmpty(productLimit))
                    hashMap.put("productids", productLimit);//选中的产品id
                if (!TextUtils.isEmpty(serviceLimit))
                    hashMap.put("serviceids", serviceLimit);//选中的服务id
            }
            hashMap.put("min_money", clearMenkan.getText().toString());//门槛
            // New gifts are split into separate product (type "0") and service (type "1") arrays.
            hashMap.put("gift_product", toJson("0"));//赠品产品
            hashMap.put("gift_service", toJson("1"));//赠品服务

            hashMap.put("begin", tvBegin.getText().toString());
            hashMap.put("end", tvEnd.getText().toString());
            hashMap.put("note", clearNote.getText().toString());
            mPresenter.getAddConsumeGift(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Keeps the selected gifts of the given type as objects with id (the pid), numbers and
     * is_show. An entry whose JSONException is caught is left out. With no match the result is
     * "[]".
     */
    public String toJson(String type) {
        JSONArray array = new JSONArray();
        if (giftIdsList != null) {
            for (int i = 0; i < giftIdsList.size(); i++) {
                if (giftIdsList.get(i).getType().equals(type)) {
                    JSONObject itemObj = new JSONObject();
                    try {
                        itemObj.put("id", giftIdsList.get(i).getPid());//（本身id）
                        itemObj.put("numbers", giftIdsList.get(i).getNumbers());
                        itemObj.put("is_show", giftIdsList.get(i).isShow());
                        array.put(itemObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        String giftStr = array.toString();
        Log.i("----\u9009\u4e2d\u8f6c\u6362json=", giftStr);
        return giftStr;
    }

    @Override
    public void showAddConsumeGift(Boolean success) {
        // On success, RESULT_OK lets the caller react before this screen finishes. On failure the
        // form stays open for another try.
        if (success) {
            DialogUtil.showCompleted("\u65b0\u589e\u6210\u529f");
            setResult(RESULT_OK);
            finish();
        } else {
            DialogUtil.showCompleted("\u65b0\u589e\u5931\u8d25");
        }
    }

    /**
     * Non-OK results are ignored, so cancelling a picker keeps the previous selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode!= RESULT_OK){
            return;
        }
        switch (requestCode) {
            case CODE_SELETEPRO://指定范围
                proOrSer.delete(0, proOrSer.length());
                limitIdsList.clear();
                // The returned list replaces the local one, so it holds exactly what the picker
                // returned, including removals.
                limitIdsList = (ArrayList<ProOrSerEntity>) data.getSerializableExtra("proOrSerIdsList");
                if (limitIdsList != null && limitIdsList.size() > 0) {
                    for (int i = 0; i < limitIdsList.size(); i++) {
                        if (proOrSer.length() > 0) {
                            proOrSer.append(",");
                        }
                        proOrSer.append(limitIdsList.get(i).getName());
                    }
                }
                if (TextUtils.isEmpty(proOrSer.toString())){
                    tvZhiding.setText("");
                }else {
                    // Non-empty selections are shown with a prefix followed by the comma-joined
                    // names.
                    tvZhiding.setText("\u5df2\u9009\uff1a" + proOrSer.toString());
                }

                break;
            case CODE_SELETEGIFT://赠品
                giftProOrSer.delete(0, giftProOrSer.length());
                // The returned entries keep whatever gid and flag the picker gives them.
                // editGiftToJson uses the flag to tell added gifts from existing ones.
                giftIdsList = (ArrayList<SeleteGiftProOrSerEntity>) data.getSerializableExtra("giftIdsList");
                if (giftIdsList != null && giftIdsList.size() > 0) {
                    for (int i = 0; i < giftIdsList.size(); i++) {
                        Log.e("print", "onActivityResult: " + giftIdsList.get(i).getName());
                        if (giftProOrSer.length() > 0) {
                            giftProOrSer.append(",");
                        }
                        giftProOrSer.append(giftIdsList.get(i).getName());
                    }
                }
                if (TextUtils.isEmpty(giftProOrSer.toString())) {
                    tvGift.setText("");
                } else {
                    tvGift.setText("\u5df2\u9009\uff1a" + giftProOrSer.toString());
                }

                break;
            default:
                break;
        }

    }

    /**
     * Shows the loading dialog before the request. The result comes back through showActiveInfo.
     */
    public void getActiveInfo(String active_id) {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "get_active_info");
            hashMap.put("active_id", active_id);
            showLoading();
            mPresenter.getActiveInfo(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * An empty response shows a failure message and leaves the form blank. Otherwise the JSON is
     * parsed into activeInfo, and mode "2" fills the read-only form while any other mode fills the
     * editable one.
     */
    @Override
    public void showActiveInfo(String json) {
        if (TextUtils.isEmpty(json)){
            DialogUtil.showFail("\u8be5\u6d3b\u52a8\u4fe1\u606f\u6709\u8bef");
            return;
        }
        LogUtils.i("print","\u6d3b\u52a8\u4fe1\u606f"+json);
        activeInfo = new Gson().fromJson(json, new TypeToken<NewActiveInfo>() {
        }.getType());
        if (activeInfo != null) {
            if (typeFrom.equals("2")) {
                initDetailUIData(activeInfo);
            } else {
                initEditUIData(activeInfo);
            }
        }
    }

    /**
     * Fills the form read-only by removing focus, disabling the pickers and stripping their
     * compound drawables. The audience and range fields must be non-null, and the begin and end
     * times must be numeric strings, because Long.valueOf parses them.
     */
    public void initDetailUIData(NewActiveInfo consumePushBean) {//详情：只读展示
        clearName.setText(consumePushBean.getName());
        clearName.setFocusable(false);

        tvPersion.setEnabled(false);
        tvPersion.setCompoundDrawables(null,null,null,null);
        clearMenkan.setFocusable(false);

        tvBegin.setEnabled(false);
        tvBegin.setCompoundDrawables(null,null,null,null);
        tvEnd.setEnabled(false);
        tvEnd.setCompoundDrawables(null,null,null,null);
        clearNote.setFocusable(false);

        // Any value other than "1" or "2" is shown and stored as audience "0".
        if (consumePushBean.getPersion_limit().equals("1")) {
            tvPersion.setText("\u4f1a\u5458");
            persion_limit = "1";
        } else if (consumePushBean.getPersion_limit().equals("2")) {
            tvPersion.setText("\u975e\u4f1a\u5458");
            persion_limit = "2";
        } else {
            tvPersion.setText("\u6240\u6709\u4eba");
            persion_limit = "0";
        }

        if (consumePushBean.getActive_limit().equals("1")) {
            tvUseType.setText("\u4e0d\u9650\u8303\u56f4");
            tvPersion.setEnabled(false);
        } else {
            tvUseType.setText("\u6307\u5b9a\u8303\u56f4");
        }

        clearMenkan.setText(consumePushBean.getMin_amount());

        tvBegin.setText(TimeUtils.getTimeStrDate2(Long.valueOf(consumePushBean.getBegin_time())));
        tvEnd.setText(TimeUtils.getTimeStrDate2(Long.valueOf(consumePushBean.getEnd_time())));
        clearNote.setText(consumePushBean.getNote());

        // Rebuilds the range list and its comma-joined names from the saved range items.
        if (consumePushBean.getConsume_pro() != null && consumePushBean.getConsume_pro().size() > 0) {
            for (int i = 0; i < consumePushBean.getConsume_pro().size(); i++) {
                limitIdsList.add(new ProOrSerEntity(consumePushBean.getConsume_pro().get(i).getType(),
                        consumePushBean.getConsume_pro().get(i).getId(),
                        consumePushBean.getConsume_pro().get(i).getName()));//指定范围，列表用
                if (proOrSer.length() > 0) {
                    proOrSer.append(",");
                }
                proOrSer.append(consumePushBean.getConsume_pro().get(i).getName());
            }

        }

        // For a specified range, the text is replaced with the joined range names built above.
        if (consumePushBean.getActive_limit().equals("1")) {
            tvUseType.setText("\u4e0d\u9650\u8303\u56f4");
            tvPersion.setEnabled(false);
        } else {
            tvUseType.setText(proOrSer.toString());
        }

        // Saved gifts are tagged "edit", and is_show becomes true only for "1".
        if (consumePushBean.getGift() != null && consumePushBean.getGift().size() > 0) {
            for (int i = 0; i < consumePushBean.getGift().size(); i++) {
                giftIdsList.add(new SeleteGiftProOrSerEntity(consumePushBean.getGift().get(i).getType(),
                        consumePushBean.getGift().get(i).getPid(),
                        consumePushBean.getGift().get(i).getName(),
                        consumePushBean.getGift().get(i).getNumbers(),
                        consumePushBean.getGift().get(i).getSell_price(),
                        consumePushBean.getGift().get(i).getGid(),
                        "edit",consumePushBean.getGift().get(i).getIs_show().equals("1")));

                if (giftProOrSer.length() > 0) {
                    giftProOrSer.append(",");
                }
                giftProOrSer.append(consumePushBean.getGift().get(i).getName());
            }

            // This branch only runs when the server returned gifts. Otherwise tvGift keeps its
            // layout text.
            if (giftProOrSer.length() > 0) {//有赠品
                tvGift.setText(giftProOrSer.toString());
            } else {
                tvGift.setText("\u65e0");
            }
        }
    }

    /**
     * Fills the editable form and sets limit and the range row's visibility to match. Saved range
     * items and gifts are copied into the working lists, with gifts tagged "edit" so
     * editGiftToJson sends them as edits.
     */
    public void initEditUIData(NewActiveInfo consumePushBean) {//编辑：回显已有数据
        clearName.setText(consumePushBean.getName());
        if (consumePushBean.getPersion_limit().equals("1")) {
            tvPersion.setText("\u4f1a\u5458");
            persion_limit = "1";
        } else if (consumePushBean.getPersion_limit().equals("2")) {
            tvPersion.setText("\u975e\u4f1a\u5458");
            persion_limit = "2";
        } else {
            tvPersion.setText("\u6240\u6709\u4eba");
            persion_limit = "0";
        }

        if (consumePushBean.getActive_limit().equals("1")) {
            tvUseType.setText("\u4e0d\u9650\u8303\u56f4");
            limit = "1";
            rlZhiding.setVisibility(View.GONE);
        } else {
            tvUseType.setText("\u6307\u5b9a\u8303\u56f4");
            limit = "2";
            rlZhiding.setVisibility(View.VISIBLE);
        }

        clearMenkan.setText(consumePushBean.getMin_amount());

        tvBegin.setText(TimeUtils.getTimeStrDate2(Long.valueOf(consumePushBean.getBegin_time())));
        tvEnd.setText(TimeUtils.getTimeStrDate2(Long.valueOf(consumePushBean.getEnd_time())));
        clearNote.setText(consumePushBean.getNote());

        if (consumePushBean.getConsume_pro() != null && consumePushBean.getConsume_pro().size() > 0) {
            for (int i = 0; i < consumePushBean.getConsume_pro().size(); i++) {
                limitIdsList.add(new ProOrSerEntity(consumePushBean.getConsume_pro().get(i).getType(),
                        consumePushBean.getConsume_pro().get(i).getId(),
                        consumePushBean.getConsume_pro().get(i).getName()));//指定范围，列表用
                if (proOrSer.length() > 0) {
                    proOrSer.append(",");
                }
                proOrSer.append(consumePushBean.getConsume_pro().get(i).getName());
            }
        }
        // Uses the same prefixed display as a picker result, so loaded and picked ranges look the
        // same.
        if (TextUtils.isEmpty(proOrSer.toString())){
            tvZhiding.setText("");
        }else {
            tvZhiding.setText("\u5df2\u9009\uff1a" + proOrSer.toString());
        }

        if (consumePushBean.getGift() != null && consumePushBean.getGift().size() > 0) {
            for (int i = 0; i < consumePushBean.getGift().size(); i++) {
                giftIdsList.add(new SeleteGiftProOrSerEntity(consumePushBean.getGift().get(i).getType(),
                        consumePushBean.getGift().get(i).getPid(),
                        consumePushBean.getGift().get(i).getName(),
                        consumePushBean.getGift().get(i).getNumbers(),
                        consumePushBean.getGift().get(i).getSell_price(),
                        consumePushBean.getGift().get(i).getGid(),
                        "edit",consumePushBean.getGift().get(i).getIs_show().equals("1")));
                if (giftProOrSer.length() > 0) {
                    giftProOrSer.append(",");
                }
                giftProOrSer.append(consumePushBean.getGift().get(i).getName());
            }

            if (TextUtils.isEmpty(giftProOrSer.toString())){
                tvGift.setText("");
            }else {
                tvGift.setText("\u5df2\u9009\uff1a" + giftProOrSer.toString());
            }
        }
    }

    /**
     * Runs the same checks as getAddConsumeGift, adds active_id from mGiftData, and sends every
     * gift as one change array.
     */
    public void getEditConsumeGift() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "edit_consume_gift");
            // Put before validation; on an early return the map is simply discarded.
            hashMap.put("active_id", mGiftData.getId());
            if (TextUtils.isEmpty(clearName.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u8f93\u5165\u6d3b\u52a8\u540d\u79f0");
                return;
            }

            if (TextUtils.isEmpty(tvPersion.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u9009\u62e9\u9002\u7528\u4eba\u7fa4");
                return;
            }

            if (TextUtils.isEmpty(tvUseType.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u9009\u62e9\u9002\u7528\u8303\u56f4");
                return;
            }

            if (limit.equals("2")) {
                if (limitIdsList.size() == 0) {
                    DialogUtil.showFail("\u8bf7\u8bbe\u7f6e\u6307\u5b9a\u8303\u56f4");
                    return;
                }
            }

            if (TextUtils.isEmpty(clearMenkan.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u8f93\u5165\u6d3b\u52a8\u95e8\u69db");
                return;
            }
            if (TextUtils.isEmpty(tvBegin.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
                return;
            }
            if (TextUtils.isEmpty(tvEnd.getText().toString())) {
                DialogUtil.showFail("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
                return;
            }

            hashMap.put("name", clearName.getText().toString());
            hashMap.put("persion_limit", persion_limit);//适用人群 1 会员; 2 非会员; 0 all
            hashMap.put("active_limit", limit);//适用范围 1 不限; 2 指定范围
            if (limit.equals("2")) {
                String productLimit = limitToStr("0");
                String serviceLimit = limitToStr("1");
                if (!TextUtils.isEmpty(productLimit))
                    hashMap.put("productids", productLimit);//选中的产品id
                if (!TextUtils.isEmpty(serviceLimit))
                    hashMap.put("serviceids", serviceLimit);//选中的服务id
            }

            hashMap.put("min_money", clearMenkan.getText().toString());//门槛
            hashMap.put("gift", editGiftToJson());

            hashMap.put("begin", tvBegin.getText().toString());
            hashMap.put("end", tvEnd.getText().toString());
            hashMap.put("note", clearNote.getText().toString());
            mPresenter.getEditConsumeGift(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Buffer reused by limitToStr. Each call clears it first, and toString returns a new String,
     * so two calls in a row give independent results.
     */
    StringBuilder strLimit = new StringBuilder();

    /**
     * Joins the pids of the range items with the given type. For example, types "1","0","1" with
     * pids 3, 4, 8 and type "1" give "3,8". No match gives "".
     */
    public String limitToStr(String type) {//指定类型的id 逗号分割
        strLimit.delete(0, strLimit.length());
        if (limitIdsList != null) {
            for (int i = 0; i < limitIdsList.size(); i++) {
                if (limitIdsList.get(i).getType().equals(type)) {
                    if (strLimit.length() > 0) {
                        strLimit.append(",");
                    }
                    strLimit.append(limitIdsList.get(i).getPid());
                }
            }
        }

        Log.i("----\u8f6c\u6362strLimit=", strLimit.toString());
        return strLimit.toString();
    }
    /**
     * Works in two passes. The first emits every current gift, flagged "add" if it has no flag and
     * "edit" otherwise. The second emits each saved gift whose pid is missing from giftIdsList as
     * "del". For example, saved A,B with current A,C gives A edit, C add, B del.
     */
    public String editGiftToJson() {//将编辑后的赠品转为json
        JSONArray array = new JSONArray();
        if (giftIdsList != null) {
            for (int i = 0; i < giftIdsList.size(); i++) {//1.当前所选赠品：新增或编辑
                JSONObject itemObj = new JSONObject();
                try {
                    itemObj.put("gid", giftIdsList.get(i).getGid());//子表id
                    itemObj.put("pid", giftIdsList.get(i).getPid());//（本身id）
                    itemObj.put("numbers", giftIdsList.get(i).getNumbers());
                    itemObj.put("is_show", giftIdsList.get(i).isShow());
                    itemObj.put("type", giftIdsList.get(i).getType());//0产品1服务
                    if(TextUtils.isEmpty(giftIdsList.get(i).getFlag())){
                        itemObj.put("flag", "add");//增删改
                    }else {
                        itemObj.put("flag", "edit");//增删改
                    }

                    array.put(itemObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        if (activeInfo != null && activeInfo.getGift() != null && activeInfo.getGift().size() > 0) {//2.之前有的，取消勾选的项目标记为删除
            for (int i = 0; i < activeInfo.getGift().size(); i++) {
                // Stays -1 when no current gift has this saved gift's pid, which marks the saved
                // gift as removed.
                int index = -1;
                for (int j = 0; j < giftIdsList.size(); j++) {
                    if (activeInfo.getGift().get(i).getPid().equals(giftIdsList.get(j).getPid())) {
                        index = j;
                        break;
                    }
                }
                if (index == -1) {
                    JSONObject itemObj = new JSONObject();
                    try {
                        itemObj.put("gid", activeInfo.getGift().get(i).getGid());//子表id
                        itemObj.put("pid", activeInfo.getGift().get(i).getPid());//（本身id）
                        itemObj.put("numbers", activeInfo.getGift().get(i).getNumbers());
                        // In this pass is_show is the server's string value, while the first pass
                        // writes a boolean.
                        itemObj.put("is_show", activeInfo.getGift().get(i).getIs_show());
                        itemObj.put("type", activeInfo.getGift().get(i).getType());
                        itemObj.put("flag", "del");//增删改

                        array.put(itemObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        String giftStr = array.toString();
        Log.i("----\u8f6c\u6362json=", giftStr);
        return giftStr;
    }

    @Override
    public void showEditConsumeGift(Boolean success) {
        // Same outcome handling as the add result: RESULT_OK and finish on success, stay open on
        // failure.
        if (success) {
            DialogUtil.showCompleted("\u7f16\u8f91\u6210\u529f");
            setResult(RESULT_OK);
            finish();
        } else {
            DialogUtil.showCompleted("\u7f16\u8f91\u5931\u8d25");
        }
    }


}
