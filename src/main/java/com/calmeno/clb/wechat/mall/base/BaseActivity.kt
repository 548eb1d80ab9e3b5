/*
 * Base activity that gives every screen an immersive status bar, a lazily built GIF loading dialog
 * and, on pads, a narrow right-hand panel window. showLoading and closeLoading implement IBaseView
 * and are the dialog's entry points. onDestroy also dismisses the dialog and clears it. Panel
 * sizing runs from onCreateView, so it is applied while the layout inflates, after setContentView
 * has set the right-top gravity.
 */
package com.calmeno.clb.wechat.mall.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.ThirdViewUtil
import com.calmeno.clb.R
import com.calmeno.clb.utils.AppUtils
import me.jessyan.autosize.AutoSize
import pl.droidsonroids.gif.GifDrawable

open class BaseActivity : AppCompatActivity(), IBaseView {
    /**
     * Created on the first showLoading call and reused afterwards; reset to null only in
     * onDestroy.
     */
    private var loadingDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
    }

    override fun setContentView(layoutResID: Int) {
        if (AppUtils.isPad(this)){
            window.attributes.gravity = Gravity.RIGHT or Gravity.TOP
        }
        super.setContentView(layoutResID)
    }


    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        setScreenBgLight()
        return ThirdViewUtil.convertAutoView(name, context, attrs)
            ?: super.onCreateView(name, context, attrs)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only for an EditText when the touch falls outside its window-location
     * rectangle. Edges are exclusive, so with left 100 and width 200, x 150 gives false and x 100
     * gives true. Any other view gives false.
     */
    fun hideKeyboard(view: View, event: MotionEvent): Boolean {
        if (view is EditText) {
            val l = intArrayOf(0, 0)
            view.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + view.height
            val right = left + view.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }


    override fun showLoading() {
        try {
            // A finishing activity cannot host a new dialog window, so nothing is shown.
            if (isFinishing) return
            if (loadingDialog == null) {
                loadingDialog = Dialog(this, R.style.CustomDialog)
                val gif = GifDrawable(resources, R.mipmap.loadding)
                val imageView = ImageView(this)
                val linLayoutParam = ViewGroup.LayoutParams(
                    AppUtils.dip2px(this, 60f), AppUtils.dip2px(
                        this,
                        60f
                    )
                )
                imageView.setImageDrawable(gif)
                loadingDialog!!.setContentView(imageView, linLayoutParam)
                // The user can dismiss the dialog by tapping outside it or pressing back, so
                // closeLoading may find it already gone.
                loadingDialog!!.setCanceledOnTouchOutside(true)
                loadingDialog!!.setCancelable(true)
            }
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        } catch (e: Exception) {

        }

    }

    override fun closeLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {

        // Dismissing the dialog and dropping the reference here keeps it from staying attached to
        // the destroyed window.
        loadingDialog?.run {
            this.dismiss()
            loadingDialog = null
        }
        super.onDestroy()
    }


    protected open fun setScreenBgLight() {
        //平板上以右侧面板方式显示
        if (ArmsUtils.isPad(this)) {
            AutoSize.cancelAdapt(this)
            window.attributes.gravity = Gravity.RIGHT or Gravity.TOP
            // Panel width is a quarter of the screen plus 70 px; for example, a 2000 px wide
            // screen gives 570 px. Height takes the full screen.
            window.attributes.width = ArmsUtils.getWidthPx() / 4 + 70
            window.attributes.height = ArmsUtils.getheightPx()
            window.attributes = window.attributes.apply {
                alpha = 1f
                dimAmount = 0.1f
            }
        }

    }
}
