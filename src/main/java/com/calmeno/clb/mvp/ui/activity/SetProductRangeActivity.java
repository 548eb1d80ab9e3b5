/*
 * Lets the user set a discount ratio from 0 to 100 for each row of the groups passed in by the
 * caller, then hands the edited groups back as the activity result. initData reads the "use_type"
 * and "list" extras, makes sure every type "1" group starts with a "全部" row, marks groups hidden
 * or shown, and seeds each 全部 row's ratio from its sibling rows. initRecyclerview shows the groups
 * in the left list and the selected group's rows in the right list. Editing a ratio goes through a
 * dialog that keeps the 全部 row in step with the other rows. The presenter callbacks turn category
 * and service JSON into groups appended to the same seleteRanges list that the screen shows and
 * the result returns.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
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
import com.calmeno.clb.mvp.ui.adapter.SeleteProductRangeAdapter;
import com.calmeno.clb.mvp.ui.adapter.SeleteSetProductRangeAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * MVP view for ProductRangeContract; Dagger injects mPresenter in setupActivityComponent, and the
 * presenter reports back through showCategoryListData, showServiceTypelistData and the loading
 * methods.
 */
public class SetProductRangeActivity extends BaseActivity<ProductRangePresenter> implements ProductRangeContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(com.calmeno.clb.R.id.recyclerview_left)
    RecyclerView recyclerviewLeft;

    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Adapter of the left list. It stays null unless a "list" extra arrived, because only that
     * path calls initRecyclerview; onViewClicked checks for null before reading it.
     */
    SeleteSetProductRangeAdapter adapter;

    /**
     * Group list shared by both lists and the result: replaced by the intent extra, appended to by
     * the presenter callbacks and returned from onViewClicked.
     */
    ArrayList<SeleteRange> seleteRanges = new ArrayList<>();

    ArrayList<ServiceTypelist> serviceTypelists;

    ArrayList<NewPhoneCategoryManage> categoryManages;

    /**
     * When "0", every non-全部 row of a group counts when ratios are compared and when 全部 is
     * applied. Any other value, including the empty default, counts only checked rows and skips
     * hidden groups.
     */
    String use_type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and this view, then injects this
        // activity so mPresenter is set.
        DaggerProductRangeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_product_range;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the window pan rather than resize when the soft keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navTitle.setText("设置商品分类折扣");
        // A missing or empty extra keeps use_type at "", which the code treats like any value
        // other than "0".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("use_type"))) {
            use_type = getIntent().getStringExtra("use_type");
            Log.e("print", "use_type::" + use_type);
        }

        // Everything below runs only when the caller passed a group list; without it no adapters
        // are built at all.
        if (getIntent().getSerializableExtra("list") != null) {
            seleteRanges = (ArrayList<SeleteRange>) getIntent().getSerializableExtra("list");
            // First pass: give every type "1" group that has rows a leading "全部" row if it lacks
            // one, so later code can take index 0 as the 全部 row.
            for (int top = 0; top < seleteRanges.size(); top++) {
                boolean isall = false;
                if (seleteRanges.get(top).getRangeBaenChildren() != null && seleteRanges.get(top).getRangeBaenChildren().size() > 0) {
                    for (int topin = 0; topin < seleteRanges.get(top).getRangeBaenChildren().size(); topin++) {
                        if (seleteRanges.get(top).getRangeBaenChildren().get(topin).getName().equals("全部")) {
                            isall = true;
                            Log.e("print", "initData:我已经添加了全部 ");
                            break;
                        }
                    }
                    Log.e("print", "isall: " + isall);
                    // Only type "1" groups get the row; groups with a null or empty row list are
                    // left as they are.
                    if (!isall && seleteRanges.get(top).getType().equals("1")) {
                        //商品分类还没有“全部”项，补在最前面
                        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
                        rangeBaenChild.setCheck(false);
                        rangeBaenChild.setRatio("0");
                        rangeBaenChild.setName("全部");
                        seleteRanges.get(top).getRangeBaenChildren().add(0, rangeBaenChild);
                    }
                }
            }

            ArrayList<SeleteRange> newlist = new ArrayList<>();
            if (seleteRanges != null) {
                // Second pass sets visibility: a type "1" group is shown only if at least one of
                // its rows is checked, and groups of any other type are always hidden. Example:
                // rows 全部 (unchecked) and A (checked) give hide=false; all rows unchecked give
                // hide=true.
                for (int i = 0; i < seleteRanges.size(); i++) {
                    if (seleteRanges.get(i).getType().equals("1")) {
                        //有选中的子
                        boolean ischeck = false;
                        if (seleteRanges.get(i).getRangeBaenChildren() != null && seleteRanges.get(i).getRangeBaenChildren().size() > 0) {
                            for (int k = 0; k < seleteRanges.get(i).getRangeBaenChildren().size(); k++) {
                                if (seleteRanges.get(i).getRangeBaenChildren().get(k).isCheck()) {
                                    ischeck = true;
                                    Log.e("print", "onViewClicked: 有选中的组");
                                    break;
                                }
                            }
                        }
                        if (ischeck) {
                            Log.e("print", "onViewClicked:");
                            seleteRanges.get(i).setHide(false);
                        } else {
                            seleteRanges.get(i).setHide(true);
                        }
                        newlist.add(seleteRanges.get(i));
                    } else {
                        seleteRanges.get(i).setHide(true);
                        Log.e("print", "商品类型: " + seleteRanges.get(i).getType());
                    }
                }
            }

            //遍历上个页面的
            for (int i = 0; i < seleteRanges.size(); i++) {
                //遍历种类
                if (seleteRanges.get(i) != null && seleteRanges.get(i).getRangeBaenChildren() != null && !seleteRanges.get(i).getName().equals("全部") && seleteRanges.get(i).getRangeBaenChildren().size() > 0) {
                    // Third pass: set and newListPath collect each distinct ratio string of the
                    // counted rows in first-seen order, skipping the 全部 row.
                    Set set = new HashSet();
                    List newListPath = new ArrayList();
                    //遍历折扣
                    if (!TextUtils.isEmpty(use_type) && use_type.equals("0")) {
                        for (int j = 0; j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                            // A group whose type is not "1" stops at its first row, so nothing is
                            // collected for it.
                            if (!seleteRanges.get(i).getType().equals("1")) {
                                break;
                            }
                            Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName() + "---" + i + "下标折扣: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                            if (!TextUtils.isEmpty(use_type) && use_type.equals("0")) {

                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
                                } else {
                                    Log.e("print", "initData:不限制 " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                    if (set.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio())) {
                                        Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName() + "---" + i + "成功添加: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                        newListPath.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                    }
                                }
                            } else {
                                Log.e("print", "initData:指定范围 " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
                                } else {
                                    if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                        if (set.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio())) {
                                            Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName() + "---" + i + "成功添加: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                            newListPath.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With any other use_type, a hidden group stops at once and only checked
                        // rows add their ratio.
                        for (int j = 0; j < seleteRanges.get(i).getRangeBaenChildren().size(); j++) {
                            if (seleteRanges.get(i).isHide()) {
                                break;
                            }
                            if (!seleteRanges.get(i).getType().equals("1")) {
                                break;
                            }
                            Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName() + "---" + i + "下标折扣: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                            if (!TextUtils.isEmpty(use_type) && use_type.equals("0")) {

                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
                                } else {
                                    Log.e("print", "initData:不限制 " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                    if (set.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio())) {
                                        Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName() + "---" + i + "成功添加: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                        newListPath.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                    }
                                }
                            } else {
                                Log.e("print", "initData:指定范围 " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
                                if (seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
                                } else {
                                    if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()) {
                                        if (set.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio())) {
                                            Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName() + "---" + i + "成功添加: " + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                            newListPath.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    Log.e("print", newListPath.size() + "newListPath: " + seleteRanges.get(i).getName());
                    // Exactly one distinct ratio means all counted rows agree, so 全部 (row 0) takes
                    // that ratio; otherwise a type "1" group's 全部 is cleared. Example: A "85",
                    // B "85" gives {"85"} and 全部 becomes "85"; A "85", B "90" gives two values and
                    // 全部 becomes "".
                    // Ratios are compared as strings, so "85" and "85.0" count as different.
                    if (newListPath.size() == 1) {
                        //全部赋值
                        seleteRanges.get(i).getRangeBaenChildren().get(0).setRatio((String) newListPath.get(0));
                    } else if (seleteRanges.get(i).getType().equals("1")) {
                        //去掉折扣率
                        seleteRanges.get(i).getRangeBaenChildren().get(0).setRatio("");
                    }
                    Log.e("print", i + "initData: " + seleteRanges.get(i).getName());
                }
            }
            initRecyclerview();
        }
    }

    /**
     * Picks which group starts selected, fills the right list with its rows, and builds the left
     * list with a click handler that switches the selection.
     */
    private void initRecyclerview() {
        int index = 0;
        // With an empty list nothing is selected, but both layout managers and the left adapter
        // are still set.
        if (seleteRanges.size() > 0) {
            //清除所有选中
            for (int i = 0; i < seleteRanges.size(); i++) {
                // Clears any check state that came in with the groups so that exactly one group
                // ends up selected.
                seleteRanges.get(i).setCheck(false);
            }

            // Outside use_type "0", the first group not hidden is selected; if every group is
            // hidden, index stays 0 and the first group is selected anyway.
            if (TextUtils.isEmpty(use_type) || !TextUtils.equals(use_type, "0")){
                //选中第一个未隐藏的分类
                for (int i = 0; i < seleteRanges.size(); i++) {
                    if (!seleteRanges.get(i).isHide()) {
                        index = i;
                        break;
                    }
                }
                seleteRanges.get(index).setCheck(true);
                if (seleteRanges.get(index).getRangeBaenChildren() != null && seleteRanges.get(index).getRangeBaenChildren().size() > 0) {
                    initRecyclerviewRight(seleteRanges.get(index).getRangeBaenChildren());
                }
            }else {
                // With use_type "0", the first group is selected whether or not it is hidden.
                int topnum = 0;

                //默认选中第一个分类
                seleteRanges.get(topnum).setCheck(true);
                if (seleteRanges.get(topnum).getRangeBaenChildren() != null && seleteRanges.get(topnum).getRangeBaenChildren().size() > 0) {
                    initRecyclerviewRight(seleteRanges.get(topnum).getRangeBaenChildren());
                }
            }
        }

        recyclerviewLeft.setLayoutManager(new GridLayoutManager(SetProductRangeActivity.this, 1));
        recyclerviewRight.setLayoutManager(new GridLayoutManager(SetProductRangeActivity.this, 1));
        adapter = new SeleteSetProductRangeAdapter(seleteRanges, use_type, "1");

        recyclerviewLeft.setAdapter(adapter);

        // Selection is single: every group is unchecked, the tapped one is checked, the left list
        // redraws, and the right list is rebuilt from the tapped group's rows. A group with no
        // rows leaves the right list showing the previous group.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //去掉所有的选中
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
     * Installs a new SeleteProductRangeAdapter for the given rows on each call and wires the
     * clear_edit child of each row to a ratio dialog. The dialog's confirm listener receives the
     * edit view and writes the parsed value back to the rows through adapter1.
     */
    private void initRecyclerviewRight(ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren) {

        for (int i = 0; i < rangeBaenChildren.size(); i++) {
            // Logs each row name for debugging; it has no effect on the list.
            Log.e("print", "initRecyclerviewRight: " + rangeBaenChildren.get(i).getName());
        }
        SeleteProductRangeAdapter adapter = new SeleteProductRangeAdapter(rangeBaenChildren, use_type);
        recyclerviewRight.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            SeleteRange.RangeBaenChild seleteRangeRight = (SeleteRange.RangeBaenChild) adapter1.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.clear_edit) {
                // The dialog opens with the row's current ratio as its text, titled with the row
                // name.
                DialogUtil.showNewCommonEditDialog(this, seleteRangeRight.getName() + "折扣率设置", "输入范围0-100之间", seleteRangeRight.getRatio(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String ratio = ((NewClearEditText) view).getText().toString().toString();
                        float ratiofloat = 0f;
                        // Empty input counts as 0, and the value is then clamped to 0..100.
                        // Example: "120" becomes 100 and "-5" becomes 0.
                        if (TextUtils.isEmpty(ratio)) {

                        } else {
                            try {
                                ratiofloat = Float.parseFloat(ratio);
                            } catch (NumberFormatException e) {
                                return;
                            }
                        }
                        Log.e("print", ratiofloat + "afterTextChanged: " + ratio);
                        if (ratiofloat < 0) {
                            ratiofloat = 0f;
                        }
                        if (ratiofloat > 100) {
                            ratiofloat = 100f;
                        }

                        // Editing the 全部 row writes the same ratio to other rows instead of only
                        // to itself.
                        if (seleteRangeRight.getName().equals("全部")) {
                            //如果点击的是全部那么其余的全部都改了
                            for (int i = 0; i < adapter1.getData().size(); i++) {
                                SeleteRange.RangeBaenChild seleteRangeRight = (SeleteRange.RangeBaenChild) adapter1.getData().get(i);
                                // With use_type "0" every row, 全部 included, gets the new ratio;
                                // otherwise only checked rows and the 全部 row do, so unchecked rows
                                // keep their old value.
                                if (!TextUtils.isEmpty(use_type) && TextUtils.equals(use_type, "0")) {
                                    //不限制范围时全部都填充
                                    if (ratiofloat == 0) {
                                        seleteRangeRight.setRatio("0");
                                    } else {
                                        seleteRangeRight.setRatio(AppUtils.parseFloatToStr(ratiofloat));
                                    }
                                } else {
                                    if (seleteRangeRight.isCheck() || seleteRangeRight.getName().equals("全部")) {
                                        // Zero is stored as the literal "0"; any other value is
                                        // formatted by AppUtils.parseFloatToStr.
                                        if (ratiofloat == 0) {
                                            seleteRangeRight.setRatio("0");
                                        } else {
                                            seleteRangeRight.setRatio(AppUtils.parseFloatToStr(ratiofloat));
                                        }
                                    }
                                }
                            }
                            adapter1.notifyDataSetChanged();
                        } else {
                            //点击的不是全部那就改那个  单个来
                            SeleteRange.RangeBaenChild rangeBaenChild = (SeleteRange.RangeBaenChild) adapter1.getItem(position);
                            // A single row is written through parseFloatToStr even when the value
                            // is 0, unlike the 全部 branch above.
                            rangeBaenChild.setRatio(AppUtils.parseFloatToStr(ratiofloat));
                            adapter1.notifyDataSetChanged();
                            //除了全部还有几个 判断
                            Set set = new HashSet();
                            List newListPath = new ArrayList();
                            for (int i = 0; i < adapter1.getData().size(); i++) {
                                SeleteRange.RangeBaenChild seleteRangeRight = (SeleteRange.RangeBaenChild) adapter1.getData().get(i);
                                if (!TextUtils.isEmpty(use_type) && TextUtils.equals(use_type, "0")) {
                                    if (seleteRangeRight.getName().equals("全部")) {
                                        continue;
                                    } else {
                                        if (set.add(seleteRangeRight.getRatio())) {
                                            Log.e("print", seleteRangeRight.getName() + "---" + i + "成功添加: " + seleteRangeRight.getRatio());
                                            newListPath.add(seleteRangeRight.getRatio());

                                        }
                                    }
                                } else {
                                    if (seleteRangeRight.getName().equals("全部")) {
                                        continue;
                                    } else if (seleteRangeRight.isCheck()) {

                                        if (set.add(seleteRangeRight.getRatio())) {
                                            Log.e("print", seleteRangeRight.getName() + "---" + i + "成功添加: " + seleteRangeRight.getRatio());
                                            newListPath.add(seleteRangeRight.getRatio());

                                        }
                                    }
                                }
                            }
                            //修改全部折扣
                            SeleteRange.RangeBaenChild seleteRange = (SeleteRange.RangeBaenChild) adapter1.getData().get(0);
                            Log.e("print", "re.getName(): " + seleteRange.getName());
                            // Row 0 is taken as the 全部 row, matching the insertion at index 0 in
                            // initData. Example: after setting A to "90" while B is "90", the set
                            // is {"90"} and 全部 shows "90"; if B were "80", the set has two values
                            // and 全部 is cleared to "".
                            if (newListPath.size() == 1) {
                                //折扣一致时同步到全部
                                if (!newListPath.get(0).equals(rangeBaenChild.getRatio())) {
                                    seleteRange.setRatio((String) newListPath.get(0));
                                } else if (ratiofloat == 0) {
                                    seleteRange.setRatio("0");
                                } else {
                                    seleteRange.setRatio(AppUtils.parseFloatToStr(ratiofloat));
                                }
                            } else {
                                seleteRange.setRatio("");
                            }
                        }
                    }
                }, "确定", "取消", "3");
            }
        });
    }

    /**
     * Asks the presenter for the service type list; the answer arrives in showServiceTypelistData.
     * Nothing is sent when no presenter was injected.
     */
    private void getData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Asks the presenter for the category list with "p" = "1" and "rollpage" = "1000"; the answer
     * arrives in showCategoryListData.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Loading dialog, built lazily on the first showLoading and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * Handler on the thread that creates the activity, used to post the loading timeout.
     */
    private Handler mHandler = new Handler();

    /**
     * Dismisses the dialog and cancels its pending timeout; when the dialog is not showing,
     * nothing is cancelled.
     */
    @Override
    public void hideLoading() {
        try {
            if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses and drops the dialog, and removes any pending timeout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Shows a 60dp GIF dialog that neither the back key nor an outside touch can cancel, and posts
     * a 20-second timeout that closes it in case hideLoading never comes. Every call posts another
     * timeout; removeCallbacks clears all pending posts of runnableLoading together.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                //点空白处不会取消dialog
                loadingDialog.setCanceledOnTouchOutside(false);
                //设置不可以取消
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) loadingDialog.show();
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout task posted by showLoading; it only calls closeDialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * Same dismiss-and-cancel steps as hideLoading, used by the timeout.
     */
    protected void closeDialog() {
        try {
            if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects a null message, then shows it as a snackbar through ArmsUtils.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils.
     */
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen without setting a result; the done button returns the groups first.
     */
    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                //完成
                if (adapter != null && adapter.getData().size() > 0) {
                    // Takes the left adapter's data as the list to return; when there is no
                    // adapter or it is empty, the current seleteRanges is used.
                    seleteRanges = (ArrayList<SeleteRange>) adapter.getData();
                }
                // A result is set only for a non-empty list. Otherwise the caller gets the default
                // RESULT_CANCELED with no data.
                if (seleteRanges.size() > 0) {
                    Log.e("print", "onViewClicked: " + seleteRanges.size());
                    Intent mIntent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("list", seleteRanges);
                    mIntent.putExtras(mBundle);
                    // 设置结果，并进行传送
                    setResult(Activity.RESULT_OK, mIntent);
                }
                finish();
                break;
        }
    }

    /**
     * Parses the service types (an empty string gives an empty list) and appends groups to
     * seleteRanges: a "服务" group of type "2" when there is at least one service type, then always
     * a "寄养" group of type "3".
     */
    @Override
    public void showServiceTypelistData(String result) {
        if (TextUtils.isEmpty(result)) {
            serviceTypelists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + result);
            Gson gson = new Gson();// json转对象
            serviceTypelists = gson.fromJson(result, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        //数据转化
        if (serviceTypelists.size() > 0) {
            // The service group has an empty id, and each service type becomes an unchecked row
            // with that type's id and name.
            SeleteRange asc = new SeleteRange();
            asc.setId("");
            asc.setName("服务");
            asc.setType("2");

            ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
            for (int i = 0; i < serviceTypelists.size(); i++) {
                ServiceTypelist seleteRange = serviceTypelists.get(i);
                // Inside this loop the name seleteRanges refers to the new row and hides the
                // field; the add after the loop refers to the field again.
                SeleteRange.RangeBaenChild seleteRanges = new SeleteRange.RangeBaenChild();
                seleteRanges.setCheck(false);
                seleteRanges.setId(seleteRange.getId());
                seleteRanges.setName(seleteRange.getName());
                rangeBaenChildren.add(seleteRanges);
            }
            asc.setRangeBaenChildren(rangeBaenChildren);
            seleteRanges.add(asc);
        }

        // The 寄养 group is appended even when no service types came back, and it holds a single
        // unchecked row with id "1".
        SeleteRange asc = new SeleteRange();
        asc.setId("");
        asc.setName("寄养");
        asc.setType("3");

        ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();

        SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
        rangeBaenChild.setCheck(false);
        rangeBaenChild.setId("1");
        rangeBaenChild.setName("寄养");
        rangeBaenChildren.add(rangeBaenChild);
        asc.setRangeBaenChildren(rangeBaenChildren);
        seleteRanges.add(asc);
    }

    /**
     * Parses the category list (an empty string gives an empty list), appends one type "1" group
     * per category, and then requests the service list, so category groups always come before the
     * 服务 and 寄养 groups.
     */
    @Override
    public void showCategoryListData(String result) {
        if (TextUtils.isEmpty(result)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + result);
            Gson gson = new Gson();// json转对象
            categoryManages = gson.fromJson(result, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }

        //数据转化phone
        if (categoryManages.size() > 0) {
            // Each category keeps its own id and name, and each of its children becomes an
            // unchecked row.
            for (int i = 0; i < categoryManages.size(); i++) {
                NewPhoneCategoryManage newPhoneCategoryManage = categoryManages.get(i);

                SeleteRange asc = new SeleteRange();
                asc.setId(newPhoneCategoryManage.getId());
                asc.setName(newPhoneCategoryManage.getName());
                //1-phone 2-服务 3-寄养
                asc.setType("1");

                ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = new ArrayList<>();
                // Categories with no children are skipped entirely, so every category group added
                // here has at least one row.
                if (newPhoneCategoryManage.getChild() != null && newPhoneCategoryManage.getChild().size() > 0) {
                    for (int j = 0; j < newPhoneCategoryManage.getChild().size(); j++) {
                        NewPhoneCategoryManage.ChildBean childBean = newPhoneCategoryManage.getChild().get(j);
                        SeleteRange.RangeBaenChild seleteRanges = new SeleteRange.RangeBaenChild();
                        seleteRanges.setCheck(false);
                        seleteRanges.setId(childBean.getId());
                        seleteRanges.setName(childBean.getName());
                        rangeBaenChildren.add(seleteRanges);
                    }
                    asc.setRangeBaenChildren(rangeBaenChildren);
                    // This seleteRanges is the field again; the loop variable of the same name
                    // ended with the inner loop.
                    seleteRanges.add(asc);
                }
            }
        }

        //请求服务分类列表
        getData();
    }
}
