/*
 * Moves a foster record from its current room to another one. The current room arrives as the
 * "room_info_data" extra and is shown as "type-name". Tapping the room field opens the room picker
 * for a result, and the choice fills the field and to_room_id. Confirming with no room shown
 * raises a failure dialog; otherwise a config_change_room request goes through the presenter. When
 * the presenter hands back a non-empty answer, the chosen room's type, id and name go back to the
 * caller with result code 2001 and the screen closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewFosterChangeRoomComponent;
import com.calmeno.clb.mvp.contract.NewFosterChangeRoomContract;
import com.calmeno.clb.mvp.model.entity.NewFosterSelectRoomData;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.mvp.presenter.NewFosterChangeRoomPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;

import java.util.HashMap;

public class NewFosterChangeRoomActivity extends BaseActivity<NewFosterChangeRoomPresenter> implements NewFosterChangeRoomContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_cur_room)
    TextView tvCurRoom;
    @BindView(com.calmeno.clb.R.id.tv_change_room)
    TextView tvChangeRoom;
    @BindView(R.id.tv_add)
    TextView tvAdd;


    /**
     * The caller must supply this in the intent: its foster id feeds the picker and the request,
     * and its id is sent as from_room_id.
     */
    NewFosterTodayData mData;
    /**
     * Stays null until the picker returns a room; showConfigChangeRoom reads it to build the
     * result.
     */
    NewFosterSelectRoomData newFosterSelectRoomData;
    /**
     * Set only in onActivityResult, together with the room field's text.
     */
    String to_room_id = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterChangeRoomComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_foster_change_room; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(it -> {
            finish();
        });
        navTitle.setText("换房");
        mData = (NewFosterTodayData) getIntent().getSerializableExtra("room_info_data");
        // For example, room type "Large" and name "A1" are shown as "Large-A1".
        tvCurRoom.setText(mData.getRoom_type() + "-" + mData.getName());
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // The check tests the displayed text, which is filled at the same moment as
                // to_room_id, so a non-empty field means a room was picked.
                if (TextUtils.isEmpty(tvChangeRoom.getText().toString())) {
                    DialogUtil.showFail("请选择房间");
                } else {
                    getConfigChangeRoom();
                }
            }
        });
    }

    @OnClick({com.calmeno.clb.R.id.tv_change_room})
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_change_room:
                // The picker needs only the foster id to list rooms, and request code 1002 is
                // matched in onActivityResult.
                Intent intent = new Intent(this, NewFosterChangeSelectRoomActivity.class);
                intent.putExtra("fosterid", mData.getFosterid());
                startActivityForResult(intent, 1002);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's success code 2001 is used, so backing out of the picker keeps any
        // earlier choice.
        if (requestCode == 1002 && resultCode == 2001) {
            newFosterSelectRoomData = (NewFosterSelectRoomData) data.getSerializableExtra("select_room");
            tvChangeRoom.setText(newFosterSelectRoomData.getRoom_type() + "-" + newFosterSelectRoomData.getName());
            to_room_id = newFosterSelectRoomData.getId();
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
    public void showConfigChangeRoom(String configChangeRoom) {
        // An empty answer is ignored and the screen stays open, so the user can confirm again.
        if (TextUtils.isEmpty(configChangeRoom)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("room_type", newFosterSelectRoomData.getRoom_type());
        intent.putExtra("room_id", newFosterSelectRoomData.getId());
        intent.putExtra("room_name", newFosterSelectRoomData.getName());
        // Result code 2001 is the same code the picker uses to report success to this screen.
        setResult(2001, intent);
        finish();
    }

    /**
     * 换房
     */
    public void getConfigChangeRoom() {
        // Without an injected presenter, nothing is sent.
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("act", "config_change_room");
            stringStringHashMap.put("fosterid", mData.getFosterid());
            stringStringHashMap.put("from_room_id", mData.getId());
            stringStringHashMap.put("to_room_id", to_room_id);
            mPresenter.getConfigChangeRoom(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

}
