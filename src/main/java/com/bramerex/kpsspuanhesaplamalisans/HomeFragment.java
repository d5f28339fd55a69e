/*
 * Collects correct and wrong answer counts for the two general sections and for each subject area
 * the user enabled earlier, and turns them into weighted exam scores. onCreateView reads one
 * integer per area from the shared preferences file, shows the matching input rows, records the
 * area names and fills the control array that every later step checks. Pressing calculate runs
 * puanHesapla, which resets the output strings, has hamPuan parse inputs into raw scores and
 * standartPuan turn them into standard scores, then builds each score type the flags allow through
 * puanHesap and kpss. The area names, answer counts, score codes and values go as strings to a new
 * ResultFragment that replaces this one.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Keeps input views, per-subject statistics and intermediate scores in fields, so the methods
 * share state rather than pass it; standartPuan reads the raw scores hamPuan stores, so hamPuan
 * must run first.
 */
public class HomeFragment extends Fragment {
    /**
     * Bundle keys used by newInstance to store the two arguments and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Comma-separated area names, starting with the two general sections; onCreateView appends
     * each enabled area in the same order hamPuan appends its counts, so names and counts line up
     * by position.
     */
    private String aktifAlanlar="Genel Yetenek,Genel Kültür";
    /**
     * Rebuilt on each calculation: dogrular and yanlislar hold comma-separated counts, puanTurler
     * comma-separated score codes such as P1, and puanlar the matching score values joined by the
     * letter A.
     */
    private String dogrular="",yanlislar="",puanTurler="",puanlar="";

    /**
     * Copy of the stored OABT preference; values 1 to 18 pick an entry in the OABT tables in
     * standartPuan, and any other value leaves the area off.
     */
    int oabtCode=0;
    /**
     * One slot per optional area: indexes 0 to 9 follow hukuk, iktisat, isletme, maliye, muhasebe,
     * ekonomi, istatistik, kamu, uluslararasi, egitim and hold 1 when enabled; index 10 holds the
     * raw OABT value and index 11 is YDS.
     */
    int[] control = new int[]{0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Values that standartPuan subtracts from (Ort/ORT) and divides by (Std) for each subject's
     * raw score; the OABT values used there come from the tables in standartPuan rather than
     * oabtOrt.
     */
    float gyORT = (float) 20.435,gyStdS= (float) 9.450,gkORT = (float) 18.884,gkStdS= (float) 10.723,
            hukukOrt=(float)11.340,hukukStds=(float)7.367,
            kamuOrt=(float)9.025,kamuStds=(float)5.058, uluslarOrt=(float)5.054,uluslarStds=(float)3.658,
            ekonomiOrt =(float)5.830,ekonomiStds=(float)3.527, iktisatOrt=(float)7.917,iktisatStds=(float)6.675,
            maliyeOrt=(float)5.463,maliyeStds=(float)3.870,isletmeOrt=(float)6.062,isletmeStds=(float)3.667,
            muhasebeOrt=(float)7.483,muhasebeStds=(float)5.968, istatistikOrt=(float)2.374,istatistikStds=(float)1.687,
            egitimOrt=(float)35.918,egitimStds=(float)14.466,oabtOrt=0,oabtStds=0;

    /**
     * Raw scores set by hamPuan; an area that is never enabled keeps 0.
     */
    double gyHP=0,gkHP=0,hukukHP=0,iktisatHP=0,isletmeHP=0,maliyeHP=0,muhasebeHP=0,ekonomiHP=0,istatistikHP=0,kamuHP=0,uluslarHP=0,egitimHP=0,oabtHP=0,ydsHP=0;
    /**
     * Standard score each subject reaches at its full raw score (60 for the general sections, 40
     * for most areas, 80 for egitim, 75 for OABT); kpss scales a weighted score against this
     * ceiling.
     */
    double gySPMax=0,gkSPMax=0,hukukSpMax=0,iktisatSpMax=0,isletmeSpMax=0,maliyeSpMax=0,muhasebeSpMax=0,ekonomiSpMax=0,istatistikSpMax=0,kamuSpMax=0,ulusSpMax=0,egitimSpMax=0,oabtSpMax=0,ydsSpMax=0;
    /**
     * Standard scores set by standartPuan; oabtSp is only set when a valid OABT code is stored,
     * and stays 0 otherwise.
     */
    double gySp,gkSp,hukukSp,iktisatSp,isletmeSp,maliyeSp,muhasebeSp,ekonomiSp,istatistikSp,kamuSp,ulusSp,egitimSp,oabtSp,ydsSp;
    double gyOran=0,gkOran=0,hukukOran=0,iktisatOran=0,isletmeOran=0,maliyeOran=0,muhasebeOran=0,ekonomiOran=0,istatistikOran=0,kamuOran=0,uluslarOran=0,egitimOran=0,oabtOran=0,ydsOran=0;

    /**
     * Formatted value of each score type, numbered after its code; each is set only when its
     * condition holds, and the values reach the result screen through puanlar, not these fields.
     */
    private String puan1,puan2,puan3,puan4,puan5,puan6,puan7,puan8,puan9,puan10,puan11,puan12,puan13,puan14,puan15;
    private String puan16,puan17,puan18,puan19,puan20,puan21,puan22,puan23,puan24,puan25,puan26,puan27,puan28,puan29,puan30;
    private String puan31,puan32,puan33,puan34,puan35,puan36,puan37,puan38,puan39,puan40,puan41,puan42,puan43,puan44,puan45;
    private String puan46,puan47,puan48,puan120,puan121;

    /**
     * Count inputs, D for correct and Y for wrong per subject; looked up in onCreateView and read
     * by hamPuan.
     */
    TextView gyD,gyY,gkD,gkY,hukukD,hukukY,iktisatD,iktisatY,isletmeD,isletmeY,maliyeD,maliyeY;
    TextView muhasebeD,muhasebeY,ekonomiD,ekonomiY,istatistikD,istatistikY,kamuD,kamuY,uluslarD,uluslarY,egitimD,egitimY,oabtD,oabtY,ydsD,ydsY;

    /**
     * Stores both strings in the argument bundle, so onCreate can read them back even after the
     * framework recreates the fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The public no-argument constructor lets the fragment manager re-instantiate the fragment on
     * its own.
     */
    public HomeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment came from newInstance; with the plain constructor
        // both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Builds the form from stored preferences and wires the two buttons; the host activity must be
     * MainActivity, or the casts in this method throw ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_home,container,false);

