/*
 * Drives a grid of icon-and-label cells from two parallel arrays: position i shows imageArray[i]
 * as a drawable resource and textArray[i] as its label. Taps are reported back through
 * ItemClickListener with the cell's position.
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

public class HeaderGridAdapter extends BaseAdapter {

    private int[] imageArray;
    private String[] textArray;
    private Context context;
    private ItemClickListener mListener;


    public HeaderGridAdapter(final int[] imageArray, final String[] textArray, Context context, final ItemClickListener mListener) {
        this.imageArray = imageArray;
        this.textArray = textArray;
        this.context = context;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        // The cell count comes from imageArray alone, so textArray must be at least as long, or
        // getView throws ArrayIndexOutOfBoundsException for the extra cells.
        return (imageArray != null) ? imageArray.length : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed resource id, which getView unboxes back into an int for
        // setImageResource.
        return imageArray[i];
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position,  View convertView,  ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.paradise_gridview_item, null);
            //设置Item的Clickable属性
            convertView.setClickable(true);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.grid_view_item_image);
            viewHolder.textView  = (TextView)  convertView.findViewById(R.id.grid_view_item_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.imageView.setImageResource((int) getItem(position));
        viewHolder.textView.setText(textArray[position]);

        // The listener is set on every bind, not only at inflation, because a recycled cell must
        // report its current position rather than the one it was created for. mListener must be
        // non-null by the time a cell is tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.click(position);
            }
        });

        return convertView;
    }


    class ViewHolder {
        public ImageView imageView;
        public TextView textView;
    }


    public interface ItemClickListener{
        void click(int pos);
    }
}
