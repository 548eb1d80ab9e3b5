/*
 * Runs a tablet checkout screen that holds a cart of product and service lines, an optional
 * current member, and that member's suspended orders and pets. It lets the user scan, add, change,
 * hold, resume, clear and settle the cart. Five presenters are built by hand, and each gets this
 * fragment as its view, so most actions are a presenter request whose callback rewrites
 * mDataProduct or mDataCurrent and notifies the adapters that wrap them. Many cart changes end
 * with a full GetSelectProduct reload keyed by the member's phone, or by an empty phone when no
 * member is set. Child screens are started for results, and onActivityResult turns each request
 * code back into these same requests, then refreshes suspended orders and pets whenever a member
 * is present.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddFosterContract;
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.contract.MemberEditContract;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.AddFosterModel;
import com.calmeno.clb.mvp.model.CancelledListModel;
import com.calmeno.clb.mvp.model.CashierModel;
import com.calmeno.clb.mvp.model.MemberEditModel;
import com.calmeno.clb.mvp.model.NewCashierModel;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.UserAdd;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.AddFosterPresenter;
import com.calmeno.clb.mvp.presenter.CancelledListPresenter;
import com.calmeno.clb.mvp.presenter.CashierPresenter;
import com.calmeno.clb.mvp.presenter.MemberEditPresenter;
import com.calmeno.clb.mvp.presenter.NewCashierPresenter;
import com.calmeno.clb.mvp.ui.activity.CancelledListActivity;
import com.calmeno.clb.mvp.ui.activity.CashierSettlementActivity;
import com.calmeno.clb.mvp.ui.activity.ExpellingRecordActivity;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.MemberAddActivity;
import com.calmeno.clb.mvp.ui.activity.MemberEditActivity;
import com.calmeno.clb.mvp.ui.activity.MemberSelectActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.adapter.CashierPetAdapter;
import com.calmeno.clb.mvp.ui.adapter.JieGuaListAdapter;
import com.calmeno.clb.mvp.ui.adapter.ProductItemAdapter;
import com.calmeno.clb.mvp.ui.fragment.BaseLoadFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TabMemberRechargeActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TabCheckstandFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;

/**
 * Implements five View contracts so that one fragment receives the callbacks of all five
 * presenters; callbacks this screen does not act on have empty bodies.
 */
public class CashierFragment extends BaseLoadFragment<NewCashierPresenter> implements NewCashierContract.View, CashierContract.View, AddFosterContract.View, CancelledListContract.View, MemberEditContract.View {
    @BindView(R.id.recyclerView_p)
    RecyclerView mRecyclerViewProduct;//商品列表

    /**
     * Totals text: setNumber writes it, and it is reset to the zero text after a successful hold
     * and when a pending cart is dropped in getUnConsumeListResult.
     */
    @BindView(R.id.new_cashier_number)
    TextView tvNumber;
    @BindView(R.id.add_seach)
    TextView btSearch;
    @BindView(R.id.cashier_search)
    EditText editText;
    /**
     * Overlay that onResume shows when permission code "73" is missing; its empty click listener
     * swallows taps so the controls beneath cannot be reached.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * The label also reflects state: updateData and ClearSelectProductResult set it to "解挂" for an
     * empty cart and to "挂单" when lines exist, matching the two branches that click takes for this
     * button.
     */
    @BindView(R.id.new_cashier_gd)
    TextView newCashierGd;
    /**
     * Suspended orders of the current member; checkMember and initUserInfo show or hide it
     * together with recyclerViewPet.
     */
    @BindView(R.id.recyclerViewJieGua)
    RecyclerView recyclerViewJieGua;
  
    @BindView(R.id.recyclerViewPet)
    RecyclerView recyclerViewPet;
  
    /**
     * Shows the current member as a single row, or the adapter's empty view with select, add and
     * recharge buttons when there is no member.
     */
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView mRecyclerViewCurrent;//当前用户
    private ProductItemAdapter adapterProduct;//商品字母item
    /**
     * Wraps mDataCurrent directly, so changes to that list need only notifyDataSetChanged.
     */
    private TabletUserItemAdapter adapterCurrentUser;//Item当前用户
   
    /**
     * Last package with at least one cart line that showCashierMenu saw; empty packages leave it
     * unchanged.
     */
    private ConsumePackage mConsumePackage;
    /**
     * Serves most cart and member requests: barcode lookup, quantity changes, holding, cart
     * reloads and fetching members.
     */
    private CashierPresenter presenter2;
    /**
     * Used here only to refresh the member after a note edit.
     */
    private AddFosterPresenter presenter3;
    /**
     * Loads the member's suspended orders and resumes one.
     */
    CancelledListPresenter presenter4;
    /**
     * Loads the member's pets and saves note edits.
     */
    MemberEditPresenter presenter5;
   
    Unbinder unbinder;
    
    /**
     * Backing list of jieGuaListAdapter; renderCancelledListResult replaces its contents in place
     * so the adapter keeps the same list object.
     */
    ArrayList<Cancelled> cancelledArrayList = new ArrayList<>();
    JieGuaListAdapter jieGuaListAdapter = new JieGuaListAdapter(cancelledArrayList);
    /**
     * Holds the current member at index 0, or nothing for a sale without a member; initUserInfo
     * clears it before adding, so the code here keeps at most one entry.
     */
    ArrayList<UserInfo> mDataCurrent = new ArrayList<>();
    /**
     * Cart lines shown by adapterProduct; whether it is empty decides how hold, settle,
     * close-member and switch-member behave.
     */
    private ArrayList<CurrentConsume> mDataProduct = new ArrayList<>();//字母item
    private long time = System.currentTimeMillis();
 

