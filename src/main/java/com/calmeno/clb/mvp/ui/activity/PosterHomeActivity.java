/*
 * Poster home screen: a category list on the left drives a two-column grid of posters on the
 * right, filtered by an optional search keyword and paged ten rows at a time. initData asks the
 * presenter for categories; showCateLists builds the left list, puts an all entry first and
 * requests page one of posters; showBillLists then replaces or extends the right adapter's data.
 * Every poster request goes through getRightData, which stores the requested category in id and
 * the page in indexs, and the response handler reads indexs to decide between replacing and
 * appending. Tapping a poster opens PosterActivity with its id; the QR icon opens
 * PosterQRCodeActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPosterHomeComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PosterHomeContract;
import com.calmeno.clb.mvp.model.entity.PosterHomeLeft;
import com.calmeno.clb.mvp.model.entity.PosterHomeRight;
import com.calmeno.clb.mvp.presenter.PosterHomePresenter;
import com.calmeno.clb.mvp.ui.adapter.PosterHomeLeftAdapter;
import com.calmeno.clb.mvp.ui.adapter.PosterHomeRightAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.PosterPopupWindow;
import com.calmeno.clb.mvp.ui.widget.XPopupLoading;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

//海报主页面
public class PosterHomeActivity extends BaseActivity<PosterHomePresenter>
    implements PosterHomeContract.View {
  @BindView(R.id.iv_erwei)
  ImageView ivErwei;
  @BindView(R.id.recyclerview_left)
  RecyclerView recyclerviewLeft;
  @BindView(R.id.recyclerview_right)
  RecyclerView recyclerviewRight;
  @BindView(R.id.dragfloatactionbutton)
  DragFloatActionButton dragfloatactionbutton;
  @BindView(com.calmeno.tatavet.R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  /* 分类id*/
  private String id = "";
  /**
   * Current page, starting at 1. getRightData sets it before each request, and showBillLists
   * treats 1 as replace and any higher value as append.
   */
  private int indexs = 1;
  /**
   * Row count of the last poster response; the load-more listener uses it to tell a full page from
   * the last one.
   */
  private int nowNum = 0;
  /**
   * Page size, sent as rollpage and compared against response sizes; a response with a different
   * count marks the end of the data.
   */
  private int pageNumber = 10;
  @BindView(com.calmeno.tatavet.R.id.nav_back)
  ImageView navBack;
  @BindView(com.calmeno.tatavet.R.id.nav_title)
  TextView navTitle;

  @BindView(R.id.rl_group)
  RelativeLayout rlGroup;
  @BindView(R.id.edit_day)
  ClearEditText editDay;
  /**
   * Builds the Dagger component with this activity as the view and injects the presenter into it.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerPosterHomeComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_poster_home;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Requests the categories before the lists below are set up; the parsed result is handled in
    // showCateLists.
    getCateListsData();
    navBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    navTitle.setText("海报");
    Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

    // One popup is created and reused. Each tap passes the button's current getDragLeftOrRight
    // value, so the popup follows the side the button was dragged to.
    PosterPopupWindow posterPopupWindow = new PosterPopupWindow(dragfloatactionbutton, this,rlGroup);
    dragfloatactionbutton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        posterPopupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight());
      }
    });
    //生成二维码
    ivErwei.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(PosterHomeActivity.this, PosterQRCodeActivity.class));
      }
    });
    initSearchView();
    //初始化列表
    //左边
    recyclerviewLeft.setLayoutManager(new GridLayoutManager(this,1));
    //右边
    initRecyclerView();
  }

  /**
   * Sets up the search box so that typing and the keyboard search action both reload page 1 of the
   * current category, with the box's text as the name filter.
   */
  private void initSearchView() {
    //输入词钩子函数
    editDay.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
          // Every edit, including clearing the box, restarts at page 1 for the current category
          // id; getRightData reads the text itself, so nothing is passed here.
          getRightData(id, 1);

      }
    });
    editDay.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //判断是否是“搜索键”
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // On the search key an empty box only shows a prompt and sends no request.
          if (!TextUtils.isEmpty(editDay.getText().toString())) {
            getRightData(id, 1);
            Log.e("print", "onEditorAction: 去搜索");
          } else {
            Toast.makeText(PosterHomeActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
          }
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
      }
    });
  }

  /**
   * Sets up the right grid, pull-to-refresh, empty view, paging and item clicks around one adapter
   * that starts with an empty list.
   */
  private void initRecyclerView() {
    recyclerviewRight.setLayoutManager(new GridLayoutManager(PosterHomeActivity.this,2));
     // refreshLayout is looked up again from the window here, and the listener below is attached
     // to that instance.
     refreshLayout = (SmartRefreshLayout) findViewById(com.calmeno.tatavet.R.id.refreshLayout);
    refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
      @Override
      public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                                 int headerHeight, int maxDragHeight) {

      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {

        // Closes the refresh header after a 300 ms delay and reloads page 1 of the selected
        // category.
        refreshLayout.finishRefresh(300);//刷新
        getRightData(id, 1);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {

      }
    });
      ArrayList<PosterHomeRight> posterHomeRightList = new ArrayList<>();
      recyclerviewRight.setAdapter(mAdapter = new PosterHomeRightAdapter(posterHomeRightList));
      //空白item
      View view =
          LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
      view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
      // Tapping the empty placeholder starts a refresh, which ends in onRefresh above and so
      // reloads page 1.
      view.setOnClickListener(v -> refreshLayout.autoRefresh());
      mAdapter.setEmptyView(view);
      mAdapter.setOnLoadMoreListener(() -> {
        // nowNum is the size of the last response. With pageNumber 10, a page of 7 rows ends
        // paging here, while a full page of 10 moves indexs to 2 and requests that page.
        if (nowNum < pageNumber) {
          mAdapter.loadMoreEnd(true);
        } else {
          indexs += 1;
          Log.e("print", "initRecyclerView: 加载更多");
          // The request is posted to the view's message queue rather than made inside the
          // adapter's load-more callback; getRightData stores the already incremented indexs
          // again.
          recyclerviewRight.postDelayed(() -> getRightData(id, indexs), 0);
        }
      }, recyclerviewRight);
      // Opens PosterActivity for the tapped poster and passes its id under the extra key id.
      mAdapter.setOnItemClickListener((adapter, view1, position) -> {
        PosterHomeRight PosterHomeRight = (PosterHomeRight)adapter.getItem(position);
        Intent intent = new Intent(PosterHomeActivity.this, PosterActivity.class);
        intent.putExtra("id",PosterHomeRight.getId());
        startActivity(intent);
      });
  }

  /**
   * Created in initRecyclerView; showBillLists and the load-more listener make all later data
   * changes through it.
   */
  PosterHomeRightAdapter mAdapter;/*右侧adapter*/


  @Override
  public void showLoading() {
    XPopupLoading.getInstance().xPopupShowLoading(this);
  }

  @Override
  public void hideLoading() {
    XPopupLoading.getInstance().xPopupHideLoading();
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds every @BindView field of this activity to its view in the layout.
    ButterKnife.bind(this);
  }

  @Override
  public void showCateLists(String lists) {
    // A null or empty response leaves the left list as it is and requests no posters.
    if (TextUtils.isEmpty(lists)) {
      return;
    }
    Gson gson = new Gson();
    ArrayList<PosterHomeLeft> PosterHomeDataCenterMessageRight =
        gson.fromJson(lists, new TypeToken<ArrayList<PosterHomeLeft>>() {
        }.getType());
    // A non-empty list gets a first entry named 全部 with an empty id. getRightData sends no cateid
    // for an empty id, so choosing this entry lists posters from every category.
    if (PosterHomeDataCenterMessageRight.size() > 0) {
      PosterHomeLeft posterHomeLeft = new PosterHomeLeft();
      posterHomeLeft.setName("全部");
      posterHomeLeft.setId("");
      PosterHomeDataCenterMessageRight.add(0,posterHomeLeft);
    }

    //渲染左边列表
    if (PosterHomeDataCenterMessageRight.size() > 0) {
      // Loads posters for the first entry, the all entry, at the current indexs, which is 1 on
      // first load, and marks that entry selected.
      getRightData(PosterHomeDataCenterMessageRight.get(0).getId(),indexs);

        PosterHomeDataCenterMessageRight.get(0).setIscheck(true);

      PosterHomeLeftAdapter mAdapter1 = new PosterHomeLeftAdapter(PosterHomeDataCenterMessageRight);
      recyclerviewLeft.setAdapter(mAdapter1);
      // Only one entry is selected: every flag is cleared and the tapped entry's flag is set.
      // Tapping the category already held in id returns before any request or redraw. Any other
      // category reloads from page 1 and redraws the list to show the new selection.
      mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          //清除所有选中状态
          for (int i = 0; i < adapter.getData().size(); i++) {
            PosterHomeLeft posterHomeLeft1 = (PosterHomeLeft) adapter.getData().get(i);
            posterHomeLeft1.setIscheck(false);
          }

          PosterHomeLeft posterHomeLeft = (PosterHomeLeft) adapter.getItem(position);
          posterHomeLeft.setIscheck(true);
          //如果刷新的是当前的列表，则不处理UI
          if (posterHomeLeft.getId().equals(id)) {
            return;
          }
          //点击左边，获取右边数据
          getRightData(posterHomeLeft.getId(),1);
          mAdapter1.notifyDataSetChanged();
        }
      });
    }
  }
  /**
   * Fills the right grid from a JSON array of posters and uses indexs to tell a first page from a
   * later one. A null or empty string counts as zero rows.
   */
  @Override
  public void showBillLists(String lists) {

    ArrayList<PosterHomeRight> PosterHomeDataCenterMessageRight = null;
    if (TextUtils.isEmpty(lists)) {
      PosterHomeDataCenterMessageRight = new ArrayList<>();
    } else {
      LogUtils.i("print","showMobileSalesStatement:积分流水"+lists);
      Gson gson = new Gson();
      PosterHomeDataCenterMessageRight =
          gson.fromJson(lists, new TypeToken<ArrayList<PosterHomeRight>>() {
          }.getType());
    }
    // Kept for the load-more listener, which compares it with pageNumber.
    nowNum = PosterHomeDataCenterMessageRight.size();
    // On page 1 the adapter's data is replaced. With pageNumber 10, 10 rows keep load-more
    // enabled, 4 rows end it, and 0 rows end it and leave an empty list, so the adapter's empty
    // view appears.
    if (indexs == 1) {
      if (PosterHomeDataCenterMessageRight.size() > 0) {
        Log.e("print", "showData: " + PosterHomeDataCenterMessageRight.size());
        mAdapter.setNewData(PosterHomeDataCenterMessageRight);
        if (PosterHomeDataCenterMessageRight.size() != pageNumber) {
          mAdapter.loadMoreEnd(true);
        } else {
          mAdapter.loadMoreComplete();
        }
      } else {
        mAdapter.loadMoreEnd(true);
        mAdapter.setNewData(PosterHomeDataCenterMessageRight);
      }
    } else {
      // Later pages are appended. A short page, such as 6 of 10, adds its rows and then ends
      // paging; an empty page only ends paging.
      if (PosterHomeDataCenterMessageRight.size() > 0) {
        mAdapter.loadMoreComplete();
        mAdapter.addData(PosterHomeDataCenterMessageRight);
        if (PosterHomeDataCenterMessageRight.size() != pageNumber) {
          mAdapter.loadMoreEnd(true);
        }
      } else {
        mAdapter.loadMoreEnd(true);
      }
    }

  }
  private void getCateListsData() {
    // Sends the category request with fixed page values and the logged-in user's token, and sends
    // nothing if the presenter has not been injected.
    if (mPresenter != null) {
      HashMap<String, String> params = new HashMap<>();
      params.put("act", "getcatelists");
      params.put("p", "1");
      params.put("rollpage", "1111");
      params.put("token", UserManage.getInstance().getUser().token);
      mPresenter.getCateLists(params);
    }
  }
  //根据termid和pageindex来拿取数据
  private void getRightData(String termId, int index) {

    // The category and page are stored before the presenter check, so showBillLists, refresh and
    // load-more all work from the values of the last call.
    indexs = index;
    id = termId;

    if (mPresenter != null) {
      HashMap<String, String> params = new HashMap<>();
      params.put("p", "" + indexs);
      params.put("rollpage", "" + pageNumber);
      params.put("act", "getbilllists");
      // An empty termId, as for the all entry, adds no cateid, and an empty search box adds no
      // name, so the request is not filtered by them.
      if (!TextUtils.isEmpty(termId)) {
        params.put("cateid", termId);
      }
      String nameText = editDay.getText().toString();
      if (!TextUtils.isEmpty(nameText)) {
        params.put("name", nameText);
      }
      params.put("token", UserManage.getInstance().getUser().token);
      mPresenter.getBillLists(params);
    }
  }
}
