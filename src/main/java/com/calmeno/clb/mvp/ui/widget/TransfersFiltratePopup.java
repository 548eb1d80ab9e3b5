/*
 * A drop-down filter panel that collects a date range, one state tag, a direction (out or in) and
 * a source and target shop. onCreate binds the views, fills defaults and wires the clicks. The
 * chosen values live in out_in_type, state_id and the text views, and dates and state id go to the
 * CustomPartShadow callback on confirm or reset. Shop picking and clearing are handed to the
 * callback. Switching direction swaps the two shop texts with a sliding animation so the user's
 * own shop ends on the side the direction calls for.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Set;

public class TransfersFiltratePopup extends PartShadowPopupView {
    /**
     * Direction flag, "0" for out and "1" for in; initTranType stores "1" for any value other than
     * "0", so once it has run only these two values remain.
     */
    String out_in_type = "0";
    /**
     * Id of the selected state tag, or empty when none is selected; set by the tag listener and
     * cleared by reset.
     */
    String state_id = "";
    /**
     * Receives confirm, reset and shop events; the handlers call it without a null check, so
     * setCustomPartShadow must run before the user taps them.
     */
    private CustomPartShadow customPartShadow;
    TextView tvStartTime, tvEndTime, tvResetEnd, tvConfirmEnd;
    TagFlowLayout tvRightState;
    ImageView ivQingchu;
    TextView tvTargetShop, tvShopName;
    LinearLayout llSwitch;
    RelativeLayout rlLeft, rlRight;
    ImageView iv_qc_left, iv_qc_right;
    /**
     * Shop texts captured by initTranType just before moveAnimator empties both views; the
     * animation listeners write them back crosswise.
     */
    String start;
    String end;
    TextView tvOut, tvIn;

    public TransfersFiltratePopup(Context context) {
        super(context);
    }

    @Override
    protected void onDismiss() {

    }

    public TextView getTvTargetShop() {
        return tvTargetShop;
    }

    public TextView getTvShopName() {
        return tvShopName;
    }

    public TextView getTvOut() {
        return tvOut;
    }

    public TextView getTvIn() {
        return tvIn;
    }

    /**
     * Stores the type even when views are not inflated yet; onCreate applies it later through
     * initTranType. An empty value is ignored.
     */
    public void setDuf(String duf) {
        if (!TextUtils.isEmpty(duf)) {
            out_in_type = duf;
            if (tvOut != null) {
                initTranType(duf);
            }
        }
    }

    /**
     * Uses views bound in onCreate, so it can only be called after the popup has been created.
     */
    public void setShopName(String name) {
        tvShopName.setText(name);
        iv_qc_left.setVisibility(View.VISIBLE);
        tvShopName.setTextColor(Color.parseColor("#ff272727"));
    }

    /**
     * Same as setShopName, for the right-hand target shop field.
     */
    public void setTargetShop(String name) {
        tvTargetShop.setText(name);
        iv_qc_right.setVisibility(View.VISIBLE);
        tvTargetShop.setTextColor(Color.parseColor("#ff272727"));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
        tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
        tvRightState = findViewById(com.calmeno.clb.R.id.tv_right_state);
        ivQingchu = findViewById(R.id.iv_qingchu);
        tvShopName = findViewById(com.calmeno.clb.R.id.tv_shop_name);
        tvTargetShop = findViewById(com.calmeno.clb.R.id.tv_target_shop);
        llSwitch = findViewById(com.calmeno.clb.R.id.ll_switch);
        rlRight = findViewById(com.calmeno.clb.R.id.rl_right);
        rlLeft = findViewById(com.calmeno.clb.R.id.rl_left);
        iv_qc_left = findViewById(com.calmeno.clb.R.id.iv_qc_left);
        iv_qc_right = findViewById(com.calmeno.clb.R.id.iv_qc_right);
        tvOut = findViewById(com.calmeno.clb.R.id.tv_out);
        tvIn = findViewById(com.calmeno.clb.R.id.tv_in);


        // Defaults: the left field shows the user's own shop and rlLeft is disabled with its clear
        // icon hidden; the end date comes from TimeUtils.getCurrentDate and the start date from
        // TimeUtils.getOffsetData(-7).
        tvShopName.setText(UserManage.getInstance().getUser().shopname);
        iv_qc_left.setVisibility(View.GONE);
        rlLeft.setEnabled(false);
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);
        tvStartTime.setOnClickListener(view -> {

            // tvStartTime is handed to TimeUtils.showNewTime; the listener only shows ivQingchu
            // again, because clearing the dates hides it.
            TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                @Override
                public void onshowTimeListen() {
                    ivQingchu.setVisibility(View.VISIBLE);
                }
            });
        });
        tvEndTime.setOnClickListener(view -> {
            TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                @Override
                public void onshowTimeListen() {
                    ivQingchu.setVisibility(View.VISIBLE);
                }
            });
        });
        // Clears only the two dates; the state and shops stay as they are.
        ivQingchu.setOnClickListener(view -> {
            tvStartTime.setText("");
            tvEndTime.setText("");
            ivQingchu.setVisibility(View.INVISIBLE);
        });
        // Restores the defaults, except that the dates stay empty instead of returning to the
        // onCreate range. The state is cleared, the left field goes back to the user's shop and is
        // disabled, the right field is emptied and enabled, and the direction becomes out. The
        // left field already holds the user's shop, so initTranType("0") starts no swap. The
        // callback then receives two empty dates and an empty state id.
        tvResetEnd.setOnClickListener(view -> {
            tvStartTime.setText("");
            tvEndTime.setText("");
            state_id = "";
            ivQingchu.setVisibility(View.INVISIBLE);
            tvShopName.setText("");
            tvTargetShop.setText("");
            setUnSelect(tvRightState);
            tvShopName.setText(UserManage.getInstance().getUser().shopname);
            iv_qc_left.setVisibility(View.GONE);
            rlLeft.setEnabled(false);
            tvShopName.setTextColor(Color.parseColor("#ff8c8c8c"));
            rlRight.setEnabled(true);
            initTranType("0");
            customPartShadow.onReset(tvStartTime.getText().toString(), tvEndTime.getText().toString(), state_id);
        });
        // Direction and shops are not passed here; they stay in out_in_type and the text views,
        // which the getters above expose.
        tvConfirmEnd.setOnClickListener(view -> {
            customPartShadow.onCustomConfirm(tvStartTime.getText().toString(), tvEndTime.getText().toString(), state_id);

            dismiss();

        });
        // "1" stands for the left field and "2" for the right, the same codes onCleanShop
        // receives.
        rlLeft.setOnClickListener(view -> {
            customPartShadow.onClickShop("1");

        });
        rlRight.setOnClickListener(view -> {
            customPartShadow.onClickShop("2");
        });
        // Clearing a shop empties its text, hides its icon, then tells the callback which side was
        // cleared.
        iv_qc_left.setOnClickListener(view -> {
            tvShopName.setText("");
            iv_qc_left.setVisibility(View.GONE);
            customPartShadow.onCleanShop("1");
        });
        iv_qc_right.setOnClickListener(view -> {
            tvTargetShop.setText("");
            iv_qc_right.setVisibility(View.GONE);
            customPartShadow.onCleanShop("2");
        });
        // Applies a type stored by setDuf before creation, or "0" by default. The left field holds
        // the user's shop at this point, so "0" never animates, while "1" swaps the shops.
        initTranType(out_in_type);
        tvOut.setOnClickListener(view -> {

            initTranType("0");
        });
        tvIn.setOnClickListener(view -> {
            initTranType("1");
        });

        // Builds the state tags last and pre-selects the one whose id matches state_id.
        initState();
    }

    /**
     * Marks the chosen direction and swaps the two shop texts when the user's shop is not already
     * on the side that direction requires (left for "0", right otherwise). Example: the left holds
     * the user's shop and the right holds another shop. Calling with "1" finds the right is not
     * the user's shop, so it captures both texts and animates, leaving the other shop on the left
     * and the user's shop on the right. Calling again with "1" changes nothing.
     */
    public void initTranType(String type) {
        if (type.equals("0")) {
            tvOut.setSelected(true);
            tvIn.setSelected(false);
            out_in_type = "0";
            if (!tvShopName.getText().toString().equals(UserManage.getInstance().getUser().shopname)) {
                start = tvShopName.getText().toString();
                end = tvTargetShop.getText().toString();
                moveAnimator(rlLeft, rlRight);
            }
        } else {
            tvOut.setSelected(false);
            tvIn.setSelected(true);
            out_in_type = "1";
            if (!tvTargetShop.getText().toString().equals(UserManage.getInstance().getUser().shopname)) {
                start = tvShopName.getText().toString();
                end = tvTargetShop.getText().toString();
                moveAnimator(rlLeft, rlRight);
            }
        }
    }


    /**
     * Slides the two views toward each other's positions and swaps their texts when the slides
     * end. With curView at x=40 and targetView at x=400, distance is 360: the left view moves
     * right by 360 and the right view moves left by 360 over 300 ms. Both texts are emptied while
     * moving. clearAnimation at the end puts each view back in place, so only the texts change
     * sides.
     */
    public void moveAnimator(View curView, View targetView) {
        float curX = curView.getX();
        float targetX = targetView.getX();
        float distance = targetX - curX;
        //左边移动
        TranslateAnimation animation = new TranslateAnimation(0, distance, 0, 0);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillBefore(false);
        curView.startAnimation(animation);
        tvShopName.setText("");

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                curView.clearAnimation();
                tvShopName.setText(end);
                if (!TextUtils.isEmpty(tvShopName.getText())) {
                    iv_qc_left.setVisibility(View.VISIBLE);
                } else {
                    iv_qc_left.setVisibility(View.GONE);
                }
                if (tvShopName.getText().equals(UserManage.getInstance().getUser().shopname)) {
                    rlLeft.setEnabled(false);
                    iv_qc_left.setVisibility(View.GONE);
                    tvShopName.setTextColor(Color.parseColor("#ff8c8c8c"));
                } else {
                    rlLeft.setEnabled(true);
                    tvShopName.setTextColor(Color.parseColor("#ff272727"));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        //右边移动
        TranslateAnimation animation1 = new TranslateAnimation(0, -distance, 0, 0);
        animation1.setDuration(300);
        animation1.setInterpolator(new DecelerateInterpolator());
        animation1.setFillBefore(false);
        targetView.startAnimation(animation1);
        tvTargetShop.setText("");
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                targetView.clearAnimation();
                tvTargetShop.setText(start);
                if (!TextUtils.isEmpty(tvTargetShop.getText())) {
                    iv_qc_right.setVisibility(View.VISIBLE);
                } else {
                    iv_qc_right.setVisibility(View.GONE);
                }
                if (tvTargetShop.getText().equals(UserManage.getInstance().getUser().shopname)) {
                    rlRight.setEnabled(false);
                    iv_qc_right.setVisibility(View.GONE);
                    tvTargetShop.setTextColor(Color.parseColor("#ff8c8c8c"));
                } else {
                    rlRight.setEnabled(true);
                    tvTargetShop.setTextColor(Color.parseColor("#ff272727"));
                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Tag labels follow the order of Constants.getTransfersState, so a tag's position is also its
     * state's index. When no state's id equals state_id, index stays -1 and nothing is
     * pre-selected.
     */
    public void initState() {
        ArrayList<String> list1 = new ArrayList<>();
        for (int i = 0; i < Constants.getTransfersState().size(); i++) {
            list1.add(Constants.getTransfersState().get(i).getName());
        }
        int index = -1;
        for (int i = 0; i < Constants.getTransfersState().size(); i++) {
            if (Constants.getTransfersState().get(i).getId().equals(state_id)) {
                index = i;
                break;
            }
        }
        conf3(tvRightState, list1, index);
    }

    private void conf3(TagFlowLayout layout, ArrayList<String> list, int index) {
        // At most one tag can be selected, so the listener reads only the first entry of the set;
        // an empty set means the tag was deselected and clears state_id.
        layout.setMaxSelectCount(1);
        TagAdapter<String> adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        layout.setAdapter(adapter);
        layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int i = (Integer) objects[0];
                    state_id = Constants.getTransfersState().get(i).getId();
                } else {
                    state_id = "";
                    Log.e("print", "onSelected:状态");
                }

            }
        });
        if (index != -1) {
            adapter.setSelectedList(index);
        }

    }

    /**
     * Unchecks each tag by child position, which relies on the layout's children being the
     * adapter's TagViews in the same order; the caller clears state_id separately.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            //取消状态
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.popu_transfers_filtrate;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public interface CustomPartShadow {
        void onCustomConfirm(String startTime, String endTime, String stateId);

        void onReset(String startTime, String endTime, String stateId);

        void onClickShop(String index);

        void onCleanShop(String index);


    }

}
