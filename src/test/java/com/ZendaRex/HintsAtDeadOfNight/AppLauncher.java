/*
 * Builds the activity through Robolectric's controller and drains the main looper so posted work
 * is done. It then binds each adapter position into a freshly created holder, outside the list's
 * own layout, and prints every name. Finally it draws the decor view into an ARGB bitmap and
 * writes it as a PNG, which needs the target folder to exist.
 */
package com.ZendaRex.HintsAtDeadOfNight;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as Android does: MainActivity is created, started and
 * resumed, and the main looper runs. It prints the names of the hints the list shows and writes a
 * picture of the screen to target/screen.png. Its name keeps it out of the test run; the README
 * starts it on its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class)
                .create().start().resume().visible().get();
        // Runs the work posted during start-up before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The raw cast lets createViewHolder and bindViewHolder take the adapter's holder type
        // without naming it.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder for each position reads every item, even ones the list never laid out.
            // viewType 0 is the default type of an adapter with a single row type.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            System.out.println(((TextView) row.itemView.findViewById(R.id.name)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's pixel size under the configured 360 by 640 dp screen.
        // A zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
