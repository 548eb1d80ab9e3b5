/*
 * Drives a form for adding, editing or viewing one health record attached to a living entry.
 * initData picks the mode from intent extras. With no "data" extra it is add mode. With "data" but
 * no "type" it is edit mode, and the name, category and number are locked. With both extras it is
 * a read-only detail view with the save button hidden. Picker callbacks store the chosen category,
 * product or service, and operator ids in the type, produrctOrServId and ser_mid fields. submit
 * checks and sends these through the presenter, and the presenter reports back through
 * showManagerLis, showsavaHealthState and the loading methods.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddHealthRecordComponent;
import com.calmeno.clb.mvp.contract.AddHealthRecordContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.HealthRecord;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.AddHealthRecordPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

public class AddHealthRecordActivity extends BaseActivity<AddHealthRecordPresenter> implements AddHealthRecordContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.clear_number)
    NewClearEditText clearNumber;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ser_mid)
    TextView tvSerMid;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_print)
    TextView tvPrint;

    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    // Non-empty when the record is opened read-only as a detail view
    private String type1 = "";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddHealthRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_health_record;
    }

    /**
     * The living entry a new record belongs to. Only add mode reads it, through getId() for
     * living_id, so add mode needs the "livingData" extra. Edit and detail modes take living_id
     * from the record instead.
     */
    LivingListData livingListData;

    @Override
    public void initData(Bundle savedInstanceState) {
        livingListData = (LivingListData) getIntent().getSerializableExtra("livingData");

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The presence of the "data" extra decides between the add mode and the edit or detail
        // modes.
        if (getIntent().getSerializableExtra("data") != null) {
            healthRecord = (HealthRecord) getIntent().getSerializableExtra("data");
            // Edit mode locks the name and category because the edit request sends no pid, so a
            // new product or service could not be saved anyway.
            if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                tvName.setEnabled(false);
                tvName.setCompoundDrawables(null,null,null,null);
                tvType.setCompoundDrawables(null,null,null,null);
                tvType.setEnabled(false);
                clearNumber.setFocusable(false);
                navTitle.setText("编辑档案");
                tvPrint.setText("保存");
            } else {
                // type1 must be set before the initViews call below, because initViews reads it to
                // decide whether to lock every field.
                tvPrint.setVisibility(View.GONE);
                navTitle.setText("记录详情");
                type1 = getIntent().getStringExtra("type");
            }
            initViews(healthRecord);
        } else {
            navTitle.setText("新增记录");
            tvPrint.setText("保存");
        }
        // The button runs submit only while it shows the save label. Add and edit modes set that
        // label, and detail mode hides the button.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (tvPrint.getText().toString().equals("保存")) {
                    submit();
                }
            }
        });
        // The manager list is requested in every mode. Until showManagerLis fills newManagerLis,
        // both the category picker and the operator picker do nothing when tapped.
        getManageList();
    }


    /**
     * Sends the "manager_list" action through AppUtils.getHashMapData. The null check skips the
     * request if the presenter was never injected.
     */
    private void getManageList() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("act", "manager_list");
        if (mPresenter != null) {
            mPresenter.getManagerList(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    /**
     * Builds the save request. Edit mode sends the record's id and living_id. Add mode sends
     * living_id and pid and needs a product or service to have been picked. The checks then run in
     * order: name, category, operator. The first one that fails stops the save, and an empty name
     * stops it with no message. Example: in add mode with a product picked but no operator, the
     * map is filled up to "type" and then dropped with the operator prompt.
     */
    private void submit() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        if (healthRecord != null) {
            stringStringHashMap.put("act", "edit_living_record");
            stringStringHashMap.put("id", healthRecord.getId());
            stringStringHashMap.put("living_id", healthRecord.getLiving_id());
        } else {
            stringStringHashMap.put("act", "add_living_record");
            stringStringHashMap.put("living_id", livingListData.getId());
            if (TextUtils.isEmpty(produrctOrServId)) {
                DialogUtil.showFail("请选择项目名称");
                return;
            }
            stringStringHashMap.put("pid", produrctOrServId);
        }
        String s = tvName.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        stringStringHashMap.put("name", s);
        // "type" is put into the map before it is checked, which is harmless because a failed
        // check discards the whole map.
        stringStringHashMap.put("type", type);
        if (TextUtils.isEmpty(type)) {
            DialogUtil.showFail("请选择项目分类");
            return;
        }
        if (TextUtils.isEmpty(ser_mid)) {
            DialogUtil.showFail("请选择操作人");
            return;
        }
        stringStringHashMap.put("number", clearNumber.getText().toString());
        // The time is sent as the formatted text shown in tvTime, whereas initViews loaded it from
        // a numeric timestamp.
        stringStringHashMap.put("time", tvTime.getText().toString());
        stringStringHashMap.put("note", clearNote.getText().toString());
        stringStringHashMap.put("ser_mid", ser_mid);
        if (mPresenter != null) {
            mPresenter.savaHealthData(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    /**
     * Non-null means edit or detail mode. It decides the request action in submit and the
     * completion message in showsavaHealthState.
     */
    private HealthRecord healthRecord;

    /**
     * Copies the record into the views and seeds type and ser_mid. Because of the seeding, an edit
     * can pass submit's checks without re-picking the category or operator.
     */
    private void initViews(HealthRecord healthRecord) {
        tvName.setText(healthRecord.getName());
        tvType.setText(Constants.getLivingRecordTypetoName(healthRecord.getType()));
        type = healthRecord.getType();
        clearNumber.setText(healthRecord.getNumber());

        // An empty time leaves tvTime untouched. A non-numeric time would make Long.parseLong
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(healthRecord.getTime())) {
            tvTime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(healthRecord.getTime())));
        }
        tvSerMid.setText(healthRecord.getManager_name());
        ser_mid = healthRecord.getSer_mid();
        clearNote.setText(healthRecord.getNote());
        // Detail mode makes every input non-editable and removes the drawables from the name and
        // category fields.
        if (!TextUtils.isEmpty(type1)) {
            clearNote.setFocusable(false);
            clearNumber.setFocusable(false);
            tvType.setEnabled(false);
            tvTime.setEnabled(false);
            tvSerMid.setEnabled(false);
            tvName.setEnabled(false);
            tvName.setCompoundDrawables(null,null,null,null);
            tvType.setCompoundDrawables(null,null,null,null);
            tvType.setEnabled(false);
        }

    }

    /**
     * Only a true result acts. It sets RESULT_OK before finish so the calling screen receives it.
     * A false result leaves the form open with its entries intact.
     */
    @Override
    public void showsavaHealthState(Boolean state) {
        if (state) {
            setResult(RESULT_OK);
            if (healthRecord != null) {
                DialogUtil.showCompleted("编辑完成");
            } else {
                DialogUtil.showCompleted("新增完成");
            }
            finish();
        }
    }

    @Override
    public void showManagerLis(String str) {
        // An empty response gives an empty list, which keeps both pickers inert. Otherwise the
        // JSON array is parsed by Gson into NewManagerLis items.
        if (TextUtils.isEmpty(str)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + str);
            Gson gson = new Gson();
            ArrayList<NewManagerLis> newManagerLis1 = gson.fromJson(str, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
            newManagerLis = newManagerLis1;
        }
    }

    ArrayList<NewManagerLis> newManagerLis;

    /**
     * Created lazily on the first showLoading and reused for the rest of the activity's life.
     */
    private Dialog loadingDialog;

    /**
     * The pending 20-second timeout is removed only when a showing dialog is dismissed here, so
     * the runnable cannot fire later against a dialog that is already closed.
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
     * Dismisses the dialog if it is still showing when the activity is destroyed, so its window is
     * not left attached to a finished activity.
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
     * Builds a 60dp square, non-cancellable dialog holding the animated loading drawable. Every
     * call posts another timeout. A single removeCallbacks(runnableLoading) clears all pending
     * posts of that runnable.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Close the loading dialog automatically after 20 seconds
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same work as hideLoading. It is kept separate so the timeout runnable can call it.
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
     * Created while the activity is constructed, so it posts to that thread's looper, which runs
     * the timeout alongside the UI.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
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
     * Routes the five bound clickable views. The time picker writes its result straight into
     * tvTime, and submit later reads it back from there.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.tv_name, com.calmeno.tatavet.R.id.tv_type, com.calmeno.tatavet.R.id.tv_time, R.id.tv_ser_mid})
    public void onViewClicked(View viewId) {
        switch (viewId.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case com.calmeno.tatavet.R.id.tv_name:
                seleteProductOrServer();
                break;
            case com.calmeno.tatavet.R.id.tv_type:
                seletelivingType();
                break;
            case com.calmeno.tatavet.R.id.tv_time:
                TimeUtils.showNewTime(this, tvTime, "选择执行时间", true, null);
                break;
            case R.id.tv_ser_mid:
                seleteSerMid();
                break;

        }
    }

    /**
     * If no category has been picked yet, tapping the name opens the category picker instead.
     * Otherwise the category id is mapped to its display name. The product name opens the product
     * list and the service name opens the service list, each for a result. Any other name does
     * nothing.
     */
    private void seleteProductOrServer() {
        if (TextUtils.isEmpty(type)) {
            seletelivingType();
        } else {
            if (Constants.getLivingRecordTypetoName(type).equals("商品")) {
                Intent intent = new Intent(this, NewPhoneProductManageActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, CODE_PRODUCT);
            }
            if (Constants.getLivingRecordTypetoName(type).equals("服务")) {
                Intent intent = new Intent(this, ShopServiceManageActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, CODE_SERVICE);
            }


        }
    }

    /**
     * These request codes let onActivityResult tell a product pick from a service pick.
     */
    private static final int CODE_PRODUCT = 2;
    private static final int CODE_SERVICE = 3;
    /**
     * The id of the picked product or service, empty until a pick returns. Only add mode requires
     * it.
     */
    private String produrctOrServId = "";

    /**
     * Only RESULT_OK is handled. The "data" extra is cast to the type matching the request code,
     * and its name and id replace the previous pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_PRODUCT:
                    NewPhoneProductManage newPhoneProductManage = (NewPhoneProductManage) data.getSerializableExtra("data");
                    tvName.setText(newPhoneProductManage.getName());
                    produrctOrServId = newPhoneProductManage.getId();
                    break;
                case CODE_SERVICE:
                    ShopServiceManage shopServiceManage = (ShopServiceManage) data.getSerializableExtra("data");
                    tvName.setText(shopServiceManage.getName());
                    produrctOrServId = shopServiceManage.getId();
                    break;
            }
        }
    }

    /**
     * An empty string means nothing has been picked yet. submit rejects an empty value for either
     * field.
     */
    private String ser_mid = "";
    private String type = "";

    /**
     * The picker opens only after a non-empty manager list has loaded. The wheel position indexes
     * Constants.getLivingRecordType(), so that list must keep the same order as the one shown.
     * Example: choosing the second row stores the id of element 1. For the product or service row
     * the name field then shows a prompt and produrctOrServId is cleared.
     */
    private void seletelivingType() {
        if (newManagerLis != null && newManagerLis.size() > 0) {
            DialogUtil.showSeleteOneLineDialog(this, type, "选择项目分类", Constants.getLivingRecordType(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WheelView mDialogItemView = (WheelView) view;
                    Log.e("print", "onClick: " + mDialogItemView.getSelectedItem());
                    Log.e("print", "onClick: " + mDialogItemView.getSelectedPosition());
                    type = Constants.getLivingRecordType().get(mDialogItemView.getSelectedPosition()).getId();
                    Log.e("print", mDialogItemView.getSelectedItem() + "选择项目分类" + type);
                    tvType.setText(mDialogItemView.getSelectedItem());
                    if (mDialogItemView.getSelectedItem().equals("商品")) {
                        tvName.setText("请选择商品");
                        produrctOrServId = "";
                    }
                    if (mDialogItemView.getSelectedItem().equals("服务")) {
                        tvName.setText("请选择服务");
                        produrctOrServId = "";
                    }
                }
            });
        }

    }

    /**
     * Wraps each manager as a DialogSelete of id and truename in list order, so the wheel position
     * maps straight back to an id. Example: with three managers, choosing the second row sets
     * ser_mid to the id of newManagerLis.get(1).
     */
    private void seleteSerMid() {
        if (newManagerLis != null && newManagerLis.size() > 0) {
            ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
            for (int i = 0; i < newManagerLis.size(); i++) {
                dialogSeletes.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
            }
            DialogUtil.showSeleteOneLineDialog(this, ser_mid, "选择操作人", dialogSeletes, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WheelView mDialogItemView = (WheelView) view;
                    Log.e("print", "onClick: " + mDialogItemView.getSelectedItem());
                    Log.e("print", "onClick: " + mDialogItemView.getSelectedPosition());
                    ser_mid = dialogSeletes.get(mDialogItemView.getSelectedPosition()).getId();
                    Log.e("print", mDialogItemView.getSelectedItem() + "操作人" + ser_mid);
                    tvSerMid.setText(mDialogItemView.getSelectedItem());

                }
            });
        }


    }
}
