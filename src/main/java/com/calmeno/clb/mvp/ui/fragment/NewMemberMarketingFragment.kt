/*
 * Hosts up to six member-marketing child fragments in one frame container and shows one at a time.
 * Each child is created on its first request and added to the child fragment manager. After that
 * it is only hidden or shown, so it keeps its state while another child is on screen. The first
 * child appears once this fragment is both initialized and visible, whichever of initData and
 * setUserVisibleHint happens last. After that, a string tag posted on the EventBus under
 * NEWMEMBERMARKETINGFRAGMENT picks which child to show, gated by a permission check per tag.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction

import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewMemberMarketingComponent
import com.calmeno.clb.di.module.NewMemberMarketingModule
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.contract.NewMemberMarketingContract
import com.calmeno.clb.mvp.presenter.NewMemberMarketingPresenter

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class NewMemberMarketingFragment : BaseFragment<NewMemberMarketingPresenter>(), NewMemberMarketingContract.View {
    /**
     * 休眠会员
     */
    private var mNewInactiveUsersFragment:NewInactiveUsersFragment?=null
    /**
     * 会员卡年限到期提醒
     */
    private var mNewCardAboutExpireFragment:NewCardAboutExpireFragment?=null
    /**
     * 余额不足
     */
    private var mNewBalanceNotEnoughFragment:NewBalanceNotEnoughFragment?=null
    /**
     * 会员生日提醒
     */
    private var mNewMemberBirthdayFragment:NewMemberBirthdayFragment?=null
    /**
     * 宠物生日提醒
     */
    private var mNewPetBirthdayFragment:NewPetBirthdayFragment?=null
    /**
     * Child for the tag "6" event branch; like the other five fields it stays null until its
     * initFragment method first runs, and hideFragment skips it while null.
     */
    private var mNewGroupSMSFragment:NewGroupSMSFragment?=null
    /**
     * 初始化完成
     */
    private var isPrepared:Boolean = false;
    /**
     * 是否第一次进入
     */
    private var isFirstEnter:Boolean = true;
    /**
     * 是否可见
     */
    private var isVisibleToUser:Boolean = false

    companion object {
        /**
         * Tag that resultData subscribes to; senders must post a String with this same tag for the
         * switch to happen.
         */
        const val NEWMEMBERMARKETINGFRAGMENT = "NEWMEMBERMARKETINGFRAGMENT"
        fun newInstance(): NewMemberMarketingFragment {
            val fragment = NewMemberMarketingFragment()
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app-wide component plus a module holding this view,
        // then injects into this fragment.
        DaggerNewMemberMarketingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newMemberMarketingModule(NewMemberMarketingModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_new_member_marketing, container, false)
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The field is shadowed by the parameter, hence the explicit this.
        this.isVisibleToUser = isVisibleToUser
        // Same gate as in initData: the first child appears when whichever of the two calls comes
        // second finds both flags set. For example, a visible hint arriving first leaves
        // isPrepared false, and initData then shows the child.
        if(isPrepared && isVisibleToUser && isFirstEnter) {
            isFirstEnter = false
            initFragment1()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registration comes before the flags are set; onDestroy undoes it.
        EventBus.getDefault().register(this)
        isPrepared = true
        if(isPrepared && isVisibleToUser && isFirstEnter) {
            isFirstEnter = false
            initFragment1()
        }
    }

    @Subscriber(tag = NewMemberMarketingFragment.NEWMEMBERMARKETINGFRAGMENT)
    fun resultData(tag:String) {
        // Tags "1" to "6" each select one child, shown only if NewPermission.checkAccess returns
        // true for that tag's code; a failed check or any other tag leaves the current child on
        // screen.
        when (tag) {
            "1" ->
                if (NewPermission.checkAccess(activity,"131")) {
                    initFragment1()
                }
            "2"->
                if (NewPermission.checkAccess(activity,"132")) {
                    initFragment2()
                }
            "3"->//余额不足
                if (NewPermission.checkAccess(activity,"133")) {
                    initFragment3()
                }
            "4"->//会员生日
                if (NewPermission.checkAccess(activity,"134")) {
                    initFragment4()
                }
            "5"->//宠物生日
                if (NewPermission.checkAccess(activity,"135")) {
                    initFragment5()
                }
            "6"->//群发短信
                if (NewPermission.checkAccess(activity,"136")) {
                    initFragment6()
                }
        }
    }

    /**
     * This is paired with the register call in initData, and it passes the same fragment object
     * that was registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * These View callbacks are left empty, so presenter calls to them have no visible effect here.
     */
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

    override fun setData(data: Any?) {

    }

    /**
     * Each initFragment method follows this pattern: create and add its child on the first call,
     * hide every existing child, then show the chosen one, all in one committed transaction.
     */
    private fun initFragment1() {
        val mFragmentManager  = childFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        if (mNewInactiveUsersFragment == null) {
            mNewInactiveUsersFragment = NewInactiveUsersFragment()
            // The !! cannot fail here because the field was assigned on the line above.
            transaction.add(R.id.mFrameLayout, mNewInactiveUsersFragment!!)
        }
        // The child just added is hidden too, but the show call that follows in the same
        // transaction leaves it visible.
        hideFragment(transaction)

        transaction.show(mNewInactiveUsersFragment!!)
        transaction.commit()
    }

    private fun initFragment2() {
        val mFragmentManager  = childFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        if (mNewCardAboutExpireFragment == null) {
            mNewCardAboutExpireFragment = NewCardAboutExpireFragment()
            transaction.add(R.id.mFrameLayout, mNewCardAboutExpireFragment!!)
        }
        hideFragment(transaction)

        transaction.show(mNewCardAboutExpireFragment!!)
        transaction.commit()
    }

    private fun initFragment3() {
        val mFragmentManager  = childFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        if (mNewBalanceNotEnoughFragment == null) {
            mNewBalanceNotEnoughFragment = NewBalanceNotEnoughFragment()
            transaction.add(R.id.mFrameLayout, mNewBalanceNotEnoughFragment!!)
        }
        hideFragment(transaction)

        transaction.show(mNewBalanceNotEnoughFragment!!)
        transaction.commit()
    }

    private fun initFragment4() {
        val mFragmentManager  = childFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        if (mNewMemberBirthdayFragment == null) {
            mNewMemberBirthdayFragment = NewMemberBirthdayFragment()
            transaction.add(R.id.mFrameLayout, mNewMemberBirthdayFragment!!)
        }
        hideFragment(transaction)

        transaction.show(mNewMemberBirthdayFragment!!)
        transaction.commit()
    }

    private fun initFragment5() {
        val mFragmentManager  = childFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        if (mNewPetBirthdayFragment == null) {
            mNewPetBirthdayFragment = NewPetBirthdayFragment()
            transaction.add(R.id.mFrameLayout, mNewPetBirthdayFragment!!)
        }
        hideFragment(transaction)

        transaction.show(mNewPetBirthdayFragment!!)
        transaction.commit()
    }

    private fun initFragment6() {
        val mFragmentManager  = childFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        if (mNewGroupSMSFragment == null) {
            mNewGroupSMSFragment = NewGroupSMSFragment()
            transaction.add(R.id.mFrameLayout, mNewGroupSMSFragment!!)
        }
        hideFragment(transaction)

        transaction.show(mNewGroupSMSFragment!!)
        transaction.commit()
    }

    /**
     * Hides all children created so far, including the one about to be shown; null fields are
     * children never requested and are skipped.
     */
    private fun hideFragment(fragmentTransaction: FragmentTransaction) {
        mNewInactiveUsersFragment?.run {
            fragmentTransaction.hide(this)
        }
        mNewCardAboutExpireFragment?.run {
            fragmentTransaction.hide(this)
        }
        mNewBalanceNotEnoughFragment?.run {
            fragmentTransaction.hide(this)
        }
        mNewMemberBirthdayFragment?.run {
            fragmentTransaction.hide(this)
        }
        mNewPetBirthdayFragment?.run {
            fragmentTransaction.hide(this)
        }
        mNewGroupSMSFragment?.run {
            fragmentTransaction.hide(this)
        }
    }
}
