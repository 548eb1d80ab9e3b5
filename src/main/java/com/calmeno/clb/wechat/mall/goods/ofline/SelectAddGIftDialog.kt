/*
 * Shows a popup above an anchor view that lists gift entries, each with a delete button. The show
 * method stores the list and the removal callback in companion fields before it builds the popup,
 * and onCreate reads them there. Because of this, show must run first, and every instance shares
 * the latest values. A delete tells two fragment listeners, then removes the row, then calls
 * IRemove. The popup closes once the list is empty.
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
import com.calmeno.clb.mvp.ui.activity.NewAddGiftActivity
import com.calmeno.clb.mvp.ui.fragment.NewGiftGoodsListFragment
import com.calmeno.clb.mvp.ui.fragment.NewJfServerManageFragment

@SuppressLint("ViewConstructor")
class SelectAddGIftDialog(context: Context) : PartShadowPopupView(context) {
	
	companion object {
		/**
		 * These are shared by all instances; each call to show replaces them.
		 */
		var addDataList: ArrayList<NewAddGiftActivity.DataBean>? =null
		var mIRemove: IRemove? =null
		var mAdapter: CustomerAdapter? =null
		
		fun show(context: Activity, atView: View,addDataListTmp: ArrayList<NewAddGiftActivity.DataBean>,mIRemoveTmp: IRemove?): SelectAddGIftDialog {
			addDataList=addDataListTmp
			mIRemove=mIRemoveTmp
			
			val dialog = SelectAddGIftDialog(context)
			// The maximum height is three quarters of the screen height in integer math; a 1920 px
			// screen gives 1920 * 3 / 4 = 1440 px.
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
	
	override fun onCreate() {
		super.onCreate()
		mAdapter = CustomerAdapter()
		mAdapter?.setOnItemChildClickListener { adapter, view, position ->
			val item: NewAddGiftActivity.DataBean = mAdapter?.getItem(position) ?: return@setOnItemChildClickListener
			when (view.id) {
				R.id.ivDelete -> {
					val item =  mAdapter?.getItem(position)
					// Both fragment listeners must already be set before a delete, because the !!
					// throws NullPointerException if either is null.
					var listener: NewAddGiftActivity.INewAddGiftNotify = NewJfServerManageFragment.mINewAddGiftNotify!!
					// The listeners get the position before the row is removed, so it indexes the
					// list as it was when the user tapped.
					listener.onNewAddGiftNotify(item!!.type,position,item)
					var listener1 = NewGiftGoodsListFragment.mINewAddGiftNotify!!
					listener1.onNewAddGiftNotify(item!!.type,position,item)
					mAdapter?.remove(position)
					mIRemove?.onRemove(position!!)
					// When the last entry is removed the popup closes itself.
					if(mAdapter?.data!!.isEmpty())
						dismiss()
				}
			}
		}
		val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
		recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
		recyclerView.adapter = mAdapter
		mAdapter?.setNewData(addDataList)
	}
	
	public interface IRemove{
		fun onRemove(pos:Int)
	}
	
	/**
	 * Each row shows the name, a required-points label and a redeemable-quantity label; the delete
	 * icon is registered for child clicks, which the listener in onCreate handles.
	 */
	class CustomerAdapter : BaseQuickAdapter<NewAddGiftActivity.DataBean, BaseViewHolder>(R.layout.wmall_add_gift_select_dialog_item) {
		override fun convert(helper: BaseViewHolder, item: NewAddGiftActivity.DataBean) {
			helper.getView<TextView>(com.calmeno.tatavet.R.id.tvGoodsName).text = item.name
			helper.setText(com.calmeno.tatavet.R.id.tv_integral, "所需积分："+item.integral)
			helper.setText(com.calmeno.tatavet.R.id.tv_num, "可兑换数量："+item.numbers)
			helper.addOnClickListener(R.id.ivDelete)
		}
	}
	
}
