/*
 * Each run fetches the activity's DrawerMenu anew and syncs its toggle. setDrawerListener must
 * therefore have run first, or getDrawerListener returns null.
 */
package guide.app.common.ui;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;

/**
 * Syncs the drawer toggle's icon with the drawer's state.
 */
public class RefreshRunnable implements Runnable {

    private final MainActivity activity;

    public RefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.getDrawerMenu(activity).getDrawerListener().syncState();
    }
}
