/*
 * Shows per-field results as list cells, one cell per field, with the field name, correct count
 * and wrong count taken from the same index of three parallel arrays. The inflater is obtained on
 * first use, and recycled views are refilled instead of being inflated again.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class GridAdapter1 extends BaseAdapter {
    Context context;
    String[] alanlar;
    String[] dogrular;
    String[] yanlislar;
    LayoutInflater inflater;

    public GridAdapter1(Context sContext, String[] alanList, String[] dogruList,String[] yanlisList){
        this.context=sContext;
        this.alanlar=alanList;
        this.dogrular=dogruList;
        this.yanlislar=yanlisList;
    }

    @Override
    public int getCount() {
        // The cell count follows alanlar alone.
        return alanlar.length;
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
            convertView = inflater.inflate(R.layout.grid_item1,null);
        }
        TextView alanText=(TextView)convertView.findViewById(R.id.alanTur);
        TextView dogruText=(TextView)convertView.findViewById(R.id.dogruText);
        TextView yanlisText=(TextView)convertView.findViewById(R.id.yanlisText);
        alanText.setText(alanlar[position]);
        // dogrular and yanlislar must be at least as long as alanlar, or these lookups throw
        // ArrayIndexOutOfBoundsException.
        dogruText.setText(dogrular[position]);
        yanlisText.setText(yanlislar[position]);
        return convertView;
    }
}
