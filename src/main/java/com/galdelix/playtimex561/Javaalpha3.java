/*
 * Runs a paged screen that steps through a fixed list of 99 text-and-image pages and puts a Unity
 * Ads interstitial between steps. loadData fills the list, and loadPage shows the page at
 * current_page, locks the skip button and starts an ad load whose success callback unlocks it. A
 * skip tap shows a blocking dialog, and 600 ms later it either shows the interstitial, whose
 * completion or failure callback advances the page, or advances at once when no ad is loaded.
 * Moving past the last page opens Javaalpha4 and finishes this activity, while a missing network
 * connection opens Javaalpha6 on top.
 */
package com.galdelix.playtimex561;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares data, current_page, dialog and isAdLoaded across the click handlers, the delayed runnable
 * and the ad callbacks. Every path that advances increments current_page, compares it with
 * data.size(), and then either calls loadPage or leaves for Javaalpha4.
 */
public class Javaalpha3 extends AppCompatActivity {
    private static final String TAG = "MainActivity3";
    /**
     * text and bottom_text show the two strings of the current Page, and image shows its drawable
     * or is hidden when the drawable ID is 0.
     */
    private TextView bottom_text, text;
    private ImageView image;
    /**
     * Ordered pages built by loadData, which current_page indexes into; it must hold more than
     * current_page entries whenever loadPage reads from it.
     */
    private List<Page> data;
    /**
     * Zero-based index of the page on screen, raised by exactly one per advance. When it reaches
     * data.size(), which is 99 after loadData, the list is done and Javaalpha4 opens instead of
     * another loadPage.
     */
    private int current_page = 0;
    /**
     * The dialog from the latest showLoadingDialogue call, which the advancing branches cancel. It
     * must be assigned before the delayed runnable or an ad callback runs, or cancel is called on
     * null.
     */
    private Dialog dialog;
    /**
     * Built with no explicit looper during activity construction, so it binds to the main thread
     * and the runnables posted to it may touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Placement ID passed to both UnityAds.load and UnityAds.show; the show call can only find an
     * ad that a load prepared under the same ID.
     */
    private final String InterstitialId = "Interstitial_Android";

    /**
     * Set true by the load-success callback and false by the load-failure callback. The delayed
     * runnable in directnextbro reads it to choose between showing the interstitial and advancing
     * straight away, and nothing here clears it after a show.
     */
    private boolean isAdLoaded = false;
    /**
     * Locked by every loadPage and unlocked only by the ad load-success callback, so a page can be
     * skipped only after an ad load has succeeded.
     */
    Button skip;

    /**
     * Order matters: loadData must fill the list before loadPage reads data.get(current_page), and
     * skip must be found before loadPage recolours and locks it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bealpha3);

        Window window = getWindow();
        // Hides the status bar for this window.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View decorView = window.getDecorView();
        // Hides the navigation bar; with IMMERSIVE_STICKY a swipe shows the bars only briefly
        // before they hide again. Later methods re-apply the same two flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


        bottom_text = findViewById(R.id.bottom_text);
        text = findViewById(R.id.text);
        image = findViewById(R.id.image);
        ImageView skipbutton = findViewById(R.id.skipbtn);
        // Allocated here because loadData clears and refills it in place.
        data = new ArrayList<>();
        skip = findViewById(R.id.skip);
        // Also resets current_page to 0, so the first loadPage shows index 0.
        loadData();
        // This on-screen back button finishes the activity, unlike the system back action handled
        // in onBackPressed.
        findViewById(R.id.back).setOnClickListener(view -> finish());
        skip.setOnClickListener(view -> directnextbro());


        // Renders index 0 and, through loadAd, starts the first ad load.
        loadPage();
        findViewById(R.id.rate).setOnClickListener(view -> ratetheapp());
        // Starts one more ad load after 400 ms on a fresh main-thread Handler; it does not change
        // the page.
        skipbutton.setOnClickListener(v -> new Handler().postDelayed(this::loadAd, 400));
        // Brings up the home screen with ACTION_MAIN and CATEGORY_HOME. The activity is not
        // finished here, so it stays in its task.
        findViewById(R.id.logout2).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            try {
                startActivity(new Intent(getApplicationContext(), Adapter.class));
            } catch (ActivityNotFoundException e) {
                // Adapter is not an activity, so nothing handles this intent.
            }
        });
    }
    /**
     * super.onBackPressed() is never called, so the system back action neither finishes this
     * activity nor returns to an earlier screen; the only step is the start attempt below, whose
     * failure is caught.
     */
    @Override
    public void onBackPressed() {

        try {
            startActivity(new Intent(getApplicationContext(), Adapter.class));
        } catch (ActivityNotFoundException e) {
            // Adapter is not an activity, so nothing handles this intent.
        }
    }

