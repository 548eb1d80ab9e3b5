/*
 * Shows the goods of one stock-in order as a selectable list and forwards the chosen rows to the
 * next step. initData reads the order id, wires the select-all toggle and builds the list, which
 * asks the presenter for data; the presenter answers through showMallStockList, which fills the
 * adapter. Row taps and the toggle both change the select flag on the adapter's beans. On confirm,
 * the selected beans go either to a category-setting screen or to the confirm screen. An EventBus
 * event under FINISH_SELECT_PAGE closes this screen once a later screen is done.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewGoodsStockInSelectGoodsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewGoodsStockInBean;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

//选择待入库商品
public class NewGoodsStockInSelectGoodsActivity extends BaseActivity<NewGoodsStockInSelectGoodsPresenter> implements NewGoodsStockInSelectGoodsContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private boolean isFirstEnter = true;
    private int nowNum = 0;
    GoodsAdapter mAdapter;
    /**
     * Page index of the last request: getData stores it and showMallStockList reads it, so 1
     * replaces the list and any other value appends to it.
     */
    private int indexs = 1;
    /**
     * Full page size: a reply with any other row count is taken as the last page.
     */
    private int pageNumber = 10;
    @BindView(com.calmeno.clb.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.calmeno.clb.R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Order id from the launching intent's "id" extra; it is sent as "orderid" and passed on to
     * the next screen.
     */
    String mId = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewGoodsStockInSelectGoodsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_goods_stock_in_select_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Registering lets setFinishSelectPage receive its event; onDestroy undoes it.
        EventBus.getDefault().register(this);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("选择商品");
        navBack.setOnClickListener(v -> {
            finish();
        });
        mId = getIntent().getStringExtra("id");

        // The label holds the toggle state: the click handler compares the current text to pick a
        // direction, so changing these strings means changing the comparison too.
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("取消全选");
        navRight.setOnClickListener(view1 -> {
            if (navRight.getText().equals("全选")) {
                navRight.setText("取消全选");
                setSelectGoods(true);
            } else {
                navRight.setText("全选");
                setSelectGoods(false);
            }
        });

        initRecyclerView();
    }


    /**
     * Overwrites the flag on every loaded row and redraws the whole list; it leaves the nav label
     * alone, so callers set it themselves.
     */
    public void setSelectGoods(boolean isSelect) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSelect(isSelect);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        // The request goes out before mAdapter exists; showMallStockList returns early while
        // mAdapter is null.
        getData(1);

        List<NewGoodsStockInBean> dataLists = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdapter(dataLists);
        recyclerview.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation and reloads page 1.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // Only the "main" child fires this, because convert registers that id alone; it flips one
        // row, redraws just that position, then recomputes the label.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewGoodsStockInBean item = (NewGoodsStockInBean) adapter.getItem(position);
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.main) {
                item.setSelect(!item.isSelect());
                mAdapter.notifyItemChanged(position);
                setNavRight();
            }
        });

    }

    /**
     * Leaves index at the last unselected row, or -1 when all rows are selected, which includes an
     * empty list. For example, with 3 rows where only row 1 is unselected, index is 1 and the
     * label becomes "全选".
     */
    public void setNavRight() {
        int index = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!mAdapter.getData().get(i).isSelect()) {
                index = i;
            }
        }
        if (index == -1) {
            navRight.setText("取消全选");
        } else {
            navRight.setText("全选");
        }
    }

    /**
     * The request map holds only token, act and orderid; index changes only how the reply is
     * merged, not what is asked for.
     */
    private void getData(int index) {
        indexs = index;
        // With no presenter, no request is made and the list stays as it is.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "mall_stock_list");
            // A missing "id" extra leaves mId null, and this concatenation then sends the text
            // "null".
            map.put("orderid", "" + mId);

            mPresenter.getMallStockList(map);
        }
    }

    //一键入库商品列表
    @Override
    public void showMallStockList(String bean) {
        // Guards against a reply that arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) return;
        ArrayList<NewGoodsStockInBean> datas;
        // A null or empty body counts as zero rows, so it takes the empty branches below.
        if (TextUtils.isEmpty(bean)) {
            datas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:一键入库商品列表" + bean);
            Gson gson = new Gson();
            datas = gson.fromJson(bean, new TypeToken<ArrayList<NewGoodsStockInBean>>() {
            }.getType());
        }
        nowNum = datas.size();
        // For page 1, 7 rows replace the list and, since 7 differs from 10, load-more ends;
        // exactly 10 rows leave load-more open.
        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }
        } else {
            // Later pages append; a short or empty page ends load-more.
            if (datas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Matched by tag only; the string payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = FINISH_SELECT_PAGE)
    public void setFinishSelectPage(String id) {
        finish();
    }

    public static final String FINISH_SELECT_PAGE = "FINISH_SELECT_PAGE";

    //商品列表适配器
    public class GoodsAdapter extends BaseQuickAdapter<NewGoodsStockInBean, BaseViewHolder> {
        public GoodsAdapter(List<NewGoodsStockInBean> datas) {
            super(com.calmeno.clb.R.layout.new_goods_stock_in_select_goods_item, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewGoodsStockInBean item) {
            // Registers the row's "main" view so the activity's child-click listener handles taps.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            SelectableRoundedImageView image = helper.getView(com.calmeno.clb.R.id.iv);
            TextView cbChecked = helper.getView(com.calmeno.clb.R.id.cbChecked);
            // The check mark is drawn through the view's selected state, which follows the bean's
            // flag.
            cbChecked.setSelected(item.isSelect());
            ImageUrl.setImageURL4(mContext, image, item.getThumb(), 0);
            TextView nametxt = helper.getView(R.id.tv_name);
            TextView tv_spec = helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_price = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tv_numbers = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tv_cat = helper.getView(com.calmeno.clb.R.id.tv_cat);
            nametxt.setText(item.getProductname());
            tv_spec.setText("规格型号：" + item.getSpec());
            tv_price.setText("进货价：" + item.getPrice());
            tv_numbers.setText("入库数量：" + item.getNumbers() + item.getUnit_name());
            tv_cat.setText("商品分类：" + item.getBcat_name() + "/" + item.getScat_name());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below.
        ButterKnife.bind(this);
    }

    /**
     * Reused across confirm taps and cleared each time, so repeated taps never collect a row
     * twice.
     */
    ArrayList<NewGoodsStockInBean> selectGoodsList = new ArrayList<>();

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.calmeno.clb.R.id.tv_cancel) {
            finish();
        } else if (id == com.calmeno.clb.R.id.tv_confirm) {
            selectGoodsList.clear();
            if (mAdapter.getData().size() > 0) {
                int index = -1;
                // One pass collects the selected rows and checks each selected row for both
                // category ids equal to "0"; any such row sends the user to the category
                // screen.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        selectGoodsList.add(mAdapter.getData().get(i));
                    }
                    // goods without a category must have one assigned before stock-in
                    if (mAdapter.getData().get(i).isSelect() && mAdapter.getData().get(i).getBcatid().equals("0") && mAdapter.getData().get(i).getScatid().equals("0")) {
                        index = i;
                    }
                }
                if (selectGoodsList.size() > 0) {
                    if (index != -1) {
                        // Both targets get the same extras: the selected list under "data" and the
                        // order id under "id".
                        startActivity(new Intent(NewGoodsStockInSelectGoodsActivity.this, NewGoodsStockInSetCatActivity.class).putExtra("data", selectGoodsList).putExtra("id", mId));
                    } else {
                        startActivity(new Intent(NewGoodsStockInSelectGoodsActivity.this, NewGoodsStockInConfirmActivity.class).putExtra("data", selectGoodsList).putExtra("id", mId));
                    }
                } else {
                    DialogUtil.showFail("请选择需要入库的商品");
                }
            } else {
                DialogUtil.showFail("暂无需要入库商品");
            }
        }
    }
}
