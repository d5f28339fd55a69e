/*
 * Swaps fragments in body_container in response to four bar buttons, and on a fresh start picks
 * the first screen from a stored preference. Every press builds a new fragment and hands it to
 * showFragment, which replaces whatever is in the container. The delete-all button clears the
 * database before reopening the records screen, so the new list is built after the deletion.
 * openRecords, requestInterAd and showInterAd are public for other code to call; the two ad
 * methods share one InterstitialAd, so a show does something only after a load.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.InterstitialAd;

/**
 * Hosts every screen in body_container under a bar of buttons. The first start opens the settings
 * screen, which sets "firstime" to 1; every later start opens the score screen.
 */
public class MainActivity extends FragmentActivity {

    /**
     * One instance for the activity's life: each load readies at most one later show.
     */
    private final InterstitialAd interstitialAd = new InterstitialAd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.homeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new HomeFragment(), "HomeFragment");
            }
        });
        findViewById(R.id.recordsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecords();
            }
        });
        findViewById(R.id.settingsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new SearchFragment(), "SearchFragment");
            }
        });
        findViewById(R.id.deleteAllButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deletion finishes before the new records fragment is created, so that
                // fragment builds its list without the removed rows.
                new MyDatabaseHelper(MainActivity.this).herseySil();
                openRecords();
            }
        });

        // After recreation the fragment manager restores the previous fragment, and replacing it
        // here would discard that screen.
        if (savedInstanceState == null) {
            SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
            // A missing key reads as 0, so cleared preferences also land on settings.
            if (sharedPref.getInt("firstime", 0) == 0) {
                showFragment(new SearchFragment(), "SearchFragment");
            } else {
                showFragment(new HomeFragment(), "HomeFragment");
            }
        }
    }

    public void openRecords() {
        showFragment(new LikeFragment(), "LikeFragment");
    }

    public void requestInterAd() {
        interstitialAd.load(this);
    }

    public void showInterAd() {
        interstitialAd.show(this);
    }

    private void showFragment(Fragment fragment, String tag) {
        // The commit is asynchronous, so the swap happens on a later main-loop pass; the tests
        // idle the looper before checking which fragment is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.body_container, fragment, tag).commit();
    }
}
