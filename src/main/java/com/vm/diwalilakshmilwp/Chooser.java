/*
 * Serves as the start screen of a live wallpaper app. On launch it makes sure a default "back"
 * preference exists, shows a banner ad and wires three buttons to the system live wallpaper
 * picker, MainActivity and DialogChooser. Pressing back opens a pop-up grid of other apps instead
 * of leaving. A tile or a rate button sends the user to a store page through searchonPlay, and the
 * pop-up's exit button finishes the activity. The AdRequest built in onCreate is kept in a field
 * and reused by loadads, whose listener shows the interstitial through showads as soon as it
 * loads.
 */
package com.vm.diwalilakshmilwp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Chooser extends Activity {
    /**
     * Name of the private preferences file that onCreate reads and seeds.
     */
    public static final String SHARED_PREFS_NAME = "data";
    private AdRequest adRequest;
    AdView mAdView;
    public Animation zoomin;

    /**
     * Static, so one interstitial is shared by every instance of this activity; onDestroy resets
     * it to null, and showads checks for null before using it.
     */
    public static InterstitialAd mInterstitial = null;
    Dialog dialog;
    /**
     * crossapps, crossicons and packages are read by index together, nine entries each. showDailog
     * looks up packages[i] for a grid position i, so the three arrays must keep the same length
     * and order.
     */
    String[] crossapps = {"Rabbit Photo Frames", "Tajmahal Photo Frames", "Laxmi Mata Frames", "Tajmahal Frames", "Laxmi Mata Clock", "Durga Mata Wallpaper", "Balaji Clock Wallpaper", "Shiva Live Wallpaper", "DurgaMata Frames"};
    int[] crossicons = {R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5, R.drawable.r6, R.drawable.r7, R.drawable.r8, R.drawable.r9};
    String[] packages = {"com.vm.rabbitphotoframes", "com.vm.tajmahalphotoframes", "com.visionmaster.varalaxmiphotoframes", "com.vm.tajmahalphotoframes", "com.visionmaster.Laxmimataclock", "com.vm.Durgamatalivewallpaper", "com.visionmaster.Balajiclocklivewallpaper", "com.vm.shivawallpaper", "com.vm.Durgamataphotoframes"};

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds "back" with "pic1" when the key is missing, as on first launch, or when its stored
        // value reads back as null. Any other stored value is left unchanged. commit writes
        // synchronously, so the value is saved before the layout and its listeners are set up.
        SharedPreferences sharedPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
        if (sharedPrefs.contains("back")) {
            String back = sharedPrefs.getString("back", null);
            if (back == null) {
                SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
                prefsEditor.putString("back", "pic1");
                prefsEditor.commit();
            }
        } else {
            SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
            prefsEditor.putString("back", "pic1");
            prefsEditor.commit();
        }
        setContentView(R.layout.chooser);
        Button preview = findViewById(R.id.preview);
        Button edit = findViewById(R.id.edit);
        Button defaultImage = findViewById(R.id.Default_image);
        // The banner is created in code rather than in the layout and appended at the end of
        // rootViewGroup, at full width and wrapped height.
        this.mAdView = new AdView(this);
        this.mAdView.setAdUnitId(getResources().getString(R.string.banner));
        this.mAdView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout contentView = findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentView.addView(this.mAdView, adParams);
        // Kept in a field because loadads passes this same request to the interstitial, so loadads
        // must only be called after onCreate has built it.
        this.adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("13A7AD213A596621A19038CFA6BB318D").build();
        this.mAdView.loadAd(this.adRequest);
        preview.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intentFinal = new Intent();
                // Opens the system's live wallpaper picker list rather than a particular
                // wallpaper's preview.
                intentFinal.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                Chooser.this.startActivity(intentFinal);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intent = new Intent(Chooser.this, MainActivity.class);
                intent.putExtra("action", 2);
                Chooser.this.startActivity(intent);
            }
        });
        defaultImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intent = new Intent(Chooser.this, DialogChooser.class);
                Chooser.this.startActivity(intent);
            }
        });
    }

    @Override // android.app.Activity
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override // android.app.Activity
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        showDailog();
    }

    public void searchonPlay(String packagename) {
        try {
            String uri = "market://details?id=" + packagename;
            Intent intentFinal = new Intent(Intent.ACTION_VIEW);
            intentFinal.setData(Uri.parse(uri));
            startActivity(intentFinal);
        } catch (Exception e) {
            String uri = "https://play.google.com/store/apps/details?id=" + packagename;
            Intent intentFinal = new Intent(Intent.ACTION_VIEW);
            intentFinal.setData(Uri.parse(uri));
            startActivity(intentFinal);
        }
    }

    /**
     * Builds a three-button rate prompt. Cancel only closes it; Rate 5 stars closes it and opens
     * this app's own store page through searchonPlay; Exit closes it and finishes the activity.
     */
    public void givemeAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Please Rate us...");
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setMessage("Dear user,\nPlease rate us before exit.Your rating will help us to improve our product quality.\nThanks for your support!!!");
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Rate 5 stars", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                searchonPlay(getPackageName());
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Chooser.this.finish();
            }
        });
        alertDialog.show();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static so it no longer refers to an interstitial created with this
        // destroyed activity.
        mInterstitial = null;
    }

    public void loadads() {
        // Each call replaces the shared interstitial with a new one and starts loading it with the
        // request stored in onCreate.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstetial_id));
        mInterstitial.loadAd(this.adRequest);
        // onAdLoaded calls showads right away, so the interstitial appears as soon as loading
        // finishes rather than at a later chosen moment. The failure and close overrides only log
        // or defer to ToastAdListener.
        mInterstitial.setAdListener(new ToastAdListener(this) {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(getClass().getName(), "add loaded!!!!");
                Chooser.this.showads();
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
                Log.v("Addddd", "add closed!!!!");
                super.onAdClosed();
            }
        });
    }

    public void showads() {
        // Apart from log lines, does nothing when no interstitial exists or it has not finished
        // loading. Any exception thrown while showing is caught and ignored.
        try {
            Log.e("Addddd", "showads");
            if (mInterstitial != null) {
                if (mInterstitial.isLoaded()) {
                    Log.e("Addddd", "isLoaded");
                    mInterstitial.show();
                } else {
                    Log.e("Check Addddd", "Ad is not loaded,Again you are requesting");
                }
            }
        } catch (Exception e) {
        }
    }

    public void showDailog() {
        // A new pop-up is built on every back press. This local dialog hides the field of the same
        // name, so the button listeners below dismiss this instance.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_up);
        GridView simpleGrid = dialog.findViewById(R.id.grid);
        CustomGridAdapter customAdapter = new CustomGridAdapter(this, this.crossapps, this.crossicons);
        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes packages directly; for example, i = 7 opens the store page
                // for "com.vm.shivawallpaper".
                searchonPlay(packages[i]);
            }
        });
        simpleGrid.setAdapter(customAdapter);
        Button exitbtn = dialog.findViewById(R.id.exitBtn);
        exitbtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                dialog.dismiss();
                Chooser.this.finish();
            }
        });
        Button cancelbtn = dialog.findViewById(R.id.cancelBtn);
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button rateme = dialog.findViewById(R.id.rateme);
        rateme.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Opens this app's own store listing, then closes the pop-up while the activity
                // itself stays open.
                searchonPlay(getPackageName());
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
