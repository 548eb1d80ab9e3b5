/*
 * Lists parent categories, each row showing the category name, a checkbox, and a TagFlowLayout of
 * its child category names that the checkbox shows or hides. At most one child can be selected
 * across all groups: picking one clears the selection in the other visible rows. The choice is
 * reported through RightCategoryManages as parent id, child id and child name. The type given to
 * the constructor preselects the child whose id equals it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RightCategoryManagesAdapter extends BaseQuickAdapter<NewPhoneCategoryManage,BaseViewHolder> {
    /**
     * Child id to preselect when rows are bound. It is compared against each child's id.
     */
    private String type="";
    /**
     * Must be set before the user taps a tag, since onSelected calls it without a null check.
     */
    private RightCategoryManages rightCategoryManages;
    /**
     * Lets getViewByPosition reach the flow layouts of other rows so their selections can be
     * cleared.
     */
    RecyclerView recyclerView;

    public void setRightCategoryManages(RightCategoryManages rightCategoryManages) {
        this.rightCategoryManages = rightCategoryManages;
    }

    public RightCategoryManagesAdapter(@Nullable List<NewPhoneCategoryManage> data, String type,RecyclerView recyclerView) {
        super(R.layout.rightcategorymanagesadapter_item, data);
        this.type = type;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneCategoryManage item) {
        TextView tvRightGys = helper.getView(R.id.tv_right_gys);
        CheckBox rightFenlei = helper.getView(R.id.cb_right_fenlei);
        RelativeLayout rlFenlei = helper.getView(R.id.rl_fenlei);
        TagFlowLayout tvRightFlowlayoutFeilei = helper.getView(R.id.tv_right_flowlayout_feilei);
        tvRightGys.setText(item.getName());

        // Tapping anywhere on the row toggles the checkbox, which in turn fires the checked
        // listener below.
        rlFenlei.setOnClickListener(v -> {
            rightFenlei.setChecked(!rightFenlei.isChecked());
        });

        // Shows the child tags while checked and removes them from layout while unchecked.
        rightFenlei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvRightFlowlayoutFeilei.setVisibility(View.VISIBLE);
                } else {
                    tvRightFlowlayoutFeilei.setVisibility(View.GONE);
                }
            }
        });

        // Groups with a null or empty child list get an empty tag adapter, so the row shows no
        // tags from a previously bound group.
        if (item.getChild() != null && item.getChild().size() > 0) {
            int selecteIndext = -1;
            ArrayList<String> mFriends = new ArrayList<>();
            for(int j=0;j<item.getChild().size();j++){
                mFriends.add(item.getChild().get(j).getName());
            }

            // There is no break, so if several child ids equal type, the last match wins.
            // selecteIndext stays -1 when none match.
            for(int i=0;i<item.getChild().size();i++){
                String id = item.getChild().get(i).getId();
                if(id.equals(type)){
                    selecteIndext = i;
                }
            }
            conf2(tvRightFlowlayoutFeilei,mFriends,selecteIndext,item.getChild(),helper);
        } else {
            conf2(tvRightFlowlayoutFeilei,new ArrayList<>(),-1,new ArrayList<>(),helper);
        }
    }

    /**
     * Attaches a single-choice tag adapter to one group's flow layout, wires the cross-group
     * selection logic, then applies the preselected index.
     */
    private void conf2(TagFlowLayout flowLayout, ArrayList<String> strings, int selectIndex, List<NewPhoneCategoryManage.ChildBean> childBeans, BaseViewHolder helper) {
        // Limits each group to one selected tag. Exclusivity across groups is handled in
        // onSelected.
        flowLayout.setMaxSelectCount(1);
        TagAdapter adapter = new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates a fresh tag view for every child name, using the adapter's mContext.
                TextView textView = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.new_flowlayout_item, null, false);
                textView.setText(s);
                return textView;
            }
        };
        flowLayout.setAdapter(adapter);
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] array = selectPosSet.toArray();

                // Converts the holder's layout position into an index into getData() by
                // subtracting header rows. With one header, row 3 on screen maps to data index 2.
                int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                Log.e("print", "onSelected: 分"+layoutPosition);
                if (array.length > 0) {
                    String newStr1 = "";

                    // The set holds at most one position because of setMaxSelectCount(1).
                    // Selecting the third tag gives {2}, so index is 2.
                    int index = (int) array[0];
                    newStr1 = childBeans.get(index).getId();
                    type = newStr1;
                    // Clear the selection in every other group so only one child is selected overall
                    for(int i=0; i< getData().size();i++){
                        if(i!=layoutPosition){
                            // Rows whose flow layout is not found are skipped.
                            TagFlowLayout tagFlowLayout = (TagFlowLayout) getViewByPosition(recyclerView,i,R.id.tv_right_flowlayout_feilei);
                            if(tagFlowLayout != null){
                                TagAdapter tagAdapter = tagFlowLayout.getAdapter();
                                if(tagAdapter!=null){
                                    tagAdapter.setSelectedList(new HashSet<>());
                                }
                            }
                        }
                    }
                    Log.e("print", "onSelected:选择的第几组 "+layoutPosition);
                    // Reports the parent group's id, then the chosen child's id and name.
                    rightCategoryManages.onClick(getData().get(layoutPosition).getId(), childBeans.get(index).getId(), childBeans.get(index).getName());
                    Log.e("print", "onSelected: "+childBeans.get(index).getId());
                    Log.e("print", "onSelected: "+childBeans.get(index).getName());
                } else {
                    // The set is empty when the only selected tag is tapped again. In that case
                    // three empty strings report that no category is chosen.
                    type = "";
                    rightCategoryManages.onClick("", "", "");
                    Log.e("print", "onSelected:尚未 分类");
                }
            }
        });
        // Runs after the listener is attached. When no child matched type, nothing is marked.
        if (selectIndex != -1) {
            adapter.setSelectedList(selectIndex);
        }
    }


    /**
     * Callback receiving the parent id, the child type id and the child name, or three empty
     * strings when the selection is cleared.
     */
    public interface RightCategoryManages{
        void onClick(String id,String typeid,String typeName);
    }
}
