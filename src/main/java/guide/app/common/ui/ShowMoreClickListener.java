/*
 * Every click passes the held activity to MainActivity.restartCounter, which does the unlocking.
 * The clicked view is not used.
 */
package guide.app.common.ui;

import android.view.View;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;

/**
 * The show-more button's listener: each click unlocks the next two hints.
 */
public class ShowMoreClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ShowMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.restartCounter(activity);
    }
}
