/*
 * Runs a point-of-sale cashier tab with three areas: a cart list on the left, a right panel that
 * shows either a member search box or the chosen member's details and card pages, and a list of
 * pending service orders. Most cart changes go through the presenter's chanagePro call with an
 * "act" map, after a tag is stored in edit_type. When the presenter reports success,
 * showChanageProState reads that tag to pick a follow-up step and then reloads the cart with
 * getConsumeList, whose reply showConsumeListData parses and redraws. The fields userid,
 * userDetail, change_ids and memberCardIDs link the member panel to every cart request, and they
 * are reset after settling, closing a member or parking the cart. Setup runs once, and only after
 * initData has run and the tab has been reported visible.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.di.component.DaggerNewTabCashierComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.AwaitSeviceData;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.presenter.NewTabCashierPresenter;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;
import com.calmeno.clb.mvp.ui.activity.ChierBonusListUpDataActivity;
import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierEventActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.calmeno.clb.mvp.ui.event.NewStoreBusinessTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.print.utils.AidlUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The presenter answers each request by calling one of the show* methods below. Those callbacks
 * rebuild lists, member panels and totals from the server's text, so a maintainer tracing a button
 * press should follow it from the request method here to the matching show* callback.
 */
public class NewTabCashierFragment extends BaseFragment<NewTabCashierPresenter> implements NewTabCashierContract.View {

    /**
     * The pending service entry whose settle button was pressed last. It is set in the item child
     * click handler of showSeviceData before its order ids are collected.
     */
    AwaitSeviceData awaitSeviceData;
    /**
     * Last cart reply, decoded and parsed in showConsumeListData. The pay and activity buttons
     * read amount, card_list, gift_list and exchange_list from it. A non-empty cart adapter only
     * exists after this has been assigned, because setRightRecyclerView is only called after the
     * parse.
     */
    NewCashierConsumeList data;

    /**
     * Dropdown that lists member search results under the search box. It is dismissed and replaced
     * on every non-empty result, and dismissed when a member panel is shown.
     */
    PopupWindow popupSearchMember;
    /**
     * Parsed member search results. An empty reply becomes an empty list, never null, so the size
     * check that follows is safe.
     */
    ArrayList<NewMenbersSearchResult> memberSearchListData = null;
    /**
     * Held in a field so the dialog's own confirm lambda can dismiss it and read its number and
     * note inputs.
     */
    Dialog dialogCancelled;
    /**
     * Held in a field so the confirm lambda created while the dialog is being built can dismiss it
     * after applying the ratio.
     */
    Dialog mDialogRatio;

