/*
 * Turns three parallel arrays into list rows, each inflated from single_list_item with a name
 * text, a second text and an icon taken from the same index. Row views are recycled: when a row is
 * first built, its child views are looked up once and kept in a ViewHolder stored as the view's
 * tag, and later calls reuse that holder.
 */
package com.jalrovex.jalrovex1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListAdapter extends BaseAdapter {

    /**
     * values sets the row count, so numbers and images must be at least as long or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] values;
    private final String[] numbers;
    private final int[] images;
    Context context;

    public ListAdapter(Context context, String[] values, String[] numbers, int[] images) {
        super();
        this.context = context;
        this.values = values;
        this.numbers = numbers;
        this.images = images;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the row's text.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder myViewHolder = null;
        if (convertView == null) {

            myViewHolder = new ViewHolder();
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // while leaving it to the list view to add the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.single_list_item, parent, false);
            myViewHolder.txtName = convertView.findViewById(R.id.aNametxt);
            myViewHolder.txtVersion = convertView.findViewById(R.id.aVersiontxt);
            myViewHolder.icon = convertView.findViewById(R.id.appIconIV);
            convertView.setTag(myViewHolder);
        } else {
            // A recycled view still shows another position's data, so all three fields are reset
            // below.
            myViewHolder = (ViewHolder) convertView.getTag();
        }

        myViewHolder.txtName.setText(values[position]);
        myViewHolder.txtVersion.setText(numbers[position]);
        myViewHolder.icon.setImageResource(images[position]);

        return convertView;
    }

    private static class ViewHolder {
        TextView txtName;
        TextView txtVersion;
        ImageView icon;
    }
}
