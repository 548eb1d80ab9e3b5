/*
 * Shows three unread counts and opens the matching list for a row. Counts are requested through
 * mPresenter.getData() on every onResume, including the first showing. The presenter may answer
 * through showData or showJpushStatis, and both feed render. The two switch callbacks only start
 * another read. Back, whether from the toolbar arrow or the system key, sets RESULT_OK before the
 * screen closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMessageCentersComponent;
import com.calmeno.clb.di.module.MessageCentersModule;
import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.mvp.presenter.MessageCentersPresenter;


/**
 * 消息中心 of the "0" system (phone management page): the unread counts of system, video and activity
 * messages (Index get_jpush_statis); a row opens MessageCentersListActivity with its type "1", "2"
 * or "3".
 */
public class MessageCentersActivity extends BaseActivity<MessageCentersPresenter> implements MessageCentersContract.View {
    /**
     * Count labels, bound in initData and written only by render.
     */
    private TextView tvSysNum;
    private TextView tvVideoNum;
    private TextView tvActiveNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCentersComponent
                .builder()
                .appComponent(appComponent)
                .messageCentersModule(new MessageCentersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_centers;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // Goes through onBackPressed rather than finish, so the arrow sets the result too.
        findViewById(R.id.nav_back).setOnClickListener(v -> onBackPressed());
        tvSysNum = findViewById(R.id.tv_sys_message_num);
        tvVideoNum = findViewById(R.id.tv_video_message_num);
        tvActiveNum = findViewById(R.id.tv_active_message_num);
        findViewById(R.id.rl_sys_message).setOnClickListener(v -> openList("1"));
        findViewById(R.id.rl_video_message).setOnClickListener(v -> openList("2"));
        findViewById(R.id.rl_active_message).setOnClickListener(v -> openList("3"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are read again each time the screen comes back from a list, where messages may
        // have been marked read.
        loadCounts();
    }

    /**
     * getData takes no arguments; any request parameters are left to the presenter.
     */
    private void loadCounts() {
        mPresenter.getData();
    }

    /**
     * The type string is passed as the "type" extra, so the list knows which kind of message to
     * show.
     */
    private void openList(String type) {
        Intent intent = new Intent(this, MessageCentersListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * A null answer leaves the previous numbers on screen.
     */
    private void render(MessageCenters data) {
        if (data == null) {
            return;
        }
        tvSysNum.setText(String.valueOf(data.getSys_message()));
        tvVideoNum.setText(String.valueOf(data.getVideo_message()));
        tvActiveNum.setText(String.valueOf(data.getActive_message()));
    }

    @Override
    public void showData(MessageCenters data) {
        render(data);
    }

    @Override
    public void showJpushStatis(MessageCenters data) {
        render(data);
    }

    /**
     * Any result, true, false or null, leads to a fresh read of the counts.
     */
    @Override
    public void showSwitchJpushState(Boolean result) {
        loadCounts();
    }

    @Override
    public void showSwitchJpushNewStat(Boolean result) {
        loadCounts();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, so it is in place when the activity finishes.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Called by the presenter to close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
