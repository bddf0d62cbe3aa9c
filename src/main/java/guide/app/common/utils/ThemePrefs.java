/*
 * Each instance opens the private preference file "filename". Android hands out one
 * SharedPreferences object per name within a process, so all instances see the same values.
 * Callers write through the public field.
 */
package guide.app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the dark-theme choice, the font, the unlock tier ("index") and the
 * swipe-hint flag ("guide").
 */
public class ThemePrefs {

    public static final String DARK_THEME = "darkTheme";

    public final SharedPreferences preferences;

    public ThemePrefs(Context context) {
        preferences = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    public boolean isDarkTheme() {
        // Returns false when nothing is stored, so the light AppTheme is the default.
        return preferences.getBoolean(DARK_THEME, false);
    }
}
