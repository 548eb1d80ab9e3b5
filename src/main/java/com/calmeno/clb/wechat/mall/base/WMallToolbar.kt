/*
 * Builds a toolbar whose three text views (title, left and right) come from an inflated layout and
 * are styled from XML attributes when the view is constructed, then adjusted at runtime through
 * small fluent wrapper objects. Construction inflates the layout first, then reads the styled
 * attributes once, applying text, pixel size, color, start drawable, tint and drawable padding to
 * each view. The wrapper objects are created lazily on first access and cached in late-initialized
 * fields, and each setter returns its wrapper so calls can be chained.
 */
package com.calmeno.clb.wechat.mall.base

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.clickWithTrigger
import kotlin.jvm.JvmOverloads
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.wmall_toolbar.view.*

class WMallToolbar @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        Toolbar(context, attrs, defStyleAttr), LayoutContainer {

    // Set only by title(), left() and right() on their first call, so later calls return the same
    // wrapper instance.
    private lateinit var _title: Title
    private lateinit var _left: Left
    private lateinit var _right: Right
    // Returning the toolbar itself lets the synthetic accessors such as tvToolbarTitle resolve
    // children inside this view.
    override val containerView: View?
        get() = this

    init {
        // Inflation must come before init(), because the attribute handlers write to child views
        // that only exist once the layout has been added here.
        inflate(context, R.layout.wmall_toolbar, this)
        init()
    }

    private fun init() {
        // When the toolbar is built from code, attrs is null, so no value is present, every
        // hasValue check is false and the layout styling stays untouched.
        val a = context.obtainStyledAttributes(attrs, R.styleable.WMallToolbar)
        try {
            initToolbarTitle(a)
            initLeft(a)
            initRight(a)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the handlers throws.
            a.recycle()
        }

    }

    // The numeric arguments below are indices into R.styleable.WMallToolbar.
    private fun initToolbarTitle(a: TypedArray) {
        // Size and color are applied only when a title string is given, so without index 12 the
        // title keeps its layout styling.
        if (a.hasValue(12)) {
            val title = a.getString(12)
            tvToolbarTitle.text = title
            // -1 marks an absent size; a present value is already converted to pixels, so it is
            // applied in px units to avoid scaling it a second time.
            val titleSize = a.getDimensionPixelSize(14, -1)
            if (titleSize > -1) {
                tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            }
            // Whenever a title is set, its color is always replaced, falling back to the fixed
            // default when index 13 is missing.
            val titleColor = a.getColor(13, Color.parseColor("#272727"))
            tvToolbarTitle.setTextColor(titleColor)
        }
    }

    private fun initLeft(a: TypedArray) {
        if (a.hasValue(3)) {
            val leftText = a.getString(3)
            tvToolbarLeft.text = leftText
            val leftTextSize = a.getDimensionPixelSize(5, -1)
            if (leftTextSize > -1) {
                tvToolbarLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize.toFloat())
            }
            val leftTextColor = a.getColor(4, Color.WHITE)
            tvToolbarLeft.setTextColor(leftTextColor)
        }

