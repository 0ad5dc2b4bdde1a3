package com.vm.diwalilakshmilwp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Dialog of the app's default backgrounds: a tap stores "pic" + (i + 1) under "back". */
public class DialogChooser extends Activity {
    String[] names = {"Image 1", "Image 2", "Image 3", "Image 4"};
    int[] pics = {R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(2);
        grid.setAdapter(new CustomGridAdapter(this, names, pics));
        grid.setOnItemClickListener((parent, view, i, id) -> {
            getSharedPreferences(Chooser.SHARED_PREFS_NAME, MODE_PRIVATE).edit().putString("back", "pic" + (i + 1)).commit();
            finish();
        });
        setContentView(grid);
    }
}
