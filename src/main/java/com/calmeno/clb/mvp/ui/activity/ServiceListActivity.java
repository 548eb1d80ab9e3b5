/*
 * Shows the service list, loaded page by page with an optional service-type filter, and lets staff
 * add, edit and delete services. When started with the cashier type, it also adds services to a
 * cart shown in a bottom bar. Two presenters share the screen: the injected mPresenter handles the
 * list, the types and deletion, and presenter2, built by hand, handles cart calls. Their results
 * come back through the two View interfaces into mData, serviceTypes, mPackage and the cart
 * layout. setupActivityComponent must inject first and then build presenter2; initData then runs
 * initView and requests the types that fill the filter panel.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerServiceListComponent;
import com.calmeno.clb.di.module.ServiceListModule;
import com.calmeno.clb.manage.AnimationManage;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.contract.ServiceListContract;
import com.calmeno.clb.mvp.model.CashierModel;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.CashierPresenter;
import com.calmeno.clb.mvp.presenter.ServiceListPresenter;
import com.calmeno.clb.mvp.ui.adapter.ServiceItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.CashierShoppingLayout;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceListActivity extends BaseRRCActivity<ServiceListPresenter> implements ServiceListContract.View, CashierContract.View {
    /**
     * Compared with the "type" intent extra; in this class only TYPE_CASHIER changes behaviour,
     * and any other value gives the plain list.
     */
    public static final String TYPE_CASHIER = "type_cashier";
    public static final String TYPE_SERVICE = "type_service";
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;
    private ServiceItemAdapter adapter;
    private Tree mTree;
    private ArrayList<Service> mData = new ArrayList<>();
    private Dialog mDialog;
    private String mType;
    /**
     * Shared by the add-to-cart click and AddSelectServiceResult, which checks isRunning() to
     * decide which of them refreshes the cart.
     */
    AnimationManage animationManage = new AnimationManage();
    /**
     * Latest package returned by an add-to-cart call, kept so the animation's finish callback can
     * apply it.
     */
    private ConsumePackage mPackage;
    @BindView(R.id.cashier_view_bottom)
    CashierShoppingLayout cashierShoppingLayout;
    /**
     * Not injected by Dagger; it stays null until setupActivityComponent() builds it.
     */
    CashierPresenter presenter2;
    private UserInfo userInfo;
    /**
     * -1 means no delete is pending; set when a delete is confirmed and read when
     * deleteServiceResult arrives.
     */
    private int mPosition = -1;
    /**
     * One handler for back, filter and add, told apart by view id.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2, R.id.nav_right_text1})
    public void click(View v) {
        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text1:
                clickSearch();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                Intent intent = new Intent(this, ServiceActivity.class);
                Bundle bundle  = new Bundle();
                // The types are passed to the add screen only once ServiceTypeResult has delivered
                // a non-empty list.
                if (serviceTypes != null && serviceTypes.size() > 0) {
                    bundle.putSerializable("serviceTypes", serviceTypes);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an add or edit screen returns OK, the list is reloaded from scratch, because
        // pullToRefresh makes updateData clear mData before adding the new page.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            pullToRefresh = true;
            getData();
        }
    }
    private static final int REQUEST_CODE = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection must come first so mPresenter is set; the overload below then builds the
        // cashier presenter.
        DaggerServiceListComponent
                .builder()
                .appComponent(appComponent)
                .serviceListModule(new ServiceListModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    /**
     * Empty string means no type filter; clickOk sets it to the chosen type's tag id.
     */
    private String supplierid = "";
    /**
     * Null until ServiceTypeResult runs; the add and edit screens then receive it.
     */
    private ArrayList<ServiceType> serviceTypes = null;
    private void initView() {
        // The member may be absent, and every cart call then sends an empty phone.
        userInfo = (UserInfo) getIntent().getSerializableExtra("user");
        mType = getIntent().getStringExtra("type");
        if (TextUtils.equals(mType, TYPE_CASHIER)) {
            // initCashier, called at the end of initView, replaces this padding with 49dp in
            // cashier mode.
            frameLayout.setPadding(0,0,0,60);
        }
        mTitle.setText("服务");
        setTitle("服务");
        mRight1.setText("筛选");
        mRight1.setVisibility(View.VISIBLE);
        mRight2.setText("添加");
        mRight2.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Built with mType, so the adapter can render items by mode; it is set on the list after
        // its click listener is attached.
        adapter = new ServiceItemAdapter(mData, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                switch (view.getId()) {
                    case R.id.item_right:
                        // The add request and the fly-to-cart animation start together; whichever
                        // ends last updates the cart, through mPackage here or directly in
                        // AddSelectServiceResult.
                        addCashier((Service) data);
                        animationManage.addCart(ServiceListActivity.this, mMainLayout,view, cashierShoppingLayout.getFlowImage(), cashierShoppingLayout.getTvGo(), new AnimationManage.FinishListener() {
                            @Override
                            public void finish() {
                                // the cart is refreshed once the animation ends, if the add result has already arrived
                                if (mPackage != null) {
                                    if (cashierShoppingLayout != null) {
                                        cashierShoppingLayout.updateData(mPackage);
                                    }

                                }
                            }
                        });
                        break;
                    case R.id.edit:
                        // Edit opens the same screen as add, with the service itself; an OK result
                        // reloads the list.
                        Intent intent = new Intent(ServiceListActivity.this, ServiceActivity.class);
                        Bundle bundle  = new Bundle();
                        bundle.putSerializable("service", (Service)data);
                        if (serviceTypes != null && serviceTypes.size() > 0) {
                            bundle.putSerializable("serviceTypes", serviceTypes);
                        }
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    case R.id.delete:
                        mDialog = DialogUtil.showCommonConfirm(ServiceListActivity.this, "确定删除该服务？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Service service = (Service) data;
                                // The adapter position is stored so that deleteServiceResult can
                                // remove the same row once the server confirms.
                                mPosition = position;
                                mPresenter.deleteService(UserManage.getInstance().getUser().getToken(), Integer.valueOf(service.id));
                                mDialog.dismiss();
                            }
                        },new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        initCashier();
    }
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;
    /**
     * Single tag-group id used both for the group and for each tag, so clickOk can pick the
     * service-type choice out of the selected tags.
     */
    private String mTagsId = "fws";
    @Override
    protected void initSearch() {
        searchRecyclerView = new RecyclerView(this);
        searchRecyclerView.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchRecyclerView.setPadding(AppUtils.dip2px(this,14), 0, AppUtils.dip2px(this,24), 0);
        mLayout.addView(searchRecyclerView, lp);
        searchAdapter = new SearchAdapter(this);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, layoutManager));
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos) {
                supplierid = "";
                // If several tags from this group are selected, the last one in the list wins; if
                // none is selected, supplierid stays empty and the list is unfiltered.
                for (int i = 0; i < tagInfos.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo info = tagInfos.get(i);
                    if (TextUtils.equals(info.tagsId, mTagsId)) {
                        supplierid = info.tagId;
                    }
                }
                pullToRefresh = true;
                getData();
                // After applying the filter, clickSearch() is called as the filter button does,
                // following a reload from the first page.
                clickSearch();
            }
            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos) {
                // Cancel clears the filter and reloads the list from the first page.
                supplierid = "";
                pullToRefresh = true;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        mTree = UserManage.getInstance().getAuthList();
        initView();
        // Types are requested after initView, and their result fills the filter panel and the type
        // list passed to the add and edit screens.
        mPresenter.getServiceTypeList(UserManage.getInstance().getUser().getToken());
    }
    @Override
    protected void getData() {
        // Sends the refresh flag, the filter, the search key from the base class and the number of
        // items already loaded, so a further page follows on from mData.
        mPresenter.getServiceList(pullToRefresh, UserManage.getInstance().getUser().getToken(), supplierid, mKey, mData.size());
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }



    @Override
    public void renderServiceListResult(ArrayList<Service> services) {
        updateData(services);
    }

    @Override
    public void deleteServiceResult(boolean result, String message) {
        if (result) {
            // Removes the stored row only when a position was recorded; the list must not have
            // changed order since the delete was confirmed.
            if (mPosition >= 0) {
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        } else {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void ServiceTypeResult(ArrayList<ServiceType> serviceTypes) {
        // Kept for the add and edit screens, then turned into one tag group named 宠物服务 with one
        // tag per type (tagId from id, tagName from catname) for the filter panel.
        this.serviceTypes = serviceTypes;
        ArrayList<HotelEntity.TagsEntity> tagsEntities = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "宠物服务";
        tagsEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> infos = new ArrayList<>();
        for (ServiceType serviceType : serviceTypes) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId;
            tagInfo.tagId = serviceType.id;
            tagInfo.tagName = serviceType.catname;
            infos.add(tagInfo);
        }
        tagsEntity.tagInfoList = infos;
        tagsEntities.add(tagsEntity);
        searchAdapter.update(tagsEntities);
    }


    /**
     * On refresh the list is emptied and NullTime reset before the page is added; a null or empty
     * page only increments NullTime. For example, a refresh that returns nothing leaves mData
     * empty with NullTime at 1, and refreshView then updates the screen.
     */
    public void updateData(ArrayList<Service> octopuses) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (octopuses != null && octopuses.size() > 0) {
            mData.addAll(octopuses);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }
    /**
     * Only in cashier mode: the list is padded to clear the bottom bar, the cart controls are
     * wired to presenter2, and the current cart is loaded.
     */
    protected void initCashier() {
        if (TextUtils.equals(mType, TYPE_CASHIER)) {
            frameLayout.setPadding(0,0,0, AppUtils.dip2px(this,49));
            cashierShoppingLayout.setVisibility(View.VISIBLE);
            cashierShoppingLayout.setOnClickListener(new CashierShoppingLayout.CashierClickListener() {
                @Override
                public void OnReduce(int position, int countNow) {
                    // the last remaining unit removes the item instead of reducing it
                    if (countNow > 1) {
                        presenter2.ReduceSelectProduct(UserManage.getInstance().getUser().getToken(), position);
                    } else {
                        presenter2.DeleteSelectProduct(UserManage.getInstance().getUser().getToken(), position);
                    }
                }

                @Override
                public void OnIncrease(int position) {
                    presenter2.IncreaseSelectProduct(UserManage.getInstance().getUser().getToken(), position);
                }

                @Override
                public void OnClear() {
                    // Clearing an empty cart only shows a notice; otherwise the clear is sent with
                    // the member's phone.
                    if (cashierShoppingLayout.getCount() > 0) {
                        String phone = "";
                        if (userInfo != null) {
                            phone = userInfo.phone;
                        }
                        presenter2.ClearSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
                    } else {
                        UiUtils.alertShowCommon(ServiceListActivity.this, "无商品清空");
                    }
                }

                @Override
                public void OnGuiDan() {
                    // GetCancelled fetches a value that GetCancelledResult shows in a note dialog
                    // before DoCancelled is sent.
                    if (cashierShoppingLayout.getCount() > 0) {
                        presenter2.GetCancelled(UserManage.getInstance().getUser().getToken());
                    } else {
                        UiUtils.alertShowCommon(ServiceListActivity.this, "未选择产品或服务");
                    }

                }

                @Override
                public void OnJieSuan() {
                    Intent intent = new Intent(ServiceListActivity.this, CashierSettlementActivity.class);
                    Bundle bundle = new Bundle();
                    if (userInfo != null) {
                        bundle.putSerializable("user", userInfo);
                    }
                    // With an empty cart only a warning is shown and settlement does not open.
                    if (cashierShoppingLayout.getCount() > 0) {
                        // The cart contents go to the settlement screen, and this screen closes so
                        // it is not returned to.
                        bundle.putSerializable("list", (Serializable) cashierShoppingLayout.getData());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        killMyself();
                    } else {
                        UiUtils.alertShowCommon(ServiceListActivity.this, "未选择产品或服务");
                    }
                }

                @Override
                public void changeNumber(int position, int number) {
                    presenter2.changeNumber(UserManage.getInstance().getUser().getToken(), position, number);
                }
            });
            String phone = "";
            if (userInfo != null) {
                phone = userInfo.phone;
            }
            // Loads any cart already held for this member, or for an empty phone when no member
            // was passed.
            presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
        }
    }

    public void setupActivityComponent() {
        // Builds the cashier presenter from the application's AppComponent parts, with this
        // activity as its view.
        presenter2 = new CashierPresenter(new CashierModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),new Gson(),BaseApplication.GetAppContext()),this,BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),BaseApplication.GetAppContext(),BaseApplication.GetAppContext().getAppComponent().imageLoader(),BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Cashier contract callbacks with empty bodies are results this screen does not use.
     */
    @Override
    public void GetUserListResult(ArrayList<UserInfo> data) {

    }

    @Override
    public void GetUserResult(UserInfo user) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage data) {

    }

    protected void addCashier(Service product) {
        String phone = "";
        if (userInfo != null) {
            phone = userInfo.phone;
        }
        // The loading indicator shown here is hidden in AddSelectServiceResult.
        presenter2.AddSelectService(UserManage.getInstance().getUser().getToken(), product.id, phone);
        showLoading();
    }

    @Override
    public void GetSelectProductResult(ConsumePackage data) {
        // Replaces the whole cart display with the server's package.
        cashierShoppingLayout.updateData(data);
    }

    @Override
    public void ClearSelectProductResult(boolean success) {
        if (success) {
            cashierShoppingLayout.ClearData();
        } else {
            UiUtils.alertShowError(this, "清除失败！");
        }
    }

    @Override
    public void GetBarcodeInResult(ConsumePackage data) {

    }

    @Override
    public void IncreaseSelectProductResult(CurrentConsume data) {
        // Increase, reduce, delete and number changes each refresh a single cart line from the
        // returned item.
        cashierShoppingLayout.updateItem(data);
    }

    @Override
    public void ReduceSelectProductResult(CurrentConsume data) {
        cashierShoppingLayout.updateItem(data);
    }

    @Override
    public void DeleteSelectProductResult(CurrentConsume data) {
        cashierShoppingLayout.updateItem(data);
    }

    @Override
    public void getCashierListResult(ArrayList<Cashier> cashiers) {

    }

    @Override
    public void AddSelectServiceResult(ConsumePackage data) {
        // Stored before the check so that, if the animation is still running, its finish callback
        // applies this package.
        mPackage = data;
        hideLoading();
        if (!animationManage.isRunning()) {
            cashierShoppingLayout.updateData(data);
        }

    }

    @Override
    public void showGetBarcodeIn(ProductScanner data) {

    }

    @Override
    public void getUnConsumeListResult(ConsumePackage data) {

    }

    @Override
    public void delUnConsumeListResult(boolean success) {

    }

    @Override
    public void GetCancelledResult(final String data) {
        // An empty value shows no dialog and sends nothing.
        if (!TextUtils.isEmpty(data)) {
            mDialog = DialogUtil.showEditText(this, data, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // The note typed in the dialog is sent together with the fetched value and the
                    // member's phone.
                    ClearEditText editText = (ClearEditText) mDialog.findViewById(R.id.edit_dialog_note);
                    String note = editText.getText().toString();
                    String phone = "";
                    if (userInfo != null) {
                        phone = userInfo.phone;
                    }
                    presenter2.DoCancelled(UserManage.getInstance().getUser().getToken(), phone, data, note);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void DoCancelledResult(boolean aSwitch) {
        if (aSwitch) {
            // On success this screen closes with RESULT_OK once the success alert is dismissed.
            UiUtils.alertShowSuccess(this, "挂单成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        } else {
            UiUtils.alertShowError(this, "挂单失败，请重试");
        }
    }

    @Override
    public void changeNumberResult(CurrentConsume data) {
        cashierShoppingLayout.updateItem(data);
    }
    private void finishResultOK() {
        // An empty Intent is returned, so the caller only sees the OK code.
        setResult(RESULT_OK,new Intent());
        this.finish();
    }
}
