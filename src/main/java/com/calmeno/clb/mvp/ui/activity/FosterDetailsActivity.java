/*
 * Shows an existing foster stay for editing and manages the services charged to it. The FosterInfo
 * passed in the "info" extra fills the form, and two presenters then load data into it. The
 * injected FosterDetailsPresenter loads the deposit balance and the consumed-service list, and
 * also adds, changes or deletes service lines. A hand-built AddFosterPresenter loads the staff
 * list and sends the edited stay. Each change to a service line shows the loading dialog, and on
 * success the detail is reloaded, which repaints the list through showFosterDetail.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerFosterDetailsComponent;
import com.calmeno.clb.di.module.FosterDetailsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddFosterContract;
import com.calmeno.clb.mvp.contract.FosterDetailsContract;
import com.calmeno.clb.mvp.model.AddFosterModel;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.FosterDetail;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.AddFosterPresenter;
import com.calmeno.clb.mvp.presenter.FosterDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.SelectProductAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 住店详情
 */
public class FosterDetailsActivity extends BaseActivity<FosterDetailsPresenter> implements FosterDetailsContract.View, View.OnClickListener, AddFosterContract.View {

    /**
     * Action tag passed with the detail request made in the private initData.
     */
    public static final String ACTION_END_INFO = "endInfo";

    private Tree mTree;
    /**
     * 返回按钮
     */
    ImageView tvBack;
    /**
     * 标题
     */
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    /**
     * 开始时间
     */
    @BindView(R.id.search_start_time)
    TextView tvSTime;
    /**
     * 结束时间
     */
    @BindView(R.id.search_end_time)
    TextView tvETime;
    /**
     * 寄养单价
     */
    @BindView(R.id.add_foster_price)
    ClearEditText cetPrice;
    /**
     * 充值
     */
    @BindView(R.id.tv_add_deposit)
    TextView tvAddDeposit;

    /**
     * 预存
     */
    @BindView(R.id.add_foster_y_c)
    ClearEditText cetYuCun;

    /**
     * 姓名
     */
    @BindView(R.id.add_foster_name)
    ClearEditText cetName;
    /**
     * 手机号
     */
    @BindView(R.id.edit_phone)
    ClearEditText cetPhone;
    /**
     * 职员
     */
    @BindView(R.id.add_foster_user)
    TextView tvUser;
    /**
     * 宠物名
     */
    @BindView(R.id.add_foster_pet_name)
    ClearEditText cetPetName;
    /**
     * 品种
     */
    @BindView(R.id.add_foster_pet_type)
    ClearEditText cetPetType;
    /**
     * 毛色
     */
    @BindView(R.id.add_foster_mao)
    ClearEditText cetMao;
    /**
     * 给母粮
     */
    @BindView(R.id.add_foster_h_l)
    CheckBox cbHL;
    /**
     * 给沐浴
     */
    @BindView(R.id.add_foster_z_k)
    CheckBox cbZK;
    /**
     * 性别
     */
    @BindView(R.id.add_foster_sex)
    TextView cetSex;
    /**
     * 体重
     */
    @BindView(R.id.add_foster_tz)
    ClearEditText cetTZ;
    /**
     * 备注
     */
    @BindView(R.id.add_foster_remark)
    ClearEditText cetRemark;
    /**
     * 开始寄养
     */
    @BindView(R.id.add_foster_go)
    TextView tvGo;
    /**
     * 备注快捷标签
     */
    @BindView(R.id.flowlayout_fl)
    TagFlowLayout flowlayoutFl;

    /**
     * Built by hand in setupActivityComponent rather than injected; it serves the
     * AddFosterContract.View callbacks (staff list and submit result).
     */
    private AddFosterPresenter presenter3;

    /**
     * Holds the undo confirmation so both of its buttons can dismiss it.
     */
    private Dialog mDialog;

