/*
 * Screen for creating or editing a foster room type: three text fields hold the type name and two
 * prices, and a list of room rows each holds a room number, an optional device and an
 * authorization flag. initData reads the mode from the intent and asks the presenter for the
 * device list. In edit mode it also fills the fields and rows from the passed room type. Row taps
 * change roomList in place through dialogs, and the confirm button checks the fields, turns the
 * rows into a JSON array and sends an add or edit request. The presenter answers through the show
 * methods, which set result 2001 and close the screen when the reply is not empty.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterAddRoomComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewFosterAddRoomContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewFosterDeviceListData;
import com.calmeno.clb.mvp.model.entity.NewFosterRoomListData;
import com.calmeno.clb.mvp.presenter.NewFosterAddRoomPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewFosterAddRoomAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

public class NewFosterAddRoomActivity extends BaseActivity<NewFosterAddRoomPresenter> implements NewFosterAddRoomContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_room_type)
    NewClearEditText clearRoomType;
    @BindView(R.id.clear_room_price)
    NewClearEditText clearRoomPrice;
    @BindView(R.id.clear_room_mprice)
    NewClearEditText clearRoomMprice;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Row data lives in roomList; the handlers below change roomList by position and then notify
     * this adapter, treating the two as one list.
     */
    NewFosterAddRoomAdapter mAdapter;
    /**
     * Room type passed in for editing; it stays null in add mode, so the edit, delete and
     * toJsonEdit paths rely on the mode being edit.
     */
    NewFosterRoomListData mData;
    ArrayList<NewFosterRoomListData.RoomConfigBean> roomList = new ArrayList<>();
    /**
     * Mode read from the "in_type" extra and compared against "add" and "edit".
     */
    String in_type = "";
    /**
     * Last device picked in any row, passed back to the picker as its current selection, so it is
     * shared by all rows rather than kept per row.
     */
    String device_id = "";
    /**
     * Picker entries rebuilt by showDeviceList, always starting with a "无设备" entry whose id is
     * empty.
     */
    ArrayList<DialogSelete> deviceList = new ArrayList<>();

    private Dialog mDialog;
    //------------------------加载弹窗-------------------------
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout task posted by showLoading so the loading dialog closes by itself if no reply hides
     * it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view; inject sets mPresenter
        // through the members injector.
        DaggerNewFosterAddRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_foster_add_room;
    }

    /**
     * 这里是用于绑定布局中的控件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * 这里是用于初始化参数
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        // initRecyclerView must run after in_type is set, because it decides from the mode whether
        // to add the first blank row.
        in_type = getIntent().getStringExtra("in_type");
        getDeviceList();
        initRecyclerView();
        if (in_type.equals("add")) {
            navTitle.setText("新增房型");
        } else {
            // In edit mode the room type arrives as a Serializable extra under "data".
            mData = (NewFosterRoomListData) getIntent().getSerializableExtra("data");
            navTitle.setText("编辑房型");
            navRight.setVisibility(View.VISIBLE);
            navRight.setText("删除");
            navRight.setOnClickListener(v -> {
                // Deleting the whole room type needs access code "36"; without it the tap does
                // nothing.
                if (!NewPermission.checkAccess(NewFosterAddRoomActivity.this, "36")) {
                    return;
                }
                showDelDialog();
            });
            clearRoomType.setText(mData.getRoom_type());

            clearRoomPrice.setText(mData.getRoom_price());

            clearRoomMprice.setText(mData.getRoom_mprice());

            if (mData.getRoom_config() != null && mData.getRoom_config().size() > 0) {
                // addAll copies the original rows into roomList's own ArrayList, so deleting rows
                // later leaves mData's list whole, which toJsonEdit needs to find removed rooms.
                roomList.addAll(mData.getRoom_config());
            }
            setRoomNum();
        }
        mAdapter.notifyDataSetChanged();
        // Only the exact value "edit" sends an edit request; any other value, including one that
        // loaded edit data above, goes through the add path.
        AppUtils.setOnRepetitionView(tvConfirm, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (in_type.equals("edit")) {
                    getEditRoom();
                } else {
                    getAddRoom();
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewFosterAddRoomAdapter(roomList));
        // Add mode starts with one blank row, and the delete handler refuses to remove the last
        // row, so the list never becomes empty.
        if (in_type.equals("add")) {
            addRoomItem();
        }
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterRoomListData.RoomConfigBean item = (NewFosterRoomListData.RoomConfigBean) adapter.getItem(position);
            // These row views are looked up but not used by the handlers below; they work on
            // roomList beans instead.
            TextView tvDevice = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_device);
            CheckBox cbIsAuth = (CheckBox) adapter.getViewByPosition(recyclerview, position, R.id.cb_is_auth);

            switch (view.getId()) {
                case R.id.tv_device:
                    DialogUtil.showSeleteOneLineDialog(this, device_id, "请选择设备", deviceList, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Before the device reply arrives the list is empty, so the picker can
                            // close without changing the row.
                            if (deviceList.size() == 0) {
                                return;
                            }
                            WheelView wheelView = (WheelView) view;
                            // The wheel's selected position indexes deviceList directly: position
                            // 0 is the "无设备" entry and gives an empty id, position 1 is the first
                            // device from the reply.
                            device_id = deviceList.get(wheelView.getSelectedPosition()).getId();
                            Log.e("print", wheelView.getSelectedItem() + "选择设备" + device_id);
                            roomList.get(position).setDevice_id(device_id);
                            roomList.get(position).setDevice_name(wheelView.getSelectedItem());
                            mAdapter.notifyItemChanged(position);
                        }
                    });
                    break;
                case R.id.tv_room_number:
                    // The dialog starts empty rather than with the row's current number, and an
                    // empty entry is refused with a toast, so a row name can only be replaced, not
                    // cleared.
                    DialogUtil.showNewCommonEditDialog(this, "房间编号", "请输入房间编号", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewClearEditText editText = (NewClearEditText) view;
                            String content = editText.getText().toString();
                            if (TextUtils.isEmpty(content)) {
                                Toast.makeText(NewFosterAddRoomActivity.this, "请输入房间编号", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            roomList.get(position).setName(content);
                            mAdapter.notifyItemChanged(position);
                        }
                    }, "确定", "取消", "2");
                    break;
                case R.id.cb_is_auth:
                    // The flag is stored as the string "1" or "0" from the checkbox state after
                    // the tap.
                    roomList.get(position).setIs_auth(cbIsAuth.isChecked() ? "1" : "0");
                    break;
                case R.id.rntv_room_mprice:
                    DialogUtil.showTextRemind(this, view, "会员查看寄养直播需要提交申请，店家审核通过之后，\n才能查看宠物的寄养情况。", 0.1f);
                    break;
                case R.id.tv_delete:
                    // Keeps at least one row: with a single row the delete is refused and a
                    // failure dialog is shown.
                    if (mAdapter.getData().size() == 1) {
                        DialogUtil.showFail("至少有1个房间");
                        return;
                    }
                    mAdapter.notifyItemRemoved(position);
                    roomList.remove(position);
                    // Rows after the removed one are rebound so their click handlers get their new
                    // positions; for example, deleting position 1 of 4 rows rebinds positions 1
                    // and 2 of the 3 that remain.
                    mAdapter.notifyItemRangeChanged(position, roomList.size() - position);
                    setRoomNum();
                    break;
            }
        });
    }


    @OnClick(R.id.tv_add_room)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_room:
                addRoomItem();
                break;
        }
    }

    public void addRoomItem() {
        NewFosterRoomListData.RoomConfigBean roomConfigBean = new NewFosterRoomListData.RoomConfigBean();
        // New rows go to the top; every row is then rebound because every existing position shifts
        // down by one.
        roomList.add(0, roomConfigBean);
        mAdapter.notifyItemInserted(0);
        mAdapter.notifyItemRangeChanged(0, roomList.size());
        recyclerview.scrollToPosition(0);
        setRoomNum();
    }

    public void setRoomNum() {
        // Shows the count as "共N间房间", for example "共3间房间" for three rows.
        tvRoomNum.setText("共" + roomList.size() + "间房间");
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
    public void showAddRoom(String data) {
        // An empty reply leaves the screen open; any other reply sets result code 2001 with an
        // empty intent and finishes.
        if (TextUtils.isEmpty(data)) return;
        Intent intent = new Intent();
        setResult(2001, intent);
        finish();
    }

    public void getAddRoom() {
        // Fields are checked in order (type, unit price, monthly price), and only the first empty
        // one is reported.
        if (TextUtils.isEmpty(clearRoomType.getText().toString())) {
            DialogUtil.showFail("请输入房型");
            return;
        } else if (TextUtils.isEmpty(clearRoomPrice.getText().toString())) {
            DialogUtil.showFail("请输入包间单价");
            return;
        } else if (TextUtils.isEmpty(clearRoomMprice.getText().toString())) {
            DialogUtil.showFail("请输入包月价格");
            return;
        }
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "add_room");
            map.put("room_type", clearRoomType.getText().toString());
            map.put("room_price", clearRoomPrice.getText().toString());
            map.put("room_mprice", clearRoomMprice.getText().toString());
            // An empty string from toJson means a row has no room number; toJson has already shown
            // the failure, so nothing is sent. toJson runs again for the value, which rebuilds the
            // same array.
            if (TextUtils.isEmpty(toJson())) return;
            map.put("room_config", toJson());
            mPresenter.getAddRoom(AppUtils.getHashMapData(map));
        }
    }

    public String toJson() {
        JSONArray jsonArray = new JSONArray();
        // Each row becomes {"room_number", "device_id", "is_auth"}; for rows "A" and "B" the
        // result is a two-element array in list order, top row first.
        for (int i = 0; mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            NewFosterRoomListData.RoomConfigBean item = mAdapter.getItem(i);
            // Emptiness is checked on the bean, not the bound TextView, since a row scrolled off
            // screen can give a null view here.
            TextView tvRoomNumber = (TextView) mAdapter.getViewByPosition(recyclerview, i, R.id.tv_room_number);
            TextView tvDevice = (TextView) mAdapter.getViewByPosition(recyclerview, i, R.id.tv_device);
            CheckBox cbIsAuth = (CheckBox) mAdapter.getViewByPosition(recyclerview, i, R.id.cb_is_auth);
            // The first unnamed row stops the whole build and returns "", so no partial array is
            // ever returned.
            if (TextUtils.isEmpty(item.getName())) {
                DialogUtil.showFail("房间编号不能为空");
                return "";
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("room_number", item.getName());
                // A null device id or flag, as on a row never touched, leaves the key out, since
                // JSONObject.put with a null value removes the mapping.
                jsonObject.put("device_id", item.getDevice_id());
                jsonObject.put("is_auth", item.getIs_auth());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String content = jsonArray.toString();
        Log.i("----选中转换json=", content);
        return content;
    }

    @Override
    public void showEditRoom(String data) {
        if (TextUtils.isEmpty(data)) return;
        Intent intent = new Intent();
        setResult(2001, intent);
        finish();
    }

    public void getEditRoom() {
        if (TextUtils.isEmpty(clearRoomType.getText().toString())) {
            DialogUtil.showFail("请输入房型");
            return;
        } else if (TextUtils.isEmpty(clearRoomPrice.getText().toString())) {
            DialogUtil.showFail("请输入包间单价");
            return;
        } else if (TextUtils.isEmpty(clearRoomMprice.getText().toString())) {
            DialogUtil.showFail("请输入包月价格");
            return;
        }
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "edit_room");
            // The request targets the room type by the id of the object passed in; the rows go in
            // room_config as add, edit and delete entries from toJsonEdit.
            map.put("id", mData.getId());
            map.put("room_type", clearRoomType.getText().toString());
            map.put("room_price", clearRoomPrice.getText().toString());
            map.put("room_mprice", clearRoomMprice.getText().toString());
            if (TextUtils.isEmpty(toJsonEdit())) return;
            map.put("room_config", toJsonEdit());
            mPresenter.getEditRoom(AppUtils.getHashMapData(map));
        }
    }

    public String toJsonEdit() {
        JSONArray jsonArray = new JSONArray();
        int index = 0;
        // Current rows come first: a row without an id is new and gets flag "add" with id "", and
        // a row with an id gets flag "edit". Rows here use the key "name", while toJson uses
        // "room_number".
        for ( index = 0; mAdapter.getData() != null && index < mAdapter.getData().size(); index++) {
            NewFosterRoomListData.RoomConfigBean item = mAdapter.getItem(index);
            TextView tvRoomNumber = (TextView) mAdapter.getViewByPosition(recyclerview, index, R.id.tv_room_number);
            TextView tvDevice = (TextView) mAdapter.getViewByPosition(recyclerview, index, R.id.tv_device);
            CheckBox cbIsAuth = (CheckBox) mAdapter.getViewByPosition(recyclerview, index, R.id.cb_is_auth);
            if (TextUtils.isEmpty(item.getName())) {
                DialogUtil.showFail("房间编号不能为空");
                return "";
            }
            JSONObject jsonObject = new JSONObject();
            try {
                if (TextUtils.isEmpty(mAdapter.getData().get(index).getId())) {
                    jsonObject.put("flag", "add");
                } else {
                    jsonObject.put("flag", "edit");
                }
                if (TextUtils.isEmpty(mAdapter.getData().get(index).getId())) {
                    jsonObject.put("id", "");
                } else {
                    jsonObject.put("id", mAdapter.getData().get(index).getId());
                }
                jsonObject.put("name", item.getName());
                jsonObject.put("device_id", item.getDevice_id());
                jsonObject.put("is_auth", item.getIs_auth());

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 原有房间在当前列表中找不到的，标记为删除
        for (int i = 0; mData.getRoom_config() != null && i < mData.getRoom_config().size(); i++) {
            int index1 = -1;
            // The outer loop counter index is reused here as the search counter; index1 stays -1
            // when no current row has the same id.
            for (index = 0; mAdapter != null && mAdapter.getData() != null && index < mAdapter.getData().size(); index++) {
                if (mData.getRoom_config().get(i).getId().equals(mAdapter.getData().get(index).getId())) {
                    index1 = index;
                    break;
                }
            }
            if (index1 == -1) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("flag", "del");
                    jsonObject.put("id", mData.getRoom_config().get(i).getId());
                    jsonObject.put("name", mData.getRoom_config().get(i).getName());
                    jsonObject.put("is_auth", mData.getRoom_config().get(i).getIs_auth());
                    jsonObject.put("device_id", mData.getRoom_config().get(i).getDevice_id());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String content = jsonArray.toString();
        Log.i("----选中转换json=", content);
        return content;
    }

    @Override
    public void showDelRoom(String data) {
        if (TextUtils.isEmpty(data)) return;
        Intent intent = new Intent();
        setResult(2001, intent);
        finish();
    }

    public void getDelRoom() {
        // Deletes the whole room type by mData's id; the reply comes back through showDelRoom.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "del_room");
            map.put("id", mData.getId());
            mPresenter.getDelRoom(AppUtils.getHashMapData(map));
        }
    }

    private void showDelDialog() {
        // The dialog is kept in mDialog so its own confirm listener can dismiss it after sending
        // the delete request.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认删除房型？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDelRoom();
                mDialog.dismiss();
            }
        }, "确定", "取消");
    }

    @Override
    public void showDeviceList(String data) {
        ArrayList<NewFosterDeviceListData> dataList;
        if (TextUtils.isEmpty(data)) {
            dataList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店铺列表" + data);
            // The reply is parsed as a JSON array of devices; an empty reply gives an empty list,
            // so only the "无设备" entry remains.
            dataList = new Gson().fromJson(data, new TypeToken<ArrayList<NewFosterDeviceListData>>() {
            }.getType());
        }
        deviceList.clear();
        // The empty-id entry always stays at index 0, so the picker always offers "no device" and
        // the indexes of real devices are shifted by one.
        deviceList.add(new DialogSelete("", "无设备"));
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                deviceList.add(new DialogSelete(dataList.get(i).getId(), dataList.get(i).getName()));
            }
        }
    }

    public void getDeviceList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "device_list");
            map.put("rollpage", "1000");
            // The loading dialog is only shown when a presenter exists, so no dialog stays open
            // without a request behind it.
            showLoading();
            mPresenter.getDeviceList(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Removing the pending timeout keeps it from firing later against a dialog that is
                // already closed.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception excepiton) {
            excepiton.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // A null token removes every pending callback, including the loading timeout, so nothing
        // runs after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showLoading() {
        try {
            // The dialog holding the GIF is built once and reused; the user can also close it by
            // tapping outside or pressing back.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another 20 000 ms (20 s) timeout; hiding the dialog removes all
            // pending copies of this runnable at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception excepiton) {
            excepiton.printStackTrace();
        }
    }

    /**
     * Same steps as hideLoading, called by the timeout task.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception excepiton) {
            excepiton.printStackTrace();
        }
    }
}
