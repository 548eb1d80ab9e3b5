/*
 * Lists cities from the activity-scoped CustomerVewModel and lets the user toggle each city's
 * selection or open the next page for a city. init runs once the view state is restored. It builds
 * the adapter, routes row clicks to the view model and fills the list from getCitys(). Toggles are
 * reported through cityAllSelect. cityChangeLiveData sends back row indices to redraw, so rows the
 * view model changes stay in step on screen.
 */
package com.calmeno.clb.wechat.mall.shop.freight.dialog.p

import android.os.Bundle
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

class CityFragment : BaseFragment() {

    /**
     * The same view model instance is shared by every fragment in the activity, so this page sees
     * selections made on the others.
     */
    private val viewMode by activityViewModels<CustomerVewModel>()

    /**
     * Comes from the arguments set by instance. A missing bundle or key means editable.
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
            return CityFragment().apply { arguments = bundleOf(KEY_EDITABLE to editable) }
        }
    }

    private lateinit var mAdapter: CustomerAdapter
    private fun init() {
        mAdapter = CustomerAdapter()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvNext -> viewMode.toCityPage(position, item)
                com.calmeno.tatavet.R.id.tvName -> {
                    // A read-only page ignores taps on the name, but tvNext above still navigates.
                    if (!editable) {
                        return@setOnItemChildClickListener
                    }
                    item.selected = !item.selected
                    mAdapter.notifyItemChanged(position)

                    // Runs after the local flip, so the view model receives the new state along
                    // with the row index and item.
                    viewMode.cityAllSelect(item.selected, position, item)
                }
            }
        }
        // onViewStateRestored comes after the view is created, so view is non-null here.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setNewData(viewMode.getCitys())

        viewMode.cityChangeLiveData.observe(viewLifecycleOwner, Observer {
            // Negative values are skipped, which lets them mean "no row". For example, 3 redraws
            // the fourth city.
            if(it >= 0) mAdapter.notifyItemChanged(it)
        })
    }

    inner class CustomerAdapter :
        BaseQuickAdapter<WrapAreaVo, BaseViewHolder>(R.layout.wmall_area_dialog_of_province_item) {

        override fun convert(helper: BaseViewHolder, item: WrapAreaVo) {
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tvName).apply {
                text = item.name
                isSelected = item.selected
            }
            // Both ids must be registered here, or the child click listener in init never receives
            // clicks on them.
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tvName)
            helper.addOnClickListener(R.id.tvNext)
        }

    }
}
