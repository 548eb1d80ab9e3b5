/*
 * Shows a paged list of NewMenBerCiCard records for the userid passed in the launching Intent,
 * loaded through the presenter and shown by NewMenBerCiCardAdapter. Pull-to-refresh and the empty
 * view request page 1, and the adapter's load-more callback requests the next page. getData
 * records the page number in indexs, so that showCardListData, called back with the JSON reply,
 * knows whether to replace the rows or append to them. Tapping a row opens its detail or edit
 * screen, and the add button opens the template screen; an OK result from any of these reloads the
 * list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMenBerCiCardActivityComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewMenBerCiCardActivityContract;
import com.calmeno.clb.mvp.model.entity.NewMenBerCiCard;
import com.calmeno.clb.mvp.presenter.NewMenBerCiCardActivityPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerCiCardAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class NewMenBerCiCardActivityActivity extends BaseActivity<NewMenBerCiCardActivityPresenter> implements NewMenBerCiCardActivityContract.View {

    /**
     * Makes initRecyclerView set up the refresh listener and start the first autoRefresh on its
     * first call only.
     */
    private boolean isFirstEnter = true;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Dialog dialogDelet;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    NewMenBerCiCardAdapter mAdapter;
    /**
     * Request codes for startActivityForResult; onActivityResult handles both the same way and
     * reloads on RESULT_OK.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;
    /**
     * Page number of the latest request, starting at 1; getData sets it, and showCardListData
     * reads it to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Row count of the last reply; the load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage; a reply with fewer rows than this is treated as the last page.
     */
    private int pageNumber = 10;
    private int positon = -1;
    private String type = "";
    /**
     * Id read from the "userid" extra; it is sent with every list request and passed on to the
     * template screen from the add button.
     */
    private String userid = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View, and injection fills
        // mPresenter; getData sends nothing while mPresenter is still null.
        DaggerNewMenBerCiCardActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_men_ber_ci_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // ADJUST_PAN pans the window over the soft keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navTitle.setText("会员次卡");
        navRight.setVisibility(View.GONE);
        navRight.setText("模板");
        userid = getIntent().getStringExtra("userid");

        // type keeps its empty default unless the extra is present and non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        //设置状态栏的样式
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        initRecyclerView();
    }

    /**
     * Wires up refresh, the list, the empty view, paging and row clicks; the refresh listener and
     * the first load are set up once, but the adapter is replaced on every call.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // finishRefresh(300) closes the header after 300 ms no matter how the request
                    // goes, and a pull always restarts from page 1.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) { }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }
            });
            // Starts the first load through onRefresh, so initData needs no direct getData call.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewMenBerCiCard> mList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewMenBerCiCardAdapter(mList));

        // The adapter shows this view while it has no rows, and tapping it reloads page 1.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(view);
        // Example with pageNumber 10: if the last reply had 10 rows, indexs goes from 1 to 2 and
        // page 2 is requested; if it had 7 rows, loadMoreEnd(true) closes loading more and no
        // request is sent.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still posts the request to a later pass of the main loop instead of
                // running it inside the adapter's callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // Only the row's main view and its edit button are handled; taps on other child ids do
        // nothing.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewMenBerCiCard mobanBean = (NewMenBerCiCard) adapter.getItem(position);
            int id = view1.getId();
            if (id == R.id.main){
                // The detail screen gets the tapped card with type "1"; an OK result from it
                // reloads the list.
                Intent intent = new Intent(this, MemberCiCardDetailActivity.class);
                intent.putExtra("data", mobanBean);
                intent.putExtra("type", "1");
                startActivityForResult(intent, CODE_ADD);

            } else if (id == R.id.tv_edit) {
                // The edit screen gets type "2" under CODE_EDIT, and its result is handled the
                // same way as CODE_ADD.
                Intent intent = new Intent(this, MemberCardEditActivity.class);
                intent.putExtra("data", mobanBean);
                intent.putExtra("type", "2");
                startActivityForResult(intent, CODE_EDIT);
            }

        });
    }

    /**
     * Stores the page before sending, because showCardListData has no page argument and checks the
     * reply against whichever page was requested last.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("act", "card_ci_list");
            mMap.put("p", indexs + "");
            mMap.put("userid", userid);
            mMap.put("rollpage", pageNumber + "");
            // The map goes through AppUtils.getHashMapData before it reaches the presenter's
            // getCardList.
            mPresenter.getCardList(AppUtils.getHashMapData(mMap));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
                   // autoRefresh animates the header and calls onRefresh, which reloads page 1.
                   if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // Opens the template screen without userid and without waiting for a result,
                // unlike the add button.
                startActivity(new Intent(this, MemberCiCardTemplateActivity.class));
                break;
            case R.id.tv_add:
                // NewPermission.checkAccess decides on code "109"; if it refuses, the click does
                // nothing more.
                if (!NewPermission.checkAccess(this, "109")) {
                    return;
                } else {
                    Intent intent = new Intent(this, MemberCiCardTemplateActivity.class);
                    intent.putExtra("userid", userid);
                    Log.e("print", "onViewClicked: " + userid);
                    startActivityForResult(intent, CODE_ADD);
                }
                break;
        }
    }

    /**
     * Takes the reply as a JSON array string; a null or empty string counts as zero rows.
     */
    @Override
    public void showCardListData(String data) {
        if (mAdapter == null) return;
        ArrayList<NewMenBerCiCard> mList;

        if (TextUtils.isEmpty(data)) {
            mList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员卡次卡" + data);
            Type userType = new TypeToken<ArrayList<NewMenBerCiCard>>() {
            }.getType();
            // The TypeToken keeps the NewMenBerCiCard element type, which a plain ArrayList class
            // would lose, so Gson builds typed objects.
            mList = new Gson().fromJson(data, userType);
        }
        nowNum = mList.size();
        // Page 1 replaces all rows: with 10 rows loading more stays open, with 1 to 9 rows it
        // closes, and with none the empty view shows.
        if (indexs == 1) {
            if (mList.size() > 0) {
                Log.e("print", "showData: " + mList.size());
                mAdapter.setNewData(mList);
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mList);
            }
        } else {
            // Later pages append: a full page keeps loading more open, a short page is appended
            // and then closes it, and an empty reply only closes it.
            if (mList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mList);
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
}
