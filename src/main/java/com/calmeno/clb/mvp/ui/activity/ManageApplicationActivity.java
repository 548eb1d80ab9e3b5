/*
 * Lets the user choose and order the shortcut icons shown in a menu grid. The upper grid shows the
 * user's chosen items, passed in through the "list" extra, and the lower grid shows every other
 * icon from the server's baseIconList response. Pressing edit rebuilds the upper adapter with
 * dragging on, and makes icon taps move items between the two grids while keeping 1 to 16 items
 * above; exit or save switches this off again. Save sends the upper grid's ids in their current
 * order with act editUserIcon, and a true result closes the screen with RESULT_OK. Outside edit
 * mode, tapping an icon opens its screen through navTo.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerManageApplicationComponent;
import com.calmeno.clb.di.module.ManageApplicationModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ManageApplicationContract;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.presenter.ManageApplicationPresenter;
import com.calmeno.clb.mvp.ui.adapter.ItemDragAdapter;
import com.calmeno.clb.mvp.ui.tablet.SetMainFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

//管理应用
public class ManageApplicationActivity extends BaseActivity<ManageApplicationPresenter> implements ManageApplicationContract.View, OnItemDragListener {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Adapter for the upper grid. setListen replaces it with a new instance each time edit mode
     * starts, so later code reads the current items through getData().
     */
    private ItemDragAdapter manageFragmentItemAdapter;
    /**
     * Adapter for the lower grid. It is only created when showBaseIconList runs, so setListen and
     * setFlase need the icon list response to have arrived first.
     */
    private ItemDragAdapter manageFragmentItemAdapterMore;
    private ItemTouchHelper itemTouchHelper;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_bianji)
    LinearLayout llBianji;
    /**
     * Every icon the server offers, parsed in showBaseIconList; an empty list when the response
     * body is empty.
     */
    ArrayList<ManageFragmentItem> itemArrayListBase;
    /**
     * Items shown in the upper grid; initData assigns it the same list object as
     * itemArrayListUser.
     */
    ArrayList<ManageFragmentItem> itemArrayList;
    /**
     * Icons from itemArrayListBase that are not in itemArrayListUser, shown in the lower grid.
     */
    ArrayList<ManageFragmentItem> itemArrayListMore;
    /**
     * The user's current selection, read from the "list" serializable extra and used to split the
     * base list.
     */
    ArrayList<ManageFragmentItem> itemArrayListUser;
    @BindView(R.id.recyclerview_more)
    RecyclerView recyclerviewMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view; inject fills mPresenter,
        // which getBaseIconListData and the save button call.
        DaggerManageApplicationComponent
                .builder()
                .appComponent(appComponent)
                .manageApplicationModule(new ManageApplicationModule(this))
                .build()
                .inject(this);
    }
    //设置所有为假
    private void setFlase(){
        // Clears the jia flag on every item of both grids and redraws them, undoing what setListen
        // set. Exit and save call it, and both adapters must already exist.
        for (int i = 0; i < manageFragmentItemAdapter.getData().size(); i++) {
            manageFragmentItemAdapter.getData().get(i).setJia(false);
        }
        manageFragmentItemAdapter.notifyDataSetChanged();

        for (int i = 0; i < manageFragmentItemAdapterMore.getData().size(); i++) {
            manageFragmentItemAdapterMore.getData().get(i).setJia(false);
        }
        manageFragmentItemAdapterMore.notifyDataSetChanged();
        //菜单可以点击图标
        manageFragmentItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_group) {
                navTo(((ManageFragmentItem) adapter.getItem(position)).getId());
            }
        });
        manageFragmentItemAdapterMore.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_group) {
                navTo(((ManageFragmentItem) adapter.getItem(position)).getId());
            }
        });
    }
    private void setListen() {
        // Edit mode starts with a fresh '-' adapter over itemArrayList, so the rl_group navigation
        // listener added in initViews is not on this instance.
        manageFragmentItemAdapter = new ItemDragAdapter(itemArrayList, "-");
        //实现拖动
        recyclerview.setAdapter(manageFragmentItemAdapter);
        // ItemDragAndSwipeCallback turns ItemTouchHelper drag gestures into moves within the
        // adapter's data; the helper is attached to the upper RecyclerView only, so the lower grid
        // cannot be reordered.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(manageFragmentItemAdapter);
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        itemTouchHelper = helper;
        helper.attachToRecyclerView(recyclerview);
        // 开启拖动
        manageFragmentItemAdapter.enableDragItem(helper, R.id.rl_group, false);
        // Drag callbacks come back to this activity, and only onItemDragEnd acts on them.
        manageFragmentItemAdapter.setOnItemDragListener(this);
        //设置所有可以删除
        for (int i = 0; i < manageFragmentItemAdapter.getData().size(); i++) {
            // Every upper item is flagged with setJia(true) before the redraw; setFlase clears the
            // flag again.
            manageFragmentItemAdapter.getData().get(i).setJia(true);
        }
        manageFragmentItemAdapter.notifyDataSetChanged();
        //上部分删除监听
        manageFragmentItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping the iv_stute child of an upper item moves it to the end of the lower grid.
            // The last remaining item cannot be moved: with one item left, only a toast is shown.
            if (view.getId() == R.id.iv_stute) {
                //删除自身 添加到listview中
                if (adapter.getItemCount() == 1) {
                    //toast提示
                    Toast.makeText(ManageApplicationActivity.this, "至少需要一个图标", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The item is added below before it is removed here, because getItem(position) has
                // to be read while the position still points at it.
                manageFragmentItemAdapterMore.addData((ManageFragmentItem) adapter.getItem(position));
                manageFragmentItemAdapter.remove(position);
            }
        });
        //设置所有可以添加
        for (int i = 0; i < manageFragmentItemAdapterMore.getData().size(); i++) {
            // Lower items get the same flag so they can be tapped to add.
            manageFragmentItemAdapterMore.getData().get(i).setJia(true);
        }
        manageFragmentItemAdapterMore.notifyDataSetChanged();
        // Does the reverse move. It takes the place of the rl_group navigation listener set in
        // showBaseIconList, so lower icons don't open screens while editing.
        manageFragmentItemAdapterMore.setOnItemChildClickListener((adapter, view, position) -> {
            // Adding is refused once the upper grid holds 16 items. With 16 shown a tap only shows
            // a toast; with 15 the tapped item becomes the 16th, appended at the end.
            if (view.getId() == R.id.iv_stute) {
                //删除自身 添加到listview中
                if (manageFragmentItemAdapter.getItemCount()==16){
                    //toast提示
                    Toast.makeText(ManageApplicationActivity.this,"最多只能添加16个图标",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same order as above: read and add first, then remove by position.
                manageFragmentItemAdapter.addData((ManageFragmentItem) adapter.getItem(position));
                manageFragmentItemAdapterMore.remove(position);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Asks for the full icon list first; the lower grid is only built when the presenter calls
        // showBaseIconList back.
        getBaseIconListData();//获取所有的图标
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("管理应用");
        Eyes.setStatusBarLightMode(ManageApplicationActivity.this, Color.parseColor("#ffffff"));
        // Both fields refer to the same list object taken from the extra; showBaseIconList later
        // checks base icons against it.
        itemArrayList = itemArrayListUser = (ArrayList<ManageFragmentItem>) getIntent().getSerializableExtra("list");
        initViews();
    }

    private void initViews() {
        // Starts in view mode: the edit button is shown and the save/exit bar is hidden.
        tvEdit.setVisibility(View.VISIBLE);
        llBianji.setVisibility(View.GONE);
        // Both grids use 4 columns, so the 16-item upper limit fills four rows.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerviewMore.setLayoutManager(new GridLayoutManager(this, 4));
        // View-mode adapter over the user's list; setListen replaces it when editing starts.
        manageFragmentItemAdapter = new ItemDragAdapter(itemArrayList, "-");
        recyclerview.setAdapter(manageFragmentItemAdapter);
        // Edit shows the save/exit bar and calls setListen, which needs
        // manageFragmentItemAdapterMore, so it does nothing before the icon list response.
        tvEdit.setOnClickListener(view -> {
            if (manageFragmentItemAdapterMore == null) {
                return;
            }
            llBianji.setVisibility(View.VISIBLE);
            Log.e("print", "initViews: ");
            setListen();

        });
        // Exit leaves items where they were moved or dragged; it only switches off the flags and
        // dragging and sends nothing.
        tvExit.setOnClickListener(view -> {
            llBianji.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            setFlase();

            manageFragmentItemAdapter.disableDragItem();
        });
        // Save does the same as exit and then sends the upper grid's order. The screen closes only
        // when showManageApplicationState receives true.
        tvSave.setOnClickListener(view -> {
            llBianji.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            setFlase();
            manageFragmentItemAdapter.disableDragItem();
            //去执行保存的方法
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "editUserIcon");// 顺序编辑
            // idStr lists the ids in the upper grid's current display order, so it includes any
            // drags and moves.
            params.put("idStr", getIds());
            params.put("token", UserManage.getInstance().getUser().token);
            mPresenter.setManageApplication(params);
        });
        //菜单可以点击图标
        manageFragmentItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_group) {
                //跳转界面
                Log.e("print", "initViews:222 ");
                navTo(((ManageFragmentItem) adapter.getItem(position)).getId());
            }
        });

    }

    /**
     * Collects each upper-grid item's id in display order, logging its name, and passes the list
     * to AppUtils.getIds to build the single idStr value. With no items it passes an empty list.
     */
    private String getIds() {
        ArrayList<String> list = new ArrayList<>();
        List<ManageFragmentItem> datas = manageFragmentItemAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            Log.e("print", "getIds: "+datas.get(i).getName());
            String id = manageFragmentItemAdapter.getData().get(i).getId();
            list.add(id);
        }
        return AppUtils.getIds(list);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        for (int i = 0; i < manageFragmentItemAdapter.getData().size(); i++) {
            Log.e("print", "onItemDragEnd: "+manageFragmentItemAdapter.getData().get(i).getName());
        }
    }

    @Override
    public void showManageApplication(String bodyString) {
    }

    @Override
    public void showManageApplicationState(Boolean b) {
        if (b) {
            DialogUtil.showCompleted("编辑成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_manage_application;
    }

    /**
     * Requests every available icon (act baseIconList) with the user's token; the reply comes back
     * through showBaseIconList.
     */
    public void getBaseIconListData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "baseIconList");
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getBaseIconList(params);
    }
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog dialog1;
    //拨号
    private void initDialog(final String phone) {
        // Asks the user to confirm calling the number. Confirming requests CALL_PHONE through
        // RxPermissions and opens the dialer with a tel: URI only if the permission is granted;
        // cancelling or a denial only closes the dialog.
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(ManageApplicationActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    private void navTo(String id) {
        // Maps an icon id to a screen. Most cases open their activity only when
        // Permission.checkAccess passes for the user's auth list and the given code. Ids not
        // listed here, and the one case with an empty body, do nothing.
        switch (id) {
            case "1":
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "132")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, SalesQueryActivity.class));//销售查询
                }
                break;
            case "24":
                // When isProfessional returns true the method ends without opening anything.
                if (Permission.isProfessional(this)) {
                    return;
                }
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "15")) {
                    // Shops at Constants.LevelZY get a copy dialog offering a number, and its call
                    // callback goes through initDialog; other levels open the statistics screen.
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(ManageApplicationActivity.this, "13000000000", new DialogUtil.CopyDialogListener() {
                            @Override
                            public void callPhone(String number) {
                                initDialog(number);
                            }
                        });
                    } else {
                        //检测权限
                        startActivity(new Intent(ManageApplicationActivity.this, SalesStatisticsActivity2Activity.class)); //销售统计
                    }
                }
                break;
            case "23":
                // Both branches only show a notice: one text for LevelZY shops, another for all
                // other levels.
                if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                    UiUtils.alertShowCommon(this, "免费版无权限访问该功能");
                } else {
                    UiUtils.alertShowCommon(this, "请移步到电脑端查看");
                }
                break;
            case "5":
                //商品管理
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "156")) {
                    //检测权限
                    Intent intent = new Intent(ManageApplicationActivity.this, ProductAddEditActivity.class);
                    intent.putExtra("navto", "0"); //0 商品编辑
                    startActivity(intent);
                }
                break;
            case "9":
                //新增商品
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "19")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, NewProductActivity.class));
                }
                break;
            case "6":
                //售后回访
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "159")) {
                    //检测权限
                    Intent intent2 = new Intent(ManageApplicationActivity.this, ServiceActivity.class);
                    intent2.putExtra("navto", "1");
                    startActivity(intent2);
                }
                break;
            case "7":
                //新增服务
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "123")) {
                    //检测权限
                    Intent intent3 = new Intent(ManageApplicationActivity.this, AddEditFosterActivity.class);
                    intent3.putExtra("navto", "3");    // 服务编辑
                    startActivity(intent3);
                }
                break;
            case "8":
                //新增患者
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "162")) {
                    //检测权限
                    Intent intent4 = new Intent(ManageApplicationActivity.this, AddEditHuoTiActivity.class);
                    intent4.putExtra("navto", "2");  // 患者编辑
                    startActivity(intent4);
                }
                break;
            case "16":
                // Same two notices as id 23.
                if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                    UiUtils.alertShowCommon(this, "免费版无权限访问该功能");
                } else {
                    UiUtils.alertShowCommon(this, "请移步到电脑端查看");
                }
                break;
            case "17":
                //新增员工
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "84")) {
                    //检测权限
                    Intent intent5 = new Intent(ManageApplicationActivity.this, ClerkAddActivity.class);
                    intent5.putExtra("navto", "1");   // 添加员工
                    startActivity(intent5);
                }
                break;
            case "18":
                //员工管理
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "76")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, ClerkManageActivity.class));
                }
                break;
            case "19":
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "18")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, SalesclerkActivity.class));
                }
                break;
            case "20":
                //店铺管理
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "75")) {
                    //检测权限
                    Intent intent6 = new Intent(ManageApplicationActivity.this, StoreManageActivity.class);
                    intent6.putExtra("title", "店铺管理");
                    startActivity(intent6);
                }
                break;
            case "12":
                //设置
                if (AppUtils.isPad(ManageApplicationActivity.this)) {
                    startActivity(new Intent(ManageApplicationActivity.this, SetMainFragment.class));
                    return;
                }
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "86")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, SettingActivity.class));
                }
                break;
            case "15":
                //系统版本升级
                startActivity(new Intent(this, SystemVersionUpgradeActivity.class));
                break;

            case "10":
                //库存
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "17")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, InventoryActivity.class));
                }
                break;
            case "3":
                //智能预约
                if (Permission.isProfessional(this)) {
                    return;
                }
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "91")) {
                    //检测权限
                    startActivity(new Intent(this, AutomaticReminderActivity.class));
                }
                break;
            case "14":
                //短信服务
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "89")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, MessageServiceActivity.class));
                }
                break;
            case "11":
                //充值账户
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "126")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, ChargeAccountActivity.class));
                }
                break;
            case "13":
                //会员卡券
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "134")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, MembershipCardsActivity.class));
                }
                break;
            case "22":
                //推荐一下
                startActivity(new Intent(ManageApplicationActivity.this, RecommendActivity.class));
                break;
            case "21":
                //关于
                startActivity(new Intent(ManageApplicationActivity.this, AboutActivity.class));
                break;
            case "2":
                //开支跟踪
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "133")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, XpenseTrackerActivity.class));
                }
                break;
            case "4":
                //数据统计
                if (Permission.checkAccess(ManageApplicationActivity.this,
                        UserManage.getInstance().getAuthList(), "167")) {
                    //检测权限
                    startActivity(new Intent(ManageApplicationActivity.this, NewDataStatisticsActivity.class));
                }
                break;
            case "25":
                startActivity(new Intent(this, MenbersNewActivity.class));
                break;
            case "宠付宝":
                //宠付宝
                startActivity(new Intent(this, PetFuBaoActivity.class));
                break;
            case "宠星保":
                //宠星保
                break;
            case "在线客服":
                //在线客服
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=APP&cr=APP&cw=APP");
                startActivity(intent);
                break;

        }
    }

    /**
     * Parses the full icon JSON into itemArrayListBase, then builds the lower grid from the icons
     * the user has not already chosen.
     */
    @Override
    public void showBaseIconList(String json) {
        Log.e("print", "自定义的全部图标 " + json);
        // An empty body gives an empty base list, so the loop below still has a list to walk.
        if (TextUtils.isEmpty(json)) {
            itemArrayListBase = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "自定义的全部图标" + json);
            Gson gson = new Gson();
            itemArrayListBase = gson.fromJson(json, new TypeToken<ArrayList<ManageFragmentItem>>() {
            }.getType());
        }

        // Rebuilt on every response, so a repeated reply does not append duplicates.
        itemArrayListMore = new ArrayList<>();
        //基础数据
        for (int i = 0; i < itemArrayListBase.size(); i++) {
            // contains relies on ManageFragmentItem.equals. For example, base [A, B, C] with user
            // list [B] leaves [A, C] for the lower grid.
            if (itemArrayListUser.contains(itemArrayListBase.get(i))) {
                Log.e("print", "包含: " + itemArrayListBase.get(i).getName());
            } else {
                itemArrayListMore.add(itemArrayListBase.get(i));
            }
        }
        // A '+' adapter for the lower grid. Its rl_group navigation listener is replaced by setListen
        // while editing and set again by setFlase.
        manageFragmentItemAdapterMore = new ItemDragAdapter(itemArrayListMore, "+");
        recyclerviewMore.setAdapter(manageFragmentItemAdapterMore);
        //菜单可以点击图标

        manageFragmentItemAdapterMore.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_group) {
                //跳转界面
                Log.e("print", "initViews:333 ");
                navTo(((ManageFragmentItem) adapter.getItem(position)).getId());
            }
        });
    }
}
