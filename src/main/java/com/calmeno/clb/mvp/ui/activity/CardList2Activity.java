/*
 * Lists a member's cards in pages of ten and lets staff add, edit, recharge, view records for or
 * return a card, each in its own screen. initData reads the member from the Intent into the static
 * userInfo, wires the adapter, swipe refresh and load-more, then requests page 1. The presenter
 * answers through showData, which replaces or appends rows and advances the static page counter
 * indexs. Every screen opened for a result brings the user back through onActivityResult, which
 * reloads page 1. Because userInfo and indexs are static they outlive the instance: onDestroy
 * resets indexs but leaves userInfo set.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerCardList2Component;
import com.calmeno.clb.di.module.CardList2Module;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.CardList2Presenter;
import com.calmeno.clb.mvp.ui.adapter.CardList2Adapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class CardList2Activity extends BaseActivity<CardList2Presenter> implements CardList2Contract.View {
    /**
     * Static and public, so it keeps the last member after this screen closes; getData reads
     * userInfo.id, so a missing "member" extra makes the first request throw a
     * NullPointerException.
     */
    public static UserInfo userInfo;
    @BindView(com.calmeno.clb.R.id.tv_addCart)
    TextView tvAddCart;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    private RecyclerView mRecyclerView;
    private TextView text1, text2, text3;
    private View headView;
    private View emptyView;
    /**
     * Page size; a response shorter than this marks the end of the list.
     */
    private int pageNumber = 10;
    /**
     * Next page to request, starting at 1; static, so it is shared by all instances and reset in
     * onDestroy and before every full reload.
     */
    private static int indexs = 1;
    private TextView mHendText1, mHendText2, mHendText3;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ArrayList<CardList2> jhtjBeanArrayList = new ArrayList<>();
    private CardList2Adapter mAdapter = new CardList2Adapter(jhtjBeanArrayList);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardList2Component
                .builder()
                .appComponent(appComponent)
                .cardList2Module(new CardList2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge.
        if(AppUtils.isPad(CardList2Activity.this)){
            Window window = getWindow();
            window.getAttributes().gravity= Gravity.RIGHT;
        }
        return com.calmeno.clb.R.layout.activity_card_list2;
    }

    private void gotoCard() {
        startActivityForResult(new Intent(this,AddCardActivity.class),0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print","onActivityReenter: "+resultCode);
        // Any returning screen, whatever its result code, triggers a fresh load from page 1.
        indexs =1;
        getData(indexs,pageNumber);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 0 equals Activity.RESULT_CANCELED, the result the caller gets unless another is set
        // later.
        setResult(0);
        userInfo = (UserInfo)getIntent().getSerializableExtra("member");
        Log.e("print", "initData:---》 " + userInfo );
        tvAddCart.setText("添加");
        navTitle.setText("会员卡");
        tvAddCart.setOnClickListener(view -> gotoCard());
        navBack.setOnClickListener(view -> finish());
        mRecyclerView = findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view shows the spinner and reloads page 1.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs, pageNumber);
        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // The reload waits 1.2 seconds, hands the current list back to the adapter, resets to page
        // 1, requests it and hides the spinner at once; showData hides it again when data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(indexs, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        getData(indexs, pageNumber);

        mAdapter.setOnLoadMoreListener(() -> {
            // Load-more asks for the next page only when jhtjBeanArrayList holds at least a full
            // page; for example 7 rows ends paging, while 10 rows requests page indexs.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // Posted with no delay so the request runs after the adapter's load-more callback
                // returns.
                mRecyclerView.postDelayed(() -> getData(indexs, pageNumber), 0);
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each action passes the whole CardList2 row in the Intent; the screens started
                // for a result bring the list back to page 1 on return.
                CardList2 oid = (CardList2)adapter.getItem(position);
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_edit:
                        Intent intent1 = new Intent(CardList2Activity.this, EditMenberCardActivity.class);
                        intent1.putExtra("cardList2",oid);
                        startActivityForResult(intent1, 0);
                        break;
                    case com.calmeno.clb.R.id.tv_rechenge:
                        // Recharging is gated on the "176" entry of the user's permission list;
                        // when checkAccess returns false nothing opens.
                        if (Permission.checkAccess(CardList2Activity.this, UserManage.getInstance().getAuthList(), "176")) {
                            Intent intent2 = new Intent(CardList2Activity.this, RechargeCardActivity.class);
                            intent2.putExtra("cardList2",oid);
                            intent2.putExtra("userinfo",userInfo);
                            startActivityForResult(intent2, 0);
                        }
                        break;
                    case com.calmeno.clb.R.id.tv_rechenge_record:
                        // The records screen needs a card id, so rows without one are ignored.
                        if(!TextUtils.isEmpty(oid.getId())) {
                            Intent intent3 = new Intent(CardList2Activity.this, PrepaidRecordsActivity.class);
                            intent3.putExtra("cid",oid.getId());
                            startActivity(intent3);
                        }
                        break;
                    case com.calmeno.clb.R.id.tv_return:
                        Intent intent4 = new Intent(CardList2Activity.this, ReturnMenmerCartActivity.class);
                        intent4.putExtra("cardList2",oid);
                        startActivityForResult(intent4, 0);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void getData(int indexs, int pagNmuber) {
        // Stores the requested page in the static counter so showData knows whether it is page 1;
        // no request is sent until the presenter is injected.
        CardList2Activity.indexs = indexs;
        if (mPresenter != null) {
            mPresenter.getData(userInfo.id, indexs, pagNmuber);

        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showData(ArrayList<CardList2> jhtjBeanArrayList) {
        // The spinner is hidden even for a null response, which returns early and leaves the list
        // as it was.
        mSwipeRefreshLayout.setRefreshing(false);
        if (jhtjBeanArrayList == null) {
            return;
       }
        // Example with pageNumber 10: page 1 returns 10 rows, so indexs becomes 2 and load-more
        // stays on; a later page of 4 rows is appended, indexs becomes 3 and loadMoreEnd stops
        // further requests.
        if (indexs == 1) {
            if (jhtjBeanArrayList != null) {
                // The field is pointed at the page-1 list, so the load-more size check and later
                // refreshes use it.
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs++;
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else
                mAdapter.loadMoreEnd();
        } else {
            if (jhtjBeanArrayList != null) {
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else
                mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared page counter so the next instance starts from page 1.
        indexs = 1;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvAddCart, navBack and navTitle through CardList2Activity_ViewBinding.
        ButterKnife.bind(this);
    }
}
