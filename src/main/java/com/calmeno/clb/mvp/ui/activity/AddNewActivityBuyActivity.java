/*
 * Creates, edits or shows one "buy" campaign, depending on the typeFrom intent extra: "0" starts
 * an empty form, "1" loads an existing campaign for editing, and "2" loads it read-only. In modes
 * "1" and "2", initData fetches the record through the presenter. The presenter answers in
 * showActiveInfo, which parses the JSON into activeInfo and fills the views and the shared
 * selection state (limit, persion_limit, limitIdsList, giftIdsList and the name builders). Wheel
 * dialogs and two picker activities, whose results arrive in onActivityResult, then update that
 * same state. Submitting validates the views, builds a string map and hands it to the presenter,
 * which reports back through showAddConsumeBuy or showEditConsumeBuy.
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
import com.calmeno.clb.di.component.DaggerAddNewActivityBuyComponent;
import com.calmeno.clb.mvp.contract.AddNewActivityBuyContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewActiveInfo;
import com.calmeno.clb.mvp.model.entity.NewActivityBuyList;
import com.calmeno.clb.mvp.model.entity.NewLookActiveBean;
import com.calmeno.clb.mvp.model.entity.ProOrSerEntity;
import com.calmeno.clb.mvp.model.entity.SeleteGiftProOrSerEntity;
import com.calmeno.clb.mvp.presenter.AddNewActivityBuyPresenter;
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
 * View side of AddNewActivityBuyContract; the presenter arrives as mPresenter through the Dagger
 * component, and every request method checks it for null, so nothing is sent until injection has
 * happened.
 */
public class AddNewActivityBuyActivity extends BaseActivity<AddNewActivityBuyPresenter> implements AddNewActivityBuyContract.View {


    /**
     * Views are injected by ButterKnife from the layout returned by initView; onCreate binds them
     * after super.onCreate.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_persion)
    TextView tvPersion;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.clear_menkan)
    NewClearEditText clearMenkan;
    @BindView(R.id.clear_add_money)
    NewClearEditText clearAddMoney;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_zhiding)
    RelativeLayout rlZhiding;
    /**
     * Screen mode: "0" add, "1" edit, "2" read-only detail. initData replaces this default with
     * the intent extra, and several click and submit branches test it.
     */
    String typeFrom = "0";

    /**
     * Built lazily on the first showLoading call and reused after that; onDestroy dismisses it and
     * sets it back to null.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout task posted by showLoading; if no hideLoading arrives, it closes the dialog 20
     * seconds later.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Starts empty until the user picks a range or initEditUIData loads one; submit tests it only
     * against "2", which requires a non-empty limitIdsList.
     */
    String limit = ""; // 使用范围 1不限 2 指定
    /**
     * Sent unchanged as the persion_limit parameter; seletePersion and both init methods keep it
     * in step with tvPersion's text.
     */
    String persion_limit = "0"; //0所有人，1会员，2非会员
    /**
     * Comma-joined names of the limitIdsList entries, used only for display in tvZhiding or
     * tvUseType; each rebuild clears it first or appends to what is already there.
     */
    StringBuilder proOrSer = new StringBuilder();
    /**
     * Comma-joined gift names shown in tvGift; onActivityResult clears it before rebuilding it.
     */
    StringBuilder giftProOrSer = new StringBuilder();

    /**
     * Entries chosen for the limited range; getType separates products ("0") from services ("1")
     * when limitToStr builds the id lists.
     */
    ArrayList<ProOrSerEntity> limitIdsList = new ArrayList<>();
    /**
     * Gift entries chosen for the campaign; toJson splits them by type for an add, and
     * editGiftToJson sends all of them plus deletions for an edit.
     */
    ArrayList<SeleteGiftProOrSerEntity> giftIdsList = new ArrayList<>();


    /**
     * Request codes that onActivityResult uses to tell the range picker's result from the gift
     * picker's.
     */
    private final int CODE_SELETEPRO = 1;
    private final int CODE_SELETEGIFT = 2;

    /**
     * Rebuilt each time a dialog opens, so the wheel's selected position maps straight to a
     * DialogSelete id.
     */
    ArrayList<DialogSelete> activeLimitList = new ArrayList<>();
    ArrayList<DialogSelete> persionList = new ArrayList<>();

