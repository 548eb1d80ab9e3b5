/*
 * Shows the stock product list and lets the user filter it, split a product and open related stock
 * screens. initData builds the list adapter and a header grid of shortcuts chosen by the outbound
 * setting and shop level. It also asks the presenter for suppliers and the category tree, which
 * become tag sections in the filter panel built by initSearch. Checked tags fill supplierid and
 * scatid for getData, and each returned page is merged into mData by updateData. The split and
 * call flows share mDialog, which always points at the dialog created most recently.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerInventoryComponent;
import com.calmeno.clb.di.module.InventoryModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InventoryContract;
import com.calmeno.clb.mvp.model.entity.Break;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.InventoryPresenter;
import com.calmeno.clb.mvp.ui.adapter.HeaderGridAdapter;
import com.calmeno.clb.mvp.ui.adapter.InventoryItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Implementing CancelAdapt makes the AutoSize library skip its density adaptation for this screen.
 */
public class InventoryActivity extends BaseRRCActivity<InventoryPresenter> implements InventoryContract.View, CancelAdapt {

    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.nav_right_text2)
    TextView tvRight;

    /**
     * Created in setupActivityComponent, handed out through getRxPermissions, and set to null in
     * onDestroy.
     */
    private RxPermissions mRxPermissions;

    private InventoryItemAdapter adapter;
    /**
     * The same list instance is given to the adapter, so changes here followed by
     * notifyDataSetChanged show on screen; its size is also the paging offset in getData.
     */
    private List<Product> mData = new ArrayList<>();
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;
    /**
     * Comma-separated ids of the checked category tags; it stays "" when none are checked.
     */
    private String scatid = "";
    private ArrayList<Supplier> mSuppliers = null;
    /**
     * Marks the supplier section: a checked tag whose tagsId equals this value sets supplierid,
     * and any other tag is appended to scatid.
     */
    private String mTagsId = "gys";
    /**
     * Holds a single id, so if several supplier tags are checked, the last one in the checked list
     * is kept.
     */
    private String supplierid = "";
    private View headerView;
    private GridViewForScrollView mGridViewTop;
    private View footView;
    /**
     * Reloaded in every onResume and passed to each Permission.checkAccess call on this screen.
     */
    private Tree mTree;
    private Dialog mDialog;
    /**
     * Screens opened with REQUEST_CODE1 reload the list when they return; REQUEST_CODE2 screens do
     * not.
     */
    private static final int REQUEST_CODE1 = 1;
    private static final int REQUEST_CODE2 = 2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        // Dagger builds the presenter with this activity as its view through InventoryModule and
        // injects it here.
        DaggerInventoryComponent
                .builder()
                .appComponent(appComponent)
                .inventoryModule(new InventoryModule(this))
                .build()
                .inject(this);
    }

    /**
     * Needs adapter to exist already, because the header and footer are added to it; initData
     * calls initView before this method.
     */
    private void initHeadFoot() {
        footView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.layout_foot, null);
        adapter.addFooterView(footView);

        headerView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.layout_head4, null);
        mGridViewTop = headerView.findViewById(com.calmeno.clb.R.id.integral_paradise_grid_view_top);
        adapter.addHeaderView(headerView);

        // b and QJ choose one of four shortcut sets. With both true the grid has six entries,
        // ending with outbound and transfer. With b alone it has five ending with outbound, with
        // QJ alone five ending with transfer, and with neither four.
        boolean b = UserManage.getInstance().getSetting().isoutbound == 1;
        boolean QJ = TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelQJ);
        int imgs[] = null;
        String names[] = null;
        if (b && QJ) {
            imgs = new int[]{
                    com.calmeno.clb.R.mipmap.kucunpandian,
                    com.calmeno.clb.R.mipmap.churukumingxi,
                    com.calmeno.clb.R.mipmap.gongyingshangguangli,
                    com.calmeno.clb.R.mipmap.shangpinruku,
                    com.calmeno.clb.R.mipmap.shangpinchuku,
                    com.calmeno.clb.R.mipmap.shangpindiaobo
            };
            names = new String[]{
                    "库存盘点",
                    "出/入库明细",
                    "供应商管理",
                    "商品入库",
                    "商品出库",
                    "商品调拨"
            };
        } else if (b && !QJ) {
            imgs = new int[]{
                    com.calmeno.clb.R.mipmap.kucunpandian,
                    com.calmeno.clb.R.mipmap.churukumingxi,
                    com.calmeno.clb.R.mipmap.gongyingshangguangli,
                    com.calmeno.clb.R.mipmap.shangpinruku,
                    com.calmeno.clb.R.mipmap.shangpinchuku
            };
            names = new String[]{
                    "库存盘点",
                    "出/入库明细",
                    "供应商管理",
                    "商品入库",
                    "商品出库"
            };
        } else if (!b && QJ) {
            imgs = new int[]{
                    com.calmeno.clb.R.mipmap.kucunpandian,
                    com.calmeno.clb.R.mipmap.churukumingxi,
                    com.calmeno.clb.R.mipmap.gongyingshangguangli,
                    com.calmeno.clb.R.mipmap.shangpinruku,
                    com.calmeno.clb.R.mipmap.shangpindiaobo
            };
            names = new String[]{
                    "库存盘点",
                    "出/入库明细",
                    "供应商管理",
                    "商品入库",
                    "商品调拨"
            };
        } else {
            imgs = new int[]{
                    com.calmeno.clb.R.mipmap.kucunpandian,
                    com.calmeno.clb.R.mipmap.churukumingxi,
                    com.calmeno.clb.R.mipmap.gongyingshangguangli,
                    com.calmeno.clb.R.mipmap.shangpinruku,
            };
            names = new String[]{
                    "库存盘点",
                    "出/入库明细",
                    "供应商管理",
                    "商品入库",
            };
        }

        // The click position is the index into the chosen arrays, so the screen behind position 4
        // depends on which set was built above.
        HeaderGridAdapter headerGridAdapter = new HeaderGridAdapter(imgs,
                names, getApplicationContext(),
                new HeaderGridAdapter.ItemClickListener() {
                    @Override
                    public void click(int position) {
                        switch (position) {
                            case 0:
                                // Each entry first checks access against mTree with its own code.
                                // For LevelZY shops the stocktake entry shows a copy/call dialog
                                // instead of opening the screen.
                                if (Permission.checkAccess(InventoryActivity.this, mTree, "63")) {
                                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                                        DialogUtil.showCopyTis(InventoryActivity.this, "10000000000", new DialogUtil.CopyDialogListener() {
                                            @Override
                                            public void callPhone(String phone) {
                                                InventoryActivity.this.callPhone(phone);
                                            }
                                        });
                                    } else {
                                        // Tablets get the tablet variant of the stocktake screen;
                                        // both variants return with REQUEST_CODE1.
                                        if (AppUtils.isPad(InventoryActivity.this)) {
                                            startActivityForResult(new Intent(InventoryActivity.this, com.calmeno.clb.mvp.ui.tablet.InventoryPDActivity.class), REQUEST_CODE1);
                                        } else {
                                            startActivityForResult(new Intent(InventoryActivity.this, InventoryPDActivity.class), REQUEST_CODE1);
                                        }
                                    }
                                }
                                break;
                            case 1:
                                if (Permission.checkAccess(InventoryActivity.this, mTree, "64")) {
                                    startActivityForResult(new Intent(InventoryActivity.this, OutboundActivity.class), REQUEST_CODE2);
                                }
                                break;
                            case 2:
                                // The early return skips the supplier screen entirely, including
                                // its access check.
                                if (Permission.isProfessional(InventoryActivity.this)) {
                                    return;
                                }
                                if (Permission.checkAccess(InventoryActivity.this, mTree, "65")) {
                                    startActivityForResult(new Intent(InventoryActivity.this, SupplierActivity.class), REQUEST_CODE2);
                                }
                                break;
                            case 3:
                                if (Permission.checkAccess(InventoryActivity.this, mTree, "66")) {
                                    startActivityForResult(new Intent(InventoryActivity.this, PutInStorageActivity.class), REQUEST_CODE1);
                                }
                                break;
                            case 4:
                                // Position 4 is the outbound entry when b is true. Otherwise it is
                                // the fifth entry, transfer, which exists only in the QJ set; the
                                // QJ check guards that branch.
                                if (b) {
                                    if (Permission.checkAccess(InventoryActivity.this, mTree, "131")) {
                                        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                                            DialogUtil.showCopyTis(InventoryActivity.this, "10000000000", new DialogUtil.CopyDialogListener() {
                                                @Override
                                                public void callPhone(String phone) {
                                                    // The number passed to callPhone is the one shown
                                                    // in the dialog.
                                                    InventoryActivity.this.callPhone(phone);
                                                }
                                            });
                                        } else {
                                            startActivityForResult(new Intent(InventoryActivity.this, OutStorageActivity.class), REQUEST_CODE1);

                                        }
                                    }
                                } else {
                                    if (QJ) {
                                        if (Permission.checkAccess(InventoryActivity.this, mTree, "67")) {
                                            startActivityForResult(new Intent(InventoryActivity.this, TransfersActivity.class), REQUEST_CODE1);
                                        }
                                    }

                                }
                                break;
                            case 5:
                                // Position 5 exists only in the six-entry set built when b and QJ
                                // are both true.
                                if (Permission.checkAccess(InventoryActivity.this, mTree, "67")) {
                                    if (QJ) {
                                        startActivityForResult(new Intent(InventoryActivity.this, TransfersActivity.class), REQUEST_CODE1);
                                    } else {
                                        DialogUtil.showCopyTis(InventoryActivity.this, "10000000000", new DialogUtil.CopyDialogListener() {
                                            @Override
                                            public void callPhone(String phone) {
                                                InventoryActivity.this.callPhone(phone);
                                            }
                                        });
                                    }

                                }
                                break;
                        }
                    }
                });
        mGridViewTop.setAdapter(headerGridAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only stocktake, put-in, outbound and transfer screens cause a reload; the detail and
        // supplier screens use REQUEST_CODE2.
        if (requestCode == REQUEST_CODE1) {
            onRefresh();
        }
    }

    @Override
    protected void initSearch() {
        // The filter panel is built in code and added to mLayout rather than inflated from a
        // layout.
        searchRecyclerView = new RecyclerView(this);
        searchRecyclerView.setBackgroundColor(Color.WHITE);
        searchRecyclerView.setPadding(AppUtils.dip2px(this, 14), 0, AppUtils.dip2px(this, 24), 0);
        // On tablets the panel has the fixed tablet_width, fills the height and is aligned to the
        // right edge; on phones it spans the full width and wraps its content.
        if (AppUtils.isPad(this)) {
            int size = getResources().getDimensionPixelSize(com.calmeno.clb.R.dimen.tablet_width);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            searchRecyclerView.setLayoutParams(layoutParams);
            mLayout.addView(searchRecyclerView, layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(searchRecyclerView, layoutParams);
        }
        searchAdapter = new SearchAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // A three-column grid whose span per item is decided by SectionedSpanSizeLookup reading
        // searchAdapter.
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, layoutManager));
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> list) {
                // Both ids are cleared before rebuilding. For example, checking supplier tag 12
                // and category tags 3 and 7 gives supplierid "12", and scatid goes from "3,7," to
                // "3,7" after the trailing comma is cut.
                supplierid = "";
                scatid = "";
                for (int i = 0; i < list.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = list.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId)) {
                        supplierid = tagInfo.tagId;
                    } else {
                        scatid += tagInfo.tagId + ",";
                    }
                }
                // With no category tags checked, scatid stays "" and nothing is cut.
                if (scatid.endsWith(",")) {
                    scatid = scatid.substring(0, scatid.length() - 1);
                }
                // Set before getData so that updateData clears mData before it adds the new page.
                pullToRefresh = true;
                getData();
                clickSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> list) {
                supplierid = "";
                scatid = "";
            }
        });
    }

    /**
     * Creates adapter, so it must run before initHeadFoot.
     */
    private void initView() {
        tvTitle.setText("库存");
        setTitle("库存");
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // Lets rows be swiped to show their delete view.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new InventoryItemAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only taps on the delete view act. product.id goes through Integer.valueOf, which
                // throws NumberFormatException if the id is not an integer string.
                if (view.getId() == com.calmeno.clb.R.id.delete) {
                    if (Permission.checkAccess(InventoryActivity.this, mTree, "68")) {
                        Product product = (Product) data;
                        mPresenter.BreakUpProduct(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id));
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setBackgroundResource(com.calmeno.clb.R.color.background2);
        mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this, 10), AppUtils.dip2px(this, 10), 0, 0);
    }

    /**
     * ButterKnife routes these ids here; any id not matched below goes to the inherited onClick.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.search_btn_ok,
            com.calmeno.clb.R.id.search_btn_cancel, R.id.nav_right_text2, R.id.nav_right_text1})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text2:
                clickSearch();
                break;
            case com.calmeno.clb.R.id.search_btn_ok:
                // This path rebuilds supplierid and scatid from the checked tags and reloads the
                // list from the start.
                resetSearch();
                // The ids come from searchAdapter's checked tags; searchGo then reloads the list
                // and calls clickSearch.
                ArrayList<HotelEntity.TagsEntity.TagInfo> checkedList = searchAdapter.getChecked();
                for (int i = 0; i < checkedList.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = checkedList.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId)) {
                        supplierid = tagInfo.tagId;
                    } else {
                        scatid += tagInfo.tagId + ",";
                    }
                }
                if (scatid.endsWith(",")) {
                    scatid = scatid.substring(0, scatid.length() - 1);
                }
                pullToRefresh = true;
                searchGo();
                break;
            case com.calmeno.clb.R.id.search_btn_cancel:
                // Clears both the ids and the checked tags, without reloading the list.
                resetSearch();
                searchAdapter.clearChecked();
                break;
            default:
                // nav_right_text1 and any other bound id end up here.
                onClick(view);
                break;
        }
    }

    private void resetSearch() {
        supplierid = "";
        scatid = "";
    }

    private void searchGo() {
        getData();
        clickSearch();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading the tree on each resume means checks made after returning from another screen
        // use the current authority list.
        mTree = UserManage.getInstance().getAuthList();
    }

    @Override
    protected void initData() {
        initView();
        initHeadFoot();
        // Loads the filter panel data: suppliers come back through SupplierResult and categories
        // through productTreeResult.
        mPresenter.getSupplierList(UserManage.getInstance().getUser().getToken(), "", 1, 50);
        mPresenter.getProductTree(UserManage.getInstance().getUser().getToken(), 0);
    }

    @Override
    protected void getData() {
        // Sends mData.size() as the offset, so a load-more request continues after the rows
        // already shown. The unused filters are passed as "".
        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(), supplierid, "", scatid, mKey, "", mData.size());
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    /**
     * On a refresh it clears mData and resets NullTime before adding the page. A null or empty
     * page adds one to NullTime. For example, a refresh with no results leaves mData empty and
     * NullTime at 1, and a further empty load-more raises it to 2.
     */
    public void updateData(ArrayList<Product> list) {
        if (pullToRefresh) {
            NullTime = 0;
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
    }

    @Override
    public void SupplierResult(ArrayList<Supplier> list) {
        // Wraps every supplier into one filter section whose tagsId is mTagsId; list must not be
        // null.
        mSuppliers = list;
        ArrayList<HotelEntity.TagsEntity> mList = new ArrayList<>();
        HotelEntity.TagsEntity t1 = new HotelEntity.TagsEntity();
        t1.tagsName = "供应商";
        t1.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> cList = new ArrayList<>();
        for (Supplier supplier : list) {
            HotelEntity.TagsEntity.TagInfo tag = new HotelEntity.TagsEntity.TagInfo();
            tag.tagsId = mTagsId;
            // The supplier id becomes the tag id, which clickOk and search_btn_ok copy into
            // supplierid.
            tag.tagId = supplier.id;
            tag.tagName = supplier.companyname;
            cList.add(tag);
        }
        t1.tagInfoList = cList;
        mList.add(t1);
        searchAdapter.update(mList);
    }

    @Override
    public void renderProductListResult(ArrayList<Product> list) {
        updateData(list);
    }

    @Override
    public void BreakUpProductResult(Break b) {
        // mDialog must be assigned before the dialog is shown, because both buttons dismiss it
        // through this field. On confirm, inventory goes through Integer.valueOf, which throws
        // NumberFormatException if it is not an integer string.
        mDialog = DialogUtil.breakConfirm(this, b, new DialogUtil.BreakListener() {
            @Override
            public void renderData(String is_dan, String inventory, String purchase_price, String selling_price, String productnumber, String productname, String Spec, String salesunit) {
                mPresenter.BreakGo(UserManage.getInstance().getUser().token, Integer.valueOf(inventory), is_dan, purchase_price, selling_price, productnumber, productname, Spec, salesunit);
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

    @Override
    public void BreakGoResult(Boolean b) {
        // Reloads only on success; a null Boolean would throw NullPointerException when it is
        // unboxed.
        if (b) {
            onRefresh();
        }
    }

    private ArrayList<ProductType> productTypes;

    @Override
    public void productTreeResult(ArrayList<ProductType> list) {
        productTypes = list;
        ArrayList<HotelEntity.TagsEntity> mList = new ArrayList<>();
        // Each top-level type becomes one section, and its children become tags with tagsId set to
        // their parentid. Tags whose parentid differs from mTagsId are added to scatid when
        // checked. child must be non-null.
        for (ProductType productType : list) {
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = productType.catname;
            LogUtils.d(productType.toString());
            ArrayList<HotelEntity.TagsEntity.TagInfo> cList = new ArrayList<>();
            for (int i = 0; i < productType.child.size(); i++) {
                HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
                tagInfo.tagsId = productType.child.get(i).parentid;
                tagInfo.tagId = productType.child.get(i).id;
                // Removes every occurrence of the two fixed substrings from each child name and
                // keeps the rest as the label.
                tagInfo.tagName = productType.child.get(i).catname.replace("宠物", "").replace("用品", "");
                cList.add(tagInfo);
            }
            tagsEntity.tagInfoList = cList;
            mList.add(tagsEntity);
        }
        searchAdapter.update(mList);
    }

    /**
     * Overwrites mDialog with the call confirmation. Confirming hands the number to the presenter
     * and closes the dialog; cancelling only closes it.
     */
    public void callPhone(String phone) {
        mDialog = DialogUtil.showCommonConfirm(this, "确认呼叫\n" + phone,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.callPhone(phone);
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

    @Override
    public void onRequestPermissionSuccess(String phone) {
        // Builds a tel: URI for ACTION_CALL, which dials without further prompting and needs the
        // CALL_PHONE permission; the format call leaves the number unchanged.
        Uri uri = Uri.parse("tel:" + String.format("%s", phone));
        launchActivity(new Intent(Intent.ACTION_CALL, uri));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared after super.onDestroy, so getRxPermissions returns null from
        // then on.
        this.mRxPermissions = null;
    }
}
