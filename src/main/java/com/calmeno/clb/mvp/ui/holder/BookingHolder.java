/*
 * Fills one booking row from a Booking and decides which action buttons show. The constructor gets
 * the image loader from the application's AppComponent. It then attaches one shared click listener
 * to the row and its buttons, and each of them forwards to the inherited onClick. setData first
 * clears the text views, then fills each one from its non-empty field, then sets button visibility
 * from mType, which is fixed at construction. Only mode "0" takes its buttons from the booking's
 * own state label.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.mvp.model.entity.BookingType;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class BookingHolder extends BaseHolder<Booking> {
    @BindView(R.id.delete)
    Button btnDelete;//删除
    @BindView(R.id.edit)
    Button btnEdit;//编辑
    @BindView(R.id.accept)
    Button btnAccept;//接受
    @BindView(R.id.cancel)
    Button btnCancel;//取消
    @BindView(R.id.finish)
    Button btnFinish;//完成
    @BindView(R.id.item_phone)
    TextView tvPhone;//电话
    @BindView(R.id.item_name)
    TextView tvName;//标题
    @BindView(R.id.item_user_name)
    TextView tvUName;//用户名字
    @BindView(R.id.item_type)
    TextView tvType;//分类
    @BindView(R.id.item_number)
    TextView tvNumber;//数量
    @BindView(R.id.item_price)
    TextView tvPrice;//价格
    @BindView(R.id.item_time)
    TextView tvTime;//时间
    @BindView(R.id.item_time_ss)
    TextView tvTimeS;//时间
    @BindView(R.id.item_state)
    TextView tvState;//状态
    @BindView(R.id.item_days)
    TextView itemDays;//寄养天数
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;

    private ArrayList<BookingType> bookingTypes = null;
    /**
     * Selects the button set in setData. "1", "2" and "3" show fixed sets, and "0" follows each
     * booking's state. Any other value changes no button's visibility.
     */
    private String mType;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载照片

    public BookingHolder(View itemView,String mType) {
        super(itemView);
        this.mType = mType;
        // The application context is cast to App to reach the AppComponent, so the holder needs an
        // application of that class.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // One listener serves all eight views, so every tap reaches onClick(View) with the tapped
        // view, and that view is what tells the targets apart.
        View.OnClickListener onClickListener = v -> {
            onClick(v);
        };

        //点击item中的warp
        itemView.findViewById(R.id.main).setOnClickListener(onClickListener);
        //点击item中的编辑
        itemView.findViewById(R.id.edit).setOnClickListener(onClickListener);
        //点击item中的删除
        itemView.findViewById(R.id.delete).setOnClickListener(onClickListener);
        //点击item中的accept
        itemView.findViewById(R.id.accept).setOnClickListener(onClickListener);
        //点击item中的cancel
        itemView.findViewById(R.id.cancel).setOnClickListener(onClickListener);
        //点击item中的完成預約
        itemView.findViewById(R.id.finish).setOnClickListener(onClickListener);
        //点击item中的iv2
        itemView.findViewById(R.id.iv2).setOnClickListener(onClickListener);
        //点击item中的電話
        itemView.findViewById(R.id.item_phone).setOnClickListener(onClickListener);

    }


    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Booking data, int position) {
        // data.type must not be null, because equals is called on it before the isEmpty check
        // below. Only "寄养" shows the days row; for example, days 3 gives "寄养天数 3 天".
        if(data.type.equals("寄养")){
            itemDays.setVisibility(View.VISIBLE);
            itemDays.setText("寄养天数 " + data.days + " 天");
        }else {
            itemDays.setVisibility(View.GONE);
        }
        // The holder is reused for other rows, so every text is reset first. Without this, a field
        // that is empty in this booking would show the previous row's value. tvPrice isn't reset
        // because both of its branches below set it.
        tvName.setText("");
        tvUName.setText("");
        tvPhone.setText("");
        tvType.setText("");
        tvNumber.setText("");
        tvTime.setText("");
        tvTimeS.setText("");
        tvState.setText("");
        // Each text below is set only when its field is non-empty. Otherwise the view is left
        // blank.
        if (!TextUtils.isEmpty(data.title)) {
            tvName.setText(data.title);//标题
        }
        if (!TextUtils.isEmpty(data.name)) {
            tvUName.setText(data.name);
        }
        if (!TextUtils.isEmpty(data.phone)) {
            tvPhone.setText(data.phone);
        }
        if (!TextUtils.isEmpty(data.type)) {
            tvType.setText("分类 " + data.type);//预约分类
        }
        if (!TextUtils.isEmpty(data.goodnum)) {
            // For example, goodnum "2" is shown as "数量 x2".
            tvNumber.setText("数量 x" + data.goodnum);
        }
        // An empty total still shows a price, so "15.5" gives "金额 ￥15.5" and an empty value gives
        // "金额 ￥0.0".
        if (!TextUtils.isEmpty(data.totalprice)) {
            tvPrice.setText("金额 ￥" + data.totalprice);//价格
        } else {
            tvPrice.setText("金额 ￥0.0" + "");//价格
        }
        //时间
        if (!TextUtils.isEmpty(data.bespeakdate)) {
            // The stored date string is passed to TimeUtils.getYMDFromLong, and the result gets
            // the "预约时间 " prefix.
            tvTime.setText("预约时间 " + TimeUtils.getYMDFromLong(data.bespeakdate));//时间
        }

        //预约时段
        if (!TextUtils.isEmpty(data.bespeaktime)) {
            tvTimeS.setText("预约时段 " + data.bespeaktime);//时段
        }
        if (!TextUtils.isEmpty(data.state)) {
            // state is parsed with Integer.valueOf, so a non-numeric state throws
            // NumberFormatException. Constants.getSerName then maps the number to the label shown.
            tvState.setText(Constants.getSerName( Integer.valueOf(data.state)));//状态
        }

        // Modes "3", "2" and "1" only make buttons visible and never hide any. A button a branch
        // doesn't name keeps the visibility the layout gave it.
        if (mType.equals("3")) {
            btnDelete.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
        }
        // Mode "2" adds the finish button to edit and delete.
        if (mType.equals("2")) {
            btnDelete.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
            btnFinish.setVisibility(View.VISIBLE);//设置完成预约可见
        }
        // Mode "1" shows every button except finish.
        if (mType.equals("1")) {
            btnDelete.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);//取消
            btnAccept.setVisibility(View.VISIBLE);//接受
        }

        // These checks depend on the exact strings Constants.getSerName returns. If a label there
        // changes, its match here fails and no button is shown. An empty state shows no button.
        if (mType.equals("0")) {//按预约状态显示按钮
            // All five buttons are hidden first, so that only the branch matching this booking's
            // state adds buttons back.
            btnAccept.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            btnFinish.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.state)) {
                return;
            }
            // Each comparison calls getSerName again with the same parsed state. The four labels
            // are distinct, so at most one branch runs. A waiting booking gets accept, cancel,
            // edit and delete.
            if (Constants.getSerName(Integer.valueOf(data.state)).equals("等待中的预约")){
                btnAccept.setVisibility(View.VISIBLE);//接受
                btnCancel.setVisibility(View.VISIBLE);//取消
                btnEdit.setVisibility(View.VISIBLE);//编辑
                btnDelete.setVisibility(View.VISIBLE);//删除
            }
            // For example, a state whose label is 已接受等待服务 ends with edit, delete and finish
            // visible.
            if (Constants.getSerName(Integer.valueOf(data.state)).equals("已接受等待服务")) {
                btnEdit.setVisibility(View.VISIBLE);//编辑
                btnDelete.setVisibility(View.VISIBLE);//删除
                btnFinish.setVisibility(View.VISIBLE);//设置完成预约可见
            }
            // Completed and cancelled bookings both get only edit and delete.
            if (Constants.getSerName(Integer.valueOf(data.state)).equals("已完成的预约")) {
                btnEdit.setVisibility(View.VISIBLE);//编辑
                btnDelete.setVisibility(View.VISIBLE);//删除
            }
            if (Constants.getSerName(Integer.valueOf(data.state)).equals("已取消的预约")) {
                btnEdit.setVisibility(View.VISIBLE);//编辑
                btnDelete.setVisibility(View.VISIBLE);//删除
            }
        }
    }
}
