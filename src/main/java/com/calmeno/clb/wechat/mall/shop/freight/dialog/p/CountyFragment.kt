/*
 * Shows the counties of the chosen city and lets the user toggle each one when the page is
 * editable. The list starts empty and is filled only when cityLiveData emits. The city's counties
 * are then looked up in the view model's cityMap by that city's id. Toggling a county flips its
 * selected flag, redraws the row and reports the new state through countySelect.
 */
package com.calmeno.clb.wechat.mall.shop.freight.dialog.p

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.shop.freight.dialog.WrapAreaVo

class CountyFragment : BaseFragment() {

    private val viewMode by activityViewModels<CustomerVewModel>()

    /**
     * Defaults to true when the arguments or the key are missing.
     */
    private val editable: Boolean by lazy {
        arguments?.getBoolean(KEY_EDITABLE, true) ?: true
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_area_dialog_fragment
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        init()
    }

    companion object {
        private const val KEY_EDITABLE = "EDITABLE"

        fun instance(editable: Boolean = true): Fragment {
            return CountyFragment().apply { arguments = bundleOf(KEY_EDITABLE to editable) }
        }
    }

    private lateinit var mAdapter: CustomerAdapter
    private fun init() {

        //用户选择后的县地址变化
        viewMode.cityLiveData.observe(viewLifecycleOwner, Observer {
            // A null value leaves the current list as it is.
            it?:return@Observer
            // it.second is the chosen city, and its id is the key into cityMap.
            val data = viewMode.cityMap[it.second.id]
            mAdapter.setNewData(data)
        })
        mAdapter = CustomerAdapter()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!editable) return@setOnItemChildClickListener
            val item = mAdapter.getItem(position)
            item ?: return@setOnItemChildClickListener

            if (view.id == com.calmeno.tatavet.R.id.tvName) {
                item.selected = !item.selected
                mAdapter.notifyItemChanged(position)

                // Reports the state after the flip. For example, a county that was selected
                // reports false.
                viewMode.countySelect(item.selected, item)
            }
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }


    }

    inner class CustomerAdapter :
        BaseQuickAdapter<WrapAreaVo, BaseViewHolder>(R.layout.wmall_area_dialog_of_province_item) {

        override fun convert(helper: BaseViewHolder, item: WrapAreaVo) {
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tvName).apply {
                text = item.name
                isSelected = item.selected
            }
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tvName)
            // The row layout includes tvNext. Hiding it and not registering it leaves the name as
            // the only click target.
            helper.getView<View>(R.id.tvNext).apply { visibility = View.GONE }
        }

    }
}
