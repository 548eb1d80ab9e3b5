/*
 * Shows six member-marketing pages in a ViewPager with a MagicIndicator tab strip above it and a
 * header title that follows the current page. initData fills mDataList with the tab titles, then
 * initSmartTab calls initFragments to build the pages and set the pager adapter, then builds the
 * navigator from mDataList. mDataList is the shared state: tab i's title labels fragment i, so the
 * list must be filled before initSmartTab runs. An optional "pager" intent extra picks the
 * starting page.
 */
package com.calmeno.clb.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewMemberMarketComponent
import com.calmeno.clb.di.module.NewMemberMarketModule
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.contract.NewMemberMarketContract
import com.calmeno.clb.mvp.presenter.NewMemberMarketPresenter
import com.calmeno.clb.mvp.ui.fragment.EmptyFragment
import com.calmeno.clb.mvp.ui.fragment.NewBalanceNotEnoughFragment
import com.calmeno.clb.mvp.ui.fragment.NewCardAboutExpireFragment
import com.calmeno.clb.mvp.ui.fragment.NewGroupSMSFragment
import com.calmeno.clb.mvp.ui.fragment.NewInactiveUsersFragment
import com.calmeno.clb.mvp.ui.fragment.NewMemberBirthdayFragment
import com.calmeno.clb.mvp.ui.fragment.NewPetBirthdayFragment
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator

import kotlinx.android.synthetic.main.activity_new_member_market.*

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class NewMemberMarketActivity : BaseActivity<NewMemberMarketPresenter>(), NewMemberMarketContract.View {
    /**
     * Attached to the indicator in initSmartTab, alongside the ViewPagerHelper binding.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()

    /**
     * Builds the Dagger component from the app component and a module that receives this activity
     * as the view, then injects this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewMemberMarketComponent
                .builder()
                .appComponent(appComponent)
                .newMemberMarketModule(NewMemberMarketModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id instead of inflating it here; the nav_title, nav_back, magic_indicator
     * and view_pager references used below come from this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_member_market
    }

    /**
     * The header starts on the first tab's title, because page 0 is shown unless the "pager" extra
     * says otherwise.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        nav_title.text = "非活跃用户"
        nav_back.setOnClickListener {
            finish()
        }
        // This order sets the tab order and must match the fragment order in initFragments, since
        // both are read by the same index.
        mDataList.add("非活跃用户")
        mDataList.add("卡片即将到期")
        mDataList.add("资产不足")
        mDataList.add("会员生日")
        mDataList.add("宠物生日")
        mDataList.add("短信群发")
        initView()
        // Runs after the titles are added, because the navigator's count and title views read
        // mDataList.
        initSmartTab()
    }
    val mDataList: ArrayList<String> = ArrayList()

    private fun initSmartTab() {
        // The pager gets its adapter first, so it already has pages when ViewPagerHelper.bind
        // links it to the indicator below.
        initFragments()
        magic_indicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own widths instead of being stretched to fill
        // the strip.
        commonNavigator.isAdjustMode = false     // 是否自适应模式
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            // Logs each index and returns the default weight unchanged.
            override fun getTitleWeight(context: Context, index: Int): Float {
                Log.e("print","getTitleWeight: $index")
                return super.getTitleWeight(context, index)
            }

            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].toString()
                simplePagerTitleView.textSize = 14f
                // Normal and selected colours are the same, so only the indicator line marks the
                // selected tab.
                simplePagerTitleView.normalColor = Color.parseColor("#272727")
                simplePagerTitleView.selectedColor = Color.parseColor("#272727")
                // A tap moves the pager, and the pager's page change then moves the indicator and
                // updates the header title.
                simplePagerTitleView.setOnClickListener { view_pager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = HXLinePagerIndicator(context)
                indicator.mode = 2
                // dip2px turns dp into pixels for this display: a 4dp tall, 28dp wide line with
                // 3dp corner radius.
                indicator.lineHeight = UIUtil.dip2px(context, 4.0)
                indicator.lineWidth = UIUtil.dip2px(context, 28.0)
                indicator.roundRadius = UIUtil.dip2px(context, 3.0)
                // The line's start edge accelerates and its end edge decelerates with factor 2, so
                // the line stretches and then shrinks during a swipe.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }
        }
        magic_indicator.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(magic_indicator as MagicIndicator?)
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(magic_indicator as MagicIndicator?, view_pager)

        view_pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the header equal to the selected tab's title; the other two callbacks do
            // nothing.
            override fun onPageSelected(position: Int) {
                nav_title.text = mDataList[position]
            }
        })
    }

    var mExamplePagerAdapter: ExamplePagerAdapter? = null
    private fun initFragments() {
        val fragmentList: ArrayList<Fragment> = ArrayList()
        // Each slot is gated by its own permission code. If access is denied, an EmptyFragment
        // fills the slot, so there are always six pages aligned with mDataList. For example,
        // denying "133" leaves the third tab's title in place over an empty page.
        if (NewPermission.checkAccess2(this, "131")) {
            fragmentList.add(NewInactiveUsersFragment.newInstance())
        } else {
            fragmentList.add(EmptyFragment())
        }
        if (NewPermission.checkAccess2(this, "132")) {
            fragmentList.add(NewCardAboutExpireFragment.newInstance())
        } else {
            fragmentList.add(EmptyFragment())
        }
        if (NewPermission.checkAccess2(this, "133")) {
            fragmentList.add(NewBalanceNotEnoughFragment.newInstance())
        } else {
            fragmentList.add(EmptyFragment())
        }
        if (NewPermission.checkAccess2(this, "134")) {
            fragmentList.add(NewMemberBirthdayFragment.newInstance())
        } else {
            fragmentList.add(EmptyFragment())
        }
        if (NewPermission.checkAccess2(this, "135")) {
            fragmentList.add(NewPetBirthdayFragment.newInstance())
        } else {
            fragmentList.add(EmptyFragment())
        }
        if (NewPermission.checkAccess2(this, "136")) {
            fragmentList.add(NewGroupSMSFragment.newInstance())
        } else {
            fragmentList.add(EmptyFragment())
        }

        mExamplePagerAdapter = ExamplePagerAdapter(supportFragmentManager, fragmentList)
        view_pager.adapter = mExamplePagerAdapter as PagerAdapter
        // Keeps up to four pages on each side of the current one. From page 0, pages 1 to 4 stay
        // alive and page 5 does not.
        view_pager.offscreenPageLimit = 4

        //传递position
        val pageNum = intent?.getStringExtra("pager")
        // The extra must be a numeric string from 0 to 5, because it is used as an index into both
        // the pager and mDataList. For example, "3" opens the fourth page. The title is set here
        // directly because the page change listener is only registered later in initSmartTab.
        if (pageNum != null) {
            var position = pageNum.toInt()
            view_pager.currentItem = position
            nav_title.text = mDataList[position]
        }
    }

    override fun hideLoading() {
    }

    /**
     * Messages from the presenter appear as a snackbar. The loading callbacks on either side do
     * nothing.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Returns the pre-built fragment instances by index and reports the list size as the page
     * count. The fragment manager must not be null.
     */
    class ExamplePagerAdapter(fm: FragmentManager?, var fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm!!) {
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    private fun initView() {

    }

}
