/*
 * Shows the label groups of one stock category and lets the user open
 * StockStoreSearchResultActivity filtered by category, label or keyword. initData reads the
 * category id from the "key" extra and titles the screen from a fixed id-to-label table. It then
 * wires the pull-to-refresh, empty view, tag clicks and search button, and asks the presenter for
 * page 1. The presenter answers through showData, which fills or appends to the adapter, and
 * forwards straight to the search result screen when a reply is empty. The page index requested
 * last is held in indexs so showData can tell a first load from an appended page.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStockClassifyComponent;
import com.calmeno.clb.di.module.StockClassifyModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StockClassifyContract;
import com.calmeno.clb.mvp.model.entity.StockClassify;
import com.calmeno.clb.mvp.presenter.StockClassifyPresenter;
import com.calmeno.clb.mvp.ui.adapter.StockClassifyAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class StockClassifyActivity extends BaseActivity<StockClassifyPresenter> implements StockClassifyContract.View {

    /**
     * Static, so every instance of this activity shares it; getData writes it and showData reads
     * it to choose between replacing and appending data.
     */
    private static int  indexs=1;

    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview_remai)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.tv_sc)
    TextView tvSc;

    /**
     * List backing the adapter; showData swaps it for the page-1 list it receives.
     */
    private ArrayList<StockClassify> jhtjBeanArrayList=new ArrayList<>();
    private StockClassifyAdapter mAdapter;
    /**
     * Page size sent with every request; a reply whose size differs from it is treated as the last
     * page.
     */
    private int pageNumber = 190 ;
    private View emptyView;
    /**
     * Category id taken from the "key" extra; it drives the title, every request and every
     * forwarded search.
     */
    String strId="";
    String pettype="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStockClassifyComponent
                .builder()
                .appComponent(appComponent)
                .stockClassifyModule(new StockClassifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_stock_classify;
    }


    /**
     * Maps a category id to its display label by position in two parallel lists, so both lists
     * must keep the same length and order. For example "21" sits at index 10 and returns 外用药. An
     * id with no match returns the empty string, and a null id throws on equals.
     */
    private String getScatidFenlei(String scatid){
        String type="";
        ArrayList<String> li_lable = new ArrayList<>();
        ArrayList<String> li_scatid = new ArrayList<>();
        li_lable.add("干粮");
        li_lable.add("湿粮");
        li_lable.add("零食");
        li_lable.add("保健品");
        li_lable.add("美容");
        li_lable.add("洗护");
        li_lable.add("日用");
        li_lable.add("服饰");
        li_lable.add("玩具");
        li_lable.add("箱垫");
        li_lable.add("外用药");
        li_lable.add("内用药");
        li_lable.add("疫苗");
        li_lable.add("驱虫");
        //宠物分类
        li_scatid.add("17");
        li_scatid.add("18");
        li_scatid.add("19");
        //保健品
        li_scatid.add("16");
        //美容
        li_scatid.add("8");
        //洗护
        li_scatid.add("5");
        //日用
        li_scatid.add("7");
        //服饰
        li_scatid.add("12");
        //玩具
        li_scatid.add("10");
        //箱垫
        li_scatid.add("6");
        //外用药
        li_scatid.add("21");
        //内用药
        li_scatid.add("22");
        //疫苗
        li_scatid.add("25");
        //驱虫
        li_scatid.add("27");

        // The first match wins; with no match type keeps its empty default.
        for (int i = 0; i < li_scatid.size(); i++) {
            if (scatid.equals(li_scatid.get(i))) {
                type=li_lable.get(i);
                break;
            }
        }

        return type;
    }
    /**
     * Opens the search result screen with all eight filters as string extras; callers pass empty
     * strings for the filters they do not set.
     */
    private void startActivity_List(String brandid, String scatid, String bcatid,
                                    String pettype,String isinternal,String labalid,
                                    String labelName,String key) {
        Intent it = new Intent(this, StockStoreSearchResultActivity.class);
        it.putExtra("brandid", brandid);
        it.putExtra("scatid", scatid);
        it.putExtra("bcatid", bcatid);
        it.putExtra("pettype", pettype);
        it.putExtra("isinternal", isinternal);
        it.putExtra("labalid", labalid);
        it.putExtra("labelName", labelName);
        it.putExtra("key", key);
        startActivity(it);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Intent it=getIntent();
        strId=it.getExtras().getString("key");
        try {
            // A missing extra makes getStringExtra return null, so pettype can end up null rather
            // than empty; the empty default survives only if the read throws.
            pettype = it.getStringExtra("pettype");
        }catch (Exception e){

        }
        Log.e("print", "initData: "+strId );
        navBack.setOnClickListener(v -> finish());
        navTitle.setText(getScatidFenlei(strId));
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        getData(1);
        mAdapter = new StockClassifyAdapter(jhtjBeanArrayList);

        emptyView = this.getLayoutInflater().inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view shows the spinner and reloads page 1.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData(1);
        });

        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1200 ms delay this resets the adapter to the current list, marks page 1 and
        // requests it again. The spinner is stopped right after the request is sent, and showData
        // stops it again when the reply arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs=1;
            getData(1);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        // 设置一个空视图，当列表未加载数据时，提示用户
        mAdapter.setEmptyView(emptyView);
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);

        // fenlei indexes a group in the adapter data and biaoqian a label among that group's
        // children; the chosen label's id and name are forwarded together with the category and
        // pet type.
        mAdapter.setTagItemClick(new StockClassifyAdapter.TagItemClick() {
            @Override
            public void onTagItemClick(int fenlei, int biaoqian) {
                List<StockClassify.ChildBean> child = mAdapter.getData().get(fenlei).getChild();
                StockClassify.ChildBean childBean = child.get(biaoqian);
                String labalid = childBean.getLabelid();
                String labelname = childBean.getLabelname();
                startActivity_List("", strId, "", pettype, "", labalid, labelname, "");
            }
        });

        // Taps on the child view R.id.tv are only logged.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv) {
                Log.e("print", "initData: "+mAdapter.getData().get(position).getLabelname());
            }
        });

        // An empty keyword shows a toast and keeps this screen. Any other keyword is forwarded
        // with the category and pet type, and this screen closes.
        tvSc.setOnClickListener(v -> {
            String key = searchEtInput.getText().toString();
            if (TextUtils.isEmpty(key)) {
                Toast.makeText(StockClassifyActivity.this, "请输入关键字！", Toast.LENGTH_SHORT).show();
            } else {
                startActivity_List("", strId, "", pettype, "", "", "", key);
                finish();
            }
        });
    }
    /**
     * Records the requested page in indexs before calling the presenter, because showData reads it
     * to choose between replace and append. The token comes from the current user held by
     * UserManage.
     */
    private void getData(int index){
        indexs=index;
        mPresenter.getData(UserManage.getInstance().getUser().token,strId,indexs,pageNumber);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only rejects a null message; nothing is displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent, then starts it through UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated views once the base class has finished its
        // setup.
        ButterKnife.bind(this);
    }

    @Override
    public void showData(ArrayList<StockClassify> jhtjBeanArrayList) {
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty reply, on any page, forwards to the search result screen with only the category
        // and closes this one. finish() does not return, so the branches below still run.
        if (jhtjBeanArrayList.size()==0){
            startActivity_List("", strId, "", pettype, "", "", "", "");
            finish();
        }

        // On page 1, a full page of 190 items leaves loading-more open. A shorter one, for example
        // 37 items, ends it.
        if (indexs == 1) {
            if (jhtjBeanArrayList.size() > 0) {
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(jhtjBeanArrayList);
            }
        } else {
            // Later pages are appended; an empty or short page ends loading-more.
            if (jhtjBeanArrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