        if (a.hasValue(0)) {
            // getResourceId yields 0 when the value is not a resource reference.
            val leftDrawable = a.getResourceId(0, 0)
            if (a.hasValue(2)) {
                val leftDrawableTint = a.getColor(2, Color.WHITE)
                ContextCompat.getDrawable(context, leftDrawable)?.let {
                    // mutate gives this drawable its own state, so the tint does not spread to
                    // other users of the same resource.
                    val compatDrawable = DrawableCompat.wrap(it).mutate()
                    DrawableCompat.setTint(compatDrawable, leftDrawableTint)
                    tvToolbarLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(compatDrawable, null, null, null)
                }
            } else {
                // The untinted path passes the resource id directly; 0 for the other positions
                // leaves them empty.
                tvToolbarLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, 0, 0, 0)
            }
            // Padding is read only inside the drawable branch, so a padding without a drawable is
            // ignored.
            if (a.hasValue(1)) {
                val leftDrawablePadding = a.getDimensionPixelSize(1, 0)
                tvToolbarLeft.setCompoundDrawablePadding(leftDrawablePadding)
            }
        }

    }

    private fun initRight(a: TypedArray) {
        // The right view follows the same steps as the left one, but its text color default is the
        // fixed color used for the title, not white.
        val rightTVB = tvToolbarRight
        if (a.hasValue(9)) {
            val text = a.getString(9)
            rightTVB.text = text
            val textSize = a.getDimensionPixelSize(11, -1)
            if (textSize > -1) {
                rightTVB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            val textColor = a.getColor(10, Color.parseColor("#272727"))
            rightTVB.setTextColor(textColor)
        }

        if (a.hasValue(6)) {
            val rightDrawable = a.getResourceId(6, 0)
            if (a.hasValue(8)) {
                val rightDrawableTint = a.getColor(8, Color.WHITE)
                ContextCompat.getDrawable(context, rightDrawable)?.let {
                    val compatDrawable = DrawableCompat.wrap(it).mutate()
                    DrawableCompat.setTint(compatDrawable, rightDrawableTint)
                    rightTVB.setCompoundDrawablesRelativeWithIntrinsicBounds(compatDrawable, null, null, null)
                }
            } else {
                rightTVB.setCompoundDrawablesRelativeWithIntrinsicBounds(rightDrawable, 0, 0, 0)
            }

            if (a.hasValue(7)) {
                val rightDrawablePadding = a.getDimensionPixelSize(7, 0)
                rightTVB.setCompoundDrawablePadding(rightDrawablePadding)
            }
        }
    }

    fun title(): Title {
        if (!::_title.isInitialized) {
            val view = findViewById<AppCompatTextView>(R.id.tvToolbarTitle)
            _title = Title(view)
        }
        return _title
    }

    fun left(): Left {
        if (!::_left.isInitialized) {
            val view = findViewById<AppCompatTextView>(R.id.tvToolbarLeft)
            _left = Left(view)
        }
        return _left
    }

    fun right(): Right {
        if (!::_right.isInitialized) {
            val view = findViewById<AppCompatTextView>(R.id.tvToolbarRight)
            _right = Right(view)
        }
        return _right
    }


    @Keep
    class Title(val view: AppCompatTextView) {

        /**
         * Returns the wrapper so calls can be chained, for example toolbar.title().text(name).
         */
        fun text(data: String): Title {
            view.text = data
            return this
        }
    }

    @Keep
    class Left(val view: AppCompatTextView) {
        fun onClick(listener: View.OnClickListener): Left {
            // The click goes through clickWithTrigger, which hands the clicked view on to the
            // given listener.
            view.clickWithTrigger {
                listener.onClick(it)
            }
            return this
        }
    }

    @Keep
    class Right(private val view: AppCompatTextView) {

        fun show(status: Boolean): Right {
            // GONE also removes the view from layout, so hidden, it takes no space in the toolbar.
            if (!status) view.visibility = View.GONE
            else view.visibility = View.VISIBLE
            return this
        }

        /**
         * colorId is a color value, not a resource id; the drawable goes at the end position, and
         * the null start argument clears any start drawable set from XML.
         */
        fun drawable(@DrawableRes drawableId: Int, @ColorInt colorId: Int): Right {
            ContextCompat.getDrawable(view.context, drawableId)?.let {
                val compatDrawable = DrawableCompat.wrap(it).mutate()
                DrawableCompat.setTint(compatDrawable, colorId)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, compatDrawable, null)
            }
            return this
        }

        /**
         * Exposes the private view for changes the wrapper does not cover.
         */
        fun view(): AppCompatTextView = view
        fun onClick(listener: View.OnClickListener): Right {
            view.clickWithTrigger {
                listener.onClick(it)
            }
            return this
        }
    }
}
