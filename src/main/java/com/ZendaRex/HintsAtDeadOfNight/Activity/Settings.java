/*
 * Reads the saved theme before any view exists, then ties the switch and the radio group to the
 * shared preferences. Each change is committed, after which a new MainActivity is started and this
 * screen finishes. The stored font number is also the position in FONT_BUTTONS, so the array's
 * order must match the values that are stored.
 */
package com.ZendaRex.HintsAtDeadOfNight.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.ZendaRex.HintsAtDeadOfNight.R;

import guide.app.common.utils.ThemePrefs;

/**
 * The settings screen: a dark-theme switch and a choice among the theme's own font and the three
 * bundled fonts, stored as "font" 0 to 3 in the "filename" preferences. After a change the main
 * screen is built afresh, so it shows the change.
 */
public class Settings extends AppCompatActivity {

    /**
     * onCreate indexes this array by the stored font number, so only 0 to 3 may be stored under
     * "font".
     */
    private static final int[] FONT_BUTTONS = {R.id.font0, R.id.font1, R.id.font2, R.id.font3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemePrefs prefs = new ThemePrefs(this);
        // setTheme must run before super.onCreate and setContentView, or the views are inflated
        // with the manifest's theme.
        setTheme(prefs.isDarkTheme() ? R.style.darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SwitchCompat darkSwitch = findViewById(R.id.darkSwitch);
        // The switch is set before its listener is attached, so showing the stored value neither
        // writes nor restarts.
        darkSwitch.setChecked(prefs.isDarkTheme());
        darkSwitch.setOnCheckedChangeListener((button, checked) -> {
            // commit writes synchronously, so the value is saved before this screen finishes.
            prefs.preferences.edit().putBoolean(ThemePrefs.DARK_THEME, checked).commit();
            restartMain();
        });

        RadioGroup fontGroup = findViewById(R.id.fontGroup);
        // With nothing stored the default 0 checks the first button, the theme's own font. As with
        // the switch, the listener comes after this call, so the initial check doesn't fire it.
        fontGroup.check(FONT_BUTTONS[prefs.preferences.getInt("font", 0)]);
        fontGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked id back to its index. An id not in the array, such as -1 when the
            // selection is cleared, writes nothing but still restarts.
            for (int i = 0; i < FONT_BUTTONS.length; i++) {
                if (FONT_BUTTONS[i] == checkedId) {
                    prefs.preferences.edit().putInt("font", i).commit();
                }
            }
            restartMain();
        });
    }

    private void restartMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes the activities above a MainActivity already in the task, and unless
        // that instance is single-top it is recreated, so it reads the theme and font again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
