/*
 * Runs the stock transfer screen, which has a filterable product list above a bottom cache bar
 * that holds the items picked for transfer. Items reach the cache bar from list taps, from codes
 * typed or scanned into the search field, and from a separate scanner screen. Each cache change
 * goes to the presenter with the current user's token, and the matching result callback redraws
 * the bar. A filter panel built from the supplier list and the category tree sets supplierid and
 * scatid, which getData sends with the search key when the list reloads.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerTransfersComponent;
import com.calmeno.clb.di.module.TransfersModule;
import com.calmeno.clb.manage.AnimationManage;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TransfersContract;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.TransfersPresenter;
import com.calmeno.clb.mvp.ui.adapter.SelectInPutAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout3;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * Presenter results arrive through the TransfersContract.View callbacks below, and the base class
 * drives paging through getData, getDataSize and refreshView.
 */
public class TransfersActivity extends BaseLoadTransfersActivity<TransfersPresenter> implements TransfersContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title) TextView mTitle;
    @BindView(R.id.nav_right_text1)  TextView tvRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2) TextView tvRight2;
    @BindView(R.id.cashier_view_bottom)  InventoryCacheLayout3 cacheLayout;


    private Dialog mDialog;
    /**
     * Request code for the scanner screen, so onActivityResult knows to reload after it closes.
     */
    private static final int SCANNER_PUT_INT_RESULT = 1;

    private UserInfo userInfo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTransfersComponent.builder().appComponent(appComponent)
                .transfersModule(new TransfersModule(this))
                .build().inject(this);
    }


    /**
     * The scan button starts the scanner only once toShopListsResult has given the cache bar a
     * non-empty shop list, and passes that list under the key "shops"; with no shops the tap does
     * nothing.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right_text1, com.calmeno.tatavet.R.id.nav_right_text2})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text1:
                if (cacheLayout.getShops() != null && cacheLayout.getShops().size() > 0) {
                    Intent intent = new Intent(this, ScannerTransferActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("shops", cacheLayout.getShops());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, SCANNER_PUT_INT_RESULT);
                }
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                clickSearch();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the scanner reloads both the product list and the cache contents whatever
        // the result code, since the scanner screen may have changed the cache itself.
        switch (requestCode) {
            case SCANNER_PUT_INT_RESULT:
                onRefresh();
                mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
                break;
            default:
                break;
        }
    }


    /**
     * Shared by the item click handler and doJoinTempResult, which checks isRunning to decide who
     * redraws the cache bar.
     */
    AnimationManage animationManage = new AnimationManage();

    private SelectInPutAdapter adapter;

    /**
     * Backing list for the adapter; its size is sent as the paging argument in getData and
     * reported by getDataSize.
     */
    private ArrayList<Product> mData = new ArrayList<>();

    private RecyclerView searchRecyclerView;
    private ArrayList<ProductType> productTypes ;
    private SearchAdapter searchAdapter;

    //供应商、分类筛选
    private String supplierid = "";
    private String scatid = "";
    private ArrayList<Supplier> mSuppliers = null;
    /**
     * Marks the supplier tag group: SupplierResult stamps it on every supplier tag, and clickOk
     * uses it to tell supplier tags from category tags.
     */
    private String mTagsId = "gys";

    @Override
    protected void initSearch() {
        // Builds the filter panel in code and adds it to mLayout.
        searchRecyclerView = new RecyclerView(this);
        searchRecyclerView.setBackgroundColor(Color.WHITE);
        searchRecyclerView.setPadding(AppUtils.dip2px(this,14),0,AppUtils.dip2px(this,24),0);
        // On a tablet the panel is a fixed-width full-height column pinned to the right; on a
        // phone it spans the full width and wraps its height.
        if (AppUtils.isPad(this)) {
            int width = getResources().getDimensionPixelSize(R.dimen.tablet_width);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            searchRecyclerView.setLayoutParams(layoutParams);
            mLayout.addView(searchRecyclerView, layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(searchRecyclerView,layoutParams);
        }
        searchAdapter = new SearchAdapter(this);
        // A three-column grid whose span per position comes from SectionedSpanSizeLookup and the
        // adapter's sections.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, gridLayoutManager));
        searchRecyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoList) {
                // Rebuilds both filters from the chosen tags alone. With supplier 7 and categories
                // 3 and 5 chosen, supplierid becomes "7" and scatid "3,5,", trimmed to "3,5". If
                // several supplier tags come in, the last one wins.
                supplierid = "";
                scatid = "";
                for (int i = 0; i < tagInfoList.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = tagInfoList.get(i);
                    if (TextUtils.equals(tagInfo.tagsId,mTagsId)){
                        supplierid = tagInfo.tagId;
                    }else{
                        scatid = scatid + tagInfo.tagId +",";
                    }
                }
                if (scatid.endsWith(",")){
                    scatid = scatid.substring(0,scatid.length()-1);
                }
                // Sets refresh mode so that updateData clears the old rows before adding the
                // filtered results.
                pullToRefresh = true;

                getData();
                clickSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoList) {
                // Cancel only clears the filter fields; the list is not reloaded until the next
                // getData.
                supplierid = "";
                scatid = "";
            }
        });
    }

    @Override
    protected void initData() {

        // The search field takes focus while the soft keyboard stays hidden, so Enter-ended input
        // typed into it starts a lookup.
        searchText.setFocusable(true);
        searchText.setFocusableInTouchMode(true);
        searchText.requestFocus();
        DeviceUtils.hideSoftKeyboard(this,searchText);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter key events act; callbacks without a KeyEvent are ignored. The method
                // returns true in every case, so the field never runs its default editor action.
                if(event!=null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            String  pointID = v.getText().toString().trim();
                       String  pointIDS = StringUtils.stringFilter(pointID);
                        // The field is cleared before the request so the next code starts empty;
                        // an entry that filters down to nothing sends no request.
                        if (!TextUtils.isEmpty(pointIDS)) {
                            v.setText("");
                            // A code lookup uses TYPE1 so that renderProductListResult adds the
                            // match to the cache instead of showing it as list rows.
                            mPresenter.transfersAddLists(TYPE1,true,UserManage.getInstance().getUser().getToken(),
                                        "", "", "", "", pointIDS,0);
                        }
                    }
                }
                return true;
            }
        });

        // Initial loads whose results arrive in SupplierResult, productTreeResult and
        // toShopListsResult.
        String token = UserManage.getInstance().getUser().getToken();
        mPresenter.getSupplierList(token,"",1,50);
        mPresenter.getProductTree(token,0);
        mPresenter.toShopLists(token);
    }

    /**
     * Request tags passed to transfersAddLists and handed back to renderProductListResult to
     * choose how the result is used.
     */
    private final String TYPE1 = "scannercode";
    private final String TYPE2 = "getlist";

    @Override
    protected void initView() {
        super.initView();

        userInfo = (UserInfo) getIntent().getSerializableExtra("user");
        mTitle.setText("调拨");
        setTitle("调拨");
        tvRight2.setText("筛选");
        tvRight2.setVisibility(View.VISIBLE);
        // Tablets get no scan button; phones show it with a scan icon.
        if (AppUtils.isPad(this)){
            tvRight1.setVisibility(View.GONE);
        }else{
            TextViewUtil.setLeftDrawable(tvRight1, "", R.mipmap.saoyisao);
            tvRight1.setVisibility(View.VISIBLE);
        }
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setAdapter(adapter);

        // The adapter is created here, and only after this is it attached below.
        adapter = new SelectInPutAdapter(mData);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only taps on the item's right view add to the cache. The request and the
                // fly-to-cart animation start together, and the animation's finish callback
                // redraws the bar from the latest products response.
                if (view.getId() == R.id.item_right) {//展示动画
                    doJoinTemp((Product) data);


                    animationManage.addCart(TransfersActivity.this, mMainLayout, view, cacheLayout.getTvYiXuan(), cacheLayout.getTvGo(), new AnimationManage.FinishListener() {
                        @Override
                        public void finish() {
                            if (products != null && cacheLayout != null) {
                                cacheLayout.updateData(products);
                            }
                        }
                    });
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        initCashier();
    }

    public void setAdapter(SelectInPutAdapter adapter) {

    }

    @Override
    protected void getData() {
        // List request with TYPE2, the active filters, the search key mKey, the refresh flag and
        // the current row count.
        mPresenter.transfersAddLists(TYPE2,pullToRefresh,UserManage.getInstance().getUser().getToken(),supplierid,"",scatid,mKey,"",mData.size());
    }
    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void renderProductListResult(ArrayList<Product> datas, String type) {
        switch (type) {
            // A code lookup adds the first match to the cache and expands the bar; no match shows
            // an alert. Either way focus returns to the search field with the keyboard hidden,
            // ready for the next code.
            case TYPE1:
                if (datas != null && datas.size() > 0) {
                    doJoinTemp(datas.get(0));
                    cacheLayout.expand();
                }else{
                    UiUtils.alertShowCommon(this,"无该商品");
                }
                searchText.setFocusable(true);
                searchText.setFocusableInTouchMode(true);
                searchText.requestFocus();
                DeviceUtils.hideSoftKeyboard(this,searchText);
                break;
            case TYPE2:
                updateData(datas);
                break;
            default:
                break;
        }

    }
    /**
     * Latest cache list from doJoinTempResult, held so the animation finish callback can draw it.
     */
    private ArrayList<Product> products;

    @Override
    public void productTreeResult(ArrayList<ProductType> productTypes) {
        this.productTypes = productTypes;
        ArrayList<HotelEntity.TagsEntity> tagList = new ArrayList<>();
        // Each top-level category becomes one tag group named after it. Each child becomes a tag
        // whose group id is the child's parentid and whose label drops two fixed words from the
        // category name.
        for (ProductType type:productTypes){
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = type.catname;
            LogUtils.d(type.toString());
            ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoList = new ArrayList<>();
            for (int i = 0; i < type.child.size(); i++) {
                HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
                tagInfo.tagsId = type.child.get(i).parentid;
                tagInfo.tagId = type.child.get(i).id;
                tagInfo.tagName = type.child.get(i).catname.replace("宠物","").replace("用品","");
                tagInfoList.add(tagInfo);
            }
            tagsEntity.tagInfoList = tagInfoList;
            tagList.add(tagsEntity);
        }
        searchAdapter.update(tagList);
    }

  @Override
    public void SupplierResult(ArrayList<Supplier> mCustomerlist) {
        this.mSuppliers = mCustomerlist;
        // All suppliers go into a single tag group whose id is mTagsId, so clickOk can pick them
        // out.
        ArrayList<HotelEntity.TagsEntity> tagList = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "供应商";
        tagsEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoList = new ArrayList<>();
        for (Supplier supplier : mCustomerlist) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId;
            tagInfo.tagId = supplier.id;
            tagInfo.tagName = supplier.companyname;
            tagInfoList.add(tagInfo);
        }
        tagsEntity.tagInfoList = tagInfoList;
        tagList.add(tagsEntity);
        searchAdapter.update(tagList);
    }


    @Override
    public void jionTempListResult(ArrayList<Product> cashierInputTemps) {
        cacheLayout.updateData(cashierInputTemps);
    }

    @Override
    public void doJoinTempResult(ArrayList<Product> cashierInputTemps) {
        //加入调拨缓存
        products = cashierInputTemps;
        if (!animationManage.isRunning()) {
            cacheLayout.updateData(products);
        }
    }

    @Override
    public void incJoinTempResult(ArrayList<Product> cashierInputTemps) {
        hideLoadingImage();
        // A non-empty returned list is drawn directly; a null or empty one triggers a full reload
        // of the cache list instead.
        if (cashierInputTemps != null && cashierInputTemps.size() > 0) {
            cacheLayout.updateData(cashierInputTemps);
        }else{
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void decJoinTempResult(ArrayList<Product> cashierInputTemps) {
        hideLoadingImage();
        if (cashierInputTemps != null && cashierInputTemps.size() > 0) {
            cacheLayout.updateData(cashierInputTemps);
        }else{
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void delJoinTempResult(boolean isSuccessful) {
        hideLoadingImage();
        // Deletion returns only a flag, so a success reloads the whole cache list from the
        // presenter.
        if (isSuccessful) {
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void confirmJoinResult(ArrayList<Product> cashierInputTemps) {
        hideLoadingImage();
        if (cashierInputTemps != null && cashierInputTemps.size() > 0) {
            cacheLayout.updateData(cashierInputTemps);
        }else{
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
        }

        // After a confirmed transfer the product list also reloads.
        onRefresh();

    }

    @Override
    public void clearJoinTempResult(boolean isSuccessful) {
        hideLoadingImage();
        if (isSuccessful) {
            // Clearing succeeded on the server, so the bar is emptied locally without another
            // request.
            cacheLayout.ClearData();
        }
    }

    @Override
    public void toShopListsResult(ArrayList<Shop> datas) {
        // The shops kept here supply the scan button's "shops" extra and the shop id sent when the
        // transfer is confirmed.
        cacheLayout.setShops(datas);
    }

    @Override
    public void changeNumberResult(ArrayList<Product> cashierInputTemps) {
        hideLoadingImage();
        if (cashierInputTemps != null && cashierInputTemps.size() > 0) {
            cacheLayout.updateData(cashierInputTemps);
        }else{
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    public void updateData(ArrayList<Product> mDatas) {
        // A refresh empties the list and resets NullTime before new rows are added. Each null or
        // empty page adds one to NullTime, so two empty pages after a refresh leave it at 2.
        // refreshView then updates the base class's loading state.
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }

        if (mDatas != null && mDatas.size() > 0) {
            mData.addAll(mDatas);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }
    @Override
    protected void setScreenBgLight() {
        //不需要
    }
    protected void initCashier() {
        // Both containers are padded 49dp at the bottom so that the cache bar does not cover the
        // list.
        frameLayout.setPadding(0, 0, 0, AppUtils.dip2px(this, 49f));//底部距离
        mLayout.setPadding(0, 0, 0, AppUtils.dip2px(this, 49f));//底部距离
        cacheLayout.setVisibility(View.VISIBLE);
        cacheLayout.setOnClickListener(new InventoryCacheLayout3.CacheClickListener() {
            @Override
            public void OnReduce(int cartId, int number) {
                showLoadingImage();
                // Reducing a quantity above 1 decrements it; at 1 the entry is deleted, so
                // quantities never reach zero.
                if (number > 1) {
                    mPresenter.decTransfersTemp(UserManage.getInstance().getUser().getToken(), cartId);
                } else {
                    mPresenter.delTransfersTemp(UserManage.getInstance().getUser().getToken(), cartId);
                }
            }

            @Override
            public void OnIncrease(int cartId) {
                showLoadingImage();
                mPresenter.incTransfersTemp(UserManage.getInstance().getUser().getToken(), cartId);
            }

            @Override
            public void OnClear() {
                showDialog();

            }

            @Override
            public void OnRuKu() {
                // Confirming needs at least one cached item, and sends the chosen shop id and
                // getBerZhu's text.
                if (cacheLayout.getCount() > 0) {
                    showLoadingImage();
                    mPresenter.confirmTransfers(UserManage.getInstance().getUser().getToken(), cacheLayout.getShopId(), cacheLayout.getBerZhu());
                } else {
                    UiUtils.alertShowCommon(TransfersActivity.this, "未选择入库产品");
                }
            }

            @Override
            public void changeNumber(int id, int number) {
                mPresenter.changeNumber(UserManage.getInstance().getUser().getToken(), id, number);
            }
        });
        // Loads any items already cached, so the bar shows them on entry.
        mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
    }

    private void showDialog() {
        // The confirm action dismisses first, then clears only when the bar holds items; cancel
        // just dismisses.
        mDialog = DialogUtil.showCommonConfirm(this, "确认清空选择？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (cacheLayout.getCount() > 0) {
                    showLoadingImage();
                    mPresenter.clearTransfersTemp(UserManage.getInstance().getUser().getToken());
                } else {
                    UiUtils.alertShowCommon(TransfersActivity.this, "无商品清空");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    protected void doJoinTemp(Product product) {
        // Adds one product to the transfer cache by id; the result comes back in doJoinTempResult.
        mPresenter.doTransfersTemp(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id));
    }


}