    /**
     * Server copy of the campaign, set by showActiveInfo; it stays null in add mode. JumpToLook
     * reads it, and editGiftToJson compares it with the current gifts to find the ones removed.
     */
    NewActiveInfo activeInfo = null;

    /**
     * Passed in as the "data" extra only in modes "1" and "2"; its id is used to fetch the record
     * and as active_id when saving an edit.
     */
    NewActivityBuyList mBuyData;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter.
        DaggerAddNewActivityBuyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Shows a 60 dp animated GIF in a cancelable dialog, showing it again only if it is not
     * already visible. Each call posts another 20-second timeout through mHandler. Any exception,
     * such as the GifDrawable constructor failing to load the resource, is printed and the screen
     * carries on with no spinner.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the timeout task; it dismisses a visible dialog and removes any pending timeout so
     * a later one cannot fire.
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

    /**
     * Presenter-facing way to close the spinner, with the same steps as closeDialog; nothing
     * happens when the dialog was never created or is already hidden.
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
     * Preconditions.checkNotNull throws on a null message before anything is shown.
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_new_buy;
    }

    /**
     * Callers must pass a typeFrom extra: getStringExtra returns null when it is absent, and the
     * equals calls below would then throw. ADJUST_PAN makes the soft keyboard pan the window
     * instead of resizing the form.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        typeFrom = getIntent().getStringExtra("typeFrom");
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (typeFrom.equals("0")) {
            navTitle.setText("新增换购活动");
        }
        if (typeFrom.equals("1")) {
            navTitle.setText("编辑换购活动");
            // Edit and detail modes require a Serializable NewActivityBuyList under "data"; the
            // fetch is asynchronous, so the views stay empty until showActiveInfo runs.
            mBuyData = (NewActivityBuyList) getIntent().getSerializableExtra("data");
            getActiveInfo(mBuyData.getId());
        }
        if (typeFrom.equals("2")) {
            navTitle.setText("换购活动详情");
            mBuyData = (NewActivityBuyList) getIntent().getSerializableExtra("data");
            getActiveInfo(mBuyData.getId());
            // Detail mode has no submit button; initDetailUIData later locks the input fields.
            tvSubmit.setVisibility(View.GONE);
        }

        // Submit is routed through AppUtils.setOnRepetitionView; mode "0" posts a new campaign,
        // and any other mode saves an edit of mBuyData.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (typeFrom.equals("0")) {
                    getAddConsumeBuy();
                } else {
                    getEditConsumeBuy();
                }
            }
        });
    }

    /**
     * Dismisses the dialog so it is not left attached to a finished activity, and clears every
     * pending handler task so the timeout cannot touch the dialog afterwards.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * In detail mode the use-type and gift rows open read-only lists through JumpToLook instead of
     * the pickers; initDetailUIData disables the person and time views in that mode.
     */
    @OnClick({R.id.tv_persion, R.id.tv_use_type, R.id.tv_zhiding, R.id.tv_gift, R.id.tv_begin, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_persion:
                seletePersion();
                break;
            case R.id.tv_use_type:
                if (typeFrom.equals("2")) {
                    JumpToLook("0");
                    break;
                }
                seleteUseType();
                break;
            case R.id.tv_zhiding:
                // Sends the current range list under proOrSerIdsList; onActivityResult reads the
                // reply under the same key with CODE_SELETEPRO.
                Intent intent = new Intent(this, NewSeleteProOrSerActivity.class);
                intent.putExtra("proOrSerIdsList", limitIdsList);
                startActivityForResult(intent, CODE_SELETEPRO);
                break;
            case R.id.tv_gift:
                if (typeFrom.equals("2")) {
                    JumpToLook("1");
                    break;
                }
                // The gift picker gets "form" = "buy" and the current gift list; its reply comes
                // back under giftIdsList with CODE_SELETEGIFT.
                Intent giftIntent = new Intent(this, NewSeleteGiftProOrSerActivity.class);
                giftIntent.putExtra("form", "buy");
                giftIntent.putExtra("giftIdsList", giftIdsList);
                startActivityForResult(giftIntent, CODE_SELETEGIFT);
                break;
            case R.id.tv_begin:
                // The time picker receives the TextView itself; submit later sends that view's
                // text as begin, and the same holds for tvEnd below.
                TimeUtils.showNewTime(AddNewActivityBuyActivity.this, tvBegin, "开始时间", false, null);
                break;
            case R.id.tv_end:
                TimeUtils.showNewTime(AddNewActivityBuyActivity.this, tvEnd, "结束时间", false, null);
                break;
        }
    }

