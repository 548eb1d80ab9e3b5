/*
 * Filter drawer panel that lets the user pick one order-status tag and a start and end date, then
 * applies them through the activity-scoped DistViewModel. Setup runs in onViewStateRestored: first
 * status bar styling, then init wires the tags and buttons, then initDrawerLayout finds the
 * enclosing CustomDrawerLayout. The status field follows each tag tap, while the date fields
 * change only on Search or Reset. Search calls dateAndStatus and Reset calls reset, and both close
 * the drawer. Every close runs tryRollback, which redraws the panel from the view model's applied
 * filter, so picks that were never searched are dropped.
 */
package com.calmeno.clb.wechat.mall.dist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.wechat.mall.base.BaseFilterFragment
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.launch

class DistHomeFilterFragment : BaseFilterFragment() {
    //activity级别的在fragment范围内都一样，不需要在重新获得一个新的VM实例
    private val mViewModel: DistViewModel by activityViewModels()

    /**
     * Position of the selected tag in the status list, or null for none. Search sends it as a
     * string, so the first tag sends "0" and the fourth sends "3".
     */
    private var mCurrentCheckedStatusType: Int? = null

    /**
     * Dates as last read from the text views on Search, or null after Reset; picking a date alone
     * leaves these unchanged.
     */
    private var mBeginDate: String? = null
    private var mEndDate: String? = null

    /**
     * Null when no CustomDrawerLayout encloses this view; then closing on Search or Reset and the
     * rollback on close never happen.
     */
    private var mDrawerLayout: CustomDrawerLayout? = null

    override fun getContentLayout(): Int {
        return R.layout.wmall_dist_home_filter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<TextView>(R.id.topPadding))
            .statusBarDarkFont(true)
            .init()

        init()

        initDrawerLayout()
    }

    private fun init() {

        val flowLayout = requireView().findViewById<TagFlowLayout>(R.id.tagFlowLayout)
        // With at most one selectable tag, the first element of the selected set is the only
        // choice.
        flowLayout.setMaxSelectCount(1)
        flowLayout.adapter =
            object : TagAdapter<String>(listOf("所有状态", "待付款", "待发货", "待收货", "已完成", "已取消", "订单异常")) {
                override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                    return (LayoutInflater.from(
                        requireContext()
                    ).inflate(
                        R.layout.wmall_filter_category_tag_item,
                        null,
                        false
                    ) as TextView).also {
                        it.text = t
                    }
                }
            }
        // The listener receives the set of selected positions; deselecting the only tag gives an
        // empty set and so null.
        flowLayout.setOnSelectListener {
            mCurrentCheckedStatusType =
                it?.firstOrNull()
        }
        // The field outlives the view, so a rebuilt view gets its earlier tag selection back on
        // the new adapter.
        mCurrentCheckedStatusType?.let {
            flowLayout.adapter.setSelectedList(it)
        }

        //重置
        requireView().findViewById<TextView>(R.id.tvReset).clickWithTrigger {
            mBeginDate = null
            mEndDate = null
            mCurrentCheckedStatusType = null
            // Picked dates live only in the text views, so they and the tags are cleared too.
            requireView().findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter.setSelectedList(setOfNotNull(mCurrentCheckedStatusType))
            requireView().findViewById<TextView>(R.id.tvSearchTimeStart).text = mBeginDate
            requireView().findViewById<TextView>(R.id.tvSearchTimeEnd).text = mEndDate
            mViewModel.reset()

            tryCloseDrawer()
        }

        //搜索
        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            mBeginDate =
                requireView().findViewById<TextView>(R.id.tvSearchTimeStart).text.toString()
            mEndDate =
                requireView().findViewById<TextView>(R.id.tvSearchTimeEnd).text.toString()
            // A null status stays null instead of becoming the text "null".
            mViewModel.dateAndStatus(mBeginDate,mEndDate,mCurrentCheckedStatusType?.run { this.toString() })
            tryCloseDrawer()
        }

        //日期点击
        requireView().findViewById<TextView>(R.id.tvSearchTimeStart).clickWithTrigger {
            // The selector's result replaces the text in a coroutine on the fragment's
            // lifecycleScope; the date fields stay untouched until Search.
            lifecycleScope.launch {
                requireView().findViewById<TextView>(R.id.tvSearchTimeStart).text =
                    WMallDialogUtils.dateSelector(
                        requireContext(),
                        requireView().findViewById<TextView>(R.id.tvSearchTimeStart),
                        ""
                    )
            }
        }
        requireView().findViewById<TextView>(R.id.tvSearchTimeEnd).clickWithTrigger {
            lifecycleScope.launch {
                requireView().findViewById<TextView>(R.id.tvSearchTimeEnd).text =
                    WMallDialogUtils.dateSelector(
                        requireContext(),
                        requireView().findViewById<TextView>(R.id.tvSearchTimeEnd),
                        ""
                    )
            }
        }

    }

    private fun initDrawerLayout() {

        // Starts from the fragment's root view itself and climbs through its parents.
        mDrawerLayout = tryFindDrawerLayout(view)

        mDrawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {

                // Every close, including the ones triggered by Search and Reset, goes through
                // rollback.
                tryRollback()

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

    }

    /**
     * Recurses up the view tree and returns null once a parent is no longer a View, as at the
     * window root.
     */
    private fun tryFindDrawerLayout(view: View?): CustomDrawerLayout? {
        if (view == null) {
            return null
        }

        if (view is CustomDrawerLayout) {
            return view
        } else {
            return tryFindDrawerLayout(view.parent as? View)
        }
    }

    private fun tryCloseDrawer() {
        // Gravity.RIGHT is the same edge DistHomeFragment opens the drawer from.
        mDrawerLayout?.closeDrawer(Gravity.RIGHT)
    }

    private fun tryRollback() {
        // With no applied filter yet, the panel is left as it is, pending picks included.
        mViewModel.optionalVoLiveData.value?.let {

            // Only resyncs the local fields when the view model's applied filter differs from them,
            // so closing the drawer after a search or reset keeps them.
            if (it.start_time != mBeginDate || it.end_time != mEndDate || it.type?.toIntOrNull() != mCurrentCheckedStatusType) {
                // A type that isn't a number yields null, so no tag is shown selected; an applied
                // type "2" restores the third tag.
                mCurrentCheckedStatusType = it.type?.toIntOrNull()
                mBeginDate = it.start_time
                mEndDate = it.end_time


            }
            // Redraws the tags and dates from the local fields, which now hold the applied filter;
            // dates picked without a search live only in the text views, so they are reset too.
            requireView().findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter.setSelectedList(setOfNotNull(mCurrentCheckedStatusType))
            requireView().findViewById<TextView>(R.id.tvSearchTimeStart).text = mBeginDate
            requireView().findViewById<TextView>(R.id.tvSearchTimeEnd).text = mEndDate

        }
    }


}
