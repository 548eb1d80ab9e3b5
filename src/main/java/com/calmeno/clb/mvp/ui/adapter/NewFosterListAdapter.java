/*
 * Binds foster list rows: pet name, a sex and breed label set by Constants.setSexName, the owner's
 * real name and phone, the stay period, and a thumbnail with living_logo as the fallback resource.
 * The state passed at construction is fixed for the adapter's life. It only changes the time
 * view's background: any state other than "1" gets the gray style.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewFosterListAdapter extends BaseQuickAdapter<NewFosterListTypeData, BaseViewHolder> {

    /**
     * Must be non-null, since convert calls equals on it for every row.
     */
    String state = "";

    public NewFosterListAdapter(List<NewFosterListTypeData> data, String state) {
        super(R.layout.new_fosterlist_item, data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterListTypeData item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        TextView tv_sex = (TextView) helper.getView(R.id.tv_sex);
        TextView tv_truename = (TextView) helper.getView(R.id.tv_truename);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);

        Constants.setSexName(item.getBreed_name(), item.getSex(), tv_sex);

        tv_name.setText(item.getPetname());
        // Owner text is the 宠物主人： label, the real name, a dash and the phone.
        tv_truename.setText("宠物主人：" + item.getTruename() + "-" + item.getPhone());

        // Both start and end must be non-empty, or the period is cleared. Each is parsed as a long
        // and formatted on its own, and the two are joined with "~".
        if (!TextUtils.isEmpty(item.getStartime()) && !TextUtils.isEmpty(item.getEndtime())) {
            tv_time.setText(TimeUtils.getTimeStrDate2(Long.valueOf(item.getStartime())) + "~" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getEndtime())));
        } else {
            tv_time.setText("");
        }

        // living_logo is passed as the fallback resource for the thumbnail.
        ImageUrl.setImageURLFromRes(mContext, iv, item.getThumb(), R.mipmap.living_logo, 0);

        if (!state.equals("1")) {
            tv_time.setBackgroundResource(R.drawable.new_common_bg_type_gray);
        }
    }
}
