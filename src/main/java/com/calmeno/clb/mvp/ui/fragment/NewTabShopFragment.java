/*
 * Shows the shop list in a searchable list with pull-to-refresh, and lets the user add, open,
 * edit, delete or clear a shop. Setup waits until two things are true: initData has marked the
 * view prepared, and setUserVisibleHint has reported the fragment visible. The first setup pass
 * starts an automatic refresh, which asks the presenter for the list and the founder phone.
 * Answers come back through the contract's view methods: showShopList rebuilds the adapter,
 * showSuperPhone stores the phone used in the delete and clear dialogs, and showCleanShopState
 * reads the shared ctype field to pick its message. When the add or edit screen returns RESULT_OK,
 * the list refreshes again.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerNewTabShopComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabShopContract;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.NewTabShopPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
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

import org.json.JSONException;
import org.json.JSONObject;

public class NewTabShopFragment extends BaseFragment<NewTabShopPresenter> implements NewTabShopContract.View {

    @BindView(com.calmeno.clb.R.id.tvadd)
    TextView tvadd;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume, so a change in access shows when the user comes back.
        // If access "179" is refused, the overlay is shown with an empty click listener. That
        // listener makes the overlay clickable, so it takes the taps instead of passing them to
        // the views behind it.
        if (!NewPermission.checkAccess2(getActivity(), "179")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }

            });

        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    public static NewTabShopFragment newInstance() {
        NewTabShopFragment fragment = new NewTabShopFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects the fragment, which
     * supplies mPresenter. The methods below still check mPresenter for null before they use it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_shop, container, false);
    }

    /**
     * This can be called before the view exists, so it only records visibility and leaves the
     * decision to init. init returns early until initData has set isPrepared, and also returns
     * early when the fragment becomes hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        init();
    }

    /**
     * Resets isFirstEnter so that a newly created view gets set up again. The setup itself runs
     * here only if the fragment is already visible; otherwise it waits for the next visible hint.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.isPrepared = true;
        this.isFirstEnter = true;
        init();
    }

    /**
     * One request code is shared by the add, detail and edit launches; onActivityResult refreshes
     * the list for any of them.
     */
    private final int CODE_ADD = 2;

    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    /**
     * Runs at most once per created view. It needs both isPrepared and isVisibleToUser;
     * isFirstEnter is cleared where the refresh listener is attached.
     */
    public void init() {
        if (!isPrepared || !isVisibleToUser) {// 如果view没有准备好或者页面不可见
            return;
        }
        if (isFirstEnter) {// 第一次进入
        } else {
            return;// 如果不是第一次进入,则停止加载

        }

        // Loads the list at once. On the first pass, autoRefresh below also starts a refresh
        // through onRefresh, which loads the list again along with the founder phone.
        getData();

        tvadd.setOnClickListener(view -> {
            // Adding needs version authority "5"; when the check returns false, the add screen is
            // not opened.
            if (!NewPermission.checkVersionAuthority(getContext(), new String[]{
                    "5"
            })){
                return;
            }
            Intent intent = new Intent(getContext(), NewTabAddShopActivity.class);
            // The "type" extra sets the mode of NewTabAddShopActivity: "0" from the add button,
            // "1" from a row's edit view and "2" from a row's detail view.
            intent.putExtra("type", "0");
            startActivityForResult(intent, CODE_ADD);
        });


        // This is always true here, because the early return above stops every later call. So the
        // listener is attached, and the first refresh started, once for each reset of
        // isFirstEnter.
        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // Ends the header animation after 300 ms, whether or not the requests below
                    // have answered.
                    refreshlayout.finishRefresh(300);

                    getData();
                    getSuperPhone();

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }
            });

            refreshLayout.autoRefresh();


        }


        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each edit records its time and queues a check delayMillis later. Only
                // a check with no newer edit behind it sees the full delay pass, so only that one
                // searches. Example: edits at 0 ms and 300 ms queue checks at 500 ms and 800 ms.
                // The first check sees 200 ms since the last edit and skips; the second sees 500
                // ms and calls getData.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
    }

    /**
     * A Handler made with no arguments is bound to the looper of the thread that builds the
     * fragment, so the queued search runs on that thread.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();
    /**
     * Time of the latest text change, written by the watcher and read by Splashhandler.
     */
    long mill;
    final long delayMillis = 500;

    // 输入停止超过 delayMillis 后才重新搜索
    private class Splashhandler implements Runnable {

        /**
         * Queued runs are never removed, so every one of them runs; the elapsed-time test is what
         * drops the ones that are out of date.
         */
        public void run() {
            long time = System.currentTimeMillis() - mill;
            if (time >= delayMillis) {
                getData();
            }

        }

    }

    /**
     * With no presenter yet, nothing is requested. Only page 1 is asked for, with a page size of
     * "100", and onLoadMore does nothing, so no later pages are fetched. The search text is sent
     * as keyword only when it is not empty.
     */
    private void getData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "shop_list");
            map.put("p", "1");
            map.put("rollpage", "100");
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                map.put("keyword", s);
            }
            mPresenter.getShopList(AppUtils.getHashMapData(map));
        }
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

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * An empty result gives an empty list; any other text must be a JSON array of Shop objects, or
     * Gson throws. Each call sets a new layout manager and a new adapter, replacing the old ones.
     */
    @Override
    public void showShopList(String result) {
        List<Shop> shops;
        if (TextUtils.isEmpty(result)) {
            shops = new ArrayList<>();
        } else {
            shops = new Gson().fromJson(result, new TypeToken<ArrayList<Shop>>() {
            }.getType());
        }
        // A grid with one column lays the rows out as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerview.setLayoutManager(manager);
        ShopAdapter adapter = new ShopAdapter(shops);
        recyclerview.setAdapter(adapter);

    }

    /**
     * Binds one Shop to each row and wires up the row's buttons. codeDialog holds the most recent
     * delete or clear dialog, so that dialog's callbacks can read the code field from it.
     */
    class ShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {
        private Dialog codeDialog;

        public ShopAdapter(List<Shop> data) {
            super(com.calmeno.clb.R.layout.shopadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Shop item) {
            TextView name = helper.getView(R.id.tv_name);
            TextView zhu = helper.getView(com.calmeno.clb.R.id.tv_zhu);
            TextView phone = helper.getView(R.id.tv_phone);
            TextView time = helper.getView(R.id.tv_time);

            TextView detail = helper.getView(com.calmeno.clb.R.id.tv_detail);
            TextView edit = helper.getView(com.calmeno.clb.R.id.tv_edit);
            TextView del = helper.getView(com.calmeno.clb.R.id.tv_delete);
            TextView qiyong = helper.getView(com.calmeno.clb.R.id.tv_qiyong);
            TextView clean = helper.getView(com.calmeno.clb.R.id.tv_clean);

            // The renew button gets a listener only when both timestamps are present. Otherwise
            // its listener is set to null, so a recycled row drops the listener left from an
            // earlier shop.
            if (!TextUtils.isEmpty(item.system_time) && !TextUtils.isEmpty(item.validitytime)) {
                qiyong.setOnClickListener(v -> {
                    long systemTime = Long.parseLong(item.system_time);
                    long validitytime = Long.parseLong(item.validitytime);
                    // The amount is getDay's result for the gap between validitytime and
                    // system_time, divided by 365, then multiplied by 199. Example: if getDay
                    // returns 730, then 730 / 365 * 199 = 398. Both time fields must hold numbers,
                    // or parseLong throws when the button is tapped.
                    float num = TimeUtils.getDay(validitytime - systemTime) / 365 * 199;
                    DialogUtil.showNewSingConfirm(mContext, "提示", "启用分店需要将此店续期至与主店一直，所需金额" + num + "元", v1 -> {

                    }
                            , "知道了");
                });
            } else {
                qiyong.setOnClickListener(null);
            }

            // shop_state "0" hides the renew button and "1" shows it. equals is called on
            // shop_state, so it must not be null.
            if (item.shop_state.equals("0")) {
                qiyong.setVisibility(View.GONE);
            }
            if (item.shop_state.equals("1")) {
                qiyong.setVisibility(View.VISIBLE);
            }

            detail.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), NewTabAddShopActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("data", item);
                startActivityForResult(intent, CODE_ADD);
            });
            edit.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), NewTabAddShopActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("data", item);
                startActivityForResult(intent, CODE_ADD);
            });


            if (item.parentid.equals("0")) {//主店不允许删除
                del.setVisibility(View.GONE);
            } else {
                del.setVisibility(View.VISIBLE);
            }
            // In this dialog, onCancel does more than close. It asks, through cleanShop, for a
            // verification code to be sent (act getcode, type "2"). onOK then submits delete_shop
            // with the code typed in.
            del.setOnClickListener(v -> {
                codeDialog = DialogUtil.showNewCodeConfirm(mContext, "是否删除店铺？", "清空或删除店铺需要正确输入创始人("+superPhone+")的手机验证码，清空或删除后店铺数据不可找回，请慎重操作！", "", new DialogUtil.ComfirmLinster() {

                    @Override
                    public void onOK() {

                        // codeDialog is reassigned on each click, so here it points to the dialog
                        // this click opened. An empty code shows an error and skips both the
                        // request and the dismiss call.
                        String code = ((ClearEditText) codeDialog.findViewById(com.calmeno.clb.R.id.edt_verification_code)).getText().toString();
                        if (TextUtils.isEmpty(code)){
                            DialogUtil.showFail("验证码请输入");
                            return;
                        }

                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_shop");
                            map.put("shopid", item.id);
                            map.put("code", code);
                            mPresenter.deleteShop(AppUtils.getHashMapData(map));
                            ctype = CLEAR_SHOP;
                        }
                        codeDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", GETCODE);
                            map.put("shopid", item.id);
                            map.put("type","2");
                            mPresenter.cleanShop(AppUtils.getHashMapData(map));
                            // ctype records which request is waiting, so showCleanShopState can
                            // choose the message for its answer.
                            ctype = GETCODE;
                        }

                    }
                }, "确定", "取消");
            });
            // Same dialog flow as delete, except onOK sends clear_shop with the code, and the code
            // request uses type "1" instead of "2".
            clean.setOnClickListener(v -> {
                codeDialog = DialogUtil.showNewCodeConfirm(mContext, "是否清空店铺？", "清空或删除店铺需要正确输入创始人("+superPhone+")的手机验证码，清空或删除后店铺数据不可找回，请慎重操作！", "", new DialogUtil.ComfirmLinster() {

                    @Override
                    public void onOK() {

                        String code = ((ClearEditText) codeDialog.findViewById(com.calmeno.clb.R.id.edt_verification_code)).getText().toString();
                        if (TextUtils.isEmpty(code)){
                            DialogUtil.showFail("验证码请输入");
                            return;
                        }
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", CLEAR_SHOP);
                            map.put("shopid", item.id);
                            map.put("code", code);
                            mPresenter.cleanShop(AppUtils.getHashMapData(map));
                            ctype = CLEAR_SHOP;
                        }
                        codeDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", GETCODE);
                            map.put("shopid", item.id);
                            map.put("type","1");
                            mPresenter.cleanShop(AppUtils.getHashMapData(map));
                            ctype = GETCODE;
                        }

                    }
                }, "确定", "取消");
            });


            name.setText(item.shopname);
            phone.setText(item.phone);
            // inputtime must be a numeric string; Long.parseLong throws on null or non-numeric
            // text.
            time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.inputtime)));

            // parentid "0" marks the main shop. The same test above hides the delete button for
            // that shop.
            if (item.parentid.equals("0")) {
                zhu.setText("主店");
            } else {
                zhu.setText("分店");
            }
        }
    }

    /**
     * These action names are sent as act, and are also stored in ctype to match answers to
     * requests.
     */
    String CLEAR_SHOP = "clear_shop";
    String GETCODE = "getcode";

    /**
     * Only a true result shows a message, chosen by ctype: a finished clear shows a notice and
     * refreshes the list, and a sent code shows a confirmation. ctype is emptied after every
     * answer, so a second answer for the same request shows nothing.
     */
    @Override
    public void showCleanShopState(Boolean result) {
        if (result) {
            if (ctype.equals(CLEAR_SHOP)) {
                DialogUtil.showCompleted("清空完成");
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
            if (ctype.equals(GETCODE)) {
                DialogUtil.showCompleted("发送短信成功");
            }
        }
        ctype = "";
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showDeleteShopState(Boolean result) {
        if (result){
            DialogUtil.showCompleted("删除成功");
            // After a delete, the list reloads straight through getData, without the header
            // animation that follows a clear.
            getData();
        }else {
            DialogUtil.showFail("删除失败");
        }
    }

    /**
     * The founder phone is put into the text of the delete and clear dialogs. It stays empty until
     * showSuperPhone parses one. It keeps its last value if a later answer is empty, or lacks
     * phone, which makes getString throw into the catch.
     */
    String superPhone ="";
    @Override
    public void showSuperPhone(String result) {
        if (TextUtils.isEmpty(result)){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            superPhone = jsonObject.getString("phone");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The last request type sent through cleanShop; empty when no such request is waiting.
     */
    String ctype = "";
    /**
     * Called from onRefresh, so every pull-to-refresh fetches the phone again.
     */
    public void getSuperPhone(){
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "get_super_phone");
            mPresenter.getSuperPhone(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Any RESULT_OK for CODE_ADD starts autoRefresh, which reloads both the list and the phone;
     * other results are ignored. getActivity() is dereferenced, so the fragment must be attached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
