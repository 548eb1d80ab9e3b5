/*
 * Opens a notice-entry dialog when a TextView is clicked, and forwards the typed text to the
 * activity's verifyEditSave with "0" as the second argument.
 */
package com.calmeno.clb.wechat.mall.shop.home

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.DialogUtil

class NoticeActivityAddNoticeClick(private val activity: NoticeActivity) :
    (TextView) -> Unit {
    override fun invoke(v: TextView) {
        // launchWhenCreated suspends this block until the activity's lifecycle is at least
        // CREATED, so the dialog is never shown before then.
        activity.lifecycleScope.launchWhenCreated {
            DialogUtil.showNewCommonEditDialog(
               activity as Context,
                "公告内容",
                "请输入30字以内",
                "",
                View.OnClickListener { view ->
                    // The dialog hands back its edit field as the clicked view
                    val content = (view as NewClearEditText).text.toString()
                    // The text is passed as-is, with no empty or length check here.
                    activity.verifyEditSave(content, "0")
                },
                "确定",
                "取消",
                "2"
            )
        }

    }
}
