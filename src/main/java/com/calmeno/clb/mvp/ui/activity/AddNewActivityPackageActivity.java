/*
 * Drives a form screen that creates, edits or shows one package-combination promotion; the intent
 * extra typeFrom picks the mode ("0" add, "1" edit, "2" read-only detail). In edit and detail mode
 * the serialized NewActivityPackageList passed as "data" fills the form and seeds the two content
 * lists. The user picks the audience and package form from wheel dialogs, picks times, and picks
 * contents in child screens whose results come back through onActivityResult. Submitting validates
 * the fields and packs them, with a JSON array of the contents, into a map for the presenter. The
 * presenter answers through showAddPackageActivity or showEditPackageActivity. The fields limit,
 * persion_limit, giftIdsList, limitIdsList and the two StringBuilders are shared by the dialogs,
 * the result handler, the form fillers and the JSON builders.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddNewActivityPackageComponent;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewActivityPackageList;
import com.calmeno.clb.mvp.model.entity.NewLookActiveBean;
import com.calmeno.clb.mvp.model.entity.ProOrSerEntity;
import com.calmeno.clb.mvp.model.entity.SeleteGiftProOrSerEntity;
import com.calmeno.clb.mvp.presenter.AddNewActivityPackagePresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View half of the add/edit package contract; the injected presenter sends the requests and calls
 * back the show methods below.
 */
public class AddNewActivityPackageActivity extends BaseActivity<AddNewActivityPackagePresenter> implements AddNewActivityPackageContract.View {


