/*
 * Runs a phone cashier screen: a cart of consumed lines in recyclerviewLeft, pending service
 * orders in recyclerviewRight, and an optional member whose cards can pay for cart lines. User
 * actions build a HashMap whose "act" names the server operation, set edit_type, and pass the map
 * through AppUtils.getHashMapData to the presenter; showChanageProState then branches on edit_type
 * and reloads the cart with getConsumeList. showConsumeListData decodes the cart, folds combo
 * lines into synthetic grouped beans, and rebuilds RightconsumeAdapter and the totals, while
 * setvisibRightSearch picks the layout from userid and the cart size. The fields userid (empty
 * when no member is chosen), userDetail, memberCardIDs and change_ids carry the session into cart
 * reloads and the settlement and activity screens, and are reset after settlement, holding or
 * closing the member.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabCashierComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.AwaitSeviceData;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.presenter.NewTabCashierPresenter;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.ChierBonusListUpDataActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierChanageProActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierEventActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierPhoneEventActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;
import com.calmeno.clb.mvp.ui.activity.NewReturnDepositActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.calmeno.clb.mvp.ui.activity.PhoneGuideVideoActivity;
import com.calmeno.clb.mvp.ui.widget.MarqueeTextView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;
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
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

public class NewCashierPhoneFragment extends BaseFragment<NewTabCashierPresenter> implements NewTabCashierContract.View {


    /**
     * Lists the pending service orders. showSeviceData sets a new AwaitSeviceDataAdapter on it for
     * each load, and initRecyclerView gives it a one-column grid.
     */
    @BindView(R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    /**
     * Holds the cart. Its adapter is the RightconsumeAdapter built in setRightRecyclerView;
     * checkout, clearing, holding, member switching and setvisibRightSearch all cast that adapter
     * and treat a null adapter or zero rows as an empty cart.
     */
    @BindView(R.id.recyclerview_left)
    RecyclerView recyclerviewLeft;
    /**
     * Dialog built in showCancelledNumber, kept in a field so its own button lambdas can dismiss
     * it and read its number and note inputs.
     */
    Dialog dialogCancelled;
    /**
     * Tapping it opens the manager picker in onViewClicked, and the chosen manager's name is
     * written here.
     */
    @BindView(R.id.tv_shouyinyuan)
    TextView tvShouyinyuan;
    /**
     * Its click listener is installed by initMemberDetail each time member details arrive,
     * replacing the previous listener.
     */
    @BindView(R.id.tv_close_member)
    TextView tvCloseMember;

    @BindView(R.id.iv_memeber)
    ImageView ivMemeber;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    /**
     * Opens the MemberMsgXPopup drawer for the current member; the listener is set in
     * initMemberDetail.
     */
    @BindView(R.id.rl_left_pop)
    RelativeLayout rlLeftPop;
    @BindView(R.id.ss_top)
    ShadowLayout ssTop;
    /**
     * Member search field. Each text change calls getMemberkeyword, and the IME search action does
     * the same after an empty check, so results reach showMemberListData while the user types.
     */
    @BindView(R.id.clear_serach_member)
    NewClearEditText clearSerachMember;

    @BindView(R.id.cos_saerch_member)
    ConstraintLayout cosSaerchMember;
    /**
     * Shows the cart amount prefixed with "￥"; initViews gives it a custom typeface.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Shows the cart item count as "共(n)件" from the loaded cart data.
     */
    @BindView(R.id.tv_pru_number)
    TextView tvProNumber;
    /**
     * Shows how many gift and exchange entries the loaded cart holds; "0" when both lists are
     * empty or absent.
     */
    @BindView(R.id.tv_activity_num)
    TextView tvActivityNum;

    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(com.calmeno.tatavet.R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Checkout button; its listener in initEvent opens NewTabSettleActivity with the current cart
     * state.
     */
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;

    /**
     * Barcode input handled in initEvent; a search action or an Enter key sends its text as a
     * BARCODE_IN request.
     */
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    EditText clearSerach;

    /**
     * Clears the cart after a confirmation dialog; an empty cart only shows a message.
     */
    @BindView(R.id.tv_clear_pro)
    TextView tvClearPro;
    @BindView(R.id.tv_selete)
    TextView tvSelete;
    @BindView(R.id.tv_chenage_member)
    TextView tvChenageMember;
    @BindView(R.id.tv_has_membercard)
    TextView tvHasMemberCard;
    /**
     * Opens NewCashierPhoneEventActivity with the cart's gift and exchange lists.
     */
    @BindView(R.id.tv_activity)
    TextView tvActivity;


    @BindView(R.id.ss_top1)
    ShadowLayout ssTop1;

    /**
     * Opens NewCancellListActivity; the chosen entry returns under CODE_CANCELL.
     */
    @BindView(R.id.tv_jiegua)
    TextView tvJiegua;
    /**
     * Starts the hold flow in guadan.
     */
    @BindView(R.id.tv_guadan)
    TextView tvGuadan;

    @BindView(R.id.cos_right_search)
    ConstraintLayout cosRightSaerch;

    @BindView(R.id.cos_member_detail)
    ConstraintLayout cosDetailMember;

    /**
     * Pull-to-refresh for the cart; a refresh reloads the cart and the service orders.
     */
    @BindView(R.id.refreshLayout_left)
    SmartRefreshLayout refreshLayoutLeft;
    /**
     * Pull-to-refresh for the service orders; a refresh reloads them only.
     */
    @BindView(R.id.refreshLayout_right)
    SmartRefreshLayout refreshLayoutRight;

    /**
     * Opens AddNewMenbersActivity; the new member's id returns under CODE_ADD.
     */
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;
    /**
     * rlSanke, rlHandle, rlButtomJiezhang, rlHasMember and rlNoMember are shown or hidden together
     * by setvisibRightSearch; nothing else changes their visibility.
     */
    @BindView(R.id.rl_sanke)
    RelativeLayout rlSanke;
    @BindView(R.id.rl_handle)
    RelativeLayout rlHandle;
    @BindView(R.id.rl_buttom_jiezhang)
    RelativeLayout rlButtomJiezhang;
    @BindView(R.id.rl_has_member)
    RelativeLayout rlHasMember;
    @BindView(R.id.rl_no_member)
    RelativeLayout rlNoMember;

    /**
     * Opens the customer service activity set up in initData.
     */
    @BindView(R.id.iv_zxkf)
    ImageView IvZxkf;


    /**
     * Keep-or-clear dialog for moving the cart to another member, kept in a field so the confirm
     * lambda and the replaced cancel listener can dismiss it.
     */
    Dialog chanMemberPro;
    /**
     * Clear-cart confirmation dialog, dismissed from its own confirm lambda before clearPro runs.
     */
    Dialog clearProDialog;
    /**
     * Member search result popup. showMemberListData dismisses the previous one before creating a
     * new popup, so this field refers to at most one showing popup.
     */
    PopupWindow popupSearchMember;

    @BindView(R.id.rl_hasmembercard)
    RelativeLayout rlHasmembercard;

    /**
     * Id of the card most recently toggled in seleteMemberCard. showConsumeListData ticks it in
     * newMenBerCardFragment on success and toggles it back in memberCardIDs on failure;
     * getConsumeList sends cardids once this is non-null.
     */
    private String memberCardID;
    /**
     * Close-member dialog from initMemberDetail; its second button is rewired to hold the cart.
     */
    Dialog clearMemberDialog;
    /**
     * Card picker popup; it is dismissed when CODE_EDIT or CODE_CHONGZHI returns, before the
     * member details are loaded again.
     */
    BasePopupView memberCardPop;

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them and acts only
     * when the result is RESULT_OK; the values differ so the switch can tell the screens apart.
     */
    private static final int CODE_EDIT = 2;

    private static final int CODE_CHANGE_MEMBER = 3;
    private static final int CODE_CHONGZHI = 4;//充值返回
    private static final int CODE_SELETE_CONSUME = 5;//消费
    private static final int CODE_CHANGE_SALER = 6;//修改销售员
    private static final int CODE_CANCELL = 7;//挂单-搜索
    private static final int CODE_SETTLE = 8;//结算返回
    private static final int CODE_ADD = 9;//新增会员返回
    private static final int CODE_SAOMA = 10;//扫码结果
    /**
     * Tags stored in edit_type before a presenter request so showChanageProState or
     * showConsumeListData knows which operation answered. Several are also sent as the act value
     * itself (barcode, member transfers, salesperson, service order, confirm and hold), while the
     * EDIT_ tags and ADDMENBERCRAD travel with other act strings such as change_numbers,
     * delete_consume or consume_list_v9.
     */
    private static final String ADD_PRODUCT_CRAD = "add_product_crad";//跟进协议进行选择卡商品或者服务

    private static final String MEMBER_TO_MEMBER = "member_to_member";//清单转移
    private static final String FLASH_TO_MEMBER = "flash_to_member";//散客转
    private static final String CHANGE_ALL_SALER = "change_all_saler";//修改收银员
    private static final String ADDMENBERCRAD = "add_menber_crad";//添加会员卡
    private static final String EDIT_DELETE_PRO = "edit_delete_pro";//删除
    private static final String EDIT_NUMBER_PRO = "edit_number_pro";//修改数量
    private static final String EDIT_XIAOJI_PRO = "edit_xiaoji_pro";//修改小计
    private static final String EDIT_PRICE_PRO = "edit_price_pro";//修改折后价
    private static final String BARCODE_IN = "barcode_in";//输入条形码
    private static final String EDIT_ZHEKOU_PRO = "edit_zhekou_pro";//修改折扣
    private static final String EDIT_CLEAR_PRO = "edit_clear_pro";//清空
    private static final String EDIT_GIFT_PRO = "edit_gift_pro";//修改赠送
    private static final String ADD_SERVICE_ORDER = "add_service_order";//添加服务预约订单
    private static final String CONFIRM_PRODUCT = "confirm_product";

    private static final String DO_CANCELLED = "do_cancelled";//挂单

    /**
     * Overlay shown by onResume when the permission check fails, covering the screen content.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    @BindView(R.id.tv_zhangdan)
    TextView tvZhangdan;

    @BindView(com.calmeno.tatavet.R.id.viewpager2)
    ViewPager2 viewpager2;
    /**
     * Combo detail popup opened from TaocanAdapter; dismissed when a salesperson change returns
     * under CODE_CHANGE_SALER.
     */
    BasePopupView taoCanDetaildPop;

    /**
     * Card fragment created inside MemberSeleteXPopup; showConsumeListData calls setDataCheck on
     * it after a card toggle succeeds. It stays null until the card picker has been opened once.
     */
    NewMenBerCardPhoneFragment newMenBerCardFragment;
    boolean keyd = true;

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Runs on each resume, so the permission check and the app notice are refreshed whenever the
     * user comes back to this screen. When checkAccess2 denies code "194" the overlay is shown;
     * otherwise it is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        final boolean isAccess = NewPermission.checkAccess2(getActivity(), "194");
        if (!isAccess) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so taps stop at it instead of
            // reaching the views underneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
        if (mPresenter != null) {
            mPresenter.getAppNotice();
        }

    }


    /**
     * mHandler and runnableLoading form the loading timeout: showLoading posts runnableLoading
     * 20000 ms ahead, and closeDialog and hideLoading remove it when they dismiss the dialog, so a
     * loading dialog that nothing closes is taken down after 20 seconds.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    //收银员列表
    ArrayList<NewManagerLis> newManagerLis;
    /**
     * Id of the manager last chosen in the picker; it is passed to the picker as the preselected
     * value and sent with CHANGE_ALL_SALER. Empty until a choice is made.
     */
    private String manager_id = "";


    /**
     * marquee1 and marquee2 both show the app notice text written by showAppNotice.
     */
    @BindView(R.id.marquee1)
    MarqueeTextView marquee1;
    @BindView(R.id.marquee2)
    MarqueeTextView marquee2;


    public static NewCashierPhoneFragment newInstance() {
        NewCashierPhoneFragment fragment = new NewCashierPhoneFragment();
        return fragment;
    }

    /**
     * Dagger builds the component with this fragment as the contract view and injects mPresenter.
     * Request methods below check mPresenter for null before sending anything.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabCashierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_cashier_phone, container, false);
    }


    /**
     * Builds the screen in a fixed order: the manager list, member search and service orders are
     * set up or requested, the layout managers are set, then the cart is requested.
     * initSaerchMember calls setvisibRightSearch(true) before any cart adapter exists, so the
     * screen starts with only rlSanke shown. Member details are fetched only when userid is
     * already non-empty; its initial value is the empty string.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();
        getManagerList();
        initSaerchMember();
        getAwaitSeviceData();
        initRecyclerView();
        getConsumeList();
        initEvent();
        if (!TextUtils.isEmpty(userid)) {
            getUserDetailById(userid);
        }
        if (mPresenter != null) {
            mPresenter.getAppNotice();
        }
        //在线客服
        AppUtils.setOnRepetitionView(IvZxkf, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                ConsultSource source = new ConsultSource("https://cashier-support.example/login", "在线客服", "custom information string");
                Unicorn.openServiceActivity(getActivity(), "在线客服", source);
            }
        });

    }

    /**
     * Shows the cashier guide once per phone number. The stored guide list is searched for the
     * current user's phone, skipping entries with an empty phone; if no entry matches, or no list
     * is stored yet, an entry with the first flag true and the others false is saved and showGuide
     * runs. A later call finds that entry and shows nothing.
     */
    public void isGuide() {
        ArrayList<GuideUserEntity> entities = new ArrayList<>();
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
            // index stays -1 unless some entry's phone equals the current phone; for example a
            // list holding only another user's phone leaves -1 and leads to the save and the guide
            // below.
            int index = -1;
            for (int i = 0; i < guideUserList.size(); i++) {
                if (!TextUtils.isEmpty(guideUserList.get(i).getPhone())) {
                    if (guideUserList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                        index = i;
                        break;
                    }
                }
            }
            if (index == -1) {
                guideUserList.add(new GuideUserEntity(UserManage.getInstance().getUserPhone(), true, false, false, false, false));
                UserManage.getInstance().saveGuideUserList(guideUserList);
                showGuide();
            }
        } else {
            entities.add(new GuideUserEntity(UserManage.getInstance().getUserPhone(), true, false, false, false, false));
            UserManage.getInstance().saveGuideUserList(entities);
            showGuide();
        }
    }

    /**
     * Computes the highlight rectangle and shows a one-page guide around it. Horizontally it spans
     * from 10 dp to a fifth of the screen width less 10 dp: if dip2px gives 30 px for 10 dp, a
     * 1080 px wide screen yields 30 px to 186 px. The vertical band depends on the screen kind
     * reported by ScreenUtils, as chosen below.
     */
    private void showGuide() {
        int left = AppUtils.dip2px(getActivity(), 10);
        int right = ScreenUtils.getScreenWidth(getActivity()) / 5 - AppUtils.dip2px(getActivity(), 10);
        int top;
        int bottom;
        // Full-screen devices without a navigation bar use the real height, with the band from 100
        // dp to 35 dp above it; with a navigation bar the height from getDpi less the bar height
        // is used, with the band from 92 dp to 22 dp above that.
        if (ScreenUtils.isAllScreenDevice(getActivity())) {
            KLog.d("ScreenUtils", "111111111");
            //全屏幕手机
            if (!ScreenUtils.isNavigationBarExist(getActivity())) {
                KLog.d("ScreenUtils", "3333333333");
                //手势
                top = ScreenUtils.getRealHeight(getActivity()) - AppUtils.dip2px(getActivity(), 100);
                // For example a real height of 2000 px with 100 dp = 300 px and 35 dp = 105 px
                // gives top 1700 and bottom 1895.
                bottom = (ScreenUtils.getRealHeight(getActivity()) - AppUtils.dip2px(getActivity(), 35));
                Log.i("ScreenUtils", "top:" + top + " >>>>>>>>>bottom:" + bottom + "  >NavigationBarHeight" + ScreenUtils.getNavigationBarHeight(getActivity()));
            } else {
                KLog.d("ScreenUtils", "2222222222");
                //虚拟键盘
                int height = ScreenUtils.getDpi(getActivity()) - ScreenUtils.getNavigationBarHeight(getActivity());
                KLog.i("ScreenUtils", "     height:" + height + "    getDpi: " + ScreenUtils.getDpi(getActivity()) + "    NavigationBarHeight: " + ScreenUtils.getNavigationBarHeight(getActivity()));
                top = height - AppUtils.dip2px(getActivity(), 92);
                bottom = (height - AppUtils.dip2px(getActivity(), 22));

            }
        } else {
            //非全面屏
            KLog.d("ScreenUtils", "44444444444");
            // Other screens use getScreenHeight, placing the band from 90 dp to 25 dp above the
            // bottom.
            int height = ScreenUtils.getScreenHeight(getActivity());
            top = height - AppUtils.dip2px(getActivity(), 90);
            bottom = (height - AppUtils.dip2px(getActivity(), 25));
        }
        // The options attach a listener that draws an extra outline over the highlighted area.
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        //在这里Draw自己想要的Shape, rectF为高亮部分的矩形坐标：left,top,right,bottom
                        //画一个圆形
                        Paint paint = new Paint();
                        paint.setColor(getResources().getColor(R.color.cirle));
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(5);
                        // The outline is a stroked circle centred on the highlight rectangle with
                        // a radius of half the rectangle's width plus 5 px; a 156 px wide
                        // rectangle gets radius 83.
                        float r = rectF.width() / 2 + 5;
                        PathEffect pathEffect = new PathEffect();
                        paint.setPathEffect(pathEffect);
                        canvas.drawCircle(rectF.centerX(), rectF.centerY(), r, paint);
                    }
                }).build();
        // alwaysShow(true) lets the page appear whenever showGuide is called, so the
        // once-per-phone rule comes from isGuide's stored list. Tapping elsewhere does not close
        // the page; the view with id tv_kown in the guide layout does.
        NewbieGuide.with(getActivity())
                .setLabel("guide_sy")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLightWithOptions(new RectF(left, top, right, bottom), HighLight.Shape.CIRCLE, options)
                        .setLayoutRes(R.layout.view_guide_shouyin, R.id.tv_kown)
                ).show();
    }

    private void initViews() {

        AppUtils.setTypeface(getContext(), tvPrice);

    }

    //获取收银员列表
    public void getManagerList() {
        // Requests the manager list with act manager_list; the answer fills newManagerLis in
        // showManagerLis, which the picker in onViewClicked needs before it can open.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "manager_list");
            mPresenter.getManagerList(AppUtils.getHashMapData(params));
        }
    }


    /**
     * Wires the barcode field, the checkout button and the activity button. Both buttons read
     * userid, change_ids, memberCardIDs and the last loaded data at the moment of the tap, so they
     * send the state current at that time.
     */
    private void initEvent() {
        clearSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search action or an Enter key event. The listener returns true
                // in every case, so the field's default editor action handling is skipped. The
                // text is trimmed and passed through StringUtils.stringFilter before use.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    //处理事件
                    String s = StringUtils.stringFilter(v.getText().toString().trim());
                    // An empty barcode is only logged; nothing is sent.
                    if (TextUtils.isEmpty(s)) {
                        Log.e("print", "onEditorAction:条形不空");
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("act", BARCODE_IN);
                        if (!TextUtils.isEmpty(userid)) {
                            params.put("userid", userid);
                        }
                        params.put("barcode", s);
                        if (mPresenter != null) {
                            edit_type = BARCODE_IN;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params));
                            // The text is cleared only on the Enter key path; after a search
                            // action it stays in the field. For example typing a code and pressing
                            // Enter sends it as barcode and empties the box.
                            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                                v.setText("");
                            }
                        }
                    }
                }
                return true;
            }
        });


        // Collects what the settlement screen needs from the current cart; an empty or missing
        // cart adapter shows "未选择商品" instead. The member id and userDetail are attached only when
        // a member is selected.
        AppUtils.setOnRepetitionView(tvGotoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Intent intent = new Intent(getContext(), NewTabSettleActivity.class);
                if (!TextUtils.isEmpty(userid)) {
                    intent.putExtra("userid", userid);
                    intent.putExtra("userDetail", userDetail);
                }
                RightconsumeAdapter rightconsumeAdapter = (RightconsumeAdapter) recyclerviewLeft.getAdapter();

                // data is non-null here: a non-empty adapter is only created in
                // setRightRecyclerView, which runs after showConsumeListData has parsed data.
                if (rightconsumeAdapter != null && rightconsumeAdapter.getData().size() > 0) {
                    // positao finds the first row whose is_active is "1" to "4", and only that
                    // row's discount is computed below. The four discount extras are first written
                    // as "0", so a cart without such a row still sends all four keys.
                    int positao = -1;
                    for (int i = 0; i < rightconsumeAdapter.getData().size(); i++) {
                        NewCashierConsumeList.ProListBean listBean = rightconsumeAdapter.getData().get(i);
                        if (listBean.getIs_active().equals("1") || listBean.getIs_active().equals("2") || listBean.getIs_active().equals("3") || listBean.getIs_active().equals("4")) {
                            positao = i;
                            break;
                        }
                    }
                    String mzPrice = "0";
                    String hgPrice = "0";
                    String tcPrice = "0";
                    String rytcPrice = "0";
                    //活动优惠默认值
                    intent.putExtra("ActivityMZ", mzPrice);
                    intent.putExtra("ActivityHG", hgPrice);
                    intent.putExtra("ActivityGDDP", tcPrice);
                    intent.putExtra("ActivityRYDP", rytcPrice);



                    // An is_active "1" row fills ActivityMZ and a "2" row fills ActivityHG, each
                    // as ori_price × numbers minus the row amount.
                    if (positao != -1) {
                        NewCashierConsumeList.ProListBean listBean = rightconsumeAdapter.getData().get(positao);
                        if (listBean.getIs_active().equals("1")) {
                            // Gift or exchange discount = ori_price × numbers − amount, amount being
                            // the line total. For example, ori 30, numbers 2, amount 40 gives 20.
                            mzPrice = AppUtils.StringFormat((Float.parseFloat(listBean.getOri_price()) * Float.parseFloat(listBean.getNumbers())) - Float.parseFloat(listBean.getAmount()) + "");
                            Log.e("print", "满赠价格===》: " + mzPrice);
                            intent.putExtra("ActivityMZ", mzPrice);
                        }
                        if (listBean.getIs_active().equals("2")) {
                            hgPrice = AppUtils.StringFormat((Float.parseFloat(listBean.getOri_price()) * Float.parseFloat(listBean.getNumbers())) - Float.parseFloat(listBean.getAmount()) + "");
                            Log.e("print", "换购价格===》: " + hgPrice);
                            intent.putExtra("ActivityHG", hgPrice);
                        }
                        // Combo rows are the synthetic beans built in showConsumeListData, whose
                        // maps hold one map of grouped lines. The discount is the sum of ori_price
                        // × numbers over the lines of every group minus the sum of their amounts;
                        // for example one group with 50 × 1 and 30 × 2 (110) and amounts 40 and 50
                        // (90) gives 20.
                        if (listBean.getIs_active().equals("3")) {
                            ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> maps = listBean.getMaps();
                            Map<String, List<NewCashierConsumeList.ProListBean>> products = maps.get(0);
                            float oriTotal = 0;
                            float amountTotal = 0;
                            for (String key : products.keySet()) {
                                List<NewCashierConsumeList.ProListBean> proListBeans = products.get(key);
                                Log.e("print", "固定搭配: " + key);
                                Log.e("print", "固定搭配: " + proListBeans.size());

                                for (int i = 0; i < proListBeans.size(); i++) {
                                    oriTotal += Float.parseFloat(proListBeans.get(i).getOri_price()) * Float.parseFloat(proListBeans.get(i).getNumbers());
                                }
                                for (int i = 0; i < proListBeans.size(); i++) {
                                    amountTotal += Float.parseFloat(proListBeans.get(i).getAmount());
                                }

                            }
                            tcPrice = oriTotal - amountTotal + "";
                            tcPrice = AppUtils.StringFormat(tcPrice + "");
                            Log.e("print", "固定搭配===》: " + tcPrice);
                            intent.putExtra("ActivityGDDP", tcPrice);
                        }
                        // Free combo rows use the same sum as fixed combos and fill ActivityRYDP
                        // instead.
                        if (listBean.getIs_active().equals("4")) {

                            ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> maps = listBean.getMaps();
                            Map<String, List<NewCashierConsumeList.ProListBean>> products = maps.get(0);
                            float oriTotal = 0;
                            float amountTotal = 0;
                            for (String key : products.keySet()) {
                                List<NewCashierConsumeList.ProListBean> proListBeans = products.get(key);
                                Log.e("print", "任意搭配: " + key);
                                Log.e("print", "任意搭配: " + proListBeans.size());

                                for (int i = 0; i < proListBeans.size(); i++) {
                                    oriTotal += Float.parseFloat(proListBeans.get(i).getOri_price()) * Float.parseFloat(proListBeans.get(i).getNumbers());
                                }
                                for (int i = 0; i < proListBeans.size(); i++) {
                                    amountTotal += Float.parseFloat(proListBeans.get(i).getAmount());
                                }

                            }
                            rytcPrice = oriTotal - amountTotal + "";
                            rytcPrice = AppUtils.StringFormat(rytcPrice + "");
                            Log.e("print", "任意搭配===》: " + rytcPrice);
                            intent.putExtra("ActivityRYDP", rytcPrice);
                        }


                    }

                    // Builds the card-count payments: each card entry on each row whose numbers is
                    // not "0" becomes a CicardBean, and youhui adds amount × numbers for it. For
                    // example one entry with amount 45 and numbers 2 plus another with 30 and 1
                    // gives youhui 120. The list goes into card_ci_pay as JSON only when it has
                    // entries, while youhui is sent even when no entry counts, as "0.0".
                    RightconsumeAdapter rightconsumeAdapterConsumeList = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                    ArrayList<CicardBean> cicardBeans = new ArrayList<>();
                    float youhui = 0;
                    if (rightconsumeAdapterConsumeList.getData().size() > 0) {
                        for (int i = 0; i < rightconsumeAdapterConsumeList.getData().size(); i++) {
                            if (rightconsumeAdapterConsumeList.getData().get(i).getCiCardBeans() != null && rightconsumeAdapterConsumeList.getData().get(i).getCiCardBeans().size() > 0) {
                                ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans = rightconsumeAdapterConsumeList.getData().get(i).getCiCardBeans();
                                for (int j = 0; j < ciCardBeans.size(); j++) {
                                    if (!ciCardBeans.get(j).getNumbers().equals("0")) {
                                        CicardBean cicardBean = new CicardBean();
                                        cicardBeans.add(cicardBean);
                                        cicardBean.setAmount(ciCardBeans.get(j).getAmount());
                                        cicardBean.setCardid(ciCardBeans.get(j).getCardid());
                                        cicardBean.setConsumeid(ciCardBeans.get(j).getConsumeid());
                                        cicardBean.setNumbers(ciCardBeans.get(j).getNumbers());
                                        Log.e("print", "getNumbers: " + ciCardBeans.get(j).getNumbers());
                                        Log.e("print", "getCardid: " + ciCardBeans.get(j).getCardid());
                                        Log.e("print", "getConsumeid: " + ciCardBeans.get(j).getConsumeid());
                                        Log.e("print", "getAmount: " + ciCardBeans.get(j).getAmount());
                                        youhui += (Float.parseFloat(ciCardBeans.get(j).getAmount()) * Float.parseFloat(ciCardBeans.get(j).getNumbers()));
                                        Log.e("print", "youhui: " + youhui);
                                    }
                                }
                            }
                        }
                    }
                    if (cicardBeans.size() > 0) {
                        String s = new Gson().toJson(cicardBeans);
                        Log.e("print", "次卡: " + s);
                        intent.putExtra("card_ci_pay", s);
                    }


                    // Edited line ids are joined with commas, so ["12", "15"] becomes "12,15".
                    if (change_ids.size() > 0) {
                        StringBuilder stringBuilderids = new StringBuilder();
                        for (int i = 0; i < change_ids.size(); i++) {
                            if (stringBuilderids.length() > 0) {
                                stringBuilderids.append(",");
                            }
                            String s = change_ids.get(i);
                            stringBuilderids.append(s);
                        }
                        Log.e("print", "修改过的id: " + stringBuilderids.toString());
                        intent.putExtra("change_ids", stringBuilderids.toString());
                    }

                    // Selected member cards go under cardids in the form produced by
                    // AppUtils.getIds.
                    if (memberCardIDs != null && memberCardIDs.size() > 0) {
                        Log.e("print", "会员卡id: " + AppUtils.getIds(memberCardIDs));
                        intent.putExtra("cardids", AppUtils.getIds(memberCardIDs));
                    }
                    Log.e("print", "youhui 次卡抵扣金额: " + youhui);
                    // amount and ori_amount come from the last parsed cart data; youhui is the
                    // card-count total worked out above.
                    intent.putExtra("amount", data.getAmount());
                    intent.putExtra("ori_amount", data.getOri_amount());
                    intent.putExtra("youhui", youhui + "");


                    // The cards applied to the cart are passed as a Serializable under "list".
                    if (data.getCard_list() != null && data.getCard_list().size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) data.getCard_list());
                        intent.putExtras(bundle);
                    }

                    // The result returns under CODE_SETTLE, where a successful settlement resets
                    // the member and cart state and reloads the cart.
                    startActivityForResult(intent, CODE_SETTLE);
                } else {
                    DialogUtil.showFail("未选择商品");
                }
            }
        });

        // Opens the activity screen with the member, the edited line ids, the selected cards and
        // the cart's gift and exchange lists. The two lists are put in separate bundles; putExtras
        // merges each bundle into the intent's extras, so both keys arrive. The return under
        // CODE_SELETE_CONSUME reloads the cart.
        AppUtils.setOnRepetitionView(tvActivity, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Intent intent = new Intent(getContext(), NewCashierEventActivity.class);
                intent = new Intent(getContext(), NewCashierPhoneEventActivity.class);
                if (!TextUtils.isEmpty(userid)) {
                    intent.putExtra("userid", userid);
                }
                if (change_ids.size() > 0) {
                    StringBuilder stringBuilderids = new StringBuilder();
                    for (int i = 0; i < change_ids.size(); i++) {
                        if (stringBuilderids.length() > 0) {
                            stringBuilderids.append(",");
                        }
                        String s = change_ids.get(i);
                        stringBuilderids.append(s);
                    }
                    Log.e("print", "修改过的id: " + stringBuilderids.toString());
                    intent.putExtra("change_ids", stringBuilderids.toString());
                }
                if (memberCardIDs != null && memberCardIDs.size() > 0) {
                    Log.e("print", "会员卡id: " + AppUtils.getIds(memberCardIDs));
                    intent.putExtra("cardids", AppUtils.getIds(memberCardIDs));
                }
                if (data.getGift_list() != null && data.getGift_list().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("gift_list", (Serializable) data.getGift_list());
                    intent.putExtras(bundle);
                }
                if (data.getExchange_list() != null && data.getExchange_list().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("exchange_list", (Serializable) data.getExchange_list());
                    intent.putExtras(bundle);

                }

                startActivityForResult(intent, CODE_SELETE_CONSUME);
            }
        });
    }


    //获取小票信息
    private void getConsumeList() {
        // Requests the cart with act consume_list_v9 and serves as the common refresh after
        // member, card and line changes. It sends userid when a member is chosen, cardids once a
        // card has been toggled and change_ids when lines have been edited; the answer is handled
        // in showConsumeListData. Unlike most requests here, the map goes through
        // AppUtils.getHashMapDataError.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "consume_list_v9");
            if (!TextUtils.isEmpty(userid)) {
                params.put("userid", userid);
            }
            if (memberCardID != null) {
                params.put("cardids", AppUtils.getIds(memberCardIDs));

                Log.e("print", "会员卡id 为: " + AppUtils.getIds(memberCardIDs));
            }
            if (change_ids != null && change_ids.size() > 0) {
                params.put("change_ids", AppUtils.getIds(change_ids));
                Log.e("print", "改变的id===》 " + AppUtils.getIds(change_ids));

            }
            mPresenter.getConsumeListData(AppUtils.getHashMapDataError(params));
        }
    }


    //查询所有的待接单的服务
    private void getAwaitSeviceData() {

        // Requests page 1 with up to 99 service orders in a single call; the refresh layouts do
        // nothing on load-more, so later pages are not fetched from here.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "service_order_lists");
            params.put("p", "1");
            params.put("rollpage", "99");
            mPresenter.getAwaitSeviceData(AppUtils.getHashMapData(params));
        }
    }

    //根据用户id查询用户信息
    private void getUserDetailById(String user_id) {
        // A fresh change_ids list is started before the member is requested, so edited-line ids
        // gathered for the previous member are not sent with the new one. The answer arrives in
        // showUserDetail.
        change_ids = new ArrayList<>();
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "get_user_by_id");
            params.put("userid", user_id);
            mPresenter.getUserDetailById(AppUtils.getHashMapData(params));
        }
    }

    //初始化会员搜索
    private void initSaerchMember() {
        // Puts the screen into its no-member layout, then wires the search field two ways: the IME
        // search action checks for a non-empty keyword, while the text watcher searches after each
        // edit, empty text included. The action listener returns false, so the field's own action
        // handling still runs.
        setvisibRightSearch(true);

        clearSerachMember.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = clearSerachMember.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        DialogUtil.showFail("请输入手机号或会员名称");
                    } else {
                        getMemberkeyword(keyword);
                    }
                }
                return false;
            }
        });


        clearSerachMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();

                getMemberkeyword(keyword);
            }
        });

    }

    //根据关键字搜索会员
    private void getMemberkeyword(String keyword) {
        // Searches members with act scan_user, page 1 and up to 100 results. The keyword is put
        // unconditionally, so an empty keyword is sent as an empty value; results arrive in
        // showMemberListData.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "scan_user");
            params.put("keyword", keyword);
            params.put("p", "1");
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword", keyword);
            }
            params.put("rollpage", "100");
            mPresenter.searchMember(AppUtils.getHashMapData(params));
        }

    }


    @Override
    public void hideLoading() {
        // Dismisses the loading dialog and cancels its timeout; it does nothing when the dialog is
        // absent or not showing. Exceptions are printed and ignored.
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
        // The loading dialog is dismissed and dropped with the fragment; a later showLoading would
        // build a new one.
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Built lazily by showLoading and reused for later calls.
     */
    private Dialog loadingDialog;


    @Override
    public void showLoading() {
        // Builds the dialog on first use: a 60 × 60 dp animated GIF in a dialog that neither
        // outside touches nor back can cancel. Each call shows it if hidden and posts
        // runnableLoading 20000 ms ahead, so closeDialog runs after 20 seconds unless hideLoading
        // or closeDialog removes it first. Errors, such as an IOException from GifDrawable, are
        // printed.
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView view = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                view.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(view, layoutParams);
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

    protected void closeDialog() {
        // Same dismissal as hideLoading; this is the method the timeout runnable calls.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as an error alert.
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    //根据寄养ID确认商品
    public void fosterOver(String user_id, String fosterid) {

        // Public entry that confirms the products of the fosterid record with act confirm_product.
        // A non-empty user_id also becomes the current userid and is sent with the request. On
        // success, and also on failure for this tag, showChanageProState reloads the member when
        // userid is set and then the cart.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", CONFIRM_PRODUCT);
        params.put("fosterid", fosterid);
        if (!TextUtils.isEmpty(user_id)) {
            userid = user_id;
            params.put("userid", user_id);
        }
        edit_type = CONFIRM_PRODUCT;
        if (mPresenter != null) {
            mPresenter.chanagePro(AppUtils.getHashMapData(params));
        }
    }


    /**
     * Click handler bound by ButterKnife; the switch dispatches on R.id constants. The two member
     * header areas open the member list for CODE_CHANGE_MEMBER.
     */
    @OnClick({2131301763, 2131301128, 2131301211, 2131300918, 2131301821, 2131300730, 2131300743, 2131300744,
            2131300202, 2131300203})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ss_top:
            case R.id.ss_top1:
                startActivityForResult(new Intent(getContext(), NewMenbersSeleteListActivity.class), CODE_CHANGE_MEMBER);
                break;
            case R.id.tv_shouyinyuan:
                // The picker is filled from newManagerLis as id and name pairs, with manager_id
                // preselected.
                ArrayList<DialogSelete> list = new ArrayList<>();
                if (newManagerLis != null && newManagerLis.size() > 0) {
                    for (int i = 0; i < newManagerLis.size(); i++) {
                        list.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
                    }
                    // newManagerLis is set only by showManagerLis. Tapping before the list has
                    // loaded opens nothing.
                    DialogUtil.showPadMultipleChoice(getContext(), view,
                            true, 1, list, manager_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                                // pText is the chosen id and sText its name. The salesperson
                                // change covers the whole cart through act change_all_saler;
                                // showChanageProState has no step of its own for it beyond the
                                // common cart reload.
                                @Override
                                public void onPadSelete(String pText, String sText) {
                                    manager_id = pText;
                                    tvShouyinyuan.setText(sText);
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("act", CHANGE_ALL_SALER);
                                    params.put("manager_id", manager_id);
                                    if (!TextUtils.isEmpty(userid)) {
                                        params.put("userid", userid);
                                    }
                                    if (mPresenter != null) {
                                        edit_type = CHANGE_ALL_SALER;
                                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                                    }
                                }
                            }, 200, 250);

                } else {
                    DialogUtil.showFail("暂无收银员");
                }

                break;
            case R.id.tv_guadan:
                guadan();
                break;
            case R.id.tv_add_member:
            // Either add button opens AddNewMenbersActivity; the new member's id returns under
            // CODE_ADD.
            case R.id.tv_add_member2:
                startActivityForResult(new Intent(getContext(), AddNewMenbersActivity.class), CODE_ADD);
                break;
            case R.id.tv_jiegua:
                // Opens NewCancellListActivity with the current userid, which may be empty; the
                // chosen entry returns under CODE_CANCELL.
                Intent intent = new Intent(getContext(), NewCancellListActivity.class);
                intent.putExtra("userid", userid);
                startActivityForResult(intent, CODE_CANCELL);
                break;

            case R.id.tv_clear_pro:
                //清理购物清单
                RecyclerView recyclerViewptoudct = this.recyclerviewLeft;
                // An empty cart stops here with "购物车暂无商品". If recyclerviewLeft itself were null,
                // the dialog would still open.
                if (recyclerViewptoudct != null) {
                    RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerViewptoudct.getAdapter();
                    if (adapter == null || adapter.getData().size() <= 0) {
                        DialogUtil.showFail("购物车暂无商品");
                        return;
                    }
                }

                // clearProDialog is assigned before the user can tap, so the lambda can dismiss
                // it; confirming runs clearPro.
                clearProDialog = DialogUtil.showNewCommonConfirm(getContext(), "清空操作", "即将清空所有数据，是否继续？", (proCilao) -> {
                    clearProDialog.dismiss();
                    clearPro();

                }, "确定", "取消");

                break;
            case R.id.tv_selete:

                // Opens the product picker for the current member; the return under
                // CODE_SELETE_CONSUME reloads the cart.
                Intent seleteintent = new Intent(getContext(), NewTabCashierSeleteConsumeActivity.class);
                seleteintent.putExtra("userid", userid);
                startActivityForResult(seleteintent, CODE_SELETE_CONSUME);
                break;


        }
    }

    //清空购物清单
    private void clearPro() {
        // Removes the cart lines with act remove_consumes for the current member, or without
        // userid when none is chosen. It is tagged EDIT_CLEAR_PRO, whose success empties
        // change_ids, shows "清空成功" and reloads the cart.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "remove_consumes");
            if (!TextUtils.isEmpty(userid)) {
                params.put("userid", userid);
            }
            edit_type = EDIT_CLEAR_PRO;
            mPresenter.chanagePro(AppUtils.getHashMapData(params));
        }

    }

    //选中会员卡
    public void seleteMemberCard(NewMenBerCard newMenBerCard, ArrayList<String> ids) {
        // Toggles one card in the selection and reloads the cart priced with it. The caller's list
        // object itself becomes memberCardIDs; a card flagged isCheck is removed from it,
        // otherwise added, so ids ["7"] and an unchecked card "9" give ["7", "9"]. memberCardID
        // records the card so showConsumeListData can tick it in the picker on success or reverse
        // the toggle on failure; the loading dialog is shown first.
        showLoading();
        memberCardIDs = ids;

        memberCardID = newMenBerCard.getId();
        if (newMenBerCard.isCheck()) {
            memberCardIDs.remove(newMenBerCard.getId());
        } else {
            memberCardIDs.add(newMenBerCard.getId());
        }
        Log.e("print", "选择会员卡:====> " + AppUtils.getIds(memberCardIDs));
        edit_type = ADDMENBERCRAD;
        getConsumeList();
    }

    //会员搜索结果
    ArrayList<NewMenbersSearchResult> memberSearchListData = null;
    /**
     * Id of the chosen member; the empty string means no member. It decides the layout in
     * setvisibRightSearch and is sent as userid with cart requests when non-empty.
     */
    private String userid = "";

    @Override
    public void showMemberListData(String data) {

        // Empty data counts as no results; otherwise the JSON array is parsed into search results.
        if (TextUtils.isEmpty(data)) {
            memberSearchListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatemen搜索结果" + data);
            Gson gson = new Gson();
            memberSearchListData = gson.fromJson(data, new TypeToken<ArrayList<NewMenbersSearchResult>>() {
            }.getType());

        }
        // With results, any open popup is dismissed and a new one is built, so the newest results
        // replace older ones.
        if (memberSearchListData.size() > 0) {
            if (popupSearchMember != null && popupSearchMember.isShowing()) {
                popupSearchMember.dismiss();
            }
            popupSearchMember = new PopupWindow();
            // dip2px is given 350, so the width is 350 dp converted to px.
            popupSearchMember.setWidth(AppUtils.dip2px(getContext(), 350));
            popupSearchMember.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = View.inflate(getContext(), R.layout.searchmember_layout, null);
            popupSearchMember.setContentView(view);
            popupSearchMember.setBackgroundDrawable(new ColorDrawable(0x00000000));

            // The popup does not take focus, so typing continues in the search field while results
            // show; outside touches close it.
            popupSearchMember.setFocusable(false);
            popupSearchMember.setOutsideTouchable(true);
            RecyclerView searchmember_layout = (RecyclerView) view.findViewById(R.id.recyclerview_search_member);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            searchmember_layout.setLayoutManager(linearLayoutManager);
            MyDividerItemDecoration myDividerItemDecoration = new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color);
            searchmember_layout.addItemDecoration(myDividerItemDecoration);
            MemberSearchAdapter memberSearchAdapter = new MemberSearchAdapter(memberSearchListData);
            searchmember_layout.setAdapter(memberSearchAdapter);
            // Shown under the search field with a 10 px vertical offset.
            popupSearchMember.showAsDropDown(clearSerachMember, 0, 10);
            memberSearchAdapter.setOnItemClickListener((adapter, view1, position) -> {
                if (popupSearchMember != null) {
                    if (popupSearchMember.isShowing()) {
                        popupSearchMember.dismiss();
                    }
                }
                // Three outcomes. With no current member, the picked member becomes userid and act
                // flash_to_member is sent, whose success loads their details. With a member and an
                // empty cart, the new member's details are loaded directly. With a member and cart
                // lines, a dialog asks whether to keep the lines for the new member.
                NewMenbersSearchResult newMenbersSearchResult = (NewMenbersSearchResult) adapter.getItem(position);
                if (TextUtils.isEmpty(userid)) {
                    userid = newMenbersSearchResult.getId();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", FLASH_TO_MEMBER);
                    params.put("userid", userid);

                    if (mPresenter != null) {
                        edit_type = FLASH_TO_MEMBER;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                    }
                } else {
                    RecyclerView recyclerViewptoudct = this.recyclerviewLeft;
                    if (recyclerViewptoudct != null) {
                        RightconsumeAdapter adapter2 = (RightconsumeAdapter) recyclerViewptoudct.getAdapter();
                        if (adapter2 == null || adapter2.getData().size() <= 0) {
                            Log.e("print", "showMemberListData: 不需要保留清单");
                            userid = newMenbersSearchResult.getId();
                            getUserDetailById(userid);
                            return;
                        }
                    }
                    chanMemberPro = DialogUtil.showNewCommonConfirm(getContext(), "清单转移", "是否将购物清单中的商品保留到新选择的会员？", (proCilao) -> {
                        chanMemberPro.dismiss();
                        //留住商品到会员
                        HashMap<String, String> params = new HashMap<>();
                        // form_userid is read from userid before userid switches to the new
                        // member, so the request names the old member as source and the new one as
                        // touserid. Success then loads the new member's details.
                        params.put("act", MEMBER_TO_MEMBER);
                        params.put("form_userid", userid);
                        params.put("touserid", newMenbersSearchResult.getId());
                        if (mPresenter != null) {
                            edit_type = MEMBER_TO_MEMBER;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params));
                            userid = newMenbersSearchResult.getId();
                        }

                    }, "保留", "清空");
                    // The dialog's second button gets a new listener: it closes the dialog and
                    // switches to the new member without a transfer request, loading their
                    // details.
                    TextView tv_cancel = (TextView) chanMemberPro.findViewById(R.id.tv_cancel);
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //清理购物清单
                            chanMemberPro.dismiss();
                            userid = newMenbersSearchResult.getId();
                            getUserDetailById(userid);

                        }
                    });
                }


            });
        } else {
            // No match closes any open results popup and leaves the current member unchanged.
            if (popupSearchMember != null) {
                if (popupSearchMember.isShowing()) {
                    popupSearchMember.dismiss();
                }
            }
            Log.e("print", "showMemberListData: 暂无匹配会员");
        }
    }

    /**
     * Search result rows show getName, getMask_phone and getPet joined by underscores.
     */
    private class MemberSearchAdapter extends BaseQuickAdapter<NewMenbersSearchResult, BaseViewHolder> {


        public MemberSearchAdapter(@Nullable List<NewMenbersSearchResult> data) {
            super(R.layout.recyclerview_search_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersSearchResult item) {
            TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
            tv_name.setText(item.getName() + "_" + item.getMask_phone() + "_" + item.getPet());

        }
    }

    /**
     * Service order whose row was tapped most recently in showSeviceData.
     */
    AwaitSeviceData awaitSeviceData;
    /**
     * Member id of the service order being added; "0" or empty means the order has no member. Read
     * by the ADD_SERVICE_ORDER step in showChanageProState.
     */
    private String serviceMidId = "0";
    private String amount = "0";

    //添加服务预约订单
    public void addServiceOrder(String service_mid_id, String order_ids) {

        // Adds a service order's items to the cart with act add_service_order. Both arguments are
        // required; an empty one shows "结算失败，请联系客服" and sends nothing. serviceMidId is stored
        // before the request so the success step knows which member, if any, the order belongs to.
        if (TextUtils.isEmpty(service_mid_id) || TextUtils.isEmpty(order_ids)) {
            DialogUtil.showFail("结算失败，请联系客服");
            return;
        }
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", ADD_SERVICE_ORDER);
            serviceMidId = service_mid_id;
            params.put("id_str", order_ids);
            edit_type = ADD_SERVICE_ORDER;
            mPresenter.chanagePro(AppUtils.getHashMapData(params));
        }
    }

    //显示待接单的服务
    @Override
    public void showSeviceData(String data) {
        // Rebuilds the service-order list from JSON, treating empty data as an empty list.
        ArrayList<AwaitSeviceData> awaitSeviceDatalist = null;
        if (TextUtils.isEmpty(data)) {
            awaitSeviceDatalist = new ArrayList<>();
        } else {
            LogUtils.i("print", "待结账" + data);
            Gson gson = new Gson();
            awaitSeviceDatalist = gson.fromJson(data, new TypeToken<ArrayList<AwaitSeviceData>>() {
            }.getType());
        }
        // A new adapter is set every time. The divider decoration is added to the
        // RecyclerView only once.
        AwaitSeviceDataAdapter awaitSeviceDataAdapter = new AwaitSeviceDataAdapter(awaitSeviceDatalist);
        recyclerviewRight.setAdapter(awaitSeviceDataAdapter);

        if (recyclerviewRight.getItemDecorationCount() == 0) {
            recyclerviewRight.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The header is added as a flow item, and setHeaderAndEmpty(true) keeps it showing above
        // the empty view when there are no orders.
        View headerFooterView = inflater.inflate(R.layout.awaitsevice_layout, null);
        awaitSeviceDataAdapter.addHeaderView(headerFooterView);
        awaitSeviceDataAdapter.setHeaderViewAsFlow(true);
        awaitSeviceDataAdapter.setHeaderAndEmpty(true);
        View emptyView = inflater.inflate(R.layout.common_new_empty, null);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        TextView empty_icon = emptyView.findViewById(R.id.empty_icon);
        empty_icon.setText("暂无预约信息");
        // Tapping the empty view requests the service orders again.
        emptyView.setOnClickListener(view -> {
            getAwaitSeviceData();
        });
        awaitSeviceDataAdapter.setEmptyView(emptyView);
        //设置点击结算事件
        awaitSeviceDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only tv_jieusan is registered as a child click in AwaitSeviceDataAdapter. The ids of
            // that service's orders are collected, skipping the loop when getOrder is null, and
            // passed with the service's mid to addServiceOrder.
            AwaitSeviceData awaitSeviceData = (AwaitSeviceData) adapter.getItem(position);
            this.awaitSeviceData = awaitSeviceData;

            switch (view.getId()) {
                case R.id.tv_jieusan:
                    ArrayList<String> ids = new ArrayList<>();
                    for (int i = 0; awaitSeviceData.getOrder() != null && i < awaitSeviceData.getOrder().size(); i++) {
                        String id = awaitSeviceData.getOrder().get(i).getId();
                        ids.add(id);
                    }
                    //直接添加
                    addServiceOrder(awaitSeviceData.getMid(), AppUtils.getIds(ids));
                    break;
            }
        });
    }

    //显示会员的信息
    private NewMenbersList userDetail;

    /**
     * Handles the member details answer. Empty data is ignored; otherwise the member layout is
     * chosen, userDetail is parsed, the cart is requested for this member and initMemberDetail
     * fills the header and card picker. RightconsumeAdapter reads userDetail's card list to offer
     * card-count payments, so it is set before the cart is requested.
     */
    @Override
    public void showUserDetail(String data) {
        LogUtils.i("print", data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        setvisibRightSearch(false);
        Gson gson = new Gson();
        userDetail = gson.fromJson(data, new TypeToken<NewMenbersList>() {
        }.getType());
        getConsumeList();
        initMemberDetail(userDetail);
    }

    //初始化会员信息
    private void initMemberDetail(NewMenbersList memberDetail) {
        // Fills the member header and installs the listeners for closing, switching, details and
        // card picking. setOnClickListener replaces earlier listeners, so repeated calls do not
        // stack handlers. memberCardIDs is replaced by a new empty list here, so a newly loaded
        // member starts with no cards selected.
        setvisibRightSearch(false);

        tvMemberName.setText(memberDetail.getName() + "(" + memberDetail.getPhone() + ")");
        ImageUrl.setImageURLFromRes(getContext(), ivMemeber, TextUtils.isEmpty(memberDetail.getThumb()) ? "1" : memberDetail.getThumb(), R.mipmap.group_logo, 0);

        //关闭会员
        tvCloseMember.setOnClickListener(view -> {
            // Closing a member with an empty cart resets the session at once: userid and
            // userDetail cleared, change_ids and memberCardIDs emptied, the cart reloaded without
            // a member and the search layout restored.
            RecyclerView recyclerViewptoudct = this.recyclerviewLeft;
            if (recyclerViewptoudct != null) {
                RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerViewptoudct.getAdapter();
                if (adapter == null || adapter.getData().size() <= 0) {
                    userid = "";
                    userDetail = null;

                    change_ids.clear();
                    if (memberCardIDs != null) {
                        memberCardIDs.clear();
                    }
                    getConsumeList();
                    setvisibRightSearch(true);
                    Log.e("print", "showMemberListData: 无商品直接关闭");
                    Log.e("print", "showMemberListData: 无商品直接关闭");
                    return;
                }
            }

            // With cart lines, a dialog offers two ways out: confirm runs the same reset as above,
            // while the second button, rewired below, holds the cart through guadan instead.
            clearMemberDialog = DialogUtil.showNewCommonConfirm(getContext(), "关闭会员", "请问是否要挂单保存当前数据？", (proCilao) -> {
                Log.e("print", "initMemberDetail: 清空会员");
                clearMemberDialog.dismiss();
                userid = "";
                userDetail = null;

                change_ids.clear();
                if (memberCardIDs != null) {
                    memberCardIDs.clear();
                }
                getConsumeList();
                setvisibRightSearch(true);
            }, "确认关闭", "挂单");
            TextView tv_cancel = (TextView) clearMemberDialog.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print", "initMemberDetail: 挂单");
                    clearMemberDialog.dismiss();
                    guadan();


                }
            });

        });
        //切换会员
        tvChenageMember.setOnClickListener(view -> {
            // Switching goes through NewMenbersSeleteListActivity; the choice returns under
            // CODE_CHANGE_MEMBER.
            startActivityForResult(new Intent(getContext(), NewMenbersSeleteListActivity.class), CODE_CHANGE_MEMBER);

        });
        //查看会员详情
        rlLeftPop.setOnClickListener(view -> {
            // Opens the member detail drawer from the left for the member passed to this call.
            new XPopup.Builder(getContext()).hasShadowBg(true)
                    .popupPosition(PopupPosition.Left)
                    .asCustom(new MemberMsgXPopup(this.getContext(), memberDetail)).show();
        });

        //处理点击卡
        memberCardIDs = new ArrayList<>();
        // Only cards with type "0" count as usable here; cards typed "0", "1" and "0" give
        // "有2张会员卡可用". The list is captured by the picker listener below.
        ArrayList<NewMenBerCard> mustCards = new ArrayList<>();
        if (memberDetail != null && memberDetail.getCard_list() != null) {

            for (int i = 0; i < memberDetail.getCard_list().size(); i++) {
                NewMenBerCard newMenBerCard = memberDetail.getCard_list().get(i);
                if (newMenBerCard.getType().equals("0")) {
                    mustCards.add(newMenBerCard);
                }
            }
        }
        tvHasMemberCard.setText("有" + mustCards.size() + "张会员卡可用");
        rlHasmembercard.setOnClickListener(view -> {

            // An empty mustCards blocks the picker with "此会员无可用会员卡"; otherwise MemberSeleteXPopup
            // opens for this member.
            if (mustCards.size() == 0) {
                DialogUtil.showFail("此会员无可用会员卡");
                return;
            }
            //选择卡
            memberCardPop = new XPopup.Builder(getContext())
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MemberSeleteXPopup(this.getContext(), memberDetail)).show();

        });

    }

    private void initRecyclerView() {
        // On the right, pull-to-refresh reloads the service orders; on the left it reloads the
        // cart and the service orders. finishRefresh(300) ends the animation 300 ms later,
        // independent of when the answers arrive. Load-more does nothing on either side.
        refreshLayoutRight.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getAwaitSeviceData();
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        refreshLayoutLeft.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getConsumeList();
                getAwaitSeviceData();
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // Both lists use a one-column grid.
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerviewLeft.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }


    /**
     * Bottom sheet for choosing member cards. It shows one page, a NewMenBerCardPhoneFragment
     * given the member, and stores that fragment in newMenBerCardFragment so showConsumeListData
     * can tick a card after a toggle.
     */
    private class MemberSeleteXPopup extends BottomPopupView {
        private NewMenbersList newMenbersList;

        @Override
        protected int getImplLayoutId() {
            return R.layout.memberseletexpopup;
        }

        public MemberSeleteXPopup(@NonNull Context context, NewMenbersList newMenbersList) {
            super(context);
            this.newMenbersList = newMenbersList;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ArrayList<Fragment> fragments = new ArrayList<>();
            ViewPager2 viewpager2 = findViewById(com.calmeno.tatavet.R.id.viewpager2);
            View iv1 = findViewById(com.calmeno.tatavet.R.id.iv1);

            // The close icon and the confirm button both just dismiss the sheet.
            iv1.setOnClickListener((view) -> dismiss());

            // startActivityForResult here resolves to the enclosing fragment's method, so adding a
            // card returns to this fragment's onActivityResult under CODE_EDIT.
            findViewById(R.id.tv_addCart_ca).setOnClickListener((view) -> {
                Intent intent = new Intent(getContext(), MemberCardTemplateActivity.class);
                intent.putExtra("userid", userid);
                startActivityForResult(intent, CODE_EDIT);
            });

            newMenBerCardFragment = new NewMenBerCardPhoneFragment();
            newMenBerCardFragment.setData(newMenbersList);

            fragments.add(newMenBerCardFragment);
            viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            viewpager2.setUserInputEnabled(true);
            // The pager adapter serves the fragments list, which holds a single page.
            viewpager2.setAdapter(new FragmentStateAdapter(getActivity()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return fragments.size();
                }
            });

            findViewById(R.id.tv_confirm).setOnClickListener((view) -> {
                dismiss();
            });


        }


    }

    /**
     * Left drawer showing the member's details on a single ViewPager2 page holding
     * NewMemberSurveyPhoneFragment. On API 21 and later it sets the activity's navigation bar to
     * white when created.
     */
    private class MemberMsgXPopup extends DrawerPopupView {
        private NewMenbersList newMenbersList;

        @Override
        protected int getImplLayoutId() {
            return R.layout.membermsgxpopup;
        }

        public MemberMsgXPopup(@NonNull Context context, NewMenbersList newMenbersList) {
            super(context);
            this.newMenbersList = newMenbersList;
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
            ArrayList<Fragment> fragments = new ArrayList<>();
            ViewPager2 viewpager2 = findViewById(com.calmeno.tatavet.R.id.viewpager2);
            NewMemberSurveyPhoneFragment newMemberSurveyFragment = new NewMemberSurveyPhoneFragment();
            newMemberSurveyFragment.setData(newMenbersList);
            fragments.add(newMemberSurveyFragment);
            viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            viewpager2.setUserInputEnabled(true);
            viewpager2.setAdapter(new FragmentStateAdapter(getActivity()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return fragments.size();
                }
            });

        }

    }


    //购物车操作 -- 修改小计，修改数量，修改折后价，修改折扣
    private void settingProduct(String settingType, View view, NewCashierConsumeList.ProListBean proListBean) {
        // Edits one cart line through a popup with a custom number keyboard. settingType picks the
        // title, hint and act: change_amount, change_numbers and change_prices send the line id as
        // "id", while change_ratio sends it as "ids". The value is checked and sent only on the
        // done key, and edit_type is set then so showChanageProState can record the line in
        // change_ids.
        QMUIPopup qmuiPopup = DialogUtil.showPadPopup(getContext(), R.layout.newpad_input_layout, view, 0.1f, 10, 600, 0);
        View contentView1 = qmuiPopup.getDecorView();
        Keyboard keyboard = new Keyboard(getContext(), R.xml.number_keyboard_phone);
        KeyboardView keyboardView = contentView1.findViewById(R.id.keyboardview);
        NewClearEditText clearEditText = contentView1.findViewById(com.calmeno.tatavet.R.id.edit_code);
        clearEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        TextView tv_title = (TextView) contentView1.findViewById(R.id.tv_title);
        HashMap<String, String> params = new HashMap<>();
        //修改小计
        if (settingType.equals(EDIT_XIAOJI_PRO)) {
            tv_title.setText("修改小计");
            clearEditText.setHint("请输入小计");
            params.put("act", "change_amount");
            params.put("id", proListBean.getId());
            Log.e("print", "settingProduct:修改小计 ");
        }
        //修改数量
        if (settingType.equals(EDIT_NUMBER_PRO)) {
            tv_title.setText("修改数量");
            clearEditText.setHint("请输入数量");
            params.put("act", "change_numbers");
            params.put("id", proListBean.getId());
            Log.e("print", "settingProduct:修改数量 ");
        }
        //修改折后价
        if (settingType.equals(EDIT_PRICE_PRO)) {
            tv_title.setText("修改折后价");
            clearEditText.setHint("请输入折后价");
            params.put("act", "change_prices");
            params.put("id", proListBean.getId());
            Log.e("print", "settingProduct:请输入折后价 ");
        }

        //修改折扣
        if (settingType.equals(EDIT_ZHEKOU_PRO)) {
            tv_title.setText("修改折扣");
            clearEditText.setHint("请输入折扣");
            params.put("act", "change_ratio");
            params.put("ids", proListBean.getId());
            Log.e("print", "settingProduct:修改折扣 ");
        }
        // The cursor is placed after whatever text the field holds.
        int lenght = clearEditText.getText().toString().length();
        clearEditText.setSelection(lenght);
        // The system keyboard is suppressed so only the KeyboardView below types into the field.
        hideSoftInputMethod(clearEditText);

        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = clearEditText.getText();
                int start = clearEditText.getSelectionStart();
                // KEYCODE_DELETE removes the character before the cursor, 9995 clears, 9994 and
                // 9996 move the cursor, -3 finishes, and any other code is inserted at the cursor
                // as the character with that code, so 49 inserts "1".
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:// 回退
                        if (editable != null && editable.length() > 0) {
                            // Deleting at position 0 does nothing, so delete is never given a
                            // start of -1.
                            if (start > 0) {
                                editable.delete(start - 1, start);
                            }
                        }
                        break;
                    case 9995: // 清空
                        editable.clear();
                        break;
                    // At the start the left move does nothing, so setSelection is never given −1.
                    case 9994: // 左移
                        if (clearEditText.getSelectionStart() > 0)
                            clearEditText.setSelection(clearEditText.getSelectionStart() - 1);
                        break;
                    case 9996: // 右移
                        if (clearEditText.getSelectionStart() < clearEditText.length())
                            clearEditText.setSelection(clearEditText.getSelectionStart() + 1);
                        break;
                    // Empty input, or text that AppUtils.isFloat rejects, keeps the popup open
                    // with a message. Otherwise the value goes under the key for this type
                    // (amount, numbers, prices or ratio), the popup closes and the request is
                    // sent; editing the quantity to "3" sends act change_numbers with the id and
                    // numbers 3.
                    case -3: // 完成
                        String value = clearEditText.getText().toString();
                        if (TextUtils.isEmpty(value)) {
                            DialogUtil.showFail("尚未输入内容");
                        } else {
                            if (!AppUtils.isFloat(value)) {
                                DialogUtil.showFail("输入有误");
                                return;
                            }
                            if (settingType.equals(EDIT_XIAOJI_PRO)) {
                                params.put("amount", value);
                                edit_type = EDIT_XIAOJI_PRO;
                            }
                            if (settingType.equals(EDIT_NUMBER_PRO)) {
                                clearEditText.setText(proListBean.getNumbers());
                                params.put("numbers", value);
                                edit_type = EDIT_NUMBER_PRO;
                            }
                            if (settingType.equals(EDIT_PRICE_PRO)) {
                                params.put("prices", value);
                                edit_type = EDIT_PRICE_PRO;
                            }
                            if (settingType.equals(EDIT_ZHEKOU_PRO)) {
                                params.put("ratio", value);
                                edit_type = EDIT_ZHEKOU_PRO;
                            }
                            qmuiPopup.dismiss();
                            if (mPresenter != null) {
                                mPresenter.chanagePro(AppUtils.getHashMapData(params));
                            }
                        }


                        break;
                    default: // 输入
                        editable.insert(start, Character.toString((char) primaryCode));
                        break;
                }
            }

            public void onPress(int arg0) {
            }

            public void onRelease(int primaryCode) {
            }

            public void onText(CharSequence text) {
            }

            public void swipeDown() {
            }

            public void swipeLeft() {
            }

            public void swipeRight() {
            }

            public void swipeUp() {
            }
        });

    }

    /**
     * Card-count payment handed to the settlement screen. Gson turns a list of these into JSON
     * using the field names cardid, consumeid, numbers and amount as keys.
     */
    private class CicardBean {
        private String cardid;
        private String consumeid;
        private String numbers;
        private String amount;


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

    public void hideSoftInputMethod(EditText ed) {
        // Stops the system keyboard from opening for ed. The window is told to keep the soft input
        // hidden, then setShowSoftInputOnFocus(false) is called by reflection on API 16 and later,
        // or setSoftInputShownOnFocus on 14 and 15.
        Activity activity = getActivity();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        // Below API 14, or when the method is not found, the input type becomes TYPE_NULL instead;
        // other reflection errors are only printed.
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(InputType.TYPE_NULL);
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


    //显示购物车数据
    private void setRightRecyclerView(ArrayList<NewCashierConsumeList.ProListBean> listBeans) {
        // Replaces the cart adapter with a new RightconsumeAdapter for listBeans. The empty view
        // carries the scan, select, quick-entry, held-order and video shortcuts, and the footer
        // carries scan, select and hold, so shortcuts stay reachable once the list has rows.
        RightconsumeAdapter rightconsumeAdapter = new RightconsumeAdapter(listBeans);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.cashier_phone_empty, null, false);
        initEmptyViews(emptyView);
        rightconsumeAdapter.setEmptyView(emptyView);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.cashier_phone_footerview, null, false);
        initFooterViews(footerView);
        rightconsumeAdapter.addFooterView(footerView);
        recyclerviewLeft.scrollToPosition(rightconsumeAdapter.getItemCount() - 1);
        recyclerviewLeft.setAdapter(rightconsumeAdapter);
        rightconsumeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {


                return false;
            }
        });
        // Child clicks act on one line. productIDS is set first so a later success in
        // showChanageProState knows which line changed.
        rightconsumeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewCashierConsumeList.ProListBean proListBean = (NewCashierConsumeList.ProListBean) adapter.getItem(position);
            productIDS = proListBean.getId();
            Log.e("print", "setRightRecyclerView: " + productIDS);
            switch (view.getId()) {
                //删除
                case R.id.tv_delete:
                    // Deletes this line with act delete_consume; success removes its id from
                    // change_ids.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", "delete_consume");
                    if (!TextUtils.isEmpty(userid)) {
                        params.put("userid", userid);
                    }
                    params.put("id_str", proListBean.getId());
                    if (mPresenter != null) {
                        edit_type = EDIT_DELETE_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                    }
                    break;
                //赠送
                case R.id.tv_song:
                    // Sends act gift for this line; success adds the line to change_ids.
                    HashMap<String, String> params_song = new HashMap<>();
                    params_song.put("act", "gift");
                    params_song.put("id", proListBean.getId());
                    if (mPresenter != null) {
                        edit_type = EDIT_GIFT_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params_song));
                    }
                    break;
                //退
                case R.id.tv_tui:
                    // Opens NewReturnDepositActivity with the line's pid as fosterid and its
                    // prepaid amount. It is started without a result code, so the cart is not
                    // reloaded on return.
                    Intent baseScannerActivity = new Intent(getContext(), NewReturnDepositActivity.class);
                    baseScannerActivity.putExtra("fosterid", proListBean.getPid());
                    baseScannerActivity.putExtra("prepaid_amount", proListBean.getPrepaid_amount());
                    getActivity().startActivity(baseScannerActivity);
                    break;
                //修改销售员
                case R.id.tv_xiaoshouyuan:
                    // The salesperson screen gets the line's bonus list and a base amount. Lines
                    // of type "1" use ori_price × numbers when the shop setting server_bonus is 1,
                    // else the line amount; other types use ori_price × numbers × ratio / 100, so
                    // ori_price 80, numbers 2 and ratio 90 give "144.00".
                    ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> bonus_list = proListBean.getBonus_list();
                    Intent intent1 = new Intent(getContext(), ChierBonusListUpDataActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", bonus_list);
                    if (proListBean.getType().equals("1")) {
                        if (UserManage.getInstance().getSetting().server_bonus == 1) {
                            intent1.putExtra("amount", String.format("%.2f", Double.valueOf(proListBean.getOri_price()) * Double.valueOf(proListBean.getNumbers())));

                        } else {
                            intent1.putExtra("amount", proListBean.getAmount());
                        }
                    } else {
                        intent1.putExtra("amount", String.format("%.2f", Double.valueOf(proListBean.getOri_price()) * Double.valueOf(proListBean.getNumbers()) * Double.valueOf(proListBean.getRatio()) / 100));
                    }
                    intent1.putExtra("consumeid", proListBean.getId());
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1, CODE_CHANGE_SALER);

                    break;
                //添加数量
                case R.id.tv_item_add:
                    // Adds one to the quantity; the float is sent as text, so "2" becomes "3.0".
                    float addnumber = Float.parseFloat(proListBean.getNumbers()) + 1;
                    HashMap<String, String> addnumbers = new HashMap<>();
                    addnumbers.put("act", "change_numbers");
                    addnumbers.put("id", proListBean.getId());
                    addnumbers.put("numbers", addnumber + "");
                    Log.e("print", "加数量:修改数量 " + addnumber);
                    if (mPresenter != null) {
                        edit_type = EDIT_NUMBER_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(addnumbers));
                    }
                    break;
                //删除数量
                case R.id.tv_item_drop:
                    // Takes one off. A result above 0 is sent as the new quantity, while 0 or less
                    // deletes the line: "1" gives 0.0 and sends delete_consume, "2.5" gives 1.5
                    // and sends change_numbers.
                    float dropnumber = Float.parseFloat(proListBean.getNumbers()) - 1;
                    Log.e("print", "删除数量:修改数量 " + dropnumber);
                    if (dropnumber > 0) {
                        HashMap<String, String> dropnumbers = new HashMap<>();
                        dropnumbers.put("act", "change_numbers");
                        dropnumbers.put("id", proListBean.getId());
                        dropnumbers.put("numbers", dropnumber + "");
                        if (mPresenter != null) {
                            edit_type = EDIT_NUMBER_PRO;
                            mPresenter.chanagePro(AppUtils.getHashMapData(dropnumbers));
                        }

                    } else {
                        HashMap<String, String> params_delete = new HashMap<>();
                        params_delete.put("act", "delete_consume");
                        if (!TextUtils.isEmpty(userid)) {
                            params_delete.put("userid", userid);
                        }
                        params_delete.put("id_str", proListBean.getId());
                        if (mPresenter != null) {
                            edit_type = EDIT_DELETE_PRO;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params_delete));
                        }
                    }
                    break;
                //修改数量
                case R.id.item_number:
                    // Tapping the quantity opens the keypad for an exact value.
                    settingProduct(EDIT_NUMBER_PRO, view, proListBean);
                    break;
                //零售价
                case R.id.tv_lingshou_price:
                    // Returns when checkAccess denies code "5".
                    if (!NewPermission.checkAccess(getActivity(), "5")) {
                        return;
                    }

                    break;
                //小计
                case R.id.tv_xiaoji_in:
                    settingProduct(EDIT_XIAOJI_PRO, view, proListBean);
                    break;
                //折后价
                case R.id.tv_zhehou_in:
                    settingProduct(EDIT_PRICE_PRO, view, proListBean);
                    break;
                //折扣
                case R.id.tv_ratio:
                    // The discount keypad opens only when checkAccess grants code "4".
                    if (!NewPermission.checkAccess(getActivity(), "4")) {
                        return;
                    } else {
                        settingProduct(EDIT_ZHEKOU_PRO, view, proListBean);
                    }
                    break;
                //进入到产品的详情
                case R.id.cons_top_:
                    // Opens the line editor with the line, the whole cart list, userDetail and the
                    // selected cards. It returns under CODE_CHANGE_SALER, whose handler reads
                    // chageId and isAllChange into change_ids and reloads the cart.
                    Intent intent = new Intent(getContext(), NewCashierChanageProActivity.class);

                    if (memberCardIDs != null && memberCardIDs.size() > 0) {
                        Log.e("print", "会员卡id: " + AppUtils.getIds(memberCardIDs));
                        intent.putExtra("cardids", AppUtils.getIds(memberCardIDs));
                    }
                    intent.putExtra("data", proListBean);
                    intent.putExtra("cargoods", (Serializable) adapter.getData());
                    intent.putExtra("userDetail", userDetail);
                    startActivityForResult(intent, CODE_CHANGE_SALER);
                    break;


            }
        });

    }

    /**
     * Wires the footer under the cart rows: search-select, the scanner and hold. Scanner results
     * return under CODE_SAOMA and are sent as barcodes.
     */
    private void initFooterViews(View emptyView) {
        Log.e("print", "initEmptyViews:快捷记账啥的在这里 ");
        //扫码
        TextView tv_saoma = emptyView.findViewById(R.id.tv_saoma);
        TextView tv_selete = emptyView.findViewById(R.id.tv_selete);
        TextView tv_guadan = emptyView.findViewById(R.id.tv_guadan);
        tv_selete.setOnClickListener(v -> {
            Intent baseScannerActivity = new Intent(getContext(), NewCashierSearchSeleteActivity.class);

            baseScannerActivity.putExtra("userid", userid);
            startActivityForResult(baseScannerActivity, CODE_SELETE_CONSUME);
        });

        //扫码
        tv_saoma.setOnClickListener(v -> {
            Intent baseScannerActivity = new Intent(getContext(), BaseScannerActivity.class);
            startActivityForResult(baseScannerActivity, CODE_SAOMA);
        });
        //挂单
        tv_guadan.setOnClickListener(v -> {
            guadan();
        });
    }

    /**
     * Wires the shortcuts shown while the cart is empty. The guide video entry is visible only
     * when modulevisible is true.
     */
    private void initEmptyViews(View emptyView) {
        Log.e("print", "initEmptyViews:快捷记账啥的在这里 ");
        //扫码
        TextView tv_saoma = emptyView.findViewById(R.id.tv_saoma);
        TextView tv_selete = emptyView.findViewById(R.id.tv_selete);
        TextView tv_kuaijie = emptyView.findViewById(R.id.tv_kuaijie);

        TextView tv_jiegua = emptyView.findViewById(R.id.tv_jiegua);
        TextView tvVideoPlay = emptyView.findViewById(com.calmeno.tatavet.R.id.tv_video_play);
        if (modulevisible) {
            tvVideoPlay.setVisibility(View.VISIBLE);
        } else {
            tvVideoPlay.setVisibility(View.GONE);
        }
        // Product search returns under CODE_SELETE_CONSUME, which reloads the cart.
        tv_selete.setOnClickListener(v -> {
            Intent baseScannerActivity = new Intent(getContext(), NewCashierSearchSeleteActivity.class);
            baseScannerActivity.putExtra("userid", userid);
            startActivityForResult(baseScannerActivity, CODE_SELETE_CONSUME);
            Intent seleteintent = new Intent(getContext(), NewTabCashierSeleteConsumeActivity.class);
        });

        //扫码
        tv_saoma.setOnClickListener(v -> {
            Intent baseScannerActivity = new Intent(getContext(), BaseScannerActivity.class);
            startActivityForResult(baseScannerActivity, CODE_SAOMA);
        });
        //快捷
        tv_kuaijie.setOnClickListener(v -> {
            // Quick entry opens AddAccountActivity only when checkAccess grants code "3"; it is
            // started without a result code.
            final boolean isAccess = NewPermission.checkAccess(getActivity(), "3");
            if (isAccess) {
                Intent intent = new Intent(getContext(), AddAccountActivity.class);
                intent.putExtra("kuaijie", "kuaijie");
                startActivity(intent);
            }
        });
        //结挂
        tv_jiegua.setOnClickListener(v -> {
            // The list opened here returns under CODE_CANCELL.
            Intent intent1 = new Intent(getContext(), NewCancellListActivity.class);
            intent1.putExtra("userid", userid);
            startActivityForResult(intent1, CODE_CANCELL);
        });


        // Opens PhoneGuideVideoActivity with type "收银台".
        tvVideoPlay.setOnClickListener(v -> {
            Intent intent2 = new Intent(getContext(), PhoneGuideVideoActivity.class);
            intent2.putExtra("type", "收银台");
            startActivity(intent2);
        });
    }

    /**
     * Chooses the cart-area layout from two inputs: visibility, true when no member is shown, and
     * whether the cart adapter has rows. No member and an empty cart show rlSanke alone; no member
     * with rows shows rlNoMember with the handle and checkout bars; a member with rows shows
     * rlHasMember with those bars; a member with an empty cart shows rlHasMember alone.
     */
    private void setvisibRightSearch(Boolean visibility) {

        boolean visibilityRightConsume;
        RecyclerView recyclerViewptoudct = this.recyclerviewLeft;
        if (recyclerViewptoudct != null) {
            RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerViewptoudct.getAdapter();
            if (adapter != null) {
                if (adapter.getData().size() > 0) {
                    visibilityRightConsume = true;
                } else {
                    visibilityRightConsume = false;
                }
            } else {
                visibilityRightConsume = false;
            }
        } else {
            visibilityRightConsume = false;
        }
        if (visibility) {

            if (visibilityRightConsume) {
                rlSanke.setVisibility(View.GONE);
                rlHandle.setVisibility(View.VISIBLE);
                rlButtomJiezhang.setVisibility(View.VISIBLE);
                rlNoMember.setVisibility(View.VISIBLE);
                rlHasMember.setVisibility(View.GONE);

            } else {
                rlSanke.setVisibility(View.VISIBLE);
                rlHandle.setVisibility(View.GONE);
                rlButtomJiezhang.setVisibility(View.GONE);
                rlNoMember.setVisibility(View.GONE);
                rlHasMember.setVisibility(View.GONE);
            }
        } else {
            if (visibilityRightConsume) {
                rlSanke.setVisibility(View.GONE);
                rlHandle.setVisibility(View.VISIBLE);
                rlButtomJiezhang.setVisibility(View.VISIBLE);
                rlNoMember.setVisibility(View.GONE);
                rlHasMember.setVisibility(View.VISIBLE);
            } else {
                rlSanke.setVisibility(View.GONE);
                rlHandle.setVisibility(View.GONE);
                rlButtomJiezhang.setVisibility(View.GONE);
                rlNoMember.setVisibility(View.GONE);
                rlHasMember.setVisibility(View.VISIBLE);
            }

        }


    }


    /**
     * Ids of the selected member cards. It is null until initMemberDetail or seleteMemberCard sets
     * it, which is why readers check for null; initMemberDetail replaces it with an empty list for
     * each loaded member.
     */
    ArrayList<String> memberCardIDs;

    /**
     * Returns memberCardIDs, first creating and storing an empty list when it is null, so callers
     * get the list object the fragment keeps using.
     */
    public ArrayList<String> getMemberCardIDs() {
        if (memberCardIDs != null) {
            return memberCardIDs;
        } else {
            memberCardIDs = new ArrayList<>();
        }
        return memberCardIDs;
    }

    /**
     * One row per pending service: phone, name, a fixed image and the ordered items. tv_jieusan is
     * registered for the child click handled in showSeviceData.
     */
    private class AwaitSeviceDataAdapter extends BaseQuickAdapter<AwaitSeviceData, BaseViewHolder> {


        public AwaitSeviceDataAdapter(@Nullable List<AwaitSeviceData> data) {
            super(R.layout.awaitsevice_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AwaitSeviceData item) {

            helper.addOnClickListener(R.id.tv_jieusan);


            TextView tv_phone = (TextView) helper.getView(R.id.tv_xiangmu);
            TextView tv_menberphone = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_phone);
            TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
            ImageView iv = (ImageView) helper.getView(R.id.iv);
            tv_menberphone.setText(item.getPhone());
            tv_name.setText(item.getName());
            ImageUrl.setImageURLFromRes(mContext, iv, "1", R.mipmap.jinhuoshangcheng_rm, 0);

            if (item.getOrder() != null && item.getOrder().size() > 0) {

                // Each order becomes "name-type-price_name" on its own line, so two orders give
                // two lines each ending in a newline. A service with no orders hides the item
                // text.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < item.getOrder().size(); i++) {
                    String name = item.getOrder().get(i).getName();
                    String type = item.getOrder().get(i).getType();
                    String price_name = item.getOrder().get(i).getPrice_name();
                    stringBuffer.append(name + "-" + type + "-" + price_name + "\n");
                }
                tv_phone.setText(stringBuffer);

            } else {
                tv_phone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Public entry that opens AddMemberCardActivity for the given card when checkAccess grants
     * code "2". The return under CODE_CHONGZHI closes the card picker and reloads the member.
     */
    public void recharge(NewMenBerCard card) {
        if (!NewPermission.checkAccess(getActivity(), "2")) {
            return;
        }
        Intent intent = new Intent(getContext(), AddMemberCardActivity.class);
        intent.putExtra("data", card);
        startActivityForResult(intent, CODE_CHONGZHI);
    }

    /**
     * Adds a recommended item to the cart with act confirm_product. Type "0" sends its id as
     * proids and type "1" as serids; another type sends neither. The tag ADD_PRODUCT_CRAD gives
     * the "添加成功" message on success, and a null item does nothing.
     */
    public void loveJieS(NewMemberSurveyPhoneFragment.RecommendLovePro data) {
        if (data != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", CONFIRM_PRODUCT);

            String productids = "";
            String serids = "";
            if (mPresenter != null) {

                if (!TextUtils.isEmpty(userid)) {
                    params.put("userid", userid);
                }
                if (data.getType().equals("0")) {
                    productids = data.getId();
                    params.put("proids", productids);
                }
                if (data.getType().equals("1")) {
                    serids = data.getId();
                    params.put("serids", serids);
                }
                edit_type = ADD_PRODUCT_CRAD;
                mPresenter.chanagePro(AppUtils.getHashMapData(params));
            }

        }

    }

    /**
     * Tag of the request now awaiting an answer. It is set just before the presenter call and
     * cleared to "" by showChanageProState and showConsumeListData, so a second request sent
     * before the first answers replaces the tag.
     */
    private String edit_type = "";

    /**
     * Id of the cart line last tapped in setRightRecyclerView; addchangeIds adds it to change_ids
     * and a successful delete removes it.
     */
    private String productIDS = "";

    /**
     * Reacts to the answer for a cart change by branching on edit_type. On success the matching
     * branch updates change_ids, member state or messages, then the cart is reloaded and edit_type
     * cleared. On failure only a confirm_product request reloads the member and cart; edit_type is
     * cleared either way.
     */
    @Override
    public void showChanageProState(Boolean state) {

        if (state) {

            // Subtotal, price, discount and gift edits record the tapped line in change_ids; a
            // quantity change records nothing.
            if (edit_type.equals(EDIT_XIAOJI_PRO)) {
                addchangeIds();
                DialogUtil.showCompleted("修改小计成功");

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

            // A deleted line's id leaves change_ids so it is not sent with later reloads.
            if (edit_type.equals(EDIT_DELETE_PRO)) {
                if (change_ids.contains(productIDS)) {
                    change_ids.remove(productIDS);
                    Log.e("print", "删除: " + productIDS);
                }
            }

            if (edit_type.equals(EDIT_GIFT_PRO)) {
                addchangeIds();
            }
            // After clearing, no edited lines remain, so change_ids is emptied.
            if (edit_type.equals(EDIT_CLEAR_PRO)) {
                DialogUtil.showCompleted("清空成功");
                change_ids.clear();
            }

            // A transfer between members also empties change_ids; the second MEMBER_TO_MEMBER
            // check further down then loads the new member.
            if (edit_type.equals(MEMBER_TO_MEMBER)) {
                change_ids.clear();
                Log.e("print", "showChanageProState: 切换会员完成");
            }

            if (edit_type.equals(BARCODE_IN)) {
                Log.e("print", "showChanageProState: 扫码添加商品");
            }

            // After flash_to_member the member's details are loaded, which also switches to the
            // member layout.
            if (edit_type.equals(FLASH_TO_MEMBER)) {
                Log.e("print", "showChanageProState: 散客转会员商品成功");
                getUserDetailById(userid);
            }


            if (edit_type.equals(MEMBER_TO_MEMBER)) {
                Log.e("print", "showChanageProState: 清单转移成功");
                getUserDetailById(userid);
            }
            // A confirm_product answer reloads the member only when one is set.
            if (edit_type.equals(CONFIRM_PRODUCT)) {
                Log.e("print", "showChanageProState: 清单转移成功");
                if (!TextUtils.isEmpty(userid)) {
                    getUserDetailById(userid);
                }
            }
            // A successful hold resets the session: no member, no edited lines, no selected cards,
            // and the search layout restored.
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
            // Adding a service order that has a member switches to that member: userid becomes
            // serviceMidId, their details are requested and act flash_to_member is sent. An order
            // whose mid is "0" or empty stays without a member, and the service list is reloaded
            // in both cases.
            if (edit_type.equals(ADD_SERVICE_ORDER)) {

                if (TextUtils.isEmpty(serviceMidId) || serviceMidId.equals("0")) {
                    Log.e("print", "散客预约: ");
                } else {
                    userid = serviceMidId;
                    getUserDetailById(userid);

                    HashMap<String, String> params = new HashMap<>();

                    params.put("act", FLASH_TO_MEMBER);
                    params.put("userid", userid);

                    if (mPresenter != null) {
                        edit_type = FLASH_TO_MEMBER;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                    }
                }

                getAwaitSeviceData();
            }


            // Common success step: reload the cart and clear the tag.
            getConsumeList();
            edit_type = "";

        } else {

            // On failure only confirm_product reloads the member and cart.
            if (edit_type.equals(CONFIRM_PRODUCT)) {
                if (!TextUtils.isEmpty(userid)) {
                    getUserDetailById(userid);
                }
                getConsumeList();
            }
            edit_type = "";
        }
    }


    /**
     * Opens the hold dialog once a number has been issued. The JSON field num is passed to the
     * dialog; a missing field or malformed JSON throws JSONException, which is printed, and no
     * dialog appears. Cancelling only closes the dialog.
     */
    @Override
    public void showCancelledNumber(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            JSONObject object = new JSONObject(data);
            String num = object.getString("num");
            dialogCancelled = DialogUtil.showNewEditText(getContext(), num, (dialog2) -> {
                dialogCancelled.dismiss();
                // The number and note are read from the dialog's inputs at confirm time, so edited
                // values are what gets sent with act do_cancelled, plus userid when a member is
                // set.
                if (mPresenter != null) {
                    EditText edit_dialog_number = (EditText) dialogCancelled.findViewById(R.id.edit_dialog_number);
                    EditText edit_dialog_note = (EditText) dialogCancelled.findViewById(R.id.edit_dialog_note);
                    String cancell_num = edit_dialog_number.getText().toString();
                    String cancell_note = edit_dialog_note.getText().toString();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", DO_CANCELLED);
                    params.put("cancell_num", cancell_num);
                    params.put("cancell_note", cancell_note);
                    if (!TextUtils.isEmpty(userid)) {
                        params.put("userid", userid);
                    }
                    edit_type = DO_CANCELLED;
                    mPresenter.chanagePro(AppUtils.getHashMapData(params));
                }
            }, (dialog2) -> {
                dialogCancelled.dismiss();
            });
            dialogCancelled.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the manager list, empty when data is empty; the picker in onViewClicked reads it.
     */
    @Override
    public void showManagerLis(String data) {
        if (TextUtils.isEmpty(data)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            Gson gson = new Gson();
            newManagerLis = gson.fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
    }

    /**
     * Writes the notice content followed by a long run of spaces into both marquees, leaving blank
     * space after the text as it scrolls.
     */
    @Override
    public void showAppNotice(AppNotice appNotice) {
        if (marquee1 != null) {
            marquee1.setText(appNotice.getContent() + "                                                                                                ");
        }
        if (marquee2 != null) {
            marquee2.setText(appNotice.getContent() + "                                                                                                ");
        }
    }

    /**
     * Row showing a bonus entry as the manager name with the price in full-width brackets.
     */
    private class SalerAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.BonusListBean, BaseViewHolder> {

        public SalerAdapter(@Nullable List<NewCashierConsumeList.ProListBean.BonusListBean> data) {
            super(R.layout.saleradapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.BonusListBean item) {
            TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
            tv_name.setText(item.getManager_name() + "（" + item.getPrice() + "）");

        }
    }

    /**
     * One row per combo group, i.e. per inputtime key built in showConsumeListData. The label
     * comes from the first line's is_active and active_name, and tapping the row opens
     * TaoCanDetailXPopup listing the group's lines.
     */
    private class TaocanAdapter extends BaseQuickAdapter<List<NewCashierConsumeList.ProListBean>, BaseViewHolder> {

        public TaocanAdapter(@Nullable List<List<NewCashierConsumeList.ProListBean>> data) {
            super(R.layout.taocanadapter_order_phone_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<NewCashierConsumeList.ProListBean> item) {
            TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView tv_delete = (TextView) helper.getView(R.id.tv_delete);
            TextView tv_taocanPrice = (TextView) helper.getView(R.id.tv_taocanPrice);
            ImageView iv = (ImageView) helper.getView(R.id.iv);
            ConstraintLayout cons_top_ = (ConstraintLayout) helper.getView(R.id.cons_top_);

            helper.addOnClickListener(R.id.tv_delete);
            // The combo price is the sum of the line amounts, so 40 and 50 give "套餐价￥：90.00".
            float taocanPrice = 0;

            for (int i = 0; i < item.size(); i++) {
                taocanPrice += Float.parseFloat(item.get(i).getAmount());
            }
            tv_taocanPrice.setText("套餐价￥：" + String.format("%.2f", taocanPrice));
            cons_top_.setOnClickListener(v -> {

                TaocanChildAdapter taocanChildAdapter = new TaocanChildAdapter(item);
                taoCanDetaildPop = new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(new TaoCanDetailXPopup(getContext(), taocanChildAdapter)).show();
            });
            // item.get(0) needs a non-empty group; Collectors.groupingBy only creates keys that
            // have at least one element.
            if (item.get(0).getIs_active().equals("3")) {
                tv_name.setText("[固定搭配]" + item.get(0).getActive_name());
            }
            if (item.get(0).getIs_active().equals("4")) {
                tv_name.setText("[任意搭配]" + item.get(0).getActive_name());
            }

        }

        /**
         * Lines inside one combo: image, subtotal, quantity and name. Only the salesperson button
         * is registered as a child click.
         */
        private class TaocanChildAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {

            public TaocanChildAdapter(@Nullable List<NewCashierConsumeList.ProListBean> data) {
                super(R.layout.newcashierconsumelist_activity_guding_phone_taocan, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
                helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                ImageView iv = (ImageView) helper.getView(R.id.iv);
                ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                TextView tv_xiaoji_in = (TextView) helper.getView(R.id.tv_xiaoji_in);
                TextView tv_numbers = (TextView) helper.getView(R.id.item_number);
                TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
                tv_xiaoji_in.setText("小计：" + AppUtils.StringFormat(item.getAmount()));
                tv_numbers.setText("x" + AppUtils.formatDouble(item.getNumbers()));
                tv_name.setText(item.getName());

            }
        }

    }

    /**
     * Bottom sheet listing the lines of one combo group. Its salesperson button opens the bonus
     * screen with the line amount unchanged, and the return under CODE_CHANGE_SALER dismisses this
     * sheet.
     */
    private class TaoCanDetailXPopup extends BottomPopupView {

        private TaocanAdapter.TaocanChildAdapter taocanChildAdapter;

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView nav_back = (ImageView) findViewById(com.calmeno.tatavet.R.id.nav_back);
            nav_back.setOnClickListener((v) -> {
                dismiss();
            });
            TextView nav_title = (TextView) findViewById(com.calmeno.tatavet.R.id.nav_title);

            RecyclerView recyclerView2 = (RecyclerView) findViewById(com.calmeno.tatavet.R.id.recyclerview);
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView2.setAdapter(taocanChildAdapter);
            taocanChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                NewCashierConsumeList.ProListBean proListBean = (NewCashierConsumeList.ProListBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.tv_xiaoshouyuan:
                        ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> bonus_list = proListBean.getBonus_list();
                        Intent intent1 = new Intent(getContext(), ChierBonusListUpDataActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", bonus_list);
                        intent1.putExtra("amount", proListBean.getAmount());
                        intent1.putExtra("consumeid", proListBean.getId());
                        intent1.putExtras(bundle);
                        startActivityForResult(intent1, CODE_CHANGE_SALER);
                        break;
                }
            });
            // The title uses the first line, so the adapter must hold at least one; TaocanAdapter
            // passes a group created by groupingBy, which has one.
            NewCashierConsumeList.ProListBean listBean = taocanChildAdapter.getData().get(0);

            if (listBean.getIs_active().equals("3")) {
                nav_title.setText("[固定搭配]" + listBean.getActive_name());
            }
            if (listBean.getIs_active().equals("4")) {
                nav_title.setText("[任意搭配]" + listBean.getActive_name());
            }

        }

        public TaoCanDetailXPopup(@NonNull Context context, TaocanAdapter.TaocanChildAdapter taocanChildAdapter) {
            super(context);
            this.taocanChildAdapter = taocanChildAdapter;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.taocao_detail_xpopup;
        }
    }

    /**
     * Cart adapter with four view types: 1 a normal line, 2 a gift or exchange activity line, 3
     * and 4 a fixed or free combo row sharing one layout. The view type comes from the bean's item
     * type. The counters at the end of the class are shared by the card-count handlers of all
     * rows.
     */
    class RightconsumeAdapter extends BaseMultiItemQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {

        public RightconsumeAdapter(List<NewCashierConsumeList.ProListBean> data) {
            super(data);
            addItemType(1, R.layout.newcashierconsumelist_pro_phone);
            addItemType(2, R.layout.newcashierconsumelist_activity_phone);
            addItemType(3, R.layout.newcashierconsumelist_taocan_phone_activity);
            addItemType(4, R.layout.newcashierconsumelist_taocan_phone_activity);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
            switch (helper.getItemViewType()) {
                // Normal line: its action buttons are registered as child clicks and handled in
                // setRightRecyclerView.
                case 1:
                    helper.addOnClickListener(R.id.tv_delete);
                    helper.addOnClickListener(R.id.tv_song);
                    helper.addOnClickListener(R.id.tv_tui);
                    helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                    helper.addOnClickListener(R.id.tv_item_add);
                    helper.addOnClickListener(R.id.item_number);
                    helper.addOnClickListener(R.id.tv_item_drop);
                    helper.addOnClickListener(R.id.cons_top_);
                    SelectableRoundedImageView iv = (SelectableRoundedImageView) helper.getView(R.id.iv);
                    ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                    TextView tv_lingshou_price = (TextView) helper.getView(R.id.tv_lingshou_price);
                    TextView tv_item_add = (TextView) helper.getView(R.id.tv_item_add);
                    TextView tv_numbers = (TextView) helper.getView(R.id.item_number);
                    TextView tv_item_drop = (TextView) helper.getView(R.id.tv_item_drop);
                    TextView tv_zheHou = (TextView) helper.getView(R.id.tv_zhehou_in);
                    TextView tv_ratio = (TextView) helper.getView(R.id.tv_ratio);
                    TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
                    TextView tv_song = (TextView) helper.getView(R.id.tv_song);
                    TextView tv_guige = (TextView) helper.getView(R.id.tv_guige);
                    TextView tv_tui = (TextView) helper.getView(R.id.tv_tui);
                    tv_guige.setText(item.getUnit_name());

                    // isgift "1" colours the gift button as active and "0" as inactive.
                    if (item.getIsgift().equals("1")) {
                        tv_song.setBackgroundResource(R.drawable.new_common_bg_cashire_yuan_huang);
                        tv_song.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    if (item.getIsgift().equals("0")) {
                        tv_song.setBackgroundResource(R.drawable.new_common_bg_cashire_yuan_hui);
                        tv_song.setTextColor(Color.parseColor("#272727"));
                    }
                    // Type "4" lines offer the return button in place of gift and label the price
                    // "单价"; other types show gift and "零售".
                    if (item.getType().equals("4")) {
                        tv_song.setVisibility(View.GONE);
                        tv_tui.setVisibility(View.VISIBLE);
                        tv_lingshou_price.setText("单价:" + AppUtils.StringFormat(item.getOri_price()));
                    } else {
                        tv_song.setVisibility(View.VISIBLE);
                        tv_tui.setVisibility(View.GONE);
                        tv_lingshou_price.setText("零售:" + AppUtils.StringFormat(item.getOri_price()));
                    }
                    // The return button is enabled only when prepaid_amount is above 0;
                    // prepaid_amount must parse as a number or Double.valueOf throws.
                    if (Double.valueOf(item.getPrepaid_amount()) > 0) {
                        tv_tui.setBackgroundResource(R.drawable.new_common_bg_cashire_yuan_huang);
                        tv_tui.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_tui.setEnabled(true);
                        tv_tui.setFocusable(true);
                        tv_tui.setClickable(true);
                    } else {
                        tv_tui.setBackgroundResource(R.drawable.new_common_bg_cashire_yuan_hui);
                        tv_tui.setTextColor(Color.parseColor("#272727"));
                        tv_tui.setEnabled(false);
                        tv_tui.setFocusable(false);
                        tv_tui.setClickable(true);

                    }
                    // Sets the label again, keeping "单价" for type "4".
                    tv_lingshou_price.setText((item.getType().equals("4") ? "单价:" : "零售:") + AppUtils.StringFormat(item.getOri_price()));
                    tv_numbers.setText(AppUtils.formatDouble(item.getNumbers()));
                    tv_ratio.setText("折扣:" + AppUtils.formatDouble(item.getRatio()) + "%");
                    tv_name.setText(item.getName());
                    tv_zheHou.setText("折后:" + AppUtils.StringFormat(item.getPrices()));

                    // Card-count entries are offered only when a member with cards is loaded and
                    // the line is not a gift.
                    RecyclerView recyclerview_cika = (RecyclerView) helper.getView(R.id.recyclerview_cika);
                    ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans = new ArrayList<>();
                    recyclerview_cika.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerview_cika.setHasFixedSize(true);
                    //处理获取次卡询问数据
                    if (userDetail != null && userDetail.getCard_list() != null && userDetail.getCard_list().size() > 0 && item.getIsgift().equals("0")) {
                        for (int i = 0; i < userDetail.getCard_list().size(); i++) {
                            NewMenBerCard newMenBerCard = userDetail.getCard_list().get(i);
                            if (newMenBerCard.getType().equals("1")) {
                                Log.e("print", "商品id: " + item.getPid());
                                Log.e("print", "次卡id: " + newMenBerCard.getProductids());
                            }

                            // A card qualifies when card_valid is "0", its type is "1", and it
                            // covers this line: a type "0" line needs product_type "1", a type "1"
                            // line needs product_type "2", and the card's productids must contain
                            // the line's pid or its barcode text must contain the line's barcode.
                            if (newMenBerCard.getCard_valid().equals("0") &&//有效
                                    newMenBerCard.getType().equals("1") &&//次卡
                                    (
                                            (item.getType().equals("0") && newMenBerCard.getProduct_type().equals("1") && newMenBerCard.getProductids().contains(item.getPid()))//商品
                                                    || (item.getType().equals("1") && newMenBerCard.getProduct_type().equals("2") && newMenBerCard.getProductids().contains(item.getPid()))//服务
                                                    || (item.getType().equals("0") && newMenBerCard.getProduct_type().equals("1") && newMenBerCard.getBarcode().contains(item.getBarcode()))//商品
                                                    || (item.getType().equals("1") && newMenBerCard.getProduct_type().equals("2") && newMenBerCard.getBarcode().contains(item.getBarcode()))//服务
                                    )) {
                                NewCashierConsumeList.ProListBean.CiCardBean ciCardBean = new NewCashierConsumeList.ProListBean.CiCardBean();
                                // Available uses are counts plus gift_counts, so 5 and 1 give 6,
                                // shown in the name as "可用6次"; a card with 0 left is not offered.
                                // Each entry starts with numbers "0" and the line's prices as its
                                // amount.
                                int sum = Integer.parseInt(newMenBerCard.getCounts()) + Integer.parseInt(newMenBerCard.getGift_counts());
                                ciCardBean.setAmount(item.getPrices());
                                ciCardBean.setCardid(newMenBerCard.getId());
                                ciCardBean.setNumbers("0");
                                ciCardBean.setConsumeid(item.getPid());
                                ciCardBean.setSum(sum + "");
                                Log.e("print", "次卡宠物id: " + newMenBerCard.getPet_ids());
                                ciCardBean.setName(newMenBerCard.getName() + "次卡（可用" + sum + "次）" + newMenBerCard.getPet());
                                if (sum > 0) {
                                    ciCardBeans.add(ciCardBean);

                                }
                            }
                        }
                    }
                    Log.e("print", "convert:---> " + ciCardBeans.size());

                    // Each bind builds new card entries with numbers "0", but they are stored on the
                    // item only once, so a rebind keeps the counts already entered on that line.
                    if (ciCardBeans.size() > 0 && (item.getCiCardBeans() == null || item.getCiCardBeans().isEmpty())) {
                        getData().get(helper.getAbsoluteAdapterPosition()).setCiCardBeans(ciCardBeans);
                    }


                    // Shows the line's stored card entries in a nested list; with none, the nested
                    // list is hidden.
                    if (item.getCiCardBeans() != null && item.getCiCardBeans().size() > 0) {
                        recyclerview_cika.setVisibility(View.VISIBLE);
                        CashierCiCardAdapter cashierCiCardAdapter = new CashierCiCardAdapter(item.getCiCardBeans());
                        recyclerview_cika.setAdapter(cashierCiCardAdapter);
                        cashierCiCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            // The counters are reset on each tap, then recomputed: countCardNum is
                            // the tapped card's available uses, countshiyong that card's uses
                            // across every cart line, sumcCard_ the uses of all cards on this
                            // line, and count this entry's uses. A card put on two lines at 1 each
                            // gives countshiyong 2.
                            count = 0;
                            countCardNum = 0;
                            countshiyong = 0;
                            sumcCard_ = 0;
                            int adapterPosition = helper.getAbsoluteAdapterPosition();
                            Log.e("print", "absoluteAdapterPosition: " + adapterPosition);
                            NewCashierConsumeList.ProListBean.CiCardBean ciCardBean = getData().get(adapterPosition).getCiCardBeans().get(position);
                            String cardid = ciCardBean.getCardid();
                            Log.e("print", "当前会员次卡id==》 " + ciCardBean.getCardid());
                            for (int i = 0; i < getData().size(); i++) {
                                if (getData().get(i).getCiCardBeans() != null && getData().get(i).getCiCardBeans().size() > 0) {
                                    ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans1 = getData().get(i).getCiCardBeans();
                                    for (int j = 0; j < ciCardBeans1.size(); j++) {

                                        if (ciCardBean.getCardid().equals(ciCardBeans1.get(j).getCardid())) {

                                            countCardNum = Integer.parseInt(ciCardBeans1.get(j).getSum());
                                            Log.e("print", "次卡可用次数: " + countCardNum);
                                            countshiyong += Integer.parseInt(ciCardBeans1.get(j).getNumbers());
                                            Log.e("print", "已经使用的次数" + countshiyong);
                                        }

                                    }
                                }
                            }
                            count = Integer.parseInt(ciCardBean.getNumbers());
                            String consumeid = ciCardBean.getConsumeid();
                            Log.e("print", count + "商品id为 " + consumeid);
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                NewCashierConsumeList.ProListBean.CiCardBean ciCardBean1 = (NewCashierConsumeList.ProListBean.CiCardBean) adapter.getData().get(i);
                                sumcCard_ = sumcCard_ + Integer.parseInt(ciCardBean1.getNumbers());
                                Log.e("print", "已经使用的会员卡总次数: " + sumcCard_);
                            }

                            switch (view.getId()) {
                                case R.id.item_number:
                                    // Exact card-count entry uses the number_keyboard layout with
                                    // the same key codes as settingProduct.
                                    QMUIPopup qmuiPopup = DialogUtil.showPadPopup(getContext(), R.layout.newpad_input_layout, view, 0.1f, 10, 400, 0);
                                    View contentView1 = qmuiPopup.getDecorView();
                                    Keyboard keyboard = new Keyboard(getContext(), R.xml.number_keyboard);
                                    KeyboardView keyboardView = contentView1.findViewById(R.id.keyboardview);
                                    NewClearEditText clearEditText = contentView1.findViewById(com.calmeno.tatavet.R.id.edit_code);
                                    clearEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                                    TextView tv_title = (TextView) contentView1.findViewById(R.id.tv_title);
                                    clearEditText.setHint("请输入数量");
                                    tv_title.setText("次卡抵扣次数");
                                    int lenght = clearEditText.getText().toString().length();
                                    clearEditText.setSelection(lenght);
                                    hideSoftInputMethod(clearEditText);

                                    keyboardView.setKeyboard(keyboard);
                                    keyboardView.setPreviewEnabled(false);
                                    keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
                                        public void onKey(int primaryCode, int[] keyCodes) {
                                            Editable editable = clearEditText.getText();
                                            int start = clearEditText.getSelectionStart();
                                            switch (primaryCode) {
                                                case Keyboard.KEYCODE_DELETE:// 回退
                                                    if (editable != null && editable.length() > 0) {
                                                        if (start > 0) {
                                                            editable.delete(start - 1, start);
                                                        }
                                                    }
                                                    break;
                                                case 9995: // 清空
                                                    editable.clear();
                                                    break;
                                                case 9994: // 左移
                                                    if (clearEditText.getSelectionStart() > 0)
                                                        clearEditText.setSelection(clearEditText.getSelectionStart() - 1);
                                                    break;
                                                case 9996: // 右移
                                                    if (clearEditText.getSelectionStart() < clearEditText.length())
                                                        clearEditText.setSelection(clearEditText.getSelectionStart() + 1);
                                                    break;
                                                case -3: // 完成
                                                    int sunm = 0;
                                                    int cishu = 0;
                                                    String value = clearEditText.getText().toString();
                                                    if (TextUtils.isEmpty(value)) {
                                                        DialogUtil.showFail("尚未输入内容");
                                                        return;
                                                    }

                                                    // Input that is not an integer (e.g. "1.5") is rejected. Zero
                                                    // resets this card's count and leaves the popup open.
                                                    if (!AppUtils.isNumbers(value)) {
                                                        DialogUtil.showFail("输入有误");
                                                        return;
                                                    }
                                                    if (Integer.parseInt(value) == 0) {
                                                        count = 0;
                                                        ciCardBean.setNumbers(count + "");
                                                    } else {

                                                        // sunm is this line's card total with this entry
                                                        // replaced by the typed value: entries 1 and 1 on a
                                                        // line of quantity 3, editing one to 2, give 2 − 1 +
                                                        // 2 = 3, which fits, while typing 3 gives 4 and is
                                                        // refused.
                                                        sunm = sumcCard_ - count + Integer.parseInt(value);
                                                        // The quantity is cut to an integer, so a quantity
                                                        // of 2.5 allows at most 2 uses.
                                                        cishu = (int) Float.parseFloat(item.getNumbers());

                                                        // cishu is the line quantity, so the popup stays
                                                        // open while the new total of card uses exceeds it.
                                                        if (cishu < sunm) {
                                                            DialogUtil.showFail("所有会员卡的总次数请勿超出商品数量");
                                                            return;
                                                        }
                                                        qmuiPopup.dismiss();


                                                        // The entry takes the typed value and the nested
                                                        // list redraws.
                                                        count = Integer.parseInt(value);
                                                        ciCardBean.setNumbers(count + "");
                                                        adapter.notifyDataSetChanged();

                                                    }
                                                    break;

                                                default: // 输入
                                                    editable.insert(start, Character.toString((char) primaryCode));
                                                    break;
                                            }

                                        }

                                        public void onPress(int arg0) {
                                        }

                                        public void onRelease(int primaryCode) {
                                        }

                                        public void onText(CharSequence text) {
                                        }

                                        public void swipeDown() {
                                        }

                                        public void swipeLeft() {
                                        }

                                        public void swipeRight() {
                                        }

                                        public void swipeUp() {
                                        }
                                    });
                                    break;
                                case R.id.tv_item_add:

                                    // Adding a use is refused when this card's uses across the
                                    // cart already equal its available count, or when this line's
                                    // card uses already reach its quantity; a line of quantity 2
                                    // with entries at 1 and 1 refuses a third use.
                                    int sunm = countCardNum;
                                    if (sunm == countshiyong) {
                                        DialogUtil.showFail("次卡次数不足");
                                        return;
                                    }
                                    if (sumcCard_ >= Float.parseFloat(item.getNumbers())) {
                                        DialogUtil.showFail("次数总和已超出商品数量");
                                        return;
                                    }

                                    if (count >= 0) {
                                        if (count < Float.parseFloat(item.getNumbers())) {
                                            count++;
                                        } else {
                                            DialogUtil.showFail("次数已超出商品数量");
                                            return;
                                        }
                                    } else {
                                        count = 0;
                                    }
                                    // The entry's amount is refreshed from the line's prices each
                                    // time its count changes.
                                    ciCardBean.setNumbers(count + "");
                                    ciCardBean.setAmount(item.getPrices());
                                    adapter.notifyDataSetChanged();
                                    break;

                                case R.id.tv_item_drop:
                                    // Removing a use stops at 0; the entry's amount is refreshed
                                    // as well.
                                    if (count <= 0) {
                                        count = 0;
                                    } else {
                                        count--;
                                        if (count == 0) {
                                            count = 0;
                                        }
                                    }
                                    ciCardBean.setAmount(item.getPrices());

                                    ciCardBean.setNumbers(count + "");
                                    adapter.notifyDataSetChanged();
                                    break;
                            }
                        });
                    } else {
                        recyclerview_cika.setVisibility(View.GONE);
                    }

                    break;
                // Activity line: the label is "[满赠]" for is_active "1" and "[换购]" for "2",
                // followed by the activity name, and the shown price is the line amount.
                case 2:
                    helper.addOnClickListener(R.id.tv_delete);
                    SelectableRoundedImageView iv1 = (SelectableRoundedImageView) helper.getView(R.id.iv);
                    ImageUrl.setImageURL4(mContext, iv1, item.getThumb(), 0);

                    TextView tv_chengePrice = (TextView) helper.getView(R.id.tv_chengePrice);
                    TextView item_number1 = (TextView) helper.getView(R.id.item_number);
                    TextView tv_name1 = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);

                    //活动名称
                    TextView tv_activity_name = (TextView) helper.getView(R.id.tv_activity_name);

                    if (item.getIs_active().equals("1")) {
                        tv_activity_name.setText("[满赠]" + item.getActive_name());
                    }
                    if (item.getIs_active().equals("2")) {
                        tv_activity_name.setText("[换购]" + item.getActive_name());
                    }
                    tv_chengePrice.setText("活动价：" + AppUtils.StringFormat(item.getAmount()));

                    item_number1.setText("x" + AppUtils.formatDouble(item.getNumbers()));
                    tv_name1.setText(item.getName());
                    break;
                case 3:
                    //固定搭配
                    RecyclerView recyclerview = (RecyclerView) helper.getView(com.calmeno.tatavet.R.id.recyclerview);
                    // Fixed combo row: the synthetic bean's single map is turned into a list of
                    // groups, one TaocanAdapter row per inputtime key.
                    Log.e("print", "convert:固定搭配 ");

                    ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> maps = item.getMaps();

                    Map<String, List<NewCashierConsumeList.ProListBean>> products = maps.get(0);
                    List<List<NewCashierConsumeList.ProListBean>> proListBeans = new ArrayList<>();
                    for (String key : products.keySet()) {
                        List<NewCashierConsumeList.ProListBean> proListBeans1 = products.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + proListBeans1.size());
                        proListBeans.add(proListBeans1);
                    }
                    recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                    TaocanAdapter taocanAdapter = new TaocanAdapter(proListBeans);
                    taocanAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                        List<NewCashierConsumeList.ProListBean> taocanadapterdata = (List<NewCashierConsumeList.ProListBean>) adapter.getItem(position);
                        switch (view.getId()) {
                            // Deleting a combo group sends the ids of all its lines in one
                            // delete_consume request.
                            case R.id.tv_delete:
                                ArrayList<String> ids = new ArrayList<>();
                                for (int i = 0; i < taocanadapterdata.size(); i++) {
                                    String id = taocanadapterdata.get(i).getId();
                                    ids.add(id);
                                }

                                if (mPresenter != null) {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("act", "delete_consume");
                                    if (!TextUtils.isEmpty(userid)) {
                                        params.put("userid", userid);
                                    }
                                    params.put("id_str", AppUtils.getIds(ids));
                                    if (mPresenter != null) {
                                        // The literal equals EDIT_DELETE_PRO's value, so the
                                        // delete branch in showChanageProState handles the answer.
                                        edit_type = "edit_delete_pro";
                                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                                    }
                                }

                                break;
                        }
                    });
                    //固定搭配点击事件
                    recyclerview.setAdapter(taocanAdapter);
                    break;

                case 4:
                    //任意搭配
                    RecyclerView recyclerview1 = (RecyclerView) helper.getView(com.calmeno.tatavet.R.id.recyclerview);
                    // Free combo rows are built the same way as fixed ones.
                    Log.e("print", "convert:任意搭配 ");

                    ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapsrenyi = item.getMaps();

                    Map<String, List<NewCashierConsumeList.ProListBean>> productsrenyi = mapsrenyi.get(0);
                    List<List<NewCashierConsumeList.ProListBean>> proListBeansrenyi = new ArrayList<>();
                    for (String key : productsrenyi.keySet()) {
                        List<NewCashierConsumeList.ProListBean> proListBeans1 = productsrenyi.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + proListBeans1.size());
                        proListBeansrenyi.add(proListBeans1);
                    }
                    recyclerview1.setLayoutManager(new GridLayoutManager(mContext, 1));
                    TaocanAdapter taocanAdapter1 = new TaocanAdapter(proListBeansrenyi);
                    taocanAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
                        List<NewCashierConsumeList.ProListBean> taocanadapterdata = (List<NewCashierConsumeList.ProListBean>) adapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.tv_delete:
                                ArrayList<String> ids = new ArrayList<>();
                                for (int i = 0; i < taocanadapterdata.size(); i++) {
                                    String id = taocanadapterdata.get(i).getId();
                                    ids.add(id);
                                }

                                if (mPresenter != null) {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("act", "delete_consume");
                                    if (!TextUtils.isEmpty(userid)) {
                                        params.put("userid", userid);
                                    }
                                    params.put("id_str", AppUtils.getIds(ids));
                                    if (mPresenter != null) {
                                        edit_type = "edit_delete_pro";
                                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                                    }
                                }
                                break;
                        }
                    });
                    //任意搭配点击事件

                    recyclerview1.setAdapter(taocanAdapter1);
                    break;
            }
        }

        /**
         * Nested list of card-count entries for one cart line: card name, uses chosen, and plus,
         * minus and number buttons, handled in RightconsumeAdapter.convert.
         */
        class CashierCiCardAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.CiCardBean, BaseViewHolder> {
            public CashierCiCardAdapter(List<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans) {
                super(R.layout.cashiercicardadapter_phone_item, ciCardBeans);

            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, NewCashierConsumeList.ProListBean.CiCardBean item) {

                TextView tv_item_add = (TextView) helper.getView(R.id.tv_item_add);
                TextView item_number = (TextView) helper.getView(R.id.item_number);
                TextView tv_item_drop = (TextView) helper.getView(R.id.tv_item_drop);
                TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
                tv_name.setText(item.getName());
                item_number.setText(item.getNumbers());
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.item_number);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.dir_choose);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (!item.getNumbers().equals("0")) {
                    tv_name.setCompoundDrawables(drawable, null, null, null);

                } else {

                    tv_name.setCompoundDrawables(drawable, null, null, null);

                }
            }
        }

        /**
         * Working counters for the card-count click handlers; each tap resets them before use.
         */
        int count = 0;
        int countCardNum = 0;
        int sumcCard_ = 0;
        int countshiyong = 0;
    }


    /**
     * Starts holding the cart. With rows in it, act create_cancelled_number asks for a number and
     * the answer opens the dialog in showCancelledNumber; an empty cart shows "暂无商品需要挂单". Nothing
     * happens without a presenter or list.
     */
    private void guadan() {


        if (mPresenter != null) {
            RecyclerView rv = this.recyclerviewLeft;
            if (rv != null) {
                RightconsumeAdapter adapter = (RightconsumeAdapter) rv.getAdapter();
                if (adapter != null && adapter.getData().size() > 0) {
                    HashMap<String, String> params = new HashMap<>();

                    params.put("act", "create_cancelled_number");
                    mPresenter.createCancelledNumber(AppUtils.getHashMapData(params));
                } else {
                    DialogUtil.showFail("暂无商品需要挂单");
                }
            }
        }
    }

    /**
     * Ids of cart lines edited in this session, sent with cart reloads, checkout and the activity
     * screen. It is emptied on clear, transfer, hold, settlement and closing the member, and
     * replaced in getUserDetailById; addchangeIds and the chageId step add an id only when absent.
     */
    ArrayList<String> change_ids = new ArrayList<>();

    /**
     * Handles the cart answer. A result of "0" is success: the card toggle is confirmed, the
     * Base64 payload is decoded and parsed into data, and the card summary, print broadcast, list
     * and totals are rebuilt. Another result undoes the last card toggle. The layout is then
     * chosen from userid and edit_type is cleared.
     */
    @Override
    public void showConsumeListData(ReceiveData.BaseResponse data) {
        if (data.result.equals("0")) {
            // A confirmed card toggle is ticked in the picker fragment, and "完成" is shown only
            // when that fragment exists.
            if (edit_type.equals(ADDMENBERCRAD)) {
                if (newMenBerCardFragment != null) {
                    newMenBerCardFragment.setDataCheck(memberCardID);
                    DialogUtil.showCompleted("完成");
                }
            }
            // The payload may be empty or the text "null"; then nothing is parsed and the previous
            // list stays.
            if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                String s1 = new String(Base64.decode(data.data, Base64.DEFAULT));
                // An empty decode returns at once, before the layout update and the edit_type
                // reset at the end.
                if (TextUtils.isEmpty(s1)) {
                    return;

                }
                LogUtils.i("print", "收银台消费列表" + s1);
                Gson gson = new Gson();
                this.data = gson.fromJson(s1, new TypeToken<NewCashierConsumeList>() {
                }.getType());
                StringBuffer has_member_card_info = new StringBuffer();

                // Selected cards are listed after "已选 " with their names run together; with none,
                // the count of the member's type "0" cards is shown instead, for example
                // "有2张会员卡可用".
                if (this.data.getCard_list() != null && this.data.getCard_list().size() > 0) {
                    has_member_card_info.append("已选 ");
                    for (int i = 0; i < this.data.getCard_list().size(); i++) {
                        NewCashierConsumeList.CardListBean listBean = this.data.getCard_list().get(i);
                        has_member_card_info.append(listBean.getName());
                    }


                } else {
                    ArrayList<NewMenBerCard> newMenBerCards = new ArrayList<>();
                    if (userDetail != null && userDetail.getCard_list() != null) {

                        for (int i = 0; i < userDetail.getCard_list().size(); i++) {
                            NewMenBerCard newMenBerCard = userDetail.getCard_list().get(i);
                            if (newMenBerCard.getType().equals("0")) {
                                newMenBerCards.add(newMenBerCard);
                            }
                        }
                    }
                    has_member_card_info.append("有" + newMenBerCards.size() + "张会员卡可用");
                }

                tvHasMemberCard.setText(has_member_card_info.toString());
                // The lines, or an empty list when there are none, go out in a local broadcast
                // with action action_print and type "3".
                if (this.data.getPro_list() != null) {
                    Intent intent = new Intent();
                    intent.setAction("action_print");
                    intent.putExtra("type", "3");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) this.data.getPro_list());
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

                // Lines are split by is_active: "3" goes to the fixed combo list, "4" to the free
                // combo list, and the rest stay in their order in zhilistBeans.
                if (this.data.getPro_list() != null) {

                    ArrayList<NewCashierConsumeList.ProListBean> pro_list = (ArrayList<NewCashierConsumeList.ProListBean>) this.data.getPro_list();

                    ArrayList<NewCashierConsumeList.ProListBean> zhilistBeans = new ArrayList<>();
                    ArrayList<NewCashierConsumeList.ProListBean> zhixlistBeansrenyi = new ArrayList<>();
                    ArrayList<NewCashierConsumeList.ProListBean> zhixlistBeansgnding = new ArrayList<>();
                    for (int i = 0; i < pro_list.size(); i++) {
                        NewCashierConsumeList.ProListBean proListBean = pro_list.get(i);
                        Log.e("print", "proListBean:=搭配类型==> " + proListBean.getIs_active());
                        // 0 正常  1满赠   2换购  3 固定搭配  4 任意搭配
                        if (proListBean.getIs_active().equals("3")) {
                            zhixlistBeansgnding.add(proListBean);
                        } else if (proListBean.getIs_active().equals("4")) {
                            zhixlistBeansrenyi.add(proListBean);
                        } else {
                            zhilistBeans.add(proListBean);
                        }
                    }
                    // Combo lines are grouped by inputtime, and one synthetic bean holding the map
                    // is appended after the ordinary lines. A (0), B and C (3, time t1) and D (4,
                    // time t2) become [A, combo-3 {t1: [B, C]}, combo-4 {t2: [D]}].
                    ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapsListddding = new ArrayList<>();
                    if (zhixlistBeansgnding.size() > 0 && zhixlistBeansgnding.size() > 0) {
                        //处理固定搭配
                        Map<String, List<NewCashierConsumeList.ProListBean>> products = zhixlistBeansgnding.stream()
                                .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                        for (String key : products.keySet()) {
                            Log.e("print", "key:固定搭配分组 " + key);
                            Log.e("print", "value:固定搭配固定搭配 分组" + products.get(key).size());
                        }
                        mapsListddding.add(products);

                        NewCashierConsumeList.ProListBean proListBean = new NewCashierConsumeList.ProListBean();
                        proListBean.setIs_active("3");
                        proListBean.setMaps(mapsListddding);
                        zhilistBeans.add(proListBean);
                    }

                    ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapsListrenyi = new ArrayList<>();
                    if (zhixlistBeansrenyi.size() > 0 && zhixlistBeansrenyi.size() > 0) {
                        //处理任意搭配
                        Map<String, List<NewCashierConsumeList.ProListBean>> products = zhixlistBeansrenyi.stream()
                                .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                        for (String key : products.keySet()) {
                            Log.e("print", "key: 任意搭配分组" + key);
                            Log.e("print", "value: 任意搭配分组" + products.get(key).size());
                        }
                        mapsListrenyi.add(products);

                        NewCashierConsumeList.ProListBean proListBean = new NewCashierConsumeList.ProListBean();
                        proListBean.setIs_active("4");
                        proListBean.setMaps(mapsListrenyi);
                        zhilistBeans.add(proListBean);
                    }


                    // Without a pro_list the previous adapter stays in place.
                    setRightRecyclerView(zhilistBeans);
                }


                // Totals come straight from the parsed data: amount, item count, and the gift plus
                // exchange entry count.
                tvPrice.setText("￥" + this.data.getAmount());
                tvProNumber.setText("共(" + this.data.getNumbers() + ")件");
                int allcount = 0;
                //满赠
                if (this.data.getGift_list() != null && this.data.getGift_list().size() > 0) {
                    allcount += this.data.getGift_list().size();
                }
                if (this.data.getExchange_list() != null && this.data.getExchange_list().size() > 0) {
                    allcount += this.data.getExchange_list().size();
                }
                if (allcount == 0) {
                    tvActivityNum.setText("0");
                } else {
                    tvActivityNum.setText(allcount + "");
                }

            }

        } else {
            // On failure the card that was just toggled is toggled back: an added card is taken
            // out again and a removed one is put back.
            if (edit_type.equals(ADDMENBERCRAD)) {
                if (memberCardIDs.contains(memberCardID)) memberCardIDs.remove(memberCardID);
                else memberCardIDs.add(memberCardID);
            }
        }
        // Picks the layout: the search layout when no member is set, otherwise the member layout.
        if (TextUtils.isEmpty(userid)) {
            setvisibRightSearch(true);
        } else {
            setvisibRightSearch(false);

        }
        edit_type = "";

    }

    /**
     * Adds productIDS to change_ids unless already present: ["12"] plus 15 gives ["12", "15"], and
     * a second 15 changes nothing.
     */
    private void addchangeIds() {
        if (!change_ids.contains(productIDS)) {
            change_ids.add(productIDS);
        }
        Log.e("print", "添加之后的ids: " + AppUtils.getIds(change_ids));
    }

    /**
     * Last parsed cart; checkout and the activity button read its amounts, cards and gift and
     * exchange lists.
     */
    NewCashierConsumeList data;


    /**
     * Results are acted on only for RESULT_OK, so a cancelled screen changes nothing here. Most
     * cases end in a cart reload, directly or through getUserDetailById and showUserDetail.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD://新增或者选择会员成功返回
                    // The returned userid becomes the current member and their details are loaded.
                    userid = data.getStringExtra("userid");

                    getUserDetailById(userid);

                    break;
                case CODE_CHANGE_MEMBER:

                    // Same decision as a search pick, with the empty-cart check first: an empty
                    // cart just switches member; otherwise no current member sends
                    // flash_to_member, and a current member gets the keep-or-clear dialog.
                    NewMenbersSearchResult newMenbersSearchResult = (NewMenbersSearchResult) data.getSerializableExtra("data");


                    RecyclerView recyclerViewptoudct = this.recyclerviewLeft;
                    if (recyclerViewptoudct != null) {
                        RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerViewptoudct.getAdapter();
                        if (adapter == null || adapter.getData().size() <= 0) {
                            Log.e("print", "showMemberListData: 不需要保留清单");
                            userid = newMenbersSearchResult.getId();

                            //直接读取会员详情
                            getUserDetailById(userid);
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(userid)) {
                        userid = newMenbersSearchResult.getId();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("act", FLASH_TO_MEMBER);
                        params.put("userid", userid);

                        if (mPresenter != null) {
                            edit_type = FLASH_TO_MEMBER;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params));

                        }
                    } else {
                        // Keeping sends member_to_member from the old userid to the new member
                        // before userid switches; the rewired second button switches without a
                        // transfer.
                        chanMemberPro = DialogUtil.showNewCommonConfirm(getContext(), "清单转移", "是否将购物清单中的商品保留到新选择的会员？", (proCilao) -> {
                            chanMemberPro.dismiss();
                            //留住商品到会员
                            HashMap<String, String> params = new HashMap<>();
                            params.put("act", MEMBER_TO_MEMBER);
                            params.put("form_userid", userid);
                            params.put("touserid", newMenbersSearchResult.getId());
                            if (mPresenter != null) {
                                edit_type = MEMBER_TO_MEMBER;
                                mPresenter.chanagePro(AppUtils.getHashMapData(params));
                                userid = newMenbersSearchResult.getId();
                            }

                        }, "保留", "清空");
                        TextView tv_cancel = (TextView) chanMemberPro.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //清理购物清单
                                chanMemberPro.dismiss();
                                userid = newMenbersSearchResult.getId();

                                getUserDetailById(userid);

                            }
                        });
                    }


                    break;
                // After a card is added the picker is closed and the member's details, cards
                // included, are loaded again.
                case CODE_EDIT://开卡成功返回
                    if (memberCardPop != null) {
                        memberCardPop.dismiss();
                    }
                    getUserDetailById(userid);

                    break;
                // After a recharge the picker is closed and the member's details are loaded again.
                case CODE_CHONGZHI://充值成功返回
                    if (memberCardPop != null) {
                        memberCardPop.dismiss();
                    }
                    getUserDetailById(userid);
                    break;
                // Returns from the salesperson screen and the line editor. A new chageId joins
                // change_ids, an isAllChange value is appended as given, and the cart is reloaded.
                case CODE_CHANGE_SALER://修改过销售员成功返回
                    if (taoCanDetaildPop != null) {
                        taoCanDetaildPop.dismiss();
                    }
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getStringExtra("chageId"))) {
                            if (!change_ids.contains(data.getStringExtra("chageId"))) {
                                change_ids.add(data.getStringExtra("chageId"));
                            } else {
                                Log.e("print", "删除: " + productIDS);
                            }
                        }

                        if (data != null && !TextUtils.isEmpty(data.getStringExtra("isAllChange"))) {
                            change_ids.add(data.getStringExtra("isAllChange"));
                        }
                    }

                    getConsumeList();
                    break;
                // Returns from the product pickers and the activity screen reload the cart.
                case CODE_SELETE_CONSUME:
                    getConsumeList();
                    break;
                case CODE_CANCELL:
                    // The chosen entry returns a userid; a value of "0" keeps the current member,
                    // and the cart is reloaded either way.
                    String userid2 = data.getStringExtra("userid");
                    if (!userid2.equals("0")) {
                        userid = userid2;
                        getUserDetailById(userid);
                    }
                    getConsumeList();
                    break;
                // A finished settlement clears the member, selected cards, edited lines and
                // userDetail, then reloads the cart.
                case CODE_SETTLE://结算成功返回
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

                    if (userDetail != null) {
                        userDetail = null;
                    }
                    getConsumeList();
                    break;
                case CODE_SAOMA:
                    // A scanned code is trimmed and filtered like a typed barcode and sent as
                    // barcode_in; an empty result shows "条形不空".
                    String s = StringUtils.stringFilter(data.getStringExtra("code").trim());
                    if (TextUtils.isEmpty(s)) {
                        Log.e("print", "onEditorAction:条形不空");
                        DialogUtil.showFail("条形不空");
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("act", BARCODE_IN);
                        if (!TextUtils.isEmpty(userid)) {
                            params.put("userid", userid);
                        }
                        params.put("barcode", s);
                        if (mPresenter != null) {
                            edit_type = BARCODE_IN;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params));
                        }

                    }

                    break;
            }
        }


    }

}
