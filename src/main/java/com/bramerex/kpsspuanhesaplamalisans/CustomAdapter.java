/*
 * Feeds a ListView with one row per saved score record, taking parallel arrays where entry i of
 * each array belongs to record i. getView joins the record's comma-separated field, correct and
 * wrong lists into one line, and its comma-separated types with their "A"-separated scores into a
 * second line. Each row is numbered by its list position, and rows are inflated once and then
 * reused through convertView.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter {

    Context context;
    String[] idler;
    String[] alanlar;
    String[] dogrular,yanlislar;
    String[] turler,puanlar;
    LayoutInflater inflater;
    int pos=1;




    /**
     * The arrays are kept as passed in. getCount uses the length of idler, so every other array
     * needs at least as many entries.
     */
    public CustomAdapter(Context ctx, String[] id, String[] alanList,String[] dogruList,String[] yanlisList, String[] turlerList,String[] puanlarList){
        this.context=ctx;
        this.idler=id;
        this.alanlar=alanList;
        this.dogrular=dogruList;
        this.yanlislar=yanlisList;
        this.turler=turlerList;
        this.puanlar=puanlarList;
    }

    @Override
    public int getCount() {
        return idler.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Always 0; the long-click handler in LikeFragment works from the row position instead of this
     * id.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched on the first row and reused for every later row.
        if(inflater==null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null){
            convertView = inflater.inflate(R.layout.my_row,null);
        }
        TextView id_text = (TextView) convertView.findViewById(R.id.book_id_txt);
        TextView title_text = (TextView) convertView.findViewById(R.id.book_title_txt);
        TextView author_text = (TextView) convertView.findViewById(R.id.book_author_txt);

        // The three lists are matched by index, so the correct and wrong strings need at least as
        // many comma parts as the field string, or the loop throws ArrayIndexOutOfBoundsException.
        String[] ayrilialanlar = alanlar[position].split(",");
        String[] ayrilidogrular =dogrular[position].split(",");
        String[] ayriliyanlislar=yanlislar[position].split(",");
        String tmpAlan="";
        for(int i=0;i<ayrilialanlar.length;i++){
            String alan=ayrilialanlar[i];
            String dogru=ayrilidogrular[i];
            String yanlis=ayriliyanlislar[i];
            // tmpAlan is still the empty literal only on the first pass, so a comma goes before
            // each part after the first. Example: fields "a,b", correct "50,40" and wrong "5,10"
            // give "a (50/5) ,b (40/10) ".
            if(tmpAlan!=""){
                tmpAlan+=",";
            }
            tmpAlan+=alan + " (" + dogru + "/" + yanlis + ") ";
        }

        String[] ayriliturler =turler[position].split(",");
        // Scores are split on the letter A, not on commas, the same way ResultFragment splits this
        // stored string; each type needs a score at the same index.
        String[] ayrilipuanlar =puanlar[position].split("A");
        String tmpTur="";
        for(int i=0;i<ayriliturler.length;i++){
            String tur=ayriliturler[i];
            String puan=ayrilipuanlar[i];
            if(tmpTur!=""){
                tmpTur+=",";
            }
            tmpTur += tur + " (" + puan + ") ";
        }

        // Shows position + 1 rather than the stored row id, so rows are renumbered after a
        // deletion.
        id_text.setText(String.valueOf(position + 1));
        title_text.setText(tmpAlan);
        author_text.setText(tmpTur);
        pos++;
        return convertView;
    }
}
