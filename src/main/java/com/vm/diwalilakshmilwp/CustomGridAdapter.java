package com.vm.diwalilakshmilwp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/** Grid cells from two parallel arrays: cell i shows icons[i] above names[i]. */
public class CustomGridAdapter extends BaseAdapter {
    private final Context context;
    private final String[] names;
    private final int[] icons;

    public CustomGridAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        ((ImageView) cell.findViewById(R.id.grid_icon)).setImageResource(icons[position]);
        ((TextView) cell.findViewById(R.id.grid_name)).setText(names[position]);
        return cell;
    }
}