    /**
     * Tries the store app through the market scheme with this package name first. If no app
     * handles that scheme, startActivity throws ActivityNotFoundException and the same details
     * page is opened as a web address.
     */
    private void ratetheapp() {
        try {
            Intent openinbrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(openinbrowser);
        } catch (ActivityNotFoundException e) {
            Intent openinlink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(openinlink);
        }
    }
    /**
     * Called from loadPage, from the delayed skipbtn tap and from the load-failure callback. It
     * re-applies the immersive flags after starting the load.
     */
    public void loadAd() {
        loadInterstitialAd();
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    /**
     * The full-screen dialog uses the bealpha5 layout and cannot be cancelled, so the back key and
     * outside taps leave it up. Only the cancel calls in the advance paths close it. The immersive
     * flags are set on the dialog's own decor view, because its window is separate from the
     * activity's.
     */
    public void showLoadingDialogue() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.bealpha5);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Runs the network check, puts up the loading dialog and then decides, after a delay, how to
     * advance.
     */
    private void directnextbro() {
        Runnable myRunnable;
        // When offline this opens Javaalpha6 but does not return early, so the dialog and the
        // delayed step below still run.
        checkNetworkConnectionStatus();
        showLoadingDialogue();
        // Runs on the main thread once the delay ends, so its view updates and startActivity calls
        // are made on the UI thread.
        myRunnable =
                () -> {
                    Log.e("abc","==================="+ current_page);

                    // current_page starts at 0 and only grows, so it is always above -1 and the
                    // choice here rests on isAdLoaded.
                    if (isAdLoaded && current_page > -1) {

                        // With 99 pages, every valid index from 0 to 98 is below 99, so a loaded
                        // ad is shown here and the page moves on only in the show callbacks.
                        if (current_page < 99) {
                            // Hands this activity to UnityAds.show. The listener in showInterstial
                            // increments current_page and cancels the dialog when the ad completes
                            // or fails.
                            showInterstial(this);
                            Log.e("abc","=====showInterstial==============");


                        } else {
                            Log.e("abc","====not==showInterstial=============");

                            if (++current_page == data.size()) {
                            startActivity(new Intent(getApplicationContext(), Javaalpha4.class));
                            dialog.cancel();
                            finish();

                        } else {
                                loadPage();
                            dialog.cancel();
                        }

                    }
                    } else {
                        // No ad is loaded, so the page advances immediately. For example, from
                        // index 97 current_page becomes 98, which is below 99, and loadPage shows
                        // the last page; from 98 it becomes 99, equal to data.size(), and
                        // Javaalpha4 opens.
                        current_page++;
                        if (current_page == data.size()) {
                            startActivity(new Intent(getApplicationContext(), Javaalpha4.class));
                            dialog.cancel();
                            // Finishing after the start removes this screen from the back stack,
                            // so leaving Javaalpha4 does not return to it.
                            finish();

                        } else {

                            // loadPage runs before the cancel, so the new text and the locked
                            // LOADING button are already in place when the dialog closes.
                            loadPage();
                            dialog.cancel();
                        }

                        if (!isAdLoaded) {
                            Log.d(TAG, "The rewarded ad wasn't ready yet.");
                        }
                    }


                };
        handler.removeCallbacks(myRunnable);
        // Clears every runnable still pending on this handler, so only the one posted next can
        // run.
        handler.removeCallbacksAndMessages(null);
        // The 600 ms delay gives the ad load that loadPage started a little time to report before
        // isAdLoaded is read.
        handler.postDelayed(myRunnable, 600);
    }