        ((MainActivity) getActivity()).requestInterAd();

        // One row per optional area; all are hidden below and only those whose stored flag is set
        // are shown again.
        final LinearLayout hukukLayout =(LinearLayout) root.findViewById(R.id.hukukLayout);
        final LinearLayout iktisatLayout =(LinearLayout) root.findViewById(R.id.iktisatLayout);
        final LinearLayout isletmeLayout =(LinearLayout) root.findViewById(R.id.isletmeLayout);
        final LinearLayout maliyeLayout =(LinearLayout) root.findViewById(R.id.maliyeLayout);
        final LinearLayout muhasebeLayout =(LinearLayout) root.findViewById(R.id.muhasebeLayout);
        final LinearLayout istatistikLayout =(LinearLayout) root.findViewById(R.id.istatistikLayout);
        final LinearLayout ekonomiLayout =(LinearLayout) root.findViewById(R.id.ekonomiLayout);
        final LinearLayout kamuLayout =(LinearLayout) root.findViewById(R.id.kamuLayout);
        final LinearLayout uluslararasiLayout =(LinearLayout) root.findViewById(R.id.uluslararasiLayout);
        final LinearLayout ydsLayout =(LinearLayout) root.findViewById(R.id.ydsLayout);
        final LinearLayout egitimLayout =(LinearLayout) root.findViewById(R.id.egitimLayout);
        final LinearLayout oabtLayout =(LinearLayout) root.findViewById(R.id.oabtLayout);

        Button resetButton = (Button) root.findViewById(R.id.resetButton);
        Button calcButton = (Button) root.findViewById(R.id.calcButton);


        // Hiding every row first means a row is visible only when its check below matches.
        hukukLayout.setVisibility(View.GONE);
        iktisatLayout.setVisibility(View.GONE);
        isletmeLayout.setVisibility(View.GONE);
        maliyeLayout.setVisibility(View.GONE);
        muhasebeLayout.setVisibility(View.GONE);
        istatistikLayout.setVisibility(View.GONE);
        ekonomiLayout.setVisibility(View.GONE);
        kamuLayout.setVisibility(View.GONE);
        uluslararasiLayout.setVisibility(View.GONE);
        ydsLayout.setVisibility(View.GONE);
        egitimLayout.setVisibility(View.GONE);
        oabtLayout.setVisibility(View.GONE);

        // Each getInt falls back to 0 when its key has never been written, so with no saved
        // choices only the two general sections are shown.
        SharedPreferences sharedPref = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        int hukuk = sharedPref.getInt("hukuk",0);
        int iktisat = sharedPref.getInt("iktisat",0);
        int isletme = sharedPref.getInt("isletme",0);
        int maliye = sharedPref.getInt("maliye",0);
        int muhasebe = sharedPref.getInt("muhasebe",0);
        int istatistik = sharedPref.getInt("istatistik",0);
        int ekonomi = sharedPref.getInt("ekonomi",0);
        int kamu = sharedPref.getInt("kamu",0);
        int uluslararasi = sharedPref.getInt("uluslararasi",0);
        int yds = sharedPref.getInt("yds",0);
        int egitim = sharedPref.getInt("egitim",0);
        // Unlike the 0/1 flags, oabt carries a code that picks one of the OABT table entries.
        final int oabt = sharedPref.getInt("oabt",0);

