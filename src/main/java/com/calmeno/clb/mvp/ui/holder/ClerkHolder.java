/*
 * Shows one clerk in a staff list: name, role, lock status, phone, shop and last login. Taps on
 * the main area, edit and delete are reported through BaseHolder.onClick. On a tablet, a tap on
 * the main area instead shows or hides the ll_bottom panel, and the main view's tag "1" records
 * that the panel is open. setData resets both the panel and the tag from data.isChecked each time
 * a clerk is bound. The delete button is hidden for the founding administrator.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

public class ClerkHolder extends BaseHolder<Clerk> {

    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;

    @BindView(R.id.item_name)
    TextView tvName;
    @BindView(R.id.clerk_group)
    TextView tvGroup;
    @BindView(R.id.clerk_status)
    TextView tvStatus;
    @BindView(R.id.clerk_phone)
    TextView tvPhone;
    @BindView(R.id.clerk_dian_pu)
    TextView tvDianPu;
    @BindView(R.id.clerk_last_time)
    TextView tvLastTime;
    @BindView(R.id.clerk_last_ip)
    TextView tvIp;

    @BindView(R.id.delete)
    Button btnDelete;

    //平板
    LinearLayout linearLayout;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public ClerkHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();//从 itemView 中拿到 AppComponent
        mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a tablet the tap is neither reported nor opens the swipe layout; only the
                // panel toggles.
                if (AppUtils.isPad(itemView.getContext())) {//判断是否是平板
                    // The tag is the open flag: "1" means the panel is showing, and anything else,
                    // null or empty, means hidden, so the first tap on a fresh row opens it.
                    if (v.getTag() != null && v.getTag().equals("1")) {
                        v.setTag("");
                        //收起
                        linearLayout = itemView.findViewById(R.id.ll_bottom);
                        linearLayout.setVisibility(View.GONE);
                    } else {
                        v.setTag("1");
                        itemView.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a phone the tap is reported first, then the swipe layout opens.
                    ClerkHolder.this.onClick(v);
                    swipeItemLayout.open();
                }
            }
        });
        // Delete and edit only report the click; the listener tells them apart by the tapped view.
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClerkHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClerkHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Clerk data, int position) {
        // Name, role and status are written only when there is data for them; otherwise the label
        // keeps the text it already had.
        if (!TextUtils.isEmpty(data.truename)) {
            tvName.setText(data.truename);
        }
        // Role text by case: isoriginaladmin "1" with groupid "1" gives 创始人, isoriginaladmin "0"
        // with groupid "1" gives 超级管理员, and anything else shows groupname. groupid "1" with an
        // empty or other isoriginaladmin falls through to groupname.
        if (TextUtils.equals(data.isoriginaladmin, "1") && TextUtils.equals(data.groupid, "1")) {//是否原始管理员
            tvGroup.setText("创始人");
        } else if (TextUtils.equals(data.isoriginaladmin, "0") && TextUtils.equals(data.groupid, "1")) {
            tvGroup.setText("超级管理员");
        } else if (!TextUtils.isEmpty(data.groupname)) {
            tvGroup.setText(data.groupname);
        }
        if (!TextUtils.isEmpty(data.is_lock)) {
            // Only "1" counts as locked; any other non-empty value, such as "0", reads as 正常.
            String status = TextUtils.equals("1", data.is_lock) ? "锁定" : "正常";
            tvStatus.setText("状态 " + status);
        }
        // On tablets a checked item forces the panel open and an unchecked one hides it; the tap
        // tag follows what is shown.
        if (AppUtils.isPad(itemView.getContext())) {//判断是否是平板
            // If no tablet tap has happened yet, the panel has not been looked up, so it is
            // fetched on the first bind.
            if (linearLayout == null) {
                linearLayout = itemView.findViewById(R.id.ll_bottom);
            }
            linearLayout.setVisibility(data.isChecked ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.main).setTag(data.isChecked ? "1" : "");
        }
        // Same founder test as the role text, so the row labelled 创始人 is exactly the row without a
        // delete button.
        if (TextUtils.equals(data.isoriginaladmin, "1") && TextUtils.equals(data.groupid, "1")) {//是否原始管理员的时候,不显示删除按钮
            btnDelete.setVisibility(View.GONE);
        } else {
            btnDelete.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.phone)) {
            tvPhone.setText(data.phone);
        } else {
            tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.shopname)) {
            tvDianPu.setText(data.shopname);
        } else {
            tvDianPu.setText("");
        }
        // The login labels keep their prefix even when the value is missing, so an empty last_time
        // still shows 最后登录时间 followed by nothing.
        if (!TextUtils.isEmpty(data.last_time)) {
            tvLastTime.setText("最后登录时间 " + TimeUtils.getYMDFromLong(data.last_time));
        } else {
            tvLastTime.setText("最后登录时间 ");
        }
        if (!TextUtils.isEmpty(data.last_ip)) {
            tvIp.setText("最后登录IP " + data.last_ip);
        } else {
            tvIp.setText("最后登录IP ");
        }
    }

    @Override
    protected void onRelease() {

    }
}