    /**
     * Input read by initEvent's editor action listener. A non-empty entry is sent as a barcode
     * with act barcode_in.
     */
    @BindView(R.id.clear_serach)
    EditText clearSerach;
    @BindView(R.id.tv_shouyinyuan)
    TextView tvShouyinyuan;
    @BindView(R.id.tv_jiegua)
    TextView tvJiegua;//结挂按钮
    /**
     * Cart list. It has no adapter until the first cart reply that contains pro_list, which is why
     * the handlers check for a null adapter before they read rows from it.
     */
    @BindView(R.id.recyclerview_left)
    RecyclerView recyclerviewLeft;
    @BindView(R.id.tv_kuaijie)
    TextView tvKuaijie;
    @BindView(R.id.tv_guadan)
    TextView tvGuadan;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_selete)
    TextView tvSelete;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pru_number)
    TextView tvProNumber;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    /**
     * Pending service order list. Each reply in showSeviceData gives it a new adapter, header and
     * empty view.
     */
    @BindView(R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.tv_zhangdan)
    TextView tvZhangdan;
    /**
     * Opens a confirm dialog that sends act remove_consumes, but only when the bound cart has at
     * least one row.
     */
    @BindView(R.id.tv_clear_pro)
    TextView tvClearPro;
    /*
     * 会员
     * */
    @BindView(R.id.clear_serach_member)
    NewClearEditText clearSerachMember;
    /**
     * Opens the add-member screen. Its result, which carries the new member's "userid", is handled
     * under CODE_ADD.
     */
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;
    @BindView(R.id.cos_saerch_member)
    ConstraintLayout cosSaerchMember;
    @BindView(R.id.iv_memeber)
    CircleImageView ivMemeber;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_note)
    TextView tvMemberNote;
    @BindView(R.id.tv_member_phone)
    TextView tvMemberPhone;
    @BindView(R.id.tv_close_member)
    TextView tvCloseMember;
    @BindView(R.id.tv_chenage_member)
    TextView tvChenageMember;
    /**
     * The three radio buttons mirror the three pages of viewpager2. The two controls are linked in
     * initMemberDetail.
     */
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Holds the member card, survey and pet pages that initMemberDetail builds anew for each
     * member shown.
     */
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;

    /**
     * Only one of this panel and cosRightSaerch is visible at a time. setvisibRightSearch switches
     * between them.
     */
    @BindView(R.id.cos_member_detail)
    ConstraintLayout cosDetailMember;
    @BindView(R.id.cos_right_search)
    ConstraintLayout cosRightSaerch;

    /**
     * Pulling down reloads only the service list. The left layout reloads both the cart and the
     * service list.
     */
    @BindView(R.id.refreshLayout_right)
    SmartRefreshLayout refreshLayoutRight;
    @BindView(R.id.refreshLayout_left)
    SmartRefreshLayout refreshLayoutLeft;

    /**
     * Becomes false once init has done its one-time setup, so later calls to init do nothing.
     */
    private boolean isFirstEnter = true;
    /**
     * Last value passed to setUserVisibleHint. The tab must be visible before setup runs.
     */
    private boolean isVisibleToUser = false;
    /**
     * Set in initData, after the views are bound, so init cannot touch unbound views.
     */
    private boolean isPrepared = false;
    boolean keyd = true;

    /**
     * Takes no arguments. All state is gathered after creation from clicks, activity results and
     * presenter replies.
     */
    public static NewTabCashierFragment newInstance() {
        NewTabCashierFragment fragment = new NewTabCashierFragment();
        return fragment;
    }

    /**
     * Builds the injection component with this fragment as the view, then injects it, which
     * supplies mPresenter. Every request below checks mPresenter for null before using it.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabCashierComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates without attaching to the container; the fragment machinery attaches the returned
     * view itself.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_cashier, container, false);
    }
    /**
     * Sticky delivery hands this method an event that was posted before registration. Only
     * position 0 triggers init, and init does nothing once first setup is done, so after that this
     * event has no effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewStoreBusinessTabRefreshEvent event) {
        // Removing the sticky event stops it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        // Position 0 is the only value acted on here. Any other position is ignored by this tab.
        if (event.getPosition() == 0) {
            init();
        }
    }
    /**
     * Registering first means a sticky refresh event is delivered at once. At that moment
     * isPrepared is still false, so that call to init returns early, and the init call on the next
     * lines does the setup if the tab is visible.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        isPrepared = true;
        init();
    }

    /**
     * Butter Knife sends all nine listed ids to this method. The switch below decides the action
     * from the clicked view's id.
     */
    @OnClick({R.id.tv_act_sign,
            R.id.tv_open_cashbox,
            R.id.tv_shouyinyuan,
            R.id.tv_jiegua,
            R.id.tv_kuaijie,
            R.id.tv_selete,
            R.id.tv_clear_pro,
            R.id.tv_add_member,
            R.id.tv_guadan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_act_sign:
                // The hint names the two promotion kinds that can be chosen; 0.1f is passed to the
                // helper unchanged.
                DialogUtil.showTextRemind(getContext(), view, "可选择“优惠满赠”、“优惠换购”两种营销活动。", 0.1f);
                break;
            // The add-member result is read in onActivityResult under CODE_ADD, which takes the
            // new "userid" and loads its details.
            case R.id.tv_add_member:
                //添加会员
                startActivityForResult(new Intent(getContext(), AddNewMenbersActivity.class), CODE_ADD);
                break;
            case R.id.tv_clear_pro:
                //清空购物车
                if (recyclerviewLeft != null) {
                    RightconsumeAdapter adapter = ((RightconsumeAdapter) recyclerviewLeft.getAdapter());
                    if (adapter == null) {
                        DialogUtil.showFail("购物车暂无商品");
                        return;
                    }
                    if (adapter.getData().size() <= 0) {
                        DialogUtil.showFail("购物车暂无商品");
                        return;
                    }
                }
                // The dialog is kept in clearProDialog because the confirm lambda is created
                // before the assignment finishes and needs a field to dismiss it through.
                // Confirming calls clearPro.
                clearProDialog = DialogUtil.showNewCommonConfirm(getContext(), "清空操作", "即将清空所有数据，是否继续？", dialogView -> {
                    clearProDialog.dismiss();
                    clearPro();
                }, "确定", "取消");
                break;
            case R.id.tv_guadan:
                // guadan only asks the server for a number. The dialog and the final do_cancelled
                // request come later, in showCancelledNumber.
                guadan();
                break;
            case R.id.tv_jiegua:
                //结挂按钮
                Intent intent = new Intent(getContext(), NewCancellListActivity.class);
                // userid may be empty when no member is chosen. The result under CODE_CANCELL
                // returns a "userid", and "0" there means the restored cart has no member.
                intent.putExtra("userid", userid);
                startActivityForResult(intent, CODE_CANCELL);
                break;
            // Opens the quick-sale screen with the marker extra only when permission code "3"
            // passes. Nothing reloads on return because it is started without a result code.
            case R.id.tv_kuaijie:
                //快捷售卖
                if (NewPermission.checkAccess(getActivity(), "3")) {
                    Intent i = new Intent(getContext(), AddAccountActivity.class);
                    i.putExtra("kuaijie", "kuaijie");
                    startActivity(i);
                }
                break;
            // Opens the cash drawer through the printer helper singleton. No request or reload
            // follows.
            case R.id.tv_open_cashbox:
                //打开钱箱
                AidlUtil.getInstance().openDrawer();
                break;
            case R.id.tv_selete:
                //选择消费按钮
                Intent i=new Intent(getContext(),NewTabCashierSeleteConsumeActivity.class);
                // On return, CODE_SELETE_CONSUME reloads the cart, so items chosen on that screen
                // show up here.
                i.putExtra("userid",userid);
                startActivityForResult(i,CODE_SELETE_CONSUME);
                break;
            case R.id.tv_shouyinyuan:
                // The choices come from newManagerLis, which stays null until showManagerLis
                // receives the reply to getManagerList. A null or empty list only shows a failure
                // message.
                ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
                if (newManagerLis == null || newManagerLis.size()<=0){
                    DialogUtil.showFail("暂无销售员");
                    return;
                }
                for (int j = 0; j < newManagerLis.size(); j++) {
                    DialogSelete d = new DialogSelete(newManagerLis.get(j).getId(), newManagerLis.get(j).getTruename());
                    dialogSeletes.add(d);
                }
                // The helper receives the choices built above and the current manager_id. The
                // picked id and name come back through onPadSelete.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, dialogSeletes, manager_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        // The choice is stored and shown right away, then sent with act
                        // change_all_saler. Its success branch does nothing of its own beyond the
                        // shared cart reload.
                        manager_id = id;
                        tvShouyinyuan.setText(name);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("act", CHANGE_ALL_SALER);
                        map.put("manager_id", manager_id);
                        if (!TextUtils.isEmpty(userid)) map.put("userid", userid);
                        if (mPresenter != null) {
                            edit_type = CHANGE_ALL_SALER;
                            mPresenter.chanagePro(AppUtils.getHashMapData(map));
                        }
                    }
                },200,250);
                break;
        }
    }

    /**
     * Sends act remove_consumes for the current member, or without userid when none is chosen. The
     * EDIT_CLEAR_PRO tag makes the success handler empty change_ids before the reload.
     */
    private void clearPro() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "remove_consumes");
            if (!TextUtils.isEmpty(userid)) map.put("userid", userid);
            edit_type = EDIT_CLEAR_PRO;
            mPresenter.chanagePro(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Setup order matters. Layout managers and refresh listeners are set before any data is
     * requested, so replies always find configured lists. Member details are fetched only when
     * userid was already set, for example by fosterOver, before the first visible call.
     */
    public void init() {
        // All three flags must hold. For example, if the hint arrives before initData, the hint's
        // call returns here, and initData's own call does the work.
        if (isFirstEnter && isVisibleToUser && isPrepared) {
            // Cleared before the setup calls, so an init call that happens during setup, such as
            // from a sticky event, cannot run setup twice.
            isFirstEnter = false;
            initViews();
            initRecyclerView();
            initEvent();
            getManagerList();
            initSaerchMember();
            getAwaitSeviceData();
            getConsumeList();

            if (!TextUtils.isEmpty(userid)) getUserDetailById(userid);

        }
    }

    /**
     * Each visibility change records the flag and calls init. Only the first call that finds all
     * three flags true does anything.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "NewTabCashierFragment" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    /**
     * The check runs on every resume, so a permission change takes effect when the user comes
     * back. Without permission code "194" the access overlay is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!NewPermission.checkAccess2(getActivity(), "194")) {
            //无权限
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty click listener makes the overlay clickable, so it consumes taps that would
            // otherwise reach the cashier controls beneath it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    /**
     * Only the price total gets the custom typeface from AppUtils.setTypeface.
     */
    private void initViews() {
        AppUtils.setTypeface(getContext(), tvPrice);
    }

    /**
     * Requests page 1 with 100 rows under act manager_list. The reply fills newManagerLis in
     * showManagerLis, and the seller picker reads it from there.
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "100");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Wires the barcode input, the pay button and the activity button. It runs once from init,
     * after the list layout managers are set.
     */
    private void initEvent() {
        clearSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME search action and a hardware Enter key. The null check is
                // needed because editor actions from the soft keyboard can arrive without a
                // KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String keyword = v.getText().toString().trim();
                    // The keyword is trimmed and then passed through StringUtils.stringFilter
                    // before the emptiness test, so input that ends up empty is only logged.
                    keyword = StringUtils.stringFilter(keyword);
                    if (TextUtils.isEmpty(keyword)) {
                        Log.e("print", "onEditorAction:条形不空");
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("act", BARCODE_IN);
                        if (!TextUtils.isEmpty(userid)) map.put("userid", userid);
                        map.put("barcode", keyword);
                        if (mPresenter != null) {
                            // The BARCODE_IN tag only adds a log line on success. The added row
                            // appears through the shared cart reload.
                            edit_type = BARCODE_IN;
                            mPresenter.chanagePro(AppUtils.getHashMapData(map));
                            /*点击enter按钮*/
                            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                                v.setText("");
                            }
                        }
                    }
                }
                // Returns true for every editor action, including ones that match neither test, so
                // none of them get default handling.
                return true;
            }
        });


        // Pay button. It computes one promotion discount and the per-card deductions from the cart
        // rows, attaches the member's ids and card data, and opens the settle screen under
        // CODE_SETTLE.
        AppUtils.setOnRepetitionView(tvGotoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                //去结算
                Intent i = new Intent(getContext(), NewTabSettleActivity.class);
                // Member extras are attached only when a member is chosen. With no member, the
                // settle screen gets no userid or detail.
                if (!TextUtils.isEmpty(userid)) {
                    i.putExtra("userid", userid);
                    i.putExtra("userDetail", userDetail);
                }
                // A missing adapter or an empty cart stops the flow with a message before anything
                // is read from data.
                RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                if (adapter == null || adapter.getData().size() <= 0) {
                    DialogUtil.showFail("未选择商品");
                    return;
                }
                // Only the first row whose is_active is "1" to "4" is used. showConsumeListData
                // puts ordinary rows first and the bundle rows after them, so a "1" or "2" row is
                // found before a "3" or "4" bundle row.
                int count = -1;
                for (int j = 0; j < adapter.getData().size(); j++) {
                    NewCashierConsumeList.ProListBean proListBean = adapter.getData().get(j);
                    if (proListBean.getIs_active().equals("1") || proListBean.getIs_active().equals("2") || proListBean.getIs_active().equals("3") || proListBean.getIs_active().equals("4")) {
                        count = j;
                        break;
                    }
                }
                //次卡抵扣金额
                float sum_amount = 0.0f;
                //满赠优惠
                String proII = "0";
                //换购优惠
                String proHG = "0";
                // The two bundle discounts start at "0", like the two promotion discounts above
                // them.
                String GDDpro = "0";
                String RYDpro = "0";

                // All four discount extras start at "0", so the settle screen always gets them. At
                // most one of them is overwritten below, depending on the row found.
                i.putExtra("ActivityMZ", "0");
                i.putExtra("ActivityHG", "0");
                i.putExtra("ActivityGDDP", "0");
                i.putExtra("ActivityRYDP", "0");
                if (count != -1) {
                    NewCashierConsumeList.ProListBean proListBean = adapter.getData().get(count);
                    if (proListBean.getIs_active().equals("1")) {
                        // The full-gift and exchange discounts are the original price times
                        // quantity minus the charged amount, which is already the row subtotal.
                        // For example, ori 10, numbers 2, amount 16 gives 20 - 16 = 4.
                        float proIIprice = (Float.parseFloat(proListBean.getOri_price()) * Float.parseFloat(proListBean.getNumbers())) - Float.parseFloat(proListBean.getAmount());
                        proII = AppUtils.StringFormat(proIIprice + "");
                        Log.e("print", "满赠价格===》: " + proII);
                        i.putExtra("ActivityMZ", proII);
                    }
                    // Same formula as for "1", sent as ActivityHG. For example, ori 12, numbers 3
                    // and amount 30 give 36 - 30 = 6.
                    if (proListBean.getIs_active().equals("2")) {
                        float proIIprice = (Float.parseFloat(proListBean.getOri_price()) * Float.parseFloat(proListBean.getNumbers())) - Float.parseFloat(proListBean.getAmount());
                        proHG = AppUtils.StringFormat(proIIprice + "");
                        Log.e("print", "换购价格===》: " + proHG);
                        i.putExtra("ActivityHG", proHG);
                    }
                    // A "3" row is the synthetic bundle row from showConsumeListData. Its single
                    // map groups the real rows, and the discount is the sum over every group of
                    // ori_price times numbers, minus the sum of their amounts.
                    if (proListBean.getIs_active().equals("3")) {
                        // showConsumeListData always builds this list with exactly one map, so
                        // get(0) is the grouping and no other element exists.
                        List<Map<String, List<NewCashierConsumeList.ProListBean>>> l = proListBean.getMaps();
                        Map<String, List<NewCashierConsumeList.ProListBean>> maps = l.get(0);
                        float RYAmount = 0;
                        float RYAmount2 = 0;
                        Set<String> strings = maps.keySet();
                        for (String key : strings) {
                            List<NewCashierConsumeList.ProListBean> beans = maps.get(key);
                            Log.e("print", "固定搭配: " + key);
                            Log.e("print", "固定搭配: " + beans.size());
                            for (int k = 0; k < beans.size(); k++) {
                                // Example over two groups: rows (ori 10, numbers 1, amount 8) and
                                // (ori 5, numbers 2, amount 9) give 10 + 10 = 20, then 8 + 9 = 17,
                                // so the discount is 3.
                                RYAmount = RYAmount + Float.parseFloat(beans.get(k).getOri_price()) * Float.parseFloat(beans.get(k).getNumbers());
                            }
                            for (int k = 0; k < beans.size(); k++) {
                                RYAmount2 += Float.parseFloat(beans.get(k).getAmount());
                            }
                        }
                        float ryAmount = RYAmount - RYAmount2;
                        GDDpro = AppUtils.StringFormat(ryAmount + "");
                        Log.e("print", "固定搭配===》: " + GDDpro);
                        i.putExtra("ActivityGDDP", GDDpro);
                    }
                    // Same sum as the "3" case, for the "4" bundle row, and the result is sent as
                    // ActivityRYDP instead.
                    if (proListBean.getIs_active().equals("4")) {
                        List<Map<String, List<NewCashierConsumeList.ProListBean>>> l = proListBean.getMaps();
                        Map<String, List<NewCashierConsumeList.ProListBean>> maps = l.get(0);
                        float GDDPAmount = 0;
                        float RYAmount2 = 0;
                        Set<String> strings = maps.keySet();
                        for (String key : strings) {
                            List<NewCashierConsumeList.ProListBean> beans = maps.get(key);
                            Log.e("print", "任意搭配: " + key);
                            Log.e("print", "任意搭配: " + beans.size());
                            for (int k = 0; k < beans.size(); k++) {
                                GDDPAmount = GDDPAmount + Float.parseFloat(beans.get(k).getOri_price()) * Float.parseFloat(beans.get(k).getNumbers());
                            }
                            for (int k = 0; k < beans.size(); k++) {
                                RYAmount2 += Float.parseFloat(beans.get(k).getAmount());
                            }
                        }
                        float ryAmount = GDDPAmount - RYAmount2;
                        RYDpro = AppUtils.StringFormat(ryAmount + "");
                        Log.e("print", "任意搭配===》: " + RYDpro);
                        i.putExtra("ActivityRYDP", RYDpro);
                    }
                }
                // Gathers every card-use entry that has a non-zero count, across all cart rows.
                // Each entry becomes a CicardBean for card_ci_pay, and its amount times numbers
                // adds to sum_amount.
                ArrayList<CicardBean> cicards = new ArrayList<>();
                RightconsumeAdapter adapter1 = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                if (adapter1.getData().size() > 0) {
                    for (int j = 0; j < adapter1.getData().size(); j++) {
                        if (adapter1.getData().get(j).getCiCardBeans() != null && adapter1.getData().get(j).getCiCardBeans().size() > 0) {
                            ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans = adapter1.getData().get(j).getCiCardBeans();

                            for (int k = 0; k < ciCardBeans.size(); k++) {
                                // Counts are compared as text, so only the exact string "0" is
                                // skipped. Entries with uses are the only ones sent.
                                if (!ciCardBeans.get(k).getNumbers().equals("0")) {
                                    CicardBean cicardBean = new CicardBean();
                                    cicards.add(cicardBean);
                                    cicardBean.setAmount(ciCardBeans.get(k).getAmount());
                                    cicardBean.setCardid(ciCardBeans.get(k).getCardid());
                                    cicardBean.setConsumeid(ciCardBeans.get(k).getConsumeid());
                                    cicardBean.setNumbers(ciCardBeans.get(k).getNumbers());
                                    Log.e("print", "getNumbers: " + ciCardBeans.get(k).getNumbers());
                                    Log.e("print", "getCardid: " + ciCardBeans.get(k).getCardid());
                                    Log.e("print", "getConsumeid: " + ciCardBeans.get(k).getConsumeid());
                                    Log.e("print", "getAmount: " + ciCardBeans.get(k).getAmount());

                                    // Each entry adds its per-use amount times its number of uses.
                                    // For example, amount "30" and numbers "2" add 60, and a
                                    // second entry with "15" × "1" brings sum_amount to 75.
                                    sum_amount = Float.parseFloat(ciCardBeans.get(k).getAmount()) * Float.parseFloat(ciCardBeans.get(k).getNumbers()) + sum_amount;
                                    Log.e("print", "youhui: " + sum_amount);
                                }
                            }
                        }
                    }
                } else {
                    // This branch only sets zero again, because sum_amount is already 0 when there
                    // are no rows.
                    sum_amount = 0;
                }
                // card_ci_pay is attached only when at least one entry has uses. Gson writes the
                // four fields of CicardBean as JSON keys.
                if (cicards.size() > 0) {
                    String jsonCIKa = new Gson().toJson(cicards);
                    Log.e("print", "次卡: " + jsonCIKa);
                    i.putExtra("card_ci_pay", jsonCIKa);
                }
                // change_ids holds the ids of rows edited by hand, recorded by addchangeIds after
                // a successful edit. Both screens opened from here receive it.
                if (change_ids.size() > 0) {
                    String jsonIds = new Gson().toJson(change_ids);
                    Log.e("print", "修改过的id: " + jsonIds);
                    i.putExtra("change_ids", jsonIds);
                }
                // The selected card ids are joined by AppUtils.getIds. They are sent only after
                // seleteMemberCard has created the list and left at least one id in it.
                if (memberCardIDs != null) {
                    if (memberCardIDs.size() > 0) {
                        String memberCardIds = AppUtils.getIds(memberCardIDs);
                        Log.e("print", "会员卡id: " + memberCardIds);
                        i.putExtra("cardids", memberCardIds);
                    }
                }
                Log.e("print", "youhui 次卡抵扣金额: " + sum_amount);
                // data is non-null here because a non-empty cart adapter is only built after data
                // has been parsed.
                i.putExtra("amount", data.getAmount());
                i.putExtra("ori_amount", data.getOri_amount());
                // The total card deduction goes as the text form of the float, for example "75.0".
                i.putExtra("youhui", sum_amount + "");

                // The member's card list is sent as a Serializable under "list", and only when it
                // is non-empty.
                if (data.getCard_list() != null) {
                    if (data.getCard_list().size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) data.getCard_list());
                        i.putExtras(bundle);
                    }
                }

                // On a successful return, CODE_SETTLE clears the member, the selected cards and
                // change_ids, then reloads the now-empty cart.
                startActivityForResult(i, CODE_SETTLE);
            }
        });


        // Activity button. It opens the promotion screen with the member, the edited row ids, the
        // selected card ids and the current gift and exchange lists. The result reuses
        // CODE_SELETE_CONSUME, so returning reloads the cart.
        AppUtils.setOnRepetitionView(tvActivity, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Intent i = new Intent(getContext(), NewCashierEventActivity.class);
                if (!TextUtils.isEmpty(userid))
                    i.putExtra("userid", userid);

                // Same change_ids and cardids extras as the pay button, so both screens see the
                // same cart context.
                if (change_ids.size() > 0) {
                    String jsonIds = new Gson().toJson(change_ids);
                    Log.e("print", "修改过的id: " + jsonIds);
                    i.putExtra("change_ids", jsonIds);
                }
                if (memberCardIDs != null) {
                    if (memberCardIDs.size() > 0) {
                        String memberCardIds = AppUtils.getIds(memberCardIDs);
                        Log.e("print", "会员卡id: " + memberCardIds);
                        i.putExtra("cardids", memberCardIds);
                    }
                }
                if (data.getGift_list() != null) {
                    if (data.getGift_list().size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("gift_list", (Serializable) data.getGift_list());
                        i.putExtras(bundle);
                    }
                }
                // Intent.putExtras merges each bundle into the existing extras, so gift_list and
                // exchange_list can both be present even though they travel in separate bundles.
                if (data.getExchange_list() != null) {
                    if (data.getExchange_list().size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("exchange_list", (Serializable) data.getExchange_list());
                        i.putExtras(bundle);
                    }
                }
                startActivityForResult(i, CODE_SELETE_CONSUME);
            }
        });
    }

    /**
     * Builds the consume_list request from the current member, the selected cards and the edited
     * rows. The reply goes to showConsumeListData, which redraws the cart, the totals and the
     * activity count.
     */
    private void getConsumeList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "consume_list");
            if (!TextUtils.isEmpty(userid))
                map.put("userid", userid);
            // cardids is sent only once memberCardID has been set, which first happens in
            // seleteMemberCard.
            if (memberCardID != null) {
                map.put("cardids", AppUtils.getIds(memberCardIDs));
                Log.e("print", "会员卡id 为: "+AppUtils.getIds(memberCardIDs));
            }
            // Only rows edited by hand are listed, joined by AppUtils.getIds.
            if (change_ids != null && change_ids.size() > 0) {
                map.put("change_ids", AppUtils.getIds(change_ids));
                Log.e("print", "改变的id===》 " + AppUtils.getIds(change_ids));
            }
            // This request is wrapped with AppUtils.getHashMapDataError, while the other requests
            // here use getHashMapData.
            mPresenter.getConsumeListData(AppUtils.getHashMapDataError(map));
        }
    }
    /**
     * Requests page 1 with 99 rows under act service_order_lists. showSeviceData receives the
     * reply and rebuilds the right-hand list.
     */
    private void getAwaitSeviceData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