    /**
     * ButterKnife fills these view fields in onCreate; the two nav views come from a different R
     * class than the rest.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_persion)
    TextView tvPersion;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    /**
     * Row holding clearNumber; it is shown only for package form "2", and only then is the numbers
     * entry sent on submit.
     */
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.clear_number)
    NewClearEditText clearNumber;
    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;


    /**
     * Replaced in initData by the "typeFrom" intent extra; every mode check compares it with
     * equals against "0", "1" or "2".
     */
    String typeFrom = "0";//0--添加 1--编辑 2--详情
    /**
     * Empty until a package form is chosen or loaded, then "1" or "2". While it is empty the
     * content picker refuses to open, because this value decides which picker and which list are
     * used.
     */
    String limit = "";//套餐形式
    /**
     * Audience id "0", "1" or "2", matching the ids in persionList; it pre-selects the audience
     * dialog and is sent as persion_limit.
     */
    String persion_limit = "0";
    /**
     * Reused buffer for the comma-joined names of limitIdsList shown in tvGift; emptied before
     * each rebuild in setPackageContent.
     */
    StringBuilder proOrSer = new StringBuilder();//项目or服务
    /**
     * Same role as proOrSer, but for the names in giftIdsList.
     */
    StringBuilder giftProOrSer = new StringBuilder();
    /**
     * Contents for package form "2"; passed to NewSeleteProOrSerActivity and replaced by the list
     * it returns.
     */
    ArrayList<ProOrSerEntity> limitIdsList = new ArrayList<>();
    /**
     * Contents for package form "1", each item with its own count; passed to
     * NewSeleteGiftProOrSerActivity and replaced by the list it returns.
     */
    ArrayList<SeleteGiftProOrSerEntity> giftIdsList = new ArrayList<>();
    /**
     * Request codes that let onActivityResult tell which picker returned.
     */
    private final int CODE_SELETEPRO = 1;
    private final int CODE_SELETEGIFT = 2;

    /**
     * Option lists rebuilt each time their dialog opens; the wheel's selected position indexes
     * straight into them, so their order must match the rows shown in the dialog.
     */
    ArrayList<DialogSelete> activeLimitList=new ArrayList<>();
    ArrayList<DialogSelete> persionList=new ArrayList<>();

    /**
     * 套餐详情
     */
    NewActivityPackageList mPkgData;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the contract view and injects
        // mPresenter.
        DaggerAddNewActivityPackageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed back to the base class to inflate.
        return R.layout.activity_add_new_package;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        typeFrom = getIntent().getStringExtra("typeFrom");
        navBack.setOnClickListener(v -> finish());
        if (typeFrom.equals("0")) {
            navTitle.setText("新增套餐组合");
        }
        if (typeFrom.equals("1")) {
            navTitle.setText("编辑套餐组合");
            // Edit mode needs the loaded package both to fill the form and later to send its id
            // and diff its contents.
            mPkgData = (NewActivityPackageList) getIntent().getSerializableExtra("data");
            initEditUIData(mPkgData);
        }
        if (typeFrom.equals("2")) {
            navTitle.setText("套餐组合详情");
            // Detail mode hides submit, so the submit handler below is only reachable in add and
            // edit mode.
            tvSubmit.setVisibility(View.GONE);
            mPkgData = (NewActivityPackageList) getIntent().getSerializableExtra("data");
            initDetailUIData(mPkgData);
        }
        // Submit goes to the add request in mode "0" and to the edit request in any other mode.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (typeFrom.equals("0")) {
                    getAddPackageActivity();
                } else {
                    getEditPackageActivity();
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
        // Binds the @BindView fields and the @OnClick handler after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_persion, R.id.tv_use_type, R.id.tv_begin, R.id.tv_end, R.id.tv_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_persion:
                seletePersion();
                break;
            case R.id.tv_use_type:
                // In detail mode the package form cannot change; tvUseType is also disabled there
                // by initDetailUIData.
                if (typeFrom.equals("2")) {

                } else {
                    seleteUseType();
                }
                break;
            case R.id.tv_begin:
                // tvBegin is passed so the picker can show its result there; the add and edit
                // requests later send that text as begin. tvEnd works the same way for end.
                TimeUtils.showNewTime(this, tvBegin, "开始时间", false, null);
                break;
            case R.id.tv_end:
                TimeUtils.showNewTime(this, tvEnd, "结束时间", false, null);
                break;

            case R.id.tv_gift:
                // Detail mode opens a read-only list of the package contents instead of a picker.
                if (typeFrom.equals("2")) {
                    JumpToLook("1");
                } else {
                    if (TextUtils.isEmpty(limit)) {
                        DialogUtil.showFail("请选择套餐形式");
                        return;
                    }
                    //limit --> 1 固定搭配 2 任意搭配
                    if (limit.equals("1")) {
                        // Form "1" opens the gift picker with the current giftIdsList and form
                        // "package"; its result returns under CODE_SELETEGIFT.
                        Intent intent = new Intent(this, NewSeleteGiftProOrSerActivity.class);
                        intent.putExtra("giftIdsList", giftIdsList);
                        intent.putExtra("form", "package");
                        startActivityForResult(intent, CODE_SELETEGIFT);
                    } else {
                        // Form "2" opens the item picker with the current limitIdsList; its result
                        // returns under CODE_SELETEPRO.
                        Intent intent = new Intent(this, NewSeleteProOrSerActivity.class);
                        intent.putExtra("proOrSerIdsList", limitIdsList);
                        startActivityForResult(intent, CODE_SELETEPRO);
                    }
                }
                break;
        }
    }

    /**
     * Turns each detail row of mPkgData into a NewLookActiveBean with name, spec, member price,
     * sell price and count, and opens NewLookActiveGiftActivity with them and the given type. For
     * example, a package with three detail rows opens the screen with three beans. With no package
     * or no rows, nothing opens.
     */
    public void JumpToLook(String type) {
        ArrayList<NewLookActiveBean> mLookData = new ArrayList<>();
        if (mPkgData != null && mPkgData.getDetail() != null && mPkgData.getDetail().size() > 0) {
            for (int i = 0; i < mPkgData.getDetail().size(); i++) {
                NewLookActiveBean mActiveBean = new NewLookActiveBean(mPkgData.getDetail().get(i).getName(),
                        mPkgData.getDetail().get(i).getSpec(),
                        mPkgData.getDetail().get(i).getMember_price(),
                        mPkgData.getDetail().get(i).getSell_price(),
                        mPkgData.getDetail().get(i).getNumbers());
                mLookData.add(mActiveBean);
            }
        }
        if (mLookData.size() > 0) {
            Intent intent = new Intent(AddNewActivityPackageActivity.this, NewLookActiveGiftActivity.class);
            intent.putExtra("data", mLookData);
            intent.putExtra("typeFrom", type);
            startActivity(intent);
        }
    }

    /**
     * Offers form "1" or "2", pre-selecting the current limit. The wheel position picks the id:
     * position 1 gives "2", which shows the count row and rebuilds tvGift from limitIdsList.
     * Switching forms does not clear the other form's list; tvGift is just rebuilt from the list
     * that belongs to the new form.
     */
    private void seleteUseType() {
        activeLimitList.clear();
        activeLimitList.add(new DialogSelete("1","固定搭配"));
        activeLimitList.add(new DialogSelete("2","任意搭配"));
        DialogUtil.showSeleteOneLineDialog(AddNewActivityPackageActivity.this, limit,"选择套餐形式", activeLimitList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView mWheel=(WheelView) v;
                Log.e("print", "onClick: "+mWheel.getSelectedItem() );
                Log.e("print", "onClick: "+mWheel.getSelectedPosition() );
                limit=activeLimitList.get(mWheel.getSelectedPosition()).getId();
                tvUseType.setText(mWheel.getSelectedItem());
                if (limit.equals("1")) {
                    //套餐内容——固定
                    rlNumber.setVisibility(View.GONE);
                    setPackageContent(limit);
                } else {
                    //套餐内容——任意
                    rlNumber.setVisibility(View.VISIBLE);
                    setPackageContent(limit);
                }
            }
        });
    }



    /**
     * Offers audience ids "0", "1" and "2", pre-selecting persion_limit. For example, wheel
     * position 2 stores "2" and shows that row's label in tvPersion.
     */
    private void seletePersion() {
        persionList.clear();
        persionList.add(new DialogSelete("0","所有人"));
        persionList.add(new DialogSelete("1","会员"));
        persionList.add(new DialogSelete("2","非会员"));

        DialogUtil.showSeleteOneLineDialog(this, persion_limit,"选择适用人群", persionList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView mWheel=(WheelView) v;
                Log.e("print", "onClick: "+mWheel.getSelectedItem() );
                Log.e("print", "onClick: "+mWheel.getSelectedPosition() );

                persion_limit=persionList.get(mWheel.getSelectedPosition()).getId();
                Log.e("print", mWheel.getSelectedItem()+"选择适用人群" + limit);
                tvPersion.setText(mWheel.getSelectedItem());
            }
        });
    }

    /**
     * 添加
     */
    public void getAddPackageActivity() {
        // Nothing is sent while the presenter is absent. Checks run in a fixed order, and the
        // first empty field shows its message and stops. The contents list is not checked here, so
        // an empty selection is sent as "[]".
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "add_package_activity");
            if (TextUtils.isEmpty(clearName.getText().toString())) {
                DialogUtil.showFail("请输入活动名称");
                return;
            }
            if (TextUtils.isEmpty(tvPersion.getText().toString())) {
                DialogUtil.showFail("请选择适用人群");
                return;
            }
            if (TextUtils.isEmpty(tvUseType.getText().toString())) {
                DialogUtil.showFail("请选择套餐形式");
                return;
            }
            if (TextUtils.isEmpty(clearPrice.getText().toString())) {
                DialogUtil.showFail("请输入套餐价格");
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
            // Audience and form are sent as the ids held in persion_limit and limit, not as the
            // label text of their views.
            mHashMap.put("name", clearName.getText().toString());
            mHashMap.put("persion_limit", persion_limit);
            mHashMap.put("type", limit);
            if (limit.equals("2")) {
                mHashMap.put("numbers", clearNumber.getText().toString());
            }
            mHashMap.put("price", clearPrice.getText().toString());
            mHashMap.put("jsonStr", toJson(limit));
            mHashMap.put("begin", tvBegin.getText().toString());
            mHashMap.put("end", tvEnd.getText().toString());
            mHashMap.put("note", clearNote.getText().toString());
            // AppUtils.getHashMapData converts the map for the presenter; the outcome comes back
            // through showAddPackageActivity.
            mPresenter.getAddPackageActivity(AppUtils.getHashMapData(mHashMap));
        }
    }

    /**
     * 参与的项目和服务
     */
    public String toJson(String limit) {
        // Builds one JSON object per selected item. Form "1" reads giftIdsList with each item's
        // own count; any other form reads limitIdsList. For example, two gifts give
        // [{productid,type,numbers,name},{...}]. If a put throws, that item is skipped after its
        // stack trace is printed, because shopList.put is the last step in the try block.
        JSONArray shopList = new JSONArray();
        if (limit.equals("1")) {
            if (giftIdsList != null && giftIdsList.size() > 0) {
                for (int i = 0; i < giftIdsList.size(); i++) {
                    JSONObject object = null;
                    object = new JSONObject();
                    try {
                        object.put("productid", giftIdsList.get(i).getPid());
                        object.put("type", giftIdsList.get(i).getType());
                        object.put("numbers", giftIdsList.get(i).getNumbers());
                        object.put("name", giftIdsList.get(i).getName());
                        shopList.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (limitIdsList != null && limitIdsList.size() > 0) {
                for (int i = 0; i < limitIdsList.size(); i++) {
                    JSONObject object = null;
                    object = new JSONObject();
                    try {
                        object.put("productid", limitIdsList.get(i).getPid());
                        object.put("type", limitIdsList.get(i).getType());
                        // Form "2" items carry no count of their own; the package-level count
                        // travels in the separate numbers entry of the request map.
                        object.put("numbers", "0");
                        object.put("name", limitIdsList.get(i).getName());
                        shopList.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        String jsonStr = shopList.toString();
        Log.i("----选中转换json=", jsonStr);
        return jsonStr;
    }

    /**
     * Presenter callback for the add request. On success it returns RESULT_OK to the opener and
     * closes; on failure the screen stays open with the form unchanged.
     */
    @Override
    public void showAddPackageActivity(Boolean bool) {
        if (bool) {
            DialogUtil.showCompleted("新增成功");
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            DialogUtil.showCompleted("新增失败");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current lists and tvGift as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_SELETEGIFT:
                // The returned list replaces the old one rather than merging with it; the label is
                // then rebuilt for form "1".
                giftIdsList = (ArrayList<SeleteGiftProOrSerEntity>) data.getSerializableExtra("giftIdsList");
                setPackageContent("1");
                break;
            case CODE_SELETEPRO:
                // The old list is emptied first and then replaced by the returned one, after which
                // the label is rebuilt for form "2".
                limitIdsList.clear();
                limitIdsList = (ArrayList<ProOrSerEntity>) data.getSerializableExtra("proOrSerIdsList");
                setPackageContent("2");
                break;
        }
    }

    /**
     * Rebuilds tvGift from the list for the given form: "1" reads giftIdsList, anything else reads
     * limitIdsList. Names are joined with commas, for example names A and B give "已选：A,B". An
     * empty or null list leaves tvGift blank.
     */
    public void setPackageContent(String type) {
        if (type.equals("1")) {
            giftProOrSer.delete(0, giftProOrSer.length());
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
                tvGift.setText("已选：" + giftProOrSer.toString());
            }
        } else {
            proOrSer.delete(0, proOrSer.length());
            if (limitIdsList != null && limitIdsList.size() > 0) {
                for (int i = 0; i < limitIdsList.size(); i++) {
                    if (proOrSer.length() > 0) {
                        proOrSer.append(",");
                    }
                    proOrSer.append(limitIdsList.get(i).getName());
                }
            }
            if (TextUtils.isEmpty(proOrSer.toString())) {
                tvGift.setText("");
            } else {
                tvGift.setText("已选：" + proOrSer.toString());
            }
        }
    }

    /**
     * 编辑数据反显
     */
    public void initEditUIData(NewActivityPackageList mActivityPkg) {
        // Fills the form from a loaded package. Any audience other than "1" or "2" falls back to
        // "0", and any type other than "1" is treated as "2". getBegin and getEnd must hold
        // numeric strings, because Long.valueOf parses them before they are formatted.
        if (mActivityPkg != null) {
            //活动名称
            clearName.setText(mActivityPkg.getName());
            //允许参与的人群 0--全部 1 会员 2 非会员
            if (mActivityPkg.getPersion_limit().equals("1")) {
                tvPersion.setText("会员");
                persion_limit = "1";
            } else if (mActivityPkg.getPersion_limit().equals("2")) {
                tvPersion.setText("非会员");
                persion_limit = "2";
            } else {
                tvPersion.setText("所有人");
                persion_limit = "0";
            }
            //type --> 1 固定搭配 2 任意搭配
            if (mActivityPkg.getType().equals("1")) {
                tvUseType.setText("固定搭配");
                limit = "1";
                rlNumber.setVisibility(View.GONE);
            } else {
                tvUseType.setText("任意搭配");
                limit = "2";
                rlNumber.setVisibility(View.VISIBLE);
            }
            clearNumber.setText(mActivityPkg.getNumbers());
            clearPrice.setText(mActivityPkg.getPrice());
            tvBegin.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mActivityPkg.getBegin())));
            tvEnd.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mActivityPkg.getEnd())));
            clearNote.setText(mActivityPkg.getNote());
            // Each detail row is copied into the list for its form with the flag "edit". Because
            // of that flag, editGiftToJson tags these items "edit" rather than "add".
            if (mActivityPkg.getDetail() != null && mActivityPkg.getDetail().size() > 0) {
                if (mActivityPkg.getType().equals("1")) {
                    //固定
                    for (int i = 0; i < mActivityPkg.getDetail().size(); i++) {
                        // Argument order is type, pid, name, count, sell price, row id, flag and a
                        // boolean; the row id is what editGiftToJson later sends as id for form
                        // "1".
                        SeleteGiftProOrSerEntity entity = new SeleteGiftProOrSerEntity(mActivityPkg.getDetail().get(i).getType(),
                                mActivityPkg.getDetail().get(i).getPid(), mActivityPkg.getDetail().get(i).getName(),
                                mActivityPkg.getDetail().get(i).getNumbers(), mActivityPkg.getDetail().get(i).getSell_price(),
                                mActivityPkg.getDetail().get(i).getId(),"edit",false);
                        giftIdsList.add(entity);
                        if (giftProOrSer.length() > 0) {
                            giftProOrSer.append(",");
                        }
                        giftProOrSer.append(mActivityPkg.getDetail().get(i).getName());
                    }
                    if (TextUtils.isEmpty(giftProOrSer.toString())) {
                        tvGift.setText("");
                    } else {
                        tvGift.setText("已选：" + giftProOrSer.toString());
                    }
                } else {
                    //任意
                    for (int i = 0; i < mActivityPkg.getDetail().size(); i++) {
                        // Argument order is row id, type, pid, name and flag.
                        ProOrSerEntity entity = new ProOrSerEntity(mActivityPkg.getDetail().get(i).getId(),
                                mActivityPkg.getDetail().get(i).getType(),
                                mActivityPkg.getDetail().get(i).getPid(),
                                mActivityPkg.getDetail().get(i).getName(),"edit");
                        limitIdsList.add(entity);
                        if (proOrSer.length() > 0) {
                            proOrSer.append(",");
                        }
                        proOrSer.append(mActivityPkg.getDetail().get(i).getName());
                    }
                    if (TextUtils.isEmpty(proOrSer.toString())) {
                        tvGift.setText("");
                    } else {
                        tvGift.setText("已选：" + proOrSer.toString());
                    }
                }
            }
        }
    }


    /**
     * 详情数据反显
     */
    public void initDetailUIData(NewActivityPackageList mActivityPkg) {
        // Same filling as initEditUIData, but it also locks every input: edit texts lose focus,
        // and text views are disabled with their drawables removed.
        if (mActivityPkg != null) {
            clearName.setText(mActivityPkg.getName());
            clearName.setFocusable(false);

            tvPersion.setEnabled(false);
            tvPersion.setCompoundDrawables(null, null, null, null);

            clearNumber.setFocusable(false);
            clearPrice.setFocusable(false);

            tvBegin.setEnabled(false);
            tvBegin.setCompoundDrawables(null, null, null, null);

            tvEnd.setEnabled(false);
            tvEnd.setCompoundDrawables(null, null, null, null);

            tvUseType.setEnabled(false);
            tvUseType.setCompoundDrawables(null, null, null, null);

            clearNote.setFocusable(false);
            //允许参与的人群 0--全部 1 会员 2 非会员
            if (mActivityPkg.getPersion_limit().equals("1")) {
                tvPersion.setText("会员");
                persion_limit = "1";
            } else if (mActivityPkg.getPersion_limit().equals("2")) {
                tvPersion.setText("非会员");
                persion_limit = "2";
            } else {
                tvPersion.setText("所有人");
                persion_limit = "0";
            }
            //type --> 1 固定搭配 2 任意搭配
            if (mActivityPkg.getType().equals("1")) {
                tvUseType.setText("固定搭配");
                limit = "1";
                rlNumber.setVisibility(View.GONE);
            } else {
                tvUseType.setText("任意搭配");
                limit = "2";
                rlNumber.setVisibility(View.VISIBLE);
            }
            clearNumber.setText(mActivityPkg.getNumbers());
            clearPrice.setText(mActivityPkg.getPrice());
            tvBegin.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mActivityPkg.getBegin())));
            tvEnd.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mActivityPkg.getEnd())));
            // An empty note clears the hint, so the locked field shows blank.
            if (TextUtils.isEmpty(mActivityPkg.getNote())) {
                clearNote.setHint("");
            }else{
                clearNote.setText(mActivityPkg.getNote());
            }
            // The lists are filled here too. JumpToLook reads mPkgData directly, not these lists.
            if (mActivityPkg.getDetail() != null && mActivityPkg.getDetail().size() > 0) {
                if (mActivityPkg.getType().equals("1")) {
                    //固定
                    for (int i = 0; i < mActivityPkg.getDetail().size(); i++) {
                        SeleteGiftProOrSerEntity entity = new SeleteGiftProOrSerEntity(mActivityPkg.getDetail().get(i).getType(),
                                mActivityPkg.getDetail().get(i).getPid(), mActivityPkg.getDetail().get(i).getName(),
                                mActivityPkg.getDetail().get(i).getNumbers(), mActivityPkg.getDetail().get(i).getSell_price(),
                                mActivityPkg.getDetail().get(i).getId(),"edit",false);
                        giftIdsList.add(entity);
                        if (giftProOrSer.length() > 0) {
                            giftProOrSer.append(",");
                        }
                        giftProOrSer.append(mActivityPkg.getDetail().get(i).getName());
                    }
                    if (TextUtils.isEmpty(giftProOrSer.toString())) {
                        tvGift.setText("无");
                    } else {
                        tvGift.setText("已选：" + giftProOrSer.toString());
                    }
                } else {
                    //任意
                    for (int i = 0; i < mActivityPkg.getDetail().size(); i++) {
                        ProOrSerEntity entity = new ProOrSerEntity(mActivityPkg.getDetail().get(i).getId(),
                                mActivityPkg.getDetail().get(i).getType(),
                                mActivityPkg.getDetail().get(i).getPid(),
                                mActivityPkg.getDetail().get(i).getName(),"edit");
                        limitIdsList.add(entity);
                        if (proOrSer.length() > 0) {
                            proOrSer.append(",");
                        }
                        proOrSer.append(mActivityPkg.getDetail().get(i).getName());
                    }
                    if (TextUtils.isEmpty(proOrSer.toString())) {
                        tvGift.setText("无");
                    } else {
                        tvGift.setText("已选：" + proOrSer.toString());
                    }
                }
            }
        }
    }


    /**
     * 编辑
     */
    public void getEditPackageActivity() {
        // Same checks and fields as the add request, plus the package id. mPkgData must be set,
        // which initData does in edit mode. The contents come from editGiftToJson, so the request
        // carries add, edit and delete entries.
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "edit_package_activity");
            mHashMap.put("id", mPkgData.getId());
            if (TextUtils.isEmpty(clearName.getText().toString())) {
                DialogUtil.showFail("请输入活动名称");
                return;
            }
            if (TextUtils.isEmpty(tvPersion.getText().toString())) {
                DialogUtil.showFail("请选择适用人群");
                return;
            }
            if (TextUtils.isEmpty(tvUseType.getText().toString())) {
                DialogUtil.showFail("请选择套餐形式");
                return;
            }
            if (TextUtils.isEmpty(clearPrice.getText().toString())) {
                DialogUtil.showFail("请输入套餐价格");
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
            mHashMap.put("name", clearName.getText().toString());
            mHashMap.put("persion_limit", persion_limit);
            mHashMap.put("type", limit);
            if (limit.equals("2")) {
                mHashMap.put("numbers", clearNumber.getText().toString());
            }
            mHashMap.put("price", clearPrice.getText().toString());
            mHashMap.put("jsonStr", editGiftToJson(limit));
            mHashMap.put("begin", tvBegin.getText().toString());
            mHashMap.put("end", tvEnd.getText().toString());
            mHashMap.put("note", clearNote.getText().toString());
            mPresenter.getEditPackageActivity(AppUtils.getHashMapData(mHashMap));
        }
    }


    /**
     * 参与的项目和服务
     */
    public String editGiftToJson(String limit) {
        // Diffs the current selection against the loaded package. Current items with no flag are
        // tagged "add" and flagged ones "edit". Then each original row not matched in the current
        // list is sent with "del". For example, original pids 10 and 11 and a current list of 11
        // (loaded) and 12 (picked) give 11 edit, 12 add and 10 del.
        JSONArray shopList = new JSONArray();
        if (limit.equals("1")) {
            if (giftIdsList != null && giftIdsList.size() > 0) {
                for (int i = 0; i < giftIdsList.size(); i++) {
                    JSONObject object = null;
                    object = new JSONObject();
                    try {
                        object.put("productid", giftIdsList.get(i).getPid());
                        object.put("type", giftIdsList.get(i).getType());
                        object.put("numbers", giftIdsList.get(i).getNumbers());
                        object.put("name", giftIdsList.get(i).getName());
                        // For form "1" the row id comes from getGid, which initEditUIData filled
                        // from the detail row's id.
                        object.put("id", giftIdsList.get(i).getGid());
                        if (TextUtils.isEmpty(giftIdsList.get(i).getFlag())) {
                            object.put("flag", "add");
                        } else {
                            object.put("flag", "edit");
                        }
                        shopList.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            //删除
            if (mPkgData != null && mPkgData.getDetail() != null && mPkgData.getDetail().size() > 0) {
                for (int i = 0; i < mPkgData.getDetail().size(); i++) {
                    JSONObject object = null;
                    object = new JSONObject();
                    //是否存在这个值
                    int index = -1;
                    // Linear search for the original row's pid among the current gifts; index
                    // stays -1 when it is gone.
                    for (int proOrSer = 0; proOrSer < giftIdsList.size(); proOrSer++) {
                        if (mPkgData.getDetail().get(i).getPid().equals(giftIdsList.get(proOrSer).getPid())) {
                            index = proOrSer;
                            break;
                        }
                    }
                    if (index == -1) {
                        try {
                            object.put("productid", mPkgData.getDetail().get(i).getPid());
                            object.put("type", mPkgData.getDetail().get(i).getType());
                            object.put("numbers", mPkgData.getDetail().get(i).getNumbers());
                            object.put("name", mPkgData.getDetail().get(i).getName());
                            object.put("id", mPkgData.getDetail().get(i).getId());
                            object.put("flag", "del");
                            shopList.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Form "2" runs the same add/edit pass over limitIdsList with count "0", then a
            // deletion pass over the original rows.
            if (limitIdsList != null && limitIdsList.size() > 0) {
                for (int i = 0; i < limitIdsList.size(); i++) {
                    JSONObject object = null;
                    object = new JSONObject();
                    try {
                        object.put("productid", limitIdsList.get(i).getPid());
                        object.put("type", limitIdsList.get(i).getType());
                        object.put("numbers", "0");
                        object.put("name", limitIdsList.get(i).getName());
                        object.put("id", limitIdsList.get(i).getId());
                        if (TextUtils.isEmpty(limitIdsList.get(i).getFlag())) {
                            object.put("flag", "add");
                        } else {
                            object.put("flag", "edit");
                        }
                        shopList.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            //删除
            if (mPkgData != null && mPkgData.getDetail() != null && mPkgData.getDetail().size() > 0) {
                for (int i = 0; i < mPkgData.getDetail().size(); i++) {
                    JSONObject object = null;
                    object = new JSONObject();
                    //是否存在这个值
                    int index = -1;
                    for (int proOrSer = 0; proOrSer < limitIdsList.size(); proOrSer++) {
                        if (mPkgData.getDetail().get(i).getPid().equals(limitIdsList.get(proOrSer).getPid())) {
                            index = proOrSer;
                            break;
                        }
                    }
                    if (index == -1) {
                        try {
                            object.put("productid", mPkgData.getDetail().get(i).getPid());
                            object.put("type", mPkgData.getDetail().get(i).getType());
                            object.put("numbers", mPkgData.getDetail().get(i).getNumbers());
                            object.put("name", mPkgData.getDetail().get(i).getName());
                            object.put("id", mPkgData.getDetail().get(i).getId());
                            object.put("flag", "del");
                            shopList.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        String jsonStr = shopList.toString();
        Log.i("----转换json=", jsonStr);
        return jsonStr;
    }


    /**
     * Presenter callback for the edit request. On success it returns RESULT_OK and closes; on
     * failure the screen stays open for another try.
     */
    @Override
    public void showEditPackageActivity(Boolean bool) {
        if (bool) {
            DialogUtil.showCompleted("编辑成功");
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            DialogUtil.showCompleted("编辑失败");
        }
    }


}
