/*
 * A compound view that inflates its own layout and lists selected goods by base name. Tapping a
 * row opens the spec editor for that row's spec id and passes whether editing is allowed. The add
 * button opens goods selection in multi-select mode. Callers fill the list with bind and read it
 * back with goodsSelectedList. disableEdit hides the add button and makes specs opened afterwards
 * read-only.
 */
package com.calmeno.clb.wechat.mall.goods

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.goods.ofline.SelectActivity
import com.calmeno.clb.wechat.mall.goods.ofline.SelectMode
import kotlinx.android.extensions.LayoutContainer

class ViewGoodsWrapLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    LayoutContainer {

    override val containerView: View
        get() = this

    init {
        LayoutInflater.from(context).inflate(R.layout.wmall_widget_goods_wrap_layout, this, true)

        init()
    }

    inner class CustomerAdapter :
        BaseQuickAdapter<GoodsSelectedVo, BaseViewHolder>(R.layout.wmall_widget_goods_wrap_item) {
        override fun convert(helper: BaseViewHolder, item: GoodsSelectedVo) {
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_name).text = item.base_name
        }
    }

    /**
     * This has no initializer, so the value that init() sets from the earlier init block is kept;
     * initializers written below that block run after it.
     */
    private lateinit var mAdapter: CustomerAdapter
    /**
     * This is assigned after init() has run, which works because init only reads it inside the
     * click lambda.
     */
    private var editable = true

    private fun init() {
        mAdapter = CustomerAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mAdapter.getItem(position)?.let {
                    // editable is read at tap time, so disableEdit affects rows tapped after it is
                    // called.
                    context.startActivity(SpecEditActivity.intentFor(context, it.spec_id, editable))
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        findViewById<TextView>(R.id.tvSpecAdd).clickWithTrigger {
            // No result is handled here; the list changes only through bind.
            context.startActivity(SelectActivity.intentFor(context, SelectMode.MULTI_SELECT))
        }
    }

    fun disableEdit() {
        editable = false

        findViewById<TextView>(R.id.tvSpecAdd).visibility = View.GONE
    }

    fun bind(data: List<GoodsSelectedVo>) {
        mAdapter.setNewData(data)
    }

    fun goodsSelectedList(): List<GoodsSelectedVo> {
        return mAdapter.data
    }
}
