/*
 * Fragment base that inflates its layout from getContentLayout once and shows a loading dialog
 * through IBaseView. When the host is a BaseActivity, loading calls go to the activity's single
 * dialog, so fragments and the activity share one indicator. Otherwise the fragment builds its own
 * dialog the same way.
 */
package com.calmeno.clb.wechat.mall.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.calmeno.clb.R
import com.calmeno.clb.utils.AppUtils
import pl.droidsonroids.gif.GifDrawable

abstract class BaseFragment : Fragment(), IBaseView {
    private var loadingDialog: Dialog? = null
    protected lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept and returned again when the view is recreated, so subclasses
        // must not rely on a fresh inflation each time.
        if (!this::rootView.isInitialized) {
            rootView =
                inflater.inflate(getContentLayout(), container, false)
        }
        return rootView
    }


    override fun showLoading() {
        // A detached fragment has no window to show a dialog in.
        activity ?: return
        if (activity is BaseActivity) {
            (activity as BaseActivity).showLoading()
        } else {
            val baseActivity = activity ?: return
            if (baseActivity.isFinishing) return
            if (loadingDialog == null) {
                loadingDialog = Dialog(baseActivity, R.style.CustomDialog)
                val gif = GifDrawable(resources, R.mipmap.loadding)
                val imageView = ImageView(baseActivity)
                val linLayoutParam = ViewGroup.LayoutParams(
                    AppUtils.dip2px(baseActivity, 60f), AppUtils.dip2px(
                        baseActivity,
                        60f
                    )
                )
                imageView.setImageDrawable(gif)
                loadingDialog!!.setContentView(imageView, linLayoutParam)
                loadingDialog!!.setCanceledOnTouchOutside(true)
                loadingDialog!!.setCancelable(true)
            }
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        }

    }

    override fun closeLoading() {
        // Both are closed because either may be showing, depending on the host.
        if (activity is BaseActivity) {
            (activity as BaseActivity).closeLoading()
        }
        loadingDialog?.dismiss()
    }

    abstract fun getContentLayout(): Int

}
