/*
 * Shows a paged list of Cancelled entries in swipeable rows. Each row has an edit action and a
 * delete action, and both ask for confirmation in a dialog first. The presenter loads pages
 * through getData and reports back through renderCancelledListResult, deleteCancelledResult and
 * CancelledResult. mPosition carries the tapped row from the dialog handler to the later result
 * callback, and mDialog holds whichever dialog is open so its buttons can dismiss it. A successful
 * CancelledResult returns the chosen entry to the caller with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerCancelledListComponent;
import com.calmeno.clb.di.module.CancelledListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.mvp.presenter.CancelledListPresenter;
import com.calmeno.clb.mvp.ui.adapter.SwipeCancelledAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class CancelledListActivity extends BaseRRCActivity<CancelledListPresenter> implements CancelledListContract.View {

  private SwipeCancelledAdapter adapter;
  private ArrayList<Cancelled> mData = new ArrayList<>();
  /**
   * -1 means no row has been chosen yet; it is set from the dialog's position just before a
   * request so the result callback knows which entry is meant.
   */
  private int mPosition = -1;
  /**
   * Only one confirm dialog is tracked at a time; opening another replaces the reference.
   */
  private Dialog mDialog;

  @BindView(R.id.nav_title) TextView mTitle;
  @BindView(R.id.nav_right_text2) TextView mRight2;

  @OnClick({R.id.nav_back,R.id.nav_right_text2,R.id.nav_right_text1})
  public void click(View v) {
    // nav_right_text2 is bound to this method but has no case, so its clicks fall through to
    // default and do nothing.
    switch (v.getId()){
      case R.id.nav_right_text1:
        clickSearch();
        break;
      case R.id.nav_back:
        killMyself();
        break;
      default:
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerCancelledListComponent.builder()
        .appComponent(appComponent)
        .cancelledListModule(new CancelledListModule(this))
        .build()
        .inject(this);
  }

  private void initView() {
    mTitle.setText("解挂");
    setTitle("解挂");
    mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    adapter = new SwipeCancelledAdapter(mData);
    adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int viewType, Object data, int position) {
        // The id of the tapped child view picks the action; any other id does nothing.
        switch (view.getId()){
          case R.id.edit:
            mDialog = DialogUtil.showCommonConfirm(CancelledListActivity.this, "确定解挂吗？", new View.OnClickListener(){
              @Override
              public void onClick(View v) {
                Cancelled entity = (Cancelled) data;
                LogUtils.d(entity.toString());
                mPosition = position;
                mPresenter.Cancelled(UserManage.getInstance().getUser().getToken(), Integer.valueOf(entity.id));
                mDialog.dismiss();
              }

            }, new View.OnClickListener(){
              @Override
              public void onClick(View v) {
                mDialog.dismiss();
              }
            });
            mDialog.show();
            break;
          case R.id.delete:
            mDialog = DialogUtil.showCommonConfirm(CancelledListActivity.this, "确定删除该挂单吗？", new View.OnClickListener(){
              @Override
              public void onClick(View v) {
                Cancelled entity = (Cancelled) data;
                // Stored before the request so deleteCancelledResult can remove this same row.
                mPosition = position;
                mPresenter.deleteCancelled(UserManage.getInstance().getUser().getToken(), Integer.valueOf(entity.id));
                mDialog.dismiss();
              }
            }, new View.OnClickListener(){
              @Override
              public void onClick(View v) {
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

  @Override
  protected void initData() {
    initView();
  }

  @Override
  protected void getData() {
    // Passes the refresh flag, the search key mKey and the number of rows already held along with
    // the user token.
    mPresenter.getCancelledList(pullToRefresh, UserManage.getInstance().getUser().getToken(), mKey, mData.size());
  }

  @Override
  protected void initSearch() {

  }

  @Override
  public int getDataSize() {
    return mData.size();
  }

  @Override
  public void renderCancelledListResult(ArrayList<Cancelled> data) {
    updateData(data);
  }

  /**
   * On refresh the old rows are dropped and NullTime is reset to 0. A non-empty page is then
   * appended, while a null or empty page increments NullTime: after a refresh, two empty loads in
   * a row leave it at 2. refreshView runs in every case.
   */
  public void updateData(ArrayList<Cancelled> data) {
    if(pullToRefresh){
      mData.clear();
      adapter.notifyDataSetChanged();
      NullTime = 0;
    }
    if(data != null && data.size() > 0){
      mData.addAll(data);
      adapter.notifyDataSetChanged();
    }else {
      NullTime ++;
    }
    refreshView();
  }

  @Override
  public void deleteCancelledResult(boolean isSuccess, String message) {
    if(isSuccess){
      // Skips the initial -1 value; on success only the one row is removed and animated out.
      if(mPosition >= 0){
        mData.remove(mPosition);
        adapter.notifyItemRemoved(mPosition);
      }
    }else {
      UiUtils.alertShowError(this, message);
    }
  }

  @Override
  public void CancelledResult(boolean isSuccess, String message) {
    if(isSuccess){
      // Needs mPosition to hold a valid index into mData at this point.
      finishResultOK(mData.get(mPosition));
    }else {
      UiUtils.alertShowError(this, message);
    }
  }

  @Override
  protected void initRecycleView() {
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,
        1, AppUtils.dip2px(this,10),
        com.calmeno.clb.R.color.divide_gray_color));
    // A grid with one column lays the rows out as a plain vertical list.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
    UiUtils.configRecycleView(mRecyclerView, gridLayoutManager);
  }

  private void finishResultOK(Cancelled order){
    Intent intent = new Intent();
    // A null order still finishes with RESULT_OK, only without the extra.
    if(order != null){
      intent.putExtra("cancelled", order);
    }
    setResult(RESULT_OK, intent);
    finish();
  }

}
