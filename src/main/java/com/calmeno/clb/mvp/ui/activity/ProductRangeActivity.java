/*
 * Lets the user choose which product categories, service types and boarding an item applies to,
 * using two panes: groups on the left and the selected group's children, with tick marks, on the
 * right. The list either arrives ready-made in the "list" extra or is built from two presenter
 * requests that run in order. The category callback triggers the service-type request, and the
 * service-type callback adds the service and boarding groups and then draws both panes. Both panes
 * edit the same SeleteRange objects held in seleteRanges, so tv_add returns exactly the ticked
 * state as a serializable "list" result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerProductRangeComponent;
import com.calmeno.clb.mvp.contract.ProductRangeContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.SeleteRange;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.ProductRangePresenter;
import com.calmeno.clb.mvp.ui.adapter.RangeBaenChildrenAdapter;
import com.calmeno.clb.mvp.ui.adapter.SeleteRangeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 选择适用范围
 */
public class ProductRangeActivity extends BaseActivity<ProductRangePresenter> implements ProductRangeContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.recyclerview_left)
    RecyclerView recyclerviewLeft;
    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Service types parsed from the service_type_list response; they are read only inside
     * showServiceTypelistData to build the "服务" group.
     */
    ArrayList<ServiceTypelist> serviceTypelists;
    /**
     * Categories parsed from the category_list response; each one that has children becomes one
     * type "1" group.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    /**
     * Left-pane groups that both adapters share. They are replaced wholesale when a list is passed
     * in; otherwise the two response callbacks fill them before initRecyclerview runs.
     */
    ArrayList<SeleteRange> seleteRanges = new ArrayList<>();
    /**
     * Null until initRecyclerview runs, which is why onViewClicked checks it before reading its
     * data.
     */
    SeleteRangeAdapter adapter;
    /**
     * True only when the "type" extra is "2"; in that case initRecyclerview inserts no "全部" row.
     * Any other value, or no extra, leaves it false.
     */
    private boolean isEdit = false;
    /**
     * getStringExtra gives null when the extra is absent, so the isEmpty check below must come
     * before equals.
     */
    String type = "";

    /**
     * Builds the Dagger component from the app-wide graph and this view, then injects mPresenter.
     * getData and getFeileiData silently skip their requests while it is null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductRangeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_product_range; //设置布局文件
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(ProductRangeActivity.this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("选择适用范围");
        // isEdit must be settled before the list is read, because initRecyclerview decides from it
        // whether to insert the "全部" rows.
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("2")) {
                isEdit = true;
            }
            if (type.equals("1")) {
                isEdit = false;
            }
        }
        // Passing a list skips both requests. initRecyclerview resets its left-side checks, but
        // the children keep their ticks.
        if (getIntent().getSerializableExtra("list") != null) {
            seleteRanges = (ArrayList<SeleteRange>) getIntent().getSerializableExtra("list");
            initRecyclerview();
        } else {
            getFeileiData();
        }
    }

    /**
     * 初始化左侧列表
     */
    private void initRecyclerview() {
        // With an empty list nothing gets selected and the right pane gets no adapter. The left
        // adapter is still created below, so tv_add keeps working.
        if (seleteRanges.size() > 0) {
            for (int i = 0; i < seleteRanges.size(); i++) {
                //把所有选中状态设置为false
                seleteRanges.get(i).setCheck(false);
            }
            //默认第一条为选中状态
            seleteRanges.get(0).setCheck(true);
            //给分类和服务都分别添加全部选项
            for (int i = 0; i < seleteRanges.size(); i++) {
                // Only category (1) and service (2) groups get a "全部" head; the boarding group (3)
                // never does. Calling equals on getType() requires every group to have a non-null
                // type.
                if (seleteRanges.get(i).getType().equals("1") || seleteRanges.get(i).getType().equals("2")) {//分别给type=1/2的item加全部
                    if (seleteRanges.get(i).getRangeBaenChildren() != null && seleteRanges.get(i).getRangeBaenChildren().size() > 0) {
                        //如果集合里面已经有全部的值，则不进行添加全部
                        if (seleteRanges.get(i).getRangeBaenChildren().get(0) != null && seleteRanges.get(i).getRangeBaenChildren().get(0).getName().equals("全部")) {
                            continue;
                        } else {
                            // In edit mode the children are shown with no "全部" head, so the
                            // select-all sync in the right-pane listener finds no head and does
                            // nothing for them.
                            if (isEdit) {//在编辑状态，选中
                                Log.e("print", "initRecyclerview: 编辑");
                            } else {
                                //在新增状态给他添加全部
                                SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                                rangeBaenChild.setName("全部");
                                rangeBaenChild.setCheck(false);
                                rangeBaenChild.setId("");
                                // Inserted at index 0 because the right-pane listener treats index
                                // 0 as the "全部" row when it syncs the head.
                                seleteRanges.get(i).getRangeBaenChildren().add(0, rangeBaenChild);
                            }
                        }
                    }
                }
            }
            // Shows the first group's children at once, to match the default left selection made
            // above.
            if (seleteRanges.get(0).getRangeBaenChildren() != null && seleteRanges.get(0).getRangeBaenChildren().size() > 0) {//添加第一次选中的右侧列表
                initRecyclerviewRight(seleteRanges.get(0).getRangeBaenChildren());
            }
        }
        // One-column grids, so both panes behave as plain vertical lists.
        recyclerviewLeft.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewRight.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new SeleteRangeAdapter(seleteRanges);
        recyclerviewLeft.setAdapter(adapter);
        // Tapping a group makes it the only checked one and rebuilds the right pane from its
        // children. If the tapped group has no children, the right pane is left as it was.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setCheck(false);
            }
            SeleteRange seleteRange = adapter.getItem(position);
            seleteRange.setCheck(true);
            adapter.notifyDataSetChanged();
            if (seleteRange.getRangeBaenChildren() != null && seleteRange.getRangeBaenChildren().size() > 0) {
                initRecyclerviewRight(seleteRange.getRangeBaenChildren());
            }
        });
    }

    /**
     * 初始化右侧列表
     */
    private void initRecyclerviewRight(ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren) {
        // The new adapter wraps the group's own child list, so ticks are written straight into
        // seleteRanges and are kept when the user switches groups.
        RangeBaenChildrenAdapter rangeBaenChildrenAdapter = new RangeBaenChildrenAdapter(rangeBaenChildren);
        recyclerviewRight.setAdapter(rangeBaenChildrenAdapter);
        rangeBaenChildrenAdapter.setOnItemClickListener((adapter, view, position) -> {
            SeleteRange.RangeBaenChild rangeBaenChild = rangeBaenChildrenAdapter.getItem(position);
            // The tapped row is flipped first; the branches below then bring the "全部" row and the
            // other rows into line with it.
            rangeBaenChild.setCheck(!rangeBaenChild.isCheck());
            rangeBaenChildrenAdapter.notifyDataSetChanged();
            // Ticking "全部" ticks every row and unticking it clears every row. For example, [全部, A,
            // B] becomes all true or all false.
            if (rangeBaenChild.getName().equals("全部")) {
                if (rangeBaenChild.isCheck()) {//选中全部，右侧全都选上
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((SeleteRange.RangeBaenChild) adapter.getData().get(i)).setCheck(true);
                    }
                } else {//取消选中全部，右侧全部都取消选中
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((SeleteRange.RangeBaenChild) adapter.getData().get(i)).setCheck(false);
                    }
                }
            } else {
                // For an ordinary row, the code first checks whether this list has a "全部" row at
                // all. Edit-mode lists and the boarding group have none, and then nothing else
                // changes.
                boolean isallCheck = false;//判断是否有全部选项
                boolean allCheck = false; //判断其他选项是否全选
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (((SeleteRange.RangeBaenChild) adapter.getData().get(i)).getName().equals("全部")) {
                        isallCheck = true;
                    }
                }
                if (isallCheck) {//有全部选项时执行下面代码
                    // Scans from index 1 and stops at the first unticked row, so allCheck ends
                    // true only when every non-head row is ticked. Example: [全部, A✓, B✗] gives
                    // false; ticking B then gives true.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        SeleteRange.RangeBaenChild beanRight = (SeleteRange.RangeBaenChild) adapter.getData().get(i);
                        if (i != 0) {
                            if (beanRight.isCheck()) {//其他选项都选中才视为全选
                                allCheck = true;
                            } else {
                                allCheck = false;
                                break;
                            }
                        }
                    }
                    // When all the others are ticked the head is ticked too; otherwise the row at
                    // index 0 is cleared, which relies on "全部" being first.
                    if (allCheck) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            ((SeleteRange.RangeBaenChild) adapter.getData().get(i)).setCheck(true);
                        }
                    } else {
                        ((SeleteRange.RangeBaenChild) adapter.getData().get(0)).setCheck(false);
                    }
                }
            }
        });
    }

    /**
     * 请求服务种类数据
     */
    private void getData() {
        // Called only from showCategoryListData, so service types are always requested after
        // categories and their group is placed after the category groups.
        if (mPresenter != null) {
            HashMap<String, String> headMap = new HashMap<String, String>();
            headMap.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(headMap));
        }
    }

    /**
     * 请求商品分类数据
     */
    private void getFeileiData() {
        // Sends act "category_list" with p "1" and rollpage "1000". showCategoryListData then
        // continues the chain by calling getData.
        if (mPresenter != null) {
            HashMap<String, String> headMap = new HashMap<String, String>();
            headMap.put("act", "category_list");
            headMap.put("p", "1");
            headMap.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(headMap));
        }
    }

    /*展示进度圈*/
    @Override
    public void showLoading() {
        // The dialog is built once and then reused: a 60dp GIF view that neither back nor an
        // outside tap can cancel, so only hideLoading, closeDialog or onDestroy close it. Any
        // failure, such as the GIF resource failing to decode, is only printed.
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView gifImageView = new ImageView(this);
                ViewGroup.LayoutParams vg_params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gifImageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(gifImageView, vg_params);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            //20秒之后如果进度圈还没关闭，则关闭进度圈
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The pending timed close is removed only when a dialog was showing. Otherwise the
            // posted runnable stays queued and later finds nothing to close.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Created lazily by showLoading and set to null in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * A Handler built without arguments uses the looper of the thread that creates the activity,
     * so closeDialog runs on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Runs the same steps as hideLoading; it is the method the timed runnable calls.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with a NullPointerException rather than inside the snackbar
        // helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked through
        // ProductRangeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it does not stay attached to the finished
        // window. If the queued runnable runs later, it finds the dialog null.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                // Reads the adapter's current data, which are the same objects edited in both
                // panes. The cast relies on the adapter still holding the ArrayList it was given;
                // with no adapter, the field's list is used as it is.
                if (adapter != null && adapter.getData().size() > 0) {
                    seleteRanges = (ArrayList<SeleteRange>) adapter.getData();
                }
                // An empty list sets no result, so the caller gets only the default cancelled
                // result when the activity finishes.
                if (seleteRanges.size() > 0) {
                    Log.e("print", "onViewClicked: " + seleteRanges.size());
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Returns the whole tree with its check flags under the same "list" key that
                    // initData reads, so passing it back in restores the selection.
                    bundle.putSerializable("list", seleteRanges);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
        }
    }

    @Override
    public void showServiceTypelistData(String res) {
        // An empty response still goes on to add the boarding group and draw the lists.
        if (TextUtils.isEmpty(res)) {
            serviceTypelists = new ArrayList<ServiceTypelist>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + res);
            serviceTypelists = new Gson().fromJson(res, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        // The "服务" group is type "2" with an empty id, and it is added only when at least one
        // service type exists.
        if (serviceTypelists.size() > 0) {
            SeleteRange seleteRange = new SeleteRange();
            seleteRange.setId("");
            seleteRange.setName("服务");
            seleteRange.setType("2");
            ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
            for (int i = 0; i < serviceTypelists.size(); i++) {
                ServiceTypelist serviceTypelist = serviceTypelists.get(i);
                SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                rangeBaenChild.setCheck(false);
                rangeBaenChild.setId(serviceTypelist.getId());
                rangeBaenChild.setName(serviceTypelist.getName());
                rangeBaenChildren.add(rangeBaenChild);
            }
            seleteRange.setRangeBaenChildren(rangeBaenChildren);
            seleteRanges.add(seleteRange);
        }
        // The "寄养" group (type "3") is always added, with one fixed child whose id is "1", so the
        // left pane always has at least this entry.
        SeleteRange seleteRange1 = new SeleteRange();
        seleteRange1.setId("");
        seleteRange1.setName("寄养");
        seleteRange1.setType("3");
        ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren1 = new ArrayList<>();
        SeleteRange.RangeBaenChild rangeBaenChild1 = new SeleteRange.RangeBaenChild();
        rangeBaenChild1.setCheck(false);
        rangeBaenChild1.setId("1");
        rangeBaenChild1.setName("寄养");
        rangeBaenChildren1.add(rangeBaenChild1);
        seleteRange1.setRangeBaenChildren(rangeBaenChildren1);
        seleteRanges.add(seleteRange1);
        // Last step of the request chain: the panes are drawn only here, after both responses have
        // been folded into seleteRanges.
        initRecyclerview();//加载类型并赋值
    }

    @Override
    public void showCategoryListData(String res) {
        // An empty response produces no category groups, but service types are still requested
        // below.
        if (TextUtils.isEmpty(res)) {
            categoryManages = new ArrayList<NewPhoneCategoryManage>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + res);
            categoryManages = new Gson().fromJson(res, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
        // Each category becomes a type "1" group that carries its own id, and its children become
        // unticked right-pane rows.
        if (categoryManages.size() > 0) {
            for (int i = 0; i < categoryManages.size(); i++) {
                NewPhoneCategoryManage manage = categoryManages.get(i);
                SeleteRange seleteRange = new SeleteRange();
                seleteRange.setId(manage.getId());
                seleteRange.setName(manage.getName());
                seleteRange.setType("1");
                ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
                // Categories with no children are dropped, since the group is added only inside
                // this branch.
                if (manage.getChild() != null && manage.getChild().size() > 0) {
                    for (int j = 0; j < manage.getChild().size(); j++) {
                        NewPhoneCategoryManage.ChildBean childBean = manage.getChild().get(j);
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        rangeBaenChild.setCheck(false);
                        rangeBaenChild.setId(childBean.getId());
                        rangeBaenChild.setName(childBean.getName());
                        rangeBaenChildren.add(rangeBaenChild);
                    }
                    seleteRange.setRangeBaenChildren(rangeBaenChildren);
                    seleteRanges.add(seleteRange);
                }
            }
        }
        // Runs even after an empty response, so service types are requested in every case.
        getData();
    }
}
