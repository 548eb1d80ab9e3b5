/*
 * Holds the views that one TemplateHelper.create call produced: the row root, its label, the value
 * widget and the source Template.
 */
package com.calmeno.clb.wechat.mall

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

data class TemplateView constructor(
    val root: ConstraintLayout,
    val propertyNameView: TextView,
    val propertyValueView: View,
    val template: Template
)
