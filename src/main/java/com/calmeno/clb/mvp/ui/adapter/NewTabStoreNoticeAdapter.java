/*
 * Binds each store notice to a list row. The time view shows the formatted inputtime, and the
 * title view ends up holding the notice's HTML content flattened to plain text. convert checks the
 * raw content for an img tag to decide on the "[图片]" marker, then removes all whitespace and then
 * all tags using the two pattern fields.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreBasicNoticeEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description : 商家公告
 */

public class NewTabStoreNoticeAdapter extends BaseQuickAdapter<StoreBasicNoticeEntity, BaseViewHolder> {
    public NewTabStoreNoticeAdapter(List<StoreBasicNoticeEntity> data) {
        super(R.layout.newtab_store_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreBasicNoticeEntity bean) {
        holder.addOnClickListener(R.id.main);
        TextView tv_tilte = holder.getView(R.id.tv_tilte);
        TextView tv_time = holder.getView(com.calmeno.tatavet.R.id.tv_time);
        tv_tilte.setText(bean.getId());
        // An empty or null inputtime clears the time view, so a recycled row never keeps another
        // notice's time.
        if (!TextUtils.isEmpty(bean.getInputtime())) {
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.valueOf(bean.getInputtime()).longValue()));
        } else {
            tv_time.setText("");
        }
        String content = bean.getContent();
        Pattern p = Pattern.compile("<img.*?>");
        Matcher m = p.matcher(content);
        // Example: "<p>Hi <img src=a></p>" contains an img tag. Whitespace removal gives
        // "<p>Hi<imgsrc=a></p>", tag removal gives "Hi", and the row shows "[图片]Hi".
        if (m.find()) {
            tv_tilte.setText("[图片]" + content.replaceAll(regMatchEnter, "").replaceAll(regMatchTag, ""));
        } else {
            tv_tilte.setText(content.replaceAll(regMatchEnter, "").replaceAll(regMatchTag, ""));
        }
    }

    /**
     * The \s* branch matches every whitespace run, so spaces and line breaks are deleted outright
     * rather than collapsed to one space.
     */
    private String regMatchEnter = "\\s*|\t|\r|\n";
    private String regMatchTag = "<[^>]*>";
}
