/*
 * Runs a prize-draw screen. It asks the presenter for the user's lottery data, parses the JSON
 * reply into an AwardData, and uses it to fill the spinning LuckyMonkeyPanelView and the rule
 * popup. A tap on the panel starts a spin, and a five-second timer then requests the draw result.
 * showLotteryDraw maps the returned gift id to a list position, tells the panel where to stop, and
 * 3.3 seconds later a timer shows the prize popup. That popup re-fetches the data, which keeps the
 * remaining count current. The fields data, lotteryDrawData and index carry state between these
 * callbacks, so the award data must be loaded before any draw.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAwardComponent;
import com.calmeno.clb.di.module.AwardModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AwardData;
import com.calmeno.clb.mvp.model.entity.LotteryDrawData;
import com.calmeno.clb.mvp.presenter.AwardPresenter;
import com.calmeno.clb.mvp.ui.widget.luckumonkey.LuckyMonkeyPanelView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

import java.util.HashMap;

/**
 * 抽奖
 */
public class AwardActivity extends BaseActivity<AwardPresenter> implements AwardContract.View{

    @BindView(R.id.lucky_panel)
    LuckyMonkeyPanelView luckyPanel;
    @BindView(R.id.tv_myJP)
    TextView tvMyJP;
    @BindView(R.id.tv_myGZ)
    TextView tvMyGZ;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.iv_xiadan)
    ImageView ivXiadan;

    /**
     * Prize-result popup and rule popup. Both are built once in initWindow and reused, so their
     * contents are refilled every time they are shown.
     */
    PopupWindow mPopupWindow1;
    PopupWindow mPopupWindowGZ;
    /**
     * popupView and popupView1 are the inflated contents of mPopupWindow1 and mPopupWindowGZ. They
     * are searched by id each time a popup is shown.
     */
    View popupView;
    View popupView1;
    /**
     * Latest lottery data from showAwardData. It is null until the first non-empty reply, so the
     * rule button and the draw handling depend on it having arrived.
     */
    AwardData data;
    /**
     * Result of the most recent draw. StageCountDownTimer2 reads it later, when it builds the
     * prize popup.
     */
    LotteryDrawData lotteryDrawData;

    /**
     * A new timer object is made for every spin, and this field holds only the latest one.
     */
    StageCountDownTimer countDownTimer;

    StageCountDownTimer2 countDownTimer2;

    //设置最初是-10
    int index = -10;


    /**
     * Builds the Dagger component with an AwardModule wrapping this view and injects it. This
     * fills mPresenter, which getDatas and both timers use.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAwardComponent
                .builder()
                .appComponent(appComponent)
                .awardModule(new AwardModule(this))
                .build()
                .inject(this);
    }
    /**
     * Requests the lottery data with the action chekLottery and the stored user token, and this
     * view parses the JSON reply in showAwardData. Called at start-up and again each time the
     * prize popup opens.
     */
    public void getDatas() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "chekLottery");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getAwardData(map);
    }

    /**
     * Sets up the title bar, starts the data request and builds both popups up front. After that,
     * showWindow and showWindowGZ only need to fill and show them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("抽奖");
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("抽奖记录");

        getDatas();
        initWindow();
    }

    private void initWindow() {
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout viewGroup = new RelativeLayout(this);
        // With a root given, inflate attaches the layout to the new RelativeLayout and returns
        // that wrapper. popupView is therefore the wrapper, and the layout keeps its own size
        // attributes.
        popupView = LayoutInflater.from(this).inflate(R.layout.award_layoutview, viewGroup);
        mPopupWindow1.setContentView(popupView);
        // A transparent background, combined with outside-touchable and focusable, lets a tap
        // outside or the back key dismiss the popup.
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        // However the popup is dismissed, this restores the full window brightness that showing it
        // dimmed to 0.8.
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(AwardActivity.this, 1f);
            }
        });


        // The rule popup is set up the same way as the prize popup, but with its own layout.
        mPopupWindowGZ = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout viewGroup1 = new RelativeLayout(this);
        popupView1 = LayoutInflater.from(this).inflate(R.layout.award_layoutview_gz, viewGroup1);
        mPopupWindowGZ.setContentView(popupView1);
        mPopupWindowGZ.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindowGZ.setOutsideTouchable(true);
        mPopupWindowGZ.setFocusable(true);
        mPopupWindowGZ.setClippingEnabled(true);
        mPopupWindowGZ.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(AwardActivity.this, 1f);
            }
        });
    }
    /**
     * Shows the prize popup only when it is not already open, so a second call while it is visible
     * does nothing.
     */
    private void showWindow(String title,String productName,String tip,String thumb) {
        if(mPopupWindow1 != null && !mPopupWindow1.isShowing()){
            // Re-fetching here refreshes the remaining draw count after a draw. The new reply
            // rebuilds the panel through showAwardData and initViews.
            getDatas();
            mPopupWindow1.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
            //标题
            TextView tv_title = popupView.findViewById(R.id.tv_title);
            tv_title.setText(title);
            //关闭
            ImageView iv_close = popupView.findViewById(R.id.iv_close);
            // Click listeners are set again on every show, replacing the earlier ones on the same
            // reused views.
            iv_close.setOnClickListener(view -> mPopupWindow1.dismiss());
            //关闭
            TextView tv_submit = popupView.findViewById(R.id.tv_submit);
            tv_submit.setOnClickListener(view -> mPopupWindow1.dismiss());
            //提示
            TextView tv_tip = popupView.findViewById(R.id.tv_tip);
            tv_tip.setText(tip);
            //图片
            ImageView iv_product = popupView.findViewById(R.id.iv_product);
            ImageUrl.setImageURL2(AwardActivity.this,iv_product,thumb,0);
            //名称
            TextView tv_product_name = popupView.findViewById(R.id.tv_product_name);
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // name line instead of leaving a blank row.
            if(TextUtils.isEmpty(productName)){
                tv_product_name.setVisibility(View.GONE);
            }else {
                tv_product_name.setVisibility(View.VISIBLE);
                tv_product_name.setText(productName);
            }
        }

    }

    /**
     * Shows the rule text from the loaded data in its own popup. Like showWindow, it does nothing
     * while the popup is already visible.
     */
    private void showWindowGZ(String content) {
        if(mPopupWindowGZ != null && !mPopupWindowGZ.isShowing()){
            mPopupWindowGZ.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
            //说明
            TextView tv_gz = popupView1.findViewById(R.id.tv_gz);
            tv_gz.setText(content);
            //关闭
            ImageView iv_close = popupView1.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(view -> mPopupWindowGZ.dismiss());
        }

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_award;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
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
     * While the panel is spinning, opening the prize list or the record list, or going back, is
     * refused with a toast, so a running spin is not left behind. The rule button only works once
     * data has loaded.
     */
    @OnClick({R.id.tv_myJP, R.id.tv_myGZ, com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_myJP:
                if (luckyPanel.isGameRunning()) {
                    Toast.makeText(AwardActivity.this, "抽奖正在进行中", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(this, AwardMineActivity.class));
                }
                break;
            case R.id.tv_myGZ:
                if (data != null) {
                    showWindowGZ(data.getActivity_info().getRule());
                }
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                if (luckyPanel.isGameRunning()) {
                    Toast.makeText(AwardActivity.this, "抽奖正在进行中,请勿退出", Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                }
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                if (luckyPanel.isGameRunning()) {
                    Toast.makeText(AwardActivity.this, "抽奖正在进行中", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(this, AwardRecordActivity.class));
                }
                break;
        }
    }

    /**
     * An empty reply is ignored and leaves the previous data and panel unchanged. Otherwise the
     * parsed JSON replaces data and the panel is rebuilt from it.
     */
    @Override
    public void showAwardData(String data) {
        if(TextUtils.isEmpty(data)){
            return;
        }
        LogUtils.i("print","抽奖页面==》"+data);
        this.data = new Gson().fromJson(data, new TypeToken<AwardData>() {
        }.getType());

        initViews(this.data);
    }



    /**
     * Finds the won gift by id in the loaded gift list and turns its position into the panel's
     * stop position, which needs data from showAwardData. If the id is empty or matches no gift,
     * index stays at -10, an error alert is shown and the panel stops on the first gift's cell
     * without a prize popup; an empty reply stops it there too.
     */
    @Override
    public void showLotteryDraw(String data) {
        if(TextUtils.isEmpty(data)){
            luckyPanel.tryToStop(7);
            return;
        }
        LogUtils.i("print","抽奖结果==》"+data);
        lotteryDrawData = new Gson().fromJson(data, new TypeToken<LotteryDrawData>() {
        }.getType());

        // Resets the marker first, so the position from an earlier draw cannot carry into this
        // one.
        index = -10;
        if(!TextUtils.isEmpty(lotteryDrawData.getId())){
            for (int i = 0; i < this.data.getActivity_info().getGift().size(); i++) {
                if (this.data.getActivity_info().getGift().get(i).getId().equals(lotteryDrawData.getId())) {
                    index = i;
                    break;
                }
            }
        }
        Log.e("print", "showLotteryDraw:停止位： " + index);
        if (index == -10) {
            UiUtils.alertShowError(this, "抽奖出错");
            luckyPanel.tryToStop(7);
        } else {
            // The panel's stop position is one before the gift's list position, and the first gift
            // wraps to 7. For example, position 0 gives -1, which becomes 7, and position 5 gives
            // 4.
            int stopIndex = index - 1;
            Log.e("print", "showLotteryDraw:停止位：=== " + stopIndex);
            if (stopIndex == -1) {
                stopIndex = 7;
            }
            luckyPanel.tryToStop(stopIndex);

            // The prize popup waits for this second timer, which fires once after 3.3 s.
            countDownTimer2 = null;
            countDownTimer2 = new StageCountDownTimer2();
            countDownTimer2.start();
        }
    }

    /**
     * Fires once, 3300 ms after start, and its one-second ticks do nothing. It reads the shared
     * index, data and lotteryDrawData when it finishes, not when it was started.
     */
    private class StageCountDownTimer2 extends CountDownTimer {
        public StageCountDownTimer2() {
            super(1000 * 3 + 300, 1000);
        }

        @Override
        public void onFinish() {
            // navBack is set to null when the view bindings are cleared, so this check skips the
            // popup once the views are gone.
            if (navBack != null) {
                if (index != -10) {
                    if (data.getActivity_info().getGift() != null) {
                        // Title, name and tip all come from AppUtils, keyed by the draw type. The
                        // name helper also receives the gift's own name, and the image is the
                        // gift's thumbnail.
                        showWindow(AppUtils.getLotteryTypeTile(lotteryDrawData.getType()),
                                AppUtils.getLotteryType(lotteryDrawData.getType(),data.getActivity_info().getGift().get(index).getName()),
                                AppUtils.getLotteryTypeTipe(lotteryDrawData.getType()),
                                data.getActivity_info().getGift().get(index).getThumb());
                    }
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Lets the panel spin for five seconds before asking for the result; only onFinish does
     * anything.
     */
    private class StageCountDownTimer extends CountDownTimer {

        public StageCountDownTimer() {
            super(1000 * 5, 1000);
        }

        @Override
        public void onFinish() {
            // Uses the same navBack check as the other timer, so no draw request is sent after the
            // views are cleared. The request uses the action lotteryDraw, and this view parses the
            // reply in showLotteryDraw.
            if (navBack != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "lotteryDraw");
                map.put("token", UserManage.getInstance().getUser().token);
                mPresenter.getLotteryDraw(map);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Loads the gifts and the remaining count into the panel and installs its tap handler. The
     * handler checks the count on the object passed here, which is never lowered locally. The
     * count changes only when a new reply arrives and this method runs again.
     */
    private void initViews(AwardData data) {
        luckyPanel.setItemViewArr(data.getActivity_info().getGift());
        //剩余抽奖次数
        luckyPanel.setTvNum(data.getActivity_info().getNumbers() + "");
        luckyPanel.setLuckyMonkey(new LuckyMonkeyPanelView.LuckyMonkey() {
            @Override
            public void onPanelViewClick(View view) {
                // A tap is ignored while the panel is spinning or stopping, so one spin cannot
                // start on top of another. With a count of zero or less, a toast is shown instead.
                if (!luckyPanel.isGameRunning() && !luckyPanel.isTryToStop()) {
                    if (data.getActivity_info().getNumbers() > 0) {
                        luckyPanel.startGame();
                        countDownTimer = null;
                        countDownTimer = new StageCountDownTimer();
                        countDownTimer.start();
                    } else {
                        Toast.makeText(AwardActivity.this, "暂无抽奖机会", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("print", "正在抽奖: ");
                }
            }
        });
    }
}
