/*
 * Shows one pet's paged list of wash reports inside MenberPetRecordActivity, reading the pet id
 * and user id from that host. initData builds the list and, on the first setup of a view, hooks
 * pull-to-refresh and starts an automatic refresh that asks the presenter for page 1. The
 * adapter's load-more callback asks for the following pages. The presenter returns each page as a
 * JSON string to showWashListData, which replaces or appends rows depending on the shared page
 * index indexs and uses the page size to decide whether paging ends. onResume covers the list with
 * an overlay when a permission check fails.
 */
package com.calmeno.clb.mvp.ui.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMenberPetServerMedicalComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.MenberPetServerMedicalContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.WashListBean;
import com.calmeno.clb.mvp.presenter.MenberPetServerMedicalPresenter;
import com.calmeno.clb.mvp.ui.activity.MenberPetRecordActivity;
import com.calmeno.clb.mvp.ui.activity.NrReportDetailsActivity;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 宠物洗护报告页面
 */
public class MenberPetServerMedicalFragment extends BaseFragment<MenberPetServerMedicalPresenter>
    implements MenberPetServerMedicalContract.View {
  @BindView(com.calmeno.tatavet.R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(com.calmeno.tatavet.R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.drawerLayout)
  RelativeLayout drawerLayout;
  @BindView(com.calmeno.tatavet.R.id.layout_access)
  RelativeLayout layoutAccess;

  PetWashListAdapter mAdapter;
  /**
   * Filled from the host activity in initData and sent under both the pet_id and petid keys in
   * every list request.
   */
  String pet_id = "";
  private boolean isFirstEnter = true;
  /**
   * indexs is the page last requested, counting from 1; nowNum is the row count of the last
   * response; pageNumber is the page size, sent as rollpage and compared with each response's
   * size.
   */
  private int indexs = 1,nowNum=0,pageNumber=10;
  private int positon = -1;

  /**
   * Takes no arguments because the pet and user ids are read from the host activity, not from
   * fragment arguments.
   */
  public static MenberPetServerMedicalFragment newInstance() {
    MenberPetServerMedicalFragment fragment = new MenberPetServerMedicalFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the component from the app component and this view, then injects the presenter into
    // this fragment.
    DaggerMenberPetServerMedicalComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }
  @Override
  public void onResume() {
    super.onResume();
    // Checked on every resume, so a change in access shows or hides the overlay the next time the
    // fragment resumes.
    boolean petRecord = NewPermission.checkAccess2(getActivity(), "102");
    if(!petRecord){
      layoutAccess.setVisibility(View.VISIBLE);
      layoutAccess.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          //拦截点击，无权限时不响应下层控件
        }
      });
    }else{
      layoutAccess.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Lets the next initRecyclerView, run on a newly inflated view, attach the refresh listener
    // and trigger the first load again.
    isFirstEnter = true;
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_menber_pet_server_medical, container,false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The host must be MenberPetRecordActivity, or this cast throws ClassCastException; pet_id is
    // set before initRecyclerView because the refresh started there sends it.
    pet_id = ((MenberPetRecordActivity)getActivity()).getPet_id();
    initRecyclerView();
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
          // Closes the header after 300 ms whether or not the response has arrived, then reloads
          // page 1; getData resets indexs to 1, so the response replaces the rows instead of
          // appending them.
          refreshLayout.finishRefresh(300);
          getData(1);
        }
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
        }
      });
      refreshLayout.autoRefresh();
    }

    // A new adapter over an empty list is made each time, so no rows carry over from an earlier
    // view.
    List<WashListBean> list = new ArrayList<>();
    recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerview.setAdapter(mAdapter = new PetWashListAdapter(list));
    //无数据时要显示的view
    View empty = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
    empty.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
    // Tapping the empty view retries the first page.
    empty.setOnClickListener(emptyView -> {
      refreshLayout.autoRefresh();
      getData(1);
    });
    mAdapter.setEmptyView(empty);
    mAdapter.setOnLoadMoreListener(() -> {
      // With pageNumber 10, a last response of 4 rows ends paging here, while a response of 10
      // rows moves indexs from 1 to 2 and fetches page 2.
      if (nowNum < pageNumber) {
        mAdapter.loadMoreEnd(true);
      } else {
        //上滑加载更多
        indexs++;
        Log.e("print", "initRecyclerView: 加载更多");
        // Posted rather than run inline, so the request starts after the load-more callback has
        // returned.
        recyclerview.postDelayed(() -> {
          getData(indexs);
        }, 0);
      }
    }, recyclerview);
    // Opens the report detail for the tapped row, passing the row id, the host's user id and
    // PETSERVER set to "1".
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      WashListBean item = (WashListBean) adapter.getItem(position);
      Intent intent = new Intent(getContext(), NrReportDetailsActivity.class);
      intent.putExtra("id",item.getId());
      intent.putExtra("userid",  ((MenberPetRecordActivity)getActivity()).getUserid());
      intent.putExtra("PETSERVER","1");
      intent.putExtra("userid",  ((MenberPetRecordActivity)getActivity()).getUserid());
      startActivity(intent);
    });

  }

  /**
   * 获取宠物洗护列表数据
   */
  private void getData(int p){
    // Stored before the request so that showWashListData can tell a refresh (page 1) from a later
    // page when the answer arrives.
    this.indexs = p;
    // With no injected presenter, nothing is requested and the list stays as it is.
    if(mPresenter != null) {
      HashMap<String, String> parms=new HashMap<>();
      parms.put("act","wash_list");
      parms.put("p",""+this.indexs);
      parms.put("pet_id",pet_id);
      parms.put("petid",pet_id);
      parms.put("userid", ((MenberPetRecordActivity)getActivity()).getUserid());
      parms.put("rollpage",""+pageNumber);
      mPresenter.getWashList(AppUtils.getHashMapData(parms));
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

  /**
   * 显示宠物洗护列表数据
   */
  @Override
  public void showWashListData(String json) {
    // Returns if the list was never built, because there is no adapter to fill.
    if (mAdapter == null)
      return;
    ArrayList<WashListBean> data ;
    // A null or empty string counts as an empty page; any other string must be a JSON array of
    // WashListBean objects.
    if (TextUtils.isEmpty(json)) {
      data = new ArrayList<>();
    } else {
      LogUtils.i("print", "showMobileSalesStatement:宠物洗护报告"+ json);
      Gson gson = new Gson();
      data = gson.fromJson(json, new TypeToken<ArrayList<WashListBean>>() {}.getType());
    }
    // Kept for the load-more callback, which stops paging once a response has fewer rows than
    // pageNumber.
    nowNum = data.size();
    // Page 1 replaces all rows: 10 rows keeps load-more open, 7 rows shows them and ends paging,
    // and 0 rows ends paging and clears the list so the empty view appears.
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
      // Later pages append; a page of, say, 3 rows is added and then paging ends.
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

  /**
   * 绘制宠物洗护列表
   */
  private class PetWashListAdapter extends BaseQuickAdapter<WashListBean, BaseViewHolder> {
    public PetWashListAdapter(@Nullable List<WashListBean> data) {
      super(R.layout.petwashlistadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashListBean item) {
      CircleImageView imageView = helper.getView(R.id.iv);
      TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
      TextView tv_pat = helper.getView(R.id.tv_pat);
      tv_name.setText(item.getPet_name());
      ImageUrl.setImageURLFromRes(mContext, imageView, "1", R.mipmap.pet_icon, 0);
      // inputtime must be a numeric string, or Long.parseLong throws NumberFormatException while
      // this row is bound.
      tv_pat.setText(item.getManager_name()+"|"+ TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));
    }
  }

}
