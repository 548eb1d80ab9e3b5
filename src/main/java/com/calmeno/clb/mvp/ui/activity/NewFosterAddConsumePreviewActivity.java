/*
 * Previews a list of inventory items passed in the launching Intent, lets the user pick a
 * salesperson, and submits the items with that salesperson as an add request. initData reads the
 * extras, asks the presenter for the manager list, fills the list view and wires the submit button
 * to getAddFosterHotleConsume. showManagerList fills managerList, which the picker dialog reads; a
 * pick sets sellman_id and the tvSalesman label, and the submit step checks that label and sends
 * the id. A non-empty reply sends a "cn.finish.consume" broadcast and closes the screen. One
 * loading dialog is shared by showLoading, hideLoading and a 20-second timeout that closes it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.di.component.DaggerNewFosterAddConsumePreviewComponent;
import com.calmeno.clb.mvp.contract.NewFosterAddConsumePreviewContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.presenter.NewFosterAddConsumePreviewPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewFosterAddConsumePreAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class NewFosterAddConsumePreviewActivity extends BaseActivity<NewFosterAddConsumePreviewPresenter> implements NewFosterAddConsumePreviewContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Created on the first showLoading call, reused after that, and set back to null in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * mList is the item list from the "data" extra; it is copied into the adapter's list and also
     * read by toJson when submitting.
     */
    NewFosterAddConsumePreAdapter mAdapter;
    List<NewInventoryData> mList;
    /**
     * getStringExtra returns null when the extra is absent, so these empty-string defaults are
     * replaced by null in that case; flag goes to the adapter and into every JSON item.
     */
    String fosterid="";
    String flag="";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which sets mPresenter through
        // NewFosterAddConsumePreviewActivity_MembersInjector.
        DaggerNewFosterAddConsumePreviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes tv_salesman clicks to onViewClicked through
        // NewFosterAddConsumePreviewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_foster_add_consume_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("新增消费");

        fosterid = getIntent().getStringExtra("fosterid");
        // initRecyclerView calls mList.size() without a null check, so the launching Intent must
        // carry a "data" list.
        mList = (List<NewInventoryData>) getIntent().getSerializableExtra("data");
        flag= getIntent().getStringExtra("flag");

        // Starts the manager request before the list is built; the picker shows nothing to choose
        // until showManagerList has filled managerList.
        getManagerList();
        initRecyclerView();
        // The submit button goes through AppUtils.setOnRepetitionView, which calls
        // getAddFosterHotleConsume from its callback.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getAddFosterHotleConsume();
            }
        });
    }

    private void initRecyclerView() {

        // The adapter gets its own list object holding the same item references, so a list of 3
        // items gives an adapter list of 3 that point to the same objects toJson later reads.
        List<NewInventoryData> newInventoryList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            newInventoryList.add(mList.get(i));
        }
            mAdapter = new NewFosterAddConsumePreAdapter(newInventoryList,flag);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The dialog is built only once: a GIF in a 60 dp by 60 dp ImageView, which the
                // user can cancel by touching outside it or pressing back.
                GifDrawable gifDrawable = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            // Queues runnableLoading to close the dialog after 20 * 1000 = 20000 ms if hideLoading
            // has not run by then.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // The pending timeout is removed only when the dialog was showing at the time.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Passing null removes every pending callback and message, so the 20-second timeout cannot
        // run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that builds the activity.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Does the same as hideLoading; runnableLoading calls it when the 20-second timeout runs out.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
    public void showAddFosterHotleConsume(String data) {
        // An empty reply does nothing, so the screen stays open and no broadcast is sent.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        broadcastIntent();
        finish();
    }

    public void broadcastIntent() {
        // The broadcast carries only the action "cn.finish.consume", with no extras, and reaches
        // any receiver registered for that action.
        Intent intent = new Intent();
        intent.setAction("cn.finish.consume");
        this.sendBroadcast(intent);
    }

    public void getAddFosterHotleConsume() {
        // The label is set only in the picker callback, so a non-empty label means sellman_id has
        // been chosen.
        if (TextUtils.isEmpty(tvSalesman.getText().toString())) {
            DialogUtil.showFail("请选择销售员");
            return;
        }
        if (mPresenter != null) {
            // Sends act "add_foster_hotle_consume", fosterid, managerid taken from sellman_id, and
            // json_str from toJson, all passed through AppUtils.getHashMapData before they reach
            // the presenter.
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "add_foster_hotle_consume");

            maps.put("fosterid", fosterid);
            maps.put("managerid", sellman_id);
            String json_str = toJson();
            maps.put("json_str", json_str);
            mPresenter.getAddFosterHotleConsume(AppUtils.getHashMapData(maps));
        }
    }


    public String toJson() {
        // One item with id 7 and selected number 2 gives an array holding one object with id 7,
        // numbers 2, is_gift "0" and the activity's flag; a null mList gives "[]".
        JSONArray array = new JSONArray();
        for (int i = 0; mList != null && i < mList.size(); i++) {


            JSONObject item = new JSONObject();
            try {

                item.put("id", mList.get(i).getId());//货id
                item.put("numbers", mList.get(i).getSeletebNumbers());//消费的数量
                item.put("is_gift", "0");//是否赠品0不是1是
                item.put("flag", flag);
                // array.put runs only after all four puts succeed, so an item that throws
                // JSONException is left out and the loop goes on.
                array.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String string = array.toString();
        Log.i("----选中转换json=", string);
        return string;
    }

    @Override
    public void showManagerList(String data) {
        ArrayList<NewManagerLis> newManagerLisList;
        // An empty reply gives an empty list, which leaves managerList empty after the clear
        // below.
        if (TextUtils.isEmpty(data)) {
            newManagerLisList = new ArrayList<NewManagerLis>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            Gson gson = new Gson();
            newManagerLisList = gson.fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
        // Clearing first means a repeated load replaces the entries instead of adding duplicates;
        // each entry pairs a manager's id with its truename.
        managerList.clear();
        if (newManagerLisList.size() > 0) {
            for (int i = 0; i < newManagerLisList.size(); i++) {
                managerList.add(new DialogSelete(newManagerLisList.get(i).getId(), newManagerLisList.get(i).getTruename()));
            }
        }
    }

    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "manager_list");
            // Asks for page 1 with 1000 rows per page, so one request can return up to 1000
            // managers.
            maps.put("p", "1");
            maps.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(maps));
        }
    }

    @OnClick({com.calmeno.clb.R.id.tv_salesman})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case com.calmeno.clb.R.id.tv_salesman://选择销售员
            seleteManagerPopup();
            break;
        }
    }

    /**
     * managerList is shared by showManagerList, which fills it, and the picker, which reads it;
     * sellman_id holds the id of the current pick and is also passed to the dialog.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();
    String sellman_id = "";

    /**
     * 销售员选择框
     */
    private void seleteManagerPopup() {
        DialogUtil.showSeleteOneLineDialog(this, sellman_id, "选择销售员", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no managers loaded, a confirm does nothing, which also keeps
                // managerList.get from running on an empty list.
                if (managerList.size() == 0) {
                    return;
                }
                // The callback receives the WheelView itself; its selected position is used as an
                // index into managerList, so the wheel items must be in managerList order.
                WheelView wheelView = (WheelView) v;
                sellman_id = managerList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择销售员" + sellman_id);
                tvSalesman.setText(wheelView.getSelectedItem());

            }
        });
    }
}
