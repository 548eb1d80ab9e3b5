/*
 * Binds poster QR code cells: name, thumbnail, and a checkbox that is shown only while the item is
 * in delete mode and is checked to match the item's selection flag. Views are fetched from the
 * BaseViewHolder on each bind. The annotated fields are filled only when the companion ViewBinding
 * class is built with this adapter and a view.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PosterQRCode;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class PosterQRCodeAdapter extends BaseQuickAdapter<PosterQRCode, BaseViewHolder> {


    public PosterQRCodeAdapter(List<PosterQRCode> data) {
        super(R.layout.item_posterqrcode, data);
    }
    /**
     * Separate from the locals in convert, which shadow the checkbox and iv names.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    @Override
    protected void convert(BaseViewHolder helper, PosterQRCode item) {

        CheckBox checkbox = helper.getView(R.id.checkbox);
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        tv_name.setText(item.getName());
        ImageUrl.setPosterImageURL(mContext, iv, item.getThumb(), 0);

        // Visibility and checked state are set in both branches, so recycled cells show the
        // current item's state.
        if (item.isDelect()) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }

        if (item.isCheck()) {
            checkbox.setChecked(true);

        } else {
            checkbox.setChecked(false);
        }
    }
}
