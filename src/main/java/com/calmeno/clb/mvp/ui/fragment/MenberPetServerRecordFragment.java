/*
 * Lists one pet's service records inside MenberPetRecordActivity with pull-to-refresh and paging,
 * and lets the user add, view, edit and delete them. getData stores the requested page in indexs
 * and asks the presenter for it. The answer arrives in showPetServerRecordData, where page 1
 * replaces the rows and later pages append. Adding, viewing and editing all open
 * AddMenberPetRecordActivity with CODE_ADD, and an OK result reloads page 1. Deleting asks for
 * confirmation and sends the record id, and showPetRecordState removes that row when the presenter
 * reports success.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMenberPetServerRecordComponent;
import com.calmeno.clb.mvp.contract.MenberPetServerRecordContract;
import com.calmeno.clb.mvp.model.entity.PetServerRecord;
import com.calmeno.clb.mvp.presenter.MenberPetServerRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetRecordActivity;
import com.calmeno.clb.mvp.ui.activity.MenberPetRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.PetServerRecordAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 宠物服务记录
 */
public class MenberPetServerRecordFragment extends BaseFragment<MenberPetServerRecordPresenter>
    implements MenberPetServerRecordContract.View {
  @BindView(R.id.tv_add)
  TextView tvAdd;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.layout_access)
  RelativeLayout layoutAccess;
  /**
   * Holds the binding made in onCreateView; onDestroyView releases it.
   */
  Unbinder unbinder;

  PetServerRecordAdapter mAdapter;
  private boolean isFirstEnter = true;
  /**
   * indexs is the page last requested, counting from 1; nowNum is the size of the last response;
   * pageNumber is the page size, sent as rollpage and compared with each response's size.
   */
  private int indexs = 1,nowNum=0,pageNumber=10;
  /**
   * Used for every launch of AddMenberPetRecordActivity, so onActivityResult handles add, view and
   * edit results in the same way.
   */
  private static final int CODE_ADD = 0X02 ;
  /**
   * Holds the adapter position of the row being deleted; it is looked up again by id when the
   * server confirms the delete.
   */
  int positon = -1;
  /**
   * Id of the record sent with the delete request; showPetRecordState looks for it among the
   * current rows.
   */
  private String deleteId;
  /**
   * Kept in a field so the confirm listener can dismiss it; the listener reads the field at click
   * time, after showNewCommonConfirm has returned and the field is set.
   */
  Dialog dialogDelet;
  /**
   * Read from the host activity in initData, sent with list and delete requests, and passed as
   * "id" when adding a record.
   */
  String pet_id = "";

  public static MenberPetServerRecordFragment newInstance() {
    MenberPetServerRecordFragment fragment = new MenberPetServerRecordFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerMenberPetServerRecordComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(com.calmeno.clb.R.layout.fragment_menber_pet_server_record, container,false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The host must be MenberPetRecordActivity, or this cast throws ClassCastException; pet_id is
    // read first because the refresh started in initRecyclerView sends it.
    pet_id = ((MenberPetRecordActivity)getActivity()).getPet_id();
    initRecyclerView();
    // Adding passes only the pet id, while viewing and editing pass the whole record as "data".
    tvAdd.setOnClickListener(view -> {
      Intent intent = new Intent(getContext(), AddMenberPetRecordActivity.class);
      intent.putExtra("id",pet_id);
      startActivityForResult(intent,CODE_ADD);
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored; refreshLayout is checked for null because the result can
    // arrive after the view and its bindings are gone.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case CODE_ADD:
          if(refreshLayout != null)
            refreshLayout.autoRefresh();
          break;
      }
    }
  }

  private void initRecyclerView() {
    // Guards the refresh listener and first autoRefresh so they are set up once per fragment
    // view.
    if (isFirstEnter) {
      isFirstEnter = false;
      refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        }
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
          // Closes the header after 300 ms regardless of the response, then asks for page 1 so the
          // answer replaces the rows.
          refreshLayout.finishRefresh(300);
          getData(1);
        }
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
        }
      });
      refreshLayout.autoRefresh();
    }

    // A new adapter over an empty list is made for each view, so no rows carry over from an
    // earlier view.
    ArrayList<PetServerRecord> list = new ArrayList<>();
    recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerview.setAdapter(mAdapter = new PetServerRecordAdapter(list));
    //无数据时要显示的view
    View empty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
    empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
    // Tapping the empty view retries the first page.
    empty.setOnClickListener(emptyView -> {
      refreshLayout.autoRefresh();
      getData(1);
    });
    mAdapter.setEmptyView(empty);
    mAdapter.setOnLoadMoreListener(() -> {
      // With pageNumber 10, a last response of 6 rows ends paging, while 10 rows moves indexs from
      // 1 to 2 and fetches page 2 after the callback returns.
      if (nowNum < pageNumber) {
        mAdapter.loadMoreEnd(true);
      } else {
        //上滑加载更多
        indexs++;
        Log.e("print", "initRecyclerView: 加载更多");
        recyclerview.postDelayed(() -> {
          getData(indexs);
        }, 0);
      }
    }, recyclerview);
    // Handles taps on a row's child views: the row body opens the record with no type extra, the
    // edit button opens it with type "1", and the delete button asks for confirmation first.
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      PetServerRecord item = (PetServerRecord) adapter.getItem(position);
      int id = view.getId();
      if (id == com.calmeno.clb.R.id.main) { //查看记录
          Intent intent = new Intent(getContext(), AddMenberPetRecordActivity.class);
          intent.putExtra("data",item);
          startActivityForResult(intent,CODE_ADD);
      } else if (id == com.calmeno.clb.R.id.tv_edit) {
          Intent intent1 = new Intent(getContext(), AddMenberPetRecordActivity.class);
          intent1.putExtra("data",item);
          intent1.putExtra("type","1");
          startActivityForResult(intent1,CODE_ADD);
      } else if (id == com.calmeno.clb.R.id.tv_delete) {
          dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(),"删除记录", "是否删除该记录？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Log.e("print", "onClick:删除" +position);
              dialogDelet.dismiss();
              // The record id is saved before the request, and showPetRecordState removes the row
              // with that id.
              positon = position;
              deleteId = item.getId();
              HashMap<String, String> parms=new HashMap<>();
              parms.put("act","delete_pet_record");
              parms.put("pet_id",pet_id);
              parms.put("id",item.getId());
              mPresenter.deletePetRecord(AppUtils.getHashMapData(parms));
            }
          },"确定","取消");
      }

    });



  }


  /**
   * 获取宠物档案数据
   */
  private void getData(int p){
    // Stored before the request so that showPetServerRecordData can tell page 1 from a later page.
    this.indexs = p;
    // With no injected presenter, nothing is requested.
    if(mPresenter != null) {
      HashMap<String, String> parms=new HashMap<>();
      parms.put("act","pet_record_list");
      parms.put("p",""+this.indexs);
      parms.put("pet_id",pet_id);
      parms.put("petid",pet_id);
      parms.put("userid", ((MenberPetRecordActivity)getActivity()).getUserid());
      parms.put("rollpage",""+pageNumber);
      mPresenter.getPetServerRecord(AppUtils.getHashMapData(parms));

    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Lets the base class create the view first, then binds this fragment's annotated fields to it
    // and keeps the Unbinder for onDestroyView.
    View v = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bindings made in onCreateView and resets the first-entry flag so the next view
    // repeats the refresh setup.
    unbinder.unbind();
    isFirstEnter = true;
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void showPetServerRecordData(String json) {
    // Returns if the list was never built, because there is no adapter to fill.
    if (mAdapter == null)
      return;
    ArrayList<PetServerRecord> data ;
    // A null or empty string counts as an empty page; any other string must be a JSON array of
    // PetServerRecord objects.
    if (TextUtils.isEmpty(json)) {
      data = new ArrayList<>();
    } else {
      LogUtils.i("print", "showMobileSalesStatement:宠物服务列表"+ json);
      Gson gson = new Gson();
      data = gson.fromJson(json, new TypeToken<ArrayList<PetServerRecord>>() {}.getType());
    }
    // Kept for the load-more callback, which stops paging once a response has fewer rows than
    // pageNumber.
    nowNum = data.size();
    // Page 1 replaces all rows: 10 rows keeps load-more open, fewer rows ends paging, and 0 rows
    // clears the list so the empty view appears.
    if (indexs == 1) {//下拉刷新
      if(data.size()>0){
        Log.e("print", "showData: "+data.size() );
        mAdapter.setNewData(data);
        //数据不足时
        if (data.size() !=pageNumber)
          mAdapter.loadMoreEnd(true);

        else
          mAdapter.loadMoreComplete();
      }else{
        mAdapter.loadMoreEnd(true);
        mAdapter.setNewData(data);
      }

    } else {
      // Later pages append; a page shorter than pageNumber is added and then paging ends.
      if(data.size()>0) {
        mAdapter.loadMoreComplete();
        //添加数据
        mAdapter.addData(data);
        //数据不足时
        if (data.size() !=pageNumber)
          mAdapter.loadMoreEnd(true);
      } else {
        mAdapter.loadMoreEnd(true);
      }
    }
  }

  @Override
  public void showPetRecordState(Boolean isDelete) {
    // A false result leaves the list unchanged and shows no message.
    if(isDelete){
      // Removes the row whose id was saved when delete was confirmed, wherever it is now.
      positon = -1;
      for (int i = 0; i < mAdapter.getData().size(); i++) {
        if (TextUtils.equals(mAdapter.getData().get(i).getId(), deleteId)) {
          positon = i;
          break;
        }
      }
      // If no row has that id, for example after a refresh has already dropped it, nothing is
      // removed, but the completion message is still shown.
      if (positon >= 0)
        mAdapter.remove(positon);
      DialogUtil.showCompleted("删除完成");
    }
  }
}
