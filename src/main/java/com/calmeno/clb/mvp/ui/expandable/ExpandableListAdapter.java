/*
 * Shows a shopping cart as an expandable list: each group row is one CartBean (an agent with logo,
 * name, promotions and discounted total) and its children are that group's MallProduct rows.
 * groupList and childList are parallel, so childList.get(i) must hold the products of
 * groupList.get(i). Both row types reuse inflated views through holder objects. Only the group
 * check state is changed here; quantity, attribute and delete actions are passed to the
 * ListenerClick supplied by the host. The quantity and attribute popups share one SmartPopupWindow
 * field, and the context must be an Activity because the popup builder casts it.
 */
package com.calmeno.clb.mvp.ui.expandable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gavin.com.smartpopupwindow.SmartPopupWindow;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.ui.activity.MallActivityListActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the popup most recently opened by showBuyNumber or showSelectType; each opening
     * replaces it, and the popup callbacks dismiss whatever this field holds when they run.
     */
    private SmartPopupWindow smartPopupWindow;

    /**
     * Host callbacks; the adapter calls them from row clicks and never changes quantities,
     * attributes or product lists itself.
     */
    public interface ListenerClick {
        void checkChange();
        void changeNumber(int id, int number);
        void delete(int type, String code, String agentid);//多选操作
        void changeAttribute(int productId, int propertyId);//属性
        void deleteProduct(String id);
    }

    private ListenerClick mListener;
    
    /**
     * Stored by reference, so changes the host makes to these lists show up after
     * notifyDataSetChanged.
     */
    private ArrayList<CartBean> groupList;

    /**
     * Indexed with group positions, so it needs at least as many entries as groupList.
     */
    private ArrayList<List<MallProduct>> childList;

    private LayoutInflater inflater;

    private Context context;
    

    
    public ExpandableListAdapter(Context context, ArrayList<CartBean> agentList, ArrayList<List<MallProduct>> productList, ListenerClick listener){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groupList = agentList;
        this.childList = productList;
        mListener = listener;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Bounds are checked against groupList only; childList is then indexed with the same
        // position.
        if (i >= 0 && i < groupList.size()){
            return childList.get(i).size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int i) {
        if (i >= 0 && i < groupList.size()){
            return groupList.get(i);
        }else {
            return null;
        }
    }

    /**
     * 选择的代理的代理id
     * 多个则以,隔开
     */
    public String getAgentId(){
        // Builds a comma-joined list of checked agents: with agents 3 and 7 checked the loop gives
        // "3,7," and the trailing comma is cut to "3,7"; with none checked the result is "".
        String ids = "";
        for (CartBean bean : groupList){
            if (bean.isCheck){
                ids += bean.getAgentid() + ",";
            }
        }
        return !TextUtils.isEmpty(ids)?ids.substring(0, ids.lastIndexOf(",")):"";
    }

    @Override
    public Object getChild(int i, int i1) {
        // Unlike getGroup there is no range check, so out-of-range positions throw from List.get.
        return childList.get(i).get(i1);
    }

    /**
     * Group ids come from the agent id; child ids are positions, so after a child is removed
     * they shift even though hasStableIds reports true.
     */
    @Override
    public long getGroupId(int i) {
        CartBean bean = (CartBean) getGroup(i);
        // Uses the hash of the agent id text, falling back to the position when the group is out
        // of range.
        return bean != null ? String.valueOf(bean.getAgentid()).hashCode() : i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int i, final boolean b, View view, ViewGroup viewGroup) {
        final GroupHolder holder;
        // The bean is dereferenced below without a null check, so i must be a valid group
        // position.
        final CartBean bean = (CartBean)getGroup(i);
        if (view == null){
            holder = new GroupHolder();
            // Inflated without a parent, so root layout params from the XML are not applied.
            view = inflater.inflate(R.layout.mall_group, null);
            holder.layoutAgent = (RelativeLayout) view.findViewById(R.id.group_layout);
            holder.checkBox = (CheckBox) view.findViewById(R.id.group_check);
            holder.imageView = (ImageView) view.findViewById(R.id.group_img);
            holder.textView = (TextView) view.findViewById(R.id.group_name);
            holder.tvDel = (TextView) view.findViewById(R.id.group_del);
            holder.tvTag = (TextView) view.findViewById(R.id.activity_tag);
            holder.tvDetail = (TextView) view.findViewById(R.id.activity_detail);
            holder.tvGo = (TextView) view.findViewById(R.id.activity_go);
            holder.tvTotalPrice = (TextView) view.findViewById(R.id.cart_total_price);
            holder.layout = (RelativeLayout) view.findViewById(R.id.tag_layout);
            view.setTag(holder);
        }else {
            holder = (GroupHolder)view.getTag();
        }
        // Both states are set explicitly because a recycled view still carries the previous
        // group's check state.
        if (bean.isCheck){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

        // Loads the agent logo through the URL built by ImageUrl.getImageUrs into the reused image
        // view.
        Glide.with(holder.imageView.getContext())
             .load(ImageUrl.getImageUrs(bean.getLogo()))
             .into(holder.imageView)
             .waitForLayout();
        holder.textView.setText(bean.getAgentname());

        // tag collects short promotion labels and detail the full lines from up to three sources,
        // joined by newlines. Example: with orderres and coudan filled and no tieres, detail has
        // two lines and tag has only the coudan label, since orderres never adds to tag.
        String tag = "", detail = "";

        ///index 0
        if (bean.orderres != null
                && !TextUtils.isEmpty(bean.orderres.getBuy())
                && !TextUtils.isEmpty(bean.orderres.getDerate())){
            // Requires buy and derate but not a non-empty type, unlike the other two sources; the
            // saved amount youhui is appended after the description.
            detail += "已" + MallProduct.getTagDes(bean.orderres.getType()
                    , bean.orderres.getBuy(), bean.orderres.getDerate())
                    + "(已优惠" + bean.orderres.youhui + "元)";
        }
        ////index 1
        if (bean.getCoudan() != null &&
                !TextUtils.isEmpty(bean.getCoudan().getType())
                && !TextUtils.isEmpty(bean.getCoudan().getBuy())
                && !TextUtils.isEmpty(bean.getCoudan().getDerate())){
            tag += MallProduct.getTagShort(bean.getCoudan().getType());
            if (!TextUtils.isEmpty(detail)) detail += "\n";
            detail += MallProduct.getTagDes(bean.getCoudan().getType()
                    , bean.getCoudan().getBuy(), bean.getCoudan().getDerate());
        }
        //index 2
        if (bean.tieres != null && bean.tieres.size() > 0
                && bean.tieres.get(0).offers != null
                && !TextUtils.isEmpty(bean.tieres.get(0).offers.getType())
                && !TextUtils.isEmpty(bean.tieres.get(0).offers.getBuy())
                && !TextUtils.isEmpty(bean.tieres.get(0).offers.getDerate())){
            if (!TextUtils.isEmpty(tag))
                tag += "\n";
            tag += MallProduct.getTagShort(bean.tieres.get(0).offers.getType());
            if (!TextUtils.isEmpty(detail)) detail += "\n";
            detail += MallProduct.getTagDes(bean.tieres.get(0).offers.getType()
                    , bean.tieres.get(0).offers.getBuy(), bean.tieres.get(0).offers.getDerate());
        }

        // tag is set on every bind, so a recycled view does not keep the previous group's label
        // text; visibility is driven by detail alone.
        holder.tvTag.setText(tag);
        // The whole promotion layout is hidden when detail is empty, so a stale tvDetail text is
        // not visible on a recycled view.
        if (!TextUtils.isEmpty(detail)) {
            holder.tvDetail.setText(detail);
            holder.layout.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind so each closure captures the current bean and
        // position instead of the ones from when the view was created.
        holder.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MallActivityListActivity.class);
                // Started with the adapter's stored context rather than the clicked view's.
                context.startActivity(intent);
            }
        });
        
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除代理对应的购物车信息
                mListener.delete(0,"multi", bean.getAgentid());
            }
        });

        holder.layoutAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the group layout; the checkbox inside it has not toggled, so the new state
                // is the inverse of its current one.
                CheckBox bt = (CheckBox) v.findViewById(R.id.group_check);
                changeCheck(i, !bt.isChecked());
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before onClick runs, so isChecked already reports the
                // new state.
                boolean check = ((CheckBox)v).isChecked();
                changeCheck(i, check);
            }
        });

        // Shows the group's discounted total prefixed with the currency sign.
        holder.tvTotalPrice.setText("￥" + bean.getDiscounttotal());

        return view;
    }


    class GroupHolder{
        ImageView imageView;
        TextView textView, tvDel;
        CheckBox checkBox;
        TextView tvTotalPrice, tvTag, tvDetail, tvGo;
        RelativeLayout layout, layoutAgent;
    }

    /**
     * The model is updated before the list is redrawn and before checkChange fires, so the
     * listener sees the new state, for example through getAgentId.
     */
    private void changeCheck(int position, boolean check){
        groupList.get(position).isCheck = check;
        notifyDataSetChanged();
        mListener.checkChange();
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        // Fetched through getChild, which does no range check.
        final MallProduct product = (MallProduct) getChild(i, i1);

        final ChildHolder childHolder;
        if (view == null){//默认加载时初始化
            childHolder = new ChildHolder();
            view = inflater.inflate(R.layout.child, null);
            childHolder.photo = (ImageView)view.findViewById(R.id.cart_p_img);
            childHolder.tvName = (TextView)view.findViewById(R.id.cart_p_name);
            childHolder.tvAttribute = (TextView)view.findViewById(R.id.cart_attribute);
            childHolder.cetNumber = (ClearEditText)view.findViewById(R.id.cart_p_number);
            childHolder.tvPrice = (TextView)view.findViewById(R.id.cart_p_price);
            childHolder.tvTag = (TextView)view.findViewById(R.id.cart_p_tag);
            childHolder.tvDetail = (TextView)view.findViewById(R.id.cart_p_detail);
            childHolder.tvDel = (TextView)view.findViewById(R.id.cart_delete);
            view.setTag(childHolder);
        }else {
            childHolder = (ChildHolder)view.getTag();
        }

        ////set value
        Glide.with(childHolder.photo.getContext())
             .load(ImageUrl.getImageUrs(product.getThumb()))
             .into(childHolder.photo)
             .waitForLayout();

        String name = "";
        // A missing product name shows as an empty string instead of keeping a recycled row's
        // text.
        if (!TextUtils.isEmpty(product.productname))
            name += product.productname;

        childHolder.tvName.setText(name);
        // Cleared when empty, so a recycled row does not show the previous product's attribute.
        if (!TextUtils.isEmpty(product.propertyname)){
            childHolder.tvAttribute.setText(product.propertyname);
        } else {
            childHolder.tvAttribute.setText("");
        }
        childHolder.cetNumber.setText(product.numbers);
        // Tapping the quantity field opens the number popup seeded with the product's current
        // quantity.
        childHolder.cetNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyNumber(v, product);
            }
        });
        // The attribute text is both the display and the anchor for the attribute popup, which
        // writes the chosen name back into it.
        childHolder.tvAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectType(v, product);
            }
        });
        // Same as above: an empty price clears the old text on a recycled row.
        if (!TextUtils.isEmpty(product.price)){
            childHolder.tvPrice.setText("￥" + product.price);
        } else {
            childHolder.tvPrice.setText("");
        }

        // Tag and detail are shown only when type, buy and derate are all present; otherwise both
        // are hidden so recycled rows lose the old promotion.
        if (product.coudan != null &&
                !TextUtils.isEmpty(product.coudan.getType()) &&
                !TextUtils.isEmpty(product.coudan.getBuy()) &&
                !TextUtils.isEmpty(product.coudan.getDerate())){
            childHolder.tvTag.setText(MallProduct.getTagShort(product.coudan.getType()));
            childHolder.tvDetail.setText(MallProduct.getTagDes(product.coudan.getType(),
                            product.coudan.getBuy() , product.coudan.getDerate()));
            childHolder.tvTag.setVisibility(View.VISIBLE);
            childHolder.tvDetail.setVisibility(View.VISIBLE);

        }else {
            childHolder.tvTag.setVisibility(View.GONE);
            childHolder.tvDetail.setVisibility(View.GONE);
        }

        final ChildHolder finalChildHolder = childHolder;
        // The minus and plus buttons are looked up on every bind instead of through the holder.
        view.findViewById(R.id.cart_p_drop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the quantity currently displayed, not product.numbers. Example: "1" sends
                // 0, while "0" would give -1 and nothing is sent; an empty field sends nothing.
                // Integer.valueOf throws NumberFormatException on text that is not a whole number.
                String s = finalChildHolder.cetNumber.getText().toString();
                if (!TextUtils.isEmpty(s)){
                    int number = Integer.valueOf(s) - 1;
                    if (number >= 0 )
                        mListener.changeNumber(Integer.valueOf(product.getId()), number);
                }
            }
        });
        // No upper limit: "5" sends 6. The product id string is parsed to an int the same way.
        view.findViewById(R.id.cart_p_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = finalChildHolder.cetNumber.getText().toString();
                if (!TextUtils.isEmpty(s)){
                    Integer tag = Integer.valueOf(product.getId());
                    int number = Integer.valueOf(s) + 1;
                    mListener.changeNumber(tag, number);
                }
            }
        });
        childHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product id string unchanged; removal is left to the host.
                mListener.deleteProduct(product.getId());
            }
        });

        return view;
    }

    class ChildHolder{
        ImageView photo;
        TextView tvName, tvAttribute, tvPrice, tvTag, tvDetail, tvDel;
        ClearEditText cetNumber;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row reports itself as selectable.
        return true;
    }

    private void showBuyNumber(View view, final MallProduct product){
        // The callback first dismisses the stored popup, then forwards the entered number only
        // when it is non-empty.
        View inflateView = ViewUtils.showPOP(context, product.numbers, new ViewUtils.POPListener() {
            @Override
            public void click(String number) {
                smartPopupWindow.dismiss();
                if (!TextUtils.isEmpty(number)){
                    mListener.changeNumber(Integer.valueOf(product.getId())
                            ,Integer.valueOf(number));
                }
            }
        });

        // The cast throws ClassCastException if the adapter was built with a non-Activity context;
        // the background is dimmed to half alpha.
        smartPopupWindow = SmartPopupWindow.Builder
                .build((Activity)context, inflateView)
                .setAlpha(0.5f)
                .createPopupWindow();

        smartPopupWindow.showAtAnchorView(view, 1, 0);
    }

    private void showSelectType(final View view, final MallProduct product){
        if (product != null){
            // Property names are copied in list order, so the popup entries line up with
            // product.getProperty() indices.
            String[] arrs = new String[product.getProperty().size()];
            for (int i = 0; i < product.getProperty().size(); i++){
                arrs[i] = product.getProperty().get(i).getProperty_name();
            }
            View inflate = ViewUtils.updateData(context, arrs, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The anchor text is updated right away, before the host has handled the
                    // change.
                    String selected = ((TextView)v).getText().toString();
                    ((TextView)view).setText(selected);
                    // Matching is by display name and stops at the first equal name, so duplicate
                    // names always resolve to the earliest property.
                    for (int index = 0; index < product.getProperty().size(); index++){
                        if (TextUtils.equals(product.getProperty().get(index).getProperty_name()
                                ,selected)){
                            String s = product.getProperty().get(index).getId();
                            String id = product.getId();
                            // Both ids must be non-empty to be parsed and sent; otherwise nothing
                            // is sent but the popup still closes.
                            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(id)) {
                                mListener.changeAttribute(Integer.valueOf(id),
                                        Integer.valueOf(s));
                            }
                            break;
                        }
                    }

                    // Dismissed whether or not a matching property was found.
                    smartPopupWindow.dismiss();
                }
            });

            smartPopupWindow = SmartPopupWindow.Builder.build((Activity) context, inflate)
                    .createPopupWindow();

            smartPopupWindow.showAtAnchorView(view, 2, 0);
        }
    }

}
