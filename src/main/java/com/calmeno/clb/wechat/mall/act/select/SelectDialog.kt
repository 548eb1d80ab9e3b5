/*
 * Shows a popup, anchored above a view, that lists the goods already selected as read from the
 * Room database when the popup is created. Deleting a row removes its record from the selected
 * table, clears the selected flag for the same id in the goods table, and drops the row from the
 * list. The popup closes itself once the list is empty. show builds and displays it with its
 * height capped at three quarters of the screen.
 */
package com.calmeno.clb.wechat.mall.act.select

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
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

class SelectDialog(context: Context) : PartShadowPopupView(context) {

  private lateinit var mAdapter: CustomerAdapter

  override fun onCreate() {
    super.onCreate()
    mAdapter = CustomerAdapter().apply {
      setOnItemChildClickListener { adapter, view, position ->
        val vo = mAdapter.getItem(position)
        if (vo != null) {
          // Only ivDelete is registered as a child click in convert, and the check keeps any other
          // child view from deleting.
          if (view.id == R.id.ivDelete) {
            // Both tables are updated, so the goods list no longer shows the item as selected
            // after it leaves this list.
            AppDatabase.getInstance().selectedDao().actGoodsDelete(vo)
            AppDatabase.getInstance().goodsDao().actGoodsUnSelected(vo.id)
            adapter.remove(position)
            // Closes the popup right after the last row goes, so an empty list is never left on
            // screen.
            if (adapter.data.isEmpty()) {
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
    // The list is filled once here, so rows added to the database while the popup is open do not
    // appear.
    mAdapter.setNewData(AppDatabase.getInstance().selectedDao().actGoods())
  }

  override fun getImplLayoutId(): Int {
    return R.layout.wmall_act_goods_select_dialog
  }


  class CustomerAdapter :
      BaseQuickAdapter<ActGoodsSelectedVo, BaseViewHolder>(R.layout.wmall_act_goods_select_dialog_item) {
    override fun convert(helper: BaseViewHolder, item: ActGoodsSelectedVo) {
      helper.getView<TextView>(R.id.tvGoodsName).text = item.title
      helper.addOnClickListener(R.id.ivDelete)
    }
  }

  companion object {
    fun show(context: Activity, atView: View): SelectDialog {

      val dialog = SelectDialog(context)
      val metrics = DisplayMetrics()
      context.windowManager.defaultDisplay.getMetrics(metrics)
      XPopup.Builder(context)
          .atView(atView)
          .popupPosition(PopupPosition.Top)
          .maxHeight((metrics.heightPixels * 0.75).toInt())
          .asCustom(dialog)
          .show()
      return dialog
    }
  }
}
