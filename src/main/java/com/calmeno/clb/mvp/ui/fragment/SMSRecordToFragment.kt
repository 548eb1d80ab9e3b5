/*
 * Hosts two pages in a ViewPager, a send-record list and the recharge-record list, and switches
 * between them with two custom text tabs and a SmartTabLayout. initData fills the titles and
 * builds the pager adapter, sets the click handlers, then calls initSmartTab to attach the adapter
 * and tab strip. The tabs' selected state is kept in step with the page from two sides: tab clicks
 * set the page, and the page-change listener sets the tabs after swipes.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerSMSRecordToComponent
import com.calmeno.clb.di.module.SMSRecordToModule
import com.calmeno.clb.mvp.contract.SMSRecordToContract
import com.calmeno.clb.mvp.presenter.SMSRecordToPresenter
import kotlinx.android.synthetic.main.fragment_s_m_s_record.*

class SMSRecordToFragment : BaseFragment<SMSRecordToPresenter>(), SMSRecordToContract.View {
    // Titles are read by index, so index 0 and index 1 must match pager positions 0 and 1.
    private val sTitle = ArrayList<String>()
    var adapter: FragmentPagerItemAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSMSRecordToComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .sMSRecordToModule(SMSRecordToModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_s_m_s_record, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        sTitle.add("短信记录");
        sTitle.add("充值记录");
        // Pages are created from their classes by the adapter through childFragmentManager, which
        // nests them inside this fragment.
        adapter = FragmentPagerItemAdapter(
            childFragmentManager, FragmentPagerItems.with(context)
                .add(sTitle[0], SMSSendRecordFragment::class.java)
                .add(sTitle[1], SMSRechargeRecordFragment::class.java)
                .create());
        // Matches page 0, which initSmartTab selects at start.
        tv_tab1!!.isSelected = true

        // The click sets both the tab state and the page, and onPageSelected then sets the same
        // tab state again.
        tv_tab1!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tv_tab1!!.isSelected = true
                tv_tab2!!.isSelected = false
                view_pager!!.setCurrentItem(0);

            }
        })
        tv_tab2!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tv_tab1!!.isSelected = false
                tv_tab2!!.isSelected = true
                view_pager!!.setCurrentItem(1);

            }
        })

        // This must run after the adapter is built, because it attaches that adapter to the pager.
        initSmartTab()

    }
    /*
   * 初始化tab
   * */
    private fun initSmartTab() {
        view_pager!!.setAdapter(adapter)
        view_pager!!.setCurrentItem(0)
        view_pager!!.setNoScroll(false)
        // The tab strip is bound only after the pager has its adapter, so it can take the page
        // titles from it.
        tabLayout!!.setViewPager(view_pager)//tab和viewpager结合
        view_pager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // This keeps the custom tabs right when the page changes by a swipe instead of a tab
            // click; any position other than 0 or 1 clears both tabs.
            override fun onPageSelected(position: Int) {
                //切换页面时同步选中对应的tab
                if (position == 0) {
                    tv_tab1!!.isSelected = true
                    tv_tab2!!.isSelected = false
                } else if (position == 1) {
                    tv_tab1!!.isSelected = false
                    tv_tab2!!.isSelected = true

                } else {
                    tv_tab1!!.isSelected = false
                    tv_tab2!!.isSelected = false

                }
            }
        })
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    companion object {
        /**
         * Takes no arguments and sets none, so the fragment needs no bundle.
         */
        fun newInstance(): SMSRecordToFragment {

            return SMSRecordToFragment()
        }
    }
}
