/*
 * Keeps the activity and reads its snackbar field only when clicked. Whatever snackbar the field
 * refers to at that moment is the one dismissed, so the field must be set by then.
 */
package guide.app.common.ui;

import android.view.View;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;

/**
 * The listener of the swipe hint's "Dimiss" action: it dismisses the activity's snackbar.
 */
public class DismissCallback implements View.OnClickListener {

    private final MainActivity activity;

    public DismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.snackbar.dismiss();
    }
}
