/*
 * Shows a paged, searchable list of members and lets the user filter by type and sort order, pick
 * shared shops, and open, edit, delete or add members. Every filter change ends in getData: search
 * text, pull-to-refresh, a popup choice, a shop choice or a return from an edit or add screen.
 * getData builds a request from the shared fields type, sort_type, share_shop_id and indexs plus
 * the search text, and hands it to the presenter. showMemberListData then replaces or appends rows
 * depending on whether indexs is 1, and sets the adapter's load-more state from the batch size.
 * Delete, shop-list and add results arrive through their own show and result callbacks.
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
import android.widget.LinearLayout;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerNewMenbersListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.ShareShopEntity;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenbersListAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新版会员列表
 */
public class NewMenbersListActivity extends BaseActivity<NewMenbersListPresenter>
        implements NewMenbersListContract.View  {

    /**
     * ButterKnife fills these fields when bind runs in onCreate; they are null before that.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;

    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(com.calmeno.clb.R.id.tv_selete_shop)
    TextView tvSeleteShop;
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    LinearLayout rlSousuo;

    /**
     * Created in initRecyclerView; showMemberListData does nothing while it is still null.
     */
    NewMenbersListAdapter mAdapter;

    /**
     * Request codes for startActivityForResult; a RESULT_OK under either one triggers a list
     * refresh in onActivityResult.
     */
    private static final int CODE_EDIT=2;
    private static final int CODE_ADD=3;
    /**
     * Row index of the member whose delete was confirmed; showDeleteMenberState reads it to remove
     * that row. It stays -1 until a delete is confirmed.
     */
    int positon=-1;
    /**
     * Guards the refresh-layout setup in initRecyclerView so its listener and first autoRefresh
     * happen once.
     */
    private boolean isFirstEnter = true;

    /**
     * Built lazily on the first filter click and reused afterwards.
     */
    private CustomPartShadowPopupView popupView;

    /**
     * Number of rows in the last batch received; load more stops when this is below pageNumber.
     */
    private int nowNum=0;
    /**
     * Current page, starting at 1. getData overwrites it with the page it requests, so
     * showMemberListData knows whether to replace or append.
     */
    private int indexs=1;
    /**
     * Page size, sent as rollpage and compared with each batch size to decide whether more pages
     * exist.
     */
    private int pageNumber=10;
    /**
     * Member type id, sent as the request's type parameter and passed to the adapter; the filter
     * popup replaces it with the chosen id.
     */
    private String type="1";
    /**
     * When non-empty, tapping a row returns that member to the caller instead of opening its
     * detail screen.
     */
    private String type1="";//区分的页面
    /**
     * Sort flag sent with every list request; it is set from the name of the popup choice.
     */
    String sort_type="1";
    /**
     * Label of the current popup choice, used to mark it as selected whenever the popup is shown.
     */
    String name_type="\u6309\u52a0\u5165\u65f6\u95f4\u5347\u5e8f";

    @Override
    public void showSearchMember(String keyword) {

    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewMenbersListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_menbers_list;
    }

    /**
     * ADJUST_PAN keeps the layout size fixed when the keyboard opens and pans the window instead.
     * After that the list is set up and the shared-shop list is requested, whose result decides
     * whether the shop selector is visible.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("会员列表");
        initRecyclerView();
        getShareShopList();
    }

    /**
     * Shop ids picked in the shop selector; while empty, requests use the logged-in user's own
     * shopid.
     */
    String share_shop_id="";
    /**
     * Selector options built in showShareShopList; while empty, tapping the shop selector only
     * shows a failure message.
     */
    ArrayList<DialogSelete> shareShopList=new ArrayList<>();

    private void initRecyclerView() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every text change reloads page 1, so each keystroke sends a new list request with
            // the current text as keyword.
            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });

        if (isFirstEnter){
            isFirstEnter=false;
            refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Ends the header animation after 300 ms no matter when the data returns, then
                    // reloads from page 1.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                    // 手动刷新
                }
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                }
            });
            // Shows the refresh header and fires onRefresh, which loads the first page when the
            // screen opens.
            refreshLayout.autoRefresh();
        }

        // Starts empty; rows arrive through showMemberListData.
        ArrayList<NewMenbersList> list=new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMenbersListAdapter(list,type);
        recyclerview.setAdapter(mAdapter);
        // The adapter shows this view while it has no rows; tapping it starts the refresh
        // animation and requests page 1.
        View emptyView= LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty,null,false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // Example: page 1 returns 10 rows, so nowNum is 10 and the next scroll asks for page 2. If
        // page 2 returns 4 rows, nowNum becomes 4 and the following scroll ends load more without
        // sending a request.
        mAdapter.setOnLoadMoreListener(() ->{
            if (nowNum<pageNumber){
                mAdapter.loadMoreEnd(true);
            }else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request until the current load-more callback has returned.
                recyclerview.postDelayed(() ->getData(indexs),0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's member, captured here so the edit screen, the picker result and the delete
            // confirm below all use this member.
            NewMenbersList item = (NewMenbersList) adapter.getItem(position);
            switch (view.getId()){
                case com.calmeno.clb.R.id.main:
                    // With type1 empty the activity acts as a list screen. Otherwise it acts as a
                    // picker and finishes with RESULT_OK and the member under the "data" extra.
                    if (TextUtils.isEmpty(type1)){
                        Intent intent = new Intent(NewMenbersListActivity.this, NewMenberDetailActivity.class);
                        intent.putExtra("userid",item.getId());
                        startActivityForResult(intent, CODE_EDIT);
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("data",item);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    // Editing needs this permission key; if checkAccess returns false, nothing is
                    // opened.
                    if (!NewPermission.checkAccess(NewMenbersListActivity.this, "113")) {
                        return;
                    }
                    Intent intent = new Intent(NewMenbersListActivity.this, AddNewMenbersActivity.class);
                    intent.putExtra("data",item);
                    startActivityForResult(intent,CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    //删除
                    if (!NewPermission.checkAccess(NewMenbersListActivity.this, "114")) {
                        return;
                    }
                    dialogDelet = DialogUtil.showNewCommonConfirm(this,"删除会员","是否删除该会员？",new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除"+position);
                            dialogDelet.dismiss();
                            // Stores the row index before the request so showDeleteMenberState can
                            // remove the matching row once the delete succeeds.
                            positon=position;
                            HashMap<String, String> map =new HashMap<>();
                            map.put("act","delete_member");
                            map.put("id",item.getId());
                            mPresenter.deleteMenber(AppUtils.getHashMapData(map));
                        }
                    }, "确定","取消");
                    break;
            }
        });

    }
    Dialog dialogDelet;

    /**
     * Sends one page request and stores the requested page in indexs so the response is placed
     * correctly. Nothing is sent before the presenter is injected. The shopid is the picked
     * share_shop_id when one is set, else the user's own shopid. keyword is sent only for
     * non-empty search text.
     */
    private void getData(int indexs) {
        this.indexs=indexs;
        if (mPresenter != null) {
            HashMap<String,String> map=new HashMap<>();
            map.put("act","member_list");
            map.put("p",indexs+"");
            map.put("rollpage",pageNumber+"");
            String search = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(search)){
                map.put("keyword", search);
            }
            if (TextUtils.isEmpty(share_shop_id)){
                map.put("shopid", UserManage.getInstance().getUser().shopid);
            }else {
                map.put("shopid", share_shop_id);
            }
            map.put("type",type);
            map.put("sort_type",sort_type);
            mPresenter.getMemberList(AppUtils.getHashMapData(map));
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
        // checkNotNull throws on a null message before it reaches the snackbar.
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

    /**
     * Dispatches by view id; a click whose id has no case reaches default and does nothing.
     */
    @OnClick({2131298827, 2131298840, 2131301073, 2131298088, 2131300733, 2131301769})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            // Adding needs this permission key; the add screen's result comes back under CODE_ADD
            // and opens the success dialog.
            case R.id.tv_add:
                if (!NewPermission.checkAccess(NewMenbersListActivity.this, "95")) {
                    return;
                }
                Intent intent = new Intent(NewMenbersListActivity.this, AddNewMenbersActivity.class);
                startActivityForResult(intent,CODE_ADD);
                break;
            case com.calmeno.clb.R.id.tv_filtrate:
                showPartShadow(view);
                break;
            case com.calmeno.clb.R.id.tv_selete_shop:
                // With no shared shops there is nothing to pick, so only a failure message is
                // shown.
                if (shareShopList.size()==0){
                    DialogUtil.showFail("暂无店铺");
                    return;
                }
                // Opens a multiple-choice dialog with the current share_shop_id preselected. On
                // selection the ids and names are stored, and autoRefresh reloads page 1 with the
                // new shopid.
                DialogUtil.showPadMultipleChoice(this,view,true,1,shareShopList,share_shop_id, 0.1F, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String select_ids, String shownames) {
                        share_shop_id=select_ids;
                        tvSeleteShop.setText(shownames);
                        //筛选数据请求转圈
                        if (refreshLayout != null) { refreshLayout.autoRefresh();};
                    }
                }, 150, 220);
                break;
            default:
        }
    }

    /**
     * If the popup is already open, this only re-marks the current choice and returns. Otherwise
     * the popup is built once, anchored at the clicked view with the options from
     * Constants.getMenberType. It is then shown and given the selection callback.
     */
    private void showPartShadow(View view) {
        if (popupView!=null&&popupView.isShow()){
            popupView.setDuf(name_type);
          return;
        }
        if (popupView == null){
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                        }
                        @Override
                        public void onShow() {
                        }
                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this,Constants.getMenberType(),name_type));
        }
        popupView.show();
        // The callback is replaced on each open. A choice updates sort_type from the name, sets
        // type to the chosen id and name_type to the label, then refreshes the list.
        popupView.setCustomPartShadow(new CustomPartShadowPopupView.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String name) {
                // A name containing neither marker leaves sort_type unchanged; for example, a name
                // containing "降序" sets it to "0".
                if (name.contains("升序")){
                    sort_type="1";
                }
                if (name.contains("降序")){
                    sort_type="0";
                }
                Log.e("print", "onCustomSelete: "+sort_type);
                type=id;
                name_type=name;
                if (refreshLayout!=null){
                    refreshLayout.autoRefresh();
                }
            }
        });
        popupView.setDuf(name_type);
    }

    /**
     * Parses the JSON array into rows, with empty data giving an empty list, and places them
     * according to indexs. Page 1 replaces the rows and later pages append them. A batch shorter
     * than pageNumber ends load more, while a full batch leaves it open.
     */
    @Override
    public void showMemberListData(String data) {
        if (mAdapter==null){
            return;
        }
        // Passes the current type to the adapter before any rows are set or added.
        mAdapter.setType(type);
        ArrayList<NewMenbersList> memberList;
        if (TextUtils.isEmpty(data)){
            memberList=new ArrayList<>();
        }else {
            Gson gson = new Gson();
            LogUtils.i("print","showMobileSalesStatement:新版会员列表"+data);
            memberList = gson.fromJson(data, new TypeToken<ArrayList<NewMenbersList>>() {}.getType());
        }
        nowNum=memberList.size();
        if (indexs==1){
            if (memberList.size()>0){
                Log.e("print", "showData: "+memberList.size());
                // If every returned row is already in the adapter, judged by NewMenbersList
                // equality, the rows and the load-more state are left as they are.
                if (mAdapter.getData().containsAll(memberList)){
                    Log.e("print", "showProductListData:新版会员列表 ");
                    return;
                }
                mAdapter.setNewData(memberList);
                if (memberList.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }else {
                    mAdapter.loadMoreComplete();
                }
            }else {
                // An empty first page clears the rows, which brings up the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(memberList);
            }
        }else {
            if (memberList.size()>0){
                mAdapter.loadMoreComplete();
                mAdapter.addData(memberList);
                if (memberList.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }
            }else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled screen changes nothing.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case CODE_EDIT:
                    if (refreshLayout!=null){ refreshLayout.autoRefresh();};
                    break;
                case CODE_ADD:
                    if (refreshLayout!=null){ refreshLayout.autoRefresh();};
                    // The add screen is expected to return the new member's name, birthday and
                    // userid in these extras.
                    String userName = data.getStringExtra("name");
                    String userBri = data.getStringExtra("birthday");
                    String userid = data.getStringExtra("userid");
                    //弹出新的页面
                    showAddMenberSucceed (userid,userName,userBri);
                    break;
            }
        }
    }

    @Override
    public void showDeleteMenberState(Boolean state) {
        // A false state changes nothing. A true state removes the row stored in positon when the
        // delete was confirmed.
        if (state){
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    /**
     * Requests the shared-shop list; showShareShopList is the view callback that handles the
     * answer.
     */
    private void getShareShopList() {
        if (mPresenter != null) {
            HashMap<String,String> map=new HashMap<>();
            map.put("act","share_shop_list");
            mPresenter.getShareShopList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showShareShopList(String data) {
        // Turns each shop into a DialogSelete of id and shop name, and shows the selector only
        // when there is at least one shop. The null check also treats a JSON null, which Gson
        // returns as null, as no shops.
        ArrayList<ShareShopEntity> memberList;
        if (TextUtils.isEmpty(data)){
            memberList=new ArrayList<>();
        }else {
            Gson gson = new Gson();
            LogUtils.i("print","showMobileSalesStatement:店铺"+data);
            memberList = gson.fromJson(data, new TypeToken<ArrayList<ShareShopEntity>>() {}.getType());
        }
        if (memberList!=null&&memberList.size()>0){
            tvSeleteShop.setVisibility(View.VISIBLE);
            // Cleared first so a repeated response replaces the options rather than duplicating
            // them.
            shareShopList.clear();
            for (ShareShopEntity entity : memberList) {
                shareShopList.add(new DialogSelete(entity.getId(),entity.getShopname()));
            }
        }else {
            tvSeleteShop.setVisibility(View.GONE);
        }
    }

    /**
     * Description:添加会员成功弹窗
     */

    public void showAddMenberSucceed(String userid,String name,String bri) {
        // Shows the name and birthday of the member just added and offers shortcuts to add a pet
        // or a member card for userid. bri must be empty or a numeric string, because
        // Long.parseLong throws on anything else.
        final Dialog dialog = new Dialog(NewMenbersListActivity.this, com.calmeno.clb.R.style.CustomDialog);
        dialog.setContentView(com.calmeno.clb.R.layout.dialog_add_menber_succeed);
        TextView tv_name = dialog.findViewById(R.id.tv_name);
        TextView tv_bri = dialog.findViewById(com.calmeno.clb.R.id.tv_bri);
        TextView tv_add_pet = dialog.findViewById(com.calmeno.clb.R.id.tv_add_pet);
        TextView tv_add_card = dialog.findViewById(com.calmeno.clb.R.id.tv_add_card);
        tv_name.setText("会员名称："+name);
        if (!TextUtils.isEmpty(bri)){
            tv_bri.setText("会员生日："+ TimeUtils.getTimeStrDate2(Long.parseLong(bri)));
        }else {
            tv_bri.setText("会员生日：无");
        }
        tv_add_pet.setOnClickListener(v -> {
            //添加宠物
            if (!NewPermission.checkAccess(NewMenbersListActivity.this, "97")) {
                return;
            }
            Intent intent = new Intent(NewMenbersListActivity.this, AddMenberPetActivity.class);
            intent.putExtra("userid",userid);
            startActivityForResult(intent,CODE_EDIT);
            dialog.dismiss();
        });
        tv_add_card.setOnClickListener(v -> {
            //添加会员卡
            Intent intent = new Intent(NewMenbersListActivity.this, MemberCardTemplateActivity.class);
            intent.putExtra("userid",userid);
            startActivityForResult(intent,CODE_EDIT);
            dialog.dismiss();
        });
        dialog.findViewById(com.calmeno.clb.R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

}