    /**
     * 选择项目---------------------------
     */
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cashier_add)
    TextView cashierAdd;
    @BindView(R.id.cashier_clear)
    TextView cashierClear;
    /**
     * The same list instance backs the adapter; showFosterDetail replaces the adapter's data with
     * setNewData.
     */
    private ArrayList<FosterDetail.ConsumeListBean> productArrayList = new ArrayList<>();
    private SelectProductAdapter adapter = new SelectProductAdapter(productArrayList);

    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading so the loading dialog closes by itself if no success callback hides
     * it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * 初始化项目选择
     */
    private void initSelectList() {
        // The empty view doubles as a button: with no service lines yet, tapping it opens the
        // new-service screen, the same as the add button.
        View View2 = LayoutInflater.from(this).inflate(R.layout.include_select_product, null);
        adapter.setEmptyView(View2);
        View2.setOnClickListener(v -> {
            Intent intent = new Intent(this, FosterNewServerActivity.class);
            intent.putExtra("id", fosterInfo.id);
            startActivityForResult(intent, 0);
        });
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(false);

        // Each button changes the line on the server and shows the loading dialog. The list itself
        // only changes when showAddConsume or showDelectConsume reloads the detail.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FosterDetail.ConsumeListBean data = (FosterDetail.ConsumeListBean) adapter.getItem(position);
            switch (view.getId()) {
                //添加按钮
                case R.id.cashier_item_add:
                    mPresenter.addConsume(data.getId(), Integer.parseInt(data.getNum()) + 1);
                    showLoading();
                    break;
                //减少按钮
                case R.id.cashier_item_drop:
                    // Decrementing a line with quantity 1 deletes it instead, so a quantity never
                    // reaches 0. For example, num "3" is sent as 2, while num "1" becomes a
                    // delete.
                    if (Integer.parseInt(data.getNum()) > 1) {
                        mPresenter.addConsume(data.getId(), Integer.parseInt(data.getNum()) - 1);
                    } else {
                        mPresenter.delectConsume(data.getId());
                    }
                    showLoading();
                    break;
                //删除按钮
                case R.id.tv_delect:
                    mPresenter.delectConsume(data.getId());
                    showLoading();
                    break;
                //编辑数量
                case R.id.item_number:
                    // The dialog opens with the current quantity text. An empty entry is ignored,
                    // otherwise the typed number is sent as the new quantity.
                    DialogUtil.showCommonEdit(FosterDetailsActivity.this, "请输入数量", ((TextView) view).getText().toString(),
                            new DialogUtil.listenerData() {
                                @Override
                                public void ok(String str) {
                                    if (!TextUtils.isEmpty(str)) {
                                        mPresenter.addConsume(data.getId(), Integer.valueOf(str));
                                        showLoading();
                                    }
                                }
                            });
                    break;
            }

        });
        configFlowtLayout(flowlayoutFl, notes);
    }

    @OnClick({R.id.cashier_clear, R.id.cashier_add, R.id.tv_add_deposit})
    public void onViewClicked(View view) {
        // Only the add button has a case here; it opens the new-service screen with request code
        // 0, which onActivityResult answers with a detail reload.
        switch (view.getId()) {
            case R.id.cashier_add:
                Intent intent = new Intent(this, FosterNewServerActivity.class);
                intent.putExtra("id", fosterInfo.id);
                startActivityForResult(intent, 0);
                break;
        }
    }


    @Override
    public void hideLoading() {
        try {
            // The pending auto-close is only removed when a dialog is actually showing.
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
        // Removes the pending auto-close so it cannot run after the activity is destroyed.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is created once, lazily, and reused. It is a 60 dp square showing the
            // animated GIF and can be cancelled by a back press or a tap outside.
            if (loadingDialog == null) {
                final GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gifView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gifView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(gifView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Auto-close delay is 10 * 2000 = 20000 ms, i.e. 20 seconds; a new delay is posted on
            // every call.
            mHandler.postDelayed(runnableLoading, (10 * 2000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
     * Quick remark tags; tapping one appends its text to the remark field.
     */
    private static String[] notes = new String[]{"狗绳", "项圈", "围脖", "衣服", "鞋子", "碗水壶"};
    /**
     * Stay being edited, read from the "info" extra in initData; its id is parsed to an int for
     * every detail request.
     */
    FosterInfo fosterInfo;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this activity.
        DaggerFosterDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fosterDetailsModule(new FosterDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets the window is pinned to the right edge; the returned layout id is what the
        // base class uses as the content view.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;//显示在右边
        }
        return R.layout.activity_foster_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On tablets the window is stretched to the full screen height.
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mTree = UserManage.getInstance().getAuthList();
        // fosterInfo must be set first: every later step reads its id. setupActivityComponent must
        // run before getCashierList because it creates presenter3.
        fosterInfo = (FosterInfo) getIntent().getSerializableExtra("info");
        setupActivityComponent();
        mPresenter.getFosterDetail(Integer.parseInt(fosterInfo.id));
        presenter3.getCashierList(UserManage.getInstance().getUser().token);
        initView();
        initData();
        initSelectList();
    }


    private void setupActivityComponent() {
        presenter3 = new AddFosterPresenter(
                new AddFosterModel(
                        BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(),
                        BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void showAddConsume(Boolean success) {
        // On failure nothing is done here, so the loading dialog stays until the 20-second
        // auto-close or a tap outside.
        if (success) {
            hideLoading();
            mPresenter.getFosterDetail(Integer.parseInt(fosterInfo.id));
        }
    }

    @Override
    public void showDelectConsume(Boolean success) {
        if (success) {
            hideLoading();
            mPresenter.getFosterDetail(Integer.parseInt(fosterInfo.id));
        }
    }

    private void initData() {
        // The request is skipped when the stay has no id.
        if (!TextUtils.isEmpty(fosterInfo.id)) {
            mPresenter.GetFosterDetail(ACTION_END_INFO, UserManage.getInstance().getUser().getToken(), Integer.valueOf(fosterInfo.id));
        }
    }

    private void showUndo() {
        // Confirming sends the undo only when the stay has an id, and dismisses the dialog either
        // way; the outcome arrives in renderFosterUndoResult.
        mDialog = DialogUtil.showCommonConfirm(this, "您确定要撤销寄养吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(fosterInfo.id)) {
                    mPresenter.UndoFoster(UserManage.getInstance().getUser().getToken(), Integer.valueOf(fosterInfo.id));
                }
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void initView() {
        // Presets result code 2 for the caller, so it is what the caller receives even when the
        // screen is closed with back.
        setResult(2);
        tvTitle.setText("寄养编辑");
        if (!TextUtils.isEmpty(fosterInfo.startime))
            tvSTime.setText(TimeUtils.getYMDFromLong(fosterInfo.startime));
        if (!TextUtils.isEmpty(fosterInfo.endtime))
            tvETime.setText(TimeUtils.getYMDFromLong(fosterInfo.endtime));
        Log.e("print", "initView: " + fosterInfo.shoperid);
        cetPrice.setText(fosterInfo.price);
        cetYuCun.setText(fosterInfo.deposit);
        // The deposit field is read-only here; the balance changes only through the deposit
        // screen, after which showFosterDetail rewrites it.
        cetYuCun.setFocusable(false);
        // Falls back to the account user name when no real name is stored.
        String name = TextUtils.isEmpty(fosterInfo.truename) ? fosterInfo.username : fosterInfo.truename;
        cetName.setText(name);
        cetPhone.setText(fosterInfo.phone);
        cetPetName.setText(fosterInfo.petname);
        cetPetType.setText(fosterInfo.breedname);
        cetMao.setText(fosterInfo.hrcolor);
        cetTZ.setText(fosterInfo.weight);
        cetRemark.setText(fosterInfo.remark);
        // Grain uses 1 = checked, 2 = unchecked, and bathing uses 1 = checked, 0 = unchecked. Any
        // other value leaves the checkbox as the layout set it.
        if (TextUtils.equals(fosterInfo.grain, "1")) {
            cbHL.setChecked(true);
        } else if (TextUtils.equals(fosterInfo.grain, "2")) {
            cbHL.setChecked(false);
        }
        if (TextUtils.equals(fosterInfo.isdaze, "1")) {
            cbZK.setChecked(true);
        } else if (TextUtils.equals(fosterInfo.isdaze, "0")) {
            cbZK.setChecked(false);
        }
        cetSex.setText(Constants.getSexName(fosterInfo.sex));
        // An empty sex maps to 0, which submit treats as "not chosen yet" and answers by opening
        // the sex picker.
        mSex = TextUtils.isEmpty(fosterInfo.sex) ? 0 : Integer.valueOf(fosterInfo.sex);
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.search_start_time, R.id.search_end_time, R.id.add_foster_go, R.id.add_foster_sex, R.id.tv_add_deposit, R.id.add_foster_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;

            case R.id.search_start_time:
                TimeUtils.showTime2(this, tvSTime, "选择开始时间");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime2(this, tvETime, "选择预计结束时间");
                break;
            case R.id.add_foster_go:
                submit();
                break;
            case R.id.tv_add_deposit:
                // Request code 1000 makes onActivityResult reload the detail, but only when the
                // deposit screen returns RESULT_OK.
                Intent intent = new Intent(FosterDetailsActivity.this, FosterAddDepositActivity.class)
                        .putExtra("fosterInfo", fosterInfo);
                startActivityForResult(intent, 1000);
                break;
            case R.id.add_foster_layout:
                alertSalesman();
                break;
            case R.id.add_foster_sex:
                alertShow();
                break;
        }
    }


    @Override
    public void renderAddFosterResult(boolean success) {
        if (success) {
            Log.e("print", "renderAddFosterResult:---666 ");
            finish();
        }
    }

    /**
     * Staff list from getCashierListResult; while it is null the staff picker does not open.
     */
    ArrayList<Cashier> cashiers;

    @Override
    public void getCashierListResult(ArrayList<Cashier> list) {
        // Preselects the stay's current staff member by comparing ids as integers. For example,
        // shoperid "12" matches a cashier whose id is "12", whose name is then shown and whose id
        // goes into manageId.
        cashiers = list;
        if (list != null) {

            Log.e("print", "initSelectList: ----" + fosterInfo.shoperid);
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(fosterInfo.shoperid))
                    if (Integer.parseInt(fosterInfo.shoperid) == Integer.parseInt(list.get(i).id)) {
                        tvUser.setText(list.get(i).truename);
                        manageId = fosterInfo.shoperid;
                    }
            }
        }
    }

    @Override
    public void checkAddFosterResult(boolean success) {

    }

    @Override
    public void renderFosterInfoResult(FosterInfo fosterInfo, String action) {

    }

    @Override
    public void GetUserResult(UserInfo user) {

    }

    @Override
    public void GetUserListResult(ArrayList<UserInfo> list) {

    }

    /**
     * Staff id sent with submit; an empty string means no staff member is assigned.
     */
    String manageId = "";

    private void alertSalesman() {
        if (cashiers == null) return;
        // The item array has two more slots than there are staff. Positions 1..size map to
        // cashiers[position - 1], and any other position clears the choice. With 3 staff there are
        // 5 items, and position 2 selects cashiers[1].
        String[] items = new String[cashiers.size() + 2];
        for (int i = 1; i <= cashiers.size(); i++) {
            items[i] = cashiers.get(i - 1).truename;
        }
        new AlertView(null, null, null, null,
                items,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position > 0 && position <= cashiers.size()) {//员工
                    manageId = cashiers.get(position - 1).id;
                    tvUser.setText(cashiers.get(position - 1).truename);
                } else {//无
                    manageId = "";
                    tvUser.setText("");
                }
            }
        }).setCancelable(true).show();
    }

    @Override
    public void sunmiPayLogResult(Boolean success) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 (new service) reloads the detail whatever result comes back.
        switch (requestCode) {
            case 0:
                mPresenter.getFosterDetail(Integer.parseInt(fosterInfo.id));
                break;
            case 1000://充值
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.getFosterDetail(Integer.parseInt(fosterInfo.id));
                }
                break;
        }

    }

    /**
     * @param tagFlowLayout 标签布局
     * @param str           内容
     */
    void configFlowtLayout(TagFlowLayout tagFlowLayout, final String[] str) {
        // Each tag is inflated from flowlayout_item1 and shows one string of str.
        tagFlowLayout.setAdapter(new TagAdapter<String>(str) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FosterDetailsActivity.this).inflate(R.layout.flowlayout_item1, tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectPosSet.toArray();
            }
        });
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // A tag click appends to the remark, comma-separated. For example, with remark "狗绳",
            // tapping "项圈" gives "狗绳,项圈". Returning true reports the click as handled.
            if (cetRemark.getText() != null) {
                if (TextUtils.isEmpty(cetRemark.getText().toString())) {
                    cetRemark.setText(str[position]);
                } else {
                    String tem = cetRemark.getText().toString();
                    cetRemark.setText(tem + "," + str[position]);
                }
            }
            return true;
        });
    }

    /**
     * Reads the whole form, checks it field by field and sends it through presenter3;
     * renderAddFosterResult closes the screen on success.
     */
    private void submit() {
        String consumeCreatetime = tvSTime.getText().toString();//开始时间
        String consumeEndtime = tvETime.getText().toString();//结束时间
        String mPrice = cetPrice.getText().toString();//价格
        String mDeposit = cetYuCun.getText().toString();//住店预存
        String mUserName = cetName.getText().toString();//姓名
        String mPhone = cetPhone.getText().toString();//手机
        String mPetName = cetPetName.getText().toString();//宠物名
        String mPetTypeName = cetPetType.getText().toString();//宠物品种名称
        String mPetColor = cetMao.getText().toString();//毛色
        String mRemark = cetRemark.getText().toString();//备注
        String mWeight = cetTZ.getText().toString();//体重

        // Grain is coded 1 when checked and 2 when not, matching the values initView reads back.
        int mGrain = cbHL.isChecked() ? 1 : 2;//是否寄养母粮 1寄养 2不寄养
        int mDayze = cbZK.isChecked() ? 1 : 0;//是否洗澡

        // Each required text field uses the same two steps: if the field is empty and not focused,
        // the first tap only focuses it, and a tap while it has focus shows the error. The checks
        // stop at the first failure, in the order name, phone, pet name, breed, colour.
        if (TextUtils.isEmpty(mUserName)) {
            if (cetName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入姓名");
            } else {
                cetName.setFocusable(true);
                cetName.requestFocus();
            }
            return;
        }
        if (TextUtils.isEmpty(mPhone)) {
            if (cetPhone.hasFocus()) {
                UiUtils.alertShowError(this, "请输入手机号");
            } else {
                cetPhone.setFocusable(true);
                cetPhone.requestFocus();
            }
            return;
        } else {
            if (!PatternUtils.isMobileNO(mPhone)) {
                UiUtils.alertShowError(this, "请输入正确的手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(mPetName)) {
            if (cetPetName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入宠物名");
            } else {
                cetPetName.setFocusable(true);
                cetPetName.requestFocus();
            }
            return;
        }
        if (TextUtils.isEmpty(mPetTypeName)) {
            if (cetPetType.hasFocus()) {
                UiUtils.alertShowError(this, "请输入品种");
            } else {
                cetPetType.setFocusable(true);
                cetPetType.requestFocus();
            }
            return;
        }
        if (TextUtils.isEmpty(mPetColor)) {
            if (cetMao.hasFocus()) {
                UiUtils.alertShowError(this, "请输入毛色");
            } else {
                cetMao.setFocusable(true);
                cetMao.requestFocus();
            }
            return;
        }
        // A sex of 0 opens the picker instead of an error; an empty start time opens the date
        // picker.
        if (mSex == 0) {
            alertShow();
            return;
        }
        if (TextUtils.isEmpty(consumeCreatetime)) {
            TimeUtils.showTime2(this, tvSTime, "选择寄养时间");
            return;
        }
        if (TextUtils.isEmpty(mPrice)) {
            if (cetPrice.hasFocus()) {
                UiUtils.alertShowError(this, "请输入寄养单价");
            } else {
                cetPrice.setFocusable(true);
                cetPrice.requestFocus();
            }
            return;
        } else {
            if (!PatternUtils.isFloat(mPrice)) {
                cetPrice.setFocusable(true);
                cetPrice.requestFocus();
                UiUtils.alertShowError(this, "寄养单价格式不正确");
                return;
            }
        }
        // The deposit is optional, but when filled it must pass the same float check as the price.
        if (!TextUtils.isEmpty(mDeposit)) {
            if (!PatternUtils.isFloat(mDeposit)) {
                cetYuCun.setFocusable(true);
                cetYuCun.requestFocus();
                UiUtils.alertShowError(this, "预存金额格式不正确");
                return;
            }
        }

        String mEditId = "";
        String mEditType = "add";
        // fosterInfo has already been read in initData, so this picks "edit" with the stay's id.
        if (fosterInfo != null) {
            mEditId = fosterInfo.id;
            mEditType = "edit";
        }
        // An empty deposit is sent as 0.0. The price cannot be empty here because it was checked
        // above.
        float mMoney = TextUtils.isEmpty(mPrice) ? 0.0f : Float.valueOf(mPrice);//寄养单价
        float mPreMoney = TextUtils.isEmpty(mDeposit) ? 0.0f : Float.valueOf(mDeposit);//住店预存
        presenter3.AddEditFoster(mEditId, mEditType,
                UserManage.getInstance().getUser().getToken(),
                mPhone, mUserName, mPetTypeName, consumeCreatetime, consumeEndtime,
                mPetName, mPetColor, mWeight, mSex, mGrain, mMoney, mPreMoney, mRemark, mDayze, 0, "", manageId);
    }

    /**
     * Selected sex id; 0 until initView or the picker sets it.
     */
    private int mSex = 0;

    private void alertShow() {
        new AlertView(null, null, null, null,
                Constants.tagSexName,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int i) {
                // The index is checked against the id array before it is used, so picker positions
                // without a matching id leave the choice unchanged.
                if (i < Constants.tagSexId.length) {
                    mSex = Constants.tagSexId[i];
                    cetSex.setText(Constants.tagSexName[i]);
                }
            }
        }).setCancelable(true).show();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
    public void renderFosterUndoResult(Boolean success) {
        if (success) {
            // On success the screen closes once the success alert is dismissed; on failure it
            // stays open so the undo can be retried.
            UiUtils.alertShowSuccess(this, "撤销成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    killMyself();
                }
            });
        } else {
            UiUtils.alertShowError(this, "撤销失败，请重试！");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base class's onCreate has
        // returned.
        ButterKnife.bind(this);
    }


    @Override
    public void renderFosterFinishResult(Boolean success) {
        if (success) {
            finish();
        }
    }

    @Override
    public void showFosterDetail(FosterDetail fosterDetail) {
        // A null detail leaves the screen as it is. Otherwise the deposit field shows the server
        // balance and the service list is replaced as a whole.
        if (fosterDetail == null) return;
        cetYuCun.setText(fosterDetail.getDeposit());//存余量
        adapter.setNewData(fosterDetail.getConsume_list());
    }
}
