package com.vm.diwalilakshmilwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditAndDefaultImageTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);

    private static <T extends Activity> T startFromButton(int button) throws Exception {
        Chooser chooser = ChooserTest.launch();
        chooser.findViewById(button).performClick();
        return ChooserTest.start(shadowOf(chooser).getNextStartedActivity());
    }

    private static Intent pickRequest(MainActivity editor) {
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    @Test
    public void defaultImageStoresTheTappedPicture() throws Exception {
        DialogChooser picker = startFromButton(R.id.Default_image);
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        grid.performItemClick(null, 2, 2);
        assertEquals("pic3", prefs.getString("back", null));
        assertTrue(picker.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editCopiesThePickedPhotoIntoBack() throws Exception {
        MainActivity editor = startFromButton(R.id.edit);
        Intent pick = pickRequest(editor);
        Bitmap photo = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        photo.setPixel(1, 1, Color.YELLOW);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(editor.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        String back = prefs.getString("back", null);
        assertTrue(back.startsWith(editor.getFilesDir().getPath()));
        assertTrue(photo.sameAs(BitmapFactory.decodeFile(back)));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void cancelledOrUnreadablePickKeepsBack() throws Exception {
        MainActivity editor = startFromButton(R.id.edit);
        shadowOf(editor).receiveResult(pickRequest(editor), Activity.RESULT_CANCELED, null);
        assertEquals("pic1", prefs.getString("back", null));
        assertTrue(editor.isFinishing());

        editor = startFromButton(R.id.edit);
        Uri unreadable = Uri.parse("content://media/external/images/media/8");
        shadowOf(editor).receiveResult(pickRequest(editor), Activity.RESULT_OK, new Intent().setData(unreadable));
        assertEquals("pic1", prefs.getString("back", null));
        assertEquals("The photo could not be read", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }
}
