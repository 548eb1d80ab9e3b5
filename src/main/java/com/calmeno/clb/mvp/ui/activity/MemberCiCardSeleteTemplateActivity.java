/*
 * Lets the user pick how many of each count-card template to give, and hands the choices back to
 * the caller. Choices live in modelGiftBeans, which arrives through the "list" extra and is
 * returned through the same extra on submit. getData sends a paged, keyword-filtered request to
 * the presenter. showMenberModelData parses the JSON reply, then replaces or appends the page and
 * re-marks the rows already chosen. Plus and minus taps in the main list or in the bottom popup
 * keep modelGiftBeans, the row counts and the bottom total in step. With a non-empty "detail"
 * extra the screen only lists the chosen type "2" entries and sets up no fetching.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerMemberCiCardTemplateComponent;
import com.calmeno.clb.mvp.contract.MemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.presenter.MemberCiCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberCardCiSeleteTemplateAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerCardSeleteLookAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteProductPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the View half of the MemberCiCardTemplate contract. The presenter calls back into
 * showMenberModelData with the raw JSON of one page of templates.
 */
public class MemberCiCardSeleteTemplateActivity extends BaseActivity<MemberCiCardTemplatePresenter> implements MemberCiCardTemplateContract.View {


    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Makes sure the refresh listener is installed and the automatic first refresh is fired only
     * on the first initRecyclerView call.
     */
    private boolean isFirstEnter = true;
    /**
     * Stays null in detail mode, because only initRecyclerView creates it; showMenberModelData and
     * the popup handlers check for that.
     */
    MemberCardCiSeleteTemplateAdapter mAdapter;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    /**
     * Holds the page number of the most recent request. getData overwrites it, and
     * showMenberModelData reads it to decide between replacing the list (page 1) and appending to
     * it.
     */
    private int indexs = 1;
    private Dialog dialogDelet;
    /**
     * Compared with pageNumber by the load-more listener; a short page, for example 7 rows against
     * 10, means there is nothing more to load.
     */
    private int nowNum = 0;//本页返回的条目个数
    private int pageNumber = 10;//每页显示的条目个数
    TextView tvSeleteBottom;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_ADD_MEMBER = 5;
    private static final int CODE_SELETE_MEMBER = 4;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberCiCardTemplateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_member_ci_card_selete_template;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With adjust-pan the window shifts rather than resizes when the keyboard opens for the
        // search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });

        // The selection list is taken from the caller as-is. When there is no extra it stays null
        // until the first plus tap in the main list creates it.
        if (getIntent().getSerializableExtra("list") != null) {
            modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");
        }
        // Must be found before initSeleteBottomSize runs, since that method writes the total into
        // this view.
        tvSeleteBottom = findViewById(com.calmeno.clb.R.id.tv_selete_bottom);
        initSeleteBottomSize();
        TextView tv_selete_bottom_submit = findViewById(com.calmeno.clb.R.id.tv_selete_bottom_submit);
        RelativeLayout rl_buttom = findViewById(com.calmeno.clb.R.id.rl_buttom);

