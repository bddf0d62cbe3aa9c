/*
 * Each check builds Settings, clicks one control, and starts the MainActivity it hands on through
 * MainActivityTest.start. The result is therefore read from the screen the user would see next.
 * Preferences persist within a test, so a second change builds on the first. The theme is read
 * from the isLightTheme attribute, and the font from Robolectric's record of where a typeface came
 * from.
 */
package com.ZendaRex.HintsAtDeadOfNight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;
import com.ZendaRex.HintsAtDeadOfNight.Activity.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Changes a setting in Settings and starts the main screen that it hands on. */
    private static MainActivity change(int viewId) {
        // setup runs create through visible, so the controls show the stored values before the
        // click.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The click toggles the switch or checks the radio button, which fires the listener set in
        // Settings.onCreate.
        settings.findViewById(viewId).performClick();
        assertTrue(settings.isFinishing());
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return MainActivityTest.start(main);
    }

    private static boolean isLight(MainActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        // A nonzero data value means true.
        return value.data != 0;
    }

    private static String hintFont(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Reads the first laid-out row, which exists because start made the activity visible and
        // idled the looper.
        Typeface typeface = ((TextView) list.getChildAt(0).findViewById(R.id.text)).getTypeface();
        // For a typeface made by createFromAsset, the family name Robolectric records is the asset
        // path.
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void darkThemeSwitchGivesADarkMainScreenAndBack() {
        assertTrue(isLight(MainActivityTest.start(null)));
        assertFalse(isLight(change(R.id.darkSwitch)));
        // The first change stored dark, so the switch starts checked and a second click turns dark
        // off again.
        assertTrue(isLight(change(R.id.darkSwitch)));
    }

    @Test
    public void fontChoiceSetsTheBundledFontOnTheHintsAndTheDefaultKeepsTheThemeFont() {
        // Font 0 keeps the theme's typeface, whose description is not an asset path, while font2
        // maps to fonts/secondfont.ttf.
        assertFalse(hintFont(MainActivityTest.start(null)).startsWith("fonts/"));
        assertEquals("fonts/secondfont.ttf", hintFont(change(R.id.font2)));
        assertFalse(hintFont(change(R.id.font0)).startsWith("fonts/"));
    }
}
