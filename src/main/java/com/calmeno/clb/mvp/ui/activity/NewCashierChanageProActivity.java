/*
 * Edits a single checkout line item (retail price, discount rate, discounted price, quantity or
 * subtotal) by sending each change through the presenter's chanagePro call, then refreshes the
 * rows from the server reply. initData reads the item, an optional member and an optional list of
 * every cart item from the launching Intent, and initViews builds a row list whose shape depends
 * on whether the item type is "4". Row taps either open a popup with a custom number keyboard
 * (settingProduct) or send quantity steps directly. Before each request, the kind of edit is
 * stored in edit_type, and showChanageProData reads it to pick the message and how to parse the
 * reply. Leaving by the back arrow, the confirm button or the back key returns RESULT_OK with
 * chageId and, once a rate was applied to all items, the comma-joined cart ids.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierChanageProComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewCashierChanageProPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the contract's View, so the injected presenter delivers replies to showChanageProData
 * and messages to showMessage.
 */
public class NewCashierChanageProActivity extends BaseActivity<NewCashierChanageProPresenter> implements NewCashierChanageProContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_zong)
    TextView tvZong;
    @BindView(R.id.tv_confim)
    TextView tvComfirm;
    /**
     * Kept in a field so the confirm dialog's own click listener can dismiss it after applying the
     * rate to all items.
     */
    Dialog mDialog;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.recyclerview_foster)
    RecyclerView recyclerviewFoster;
    @BindView(R.id.ll_foster)
    LinearLayout llFoster;
    /**
     * Read from the "data" extra. initViews calls getType() on it without a null check, so the
     * activity must be launched with that extra.
     */
    NewCashierConsumeList.ProListBean proListBean;
    /**
     * Null means a walk-in customer. Its id is sent as userid only on the delete request, and only
     * when present.
     */
    NewMenbersList userDetail;
    /**
     * Optional list of all cart items. Its ids are joined for the apply-to-all request and for the
     * isAllChange result extra.
     */
    List<NewCashierConsumeList.ProListBean> cargoodsList = null;
    /**
     * Set to true only when the apply-to-all dialog is confirmed, and never set back. From then
     * on, every exit adds isAllChange.
     */
    boolean isAll = false;
    /**
     * Shared by the three exit paths. Each path clears it first, so leaving twice never repeats
     * ids.
     */
    StringBuilder sbid = new StringBuilder();
    /**
     * Chooses the row indexes used by the click handler and by the refresh: the subtotal row is 6
     * for the seven-row layout and 4 for the five-row layout.
     */
    boolean isFoster = false;
    /**
     * Stays empty until the first reply that refreshes the rows, then holds this item's id. The
     * exits only add the chageId extra when it is non-empty.
     */
    String chageId = "";
    /**
     * Must be set before chanagePro is called. showChanageProData reads it to choose the message
     * and parsing, then resets it to "" on the refresh path.
     */
    String edit_type = "";

    /**
     * These tags are compared only inside this class. The act values sent to the server are
     * separate strings; for example, EDIT_XIAOJI_PRO sends act change_amount.
     */
    private final static String CHANGE_ORIPRICE = "change_oriprice";//修改零售价
    private final static String EDIT_PRICE_PRO = "edit_price_pro";//修改折后价
    private final static String EDIT_NUMBER_PRO = "edit_number_pro";//修改数量
    private final static String EDIT_GIFT_PRO = "edit_gift_pro";//修改标赠
    private final static String EDIT_ZHEKOU_PRO = "edit_zhekou_pro";//修改折扣
    private final static String EDIT_ZHEKOU_PRO_ALL = "edit_zhekou_pro_all";//折扣率应用到全部
    private final static String EDIT_XIAOJI_PRO = "edit_xiaoji_pro";//修改小计
    private final static String EDIT_DELETE_PRO = "edit_delete_pro";//删除项目

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierChanageProComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_cashier_chanage_pro; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newwhite));//设置状态栏颜色
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移界面
        // The back arrow, the confirm button and onBackPressed all build the same result Intent,
        // so a change to one should be made to all three.
        navBack.setOnClickListener((view) -> {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(chageId)) {
                intent.putExtra("chageId", chageId);
            }
            // Example: cargoods ids 7, 8, 9 give isAllChange "7,8,9". If cargoodsList is null or
            // empty, no isAllChange extra is added even though isAll is true.
            if (isAll) {
                sbid.delete(0, sbid.length());
                if (cargoodsList != null && cargoodsList.size() > 0) {
                    for (int i = 0; i < cargoodsList.size(); i++) {
                        if (sbid.length() > 0) {
                            sbid.append(",");
                        }
                        sbid.append(cargoodsList.get(i).getId());
                    }
                    intent.putExtra("isAllChange", sbid.toString());
                }
            }
            setResult(RESULT_OK, intent);
            finish();
        });
        navTitle.setText("编辑");
        // Cast straight from the Serializable extra, so the caller must put a ProListBean under
        // "data".
        proListBean = (NewCashierConsumeList.ProListBean) getIntent().getSerializableExtra("data");
        if (getIntent().getSerializableExtra("userDetail") != null) {
            userDetail = (NewMenbersList) getIntent().getSerializableExtra("userDetail");
        }
        try {
            // An unchecked cast of the "cargoods" extra. Any exception is swallowed and
            // cargoodsList stays null, which makes setRatioAllUse fall back to this item's own id.
            if (((List<NewCashierConsumeList.ProListBean>) getIntent().getSerializableExtra("cargoods")) != null) {
                cargoodsList = (List<NewCashierConsumeList.ProListBean>) getIntent().getSerializableExtra("cargoods");
            }
        } catch (Exception e) {

        }

        // Runs once, after all extras are read, because initViews uses userDetail for the member
        // line.
        initViews(proListBean);
    }

    private void initViews(NewCashierConsumeList.ProListBean proListBean) {
        // Types other than "0", "1", "3" and "4" leave the type label and image at their layout
        // defaults but still get the five-row list.
        if (proListBean.getType().equals("0")) {
            tvType.setText("商品");
            ImageUrl.setImageURLFromRes(NewCashierChanageProActivity.this, iv, proListBean.getThumb(), R.mipmap.ic_launcher, 0);
        }
        if (proListBean.getType().equals("1")) {
            tvType.setText("服务");
            ImageUrl.setImageURLFromRes(NewCashierChanageProActivity.this, iv, proListBean.getThumb(), R.mipmap.ic_launcher, 0);
        }
        if (proListBean.getType().equals("3")) {
            tvType.setText("活体");
            ImageUrl.setImageURLFromRes(NewCashierChanageProActivity.this, iv, proListBean.getThumb(), R.mipmap.pet_icon, 0);
        }
        if (proListBean.getType().equals("4")) {
            tvType.setText("寄养");
            ImageUrl.setImageURLFromRes(NewCashierChanageProActivity.this, iv, proListBean.getThumb(), R.mipmap.pet_icon, 0);
        }
        tvName.setText(proListBean.getName());
        if (userDetail != null) {
            tvMember.setText(userDetail.getName() + "(" + userDetail.getPhone() + ")");
        } else {
            tvMember.setText("散客");
        }
        // Shows the launch-time amount. showChanageProData rewrites it from each refreshed reply.
        tvZong.setText("总费用:" + AppUtils.formatDouble(proListBean.getAmount()));
        List<ItemBean> itembeans = new ArrayList<>();
        // Type "4" gives seven rows. Index 3 is the type "2" stepper row, indexes 4 and 5 are type
        // "3" rows showing holiday surcharge and prepaid amount, and index 6 is the subtotal.
        if (proListBean.getType().equals("4")) {
            isFoster = true;
            itembeans.add(createItemBean("寄养单价", proListBean.getOri_price(), "元", false, "1", "1"));
            itembeans.add(createItemBean("折扣率", proListBean.getRatio(), "%", false, "1", "1"));
            itembeans.add(createItemBean("折后价", proListBean.getPrices(), "元", false, "1", "1"));
            itembeans.add(createItemBean("寄养天数", AppUtils.formatDouble(proListBean.getNumbers()), "", false, "1", "2"));
            itembeans.add(createItemBean("节假日加价", proListBean.getHoliday_amount(), "", false, "1", "3"));
            itembeans.add(createItemBean("预存金额", proListBean.getPrepaid_amount(), "", false, "1", "3"));
            itembeans.add(createItemBean("小计", proListBean.getAmount(), "元", false, "1", "1"));
            llFoster.setVisibility(View.VISIBLE);
            recyclerviewFoster.setLayoutManager(new LinearLayoutManager(NewCashierChanageProActivity.this));
            // Lists the holiday periods. getBegin() and getEnd() must hold numeric timestamps,
            // because Long.parseLong throws on any other text.
            recyclerviewFoster.setAdapter(new BaseQuickAdapter<NewCashierConsumeList.ProListBean.HolidayListBean, BaseViewHolder>(R.layout.item_layout_foster, proListBean.getHoliday_list()) {
                @Override
                protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.HolidayListBean item) {
                    TextView tvName1 = helper.getView(R.id.tv_name1);
                    TextView tvName2 = helper.getView(R.id.tv_name2);
                    tvName1.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd())));
                    tvName2.setText(item.getAmount());
                }
            });

        } else {
            // All other types get five rows: retail price, rate, discounted price, quantity
            // stepper at index 3, and subtotal at index 4.
            isFoster = false;
            llFoster.setVisibility(View.GONE);
            itembeans.add(createItemBean("零售价", proListBean.getOri_price(), "元", false, "1", "1"));
            itembeans.add(createItemBean("折扣率", proListBean.getRatio(), "%", false, "1", "1"));
            itembeans.add(createItemBean("折后价", proListBean.getPrices(), "元", false, "1", "1"));
            itembeans.add(createItemBean("数量", AppUtils.formatDouble(proListBean.getNumbers()), "", false, "1", "2"));
            itembeans.add(createItemBean("小计", proListBean.getAmount(), "元", false, "1", "1"));
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(NewCashierChanageProActivity.this));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(NewCashierChanageProActivity.this, DividerItemDecoration.VERTICAL,
                AppUtils.dip2px(NewCashierChanageProActivity.this, 1.0f), R.color.divide_gray_color));

        ItemBeanBaseMultiItemQuick baseMultiItemQuick = new ItemBeanBaseMultiItemQuick(itembeans);
        recyclerview.setAdapter(baseMultiItemQuick);
        // The adapter registers child clicks per row in convert. The position given here is the
        // row index in itembeans, and the branches below rely on that index.
        baseMultiItemQuick.setOnItemChildClickListener((adapter, view, position) -> {
            ItemBean itemBean = (ItemBean) adapter.getItem(position);
            switch (view.getId()) {
                //修改零售价、折扣、折后价或小计
                case R.id.tv_name2:
                    // In the seven-row layout, rows 4 and 5 also register tv_name2, but no branch
                    // matches them, so tapping them does nothing.
                    if (isFoster) {
                        if (position == 0) {
                            // When the access check fails, the handler returns before opening the
                            // popup. The codes are passed through unchanged.
                            if (!NewPermission.checkAccess(this, "5")) {
                                return;
                            }
                            settingProduct(CHANGE_ORIPRICE, view, itemBean);
                        }
                        if (position == 1) {
                            if (!NewPermission.checkAccess(this, "4")) {
                                return;
                            }
                            settingProduct(EDIT_ZHEKOU_PRO, view, itemBean);
                        }
                        if (position == 2)
                            settingProduct(EDIT_PRICE_PRO, view, itemBean);
                        if (position == 6)
                            settingProduct(EDIT_XIAOJI_PRO, view, itemBean);
                    } else {
                        if (position == 0) {
                            if (!NewPermission.checkAccess(this, "5")) {
                                return;
                            }
                            settingProduct(CHANGE_ORIPRICE, view, itemBean);
                        }
                        if (position == 1) {
                            if (!NewPermission.checkAccess(this, "4")) {
                                return;
                            }
                            settingProduct(EDIT_ZHEKOU_PRO, view, itemBean);
                        }
                        if (position == 2)
                            settingProduct(EDIT_PRICE_PRO, view, itemBean);
                        if (position == 4)
                            settingProduct(EDIT_XIAOJI_PRO, view, itemBean);
                    }
                    break;
                //修改数量
                case R.id.item_number:
                    settingProduct(EDIT_NUMBER_PRO, view, itemBean);
                    break;
                case R.id.tv_all_use:
                    // The dialog shows the rate row's current text. On confirm, edit_type and
                    // isAll are set before the request so the reply is matched; isAll stays true
                    // even if the request then fails.
                    mDialog = DialogUtil.showNewCommonConfirm(this, "温馨提示", "是否将折扣率" + itemBean.getName2() + "%应用到所有消费项目", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            edit_type = EDIT_ZHEKOU_PRO_ALL;
                            isAll = true;
                            setRatioAllUse(itemBean.getName2());
                            mDialog.dismiss();
                        }
                    }, "确定", "取消");
                    break;
                //加数量-修改数量
                case R.id.tv_item_add:
                    // name2 must parse as a float. Example: "2" becomes 3.0, so numbers is sent as
                    // "3.0".
                    float numb = Float.parseFloat(itemBean.getName2()) + 1;
                    HashMap<String, String> mapadd = new HashMap<>();
                    mapadd.put("act", "change_numbers");
                    mapadd.put("id", proListBean.getId());
                    mapadd.put("numbers", numb + "");
                    Log.e("print", "加数量:修改数量 " + numb);
                    if (mPresenter != null) {
                        edit_type = EDIT_NUMBER_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(mapadd));
                    }
                    break;
                //删除数量 -修改数量
                case R.id.tv_item_drop:
                    // Example: "1.5" gives 0.5, which is above zero and is sent as change_numbers.
                    // "1" gives 0.0, which takes the delete branch instead.
                    float numbd = Float.parseFloat(itemBean.getName2()) - 1;
                    Log.e("print", "删除数量:修改数量 " + numbd);
                    if (numbd > 0) {
                        HashMap<String, String> mapd = new HashMap<>();
                        mapd.put("act", "change_numbers");
                        mapd.put("id", proListBean.getId());
                        mapd.put("numbers", numbd + "");
                        if (mPresenter != null) {
                            edit_type = EDIT_NUMBER_PRO;
                            mPresenter.chanagePro(AppUtils.getHashMapData(mapd));
                        }
                    } else {
                        HashMap<String, String> mapdata = new HashMap<>();
                        // Deleting uses a different act and key (id_str). The reply then finishes
                        // the activity in showChanageProData.
                        mapdata.put("act", "delete_consume");
                        if (userDetail != null) {
                            mapdata.put("userid", userDetail.getId());
                        }
                        mapdata.put("id_str", proListBean.getId());
                        //删除
                        if (mPresenter != null) {
                            edit_type = EDIT_DELETE_PRO;
                            mPresenter.chanagePro(AppUtils.getHashMapData(mapdata));
                        }
                    }
                    break;
            }
        });
        // Same result-building as the back arrow. It returns RESULT_OK whether or not any edit was
        // made.
        tvComfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(chageId)) {
                intent.putExtra("chageId", chageId);
            }
            if (isAll) {
                sbid.delete(0, sbid.length());
                if (cargoodsList != null && cargoodsList.size() > 0) {
                    for (int i = 0; i < cargoodsList.size(); i++) {
                        if (sbid.length() > 0) {
                            sbid.append(",");
                        }
                        sbid.append(cargoodsList.get(i).getId());
                    }
                    intent.putExtra("isAllChange", sbid.toString());
                }
            }
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Sends a single change_ratio request that covers every cart item, or only this item when no
     * cart list was passed. The caller sets edit_type to EDIT_ZHEKOU_PRO_ALL beforehand so the
     * reply takes the early return.
     */
    public void setRatioAllUse(String ratio) {
        StringBuilder serchStr = new StringBuilder();
        if (mPresenter != null) {
            HashMap<String, String> mapdata = new HashMap<>();
            mapdata.put("act", "change_ratio");
            // Example: cart ids 11 and 12 give ids "11,12". The first id gets no leading comma
            // because serchStr is still empty at that point.
            if (cargoodsList != null && cargoodsList.size() > 0) {
                for (int i = 0; i < cargoodsList.size(); i++) {
                    if (serchStr.length() > 0) {
                        serchStr.append(",");
                    }
                    serchStr.append(cargoodsList.get(i).getId());
                }
                mapdata.put("ids", serchStr.toString());
            } else {
                mapdata.put("ids", proListBean.getId());
            }

            // ratio is the rate row's displayed text, which after any refresh has been formatted
            // by AppUtils.formatDouble.
            mapdata.put("ratio", ratio);
            mPresenter.chanagePro(AppUtils.getHashMapData(mapdata));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showChanageProData(String data) {
        // An empty reply shows a failure popup and returns, leaving the rows, chageId and
        // edit_type unchanged.
        if (TextUtils.isEmpty(data)) {
            DialogUtil.showFail("不允许乱来");
            return;
        }
        if (edit_type.equals(EDIT_XIAOJI_PRO)) {
            DialogUtil.showCompleted("修改小计成功");
        }
        if (edit_type.equals(CHANGE_ORIPRICE)) {
            DialogUtil.showCompleted("修改零售价成功");
        }
        // Quantity changes deliberately show no popup, but still fall through to the row refresh
        // below.
        if (edit_type.equals(EDIT_NUMBER_PRO)) {
            //修改数量后不提示
        }
        if (edit_type.equals(EDIT_PRICE_PRO)) {
            DialogUtil.showCompleted("修改折后价成功");
        }
        if (edit_type.equals(EDIT_ZHEKOU_PRO)) {
            DialogUtil.showCompleted("修改折扣成功");
        }
        // Returns before the refresh. The rows, chageId and edit_type are left as they are until
        // the next request sets edit_type.
        if (edit_type.equals(EDIT_ZHEKOU_PRO_ALL)) {
            DialogUtil.showCompleted("折扣率应用到全部成功");
            return;
        }
        Log.e("print", "showChanageProData:=== " + data);
        // Finishes with RESULT_OK and no extras, unlike the three exit paths that attach chageId
        // and isAllChange.
        if (edit_type.equals(EDIT_DELETE_PRO)) {
            DialogUtil.showCompleted("删除成功");
            setResult(RESULT_OK);
            finish();
            return;
        }
        if (recyclerview != null) {
            ProductPriceInfo protMoneyInfo;
            // A single-rate reply is a JSON array and only its first element is used, so an empty
            // array makes get(0) throw.
            if (edit_type.equals(EDIT_ZHEKOU_PRO)) {
                Gson gson = new Gson();
                List<ProductPriceInfo> revenueDatas = gson.fromJson(data, new TypeToken<ArrayList<ProductPriceInfo>>() {
                }.getType());
                protMoneyInfo = revenueDatas.get(0);
            } else {
                // Every other edit, including the stepper's EDIT_NUMBER_PRO, expects a single JSON
                // object.
                Gson gson = new Gson();
                protMoneyInfo = gson.fromJson(data, new TypeToken<ProductPriceInfo>() {
                }.getType());
            }
            ItemBeanBaseMultiItemQuick baseMultiItemQuick = (ItemBeanBaseMultiItemQuick) recyclerview.getAdapter();
            List<ItemBean> listdata = baseMultiItemQuick.getData();
            // Only price, rate, discounted price, quantity and subtotal are refreshed. In the
            // seven-row layout, rows 4 and 5 keep their launch values.
            if (isFoster) {
                listdata.get(0).setName2(AppUtils.formatDouble(protMoneyInfo.getOri_price()));
                listdata.get(1).setName2(AppUtils.formatDouble(protMoneyInfo.getRatio()));
                listdata.get(2).setName2(AppUtils.formatDouble(protMoneyInfo.getPrices()));
                listdata.get(3).setName2(AppUtils.formatDouble(protMoneyInfo.getNumbers()));
                listdata.get(6).setName2(AppUtils.formatDouble(protMoneyInfo.getAmount()));
            } else {
                listdata.get(0).setName2(AppUtils.formatDouble(protMoneyInfo.getOri_price()));
                listdata.get(1).setName2(AppUtils.formatDouble(protMoneyInfo.getRatio()));
                listdata.get(2).setName2(AppUtils.formatDouble(protMoneyInfo.getPrices()));
                listdata.get(3).setName2(AppUtils.formatDouble(protMoneyInfo.getNumbers()));
                listdata.get(4).setName2(AppUtils.formatDouble(protMoneyInfo.getAmount()));
            }

            if (tvZong != null) {
                tvZong.setText("总费用:" + AppUtils.formatDouble(protMoneyInfo.getAmount()));
            }
            baseMultiItemQuick.notifyDataSetChanged();
        }
        // Recorded only after a refresh, so the exits report this item as changed only once the
        // server accepted an edit.
        chageId = proListBean.getId();
        edit_type = "";
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
        ButterKnife.bind(this);//必须加入这段代码
    }

    /**
     * Opens an anchored popup with a custom number keyboard. The act and id are prepared when the
     * popup opens, and the value key is added only when valid input is confirmed.
     */
    private void settingProduct(final String type, View v, ItemBean itemBean) {
        QMUIPopup mNormalPopup = DialogUtil.showPadPopup(NewCashierChanageProActivity.this, R.layout.newpad_input_layout, v,
                0.1f, 10, 600, 0);
        View decorVieww = mNormalPopup.getDecorView();
        Keyboard k1 = new Keyboard(NewCashierChanageProActivity.this, R.xml.number_keyboard_phone);
        KeyboardView keyboardView = (KeyboardView) decorVieww.findViewById(R.id.keyboardview);
        NewClearEditText clearEditText = (NewClearEditText) decorVieww.findViewById(R.id.edit_code);
        clearEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        TextView tvTitle = (TextView) decorVieww.findViewById(R.id.tv_title);
        // Captured by the keyboard listener below, so the keys set here and the value added on
        // confirm go out together in one request.
        HashMap<String, String> mapdata = new HashMap<>();
        if (type.equals(CHANGE_ORIPRICE)) {
            tvTitle.setText("修改零售价");
            clearEditText.setHint("请输入零售价");
            mapdata.put("act", "change_oriprice");
            mapdata.put("id", proListBean.getId());
            Log.e("print", "settingProduct:修改零售价 ");
        }
        if (type.equals(EDIT_XIAOJI_PRO)) {
            tvTitle.setText("修改小计");
            clearEditText.setHint("请输入小计");
            mapdata.put("act", "change_amount");
            mapdata.put("id", proListBean.getId());
            Log.e("print", "settingProduct:修改小计 ");
        }
        if (type.equals(EDIT_NUMBER_PRO)) {
            tvTitle.setText("修改数量");
            clearEditText.setHint("请输入数量");
            mapdata.put("act", "change_numbers");
            mapdata.put("id", proListBean.getId());
            Log.e("print", "settingProduct:修改数量 ");
        }


        if (type.equals(EDIT_PRICE_PRO)) {
            tvTitle.setText("修改折后价");
            clearEditText.setHint("请输入折后价");
            mapdata.put("act", "change_prices");
            mapdata.put("id", proListBean.getId());
            Log.e("print", "settingProduct:请输入折后价 ");
        }
        if (type.equals(EDIT_ZHEKOU_PRO)) {
            tvTitle.setText("修改折扣");
            clearEditText.setHint("请输入折扣");
            mapdata.put("act", "change_ratio");
            // The single-rate edit uses the "ids" key, the same key setRatioAllUse uses for a list
            // of ids.
            mapdata.put("ids", proListBean.getId());
            Log.e("print", "settingProduct:修改折扣 ");
        }
        // Puts the cursor at the end of the current text, which is empty for a fresh popup, so the
        // position is 0.
        clearEditText.setSelection(clearEditText.getText().toString().length());
        // Stops the system keyboard from showing, so input comes only from keyboardView.
        hideSoftInputMethod(clearEditText);
        //设置不调用系统键盘
        keyboardView.setKeyboard(k1);
        keyboardView.setPreviewEnabled(false);//设置弹窗不显示
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = clearEditText.getText();

                // Cursor position. With no selection it is also the insert point, so typing "1"
                // then "2" with the cursor at the end gives "12".
                int end = clearEditText.getSelectionStart();
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:// 回退
                        if (editable != null && editable.length() > 0) {
                            if (end > 0) {
                                editable.delete(end - 1, end);
                            }
                        }
                        break;
                    case Keyboard.KEYCODE_CANCEL:// 确认提交
                        // Both checks return with the popup still open, so the user can correct
                        // the input without reopening it.
                        String code = clearEditText.getText().toString();
                        if (TextUtils.isEmpty(code)) {
                            DialogUtil.showFail("尚未输入内容");
                            return;
                        }
                        if (!AppUtils.isFloat(code)) {
                            DialogUtil.showFail("输入有误");
                            return;
                        }
                        // edit_type is set only here, after validation. Closing the popup any
                        // other way leaves edit_type at its previous value.
                        if (type.equals(CHANGE_ORIPRICE)) {
                            mapdata.put("ori_price", code);
                            edit_type = CHANGE_ORIPRICE;
                        }
                        if (type.equals(EDIT_XIAOJI_PRO)) {
                            mapdata.put("amount", code);
                            edit_type = EDIT_XIAOJI_PRO;
                        }
                        if (type.equals(EDIT_NUMBER_PRO)) {
                            mapdata.put("numbers", code);
                            edit_type = EDIT_NUMBER_PRO;
                        }


                        if (type.equals(EDIT_PRICE_PRO)) {
                            mapdata.put("prices", code);
                            edit_type = EDIT_PRICE_PRO;
                        }
                        if (type.equals(EDIT_ZHEKOU_PRO)) {
                            mapdata.put("ratio", code);
                            edit_type = EDIT_ZHEKOU_PRO;
                        }
                        // Dismissed before the request, so the popup is gone when
                        // showChanageProData shows its message.
                        mNormalPopup.dismiss();
                        if (mPresenter != null) {
                            mPresenter.chanagePro(AppUtils.getHashMapData(mapdata));
                        }
                        break;
                    case 9994:// 光标左移
                        if (end > 0) {
                            clearEditText.setSelection(end - 1);
                        }
                        break;
                    case 9995:// 清空
                        editable.clear();
                        break;
                    case 9996:// 光标右移
                        if (end < clearEditText.length()) {
                            clearEditText.setSelection(end + 1);
                        }
                        break;
                    default:// 输入键盘数字
                        // The key code is cast straight to a char, so the keys in
                        // number_keyboard_phone must use character codes.
                        editable.insert(end, Character.toString((char) primaryCode));
                        break;
                }
            }

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence arg0) {
            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeUp() {

            }
        });
    }

    /**
     * Keeps focus and the cursor in ed while stopping the system soft keyboard from appearing.
     */
    public void hideSoftInputMethod(EditText ed) {
        // Replaces the whole window soft input mode, including the adjust-pan setting from
        // initData.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        int currentVersion = android.os.Build.VERSION.SDK_INT;
        String methodName = null;
        // Uses reflection to call the EditText method that turns off the keyboard on focus. The
        // method name depends on the API level.
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        // Below API 14 no method name is set, so the field becomes TYPE_NULL instead.
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds only public methods, so a missing name throws
                // NoSuchMethodException and falls back to TYPE_NULL.
                setShowSoftInputOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                // Other reflection failures are only printed, and the input type is left
                // unchanged.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(chageId)) {
            intent.putExtra("chageId", chageId);
        }
        if (isAll) {
            sbid.delete(0, sbid.length());
            if (cargoodsList != null && cargoodsList.size() > 0) {
                for (int i = 0; i < cargoodsList.size(); i++) {
                    if (sbid.length() > 0) {
                        sbid.append(",");
                    }
                    sbid.append(cargoodsList.get(i).getId());
                }
                intent.putExtra("isAllChange", sbid.toString());
            }
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * type is the adapter view type as a string: "1" editable row, "2" quantity stepper, "3"
     * read-only row. protype and ishide are stored as given.
     */
    private ItemBean createItemBean(String name1, String name2, String danwei, boolean ishide, String protype, String type) {
        ItemBean itemBean = new ItemBean();
        itemBean.setDanwei(danwei);
        itemBean.setIshide(ishide);
        itemBean.setName1(name1);
        itemBean.setName2(name2);
        itemBean.setProtype(protype);
        itemBean.setType(type);
        return itemBean;
    }

    /**
     * Maps each ItemBean to a layout by its view type and registers the child views whose taps
     * reach the listener in initViews.
     */
    private class ItemBeanBaseMultiItemQuick extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemBeanBaseMultiItemQuick(List<ItemBean> data) {
            super(data);
            // Type 1 uses item_pro, type 2 uses item_pro3 and type 3 uses item_pro2. getItemType
            // must return one of these values.
            addItemType(1, R.layout.item_pro);
            addItemType(2, R.layout.item_pro3);
            addItemType(3, R.layout.item_pro2);
        }


        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // Registered for every row type. Whether a tap fires depends on the row's layout
            // actually containing tv_name2.
            helper.addOnClickListener(R.id.tv_name2);
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tvName1 = (TextView) helper.getView(R.id.tv_name1);
                    TextView tvName2 = (TextView) helper.getView(R.id.tv_name2);
                    TextView tvDanwei = (TextView) helper.getView(R.id.tv_danwei);
                    TextView tvAll = (TextView) helper.getView(R.id.tv_all_use);
                    tvName1.setText(item.getName1());
                    tvName2.setText(item.getName2());
                    tvDanwei.setText(item.getDanwei());
                    tvAll.setVisibility(View.GONE);
                    // The apply-to-all button is shown by matching the label text exactly, so
                    // renaming the rate label in initViews hides it.
                    if (item.getName1().equals("折扣率")) {
                        tvAll.setVisibility(View.VISIBLE);
                    }
                    helper.addOnClickListener(R.id.tv_all_use);
                    break;
                case 2:
                    helper.addOnClickListener(R.id.tv_item_add);
                    helper.addOnClickListener(R.id.item_number);
                    helper.addOnClickListener(R.id.tv_item_drop);
                    TextView tv1 = (TextView) helper.getView(R.id.tv_name1);

                    TextView tv2 = (TextView) helper.getView(R.id.item_number);
                    tv1.setText(item.getName1());
                    tv2.setText(item.getName2());
                    break;
                case 3:
                    TextView tvName3 = (TextView) helper.getView(R.id.tv_name1);
                    TextView tvName4 = (TextView) helper.getView(R.id.tv_name2);
                    tvName3.setText(item.getName1());
                    tvName4.setText(item.getName2());
                    break;
            }
        }
    }

    /**
     * One row of the edit list: a label (name1), a value shown and edited as text (name2), a unit
     * suffix (danwei), and the view type string.
     */
    class ItemBean implements MultiItemEntity {

        private String name1;
        String name2;
        private String danwei;
        private boolean ishide = false;
        private String protype;
        private String type;

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getDanwei() {
            return danwei;
        }

        public void setDanwei(String danwei) {
            this.danwei = danwei;
        }

        public boolean isIshide() {
            return ishide;
        }

        public void setIshide(boolean ishide) {
            this.ishide = ishide;
        }

        public String getProtype() {
            return protype;
        }

        public void setProtype(String protype) {
            this.protype = protype;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            // Parses type on each call. A value that is not an integer throws
            // NumberFormatException.
            return Integer.parseInt(type);
        }
    }

    /**
     * Gson fills these fields by name from the reply's JSON keys ori_price, prices, ratio, numbers
     * and amount. Each stays a String until AppUtils.formatDouble formats it for display.
     */
    private class ProductPriceInfo {
        private String ori_price;
        private String prices;
        private String ratio;
        private String numbers;
        private String amount;

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getOri_price() {
            return ori_price;
        }

        public void setOri_price(String ori_price) {
            this.ori_price = ori_price;
        }
    }
}
