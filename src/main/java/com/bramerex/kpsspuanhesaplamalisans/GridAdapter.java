/*
 * Shows score types and their scores as grid cells, one cell per type, with the type and its score
 * taken from the same index of two parallel arrays. The inflater is obtained on first use, and
 * recycled views are refilled instead of being inflated again.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter {
    Context context;
    String[] puanTurler;
    String[] puanlar;
    LayoutInflater inflater;

    public GridAdapter(Context sContext, String[] puanTurlerList, String[] puanlarList){
        this.context=sContext;
        this.puanTurler=puanTurlerList;
        this.puanlar=puanlarList;
    }

    @Override
    public int getCount() {
        // The cell count follows puanTurler alone.
        return puanTurler.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(inflater==null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null){
            convertView = inflater.inflate(R.layout.grid_item,null);
        }
        TextView puanTurText=(TextView)convertView.findViewById(R.id.puanTur);
        TextView puanlarText=(TextView)convertView.findViewById(R.id.puan);
        puanTurText.setText(puanTurler[position]);
        // Reading puanlar at the same position throws ArrayIndexOutOfBoundsException if it is
        // shorter than puanTurler.
        puanlarText.setText(puanlar[position]);
        return convertView;
    }
}