map.put("act","service_order_lists");
map.put("p","1");
map.put("rollpage","99");
mPresenter.getAwaitSeviceData(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Starting a fresh change_ids list drops the edit marks of the previous member or cart before
     * the new member's data arrives. The reply goes to showUserDetail.
     */
    private void getUserDetailById(String id) {
        change_ids = new ArrayList<>();
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "get_user_by_id");
            map.put("userid", id);
            mPresenter.getUserDetailById(AppUtils.getHashMapData(map));
        }
    }

    /**
     * The search pane is shown first. It is hidden only when showUserDetail or initMemberDetail
     * switch to the member panel.
     */
    private void initSaerchMember() {
        setvisibRightSearch(true);
        clearSerachMember.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty keyword on the search action only shows a message. A non-empty one
                // starts the same scan_user search as typing does.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = clearSerachMember.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        DialogUtil.showFail("请输入手机号或会员名称");
                    } else {
                        getMemberkeyword(keyword);
                    }
                    // Both branches return false, so the editor action is never reported as
                    // consumed.
                    return false;
                }
                return false;
            }
        });
        // Each text change starts a new search, including a change that empties the box, which
        // sends an empty keyword.
        clearSerachMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getMemberkeyword(s.toString());
            }
        });
    }

    /**
     * Sends act scan_user with page 1 and up to 100 rows. The reply goes to showMemberListData,
     * which shows a dropdown only when there are results.
     */
    private void getMemberkeyword(String keyword) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "scan_user");
            map.put("keyword", keyword);
            map.put("p", "1");
            // Writing the key again for a non-empty keyword leaves the same value as the earlier
            // put, so the map always carries the keyword, even when it is empty.
            if (!TextUtils.isEmpty(keyword))
                map.put("keyword", keyword);
            map.put("rollpage", "100");
            mPresenter.searchMember(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 显示加载
     */

    private Dialog loadingDialog;

    /**
     * Dismisses the loading dialog and removes every pending timeout post of runnableLoading.
     * Exceptions, such as a window that is already gone, are only printed.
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
     * Dismissing before dropping the reference keeps the loading dialog from outliving the
     * fragment's window.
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
     * The dialog is created once, with a 60 dp square GIF, and cannot be cancelled by a touch or
     * the back key. Every call shows it if hidden and posts a 20-second timeout that closes it.
     */
    @Override
    public void showLoading() {
        try {
            // Built lazily and then reused, so repeated loading calls share one dialog.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60f), AppUtils.dip2px(getContext(), 60f));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, imageParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another timeout. removeCallbacks in hideLoading and closeDialog
            // removes all pending posts of this runnable at once.
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout action for showLoading. It closes the loading dialog through closeDialog if the
     * presenter never calls hideLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    //权限
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    /**
     * Same steps as hideLoading. It is reached from the timeout runnable.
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
     * A null message throws before anything is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(getContext(), message);

    }

    /**
     * A null intent throws. Otherwise the framework's helper starts the activity.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The contract's close, generic data and notice callbacks are left empty, so presenter calls
     * to them do nothing here.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showAppNotice(AppNotice appNotice) {

    }

    /**
     * Called from outside with a foster record id. A non-empty userid becomes the current member
     * before act confirm_product is sent. On success the member details are reloaded if a member
     * is set.
     */
    public void fosterOver(String userid, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", CONFIRM_PRODUCT);
        map.put("fosterid", id);
        if (!TextUtils.isEmpty(userid)) {
            this.userid = userid;
            map.put("userid", userid);
        }
        edit_type = CONFIRM_PRODUCT;
        if (mPresenter != null) {
            mPresenter.chanagePro(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Parking needs a presenter, a bound list and at least one cart row. The server's reply with a
     * suggested number goes to showCancelledNumber, which shows the dialog that sends
     * do_cancelled.
     */
    private void guadan() {
        if (mPresenter == null ||recyclerviewLeft==null) return;
        RightconsumeAdapter adapter = ((RightconsumeAdapter) recyclerviewLeft.getAdapter());
        if (adapter == null || adapter.getData().size() <= 0) {
            DialogUtil.showFail("暂无商品需要挂单");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "create_cancelled_number");
        mPresenter.createCancelledNumber(AppUtils.getHashMapData(map));
    }

    /**
     * One row per pending service, showing phone, name, a fixed image and one text line per
     * ordered item.
     */
    private class AwaitSeviceDataAdapter extends BaseQuickAdapter<AwaitSeviceData, BaseViewHolder> {
        public AwaitSeviceDataAdapter(List<AwaitSeviceData> list) {
            super(R.layout.awaitsevice_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AwaitSeviceData item) {
            // Only the settle button is registered for child clicks. Its handler is attached in
            // showSeviceData.
            helper.addOnClickListener(R.id.tv_jieusan);
            TextView xiangmu = helper.getView(R.id.tv_xiangmu);
            TextView phone = helper.getView(R.id.tv_phone);
            TextView name = helper.getView(R.id.tv_name);
            ImageView image=helper.getView(R.id.iv);
            phone.setText(item.getPhone());
            name.setText(item.getName());
            // The image call gets the fixed string "1" and a fallback resource, not any value from
            // the item.
            ImageUrl.setImageURLFromRes(mContext,image,"1", R.mipmap.jinhuoshangcheng_rm, 0);
            if (item.getOrder() != null) {
                if (item.getOrder().size() > 0) {
                    // Each order item becomes "name-type-price_name" followed by a newline. For
                    // example, two items give two lines in the one text view.
                    StringBuffer d = new StringBuffer();
                    for (int i = 0; i < item.getOrder().size(); i++) {
                        d.append(item.getOrder().get(i).getName() + "-" + item.getOrder().get(i).getType() + "-" + item.getOrder().get(i).getPrice_name() + "\n");
                    }
                    xiangmu.setText(d);
                }else {
                    xiangmu.setVisibility(View.GONE);
                }
            }else {
                xiangmu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both the member id and the joined order ids must be non-empty, or a failure message is shown
     * instead. The member id is kept in serviceMidId so the success handler can link the cart to
     * that member.
     */
    public void addServiceOrder(String mid, String id) {
        if (TextUtils.isEmpty(mid) || TextUtils.isEmpty(id)) {
            DialogUtil.showFail("结算失败，请联系客服");
            return;
        } else {
            if (mPresenter != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("act", ADD_SERVICE_ORDER);
                // Stored before the request is sent, because the ADD_SERVICE_ORDER branch of
                // showChanageProState reads it once the reply arrives.
                serviceMidId = mid;
                map.put("id_str", id);
                edit_type = ADD_SERVICE_ORDER;
                mPresenter.chanagePro(AppUtils.getHashMapData(map));
            }
        }
    }

    /**
     * An empty reply gives an empty list, so the empty view shows. The adapter, header and empty
     * view are rebuilt on every reply.
     */
    @Override
    public void showSeviceData(String data) {
        ArrayList<AwaitSeviceData> list = null;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "待结账" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<AwaitSeviceData>>() {
            }.getType());

        }
        AwaitSeviceDataAdapter adapter = new AwaitSeviceDataAdapter(list);
        recyclerviewRight.setAdapter(adapter);
        // The divider is added only when the list has none, so repeated replies do not stack
        // dividers.
        if (recyclerviewRight.getItemDecorationCount() == 0) {
            recyclerviewRight.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayout.VERTICAL, AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
        }
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.awaitsevice_layout, null);
        adapter.addHeaderView(headView);
        adapter.setHeaderViewAsFlow(true);
        // Tapping the empty view fetches the pending service list again.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        View emptyView = view;
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        TextView iconTextView = view.findViewById(R.id.empty_icon);
        iconTextView.setText("暂无预约信息");
        emptyView.setOnClickListener(v -> {
            getAwaitSeviceData();
        });
        adapter.setEmptyView(emptyView);
        // The settle button records the entry and collects its order ids. addServiceOrder then
        // validates them and sends add_service_order.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                awaitSeviceData = (AwaitSeviceData) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_jieusan:
                        //结算
                        ArrayList<String> ids = new ArrayList<>();
                        // The null check is part of the loop condition, so a null order list gives
                        // an empty id list rather than an exception.
                        for (int i = 0; awaitSeviceData.getOrder() != null && i < awaitSeviceData.getOrder().size(); i++) {
                            ids.add(awaitSeviceData.getOrder().get(i).getId());
                        }
                        addServiceOrder(awaitSeviceData.getMid(), AppUtils.getIds(ids));
                        break;
                }
            }
        });
    }

    /**
     * "0" and empty both mean the settled service had no member. In that case the success handler
     * only logs and reloads the lists.
     */
    private String serviceMidId = "0";
    private String amount = "0";

    /**
     * An empty reply changes nothing. Otherwise the panel switches to member details, the member
     * is parsed into userDetail, the cart is reloaded, and the member panel is built.
     */
    @Override
    public void showUserDetail(String data) {
        LogUtils.i("print", data);
        if (TextUtils.isEmpty(data)) return;
        setvisibRightSearch(false);
        userDetail = (NewMenbersList) new Gson().fromJson(data, new TypeToken<NewMenbersList>() {
        }.getType());
        // userDetail is assigned before the reload, so the card-use entries drawn in
        // RightconsumeAdapter.convert can read this member's card list.
        getConsumeList();
        initMemberDetail(userDetail);
    }

    /**
     * Null when no member is chosen. RightconsumeAdapter.convert builds card-use entries only when
     * it holds a non-empty card list.
     */
    private NewMenbersList userDetail;
    /**
     * Sellers for the seller picker. It is null until the first manager_list reply.
     */
    ArrayList<NewManagerLis> newManagerLis;
    private String manager_id = "";
    /**
     * Empty string means no member is chosen. Most requests add "userid" only when it is
     * non-empty.
     */
    private String userid = "";

    /**
     * A new adapter is built for every cart reply. Its click handlers edit rows through
     * chanagePro, each with its own edit_type tag.
     */
    private void setRightRecyclerView(ArrayList<NewCashierConsumeList.ProListBean> proList) {
        RightconsumeAdapter adapter = new RightconsumeAdapter(proList);
        // The empty view reloads the cart when tapped. Its icon text keeps whatever the layout
        // defines, since no text is set here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        View emptyView = view;
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        TextView iconTextView = view.findViewById(R.id.empty_icon);
        emptyView.setOnClickListener(v -> {
            getConsumeList();
        });
        adapter.setEmptyView(emptyView);

        recyclerviewLeft.setAdapter(adapter);
        // A long press on the ratio field asks whether to apply that row's ratio to every row.
        // Without permission code "4" it returns false, reporting the long press as not handled.
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                //权限
                if (!NewPermission.checkAccess(getActivity(), "4")) {
                    return false;
                }
                // The row comes from the adapter position given by the click helper.
                NewCashierConsumeList.ProListBean proListBean = (NewCashierConsumeList.ProListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_ratio:
                        // The ratio is shown with a percent sign, for example "80%", and the
                        // confirm button passes it to setRatioAllUse.
                        mDialogRatio = DialogUtil.showNewCommonConfirm(getContext(), "温馨提示", "是否将折扣率" + proListBean.getRatio() + "%" + "应用到所有消费项目", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //选择所有消费项目
                                setRatioAllUse(proListBean.getRatio(), proListBean);
                                mDialogRatio.dismiss();
                            }
                        }, "确定", "取消");
                        break;
                }

                return true;
            }
        });
        // Short clicks on the row's controls. Each branch checks its permission, then sends a
        // change or opens an editor popup.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            NewCashierConsumeList.ProListBean proListBean = (NewCashierConsumeList.ProListBean) adapter1.getItem(position);
            // The clicked row id is kept in productIDS before any edit. After a successful edit,
            // addchangeIds records it in change_ids.
            productIDS = proListBean.getId();
            Log.e("print", "setRightRecyclerView: " + productIDS);
            switch (view1.getId()) {
                case R.id.tv_ratio:
                    // Ratio edits need permission code "4" and retail price edits need code "5".
                    // The other controls have no check here.
                    if (!NewPermission.checkAccess(getActivity(), "4")) {
                        return;
                    }
                    settingProduct(EDIT_ZHEKOU_PRO, view1, proListBean);
                    break;
                case R.id.tv_lingshou_price:
                    if (!NewPermission.checkAccess(getActivity(), "5")) {
                        return;
                    }
                    settingProduct(CHANGE_ORIPRICE, view1, proListBean);

                    break;
                case R.id.tv_delete:
                    //删除

                    HashMap<String, String> map = new HashMap<>();
                    // Deletes this row by id. On success, the EDIT_DELETE_PRO branch removes
                    // productIDS from change_ids.
                    map.put("act", "delete_consume");
                    if (!TextUtils.isEmpty(userid)) map.put("userid", userid);
                    map.put("id_str", proListBean.getId());

                    if (mPresenter != null) {
                        edit_type = EDIT_DELETE_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(map));
                    }
                    break;
                case R.id.tv_song:
                    //赠
                    HashMap<String, String> m = new HashMap<>();
                    // The gift toggle sends only the row id, without userid. Its success branch
                    // marks the row as edited.
                    m.put("act", "gift");
                    m.put("id", proListBean.getId());
                    if (mPresenter != null) {

                        edit_type = EDIT_GIFT_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(m));
                    }
                    break;
                // Opens the seller bonus editor with the row's bonus list, the row id and a base
                // amount that depends on the row type. The result, CODE_CHANGE_SALER, reloads the
                // cart.
                case R.id.tv_xiaoshouyuan:
                    //售卖员提成
                    ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> list = proListBean.getBonus_list();
                    Intent intent = new Intent(getContext(), ChierBonusListUpDataActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", list);
                    // Type "1" rows use ori_price times numbers when the shop setting server_bonus
                    // is 1, and the row's amount otherwise. Other types use ori_price × numbers ×
                    // ratio / 100. For example, 50 × 2 × 80 / 100 gives "80.00".
                    if (proListBean.getType().equals("1")) {
                        if (UserManage.getInstance().getSetting().server_bonus == 1) {
                            double amount = Double.valueOf(Double.valueOf(proListBean.getOri_price()).doubleValue() * Double.valueOf(proListBean.getNumbers()).doubleValue());
                            intent.putExtra("amount", String.format("%.2f", amount));
                        } else {
                            intent.putExtra("amount", proListBean.getAmount());
                        }
                    } else {
                        double amount = Double.valueOf(Double.valueOf(proListBean.getOri_price()).doubleValue() * Double.valueOf(proListBean.getNumbers()).doubleValue() * Double.valueOf(proListBean.getRatio()).doubleValue() / 100.0);
                        intent.putExtra("amount", String.format("%.2f", amount));
                    }

                    intent.putExtra("consumeid", proListBean.getId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CODE_CHANGE_SALER);
                    break;
                case R.id.tv_xiaoji_in:
                    //修改小计
                    settingProduct(EDIT_XIAOJI_PRO, view1, proListBean);
                    break;
                case R.id.tv_zhehou_in:
                    //修改折后价格
                    settingProduct(EDIT_PRICE_PRO, view1, proListBean);
                    break;
                case R.id.tv_item_add:
                    //加按钮
                    float plu = Float.parseFloat(proListBean.getNumbers());
                    // The quantity is parsed as a float, so the value sent is float text. For
                    // example, "2" becomes 3.0 and is sent as "3.0".
                    plu = plu + 1;
                    HashMap<String, String> p = new HashMap<>();
                    p.put("act", "change_numbers");
                    p.put("id", proListBean.getId());
                    p.put("numbers", plu + "");
                    Log.e("print", "加数量:修改数量 " + plu);
                    if (mPresenter != null) {
                        edit_type = EDIT_NUMBER_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(p));
                    }
                    break;
                case R.id.item_number:
                    settingProduct(EDIT_NUMBER_PRO, view1, proListBean);
                    break;
                case R.id.tv_item_drop:
                    //减按钮
                    float min = Float.parseFloat(proListBean.getNumbers());
                    min = min - 1;
                    Log.e("print", "删除数量:修改数量 " + min);
                    // A quantity that would fall to zero or below deletes the row instead. For
                    // example, "1" becomes 0.0 and the row is deleted, while "3" becomes "2.0".
                    if (min > 0) {
                        HashMap<String, String> pp = new HashMap<>();
                        pp.put("act", "change_numbers");
                        pp.put("id", proListBean.getId());
                        pp.put("numbers", min + "");
                        if (mPresenter != null) {
                            edit_type = EDIT_NUMBER_PRO;
                            mPresenter.chanagePro(AppUtils.getHashMapData(pp));
                        }

                    } else {
                        HashMap<String, String> map0 = new HashMap<>();
                        map0.put("act", "delete_consume");
                        if (!TextUtils.isEmpty(userid)) map0.put("userid", userid);
                        map0.put("id_str", proListBean.getId());
                        if (mPresenter != null) {
                            edit_type = EDIT_DELETE_PRO;
                            mPresenter.chanagePro(AppUtils.getHashMapData(map0));
                        }

                    }
                    break;
            }
        });
    }


    /**
     * Sends one change_ratio request with the ids of every cart row, skipping rows whose id is
     * null, so the whole cart gets the given ratio. If the adapter has no rows, only the passed
     * row's id is sent.
     */
    public void setRatioAllUse(String s, NewCashierConsumeList.ProListBean proListBean) {
        StringBuilder ratioids=new StringBuilder();
        if (mPresenter == null) return;
        RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
        HashMap<String, String> map0 = new HashMap<>();
        map0.put("act", "change_ratio");
        // The cast depends on setRightRecyclerView having given the adapter an ArrayList of rows.
        ArrayList<NewCashierConsumeList.ProListBean> proLists = (ArrayList<NewCashierConsumeList.ProListBean>) adapter.getData();
        if (proLists != null && proLists.size() > 0) {
            for (int i = 0; i < proLists.size(); i++) {
                if (proLists.get(i).getId() == null) continue;
                // A comma goes before each id except the first. For example, ids 5, 7 and 9 give
                // "5,7,9".
                if (ratioids.length()>0) {
                    ratioids.append(",");
                }
                ratioids.append(proLists.get(i).getId());
            }
            map0.put("ids",ratioids.toString());
        } else {
            map0.put("ids",proListBean.getId());
        }
        // edit_type is not set here, so the success handler runs only the steps for whatever tag
        // is currently stored, plus the cart reload.
        map0.put("ratio",s);
        mPresenter.chanagePro(AppUtils.getHashMapData(map0));
    }

    /**
     * Dialogs are kept in fields so the button lambdas built while they are created can dismiss
     * them.
     */
    Dialog chanMemberPro;
    Dialog clearMemberDialog;
    Dialog clearProDialog;

    /**
     * Shows a numeric popup for one row's field, chosen by s. Title, hint, act and row id go into
     * the map right away. The typed value and the edit_type tag are added only when the confirm
     * key passes validation.
     */
    private void settingProduct(String s, View view6, NewCashierConsumeList.ProListBean proListBean) {
        final QMUIPopup mQMUIPopup = DialogUtil.showPadPopup(getContext(), R.layout.newpad_input_layout, view6, 0.1f, 10, 400, 0);
        final View view = mQMUIPopup.getDecorView();
        Keyboard keyboard = new Keyboard(getContext(), R.xml.number_keyboard);
        KeyboardView keyboardView = (KeyboardView) view.findViewById(R.id.keyboardview);
        NewClearEditText clearEditText = view.findViewById(R.id.edit_code);
        clearEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView title = view.findViewById(R.id.tv_title);
        final HashMap<String, String> map = new HashMap<>();

        // Each tag picks its own act: change_oriprice, change_amount, change_numbers,
        // change_prices or change_ratio.
        if (s.equals(CHANGE_ORIPRICE)) {
            title.setText("修改零售价");
            clearEditText.setHint("请输入零售价");
            map.put("act", CHANGE_ORIPRICE);
            map.put("id", proListBean.getId());
            Log.e("print", "settingProduct:修改零售价 ");
        }
        if (s.equals(EDIT_XIAOJI_PRO)) {
            title.setText("修改小计");
            clearEditText.setHint("请输入小计");
            map.put("act", "change_amount");
            map.put("id", proListBean.getId());
            Log.e("print", "settingProduct:修改小计 ");
        }

        if (s.equals(EDIT_NUMBER_PRO)) {
            title.setText("修改数量");
            clearEditText.setHint("请输入数量");
            map.put("act", "change_numbers");
            map.put("id", proListBean.getId());
            Log.e("print", "settingProduct:修改数量 ");
        }

        if (s.equals(EDIT_PRICE_PRO)) {
            title.setText("修改折后价");
            clearEditText.setHint("请输入折后价");
            map.put("act", "change_prices");
            map.put("id", proListBean.getId());
            Log.e("print", "settingProduct:请输入折后价 ");
        }

        if (s.equals(EDIT_ZHEKOU_PRO)) {
            title.setText("修改折扣");
            clearEditText.setHint("请输入折扣");
            map.put("act", "change_ratio");
            // Ratio changes send the row id under "ids", the same key setRatioAllUse uses for the
            // whole cart, while the other acts use "id".
            map.put("ids", proListBean.getId());
            Log.e("print", "settingProduct:修改折扣 ");
        }
        // The field starts empty, so this puts the cursor at position 0.
        clearEditText.setSelection(clearEditText.getText().toString().length());
        // Keeps the system keyboard away, so input comes only from the on-screen KeyboardView.
        hideSoftInputMethod(clearEditText);
        keyboardView.setKeyboard(keyboard);
        //关闭按键预览
        keyboardView.setPreviewEnabled(false);
        // Key handling: delete removes the character before the cursor, the cancel key code
        // confirms, three custom codes clear and move the cursor, and any other code is inserted
        // as a character.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = clearEditText.getText();
                int start = clearEditText.getSelectionStart();

                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:
                        // Deletes only when there is text and the cursor is past position 0. At
                        // position 0 the delete key does nothing.
                        if (editable != null && editable.length() > 0 && start > 0) {
                            editable.delete(start - 1, start);
                        }
                        break;
                    case Keyboard.KEYCODE_CANCEL:
                        //确认
                        String number = clearEditText.getText().toString();
                        // Empty input and input that AppUtils.isFloat rejects both stop here with
                        // a message. The popup stays open so the user can correct it.
                        if (TextUtils.isEmpty(number)) {
                            DialogUtil.showFail("尚未输入内容");
                            return;
                        }
                        if (!AppUtils.isFloat(number)) {
                            DialogUtil.showFail("输入有误");
                            return;
                        }
                        if (s.equals(EDIT_XIAOJI_PRO)) {

                            map.put("amount", number);
                            edit_type = EDIT_XIAOJI_PRO;
                        }
                        if (s.equals(EDIT_NUMBER_PRO)) {
                            // number was read before this line, so resetting the field to the
                            // current quantity does not change the value sent.
                            clearEditText.setText(proListBean.getNumbers());
                            map.put("numbers", number);
                            edit_type = EDIT_NUMBER_PRO;
                        }

                        if (s.equals(EDIT_PRICE_PRO)) {
                            map.put("prices", number);
                            edit_type = EDIT_PRICE_PRO;
                        }

                        if (s.equals(EDIT_ZHEKOU_PRO)) {
                            map.put("ratio", number);
                            edit_type = EDIT_ZHEKOU_PRO;
                        }
                        if (s.equals(CHANGE_ORIPRICE)) {
                            map.put("ori_price", number);
                            edit_type = CHANGE_ORIPRICE;
                        }

                        // The popup closes before the request goes out. A failed request leaves no
                        // popup to retry in.
                        mQMUIPopup.dismiss();

                        if (mPresenter != null) {
                            mPresenter.chanagePro(AppUtils.getHashMapData(map));
                        }
                        break;
                    case 9995:
                        //清空editext
                        editable.clear();
                        break;
                    case 9996:
                        //右移动
                        if (start < clearEditText.length()) {
                            clearEditText.setSelection(start + 1);
                        }
                        break;
                    case 9994:
                        //左移动
                        if (start > 0) {
                            clearEditText.setSelection(start - 1);
                        }
                        break;
                    // Any other key code is inserted as that character at the cursor. For example,
                    // code 49 inserts "1".
                    default:
                        //输入框输入字符
                        editable.insert(start, Character.toString((char) primaryCode));
                        break;
                }

            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });

    }

    /**
     * 隐藏系统自带的键盘
     */
    public void hideSoftInputMethod(EditText editText) {
        // Blocks the system keyboard in two steps. First the activity window is set to keep it
        // hidden. Then the field's show-on-focus switch is turned off by reflection, using the
        // method name for the running SDK level. When no method is found, the input type is set to
        // TYPE_NULL instead.
        Activity activity = getActivity();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion >= 16) {
            // SDK 16 and above use setShowSoftInputOnFocus, and 14 to 15 use
            // setSoftInputShownOnFocus. Below 14, methodName stays null and TYPE_NULL is used.
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod also finds public methods inherited from TextView, so the lookup on
                // EditText succeeds wherever the method exists.
                setShowSoftInputOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Parses the search reply and, when there are results, shows them under the search box.
     * Picking a result either links the no-member cart to that member, switches straight to the
     * member when the cart is empty, or asks whether to move the cart.
     */
    @Override
    public void showMemberListData(String data) {
        if (TextUtils.isEmpty(data)) {
            memberSearchListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatemen搜索结果" + data);
            memberSearchListData = new Gson().fromJson(data, new TypeToken<ArrayList<NewMenbersSearchResult>>() {
            }.getType());
        }

        if (memberSearchListData.size() > 0) {
            if (popupSearchMember != null && popupSearchMember.isShowing()) {
                popupSearchMember.dismiss();
            }
            // Any open dropdown is dismissed first, so at most one result popup shows at a time.
            popupSearchMember = new PopupWindow();
            popupSearchMember.setWidth(AppUtils.dip2px(getContext(), 350));
            popupSearchMember.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            View view2 = View.inflate(getContext(), R.layout.searchmember_layout, null);
            popupSearchMember.setContentView(view2);
            popupSearchMember.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not focusable, so the search box keeps input focus and typing continues while
            // results are shown. Each keystroke can replace the list.
            popupSearchMember.setFocusable(false);
            // Together with the background drawable set above, this lets a touch outside the popup
            // dismiss it.
            popupSearchMember.setOutsideTouchable(true);

            RecyclerView recyclerView = view2.findViewById(R.id.recyclerview_search_member);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayout.VERTICAL, AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
            MemberSearchAdapter adapter = new MemberSearchAdapter(memberSearchListData);
            recyclerView.setAdapter(adapter);
            popupSearchMember.showAsDropDown(clearSerachMember, 0, 10);
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                if (popupSearchMember != null && popupSearchMember.isShowing()) {
                    popupSearchMember.dismiss();
                }
                NewMenbersSearchResult result = (NewMenbersSearchResult) adapter1.getItem(position);
                // With no member, the chosen id becomes userid before act flash_to_member is sent.
                // The FLASH_TO_MEMBER success branch then loads that member's details.
                if (TextUtils.isEmpty(userid)) {
                    //散客转会员商品
                    userid = result.getId();
                    HashMap<String, String> pop = new HashMap<>();
                    pop.put("act", FLASH_TO_MEMBER);
                    pop.put("userid", userid);
                    if (mPresenter != null) {
                        edit_type = FLASH_TO_MEMBER;
                        mPresenter.chanagePro(AppUtils.getHashMapData(pop));
                    }
                } else {
                    //已选会员但购物车没有商品
                    if (recyclerviewLeft != null) {
                        RightconsumeAdapter adapter22 = ((RightconsumeAdapter) recyclerviewLeft.getAdapter());
                        // With no cart rows there is nothing to move, so the new member is loaded
                        // directly and the dialog is skipped.
                        if (adapter22 == null || adapter22.getData().size() <= 0) {
                            Log.e("print", "showMemberListData: 不需要保留清单");
                            userid = result.getId();
                            getUserDetailById(userid);
                            return;
                        }
                    }

                    //获取保留
                    chanMemberPro = DialogUtil.showNewCommonConfirm(getContext(), "清单转移", "是否将购物清单中的商品保留到新选择的会员？", view11 -> {

                        // Keeping sends member_to_member from the old userid to the new id. userid
                        // changes only after the map has captured the old id, and the success
                        // branch clears change_ids and loads the new member.
                        chanMemberPro.dismiss();
                        HashMap<String, String> da = new HashMap<>();
                        da.put("act", MEMBER_TO_MEMBER);
                        da.put("form_userid", userid);
                        da.put("touserid", result.getId());
                        if (mPresenter != null) {
                            edit_type = MEMBER_TO_MEMBER;
                            mPresenter.chanagePro(AppUtils.getHashMapData(da));
                            userid = result.getId();
                        }
                    }, "保留", "清空");
                    ((TextView) chanMemberPro.findViewById(R.id.tv_cancel)).setOnClickListener(view15 -> {
                        // The dialog's second button is rebound to switch member without moving
                        // the cart. The cart reload then asks for the new member's list.
                        chanMemberPro.dismiss();
                        userid = result.getId();
                        getUserDetailById(userid);
                    });
                }
            });
        } else {
            if (popupSearchMember != null && popupSearchMember.isShowing()) {
                popupSearchMember.dismiss();
            }

            // No matches only closes any open dropdown and logs. The search box keeps its text.
            Log.e("print", "showMemberListData: 暂无匹配会员");
        }


    }

    /**
     * Id of the row clicked last in the cart list. addchangeIds records it, and the delete success
     * branch removes it.
     */
    private String productIDS = "";
    /**
     * Ids of rows edited by hand. It is sent with consume_list, settle and activity requests, and
     * reset on member change, clearing, parking and settling.
     */
    ArrayList<String> change_ids = new ArrayList<>();


    /**
     * true shows the search pane and false shows the member detail panel. Switching to details
     * also closes any open search dropdown.
     */
    private void setvisibRightSearch(Boolean b) {
        if (b) {//显示搜索页面
            cosRightSaerch.setVisibility(View.VISIBLE);
            cosDetailMember.setVisibility(View.GONE);
        } else {//显示会员详情
            if (popupSearchMember != null && popupSearchMember.isShowing())
                popupSearchMember.dismiss();
            cosRightSaerch.setVisibility(View.GONE);
            cosDetailMember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the member header, binds the close, change and edit actions, and rebuilds the
     * three-page pager with new card, survey and pet fragments for this member.
     */
    private void initMemberDetail(NewMenbersList data) {
        setvisibRightSearch(false);
        tvMemberName.setText(data.getName());
        tvMemberNote.setText("备注：" + data.getNote());
        tvMemberPhone.setText(data.getPhone());
        // When the member has no thumbnail, the fixed string "1" is passed with the group logo as
        // fallback.
        ImageUrl.setImageURLFromRes(getContext(), ivMemeber, TextUtils.isEmpty(data.getThumb()) ? "1" : data.getThumb(), R.mipmap.group_logo, 0);

        // Closing with an empty cart resets the member state and reloads right away. With rows, a
        // dialog offers to close without parking or to park the cart through guadan.
        tvCloseMember.setOnClickListener(view -> {
            //先判断有没有商品
            if (recyclerviewLeft != null) {
                RightconsumeAdapter adapter22 = ((RightconsumeAdapter) recyclerviewLeft.getAdapter());
                if (adapter22 == null || adapter22.getData().size() <= 0) {
                    userid = "";
                    setvisibRightSearch(true);
                    userDetail = null;
                    if (memberCardIDs != null) {
                        memberCardIDs.clear();
                    }
                    change_ids.clear();
                    getConsumeList();
                    Log.e("print", "showMemberListData: 无商品直接关闭");
                    return;
                }
            }
            // Confirming clears the member, the selected cards and change_ids, then reloads the
            // cart without a userid and returns to the search pane.
            clearMemberDialog = DialogUtil.showNewCommonConfirm(getContext(), "关闭会员", "请问是否要挂单保存当前数据？", view1 -> {
                Log.e("print", "initMemberDetail: 清空会员");
                clearMemberDialog.dismiss();
                userid = "";
                if (memberCardIDs != null) {
                    memberCardIDs.clear();
                }
                userDetail = null;
                change_ids.clear();
                getConsumeList();
                setvisibRightSearch(true);
            }, "确认关闭", "挂单");
            // The dialog's second button is rebound to start the parking flow instead of only
            // cancelling.
            clearMemberDialog.findViewById(R.id.tv_cancel).setOnClickListener(view12 -> {
                Log.e("print", "initMemberDetail: 挂单");
                clearMemberDialog.dismiss();
                guadan();
            });

        });
        // The member picker's result comes back under CODE_CHANGE_MEMBER. onActivityResult then
        // applies the same keep-or-clear choice as the search dropdown.
        tvChenageMember.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), NewMenbersSeleteListActivity.class);
            startActivityForResult(intent, CODE_CHANGE_MEMBER);
        });
        tvMemberName.setOnClickListener(view -> {
            // Editing the member needs permission code "1". The edit screen's result, CODE_EDIT,
            // reloads the member details.
            if (!NewPermission.checkAccess(getActivity(), "1")) {
                return;
            }
            Intent intent = new Intent(getContext(), AddNewMenbersActivity.class);
            intent.putExtra("data", data);
            startActivityForResult(intent, CODE_EDIT);
        });


        // Resets to the first page before the adapter is replaced for the new member.
        viewpager2.setCurrentItem(0);
        List<Fragment> fragmentList = new ArrayList<>();
        NewMenBerCardFragment fragment0 = new NewMenBerCardFragment();
        fragment0.setData(data);
        fragmentList.add(fragment0);
        NewMemberSurveyFragment fragment1 = new NewMemberSurveyFragment();
        fragment1.setData(data);
        fragmentList.add(fragment1);
        NewMenberCashierPetDetailFragment fragment2 = new NewMenberCashierPetDetailFragment();
        fragment2.setData(data.getId());
        fragmentList.add(fragment2);
        viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewpager2.setUserInputEnabled(true);
        // The parent fragment is passed as the adapter's owner, so this fragment must be nested in
        // another fragment when a member is shown.
        viewpager2.setAdapter(new FragmentStateAdapter(getParentFragment()) {
            @Override
            public Fragment createFragment(int position) {

                // Returns the prebuilt instances from fragmentList. Because of this,
                // showConsumeListData can call createFragment(0) and reach the same card page the
                // pager shows.
                return fragmentList.get(position);
            }


            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // Page changes check the matching radio button. RadioGroup.check ignores an id that is
        // already checked, so the radio listener below is not fired again for the current page.
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        radiogroup.check(R.id.rd_group1);
                        break;
                    case 1:
                        radiogroup.check(R.id.rd_group2);
                        break;
                    case 2:
                        radiogroup.check(R.id.rd_group3);
                        break;
                }
            }
        });
        // Radio changes move the pager to the matching page, keeping the two controls in step in
        // both directions.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int location) {
                switch (location) {
                    case R.id.rd_group1:
                        //会员卡
                        viewpager2.setCurrentItem(0);
                        break;
                    case R.id.rd_group2:
                        viewpager2.setCurrentItem(1);
                        break;
                    case R.id.rd_group3:
                        viewpager2.setCurrentItem(2);
                        break;
                }
            }
        });

    }

    /**
     * Pull-to-refresh finishes after 300 ms no matter when the reloads answer. Loading more is not
     * used by either list.
     */
    private void initRecyclerView() {
        refreshLayoutRight.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getAwaitSeviceData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        refreshLayoutLeft.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getConsumeList();
                getAwaitSeviceData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Both lists use a one-column grid, which lays rows out like a vertical list.
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerviewLeft.setLayoutManager(new GridLayoutManager(getContext(), 1));


    }

    /**
     * Handles the consume_list reply. On success it decodes and parses the cart, broadcasts the
     * rows to local print receivers, regroups bundle rows and updates the totals and activity
     * count. On failure it undoes the card toggle from seleteMemberCard. edit_type is reset after
     * every reply.
     */
    @Override
    public void showConsumeListData(ReceiveData.BaseResponse response) {
        // "0" is the success result. Any other value goes to the failure branch at the end.
        if (response.result.equals("0")) {
            if (edit_type.equals(ADDMENBERCRAD)) {
                // After a card toggle succeeds, the card page is told which card was toggled.
                // createFragment returns the existing page, so this needs the pager adapter that
                // initMemberDetail creates.
                NewMenBerCardFragment newMenBerCardFragment = (NewMenBerCardFragment) ((FragmentStateAdapter) viewpager2.getAdapter()).createFragment(0);
                newMenBerCardFragment.setDataCheck(memberCardID);
            }
            if (!TextUtils.isEmpty(response.data)) {
                // The literal text "null" is skipped, leaving the previous cart and totals on
                // screen.
                if (response.data.equals("null")) {
                } else {
                    // The payload is Base64 text that is decoded to bytes and read with the
                    // platform charset. An empty result stops here.
                    String decode = new String(Base64.decode(response.data, Base64.DEFAULT));

                    if (TextUtils.isEmpty(decode)) return;
                    LogUtils.i("print", "收银台消费列表" + decode);
                    data = new Gson().fromJson(decode, new TypeToken<NewCashierConsumeList>() {
                    }.getType());

                    // Local receivers for "action_print" get type "3" and a row list. When
                    // pro_list is null an empty list is sent, so receivers always get a list.
                    if (data.getPro_list() != null) {
                        Intent intent = new Intent();
                        intent.setAction("action_print");
                        intent.putExtra("type", "3");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) data.getPro_list());
                        intent.putExtras(bundle);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("action_print");
                        intent.putExtra("type", "3");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", new ArrayList<NewCashierConsumeList.ProListBean>());
                        intent.putExtras(bundle);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }

                    if (data.getPro_list() != null) {
                        ArrayList<NewCashierConsumeList.ProListBean> proList = (ArrayList<NewCashierConsumeList.ProListBean>) data.getPro_list();
                        ArrayList<NewCashierConsumeList.ProListBean> proLists = new ArrayList<>();

                        ArrayList<NewCashierConsumeList.ProListBean> RYDP = new ArrayList<>();
                        ArrayList<NewCashierConsumeList.ProListBean> GDDP = new ArrayList<>();
                        // Rows with is_active "3" and "4" are set aside for grouping. All other
                        // rows keep their server order in proLists.
                        for (int i = 0; i < proList.size(); i++) {
                            NewCashierConsumeList.ProListBean proListBean = proList.get(i);
                            Log.e("print", "proListBean:=搭配类型==> " + proListBean.getIs_active());

                            if (proListBean.getIs_active().equals("3")) {
                                GDDP.add(proListBean);
                            } else if (proListBean.getIs_active().equals("4")) {
                                RYDP.add(proListBean);
                            } else {
                                proLists.add(proListBean);
                            }
                        }

                        ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> maps = new ArrayList<>();
                        if (GDDP.size() > 0) {
                            if (GDDP.size() > 0) {
                                // groupingBy puts rows with the same inputtime into one group and
                                // builds a HashMap, so group order follows hashing, not server
                                // order. For example, inputtimes t1, t1, t2 give {t1: [a, b], t2:
                                // [c]}. A null inputtime throws.
                                Map<String, List<NewCashierConsumeList.ProListBean>> infoSet = GDDP.stream().collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                                Set<String> strings = infoSet.keySet();
                                for (String key : strings) {
                                    Log.e("print", "key:固定搭配分组 " + key);
                                    List<NewCashierConsumeList.ProListBean> beans = infoSet.get(key);
                                    Log.e("print", "value:固定搭配固定搭配 分组" + beans.size());
                                }
                                maps.add(infoSet);
                                // All "3" groups become one synthetic row with is_active "3" and a
                                // one-map list. It is added after the ordinary rows, and convert
                                // and the pay button read it through getMaps().get(0).
                                NewCashierConsumeList.ProListBean proListBean = new NewCashierConsumeList.ProListBean();
                                proListBean.setIs_active("3");
                                proListBean.setMaps(maps);
                                proLists.add(proListBean);
                            }
                        }

                        ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mais = new ArrayList<>();
                        if (RYDP.size() > 0) {
                            if (RYDP.size() > 0) {
                                // Same grouping for "4" rows. Its synthetic row is added after the
                                // "3" row, so the order is ordinary rows, then fixed, then free
                                // bundles.
                                Map<String, List<NewCashierConsumeList.ProListBean>> infoSet = RYDP.stream().collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                                Set<String> strings = infoSet.keySet();
                                for (String key : strings) {
                                    Log.e("print", "key: 任意搭配分组" + key);
                                    List<NewCashierConsumeList.ProListBean> beans = infoSet.get(key);
                                    Log.e("print", "value: 任意搭配分组" + beans.size());
                                }
                                mais.add(infoSet);
                                NewCashierConsumeList.ProListBean proListBean = new NewCashierConsumeList.ProListBean();
                                proListBean.setIs_active("4");
                                proListBean.setMaps(mais);
                                proLists.add(proListBean);
                            }
                        }


                        setRightRecyclerView(proLists);
                    }
                    // Total and item count come straight from the server fields and are not
                    // computed from the rows.
                    tvPrice.setText("￥" + data.getAmount());
                    tvProNumber.setText("共(" + data.getNumbers() + ")件");
                    // The activity label counts gift and exchange entries together. For example, 2
                    // gifts and 1 exchange add "(3)" to the label, and 0 leaves the plain label.
                    int count = 0;
                    if (data.getGift_list() != null)
                        if (data.getGift_list().size() > 0) {
                            count = count + data.getGift_list().size();
                        }
                    if (data.getExchange_list() != null)
                        if (data.getExchange_list().size() > 0) {
                            count = count + data.getExchange_list().size();
                        }

                    if (count == 0) {
                        tvActivity.setText("活动");
                    } else {
                        tvActivity.setText("活动" + "(" + count + ")");
                    }
                }
            }
        } else {
            if (edit_type.equals(ADDMENBERCRAD)) {
                // The failed toggle is undone. An id that seleteMemberCard added is removed, and
                // one it removed is added back.
                if (memberCardIDs.contains(memberCardID)) memberCardIDs.remove(memberCardID);
                else memberCardIDs.add(memberCardID);
            }
        }
        edit_type = "";
    }

    /**
     * Multi-type cart adapter. Type 1 rows are ordinary products with card-use entries, type 2
     * rows are promotion rows, and types 3 and 4 share the bundle layout. Each row's type comes
     * from the entity.
     */
    class RightconsumeAdapter extends BaseMultiItemQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {

        public RightconsumeAdapter(List<NewCashierConsumeList.ProListBean> data) {
            super(data);
            addItemType(1, R.layout.newcashierconsumelist_pro);
            addItemType(2, R.layout.newcashierconsumelist_activity);
            addItemType(3, R.layout.newcashierconsumelist_taocan_activity);
            addItemType(4, R.layout.newcashierconsumelist_taocan_activity);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
            switch (helper.getItemViewType()) {
                case 1: {
                    // Every id registered here goes to the short-click listener set in
                    // setRightRecyclerView, and tv_ratio also goes to the long-click listener.
                    helper.addOnClickListener(R.id.tv_lingshou_price);
                    helper.addOnClickListener(R.id.tv_delete);
                    helper.addOnClickListener(R.id.tv_song);
                    helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                    helper.addOnClickListener(R.id.tv_xiaoji_in);
                    helper.addOnClickListener(R.id.tv_item_add);
                    helper.addOnClickListener(R.id.item_number);
                    helper.addOnClickListener(R.id.tv_item_drop);
                    helper.addOnClickListener(R.id.tv_zhehou_in);
                    helper.addOnClickListener(R.id.tv_ratio);
                    helper.addOnLongClickListener(R.id.tv_ratio);
                    SelectableRoundedImageView imageView = helper.getView(R.id.iv);
                    ImageUrl.setImageURL4(mContext, imageView, item.getThumb(), 0);
                    TextView tvLingshouPrice = helper.getView(R.id.tv_lingshou_price);
                    TextView tvXiaojiIn = helper.getView(R.id.tv_xiaoji_in);
                    TextView addcount = helper.getView(R.id.tv_item_add);
                    TextView itemnumber = helper.getView(R.id.item_number);
                    TextView dropecount = helper.getView(R.id.tv_item_drop);
                    TextView zhekouin = helper.getView(R.id.tv_zhehou_in);
                    TextView tvnameratio = helper.getView(R.id.tv_ratio);
                    TextView tvname = helper.getView(R.id.tv_name);
                    TextView tvsong = helper.getView(R.id.tv_song);
                    // isgift "1" and "0" pick the two backgrounds of the gift control. Any other
                    // value leaves the recycled background as it was.
                    if (item.getIsgift().equals("1")) {
                        tvsong.setBackgroundResource(R.drawable.new_common_bg_cashire_yuan_huang);
                    }
                    if (item.getIsgift().equals("0")) {
                        tvsong.setBackgroundResource(R.drawable.new_common_bg_cashire_yuan_hui);
                    }
                    tvLingshouPrice.setText(item.getOri_price());
                    tvXiaojiIn.setText(AppUtils.StringFormat(item.getAmount()));
                    itemnumber.setText(item.getNumbers());
                    tvnameratio.setText(AppUtils.StringFormat(item.getRatio()));
                    tvname.setText(item.getName());
                    zhekouin.setText(item.getPrices());

                    // A row-level list of card-use entries, built from the member's cards and
                    // shown under the product.
                    RecyclerView recyclerview = helper.getView(R.id.recyclerview_cika);
                    ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> list = new ArrayList<>();
                    recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerview.setHasFixedSize(true);
                    //遍历会员卡

                    if (userDetail != null) {
                        if (userDetail.getCard_list() != null) {
                            if (userDetail.getCard_list().size() > 0) {
                                // Card entries are built only for non-gift rows of a member who
                                // has cards.
                                if (item.getIsgift().equals("0")) {
                                    for (int i = 0; i < userDetail.getCard_list().size(); i++) {
                                        NewMenBerCard newMenBerCard = userDetail.getCard_list().get(i);
                                        if (newMenBerCard.getType().equals("1")) {
                                            Log.e("print", "商品id: " + item.getPid());
                                            Log.e("print", "次卡id: " + newMenBerCard.getProductid());
                                            Log.e("print", "正常可用==》为: " + newMenBerCard.getCard_valid());
                                        }

                                        // Since && binds tighter than ||, this reads as
                                        // (card_valid "0", card type "1", item type "0",
                                        // product_type "1", pid matches) or (item type "1",
                                        // product_type "2", pid matches). The second part does not
                                        // check card_valid or the card type.
                                        if (newMenBerCard.getCard_valid().equals("0") && newMenBerCard.getType().equals("1") && item.getType().equals("0") && newMenBerCard.getProduct_type().equals("1") && item.getPid().equals(newMenBerCard.getProductid()) || item.getType().equals("1") && newMenBerCard.getProduct_type().equals("2") && item.getPid().equals(newMenBerCard.getProductid())) {
                                            NewCashierConsumeList.ProListBean.CiCardBean ciCardBean = new NewCashierConsumeList.ProListBean.CiCardBean();


                                            // Available uses are counts plus gift_counts, for
                                            // example 5 + 1 = 6. Cards with zero available uses
                                            // are left out of the list.
                                            int sun = Integer.parseInt(newMenBerCard.getCounts()) + Integer.parseInt(newMenBerCard.getGift_counts());
                                            // Each entry starts at 0 uses. Its amount is the row's
                                            // prices, which the pay button multiplies by the uses
                                            // to get the deduction.
                                            ciCardBean.setAmount(item.getPrices());
                                            ciCardBean.setCardid(newMenBerCard.getId());
                                            ciCardBean.setNumbers("0");
                                            ciCardBean.setConsumeid(item.getId());
                                            ciCardBean.setSum(sun + "");
                                            Log.e("print", "次卡宠物id: " + newMenBerCard.getPet_ids());
                                            ciCardBean.setName(newMenBerCard.getName() + "次卡（可用" + sun + "次）" + newMenBerCard.getPet());
                                            if (sun > 0) {
                                                list.add(ciCardBean);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    Log.e("print", "convert:---> " + list.size());
                    if (list.size() > 0 && (item.getCiCardBeans() == null || item.getCiCardBeans().isEmpty())) {
                        // The built list is stored on the data item itself, once, so a rebind keeps
                        // the uses already entered. The settle button and
                        // the card click handler read it from there.
                        NewCashierConsumeList.ProListBean proListBean = getData().get(helper.getAbsoluteAdapterPosition());
                        proListBean.setCiCardBeans(list);
                    }

                    // The nested list shows only when the row holds entries, and is hidden
                    // otherwise.
                    if (item.getCiCardBeans() != null && item.getCiCardBeans().size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        // The adapter wraps the row's own entry list, so changing an entry's
                        // numbers changes the row data that the pay button reads.
                        CashierCiCardAdapter adapter = new CashierCiCardAdapter(item.getCiCardBeans());
                        recyclerview.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // These counters are adapter fields shared by all rows, so each
                                // click resets them before counting again.
                                count = 0;
                                countCardNum = 0;
                                countshiyong = 0;
                                sumcCard_ = 0;
                                int info = helper.getAbsoluteAdapterPosition();
                                Log.e("print", "absoluteAdapterPosition: " + info);
                                NewCashierConsumeList.ProListBean.CiCardBean ciCardBean = getData().get(info).getCiCardBeans().get(position);
                                ciCardBean.getCardid();
                                Log.e("print", "当前会员次卡id==》 " + ciCardBean.getCardid());
                                // Scans every row's entries for the clicked card. countCardNum
                                // takes that card's available total, and countshiyong adds its
                                // uses on all rows, this one included. For example, a total of 6
                                // with 2 uses here and 3 on another row gives 6 and 5.
                                for (int i = 0; i < getData().size(); i++) {
                                    if ((getData()).get(i).getCiCardBeans() != null) {
                                        if ((getData()).get(i).getCiCardBeans().size() > 0) {
                                            ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans = (getData()).get(i).getCiCardBeans();
                                            for (int j = 0; j < ciCardBeans.size(); j++) {
                                                if (ciCardBean.getCardid().equals(ciCardBeans.get(j).getCardid())) {
                                                    countCardNum = Integer.parseInt(ciCardBeans.get(j).getSum());
                                                    Log.e("print", "次卡可用次数: " + countCardNum);
                                                    countshiyong = countshiyong + Integer.parseInt(ciCardBeans.get(j).getNumbers());
                                                    Log.e("print", "已经使用的次数" + countshiyong);
                                                }
                                            }
                                        }
                                    }
                                }
                                // count is this entry's current uses, and the steps below change
                                // it.
                                count = Integer.parseInt(ciCardBean.getNumbers());
                                // Uses of this card on the other cart rows, for the typed count.
                                final int otherUses = countshiyong - count;
                                String productid = ciCardBean.getConsumeid();
                                Log.e("print", count + "商品id为 " + productid);
                                // sumcCard_ adds this row's uses over all its cards. For example,
                                // a row with card X at 1 and card Y at 2 gives 3.
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    NewCashierConsumeList.ProListBean.CiCardBean ciCardEntity = (NewCashierConsumeList.ProListBean.CiCardBean) adapter.getData().get(i);
                                    sumcCard_ = sumcCard_ + Integer.parseInt(ciCardEntity.getNumbers());
                                    Log.e("print", "已经使用的会员卡总次数: " + sumcCard_);
                                }
                                switch (view.getId()) {
                                    // Adding is refused when the card's uses equal its total, when
                                    // this row's card uses already reach the row quantity, or when
                                    // this entry already reaches the quantity. For example,
                                    // quantity 3 with sumcCard_ 3 is refused.
                                    case R.id.tv_item_add:
                                        //加
                                        if (countCardNum == countshiyong) {
                                            DialogUtil.showFail("次卡次数不足");
                                            return;
                                        }
                                        if (sumcCard_ >= Float.parseFloat(item.getNumbers())) {
                                            DialogUtil.showFail("次数总和已超出商品数量");
                                            return;
                                        }
                                        // A negative count is reset to 0 without being
                                        // incremented. Any other count goes up by one after the
                                        // quantity check.
                                        if (count < 0) {
                                            count = 0;
                                        } else {
                                            if (count < Float.parseFloat(item.getNumbers())) {
                                            } else {
                                                DialogUtil.showFail("次数已超出商品数量");
                                                return;
                                            }
                                            count = count + 1;
                                        }
                                        // The count is written back as text, and the amount is
                                        // refreshed to the row's current prices. Only the nested
                                        // list is redrawn.
                                        ciCardBean.setNumbers(count + "");
                                        ciCardBean.setAmount(item.getPrices());


                                        adapter.notifyDataSetChanged();

                                        break;
                                    // Lowering stops at 0 and never goes below it. The amount is
                                    // refreshed just as in the add case.
                                    case R.id.tv_item_drop:
                                        //减
                                        if (count <= 0) {
                                            count = 0;
                                        } else {
                                            count = count - 1;
                                            if (count == 0) {
                                                count = 0;
                                            }
                                        }

                                        ciCardBean.setAmount(item.getPrices());
                                        ciCardBean.setNumbers(count + "");

                                        adapter.notifyDataSetChanged();
                                        break;
                                    case R.id.item_number:
                                        //输入次数
                                        final QMUIPopup mQMUIPopup = DialogUtil.showPadPopup(getContext(), R.layout.newpad_input_layout, view, 0.1f, 10, 400, 0);
                                        // Typed uses are entered on the same numeric popup layout
                                        // as product edits. The checks on confirm use the counters
                                        // totalled at the click.
                                        final View view1 = mQMUIPopup.getDecorView();
                                        Keyboard keyboard = new Keyboard(getContext(), R.xml.number_keyboard);
                                        KeyboardView keyboardView = (KeyboardView) view1.findViewById(R.id.keyboardview);
                                        NewClearEditText clearEditText = view1.findViewById(R.id.edit_code);
                                        clearEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        TextView title = view1.findViewById(R.id.tv_title);
                                        clearEditText.setHint("请输入数量");
                                        title.setText("次卡抵扣次数");
                                        clearEditText.setSelection(clearEditText.getText().toString().length());
                                        hideSoftInputMethod(clearEditText);
                                        keyboardView.setKeyboard(keyboard);
                                        //关闭按键预览
                                        keyboardView.setPreviewEnabled(false);

                                        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
                                            @Override
                                            public void onPress(int primaryCode) {

                                            }

                                            @Override
                                            public void onRelease(int primaryCode) {
                                            }

                                            @Override
                                            public void onKey(int primaryCode, int[] keyCodes) {
                                                Editable editable = clearEditText.getText();
                                                int start = clearEditText.getSelectionStart();

                                                switch (primaryCode) {
                                                    case Keyboard.KEYCODE_DELETE:
                                                        if (editable != null && editable.length() > 0 && start > 0) {
                                                            editable.delete(start - 1, start);
                                                        }
                                                        break;
                                                    case Keyboard.KEYCODE_CANCEL:
                                                        //输入次数;
                                                        String number = clearEditText.getText().toString();
                                                        // Empty input shows a message and leaves the popup
                                                        // open. Input that AppUtils.isNumbers rejects also
                                                        // stops before parsing.
                                                        if (TextUtils.isEmpty(number)) {
                                                            DialogUtil.showFail("尚未输入内容");
                                                            return;
                                                        } else {
                                                            // A non-integer input (for example "1.5") is rejected.
                                                            if (!AppUtils.isNumbers(number)) {
                                                                DialogUtil.showFail("输入有误");
                                                                return;
                                                            }
                                                            // The parsed count is checked below, but the entry
                                                            // stores the typed text itself.
                                                            count = Integer.parseInt(number);
                                                        }
                                                        // Typed counts are checked against the card's
                                                        // available total less its uses on other rows, and
                                                        // against the item quantity. On
                                                        // any rejection this entry's uses are reset to "0".
                                                        if (countCardNum - otherUses >= count) {
                                                            // sumcCard_ was totalled at the click from the
                                                            // stored uses, so it includes this entry's old count
                                                            // and not the new one. For example, with total 6,
                                                            // otherUses 3 and quantity 3, typing 4 fails the
                                                            // check above (6 - 3 = 3 < 4), while typing 3 passes
                                                            // all three checks.
                                                            if (sumcCard_ <= Float.parseFloat(item.getNumbers())) {
                                                                if (count <= Float.parseFloat(item.getNumbers())) {

                                                                } else {
                                                                    //剩余次数不足
                                                                    DialogUtil.showFail("次卡次数不足" + (int) Float.parseFloat(item.getNumbers()) + "次");
                                                                    clearEditText.setText(count - 1 + "");
                                                                    editable.clear();
                                                                    ciCardBean.setNumbers("0");
                                                                    return;

                                                                }
                                                            } else {

                                                                editable.clear();
                                                                //剩余次数不足
                                                                DialogUtil.showFail("当前使用的次卡总次数已超出商品数量" + (int) Float.parseFloat(item.getNumbers()));
                                                                clearEditText.setText((int) Float.parseFloat(item.getNumbers()) + "");
                                                                ciCardBean.setNumbers("0");
                                                                return;

                                                            }

                                                        } else {
                                                            //剩余次数不足
                                                            DialogUtil.showFail("次卡次数不足" + countCardNum + "次");
                                                            clearEditText.setText(count - 1 + "");
                                                            editable.clear();
                                                            ciCardBean.setNumbers("0");
                                                            return;
                                                        }
                                                        // On acceptance the entry gets the typed text and
                                                        // the current prices, the nested list redraws and
                                                        // the popup closes.
                                                        ciCardBean.setAmount(item.getPrices());
                                                        ciCardBean.setNumbers(number);
                                                        adapter.notifyDataSetChanged();
                                                        mQMUIPopup.dismiss();

                                                        break;
                                                    case 9995:
                                                        // In this popup the clear key also sets the entry to
                                                        // 0 uses and closes the popup, unlike the product
                                                        // editor, where it only empties the field.
                                                        count = 0;
                                                        ciCardBean.setAmount(item.getPrices());
                                                        ciCardBean.setNumbers("0");
                                                        adapter.notifyDataSetChanged();
                                                        //清空editext
                                                        editable.clear();
                                                        mQMUIPopup.dismiss();
                                                        break;
                                                    case 9996:
                                                        //右移动
                                                        if (start < clearEditText.length()) {
                                                            clearEditText.setSelection(start + 1);
                                                        }
                                                        break;
                                                    case 9994:
                                                        //左移动
                                                        if (start > 0) {
                                                            clearEditText.setSelection(start - 1);
                                                        }
                                                        break;
                                                    default:
                                                        //输入框输入字符
                                                        editable.insert(start, Character.toString((char) primaryCode));
                                                        break;
                                                }

                                            }

                                            @Override
                                            public void onText(CharSequence text) {
                                            }

                                            @Override
                                            public void swipeLeft() {
                                            }

                                            @Override
                                            public void swipeRight() {
                                            }

                                            @Override
                                            public void swipeDown() {
                                            }

                                            @Override
                                            public void swipeUp() {
                                            }
                                        });
                                        break;
                                }
                            }
                        });
                    } else {
                        recyclerview.setVisibility(View.GONE);
                    }
                }
                    break;
                // Promotion rows register fewer controls than products: no quantity buttons or
                // number field. Their subtotal field is disabled.
                case 2:
                    helper.addOnClickListener(R.id.tv_lingshou_price);
                    helper.addOnClickListener(R.id.tv_delete);
                    helper.addOnClickListener(R.id.tv_song);
                    helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                    helper.addOnClickListener(R.id.tv_xiaoji_in);
                    helper.addOnClickListener(R.id.tv_zhehou_in);
                    helper.addOnClickListener(R.id.tv_ratio);
                    helper.addOnLongClickListener(R.id.tv_ratio);

                    SelectableRoundedImageView imageView2 = helper.getView(R.id.iv);
                    ImageUrl.setImageURL4(mContext, imageView2, item.getThumb(), 0);
                    TextView tvLingshouPrice2 = helper.getView(R.id.tv_lingshou_price);
                    TextView tvXiaojiIn2 = helper.getView(R.id.tv_xiaoji_in);
                    TextView addcount2 = helper.getView(R.id.tv_item_add);
                    TextView itemnumber2 = helper.getView(R.id.item_number);
                    TextView dropecount2 = helper.getView(R.id.tv_item_drop);
                    TextView zhekouin2 = helper.getView(R.id.tv_zhehou_in);
                    TextView tvnameratio2 = helper.getView(R.id.tv_ratio);
                    TextView tvname2 = helper.getView(R.id.tv_name);
                    TextView tvsong2 = helper.getView(R.id.tv_song);
                    TextView tvlingshoujia = helper.getView(R.id.tv_linghsoujia);

                    TextView tvActivityName2 = helper.getView(R.id.tv_activity_name);
                    tvActivityName2.setText(item.getActive_name());
                    tvLingshouPrice2.setText(item.getOri_price());
                    tvXiaojiIn2.setText(AppUtils.StringFormat(item.getAmount()));
                    itemnumber2.setText(item.getNumbers());
                    tvnameratio2.setText(AppUtils.StringFormat(item.getRatio()));
                    tvname2.setText(item.getName());
                    zhekouin2.setText(item.getPrices());
                    // A disabled view does not fire clicks, so the subtotal editor cannot open for
                    // promotion rows even though its id is registered.
                    tvXiaojiIn2.setEnabled(false);

                    // The label under the price is the text Constants.getCashierActive gives for
                    // the row's is_active value.
                    tvlingshoujia.setText(Constants.getCashierActive(item.getIs_active()));

                    break;
                // Fixed bundle row: each inputtime group becomes one item of a nested
                // TaocanAdapter, and deleting a group removes all of its rows in one request.
                case 3: {
                    TextView title = helper.getView(R.id.tv_activity_name);
                    RecyclerView recyclerview = helper.getView(R.id.recyclerview);
                    title.setText("固定搭配");
                    Log.e("print", "convert:固定搭配 ");
                    List<Map<String, List<NewCashierConsumeList.ProListBean>>> l = item.getMaps();
                    // The synthetic row's list holds exactly one grouping map, built in
                    // showConsumeListData.
                    Map<String, List<NewCashierConsumeList.ProListBean>> maps = l.get(0);
                    List<List<NewCashierConsumeList.ProListBean>> beanss = new ArrayList<>();
                    Set<String> strings = maps.keySet();
                    for (String key : strings) {
                        List<NewCashierConsumeList.ProListBean> beans = maps.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + beans.size());
                        beanss.add(beans);
                    }
                    recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                    TaocanAdapter taocanAdapter = new TaocanAdapter(beanss);
                    taocanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            List<NewCashierConsumeList.ProListBean> list1 = (List<NewCashierConsumeList.ProListBean>) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.tv_delete:
                                    //删除
                                    ArrayList<String> deleteids = new ArrayList<>();
                                    // Every row id in the group is collected, so the whole bundle
                                    // is removed together by one delete_consume.
                                    for (int i = 0; i < list1.size(); i++) {
                                        deleteids.add(list1.get(i).getId());
                                    }
                                    if (mPresenter != null) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("act", "delete_consume");
                                        if (!TextUtils.isEmpty(userid)) map.put("userid", userid);
                                        map.put("id_str", AppUtils.getIds(deleteids));

                                        if (mPresenter != null) {
                                            edit_type = EDIT_DELETE_PRO;
                                            mPresenter.chanagePro(AppUtils.getHashMapData(map));
                                        }
                                    }
                                    break;
                            }
                        }
                    });
                    recyclerview.setAdapter(taocanAdapter);
                }
                break;
                // Same group handling as case 3 for the free bundle row. Only the title text
                // differs.
                case 4: {
                    TextView title = helper.getView(R.id.tv_activity_name);
                    RecyclerView recyclerview = helper.getView(R.id.recyclerview);
                    title.setText("任意搭配");
                    Log.e("print", "convert:任意搭配 ");
                    List<Map<String, List<NewCashierConsumeList.ProListBean>>> l = item.getMaps();
                    Map<String, List<NewCashierConsumeList.ProListBean>> maps = l.get(0);
                    List<List<NewCashierConsumeList.ProListBean>> beanss = new ArrayList<>();
                    Set<String> strings = maps.keySet();
                    for (String key : strings) {
                        List<NewCashierConsumeList.ProListBean> beans = maps.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + beans.size());
                        beanss.add(beans);
                    }
                    recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                    TaocanAdapter taocanAdapter = new TaocanAdapter(beanss);
                    taocanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                            List<NewCashierConsumeList.ProListBean> list1 = (List<NewCashierConsumeList.ProListBean>) adapter.getItem(position);

                            switch (view.getId()) {
                                case R.id.tv_delete:
                                    //删除
                                    ArrayList<String> deleteids = new ArrayList<>();
                                    for (int i = 0; i < list1.size(); i++) {
                                        deleteids.add(list1.get(i).getId());
                                    }
                                    if (mPresenter != null) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("act", "delete_consume");
                                        if (!TextUtils.isEmpty(userid)) map.put("userid", userid);
                                        map.put("id_str", AppUtils.getIds(deleteids));

                                        if (mPresenter != null) {
                                            edit_type = EDIT_DELETE_PRO;
                                            mPresenter.chanagePro(AppUtils.getHashMapData(map));
                                        }
                                    }
                                    break;
                            }
                        }
                    });
                    recyclerview.setAdapter(taocanAdapter);
                }
                break;
            }
        }

        /**
         * Shows each card-use entry's name and uses. Its plus, minus and number controls are
         * handled by the listener attached in RightconsumeAdapter.convert.
         */
        class CashierCiCardAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.CiCardBean, BaseViewHolder> {
            public CashierCiCardAdapter(List<NewCashierConsumeList.ProListBean.CiCardBean> list) {
                super(R.layout.cashiercicardadapter_item, list);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.CiCardBean item) {
                TextView tv_item_add = helper.getView(R.id.tv_item_add);
                TextView item_number = helper.getView(R.id.item_number);
                TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
                TextView tvname = helper.getView(R.id.tv_name);
                tvname.setText(item.getName());
                item_number.setText(item.getNumbers());
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.item_number);
                Drawable chose = mContext.getResources().getDrawable(R.drawable.dir_choose);

                chose.setBounds(0, 0, chose.getMinimumWidth(), chose.getMinimumHeight());

                // Both branches set the same left icon, so the icon looks the same whether or not
                // the entry has uses.
                if (!item.getNumbers().equals("0")) {
                    tvname.setCompoundDrawables(chose, null, null, null);
                } else {
                    tvname.setCompoundDrawables(chose, null, null, null);
                }
            }
        }

        /**
         * Counters shared by every row's card entries. Each card click resets and recomputes them
         * before any check.
         */
        int count = 0;
        int countCardNum = 0;
        int countshiyong = 0;
        int sumcCard_ = 0;

        /**
         * One item per bundle group. A checkbox header with the group's promotion name shows or
         * hides the group's rows, and the total adds the rows' amounts.
         */
        private class TaocanAdapter extends BaseQuickAdapter<List<NewCashierConsumeList.ProListBean>, BaseViewHolder> {
            public TaocanAdapter(List<List<NewCashierConsumeList.ProListBean>> data) {
                super(R.layout.taocanadapter_order_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, List<NewCashierConsumeList.ProListBean> item) {
                CheckBox tvname = helper.getView(R.id.tv_name);
                TextView tvdelete = helper.getView(R.id.tv_delete);
                TextView tvprice = helper.getView(R.id.tv_price);
                RecyclerView rv = helper.getView(R.id.recyclerview);
                helper.addOnClickListener(R.id.tv_delete);
                // The group total adds the amounts. For example, 8 and 9.5 show as "17.50".
                float sum = 0;
                for (int i = 0; i < item.size(); i++) {
                    sum = sum + Float.parseFloat(item.get(i).getAmount());
                }
                tvprice.setText("套餐总价：" + String.format("%.2f", sum));

                rv.setLayoutManager(new GridLayoutManager(mContext, 1));
                // The checkbox state controls whether the nested rows are visible. Before the
                // first toggle, visibility comes from the layout.
                tvname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            rv.setVisibility(View.VISIBLE);
                        } else {
                            rv.setVisibility(View.GONE);
                        }
                    }
                });
                TaocanChildAdapter adapter = new TaocanChildAdapter(item);
                // Only the seller bonus control is handled for bundle rows, with the row's amount
                // as the base. The result, CODE_CHANGE_SALER, reloads the cart.
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    NewCashierConsumeList.ProListBean proListBean = (NewCashierConsumeList.ProListBean) adapter1.getItem(position);

                    switch (view.getId()) {
                        case R.id.tv_xiaoshouyuan:
                            //售卖员提成
                            ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> list = proListBean.getBonus_list();
                            Intent intent = new Intent(getContext(), ChierBonusListUpDataActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", list);
                            intent.putExtra("amount", proListBean.getAmount());
                            intent.putExtra("consumeid", proListBean.getId());
                            intent.putExtras(bundle);
                            startActivityForResult(intent, CODE_CHANGE_SALER);
                            break;
                    }
                });

                rv.setAdapter(adapter);
                // groupingBy never produces an empty group, so the first row always exists to
                // supply the name.
                tvname.setText(item.get(0).getActive_name());

            }

            /**
             * Draws each bundle row like a promotion row. Of its registered controls, only the
             * seller bonus one has a handler, in TaocanAdapter.convert.
             */
            private class TaocanChildAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {

                public TaocanChildAdapter(List<NewCashierConsumeList.ProListBean> data) {
                    super(R.layout.newcashierconsumelist_activity_guding_taocan, data);
                }

                @Override
                protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
                    helper.addOnClickListener(R.id.tv_lingshou_price);
                    helper.addOnClickListener(R.id.tv_delete);
                    helper.addOnClickListener(R.id.tv_song);
                    helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                    helper.addOnClickListener(R.id.tv_xiaoji_in);
                    helper.addOnClickListener(R.id.tv_zhehou_in);
                    helper.addOnClickListener(R.id.tv_ratio);
                    helper.addOnLongClickListener(R.id.tv_ratio);
                    SelectableRoundedImageView imageView = helper.getView(R.id.iv);
                    ImageUrl.setImageURL4(mContext, imageView, item.getThumb(), 0);
                    TextView tvLingshouPrice = helper.getView(R.id.tv_lingshou_price);
                    TextView tvXiaojiIn = helper.getView(R.id.tv_xiaoji_in);
                    TextView addcount = helper.getView(R.id.tv_item_add);
                    TextView itemnumber = helper.getView(R.id.item_number);
                    TextView dropecount = helper.getView(R.id.tv_item_drop);
                    TextView zhekouin = helper.getView(R.id.tv_zhehou_in);
                    TextView tvnameratio = helper.getView(R.id.tv_ratio);
                    TextView tvname = helper.getView(R.id.tv_name);
                    TextView tvsong = helper.getView(R.id.tv_song);
                    TextView tvjia = helper.getView(R.id.tv_linghsoujia);

                    TextView tvActivityName = helper.getView(R.id.tv_activity_name);
                    tvActivityName.setText(item.getActive_name());
                    tvLingshouPrice.setText(item.getOri_price());
                    tvXiaojiIn.setText(AppUtils.StringFormat(item.getAmount()));
                    itemnumber.setText(item.getNumbers());
                    tvnameratio.setText(AppUtils.StringFormat(item.getRatio()));
                    tvname.setText(item.getName());
                    zhekouin.setText(item.getPrices());

                    tvjia.setText(Constants.getCashierActive(item.getIs_active()));

                }
            }
        }
    }

    private class SalerAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.BonusListBean, BaseViewHolder> {

        public SalerAdapter(List<NewCashierConsumeList.ProListBean.BonusListBean> data) {
            super(R.layout.saleradapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.BonusListBean item) {
            TextView tvname = helper.getView(R.id.tv_name);
            // Shows each bonus entry as the manager name followed by the price in full-width
            // brackets.
            tvname.setText(item.getManager_name() + "（" + item.getPrice() + "）");
        }
    }

    private class MemberSearchAdapter extends BaseQuickAdapter<NewMenbersSearchResult, BaseViewHolder> {

        public MemberSearchAdapter(List<NewMenbersSearchResult> data) {
            super(R.layout.recyclerview_search_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersSearchResult item) {
            TextView tvname = helper.getView(R.id.tv_name);
            // Each result line joins name, masked phone and pet with underscores.
            tvname.setText(item.getName() + "_" + item.getMask_phone() + "_" + item.getPet());
        }
    }

    /**
     * Opens the card recharge screen for one card when permission code "2" passes. The result,
     * CODE_CHONGZHI, reloads the member details.
     */
    public void recharge(NewMenBerCard newMenBerCard) {

        if (!NewPermission.checkAccess(getActivity(), "2")) {
            return;
        }
        Intent intent = new Intent(getContext(), AddMemberCardActivity.class);
        intent.putExtra("data", newMenBerCard);
        startActivityForResult(intent, CODE_CHONGZHI);
    }

    /**
     * Adds a recommended product with act confirm_product and its id as proids. The
     * ADD_PRODUCT_CRAD tag shows a success message instead of running the confirm_product branch.
     */
    public void loveJieS(NewMemberSurveyFragment.RecommendLovePro newMemberSurveyFragment) {
        if (newMemberSurveyFragment != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", CONFIRM_PRODUCT);
            if (mPresenter != null) {
                if (!TextUtils.isEmpty(userid)) {
                    map.put("userid", userid);
                }
                map.put("proids", newMemberSurveyFragment.getId());
                edit_type = ADD_PRODUCT_CRAD;
                mPresenter.chanagePro(AppUtils.getHashMapData(map));
            }
        }
    }

    /**
     * Toggles one card in the selected set, then reloads the cart with the new cardids.
     * showConsumeListData keeps the toggle on success and undoes it on failure.
     */
    public void seleteMemberCard(NewMenBerCard g, ArrayList<String> ids) {
        showLoading();
        // The caller's list object is kept, not copied, so later clear() calls on memberCardIDs
        // also empty the caller's list.
        memberCardIDs = (ids);
        memberCardID = g.getId();
        // A checked card is removed and an unchecked one is added. For example, ids [a] and g
        // unchecked with id b give [a, b].
        if (g.isCheck()) memberCardIDs.remove(g.getId());
        else this.memberCardIDs.add(g.getId());

        Log.e("print", "选择会员卡:====> " + AppUtils.getIds(memberCardIDs));
        edit_type = ADDMENBERCRAD;
        getConsumeList();
    }

    //选中或者取消选中的会员卡id
    private String memberCardID;
    //选中的会员卡id
    ArrayList<String> memberCardIDs;
    /**
     * Most of these strings are edit_type tags. Several, such as flash_to_member, barcode_in,
     * member_to_member, do_cancelled, change_oriprice, change_all_saler, add_service_order and
     * confirm_product, are also sent as the "act" value.
     */
    private static final String FLASH_TO_MEMBER = "flash_to_member";
    private static final String ADDMENBERCRAD = "add_menber_crad";
    private static final String BARCODE_IN = "barcode_in";
    private static final String MEMBER_TO_MEMBER = "member_to_member";
    /**
     * Empty when no edit is pending. Each request sets it, and showChanageProState and
     * showConsumeListData clear it after use.
     */
    private String edit_type = "";
    private static final String EDIT_CLEAR_PRO = "edit_clear_pro";
    private static final String ADD_PRODUCT_CRAD = "add_product_crad";
    private static final String ADD_SERVICE_ORDER = "add_service_order";
    private static final String EDIT_ZHEKOU_PRO = "edit_zhekou_pro";
    private static final String EDIT_DELETE_PRO = "edit_delete_pro";
    private static final String EDIT_PRICE_PRO = "edit_price_pro";
    private static final String EDIT_NUMBER_PRO = "edit_number_pro";
    private static final String EDIT_XIAOJI_PRO = "edit_xiaoji_pro";
    private static final String EDIT_GIFT_PRO = "edit_gift_pro";
    private static final String DO_CANCELLED = "do_cancelled";
    private static final String CHANGE_ORIPRICE = "change_oriprice";
    private static final String CHANGE_ALL_SALER = "change_all_saler";
    private static final String CONFIRM_PRODUCT = "confirm_product";
    /**
     * Request codes for the screens opened here. onActivityResult matches each one to its reload
     * or member change.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_CHANGE_MEMBER = 3;
    private static final int CODE_CHANGE_SALER = 6;
    private static final int CODE_CHONGZHI = 4;
    private static final int CODE_CANCELL = 7;
    private static final int CODE_ADD = 9;
    private static final int CODE_SELETE_CONSUME = 5;
    private static final int CODE_SETTLE = 8;

    /**
     * Only RESULT_OK returns are handled. A cancelled screen leaves the cart and member as they
     * were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_EDIT:
                    getUserDetailById(userid);
                    break;
                case CODE_CHONGZHI:
                    //充值完成后刷新会员详情
                    getUserDetailById(userid);

                    break;

                case CODE_ADD:
                    // The add-member screen must return the new member's "userid". It becomes the
                    // current member right away.
                    userid = data.getStringExtra("userid");
                    getUserDetailById(userid);
                    break;
                case CODE_CANCELL:
                    String uid = data.getStringExtra("userid");
                    // "0" from the parked-cart list means the restored cart has no member. Either
                    // way the cart is reloaded.
                    if (!uid.equals("0")) {
                        userid = uid;
                        getUserDetailById(uid);
                    }
                    getConsumeList();
                    break;
                // After settling, the member, the selected cards, change_ids and the detail are
                // cleared, then the empty cart is reloaded.
                case CODE_SETTLE:
                    //结算完成清空购物车
                    if (!TextUtils.isEmpty(userid)) {
                        userid = "";
                        setvisibRightSearch(true);
                    }
                    if (memberCardIDs != null) {
                        memberCardIDs.clear();
                    }
                    if (change_ids != null) {
                        change_ids.clear();
                    }
                    if (userDetail != null)
                        userDetail = null;
                    getConsumeList();
                    break;
                case CODE_CHANGE_SALER:
                    getConsumeList();
                    break;
                case CODE_SELETE_CONSUME:
                    getConsumeList();
                    break;
                // The picked member arrives as a Serializable result under "data". The
                // keep-or-clear choice that follows matches the search dropdown's.
                case CODE_CHANGE_MEMBER:
                    ///清单转移
                    NewMenbersSearchResult newMenbersSearchResult = (NewMenbersSearchResult) data.getSerializableExtra("data");
                    if (recyclerviewLeft != null) {
                        RightconsumeAdapter adapter22 = ((RightconsumeAdapter) recyclerviewLeft.getAdapter());
                        if (adapter22 == null || adapter22.getData().size() <= 0) {
                            Log.e("print", "showMemberListData: 不需要保留清单");
                            userid = newMenbersSearchResult.getId();
                            getUserDetailById(userid);
                            return;
                        }
                    }

                    //获取保留
                    chanMemberPro = DialogUtil.showNewCommonConfirm(getContext(), "清单转移", "是否将购物清单中的商品保留到新选择的会员？", view11 -> {
                        chanMemberPro.dismiss();
                        HashMap<String, String> m = new HashMap<>();
                        m.put("act", MEMBER_TO_MEMBER);
                        m.put("form_userid", userid);
                        m.put("touserid", newMenbersSearchResult.getId());
                        if (mPresenter != null) {
                            edit_type = MEMBER_TO_MEMBER;
                            mPresenter.chanagePro(AppUtils.getHashMapData(m));
                            userid = newMenbersSearchResult.getId();
                        }
                    }, "保留", "清空");
                    ((TextView) chanMemberPro.findViewById(R.id.tv_cancel)).setOnClickListener(view15 -> {
                        chanMemberPro.dismiss();
                        userid = newMenbersSearchResult.getId();
                        getUserDetailById(userid);
                    });
                    break;
            }
        }
    }

    /**
     * Adds the last clicked row id once. Repeat edits of the same row leave one entry.
     */
    private void addchangeIds() {
        if (!change_ids.contains(productIDS)) {
            change_ids.add(productIDS);
        }
        Log.e("print", "添加之后的ids: " + AppUtils.getIds(change_ids));
    }

    /**
     * A false state does nothing and keeps edit_type. On success, the branches matching edit_type
     * run, then the cart is reloaded and the tag cleared.
     */
    @Override
    public void showChanageProState(Boolean state) {
        if (state) {
            if (edit_type.equals(EDIT_XIAOJI_PRO)) {
                addchangeIds();
                DialogUtil.showCompleted("修改小计成功");
            }
            if (edit_type.equals(CHANGE_ORIPRICE)) {
                addchangeIds();
                DialogUtil.showCompleted("修改零售价成功");
            }
            if (edit_type.equals(EDIT_NUMBER_PRO)) {
            }

            if (edit_type.equals(EDIT_PRICE_PRO)) {
                DialogUtil.showCompleted("修改零售价成功");
                addchangeIds();
            }

            if (edit_type.equals(EDIT_ZHEKOU_PRO)) {
                DialogUtil.showCompleted("修改折扣成功");
                addchangeIds();
            }
            // A deleted row no longer needs an edit mark, so its id leaves change_ids.
            if (edit_type.equals(EDIT_DELETE_PRO)) {
                if (change_ids.contains(productIDS)) {
                    change_ids.remove(productIDS);
                    Log.e("print", "删除: " + productIDS);
                }
            }

            if (edit_type.equals(EDIT_GIFT_PRO)) {
                addchangeIds();
            }
            if (edit_type.equals(EDIT_CLEAR_PRO)) {
                //清空
                DialogUtil.showCompleted("清空成功");
                change_ids.clear();
            }
            // The member_to_member tag matches two branches, so a successful move clears
            // change_ids and also loads the new member's details.
            if (edit_type.equals(MEMBER_TO_MEMBER)) {
                change_ids.clear();
                Log.e("print", "showChanageProState: 切换会员完成");
            }

            if (edit_type.equals(BARCODE_IN)) {
                Log.e("print", "showChanageProState: 扫码添加商品");
            }

            if (edit_type.equals(FLASH_TO_MEMBER)) {
                //散客转会员
                Log.e("print", "showChanageProState: 散客转会员商品成功");
                getUserDetailById(userid);
            }
            if (edit_type.equals(MEMBER_TO_MEMBER)) {
                Log.e("print", "showChanageProState: 清单转移成功");
                getUserDetailById(userid);
            }
            // After confirm_product succeeds, member details are reloaded only when a member is
            // set.
            if (edit_type.equals(CONFIRM_PRODUCT)) {
                Log.e("print", "showChanageProState: 清单转移成功");
                if (!TextUtils.isEmpty(userid)) {
                    getUserDetailById(userid);
                }
            }

            // After parking, the member, the selected cards and change_ids are cleared and the
            // search pane returns. The cart reload at the end then shows the empty cart.
            if (edit_type.equals(DO_CANCELLED)) {
                userid = "";
                if (userDetail != null) {
                    userDetail = null;
                }
                change_ids.clear();
                if (memberCardIDs != null) {
                    memberCardIDs.clear();
                }
                DialogUtil.showCompleted("挂单成功");
                setvisibRightSearch(true);
            }
            if (edit_type.equals(CHANGE_ALL_SALER)) {

            }
            if (edit_type.equals(ADD_PRODUCT_CRAD)) {
                DialogUtil.showCompleted("添加成功");
            }

            // After a service settles, a member id other than "0" becomes the current member. Its
            // details load, and act flash_to_member is sent with the FLASH_TO_MEMBER tag.
            if (edit_type.equals(ADD_SERVICE_ORDER)) {
                if (TextUtils.isEmpty(serviceMidId) || serviceMidId.equals("0")) {
                    Log.e("print", "散客预约: ");
                } else {
                    //散客转会员商品
                    userid = serviceMidId;
                    getUserDetailById(userid);
                    HashMap<String, String> pop = new HashMap<>();
                    pop.put("act", FLASH_TO_MEMBER);
                    pop.put("userid", userid);
                    if (mPresenter != null) {
                        edit_type = FLASH_TO_MEMBER;
                        mPresenter.chanagePro(AppUtils.getHashMapData(pop));
                    }
                }
                // The pending service list is fetched again after every successful
                // add_service_order.
                getAwaitSeviceData();
            }


            // Every successful change ends with a cart reload, so totals and rows always come from
            // the server.
            getConsumeList();
            edit_type = "";
        }
    }

    /**
     * Reads "num" from the reply and shows an edit dialog prefilled with it. Confirming sends
     * do_cancelled with the edited number, the note and the member. Malformed JSON is only
     * printed.
     */
    @Override
    public void showCancelledNumber(String data) {
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject j = new JSONObject(data);
            String num = j.getString("num");
            dialogCancelled = DialogUtil.showNewEditText(getContext(), num, view -> {
                dialogCancelled.dismiss();
                if (mPresenter != null) {
                    // The dialog's fields are read after dismiss. Dismissing does not destroy its
                    // views, so their text is still there.
                    EditText editText0 = dialogCancelled.findViewById(R.id.edit_dialog_number);
                    EditText editText1 = dialogCancelled.findViewById(R.id.edit_dialog_note);
                    String number = editText0.getText().toString();
                    String note = editText1.getText().toString();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", DO_CANCELLED);
                    map.put("cancell_num", number);
                    map.put("cancell_note", note);
                    if (!TextUtils.isEmpty(userid))
                        map.put("userid", userid);
                    edit_type = DO_CANCELLED;
                    mPresenter.chanagePro(AppUtils.getHashMapData(map));
                }


            }, view -> dialogCancelled.dismiss());
            dialogCancelled.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty reply leaves an empty seller list, so the picker reports that no sellers exist.
     */
    @Override
    public void showManagerLis(String data) {
        if (TextUtils.isEmpty(data)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement" + ":店员管理" + data);
            newManagerLis = new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
    }

    /**
     * One card deduction for the settle screen. Gson writes these four field names as the JSON
     * keys of card_ci_pay.
     */
    private class CicardBean {

        private String amount;
        private String cardid;
        private String consumeid;
        private String numbers;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getConsumeid() {
            return consumeid;
        }

        public void setConsumeid(String consumeid) {
            this.consumeid = consumeid;
        }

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
    }


}
