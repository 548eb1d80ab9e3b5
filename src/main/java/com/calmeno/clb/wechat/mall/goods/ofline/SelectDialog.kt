/*
 * Shows a popup above an anchor view that lists the selected goods specs read from the local
 * database. Deleting a row removes it from the selected table and clears the matching spec's
 * selected flag in the goods table. A default spec is refused with a failure message instead. The
 * popup closes when no rows remain.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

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
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

@SuppressLint("ViewConstructor")
class SelectDialog(context: Context) : PartShadowPopupView(context) {
	companion object {
		fun show(context: Activity, atView: View): SelectDialog {
			val dialog = SelectDialog(context)
			val dm = DisplayMetrics()
			context.windowManager!!.defaultDisplay.getMetrics(dm)
			XPopup.Builder(context)
				.atView(atView)
				.popupPosition(PopupPosition.Top)
				.maxHeight(dm.heightPixels * 3 / 4)
				.asCustom(dialog)
				.show()
			return dialog
		}
	}
	
	override fun getImplLayoutId(): Int {
		return R.layout.wmall_goods_select_dialog
	}
	
	/**
	 * This is assigned in onCreate, so it must not be touched before the popup is created.
	 */
	private lateinit var mAdapter: CustomerAdapter
	override fun onCreate() {
		super.onCreate()
		mAdapter = CustomerAdapter()
		mAdapter.setOnItemChildClickListener { adapter, view, position ->
			val item: GoodsSelectedVo = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
			when (view.id) {
				R.id.ivDelete -> {
					// Default specs stay in the list; the message says the default specification
					// cannot be deleted.
					if (item.isDefault()) {
						DialogUtil.showFail("默认规格不能删除")
					} else {
						// The selected row is deleted and the goods spec is marked unselected
						// together, so the goods list and the selected table agree before the row
						// leaves the adapter.
						AppDatabase.getInstance().selectedDao().goodsDelete(item)
						AppDatabase.getInstance().goodsDao().offlineGoodsUnSelected(item.spec_id)
						mAdapter.remove(position)
						if (mAdapter.data.isEmpty()) {
							dismiss()
						}
					}
				}
			}
		}
		val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
		recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
		recyclerView.adapter = mAdapter
		// The rows are read synchronously in onCreate, so the list reflects the database at the
		// moment the popup opens.
		val goodsSelectedVos = AppDatabase.getInstance().selectedDao().goods()
		mAdapter.setNewData(goodsSelectedVos)
	}
	
	/**
	 * Only the base name is shown, plus a delete icon wired to the child-click listener.
	 */
	class CustomerAdapter : BaseQuickAdapter<GoodsSelectedVo, BaseViewHolder>(R.layout.wmall_goods_select_dialog_item) {
		override fun convert(helper: BaseViewHolder, item: GoodsSelectedVo) {
			helper.getView<TextView>(com.calmeno.tatavet.R.id.tvGoodsName).text = item.base_name
			helper.addOnClickListener(R.id.ivDelete)
		}
	}
}