    /**
     * Type "0" lists the range items from activeInfo, and type "1" lists its gifts with spec,
     * member price, sell price and numbers. The viewer is started only when the list has at least
     * one entry, so a tap before activeInfo loads, or on an empty list, does nothing.
     */
    public void JumpToLook(String type) {
        ArrayList<NewLookActiveBean> proOrSer = new ArrayList<>();
        if (type.equals("0")) {
            if (activeInfo != null) {
                if (activeInfo.getConsume_pro() != null && activeInfo.getConsume_pro().size() > 0) {
                    for (int i = 0; i < activeInfo.getConsume_pro().size(); i++) {
                        // Range items have no spec, member price or count, so those slots get
                        // empty strings and only the name and sell price are filled.
                        NewLookActiveBean lookActiveBean = new NewLookActiveBean(activeInfo.getConsume_pro().get(i).getName(), "", "", activeInfo.getConsume_pro().get(i).getSell_price(), "");
                        proOrSer.add(lookActiveBean);
                    }
                }
            }
        } else if (type.equals("1")) {
            if (activeInfo != null) {
                if (activeInfo.getGift() != null && activeInfo.getGift().size() > 0) {
                    for (int i = 0; i < activeInfo.getGift().size(); i++) {
                        NewLookActiveBean lookActiveBean = new NewLookActiveBean(activeInfo.getGift().get(i).getName(), activeInfo.getGift().get(i).getSpec(), activeInfo.getGift().get(i).getMember_price(), activeInfo.getGift().get(i).getSell_price(), activeInfo.getGift().get(i).getNumbers());
                        proOrSer.add(lookActiveBean);
                    }
                }
            }
        }
        if (proOrSer.size() > 0) {
            Intent intent = new Intent(this, NewLookActiveGiftActivity.class);
            intent.putExtra("data", proOrSer);
            // The type goes along as typeFrom so the viewer can tell range items from gifts.
            intent.putExtra("typeFrom", type);
            startActivity(intent);
        }
    }


