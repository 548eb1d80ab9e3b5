/*
 * Runs a cashier screen that holds one current member and a list of selected items, shows their
 * totals, and sends every change to the server through two presenters. Two lists back two
 * RecyclerView adapters: mDataCurrent for the member and mDataProduct for the items. User actions
 * call presenter2 (a CashierPresenter built by hand) or mPresenter (the injected
 * NewCashierPresenter), and the matching ...Result callbacks rewrite those lists and refresh the
 * adapters. Child screens are started with request codes 1 to 5, and onActivityResult turns their
 * returned data into further presenter calls. initData relies on presenter2, which only
 * setupActivityComponent creates.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierComponent;
import com.calmeno.clb.di.module.NewCashierModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.CashierModel;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.CashierPresenter;
import com.calmeno.clb.mvp.presenter.NewCashierPresenter;
import com.calmeno.clb.mvp.ui.adapter.ProductItemAdapter2;
import com.calmeno.clb.mvp.ui.adapter.UserItemAdapter2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Implements both view contracts so that the injected NewCashierPresenter and the hand-built
 * CashierPresenter can both call back into this screen. It also implements View.OnClickListener
 * for the buttons inside the inflated empty, header and footer views.
 */
public class NewCashierActivity extends BaseLoadActivity<NewCashierPresenter> implements NewCashierContract.View, CashierContract.View,View.OnClickListener {

    /**
     * Request codes that onActivityResult switches on. 1 is product selection, 2 is the held-order
     * list, 3 is shared by the scanner and the settlement screen, 4 is shared by member selection
     * and adding a member, and 5 is the member card list.
     */
    private static final int REQUEST_CODE1 = 1;
    private static final int REQUEST_CODE2 = 2;
    private static final int REQUEST_CODE3 = 3;
    private static final int REQUEST_CODE4 = 4;
    private static final int REQUEST_CODE5 = 5;

    @BindView(R.id.recyclerView_p)
    RecyclerView mRecyclerViewProduct;
    private UserItemAdapter2 adapterCurrentUser;
    private ProductItemAdapter2 adapterProduct;
    /**
     * Only initUserInfo adds to this list, and it clears the list first, so it holds zero or one
     * member. Index 0 is read as the current member everywhere, and its phone is the key sent with
     * most presenter calls.
     */
    private ArrayList<UserInfo> mDataCurrent = new ArrayList<>();
    /**
     * Backing list for adapterProduct. updateData and ProductToUserResult replace its contents,
     * and updateItem1 patches single entries in place. It is also passed as the "list" extra to
     * the settlement screen.
     */
    private ArrayList<CurrentConsume> mDataProduct = new ArrayList<>();
    /**
     * Shared by cancelConfirm, clear and GetCancelledResult. Each of them reassigns it before
     * showing, and their button listeners dismiss whichever dialog the field holds at that moment.
     */
    Dialog mDialog;
    /**
     * Empty view of the member list, with buttons to add or select a member. The adapter shows it
     * while mDataCurrent is empty.
     */
    View menberInfoView;
    private View headView;
    /**
     * Footer of the member list with the scan and select-product buttons. isExpand makes it
     * visible only when a member is expanded and no items are selected.
     */
    View menberInfoView_foot;
    private Dialog dialog1;
    /**
     * Empty view of the product list, holding the scan and find buttons. isExpand hides it with a
     * slide-up animation.
     */
    View menber_product_empty;
    Dialog mDialogData;

    @BindView(R.id.layout_user)
    RelativeLayout layoutUser;
    /**
     * Created in setupActivityComponent() with this activity as its view. Most server calls on
     * this screen go through it.
     */
    CashierPresenter presenter2;
    @BindView(R.id.new_cashier_number)
    TextView tvNumber;

    @BindView(R.id.tv_product_clear)
    TextView tvProductClear;
    @BindView(R.id.tv_product_add)
    TextView tvProductAdd;

    @BindView(R.id.rl_layout_header)
    RelativeLayout rlLayoutHeader;

    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView tvRight2;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;

    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView mRecyclerViewCurrent;

    /**
     * Set to "-1" whenever product selection returns. While it is non-empty, updateData scrolls to
     * the end of the list, and the scroll listener collapses the member panel once and then resets
     * it to "".
     */
    private String resultType = "";

