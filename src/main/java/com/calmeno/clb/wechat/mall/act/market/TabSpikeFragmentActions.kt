package com.calmeno.clb.wechat.mall.act.market

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.act.spike.SpikeEditActivity
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * The status filter of the flash-sale tab: the chosen entry becomes the fragment's status and is
 * shown on the filter view.
 */
internal fun stateTypeClick(fragment: TabSpikeFragment) {
    val entries = linkedMapOf(
        TabSpikeFragment.Status.ALL to "全部活动",
        TabSpikeFragment.Status.NOT_STARTED to "未开始",
        TabSpikeFragment.Status.ONGOING to "进行中",
        TabSpikeFragment.Status.OVER to "已结束"
    )
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
        val index = WMallDialogUtils.singleSelect(fragment.requireContext(), entries.values.toList())
        val status = entries.keys.toList().getOrNull(index) ?: return@launchWhenCreated
        fragment.view?.findViewById<TextView>(R.id.tv_state_type)?.text = entries[status]
        fragment.statusLiveData.value = status
    }
}

/** 新增秒杀: opens the flash-sale editor to add one; RESULT_OK reloads the list. */
internal fun addClickListener(fragment: TabSpikeFragment) = View.OnClickListener {
    openEditor(fragment, ActOpMode.Add, null)
}

/** The buttons of a flash-sale row: 详情 and 编辑 open the editor in that mode, 删除 deletes. */
internal fun itemChildClick(fragment: TabSpikeFragment) =
    BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        val vo = adapter?.getItem(position) as? ActSpikeVo ?: return@OnItemChildClickListener
        when (view.id) {
            R.id.tv_detail -> openEditor(fragment, ActOpMode.Details, vo.id)
            R.id.tv_edit -> openEditor(fragment, ActOpMode.Edit, vo.id)
            R.id.tv_del -> fragment.delete(vo)
        }
    }

private fun openEditor(fragment: TabSpikeFragment, mode: ActOpMode, id: String?) {
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
        val intent = SpikeEditActivity.intentFor(fragment.requireContext(), mode, id)
        val result = startForResult(fragment.requireActivity(), intent)
        if (result.resultCode == Activity.RESULT_OK) {
            ActManager.actSpikeDataFetch { }
        }
    }
}

/** Flash-sale rows match by id and are unchanged when all fields are equal. */
internal fun diffCallback(newList: List<ActSpikeVo>, oldList: List<ActSpikeVo>) =
    object : BaseQuickDiffCallback<ActSpikeVo>(newList) {
        init {
            setOldList(oldList)
        }

        override fun areItemsTheSame(oldItem: ActSpikeVo, newItem: ActSpikeVo): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ActSpikeVo, newItem: ActSpikeVo): Boolean = oldItem == newItem
    }
