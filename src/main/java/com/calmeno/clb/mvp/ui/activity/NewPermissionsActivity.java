/*
 * Shows the permissions of one staff group as a checkable tree and saves the chosen set. initData
 * reads the ClerkLevel passed under "group" and asks the presenter for the tree.
 * PermissionsTreeResult builds the root's children into Node items for the adapter. Confirm joins
 * checked node ids and the extra permissions from NewPermission.getOtherTrees that have access "1"
 * into one comma list and saves it. After the success dialog closes, the tree is fetched again,
 * stored as JSON in UserManage, and the activity finishes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPermissionsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPermissionsContract;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.NewPermissionsPresenter;
import com.calmeno.clb.mvp.ui.adapter.SimpleTreeRecyclerAdapter;
import com.calmeno.clb.mvp.ui.tree.Node;
import com.calmeno.clb.mvp.ui.tree.TreeRecyclerAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class NewPermissionsActivity  extends BaseActivity<NewPermissionsPresenter>
  implements NewPermissionsContract.View{

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.add_go)
    TextView btnGo;

  @OnClick({ com.calmeno.tatavet.R.id.nav_back,R.id.add_go})
  public void click(View view) {
    switch (view.getId()) {
      case com.calmeno.tatavet.R.id.nav_back://返回
        killMyself();
        break;
      case R.id.add_go://确定
        submit(view);
        break;
    }
  }

  private TreeRecyclerAdapter mAdapter;

  private RecyclerView recyclerView;

  private ClerkLevel clerkLevel;

  @Override
  public int initView(final Bundle savedInstanceState) {
    // On a pad the window is pinned to the right edge; initData also stretches it to the screen
    // height.
    if(AppUtils.isPad(this)) {
      getWindow().getAttributes().gravity = Gravity.RIGHT;
    }
    return R.layout.activity_permissions;
  }

  int num=0;
  @Override
  public void initData(final Bundle savedInstanceState) {
    if(AppUtils.isPad(this)) {
      getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
    }
    // Result code 3 is set before anything else, so the caller receives 3 however the screen is
    // closed.
    setResult(3);

    tvTitle.setText("权限设置");

    recyclerView = (RecyclerView)findViewById(com.calmeno.tatavet.R.id.recyclerview);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    clerkLevel = (ClerkLevel)getIntent().getSerializableExtra("group");
    // Integer.valueOf throws on a non-numeric groupid; with an empty groupid no request is sent
    // and no adapter is ever created.
    if(!TextUtils.isEmpty(clerkLevel.groupid)){
      mPresenter.getPermissionsTree(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel.groupid));
    }
  }

  /**
   * Flat list fed to the adapter, refilled on each tree result.
   */
  protected List<Node> mDatas = new ArrayList<Node>();


  /**
   * Reads the checked state from mAdapter, so it needs a prior PermissionsTreeResult. Example:
   * checked nodes 3 and 7 plus an extra tree 12 with access "1" build "3,7,12," and send "3,7,12".
   */
  public void submit(View view) {
    if (mAdapter == null) {
      return;
    }
    StringBuilder perm = new StringBuilder();
    List<Node> datas = mAdapter.getAllNodes();
    for (int i = 0; i < datas.size(); i++) {
      if (datas.get(i).isChecked()) {
        perm.append(datas.get(i).getId() + ",");
      }
    }
    //添加非普通权限
    ArrayList<Tree> otherTrees = getOtherTrees();
    for(Tree tree:otherTrees){
      if(TextUtils.equals(tree.access,"1")){
        perm.append(tree.id+",");
      }
    }

    String result = perm.toString();

    // Drops only the final comma; with nothing checked an empty string is sent.
    if (result.endsWith(",")) {
      result = result.substring(0, result.lastIndexOf(","));
    }
    mPresenter.SavePermissionsTree(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel.groupid), result);

  }

  /**
   * 自己组装树
   * @param responsePagerAppInfos
   * @return
   */
  private Tree getTree(ArrayList<Tree> responsePagerAppInfos){
    return NewPermission.initTree(responsePagerAppInfos);
  }

  /**
   * 非普通权限
   * @return
   */
  private ArrayList<Tree> getOtherTrees() {
    return NewPermission.getOtherTrees();
  }

  @Override
  public void PermissionsTreeResult(ArrayList<Tree> responsePagerAppInfos) {

    Tree tree = getTree(responsePagerAppInfos);

    // Cleared first so a repeated result does not add duplicate nodes.
    mDatas.clear();
    doTree(tree);
    // With no nodes, no adapter is created or replaced.
    if(mDatas!=null && mDatas.size()>0) {
      mAdapter = new SimpleTreeRecyclerAdapter(recyclerView, this, mDatas, 0, R.mipmap.tree_ec, R.mipmap.tree_ex);
      recyclerView.setAdapter(mAdapter);
    }

  }

  @Override
  public void SavePermissionsTree(Boolean result) {

    if (result) {

      UiUtils.alertShowSuccess(this, "保存成功", new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          // This second fetch answers through PermissionsTreeResult1, not PermissionsTreeResult,
          // so the list is not rebuilt.
          mPresenter.getPermissionsTree1(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel.groupid));
        }
      });


    }
  }

  @Override
  public void PermissionsTreeResult1(ArrayList<Tree> responsePagerAppInfos) {
    if (responsePagerAppInfos != null) {

      // A null list leaves the screen open and nothing stored.
      UserManage.getInstance().saveAuth(new Gson().toJson(getTree(responsePagerAppInfos)));
      finish();
    }
  }

  /**
   * Only the root's direct children become nodes, each keeping its pid; a child is checked when
   * its access equals "1". A null root or an empty child list adds nothing.
   */
  private void doTree(Tree responsePagerAppInfo) {
    if (responsePagerAppInfo != null && responsePagerAppInfo.child != null && responsePagerAppInfo.child.size() > 0) {
      for (int i = 0; i < responsePagerAppInfo.child.size(); i++) {
        Tree menu = responsePagerAppInfo.child.get(i);
        boolean selected = TextUtils.equals(menu.access, "1") ? true : false;
        mDatas.add(new Node(menu.id, menu.pid, menu.name,selected));
      }
    }
  }



  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerNewPermissionsComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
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
}
