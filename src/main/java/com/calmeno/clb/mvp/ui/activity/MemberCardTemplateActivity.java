/*
 * Shows a paged, searchable list of member card templates and routes taps on each row to
 * selecting, editing or deleting that template. initData wires up the search box and the list, and
 * the refresh layout's first automatic refresh calls getData(1), which asks the presenter for a
 * page. The presenter answers through showMenberModelData, which either replaces or appends rows
 * depending on indexs. indexs, nowNum and pageNumber are shared between getData, the load-more
 * listener and showMenberModelData to decide when paging stops. When started with a userid extra,
 * the screen acts as a picker whose outcome is passed back to its caller through onActivityResult.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMemberCardTemplateComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.presenter.MemberCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberCardTemplateAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * des 会员卡模板列表
 **/

public class MemberCardTemplateActivity extends BaseActivity<MemberCardTemplatePresenter> implements MemberCardTemplateContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Created in initRecyclerView; showMenberModelData and showdeleteMenberCardState both work on
     * it, and showMenberModelData does nothing while it is still null.
     */
    MemberCardTemplateAdapter mAdapter;


    /**
     * Ensures the refresh listener is attached and the first auto-refresh fired only once, even if
     * initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;

    /**
     * Page number last requested; getData overwrites it, and showMenberModelData reads it to
     * choose between replacing (1) and appending (any other value).
     */
    private int indexs = 1;//分页页码
    /**
     * Row count of the most recent response; a value below pageNumber tells the load-more listener
     * that the last page has been reached.
     */
    private int nowNum = 0;                //上次加载的条数
    /**
     * Sent to the server as rollpage and compared with each response size to detect a short, final
     * page.
     */
    private int pageNumber = 10;            //每页显示数量


    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_member_card_template;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navBack.setOnClickListener(v -> finish());
        // A non-empty userid extra switches the screen into picker mode: the title changes, and
        // row taps later hand userid to the add page.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            userid = getIntent().getStringExtra("userid");
            navTitle.setText("请先选择会员卡模板");
        } else {
            navTitle.setText("会员卡模板列表");
        }
        // modulevisible gates both the video-help icon on the title and the first-time guide
        // further down.
        if (modulevisible) { //判断视频指导权限
            Drawable drawable = getResources().getDrawable(com.calmeno.clb.R.mipmap.icon_play);
            Drawable dra = AppUtils.setBounds(drawable);
            navTitle.setCompoundDrawables(null, null, dra, null);
            navTitle.setCompoundDrawablePadding(10);
            navTitle.setOnClickListener(para -> {
                startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type", "会员卡"));
            });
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
                // Any edit to the search text, including clearing it, reloads from page 1 so the
                // list restarts with the current keyword.
                getData(1);
            }
        });

        initRecyclerView();

        if (modulevisible){ //判断视频指导权限
            isGuide();//判断是否指导过来
        }

    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is closed after 300 ms independently of the request; the data
                    // itself arrives later in showMenberModelData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }
            });
            // Triggers onRefresh above, which issues the first getData(1) for this screen.
            refreshLayout.autoRefresh();
        }

        ArrayList<MemberCardTemplate> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled only through showMenberModelData.
        recyclerview.setAdapter(mAdapter = new MemberCardTemplateAdapter(list));

        //设置空布局
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries the first page.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: page 1 returns 10 rows, so nowNum is 10 and the next
            // scroll asks for page 2; if page 2 returns 4, nowNum becomes 4 and the following
            // scroll only ends load-more.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // getData(indexs) sets indexs to the same value, so the counter incremented above
                // is what the response handler sees.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MemberCardTemplate item = ((MemberCardTemplate) adapter.getItem(position));
            // Each case below stops early when NewPermission.checkAccess returns false for its
            // code.
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main: //入页面选卡模板
                    if (!NewPermission.checkAccess(this, "118")) return;
                    Intent intent = new Intent(this, AddMemberCardTemplateActivity.class);
                    intent.putExtra("data", item);
                    // In picker mode the add page gets the member's userid and reports to
                    // CODE_ADD_MEMBER; otherwise it gets "1" and reports to CODE_SELETE_MEMBER.
                    if (!TextUtils.isEmpty(userid)){
                        intent.putExtra("type",userid);
                        startActivityForResult(intent,CODE_ADD_MEMBER);
                    }else {
                        intent.putExtra("type","1");
                        startActivityForResult(intent,CODE_SELETE_MEMBER);
                    }

                    break;
                case com.calmeno.clb.R.id.tv_edit: //编辑会员卡模板
                    if (!NewPermission.checkAccess(this, "119")) return;
                    Intent intentEdit = new Intent(this, AddMemberCardTemplateActivity.class);
                    intentEdit.putExtra("data", item);
                    startActivityForResult(intentEdit, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_delete:  //删除会员卡模板
                    if (!NewPermission.checkAccess(this, "120")) return;
                    // The delete request is sent only after the user confirms in this dialog.
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除模板", "是否删除该模板？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // The row index is stored because the server reply arrives later in
                            // showdeleteMenberCardState, which removes the row at positon.
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_model");
                            map.put("type", "1");
                            map.put("model_id", item.getId());
                            mPresenter.deleteMenberCardModel(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;

            }
        });
    }

    /**
     * Kept as a field so the confirm button's listener can dismiss the same dialog it belongs to.
     */
    Dialog dialogDelet;
    /**
     * Index of the row awaiting deletion; -1 until a delete is confirmed.
     */
    int positon = -1;

    /**
     * 获取会员卡模板列表
     *
     * @param index
     */
    private void getData(int index) {
        // indexs is updated before the request so showMenberModelData, which reads it, knows which
        // page the reply belongs to.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "card_model_list");
            params.put("p", indexs + "");
            String key = clearSerach.getText().toString();
            // An empty search box omits keyword entirely rather than sending an empty value.
            if (!TextUtils.isEmpty(key)) {
                params.put("keyword", key);
            }
            params.put("shopid", UserManage.getInstance().getUser().shopid);
            params.put("rollpage", pageNumber + "");
            // Parameters go through AppUtils.getHashMapData before reaching the presenter; the
            // reply comes back as a JSON string in showMenberModelData.
            mPresenter.getMenberModelList(AppUtils.getHashMapData(params));
        }
    }


    /**
     * Request codes passed to startActivityForResult; onActivityResult dispatches on them.
     */
    private final static int CODE_EDIT = 2;
    private final static int CODE_ADD = 3;
    private final static int CODE_SELETE_MEMBER = 4;//选择会员卡模板页面
    private final static int CODE_ADD_MEMBER = 5;//为指定会员增加会员卡模板页面

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child screens that return any other result code leave this list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Adding or editing changes server data, so the list is reloaded through the
                // refresh header rather than patched locally.
                case CODE_EDIT:
                case CODE_ADD:
                    //新增，修改成功 刷新数据
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
                // Forwards the CardModelInfo returned by the add page to this screen's caller and
                // closes; nothing is forwarded while type is empty or when the extra is absent.
                case CODE_SELETE_MEMBER:
                    if (TextUtils.isEmpty(type)) return;
                    CardModelInfo data2 = (CardModelInfo) data.getSerializableExtra("data");
                    if (data2 != null) {
                        Intent inntent = new Intent();
                        inntent.putExtra("data", data2);
                        setResult(RESULT_OK, inntent);
                        finish();
                    }
                    break;
                // After a template is applied to a specific member, this screen finishes with
                // RESULT_OK and no data.
                case CODE_ADD_MEMBER:
                    Log.e("print", "onActivityResult: 会推 员卡模板列表新增会员");
                    setResult(RESULT_OK);
                    finish();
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberCardTemplateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showdeleteMenberCardState(Boolean state) {
        // Only a successful reply removes the row; otherwise the list is left as it is.
        if (state) {
            mAdapter.remove(positon);
            DialogUtil.showCompleted("删除完成");
        }
    }

    @Override
    public void showMenberModelData(String result) {
        // A response arriving before initRecyclerView has built the adapter is dropped.
        if (mAdapter == null) return;
        ArrayList<MemberCardTemplate> list;
        // An empty response is treated as a page with no rows, which ends load-more below.
        if (TextUtils.isEmpty(result)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + result);
            Type type = new TypeToken<ArrayList<MemberCardTemplate>>() {
            }.getType();
            Gson gson = new Gson();
            // The response is parsed as a JSON array of MemberCardTemplate objects.
            list = gson.fromJson(result, type);
        }

        // Stored for the load-more listener, which compares it with pageNumber before asking for
        // another page.
        nowNum = list.size();
        // Page 1 replaces the whole list, so a new search or refresh does not keep rows from an
        // earlier query.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // A first page shorter than pageNumber, e.g. 7 of 10 rows, is also the last one,
                // so load-more is ended at once.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }

        } else {
            // Later pages are appended; a page with fewer than pageNumber rows is the last one.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }

        }
    }

    /**
     * Empty unless the screen was opened with a userid extra; decides which request code a row tap
     * uses.
     */
    String userid = "";

    /**
     * Checked in onActivityResult before a picked template is passed back.
     */
    private String type = "";

    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;

            case R.id.tv_add:
                if (!NewPermission.checkAccess(this, "117")) return;
                // Adding a template reports back through CODE_ADD, which reloads the list.
                startActivityForResult(new Intent(this, AddMemberCardTemplateActivity.class), CODE_ADD);
                break;
        }
    }

    /**
     * 是否引导过来的，是就展示对应引导页
     * 首次展示弹框
     */
    public void isGuide() {
        // Nothing happens when no guide list is stored.
        if (UserManage.getInstance().getGuideUserList() == null) {
            return;
        }
        ArrayList<GuideUserEntity> list = UserManage.getInstance().getGuideUserList();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getPhone())) {
                if (list.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    // isHyk is set and the list saved before showGuide, so the guide is not shown
                    // again for this phone.
                    if (!list.get(i).isHyk()) {
                        list.get(i).setHyk(true);
                        UserManage.getInstance().saveGuideUserList(list);
                        showGuide();
                    }
                    // Only the first entry whose phone matches the current user is considered.
                    break;
                }
            }
        }
    }

    /**
     * Highlights a circle over part of the title bar and shows a layout with a dismiss button;
     * tapping outside does not close it.
     */
    private void showGuide() {
        int dp_60 = AppUtils.dip2px(this, 60);
        int screenWidth = ScreenUtils.getScreenWidth(this) / 2;
        int dp_20 = AppUtils.dip2px(this, 20);
        int dp_85 = AppUtils.dip2px(this, 85);
        // Coordinates are pixels: with a 1080 px wide screen at density 3, left = 540 + 60 = 600,
        // right = 540 + 255 = 795, and the bottom is 180.
        int left = dp_20 + screenWidth;
        int right = screenWidth + dp_85;
        // alwaysShow(true) leaves the once-only decision to the isHyk check in isGuide.
        NewbieGuide.with(this)
                .setLabel("guide_hyk")
                .alwaysShow(true)
                .addGuidePage(//可以有多个页面
                        GuidePage.newInstance()
                                .addHighLight(//绘制高亮，添加到GuidePage中
                                        new RectF(left, 0, right, dp_60),// left top right bottom 注意这是像素不是DP
                                        HighLight.Shape.CIRCLE
                                ).setEverywhereCancelable(false)// 点击其他地方不可消失
                                .setLayoutRes(com.calmeno.clb.R.layout.view_guide_shangpinguanli, com.calmeno.clb.R.id.tv_kown)
                )
                .show();
    }

}
