/*
 * Lists one category's children and lets the user add, rename or delete them through dialogs. The
 * list first shows the children carried by the passed category. reload then requests the full
 * category_list, and showCategoryChildListData swaps in the children of the entry whose id matches
 * the parent. Add and rename go through save, and delete through the confirm dialog; both send
 * through the presenter's deleteCategoryChild. A true answer in deleteCategoryState sets the
 * result and reloads.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneAddCategoryComponent;
import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewPhoneAddCategoryPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The child categories of one product category (extra "data", a NewPhoneCategoryManage): add a
 * child, rename one (tap) or delete one (long press). Any change returns RESULT_OK so the category
 * list reloads.
 */
public class NewPhoneAddCategoryActivity extends BaseActivity<NewPhoneAddCategoryPresenter> implements NewPhoneAddCategoryContract.View {
    /**
     * The adapter holds this same list, so it is refilled in place with clear and addAll rather
     * than replaced. Positions from clicks index into it.
     */
    private final List<NewPhoneCategoryManage.ChildBean> children = new ArrayList<>();
    private BaseQuickAdapter<NewPhoneCategoryManage.ChildBean, BaseViewHolder> adapter;
    private NewPhoneCategoryManage parent;
    /**
     * Kept in a field so the confirm callback can dismiss the dialog it belongs to; each long
     * press replaces it.
     */
    private Dialog confirmDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneAddCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_add_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.nav_title)).setText("子分类");
        parent = (NewPhoneCategoryManage) getIntent().getSerializableExtra("data");
        // Without a parent there is no pid to send, so the screen closes at once. The return keeps
        // the rest of initData from running.
        if (parent == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_parent_name)).setText(parent.getName());
        // Shows the passed children right away, before the reload answer arrives.
        if (parent.getChild() != null) {
            children.addAll(parent.getChild());
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses the platform's one-line list item and sets only text1, to the child's name.
        adapter = new BaseQuickAdapter<NewPhoneCategoryManage.ChildBean, BaseViewHolder>(android.R.layout.simple_list_item_1, children) {
            @Override
            protected void convert(BaseViewHolder helper, NewPhoneCategoryManage.ChildBean item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            NewPhoneCategoryManage.ChildBean child = children.get(position);
            // Rename prefills the current name and passes the child's id, so save sends an edit
            // instead of an add.
            DialogUtil.showCommonStringEdit(this, "修改子分类名称", child.getName(), name -> save(child.getId(), name));
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            NewPhoneCategoryManage.ChildBean child = children.get(position);
            // Nothing is sent unless the callback of the 删除 button runs. It dismisses the dialog
            // and then asks the presenter to delete this child by id.
            confirmDialog = DialogUtil.showNewCommonConfirm(this, "删除分类", "确定删除【" + child.getName() + "】吗？", v -> {
                confirmDialog.dismiss();
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "del_category");
                map.put("id", child.getId());
                mPresenter.deleteCategoryChild(AppUtils.getHashMapData(map));
            }, "删除", "取消");
            confirmDialog.show();
            // Returning true marks the long press as handled.
            return true;
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_add_child).setOnClickListener(v ->
                DialogUtil.showCommonStringEdit(this, "请输入子分类名称", "", name -> save(null, name)));
        reload();
    }

    /** Adds a child (id null) or renames one. The answer is a plain success flag, like a delete's. */
    private void save(String id, String name) {
        // Blank or all-space names are refused, and a valid name is trimmed before it is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            DialogUtil.showFail("请输入分类名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", id == null ? "add_child_category" : "edit_child_category");
        if (id != null) {
            map.put("id", id);
        }
        // The parent id is sent for add and edit alike.
        map.put("pid", parent.getId());
        map.put("name", name.trim());
        mPresenter.deleteCategoryChild(AppUtils.getHashMapData(map));
    }

    private void reload() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "category_list");
        // Asks for page 1 with 1000 rows per page, so the parent is found in one response as long
        // as there are no more than 1000 categories.
        map.put("p", "1");
        map.put("rollpage", "1000");
        mPresenter.getCategoryChildList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showCategoryChildListData(String data) {
        // Empty data or a null parse leaves the current list as it is.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<NewPhoneCategoryManage> categories = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
        }.getType());
        if (categories == null) {
            return;
        }
        for (NewPhoneCategoryManage category : categories) {
            // Only a top-level entry with the parent's id is used. If none matches, the list stays
            // unchanged and the adapter is not notified.
            if (TextUtils.equals(category.getId(), parent.getId())) {
                children.clear();
                if (category.getChild() != null) {
                    children.addAll(category.getChild());
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void deleteCategoryState(Boolean data) {
        // Boolean.TRUE.equals also covers a null answer; false or null changes nothing on screen.
        if (Boolean.TRUE.equals(data)) {
            setResult(RESULT_OK);
            reload();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
