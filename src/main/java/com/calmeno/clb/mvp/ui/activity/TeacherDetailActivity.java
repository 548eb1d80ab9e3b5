/*
 * Shows a teacher's profile and a paged list of that teacher's courses. initData reads the teacher
 * id from the "id" extra, sets up the adapter, pull-to-refresh, load-more and item clicks, then
 * asks for page 1 through getData. The presenter answers in showTeacherDetailData with a JSON
 * string, which fills the header and either replaces the list on page 1 or appends to it on later
 * pages. indexs is the page cursor shared by all these paths. A page shorter than pageNumber ends
 * paging.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.calmeno.clb.di.component.DaggerTeacherDetailComponent;
import com.calmeno.clb.di.module.TeacherDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.TeacherDetail;
import com.calmeno.clb.mvp.presenter.TeacherDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.TeacherDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 老师详情
 */
public class TeacherDetailActivity extends BaseActivity<TeacherDetailPresenter> implements TeacherDetailContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    TeacherDetailAdapter mAdapter;
    private View emptyView;
    /**
     * The page cursor starts at 1. Refresh and the empty view reset it to 1, load-more increments
     * it, and showTeacherDetailData reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * The page size, sent as rollpage and compared with each page's length. For example, a page of
     * 7 ends paging, while a page of 10 allows another load.
     */
    private int pageNumber = 10;
    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;

    /**
     * Backs the adapter. It is replaced by the first page's list when that list is non-empty, and
     * its size decides whether load-more is attempted.
     */
    ArrayList<TeacherDetail.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    /**
     * The teacher id is "" until initData runs, and null if the intent has no "id" extra; getData
     * sends it as author_id.
     */
    String authorId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherDetailComponent
                .builder()
                .appComponent(appComponent)
                .teacherDetailModule(new TeacherDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        CollegePopupWindow collegePopupWindow = new CollegePopupWindow(dragfloatactionbutton, this, rlGroup);
        // The popup opens on the side to which the floating button was last dragged.
        dragfloatactionbutton.setOnClickListener(view -> collegePopupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight()));

        navBack.setOnClickListener((v) -> finish());
        navTitle.setText("老师介绍");
        authorId = getIntent().getStringExtra("id");

        mAdapter = new TeacherDetailAdapter(jhtjBeanArrayList);
        // The adapter shows this view when it has no items; tapping it turns the spinner on and
        // restarts from page 1.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After 1200 ms, the adapter is reset to jhtjBeanArrayList, page 1 is requested, and the
        // spinner is hidden without waiting for the reply; showTeacherDetailData hides it again
        // when the reply arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            //发送数据更新请求
            indexs = 1;
            getData(indexs);
            // Guards against the bound field having been cleared during the delay.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));

        getData(indexs);
        mAdapter.setOnLoadMoreListener(() -> {
            // The check uses the whole backing list, not the last page: fewer than pageNumber
            // items in total ends paging. Otherwise the cursor advances and the next page is
            // posted to run after the current message.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》"+indexs+"ssss"+pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);

        // Opens the course detail screen with the tapped row's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherDetail.ListsBean bean = (TeacherDetail.ListsBean) adapter.getItem(position);

            Intent intent = new Intent(TeacherDetailActivity.this, CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });

    }

    /**
     * Builds the request parameters: act, author_id, p as the page, rollpage as the page size, and
     * the current user's token. Nothing is sent while mPresenter is null.
     */
    private void getData(int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "authorCourseList");
        map.put("author_id", authorId);
        map.put("p", index + "");
        map.put("rollpage", pageNumber + "");
        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) mPresenter.getTeacherDetailData(map);
    }

    /**
     * showMessage and launchActivity only check their argument for null; neither one shows or
     * starts anything.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
    public void showTeacherDetailData(String stringData) {
        Log.e("print", "老师介绍 "+stringData );
        // An empty reply is ignored, which leaves the refresh spinner as it was.
        if (TextUtils.isEmpty(stringData)) return;
        LogUtils.i("print", "showMobileSalesStatement:老师介绍" + stringData);
        // The reply must hold an info object and a lists array, because both are read directly.
        TeacherDetail teacherDetail = new Gson().fromJson(stringData, new TypeToken<TeacherDetail>() {
        }.getType());
        TeacherDetail.InfoBean infoBean = teacherDetail.getInfo();
        ImageUrl.setImageURL(this,stickImg,infoBean.getThumb(),0);
        tvLogo.setText(infoBean.getName());
        tvInfo.setText(infoBean.getIntro());
        List<TeacherDetail.ListsBean> lists = teacherDetail.getLists();
        mSwipeRefreshLayout.setRefreshing(false);

        // Page 1 replaces the adapter data and keeps jhtjBeanArrayList pointing at it, while later
        // pages append. For example, page 1 with 10 items keeps load-more open, page 2 with 4
        // items appends and then ends paging, and an empty later page only ends paging.
        if (indexs == 1) {
            if (lists.size() > 0) {
                jhtjBeanArrayList = (ArrayList<TeacherDetail.ListsBean>) lists;
                mAdapter.setNewData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(lists);
            }
        } else {
            if (lists.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