        // Tapping the total opens a popup anchored to the bottom bar. It lists the current
        // selections and allows the counts to be changed in place.
        tvSeleteBottom.setOnClickListener(v -> {
            SeleteProductPopup popup = new SeleteProductPopup(this);
            new XPopup.Builder(this).atView(rl_buttom)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                            // The popup's views only exist once it has been created, so its list
                            // and adapter are wired in onCreated rather than before show().
                            RecyclerView recyclerview = popup.findViewById(R.id.recyclerview);
                            recyclerview.setLayoutManager(new GridLayoutManager(MemberCiCardSeleteTemplateActivity.this, 1));
                            seleteProductPopupAdapter = new SeleteProductPopup.SeleteProductPopupAdapter(modelGiftBeans, "2");
                            recyclerview.setAdapter(seleteProductPopupAdapter);
                            if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
                                seleteProductPopupAdapter.setNewData(modelGiftBeans);
                            }
                            seleteProductPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                // Reads the count shown in the tapped row's item_number view and
                                // treats it as the current value; parseInt throws if the text is
                                // not an integer.
                                TextView itemNumber = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.item_number);
                                CardModelInfo.ModelGiftBean item = (CardModelInfo.ModelGiftBean) adapter.getItem(position);
                                switch (view.getId()) {
                                    case com.calmeno.clb.R.id.tv_item_add:
                                        // Any count of zero or more is raised by one, so "2"
                                        // becomes "3"; the else branch resets to "0" only for a
                                        // negative value.
                                        int adds = Integer.parseInt(itemNumber.getText().toString());
                                        if (adds >= 0) {
                                            ++adds;
                                            itemNumber.setText("" + adds);
                                        } else {
                                            itemNumber.setText("0");
                                        }
                                        item.setNumbers(itemNumber.getText().toString());
                                        // Finds the main-list row whose id equals this gift's
                                        // extra_id and mirrors the new count onto it. This keeps
                                        // the two lists consistent; -1 means the row is not on the
                                        // pages loaded so far.
                                        int postions = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (item.getExtra_id().equals(mAdapter.getData().get(i).getId())) {
                                                postions = i;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && postions != -1) {
                                            mAdapter.getData().get(postions).setSeletebNumbers(itemNumber.getText().toString());
                                            mAdapter.notifyItemChanged(postions);
                                        }
                                        seleteProductPopupAdapter.notifyItemChanged(position);
                                        Log.e("print", "initRecyclerView: " + modelGiftBeans.size());
                                        initSeleteBottomSize();
                                        break;
                                    case com.calmeno.clb.R.id.tv_item_drop:
                                        // Counts floor at zero: "3" becomes "2", "1" becomes "0",
                                        // and "0" stays "0".
                                        if (Integer.parseInt(itemNumber.getText().toString()) <= 0) {
                                            itemNumber.setText("0");
                                        } else {
                                            int count = Integer.parseInt(itemNumber.getText().toString());
                                            --count;
                                            if (count == 0) {
                                                itemNumber.setText("0");
                                            } else {
                                                itemNumber.setText("" + count);
                                            }
                                        }
                                        item.setNumbers(itemNumber.getText().toString());
                                        int positons = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (item.getExtra_id().equals(mAdapter.getData().get(i).getId())) {
                                                positons = i;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && positons != -1) {
                                            mAdapter.getData().get(positons).setSeletebNumbers(itemNumber.getText().toString());
                                            mAdapter.notifyItemChanged(positons);
                                        }
                                        String number = itemNumber.getText().toString();
                                        // A count that reaches zero drops the row from the popup's
                                        // adapter data instead of showing it with 0.
                                        if (number.equals("0")) {
                                            seleteProductPopupAdapter.remove(position);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();
                                        break;
                                }
                            });
                        }
                    }).asCustom(popup).show();
        });
        // Returns the selection list with RESULT_OK when it exists. With no selection the screen
        // just finishes, and no result is set here.
        tv_selete_bottom_submit.setOnClickListener(v -> {
            if (modelGiftBeans != null) {
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("list", (Serializable) modelGiftBeans);
                intent.putExtras(mBundle);
                setResult(RESULT_OK, intent);
                Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());
            }
            finish();
        });

        // Every edit of the search text starts over at page 1 with the new keyword.
        // afterTextChanged fires on each change, so typing sends one request per keystroke.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
        // A non-empty "detail" extra switches to the read-only title and hides both the bottom bar
        // and the search bar.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("detail"))) {
            detail = getIntent().getStringExtra("detail");
            navTitle.setText("查看赠送的次卡");
            rl_buttom.setVisibility(View.GONE);
            rlSearch.setVisibility(View.GONE);
        } else {
            navTitle.setText("选择赠送的次卡");
        }
        // Detail mode expects the "list" extra, because the filter loop below reads modelGiftBeans
        // without a null check. It keeps only type "2" entries and shows them with a separate
        // read-only adapter.
        if (TextUtils.isEmpty(detail)) {
            initRecyclerView();
        } else {
            //初始化查看界面
            ArrayList<CardModelInfo.ModelGiftBean> modelGiftBeans1 = new ArrayList<>();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("2")) {
                    modelGiftBeans1.add(modelGiftBeans.get(i));
                }
            }
            recyclerview.setAdapter(new NewMenBerCardSeleteLookAdapter(modelGiftBeans1));
        }
    }

    List<CardModelInfo.ModelGiftBean> modelGiftBeans;
    SeleteProductPopup.SeleteProductPopupAdapter seleteProductPopupAdapter;

    /**
     * Both start as empty strings, so TextUtils.isEmpty(detail) chooses the selection mode unless
     * the "detail" extra set it.
     */
    String userid = "";
    String detail = "";

    /**
     * Sums the numbers of type "2" entries only. For example, type "2" counts "2" and "3" plus a
     * type "1" count "5" show 5. A null or empty list shows 0.
     */
    final void initSeleteBottomSize() {
        if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
            int number = 0;
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("2")) {
                    // Each count is stored as a string and parsed here, so a non-numeric value
                    // would throw.
                    number = number + Integer.parseInt(modelGiftBeans.get(i).getNumbers());
                }
            }
            tvSeleteBottom.setText("已选次卡 " + number + " 张");
        } else {
            tvSeleteBottom.setText("已选次卡 0 张");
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
        // Rejects a null message before showing it in a snackbar.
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

        ButterKnife.bind(this);


    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            // Pull-to-refresh always reloads from page 1. Paging forward is handled by the
            // adapter's own load-more listener, not by onLoadMore here.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the refresh animation after 300 ms without waiting for the reply, then
                    // requests the first page.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            //自动刷新
            refreshLayout.autoRefresh();
        }
        // Each call replaces the main adapter with an empty one. Rows and their counts come only
        // from later presenter replies.
        ArrayList<MemberCiCardTemplate> modelInfoArrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberCardCiSeleteTemplateAdapter(modelInfoArrayList);
        recyclerview.setAdapter(mAdapter);

        // The empty-state view doubles as a retry button that refreshes and re-requests page 1.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // A full previous page (nowNum equals pageNumber, 10) moves to the next page. A shorter
        // one ends load-more and hides the footer.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);//true is gone footerview, false is show footerview
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // With zero delay the request is still deferred until the current callback
                // returns, instead of being sent from inside the adapter's load-more call.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            }
        }, recyclerview);

        // Plus and minus on a main-list row change the row's count and the matching type "2" entry
        // in modelGiftBeans. The edit button opens the template editor.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            MemberCiCardTemplate memberCardTemplate = (MemberCiCardTemplate) adapter.getItem(position);
            TextView itemNumber = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.item_number);
            switch (view1.getId()) {
                case com.calmeno.clb.R.id.tv_item_add:
                    // Same counting rule as the popup: zero or more goes up by one. The new text
                    // is written back to the template so it survives rebinding.
                    int add = Integer.parseInt(itemNumber.getText().toString());
                    if (add >= 0) {
                        ++add;
                        itemNumber.setText("" + add);
                    } else {
                        itemNumber.setText("0");
                    }
                    memberCardTemplate.setSeletebNumbers(itemNumber.getText().toString());
                    int position1 = -1;
                    // Looks for an existing type "2" entry with this template's id. If one is
                    // found its count and name are updated; otherwise a new type "2" entry is
                    // appended.
                    if (modelGiftBeans != null) {
                        for (int i = 0; i < modelGiftBeans.size(); i++) {
                            if (modelGiftBeans.get(i).getExtra_id().equals(memberCardTemplate.getId())) {
                                if (modelGiftBeans.get(i).getType().equals("2")) {
                                    Log.e("print", "initRecyclerView: 存在相同的数据" + memberCardTemplate.getName());
                                    position1 = i;
                                    break;
                                }
                            }
                        }
                        if (!itemNumber.getText().toString().equals("0")) {
                            Log.e("print", "initRecyclerView: " + position1);
                            if (position1 != -1) {
                                modelGiftBeans.get(position1).setNumbers(itemNumber.getText().toString());
                                modelGiftBeans.get(position1).setType("2");
                                modelGiftBeans.get(position1).setExtra_id(memberCardTemplate.getId());
                                modelGiftBeans.get(position1).getInfo().setName(memberCardTemplate.getName());
                            } else {
                                CardModelInfo.ModelGiftBean bean = new CardModelInfo.ModelGiftBean();
                                bean.setExtra_id(memberCardTemplate.getId());
                                bean.setNumbers(itemNumber.getText().toString());
                                bean.setType("2");
                                CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                                infoBean.setName(memberCardTemplate.getName());
                                bean.setInfo(infoBean);
                                modelGiftBeans.add(bean);
                            }
                        }
                    } else {
                        // The first selection on a screen opened without a "list" extra creates
                        // the list here, holding just this template's entry.
                        modelGiftBeans = new ArrayList<>();
                        CardModelInfo.ModelGiftBean bean = new CardModelInfo.ModelGiftBean();
                        bean.setExtra_id(memberCardTemplate.getId());
                        bean.setNumbers(itemNumber.getText().toString());
                        CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                        infoBean.setName(memberCardTemplate.getName());
                        bean.setInfo(infoBean);
                        bean.setType("2");
                        modelGiftBeans.add(bean);
                    }


                    mAdapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + modelGiftBeans.size());
                    // Recomputes the bottom total after every change so it always reflects
                    // modelGiftBeans.
                    initSeleteBottomSize();
                    break;
                case com.calmeno.clb.R.id.tv_item_drop:
                    // Decrements with a floor of zero, as the plus branch's counterpart. When the
                    // count reaches "0" the matching entry is removed below rather than kept with
                    // a zero count.
                    if (Integer.parseInt(itemNumber.getText().toString()) <= 0) {
                        itemNumber.setText("0");
                    } else {
                        int count = Integer.parseInt(itemNumber.getText().toString());
                        --count;
                        if (count == 0) {
                            itemNumber.setText("0");
                        } else {
                            itemNumber.setText("" + count);
                        }
                    }
                    memberCardTemplate.setSeletebNumbers(itemNumber.getText().toString());
                    int postioN = -1;
                    // Like the add case, this lookup matches only the type "2" entry, so an entry
                    // of another type that has the same extra_id is left alone.
                    for (int i = 0; modelGiftBeans != null && i < modelGiftBeans.size(); i++) {
                        if (modelGiftBeans.get(i).getExtra_id().equals(memberCardTemplate.getId())
                                && modelGiftBeans.get(i).getType().equals("2")) {
                            postioN = i;
                            break;
                        }
                    }
                    if (itemNumber.getText().toString().equals("0")) {
                        if (modelGiftBeans != null && postioN != -1) {
                            modelGiftBeans.remove(postioN);
                        }
                    } else {
                        if (modelGiftBeans != null && postioN != -1) {
                            modelGiftBeans.get(postioN).setNumbers(itemNumber.getText().toString());
                            // The found entry gets a fresh InfoBean carrying the template's
                            // current name, along with the new count.
                            CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                            infoBean.setName(memberCardTemplate.getName());
                            modelGiftBeans.get(postioN).setInfo(infoBean);
                            modelGiftBeans.get(postioN).setType("2");
                            modelGiftBeans.get(postioN).setExtra_id(memberCardTemplate.getId());
                        }
                    }
                    mAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    // Opens the editor for this template with type "-1". A RESULT_OK under
                    // CODE_EDIT triggers a refresh that reloads the list.
                    Intent intent = new Intent(this, AddMemberCiCardTemplateActivity.class);
                    intent.putExtra("data", memberCardTemplate);
                    intent.putExtra("type", "-1");
                    startActivityForResult(intent, CODE_EDIT);
                    break;
            }

        });
    }

    /**
     * Records the requested page first, so the reply is handled as a replacement when it is 1 and
     * as an append otherwise. With no presenter injected, nothing is sent.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Request parameters: the action name, page "p", page size "rollpage" (10) and, only
            // when the search box is non-empty, "keyword".
            map.put("act", "card_ci_model_list");
            map.put("p", indexs + "");
            String ed = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(ed)) {
                map.put("keyword", ed);
            }
            map.put("rollpage", pageNumber + "");
            mPresenter.getMenberModelList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled child screen leaves this one unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_EDIT:
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
                case CODE_ADD:
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
                // A successful add-member result is passed straight up to this screen's caller,
                // and this screen closes.
                case CODE_ADD_MEMBER:
                    Log.e("print", "onActivityResult: 会推 员卡模板列表新增会员");
                    setResult(RESULT_OK);
                    finish();
                    break;
                case CODE_SELETE_MEMBER:
                    // Requires the type field to be non-empty and a "data" extra that deserializes
                    // to a CardModelInfo. That object is then returned to the caller and this
                    // screen closes.
                    if (!TextUtils.isEmpty(type)) {
                        CardModelInfo infoentity = (CardModelInfo) data.getSerializableExtra("data");
                        if (infoentity != null) {
                            Intent intent = new Intent();
                            intent.putExtra("data", infoentity);
                            setResult(RESULT_OK, intent);
                            killMyself();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * tv_add opens the template editor with no data under CODE_ADD, so a successful add refreshes
     * the list; nav_back simply finishes.
     */
    @OnClick({R.id.nav_back, 2131298840, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, AddMemberCiCardTemplateActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;
        }
    }

    @Override
    public void showMenberModelData(String data) {
        // Replies are ignored in detail mode, where no main adapter exists.
        if (mAdapter == null) {
            return;
        }
        ArrayList<MemberCiCardTemplate> modelInfoArrayList = null;
        // An empty reply is treated as a page with no rows, so it ends paging instead of failing
        // in Gson.
        if (TextUtils.isEmpty(data)) {
            modelInfoArrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版ci模板列表" + data);
            Gson gson = new Gson();
            modelInfoArrayList = gson.fromJson(data, new TypeToken<ArrayList<MemberCiCardTemplate>>() {
            }.getType());
        }
        nowNum = modelInfoArrayList.size();
        // Page 1 replaces the rows. A page of exactly 10 leaves load-more enabled; anything
        // shorter, including zero, ends it.
        if (indexs == 1) {
            //页码为1就刷新数据
            if (modelInfoArrayList.size() > 0) {
                Log.e("print", "showData: " + modelInfoArrayList.size());
                mAdapter.setNewData(modelInfoArrayList);
                if (modelInfoArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(modelInfoArrayList);
            }
        } else {
            //大于一页就加载更多
            if (modelInfoArrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(modelInfoArrayList);
                if (modelInfoArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Fresh rows arrive without counts, so every type "2" selection is copied back onto the
        // rows with a matching id, including rows from earlier pages.
        for (int i = 0; modelGiftBeans != null && i < modelGiftBeans.size(); i++) {
            if (modelGiftBeans.get(i).getType().equals("2")) {
                getisSelete(modelGiftBeans.get(i));
            }
        }
    }


    /**
     * Sets the selected count on every loaded row whose id equals the gift's extra_id. It writes
     * only the data and does not itself notify the adapter.
     */
    private void getisSelete(CardModelInfo.ModelGiftBean item) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:选中的id" + item.getExtra_id());
                Log.e("print", "getisSelete:会员d" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(item.getExtra_id())) {
                    mAdapter.getData().get(i).setSeletebNumbers(item.getNumbers());
                }
            }
        }
    }

    private int positon = -1;
    private String type = "";

    @Override
    public void showdeleteMenberCardState(Boolean isSuccess) {
    }

}
