/*
 * Shows the goods already selected for a spike activity in a popup list anchored to a view. The
 * user can remove a good, or edit its spike quantity, purchase limit and spike price. The
 * companion show builds and displays the popup; onCreate then wires CustomerAdapter to the
 * RecyclerView and fills it from selectedDao().actGoods(). Row child clicks reach one listener
 * that either deletes the good through both DAOs or opens an edit dialog. A confirmed value is
 * written to the row's TextView and to the selected DAO. Removing the last row dismisses the
 * popup.
 */
package com.calmeno.clb.wechat.mall.act.select

import android.app.Activity
import android.content.Context
import android.text.TextUtils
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
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

class SpikeSelectGoodsDialog(context: Context) :
    PartShadowPopupView(context) {

    companion object {
        /**
         * Builds the dialog, measures the screen and shows it through XPopup at atView; the
         * returned instance has already had show called on it.
         */
        fun show(context: Activity, atView: View): SpikeSelectGoodsDialog {
            val dialog = SpikeSelectGoodsDialog(context)
            // The display height caps the popup: on a 2000 px tall screen maxHeight becomes (2000
            // * 0.75).toInt() = 1500 px.
            val dm = DisplayMetrics()
            val wm = context
                .getWindowManager()
            wm.getDefaultDisplay().getMetrics(dm)
            XPopup.Builder(context)
                .popupPosition(PopupPosition.Top)
                .atView(atView)
                .maxHeight((dm.heightPixels * 0.75).toInt())
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    /**
     * The layout inflated by PartShadowPopupView must contain the recyclerView id that onCreate
     * and the click listener look up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.wmall_act_spike_goods_select_dialog
    }

    /**
     * Assigned in onCreate; the click listener reads rows and views through it, so nothing may
     * touch it before onCreate runs.
     */
    private lateinit var mAdapter: CustomerAdapter

    override fun onCreate() {
        super.onCreate()
        mAdapter = CustomerAdapter()
        // One listener handles every child view registered in CustomerAdapter.convert and branches
        // on the clicked view's id.
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // A null item makes the click do nothing.
                val item = mAdapter.getItem(position)
                if (item != null) {
                    // The clicked row's three value TextViews are fetched up front so the edit
                    // callbacks below can set the visible text directly without rebinding the row.
                    val tvSpikeNumber = mAdapter.getViewByPosition(
                        findViewById(R.id.recyclerView),
                        position,
                        R.id.tvSpikeNumber
                    ) as TextView?
                    val tvLimitNumber = mAdapter.getViewByPosition(findViewById(R.id.recyclerView), position, R.id.tvLimitNumber) as TextView?
                    val tvSpikePrice =
                        mAdapter.getViewByPosition(findViewById(R.id.recyclerView), position, R.id.tvSpikePrice) as TextView?
                    if (view.id == R.id.tv_delete) {
                        //删除数据库
                        AppDatabase.getInstance().selectedDao()
                            .actGoodsDelete(item)
                        // Besides deleting the selected record, the good is marked unselected by
                        // id in goodsDao before its row leaves the adapter.
                        AppDatabase.getInstance().goodsDao().actGoodsUnSelected(item.id)
                        mAdapter.remove(position)
                        // An empty list closes the popup.
                        if (mAdapter.data.isEmpty()) {
                            dismiss()
                        }
                    } else if (view.id == R.id.tvSpikeNumber) {
                        //秒杀数量
                        DialogUtil.showNewCommonEditDialog(
                            context,
                            "秒杀数量",
                            "请输入秒杀数量",
                            "",
                            { editText ->
                                val content = (editText as NewClearEditText).text.toString()
                                if (TextUtils.isEmpty(content)) {
                                    DialogUtil.showFail("请输入秒杀数量")
                                    return@showNewCommonEditDialog
                                }
                                // The content must also parse through toIntOrNull, so text such as
                                // "2.5" is rejected here whatever isFloat returns.
                                if (!AppUtils.isFloat(content) || content.toIntOrNull() == null) {
                                    DialogUtil.showFail("请输入正确格式")
                                    return@showNewCommonEditDialog
                                }
                                // Zero is refused only after the format checks, so Integer.valueOf
                                // can no longer meet unparseable text.
                                if (Integer.valueOf(content) == 0) {
                                    DialogUtil.showFail("数量必须大于0")
                                    return@showNewCommonEditDialog
                                }

                                // Reparsing normalizes the text, e.g. "007" is shown and stored as
                                // "7".
                                val spikeNumber = Integer.parseInt(content).toString()
                                tvSpikeNumber!!.text = spikeNumber
                                // The value is saved as a String keyed by item.id; the adapter's
                                // item object itself is not changed.
                                AppDatabase.getInstance().selectedDao().actGoodsUpdateSpikeNumber(item.id, spikeNumber)

                            },
                            "确定", "取消",
                            "1"
                        )
                    } else if (view.id == R.id.tvLimitNumber) {
                        //限购
                        DialogUtil.showNewCommonEditDialog(
                            context,
                            "限购数量",
                            "请输入限购数量",
                            "",
                            { editText ->
                                val content = (editText as NewClearEditText).text.toString()
                                if (TextUtils.isEmpty(content)) {
                                    DialogUtil.showFail("请输入限购数量")
                                    return@showNewCommonEditDialog
                                }
                                // Same rules as the spike quantity: whole numbers only through
                                // toIntOrNull, with zero refused at the next step.
                                if (!AppUtils.isFloat(content) || content.toIntOrNull() == null) {
                                    DialogUtil.showFail("请输入正确格式")
                                    return@showNewCommonEditDialog
                                }
                                if (Integer.valueOf(content) == 0) {
                                    DialogUtil.showFail("数量必须大于0")
                                    return@showNewCommonEditDialog
                                }

                                // E.g. "010" becomes "10" before it is shown and saved through
                                // actGoodsUpdateLimitNumber.
                                val limitNumber = Integer.parseInt(content).toString()
                                tvLimitNumber!!.text = limitNumber
                                AppDatabase.getInstance().selectedDao().actGoodsUpdateLimitNumber(item.id, limitNumber)

                            },
                            "确定", "取消",
                            "1"
                        )
                    } else if (view.id == R.id.tvSpikePrice) {
                        //秒杀价格
                        DialogUtil.showNewCommonEditDialog(
                            context,
                            "秒杀价格",
                            "请输入秒杀价格",
                            "",
                            { editText ->
                                val content = (editText as NewClearEditText).text.toString()
                                if (TextUtils.isEmpty(content)) {
                                    DialogUtil.showFail("请输入秒杀价格")
                                    return@showNewCommonEditDialog
                                }
                                // The price needs only isFloat approval; unlike the two counts,
                                // there is no toIntOrNull or zero check.
                                if (!AppUtils.isFloat(content)) {
                                    DialogUtil.showFail("请输入正确格式")
                                    return@showNewCommonEditDialog
                                }

                                // Converting through Double normalizes the text, e.g. "12" is
                                // saved as "12.0" and "3.50" as "3.5".
                                val spikePrice = content.toDouble().toString()
                                tvSpikePrice!!.text = spikePrice
                                AppDatabase.getInstance().selectedDao().actGoodsUpdateSpikePrice(item.id, spikePrice)

                            },
                            "确定", "取消",
                            "4"
                        )
                    }
                }
            }
        })
        // The RecyclerView gets the adapter only after the listener is set. Data is loaded last,
        // so rows show the database as it is when the popup opens.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = mAdapter
        mAdapter.setNewData(AppDatabase.getInstance().selectedDao().actGoods())
    }

    /**
     * Binds one ActGoodsSelectedVo per row from the item layout.
     */
    class CustomerAdapter() : BaseQuickAdapter<ActGoodsSelectedVo, BaseViewHolder>(R.layout.wmall_act_spike_goods_select_dialog_item) {
        /**
         * Shows title, spec_price as retail price and numbers as stock, then the three editable
         * fields num, limit and price exactly as stored.
         */
        override fun convert(helper: BaseViewHolder, item: ActGoodsSelectedVo) {
            //商品名称
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tvGoodsName).text = item.title
            //零售价
            helper.getView<TextView>(R.id.tvSellPrice).text =
                "零售价：${item.spec_price}"
            //库存
            helper.getView<TextView>(R.id.tvStock).text =
                "库存：${item.numbers}"

            // Registering a child id here is what routes its clicks to the listener set in
            // onCreate; an id left out would never reach it.
            helper.addOnClickListener(R.id.tv_delete)

            helper.addOnClickListener(R.id.tvSpikeNumber)
            helper.addOnClickListener(R.id.tvLimitNumber)
            helper.addOnClickListener(R.id.tvSpikePrice)
            //秒杀数量
            helper.getView<TextView>(R.id.tvSpikeNumber).text = item.num
            //限购
            helper.getView<TextView>(R.id.tvLimitNumber).text = item.limit
            //秒杀价
            helper.getView<TextView>(R.id.tvSpikePrice).text = item.price
        }
    }

}
