/*
 * Bottom popup that lists CategotyOrLeble groups, with each row showing a group name and its
 * children as a single-select tag flow. The constructor stores the data and the ids of the group
 * and child currently chosen. onCreate fills the header, optionally shows the add button wired to
 * CategotyAdd, and binds the RecyclerView adapter; the adapter's convert builds each row's tags
 * through conf2. Selecting a tag dismisses the popup and reports positions, ids and names to
 * CategotyOrLebleXpopLinster, so that listener must be set before a tag is tapped.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CategotyOrLeble;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CategotyOrLebleXpop extends BottomPopupView {
    private CategotyOrLebleXpopLinster categotyOrLebleXpopLinster;
    private CategotyAdd categotyAdd;
    private ArrayList<CategotyOrLeble> data;
    private String name;
    private boolean isvisibRight;
    /**
     * group is the group id matched in onCreate; child is the child id that conf2 preselects.
     */
    private String group;
    private String child;

    public void setCategotyAdd(CategotyAdd categotyAdd) {
        this.categotyAdd = categotyAdd;
    }

    public void setCategotyOrLebleXpopLinster(CategotyOrLebleXpopLinster categotyOrLebleXpopLinster) {
        this.categotyOrLebleXpopLinster = categotyOrLebleXpopLinster;
    }

    public CategotyOrLebleXpop(Context context, ArrayList<CategotyOrLeble> data, String name, boolean isvisibRight, String group, String child) {
        super(context);
        this.data = data;
        this.name = name;
        this.isvisibRight = isvisibRight;
        this.group = group;
        this.child = child;
        Log.e("print", "CategotyOrLebleXpop: " + child);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_selete_name = findViewById(R.id.tv_selete_name);
        // tv_add, recyclerview and tv_name are resolved through com.calmeno.tatavet.R rather than
        // this module's R, so those ids must exist there.
        TextView tv_add = findViewById(com.calmeno.tatavet.R.id.tv_add);
        TextView tv_title1 = findViewById(R.id.tv_title1);
        TextView tv_title2 = findViewById(R.id.tv_title2);
        RecyclerView recyclerview = findViewById(com.calmeno.tatavet.R.id.recyclerview);
        tv_selete_name.setText(name);
        // The right button calls categotyAdd on tap, so that callback must be set whenever
        // isvisibRight is true.
        if (isvisibRight) {
            tv_add.setVisibility(VISIBLE);
            tv_add.setOnClickListener(v -> {
                categotyAdd.onRightClick();
            });
        } else {
            tv_add.setVisibility(GONE);
        }
        // Finds the index of the first group whose id equals group and stops there; it stays 0
        // when nothing matches. getId() must not return null, because equals is called on it.
        int position = 0;
        for (int a = 0; a < data.size(); a++) {
            if (data.get(a).getId().equals(group)) {
                position = a;
                break;
            }
        }

        if (data != null && data.size() > 0) {
            // A one-column grid lays the groups out as a plain vertical list.
            recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerview.setAdapter(new CategotyOrLebleXpopAdapter(data));
        }
    }

    private class CategotyOrLebleXpopAdapter extends BaseQuickAdapter<CategotyOrLeble, BaseViewHolder> {

        public CategotyOrLebleXpopAdapter(List<CategotyOrLeble> data) {
            super(R.layout.categotyorleblexpopadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper,
                               CategotyOrLeble item) {
            TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TagFlowLayout flowlayout_1 = helper.getView(R.id.flowlayout_1);

            tv_name.setText(item.getName());

            if (item.getChildren() != null && item.getChildren().size() > 0) {
                // 设置流式布局
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < item.getChildren().size(); i++) {
                    list.add(item.getChildren().get(i).getChildName());
                }
                // Subtracting the header count turns the adapter position into an index into data,
                // which conf2 uses to look up the group. With no headers, the two values are
                // equal.
                int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                Log.e("print", "convert: " + layoutPosition);
                conf2(flowlayout_1, list, layoutPosition, item.getName());
            }
        }


    }


    /**
     * Sets up one row's tag flow: at most one selection, one inflated TextView per child name, a
     * listener that reports the pick, and preselection of the child whose id matches the child
     * field. gropPosition is final so the listener reads the same group later.
     */
    private void conf2(TagFlowLayout rongyao, ArrayList<String> list, final int gropPosition, String groupName) {
        // With a limit of one, the selected set holds zero or one index, so objects[0] below is
        // the only pick.
        rongyao.setMaxSelectCount(1);
        TagAdapter<String> yijieAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        rongyao.setAdapter(yijieAdapter);
        rongyao.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 选择监听");
                // An empty set means the current tag was deselected; nothing is reported and the
                // popup stays open.
                if (objects.length > 0) {
                    int clickPosition = (Integer) objects[0];
                    if (data.get(gropPosition).getChildren().size() > 0) {
                        dismiss();
                        CategotyOrLeble.CategotyOrLebleChild
                                categotyOrLebleChild = data.get(gropPosition).getChildren().get(clickPosition);
                        Log.e("print", "onSelected:父类 " + categotyOrLebleChild.getParentid() + categotyOrLebleChild.getChildName());
                        Log.e("print", "onSelected:子类 " + categotyOrLebleChild.getChildId());
                        // Positions are sent as strings; for example, group 2 with tag 0 becomes
                        // "2" and "0". They are sent with the child's parent id, id and name and
                        // the group's name.
                        categotyOrLebleXpopLinster.onLebleXpop(gropPosition + "", clickPosition + "", categotyOrLebleChild.getParentid(),
                                categotyOrLebleChild.getChildId(), categotyOrLebleChild.getChildName(), groupName);

                    }

                }
            }
        });

        Log.e("print", "conf2: " + child);
        Log.e("print", "conf2: " + data.get(gropPosition).getChildren().toString());

        // posi stays -1 when no child id matches, and then no tag is preselected. For example, a
        // match at index 3 calls setSelectedList(3). Inside the loop the local child shadows the
        // field, which is therefore read as this.child.
        int posi = -1;
        for (int a = 0; a < data.get(gropPosition).getChildren().size(); a++) {
            CategotyOrLeble.CategotyOrLebleChild child = data.get(gropPosition).getChildren().get(a);
            if (child.getChildId().equals(this.child)) {
                posi = a;
                Log.e("print", "conf2: " + posi);
                break;
            }
        }
        Log.e("print", "conf2: " + posi);
        if (posi != -1) {
            yijieAdapter.setSelectedList(posi);
        }

    }

    public interface CategotyOrLebleXpopLinster {
        void onLebleXpop(String groupPosition, String childPosition, String parentid,
                         String childid, String getChildName, String groupName);
    }

    public interface CategotyAdd {
        void onRightClick();
    }

    /**
     * XPopup inflates this layout as the popup body before onCreate, which is why the findViewById
     * calls there can find these ids.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.categotyorleblexpop_layout;
    }
}
