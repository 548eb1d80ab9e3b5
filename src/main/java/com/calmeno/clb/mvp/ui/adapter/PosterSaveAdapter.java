/*
 * Binds saved-poster cells: name, a checkbox, and a thumbnail whose source field depends on the
 * type passed at construction. The checkbox is shown in delete mode and checked from the item's
 * flag. The annotated fields are filled only by the companion ViewBinding, while convert reads
 * views from the holder instead.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PosterSave;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class PosterSaveAdapter extends BaseQuickAdapter<PosterSave, BaseViewHolder> {
    public PosterSaveAdapter(List<PosterSave> data, String type) {
        super(R.layout.item_poster_save, data);
        // type stays fixed for the adapter's life and must be non-null, because convert calls
        // equals on it.
        this.type = type;
    }

    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private String type;

    @Override
    protected void convert(BaseViewHolder helper, PosterSave item) {

        ImageView iv = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        CheckBox checkbox = helper.getView(R.id.checkbox);
        tv_name.setText(item.getName());
        // Type "1" loads getMythumb(), and any other type loads getThumb().
        if (type.equals("1")) {
            ImageUrl.setPosterImageURL(mContext, iv, item.getMythumb(), 0);
        } else {
            ImageUrl.setPosterImageURL(mContext, iv, item.getThumb(), 0);
        }
        // Each branch sets the state outright, so recycled cells do not keep the previous item's
        // checkbox.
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
