package com.calmeno.clb.wechat.mall.act.market

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.group.EditActivity
import com.calmeno.clb.wechat.mall.act.group.GroupDetailsDialog
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.api.IActGroupService
import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo
import com.calmeno.clb.wechat.mall.base.tryShowApiFailure
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 新增拼团: opens the group editor; a RESULT_OK answer reloads the group list.
 */
class AddClickListener(private val fragment: TabGroupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val result = startForResult(fragment.requireActivity(), EditActivity.intentFor(fragment.requireContext()))
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.refresh()
            }
        }
    }
}

/**
 * The status filter of the group tab: the chosen entry (全部活动, 未开始, 进行中, 已结束) becomes the
 * fragment's status and is shown on the view tapped.
 */
class StateTypeClickAction(private val fragment: TabGroupFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val entries = linkedMapOf(
            TabGroupFragment.Status.ALL to "全部活动",
            TabGroupFragment.Status.NOT_STARTED to "未开始",
            TabGroupFragment.Status.ONGOING to "进行中",
            TabGroupFragment.Status.OVER to "已结束"
        )
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val index = WMallDialogUtils.singleSelect(fragment.requireContext(), entries.values.toList())
            val status = entries.keys.toList().getOrNull(index) ?: return@launchWhenCreated
            view.text = entries[status]
            fragment.statusLiveData.value = status
        }
    }
}

/**
 * The buttons of a group row: 详情 shows the groups formed so far with their members, 编辑 opens
 * the editor on the activity (reloading the list after RESULT_OK), 删除 asks and deletes.
 */
class GroupChildClickListener(private val fragment: TabGroupFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val vo = fragment.groupAdapter.getItem(position) ?: return
        when (view.id) {
            R.id.tv_detail -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                val response = try {
                    IActGroupService.group_detail(vo.id)
                } catch (e: Exception) {
                    null
                }
                if (response?.result != 0) {
                    tryShowApiFailure(response)
                    return@launchWhenCreated
                }
                val actors = response?.data.orEmpty().flatMap { it.list.orEmpty() }
                GroupDetailsDialog.show(fragment.requireActivity(), actors)
            }
            R.id.tv_edit -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                val intent = EditActivity.intentFor(fragment.requireContext(), ActOpMode.Edit, vo.id)
                val result = startForResult(fragment.requireActivity(), intent)
                if (result.resultCode == Activity.RESULT_OK) {
                    ActManager.actGroupDataFetch { }
                }
            }
            R.id.tv_del -> fragment.delete(vo)
        }
    }
}

/**
 * Rows of the group list are the same activity when their ids match, and unchanged when all
 * their fields are equal. The second list is the one the new list is compared with.
 */
class GroupDiffCallback(newList: List<ActGroupVo>, oldList: List<ActGroupVo>) :
    BaseQuickDiffCallback<ActGroupVo>(newList) {
    init {
        setOldList(oldList)
    }

    override fun areItemsTheSame(oldItem: ActGroupVo, newItem: ActGroupVo): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ActGroupVo, newItem: ActGroupVo): Boolean = oldItem == newItem
}
