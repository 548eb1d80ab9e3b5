/*
 * Lists live sessions with a thumbnail, theme, start time and a status label picked from the
 * session type.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class LiveMoreAdapter extends BaseQuickAdapter<VideoInfoEntity.ListsBean, BaseViewHolder> {

    public LiveMoreAdapter(List<VideoInfoEntity.ListsBean> data) {

        super(R.layout.item_live_rv_morelive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoEntity.ListsBean item) {
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_title = helper.getView(R.id.tv_title);
        // tv_starttime id comes from the com.calmeno.tatavet R class.
        TextView tv_starttime = helper.getView(com.calmeno.tatavet.R.id.tv_starttime);
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_title.setText(item.getTheme());
        tv_starttime.setText(item.getStarttime());
        // The thumbnail goes through ImageUrl.setImageURL, the same helper LiveDetailsAdapter uses
        // for its images.
        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        // Types 1, 2 and 4 each map to one fixed label, and type 3 picks between two labels by
        // whether isback equals "1"; any other type leaves the label as a recycled row had it.
        if (item.getType() == 1) {
            tv_status.setText("直播预告");
        } else if(item.getType() == 2) {
            tv_status.setText("直播中");
        }else if(item.getType() == 3) {
            if(item.getIsback().equals("1")){
                tv_status.setText("可回放");
            }else {
                tv_status.setText("不可回放");
            }
        }else if(item.getType() == 4) {
            tv_status.setText("暂时离开");
        }

    }
}
