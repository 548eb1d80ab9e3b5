/*
 * Builds each search-result row of searchproduct_item from a SearchProduct: thumbnail, title, a
 * spec line, price, suggested retail price, an add button registered as a child click, and a flow
 * of promotion tags. For type "1" the spec line shows spec and unit without stock; any other type
 * adds the stock state from Constants. Promotion labels are gathered into the propertyString
 * field, which every row shares and which convert clears before each use. They are then handed to
 * a new TagAdapter on the row's TagFlowLayout.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.SearchProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchProductAdapter extends BaseQuickAdapter<SearchProduct, BaseViewHolder> {

    /**
     * Holds the most recently created tag adapter; each bind that has labels overwrites it.
     */
    com.zhy.view.flowlayout.TagAdapter<String> adapterGoodsAct;
    /**
     * Shared by all rows, so its contents describe only the product being bound in the current
     * convert call.
     */
    ArrayList<String> propertyString = new ArrayList<>();
    public SearchProductAdapter(List<SearchProduct> data) {
        super(R.layout.searchproduct_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProduct productBean) {


        ImageView imageView=helper.getView(R.id.iv_product_img);
        ImageView ivJd=helper.getView(R.id.iv_jd);
        TagFlowLayout flowlayout=helper.getView(R.id.flowlayout);
        Log.e("print","商品列表是否为京东类型: " + productBean.getType());
        if (!TextUtils.isEmpty(productBean.getType())) {
            if (productBean.getType().equals("1")) {
                ivJd.setVisibility(View.VISIBLE);
            }else {
                ivJd.setVisibility(View.GONE);
            }
        }
        ivJd.setVisibility(View.GONE);
        ImageUrl.setImageURL(mContext, imageView, productBean.getThumb(), 0);
        TextView tvTitle=helper.getView(R.id.tv_tilte);
        tvTitle.setText(productBean.getName());
        TextView tvml = helper.getView(R.id.tv_ml);
        // Type is null-checked here, so a product without a type takes the branch that shows
        // stock.
        if (productBean.getType()!=null&&productBean.getType().equals("1")) {

            // An empty spec prints a fixed placeholder; otherwise spec and unit are joined by a
            // slash.
            if (TextUtils.isEmpty(productBean.getSpec())){
                tvml.setText("规格 无");
            }else {
                tvml.setText("规格 " + productBean.getSpec()  + "/" + productBean.getUnit() );
            }
        }else {

            if (TextUtils.isEmpty(productBean.getSpec())){
                tvml.setText("规格  库存 " + Constants.getInventoryState(productBean.getInventory()) );
            }else {
                tvml.setText("规格 " + productBean.getSpec() + "/" + productBean.getUnit() + "  库存 " + Constants.getInventoryState(productBean.getInventory()));
            }
        }
        TextView tvsale=helper.getView(R.id.tv_price);
        AppUtils.setPriceText(mContext, productBean.getReal_price(),
                tvsale);
        TextView tvjianyi=helper.getView(R.id.tv_jianyi);
        tvjianyi.setText("建议零售价\uffe5" +productBean.getMarketprice());
        // Registers iv_add so the host's item child click listener receives taps on the add icon.
        helper.addOnClickListener(com.calmeno.tatavet.R.id.iv_add);


        // Made visible first because a reused row may have been hidden for an earlier product with
        // no labels.
        flowlayout.setVisibility(View.VISIBLE);

        // Cleared before collecting so labels from the previously bound row do not carry over.
        propertyString.clear();

        if (productBean.getActivity_list() != null ) {

            // Each activity type adds one label. Types 2 and 6 share a label, and isHas keeps it
            // from appearing twice, so types 2, 6 and 1 yield two tags. Unknown types add nothing,
            // and a null type throws NullPointerException at equals.
            for (int i=0;i<productBean.getActivity_list().size();i++){
                String goods_property=productBean.getActivity_list().get(i).getType();

                if (goods_property.equals("1")){
                    if (!isHas(propertyString,"满额减")) {
                        propertyString.add("满额减");
                    }
                }else if (goods_property.equals("2")){
                    if (!isHas(propertyString,"满额送")) {
                        propertyString.add("满额送");
                    }
                }else if (goods_property.equals("3")){
                    if (!isHas(propertyString,"满数送")) {
                        propertyString.add("满数送");
                    }
                }else if (goods_property.equals("4")){
                    if (!isHas(propertyString,"满数折")) {
                        propertyString.add("满数折");
                    }
                }else if (goods_property.equals("5")){
                    if (!isHas(propertyString,"满额折")) {
                        propertyString.add("满额折");
                    }
                }else if (goods_property.equals("6")){
                    if (!isHas(propertyString,"满额送")) {
                        propertyString.add("满额送");
                    }
                }
            }
        }

        // With at least one label, a new TagAdapter inflates flowlayout_item13 for each one; with
        // none, the layout is hidden.
        if (propertyString.size() > 0) {
            flowlayout.setAdapter(adapterGoodsAct = new com.zhy.view.flowlayout.TagAdapter<String>(propertyString) {

                @Override
                public View getView(FlowLayout parent, int position, String mStrings) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item13,
                            flowlayout, false);
                    tv.setText(mStrings);
                    return tv;
                }
            });
        } else {
            flowlayout.setVisibility(View.GONE);
        }
    }


    /**
     * Membership test on the label list, used to keep labels unique.
     */
    public boolean isHas(ArrayList<String> stringList,String key){
        return stringList.contains(key);
    }

}
