/*
 * Shows a pull-to-refresh, paged list of member card templates that can be narrowed by a search
 * box, and opens AddMemberCardTemplateActivity to view, edit or add a template. Setup is lazy:
 * init does the real work only after both initData and a visible hint have arrived, and only once.
 * Every request goes through getData, which records the page in indexs. The presenter answers
 * through showMenberModelData, which fills or appends rows and uses nowNum to tell the load-more
 * listener whether another page may exist. Typing schedules a delayed search that runs only when
 * the typing has paused.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMemberCardModelTabComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.presenter.NewMemberCardModelTabPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberCardTemplateTabAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会员卡模板 Fragment
 */
public class NewMemberCardModelTabFragment extends BaseFragment<NewMemberCardModelTabPresenter> implements NewMemberCardModelTabContract.View
{


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    /**
     * Created in initRecyclerView. It stays null until lazy setup has run, which is why
     * showMenberModelData checks it.
     */
    MemberCardTemplateTabAdapter mAdapter;

    @BindView(com.calmeno.clb.R.id.tv_more)
    TextView tvMore;
    @BindView(com.calmeno.clb.R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * The page number sent as p, starting at 1. Refreshing and searching reset it to 1, and
     * load-more increments it.
     */
    private int indexs = 1;
    /**
     * The number of rows in the last response. A value below pageNumber means the last page has
     * been reached.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as rollpage and compared with each response size to detect the end of the
     * list.
     */
    private int pageNumber = 10;

    private Dialog dialogDelet;//删除
    private int positon = -1;

    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SELETE_MEMBER = 4;
    private static final int CODE_ADD_MEMBER = 5;
    private boolean isFirstEnter = true;

    /**
     * Together with isPrepared, this makes init wait for both the visibility hint and initData.
     * The pager may deliver the hint before the views exist.
     */
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    public static NewMemberCardModelTabFragment newInstance()
    {
        NewMemberCardModelTabFragment fragment = new NewMemberCardModelTabFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent)
    {
        DaggerNewMemberCardModelTabComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // When the check fails, an overlay is shown. Its empty click listener consumes taps so the
        // list underneath cannot be used; the check is repeated on every resume.
        if (!NewPermission.checkAccess2(getActivity(), "222"))
        {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                }
            });
        }
        else
        {
            layoutAccess.setVisibility(View.GONE);
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_member_card_model_tab, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        isPrepared = true;
        init();
    }

    public void init()
    {

        // Runs once, and only after initData has marked the views as ready and the fragment is
        // visible. Later hint changes do nothing because isFirstEnter is then false.
        if (isPrepared && isVisibleToUser && isFirstEnter)
        {
            isFirstEnter = false;
            clearSerach.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {

                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    // Every keystroke stamps the time and queues one runnable. For keys at t=0 and
                    // t=1000 ms, the runnable at 1500 sees only 500 ms since the last key and
                    // skips; the one at 2500 sees 1500 ms and loads page 1.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);
                }
            });
            initRecyclerView();
        }
    }


    private void initRecyclerView()
    {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener()
        {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight)
            {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // The refresh animation is closed after 300 ms regardless of the request, and page
                // 1 is reloaded with the current search text.
                refreshLayout.finishRefresh(300);
                getData(1);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {

            }
        });
        // Triggers onRefresh above, which makes the first request for page 1.
        refreshLayout.autoRefresh();

        ArrayList<MemberCardTemplate> datas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new MemberCardTemplateTabAdapter(datas);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1
                , AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.divide_gray_color));

        // Shown by the adapter while the list holds no rows; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
                    // If the last response was short, for example 7 rows against a page size of
                    // 10, loading ends and the footer is hidden. A full page of 10 moves indexs to
                    // 2 and requests that page.
                    if (nowNum < pageNumber) mAdapter.loadMoreEnd(true);
                    else
                    {
                        indexs = indexs + 1;
                        Log.e("print", "initRecyclerView: 加载更多");
                        recyclerview.postDelayed(() -> getData(indexs), 0);
                    }
                }
                , recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MemberCardTemplate bean = (MemberCardTemplate) adapter.getItem(position);
            switch (view.getId())
            {
                case com.calmeno.clb.R.id.tv_detail://查看详情
                    // Viewing details opens the edit screen with the template and type "1" under
                    // the edit request code, so a successful result refreshes the list.
                    if (!NewPermission.checkAccess(getActivity(), "118"))
                    {
                        return;
                    }
                    Intent intent = new Intent(getContext(), AddMemberCardTemplateActivity.class);
                    intent.putExtra("data", bean);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_edit://编辑
                    if (!NewPermission.checkAccess(getActivity(), "119"))
                    {
                        return;
                    }
                    // Editing passes the same template without a type extra.
                    Intent intent2 = new Intent(getContext(), AddMemberCardTemplateActivity.class);
                    intent2.putExtra("data", bean);
                    startActivityForResult(intent2, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_delete://删除模板
                    if (!NewPermission.checkAccess(getActivity(), "120"))
                    {
                        return;
                    }

                    break;
            }
        });

    }

    private void getData(int index)
    {
        // indexs is updated even when the presenter is missing, so the load-more counter follows
        // the last page asked for.
        this.indexs = index;
        if (mPresenter != null)
        {
            HashMap<String, String> data = new HashMap<>();
            data.put("act", "card_model_list");
            data.put("p", indexs + "");

            String serach = clearSerach.getText().toString();
            // The keyword is sent only when the search box is not empty. Otherwise the full list
            // for the shop is requested.
            if (!TextUtils.isEmpty(serach))
                data.put("keyword", serach);

            // The shop id comes from the current user, so a user must be available when this runs.
            data.put("shopid", UserManage.getInstance().getUser().shopid);
            data.put("rollpage", pageNumber + "");
            mPresenter.getMenberModelList(AppUtils.getHashMapData(data));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                // 2 is the value of CODE_EDIT, so edits and additions both refresh the list.
                // refreshLayout is checked because the view may no longer be bound.
                case 2:
                case CODE_ADD:
                    if (refreshLayout != null) refreshLayout.autoRefresh();
                    break;
            }
        }
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showMessage(@NonNull String message)
    {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {

    }
    @Override
    public void setData(@Nullable Object data)
    {

    }

    @OnClick({2131301824, 2131300733, 2131301363})
    public void onViewClicked(View view)
    {
        // Only tv_add is handled. Any other bound view that is clicked does nothing.
        switch (view.getId())
        {


            case R.id.tv_add://新增会员卡模板
                // Adding opens the template screen with no extras, under CODE_ADD, so a successful
                // result refreshes the list.
                if (!NewPermission.checkAccess(getActivity(), "117"))
                {
                    return;
                }
                Intent intent = new Intent(getContext(), AddMemberCardTemplateActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;
        }
    }

    @Override
    public void showdeleteMenberCardState(Boolean status)
    {

        // On success, the row at positon is removed from the adapter and a completion dialog is
        // shown.
        if (status)
        {
            mAdapter.remove(positon);
            DialogUtil.showCompleted("删除完成");
        }
    }

    @Override
    public void showMenberModelData(String data)
    {
        // A response that arrives before lazy setup has created the adapter is dropped.
        if (mAdapter == null)
        {
            return;
        }

        ArrayList<MemberCardTemplate> datas;

        // A null or empty reply is treated as an empty page. Any other reply is parsed as a JSON
        // array of templates.
        if (TextUtils.isEmpty(data))
        {
            datas = new ArrayList<>();
        }
        else
        {

            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + data);
            Gson gson = new Gson();
            datas = gson.fromJson(data, new TypeToken<ArrayList<MemberCardTemplate>>()
            {
            }.getType());
        }
        // Stored for the load-more listener, which compares it with pageNumber.
        nowNum = datas.size();
        // For page 1 the rows are replaced. 10 rows leave load-more open; 6 rows, or no rows at
        // all, end it. Setting an empty list lets the empty view show.
        if (indexs == 1)
        {//第一页
            if (datas.size() > 0)
            {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                if (datas.size() != pageNumber)
                {
                    mAdapter.loadMoreEnd(true);
                }
                else
                {
                    mAdapter.loadMoreComplete();
                }
            }
            else
            {//无数据
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }

        }
        else
        {
            // Later pages are appended. A short page ends loading after the append, and an empty
            // page ends it without touching the rows.
            if (datas.size() > 0)
            {
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber)
                {
                    mAdapter.loadMoreEnd(true);
                }
            }
            else
            {
                mAdapter.loadMoreEnd(true);
            }
        }
    }



    /**
     * Quiet period after the last keystroke before a search runs; it is also the delay used when
     * the check is posted.
     */
    private long delayMillis = 1500;
    /**
     * Time of the last text change, written in afterTextChanged and read by the runnable.
     */
    long mill;

    // Runs the search only when no newer keystroke arrived within delayMillis
    private class Splashhandler implements Runnable
    {

        @Override
        public void run()
        {
            if (System.currentTimeMillis() - mill >= delayMillis)
            {
                getData(1);
            }

        }
    }

    /**
     * Created with the fragment on the thread that constructs it, so queued checks run on that
     * thread's looper.
     */
    Handler handler = new Handler();
    /**
     * One runnable instance is shared, so each keystroke queues the same object again instead of a
     * new one.
     */
    Splashhandler splashhandler = new Splashhandler();

}
