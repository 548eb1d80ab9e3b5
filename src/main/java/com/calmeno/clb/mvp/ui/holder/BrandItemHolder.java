/*
 * Shows one brand tile with its company name and logo, and highlights it when the brand is
 * checked. setData fills the title, loads the logo with Glide and picks the text color and
 * background from getIsCheck. It also wires taps on the title and the tile to the checkListener
 * passed to the constructor, together with the row's position. The checked flag is read from each
 * Brand, and the holder only reflects it.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Brand;

public class BrandItemHolder extends BaseHolder<Brand> {

    @BindView(R.id.agent_brand_img)
    ImageView img;

    @BindView(R.id.agent_brand_title)
    TextView tvTitle;

    @BindView(R.id.agent_brand)
    LinearLayout layoutImg;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载照片
    /**
     * Called with the bound position on a tap. It must not be null, since the click lambda calls
     * it without a check.
     */
    private checkListener mListener;
    /**
     * Used only for color resources. It is kept separate from itemView's context, which serves
     * Glide.
     */
    private Context mContext;

    public BrandItemHolder(View itemView, Context context, checkListener listener) {
        super(itemView);
        this.mContext = context;
        this.mListener = listener;
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * 填充数据
     */
    @Override
    public void setData(Brand data, int position) {
        // An empty company name leaves the view's earlier title in place; an empty logo clears the image.
        if (!TextUtils.isEmpty(data.getCompanyname())) {
            tvTitle.setText(data.getCompanyname());
        }
        if (!TextUtils.isEmpty(data.getLogo())) {
            // ImageUrl.getImageUrs turns the stored logo value into the URL that Glide loads.
            // waitForLayout makes Glide wait for a pending layout pass before reading the view's
            // size.
            Glide.with(itemView.getContext()).load(ImageUrl.getImageUrs(data.getLogo())).into(img).waitForLayout();
        } else {
            // Clearing the request cancels any load still heading for this recycled view, so an
            // earlier row's logo can't land after the image is emptied.
            Glide.with(itemView.getContext()).clear(img);
            img.setImageDrawable(null);
        }

        // Checked tiles get bodycolor text on the line9 background, and unchecked tiles get black2
        // on line8. Both branches set both values, so a recycled tile never keeps the other
        // state's look.
        if (data.getIsCheck()) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.bodycolor));
            layoutImg.setBackgroundResource(R.drawable.common_round_bg_line9);
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black2));
            layoutImg.setBackgroundResource(R.drawable.common_round_bg_line8);
        }

        // A new listener is built on every bind so that it captures this bind's position. A tap
        // reports that value, not one read again at click time.
        View.OnClickListener onClickListener = view -> {
            mListener.onCheck(position);
        };
        tvTitle.setOnClickListener(onClickListener);
        layoutImg.setOnClickListener(onClickListener);
    }

    public interface checkListener{
        void  onCheck(int position);
    }

    @Override
    protected void onRelease() {

    }
}
