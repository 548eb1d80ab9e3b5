/*
 * Displays one agent entry in a swipeable row: its name, overdraft total, remaining quota, and an
 * action button. The button's text and enabled state follow the request flag. Tapping the main
 * area only opens the swipe layout. Tapping the status button is reported through the base
 * holder's onClick. The constructor also takes the image loader from the app-wide component.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DaiLiShang;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class DaiLiShangHolder extends BaseHolder<DaiLiShang> {


    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_remain)
    TextView tvRemain;
    @BindView(R.id.item_total)
    TextView tvTotal;
    @BindView(R.id.item_status)
    TextView tvStatus;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载网络图片的管理类

    public DaiLiShangHolder(View itemView, String request) {
        super(itemView);
        //可以在任何可以拿到 Application 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

        itemView.findViewById(R.id.main).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the status button, this tap is not passed to onClick, so no item
                        // click is reported for the main area.
                        swipeItemLayout.open();
                    }
                }
        );
        itemView.findViewById(R.id.item_status).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DaiLiShangHolder.this.onClick(v);

                    }
                }
        );
    }

    @Override
    public void setData(DaiLiShang data, int position) {
        // An empty name, total or remain skips its setText, so the view keeps whatever text it
        // already had.
        if (!TextUtils.isEmpty(data.agentname)){
            tvTitle.setText(data.agentname);
        }
        // Only the exact string "1" marks a pending quota request; it shows the in-progress label
        // and disables the button. Null or any other value shows the apply-for-overdraft label and
        // enables it.
        if (TextUtils.equals(data.isrequest,"1")){
            tvStatus.setText("额度申请中");
            tvStatus.setEnabled(false);
        }else{
            tvStatus.setText("申请透支");
            tvStatus.setEnabled(true);
        }
        if (!TextUtils.isEmpty(data.total)){
            // The newline puts the figure above its caption. For example, total "500" shows 500 on
            // the first line and the overdraft-total label on the second.
            tvTotal.setText(data.total+"\n透支总额");
        }
        if (!TextUtils.isEmpty(data.remain)){
            tvRemain.setText(data.remain+"\n剩余额度");
        }

    }


    @Override
    protected void onRelease() {

    }
}
