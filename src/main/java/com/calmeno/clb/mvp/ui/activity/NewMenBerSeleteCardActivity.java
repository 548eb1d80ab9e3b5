/*
 * Shows a paged list of member card templates so the user can choose how many of each card to give
 * away, and returns the chosen entries to the calling screen. The chosen entries live in
 * modelGiftBeans, which arrives in the "list" extra and is matched to templates by comparing each
 * entry's extra_id with a template id. Plus and minus taps, whether in the main list or in the
 * bottom-bar popup, update both modelGiftBeans and the template's seletebNumbers. After each
 * change the bottom bar total is recounted. The submit button puts the list back into the result
 * Intent, while a non-empty "detail" extra switches the screen to a read-only view with no paging.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerNewMenBerCardComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerCardSeleteAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerCardSeleteLookAdapter;
import com.calmeno.clb.mvp.ui.widget.SeleteProductPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Serves as the View of NewMenBerCardContract: the injected presenter loads template pages and
 * returns them as a JSON string through showCardListData.
 */
public class NewMenBerSeleteCardActivity extends BaseActivity<NewMenBerCardPresenter> implements NewMenBerCardContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Lets initRecyclerView attach the refresh listener and start the first auto-refresh only
     * once.
     */
    private boolean isFirstEnter = true;

    /**
     * Current 1-based page number sent as "p"; getData overwrites it and showCardListData reads it
     * to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Size of the most recently loaded page; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as "rollpage"; a page shorter than this marks the end of the list.
     */
    private int pageNumber = 10;
    /**
     * Index in modelGiftBeans that the last main-list tap matched, or -1 when no entry has that
     * template id.
     */
    private int positon = -1;
    NewMenBerCardSeleteAdapter mAdapter; //会员卡模板列表适配器
    private String type = "";
    private String userid = "";
    @BindView(R.id.tv_add)
    TextView tvAdd;
    TextView tvSeleteBottom;
    /**
     * Selected gift entries shared by the main list, the popup and the result Intent; type "1"
     * entries are the member cards counted here.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans;
    /**
     * Non-empty only in read-only mode, where the bottom bar is hidden and the list is not loaded
     * from the presenter.
     */
    String detail = "";
    /**
     * Assigned each time the popup is created, so it always refers to the popup that is currently
     * open.
     */
    SeleteProductPopup.SeleteProductPopupAdapter seleteProductPopupAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewMenBerCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_men_ber_selete_card; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navRight.setVisibility(View.GONE);
        navRight.setText("模板");
        // Starts from the caller's earlier selection so that reopening the screen keeps the
        // quantities already chosen; without the extra the list stays null until the first plus
        // tap creates it.
        if (getIntent().getSerializableExtra("list") != null) {
            modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");
        }

        // The bottom bar that holds the total and the submit button; the popup is anchored to it
        // and it is hidden in read-only mode.
        RelativeLayout popView = findViewById(com.calmeno.clb.R.id.rl_buttom);
        tvSeleteBottom = findViewById(com.calmeno.clb.R.id.tv_selete_bottom);
        // Fills in the total before any template has loaded, using only the passed-in selection.
        initSeleteBottomSize();
        TextView tvSubmit = findViewById(com.calmeno.clb.R.id.tv_selete_bottom_submit);

        // A new SeleteProductPopup is built on every tap, so row views and the adapter are set up
        // again in onCreated each time it opens.
        tvSeleteBottom.setOnClickListener(view -> {

            //初始化popup
            SeleteProductPopup popup = new SeleteProductPopup(this);

            // Anchors the popup to the bottom bar and keeps it from moving up when the keyboard
            // opens.
            new XPopup.Builder(NewMenBerSeleteCardActivity.this)
                    .atView(popView)  // 依附于底部栏
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                            //popup创建后,这里就可以使用findViewById了
                            RecyclerView recyclerview = popup.findViewById(R.id.recyclerview);
                            recyclerview.setLayoutManager(new GridLayoutManager(NewMenBerSeleteCardActivity.this, 1));
                            // The popup rows come straight from modelGiftBeans, so each row is one
                            // selected gift entry rather than a template.
                            seleteProductPopupAdapter= new SeleteProductPopup.SeleteProductPopupAdapter(modelGiftBeans,"1");


                            recyclerview.setAdapter(seleteProductPopupAdapter);
                            if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
                                seleteProductPopupAdapter.setNewData(modelGiftBeans);
                            }
                            // 数量加减事件
                            seleteProductPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                                TextView mNumber;
                                mNumber = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.item_number);
                                // The tapped row's number TextView serves as the current count,
                                // and the ModelGiftBean at the same position is the entry being
                                // changed.
                                CardModelInfo.ModelGiftBean MemberCardTem = (CardModelInfo.ModelGiftBean) adapter.getItem(position);
                                int newNum = 0;

                                switch (view.getId()) {

                                    case com.calmeno.clb.R.id.tv_item_drop:


                                        // The count never goes below zero; for example "1" becomes
                                        // "0", and a tap on "0" leaves it at "0".
                                        if (Integer.parseInt(mNumber.getText().toString()) <= 0) {
                                            mNumber.setText("0");
                                        } else {
                                            newNum = Integer.parseInt(mNumber.getText().toString()) - 1;
                                            if (newNum == 0) {
                                                mNumber.setText("0");
                                            } else {
                                                mNumber.setText(newNum + "");
                                            }

                                        }

                                        // Writes the new count back into the entry first, then
                                        // mirrors it onto the matching template row in the main
                                        // list.
                                        MemberCardTem.setNumbers(mNumber.getText().toString());
                                        int  positon=-1;
                                        // A local positon shadows the field, so this search leaves
                                        // the main list's stored index untouched; templates match
                                        // when their id equals the entry's extra_id.
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (MemberCardTem.getExtra_id().equals(mAdapter.getData().get(i).getId())) {
                                                positon = i;
                                                break;
                                            }
                                        }
                                        // The main list only holds templates from pages already
                                        // loaded, so a match may be missing and the mirror step is
                                        // skipped.
                                        if (mAdapter != null  && mAdapter.getData() != null&& positon!=-1){
                                            mAdapter.getData().get(positon).setSeletebNumbers(mNumber.getText().toString());
                                            mAdapter.notifyItemChanged(positon);
                                        }


                                        // A row whose count reaches zero is taken out of the
                                        // popup; any other count just redraws the row.
                                        if (mNumber.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        // Recounts the bottom bar from modelGiftBeans so the total
                                        // follows the popup change.
                                        initSeleteBottomSize();
                                        break;
                                    // Adds one to the shown count, for example "2" becomes "3";
                                    // the mirroring below is the same as in the minus branch, but
                                    // the row is always kept.
                                    case com.calmeno.clb.R.id.tv_item_add:
                                        newNum = Integer.parseInt(mNumber.getText().toString());
                                        if (newNum >= 0) {
                                            newNum += 1;
                                            mNumber.setText(newNum + "");
                                        } else {
                                            mNumber.setText("0");
                                        }


                                        MemberCardTem.setNumbers(mNumber.getText().toString());
                                        positon=-1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (MemberCardTem.getExtra_id().equals(mAdapter.getData().get(i).getId())  ) {
                                                positon = i;
                                                break;
                                            }
                                        }

                                        if (mAdapter != null && mAdapter != null && mAdapter.getData() != null && positon!=-1){
                                            mAdapter.getData().get(positon).setSeletebNumbers(mNumber.getText().toString());
                                            mAdapter.notifyItemChanged(positon);
                                        }





                                        // The row stays in the popup even after a plus tap, so
                                        // only a redraw is needed.
                                        seleteProductPopupAdapter.notifyItemChanged(position);
                                        Log.e("print", "initRecyclerView: " + modelGiftBeans.size());
                                        initSeleteBottomSize();

                                        break;
                                }

                            });

                        }
                    }).asCustom(popup).show();

        });


        // Submit sends the current selection back as the "list" extra with RESULT_OK; if nothing
        // was ever selected and no list was passed in, the screen closes without setting a result.
        tvSubmit.setOnClickListener(view -> {

            if (modelGiftBeans != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) modelGiftBeans);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());
            }
            finish();
        });
        // Stores the "type" extra only when it is non-empty, so the field keeps "" otherwise.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // Read-only mode is picked by the "detail" extra: the title changes and the bottom bar
        // with its popup and submit button is hidden.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("detail"))) {
            detail = getIntent().getStringExtra("detail");
            navTitle.setText("查看赠送的会员卡");
            popView.setVisibility(View.GONE);
        } else {
            navTitle.setText("选择赠送的会员卡");

        }
        // Only selection mode loads templates; read-only mode shows the passed-in entries directly
        // and needs the "list" extra to be present, since it loops over modelGiftBeans without a
        // null check.
        if (TextUtils.isEmpty(detail)) {
            initRecyclerView();
        } else {
            // Read-only mode keeps only type "1" entries, so other gift types in the list are not
            // shown.
            ArrayList<CardModelInfo.ModelGiftBean> modelGiftBeans1 = new ArrayList<>();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("1")) {
                    modelGiftBeans1.add(modelGiftBeans.get(i));
                }
            }
            recyclerview.setAdapter(new NewMenBerCardSeleteLookAdapter(modelGiftBeans1));
        }


    }



    /**
     * Sums the counts of all type "1" entries; every such count must be an integer string because
     * it goes through Integer.parseInt.
     */
    final void initSeleteBottomSize() {
        if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
            int allNumbers = 0;
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                // For example, type "1" entries with counts "2" and "3" plus one entry of another
                // type give "已选会员卡 5 张".
                if (modelGiftBeans.get(i).getType().equals("1")) {
                    allNumbers += Integer.parseInt(modelGiftBeans.get(i).getNumbers());
                }

            }
            // A null or empty selection shows 0 from the else branch.
            tvSeleteBottom.setText("已选会员卡 " + allNumbers + " 张");
        } else {
            tvSeleteBottom.setText("已选会员卡 " + 0 + " 张");
        }

    }


    /***
     * 初始化 recyclerview
     */
    private void initRecyclerView() {
        // Sets up pull-to-refresh only on the first call; autoRefresh triggers onRefresh, which
        // loads page 1.
        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Ends the refresh animation after a 300 ms delay while the page-1 request
                    // runs on its own.
                    refreshLayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

            });
            // Starts the first load, through onRefresh and getData(1), as soon as the screen
            // opens.
            refreshLayout.autoRefresh();
        }

        // 初始化数据集合
        ArrayList<MemberCardTemplate> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled by showCardListData; getisSelete later copies the
        // chosen counts onto its templates.
        mAdapter = new NewMenBerCardSeleteAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // The empty layout is shown while the adapter has no data, and tapping it loads page 1
        // again.
        View emptyView = LayoutInflater.from(NewMenBerSeleteCardActivity.this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);//空数据时的布局
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Calls getData(1) directly as well as through the refresh listener that autoRefresh
        // triggers.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);

        });
        mAdapter.setEmptyView(emptyView);
        // Load-more runs when the list is scrolled to the end, but only asks for another page if
        // the last one was full.
        mAdapter.setOnLoadMoreListener(() -> {
            // For example, with a page size of 10, a last page of 3 templates ends paging, while a
            // full page of 10 asks for page indexs + 1.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);

            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        // 数量加减及编辑事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The tapped template and the number view in its row; the shown number is the source
            // of the new count.
            MemberCardTemplate MemberCardTem = (MemberCardTemplate) adapter.getItem(position);
            TextView mNumber;
            mNumber = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.item_number);
            int newNum = 0;
            // A minus tap lowers the count, stopping at zero; for example "1" becomes "0", and
            // then the matching gift entry is removed.
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_item_drop:
                    //减一

                    if (Integer.parseInt(mNumber.getText().toString()) <= 0) {
                        mNumber.setText("0");
                    } else {
                        newNum = Integer.parseInt(mNumber.getText().toString()) - 1;
                        if (newNum == 0) {
                            mNumber.setText("0");
                        } else {
                            mNumber.setText(newNum + "");
                        }

                    }

                    // Keeps the template's own count in step with the text so the row shows it
                    // again after it is recycled or rebound.
                    MemberCardTem.setSeletebNumbers(mNumber.getText().toString());
                    positon = -1;
                    // The minus search, like the plus search below, matches on extra_id and
                    // requires type "1".
                    for (int i = 0; modelGiftBeans != null && i < modelGiftBeans.size(); i++) {
                        if (modelGiftBeans.get(i).getExtra_id().equals(MemberCardTem.getId())
                                && modelGiftBeans.get(i).getType().equals("1")) {
                            positon = i;
                            break;
                        }
                    }



                    // At zero the gift entry is dropped, so the bottom total and the returned list
                    // no longer include that card.
                    if (mNumber.getText().toString().equals("0")) {
                        if (modelGiftBeans != null && positon != -1) {
                            modelGiftBeans.remove(positon);
                        }


                    } else {

                        // A count above zero is written to the matched entry, and its info name,
                        // type and extra_id are reset from the template.
                        if (modelGiftBeans != null && positon != -1) {
                            modelGiftBeans.get(positon).setNumbers(mNumber.getText().toString());
                            CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                            infoBean.setName(MemberCardTem.getName());
                            modelGiftBeans.get(positon).setInfo(infoBean);
                            modelGiftBeans.get(positon).setType("1");
                            modelGiftBeans.get(positon).setExtra_id(MemberCardTem.getId());
                        }


                    }
                    mAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
                // A plus tap adds one to the count, for example "0" becomes "1", then either
                // updates the matching type "1" entry or adds a new one.
                case com.calmeno.clb.R.id.tv_item_add:
                    newNum = Integer.parseInt(mNumber.getText().toString());
                    if (newNum >= 0) {
                        newNum += 1;
                        mNumber.setText(newNum + "");
                    } else {
                        mNumber.setText("0");
                    }


                    // Stores the new count on the template before the search, so the row and the
                    // selection agree.
                    MemberCardTem.setSeletebNumbers(mNumber.getText().toString());
                    positon = -1;
                    if (modelGiftBeans != null) {

                        for (int i = 0; i < modelGiftBeans.size(); i++) {
                            // Only a type "1" entry with this template's id counts as a match, so
                            // an entry of another type with the same id gets a separate card
                            // entry.
                            if (modelGiftBeans.get(i).getExtra_id().equals(MemberCardTem.getId())
                                   && modelGiftBeans.get(i).getType().equals("1")
                                  ) {
                                Log.e("print", "initRecyclerView: 存在相同的数据" + MemberCardTem.getName());
                                positon = i;
                                break;
                            }
                        }

                        // A count of "0" cannot come out of a plus tap on a non-negative number,
                        // so this branch adds a new entry or updates the found one.
                        if (!mNumber.getText().toString().equals("0") && modelGiftBeans != null) {

                            Log.e("print", "initRecyclerView: " + positon);
                            // A new entry copies the template's id, count and name, and sets type
                            // "1" so the bottom total and read-only mode count it.
                            if (positon == -1) {
                                CardModelInfo.ModelGiftBean modelGiftBeans1 = new CardModelInfo.ModelGiftBean();
                                modelGiftBeans1.setExtra_id(MemberCardTem.getId());
                                modelGiftBeans1.setNumbers(mNumber.getText().toString());
                                modelGiftBeans1.setType("1");
                                CardModelInfo.ModelGiftBean.InfoBean info = new CardModelInfo.ModelGiftBean.InfoBean();
                                info.setName(MemberCardTem.getName());
                                modelGiftBeans1.setInfo(info);
                                modelGiftBeans.add(modelGiftBeans1);

                            } else {
                                modelGiftBeans.get(positon).setNumbers(mNumber.getText().toString());
                                modelGiftBeans.get(positon).setType("1");
                                modelGiftBeans.get(positon).setExtra_id(MemberCardTem.getId());
                                modelGiftBeans.get(positon).getInfo().setName(MemberCardTem.getName());
                            }
                        }

                    } else {
                        // The first plus tap with no selection passed in creates the list, holding
                        // just this template at its new count.
                        modelGiftBeans=new ArrayList<>();
                        CardModelInfo.ModelGiftBean modelGiftBeans1 = new CardModelInfo.ModelGiftBean();
                        modelGiftBeans1.setExtra_id(MemberCardTem.getId());
                        modelGiftBeans1.setNumbers(mNumber.getText().toString());
                        CardModelInfo.ModelGiftBean.InfoBean info = new CardModelInfo.ModelGiftBean.InfoBean();
                        info.setName(MemberCardTem.getName());
                        modelGiftBeans1.setInfo(info);
                        modelGiftBeans1.setType("1");
                        modelGiftBeans.add(modelGiftBeans1);
                    }




                    // Redraws the tapped row, then recounts the bottom total from modelGiftBeans.
                    mAdapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + modelGiftBeans.size());


                    initSeleteBottomSize();

                    break;
                // The edit button opens the template editor with this template; a RESULT_OK result
                // reloads the list through onActivityResult.
                case com.calmeno.clb.R.id.tv_edit:
                    Intent intent = new Intent(this, AddMemberCardTemplateActivity.class);
                    intent.putExtra("data", MemberCardTem);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                default:
                    break;
            }
        });


    }


    /***
     * 获取会员卡模板列表
     * @param indexList 页数
     */
    private void getData(int indexList) {
        // Records the requested page so that showCardListData, which checks indexs, can tell page
        // 1 (replace) from later pages (append).
        indexs = indexList;
        this.indexs = indexList;
        // The request is sent only once the presenter has been injected; otherwise nothing is
        // loaded.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();

            // Request parameters: "act" picks the template list, "p" is the page, "shopid" comes
            // from the logged-in user, and "rollpage" is the page size.
            map.put("act", "card_model_list");
            map.put("p", indexs + "");
            map.put("shopid", UserManage.getInstance().getUser().shopid);
            map.put("rollpage", pageNumber + "");
            mPresenter.getCardList(AppUtils.getHashMapData(map));

        }
    }

    /**
     * Request codes for adding and editing templates; onActivityResult treats both the same way.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful add or edit, auto-refresh reloads page 1 so the list shows the
        // change.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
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
        // checkNotNull fails fast on a null message before the snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Links the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Handles the nav bar back and right buttons and the add button.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            // The right nav button is hidden in initData but still opens the template screen
            // without waiting for a result.
            case com.calmeno.clb.R.id.nav_right:
                startActivity(new Intent(NewMenBerSeleteCardActivity.this, MemberCardTemplateActivity.class));
                break;

            // Opens the template screen for a result with the userid extra; RESULT_OK with
            // CODE_ADD reloads the list.
            case R.id.tv_add:
                Intent intent = new Intent(this, MemberCardTemplateActivity.class);
                intent.putExtra("userid", userid);
                Log.e("print", "onViewClicked: " + userid);
                startActivityForResult(intent, CODE_ADD);
                break;
        }
    }


    /**
     * Turns the presenter's JSON into templates, fills or extends the adapter according to the
     * current page, then copies the saved selection onto the loaded templates.
     */
    @Override
    public void showCardListData(String datas) {
        // Does nothing until initRecyclerView has created the adapter, since there is no list to
        // fill.
        if (mAdapter == null) {
            return;
        }
        ArrayList<MemberCardTemplate> data1;

        // An empty response counts as an empty page, which ends paging below.
        if (TextUtils.isEmpty(datas)) {
            data1 = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员卡模板列表" + datas);
            Type type = new TypeToken<ArrayList<MemberCardTemplate>>() {
            }.getType();
            data1 = new Gson().fromJson(datas, type);

        }

        // Recorded for the load-more listener, which stops asking for pages once a page is shorter
        // than pageNumber.
        nowNum = data1.size();
        // Page 1 replaces the list; for example 10 items keep load-more open, while 4 items, or 0
        // with the empty view, end it.
        if (indexs == 1) {
            if (data1.size() > 0) {
                Log.e("print", "showData: " + data1.size());
                mAdapter.setNewData(data1);
                if (data1.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();

                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(data1);
            }
        } else {
            // Later pages are appended; a short page such as 3 of 10 is added and then ends
            // paging, and an empty page just ends it.
            if (data1.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data1);
                if (data1.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }

            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

        // Runs after every page so templates loaded by load-more also show the counts already
        // chosen for them.
        for (int i = 0; modelGiftBeans != null && i < modelGiftBeans.size(); i++) {
            if (modelGiftBeans.get(i).getType().equals("1")) {
                getisSelete(modelGiftBeans.get(i));
            }

        }


    }




    /**
     * Copies a saved gift entry's count onto every loaded template whose id equals the entry's
     * extra_id.
     */
    private void getisSelete(CardModelInfo.ModelGiftBean modelGiftBean) {

        if (mAdapter != null) {
            //遍历
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:选中的id" + modelGiftBean.getExtra_id());
                Log.e("print", "getisSelete:会员d" + mAdapter.getData().get(i).getId());
                // Templates match on id only here; the caller already passes in just type "1"
                // entries.
                if (mAdapter.getData().get(i).getId().equals(modelGiftBean.getExtra_id())) {
                    mAdapter.getData().get(i).setSeletebNumbers(modelGiftBean.getNumbers());
                }
            }
        }


    }

}
