/*
 * Shows one agent's group on the shopping cart confirmation: logo, agent name, a horizontal list
 * of its products, a chosen salesman, an offers list, a note field and an overdraft toggle.
 * setData writes user edits straight back into the bound CartBean. The note text goes through a
 * TextWatcher, and the salesman choice goes through the isCheck flags set by the selection dialog.
 * Each bind creates a fresh adapter for both nested lists. Only the overdraft toggle's clicks
 * reach the inherited onClick.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.ui.adapter.RecyclerCartAdapter;
import com.calmeno.clb.mvp.ui.adapter.RecyclerVerAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartHolder extends BaseHolder<CartBean> {

    @BindView(R.id.cart_confirm_img)
    ImageView imageView;
    @BindView(R.id.cart_confirm_name)
    TextView tvName;
    @BindView(R.id.cart_confirm_user)
    TextView tvUser;
    @BindView(R.id.cart_confirm_bz)
    ClearEditText cetBZ;
    @BindView(R.id.rv_content)
    RecyclerView hdRecyclerView;
    @BindView(R.id.rv_content_you_hui)
    RecyclerView youHuiListView;
    @BindView(R.id.cart_confirm_touzhi)
    ToggleButton tbTouZhi;
    @BindView(R.id.cart_confirm_tz_tis)
    TextView tvTZTis;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    /**
     * Context passed in by the caller; used for the dp conversion and as the dialog's context.
     */
    private Context mContext;
    /**
     * Current salesman dialog; kept in a field so its own item listener can dismiss it.
     */
    AlertView alertView;
    /**
     * TextWatcher from the last bind, kept so the next bind can detach it from the reused note
     * field.
     */
    private TextWatcher mNoteWatcher;

    public ShoppingCartHolder(View view, Context context) {
        super(view);
        //从 Application 拿到 AppComponent
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        mContext = context;
        // Only the overdraft toggle forwards taps to the inherited onClick, passing the tapped
        // view.
        itemView.findViewById(R.id.cart_confirm_touzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShoppingCartHolder.this.onClick(view);
            }
        });
    }

    @Override
    public void setData(final CartBean data, int position) {
        // A null item leaves the row exactly as it was.
        if (data == null){
            return;
        }
        if (!TextUtils.isEmpty(data.getLogo())){
            // ImageUrl turns the logo name into a full URL before Glide loads it. The view also
            // gets an 80 dp minimum width, converted to pixels with the holder's context.
            Glide.with(imageView.getContext())
                    .load(ImageUrl.getImageUrs(data.getLogo()))
                    .into(imageView).waitForLayout();
            imageView.setMinimumWidth(AppUtils.dip2px(mContext,80));
        }else {
            // With no logo, Glide clears this view, so a recycled row does not show the previous
            // agent's logo.
            Glide.with(imageView.getContext()).clear(imageView);
        }
        tvName.setText(data.getAgentname());
        // Each bind sets a new horizontal adapter holding the group's products, and nothing is
        // reused from the previous bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(tvName.getContext(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerCartAdapter hdAdapter = new RecyclerCartAdapter();
        hdRecyclerView.setAdapter(hdAdapter);
        hdRecyclerView.setLayoutManager(linearLayoutManager);
        hdAdapter.setData(data.products);
        // The listener captures this bind's data, so the dialog edits this group's salesman list.
        tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertShowAll((TextView) view,data.getAgentsealsman());
            }
        });
        // Binding keeps the salesman already chosen and shows that name, or marks the first one
        // if none is chosen yet.
        if (data.getAgentsealsman() != null && data.getAgentsealsman().size()>0){
            // If the salesman list is null or empty, tvUser is not rewritten.
            CartBean.AgentsealsmanBean chosen = data.getAgentsealsman().get(0);
            // Example: with salesmen A, B (checked) and C, the loop picks B; with none checked, A
            // is marked and shown.
            for (CartBean.AgentsealsmanBean bean : data.getAgentsealsman()){
                if (bean.isCheck){
                    chosen = bean;
                    break;
                }
            }
            chosen.isCheck = true;
            tvUser.setText(chosen.getName());
        }
        //优惠列表
        ArrayList<MallProduct.Activityinfo> hdList = new ArrayList<>();
        // Offers are gathered in a fixed order: the order-level offer first, then each product's
        // single-item offers in product order, then each tier's non-null offers.
        if (data.orderres != null){
            hdList.add(data.orderres);
        }
        for (int i=0; data.products != null && i < data.products.size(); i++){
            MallProduct mallProduct = data.products.get(i);
            // Each product's singleactivity must be non-null; an empty list adds nothing.
            for (int j=0; j < mallProduct.singleactivity.size(); j++){
                hdList.add(mallProduct.singleactivity.get(j));
            }
        }
        // Tiers whose offers is null are skipped, so the list can hold fewer tier offers than
        // tieres has entries.
        if (data.tieres != null && data.tieres.size() > 0){
            for (int i=0; i<data.tieres.size(); i++){
                MallProduct.Activityinfo offers = data.tieres.get(i).offers;
                if (offers != null){
                    hdList.add(offers);
                }
            }
        }
        // The previous bind's watcher is removed before a new one is added, so typing only writes
        // into this item's note.
        if (mNoteWatcher != null){
            cetBZ.removeTextChangedListener(mNoteWatcher);
        }
        mNoteWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is written into the item's note, so the typed note is kept on the
                // CartBean and not only in the view.
                data.note = editable.toString();
            }
        };
        cetBZ.addTextChangedListener(mNoteWatcher);
        // Only "yes" and "no" are handled; any other value, including null, leaves the toggle's
        // enabled state and the tip text from the previous bind.
        if (TextUtils.equals("yes",data.isoverdraf)){
            tbTouZhi.setEnabled(true);
            tvTZTis.setText("");
        }else if (TextUtils.equals("no",data.isoverdraf)){
            tbTouZhi.setEnabled(false);
            tvTZTis.setText("该代理商不支持透支");
        }
        // The checked state always mirrors data.overdraf, whether or not the toggle is enabled.
        if (data.overdraf){
            tbTouZhi.setChecked(true);
        }else {
            tbTouZhi.setChecked(false);
        }

        // The offers list also gets a new vertical adapter on each bind, fed with the list built
        // above.
        RecyclerVerAdapter adapter = new RecyclerVerAdapter();
        youHuiListView.setAdapter(adapter);
        youHuiListView.setLayoutManager(new LinearLayoutManager(tvName.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setData(hdList);
    }

    /**
     * 显示可选销售员
     */
    private void alertShowAll(final TextView view, final List<CartBean.AgentsealsmanBean> list) {
        // A null list only shows a notice; an empty list still opens a dialog that holds just the
        // two blank entries.
        if (list == null){
            UiUtils.alertShowCommon(view.getContext(), "无销售员可选");
            return;
        }
        // The names sit between one blank entry at each end, e.g. salesmen A, B, C give ["", A, B,
        // C, ""], so list index i is dialog entry i+1.
        String[] strings = new String[list.size() + 2];
        strings[0] = "";
        strings[strings.length-1] = "";
        for (int i=0; i<list.size(); i++){
            strings[i+1] = list.get(i).getName();
        }
        alertView = new AlertView(null, null, null,
                null, strings, mContext,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int postion) {
                alertView.dismiss();
                // Only the chosen salesman is marked checked; picking a blank entry changes
                // nothing.
                if (postion < 1 || postion > list.size()){
                    return;
                }
                // Example with three salesmen: postion 2 marks the second one, clears the other
                // two and shows its name; postion 0 or 4 is a blank entry and is ignored.
                for (int i=0; i<list.size(); i++){
                    if (postion-1 == i){
                        list.get(i).isCheck = true;
                        view.setText(list.get(i).getName());
                    }else {
                        list.get(i).isCheck = false;
                    }
                }
            }
        });
        // Cancelable, so the user can close the dialog without picking anyone.
        alertView.setCancelable(true);
        alertView.show();
    }

    /**
     * Left empty, so releasing the holder does no extra cleanup.
     */
    @Override
    protected void onRelease() {

    }
}
