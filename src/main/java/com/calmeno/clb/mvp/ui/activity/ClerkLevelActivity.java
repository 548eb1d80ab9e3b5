/*
 * Shows clerk levels in a pull-to-refresh list and lets the user add, rename and delete them, edit
 * the values in the set dialog, and open permission screens. Requests go through the injected
 * ClerkLevelPresenter (mPresenter) and a hand-built PermissionsPresenter (presenter2), and every
 * request sends the token of the user held by UserManage. Answers return through the Result
 * callbacks. Most of them set pullToRefresh and call getData to reload the whole list, while
 * delete removes one row in place. Screens opened for result lead back to onActivityResult, which
 * reloads on RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerClerkLevelComponent;
import com.calmeno.clb.di.module.ClerkLevelModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.PermissionsModel;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ClerkLevelPresenter;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ClerkLevelAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class ClerkLevelActivity extends BaseRRCActivity<ClerkLevelPresenter> implements ClerkLevelContract.View, PermissionsContract.View{
    @BindView(R.id.nav_title)
    TextView mTitle;
    private Dialog mDialog;
    private ArrayList<ClerkLevel> mData = new ArrayList<>();
    private ClerkLevelAdapter adapter;
    /**
     * Row index saved in the delete confirm; -1 means none yet, and deleteClerkLevelResult skips
     * removal while it is negative.
     */
    private int mPosition = -1;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;
    /**
     * Built by the no-argument setupActivityComponent rather than by injection, so it stays null
     * until initData has run.
     */
    private PermissionsPresenter presenter2;
    private static final int REQUEST_CODE_PERMISSION = 3;
    private static final int REQUEST_CODE=1;
    private static final int REQUEST_CODE_POINTS=2;
    /**
     * Level last sent to a permissions screen; onActivityResult reads it to reload the permission
     * tree for that group.
     */
    ClerkLevel clerkLevel1;
    @OnClick({R.id.nav_back,R.id.nav_right_text2})
    public void click(View view){
        switch (view.getId()){
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text2:
                DialogUtil.showCommonStringEdit(this, "请输入级别名", "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String data) {
                        // TextUtils.isEmpty rejects null and "", but a name made only of spaces
                        // still passes.
                        if(TextUtils.isEmpty(data)){
                            Toast.makeText(ClerkLevelActivity.this,"级别名不能为空",
                                Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mPresenter.addClerkLevel(UserManage.getInstance().getUser().getToken(),data);
                    }
                });
                break;
        }
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerClerkLevelComponent.builder()
                .appComponent(appComponent)
                .clerkLevelModule(new ClerkLevelModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // presenter2 is built before initView, so it already exists when a permissions screen
        // returns.
        setupActivityComponent();
        initView();
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Rows are separated by a 10dp divider converted to pixels for the screen density; the
        // one-column GridLayoutManager lays them out as a vertical list.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL,AppUtils.dip2px(this,10),
                com.calmeno.clb.R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));

    }

    @Override
    protected void getData() {
        // Sends pullToRefresh, the inherited mKey and the current row count to the presenter; the
        // answer arrives in renderClerkLevelListResult.
        mPresenter.getClerkLevelList(pullToRefresh,UserManage.getInstance().getUser().getToken(),mKey,mData.size());
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    private void initView(){
        mTitle.setText("店员级别设置");
        setTitle("店员级别设置");
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        // The inherited search row is hidden on this screen.
        layoutKey.setVisibility(View.GONE);
        // Installs the touch listener that lets SwipeItemLayout rows be swiped.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        adapter=new ClerkLevelAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int viewType, Object data, final int position) {
                final ClerkLevel clerkLevel=(ClerkLevel)data;
                // The id of the clicked child view picks the action, so one listener serves the
                // points, permissions, edit and delete buttons of every row; any other id does
                // nothing.
                switch (view.getId()){
                    case com.calmeno.clb.R.id.item_points_set://设置积分
                        showSetDialog(clerkLevel);
                        break;
                    case com.calmeno.clb.R.id.item_permissions_set://权限设置
                        // A system_version of "1" chooses NewPermissionsActivity, and any other
                        // value, null included, chooses PermissionsActivity; both receive the
                        // level under the key "group" and return with REQUEST_CODE_PERMISSION.
                        if(TextUtils.equals("1",UserManage.getInstance().getUser().system_version)){
                            Intent intent =new Intent(ClerkLevelActivity.this,NewPermissionsActivity.class);
                            Bundle bundle = new Bundle();
                            clerkLevel1 = clerkLevel;
                            bundle.putSerializable("group", clerkLevel1);
                            intent.putExtras(bundle);
                            startActivityForResult(intent,REQUEST_CODE_PERMISSION);
                        }else{
                            Intent intent =new Intent(ClerkLevelActivity.this,PermissionsActivity.class);
                            Bundle bundle = new Bundle();
                            clerkLevel1 = clerkLevel;
                            bundle.putSerializable("group", clerkLevel1);
                            intent.putExtras(bundle);
                            startActivityForResult(intent,REQUEST_CODE_PERMISSION);
                        }
                        break;
                    case com.calmeno.clb.R.id.edit:
                        // Rename starts from the level's current name and sends its groupid
                        // together with the new text.
                        DialogUtil.showCommonStringEdit(ClerkLevelActivity.this, "请输入级别名", clerkLevel.name, new DialogUtil.listenerData() {
                            @Override
                            public void ok(String data) {
                                if(TextUtils.isEmpty(data)){
                                    Toast.makeText(ClerkLevelActivity.this,"级别名不能为空",
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                mPresenter.editClerkLevel(UserManage.getInstance().getUser().getToken(),clerkLevel.groupid,data);
                            }
                        });
                        break;
                    case com.calmeno.clb.R.id.delete:
                        mDialog=DialogUtil.showCommonConfirm(ClerkLevelActivity.this, "确定删除该级别？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                // mPosition is written only on confirm, just before the delete
                                // request, so deleteClerkLevelResult removes the row the user
                                // confirmed.
                                mPosition=position;
                                mPresenter.deleteClerkLevel(UserManage.getInstance().getUser().getToken(),Integer.valueOf(clerkLevel.groupid));
                                mDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }
    /**
     * OK sends the level's groupid and its pro_com, ser_com, jy_com and living_com values to
     * editClerkLevelCSN. The product and service callbacks open list screens for that groupId with
     * REQUEST_CODE, and a RESULT_OK from those screens reloads the list.
     */
    private void showSetDialog(ClerkLevel clerkLevel){
        // The listeners read mDialog only when clicked, so they dismiss whichever dialog was last
        // stored in it; this dialog is stored before show is called.
        mDialog= DialogUtil.showSetDialog(this, clerkLevel, new DialogUtil.SetDialogListener() {
            @Override
            public void ok(ClerkLevel clerkLevel) {
                mPresenter.editClerkLevelCSN(UserManage.getInstance().getUser().getToken(),clerkLevel.groupid,
                        clerkLevel.pro_com,clerkLevel.ser_com,clerkLevel.jy_com,clerkLevel.living_com);
                mDialog.dismiss();
            }

            @Override
            public void product(int groupId) {
                Intent intent=new Intent(ClerkLevelActivity.this,ProductSetListActivity.class);
                intent.putExtra("groupId",groupId);
                startActivityForResult(intent,REQUEST_CODE);
            }

            @Override
            public void service(int groupId) {
                Intent intent=new Intent(ClerkLevelActivity.this,ServiceSetActivity.class);
                intent.putExtra("groupId",groupId);
                startActivityForResult(intent,REQUEST_CODE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers with REQUEST_CODE, from the product and service screens, reload the list only on
        // RESULT_OK.
        switch (requestCode){
            case REQUEST_CODE:
                if(resultCode==RESULT_OK){
                    // Setting pullToRefresh first makes updateData clear the list before adding
                    // the new rows, instead of appending them to the old ones.
                    pullToRefresh=true;
                    getData();
                }
                break;
            case REQUEST_CODE_POINTS:
                if(resultCode==RESULT_OK){
                    pullToRefresh=true;
                    getData();
                }
                break;
            case REQUEST_CODE_PERMISSION:
                // The permission tree is reloaded whatever the result code, even on cancel, as long
                // as clerkLevel1 is still set, which is not the case if the activity was recreated.
                if(clerkLevel1!=null){
                    presenter2.getPermissionsTree(UserManage.getInstance().getUser().getToken(),
                            Integer.valueOf(clerkLevel1.groupid));
                }
                if(resultCode==RESULT_OK){
                    pullToRefresh=true;
                    getData();
                }
                break;
        }
    }

    /**
     * Wires a PermissionsPresenter by hand from the application's AppComponent, with this activity
     * as its view, so permission tree answers arrive in PermissionsTreeResult.
     */
    private void setupActivityComponent() {
        presenter2 = new PermissionsPresenter(
                new PermissionsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(),BaseApplication.GetAppContext())
                , this
                ,BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                ,BaseApplication.GetAppContext()
                ,BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

    }
    @Override
    public void renderClerkLevelListResult(ArrayList<ClerkLevel> clerkLevels) {
        updateData(clerkLevels);
    }

    /**
     * With pullToRefresh set, the rows are cleared and NullTime is reset to 0. A non-empty batch
     * is then appended, while a null or empty batch increments NullTime. For example, a refresh
     * returning 3 levels leaves 3 rows and NullTime 0, and a later load returning none keeps the 3
     * rows and sets NullTime to 1. refreshView runs in every case.
     */
    public void updateData(ArrayList<ClerkLevel> clerkLevels) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (clerkLevels != null && clerkLevels.size() > 0) {
            mData.addAll(clerkLevels);
            adapter.notifyDataSetChanged();
        } else
            NullTime++;
        refreshView();
    }

    @Override
    public void deleteClerkLevelResult(boolean success, String message) {
        if(success){
            if(mPosition>=0){
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }

        }
    }

    @Override
    public void addClerkLevelResult(boolean success) {
        if(success){
            pullToRefresh=true;
            getData();
        }
    }

    @Override
    public void editClerkLevelResult(boolean success) {
        if(success){
            pullToRefresh=true;
            getData();
        }
    }

    @Override
    public void editClerkLevelCSNResult(boolean success) {
        if(success){
            pullToRefresh=true;
            getData();
        }
    }

    @Override
    public void PermissionsTreeResult(Tree tree) {
        if(tree!=null){
            Log.e("print","initData:========= ");
            UserManage.getInstance().saveAuth(new Gson().toJson(tree));
        }
    }

    @Override
    public void PermissionsTreeResult1(Tree tree) {
    }

    @Override
    public void SavePermissionsTree(Boolean saved) {
    }

    @Override
    protected void initSearch() {

    }
}
