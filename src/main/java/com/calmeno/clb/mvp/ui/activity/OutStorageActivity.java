/*
 * Shows a paged list of products for stock-out and lets the user build a server-side outbound temp
 * list, shown in the bottom cart layout, then confirm the stock-out. Every request goes through
 * mPresenter with the current user's token. Results come back through the OutStorageContract.View
 * callbacks, which redraw cacheLayout or, when a reply list is empty, refetch the whole temp list
 * with outBoundTempList. Products reach the cart from a hardware scan into searchText, from the
 * scanner activity, or from a row's right button. The filter panel is built from the supplier and
 * category results; its choices set supplierid and scatid, which getData sends with each page
 * request.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.calmeno.clb.di.component.DaggerOutStorageComponent;
import com.calmeno.clb.di.module.OutStorageModule;
import com.calmeno.clb.manage.AnimationManage;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OutStorageContract;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.OutStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.SelectInPutAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout2;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 商品出库Activity
 */
public class OutStorageActivity extends BaseLoadOutStorageActivity<OutStoragePresenter> implements OutStorageContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView tvRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView tvRight2;

    private UserInfo userInfo;
    /**
     * Rows behind adapter; getData sends its size as the paging offset, and updateData empties it
     * on pull-to-refresh.
     */
    private ArrayList<Product> mData = new ArrayList<>();
    private SelectInPutAdapter adapter;
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;

    /**
     * Request code for the scanner activity, matched in onActivityResult.
     */
    private final static int SCANNER_PUT_INT_RESULT=1;

    private ArrayList<ProductType> productTypes;
    /**
     * Holds whichever confirm dialog was opened last so its button listeners can dismiss it;
     * showDialog and showChuKuDialog each overwrite it.
     */
    private Dialog mDialog;

    @BindView(R.id.cashier_view_bottom)
    InventoryCacheLayout2 cacheLayout;//物品列表、结算布局

    /**
     * Injection builds the component with this activity as the view, and the injector assigns
     * mPresenter, so presenter calls depend on this having run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOutStorageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .outStorageModule(new OutStorageModule(this))
                .build()
                .inject(this);
    }

    /**
     * Back closes the screen, text1 opens the scanner for a result, text2 calls clickSearch, the
     * same call clickOk makes after applying a filter.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right_text1, com.calmeno.tatavet.R.id.nav_right_text2})
    public void click(View v) {
        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                //返回
                killMyself();
                break;
            case R.id.nav_right_text1:
                //扫码
                startActivityForResult(new Intent(OutStorageActivity.this,ScannerOutStorageActivity.class),SCANNER_PUT_INT_RESULT);
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                //点击筛选
                clickSearch();
                break;
        }
    }

    /**
     * Any result code, including a cancel, reloads both the product list and the temp list on
     * return from the scanner.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==SCANNER_PUT_INT_RESULT){
            onRefresh();
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    protected void setScreenBgLight() {
    }

    /**
     * The filter panel is a RecyclerView added to mLayout: on tablets it has the fixed
     * tablet_width and is pinned to the right edge, on phones it spans the full width with wrapped
     * height.
     */
    @Override
    protected void initSearch() {
        searchRecyclerView = new RecyclerView(this);
        searchRecyclerView.setBackgroundColor(0xFFFFFFFF);
        searchRecyclerView.setPadding(AppUtils.dip2px(this, 14), 0, AppUtils.dip2px(this, 24), 0);

        if (AppUtils.isPad(this)) {
            int width = (int) getResources().getDimension(R.dimen.tablet_width);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            searchRecyclerView.setLayoutParams(layoutParams);
            mLayout.addView(searchRecyclerView, layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(searchRecyclerView, layoutParams);
        }

        searchAdapter = new SearchAdapter(this);
        // Three-column grid; SectionedSpanSizeLookup, given the adapter, sets how many columns
        // each item takes.
        GridLayoutManager layout = new GridLayoutManager(this, 3);
        layout.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, layout));
        searchRecyclerView.setLayoutManager(layout);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> result) {
                supplierid = "";
                scatid = "";
                for (int i=0;i<result.size();i++){
                    HotelEntity.TagsEntity.TagInfo tagInfo = result.get(i);
                    if(TextUtils.equals(tagInfo.tagsId,mTagsId)){
                        supplierid = tagInfo.tagId;
                    } else {
                        scatid = scatid + tagInfo.tagId+",";
                    }
                }
                // Drops the trailing comma left by the loop; with no category picked scatid stays
                // empty.
                if(scatid.endsWith(",")){
                    scatid = scatid.substring(0,scatid.length()-1);
                }
                // pullToRefresh makes updateData replace the rows instead of appending to them.
                pullToRefresh = true;
                getData();
                clickSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> result) {
                supplierid = "";
                scatid = "";
                pullToRefresh = true;
                getData();
            }
        });
    }

    /**
     * searchText keeps the focus so a hardware scanner's keystrokes land in it, while the soft
     * keyboard stays hidden.
     */
    @Override
    protected void initData() {
        //获取焦点
        searchText.setFocusable(true);
        searchText.setFocusableInTouchMode(true);
        searchText.requestFocus();
        DeviceUtils.hideSoftKeyboard(this, searchText);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only key events carrying ENTER are handled; soft-keyboard actions, which arrive
                // with a null event, are ignored, though returning true consumes every action.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String code = StringUtils.stringFilter(v.getText().toString().trim());
                    if (!TextUtils.isEmpty(code)) {
                        v.setText("");
                        // Looks the scanned code up as a TYPE1 request with offset 0, so the reply
                        // goes to the scan branch of renderProductListResult.
                        mPresenter.decreaseAddLists(TYPE1, true, UserManage.getInstance().getUser().getToken(),"","","","",code, 0);
                    }
                }
                return true;
            }
        });
        String token = UserManage.getInstance().getUser().getToken();
        // Suppliers (page 1, 50 per page) and the category tree both feed the filter panel through
        // SupplierResult and productTreeResult.
        mPresenter.getSupplierList(token, "", 1, 50);
        mPresenter.getProductTree(token, 0);
    }

    @Override
    protected void initView() {
        super.initView();
        userInfo = (UserInfo) getIntent().getSerializableExtra("user");
        mTitle.setText("出库");
        setTitle("出库");
        tvRight2.setText("筛选");
        tvRight2.setVisibility(View.VISIBLE);
        // The scan button is hidden on tablets.
        if (AppUtils.isPad(this)) {
            tvRight1.setVisibility(View.GONE);
        } else {
            TextViewUtil.setLeftDrawable(tvRight1, "", R.mipmap.saoyisao);
            tvRight1.setVisibility(View.VISIBLE);
        }
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setAdapter(adapter);
        // The adapter wraps mData itself, so updateData only has to change the list and notify.
        adapter = new SelectInPutAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only the row's right button adds the product. The add request and the
                // fly-to-cart animation start together, and the finish callback redraws the cart
                // from products.
                if (view.getId() == R.id.item_right) {
                    doJoinTemp((Product) data);
                    animationManage.addCart(OutStorageActivity.this, mMainLayout, view, cacheLayout.getTvYiXuan(), cacheLayout.getTvGo(), new AnimationManage.FinishListener() {
                        @Override
                        public void finish() {
                            // products stays null until the first doJoinTempResult reply arrives,
                            // so the redraw is skipped until then.
                            if(products!= null && cacheLayout!= null){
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

    /**
     * Filter values sent by getData; an empty string means no filter.
     */
    private String supplierid = "";
    private String scatid = "";

    /**
     * Page request tagged TYPE2; with 20 rows loaded the offset sent is 20, so the next page
     * follows them.
     */
    @Override
    protected void getData() {
        mPresenter.decreaseAddLists(TYPE2, pullToRefresh, UserManage.getInstance().getUser().getToken(), supplierid, "", scatid, mKey, "", mData.size());
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    /**
     * The type tag travels with the request and tells renderProductListResult whether a reply is a
     * scan lookup or a page.
     */
    private final String TYPE1 = "scannercode";
    private final String TYPE2 = "getlist";

    /**
     * A scan adds only the first match to the temp list and expands the cart, or alerts when
     * nothing matched; focus then returns to searchText for the next scan. Pages go to updateData;
     * any other type is ignored.
     */
    @Override
    public void renderProductListResult(ArrayList<Product> products, String type) {
        switch (type) {
            case TYPE1:
                if (products != null && products.size() > 0) {
                    doJoinTemp(products.get(0));
                    cacheLayout.expand();
                } else {
                    UiUtils.alertShowCommon(this, "无该商品");
                }
                //获取焦点
                searchText.setFocusable(true);
                searchText.setFocusableInTouchMode(true);
                searchText.requestFocus();
                DeviceUtils.hideSoftKeyboard(this, searchText);
                break;
            case TYPE2:
                updateData(products);
                break;
        }
    }

    /**
     * Each top category becomes a section titled with its catname, and each child becomes a tag
     * with tagsId set to the child's parentid and tagId to its id. The words 宠物 and 用品 are
     * stripped from child names. productTypes and each child list must be non-null, since both are
     * iterated directly.
     */
    @Override
    public void productTreeResult(ArrayList<ProductType> productTypes) {
        this.productTypes = productTypes;
        ArrayList<HotelEntity.TagsEntity> list = new ArrayList<>();
        for (ProductType productType : productTypes) {
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = productType.catname;
            LogUtils.d(productType.toString());
            ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos = new ArrayList<>();

            for (int j = 0; j < productType.child.size(); j++) {
                HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
                tagInfo.tagsId = productType.child.get(j).parentid;
                tagInfo.tagId = productType.child.get(j).id;
                tagInfo.tagName = productType.child.get(j).catname.replace("宠物","").replace("用品","");
                tagInfos.add(tagInfo);
            }
            tagsEntity.tagInfoList = tagInfos;
            list.add(tagsEntity);
        }
        searchAdapter.update(list);
    }

    private ArrayList<Supplier> mSuppliers = null;
    /**
     * Marks the supplier section and its tags, which is how clickOk tells supplier picks from
     * category picks.
     */
    private String mTagsId = "gys";

    /**
     * Builds a single section titled 供应商 whose tags are the suppliers, with id as tagId and
     * companyname as the label.
     */
    @Override
    public void SupplierResult(ArrayList<Supplier> suppliers) {
        mSuppliers = suppliers;
        ArrayList<HotelEntity.TagsEntity> list = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "供应商";
        tagsEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfos = new ArrayList<>();
        for (Supplier product : suppliers) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId;
            tagInfo.tagId = product.id;
            tagInfo.tagName = product.companyname;
            tagInfos.add(tagInfo);
        }
        tagsEntity.tagInfoList = tagInfos;
        list.add(tagsEntity);
        searchAdapter.update(list);
    }


    /**
     * Reply to outBoundTempList carrying the full temp list.
     */
    @Override
    public void jionTempListResult(ArrayList<Product> products) {
        cacheLayout.updateData(products);
    }

    /**
     * Shared with doJoinTempResult so the reply can tell whether the animation is still running.
     */
    AnimationManage animationManage = new AnimationManage();

    /**
     * The reply is stored first; if the animation is still running the redraw waits for its finish
     * callback, otherwise it happens now, so the cart is redrawn whichever finishes first.
     */
    @Override
    public void doJoinTempResult(ArrayList<Product> products) {
        this.products = products;
        if (!animationManage.isRunning()) {
            cacheLayout.updateData(this.products);
        }
    }

    /**
     * A null or empty reply causes a refetch of the full temp list instead of emptying the cart.
     */
    @Override
    public void incJoinTempResult(ArrayList<Product> products) {
        hideLoadingImage();
        if (products != null && products.size() > 0) {
            cacheLayout.updateData(products);
        } else {
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void decJoinTempResult(ArrayList<Product> products) {
        hideLoadingImage();
        if (products != null && products.size() > 0) {
            cacheLayout.updateData(products);
        } else {
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    /**
     * The reply is only a flag, so a successful delete is followed by a refetch of the list.
     */
    @Override
    public void delJoinTempResult(boolean result) {
        hideLoadingImage();
        if (result) {
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
        }

    }

    /**
     * Items left in the reply are shown. An empty reply means the stock-out went through: the temp
     * list is refetched and a success alert closes the screen when it is dismissed. onRefresh runs
     * in both cases.
     */
    @Override
    public void confirmJoinResult(ArrayList<Product> products) {
        hideLoadingImage();
        if (products != null && products.size() > 0) {
            cacheLayout.updateData(products);
        } else {
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
            UiUtils.alertShowSuccess(this, "出库成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    killMyself();
                }
            });
        }
        onRefresh();
    }

    /**
     * A successful clear empties the cart locally without refetching.
     */
    @Override
    public void clearJoinTempResult(boolean result) {
        hideLoadingImage();
        if (result) {
            cacheLayout.ClearData();
        }
    }

    @Override
    public void changeNumberResult(ArrayList<Product> products) {
        hideLoadingImage();
        if (products != null && products.size() > 0) {
            cacheLayout.updateData(products);
        } else {
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
        }
    }


    /**
     * On pull-to-refresh the rows are cleared and NullTime reset; a non-empty page is appended,
     * while an empty or null page increments NullTime. Example: a refresh returning nothing leaves
     * no rows and NullTime at 1. refreshView runs afterwards in every case.
     */
    public void updateData(ArrayList<Product> products) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (products != null && products.size() > 0) {
            mData.addAll(products);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }


    /**
     * Last temp list from doJoinTempResult, read by the animation finish callback.
     */
    private ArrayList<Product> products;

    /**
     * Pads both the content frame and mLayout by 49dp so nothing sits under the bottom cart bar,
     * wires the cart actions to the presenter, and loads the current temp list.
     */
    protected void initCashier() {
        //设置内容底部留白
        frameLayout.setPadding(0, 0, 0, AppUtils.dip2px(this, 49));

        //给底部结算栏留出高度
        mLayout.setPadding(0, 0, 0, AppUtils.dip2px(this, 49));

        cacheLayout.setVisibility(View.VISIBLE);
        cacheLayout.setOnClickListener(new InventoryCacheLayout2.CacheClickListener() {
            @Override
            public void OnReduce(int id, int number) {
                showLoadingImage();
                // Above 1 the quantity is decremented; at 1 the item is deleted instead, so a
                // quantity never reaches 0.
                if (number > 1) {
                    mPresenter.decOutBoundTemp(UserManage.getInstance().getUser().getToken(), id);
                } else {
                    mPresenter.delOutBoundTemp(UserManage.getInstance().getUser().getToken(), id);
                }
            }

            @Override
            public void OnIncrease(int id) {
                showLoadingImage();
                mPresenter.incOutBoundTemp(UserManage.getInstance().getUser().getToken(), id);
            }

            @Override
            public void OnClear() {
                showDialog();
            }

            @Override
            public void OnRuKu() {
                showChuKuDialog();
            }

            @Override
            public void changeNumber(int id, int number) {
                // Unlike the other cart actions, no loading image is shown here.
                mPresenter.changeNumber(UserManage.getInstance().getUser().getToken(), id, number);
            }
        });
        mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
    }

    /**
     * After confirmation, an empty cart gets an alert; otherwise confirmJoin receives the cart's
     * getType() and getBerZhu() values and the reply goes to confirmJoinResult.
     */
    private void showChuKuDialog() {
        mDialog = DialogUtil.showCommonConfirm(this, "确认出库吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (cacheLayout.getCount() > 0) {
                    showLoadingImage();
                    mPresenter.confirmJoin(UserManage.getInstance().getUser().getToken(), cacheLayout.getType(), cacheLayout.getBerZhu());
                } else {
                    UiUtils.alertShowCommon(OutStorageActivity.this, "未选择出库产品");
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

    /**
     * Clearing is confirmed first; an empty cart gets an alert instead of a request.
     */
    private void showDialog() {
        mDialog = DialogUtil.showCommonConfirm(this, "确认清空选择？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (cacheLayout.getCount() > 0) {
                    showLoadingImage();
                    mPresenter.clearOutBoundTemp(UserManage.getInstance().getUser().getToken());
                } else {
                    UiUtils.alertShowCommon(OutStorageActivity.this, "无商品清空");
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

    /**
     * product.id is parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException.
     */
    protected void doJoinTemp(Product product) {
        mPresenter.doOutBoundTemp(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id));
    }
}
