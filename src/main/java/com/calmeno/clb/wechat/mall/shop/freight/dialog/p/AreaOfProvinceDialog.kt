/*
 * A bottom popup lets the user pick cities and counties within one province and returns the choice
 * to a suspended caller. The show function sets the dialog's fields before XPopup displays it.
 * onCreate then loads the province by id from the area database, seeds the activity-scoped view
 * model and hosts a two-page pager whose current page follows pageLiveData. Confirm builds the
 * result from viewModel.cityMap, and any other exit yields null through the same callback.
 */
package com.calmeno.clb.wechat.mall.shop.freight.dialog.p

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AreaOfProvinceDialog(context: Context) : BottomPopupView(context) {
    private val activity: FragmentActivity = context as FragmentActivity
    /**
     * Scoped to the activity rather than the dialog, so the instance lives as long as the activity
     * and is shared with anything else using the activity's view model store.
     */
    private val viewModel: CustomerVewModel by activity.viewModels()
    private var callback: ((Pair<List<String>, Map<String, List<String>>>?) -> Unit)? = null
    /**
     * These fields are set by show before the popup is displayed; onCreate reads them, so they
     * must be assigned first.
     */
    private var pid: String = ""
    private var cityList = mutableListOf<String>()
    private var countyMapList = mutableMapOf<String, List<String>>()
    private var editable = true

    override fun getImplLayoutId() = R.layout.wmall_area_dialog_of_province

    override fun onCreate() {
        super.onCreate()
        // If no province matches pid, none of the views or handlers are set up, and only dismissal
        // resumes the caller with null.
        AppDatabase.getInstance().areaDao().province(pid)?.let {
            viewModel.init(it, cityList, countyMapList)
            findViewById<TextView>(R.id.tvProvince).text = it.name
            findViewById<ViewPager2>(R.id.viewpager2).apply {
                offscreenPageLimit = 2
                // Swiping is disabled, so the page changes only through pageLiveData.
                isUserInputEnabled = false
                adapter =
                    object : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
                        // Page 0 hosts the city fragment and page 1 the county fragment; with a
                        // count of 2 the else branch is never reached.
                        override fun getItemCount() = 2
                        override fun createFragment(position: Int) = when (position) {
                            0 -> CityFragment.instance(editable)
                            1 -> CountyFragment.instance(editable)
                            else -> CityFragment.instance(editable)
                        }
                    }
            }
            findViewById<TextView>(R.id.tvProvince).clickWithTrigger {
                viewModel.toProvincePage()
            }
            // Observers use the activity as owner, so they are removed when the dialog leaves the
            // window (onDetachedFromWindow).
            viewModel.cityLiveData.observe(activity) {
                findViewById<TextView>(R.id.tvCity).text = it.second.name
            }
            viewModel.pageLiveData.observe(activity) {
                when (it) {
                    // PROVINCE hides the city label and shows page 0, CITY shows the label and
                    // page 1, and any other value changes nothing.
                    Page.PROVINCE -> {
                        findViewById<TextView>(R.id.tvCity).visibility = View.GONE
                        findViewById<ViewPager2>(R.id.viewpager2).setCurrentItem(0, false)
                    }
                    Page.CITY -> {
                        findViewById<TextView>(R.id.tvCity).visibility = View.VISIBLE
                        findViewById<ViewPager2>(R.id.viewpager2).setCurrentItem(1, false)
                    }
                    else -> {}
                }
            }
            findViewById<TextView>(R.id.tvConfirm).clickWithTrigger {
                val mutableListOf = mutableListOf<String>()
                val mutableMapOf = mutableMapOf<String, List<String>>()
                // Cities with no selected county are dropped. For example, a cityMap of {a: [x
                // selected, y not], b: [nothing selected]} gives the list [a] and the map {a:
                // [x]}.
                viewModel.cityMap.forEach { (cityId, countVoList) ->
                    val filter = countVoList.filter { it.selected }
                    val countyList = filter.map { it.id }
                    if (countyList.isNotEmpty()) {
                        mutableListOf.add(cityId)
                        mutableMapOf[cityId] = countyList.toMutableList()
                    }
                }
                // The callback runs before dismiss, so the null sent from onDetachedFromWindow
                // finds the callback already cleared.
                tryCallback(Pair(mutableListOf, mutableMapOf))
                dismiss()
            }
        }
    }

    /**
     * Closing the dialog any other way resumes the caller with null, so the suspended show call
     * never stays pending. The dialog's observers of the shared view model go with it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.cityLiveData.removeObservers(activity)
        viewModel.pageLiveData.removeObservers(activity)
        tryCallback(null)
    }

    /**
     * Invoking and then clearing means that, of all the paths that call this, only the first
     * delivers a result.
     */
    private fun tryCallback(datas: Pair<List<String>, Map<String, List<String>>>?) {
        callback?.invoke(datas)
        callback = null
    }

    companion object {
        /**
         * The passed list and map go to the view model's init as they are. The result is built
         * from new collections, and the popup height is capped at 65% of the screen height, e.g.
         * 1300 px on a 2000 px display.
         */
        suspend fun show(act: FragmentActivity, pid: String, cityMap: MutableList<String>, countyMap: MutableMap<String, List<String>>, editable: Boolean) = suspendCancellableCoroutine<Pair<List<String>, Map<String, List<String>>>?> {
            var callbacked = false
            val dialog = AreaOfProvinceDialog(act)
            dialog.pid = pid
            dialog.cityList = cityMap
            dialog.countyMapList = countyMap
            dialog.editable = editable
            dialog.callback = { datas ->
                // resume the continuation only once
                if (!callbacked) {
                    callbacked = true
                    it.resume(datas)
                }
            }
            val outMetrics = DisplayMetrics()
            act.windowManager.defaultDisplay.getMetrics(outMetrics)
            XPopup.Builder(act)
                .maxHeight((outMetrics.heightPixels * .65).toInt())
                .asCustom(dialog)
                .show()
        }
    }
}
