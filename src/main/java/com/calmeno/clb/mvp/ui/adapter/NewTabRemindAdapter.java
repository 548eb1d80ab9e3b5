/*
 * Binds each reminder record to a list row, showing the name, reminder person, phone, pet name and
 * reminder time. Two status labels are shown for the SMS and WeChat sends. Clicks on the sms,
 * wechat, edit and delete views go to the adapter's child-click listener, but the wechat view is
 * hidden on every bind. The annotated fields are filled by NewTabRemindAdapter_ViewBinding and
 * cleared again by its unbind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabRemindAdapter extends BaseQuickAdapter<NewTabRemindData, BaseViewHolder> {
    /**
     * These fields are set only when NewTabRemindAdapter_ViewBinding is built with this adapter
     * and a view. They go back to null after unbind.
     */
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_del)
    TextView tvDel;

    public NewTabRemindAdapter(List<NewTabRemindData> data) {
        super(R.layout.newtab_remind_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewTabRemindData item) {
        // The four child views are registered again on every bind. Because of this, a recycled row
        // reports clicks for the item it currently shows.
        helper.addOnClickListener(R.id.tv_sms);
        helper.addOnClickListener(R.id.tv_wechat);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_del);
        TextView tvName = helper.getView(R.id.tv_name);//名字
        TextView tvRemindMan = helper.getView(R.id.tv_remindman);//提醒人
        TextView tvPhone = helper.getView(R.id.tv_phone);//手机号码
        TextView tvPetName = helper.getView(R.id.tv_pet_name);//宠物名字
        TextView tvRemindTime = helper.getView(R.id.tv_remind_time);//提醒时间
        TextView tvIsSMS = helper.getView(R.id.tv_is_sms);//是否提醒
        TextView tvIsWechat = helper.getView(R.id.tv_is_wechat);//是否提醒微信

        //隐藏微信按钮
        TextView tvWechat=helper.getView(R.id.tv_wechat);
        // The wechat button is hidden on every bind, even though a click listener is registered
        // for it above.
        tvWechat.setVisibility(View.GONE);

        tvName.setText(item.getName());
        tvRemindMan.setText(item.getRemindman());
        tvPhone.setText(item.getPhone());
        tvPetName.setText(item.getPet_name());
        // An empty remind_time clears the text instead of passing an empty string to Long.valueOf.
        if (!TextUtils.isEmpty(item.getRemind_time())) {
            tvRemindTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getRemind_time())));
        } else {
            tvRemindTime.setText("");
        }
        // is_sms must not be null. Only the exact value "1" shows the success text; any other
        // value, such as "0" or "", shows the not-reminded text.
        if (item.getIs_sms().equals("1")) {
            tvIsSMS.setText("提醒成功");
        } else {
            tvIsSMS.setText("未提醒");
        }

        // is_wechat follows the same rule as is_sms, with "1" as the only success value.
        if (item.getIs_wechat().equals("1")) {
            tvIsWechat.setText("提醒成功");
        } else {
            tvIsWechat.setText("未提醒");
        }

    }
}
