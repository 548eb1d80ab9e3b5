/*
 * Shows the goods of an order as a list of inflated rows. A JSON array of OrderGoodVo arrives in
 * the order_goods extra and is parsed with Gson, then sorted and grouped by sales_type. Each item
 * becomes one wmall_order_details_goods_item2 row, appended to layoutContainer. The row's spec
 * line depends on order_type, and live-animal items ("2") show their type and sex in a
 * sex-coloured badge. All the work happens once in onCreate, and no state is kept beyond the
 * views.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.print.BaseActivity
import com.calmeno.clb.utils.StringUtils
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.order.repo.OrderGoodVo

class SetMealDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The content view has to be set first, because the toolbar and container lookups below
        // search only this layout.
        setContentView(R.layout.activity_set_meal_detail)
        ImmersionBar.with(this)
                .titleBar(findViewById<WMallToolbar>(R.id.toolbar))
                .statusBarDarkFont(true)
                .init()

        findViewById<WMallToolbar>(R.id.toolbar).left().onClick { finish() }
        val goodsJson = intent.getStringExtra("order_goods")
        // a missing or empty extra is skipped
        if (goodsJson != null && goodsJson.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the generic List<OrderGoodVo> type at
            // runtime, so Gson builds OrderGoodVo objects rather than maps. Malformed JSON throws
            // from here and is not caught.
            val orderGoods = Gson().fromJson<List<OrderGoodVo>>(goodsJson, object : TypeToken<List<OrderGoodVo>>() {}.type)
            // group by sales type, keeping the sorted order of the groups
            orderGoods.sortedBy { it.sales_type }.groupBy { it.sales_type }.forEach { (key, value) ->
                value.forEachIndexed { index, it ->
                    val goodsItem = LayoutInflater.from(this).inflate(R.layout.wmall_order_details_goods_item2, null)
                    val tvHint = goodsItem.findViewById<TextView>(R.id.tvHint)
                    val type = goodsItem.findViewById<TextView>(com.calmeno.tatavet.R.id.tv_type)
                    val spec = goodsItem.findViewById<TextView>(R.id.spec_name)
                    tvHint.visibility = View.GONE
                    type.visibility = View.GONE
                    // When spec_name_s is not blank, the two spec names are joined with a slash,
                    // so "500g" and "beef" give "500g/beef". Otherwise spec_name is used alone.
                    var specName = it.spec_name
                    if (StringUtils.isNotBlank(it.spec_name_s)) {
                        specName = it.spec_name + "/" + it.spec_name_s
                    }
                    // Order types "0" and "1" take the same path. Any other value leaves the spec
                    // view with whatever the layout gives it.
                    when (it.order_type) {
                        "0" -> {
                            type.text = "商品"
                            spec.text = String.format("规格：%s", specName)
                        }

                        "1" -> {
                            type.text = "商品"
                            spec.text = String.format("规格：%s", specName)
                        }
                        "2" -> {
                            type.text = "活体"
                            spec.background = ContextCompat.getDrawable(this, R.drawable.new_common_bg_sex_x)
                            // Only the exact 妹妹 value gets the FF859C colour. Every other sex
                            // value gets 27D8FE.
                            if(it.living_sex.equals("妹妹")){
                                spec.setTextColor(ContextCompat.getColor(this, R.color.color_FF859C))
                            }else{
                                spec.setTextColor(ContextCompat.getColor(this, R.color.color_27D8FE))
                            }
                            // For example, living_type "cat" with sex 妹妹 shows "cat-妹妹".
                            spec.text = "${it.living_type}-${it.living_sex}"
                        }
                    }

                    val name = goodsItem.findViewById<TextView>(com.calmeno.tatavet.R.id.goods_name)
                    name.text = it.goods_name
                    ImageUrl.setImageURL(goodsItem.context,goodsItem.findViewById<ImageView>(com.calmeno.tatavet.R.id.goods_image),it.goods_image,6)
                    val count = goodsItem.findViewById<TextView>(com.calmeno.tatavet.R.id.goods_num)
                    count.text = String.format("数量：%s", it.goods_num)
                    val price = goodsItem.findViewById<TextView>(com.calmeno.tatavet.R.id.goods_price)
                    // The price string is shown as given, with no formatting or currency added.
                    price.setText(it.goods_price)


                    // Rows are appended in group order and then in list order, so the container
                    // ends up in sorted sales_type sequence.
                    findViewById<LinearLayout>(R.id.layoutContainer).addView(goodsItem)

                }


            }


        }
    }
}