    /*选择适用范围*/
    private void seleteUseType() {
//        1不限 2 指定
        activeLimitList.clear();
        // Ids follow the limit field's rule: "1" is unlimited and "2" is a specified range.
        activeLimitList.add(new DialogSelete("1", "不限范围"));
        activeLimitList.add(new DialogSelete("2", "指定范围"));
        // The current limit is passed in with the list; the click listener receives the WheelView
        // itself.
        DialogUtil.showSeleteOneLineDialog(AddNewActivityBuyActivity.this, limit, "选择适用范围", activeLimitList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wv = (WheelView) view;
                Log.e("print", "onClick: " + wv.getSelectedItem());
                Log.e("print", "onClick: " + wv.getSelectedPosition());
                // The wheel position indexes activeLimitList, so position 1 gives id "2", which
                // shows the rlZhiding row; position 0 gives "1", which hides it.
                limit = activeLimitList.get(wv.getSelectedPosition()).getId();
                Log.e("print", wv.getSelectedItem() + "选择适用范围" + limit);
                tvUseType.setText(wv.getSelectedItem());
                if (limit.equals("1")) {
                    rlZhiding.setVisibility(View.GONE);
                } else {
                    rlZhiding.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void seletePersion() {
        //0所有人，1会员，2非会员
        persionList.clear();
        // Wheel positions 0, 1 and 2 map to ids "0", "1" and "2" through this list.
        persionList.add(new DialogSelete("0", "所有人"));
        persionList.add(new DialogSelete("1", "会员"));
        persionList.add(new DialogSelete("2", "非会员"));
        DialogUtil.showSeleteOneLineDialog(AddNewActivityBuyActivity.this, persion_limit, "选择适用人群", persionList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wv = (WheelView) view;
                Log.e("print", "onClick: " + wv.getSelectedItem());
                Log.e("print", "onClick: " + wv.getSelectedPosition());
                // For example, picking position 2 stores "2", and the wheel's item text goes into
                // tvPersion.
                persion_limit = persionList.get(wv.getSelectedPosition()).getId();
                Log.e("print", wv.getSelectedItem() + "选择适用人群" + persion_limit);
                tvPersion.setText(wv.getSelectedItem());
            }
        });
    }


    /**
     * Validates in a fixed order and stops at the first failure with a message, so nothing is sent
     * until every check passes. Required fields are checked through the text of their views rather
     * than the state fields; the range list is checked only when limit is "2".
     */
    public void getAddConsumeBuy() {
        if (mPresenter != null) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("act", "add_consume_buy");
            if (TextUtils.isEmpty(clearName.getText().toString())) {
                DialogUtil.showFail("请输入活动名称");
                return;
            }
            if (TextUtils.isEmpty(tvPersion.getText().toString())) {
                DialogUtil.showFail("请选择适用人群");
                return;
            }
            if (TextUtils.isEmpty(tvUseType.getText().toString())) {
                DialogUtil.showFail("请选择适用范围");
                return;
            }
            if (limit.equals("2")) {
                if (limitIdsList.size() == 0) {
                    DialogUtil.showFail("请设置指定范围");
                    return;
                }
            }
            if (TextUtils.isEmpty(clearMenkan.getText().toString())) {
                DialogUtil.showFail("请输入活动门槛");
                return;
            }
            if (TextUtils.isEmpty(clearAddMoney.getText().toString())) {
                DialogUtil.showFail("请输入换购价");
                return;
            }
            if (TextUtils.isEmpty(tvBegin.getText().toString())) {
                DialogUtil.showFail("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(tvEnd.getText().toString())) {
                DialogUtil.showFail("请选择结束时间");
                return;
            }
            // Every value is sent as a string; the amounts are passed exactly as typed, with no
            // numeric parsing.
            paramsMap.put("name", clearName.getText().toString());
            paramsMap.put("persion_limit", persion_limit);
            paramsMap.put("active_limit", limit);
            // Only a specified range sends ids. Products and services go as separate comma-joined
            // strings, and a type with no entries is left out of the map.
            if (limit.equals("2")) {
                //添加指定商品和服务的拼接字符串
                String strLimitPro = "";
                String strLimitSer = "";
                strLimitPro = limitToStr("0");
                strLimitSer = limitToStr("1");
                if (!TextUtils.isEmpty(strLimitPro)) {
                    paramsMap.put("productids", strLimitPro);
                }
                if (!TextUtils.isEmpty(strLimitSer)) {
                    paramsMap.put("serviceids", strLimitSer);
                }
            }
            paramsMap.put("min_money", clearMenkan.getText().toString());
            paramsMap.put("add_money", clearAddMoney.getText().toString());
            //添加换购商品和服务的 json
            paramsMap.put("gift_product", toJson("0"));
            paramsMap.put("gift_service", toJson("1"));
            paramsMap.put("begin", tvBegin.getText().toString());
            paramsMap.put("end", tvEnd.getText().toString());
            paramsMap.put("note", clearNote.getText().toString());
            // The map passes through AppUtils.getHashMapData before the presenter sends it.
            mPresenter.getAddConsumeBuy(AppUtils.getHashMapData(paramsMap));
        }
    }


    /**
     * Keeps only the gift entries whose type equals the argument and writes each as {id: pid,
     * numbers, is_show}. For example, with gifts (type "0", pid 7) and (type "1", pid 9),
     * toJson("0") returns a one-element array holding id 7. An entry that throws JSONException is
     * printed and left out.
     */
    public String toJson(String type) {
        JSONArray proOrSer = new JSONArray();
        if (giftIdsList != null) {
            for (int i = 0; i < giftIdsList.size(); i++) {
                if (giftIdsList.get(i).getType().equals(type)) {
                    JSONObject giftOneJson = new JSONObject();
                    try {
                        giftOneJson.put("id", giftIdsList.get(i).getPid());
                        giftOneJson.put("numbers", giftIdsList.get(i).getNumbers());
                        giftOneJson.put("is_show", giftIdsList.get(i).isShow());
                        proOrSer.put(giftOneJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        String s = proOrSer.toString();
        Log.i("----选中转换json=", s);
        return s;
    }

    /**
     * On success, RESULT_OK tells the launching activity that a campaign was added before this
     * screen closes; on failure the form stays open for another try.
     */
    @Override
    public void showAddConsumeBuy(Boolean success) {
        if (success) {
            DialogUtil.showCompleted("新增成功");
            setResult(RESULT_OK);
            finish();
        } else {
            DialogUtil.showCompleted("新增失败");
        }
    }


    /**
     * Only RESULT_OK replies are handled, so cancelling a picker keeps the previous selection.
     * Each reply replaces its list with the returned one instead of merging the two.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_SELETEPRO:
                    // Clears the name builder so the names from the new list are not appended to
                    // the old ones.
                    proOrSer.delete(0, proOrSer.length());
                    limitIdsList.clear();
                    ArrayList<ProOrSerEntity> proOrSerIdsList = (ArrayList<ProOrSerEntity>) data.getSerializableExtra("proOrSerIdsList");
                    limitIdsList = proOrSerIdsList;
                    if (limitIdsList != null) {
                        if (limitIdsList.size() > 0) {
                            for (int i = 0; i < limitIdsList.size(); i++) {
                                if (proOrSer.length() > 0) {
                                    proOrSer.append(",");
                                }
                                proOrSer.append(limitIdsList.get(i).getName());
                            }
                        }
                    }
                    if (TextUtils.isEmpty(proOrSer.toString())) {
                        tvZhiding.setText("");
                    } else {
                        // For example, returned names A and B show as "已选：A,B"; an empty or
                        // missing list clears the view.
                        tvZhiding.setText("已选：" + proOrSer.toString());
                    }
                    break;
                case CODE_SELETEGIFT:
                    giftProOrSer.delete(0, giftProOrSer.length());
                    ArrayList<SeleteGiftProOrSerEntity> giftIds = (ArrayList<SeleteGiftProOrSerEntity>) data.getSerializableExtra("giftIdsList");
                    // A null list is stored as null; the name loop is skipped and tvGift is
                    // cleared.
                    giftIdsList = giftIds;
                    if (giftIdsList != null) {
                        if (giftIdsList.size() > 0) {
                            for (int i = 0; i < giftIdsList.size(); i++) {
                                Log.e("print", "onActivityResult: " + giftIdsList.get(i).getName());
                                if (giftProOrSer.length() > 0) {
                                    giftProOrSer.append(",");
                                }
                                giftProOrSer.append(giftIdsList.get(i).getName());
                            }
                        }
                    }
                    if (TextUtils.isEmpty(giftProOrSer.toString())) {
                        tvGift.setText("");
                    } else {
                        tvGift.setText("已选：" + giftProOrSer.toString());
                    }

                    break;
            }

        }
    }

    /**
     * Shows the spinner before the request; the presenter returns the raw JSON to showActiveInfo.
     */
    public void getActiveInfo(String id) {
        if (mPresenter != null) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("act", "get_active_info");
            paramsMap.put("active_id", id);
            showLoading();
            mPresenter.getActiveInfo(AppUtils.getHashMapData(paramsMap));
        }
    }

    /**
     * An empty response shows a failure message and leaves activeInfo as it was. Otherwise Gson
     * parses the JSON into NewActiveInfo, and mode "2" fills the read-only form while any other
     * mode fills the editable one.
     */
    @Override
    public void showActiveInfo(String result) {
        if (TextUtils.isEmpty(result)) {
            DialogUtil.showFail("该活动信息有误");
        } else {
            LogUtils.i("print", "活动信息" + result);
            Gson gson = new Gson();
            activeInfo = gson.fromJson(result, new TypeToken<NewActiveInfo>() {
            }.getType());
            if (activeInfo != null) {
                if (typeFrom.equals("2")) {
                    initDetailUIData(activeInfo);
                } else {
                    initEditUIData(activeInfo);
                }
            }
        }
    }

    /**
     * Fills the form for viewing. Text fields become unfocusable, and the person and time views
     * are disabled with their compound drawables removed.
     */
    public void initDetailUIData(NewActiveInfo info) {
        clearName.setText(info.getName());
        clearName.setFocusable(false);
        tvPersion.setEnabled(false);
        tvPersion.setCompoundDrawables(null, null, null, null);
        clearMenkan.setFocusable(false);
        clearAddMoney.setFocusable(false);
        tvBegin.setEnabled(false);
        tvBegin.setCompoundDrawables(null, null, null, null);
        tvEnd.setEnabled(false);
        tvEnd.setCompoundDrawables(null, null, null, null);
        clearNote.setFocusable(false);
        // Any persion_limit other than "1" or "2" is treated as "0".
        if (info.getPersion_limit().equals("1")) {
            tvPersion.setText("会员");
            persion_limit = "1";
        } else if (info.getPersion_limit().equals("2")) {
            tvPersion.setText("非会员");
            persion_limit = "2";
        } else {
            tvPersion.setText("所有人");
            persion_limit = "0";
        }
        if (info.getActive_limit().equals("1")) {
            tvUseType.setText("不限范围");
            tvPersion.setEnabled(false);
        } else {
            tvUseType.setText("指定范围");
        }
        clearMenkan.setText(info.getMin_amount());
        clearAddMoney.setText(info.getAdd_amount());
        // begin_time and end_time must be numeric strings; Long.valueOf throws otherwise, and
        // TimeUtils.getTimeStrDate2 formats the value.
        tvBegin.setText(TimeUtils.getTimeStrDate2(Long.valueOf(info.getBegin_time())));
        tvEnd.setText(TimeUtils.getTimeStrDate2(Long.valueOf(info.getEnd_time())));
        clearNote.setText(info.getNote());

        // Appends to limitIdsList and proOrSer without clearing them first, so their contents
        // build on whatever they already hold.
        if (info.getConsume_pro() != null && info.getConsume_pro().size() > 0) {
            for (int i = 0; i < info.getConsume_pro().size(); i++) {
                limitIdsList.add(new ProOrSerEntity(info.getConsume_pro().get(i).getType(), info.getConsume_pro().get(i).getId(), info.getConsume_pro().get(i).getName()));
                if (proOrSer.length() > 0) {
                    proOrSer.append(",");
                }
                proOrSer.append(info.getConsume_pro().get(i).getName());
            }
        }
        // For a specified range, tvUseType ends up showing the joined item names instead of the
        // range label set above.
        if (info.getActive_limit().equals("1")) {
            tvUseType.setText("不限范围");
            tvPersion.setEnabled(false);
        } else {
            tvUseType.setText(proOrSer.toString());
        }
        if (info.getGift() != null && info.getGift().size() > 0) {
            for (int i = 0; i < info.getGift().size(); i++) {
                // Each loaded gift keeps its gid and flag "edit", and an is_show of "1" becomes
                // true; any other value becomes false.
                giftIdsList.add(new SeleteGiftProOrSerEntity(info.getGift().get(i).getType(), info.getGift().get(i).getPid(), info.getGift().get(i).getName(), info.getGift().get(i).getNumbers(), info.getGift().get(i).getSell_price(), info.getGift().get(i).getGid(), "edit", info.getGift().get(i).getIs_show().equals("1") ? true : false));
                if (giftProOrSer.length() > 0) {
                    giftProOrSer.append(",");
                }
                giftProOrSer.append(info.getGift().get(i).getName());
            }
            if (giftProOrSer.length() > 0) {
                // Detail mode shows the gift names without the "已选：" prefix used in the editable
                // form.
                tvGift.setText(giftProOrSer.toString());
            } else {
                tvGift.setText("无");
            }
        }
    }

    /**
     * Fills the editable form and restores limit and persion_limit, so a save made without
     * touching the dialogs sends the loaded values. The rlZhiding row appears only for a specified
     * range.
     */
    public void initEditUIData(NewActiveInfo info) {
        clearName.setText(info.getName());
        if (info.getPersion_limit().equals("1")) {
            tvPersion.setText("会员");
            persion_limit = "1";
        } else if (info.getPersion_limit().equals("2")) {
            tvPersion.setText("非会员");
            persion_limit = "2";
        } else {
            tvPersion.setText("所有人");
            persion_limit = "0";
        }
        if (info.getActive_limit().equals("1")) {
            tvUseType.setText("不限范围");
            limit = "1";
            rlZhiding.setVisibility(View.GONE);
        } else {
            tvUseType.setText("指定范围");
            limit = "2";
            rlZhiding.setVisibility(View.VISIBLE);
        }
        clearMenkan.setText(info.getMin_amount());
        clearAddMoney.setText(info.getAdd_amount());
        tvBegin.setText(TimeUtils.getTimeStrDate2(Long.valueOf(info.getBegin_time())));
        tvEnd.setText(TimeUtils.getTimeStrDate2(Long.valueOf(info.getEnd_time())));
        clearNote.setText(info.getNote());

        // Rebuilds limitIdsList from consume_pro, keeping each item's type so limitToStr can split
        // product ids from service ids on save.
        if (info.getConsume_pro() != null && info.getConsume_pro().size() > 0) {
            for (int i = 0; i < info.getConsume_pro().size(); i++) {
                limitIdsList.add(new ProOrSerEntity(info.getConsume_pro().get(i).getType(), info.getConsume_pro().get(i).getId(), info.getConsume_pro().get(i).getName()));
                if (proOrSer.length() > 0) {
                    proOrSer.append(",");
                }
                proOrSer.append(info.getConsume_pro().get(i).getName());
            }
        }
        if (TextUtils.isEmpty(proOrSer.toString())) {
            tvZhiding.setText("");
        } else {
            tvZhiding.setText("已选：" + proOrSer.toString());
        }
        if (info.getGift() != null && info.getGift().size() > 0) {
            for (int i = 0; i < info.getGift().size(); i++) {
                // Loaded gifts carry flag "edit", while editGiftToJson sends "add" for any entry
                // whose flag is empty.
                giftIdsList.add(new SeleteGiftProOrSerEntity(info.getGift().get(i).getType(), info.getGift().get(i).getPid(), info.getGift().get(i).getName(), info.getGift().get(i).getNumbers(), info.getGift().get(i).getSell_price(), info.getGift().get(i).getGid(), "edit", info.getGift().get(i).getIs_show().equals("1") ? true : false));
                if (giftProOrSer.length() > 0) {
                    giftProOrSer.append(",");
                }
                giftProOrSer.append(info.getGift().get(i).getName());
            }
            if (TextUtils.isEmpty(giftProOrSer.toString())) {
                tvGift.setText("");
            } else {
                tvGift.setText("已选：" + giftProOrSer.toString());
            }

        }
    }

    /**
     * Runs the same checks in the same order as getAddConsumeBuy, adds active_id from mBuyData,
     * and sends the gifts as a single "gift" array with per-entry flags instead of separate
     * product and service arrays.
     */
    public void getEditConsumeBuy() {
        if (mPresenter != null) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("act", "edit_consume_buy");
            paramsMap.put("active_id", mBuyData.getId());
            if (TextUtils.isEmpty(clearName.getText().toString())) {
                DialogUtil.showFail("请输入活动名称");
                return;
            }
            if (TextUtils.isEmpty(tvPersion.getText().toString())) {
                DialogUtil.showFail("请选择适用人群");
                return;
            }
            if (TextUtils.isEmpty(tvUseType.getText().toString())) {
                DialogUtil.showFail("请选择适用范围");
                return;
            }
            if (limit.equals("2")) {
                if (limitIdsList.size() == 0) {
                    DialogUtil.showFail("请设置指定范围");
                    return;
                }
            }
            if (TextUtils.isEmpty(clearMenkan.getText().toString())) {
                DialogUtil.showFail("请输入活动门槛");
                return;
            }
            if (TextUtils.isEmpty(clearAddMoney.getText().toString())) {
                DialogUtil.showFail("请输入换购价");
                return;
            }
            if (TextUtils.isEmpty(tvBegin.getText().toString())) {
                DialogUtil.showFail("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(tvEnd.getText().toString())) {
                DialogUtil.showFail("请选择结束时间");
                return;
            }
            paramsMap.put("name", clearName.getText().toString());
            paramsMap.put("persion_limit", persion_limit);
            paramsMap.put("active_limit", limit);
            if (limit.equals("2")) {
                //添加指定商品和服务的拼接字符串
                String strLimitPro = "";
                String strLimitSer = "";
                strLimitPro = limitToStr("0");
                strLimitSer = limitToStr("1");
                if (!TextUtils.isEmpty(strLimitPro)) {
                    paramsMap.put("productids", strLimitPro);
                }
                if (!TextUtils.isEmpty(strLimitSer)) {
                    paramsMap.put("serviceids", strLimitSer);
                }
            }
            paramsMap.put("min_money", clearMenkan.getText().toString());
            paramsMap.put("add_money", clearAddMoney.getText().toString());
            //添加换购商品和服务的 json
            paramsMap.put("gift", editGiftToJson());
            paramsMap.put("begin", tvBegin.getText().toString());
            paramsMap.put("end", tvEnd.getText().toString());
            paramsMap.put("note", clearNote.getText().toString());
            mPresenter.getEditConsumeBuy(AppUtils.getHashMapData(paramsMap));
        }
    }

    /**
     * Shared buffer reused by limitToStr; each call clears it first, and because toString returns
     * a new String, an earlier result is not changed by a later call.
     */
    StringBuilder strLimit = new StringBuilder();

    /**
     * @param type "0"是商品 "1"是服务
     * @return 该类型 id 的逗号分隔字符串
     */
    public String limitToStr(String type) {
        // For example, entries (type "0", pid p1), (type "1", pid s1) and (type "0", pid p2) give
        // "p1,p2" for "0" and "s1" for "1"; when no entry matches, the result is an empty string.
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
        Log.i("----转换strLimit=", strLimit.toString());
        return strLimit.toString();
    }

    /**
     * Builds one array describing every gift change. Each current entry is written with gid, pid,
     * numbers, is_show, type and flag ("add" when its flag is empty, otherwise "edit"). Then each
     * gift in activeInfo whose pid is not in giftIdsList is added with flag "del". For example, if
     * the originals were A and B and the current list is A (edit) and C (new), the result is A
     * edit, C add and B del.
     */
    public String editGiftToJson() {
        JSONArray proOrSer = new JSONArray();
        if (giftIdsList != null) {
            for (int i = 0; i < giftIdsList.size(); i++) {
                JSONObject giftOneJson = new JSONObject();
                try {
                    giftOneJson.put("gid", giftIdsList.get(i).getGid());
                    giftOneJson.put("pid", giftIdsList.get(i).getPid());
                    giftOneJson.put("numbers", giftIdsList.get(i).getNumbers());
                    giftOneJson.put("is_show", giftIdsList.get(i).isShow());
                    giftOneJson.put("type", giftIdsList.get(i).getType());
                    if (TextUtils.isEmpty(giftIdsList.get(i).getFlag())) {
                        giftOneJson.put("flag", "add");
                    } else {
                        giftOneJson.put("flag", "edit");
                    }
                    proOrSer.put(giftOneJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // 原有赠品中已不在选中列表里的，标记为删除
        if (activeInfo != null) {
            if (activeInfo.getGift() != null && activeInfo.getGift().size() > 0) {
                for (int i = 0; i < activeInfo.getGift().size(); i++) {
                    // Linear search by pid; a match at any index means the original gift is still
                    // selected.
                    int isExist = -1;
                    for (int j = 0; j < giftIdsList.size(); j++) {
                        if (activeInfo.getGift().get(i).getPid().equals(giftIdsList.get(j).getPid())) {
                            isExist = j;
                            break;
                        }
                    }
                    if (isExist == -1) {
                        JSONObject giftOneJson = new JSONObject();
                        try {
                            giftOneJson.put("gid", activeInfo.getGift().get(i).getGid());
                            giftOneJson.put("pid", activeInfo.getGift().get(i).getPid());
                            giftOneJson.put("numbers", activeInfo.getGift().get(i).getNumbers());
                            // Deleted entries carry is_show as the server's string, while current
                            // entries carry the boolean from isShow().
                            giftOneJson.put("is_show", activeInfo.getGift().get(i).getIs_show());
                            giftOneJson.put("type", activeInfo.getGift().get(i).getType());
                            giftOneJson.put("flag", "del");
                            proOrSer.put(giftOneJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        String s = proOrSer.toString();
        Log.i("----转换json=", s);
        return s;
    }

    /**
     * On success, RESULT_OK tells the launching activity about the change before this screen
     * closes; on failure the form stays open.
     */
    @Override
    public void showEditConsumeBuy(Boolean success) {
        if (success) {
            DialogUtil.showCompleted("编辑成功");
            setResult(RESULT_OK);
            finish();
        } else {
            DialogUtil.showCompleted("编辑失败");
        }
    }
}