    @OnClick({com.calmeno.tatavet.R.id.nav_back,
            R.id.new_cashier_gd, R.id.new_cashier_js, com.calmeno.tatavet.R.id.nav_right_text2})
    public void click(View view) {
        // The top-bar right action (scanner) and the checkout button both use REQUEST_CODE3, so
        // onActivityResult treats a return from either screen the same way.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                Intent intent2 = new Intent(this, ScannerProductActivity.class);
                Bundle bundle = new Bundle();
                if (mDataCurrent.size() > 0)
                    bundle.putSerializable("user", mDataCurrent.get(0));
                intent2.putExtras(bundle);
                startActivityForResult(intent2, REQUEST_CODE3);
                break;
            case R.id.new_cashier_gd:
                startActivityForResult(new Intent(this, CancelledListActivity.class), REQUEST_CODE2);
                break;
            case R.id.new_cashier_js:

                // Checkout needs at least one selected item. With an empty list an alert is shown
                // and no screen is opened.
                if (mDataProduct.size() <= 0) {
                    UiUtils.alertShowCommon(this, "未选择产品或服务");
                    return;
                }


                Intent intent = new Intent(this, CashierSettlementActivity.class);
                // Reuses the bundle variable declared in the scanner case, since both cases share
                // one switch scope. It is assigned a fresh Bundle here, so nothing carries over.
                bundle = new Bundle();
                if (mDataCurrent.size() > 0)
                    bundle.putSerializable("user", mDataCurrent.get(0));
                bundle.putSerializable("list", mDataProduct);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE3);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the annotated view fields and the @OnClick method once the base class
        // has finished its own creation.
        super.onCreate(savedInstanceState);


