/*
 * Builds one labelled form row from a Template. create inflates a value widget chosen by the
 * Template subclass and wraps it in a padded ConstraintLayout that already holds the label
 * TextView. It then pins the widget to the parent's end and returns all the pieces as a
 * TemplateView. Each call inflates new views, so rows share no state.
 */
package com.calmeno.clb.wechat.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.calmeno.clb.R
import com.calmeno.clb.utils.UiUtils

/**
 * Each side's padding defaults to 15dp, converted to pixels with the given context.
 */
class TemplateHelper(
    private val context: Context,
    private val paddingLeft: Int = UiUtils.dip2px(context, 15f),
    private val paddingTop: Int = UiUtils.dip2px(context, 15f),
    private val paddingRight: Int = UiUtils.dip2px(context, 15f),
    private val paddingBottom: Int = UiUtils.dip2px(context, 15f)
) {
    fun create(data: Template): TemplateView {
        val view: View = when (data) {
            is Template.TEXT -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.wmall_a_common_textview, null, false)
                with(view as TextView) {
                    text = data.propertyValue
                }
                view
            }
            is Template.BUTTON -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.wmall_a_common_button, null, false)
                with(view as TextView) {
                    text = data.propertyValue
                }
                view
            }
            is Template.EDIT -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.wmall_a_common_input, null, false)
                with(view as EditText) {
                    hint = data.hint
                    setText(data.propertyValue)
                }
                view
            }
            is Template.SELECT -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.wmall_a_common_textview, null, false)
                // SELECT reuses the TEXT layout and differs only by the arrow drawable placed at
                // the end (right) of the text.
                with(view as TextView) {
                    text = data.propertyValue
                    // here "context" is the TextView's own context
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null, ContextCompat.getDrawable(context, R.drawable.wmall_ic_arrow_right), null
                    )
                }
                view
            }
            is Template.CHECKBOX -> {
                // No value is applied to the checkbox, so propertyValue goes unused for CHECKBOX.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.wmall_a_common_checkbox, null, false)

                view
            }
        }
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.wmall_a_common_layout, null, false) as ConstraintLayout
        rootView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        val propertyNameView = rootView.findViewById<TextView>(com.calmeno.tatavet.R.id.tvPropertyName)
        propertyNameView.text = data.propertyName
        // The value widget was inflated without a parent, so addView gives it ConstraintLayout's
        // default wrap_content layout params.
        rootView.addView(view)
        // connect refers to the view only by its id, so this id must be set before the
        // ConstraintSet below clones the layout and connects it.
        view.id = View.generateViewId()

        // Connecting END, TOP and BOTTOM to the parent right-aligns the widget and centers it
        // vertically, with no START constraint. applyTo then writes these constraints back onto
        // rootView.
        with(ConstraintSet()) {
            clone(rootView)
            connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(rootView)
        }
        val propertyNameView2 = rootView.findViewById<TextView>(com.calmeno.tatavet.R.id.tvPropertyName)
        return TemplateView(rootView, propertyNameView2, view, data)
    }
}
