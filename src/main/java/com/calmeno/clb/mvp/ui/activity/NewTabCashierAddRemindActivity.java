/*
 * Shows the reminder rows carried in the intent's settle entity, lets the user pick a pet and
 * enter a number of days for each row, and sends the rows back through the presenter. initData
 * reads the entity and the user id, asks for the member's pet list and builds the list; the pet
 * list answer fills petSeleteList, which the pet picker reads. Submit and cancel both call
 * getConfigCashierRemind, which packs the adapter's rows with toJson and tags them "1" or "2". A
 * non-empty reply to that request closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabCashierAddRemindComponent;
import com.calmeno.clb.mvp.contract.NewTabCashierAddRemindContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.model.entity.NewTabSettleEntity;
import com.calmeno.clb.mvp.presenter.NewTabCashierAddRemindPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabCashierAddRemindAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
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

public class NewTabCashierAddRemindActivity extends BaseActivity<NewTabCashierAddRemindPresenter> implements NewTabCashierAddRemindContract.View {


    @BindView(R.id.nav_back)
    ImageView             navBack;
    @BindView(R.id.nav_title)
    TextView              navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView          recyclerview;
    private  boolean                   isFirstEnter     = true;
    private  int                       nowNum           = 0;
    /**
     * Sent as the page number "p" of the pet list request and never changed here, so only page 1
     * is asked for.
     */
    private  int                       indexs           = 1;
    private  int                       pageNumber       = 10;
    String                   userid           = "";
    /**
     * Choices for the pet picker, rebuilt by showMemberPetList. It stays empty until a non-empty
     * pet list arrives, and until then picking a pet changes nothing.
     */
    ArrayList<DialogSelete>  petSeleteList    = new ArrayList<>();
    NewTabCashierAddRemindAdapter mAdapter;
    /**
     * Set from the intent in initData before initRecyclerView copies its remind list. If the extra
     * is missing, the copy fails with a NullPointerException.
     */
    NewTabSettleEntity            settleEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabCashierAddRemindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_cashier_add_remind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("新增提醒");
        settleEntity = (NewTabSettleEntity) getIntent().getSerializableExtra("settleEntity");

        userid = getIntent().getStringExtra("userid");
        // The answer arrives later in showMemberPetList, so the list is built and shown before any
        // pet choices exist.
        getMemberPetList(userid);

        initRecyclerView();
    }

    /***初始化RecyclerView*/
    private void initRecyclerView() {
        // The adapter gets its own list, but the beans in it are the entity's, so setPet_id and
        // setDays change the entity's rows too.
        List<NewTabSettleEntity.RemindListBean> mDatas = new ArrayList<>();
        mDatas.addAll(settleEntity.getRemind_list());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabCashierAddRemindAdapter(mDatas);
        recyclerview.setAdapter(mAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // The row bean is fetched by the clicked position, and that same position is refreshed
        // once the dialog sets a value.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewTabSettleEntity.RemindListBean item = (NewTabSettleEntity.RemindListBean) adapter.getItem(position);
            switch (view1.getId()) {
                case R.id.tv_pet:
                    DialogUtil.showSeleteOneLineDialog(this, "", "选择宠物", petSeleteList, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            WheelView view = (WheelView) v;
                            // The wheel's selected position is used as an index into
                            // petSeleteList. The wheel must therefore list the pets in that list's
                            // order; with an empty list the choice is dropped.
                            if (petSeleteList.size() > 0) {
                                // The pet id goes to the server through toJson, while the name set
                                // on the next line is what the row shows.
                                item.setPet_id(petSeleteList.get(view.getSelectedPosition()).getId());//获取当前点击条目选择所对应的id
                                item.setPet(view.getSelectedItem());
                                mAdapter.notifyItemChanged(position);
                            }
                        }
                    });

                    break;
                case R.id.tv_days:
                    // 创建提示输入框
                    DialogUtil.showNewCommonEditDialog(this, "提示", "请输入天数", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewClearEditText etInput = (NewClearEditText) v;
                            String days = etInput.getText().toString();

                            // Blank input shows a failure prompt and leaves the row's days
                            // unchanged.
                            if (TextUtils.isEmpty(days)) {
                                DialogUtil.showFail("请输入天数");
                                return;
                            }
                            item.setDays(days);
                            mAdapter.notifyItemChanged(position);
                        }
                    }, "确定", "取消", "1");

                    break;
            }
        });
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Submit and cancel send the same row JSON and differ only in type "1" or "2". Cancel-sign
     * sends nothing and only pops a hint that the item can be continued later under the reminder's
     * handle-later list.
     */
    @OnClick({R.id.tv_sumit, R.id.tv_cancel, R.id.tv_cancel_sign, R.id.nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sumit://提交
                getConfigCashierRemind("1");
                break;
            case R.id.tv_cancel://取消
                getConfigCashierRemind("2");

                break;

            case R.id.tv_cancel_sign://取消标记
                DialogUtil.showTextRemind(NewTabCashierAddRemindActivity.this, view, "可前往提醒-稍后处理中继续操作。", 0.1F);

                break;
            case R.id.nav_back:
                finish();
                break;
        }
    }


    /**
     * Nothing is requested if the presenter was not injected. rollpage 1000 asks for up to 1000
     * pets on page indexs, so one request is meant to cover the whole list.
     */
    private void getMemberPetList(String userid) {
        if (mPresenter != null) {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "member_pet_list");
            maps.put("p", indexs + "");
            maps.put("rollpage", "1000");
            maps.put("userid", userid);//用户的id
            mPresenter.getMemberPetList(AppUtils.getHashMapData(maps));//获取用户的宠物列表
        }
    }


    @Override
    public void showMemberPetList(String response) {
        ArrayList<MemberPetList> mPetListList;
        // An empty reply keeps whatever pet choices were loaded before.
        if (!TextUtils.isEmpty(response)) {
            LogUtils.i("print", "showMobileSalesStatement:新版宠物列表" + response);
            mPetListList = new Gson().fromJson(response, new TypeToken<ArrayList<MemberPetList>>() {
            }.getType());//解析宠物列表
            // The old choices are cleared only when the new list has entries, so an empty array
            // also keeps them. Each pet becomes an id and name pair in the response's order.
            if (mPetListList.size() > 0) {
                petSeleteList.clear();
                for (int i = 0; i < mPetListList.size(); i++) {
                    petSeleteList.add(new DialogSelete(mPetListList.get(i).getId(), mPetListList.get(i).getName()));
                }
            }

        } else {
            mPetListList = new ArrayList<>();

        }
    }

    @Override
    public void showConfigCashierRemind(String response) {
        // An empty reply leaves the screen open with no message, so the user can retry.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        DialogUtil.showCompleted("处理成功");
        finish();
    }

    /**
     * type is "1" to submit or "2" to cancel. The rows are serialized at call time, so the request
     * carries every pick and day count made so far.
     */
    public  void getConfigCashierRemind(String type) {
        if (mPresenter != null) {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "config_cashier_remind");
            maps.put("userid", userid);//用户的id
            maps.put("json_str", toJson());//选中数据json字符串
            maps.put("type", type);//1提交 2取消
            mPresenter.getConfigCashierRemind(AppUtils.getHashMapData(maps));

        }
    }

    /*将提醒数据转为json字符串**/
    public String toJson() {
        JSONArray array = new JSONArray();
        for (int i = 0; mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            JSONObject object = new JSONObject();
            //先存入名称和类型
            try {
                object.put("name", mAdapter.getData().get(i).getName());
                object.put("type", mAdapter.getData().get(i).getType());
                if (mAdapter.getData().get(i).getPet_id() == null) {
                    object.put("pet_id", "");
                } else {
                    object.put("pet_id", mAdapter.getData().get(i).getPet_id());
                }
                if (mAdapter.getData().get(i).getDays() == null) {
                    object.put("days", "");
                } else {
                    object.put("days", mAdapter.getData().get(i).getDays());
                }
                object.put("pid", mAdapter.getData().get(i).getPid());

                array.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
        String string = array.toString();
        Log.i("----选中转换json=", string);
        return string;
    }

}
