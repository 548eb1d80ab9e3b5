/*
 * Fills a grid with cells that each pair an image resource id from imageArray with the label at
 * the same index in textArray. The cell count comes only from imageArray, so textArray must be at
 * least as long or getView fails on the label lookup. Recycled cells reuse a cached ViewHolder
 * kept in the view's tag.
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

/**
 * Paradise
 * GirdView的适配器
 */

public class ParadiseGridAdapter extends BaseAdapter {

    private int[] imageArray;
    private String[] textArray;
    private Context context;

    public ParadiseGridAdapter(int[] imageArray, String[] textArray, Context context) {
        this.imageArray = imageArray;
        this.textArray = textArray;
        this.context = context;
    }

    @Override
    public int getCount() {

        // A null image array yields zero cells, so getView is never asked for a position.
        return imageArray != null ? imageArray.length : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource id boxed as an Integer; getView casts it back to set the image.
        return imageArray[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so item ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        //优化加载    主要是ViewHolder
        if (convertView == null) {
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied against the grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.paradise_gridview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.grid_view_item_image);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.grid_view_item_text);
            // The holder is kept in the tag so a recycled cell skips both findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.imageView.setImageResource((Integer) getItem(position));
        // The label array is indexed by the same position and throws
        // ArrayIndexOutOfBoundsException if it is shorter than imageArray.
        viewHolder.textView.setText(textArray[position]);


        return convertView;
    }

    /**
     * Caches the image and text children of one inflated cell.
     */
    class ViewHolder {
        public ImageView imageView;
        public TextView textView;
    }
}
