/*
 * Shows a popup anchored to a view that lists the currently selected members from the local
 * database, each row with a delete icon. show builds and displays the popup; once shown, onCreate
 * sets up the adapter on the layout named by getImplLayoutId and fills it from the selected table.
 * Deleting a row removes it from the selected table, clears its selected mark in the member table,
 * drops it from the list, and closes the popup once the list is empty.
 */
package com.calmeno.clb.wechat.mall.member

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

@SuppressLint("ViewConstructor")
class SelectDialog(context: Context) : PartShadowPopupView(context) {

    companion object {
        fun show(context: Activity, atView: View) =
                SelectDialog(context).apply {
                    // The display's pixel height caps the popup at three quarters of the screen,
                    // e.g. 1920 px gives a maximum of 1440 px.
                    val metrics = DisplayMetrics()
                    context.windowManager.defaultDisplay.getMetrics(metrics)
                    XPopup.Builder(context)
                            .atView(atView)
                            .popupPosition(PopupPosition.Top)
                            .maxHeight((metrics.heightPixels * 0.75).toInt())
                            .asCustom(this)
                            .show()
                }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wmall_member_select_dialog
    }

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var mAdapter: CustomerAdapter

    override fun onCreate() {
        super.onCreate()

        mAdapter = CustomerAdapter()
        // Fires only for child views registered in convert, here the delete icon.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mAdapter.getItem(position)?.also {
                when (view.id) {
                    R.id.ivDelete -> {
                        // Both tables are updated on the click thread, so the member list no
                        // longer marks this id as selected.
                        AppDatabase.getInstance().selectedDao().memberDelete(it)
                        AppDatabase.getInstance().memberDao().unSelected(it.id)
                        mAdapter.remove(position)
                        // Removing the last row leaves nothing to show, so the popup closes
                        // itself.
                        if (mAdapter.data.isEmpty()) {
                            dismiss()
                        }
                    }
                }
            }

        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The list is loaded once at creation and does not follow later changes to the selected
        // table.
        mAdapter.setNewData(AppDatabase.getInstance().selectedDao().member())

    }

    class CustomerAdapter : BaseQuickAdapter<MemberSelectedVo, BaseViewHolder>(R.layout.wmall_member_select_dialog_item) {
        override fun convert(helper: BaseViewHolder, item: MemberSelectedVo) {
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tvName).text = item.name
            // Registering the icon is what routes its taps to the child click listener set up in
            // onCreate.
            helper.addOnClickListener(R.id.ivDelete)
        }
    }
}
