/*
 * Shows one selectable agent row: its name, plus a text colour and background chosen from the
 * item's isCheck flag. Taps on the title or the surrounding layout report the row position to the
 * checkListener given at construction. What becomes checked is left to that listener; this holder
 * only reads the flag when binding.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Agent;

public class AgentItemHolder extends BaseHolder<Agent> {

    @BindView(R.id.agent_brand_img)
    ImageView img;
    @BindView(R.id.agent_brand_title)
    TextView tvTitle;
    @BindView(R.id.agent_brand)
    LinearLayout layoutImg;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Called from both click targets. It must be non-null, or a tap throws NullPointerException.
     */
    private checkListener mListener;
    /**
     * Used only for the colour lookups in setData.
     */
    private Context mContext;

    public AgentItemHolder(View itemView, Context cnt, checkListener listener) {
        super(itemView);
        mContext = cnt;
        mListener = listener;
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Agent data, int position) {
        // An empty name leaves the previous title text on a recycled row.
        if (!TextUtils.isEmpty(data.getAgentname())) {
            tvTitle.setText(data.getAgentname());
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the callback receives the
                // position the row had at its last bind.
                mListener.onCheck(position);
            }
        };
        tvTitle.setOnClickListener(listener);
        layoutImg.setOnClickListener(listener);
        // Both branches set both the colour and the background. Without either one, a recycled row
        // could keep another item's highlight.
        if (data.isCheck) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.bodycolor));
            layoutImg.setBackgroundResource(R.drawable.common_round_bg_line9);
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black2));
            layoutImg.setBackgroundResource(R.drawable.common_round_bg_line8);
        }
    }

    @Override
    protected void onRelease() {

    }


    /**
     * Implemented by the owner of the list, which receives the tapped row's position.
     */
    public interface checkListener {
        void onCheck(int position);
    }
}
