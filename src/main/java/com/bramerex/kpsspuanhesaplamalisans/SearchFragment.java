/*
 * A settings screen that shows a row of on/off switches and one dropdown, restores their states
 * from a private SharedPreferences file and writes every change back at once as integer flags (1
 * for on, 0 for off) plus a dropdown position. All stored values are read, and the switches are
 * set from them, before any listener is attached, so restoring the screen does not write back or
 * show messages. The "egitim" switch controls the dropdown row and the "yds" switch: it shows them
 * when on, and when off it hides them and resets "egitim", "oabt", "yds" and "oabtSpinner" to 0.
 * One editor and one Toast field are shared by all listeners.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SearchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle in onCreate; stays null when the fragment was created
     * without arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Shared by every listener: each one cancels the message still on screen before showing its
     * own, so rapid toggling shows only the latest message instead of a queue.
     */
    private Toast toast;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the two
     * strings travel in the arguments bundle rather than through constructor parameters.
     */
    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into a Bundle set as the fragment's arguments, so they survive recreation
     * and reach onCreate.
     */
    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against a fragment built with the plain constructor, where getArguments() returns
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_search, container, false);

        // The file name comes from a string resource. The single editor created here is captured
        // by every listener below, and each commit writes synchronously before returning.
        final SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // Marks "firstime" as 1 every time this view is created, whatever its earlier value.
        editor.putInt("firstime",1);
        editor.commit();

        // A missing key reads as 0. Only a stored value of exactly 1 checks a switch below, so any
        // other number leaves it off.
        int hukuk = sharedPreferences.getInt("hukuk", 0);
        int iktisat = sharedPreferences.getInt("iktisat", 0);
        int isletme = sharedPreferences.getInt("isletme", 0);
        int maliye = sharedPreferences.getInt("maliye", 0);
        int muhasebe = sharedPreferences.getInt("muhasebe", 0);
        int istatistik = sharedPreferences.getInt("istatistik", 0);
        int ekonomi = sharedPreferences.getInt("ekonomi", 0);
        int kamu = sharedPreferences.getInt("kamu", 0);
        int uluslararasi = sharedPreferences.getInt("uluslararasi", 0);
        int yds = sharedPreferences.getInt("yds", 0);
        int egitim = sharedPreferences.getInt("egitim", 0);

        // Position of the dropdown entry saved by the spinner listener; 0 when nothing has been
        // saved.
        int oabtSpinner = sharedPreferences.getInt("oabtSpinner", 0);

        final LinearLayout spinnerLayout = (LinearLayout) rootView.findViewById(R.id.spinnerLayout);

        // Switches are bound by view id, not in id order: for example kamuSwitch uses switch12 and
        // istatistikSwitch uses switch10.
        final Switch egitimSwitch = (Switch) rootView.findViewById(R.id.switch3);
        final Switch hukukSwitch = (Switch) rootView.findViewById(R.id.switch4);
        final Switch iktisatSwitch = (Switch) rootView.findViewById(R.id.switch5);
        final Switch isletmeSwitch = (Switch) rootView.findViewById(R.id.switch6);
        final Switch maliyeSwitch = (Switch) rootView.findViewById(R.id.switch7);
        final Switch muhasebeSwitch = (Switch) rootView.findViewById(R.id.switch8);
        final Switch ekonomiSwitch = (Switch) rootView.findViewById(R.id.switch9);
        final Switch kamuSwitch = (Switch) rootView.findViewById(R.id.switch12);
        final Switch istatistikSwitch = (Switch) rootView.findViewById(R.id.switch10);
        final Switch uluslararasiSwitch = (Switch) rootView.findViewById(R.id.switch11);
        final Switch ydsSwitch = (Switch) rootView.findViewById(R.id.switch13);

        // The dropdown row and the "yds" switch start hidden and become visible only when "egitim"
        // is stored as 1 or its switch is turned on.
        spinnerLayout.setVisibility(View.GONE);
        ydsSwitch.setVisibility(View.GONE);

        // No listeners are attached yet, so these setChecked calls only restore the display and
        // neither write to the preferences nor show a toast.
        if (hukuk == 1) {
            hukukSwitch.setChecked(true);
        }

        if (iktisat == 1) {
            iktisatSwitch.setChecked(true);
        }

        if (isletme == 1) {
            isletmeSwitch.setChecked(true);
        }

        if (maliye == 1) {
            maliyeSwitch.setChecked(true);
        }

        if (muhasebe == 1) {
            muhasebeSwitch.setChecked(true);
        }

        if (istatistik == 1) {
            istatistikSwitch.setChecked(true);
        }

        if (ekonomi == 1) {
            ekonomiSwitch.setChecked(true);
        }

        if (kamu == 1) {
            kamuSwitch.setChecked(true);
        }

        if (uluslararasi == 1) {
            uluslararasiSwitch.setChecked(true);
        }

        if (yds == 1) {
            ydsSwitch.setChecked(true);
        }

        // Besides checking the switch, this reveals the dependent dropdown row and the "yds"
        // switch, matching what the egitim listener does when turned on.
        if (egitim == 1) {
            egitimSwitch.setChecked(true);
            spinnerLayout.setVisibility(View.VISIBLE);
            ydsSwitch.setVisibility(View.VISIBLE);
        }

        TextView spinnerText = (TextView) rootView.findViewById(R.id.spinnerText);
        final Spinner spinner = (Spinner) rootView.findViewById(R.id.oabt_spinner);
        // Entries come from the oabt_array resource; a position saved under "oabtSpinner" indexes
        // into this array.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.oabt_array, R.layout.spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // Restores the saved position before the listener is attached. The saved index must still
        // be inside the array, so reordering or shortening oabt_array changes what a stored
        // position points to.
        spinner.setSelection(oabtSpinner);

        // Turning on only reveals the dependent controls and stores "egitim" as 1. Turning off
        // also clears their state so that nothing hidden stays active.
        egitimSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    spinnerLayout.setVisibility(View.VISIBLE);
                    ydsSwitch.setVisibility(View.VISIBLE);
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Eğitim Bilimleri Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                    editor.putInt("egitim", 1);
                    editor.commit();
                } else {
                    spinnerLayout.setVisibility(View.GONE);
                    ydsSwitch.setVisibility(View.GONE);
                    // The yds listener is already attached, so unchecking here runs it too: it
                    // stores "yds" as 0 and shows its own toast, which the egitim toast below then
                    // cancels.
                    ydsSwitch.setChecked(false);
                    // If the dropdown was on another entry, the spinner listener also runs for
                    // position 0 and stores 0 under "oabt" and "oabtSpinner".
                    spinner.setSelection(0);
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Eğitim Bilimleri Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                    // Writes all four reset values in one commit; "yds" and "oabtSpinner" are also
                    // written by the listeners triggered above, so the stored result is 0 in
                    // either order.
                    editor.putInt("egitim", 0);
                    editor.putInt("oabt", 0);
                    editor.putInt("yds", 0);
                    editor.putInt("oabtSpinner", 0);
                    editor.commit();
                }
            }
        });

        // The same pattern repeats for each subject switch below: store 1 or 0 under the switch's
        // own key, commit, then replace any visible toast with an "Aktif!" or "Pasif!" message.
        hukukSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("hukuk", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Hukuk Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("hukuk", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Hukuk Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // Stores under "iktisat", the key read into the iktisat variable above, so the switch is
        // checked on the next view creation.
        iktisatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("iktisat", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "İktisat Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("iktisat", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "İktisat Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // Key "isletme" is written and read with an ASCII spelling, while the toast text uses
        // Turkish letters.
        isletmeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("isletme", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "İşletme Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("isletme", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "İşletme Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        maliyeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("maliye", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Maliye Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("maliye", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Maliye Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // Same on/off storage pattern, under the "muhasebe" key.
        muhasebeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("muhasebe", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Muhasebe Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("muhasebe", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Muhasebe Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // The key is "ekonomi" while the displayed name is longer; renaming either one alone keeps
        // the stored flag working.
        ekonomiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("ekonomi", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Çalışma Ekonomisi Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("ekonomi", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Çalışma Ekonomisi Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        istatistikSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("istatistik", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "İstatistik Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("istatistik", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "İstatistik Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // Same on/off storage pattern, under the "uluslararasi" key.
        uluslararasiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("uluslararasi", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Uluslararası İlişkiler Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("uluslararasi", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Uluslararası İlişkiler Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // kamuSwitch is bound to switch12 above, so this listener belongs to that view.
        kamuSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("kamu", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Kamu Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("kamu", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "Kamu Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // The user can reach this switch only while "egitim" is on, because it is hidden
        // otherwise. It is also run by code when the egitim switch turns off.
        ydsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putInt("yds", 1);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "YDS Aktif!", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    editor.putInt("yds", 0);
                    editor.commit();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getActivity(), "YDS Pasif!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // Saves each chosen position under both "oabt" and "oabtSpinner". Choosing the third
        // entry, for example, stores 2 under each key, and the next view creation reselects it
        // from "oabtSpinner".
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Two separate commits mean two synchronous writes; a crash between them could
                // leave the two keys holding different positions.
                editor.putInt("oabt", position);
                editor.commit();
                editor.putInt("oabtSpinner", position);
                editor.commit();
                if (toast != null) {
                    toast.cancel();
                }
                // Shown for every selection, including position 0 and selections made by code,
                // such as the reset when egitim is turned off.
                toast = Toast.makeText(getActivity(), "ÖABT Aktif!", Toast.LENGTH_SHORT);
                toast.show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Returned uninflated into the container (attachToRoot was false), so the fragment
        // framework attaches it.
        return rootView;
    }
}
