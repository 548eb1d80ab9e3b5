/*
 * Shows a searchable, pull-to-refresh list of manager entries, with add, group management, detail,
 * edit and delete actions. Nothing loads until initData has run and the fragment is visible. The
 * one-time part of init then sets up the listeners and starts the first load. getData builds the
 * request from the search box and calls the presenter, which answers through showManagerListData
 * and showDeleteManagerState. Search edits are debounced, and any screen opened from here that
 * returns RESULT_OK causes the list to reload.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calmeno.clb.di.component.DaggerNewTabManagerComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabAddManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabGroupManagerActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTabManagerFragment extends BaseFragment<NewTabManagerPresenter> implements NewTabManagerContract.View {
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tvadd)
    TextView tvadd;
    @BindView(com.calmeno.clb.R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * One request code is shared by every screen this fragment opens. A RESULT_OK from any of them
     * leads to the same reload in onActivityResult.
     */
    private final int CODE_ADD = 2;
    /**
     * Stays true until the first pass of init that is both prepared and visible. After that pass,
     * init returns early.
     */
    private boolean isFirstEnter = true;

    public static NewTabManagerFragment newInstance() {
        return new NewTabManagerFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the permission check with code "180" on every resume. When access is denied,
        // layoutAccess is shown with a click listener that does nothing, so taps on it go no
        // further.
        boolean accessAccount = NewPermission.checkAccess2(getActivity(), "180");
        if (!accessAccount){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);

        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_manager, container, false);
    }

    /**
     * A pager may call this before initData has run, which is why init also checks isPrepared
     * before it does anything.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();

    }

    /**
     * init does nothing until both flags are true. isVisibleToUser comes from setUserVisibleHint
     * and isPrepared comes from initData.
     */
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        init();
    }

    /**
     * A Handler() with no arguments posts to the looper of the thread that created the fragment.
     * Here it delays the search reloads.
     */
    Handler handler = new Handler();
    //长数据改变最后一次延迟600毫秒执行 解决短时间多次调用搜索
    private long delayMillis = 600;
    /**
     * A single runnable is reused for every edit. Several copies can be queued at once, and each
     * one checks when it runs whether it belongs to the latest edit.
     */
    Splashhandler splashhandler = new Splashhandler();

    public void init() {
        // Example: initData runs while the fragment is hidden, so nothing happens. A later
        // setUserVisibleHint(true) makes both flags true, and the setup runs.
        if (isPrepared && isVisibleToUser) {
            if (isFirstEnter) {
                // The flag is cleared by the refresh setup below, which runs on this first pass.
            } else {
                return;
            }
            // Loads the list directly; the auto refresh below loads it once more.
            getData();
            // Opens the add screen with type "0". The list reloads when that screen returns
            // RESULT_OK.
            tvadd.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), NewTabAddManagerActivity.class);
                intent.putExtra("type", "0");
                startActivityForResult(intent, CODE_ADD);
            });
            tvManage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), NewTabGroupManagerActivity.class);
                startActivityForResult(intent, CODE_ADD);
            });


            if (isFirstEnter){
                isFirstEnter = false ;
                refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                    @Override
                    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // finishRefresh(300) ends the header animation after 300 ms. It does not
                        // wait for the request that getData starts.
                        refreshLayout.finishRefresh(300);
                        getData();
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                    }
                });
                // autoRefresh shows the header and calls onRefresh, so the refresh listener also
                // runs a load.
                refreshLayout.autoRefresh();


            }
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: edits at 0 ms and 400 ms queue checks for 600 ms and 1000 ms. At
                    // 600 ms only 200 ms have passed since the last edit, so that check does
                    // nothing, and the check at 1000 ms loads once.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);
                }

            });
        }


    }

    /**
     * Asks for page 1 with up to 100 rows. The keyword is sent only when the search box has text,
     * so clearing the box brings back the full list. Nothing happens while mPresenter is still
     * null.
     */
    private void getData() {
        if (mPresenter != null) {


            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "100");
            String keyWord = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyWord)) {
                map.put("keyword", keyWord);
            }
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {

    }

    long mill;

    /**
     * The list arrives as JSON text, and a null or empty string becomes an empty list. Each call
     * sets a new layout manager and adapter, which replaces all the rows shown before.
     */
    @Override
    public void showManagerListData(String o) {


        ArrayList<NewManagerLis> list;
        if (TextUtils.isEmpty(o)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            list = gson.fromJson(o, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }


        // A grid with one column lays the rows out one under another.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
        ManagerAdapter newEmployeesSortAdapter = new ManagerAdapter(list);
        recyclerview.setAdapter(newEmployeesSortAdapter);
    }

    //删除
    @Override
    public void showDeleteManagerState(Boolean o) {
        // Only a true result is handled: it shows a completion message and reloads the list. A
        // false result leaves the list unchanged.
        if (o) {
            DialogUtil.showCompleted("删除成功");
            getData();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Results other than RESULT_OK, for example a cancelled screen, do not reload the list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                    getData();
                    break;
            }
        }
    }

    /**
     * Binds one NewManagerLis to each row and sets up its detail, edit and delete buttons. As an
     * inner class it can start screens and reach mPresenter through the fragment.
     */
    class ManagerAdapter extends BaseQuickAdapter<NewManagerLis, BaseViewHolder> {

        public ManagerAdapter(List<NewManagerLis> data) {
            super(com.calmeno.clb.R.layout.manageradapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewManagerLis item) {
            TextView tvName = ((TextView) helper.getView(R.id.tv_name));
            TextView tvJuese = ((TextView) helper.getView(com.calmeno.clb.R.id.tv_juese));
            TextView tvPhone = ((TextView) helper.getView(R.id.tv_phone));
            TextView tvTime = ((TextView) helper.getView(R.id.tv_time));
            TextView tvState = ((TextView) helper.getView(com.calmeno.clb.R.id.tv_state));
            TextView tvDetail = ((TextView) helper.getView(com.calmeno.clb.R.id.tv_detail));
            TextView tvEdit = ((TextView) helper.getView(com.calmeno.clb.R.id.tv_edit));
            TextView tv_delete = ((TextView) helper.getView(com.calmeno.clb.R.id.tv_delete));

            tvName.setText(item.getTruename());
            tvJuese.setText("" + item.getRole_name());
            tvPhone.setText(item.getPhone());

            // last_time must hold a whole number as a string, because Long.parseLong throws on
            // anything else before the value is formatted.
            tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getLast_time())));
            // is_lock "0" and "1" each set a state text. Any other value leaves the state text
            // untouched.
            if (item.getIs_lock().equals("0")) {
                tvState.setText("正常");
            }
            if (item.getIs_lock().equals("1")) {
                tvState.setText("已经锁定");
            }

            // Detail opens the add screen with type "2" and passes the whole item. Editing uses
            // type "1".
            tvDetail.setOnClickListener(v -> {
                Intent intent = new Intent(NewTabManagerFragment.this.getContext(), NewTabAddManagerActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("data", item);
                startActivityForResult(intent, CODE_ADD);
            });
            tvEdit.setOnClickListener(v -> {
                // A row flagged isoriginaladmin "1" can be edited only by a signed-in user with
                // the same flag. Anyone else gets a failure dialog and no screen opens.
                if(TextUtils.equals(item.getIsoriginaladmin(),"1") && !TextUtils.equals(
                        UserManage.getInstance().getUser().isoriginaladmin,"1")){
                    DialogUtil.showFail("您不是创始人，无权限更改创始人账号信息");
                
                }else {
                    Intent intent = new Intent(NewTabManagerFragment.this.getContext(), NewTabAddManagerActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, CODE_ADD);
                }
            });

            tv_delete.setOnClickListener(v -> {
                // Delete uses the same isoriginaladmin check as edit.
                if(TextUtils.equals(item.getIsoriginaladmin(),"1") && !TextUtils.equals(
                        UserManage.getInstance().getUser().isoriginaladmin,"1")){
                    DialogUtil.showFail("您不是创始人，无权限更改创始人账号信息");
                }else {
                    // When confirmed, the dialog closes itself and sends delete_manager with the
                    // row's id. The result comes back through showDeleteManagerState.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除店员", "是否删除该店员？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogDelet.dismiss();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_manager");
                            map.put("id", item.getId());
                            mPresenter.deleteManager(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                }
            });
        }
        /**
         * Holds the confirm dialog so its own listener can dismiss it. Every row shares this
         * field, so it points to the dialog opened most recently.
         */
        Dialog dialogDelet;


    }

    /**
     * Runs after the search delay and loads the list only if no newer edit has changed mill since
     * this run was queued.
     */
    private class Splashhandler implements Runnable {
        public void run() {
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData();

            }
        }
    }
}
