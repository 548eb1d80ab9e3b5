/*
 * Binds one Seller to a row with a salesperson name and an editable price. The constructor sends
 * clicks on the name and delete views to BaseHolder's onClick. setData shows either the name or a
 * prompt to choose a salesperson, along with the current price. Price edits are reported through
 * SellerAdapter.Listener.setValue with the row's position. The text watcher is attached only while
 * the field has focus, so recycling the view does not write one row's input into another row.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Seller;
import com.calmeno.clb.mvp.ui.adapter.SellerAdapter;

public class SellerHolder extends BaseHolder<Seller> {

    @BindView(R.id.seller_name)
    TextView tvName;

    @BindView(R.id.seller_price)
    EditText tvPrice;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private SellerAdapter mAdapter;
    /**
     * Receives both the focused EditText and each typed price, together with the row position.
     */
    private SellerAdapter.Listener mListener;
    /**
     * Holds the watcher from the latest bind, so the next bind can detach it before writing new
     * text.
     */
    private TextWatcher mPriceWatcher;
    public SellerHolder(View itemView, SellerAdapter adapter, SellerAdapter.Listener listener) {
        super(itemView);
        this.mAdapter = adapter;
        this.mListener = listener;
        // 通过 Application 获取 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.seller_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SellerHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SellerHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Seller seller, int position) {
        // The previous bind's watcher is removed first. Otherwise setting this row's price would
        // be reported against the old position.
        if(mPriceWatcher != null){
            tvPrice.removeTextChangedListener(mPriceWatcher);
        }
        // An empty manager_name shows the prompt text instead of a name.
        if(TextUtils.isEmpty(seller.manager_name)){
            tvName.setText("选择销售员");
        }else{
            tvName.setText(seller.manager_name);
        }
        if(TextUtils.isEmpty(seller.price)){
            tvPrice.setText("");
        }else{
            tvPrice.setText(seller.price);
        }
        // The position is captured so that the watcher and the focus listener report the row this
        // bind was made for.
        final int index = position;
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set during binding happens with no watcher attached, so it is not echoed
                // back as a user edit.
                if(tvPrice.hasFocus()){
                    mListener.setValue(index,tvPrice.getText().toString());
                }
            }
        };
        mPriceWatcher = textWatcher;
        // If the field already has focus at bind time, the watcher is attached now, because no
        // focus change will come later to attach it.
        if(tvPrice.hasFocus()){
            tvPrice.addTextChangedListener(textWatcher);
        }
        // 仅在获得焦点时监听输入, 避免复用时误写其他行的数据
        tvPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, setValue first gets the EditText itself, and typed text then
                // arrives as setValue(index, text). Losing focus detaches the watcher.
                if(hasFocus){
                    mListener.setValue(index,(EditText)v);
                    tvPrice.addTextChangedListener(textWatcher);
                    // Logs the position at error level each time the watcher is attached or
                    // removed.
                    Log.e("addTextChanged",index+"");
                }else{
                    tvPrice.removeTextChangedListener(textWatcher);
                    Log.e("removeTextChanged",index+"");
                }
            }
        });

    }

    @Override
    protected void onRelease() {

    }
}
