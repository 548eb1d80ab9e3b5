/*
 * Shows a paged, searchable list of members where the user marks several members and sets a count
 * for each, then hands the marked members back to the caller. Search edits, pull-to-refresh and
 * the filter popup all call getData, which builds a request map for the presenter; the presenter
 * answers through showMemberListData with a JSON page that either replaces or extends the
 * adapter's data. Row child clicks change an item's check flag and seleteNumbers, then
 * notifyItemChanged lets convert redraw the row from the item. The current page (indexs), the last
 * page size (nowNum) and the chosen type and sort_type are shared across these paths. The add
 * button returns every checked item as the "list" extra with RESULT_OK.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;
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

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 多选会员界面
 */
public class NewMenbersSelete2ListActivity extends BaseActivity<NewMenbersListPresenter> implements NewMenbersListContract.View {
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
    @BindView(com.calmeno.clb.R.id.tv_member_save)
    TextView tvMemberSave;
    @BindView(com.calmeno.clb.R.id.rl_member_selete)
    RelativeLayout rlMemberSelete;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(com.calmeno.clb.R.id.tv_member_rest)
    TextView tvMemberRest;
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Request codes for startActivityForResult; onActivityResult reloads the list when either
     * comes back with RESULT_OK.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    NewMenberSelete2ListAdapter mAdapter;

    private CustomPartShadowPopupView popupView;

    /**
     * Row index whose delete was confirmed, kept until the presenter reports the outcome; it stays
     * -1 until a delete is confirmed.
     */
    int positon = -1;

    /**
     * Guards the refresh listener setup in initRecyclerView so it runs only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Number of rows in the last page received; the load-more listener compares it with pageNumber
     * to decide whether another page exists.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1; getData overwrites it and load-more increments it, and
     * showMemberListData reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    private int pageNumber = 10;//每页条数

    /**
     * Sent as the request's "type" and also handed to the adapter, which uses it to pick the
     * figure shown under each member.
     */
    private String type = "1";//1显示加入时间 2剩余金额 3消费金额 4消费次数 5剩余积分 6上次消费时间
    private String type1 = "";//类型

    String sort_type = "0"; //0为降序 1为升序
    /**
     * Label of the current filter choice; it is given to the popup when the popup is built and on
     * each show, and is replaced by the name the user picks.
     */
    String name_type = "按加入时间降序";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which is what sets
        // mPresenter; getData skips the request while mPresenter is null.
        DaggerNewMenbersListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_menbers_selete;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the status bar and title, then wires the list.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("多选会员");

