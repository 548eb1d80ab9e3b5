/*
 * Shows shop product categories, each row with a title, a collapse check box and a TagFlowLayout
 * of its child category names. Checking the box hides the tag row, and unchecking it shows the row
 * again. Selecting tags in one row clears the selection in the tag layout of every other row that
 * has a view. It then collects the ids of this row's selected children, joins them with
 * AppUtils.getIds and passes the result, or an empty string when none are selected, to the
 * TagItemClick listener. Taps on the title go through the base adapter's child-click mechanism.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.utils.AppUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopProductCategoryAdapter extends BaseQuickAdapter<ShopProductCategory, BaseViewHolder> {

    public ShopProductCategoryAdapter(List<ShopProductCategory> data,RecyclerView recyclerView) {
        super(R.layout.shopproductcategory_item, data);
        this.recyclerView=recyclerView;
    }

    /**
     * Kept so that the select listener can find other rows' tag layouts through getViewByPosition.
     */
    RecyclerView recyclerView;

    public void setTagItemClick(TagItemClick tagItemClick) {
        this.tagItemClick = tagItemClick;
    }

    /**
     * Receives the joined child ids; it must be set before any tag is selected.
     */
    private TagItemClick tagItemClick;

    @Override
    protected void convert(BaseViewHolder helper, ShopProductCategory item) {
        TextView tv =  helper.getView(R.id.tv);
        CheckBox check = helper.getView(R.id.check);

        tv.setText(item.getCatname());

        TagFlowLayout flowlayout =  helper.getView(R.id.flowlayout_id);

        // Checked means collapsed: the label text changes and this row's tag layout is hidden;
        // unchecking shows the layout again.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //选中change
                if (isChecked) {
                    check.setText("展开");
                    flowlayout.setVisibility(View.GONE);
                } else {
                    check.setText("折叠");
                    flowlayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Registers the title for the base adapter's child-click callback, so the host screen
        // handles taps on it.
        helper.addOnClickListener(R.id.tv);



        // A row without children gets no tag adapter and no select listener.
        if (item.getChild() != null && item.getChild().size()>0) {

            // The maximum selection equals the number of children, so any or all tags in one row
            // can be selected together.
            flowlayout.setMaxSelectCount(item.getChild().size());

            ArrayList<String> names = new ArrayList<>();

            for (int i = 0; i < item.getChild().size(); i++){
                ShopProductCategory.ChildBean childBean=item.getChild().get(i);
                names.add(childBean.getCatname());
            }
            // Index of this row in getData(), taken at bind time; the select listener later uses
            // it to look up this row's children.
            int positions =helper.getLayoutPosition()-getHeaderLayoutCount();

            // Each tag is inflated from flowlayout_item10, with the flow layout given as parent
            // for layout params but not attached here.
            flowlayout.setAdapter(new TagAdapter<String>(names) {
                @Override
                public View getView(FlowLayout parent, int position,String name) {
                    TextView tv = (TextView)LayoutInflater.from(mContext)
                            .inflate(R.layout.flowlayout_item10, flowlayout, false);
                    tv.setText(name);
                    return tv;
                }
            });


            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                    //先清空其他
                    Object[] array3 =  selectPosSet.toArray();


                    // Resets every other row's tag layout to an empty selection and skips rows for
                    // which getViewByPosition returns no view, so tags are selected in only one
                    // category at a time.
                    for (int i = 0; i < getData().size(); i++) {

                        if(positions==i){
                            Log.e("print", "onSelected: "+positions );
                        }else {
                            if(getViewByPosition(recyclerView,i,R.id.flowlayout_id)!=null){
                                ((TagFlowLayout)getViewByPosition(recyclerView,i,R.id.flowlayout_id)).getAdapter().setSelectedList(new HashSet<>());
                            }
                        }
                    }





                    // Example: if tags 0 and 2 of this row are selected, the ids of children 0 and
                    // 2 are collected in the set's iteration order and joined by AppUtils.getIds
                    // before they are passed on.
                    if (array3.length >0){
                        List<ShopProductCategory> data = getData();
                        ArrayList<String >arrayList=new ArrayList<>();
                        for (int i = 0; i < array3.length; i++) {
                            int   index = (int) array3[i] ;
                            data.get(positions).getChild().get(index);

                            arrayList.add(data.get(positions).getChild().get(index).getId());
                            Log.e("print", "onSelected: "+data.get(positions).getChild().get(index).getCatname() );
                        }

                        tagItemClick.onTagItemClick(AppUtils.getIds(arrayList));
                    }else {
                        tagItemClick.onTagItemClick("");
                    }
                }
            });
        }



    }

    /**
     * Callback that receives the joined ids of the selected child categories, or an empty string
     * when none are selected.
     */
    public  interface  TagItemClick{
        void  onTagItemClick(String  id);
    }


}