        ButterKnife.bind(this);
    }

    private void selectProduct() {

        // The selected items come back as a "list" extra and are handled under REQUEST_CODE1. The
        // member is attached only when one is loaded.
        Intent intent = new Intent(this, NewProductSelectActivity.class);
        if (mDataCurrent.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", mDataCurrent.get(0));
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, REQUEST_CODE1);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injects mPresenter. The second presenter is then built by the no-argument
        // overload, which shares this method's name.
        DaggerNewCashierComponent
                .builder()
                .appComponent(appComponent)
                .newCashierModule(new NewCashierModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    public void setupActivityComponent() {
        // Builds the CashierPresenter by hand from the application component's repository manager,
        // error handler, image loader and app manager, with this activity as its view. The
        // CashierContract.View callbacks below are answered through it.
        presenter2 = new CashierPresenter(new CashierModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(),
                BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

    }

    public void clearData() {
        // On confirm, deletes the server-side unconsumed list for the current member's phone, or
        // for "" when no member is loaded. The result arrives in delUnConsumeListResult. Cancel
        // only closes the dialog.
        mDialogData = DialogUtil.showCommonConfirm(this, "确认清除数据？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogData.dismiss();
                String phone = "";
                if (mDataCurrent.size() > 0) {
                    phone = mDataCurrent.get(0).phone;
                }
                presenter2.delUnConsumeList(UserManage.getInstance().getUser().getToken(), phone);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogData.dismiss();
            }
        });
        mDialogData.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // On tablets the scan action in the top bar is hidden. On phones it gets the title and the
        // scan icon.
        boolean pad = AppUtils.isPad(NewCashierActivity.this);
        if (pad) {
            tvRight2.setVisibility(View.GONE);
        } else {
            tvTitle.setText("收银");
            TextViewUtil.setLeftDrawable(tvRight2, "", R.mipmap.saoyisao);
            tvRight2.setVisibility(View.VISIBLE);
        }

        tvProductClear.setOnClickListener(this);
        tvProductAdd.setOnClickListener(this);


        mRecyclerViewCurrent.setLayoutManager(new LinearLayoutManager(this));
        adapterCurrentUser = new UserItemAdapter2(mDataCurrent, this);
        adapterCurrentUser.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The member's phone and its card, history and consume-record screens all read
                // from this item.
                UserInfo user = (UserInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.member_phone:
                        // Asks before dialing; see initDialog.
                        initDialog(user.phone);
                        break;
                    case R.id.ll_zxf:
                        if (user != null) {
                            Intent intent = new Intent(NewCashierActivity.this, MemberConsumeRecordActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("user", user);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_hyk:
                        Intent intent = new Intent(NewCashierActivity.this, CardList2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", user);
                        intent.putExtras(bundle);
                        // The card list returns under REQUEST_CODE5, which reloads the member and
                        // its items.
                        startActivityForResult(intent, REQUEST_CODE5);
                        break;
                    case R.id.history:
                        clearData();
                        break;
                    case R.id.chong_zhi:
                        Intent intent2 = new Intent(NewCashierActivity.this, HistoryConsumeActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("member", user);
                        intent2.putExtras(bundle2);
                        startActivity(intent2);

                        break;
                    case R.id.delete:
                        // Offers either holding the current items as an order or switching to
                        // another member.
                        cancelConfirm();

                        break;
                    case R.id.main:
                    case R.id.rl_center:
                        // Tapping the member row toggles its expanded state and the related empty
                        // and footer views.
                        isExpand(user);
                        break;
                }
            }
        });
        // This listener is registered once and opens the edit screen for the current member.
        adapterCurrentUser.setonClickItem(new UserItemAdapter2.onClickItem() {
            @Override
            public void onClick(View v) {
                UserInfo user = mDataCurrent.size() > 0 ? mDataCurrent.get(0) : null;
                if (user != null) {
                    Intent intent = new Intent(NewCashierActivity.this, MemberEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", user);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mRecyclerViewCurrent.setAdapter(adapterCurrentUser);


        mRecyclerViewProduct.setLayoutManager(new LinearLayoutManager(this));

        // Both views are inflated without a parent and handed to the adapter. The footer starts
        // hidden until a member is expanded with no items selected.
        menberInfoView = LayoutInflater.from(this).inflate(R.layout.menberinfo_empty, null);
        menberInfoView_foot = LayoutInflater.from(this).inflate(R.layout.menberinfo_foot, null);
        menberInfoView_foot.setVisibility(View.GONE);
        Button btn_new = (Button) menberInfoView.findViewById(R.id.btn_new);
        Button btn_select = (Button) menberInfoView.findViewById(R.id.btn_select);
        Button btn_saoyisao = (Button) menberInfoView_foot.findViewById(R.id.btn_saoyisao);
        Button btn_select_product = (Button) menberInfoView_foot.findViewById(R.id.btn_select_product);
        btn_saoyisao.setOnClickListener(this);
        btn_select_product.setOnClickListener(this);
        btn_new.setOnClickListener(this);
        btn_select.setOnClickListener(this);


        // The adapter shows this empty view in place of rows whenever mDataCurrent is empty.
        adapterCurrentUser.setEmptyView(menberInfoView);
        adapterCurrentUser.addFooterView(menberInfoView_foot);


        adapterProduct = new ProductItemAdapter2(mDataProduct);
        menber_product_empty = LayoutInflater.from(this).inflate(R.layout.menber_product_empty, null);

        View iv_saoyisao = menber_product_empty.findViewById(R.id.iv_saoyisao);
        iv_saoyisao.setOnClickListener(this);
        View btn_saoyisao2 = menber_product_empty.findViewById(R.id.btn_saoyisao);
        btn_saoyisao2.setOnClickListener(this);
        View btn_find_and_new = menber_product_empty.findViewById(R.id.btn_find_and_new);
        btn_find_and_new.setOnClickListener(this);
        adapterProduct.setEmptyView(menber_product_empty);
        // The scale-in animation plays only the first time each row is shown, not on every rebind.
        adapterProduct.isFirstOnly(true);
        adapterProduct.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapterProduct.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CurrentConsume user = (CurrentConsume) adapter.getItem(position);

                // Blank id or quantity strings count as 0; a decimal quantity such as "1.5" is
                // truncated to 1. A non-numeric string throws NumberFormatException here.
                int id = TextUtils.isEmpty(user.id) ? 0 : Integer.valueOf(user.id);
                int number = TextUtils.isEmpty(user.numbers) ? 0 : (int) Float.parseFloat(user.numbers);
                switch (view.getId()) {
                    case R.id.cashier_item_add:
                        presenter2.IncreaseSelectProduct(UserManage.getInstance().getUser().getToken(), id);


                        break;
                    // A quantity of 1 or less is deleted rather than reduced, so the drop button
                    // never sends a reduce that would reach 0. For example, numbers "1.0" gives 1,
                    // so the item is deleted; "2" gives a reduce request.
                    case R.id.cashier_item_drop:
                        if (number > 1)
                            presenter2.ReduceSelectProduct(UserManage.getInstance().getUser().getToken(), id);
                        else
                            presenter2.DeleteSelectProduct(UserManage.getInstance().getUser().getToken(), id);
                        break;

                    case R.id.tv_delect:
                        // Deletes the item whatever its quantity; the result comes back in
                        // DeleteSelectProductResult.
                        presenter2.DeleteSelectProduct(UserManage.getInstance().getUser().getToken(), id);
                        break;
                    case R.id.item_number:
                        int finalId = id;
                        // The edit dialog is prefilled with the quantity text shown on the row.
                        // The result of the change arrives in changeNumberResult.
                        DialogUtil.showCommonEdit(NewCashierActivity.this, "请输入数量", ((TextView) view).getText().toString(), new DialogUtil.listenerData() {
                            @Override
                            public void ok(String str) {
                                // Blank input and input that is not a whole number are ignored.
                                if (AppUtils.isNumbers(str)) {
                                    presenter2.changeNumber(UserManage.getInstance().getUser().getToken(), finalId, Integer.valueOf(str));
                                }
                            }
                        });
                        break;
                }
            }
        });

        mRecyclerViewProduct.setAdapter(adapterProduct);
        // Header above the items with the clear-all and add-product actions.
        headView = LayoutInflater.from(this).inflate(R.layout.cashier_product_right_add, null);
        headView.findViewById(R.id.cashier_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });
        headView.findViewById(R.id.cashier_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectProduct();
            }
        });
        adapterProduct.addHeaderView(headView);
        // Footer below the items whose button holds the current items as an order; see onClick.
        View foot = LayoutInflater.from(this).inflate(R.layout.product_foot, null);
        Button btn_guadan = foot.findViewById(R.id.btn_guadan);
        btn_guadan.setOnClickListener(this);

        adapterProduct.addFooterView(foot);

        // Resets the panels and loads the unconsumed list, then fetches the cashier list so that
        // getCashierListResult can cache it.
        resetInput();
        presenter2.getCashierList(UserManage.getInstance().getUser().getToken());


        // Drives the collapse and expand of the member panel as the product list scrolls.
        mRecyclerViewProduct.setOnScrollListener(new MyRecyclerViewScrollListener());
    }

    private void isExpand(UserInfo user) {
        // The flag lives on the UserInfo object itself, and notifyDataSetChanged lets the adapter
        // redraw the row in its new state.
        if (user.isExpand) {
            user.isExpand = false;
            adapterCurrentUser.notifyDataSetChanged();
            // Collapsing always brings back the product empty view and hides the member footer.
            menberInfoView_foot.setVisibility(View.GONE);
            menber_product_empty.setVisibility(View.VISIBLE);
        } else {
            user.isExpand = true;
            adapterCurrentUser.notifyDataSetChanged();
            // When expanding with items present, the footer stays hidden because the item list is
            // already shown.
            if (mDataProduct.size() > 0) {
                menberInfoView_foot.setVisibility(View.GONE);
            } else {
                menberInfoView_foot.setVisibility(View.VISIBLE);
                // Slides the empty view up by its own full height (0 to -1 relative to itself)
                // over 500 ms as it is set to GONE.
                TranslateAnimation translateAnimations = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -1);
                translateAnimations.setDuration(500);
                menber_product_empty.setAnimation(translateAnimations);
                menber_product_empty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 缩小动画
     */
    public void hideFABAnimation(View view) {
        // Animates alpha and both scale axes to 0 over 400 ms. Visibility is left unchanged, so
        // callers set it themselves.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f);
        PropertyValuesHolder sx = PropertyValuesHolder.ofFloat("scaleX", 0f);
        PropertyValuesHolder sy = PropertyValuesHolder.ofFloat("scaleY", 0f);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, sx, sy).setDuration(400).start();
    }

    /**
     * 放大动画
     */
    public void showFABAnimation(View view) {
        // Restores full opacity and a scale of 1 over 400 ms, undoing hideFABAnimation.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f);
        PropertyValuesHolder sx = PropertyValuesHolder.ofFloat("scaleX", 1f);
        PropertyValuesHolder sy = PropertyValuesHolder.ofFloat("scaleY", 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, sx, sy).setDuration(400).start();
    }

    public void cancelConfirm() {
        // The first button ("挂单") asks the server for a held-order number, but only when items are
        // selected; the number arrives in GetCancelledResult. The second button opens member
        // selection under REQUEST_CODE4.
        mDialog = DialogUtil.showCommonConfirm(this, "此操作会清空选择商品数据，是否挂单保存？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                if (mDataProduct.size() > 0) {
                    presenter2.GetCancelled(UserManage.getInstance().getUser().getToken());
                } else {
                    UiUtils.alertShowCommon(NewCashierActivity.this, "未选择产品或服务");
                }
            }
        }, "挂单", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                Intent intent = new Intent(NewCashierActivity.this, MemberSelectActivity.class);
                startActivityForResult(intent, REQUEST_CODE4);
            }
        }, "切换会员");
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        mDialog.show();
    }

    public void clear() {
        // On confirm, clears every selected item for the current member's phone through the
        // injected presenter. The outcome arrives in ClearSelectProductResult.
        mDialog = DialogUtil.showCommonConfirm(this, "确认清除商品？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                String phone = "";
                if (mDataCurrent != null && mDataCurrent.size() > 0) {
                    phone = mDataCurrent.get(0).phone;
                }
                mPresenter.ClearSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 重置输入框
     */
    private void resetInput() {
        // Puts the screen back in its starting state: member panel shown, compact header hidden,
        // totals at zero, and no member. mDataProduct is not cleared here; getUnConsumeListResult
        // clears and refills it when the reload below returns.
        Log.e("print", "初始化view");
        layoutUser.setVisibility(View.VISIBLE);
        menberInfoView_foot.setVisibility(View.GONE);
        menber_product_empty.setVisibility(View.VISIBLE);
        menberInfoView.setVisibility(View.VISIBLE);
        rlLayoutHeader.setVisibility(View.GONE);
        tvNumber.setText("总额￥0 实付￥0");
        showFABAnimation(layoutUser);


        mDataCurrent.clear();
        adapterCurrentUser.notifyDataSetChanged();
        presenter2.getUnConsumeList(UserManage.getInstance().getUser().getToken());
    }

    /**
     * 是否拨打电话弹框
     */
    private void initDialog(String phone) {
        // The phone number is interpolated into the question text.
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                // The dialer opens only when CALL_PHONE is granted. A denial or an error does
                // nothing. ACTION_DIAL opens the dialer with the number filled in and does not
                // place the call.
                new RxPermissions(NewCashierActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }


    @Override
    public void AddSelectProductResult(ConsumePackage cp) {
        Log.e("print", "AddSelectProductResult: " + cp.toString());
        // Only a non-empty package replaces the list. An empty result keeps the current items and
        // totals as they are.
        if (cp != null && cp.lists != null && cp.lists.size() > 0) {
            Log.e("print", "AddSelectProductResult: " + cp.toString());
            updateData(cp);
        }
    }

    @Override
    public void GetSelectProductResult(ConsumePackage cp) {
        // Unlike AddSelectProductResult, this replaces the list even with an empty package, which
        // clears the items.
        updateData(cp);
    }

    /**
     * 初始化数据
     */
    @Override
    public void getUnConsumeListResult(ConsumePackage cp) {

        // The server sends the items in consumelist. Copying them to lists lets isDelete and
        // updateData read them under the field name they expect.
        cp.lists = cp.consumelist;
        mDataProduct.clear();
        // When isDelete holds, the items stay cleared and the totals are not updated.
        if (!isDelete(cp)) {
            updateData(cp);
        }
        adapterProduct.notifyDataSetChanged();
        // Restores the member from the package when one is present with a non-zero id.
        initUserInfo(cp.memberinfo);
    }

    private boolean isDelete(ConsumePackage cp) {
        // True when the package has no member info but its first item names a positive userid. For
        // example, memberinfo null with userid "12" gives true and the items are dropped; userid
        // "0" or "" gives false. Long.valueOf throws on a non-numeric userid.
        return cp.memberinfo == null && cp.lists != null && cp.lists.size() > 0 && !TextUtils.isEmpty(cp.lists.get(0).userid) && Long.valueOf(cp.lists.get(0).userid) > 0;
    }

    @Override
    public void delUnConsumeListResult(boolean success) {
        // Runs whatever the success value is: resets the panels and empties both lists.
        menberInfoView_foot.setVisibility(View.GONE);
        menber_product_empty.setVisibility(View.VISIBLE);
        mDataProduct.clear();
        adapterProduct.notifyDataSetChanged();
        mDataCurrent.clear();
        adapterCurrentUser.notifyDataSetChanged();

        // mDataCurrent was cleared just above, so phone is "" here and the reload asks for the
        // items without a member.
        String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
    }

    public void updateData(ConsumePackage cp) {
        // The list is always cleared first, so an empty or missing package leaves no items.
        mDataProduct.clear();
        if (cp != null && cp.lists != null && cp.lists.size() > 0) {
            mDataProduct.addAll(cp.lists);
            adapterProduct.notifyDataSetChanged();
            // Scrolls only after a product selection and only when there is more than one item.
            // The target is the adapter's last position, which counts the header and footer as
            // well.
            if (!TextUtils.isEmpty(resultType) && mDataProduct.size() > 1) {
                mRecyclerViewProduct.smoothScrollToPosition(adapterProduct.getItemCount() - 1);
            }
        } else {
            adapterProduct.notifyDataSetChanged();
        }
        setNumber(cp);
    }

    @Override
    public void IncreaseSelectProductResult(CurrentConsume cac) {
        updateItem(cac);
    }

    @Override
    public void ReduceSelectProductResult(CurrentConsume cac) {
        updateItem(cac);
    }


    public void updateItem(CurrentConsume cac) {
        // The local patch shows the new quantity at once. The full refetch after it brings the
        // totals and any server-side changes.
        updateItem1(cac);
        String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
    }

    private void setNumber(ConsumePackage cp) {
        // Shows the package's total_bill and noConsomeAmount.
        tvNumber.setText("总额￥" + cp.total_bill + ", 实付￥" + cp.noConsomeAmount);
    }

    private int getPosition(CurrentConsume cac) {
        // Matches by id string with TextUtils.equals, so two null ids also match. Returns -1 when
        // the item is no longer listed.
        for (int i = 0; i < mDataProduct.size(); i++) {
            CurrentConsume cc = mDataProduct.get(i);
            if (TextUtils.equals(cac.id, cc.id)) {
                return i;
            }
        }

        return -1;
    }

    public void updateItem1(CurrentConsume cac) {
        int pos = getPosition(cac);
        // An item that is not found is ignored, and the refetch in updateItem still runs.
        if (pos < 0) {
            return;
        }
        // A positive quantity updates numbers and amount in place; "0", a negative or a blank
        // quantity removes the row. For example, "0.5" is kept, while "0" removes the row.
        if (!TextUtils.isEmpty(cac.numbers) && Float.parseFloat(cac.numbers) > 0) {
            mDataProduct.get(pos).numbers = cac.numbers;
            mDataProduct.get(pos).amount = cac.amount;
        } else {
            mDataProduct.remove(pos);
        }

        adapterProduct.notifyDataSetChanged();
    }

    @Override
    public void DeleteSelectProductResult(CurrentConsume cac) {
        updateItem(cac);
    }

    @Override
    public void GetCancelledResult(String no) {
        // With no order number there is nothing to hold, so no dialog is shown.
        if (TextUtils.isEmpty(no)) {
            return;
        }
        mDialog = DialogUtil.showEditText(this, no, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // The note field is read after dismiss; the dialog's view tree is still there to
                // read from.
                ClearEditText et = mDialog.findViewById(R.id.edit_dialog_note);
                String note = et.getText().toString();
                String phone = "";
                if (mDataCurrent != null && mDataCurrent.size() > 0) {
                    phone = mDataCurrent.get(0).phone;
                }
                // Sends the current member's phone (or ""), the held-order number and the typed
                // note; the outcome arrives in DoCancelledResult.
                presenter2.DoCancelled(UserManage.getInstance().getUser().getToken(), phone, no, note);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    @Override
    public void DoCancelledResult(boolean success) {
        if (success) {
            // The screen is reset only after the success alert is dismissed. A failure keeps the
            // items so they can be held again.
            UiUtils.alertShowSuccess(NewCashierActivity.this, "挂单成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //清空Adapter数据
                    resetInput();
                }
            });
        } else {
            UiUtils.alertShowError(NewCashierActivity.this, "挂单失败，请重试");
        }
    }

    @Override
    public void GetUserListResult(ArrayList<UserInfo> list) {

    }

    @Override
    public void GetUserResult(UserInfo user) {
        initUserInfo(user);
    }

    private void initUserInfo(UserInfo user) {
        // A null member or one with id 0 leaves the current member unchanged. Otherwise it
        // replaces the one member in the list.
        if (user == null || user.id == 0) {
            return;
        }
        mDataCurrent.clear();
        mDataCurrent.add(user);
        adapterCurrentUser.notifyDataSetChanged();
    }

    @Override
    public void getCashierListResult(ArrayList<Cashier> cashiers) {
        // A null list leaves whatever cashier list UserManage already holds.
        if (cashiers != null) {
            UserManage.getInstance().saveCashierList(cashiers);
        }
    }

    @Override
    public void changeNumberResult(CurrentConsume cac) {
        // Goes through the same patch-and-refetch path as increase, reduce and delete.
        updateItem(cac);
    }

    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        private boolean visible = true;
        private int distance;
        private boolean visible2 = false;

        int disy = 0;

        /**
         * True when the view's visible part starts at its own top edge, meaning its top is not
         * scrolled off.
         */
        public boolean isVisibleLocal(View view) {
            Rect rect = new Rect();
            view.getLocalVisibleRect(rect);
            return rect.top == 0;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        public int getScollYDistance(RecyclerView.LayoutManager layoutManager) {
            if (layoutManager instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                // 拿到第一个view,其实就是更加position获取的view，不过经过recylcerview处理后，得到的就是第一个view
                View firstVisiableChildView = layoutManager.findViewByPosition(position);
                // 计算每个ItemView的高度
                int itemHeight = firstVisiableChildView.getHeight();
                return (position) * itemHeight - firstVisiableChildView.getTop();
            }
            return 0;
        }


        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                // Position 0 is the list header, so pos being 0 means the top of the list is
                // visible.
                int pos = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                Log.e("print", "firstVisibleItemPosition: " + pos);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //滚动后
                    Log.e("print", "RecyclerView.SCROLL_STATE_SETTLING -- 拖动哈哈哈-----");
                    // Once a fling settles, the full member panel is shown at the top and the
                    // compact header elsewhere.
                    if (pos == 0) {
                        layoutUser.setVisibility(View.VISIBLE);
                        showFABAnimation(layoutUser);
                        rlLayoutHeader.setVisibility(View.GONE);
                    } else {
                        hideFABAnimation(layoutUser);
                        layoutUser.setVisibility(View.GONE);
                        rlLayoutHeader.setVisibility(View.VISIBLE);
                    }

                }

                Log.e("print", "onScrollStateChanged: " + resultType);
                // After a product selection, the first state change away from the top collapses
                // the member panel and clears resultType, so this runs only once per selection.
                if (!TextUtils.isEmpty(resultType)) {
                    if (pos != 0) {
                        layoutUser.setVisibility(View.GONE);
                        hideFABAnimation(layoutUser);
                        resultType = "";
                        rlLayoutHeader.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "orequestCode: " + requestCode + "resultCode" + resultCode);
        switch (requestCode) {
            case REQUEST_CODE1:
                // Set before the result is checked, so even a cancelled selection turns on the
                // scroll behaviour in updateData and the listener.
                resultType = "-1";
                if (resultCode == RESULT_OK) {
                    String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
                    // A missing list ends handling with no request sent.
                    ArrayList<CurrentConsume> list = (ArrayList<CurrentConsume>) data.getSerializableExtra("list");
                    if (list == null) {
                        return;
                    }


                    String productid = "";
                    String serviceid = "";
                    String living = "";
                    String fosterid = "";
                    for (int i = 0; i < list.size(); i++) {
                        CurrentConsume cac = list.get(i);
                        int ptype = -1;
                        // Maps the type strings to 0 to 3. Any other value stays -1 and its id is
                        // left out of every list.
                        switch (cac.product_type) {
                            case "product":
                                ptype = 0;
                                break;
                            case "service":
                                ptype = 1;
                                break;
                            case "huo_ti":
                                ptype = 2;
                                break;
                            case "ji_yang":
                                ptype = 3;
                                break;
                        }
                        // Builds one comma-terminated id string per type. For example, products 5
                        // and 7 and service 9 give "5,7," and "9,".
                        switch (ptype) {
                            case 0:
                                //商品
                                productid += cac.id + ",";
                                break;
                            case 1:
                                //服务
                                serviceid += cac.id + ",";
                                break;
                            case 2:
                                //活体
                                living += cac.id + ",";
                                break;
                            case 3:
                                //寄养
                                fosterid += cac.id + ",";
                                break;
                        }
                    }
                    // Trims the last comma so "5,7," becomes "5,7". A type with no ids stays "".
                    if (productid.endsWith(",")) {
                        productid = productid.substring(0, productid.length() - 1);
                    }
                    if (serviceid.endsWith(",")) {
                        serviceid = serviceid.substring(0, serviceid.length() - 1);
                    }
                    if (living.endsWith(",")) {
                        living = living.substring(0, living.length() - 1);
                    }
                    if (fosterid.endsWith(",")) {
                        fosterid = fosterid.substring(0, fosterid.length() - 1);
                    }
                    menberInfoView_foot.setVisibility(View.GONE);
                    Log.e("print", "onActivityResult: " + productid + "serviceid：" + serviceid + "living：" + living + "fosterid：" + fosterid);
                    // Sends all four id lists in one request; the result arrives in
                    // AddSelectProductResult.
                    mPresenter.AddSelectProduct(UserManage.getInstance().getUser().getToken(), "", phone, productid, serviceid, living, fosterid);
                }
                break;
            case REQUEST_CODE2:
                if (resultCode == RESULT_OK) {
                    // A picked held order restores its member and that member's items, both looked
                    // up by the order's phone.
                    Cancelled cd = (Cancelled) data.getSerializableExtra("cancelled");
                    if (cd != null) {
                        presenter2.GetUser(UserManage.getInstance().getUser().getToken(), cd.phone);
                        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), cd.phone);
                    }
                }
                break;
            case REQUEST_CODE3:
                // A completed checkout or scan resets the screen. Otherwise the current items are
                // reloaded, since the child screen may have changed them.
                if (resultCode == RESULT_OK) {
                    resetInput();
                } else {
                    String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
                    presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
                }

                break;
            case REQUEST_CODE4:
                if (resultCode == RESULT_OK) {
                    // A selected or newly added member is loaded, and the current items are moved
                    // to that member with ProductToUser.
                    UserInfo user = (UserInfo) data.getSerializableExtra("member");
                    Log.e("print", "onActivityResult: " + user);
                    if (user != null && !TextUtils.isEmpty(user.phone)) {
                        presenter2.GetUser(UserManage.getInstance().getUser().getToken(), user.phone);
                        mPresenter.ProductToUser(UserManage.getInstance().getUser().getToken(), "", user.phone);
                    }
                } else {
                    // With no member returned, the phone stored by setValue is used once and then
                    // cleared.
                    if (!TextUtils.isEmpty(phone1)) {
                        presenter2.GetUser(UserManage.getInstance().getUser().getToken(), phone1);
                        mPresenter.ProductToUser(UserManage.getInstance().getUser().getToken(), "", phone1);
                        phone1 = "";
                    }
                }
                // Whatever happened, the product empty view is shown and the member footer is
                // hidden.
                menber_product_empty.setVisibility(View.VISIBLE);
                menberInfoView_foot.setVisibility(View.GONE);
                break;
            case REQUEST_CODE5:
                //会员卡
                if (mDataCurrent.get(0) != null && !TextUtils.isEmpty(mDataCurrent.get(0).phone)) {
                    presenter2.GetUser(UserManage.getInstance().getUser().getToken(), mDataCurrent.get(0).phone);
                    mPresenter.ProductToUser(UserManage.getInstance().getUser().getToken(), "", mDataCurrent.get(0).phone);
                    menberInfoView_foot.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public void ClearSelectProductResult(boolean success) {
        // On success the list is emptied first and then refetched, so the totals come from the
        // server. On failure nothing is changed.
        if (success) {
            mDataProduct.clear();
            adapterProduct.notifyDataSetChanged();
            String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
            presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
        } else {
            UiUtils.alertShowError(this, "清除失败！");
        }
    }

    @Override
    public void ProductToUserResult(ConsumePackage cp, String phone) {
        // A non-empty package replaces the items and totals directly. An empty one falls back to a
        // reload by the same phone.
        if (cp != null && cp.lists != null && cp.lists.size() > 0) {
            mDataProduct.clear();
            mDataProduct.addAll(cp.lists);
            adapterProduct.notifyDataSetChanged();
            setNumber(cp);
        } else {
            presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
        }
    }

    @Override
    public void getCashOrderNumResult(Sales sales) {

    }

    /**
     * Static, so one value is shared by every instance of this screen. setValue stores it, and the
     * cancelled branch of REQUEST_CODE4 reads it and clears it.
     */
    static String phone1 = "";

    public static void setValue(String s) {
        phone1 = s;
    }

    @Override
    public void AddSelectServiceResult(ConsumePackage cp) {

    }

    @Override
    public void onClick(View v) {
        // Handles the buttons inside the inflated empty, header and footer views and the two
        // product text actions registered in initData.
        switch (v.getId()) {
            case R.id.btn_find_and_new:
                selectProduct();
                break;
            case R.id.btn_guadan:
                // Holding an order needs at least one item; the order number arrives in
                // GetCancelledResult.
                if (mDataProduct.size() > 0) {
                    presenter2.GetCancelled(UserManage.getInstance().getUser().getToken());
                } else {
                    UiUtils.alertShowCommon(NewCashierActivity.this, "未选择产品或服务");
                }

                break;
            case R.id.btn_new:
                Intent intent = new Intent(NewCashierActivity.this, MemberAddActivity.class);
                // A new member comes back under REQUEST_CODE4, the same path as selecting an
                // existing member.
                intent.putExtra("id", "NEW");
                startActivityForResult(intent, REQUEST_CODE4);
                break;
            case R.id.btn_saoyisao:
            case R.id.iv_saoyisao:
                // The scanner gets the current member when one is loaded, and returns under
                // REQUEST_CODE3.
                Intent intent2 = new Intent(this, ScannerProductActivity.class);
                Bundle bundle2 = new Bundle();
                if (mDataCurrent.size() > 0)
                    bundle2.putSerializable("user", mDataCurrent.get(0));
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, REQUEST_CODE3);

                break;
            case R.id.btn_select:
                startActivityForResult(new Intent(NewCashierActivity.this, MemberSelectActivity.class), REQUEST_CODE4);
                break;
            case R.id.btn_select_product:
            case R.id.tv_product_add:
                selectProduct();
                break;
            case R.id.tv_product_clear:
                clear();
                break;
        }
    }

    @Override
    public void GetBarcodeInResult(ConsumePackage cp) {

    }

    @Override
    public void showGetBarcodeIn(ProductScanner productScanner) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout for the screen.
        return R.layout.activity_new_cashier;
    }
}
