/*
 * Shows the user's courses as a paged vertical list with pull-to-refresh and load-more, and opens
 * a detail screen when a row is tapped. initData wires the views and listeners, then asks for page
 * 1. getData builds the request from the page counter indexs and the page size pageNumber and
 * hands it to the presenter. The reply comes back as a JSON string in
 * showCommerceCollegeMyCourseData, which either replaces the list or adds to it. indexs is the
 * state these paths share: refresh and the empty view set it to 1, load-more raises it, and the
 * reply handler reads it to choose between replace and append.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeMyCourseComponent;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourse;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCoursePresenter;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeMyCourseAdapter;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 内容：商学院我的课程
 */

public class CommerceCollegeMyCourseActivity extends BaseActivity<CommerceCollegeMyCoursePresenter> implements CommerceCollegeMyCourseContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;

    CommerceCollegeMyCourseAdapter mAdapter;
    /**
     * Page number sent as p. It starts at 1 and must still hold the requested page when the reply
     * arrives, because the reply handler uses it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Sent as rollpage, and also the size of a full page. A reply with fewer items than this, such
     * as 7 of 10, ends load-more.
     */
    private int pageNumber = 10;
    /**
     * After a non-empty page-1 reply this refers to the same list given to the adapter. Its size
     * is what the load-more listener compares with pageNumber.
     */
    ArrayList<CommerceCollegeMyCourse> jhtjBeanArrayList = new ArrayList<>();
    private View emptyView;

    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects the presenter into mPresenter. getData sends nothing while mPresenter is still null.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommerceCollegeMyCourseComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commerceCollegeMyCourseModule(new CommerceCollegeMyCourseModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets up in this order: status bar, floating button popup, back button, title, adapter and
     * empty view, list layout, refresh listener, the first request, then the load-more and
     * item-click listeners. The spinner is switched on before the first request, so it stays
     * visible until the reply turns it off.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // The popup uses the floating button and rlGroup, and each click passes the side the
        // button was dragged to.
        CollegePopupWindow collegePopupWindow = new CollegePopupWindow(dragfloatactionbutton, this, rlGroup);
        dragfloatactionbutton.setOnClickListener(v -> {
            collegePopupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight());
        });
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("我的课程");
        mAdapter = new CommerceCollegeMyCourseAdapter(jhtjBeanArrayList);
        // Inflated with no parent and attached to the adapter as its empty view. Tapping it resets
        // to page 1 and requests again, and the spinner stays on until the reply arrives.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        //自动刷新
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Waits 1200 ms before reloading page 1. The spinner is cleared here and again by the
            // reply. The field is checked for null because unbinding sets it to null.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(1);
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        //请求数据
        getData(indexs);

        mAdapter.setOnLoadMoreListener(() -> {
            // Holding fewer items than one page means no further page exists, so 6 of 10 ends
            // load-more at once. Otherwise the counter moves to the next page before the request
            // is made.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                // A zero delay still posts the request to the main loop, so it runs after the
                // adapter's load-more callback returns rather than inside it.
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped course's id goes to the detail screen in the extra named id.
            CommerceCollegeMyCourse mobileSalesStatement = (CommerceCollegeMyCourse) adapter.getItem(position);
            Intent intent = new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", mobileSalesStatement.getId());
            startActivity(intent);
        });
    }

    /**
     * Builds the fields for page i: act names the list action, p is the page as text, rollpage is
     * the page size, and token comes from the stored user.
     */
    private void getData(int i) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "myCourseList");
        map.put("p", i + "");
        map.put("rollpage", pageNumber + "");

        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getCommerceCollegeMyCourseData(map);
        }
    }


    /**
     * Only checks that the message is not null. Nothing is displayed.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Only checks that the intent is not null. No activity is started here.
     */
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
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commerce_college_my_course;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * An empty or null string counts as zero items. Any other string is read by Gson as a JSON
     * array of courses. On page 1, a non-empty result replaces the list and load-more stays open
     * only when exactly pageNumber items came back: 10 of 10 keeps it open, 9 ends it. An empty
     * page 1 ends load-more and clears the list, which brings up the empty view. On later pages
     * the items are appended, and a short or empty page ends load-more.
     */
    @Override
    public void showCommerceCollegeMyCourseData(String s) {

        Log.e("print", "商学院我的课程 " + s);
        ArrayList<CommerceCollegeMyCourse> commerceCollegeMyCourses;
        if (TextUtils.isEmpty(s)) {
            commerceCollegeMyCourses = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商学院我的课程" + s);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<CommerceCollegeMyCourse>>() {
            }.getType();
            commerceCollegeMyCourses = gson.fromJson(s, type);
        }
        // Stops the spinner whether the request came from the first load, a tap on the empty view
        // or a refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (commerceCollegeMyCourses.size() > 0) {
                jhtjBeanArrayList = commerceCollegeMyCourses;
                mAdapter.setNewData(commerceCollegeMyCourses);
                if (commerceCollegeMyCourses.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(commerceCollegeMyCourses);
            }
        } else {
            if (commerceCollegeMyCourses.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(commerceCollegeMyCourses);
                if (commerceCollegeMyCourses.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