        initRecyclerView();
        initSeleteEvent();


    }

    //初始化RecyclerView
    private void initRecyclerView() {
        // Every text change asks for page 1 again, so results follow the keyword; each keystroke
        // sends its own request.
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
        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout = findViewById(R.id.refreshLayout);
            //SmartRefreshLayout下拉刷新和上拉加载的监听
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms whether or not the request has finished.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Left empty because paging is driven by the adapter's load-more listener instead.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {


                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
            // Triggers onRefresh, which loads the first page; this is how the screen gets its
            // initial data.
            refreshLayout.autoRefresh();

        }

        // The adapter starts with an empty list and the current type, so the empty view shows
        // until the first page arrives.
        List<NewMenbersList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewMenberSelete2ListAdapter(list,type));
        View menpty = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        menpty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts a refresh and also requests page 1 directly.
        menpty.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(menpty);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means there is nothing more: with pageNumber 10, a last page of 7
            // ends loading, while a full page of 10 moves indexs to 2 and requests page 2 on the
            // next message loop pass.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        //对子item进行点击操作
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewMenbersList item = (NewMenbersList) adapter.getItem(position);
            TextView tvNumber = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.tv_item_number);
            switch (view.getId()) {
                //编辑信息
                case com.calmeno.clb.R.id.tv_edit:
                    Intent intent = new Intent(NewMenbersSelete2ListActivity.this, AddNewMenbersActivity.class);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                // 删除 会员
                case com.calmeno.clb.R.id.tv_delete:

                    // The dialog is stored in dialogDelet so its own confirm handler can dismiss
                    // it; confirming records the row index and sends delete_member with the member
                    // id, and the row is removed only when showDeleteMenberState reports success.
                    dialogDelet = DialogUtil.showNewCommonConfirm(NewMenbersSelete2ListActivity.this, "删除会员", "是否删除该会员？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();

                            map.put("act", "delete_member");
                            map.put("id", item.getId());//会员Id

                            mPresenter.deleteMenber(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;
                case com.calmeno.clb.R.id.main:
                    // Tapping the row body toggles the selection: checking sets the count to 1,
                    // unchecking resets it to 0, and convert then redraws the background and hides
                    // the counter at 0.
                    item.setCheck(!item.isCheck());
                    if (item.isCheck()) {
                        tvNumber.setText("1");
                        item.setSeleteNumbers("1");
                    } else {
                        tvNumber.setText("0");
                        item.setSeleteNumbers("0");
                    }
                    adapter.notifyItemChanged(position);
                    break;
                case com.calmeno.clb.R.id.tv_item_number:

                    // Typed count: empty input, input failing AppUtils.isFloat and a fractional
                    // count such as 1.5 show an error, input longer than 7 characters is ignored,
                    // and 0 unchecks the item; a non-zero value such as 5 sets the count to "5"
                    // without changing the check flag.
                    DialogUtil.showNewCommonEditDialog(NewMenbersSelete2ListActivity.this, "投放数量", "请输入数量", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {

                            String money= ((NewClearEditText) view1).getText().toString();
                            if (TextUtils.isEmpty(money)){
                                DialogUtil.showFail("请输入数量");
                                return;
                            }
                            if (money.length()>7){
                                return;
                            }
                            if (!AppUtils.isFloat(money)){
                                DialogUtil.showFail("请输入正确格式");
                                return;
                            }
                            double d1=Double.parseDouble(money);
                            if (d1!=Math.floor(d1)){
                                DialogUtil.showFail("请输入正确格式");
                                return;
                            }
                            int i1=(int)d1;
                            if (i1==0){
                                if (item.isCheck()) {
                                    item.setCheck(!item.isCheck());
                                }
                            }
                            item.setSeleteNumbers(i1+"");
                            mAdapter.notifyItemChanged(position);
                        }
                    }, "确定", "取消", "1");
                    break;
                case com.calmeno.clb.R.id.tv_item_drop:

                    // Minus reads the count from the row's view; a count already at 0 stays 0, 1
                    // becomes 0 and unchecks the item, and 3 becomes 2 and keeps it checked.
                    if (Integer.parseInt(tvNumber.getText().toString()) <= 0) {
                        tvNumber.setText("0");
                    } else {

                        int i1 = Integer.parseInt(tvNumber.getText().toString()) - 1;
                        if (i1 == 0) {
                            tvNumber.setText("0");
                            if (item.isCheck()) {
                                item.setCheck(!item.isCheck());
                            }
                        } else {
                            tvNumber.setText(i1 + "");
                        }
                    }
                    // The count is written back to the item because convert rebuilds the row from
                    // the item on notifyItemChanged, so a value left only in the view would be
                    // lost.
                    item.setSeleteNumbers(tvNumber.getText().toString());
                    adapter.notifyItemChanged(position);
                    break;
                case com.calmeno.clb.R.id.tv_item_add:

                    // Plus increments the shown count and always marks the item checked, so an
                    // unchecked row at 0 becomes checked with 1; a negative shown count is reset
                    // to 0 but still checks the item.
                    int i = Integer.parseInt(tvNumber.getText().toString());
                    if (i >= 0) {
                        tvNumber.setText((++i) + "");
                    } else {
                        tvNumber.setText(0 + "");
                    }
                    if (!item.isCheck()) {
                        item.setCheck(!item.isCheck());
                    }
                    item.setSeleteNumbers(tvNumber.getText().toString());
                    adapter.notifyItemChanged(position);
                    break;
                default:
                    break;

            }
        });
    }

    //请求会员列表--------------------------------------------------------------
    private void getData(int i) {
        // The page is stored before the request so that the response handler knows whether it is
        // getting page 1 or a later page.
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "member_list");

            map.put("p", indexs + "");// 页码
            map.put("rollpage", pageNumber + "");// 每页显示多少条

            String trim = clearSerach.getText().toString();//输入的搜索关键字
            // The keyword is sent only when the search box has text; an empty box lists all
            // members of the user's shop.
            if (!TextUtils.isEmpty(trim)) {
                map.put("keyword", trim);
            }
            map.put("shopid", UserManage.getInstance().getUser().shopid);//店铺Id

            map.put("type", type);//显示类型
            map.put("sort_type", sort_type);//排序方式
            mPresenter.getMemberList(AppUtils.getHashMapData(map));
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * Handles the toolbar and footer buttons: back closes the screen, the filter opens the sort
     * popup, and add returns the selection.
     */
    @OnClick({2131298827, 2131298840, 2131301073, 2131298088, 2131300733})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.tv_filtrate:
                showPartShadow(view);
                break;
            case R.id.tv_add:
                if (mAdapter!=null){
                    // Only items already loaded into the adapter can be collected; each carries
                    // its chosen count in seleteNumbers, and the ArrayList is cast to Serializable
                    // to fit the intent extra.
                    List<NewMenbersList> required_member=new ArrayList<>();
                    for (int i=0;i<mAdapter.getData().size();i++){
                        if (mAdapter.getData().get(i).isCheck()){
                            required_member.add(mAdapter.getData().get(i));
                        }
                    }
                    Intent intent3=new Intent();
                    intent3.putExtra("list", (Serializable) required_member);
                    setResult(RESULT_OK,intent3);
                    finish();
                }


                break;

            default:
                break;

        }
    }

    //显示局部阴影
    private void showPartShadow(View v) {
        // A second tap while the popup is showing only refreshes its label instead of showing it
        // again.
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(name_type);
            return;
        }
        // The popup is built once, anchored to the tapped view and filled from
        // Constants.getMenberType(), then reused on later taps.
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(v)  // 依附于所点击的View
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
                    .asCustom(new CustomPartShadowPopupView(this, Constants.getMenberType(), name_type));
        }
        popupView.show();
        // The listener is set again on each show; a pick sets sort_type from whether the name
        // contains the ascending or descending word, leaves it unchanged if it contains neither,
        // stores the new type and name, and reloads page 1 through autoRefresh.
        popupView.setCustomPartShadow(new CustomPartShadowPopupView.CustomPartShadow() {
            @Override
            public void onCustomSelete(String type_new, String name) {

                if (name.contains("升序")) {
                    sort_type = "1";
                }
                if (name.contains("降序")) {
                    sort_type = "0";
                }
                Log.e("print", "onCustomSelete: " + sort_type);

                type = type_new;
                name_type = name;
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh();
                }
            }
        });

        popupView.setDuf(name_type);


    }

    /**
     * 显示会员列表
     */
    @Override
    public void showMemberListData(String right_jurisdiction) {
        if (mAdapter == null)
            return;
        mAdapter.setType(type);
        List<NewMenbersList> list = null;
        // An empty or null response is treated as an empty page; otherwise Gson parses the JSON
        // array into member items.
        if (TextUtils.isEmpty(right_jurisdiction)) {
            list = new ArrayList<NewMenbersList>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + right_jurisdiction);
            Type type = new TypeToken<ArrayList<NewMenbersList>>() {
            }.getType();
            list = new Gson().fromJson(right_jurisdiction, type);
        }


        // Remembered for the load-more listener's next check.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                // containsAll compares items with their equals method; when every returned row is
                // already in the adapter, the method returns without touching the data or the
                // load-more state.
                if (mAdapter.getData().containsAll(list)) {
                    Log.e("print", "showProductListData:新版会员列表 ");
                    return;
                }
                mAdapter.setNewData(list);
                // A full first page, such as 10 of 10, leaves load-more open; a shorter one, such
                // as 6, ends it.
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
            // Later pages are appended, and a short or empty page ends further loading.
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
     * 新会员适配器类
     */
    public class NewMenberSelete2ListAdapter extends BaseQuickAdapter<NewMenbersList, BaseViewHolder> {
        String type;

        public NewMenberSelete2ListAdapter(List<NewMenbersList> data, String type) {
            super(com.calmeno.clb.R.layout.newmenberslist2_item, data);
            this.type = type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersList item) {
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_edit);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            helper.addOnClickListener(com.calmeno.clb.R.id.main);


            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_phone = helper.getView(R.id.tv_phone);
            TextView tv_name = helper.getView(R.id.tv_name);
            RelativeLayout main = helper.getView(com.calmeno.clb.R.id.main);
            // The background reflects the item's check flag, so the selection survives view
            // recycling.
            if (item.isCheck()) {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            tv_name.setText(item.getName());
            tv_phone.setText(item.getPhone());
            // Types 1 and 6 parse the stored time string as a long before TimeUtils formats it;
            // for type 6, a stored "0" shows "none" instead of a time.
            if (type.equals("1")) {
                tv_time.setText("加入时间 " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
            }
            if (type.equals("2")) {
                tv_time.setText("剩余金额 " + item.getBalance());
            }
            if (type.equals("3")) {
                tv_time.setText("消费金额 " + item.getConsume_amount());
            }
            if (type.equals("4")) {
                tv_time.setText("消费次数 " + item.getConsume_numbers());
            }
            if (type.equals("5")) {
                tv_time.setText("剩余积分 " + item.getIntegral());
            }
            if (type.equals("6")) {
                if (TextUtils.equals("0", item.getLast_consume())) {
                    tv_time.setText("消费时间 无");
                } else {
                    tv_time.setText("消费时间 " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getLast_consume())));
                }

            }

            TextView tv_number = helper.getView(com.calmeno.clb.R.id.tv_item_number);
            TextView tv_drop = helper.getView(com.calmeno.clb.R.id.tv_item_drop);
            TextView tv_add = helper.getView(com.calmeno.clb.R.id.tv_item_add);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_number);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
            helper.addOnClickListener(com.calmeno.clb.R.id.ll_num);

            // The count is shown through AppUtils.formatDouble, and both the count and the minus
            // button are hidden when the raw value is exactly "0", so an unselected row shows only
            // plus.
            tv_number.setText(AppUtils.formatDouble(item.getSeleteNumbers()));


            if (item.getSeleteNumbers().equals("0")) {
                tv_drop.setVisibility(View.GONE);
                tv_number.setVisibility(View.GONE);
            } else {
                tv_drop.setVisibility(View.VISIBLE);
                tv_number.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the editor reloads the list through the refresh header so edits
        // appear.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_EDIT:
                case CODE_ADD:
                    if (refreshLayout != null)
                        refreshLayout.autoRefresh();
                    break;
            }

        }
    }

    Dialog dialogDelet;

    /**
     * 删除会员返回
     *
     * @param b
     */
    @Override
    public void showDeleteMenberState(Boolean b) {
        // On success the row recorded at confirm time is removed; on failure the list is left
        // unchanged.
        if (b) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    private void initSeleteEvent() {
    }

    //搜索会员返回
    @Override
    public void showSearchMember(String s) {

    }

    /**
     * 获取商家信息返回
     *
     * @param s
     */
    @Override
    public void showShareShopList(String s) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