    /**
     * Rebuilds the list from scratch and sets current_page back to 0, so calling it again restarts
     * from the first page. Indices 0 to 69 carry the labels 0/70 to 69/70. Indices 70 to 97 repeat
     * the 69/70 label and the same text, and index 98 holds a different final text, giving 99
     * pages in all.
     */
    public void loadData() {
        data.clear();
        current_page = 0;

        // Every entry uses the drawable bealpha1. Build-generated R.drawable IDs are nonzero, so
        // loadPage always takes its VISIBLE branch.
        data.add(new Page("Press skip 70 times to play", R.drawable.bealpha1, "0/70 SKIP"));
        data.add(new Page("Press skip 70 times to play", R.drawable.bealpha1, "1/70 SKIP"));
        data.add(new Page("Press skip 70 times to play", R.drawable.bealpha1, "2/70 SKIP"));
        data.add(new Page("Intro : Not wholly evil, however at Co., and that \\\"whatever I need you to do, you're capable.\\", R.drawable.bealpha1, "3/70 SKIP"));
        data.add(new Page("Intro : Her tone comes off as menacing, but her language implies that she has good intentions.", R.drawable.bealpha1, "4/70 SKIP"));
        data.add(new Page("Intro : After Lon gets caught in an industrial shredder and subsequently perishes.", R.drawable.bealpha1, "5/70 SKIP"));
        data.add(new Page("Intro : You can forget the few hours every day by playing the game.", R.drawable.bealpha1, "6/70 SKIP"));
        data.add(new Page("Intro : It has long, spindly fingers and exposed arm bones, looking somewhat like an unfinished version.", R.drawable.bealpha1, "7/70 SKIP"));
        data.add(new Page("Intro : Although the hand only shows itself once, more details on it can be found in one of tapes.", R.drawable.bealpha1, "8/70 SKIP"));
        data.add(new Page("Intro : Ch. also offers some details on how these experiments were conducted..", R.drawable.bealpha1, "9/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "10/70 SKIP"));
        data.add(new Page("Intro : One of biggest Ch2 is that really is the villain that she's been theorized to be.", R.drawable.bealpha1, "11/70 SKIP"));
        data.add(new Page("Intro : While they're riding the train out of the factory.", R.drawable.bealpha1, "12/70 SKIP"));
        data.add(new Page("Intro : Not wholly evil, however at Co., and that \\\"whatever I need you to do, you're capable.\\", R.drawable.bealpha1, "13/70 SKIP"));
        data.add(new Page("Intro : Her tone comes off as menacing, but her language implies that she has good intentions.", R.drawable.bealpha1, "14/70 SKIP"));
        data.add(new Page("Intro : After Lon gets caught in an industrial shredder and subsequently perishes.", R.drawable.bealpha1, "15/70 SKIP"));
        data.add(new Page("Intro : You can forget the few hours every day by playing the game.", R.drawable.bealpha1, "16/70 SKIP"));
        data.add(new Page("Intro : It has long, spindly fingers and exposed arm bones, looking somewhat like an unfinished version.", R.drawable.bealpha1, "17/70 SKIP"));
        data.add(new Page("Intro : Although the hand only shows itself once, more details on it can be found in one of VHS tapes.", R.drawable.bealpha1, "18/70 SKIP"));
        data.add(new Page("Intro : Ch. also offers some details on how these experiments were conducted..", R.drawable.bealpha1, "19/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "20/70 SKIP"));
        data.add(new Page("Intro : One of biggest Ch2 is that really is the villain that she's been theorized to be.", R.drawable.bealpha1, "21/70 SKIP"));
        data.add(new Page("Intro : While they're riding the train out of the factory.", R.drawable.bealpha1, "22/70 SKIP"));
        data.add(new Page("Intro : Not wholly evil, however at Co., and that \\\"whatever I need you to do, you're capable.\\", R.drawable.bealpha1, "23/70 SKIP"));
        data.add(new Page("Intro : Her tone comes off as menacing, but her language implies that she has good intentions.", R.drawable.bealpha1, "24/70 SKIP"));
        data.add(new Page("Intro : After Lon gets caught in an industrial shredder and subsequently perishes.", R.drawable.bealpha1, "25/70 SKIP"));
        data.add(new Page("Intro : You can forget the few hours every day by playing the game.", R.drawable.bealpha1, "26/70 SKIP"));
        data.add(new Page("Intro : It has long, spindly fingers and exposed arm bones, looking somewhat like an unfinished version.", R.drawable.bealpha1, "27/70 SKIP"));
        data.add(new Page("Intro : Although the hand only shows itself once, more details on it can be found in one of VHS tapes.", R.drawable.bealpha1, "28/70 SKIP"));
        data.add(new Page("Intro : Ch. also offers some details on how these experiments were conducted..", R.drawable.bealpha1, "29/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "30/70 SKIP"));
        data.add(new Page("Intro : One of biggest Ch2 is that really is the villain that she's been theorized to be.", R.drawable.bealpha1, "31/70 SKIP"));
        data.add(new Page("Intro : While they're riding the train out of the factory.", R.drawable.bealpha1, "32/70 SKIP"));
        data.add(new Page("Intro : Not wholly evil, however at Co., and that \\\"whatever I need you to do, you're capable.\\", R.drawable.bealpha1, "33/70 SKIP"));
        data.add(new Page("Intro : Her tone comes off as menacing, but her language implies that she has good intentions.", R.drawable.bealpha1, "34/70 SKIP"));
        data.add(new Page("Intro : After Lon gets caught in an industrial shredder and subsequently perishes.", R.drawable.bealpha1, "35/70 SKIP"));
        data.add(new Page("Intro : You can forget the few hours every day by playing the game.", R.drawable.bealpha1, "36/70 SKIP"));
        data.add(new Page("Intro : It has long, spindly fingers and exposed arm bones, looking somewhat like an unfinished version.", R.drawable.bealpha1, "37/70 SKIP"));
        data.add(new Page("Intro : Although the hand only shows itself once, more details on it can be found in one of VHS tapes.", R.drawable.bealpha1, "38/70 SKIP"));
        data.add(new Page("Intro : Ch. also offers some details on how these experiments were conducted..", R.drawable.bealpha1, "39/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "40/70 SKIP"));
        data.add(new Page("Intro : One of biggest Ch2 is that really is the villain that she's been theorized to be.", R.drawable.bealpha1, "41/70 SKIP"));
        data.add(new Page("Intro : While they're riding the train out of the factory.", R.drawable.bealpha1, "42/70 SKIP"));
        data.add(new Page("Intro : Not wholly evil, however at Co., and that \\\"whatever I need you to do, you're capable.\\", R.drawable.bealpha1, "43/70 SKIP"));
        data.add(new Page("Intro : Her tone comes off as menacing, but her language implies that she has good intentions.", R.drawable.bealpha1, "44/70 SKIP"));
        data.add(new Page("Intro : After Lon gets caught in an industrial shredder and subsequently perishes.", R.drawable.bealpha1, "45/70 SKIP"));
        data.add(new Page("Intro : You can forget the few hours every day by playing the game.", R.drawable.bealpha1, "46/70 SKIP"));
        data.add(new Page("Intro : It has long, spindly fingers and exposed arm bones, looking somewhat like an unfinished version.", R.drawable.bealpha1, "47/70 SKIP"));
        data.add(new Page("Intro : Although the hand only shows itself once, more details on it can be found in one of VHS tapes.", R.drawable.bealpha1, "48/70 SKIP"));
        data.add(new Page("Intro : Ch. also offers some details on how these experiments were conducted..", R.drawable.bealpha1, "49/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "50/70 SKIP"));
        data.add(new Page("Intro : One of biggest Ch2 is that really is the villain that she's been theorized to be.", R.drawable.bealpha1, "51/70 SKIP"));
        data.add(new Page("Intro : While they're riding the train out of the factory.", R.drawable.bealpha1, "52/70 SKIP"));
        data.add(new Page("Intro : Not wholly evil, however at Co., and that \\\"whatever I need you to do, you're capable.\\", R.drawable.bealpha1, "53/70 SKIP"));
        data.add(new Page("Intro : Her tone comes off as menacing, but her language implies that she has good intentions.", R.drawable.bealpha1, "54/70 SKIP"));
        data.add(new Page("Intro : After Lon gets caught in an industrial shredder and subsequently perishes.", R.drawable.bealpha1, "55/70 SKIP"));
        data.add(new Page("Intro : You can forget the few hours every day by playing the game.", R.drawable.bealpha1, "56/70 SKIP"));
        data.add(new Page("Intro : It has long, spindly fingers and exposed arm bones, looking somewhat like an unfinished version.", R.drawable.bealpha1, "57/70 SKIP"));
        data.add(new Page("Intro : Although the hand only shows itself once, more details on it can be found in one of VHS tapes.", R.drawable.bealpha1, "58/70 SKIP"));
        data.add(new Page("Intro : Ch. also offers some details on how these experiments were conducted..", R.drawable.bealpha1, "59/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "60/70 SKIP"));
        data.add(new Page("Intro : One of biggest Ch2 is that really is the villain that she's been theorized to be.", R.drawable.bealpha1, "61/70 SKIP"));
        data.add(new Page("Intro : While they're riding the train out of the factory.", R.drawable.bealpha1, "62/70 SKIP"));
        data.add(new Page("Intro : Not wholly evil, however at Co., and that \\\"whatever I need you to do, you're capable.\\", R.drawable.bealpha1, "63/70 SKIP"));
        data.add(new Page("Intro : Her tone comes off as menacing, but her language implies that she has good intentions.", R.drawable.bealpha1, "64/70 SKIP"));
        data.add(new Page("Intro : After Lon gets caught in an industrial shredder and subsequently perishes.", R.drawable.bealpha1, "65/70 SKIP"));
        data.add(new Page("Intro : You can forget the few hours every day by playing the game.", R.drawable.bealpha1, "66/70 SKIP"));
        data.add(new Page("Intro : It has long, spindly fingers and exposed arm bones, looking somewhat like an unfinished version.", R.drawable.bealpha1, "67/70 SKIP"));
        data.add(new Page("Intro : Although the hand only shows itself once, more details on it can be found in one of VHS tapes.", R.drawable.bealpha1, "68/70 SKIP"));
        data.add(new Page("Intro : Ch also offers some details on how these experiments were conducted..", R.drawable.bealpha1, "69/70 SKIP"));


        // From here on the label stays at 69/70 for 28 more pages, so the shown count stops
        // following current_page.
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));
        data.add(new Page("Intro : Lon and Huggy are experiments with numbers in the 1100-1200s, and the rat is in the 800s.", R.drawable.bealpha1, "69/70 SKIP"));

        // Last entry, at index 98. Advancing from it makes current_page equal to data.size() and
        // opens Javaalpha4.
        data.add(new Page("Game Code | A5eew Kidoooqq Hemdlsh 453", R.drawable.bealpha1, "69/70 SKIP"));

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Precondition: current_page is between 0 and data.size() - 1, or data.get throws
     * IndexOutOfBoundsException. onCreate calls it right after loadData sets 0, and every other
     * caller first checks the incremented index against data.size().
     */
    private void loadPage() {

        checkNetworkConnectionStatus();
        // Grey, disabled and labelled LOADING. Only onUnityAdsAdLoaded restores the white
        // background, the enabled state and the SKIP text.
        skip.setBackgroundColor(0xFFB8ABAB);
        skip.setEnabled(false);
        skip.setText("LOADING");

        // Each page change starts a fresh ad load, so the skip button unlocks only after a load
        // completes for this page.
        loadAd();
        bottom_text.setText(data.get(current_page).getBottom_text());
        text.setText(data.get(current_page).getText());

        // An ID of 0 means no image; GONE hides the view and also removes it from the layout, so
        // it takes no space.
        if (data.get(current_page).getImage() != 0) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(data.get(current_page).getImage());
        } else {
            image.setVisibility(View.GONE);
        }

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    /**
     * Opens Javaalpha6 on top when there is no active network, or when one exists but is not
     * connected. It returns nothing, so its callers carry on either way.
     */
    private void checkNetworkConnectionStatus() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            startActivity(new Intent(getApplicationContext(), Javaalpha6.class));
        }
    }

    /**
     * Requests an interstitial for InterstitialId; the outcome arrives later through one of the
     * two listener methods.
     */
    public void loadInterstitialAd() {
        Log.d(TAG, "loadInterstitialAd: in unity");

        UnityAds.load(InterstitialId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.d(TAG, "onUnityAdsAdLoaded: inter" + placementId);
                // Marks an ad as ready and unlocks skip, which loadPage had greyed out.
                isAdLoaded = true;

                skip.setBackgroundColor(Color.WHITE);
                skip.setEnabled(true);
                skip.setText("SKIP");

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.d(TAG, "onUnityAdsFailedToLoad: inter " + placementId);
                // Marks no ad as ready and starts a new load at once through loadAd, so load
                // attempts repeat until one succeeds. Skip stays in its LOADING state in the
                // meantime.
                isAdLoaded = false;
                Log.e("AD", error.toString());
                loadAd();
            }
        });
    }

    /**
     * Shows the loaded interstitial over the given activity. The page changes only in the
     * completion and failure callbacks, which advance in the same way, so a finished ad and a
     * failed show have the same effect on current_page.
     */
    public void showInterstial(Activity activity) {
        UnityAds.show(activity, InterstitialId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Log.d(TAG, "onUnityAdsShowFailure: inter " + message);
                // Same advance rule as the completion callback: the page equal to data.size()
                // opens Javaalpha4, otherwise the next page loads. The dialog closes either way.
                current_page++;
                Log.d(TAG, "onUnityAdsShowFailure: ");
                // The toast is shown in addition to the advance below, so a failed show still
                // moves the user on.
                Toast.makeText(Javaalpha3.this, "failed", Toast.LENGTH_SHORT).show();

                if (current_page == data.size()) {
                    startActivity(new Intent(getApplicationContext(), Javaalpha4.class));
                    dialog.cancel();
                    finish();

                } else {

                    loadPage();
                    dialog.cancel();

                }
            }

            // Start and click need no action; page state changes only on completion or failure.
            @Override
            public void onUnityAdsShowStart(String placementId) {


            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                // The completion state is not read, so any state advances the page. For example,
                // at index 5 current_page becomes 6, and page 6 loads with skip locked until the
                // next ad load succeeds.
                current_page++;

                if (current_page == data.size()) {
                    startActivity(new Intent(getApplicationContext(), Javaalpha4.class));
                    dialog.cancel();
                    finish();

                } else {

                    // loadPage runs before the cancel, so the next page is already drawn when the
                    // loading dialog closes.
                    loadPage();
                    dialog.cancel();

                }

            }
        });
    }
}