    /**
     * Each request code ties a started screen to its branch in onActivityResult: 1 product
     * selection, 2 suspended-order list, 3 settlement, 4 member selection, 7 member edit, 8 member
     * add and 9 recharge; branches for 5 and 6 are handled there as well.
     */
    private static final int REQUEST_CODE1 = 1;
    private static final int REQUEST_CODE2 = 2;
    private static final int REQUEST_CODE3 = 3;
    private static final int REQUEST_CODE4 = 4;
    private static final int REQUEST_CODE5 = 5;
    private static final int REQUEST_CODE6 = 6;
    private static final int REQUEST_CODE7 = 7;
    private static final int REQUEST_CODE8 = 8;
    private static final int REQUEST_CODE9 = 9;
  
   
    /**
     * Every dialog in this class is stored here, and its buttons dismiss it through this field, so
     * it refers only to the most recently created dialog.
     */
    Dialog mDialog = null;
    /**
     * Set to the tapped row when a suspended order is confirmed for resuming.
     */
    int mPosition = -1;
    

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the inflated view is returned without being added to the
        // container.
        return inflater.inflate(R.layout.fragment_new_cashier, container, false);
    }

    @OnClick({R.id.tablet_qc, R.id.add_go, R.id.add_seach, R.id.new_cashier_gd, R.id.new_cashier_js})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_go://选择产品
                selectProduct();
                break;
            case R.id.add_seach:
                String phone = "";
                // checkMember also shows or hides the suspended-order and pet lists, so each call
                // refreshes their visibility as a side effect.
                if (checkMember()) {
                    phone = mDataCurrent.get(0).phone;
                }
                // Uses the raw text, without the trim and filter of the keyboard path; the field
                // is cleared only when GetBarcodeInResult returns lines.
                String editS = editText.getText().toString();
                if (TextUtils.isEmpty(editS)) {
                    return;
                }
                presenter2.GetBarcodeIn(UserManage.getInstance().getUser().getToken(), editS, phone, "");
                break;
            case R.id.new_cashier_gd:
                // With cart lines, the button holds the current cart by first requesting a hold
                // number, and GetCancelledResult continues the flow; with an empty cart it opens
                // the suspended-order list, gated by permission code "74".
                if (mDataProduct.size() > 0) {
                    presenter2.GetCancelled(UserManage.getInstance().getUser().getToken());
                } else {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "74")) {
                        // The chosen order comes back under REQUEST_CODE2, which loads its member
                        // and cart by the order's phone.
                        startActivityForResult(new Intent(getContext(), CancelledListActivity.class), REQUEST_CODE2);
                    } else return;
                }
                break;
            case R.id.new_cashier_js:
                // Settlement receives the member if one is set, the whole cart list and the
                // parent's connection flag; its result is handled under REQUEST_CODE3.
                if (mDataProduct.size() > 0) {
                    Intent intent = new Intent(getContext(), CashierSettlementActivity.class);
                    Bundle bundle = new Bundle();
                    if (checkMember()) {
                        bundle.putSerializable("user", mDataCurrent.get(0));
                    }
                    bundle.putSerializable("list", mDataProduct);
                    bundle.putBoolean("isConn", isConnected());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE3);
                } else {
                    UiUtils.alertShowCommon(getContext(), "未选择产品或服务");
                }
                break;
            case R.id.tablet_qc:
                clear();
                break;
        }
    }

    /**
     * Reads the isConnected flag of the parent TabCheckstandFragment and returns false when there
     * is no parent fragment.
     */
    private boolean isConnected() {
        TabCheckstandFragment parent = (TabCheckstandFragment) getParentFragment();
        return parent != null && parent.isConnected;
    }

    /**
     * Passes the current member under "user" when one is set; the chosen items come back under
     * REQUEST_CODE1.
     */
    private void selectProduct() {
        Intent intent = new Intent(getContext(), NewProductSelectActivity.class);
        if (checkMember()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", mDataCurrent.get(0));
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, REQUEST_CODE1);
    }

    /**
     * Returns whether a member is set and, as a side effect, shows the suspended-order and pet
     * lists only in that case.
     */
    private boolean checkMember() {
        if (mDataCurrent.size() > 0) {
            recyclerViewJieGua.setVisibility(View.VISIBLE);
            recyclerViewPet.setVisibility(View.VISIBLE);
            return true;
        }
        recyclerViewJieGua.setVisibility(View.GONE);
        recyclerViewPet.setVisibility(View.GONE);
        return false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //绑定数据
        setupActivityComponent();
    }

    /**
     * Builds every presenter from the application's AppComponent rather than the appComponent
     * argument, passing this fragment as the view of all five; initData calls presenter2,
     * presenter4 and presenter5, so this must run before it.
     */
    public void setupActivityComponent() {
        BaseApplication application = BaseApplication.GetAppContext();
        mPresenter = new NewCashierPresenter(new NewCashierModel(application.getAppComponent().repositoryManager(), new Gson(), application), this, application.getAppComponent().rxErrorHandler(), application, application.getAppComponent().imageLoader(), application.getAppComponent().appManager());
        presenter2 = new CashierPresenter(new CashierModel(application.getAppComponent().repositoryManager(), new Gson(), application), this, application.getAppComponent().rxErrorHandler(), application, application.getAppComponent().imageLoader(), application.getAppComponent().appManager());
        presenter3 = new AddFosterPresenter(new AddFosterModel(application.getAppComponent().repositoryManager(), new Gson(), application), this, application.getAppComponent().rxErrorHandler(), application, application.getAppComponent().imageLoader(), application.getAppComponent().appManager());
        presenter4 = new CancelledListPresenter(new CancelledListModel(application.getAppComponent().repositoryManager(), new Gson(), application), this, application.getAppComponent().rxErrorHandler(), application, application.getAppComponent().imageLoader(), application.getAppComponent().appManager());
        presenter5 = new MemberEditPresenter(new MemberEditModel(application.getAppComponent().repositoryManager(), new Gson(), application), this, application.getAppComponent().rxErrorHandler(), application, application.getAppComponent().imageLoader(), application.getAppComponent().appManager());


    }

  

    @Override
    public void onResume() {
        super.onResume();
        // The permission is checked on every resume, so a change to the auth list takes effect
        // when the screen returns to the front.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "73")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //禁止滑动
        recyclerViewJieGua.setNestedScrollingEnabled(false);
        recyclerViewPet.setNestedScrollingEnabled(false);
        //初始化宠物列表
        //获得挂起列表
        if (mDataCurrent.size() > 0) {
            presenter4.getCancelledList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).phone, "", 1, 10000);
            presenter5.GetPetList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).id);
        }

        recyclerViewJieGua.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewJieGua.setAdapter(jieGuaListAdapter);
        //挂起列表
        jieGuaListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            Log.e("print", "initData =========: ");
            if (view.getId() == com.lihang.R.id.content) {
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "74")) {
                    mDialog = DialogUtil.showCommonConfirm(getActivity(), "确定解挂吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row is read when the confirm button is pressed, using the
                            // position captured at tap time.
                            Cancelled item = (Cancelled) adapter.getItem(i);
                            LogUtils.d(item.toString());
                            mPosition = i;
                            // Suspended orders and pets are requested again right away, and
                            // CancelledResult refreshes them once more, along with member and
                            // cart, when the resume succeeds.
                            presenter4.Cancelled(UserManage.getInstance().getUser().getToken(), Integer.valueOf(item.id));
                            if (mDataCurrent.size() > 0) {
                                presenter4.getCancelledList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).phone, "", 1, 10000);
                                presenter5.GetPetList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).id);
                            }
                            mDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                }
            
            }
        });
        //加载用户数据
        mRecyclerViewCurrent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewCurrent.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));

        adapterCurrentUser = new TabletUserItemAdapter(mDataCurrent);
  
        // Empty view of the member list; its three buttons select a member, add one or recharge.
        final View emptyit = LayoutInflater.from(getContext()).inflate(R.layout.tab_empty, null);
       
        //emptyView这里
        adapterCurrentUser.setEmptyView(emptyit);
        TextView tv_menberSelect = (TextView) emptyit.findViewById(R.id.tv_select_menber);
        TextView tv_recharge = (TextView) emptyit.findViewById(R.id.tv_chongzhi);
        TextView tv_addMenber = (TextView) emptyit.findViewById(R.id.tv_add_menber);

        AppUtils.setOnRepetitionView(tv_menberSelect, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // The selected member comes back under REQUEST_CODE4.
                Intent intent = new Intent(getContext(), MemberSelectActivity.class);
                startActivityForResult(intent, REQUEST_CODE4);
            }
        });
        AppUtils.setOnRepetitionView(tv_addMenber, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // Needs permission code "175"; the screen is opened with id "NEW", and the added
                // member comes back under REQUEST_CODE8.
                if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "175")) {
                    return;
                }
                Intent intent = new Intent(getContext(), MemberAddActivity.class);
                intent.putExtra("id", "NEW");
                startActivityForResult(intent, REQUEST_CODE8);

            }
        });
        AppUtils.setOnRepetitionView(tv_recharge, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // Needs permission code "176"; this button sits in the empty view, which the
                // adapter shows when mDataCurrent is empty, so the else branch below is the usual
                // one here.
                if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "176")) {
                    return;
                }
                Intent intent = new Intent(getContext(), TabMemberRechargeActivity.class);
                if (adapterCurrentUser.getData().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", adapterCurrentUser.getData().get(0));
                    intent.putExtras(bundle);
                } else {
                    Log.e("print", "initData: 当前为散客");
                }
                startActivityForResult(intent, REQUEST_CODE9);
            }
        });
        // Every child click acts on the member at index 0, while the note field and edit label are
        // looked up in row i.
        adapterCurrentUser.setOnItemChildClickListener((adapter, view, i) -> {

            UserInfo userInfo = adapterCurrentUser.getData().get(0);
            ClearEditText cedtNote = (ClearEditText) adapter.getViewByPosition(mRecyclerViewCurrent, i, R.id.cedt_note);
            TextView tvEdit = (TextView) adapter.getViewByPosition(mRecyclerViewCurrent, i, R.id.tv_edit);
            switch (view.getId()) {
                // Toggles the expanded state, locks the note field against focus, and redraws
                // every row.
                case R.id.iv_clear:
                    cedtNote.setFocusable(false);
                    cedtNote.setFocusableInTouchMode(false);
                    if (userInfo.isExpand) {
                        userInfo.isExpand = false;
                    } else {
                        userInfo.isExpand = true;
                    }
                    adapterCurrentUser.notifyDataSetChanged();
                    break;
                case R.id.iv_phone:
                    // The edited member is reloaded by phone under REQUEST_CODE7.
                    Intent intent = new Intent(getActivity(), MemberEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", adapterCurrentUser.getData().get(0));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE7);
                    break;
                case R.id.tv_chongzhi:
                    if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "176")) {
                        return;
                    }
                    Intent intent_cz = new Intent(getContext(), TabMemberRechargeActivity.class);
                    if (adapterCurrentUser.getData().size() > 0) {
                        Bundle bundle_cz = new Bundle();
                        bundle_cz.putSerializable("member", adapterCurrentUser.getData().get(0));
                        intent_cz.putExtras(bundle_cz);
                    } else {
                        Log.e("print", "initData: 当前为散客");
                    }
                    startActivityForResult(intent_cz, REQUEST_CODE9);
                    break;
                // Clears the note text only while editing, that is when the label no longer reads
                // "编辑".
                case R.id.tv_clear:
                    if (tvEdit.getText().toString().equals("编辑")) {
                    } else {
                        cedtNote.setText("");
                    }
                    break;
                case R.id.iv_more:

                    // Anchors the member popup to the tapped more button.
                    showPopupWindow(view.findViewById(R.id.iv_more));

                    break;
                // Two-step toggle: the first tap unlocks the note and relabels the button "保存";
                // the second locks it again and sends EditUser with every member field unchanged
                // except the note text.
                case R.id.tv_edit:
                    if (tvEdit.getText().toString().equals("编辑")) {
                        tvEdit.setText("保存");
                        cedtNote.setFocusable(true);
                        cedtNote.setFocusableInTouchMode(true);
                    } else {
                        tvEdit.setText("编辑");
                        cedtNote.setFocusable(false);
                        cedtNote.setFocusableInTouchMode(false);
                        String s = cedtNote.getText().toString();
                        presenter5.EditUser(UserManage.getInstance().getUser().token, String.valueOf(userInfo.id), userInfo.truename, userInfo.groupid, userInfo.paypass, userInfo.sex, userInfo.phone, userInfo.birthday, userInfo.remind, userInfo.address, s);
                    }
                    break;
                case R.id.tv_history:
                    // Started without a request code, so returning from history triggers no
                    // refresh in onActivityResult.
                    Intent intent1 = new Intent(getContext(), HistoryConsumeActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("member", adapterCurrentUser.getData().get(0));
                    intent1.putExtras(bundle2);
                    startActivity(intent1);
                    break;
                default:
                    break;
            }

        });
        mRecyclerViewCurrent.setAdapter(adapterCurrentUser);
        //加载商品数据
        mRecyclerViewProduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerViewProduct.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        adapterProduct = new ProductItemAdapter(mDataProduct);
        // Empty cart view with a prompt; tapping it anywhere opens product selection.
        View viewempty = getLayoutInflater().inflate(R.layout.common_empty, null, false);
        viewempty.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        ((TextView) viewempty.findViewById(R.id.empty_icon)).setText("点我去选购^_^");
        adapterProduct.setEmptyView(viewempty);
        viewempty.setOnClickListener(v -> {
            selectProduct();
        });
        adapterProduct.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The id and quantity are parsed once for every button; an empty id becomes 0, and
                // the quantity is truncated toward zero, so "1.5" gives 1.
                CurrentConsume item = (CurrentConsume) adapter.getItem(i);
                int id = TextUtils.isEmpty(item.id) ? 0 : Integer.valueOf(item.id);
                int number = TextUtils.isEmpty(item.numbers) ? 0 : (int) Float.parseFloat(item.numbers);
                switch (view.getId()) {
                    case R.id.tv_delect:
                        presenter2.DeleteSelectProduct(UserManage.getInstance().getUser().getToken(), id);
                        break;
                    case R.id.cashier_item_add:
                        presenter2.IncreaseSelectProduct(UserManage.getInstance().getUser().getToken(), id);
                        break;
                    // At a parsed quantity of 1 or less, reducing deletes the line instead; for
                    // example "1.5" truncates to 1, so this button deletes the line rather than
                    // lowering it.
                    case R.id.cashier_item_drop:
                        if (number > 1) {
                            presenter2.ReduceSelectProduct(UserManage.getInstance().getUser().getToken(), id);
                        } else {
                            presenter2.DeleteSelectProduct(UserManage.getInstance().getUser().getToken(), id);
                        }
                        break;
                    case R.id.item_number:
                        // The dialog starts with the quantity text of the tapped view.
                        DialogUtil.showCommonEdit1(getContext(), "请输入数量", ((TextView) view).getText().toString(), new DialogUtil.listenerData() {
                            @Override
                            public void ok(String data) {
                                if (AppUtils.isFloat(data)) {
                                    // Typed quantities are rounded to the nearest whole number:
                                    // "2.5" becomes 3 and "2.4" becomes 2. Non-numeric text is
                                    // ignored.
                                    int number = Math.round(Float.parseFloat(data));
                                    presenter2.changeNumber(UserManage.getInstance().getUser().getToken(), id, number);
                                }
                            }
                        });
                        break;
                }
            }
        });

        mRecyclerViewProduct.setAdapter(adapterProduct);

        // Empties local lists and asks the server for any pending cart; getUnConsumeListResult
        // then restores cart lines and member.
        resetInput();
        //获取输入框的值进行查询
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

                // Only a real ENTER key event searches; because true is returned in every case,
                // IME actions delivered with a null event are consumed and ignored.
                if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)
                    return true;
                String text = view.getText().toString().trim();
                // Text is trimmed and passed through StringUtils.stringFilter before the empty
                // check, so input the filter removes entirely is ignored.
                text = StringUtils.stringFilter(text);
                if (TextUtils.isEmpty(text)) {
                    return true;
                }
                String phone = "";
                if (checkMember()) {
                    phone = mDataCurrent.get(0).phone;
                }
                LogUtils.d("####:" + text);
                // The field is cleared before the request, so the next scan starts with an empty
                // field.
                view.setText("");
                presenter2.GetBarcodeIn(UserManage.getInstance().getUser().getToken(), text, phone, "");

                return true;
            }
        });
        //获取收银的各个列表
        presenter2.getCashierList(UserManage.getInstance().getUser().getToken());
    }

    /**
     * Member popup, recreated by each showPopupWindow call.
     */
    PopupWindow mPopupWindow;

    //会员切换
    private void showPopupWindow(View view1) {
        mPopupWindow = new PopupWindow(AppUtils.px2dip(getContext(), 250), AppUtils.px2dip(getContext(), 400));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.chengemenber_layout, null);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        TextView tv_close_menber = (TextView) view.findViewById(R.id.tv_closeMenber);
        TextView tv_chenge_menber = (TextView) view.findViewById(R.id.tv_chengeMenber);
        TextView tv_edit_menber = (TextView) view.findViewById(R.id.tv_editMenber);

        // Close goes through cancelConfirm and switch through cancelConfirm2; edit opens
        // MemberEditActivity under REQUEST_CODE7.
        tv_close_menber.setOnClickListener(v -> {
            cancelConfirm();
            mPopupWindow.dismiss();
        });
        tv_chenge_menber.setOnClickListener(view12 -> {
            cancelConfirm2();
            mPopupWindow.dismiss();
        });
        tv_edit_menber.setOnClickListener(view13 -> {
            mPopupWindow.dismiss();
            Intent intent = new Intent(getActivity(), MemberEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("member", adapterCurrentUser.getData().get(0));
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE7);
        });


        //设置点击窗口外边窗口消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(true);
        //设置获取得点击事件
        mPopupWindow.setFocusable(true);

        // Restores full brightness on any dismissal, undoing the 0.7 dim applied just before the
        // popup is shown.
        mPopupWindow.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(getActivity(), 1.0f);
            mPopupWindow.dismiss();
        });
        ViewUtils.backgroundAlpha(getActivity(), 0.7f);

        mPopupWindow.showAsDropDown(view1, 23, 0, 5);
    }

    /**
     * Confirms a member switch: with an empty cart the positive button reads "切换会员" and opens
     * member selection; with cart lines it reads "挂单" and starts the hold flow through
     * GetCancelled instead.
     */
    public void cancelConfirm2() {
        String str1 = "是否切换会员？";
        String str2 = "切换会员";
        if (mDataProduct.size() > 0) {
            str2 = "挂单";
            str1 = "购物车有商品是否先挂单？";
        }
        String finalStr = str2;
        mDialog = DialogUtil.showCommonConfirm(getContext(), str1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Branches on the label chosen when the dialog was built, while the cart size is
                // checked again at click time.
                if (finalStr.equals("切换会员")) {
                    Intent intent = new Intent(getContext(), MemberSelectActivity.class);
                    startActivityForResult(intent, REQUEST_CODE4);
                } else {
                    if (mDataProduct.size() > 0) {
                        presenter2.GetCancelled(UserManage.getInstance().getUser().getToken());
                    }
                }
            }
        }, finalStr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        }, "取消");
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        mDialog.show();
    }

    /**
     * Confirms closing the member: "确认" asks the server to delete the pending cart for the
     * member's phone, and delUnConsumeListResult then clears member and cart locally; the other
     * button reads "取消" and only dismisses for an empty cart, or reads "挂单" and starts the hold
     * flow when lines exist.
     */
    public void cancelConfirm() {
        String str1 = "是否关闭会员？";
        String str2 = "取消";
        if (mDataProduct.size() > 0) {
            str2 = "挂单";
            str1 = "购物车有商品是否先挂单？";
        }
        String finalStr = str2;
        mDialog = DialogUtil.showCommonConfirm(getContext(), str1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //购物车清空
                mDialog.dismiss();
                // Sends an empty phone when no member is set.
                String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
                presenter2.delUnConsumeList(UserManage.getInstance().getUser().getToken(), phone);
            }
        }, "确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalStr.equals("取消")) {
                    mDialog.dismiss();
                } else {
                    mDialog.dismiss();
                    presenter2.GetCancelled(UserManage.getInstance().getUser().getToken());
                }
            }
        }, str2);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        mDialog.show();
    }

    //清除所有列表
    public void clear() {
        // After confirmation, mPresenter clears the cart for the member's phone, or for an empty
        // phone without a member; ClearSelectProductResult reloads the cart.
        mDialog = DialogUtil.showCommonConfirm(getContext(), "确认清除商品？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                String s = checkMember() ? mDataCurrent.get(0).phone : "";
                mPresenter.ClearSelectProduct(UserManage.getInstance().getUser().getToken(), s);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 重置
     */
    private void resetInput() {
        // Local lists are emptied first, so the screen shows no member and no cart until
        // getUnConsumeListResult answers.
        mDataCurrent.clear();
        mDataProduct.clear();
        adapterProduct.notifyDataSetChanged();
        adapterCurrentUser.notifyDataSetChanged();
        //获取列表
        presenter2.getUnConsumeList(UserManage.getInstance().getUser().getToken());
    }

    //显示对话框
    public void callPhone(String phone) {
        // Both buttons only dismiss the dialog; this method places no call.
        mDialog = DialogUtil.showCommonConfirm(getContext(), "确认呼叫\n" + phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void GetSelectProductResult(ConsumePackage consumePackage) {
        updateData(consumePackage);
        //显示弹框
        showCashierMenu(consumePackage);
    }

    @Override
    public void getUnConsumeListResult(ConsumePackage consumePackage) {
        Log.e("print", "getUnConsumeListResult:最近未消费的无 ");
        showCashierMenu(consumePackage);
        // Some responses carry lines in consumelist instead of lists; copying them over lets
        // isDelete and updateData read a single field.
        if (consumePackage != null && consumePackage.lists == null && consumePackage.consumelist != null) {
            consumePackage.lists = consumePackage.consumelist;
        }
        // A cart tied to a user while no member info came back is dropped locally and its lists
        // nulled, rather than being shown through updateData.
        if (isDelete(consumePackage)) {
            mDataProduct.clear();
            adapterProduct.notifyDataSetChanged();
            tvNumber.setText("共0件, 账单总额￥0.0, 实付金额￥0.0");
            consumePackage.consumelist = null;
            consumePackage.lists = null;
        } else {
            updateData(consumePackage);
        }
        // Null member info or id 0 only hides the member lists and leaves mDataCurrent as it was.
        initUserInfo(consumePackage.memberinfo);
    }

    /**
     * Returns true only when memberinfo is null and the first line has a userid that parses above
     * 0; for example, no memberinfo and userid "12" gives true, while userid "0", an empty userid
     * or any memberinfo gives false.
     */
    private boolean isDelete(ConsumePackage consumePackage) {
        //已经清空
        if (consumePackage.memberinfo != null) return false;
        if (consumePackage.lists == null || consumePackage.lists.size() <= 0) return false;
        if (consumePackage.lists.size() <= 0) return false;
        if (TextUtils.isEmpty(consumePackage.lists.get(0).userid)) return false;
        if (Long.valueOf(consumePackage.lists.get(0).userid) > 0) return true;
        return false;
    }

    /**
     * Runs after the server dropped the pending cart; member and cart are cleared first, so
     * checkMember is false and the reload asks for the cart with an empty phone.
     */
    @Override
    public void delUnConsumeListResult(boolean code) {
        mDataProduct.clear();
        adapterProduct.notifyDataSetChanged();
        mDataCurrent.clear();
        adapterCurrentUser.notifyDataSetChanged();
        // Keeps the member list visible so its empty view with select, add and recharge appears.
        mRecyclerViewCurrent.setVisibility(View.VISIBLE);
        String phone = "";
        if (checkMember()) {
            phone = mDataCurrent.get(0).phone;
        }
        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
    }

    /**
     * Replaces the current member and loads that member's suspended orders and pets; a null user
     * or id 0 only hides those two lists.
     */
    private void initUserInfo(UserInfo user) {
        if (user == null || user.id == 0) {
            recyclerViewJieGua.setVisibility(View.GONE);
          
            recyclerViewPet.setVisibility(View.GONE);
        } else {
            mDataCurrent.clear();
            mDataCurrent.add(user);
            adapterCurrentUser.notifyDataSetChanged();
            mRecyclerViewCurrent.setVisibility(View.VISIBLE);
            recyclerViewJieGua.setVisibility(View.VISIBLE);
            recyclerViewPet.setVisibility(View.VISIBLE);
            //获取挂起列表等
            presenter4.getCancelledList(UserManage.getInstance().getUser().token, user.phone, "", 1, 10000);
            presenter5.GetPetList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).id);
        }
    }

    /**
     * Rebuilds the cart from lists: null, missing or empty lists leave it empty and set the label
     * to "解挂", while any lines set it to "挂单"; the totals text and the host activity are updated
     * in both cases.
     */
    public void updateData(ConsumePackage consumePackage) {
        mDataProduct.clear();
        newCashierGd.setText("解挂");//初始化为没有状态
        if (consumePackage != null && consumePackage.lists != null && consumePackage.lists.size() > 0) {
            newCashierGd.setText("挂单");
            mDataProduct.addAll(consumePackage.lists);
        }
        adapterProduct.notifyDataSetChanged();
        setNumber(consumePackage);
        showCashierMenu(consumePackage);
    }

    @Override
    public void GetBarcodeInResult(ConsumePackage consumePackage) {
        // An empty or missing result leaves the cart and the typed code untouched, so the code
        // stays in the field for another try.
        if (consumePackage != null && consumePackage.lists != null && consumePackage.lists.size() > 0) {
            updateData(consumePackage);
            editText.setText("");
        }
    }

    @Override
    public void IncreaseSelectProductResult(CurrentConsume result) {
        updateItem(result);
    }

    @Override
    public void ReduceSelectProductResult(CurrentConsume result) {
        updateItem(result);
    }

    /**
     * Applies the returned line locally for immediate feedback, then reloads the full cart, so
     * GetSelectProductResult recomputes totals and updates the host from the server copy.
     */
    public void updateItem(CurrentConsume result) {
        updateItem1(result);
        String phone = "";
        if (checkMember()) {
            phone = mDataCurrent.get(0).phone;
        }
        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
    }

    /**
     * All three totals must be non-empty, otherwise the zero text is shown; for example
     * noConsomeNum "3", total_bill "120.0" and noConsomeAmount "100.0" give "共3件, 账单总额￥120.0,
     * 实付金额￥100.0".
     */
    private void setNumber(ConsumePackage result) {
        if (TextUtils.isEmpty(result.noConsomeNum) || TextUtils.isEmpty(result.total_bill) || TextUtils.isEmpty(result.noConsomeAmount)) {
            tvNumber.setText("共0件, 账单总额￥0.0, 实付金额￥0.0");
        } else {
            tvNumber.setText("共" + result.noConsomeNum + "件, 账单总额￥" + result.total_bill + ", 实付金额￥" + result.noConsomeAmount);
        }
    }

    /**
     * Linear scan for the first line whose id equals result.id, where TextUtils.equals counts two
     * nulls as equal; returns -1 when none matches, and updateItem1 then skips the local change.
     */
    private int getPosition(CurrentConsume result) {
        int position = -1;
        for (int i = 0; i < mDataProduct.size(); i++) {
            CurrentConsume bean = mDataProduct.get(i);
            if (TextUtils.equals(result.id, bean.id)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Applies a single-line result locally before the full cart reload in updateItem. A line whose
     * quantity is missing or 0 is removed. Quantities may be decimal text such as "1.5".
     */
    public void updateItem1(CurrentConsume result) {
        // A line missing from the local cart is ignored here; the reload in updateItem still
        // brings it in.
        int position = getPosition(result);
        if (position < 0) return;
        if (!TextUtils.isEmpty(result.numbers) && Float.parseFloat(result.numbers) > 0) {
            mDataProduct.get(position).numbers = result.numbers;
            mDataProduct.get(position).amount = result.amount;
        } else {
            mDataProduct.remove(position);
        }
        adapterProduct.notifyDataSetChanged();
    }

    @Override
    public void DeleteSelectProductResult(CurrentConsume result) {
        updateItem(result);
    }

    @Override
    public void GetCancelledResult(String number) {
        // An empty hold number ends the hold flow silently; otherwise the dialog shows the number,
        // and its confirm button reads the note from edit_dialog_note and sends DoCancelled with
        // the member's phone, or an empty phone.
        if (!TextUtils.isEmpty(number)) {
            mDialog = DialogUtil.showEditText(getContext(), number, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    ClearEditText etName = mDialog.findViewById(R.id.edit_dialog_note);
                    String content = etName.getText().toString();
                    String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
                    presenter2.DoCancelled(UserManage.getInstance().getUser().getToken(), phone, number, content);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void DoCancelledResult(boolean result) {
        // On success, the cart is emptied only after the success alert is dismissed: the totals
        // text is reset and resetInput runs, which also drops the member.
        if (result) {
            UiUtils.alertShowSuccess(getContext(), "挂单成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tvNumber.setText("共0件, 账单总额￥0.0, 实付金额￥0.0");
                    resetInput();
                }
            });
        } else {
            UiUtils.alertShowError(getContext(), "挂单失败，请重试");
        }
    }

    @Override
    public void GetUserResult(UserInfo userInfo) {
        initUserInfo(userInfo);
    }

    @Override
    public void getCashierListResult(ArrayList<Cashier> mDataCashier) {
        // Stores the cashier list in UserManage; a null list leaves whatever was saved before.
        if (mDataCashier != null) {
            UserManage.getInstance().saveCashierList(mDataCashier);
        }
    }

    @Override
    public void changeNumberResult(CurrentConsume result) {
        updateItem(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is read only in RESULT_OK branches, while REQUEST_CODE5, REQUEST_CODE7 and
        // REQUEST_CODE9 refresh the member on any result code.
        super.onActivityResult(requestCode, resultCode, data);
        String phone = "";
        switch (requestCode) {
            case REQUEST_CODE1:
                if (resultCode == Activity.RESULT_OK) {
                    if (mDataCurrent.size() > 0) {
                        phone = mDataCurrent.get(0).phone;
                    }
                    // Chosen items are grouped by product_type into four comma-separated id
                    // strings, and other types are dropped; for example product 5, service 7 and
                    // product 9 give ids "5,9", sids "7", and empty aids and fids.
                    ArrayList<CurrentConsume> list = (ArrayList<CurrentConsume>) data.getSerializableExtra("list");
                    if (list == null) return;
                    String ids = "";
                    String sids = "";
                    String aids = "";
                    String fids = "";
                    for (int i = 0; i < list.size(); i++) {
                        CurrentConsume bean = list.get(i);
                        switch (bean.product_type) {
                            case "product":
                                ids += (bean.id + ",");
                                break;
                            case "service":
                                sids += (bean.id + ",");
                                break;
                            case "huo_ti":
                                aids += (bean.id + ",");
                                break;
                            case "ji_yang":
                                fids += (bean.id + ",");
                                break;
                        }
                    }
                    // Removes the trailing comma left by the loop; an empty string stays empty.
                    if (ids.endsWith(",")) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    if (sids.endsWith(",")) {
                        sids = sids.substring(0, sids.length() - 1);
                    }
                    if (aids.endsWith(",")) {
                        aids = aids.substring(0, aids.length() - 1);
                    }
                    if (fids.endsWith(",")) {
                        fids = fids.substring(0, fids.length() - 1);
                    }
                    // The answer arrives in AddSelectProductResult.
                    mPresenter.AddSelectProduct(UserManage.getInstance().getUser().getToken(), "", phone, ids, sids, aids, fids);
                }
                break;
            case REQUEST_CODE2:
                if (resultCode == Activity.RESULT_OK) {
                    Cancelled cancelled = (Cancelled) data.getSerializableExtra("cancelled");
                    // Loads the suspended order's member and its cart by the order's phone; the
                    // two requests answer through separate callbacks.
                    if (cancelled != null) {
                        //切换到解挂的用户
                        presenter2.GetUser(UserManage.getInstance().getUser().getToken(), cancelled.phone);
                        //获取购物车
                        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), cancelled.phone);
                    }
                }
                break;
            case REQUEST_CODE3:
                // A completed payment resets the whole screen; any other result reloads the cart
                // for the current member, or for an empty phone.
                if (resultCode == Activity.RESULT_OK) {
                    resetInput();
                } else {//非正常支付
                    if (checkMember()) {
                        phone = mDataCurrent.get(0).phone;
                    }
                    presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
                }
                break;
            case REQUEST_CODE4:
                if (resultCode == Activity.RESULT_OK) {
                    // Loads the chosen member and moves the current cart to them with
                    // ProductToUser; ProductToUserResult falls back to a plain cart reload when no
                    // lines come back.
                    UserInfo event = (UserInfo) data.getSerializableExtra("member");
                    if (event != null && !TextUtils.isEmpty(event.phone)) {

                        //切换新用户
                        presenter2.GetUser(UserManage.getInstance().getUser().getToken(), event.phone);
                        mPresenter.ProductToUser(UserManage.getInstance().getUser().getToken(), "", event.phone);
                    }
                } else {
                    if (mDataCurrent.size() == 0) {
                    } else {
                        LogUtils.d("不选择时咋处理");
                    }
                }
                break;
            case REQUEST_CODE5:
                //获取当前用户
                //更新当前列表
                if (mDataCurrent.size() > 0 && !TextUtils.isEmpty(mDataCurrent.get(0).phone)) {
                    // Reloads the member by phone and moves the cart to them, but only when a
                    // member with a non-empty phone is set.
                    presenter2.GetUser(UserManage.getInstance().getUser().getToken(), mDataCurrent.get(0).phone); //当前用户
                    mPresenter.ProductToUser(UserManage.getInstance().getUser().getToken(), "", mDataCurrent.get(0).phone);
                }
                break;
            case REQUEST_CODE6:
                if (resultCode == Activity.RESULT_OK) {
                    UserAdd userinfo = (UserAdd) data.getSerializableExtra("user");
                    if (userinfo != null && userinfo.id > 0) {
                        // Fetches the added member by id, and only for a positive id.
                        presenter2.GetUserById(UserManage.getInstance().getUser().getToken(), String.valueOf(userinfo.id));//添加用户获取
                    }
                }
                break;
            case REQUEST_CODE7:
                // Reloads the member at index 0 after editing, whatever the result code.
                UserInfo userInfo = adapterCurrentUser.getData().get(0);
                presenter2.GetUser(UserManage.getInstance().getUser().getToken(), userInfo.phone);
                break;
            case REQUEST_CODE8:
                if (resultCode == Activity.RESULT_OK) {
                    UserInfo user = (UserInfo) data.getSerializableExtra("member");
                    Log.e("print", "onActivityResult: 选择的会员为" + user);
                    if (user != null && !TextUtils.isEmpty(user.phone)) {
                        //切换新用户
                        presenter2.GetUser(UserManage.getInstance().getUser().getToken(), user.phone);
                        mPresenter.ProductToUser(UserManage.getInstance().getUser().getToken(), "", user.phone);
                    }
                } else {
                    // On cancel, a phone stored earlier through setValue is used once and then
                    // cleared.
                    if (!TextUtils.isEmpty(phone1)) {
                        presenter2.GetUser(UserManage.getInstance().getUser().getToken(), phone1);
                        mPresenter.ProductToUser(UserManage.getInstance().getUser().getToken(), "", phone1);
                        phone1 = "";
                    }
                }
                break;
            case REQUEST_CODE9:
                // After recharge, the member is fetched again when one is set, whatever the result
                // code.
                if (adapterCurrentUser.getData().size() > 0) {
                    presenter2.GetUser(UserManage.getInstance().getUser().getToken(), adapterCurrentUser.getData().get(0).phone); //当前用户
                }
                break;
        }
        //更新挂单
        if (mDataCurrent.size() > 0) {
            // Runs after every request code, including unlisted ones, so suspended orders and pets
            // are refreshed whenever a member is set.
            presenter4.getCancelledList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).phone, "", 1, 10000);
            presenter5.GetPetList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).id);
        }
    }

    /**
     * Static, so it is shared by all instances and outlives this fragment; setValue writes it, and
     * the cancelled REQUEST_CODE8 branch consumes it.
     */
    static String phone1 = "";

    public static void setValue(String num) {
        phone1 = num;
    }

    @Override
    public void ClearSelectProductResult(boolean code) {
        // On success, the label and local cart are reset before the server copy is fetched again
        // for the member's phone; on failure the cart stays and an error is shown.
        if (code) {
            newCashierGd.setText("解挂");//初始化为没有状态
            mDataProduct.clear();
            adapterProduct.notifyDataSetChanged();
            String phone = "";
            if (checkMember()) {
                phone = mDataCurrent.get(0).phone;
            }
            presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
        } else {
            UiUtils.alertShowError(getContext(), "清除失败！");

        }
    }

    @Override
    public void ProductToUserResult(ConsumePackage result, String phone) {
        // Lines returned for the new member replace the cart directly and update the label, totals
        // and host.
        if (result != null && result.lists != null && result.lists.size() > 0) {
            mDataProduct.clear();
            newCashierGd.setText("挂单");
            mDataProduct.addAll(result.lists);
            adapterProduct.notifyDataSetChanged();
            setNumber(result);
            showCashierMenu(result);
        } else {
            // Without returned lines, the cart is fetched for the phone passed back with the
            // result.
            presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Forwards the cart to the host when it is a TabMainActivity: showCashier for a package with
     * lines, initGuestShow otherwise; other hosts get nothing.
     */
    private void showCashierMenu(ConsumePackage consumePackage) {
        if (consumePackage != null && consumePackage.lists != null && consumePackage.lists.size() > 0) {
            mConsumePackage = consumePackage;
            if (getActivity() instanceof TabMainActivity) {
                ((TabMainActivity) getActivity()).showCashier(consumePackage);//购物车数据
            }
        } else {
            if (getActivity() instanceof TabMainActivity) {
                ((TabMainActivity) getActivity()).initGuestShow();

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views after super creates the root; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void renderCancelledListResult(ArrayList<Cancelled> cancelleds) {
        // Both branches clear the list and only a non-empty result is copied in, so an empty
        // result clears the displayed orders.
        if (cancelleds.size() > 0) {
            cancelledArrayList.clear();
            cancelledArrayList.addAll(cancelleds);
            jieGuaListAdapter.notifyDataSetChanged();
        } else {
            cancelledArrayList.clear();
            jieGuaListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * This callback and the other empty ones below belong to the implemented contracts, and this
     * screen takes no action on them.
     */
    @Override
    public void renderAddFosterResult(boolean success) {

    }

    @Override
    public void checkAddFosterResult(boolean success) {

    }

    @Override
    public void AddSelectServiceResult(ConsumePackage res) {

    }

    @Override
    public void GetUserListResult(ArrayList<UserInfo> list) {

    }

    @Override
    public void getCashOrderNumResult(Sales sales) {

    }

    @Override
    public void showGetBarcodeIn(ProductScanner productScanner) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage cp) {
        // Only a package with lines updates the cart, while showCashierMenu runs in every case and
        // switches the host to its guest display for an empty package.
        if (cp != null && cp.lists != null && cp.lists.size() > 0) {
            updateData(cp);
        }
        Log.e("print", "AddSelectProductResult: confirm_more_product");
        showCashierMenu(cp);
    }

    @Override
    public void EditUserResult(boolean code) {
        // After a saved note, the member row is expanded and the member is fetched again by phone
        // through presenter3; a failed save shows nothing.
        if (code) {
            UiUtils.alertShowSuccess(getContext(), "备注修改成功", null);
            adapterCurrentUser.getData().get(0).isExpand = true;
            adapterCurrentUser.notifyDataSetChanged();
            //刷新用户
            presenter3.GetUser(UserManage.getInstance().getUser().token, adapterCurrentUser.getData().get(0).phone);
        }
    }

    @Override
    public void sunmiPayLogResult(Boolean result) {

    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void renderUserResult(UserInfo user) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void delUserResult(boolean success) {

    }

    @Override
    public void deleteCancelledResult(boolean success, String msg) {

    }

    @Override
    public void CancelledResult(boolean success, String msg) {
        // Success refreshes member, cart, suspended orders and pets for the current member, and
        // with no member nothing is refreshed; failure shows the server message.
        if (success) {
            if (mDataCurrent.size() > 0) {
                presenter2.GetUser(UserManage.getInstance().getUser().getToken(), mDataCurrent.get(0).phone); //当前用户
                presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), mDataCurrent.get(0).phone); //购物车
                presenter4.getCancelledList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).phone, "", 1, 10000);
                presenter5.GetPetList(UserManage.getInstance().getUser().token, mDataCurrent.get(0).id);
            }
        } else {
            UiUtils.alertShowError(getContext(), msg);
        }
    }

    @Override
    public void PetListResult(ArrayList<PetInfo> list) {
        // Builds a new layout manager and adapter on every result, replacing the previous ones.
        recyclerViewPet.setLayoutManager(new GridLayoutManager(getContext(), 1));
        CashierPetAdapter petItemAdapter = new CashierPetAdapter(list);

        petItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_record_vaccine:
                    // Both buttons open ExpellingRecordActivity with the tapped pet, under the key
                    // "PET" here and "id" in the next case; they start through the activity, so no
                    // result returns to this fragment.
                    Intent intent = new Intent(getContext(), ExpellingRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PET", (PetInfo) adapter.getItem(position));
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                    break;
                case R.id.tv_record_expelling:
                    //驱虫记录
                    Intent intent2 = new Intent(getContext(), ExpellingRecordActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("id", (PetInfo) adapter.getItem(position));
                    intent2.putExtras(bundle2);
                    getActivity().startActivity(intent2);
                    break;
            }
        });
        recyclerViewPet.setAdapter(petItemAdapter);
    }

    @Override
    public void DeletePetResult(boolean success) {

    }

    @Override
    public void addPetResult(boolean success) {

    }

    @Override
    public void EditPetResult(boolean success) {

    }
}
