/*
 * Lists the user's stores and lets them add, edit, clear, delete or switch to one, in one of two
 * modes chosen by the "title" intent extra (TITLE1 to switch, TITLE2 to manage). getData asks the
 * presenter for a page, using the current list size as the offset. Both render callbacks feed
 * updateData, which replaces or appends rows depending on the inherited pullToRefresh flag. Clear
 * and delete take two steps: the presenter first fetches a phone text, then getPhoneResult opens a
 * verification-code dialog whose OK button sends the typed code. Switching saves a rebuilt
 * LoginUser and starts a main screen chosen by device type and system_version.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreManageComponent;
import com.calmeno.clb.di.module.StoreManageModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreManageContract;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.StoreManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.StoreItemAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class StoreManageActivity extends BaseRRCActivity<StoreManagePresenter> implements StoreManageContract.View {

    //切换店铺页面的标题
    //店铺管理页面的标题，店铺管理页面可新增店铺
    public static final String TITLE1 = "切换店铺";
    public static final String TITLE2 = "店铺管理";
    //删除、清除
    public static final String DELETE = "删除";
    public static final String CLEAR = "清除";

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;

    /**
     * Created in initData together with the mode title, so it is null before then; every change to
     * the list is announced through it.
     */
    private StoreItemAdapter adapter;
    /**
     * Backing list shared with the adapter; its size is also the paging offset sent in getData, so
     * it only grows by appended pages or is emptied on refresh.
     */
    private  ArrayList<Store> mData = new ArrayList<>();

    /**
     * Holds the confirm dialog opened last; changeConfirm, clearConfirm and delConfirm all
     * overwrite it, and their button handlers dismiss whatever it holds when clicked.
     */
    private Dialog mDialog;
    private int mPosition = -1;
    /**
     * Permission tree captured once in initData; only the add-store check reads it, while every
     * other check reads UserManage again.
     */
    private Tree mTree;

    /**
     * Handles back, the first right text (search) and the add button. Adding checks permission
     * "75", then a shop_level other than Constants.LevelZY, then permission "78" against mTree, in
     * that order, and the first failure stops before StoreActivity opens.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2, R.id.nav_right_text1})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text1:
                clickSearch();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                if (!Permission.checkAccess(this,
                        UserManage.getInstance().getAuthList(), "75")) {
                    return;
                }
                if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                    // The alert text says the free version cannot open branches; no add screen is
                    // opened.
                    UiUtils.alertShowCommon(this, "免费版不能开分店");
                    return;
                }
                if (Permission.checkAccess(this, mTree, "78")) {
                    Intent intent = new Intent(this, StoreActivity.class);
                    // Opened for a result so that onActivityResult can reload the list after a
                    // save.
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    private static final int REQUEST_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            pullToRefresh = true;
            getData();
        }
    }

    private void finishResultOK() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreManageComponent.builder()
                .appComponent(appComponent)
                .storeManageModule(new StoreManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            Window win = getWindow();
            win.getAttributes().gravity = Gravity.RIGHT;
        }
        return super.initView(savedInstanceState);
    }

    @Override
    protected void initData() {
        mTree = UserManage.getInstance().getAuthList();
        if (AppUtils.isPad(this)) {
            // On tablets the decor view gets a minimum height of AppUtils.getheightPx(), so the
            // panel is at least that tall even with few rows.
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }

        String title = getIntent().getStringExtra("title");
        mTitle.setText(title);
        setTitle(title);
        mRight2.setText("新增");

        // The add button is made visible only in management mode with shop_level equal to
        // Constants.LevelQJ; otherwise its visibility is left as the layout set it and only a log
        // line is written.
        if (TextUtils.equals(title, TITLE2)
                && TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelQJ)) {
            mRight2.setVisibility(View.VISIBLE);
        }else {
            Log.e("print", "initData: 切换店铺");
        }
        layoutKey.setVisibility(View.GONE);
        // Intercepts touches so that SwipeItemLayout rows can be swiped open.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new StoreItemAdapter(mData, title);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Store store = (Store) data;
                switch (view.getId()) {
                    case R.id.edit:
                        if (!Permission.checkAccess(StoreManageActivity.this,
                                UserManage.getInstance().getAuthList(), "79")) {
                            return;
                        }
                        Intent intent = new Intent(StoreManageActivity.this, StoreActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("store", store);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    case R.id.clear:
                        if (!Permission.checkAccess(StoreManageActivity.this,
                                UserManage.getInstance().getAuthList(), "81")) {
                            return;
                        }
                        // Clear and delete do not act yet: they ask the presenter for the phone
                        // text, and getPhoneResult later opens the dialog for the same action
                        // constant.
                        mPresenter.getPhone(CLEAR, UserManage.getInstance().getUser().getToken(),
                                Integer.valueOf(store.id));
                        break;
                    case R.id.delete:
                        if (!Permission.checkAccess(StoreManageActivity.this,
                                UserManage.getInstance().getAuthList(), "80")) {
                            return;
                        }
                        mPosition = position;
                        mPresenter.getPhone(DELETE, UserManage.getInstance().getUser().getToken(),
                                Integer.valueOf(store.id));
                        break;
                    case R.id.change:
                        // With system_version "1" the dialog shows shop_name, otherwise shopname;
                        // the telephone travels with the id to changeShop.
                        if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "1")) {
                            changeConfirm(Integer.valueOf(store.id), store.shop_name,store.telephone);
                        }else {
                            changeConfirm(Integer.valueOf(store.id), store.shopname,store.telephone);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,
                    RecyclerView.VERTICAL,
                    AppUtils.dip2px(this, 10),
                    R.color.divide_gray_color));
        }
    }

    @Override
    protected void initSearch() {

    }

    /**
     * The click handler captures id and phone, so the presenter is sent the row that was chosen
     * when the dialog opened.
     */
    private void changeConfirm(int id, String name,String phone) {


        mDialog = DialogUtil.showNewCommonConfirm(this, "切换分店", "确定切换至分店【" + name + "】吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.changeShop(UserManage.getInstance().getUser().getToken(), id,phone);
                mDialog.dismiss();
            }
        }, "切换", "取消");

        mDialog.show();
    }

    private void clearConfirm(String text, int id) {
        // The message is the phone text; getCode asks the presenter to send a code for this store,
        // and ok passes the typed text to clearStore as the code.
        mDialog = DialogUtil.showConfirm(this, text, new DialogUtil.ConfirmDialogListener() {
            @Override
            public void ok(String edit) {
                mPresenter.clearStore(UserManage.getInstance().getUser().getToken(), id, edit);
                mDialog.dismiss();
            }

            @Override
            public void getCode(DialogUtil.TimeCount timeCount, String mobile) {
                mPresenter.getCode(UserManage.getInstance().getUser().getToken(), id);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void delConfirm(String text, int id) {
        // Same dialog as clearConfirm, but ok calls deleteStore, and the answer arrives in
        // deleteStoreResult.
        mDialog = DialogUtil.showConfirm(this, text, new DialogUtil.ConfirmDialogListener() {
            @Override
            public void ok(String edit) {
                mPresenter.deleteStore(UserManage.getInstance().getUser().getToken(), id, edit);
                mDialog.dismiss();
            }

            @Override
            public void getCode(DialogUtil.TimeCount timeCount, String mobile) {
                mPresenter.getCode(UserManage.getInstance().getUser().getToken(), id);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void getData() {
        if (TextUtils.equals(TITLE1, getIntent().getStringExtra("title"))) {
            if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "1")) {

                mPresenter.getChangeStoreList("change_shop_list", pullToRefresh, UserManage.getInstance().getUser().getToken(), mData.size());
            }else {
                mPresenter.getStoreList("changeShopList", pullToRefresh, UserManage.getInstance().getUser().getToken(), mData.size());

            }

        } else {
            mPresenter.getStoreList("lists", pullToRefresh, UserManage.getInstance().getUser().getToken(), mData.size());
        }
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void renderStoreListResult(ArrayList<Store> list) {
        updateData(list);
    }

    @Override
    public void renderChangeStoreListResult(ArrayList<Store> list) {
        updateData(list);
    }

    /**
     * On refresh it empties mData and resets NullTime before adding. A null or empty page adds
     * nothing and increments NullTime, so two empty pages after a refresh leave it at 2.
     * refreshView from the base class runs in every case.
     */
    public void updateData(ArrayList<Store> list) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

    @Override
    public void changeShopResult(Store shop) {
        Log.e("print", "changeShopResult: "+ shop.toString());

        LoginUser newUser = UserManage.getInstance().getUser();
        if (!TextUtils.isEmpty(shop.shopname) && !TextUtils.equals(newUser.shopname, shop.shopname)) {
            // Keeps the id, token, role, name, contact, password, status, auth, address and
            // pet-pay fields of the current user, and takes logo, shopid, shopname, shop_level,
            // parentid and telephone from the returned shop.
            LoginUser changedUser = new LoginUser(newUser.id, newUser.getToken(), shop.logo, shop.shopid, shop.shopname,
                    newUser.role_id,
                    newUser.role_name,
                    newUser.truename,
                    newUser.phone,
                    newUser.password,
                    shop.shop_level,
                    newUser.shop_status,
                    newUser.auth,
                    newUser.address,
                    newUser.isOpenPetPay,
                    shop.parentid,shop.telephone);
            changedUser.system_version = newUser.system_version;
            UserManage.getInstance().saveUser(changedUser);
            // AppUtils.exit runs before the new main screen starts; the screen is chosen from the
            // old user's system_version, because the rebuilt user is not read back.
            AppUtils.exit(this);

            if (AppUtils.isPad(this)) {
                if (TextUtils.equals(newUser.system_version, "1")) {
                    UiUtils.startActivity(NewPadMainActivity.class);
                }else {
                    UiUtils.startActivity(com.calmeno.clb.mvp.ui.tablet.TabMainActivity.class);
                }
            } else {
                if (TextUtils.equals(newUser.system_version, "1")) {
                    UiUtils.startActivity(NewPhoneMainActivity.class);
                }else {
                    UiUtils.startActivity(TabMainActivity.class);
                }

            }
            killMyself();
        } else {
            Toast.makeText(this,"已是当前店铺！",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void deleteStoreResult(boolean ok) {
        if (ok) {
            if (mPosition >= 0 && mPosition < mData.size()) {
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        }
    }

    @Override
    public void clearStoreResult(boolean ok) {
        // Only success is reported: the list is not reloaded, and the alert's dismiss listener
        // does nothing.
        if (ok) {
            UiUtils.alertShowSuccess(this, "清除成功!",
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
        }
    }

    @Override
    public void getPhoneResult(String obj, String action, int shopId) {
        if (!TextUtils.isEmpty(obj)) {
            String phone = obj.replace("\"", "");
            if (TextUtils.equals(action, CLEAR)) {
                clearConfirm(phone, shopId);
            } else if (TextUtils.equals(action, DELETE)) {
                delConfirm(phone, shopId);
            }
        }
    }

    /**
     * 发送验证码成功
     */
    @Override
    public void getCodeResult(String code) {
        // The code argument is not used; only a toast and a log line follow.
        Toast.makeText(this, "验证码发送成功，请注意查收！", Toast.LENGTH_SHORT).show();
        LogUtils.d("code sent");
    }

}
