/*
 * Shows one exam result built from five argument strings and lets the user save it or go back.
 * Three comma-separated strings give each field with its correct and wrong counts, a fourth gives
 * the score types, and a fifth gives the scores separated by the letter A. onCreateView splits
 * these strings and inflates one row per field into the first group and one cell per score type
 * into the grid. Saving stores the unsplit strings through MyDatabaseHelper, and the saved flag
 * keeps later presses from inserting the same result again.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.gridlayout.widget.GridLayout;

public class ResultFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    private String mParam5;
    public String [] alanlar;
    public String [] dogrular;
    public String [] yanlislar;
    public String [] puanTurler;
    public String [] puanlar;
    private Toast toast;
    Button saveBtn;
    /**
     * Starts false so the first save press inserts; the save handler then sets it from the insert
     * result.
     */
    boolean saved=false;
    public ResultFragment() {
        // Required empty public constructor
    }

    /**
     * The values travel in the arguments Bundle, so they are still available when the system
     * recreates the fragment.
     */
    public static ResultFragment newInstance(String param1, String param2,String param3,String param4,String param5) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView needs all five fields to be non-null before it calls split, so the fragment
        // must be created through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
            mParam5 = getArguments().getString(ARG_PARAM5);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_result, container, false);
        saveBtn=(Button)view.findViewById(R.id.saveButton);
        Button backBtn=(Button)view.findViewById(R.id.backButton);
        // The lists are matched by index: dogrular and yanlislar need at least as many parts as
        // alanlar, and puanlar at least as many as puanTurler. Example: fields "a,b" with correct
        // "50,40", wrong "5,10", types "p,q" and scores "70.5A80.1" give two field rows and two
        // score cells.
        alanlar= mParam1.split(",");
        dogrular= mParam2.split(",");
        yanlislar=mParam3.split(",");
        puanTurler=mParam4.split(",");
        puanlar=mParam5.split("A");

        LinearLayout firstLayout =(LinearLayout) view.findViewById(R.id.firstGroup);
        GridLayout secondLayout = (GridLayout) view.findViewById(R.id.secondGroup);
        LayoutInflater inflaterLayout=LayoutInflater.from(getActivity());

        for(int i=0;i<alanlar.length;i++){
            // Each row is inflated with a null parent and added straight to the layout, so addView
            // supplies the layout params.
            View child1 = inflaterLayout.inflate(R.layout.grid_item1,null,false);
            TextView alanText=(TextView)child1.findViewById(R.id.alanTur);
            TextView dogruText=(TextView)child1.findViewById(R.id.dogruText);
            TextView yanlisText=(TextView)child1.findViewById(R.id.yanlisText);
            alanText.setText(alanlar[i]);
            dogruText.setText(dogrular[i]);
            yanlisText.setText(yanlislar[i]);
            firstLayout.addView(child1);
        }
        for(int i=0;i<puanTurler.length;i++){
            View child2 = inflaterLayout.inflate(R.layout.grid_item,null,false);
            TextView puanTurText=(TextView)child2.findViewById(R.id.puanTur);
            TextView puanlarText=(TextView)child2.findViewById(R.id.puan);
            puanTurText.setText(puanTurler[i]);
            puanlarText.setText(puanlar[i]);
            secondLayout.addView(child2);
        }
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDatabaseHelper myDB=new MyDatabaseHelper(getActivity());
                // The original strings are stored, not the split arrays, so CustomAdapter can
                // later split them the same way.
                long result=myDB.puanEkle(mParam1,mParam2,mParam3,mParam4,mParam5,saved);
                myDB.close();
                // Set once an insert succeeds, so later presses never insert again; after a
                // failure the next press tries again.
                saved=result!=-1;
                // -1 is the insert failure value; 0 means the insert was skipped as a duplicate
                // of a stored result, so the success dialog is right.
                if(result==-1){
                    // Cancelling the earlier toast stops repeated failures from stacking messages.
                    if(toast!=null){
                        toast.cancel();
                    }
                    toast=Toast.makeText(getActivity(),"Kayıt İşlemi Başarısız!",Toast.LENGTH_SHORT);
                    toast.show();

                }else{
                    showDialog();
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment in the body container with a new HomeFragment; nothing is
                // saved on the way out.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.body_container,new HomeFragment(),"HomeFragment");
                transaction.commit();
            }
        });
        return  view;
    }

    /**
     * Both dialog buttons disable the save button. Only the confirm button goes on to openRecords,
     * and its cast needs the host activity to be a MainActivity.
     */
    protected void showDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);

        // set the custom dialog components - text and buttons
        View view = getActivity()
                .getLayoutInflater().inflate(R.layout.custom_dialog3, null);
        dialog.setContentView(view);

        TextView text = (TextView) view.findViewById(R.id.msgText);
        Button dialogButton = (Button) view.findViewById(R.id.button1);
        Button btnNo = (Button) view.findViewById(R.id.button2);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBtn.setEnabled(false);
                ((MainActivity)getActivity()).openRecords();
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBtn.setEnabled(false);
                dialog.dismiss();
            }
        });
        dialog.show();

    }


}
