/*
 * Loads the permission tree of one staff level and shows it as a checkable tree list, then saves
 * the checked node ids. initData reads the ClerkLevel from the "group" extra and, if it has a
 * groupid, asks the presenter for the tree using the current user's token. The presenter answers
 * through PermissionsTreeResult or PermissionsTreeResult1. Either one flattens the tree into
 * mDatas and builds a fresh adapter. submit needs that adapter: it joins the checked ids and sends
 * them to the presenter, and a successful save reported to SavePermissionsTree closes the screen
 * with RESULT_OK after the success dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPermissionsComponent;
import com.calmeno.clb.di.module.PermissionsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.ui.adapter.SimpleTreeRecyclerAdapter;
import com.calmeno.clb.mvp.ui.tree.Node;
import com.calmeno.clb.mvp.ui.tree.TreeRecyclerAdapter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置 of the "0" system: the permission tree of one staff level (extra "group", a ClerkLevel)
 * as a checkable list; 确定 saves the checked ids and closes with RESULT_OK.
 */
public class PermissionsActivity extends BaseActivity<PermissionsPresenter> implements PermissionsContract.View {
    /**
     * mAdapter stays null until the first tree result arrives, which is why submit checks it.
     */
    private RecyclerView recyclerView;
    private TreeRecyclerAdapter mAdapter;
    /**
     * The flattened node list given to the adapter; it is cleared and refilled on each tree
     * result.
     */
    private final List<Node> mDatas = new ArrayList<>();
    private ClerkLevel clerkLevel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPermissionsComponent
                .builder()
                .appComponent(appComponent)
                .permissionsModule(new PermissionsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_permissions;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("权限设置");
        findViewById(R.id.nav_back).setOnClickListener(v -> killMyself());
        findViewById(R.id.add_go).setOnClickListener(v -> submit());
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        clerkLevel = (ClerkLevel) getIntent().getSerializableExtra("group");
        // With no level or an empty groupid, no request is made, the list stays empty and 确定 does
        // nothing. A groupid that is not a number makes Integer.valueOf throw.
        if (clerkLevel != null && !TextUtils.isEmpty(clerkLevel.groupid)) {
            mPresenter.getPermissionsTree(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel.groupid));
        }
    }

    private void submit() {
        if (mAdapter == null || clerkLevel == null) {
            return;
        }
        // Joins the ids of the checked nodes with commas. For example, checked ids 3, 7 and 12
        // give "3,7,12"; with nothing checked, an empty string is sent.
        StringBuilder perm = new StringBuilder();
        // Walks every node the adapter holds, in its order, and reads each node's checked state
        // from there rather than from mDatas.
        for (Node node : mAdapter.getAllNodes()) {
            if (node.isChecked()) {
                if (perm.length() > 0) {
                    perm.append(",");
                }
                perm.append(node.getId());
            }
        }
        mPresenter.SavePermissionsTree(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel.groupid), perm.toString());
    }

    @Override
    public void PermissionsTreeResult(Tree tree) {
        // Clearing first lets a second result replace the tree instead of adding to it.
        mDatas.clear();
        addNodes(tree);
        // A new adapter is built for each result, so any expand state from an earlier tree is not
        // kept.
        mAdapter = new SimpleTreeRecyclerAdapter(recyclerView, this, mDatas, 0, R.mipmap.tree_ec, R.mipmap.tree_ex);
        recyclerView.setAdapter(mAdapter);
    }

    /** Every node of the tree below the root, each with its parent id; checked when access is "1". */
    private void addNodes(Tree tree) {
        if (tree == null || tree.child == null) {
            return;
        }
        // Depth first, with each parent added before its children. For example, a root with
        // children A (with child A1) and B gives A, A1, B; the root itself is never added.
        for (Tree menu : tree.child) {
            mDatas.add(new Node(menu.id, menu.pid, menu.name, TextUtils.equals(menu.access, "1")));
            addNodes(menu);
        }
    }

    @Override
    public void PermissionsTreeResult1(Tree tree) {
        // Both presenter callbacks are handled the same way.
        PermissionsTreeResult(tree);
    }

    @Override
    public void SavePermissionsTree(Boolean isSuccess) {
        // A null or false result shows nothing and leaves the screen open.
        if (Boolean.TRUE.equals(isSuccess)) {
            // The result is set and the screen closed only from the dialog's callback, after the
            // user has seen the message.
            UiUtils.alertShowSuccess(this, "保存成功", dialog -> {
                setResult(RESULT_OK);
                killMyself();
            });
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
