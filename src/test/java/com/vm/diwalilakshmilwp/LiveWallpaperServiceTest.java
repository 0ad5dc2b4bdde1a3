package com.vm.diwalilakshmilwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pickerFindsTheWallpaper() throws Exception {
        PackageManager pm = app.getPackageManager();
        Intent wallpapers = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<ResolveInfo> found = pm.queryIntentServices(wallpapers, PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(Manifest.permission.BIND_WALLPAPER, found.get(0).serviceInfo.permission);
        WallpaperInfo info = new WallpaperInfo(app, found.get(0));
        assertEquals(LiveWallpaperService.class.getName(), info.getServiceName());
        assertEquals(app.getString(R.string.wallpaper_description), info.loadDescription(pm).toString());
    }

    /** Draws the engine onto a bitmap and checks that every pixel has the given colour. */
    private static void assertDraws(LiveWallpaperService.BackgroundEngine engine, int color) {
        Bitmap surface = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        engine.draw(new Canvas(surface));
        Bitmap expected = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        expected.eraseColor(color);
        assertTrue(expected.sameAs(surface));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void engineDrawsTheChosenBackground() throws Exception {
        LiveWallpaperService.BackgroundEngine engine = (LiveWallpaperService.BackgroundEngine)
                Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        app.getSharedPreferences("data", 0).edit().putString("back", "pic2").commit();
        assertDraws(engine, BitmapFactory.decodeResource(app.getResources(), R.drawable.pic2).getPixel(0, 0));

        File photo = new File(app.getFilesDir(), "back_image");
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.getSharedPreferences("data", 0).edit().putString("back", photo.getPath()).commit();
        assertDraws(engine, Color.RED);
    }
}
