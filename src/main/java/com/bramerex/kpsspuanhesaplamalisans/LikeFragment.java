/*
 * Lists every stored score record from the local database and lets the user delete one by
 * long-pressing its row. onCreateView opens MyDatabaseHelper, fills six parallel lists from the
 * puanOku cursor and hands them to CustomAdapter as arrays. A long press opens a confirmation
 * dialog. Confirming deletes the record by its stored id and swaps in a new instance of this
 * fragment, which reloads the list. The lists have to stay in cursor order, because the dialog
 * maps a list position to a row id through puan_id.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LikeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LikeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    MyDatabaseHelper myDB;
    /**
     * Parallel lists: index i of each list holds one column, 0 to 5, of the i-th cursor row.
     */
    ArrayList<String> puan_id, puan_alanlar, puan_dogrular, puan_yanlislar, puan_tur, puan_sonuc;
    private Toast toast;

    public LikeFragment() {
        // Required empty public constructor
    }
    public static LikeFragment newInstance(String param1, String param2) {
        LikeFragment fragment = new LikeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_like, container, false);
        // The lists are created before storeDataInArrays runs because it appends to them.
        myDB = new MyDatabaseHelper(getActivity());
        puan_id=new ArrayList<>();
        puan_alanlar =new ArrayList<>();
        puan_dogrular=new ArrayList<>();
        puan_yanlislar=new ArrayList<>();
        puan_tur=new ArrayList<>();
        puan_sonuc=new ArrayList<>();
        storeDataInArrays();
        ListView myListView=(ListView)rootView.findViewById(R.id.records);
        // The adapter receives array copies made at this point, so later changes to the lists
        // would not show. This is why a deletion rebuilds the whole fragment.
        CustomAdapter customAdapter=new CustomAdapter(getActivity(),puan_id.toArray(new String[puan_id.size()]), puan_alanlar.toArray(new String[puan_alanlar.size()]),puan_dogrular.toArray(new String[puan_dogrular.size()]),puan_yanlislar.toArray(new String[puan_yanlislar.size()]),puan_tur.toArray(new String[puan_tur.size()]),puan_sonuc.toArray(new String[puan_sonuc.size()]));
        myListView.setAdapter(customAdapter);
        myListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showDialog(position);
                // Returning true consumes the long press.
                return true;
            }
        });
        return  rootView;
    }
    /**
     * SELECT * returns the columns in table order (_id, alanlar, dogrular, yanlislar, puan_tur,
     * puanlar), so indices 0 to 5 line up with the lists. With no rows it shows a toast and leaves
     * the lists empty, which gives a blank list.
     */
    void storeDataInArrays(){
        Cursor cursor=myDB.puanOku();
        if(cursor.getCount()==0){
            // Cancelling the previous toast keeps repeated loads from queueing several messages.
            if(toast!=null){
                toast.cancel();
            }
            toast=Toast.makeText(getContext(),"Kayıtlı Puan Bulunmamaktadır",Toast.LENGTH_SHORT);
            toast.show();
        }else{
            while (cursor.moveToNext()){
                puan_id.add(cursor.getString(0));
                puan_alanlar.add(cursor.getString(1));
                puan_dogrular.add(cursor.getString(2));
                puan_yanlislar.add(cursor.getString(3));
                puan_tur.add(cursor.getString(4));
                puan_sonuc.add(cursor.getString(5));
            }
        }
        // The cursor is closed on both branches, after its values have been copied out as strings.
        cursor.close();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    protected void showDialog(final int position) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        // set the custom dialog components - text and buttons
        View view = getActivity()
                .getLayoutInflater().inflate(R.layout.custom_dialog1, null);
        dialog.setContentView(view);

        TextView text = (TextView) view.findViewById(R.id.msgText);
        Button dialogButton = (Button) view.findViewById(R.id.button1);
        Button btnNo = (Button) view.findViewById(R.id.button2);
        // The number shown is position + 1, the same row number that CustomAdapter prints.
        text.setText(String.valueOf(position+1) + " Numaralı Puan Kaydını Silmek İstiyor Musunuz?");
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // puan_id maps the list position to the _id column. For example, the row shown as
                // 3 deletes the record whose id is puan_id.get(2).
                myDB.puanSil(puan_id.get(position));
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // A new instance runs onCreateView again and reloads the list without the deleted
                // row.
                transaction.replace(R.id.body_container,new LikeFragment(),"LikeFragment");
                transaction.commit();
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialog.show();

    }


}
