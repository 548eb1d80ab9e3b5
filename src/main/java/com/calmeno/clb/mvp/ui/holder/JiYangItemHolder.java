/*
 * Shows one FosterInfo entry: owner name, phone, pet name, a start time with a day count, and a
 * background that reflects a check flag. The constructor stores a type string, gets the app's
 * dependency component, and sends clicks on the main layout to the base holder's onClick. setData
 * redraws every view on each call, so recycled rows keep no earlier state.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

public class JiYangItemHolder extends BaseHolder<FosterInfo> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_right)
    TextView tvRight;
    @BindView(R.id.item_company)
    TextView tvCompany;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.main)
    LinearLayout mainLayout;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private String mType;

    /**
     * The type string is only stored here.
     */
    public JiYangItemHolder(View itemView, String type) {
        super(itemView);
        mType = type;
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                JiYangItemHolder.this.onClick(view);
            }
        });
    }

    @Override
    public void setData(FosterInfo data, int position) {
        // Name, phone and pet name are set without an empty check, whatever their values are.
        tvTitle.setText(data.truename);
        tvRight.setText(data.phone);
        tvCompany.setText(data.petname);
        if (!TextUtils.isEmpty(data.inputtime))
            TextViewUtil.fromHtml("开始时间 " + TimeUtils.getTimeStrDate3(Long.parseLong(data.inputtime)) + "</font><font color='#ff6b7d'> 已寄养 " +
                    data.utime + " 天 </font>", tvPrice);
        else
            tvPrice.setText("");
        // Both branches set a drawable, so the checked background never carries over to an
        // unchecked row.
        if (data.isCheck){
            mainLayout.setBackgroundResource(R.drawable.common_round_bg36);
        }else {
            mainLayout.setBackgroundResource(R.drawable.common_round_bg5);
        }
    }

    @Override
    protected void onRelease() {
    }
}