        // Kept in a field because standartPuan indexes its OABT tables with it long after this
        // method returns.
        oabtCode = oabt;
        // Each enabled block shows its row, appends its name and sets its control slot; the block
        // order fixes the order of names in aktifAlanlar.
        if(hukuk==1)
        {
            hukukLayout.setVisibility(View.VISIBLE);
            // aktifAlanlar starts with the two general section names, so a comma goes before each
            // area name appended here.
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "Hukuk";
            control[0]=1;
        }
        if(iktisat==1)
        {
            iktisatLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "İktisat";
            control[1]=1;
        }
        if(isletme==1)
        {
            isletmeLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "İşletme";
            control[2]=1;
        }
        if(maliye==1)
        {
            maliyeLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "Maliye";
            control[3]=1;
        }
        if(muhasebe==1)
        {
            muhasebeLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "Muhasebe";
            control[4]=1;
        }
        if(ekonomi==1)
        {
            ekonomiLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "Çalışma Ekonomisi";
            control[5]=1;
        }
        if(istatistik==1)
        {
            istatistikLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "İstatistik";
            control[6]=1;
        }
        if(kamu==1)
        {
            kamuLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "Kamu";
            control[7]=1;
        }
        if(uluslararasi==1)
        {
            uluslararasiLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "Uluslararası İlişkiler";
            control[8]=1;
        }
        if(egitim==1)
        {
            egitimLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "Eğitim Bilimleri";
            control[9]=1;
        }
        // Only codes 1 through 18 enable the OABT row; a stored 5 shows it and puts 5 in
        // control[10], while 0 or 19 leaves it hidden.
        if(oabt > 0 && oabt < 19)
        {
            oabtLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "OABT";
            control[10]=oabt;
        }
        else
        {
            // The code is copied even when out of range, and each later OABT check repeats the 1
            // to 18 test on it.
            control[10]=oabt;
        }
        if(yds==1)
        {
            ydsLayout.setVisibility(View.VISIBLE);
            if(aktifAlanlar!="")
            {
                aktifAlanlar += ",";
            }
            aktifAlanlar += "YDS/E-YDS";
            control[11]=1;
        }


        // Inputs are looked up even for hidden rows; hamPuan reads only those whose control slot
        // is set.
        gyD = (TextView) root.findViewById(R.id.gyD);
        gyY = (TextView) root.findViewById(R.id.gyY);
        gkD = (TextView) root.findViewById(R.id.gkD);
        gkY = (TextView) root.findViewById(R.id.gkY);
        hukukD = (TextView) root.findViewById(R.id.hukukD);
        hukukY = (TextView) root.findViewById(R.id.hukukY);
        iktisatD = (TextView) root.findViewById(R.id.iktiD);
        iktisatY = (TextView) root.findViewById(R.id.iktiY);
        isletmeD = (TextView) root.findViewById(R.id.isletD);
        isletmeY = (TextView) root.findViewById(R.id.isletY);
        maliyeD = (TextView) root.findViewById(R.id.malD);
        maliyeY = (TextView) root.findViewById(R.id.malY);
        muhasebeD = (TextView) root.findViewById(R.id.muhD);
        muhasebeY = (TextView) root.findViewById(R.id.muhY);
        ekonomiD = (TextView) root.findViewById(R.id.calisD);
        ekonomiY = (TextView) root.findViewById(R.id.calisY);
        istatistikD = (TextView) root.findViewById(R.id.istD);
        istatistikY = (TextView) root.findViewById(R.id.istY);
        uluslarD = (TextView) root.findViewById(R.id.ulusD);
        uluslarY = (TextView) root.findViewById(R.id.ulusY);
        kamuD = (TextView) root.findViewById(R.id.kamuD);
        kamuY = (TextView) root.findViewById(R.id.kamuY);
        egitimD = (TextView) root.findViewById(R.id.egitimD);
        egitimY = (TextView) root.findViewById(R.id.egitimY);
        oabtD = (TextView) root.findViewById(R.id.oabtD);
        oabtY = (TextView) root.findViewById(R.id.oabtY);
        ydsD = (TextView) root.findViewById(R.id.ydsD);
        ydsY = (TextView) root.findViewById(R.id.ydsY);

