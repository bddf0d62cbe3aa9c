/*
 * Loads one typeface from the assets through the activity given at construction and walks the
 * target window's view tree depth-first, setting the typeface on every TextView it meets. With
 * followNewViews, a global-layout listener repeats the whole walk after each layout pass.
 */
package fonts.support.core;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets a font from the assets on every TextView of an activity's window.
 */
public class FontHelper {

    private final Activity activity;

    public FontHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * With followNewViews, views laid out after this call (the toolbar's title, rows the list binds
     * later) get the font too.
     */
    public void applyFont(Activity target, String assetPath, boolean followNewViews) {
        // A path missing from the assets makes createFromAsset throw before any view is touched.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), assetPath);
        View root = target.getWindow().getDecorView();
        apply(root, typeface);
        if (followNewViews) {
            // The listener stays on the tree for the window's life and walks every view after each
            // layout pass. Each call with followNewViews adds one more listener.
            root.getViewTreeObserver().addOnGlobalLayoutListener(() -> apply(root, typeface));
        }
    }

    /**
     * Recursion stops at a TextView, and its subclasses such as Button get the font too. Views
     * that are neither a TextView nor a ViewGroup are skipped.
     */
    private static void apply(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
