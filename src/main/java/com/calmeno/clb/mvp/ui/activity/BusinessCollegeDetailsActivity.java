/*
 * Shows the course passed in the intent and pages its lessons into a list through the presenter,
 * whose replies come back into the show methods. load records the page it asks for, and
 * showCourseDetailList commits that page only when lessons arrive, so page advances only when a
 * page is actually shown. Tapping a lesson marks it as checked, remembers its title and requests
 * its video URL. showVideourl then opens the web page under that title. A successful activation
 * reloads the lessons from page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBusinessCollegeDetailsComponent;
import com.calmeno.clb.di.module.BusinessCollegeDetailsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BusinessCollegeDetailsContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BusinessCollege;
import com.calmeno.clb.mvp.model.entity.CheCourseDetailList;
import com.calmeno.clb.mvp.model.entity.CourseDetailList;
import com.calmeno.clb.mvp.model.entity.Videourl;
import com.calmeno.clb.mvp.presenter.BusinessCollegeDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.BusinessCollegeDetailsAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;

/**
 * A business-college course (extra "businessCollege"): cover, title, intro and price, and its
 * lessons page by page. A tap on a lesson asks for its video and plays it in the web page; 激活课程
 * takes an activation code for a bought course. A successful activation is returned as RESULT_OK.
 */
public class BusinessCollegeDetailsActivity extends BaseActivity<BusinessCollegeDetailsPresenter> implements BusinessCollegeDetailsContract.View {
    /**
     * Page length sent with every request; a reply shorter than this is taken as the last page,
     * and load-more is switched off.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Each lesson is wrapped with a checked flag that highlights the one being played; the adapter
     * displays this list directly.
     */
    private final ArrayList<CheCourseDetailList> lessons = new ArrayList<>();
    private BusinessCollegeDetailsAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private BusinessCollege course;
    private int courseId;
    private int page = 1;
    /**
     * Page asked for by the request in flight; it is copied into page when its lessons arrive, so
     * load-more computes page + 1 from the last page shown.
     */
    private int requestedPage = 1;
    /**
     * Title of the lesson whose video URL was requested, used as the web page title once the URL
     * arrives.
     */
    private String playingTitle = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessCollegeDetailsComponent
                .builder()
                .appComponent(appComponent)
                .businessCollegeDetailsModule(new BusinessCollegeDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_college_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        course = (BusinessCollege) getIntent().getSerializableExtra("businessCollege");
        if (course != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(course.getTitle());
            ((TextView) findViewById(R.id.tv_intro)).setText(course.getIntro());
            ((TextView) findViewById(R.id.tv_price)).setText("¥" + course.getPrice());
            ImageUrl.setImageURL(this, (ImageView) findViewById(R.id.iv_cover), course.getCover(), 0);
            // A missing or non-numeric id gives 0, and courseId also stays 0 when no course extra
            // was passed.
            courseId = toInt(course.getId());
        }
        findViewById(R.id.tv_activate).setOnClickListener(v ->
                DialogUtil.showCommonStringEdit(this, "请输入激活码", "", code -> {
                    // Empty input sends nothing; otherwise the code is trimmed and sent with the
                    // course id.
                    if (!TextUtils.isEmpty(code)) {
                        mPresenter.activateCourse(token(), code.trim(), courseId);
                    }
                }));
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BusinessCollegeDetailsAdapter(lessons);
        // A tap on a child view and a tap on the row both start playback of the same lesson.
        adapter.setOnItemChildClickListener((a, view, position) -> play(lessons.get(position).getCourseDetailList()));
        adapter.setOnItemClickListener((a, view, position) -> play(lessons.get(position).getCourseDetailList()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Load-more asks for the page after the last one shown, e.g. page 2 after a full first
        // page of 20 lessons.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    /**
     * Parses only plain digit strings; anything else yields 0, e.g. "12" gives 12, while "-3" or
     * "" gives 0.
     */
    private static int toInt(String value) {
        return TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value) ? 0 : Integer.parseInt(value);
    }

    private static String token() {
        return UserManage.getInstance().getUser().getToken();
    }

    private void load(int p) {
        requestedPage = p;
        mPresenter.getCourseDetailList(token(), courseId, p, PAGE_SIZE);
    }

    /**
     * Compares lessons by reference, so exactly one row is checked when the lesson is in the list;
     * the highlight is redrawn before the video URL is requested.
     */
    private void play(CourseDetailList lesson) {
        for (CheCourseDetailList item : lessons) {
            item.setChecked(item.getCourseDetailList() == lesson);
        }
        adapter.notifyDataSetChanged();
        playingTitle = lesson.getTitle();
        // The lesson id goes through toInt, so a non-numeric id requests video 0.
        mPresenter.getVideourl(token(), toInt(lesson.getId()));
    }

    @Override
    public void showCourseDetailList(ArrayList<CourseDetailList> courseDetailLists) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        page = requestedPage;
        // A first page replaces the list, whether it comes from the initial load, a
        // pull-to-refresh or the reload after activation; later pages append.
        if (page == 1) {
            lessons.clear();
        }
        if (courseDetailLists != null) {
            for (CourseDetailList lesson : courseDetailLists) {
                lessons.add(new CheCourseDetailList(false, lesson));
            }
        }
        adapter.notifyDataSetChanged();
        // With 20 lessons returned, another page may exist; with 0 to 19, or null, load-more is
        // disabled. A refresh turns it back on only if the first page is full again.
        refreshLayout.setEnableLoadMore(courseDetailLists != null && courseDetailLists.size() >= PAGE_SIZE);
    }

    @Override
    public void showActivateStates(Boolean states) {
        if (Boolean.TRUE.equals(states)) {
            DialogUtil.showCompleted("激活成功");
            // Reports the activation to the caller; the reload from page 1 rebuilds the rows, so
            // all checked marks are cleared.
            setResult(RESULT_OK);
            load(1);
        } else {
            DialogUtil.showFail("激活失败");
        }
    }

    @Override
    public void showVideourl(Videourl url) {
        // A missing or empty URL is treated as a course that is not yet activated, and the user is
        // asked to activate it first.
        if (url == null || TextUtils.isEmpty(url.getUrl())) {
            DialogUtil.showFail("请先激活课程");
            return;
        }
        Intent intent = new Intent(this, WebActivity2.class);
        intent.putExtra("title", playingTitle);
        intent.putExtra("url", url.getUrl());
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