        // Clears the typed counts only; the scores and strings from an earlier calculation stay in
        // the fields until the next calculation resets them.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // formGroup is walked recursively, so inputs nested inside row layouts are cleared
                // too.
                ViewGroup formGroup = (ViewGroup) root.findViewById(R.id.formGroup);
                clearForm(formGroup);
            }
        });

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((MainActivity) getActivity()).showInterAd();

                // Must finish before the next line, which passes the four strings it fills.
                puanHesapla();

                // The strings are passed as they stand; aktifAlanlar lists area names in the same
                // positional order as the counts in dogrular and yanlislar.
                ResultFragment fragment = ResultFragment.newInstance(aktifAlanlar,dogrular,yanlislar,puanTurler,puanlar);
                // replace swaps out whatever fragment body_container holds, and commit schedules
                // the change rather than running it at once.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.body_container, fragment).commit();
            }
        });
        return root;
    }

    //form temizler
    private void clearForm(ViewGroup group)
    {
        EditText t;
        // Depth-first walk: each child is cleared when it is an EditText, and any child that is a
        // non-empty group is searched the same way.
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                t = (EditText)view;
                t.setText("");
            }
            if(view instanceof ViewGroup && (((ViewGroup)view).getChildCount() > 0))
                clearForm((ViewGroup)view);
        }
    }

    /**
     * Reads each visible count pair, treats an empty field as 0 and stores correct minus a quarter
     * of wrong as the raw score, e.g. 40 correct and 8 wrong gives 40 - 2 = 38. Counts are
     * appended in the order GY, GK, then enabled areas by control index, OABT and YDS. Text that
     * is not an integer makes Integer.parseInt throw NumberFormatException, which is not caught
     * here.
     */
    private void hamPuan() {

        String tempDogru,tempYanlis;
        tempDogru = gyD.getText().toString();
        // matches("") is true only for an empty field, which then counts as 0.
        if(tempDogru.matches(""))
        {
            tempDogru = "0";
        }
        tempYanlis = gyY.getText().toString();
        if(tempYanlis.matches(""))
        {
            tempYanlis = "0";
        }
        // The 0.25 factor makes the arithmetic double, so the raw score can be fractional, e.g. 38
        // correct and 1 wrong gives 37.75.
        gyHP = Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
        // puanHesapla empties dogrular and yanlislar before this call, so the GY counts go in
        // without a leading comma.
        dogrular += tempDogru;
        yanlislar += tempYanlis;

        tempDogru = gkD.getText().toString();
        if(tempDogru.matches(""))
        {
            tempDogru = "0";
        }
        tempYanlis = gkY.getText().toString();
        if(tempYanlis.matches(""))
        {
            tempYanlis = "0";
        }
        gkHP = Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);

        // After the GY entry the string is non-empty, so a comma separates each following count.
        if(dogrular!="")
        {
            dogrular += ",";
        }
        dogrular +=tempDogru;
        if(yanlislar!="")
        {
            yanlislar += ",";
        }
        yanlislar += tempYanlis;


        // Each area block runs only when its row was enabled; a skipped area adds no entry and its
        // raw score keeps its earlier value.
        if (control[0] == 1)
        {
            tempDogru = hukukD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = hukukY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            hukukHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[1] == 1)
        {
            tempDogru = iktisatD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = iktisatY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            iktisatHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[2] == 1)
        {
            tempDogru = isletmeD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = isletmeY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            isletmeHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[3] == 1)
        {
            tempDogru = maliyeD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = maliyeY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            maliyeHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[4] == 1)
        {
            tempDogru = muhasebeD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = muhasebeY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            muhasebeHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[5] == 1)
        {
            tempDogru = ekonomiD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = ekonomiY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            ekonomiHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[6] == 1)
        {
            tempDogru = istatistikD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = istatistikY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            istatistikHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[7] == 1)
        {
            tempDogru = kamuD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = kamuY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            kamuHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[8] == 1)
        {
            tempDogru = uluslarD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = uluslarY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            uluslarHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[9] == 1)
        {
            tempDogru = egitimD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = egitimY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            egitimHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        // Same 1 to 18 range test as onCreateView, since control[10] holds the code rather than a
        // 0/1 flag.
        if (control[10] > 0 && control[10] < 19)
        {
            tempDogru = oabtD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = oabtY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            oabtHP=Integer.parseInt(tempDogru)-(Integer.parseInt(tempYanlis)*0.25);

            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
        if (control[11] == 1)
        {
            tempDogru = ydsD.getText().toString();
            if(tempDogru.matches(""))
            {
                tempDogru = "0";
            }
            tempYanlis = ydsY.getText().toString();
            if(tempYanlis.matches(""))
            {
                tempYanlis = "0";
            }
            // wrong answers are parsed but do not reduce the raw score
            ydsHP = Integer.parseInt(tempDogru);
            Integer.parseInt(tempYanlis);

            // The wrong count is still recorded, so yanlislar keeps one entry for each entry in
            // dogrular.
            if(dogrular!="")
            {
                dogrular +=",";
            }
            dogrular +=tempDogru;
            if(yanlislar!="")
            {
                yanlislar +=",";
            }
            yanlislar += tempYanlis;
        }
    }

    /**
     * Standardizes each raw score as (raw - mean) / deviation * 10 + 50, and applies the same
     * formula to the full raw score for the ceiling. For GY, raw 38 gives (38 - 20.435) / 9.450 *
     * 10 + 50 ≈ 68.587 and the ceiling at 60 gives ≈ 91.868. Every subject is computed whether
     * enabled or not; a disabled one only enters weighted sums with weight 0.
     */
    private void standartPuan()
    {
        gySp=(gyHP-gyORT)/gyStdS*10+50;
        // 60 is the full raw score for each general section.
        gySPMax=(60-(double)gyORT)/gyStdS*10+50;
        gkSp=(gkHP-gkORT)/gkStdS*10+50;
        gkSPMax=(60-(double)gkORT)/gkStdS*10+50;
        hukukSp=(hukukHP-hukukOrt)/hukukStds*10+50;
        // Area tests use 40 as their full raw score, except egitim and OABT below.
        hukukSpMax=(40-(double)hukukOrt)/hukukStds*10+50;
        iktisatSp=(iktisatHP-iktisatOrt)/iktisatStds*10+50;
        iktisatSpMax=(40-(double)iktisatOrt)/iktisatStds*10+50;

        isletmeSp=(isletmeHP-isletmeOrt)/isletmeStds*10+50;
        isletmeSpMax=(40-(double)isletmeOrt)/isletmeStds*10+50;
        maliyeSp=(maliyeHP-maliyeOrt)/maliyeStds*10+50;
        maliyeSpMax=(40-(double)maliyeOrt)/maliyeStds*10+50;
        muhasebeSp=(muhasebeHP-muhasebeOrt)/muhasebeStds*10+50;
        muhasebeSpMax=(40-(double)muhasebeOrt)/muhasebeStds*10+50;
        ekonomiSp=(ekonomiHP-ekonomiOrt)/ekonomiStds*10+50;
        ekonomiSpMax=(40-(double)ekonomiOrt)/ekonomiStds*10+50;
        istatistikSp=(istatistikHP-istatistikOrt)/istatistikStds*10+50;
        istatistikSpMax=(40-(double)istatistikOrt)/istatistikStds*10+50;

        kamuSp=(kamuHP-kamuOrt)/kamuStds*10+50;
        kamuSpMax=(40-(double)kamuOrt)/kamuStds*10+50;
        ulusSp=(uluslarHP-uluslarOrt)/uluslarStds*10+50;
        ulusSpMax=(40-(double)uluslarOrt)/uluslarStds*10+50;
        egitimSp=(egitimHP-egitimOrt)/egitimStds*10+50;
        // egitim uses 80 as its full raw score.
        egitimSpMax=(80-(double)egitimOrt)/egitimStds*10+50;
        // YDS is not standardized: each correct answer counts 1.25, so 80 correct gives 100.
        ydsSp= 1.25 * ydsHP;
        // OABT needs a valid code; without one oabtSp and oabtSpMax keep their earlier values, and
        // no score that weights them is built.
        if (control[10] > 0 && control[10] < 19)
        {
            // a and s hold the OABT mean and deviation for each code at the matching index;
            // entries 0 and 19 are 0 and never read, because the guard admits only 1 to 18.
            float[] a = new float[]{0,(float)20.671,(float)31.895,(float)31.863,(float)44.034,(float)24.964,(float)29.236,(float)31.483,(float)38.116,(float)31.240,(float)23.351,(float)25.910,(float)39.381,(float)48.637,(float)30.993,(float)30.386,(float)32.223,(float)28.834,(float)40.390,0};
            float[] s = new float[]{0,(float)12.501,(float)14.779,(float)12.598,(float)13.362,(float)10.056,(float)14.194,(float)10.373,(float)13.952,(float)14.291,(float)11.928,(float)12.757,(float)10.958,(float)11.096,(float)8.762,(float)8.822,(float)15.388,(float)14.728,(float)11.871,0};
            // oabtCode equals control[10], so the index lies in 1 to 18 here.
            oabtSp=(oabtHP-a[oabtCode])/s[oabtCode]*10+50;
            // 75 is the full raw score used for the OABT ceiling.
            oabtSpMax=(75-(double)a[oabtCode])/s[oabtCode]*10+50;
        }
    }

    /**
     * Shifts the weighted score a and its ceiling ap by 2*(x - 50) - as, where as is the weighted
     * deviation sum, then maps their ratio onto 70 to 100. With a = 66.121, ap = 90.811, as =
     * 9.832: a becomes 22.410, ap becomes 71.790, and 30 * 22.410 / 71.790 + 70 ≈ 79.365. A score
     * equal to its ceiling gives exactly 100.
     */
    private double kpss(double a, double ap, double as) {
        a = 2 * (a - 50) - as;
        ap = 2 * (ap - 50) - as;
        int p = 30;
        int sp = 70;
        double n = (p * a) / ap;
        n += sp;
        return n;
    }
    /**
     * Weights the thirteen standard scores, their ceilings and their deviations by the same
     * coefficients (GY, GK, hukuk, iktisat, isletme, maliye, muhasebe, ekonomi, istatistik, kamu,
     * uluslar, egitim, OABT) and passes the three sums to kpss. For P1 with GY raw 38 and GK raw
     * 30: a = 0.7*68.587 + 0.3*60.367 ≈ 66.121, ap = 0.7*91.868 + 0.3*88.344 ≈ 90.811, as =
     * 0.7*9.450 + 0.3*10.723 ≈ 9.832.
     */
    private String puanHesap(float kk1,float kk2,float kk3,float kk4,float kk5,float kk6,float kk7,float kk8,float kk9,float kk10,float kk11,float kk12,float kk13) {
        double a = gySp * kk1 + gkSp * kk2+ hukukSp * kk3+ iktisatSp * kk4+ isletmeSp * kk5+ maliyeSp * kk6+ muhasebeSp * kk7;
        a = a + ekonomiSp * kk8 + istatistikSp * kk9+kamuSp * kk10+ ulusSp * kk11 + egitimSp * kk12+oabtSp * kk13;
        double ap = gySPMax * kk1 + gkSPMax * kk2 + hukukSpMax * kk3 + iktisatSpMax * kk4 + isletmeSpMax * kk5 + maliyeSpMax * kk6 + muhasebeSpMax * kk7;
        ap = ap + ekonomiSpMax * kk8 + istatistikSpMax * kk9 + kamuSpMax * kk10 + ulusSpMax * kk11 + egitimSpMax * kk12 + oabtSpMax * kk13;
        // as is a float, so the deviation sum is accumulated in float precision and only widened
        // to double inside kpss.
        float as = gyStdS * kk1 + gkStdS * kk2 + hukukStds * kk3 + iktisatStds * kk4 + isletmeStds * kk5 + maliyeStds * kk6 + muhasebeStds * kk7;
        as = as + ekonomiStds * kk8 + istatistikStds * kk9 + kamuStds * kk10 + uluslarStds * kk11 + egitimStds * kk12 + oabtStds * kk13;
        // String.format uses the default locale, so the returned text may use a comma as its
        // decimal mark.
        return String.format("%.3f", kpss(a,ap,as));
    }
    /**
     * Resets the four output strings so a repeated calculation does not append to the previous
     * one, then fills them. Each block checks the control flags its subjects need, builds the
     * score and appends its code and value; any score with a nonzero weight on an area is built
     * only when that area is enabled. Codes and values are appended together, so both lists stay
     * in the same order.
     */
    private void puanHesapla()
    {
        dogrular="";yanlislar="";puanTurler="";puanlar="";
        // hamPuan must come first, since standartPuan reads the raw scores it stores.
        hamPuan();
        standartPuan();

        //lisans puanları
        int c[] = control;
        // P1 to P3 use only the two general sections and are built on every calculation, so both
        // lists are non-empty afterwards.
        puan1 = puanHesap((float)0.7,(float)0.3,0,0,0,0,0,0,0,0,0,0,(float)0);
        puanTurler += "P1";
        // Nothing precedes P1, so it is appended without a separator.
        puanlar += puan1;

        puan2 = puanHesap((float)0.6,(float)0.4,0,0,0,0,0,0,0,0,0,0,0);
        if(puanTurler!="") {puanTurler += ",";}
        puanTurler += "P2";
        // Scores are joined with 'A', which keeps them apart even when the default locale writes
        // the decimal mark as a comma.
        if(puanlar!=""){puanlar +="A";}
        puanlar += puan2;

        puan3 = puanHesap((float)0.5,(float)0.5,0,0,0,0,0,0,0,0,0,0,0);
        if(puanTurler!="") {puanTurler += ",";}
        puanTurler += "P3";
        if(puanlar!=""){puanlar +="A";}
        puanlar += puan3;

        // With only hukuk and iktisat enabled, the codes come out as P1,P2,P3,P4,P5,P14,P15, in
        // the order the blocks run.
        if (c[0] == 1) {
            puan4 = puanHesap((float) 0.2, (float) 0.2, (float) 0.6, 0, 0, 0, 0, 0, 0, 0,0, 0, 0);

            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P4";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan4;
        }
        if (c[0] == 1 && c[1] == 1) {
            puan5 = puanHesap((float) 0.15, (float) 0.15, (float) 0.5, (float) 0.2, 0, 0, 0, 0, 0, 0,0, 0, 0);

            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P5";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan5;
        }
        if (c[0] == 1 && c[7] == 1) {
            puan6 = puanHesap((float) 0.15, (float) 0.15, (float) 0.4, 0, 0, 0, 0, 0, 0, (float) 0.3,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P6";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan6;
        }
        if (c[0] == 1 && c[8] == 1) {
            puan7 = puanHesap((float) 0.15, (float) 0.15, (float) 0.4, 0, 0, 0, 0, 0, 0, 0,(float) 0.3, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P7";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan7;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1) {
            puan8 = puanHesap((float) 0.15, (float) 0.1, (float) 0.35, (float) 0.2, 0, (float) 0.2, 0, 0, 0, 0, 0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P8";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan8;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[7] == 1) {
            puan9 = puanHesap((float) 0.1, (float) 0.1, (float) 0.35, (float) 0.15, 0, (float) 0.15, 0, 0, 0, (float) 0.15,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P9";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan9;
        }

        // P10 needs only egitim, weighting it 0.4 against 0.3 for each general section.
        if (c[9] == 1) {
            puan10 = puanHesap((float) 0.3, (float) 0.3, 0, 0, 0, 0, 0, 0, 0, 0,0, (float) 0.4, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P10";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan10;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[8] == 1) {
            puan11 = puanHesap((float) 0.1, (float) 0.1, (float) 0.35, (float) 0.15, 0, (float) 0.15, 0, 0, 0, 0,(float) 0.15, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P11";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan11;
        }

        if (c[6] == 1) {
            puan12 = puanHesap((float) 0.2, (float) 0.2, 0, 0, 0, 0, 0, 0, (float) 0.6, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P12";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan12;
        }
        if (c[1] == 1 && c[6] == 1) {
            puan13 = puanHesap((float) 0.2, (float) 0.1, 0, (float) 0.3, 0, 0, 0, 0, (float) 0.4, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P13";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan13;
        }

        if (c[1] == 1) {
            puan14 = puanHesap((float) 0.2, (float) 0.2, 0, (float) 0.6, 0, 0, 0, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P14";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan14;
        }

        if (c[0] == 1 && c[1] == 1) {
            puan15 = puanHesap((float) 0.15, (float) 0.15, (float) 0.2, (float) 0.5, 0, 0, 0, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P15";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan15;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1) {
            puan16 = puanHesap((float) 0.15, (float) 0.1, (float) 0.15, (float) 0.4, 0, (float) 0.2, 0, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P16";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan16;
        }

        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[4] == 1) {
            puan17 = puanHesap((float) 0.1, (float) 0.1, (float) 0.15, (float) 0.3, 0, (float) 0.2,(float) 0.15, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P17";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan17;
        }

        if (c[0] == 1 && c[1] == 1 && c[2] == 1 && c[3] == 1 && c[4] == 1) {
            puan18 = puanHesap((float) 0.1, (float) 0.1, (float) 0.15, (float) 0.2, (float) 0.15, (float) 0.15,(float) 0.15, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P18";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan18;
        }

        if (c[3] == 1) {
            puan19 = puanHesap((float) 0.2, (float) 0.2, 0, 0, 0,(float) 0.6, 0, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P19";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan19;
        }
        if (c[0] == 1 && c[3] == 1) {
            puan20 = puanHesap((float) 0.15, (float) 0.15, (float) 0.2, 0, 0, (float) 0.5, 0, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P20";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan20;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1) {
            puan21 = puanHesap((float) 0.15, (float) 0.1, (float) 0.15, (float) 0.2, 0,(float) 0.4, 0, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P21";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan21;
        }

        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[4] == 1) {
            puan22 = puanHesap((float) 0.1, (float) 0.1, (float) 0.15, (float) 0.2, 0,(float) 0.3, (float) 0.15, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P22";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan22;
        }

        if (c[0] == 1 && c[1] == 1 && c[2] == 1 && c[3] == 1 && c[4] == 1) {
            puan23 = puanHesap((float) 0.1, (float) 0.1, (float) 0.15, (float) 0.15, (float) 0.15, (float) 0.2, (float) 0.15, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P23";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan23;
        }

        if (c[2] == 1) {
            puan24 = puanHesap((float) 0.2, (float) 0.2, 0, 0, (float) 0.6, 0, 0, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P24";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan24;
        }
        if (c[2] == 1 && c[4] == 1) {
            puan25 = puanHesap((float) 0.15, (float) 0.15, 0, 0, (float) 0.5, 0, (float) 0.2, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P25";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan25;
        }
        if (c[1] == 1 && c[2] == 1 && c[4] == 1) {
            puan26 = puanHesap((float) 0.15, (float) 0.1, 0, (float) 0.2, (float) 0.4, 0, (float) 0.15, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P26";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan26;
        }
        if (c[0] == 1 && c[1] == 1 && c[2] == 1 && c[4] == 1) {
            puan27 = puanHesap((float) 0.1, (float) 0.1, (float) 0.15, (float) 0.2, (float) 0.3, 0, (float) 0.15, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P27";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan27;
        }
        if (c[0] == 1 && c[1] == 1 && c[2] == 1 && c[3] == 1 && c[4] == 1) {
            puan28 = puanHesap((float) 0.1, (float) 0.1, (float) 0.15, (float) 0.15, (float) 0.2, (float) 0.15, (float) 0.15, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P28";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan28;
        }

//kamu

        if (c[7] == 1) {
            puan29 = puanHesap((float) 0.2, (float) 0.2, 0, 0, 0, 0, 0, 0, 0, (float) 0.6,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P29";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan29;
        }
        if (c[0] == 1 && c[7] == 1) {
            puan30 = puanHesap((float) 0.1, (float) 0.1, (float) 0.3, 0, 0, 0, 0, 0, 0, (float) 0.5,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P30";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan30;
        }
        if (c[0] == 1 && c[1] == 1 && c[7] == 1) {
            puan31 = puanHesap((float) 0.1, (float) 0.1, (float) 0.25, (float) 0.15, 0, 0, 0, 0, 0, (float) 0.4,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P31";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan31;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[7] == 1) {
            puan32 = puanHesap((float) 0.1, (float) 0.1, (float) 0.2, (float) 0.15, 0, (float) 0.15, 0, 0, 0, (float) 0.3,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P32";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan32;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[7] == 1) {
            puan33 = puanHesap((float) 0.1, (float) 0.1, (float) 0.2, (float) 0.2, 0, (float) 0.15, 0, 0, 0, (float) 0.25,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P33";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan33;
        }

//uluslararası ilişkiler

        if (c[8] == 1) {
            puan34 = puanHesap((float) 0.2, (float) 0.2, 0, 0, 0, 0, 0, 0, 0, 0,(float) 0.6, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P34";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan34;
        }
        if (c[0] == 1 && c[8] == 1) {
            puan35 = puanHesap((float) 0.1, (float) 0.1, (float) 0.3, 0, 0, 0, 0, 0, 0, 0,(float) 0.5, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P35";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan35;
        }
        if (c[0] == 1 && c[1] == 1 && c[8] == 1) {
            puan36 = puanHesap((float) 0.1, (float) 0.1, (float) 0.25, (float) 0.15, 0, 0, 0, 0, 0, 0,(float) 0.4, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P36";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan36;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[8] == 1) {
            puan37 = puanHesap((float) 0.1, (float) 0.1, (float) 0.2, (float) 0.15, 0, (float) 0.15, 0, 0, 0, 0,(float) 0.3, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P37";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan37;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[8] == 1) {
            puan38 = puanHesap((float) 0.1, (float) 0.1, (float) 0.2, (float) 0.2, 0, (float) 0.15, 0, 0, 0, 0,(float) 0.25, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P38";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan38;
        }

//çalışma ekonomisi

        if (c[5] == 1) {
            puan39 = puanHesap((float) 0.2, (float) 0.2, 0, 0, 0, 0, 0, (float) 0.6, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P39";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan39;
        }
        if (c[0] == 1 && c[5] == 1) {
            puan40 = puanHesap((float) 0.1, (float) 0.1, (float) 0.3, 0, 0, 0, 0, (float) 0.5, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P40";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan40;
        }
        if (c[0] == 1 && c[1] == 1 && c[5] == 1) {
            puan41 = puanHesap((float) 0.1, (float) 0.1, (float) 0.25, (float) 0.15, 0, 0, 0, (float) 0.4, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P41";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan41;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[5] == 1) {
            // P42 and P43 share one condition, so both codes and both values are appended in one
            // step, joined by ',' and 'A' respectively.
            puan42 = puanHesap((float) 0.1, (float) 0.1, (float) 0.2, (float) 0.15, 0, (float) 0.15, 0, (float) 0.3, 0, 0,0, 0, 0);
            puan43 = puanHesap((float) 0.1, (float) 0.1, (float) 0.2, (float) 0.2, 0, (float) 0.15, 0, (float) 0.25, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P42,P43";
            if(puanlar!="") {puanlar += "A";}
            puanlar += puan42+"A"+puan43;
        }
//muhasebe
        if (c[4] == 1) {
            puan44 = puanHesap((float) 0.2, (float) 0.2, 0, 0, 0, 0,(float) 0.6, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P44";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan44;
        }
        if (c[2] == 1 && c[4] == 1) {
            puan45 = puanHesap((float) 0.15, (float) 0.15, 0, 0, (float) 0.2, 0, (float) 0.5, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P45";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan45;
        }
        if (c[1] == 1 && c[2] == 1 && c[4] == 1) {
            puan46 = puanHesap((float) 0.15, (float) 0.1, 0, (float) 0.2, (float) 0.15, 0, (float) 0.4, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P46";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan46;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[4] == 1) {
            puan47 = puanHesap((float) 0.1, (float) 0.1, (float) 0.15, (float) 0.2, 0, (float) 0.15, (float) 0.3, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P47";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan47;
        }
        if (c[0] == 1 && c[1] == 1 && c[3] == 1 && c[4] == 1) {
            puan48 = puanHesap((float) 0.1, (float) 0.1, (float) 0.2, (float) 0.2, 0, (float) 0.2, (float) 0.2, 0, 0, 0,0, 0, 0);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P48";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan48;
        }

//yds
        if(c[9] == 1 && c[11] == 1)
        {
            // The same weights as P10; its text is parsed back into a number and mixed with the
            // YDS score.
            String temp1 = puanHesap((float)0.3,(float)0.3,0,0,0,0,0,0,0,0,0, (float)0.4,0);
            // Replacing a comma with a dot lets Double.valueOf parse locale-formatted text; ydsSp
            // 100 and a weighted 80.000 give 0.5*100 + 0.5*80 = 90.
            double temp = 0.50*ydsSp + 0.50*Double.valueOf(temp1.replace(",", "."));
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P120";
            if(puanlar!=""){puanlar +="A";}
            puan120 = String.format("%.3f",temp);
            puanlar += puan120;
        }

//oabt
        if (c[9] == 1 && c[10] > 0 && c[10] < 19)
        {
            // P121 needs egitim and a valid OABT code; it puts half the weight on OABT and is the
            // only score that uses oabtSp.
            puan121 = puanHesap((float)0.15,(float)0.15,0,0,0,0,0,0,0,0,0, (float)0.2,(float)0.5);
            if(puanTurler!="") {puanTurler += ",";}
            puanTurler += "P121";
            if(puanlar!=""){puanlar +="A";}
            puanlar += puan121;
        }
    }
}
