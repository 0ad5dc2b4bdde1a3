package com.vm.diwalilakshmilwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);

    /** Runs the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the app from the manifest's launcher entry. */
    static Chooser launch() throws Exception {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vm.diwalilakshmilwp"));
    }

    private static Dialog back(Chooser chooser) {
        chooser.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String nextStarted(Chooser chooser) {
        return shadowOf(chooser).getNextStartedActivity().getDataString();
    }

    @Test
    public void launchDefaultsBackShowsButtonsAndLoadsBanner() throws Exception {
        Chooser chooser = launch();
        assertEquals("pic1", prefs.getString("back", null));
        for (int id : new int[] {R.id.preview, R.id.edit, R.id.Default_image}) {
            assertTrue(chooser.findViewById(id).isShown());
        }
        assertSame(chooser.findViewById(R.id.rootViewGroup), chooser.mAdView.getParent());
        assertEquals(chooser.getString(R.string.banner), chooser.mAdView.getAdUnitId());
        assertTrue(chooser.mAdView.isLoading());
    }

    @Test
    public void launchKeepsAnExistingBack() throws Exception {
        prefs.edit().putString("back", "pic3").commit();
        launch();
        assertEquals("pic3", prefs.getString("back", null));
    }

    @Test
    public void previewOpensTheLiveWallpaperPicker() throws Exception {
        Chooser chooser = launch();
        chooser.findViewById(R.id.preview).performClick();
        assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER",
                shadowOf(chooser).getNextStartedActivity().getAction());
    }

    @Test
    public void backGridShowsTheAppsAndOpensTheirStorePages() throws Exception {
        Chooser chooser = launch();
        GridView grid = back(chooser).findViewById(R.id.grid);
        assertFalse(chooser.isFinishing());
        assertEquals(9, grid.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(chooser.crossapps[i], ((TextView) cell.findViewById(R.id.grid_name)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.grid_icon)).getDrawable());
            grid.performItemClick(cell, i, i);
            assertEquals("market://details?id=" + chooser.packages[i], nextStarted(chooser));
        }
    }

    @Test
    public void storePageFallsBackToHttpsWhenNothingHandlesMarket() throws Exception {
        Chooser chooser = launch();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String https = "https://play.google.com/store/apps/details?id=" + chooser.packages[0];
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(chooser.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(https)), browser);
        GridView grid = back(chooser).findViewById(R.id.grid);
        grid.performItemClick(null, 0, 0);
        assertEquals(https, nextStarted(chooser));
    }

    @Test
    public void backDialogRateCancelAndExit() throws Exception {
        Chooser chooser = launch();
        Dialog dialog = back(chooser);
        dialog.findViewById(R.id.rateme).performClick();
        assertEquals("market://details?id=com.vm.diwalilakshmilwp", nextStarted(chooser));
        assertFalse(dialog.isShowing());

        dialog = back(chooser);
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(chooser.isFinishing());

        dialog = back(chooser);
        dialog.findViewById(R.id.exitBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(chooser.isFinishing());
    }

    private static void clickRateAlert(Chooser chooser, int button) {
        chooser.givemeAlert();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void rateAlertCancelRateAndExit() throws Exception {
        Chooser chooser = launch();
        clickRateAlert(chooser, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(chooser.isFinishing());
        clickRateAlert(chooser, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("market://details?id=com.vm.diwalilakshmilwp", nextStarted(chooser));
        clickRateAlert(chooser, AlertDialog.BUTTON_POSITIVE);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void loadadsShowsTheInterstitialOnceLoaded() throws Exception {
        Chooser chooser = launch();
        chooser.loadads();
        chooser.showads();
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Ad closed", ShadowToast.getTextOfLatestToast());
        assertFalse(Chooser.mInterstitial.isLoaded());
    }
}
