/*
 * Shows a fixed grid of icon and label cells from two parallel arrays, imageArray holding drawable
 * resource ids and textArray holding labels. The cell count comes from imageArray alone, so
 * textArray needs at least as many entries. A tap on any cell goes to the one PetListener with
 * only the clicked view.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeno.clb.R;

public class PetGridAdapter extends BaseAdapter {
    private Context context;

    private int[] imageArray;
    private String[] textArray;
    private PetListener listener;


    public PetGridAdapter(int[] imageArray, String[] textArray, Context context, PetListener petListener) {
        this.imageArray = imageArray;
        this.textArray = textArray;
        this.context = context;
        this.listener = petListener;
    }

    @Override
    public int getCount() {
        // A null image array gives an empty grid.
        if (imageArray != null) {
            return imageArray.length;
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id boxed as an Integer; getView unboxes it for
        // setImageResource.
        return imageArray[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item has id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated without a parent, so the layout params on the XML root are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.layout_pet_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) view.findViewById(R.id.grid_view_item_image);
            viewHolder.textView = (TextView) view.findViewById(R.id.member_pet_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.imageView.setImageResource((int) getItem(position));
        viewHolder.textView.setText(textArray[position]);

        // The listener is told which view was tapped, not its position, so it has to tell the
        // cells apart from the view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

        return view;
    }

    class ViewHolder {
        public ImageView imageView;
        public TextView textView;
    }


    public interface PetListener{
        void onClick(View v);
    }


}
