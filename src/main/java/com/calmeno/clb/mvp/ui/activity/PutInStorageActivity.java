/*
 * Drives a stock-intake screen: a paged product list, a bottom InventoryCacheLayout holding a
 * temporary intake list, a supplier and category filter panel, and code entry through the search
 * field or a scanner screen. User actions become presenter calls that carry the current user's
 * token. The presenter answers through the ...Result callbacks, which either append a page to
 * mData or redraw the cache bar. The filter panel writes supplierid and scatid, and getData reads
 * them. The size of mData is sent as the paging offset, and pullToRefresh decides whether
 * updateData clears the list first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.calmeno.clb.di.component.DaggerPutInStorageComponent;
import com.calmeno.clb.di.module.PutInStorageModule;
import com.calmeno.clb.manage.AnimationManage;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PutInStorageContract;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.PutInStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.SelectInPutAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class PutInStorageActivity extends BaseLoadChildActivity<PutInStoragePresenter> implements PutInStorageContract.View {

    /**
     * Request code that lets onActivityResult recognise the return from ScannerPutInActivity.
     */
    private static final int SCANNER_PUT_INT_RESULT = 0x001;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;

    @BindView(R.id.nav_right_text1)
    TextView tvRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView tvRight2;
    /**
     * Bottom bar showing the temporary intake list; nearly every ...Result callback redraws it,
     * and its counters gate the confirm and clear actions.
     */
    @BindView(R.id.cashier_view_bottom)
    InventoryCacheLayout cacheLayout;
    private Dialog mDialog;
    private SearchAdapter searchAdapter;
    private ArrayList<ProductType> productTypes;
    private RecyclerView searchRecyclerView;
    private SelectInPutAdapter adapter;
    /**
     * renderProductListResult switches on these values, so the type passed to getProductList
     * decides whether results go to the temporary list or onto the page.
     */
    private final String TYPE1 = "scannercode";// 扫码获取商品
    private final String TYPE2 = "getlist";// 获取列表
    /**
     * Last list returned by doJoinTempResult, kept so the add-to-cart animation can render it once
     * it finishes.
     */
    private ArrayList<Product> products;
    private UserInfo userInfo;
    /**
     * Its size is also the paging offset that getData sends.
     */
    private ArrayList<Product> mData = new ArrayList<>();//列表数据
    private String supplierid = "";//供应商ID
    private String scatid = "";//分类ID
    AnimationManage animationManage = new AnimationManage();
    private ArrayList<Supplier> mSuppliers = null;
    /**
     * Marks the supplier group in the filter panel; clickOk uses it to tell supplier tags from
     * category tags.
     */
    private String mTagsId = "gys";//标签ID

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right_text1, com.calmeno.tatavet.R.id.nav_right_text2})
    public void click(View v) {

        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;

            case R.id.nav_right_text1:
                Intent intent = new Intent(this, ScannerPutInActivity.class);
                startActivityForResult(intent, SCANNER_PUT_INT_RESULT);
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                //筛选
                clickSearch();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so even a cancelled scanner screen reloads the product list
        // and the temporary list.
        if (requestCode == SCANNER_PUT_INT_RESULT) {
            onRefresh();
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPutInStorageComponent
                .builder()
                .appComponent(appComponent)
                .putInStorageModule(new PutInStorageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setScreenBgLight() {


    }

    @Override
    protected void initSearch() {
        // The filter panel is built in code and added to mLayout rather than inflated.
        searchRecyclerView = new RecyclerView(this);
        searchRecyclerView.setBackgroundColor(Color.WHITE);
        searchRecyclerView.setPadding(AppUtils.dip2px(this, 14), 0, AppUtils.dip2px(this, 24), 0);
        // Tablets get a fixed-width panel pinned to the right edge; phones get a full-width panel
        // sized to its content.
        if (AppUtils.isPad(this)) {
            int width = (int) getResources().getDimension(R.dimen.tablet_width);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            searchRecyclerView.setLayoutParams(params);
            mLayout.addView(searchRecyclerView, params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(searchRecyclerView, params);
        }

        searchAdapter = new SearchAdapter(this);

        // Three columns, with per-item span sizes supplied by SectionedSpanSizeLookup.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, layoutManager));
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setAdapter(searchAdapter);


        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> data) {
                // Both ids are rebuilt from scratch on every confirm. Example: supplier tag
                // (tagsId "gys", tagId "7") plus category tags "12" and "15" give supplierid "7"
                // and scatid "12,15". If several supplier tags are selected, only the last one is
                // kept.
                supplierid = "";
                scatid = "";
                for (int i = 0; i < data.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = data.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId)) {
                        supplierid = tagInfo.tagId;
                    } else {
                        scatid += tagInfo.tagId + ",";
                    }
                }
                // Drops the trailing comma from the loop; with no category tags, scatid stays
                // empty.
                if (scatid.endsWith(",")) {
                    scatid = scatid.substring(0, scatid.length() - 1);
                }
                // A refresh makes updateData clear mData before the filtered page is added;
                // clickSearch is the same call the filter button makes.
                pullToRefresh = true;
                getData();
                clickSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> data) {
                // Cancelling only resets the ids and fetches nothing, so the list on screen stays
                // filtered until the next getData.
                supplierid = "";
                scatid = "";
            }
        });


    }

    @Override
    protected void initData() {
        // The field gets focus while the soft keyboard stays hidden, so text ending with Enter
        // lands here.
        searchText.setFocusable(true);
        searchText.setFocusableInTouchMode(true);
        searchText.requestFocus();
        DeviceUtils.hideSoftKeyboard(this, searchText);

        //操作searchText 屏蔽系统的刷新
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only events carrying an Enter key are handled; editor actions with a null
                // KeyEvent are ignored.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String input = textView.getText().toString().trim();
                    input = StringUtils.stringFilter(input);
                    if (!TextUtils.isEmpty(input)) {
                        textView.setText("");
                        // "scannercode" equals TYPE1, so the result is added to the temporary list
                        // instead of the page; the offset is 0 and the field is cleared first.
                        mPresenter.getProductList("scannercode", true, UserManage.getInstance().getUser().getToken(),
                                "", "", "", "", input, 0);
                    }
                }
                // Returning true consumes every editor action, handled or not.
                return true;
            }
        });

        // Both filter sources are loaded once; each result is turned into tag groups for
        // searchAdapter.
        mPresenter.getSupplierList(UserManage.getInstance().getUser().getToken(), "",
                1, 50);
        mPresenter.getProductTree(UserManage.getInstance().getUser().getToken(), 0);
    }

    @Override
    protected void initView() {
        super.initView();
        // userInfo comes from the "user" extra of the launching Intent.
        userInfo = (UserInfo) getIntent().getSerializableExtra("user");
        mTitle.setText("入库");
        setTitle("入库");
        tvRight2.setText("筛选");
        tvRight2.setVisibility(View.VISIBLE);
        // Tablets hide the scan button; phones show it with a scan icon.
        if (AppUtils.isPad(this)) {
            tvRight1.setVisibility(View.GONE);
        } else {
            TextViewUtil.setLeftDrawable(tvRight1, "", R.mipmap.saoyisao);
            tvRight1.setVisibility(View.VISIBLE);
        }
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setAdapter(adapter);
        adapter = new SelectInPutAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only taps on the item's right-hand view add the product; other taps are ignored.
                if (view.getId() == R.id.item_right) {
                    Product product = (Product) data;
                    doJoinTemp(product);
                    // The add request and the animation start together. Whichever finishes last
                    // calls cacheLayout.updateData: doJoinTempResult when the animation is over,
                    // or this finish callback when the animation is still running.
                    animationManage.addCart(PutInStorageActivity.this, mMainLayout, view, cacheLayout.getTvYiXuan(), cacheLayout.getTvGo(), new AnimationManage.FinishListener() {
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


    @Override
    protected void getData() {
        // Requests the next page from offset mData.size(). For example, with 20 rows loaded, the
        // request starts at 20 with the current supplier and category filters and search key.
        mPresenter.getProductList(TYPE2, pullToRefresh,
                UserManage.getInstance().getUser().getToken(), supplierid,
                "", scatid, mKey, "", mData.size());
    }

    @Override
    public int getDataSize() {
        int mSize = mData.size();
        return mSize;
    }

    @Override
    public synchronized void renderProductListResult(ArrayList<Product> list, String type) {
        switch (type) {
            case TYPE1:
                if (list != null && list.size() > 0) {
                    // Only the first match is added, and the cache bar opens to show it.
                    doJoinTemp(list.get(0));
                    cacheLayout.expand();
                } else {
                    UiUtils.alertShowCommon(PutInStorageActivity.this, "搜不到商品");
                }
                // Focus goes back to the search field and the keyboard is hidden, ready for the
                // next entry.
                searchText.setFocusable(true);
                searchText.setFocusableInTouchMode(true);
                searchText.requestFocus();
                DeviceUtils.hideSoftKeyboard(this, searchText);
                break;
            case TYPE2:
                updateData(list);
                break;

        }
    }

    @Override
    public void productTreeResult(ArrayList<ProductType> treeList) {
        // Each top-level type becomes one tag group named after it, with one tag per child.
        this.productTypes = treeList;
        ArrayList<HotelEntity.TagsEntity> tagsEntityList = new ArrayList<>();
        for (ProductType bean : treeList) {
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = bean.catname;
            LogUtils.d(bean.toString());

            ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos = new ArrayList<>();
            for (int i = 0; i < bean.child.size(); i++) {
                HotelEntity.TagsEntity.TagInfo bean1 = new HotelEntity.TagsEntity.TagInfo();
                // Child tags carry their parentid as tagsId. Unless a parentid equals mTagsId,
                // clickOk therefore puts them into scatid.
                bean1.tagsId = bean.child.get(i).parentid;
                bean1.tagId = bean.child.get(i).id;
                // Two fixed substrings are stripped from the child name to shorten the label.
                bean1.tagName = bean.child.get(i).catname.replace("宠物","").replace("用品","");
                tagInfos.add(bean1);
            }
            tagsEntity.tagInfoList = tagInfos;

            tagsEntityList.add(tagsEntity);
        }


        searchAdapter.update(tagsEntityList);


    }


    @Override
    public void SupplierResult(ArrayList<Supplier> list) {
        mSuppliers = list;
        ArrayList<HotelEntity.TagsEntity> tagsEntityList = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "供应商";
        // The group and each of its tags use mTagsId, which is how clickOk recognises a supplier
        // choice.
        tagsEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos = new ArrayList<>();
        for (Supplier supplier : list) {
            HotelEntity.TagsEntity.TagInfo info = new HotelEntity.TagsEntity.TagInfo();
            info.tagsId = mTagsId;
            info.tagId = supplier.id;
            info.tagName = supplier.companyname;
            tagInfos.add(info);
        }

        tagsEntity.tagInfoList = tagInfos;
        tagsEntityList.add(tagsEntity);

        searchAdapter.update(tagsEntityList);


    }


    @Override//显示获取到的暂存入库信息
    public void jionTempListResult(ArrayList<Product> list) {
        cacheLayout.updateData(list);
    }

    @Override
    public void doJoinTempResult(ArrayList<Product> list) {
        // Kept in products; while the add animation runs, drawing is left to its finish callback.
        products = list;
        if (!animationManage.isRunning()) {
            cacheLayout.updateData(products);
        }
    }

    @Override
    public void incJoinTempResult(ArrayList<Product> list) {
        hideLoadingImage();
        // A non-empty reply redraws the bar directly; an empty or null reply falls back to
        // reloading the whole temporary list. The decrement, confirm, number and price handlers
        // follow the same pattern.
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void decJoinTempResult(ArrayList<Product> list) {
        hideLoadingImage();
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void delJoinTempResult(boolean bool) {
        hideLoadingImage();
        // A successful delete returns no list, so the temporary list is fetched again.
        if (bool) {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
        }

    }

    @Override
    public void confirmJoinResult(ArrayList<Product> list) {
        hideLoadingImage();
        // After confirmation the bar shows what the server returned, a success alert appears, and
        // onRefresh reloads the product list.
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
        }
        UiUtils.alertShowCommon(this, "入库成功！");
        onRefresh();
    }


    @Override
    public void clearJoinTempResult(boolean bool) {
        hideLoadingImage();
        if (bool) {
            // Clearing empties the bar locally without a new fetch.
            cacheLayout.ClearData();
        }
    }

    @Override
    public void updateNumberResult(ArrayList<Product> list) {
        hideLoadingImage();
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void updatePriceResult(ArrayList<Product> list) {
        hideLoadingImage();
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
        }
    }


    public void updateData(ArrayList<Product> productList) {

        // On refresh, rows and NullTime are reset before anything is added. For example, a refresh
        // returning 20 items leaves 20 rows, and a following empty page leaves 20 rows with
        // NullTime at 1.
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }

        if (productList != null && productList.size() > 0) {
            mData.addAll(productList);
            adapter.notifyDataSetChanged();
        } else {
            // Counts empty results since the last refresh; a non-empty page does not reset it.
            NullTime++;
        }
        refreshView();
    }


    protected void initCashier() {

        // 49dp of bottom padding keeps the list and the filter panel above the cache bar.
        frameLayout.setPadding(0, 0, 0, AppUtils.dip2px(this, 49));
        mLayout.setPadding(0, 0, 0, AppUtils.dip2px(this, 49));
        cacheLayout.setVisibility(View.VISIBLE);
        cacheLayout.setOnClickListener(new InventoryCacheLayout.CacheClickListener() {

            @Override
            public void OnReduce(int productId, int count) {
                showLoadingImage();
                // With a count of 1, reducing deletes the entry instead of dropping it to 0. For
                // example, count 3 calls decJoinTemp and count 1 calls delJoinTemp.
                if (count > 1) {
                    mPresenter.decJoinTemp(UserManage.getInstance().getUser().getToken(), productId);
                } else {
                    mPresenter.delJoinTemp(UserManage.getInstance().getUser().getToken(), productId);
                }

            }

            @Override
            public void OnIncrease(int productId) {
                showLoadingImage();
                mPresenter.incJoinTemp(UserManage.getInstance().getUser().getToken(), productId);
            }

            @Override
            public void OnClear() {
                // Clearing always asks first; the confirm handler checks for an empty bar.
                showDialog();


            }

            @Override
            public void OnRuKu() {
                // The loading indicator is shown before the confirm dialog, and cancelling hides
                // it.
                if (cacheLayout.getCount() > 0) {
                    // The indicator stays up after confirming and is hidden in confirmJoinResult.
                    showLoadingImage();
                    showRuKuDialog();
                } else {
                    UiUtils.alertShowCommon(PutInStorageActivity.this, "未选择入库产品");
                }

            }


            @Override
            public void changeNumber(int productId, int count) {

                // Sends the typed count as is; no loading indicator is shown for this call.
                mPresenter.updateNumber(UserManage.getInstance().getUser().getToken(), productId, count);

            }

            @Override
            public void changePrice(String productId, String price) {
                // updatePrice takes the price before the product id.
                mPresenter.updatePrice(UserManage.getInstance().getUser().getToken(), price, productId);
            }
        });
        // Loads the current temporary list so the bar is filled as soon as the screen opens.
        mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
    }

    private void showRuKuDialog() {

        // mDialog is shared by both confirm dialogs and is reassigned each time one opens, so the
        // click handlers dismiss whichever dialog is current.
        mDialog = DialogUtil.showCommonConfirm(this,
                "确认入库吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();

                        // The bar's getType and getBerZhu values are sent along with the
                        // confirmation.
                        mPresenter.confirmJoin(UserManage.getInstance().getUser().getToken(), cacheLayout.getType()
                                , cacheLayout.getBerZhu());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        hideLoadingImage();
                    }
                });

        mDialog.show();
    }


    private void showDialog() {

        mDialog = DialogUtil.showCommonConfirm(this,
                "确认清空选择？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mDialog.dismiss();
                        // The count is checked again after confirming; an empty bar gets an alert
                        // and no request.
                        if (cacheLayout.getCount() > 0) {
                            showLoadingImage();
                            mPresenter.clearJoinTemp(UserManage.getInstance().getUser().getToken());
                        } else {
                            UiUtils.alertShowCommon(PutInStorageActivity.this, "无商品清空");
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

    protected void doJoinTemp(final Product product) {
        // The product id is converted with Integer.valueOf before it is passed to the presenter.
        mPresenter.doJoinTemp(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id));
    }

}
