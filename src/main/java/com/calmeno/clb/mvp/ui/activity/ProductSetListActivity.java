/*
 * Shows the product list for one group (the group id arrives as an intent extra) and lets the user
 * edit each product's commission value and filter the list by supplier. initData reads the group
 * id, builds the list adapter and asks the presenter for suppliers. SupplierResult turns those
 * suppliers into a single tag section in the search panel. Choosing a supplier sets supplierid and
 * reloads. Each load goes through getData, and the result comes back through
 * renderProductListResult into updateData, which either replaces or appends to mData depending on
 * pullToRefresh.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerProductSetListComponent;
import com.calmeno.clb.di.module.ProductSetListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ProductSetListContract;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ProductSetListPresenter;
import com.calmeno.clb.mvp.ui.adapter.SetItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class ProductSetListActivity extends BaseRRCActivity<ProductSetListPresenter> implements ProductSetListContract.View {
    /**
     * Built in initView over mData itself, so changes made to mData in updateData show up once the
     * adapter is notified.
     */
    private SetItemAdapter adapter;
    @BindView(R.id.nav_title)
    TextView mTitle;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView tvRight1;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;
    /**
     * Backing list for the adapter; its size is also sent as the last argument of every product
     * list request.
     */
    private ArrayList<Product> mData = new ArrayList<>();
    private int mPosition = -1;
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;
    /**
     * Supplier filter sent with product requests; it goes back to 0 on cancel or when no supplier
     * tag is selected.
     */
    private int supplierid=0;
    private Tree mTree;
    private ArrayList<Supplier> mSuppliers = null;
    /**
     * Group id given to the supplier section in the search panel, and used in clickOk to pick
     * supplier tags out of the selection.
     */
    private String mTagsId = "gys";
    /**
     * A result carrying this request code and RESULT_OK makes the list reload from scratch.
     */
    private static final int REQUEST_CODE = 1;
    private Dialog mDialog;
    /**
     * Read from the "groupId" extra in initData, defaulting to 0, and sent with every product list
     * and commission change request.
     */
    private int groupId =0;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProductSetListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .productSetListModule(new ProductSetListModule(this))
                .build()
                .inject(this);
    }

    /**
     * The back button closes the screen, and the second right-hand nav item opens or closes the
     * filter panel.
     */
    @OnClick({R.id.nav_back, R.id.nav_right_text2, com.calmeno.clb.R.id.nav_right_text1})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text2:
                clickSearch();
                break;
        }
    }
    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Adds a 10dp divider between items.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        // A grid with a span count of 1 lays the items out as a single column.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Setting pullToRefresh first makes updateData clear the old rows before it adds the
            // new ones.
            pullToRefresh = true;
            getData();
        }
    }


    private void initView() {
        mTitle.setText("产品提成详情设置");
        setTitle("产品提成详情设置");
        // Hides the first right-hand nav item and reuses the second one as the filter button.
        tvRight1.setVisibility(View.GONE);
        tvRight2.setText("筛选");
        tvRight2.setVisibility(View.VISIBLE);
        // Lets list rows be swiped open.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new SetItemAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The cast is valid because the adapter is backed by mData, which holds Product
                // items.
                Product dec = (Product) data;
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.item_tc:
                        // The edit dialog starts out filled with the product's current commission
                        // value.
                        DialogUtil.showCommonEdit(ProductSetListActivity.this, "输入提成点", dec.commission,
                                new DialogUtil.listenerData() {
                                    @Override
                                    public void ok(String s) {
                                        // Empty input is rejected with a toast, and no request is
                                        // sent.
                                        if(TextUtils.isEmpty(s)){
                                            Toast.makeText(ProductSetListActivity.this,"提成点不能为空",Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        ((TextView) view).setText(s);
                                        dec.commission = s;
                                        // The payload is the product id and the new value joined
                                        // by an underscore. For example, id 12 with input "5"
                                        // gives "12_5".
                                        mPresenter.changeProduct(UserManage.getInstance().getUser().getToken(), groupId, dec.id + "_" + s);
                                    }
                                });
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initSearch() {
        // The filter panel is created in code and added to mLayout at full width, with its height
        // wrapping its content.
        searchRecyclerView = new RecyclerView(this);
        searchRecyclerView.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        searchRecyclerView.setPadding(AppUtils.dip2px(this, 14), 0, AppUtils.dip2px(this, 24), 0);
        mLayout.addView(searchRecyclerView, layoutParams);
        searchAdapter = new SearchAdapter(this);
        // Uses three columns per row. The sectioned span lookup gives each section header its own
        // span size.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        //实现有section header的情况
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, gridLayoutManager));
        //并配置recycleview
        searchRecyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {

            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> selectData) {

                // Each selected tag from the supplier section overwrites supplierid, so the last
                // one wins. A selection of one supplier tag with tagId "7" gives supplierid 7. A
                // non-numeric tagId makes Integer.valueOf throw a NumberFormatException.
                supplierid = 0;
                for (int i = 0 , l = selectData.size() ; i < l ; i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = selectData.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId))
                        supplierid = Integer.valueOf(tagInfo.tagId);
                }
                // Reloads from the start with the new filter, then closes the panel through the
                // same toggle the nav button uses.
                pullToRefresh = true;
                getData();
                clickSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> selectData) {
                // Cancel clears the filter but does not reload, so the current rows stay until the
                // next load.
                supplierid = 0;
            }
        });
    }

    @Override
    protected void initData() {
        groupId = getIntent().getIntExtra("groupId",0);
        mTree = UserManage.getInstance().getAuthList();
        initView();
        // Fetches the supplier options for the filter panel; the reply arrives in SupplierResult.
        mPresenter.getSupplierList(UserManage.getInstance().getUser().getToken(), "", 1, 50);
    }

    @Override
    protected void getData() {

        // Sends pullToRefresh, the group, the supplier filter, the search key and the current row
        // count.
        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(),groupId,supplierid,mKey ,mData.size());
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }


    @Override
    public void renderProductListResult(ArrayList<Product> list) {
        updateData(list);
    }

    @Override
    public void SupplierResult(ArrayList<Supplier> data) {
        // Builds one section under mTagsId with a tag for each supplier. The tag id is the
        // supplier id and the tag name is the company name. The section then replaces the search
        // adapter's content.
        mSuppliers = data;
        ArrayList<HotelEntity.TagsEntity> tagsEntities = new ArrayList<>();
        HotelEntity.TagsEntity baseTreeTag = new HotelEntity.TagsEntity();
        baseTreeTag.tagsName = "供应商";
        baseTreeTag.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoList = new ArrayList<>();
        for (Supplier supplier : mSuppliers) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId;
            tagInfo.tagId = supplier.id;
            tagInfo.tagName = supplier.companyname;
            tagInfoList.add(tagInfo);
        }
        baseTreeTag.tagInfoList = tagInfoList;
        tagsEntities.add(baseTreeTag);
        searchAdapter.update(tagsEntities);
    }

    @Override
    public void changeProductResult(boolean succ) {
        // A failed change shows nothing here.
        if(succ){
            UiUtils.alertShowCommon(this,"设置成功");
        }
    }

    public void updateData(ArrayList<Product> list) {
        // On refresh, the old rows are dropped and the empty-result counter is reset before the
        // new rows are added.
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        // A non-empty page is appended; a null or empty one only increments NullTime. For example,
        // a refresh that returns nothing leaves mData empty with NullTime at 1.
        if (list != null && list.size() > 0) {
            mData.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }
}
