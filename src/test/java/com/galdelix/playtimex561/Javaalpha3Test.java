/*
 * Robolectric tests that start the app from its launcher intent and check its first screen: the
 * page text and skip counter, ad loading and showing, page turns, and the rate, back and logout
 * actions. The UnityAds class answers each load or show 100 ms later on the main looper, so each
 * test moves time forward with idle() to let those answers arrive. launch() must run first because
 * every other helper reads the activity field it sets. UnityAds.loadError and showError are static
 * and shared across tests, so a test sets them to force failures.
 */
package com.galdelix.playtimex561;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Javaalpha3Test {
    private Activity activity;

    /**
     * Clears both static failure fields after each test, so a failure forced in one test cannot
     * make loads or shows fail in the next.
     */
    @After
    public void answerAdsAgain() {
        UnityAds.loadError = null;
        UnityAds.showError = null;
    }

    /** Starts the app as Android does: the launcher intent that its manifest declares. */
    @SuppressWarnings("unchecked")
    private void launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the first ad load has
        // already been requested when launch() returns.
        activity = Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Moves the main looper clock forward and runs every task that falls due within that time, so
     * idle(100) delivers one pending UnityAds answer.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private String shown(int id) {
        return view(id).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Each call removes the intent it returns, so two calls in a row read two different started
     * activities.
     */
    private String nextStarted() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Sends a full press, key down and then key up, so handlers for either phase see it.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** As on a device: an intent that no installed activity resolves throws; this one resolves. */
    private void onlyResolves(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, startActivity throws for any intent that has no resolver. The
        // ResolveInfo is registered for this exact intent only, so any other intent still throws.
        shadowOf(app).checkActivities(true);
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "other.app";
        handler.activityInfo.name = "Handler";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, handler);
    }

    /**
     * The count covers every load since launch, so tests compare two counts rather than checking
     * one absolute value.
     */
    private long adLoadsStarted() {
        return ShadowLog.getLogsForTag("MainActivity3").stream()
                .filter(log -> log.msg.equals("loadInterstitialAd: in unity")).count();
    }

    @Test
    public void opensFirstPageAndEnablesSkipOnceAnAdHasLoaded() throws Exception {
        launch();
        String loading = shown(R.id.skip);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("Press skip 70 times to play", shown(R.id.text));
        ImageView image = activity.findViewById(R.id.image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        assertEquals("0/70 SKIP", shown(R.id.bottom_text));
        assertEquals("LOADING", loading);
        assertFalse(view(R.id.skip).isEnabled());

        // The load requested at launch is answered 100 ms later, and that answer turns LOADING
        // into an enabled SKIP.
        idle(100);
        assertEquals("SKIP", shown(R.id.skip));
        assertTrue(view(R.id.skip).isEnabled());
        System.out.println("First page: \"" + shown(R.id.text) + "\" | " + shown(R.id.bottom_text)
                + " | skip: " + loading + " -> " + shown(R.id.skip));
    }

    @Test
    public void skipWithAnAdLoadedShowsItThenTheNextPage() throws Exception {
        launch();
        idle(100);
        click(R.id.skip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicked at t=100: the page still shows 0/70 at t=700 and shows 1/70 at t=800, so the
        // page turns in that final 100 ms.
        idle(600);
        assertEquals("0/70 SKIP", shown(R.id.bottom_text));
        idle(100);
        assertEquals("1/70 SKIP", shown(R.id.bottom_text));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void skipAfterAFailedLoadAdvancesWithoutAnAd() throws Exception {
        launch();
        idle(100);
        // The load that skipbtn starts 400 ms after the click fails at 500 ms, so the skip that
        // follows has no ad to show.
        UnityAds.loadError = UnityAds.UnityAdsLoadError.NO_FILL;
        click(R.id.skipbtn);
        idle(500);
        click(R.id.skip);
        idle(600);
        assertEquals("1/70 SKIP", shown(R.id.bottom_text));
    }

    @Test
    public void skippingPastTheLastPageOpensJavaalpha4() throws Exception {
        launch();
        // Each round waits 100 ms for a load answer, taps skip, then waits 700 ms, the time the
        // single-skip test needs for a page turn.
        for (int page = 0; page < 99; page++) {
            idle(100);
            click(R.id.skip);
            idle(700);
        }
        assertEquals(Javaalpha4.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOrItsWebPage() throws Exception {
        launch();
        // checkActivities is still off here, so the market intent is recorded even though nothing
        // resolves it. After onlyResolves(web), the market intent would throw, so the second click
        // must fall back to the web page.
        click(R.id.rate);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.galdelix.playtimex561", market.getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.galdelix.playtimex561"));
        onlyResolves(web);
        click(R.id.rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backButtonFinishes() throws Exception {
        launch();
        click(R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemBackStaysAndStartsTheGivenIntent() throws Exception {
        launch();
        // The activity does not finish, and it starts an intent for android.widget.Adapter.
        pressBack();
        assertFalse(activity.isFinishing());
        assertEquals(Adapter.class.getName(), nextStarted());

        // Where no activity resolves that intent, as on a device, Back must not crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pressBack();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logoutGoesHomeThenStartsTheGivenIntent() throws Exception {
        launch();
        click(R.id.logout2);
        // Started intents come back newest first.
        assertEquals(Adapter.class.getName(), nextStarted());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        // Where only the home screen resolves, as on a device, logout goes home and does not crash.
        onlyResolves(home);
        click(R.id.logout2);
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void skipbtnStartsANewLoad400msLater() throws Exception {
        launch();
        idle(100);
        long loads = adLoadsStarted();
        click(R.id.skipbtn);
        // 399 ms gives no new load, and 400 ms gives exactly one more.
        idle(399);
        assertEquals(loads, adLoadsStarted());
        idle(1);
        assertEquals(loads + 1, adLoadsStarted());
    }

    @Test
    public void noConnectionOpensJavaalpha6AndCarriesOn() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info means there is no connection. Javaalpha6 is then started at
        // launch and again on skip, and the page still advances.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        assertEquals(Javaalpha6.class.getName(), nextStarted());
        assertEquals("0/70 SKIP", shown(R.id.bottom_text));
        idle(100);
        click(R.id.skip);
        assertEquals(Javaalpha6.class.getName(), nextStarted());
        idle(700);
        assertEquals("1/70 SKIP", shown(R.id.bottom_text));
    }

    @Test
    public void failedShowToastsAndStillAdvances() throws Exception {
        // Only shows fail here. Loads still succeed, so skip becomes enabled, and the failed show
        // makes a toast and still turns the page.
        UnityAds.showError = UnityAds.UnityAdsShowError.NOT_READY;
        launch();
        idle(100);
        click(R.id.skip);
        idle(700);
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals("1/70 SKIP", shown(R.id.bottom_text));
    }

    @Test
    public void failedLoadRetriesAtOnceAndSkipWaitsForSuccess() throws Exception {
        UnityAds.loadError = UnityAds.UnityAdsLoadError.NO_FILL;
        launch();
        // Over 300 ms there are four load starts, one at launch and one right after each failure
        // answered at 100, 200 and 300 ms. With loadError cleared, the answer at 400 ms succeeds
        // and enables skip.
        idle(300);
        assertEquals(4, adLoadsStarted());
        assertFalse(view(R.id.skip).isEnabled());
        UnityAds.loadError = null;
        idle(100);
        assertTrue(view(R.id.skip).isEnabled());
    }

    @Test
    public void twoTapsWithin600msAdvanceOnePage() throws Exception {
        launch();
        idle(100);
        // The second tap comes 300 ms after the first, while the first tap's page turn is still
        // pending, and the page advances only once.
        click(R.id.skip);
        idle(300);
        click(R.id.skip);
        idle(1000);
        assertEquals("1/70 SKIP", shown(R.id.bottom_text));
    }
}
