/*
 * Takes the drawer layout from MainActivity.getDrawerMenu, so that menu must already hold its
 * layout when this is built. The toolbar with id toolbar must be in the layout, and the two
 * strings are announced for accessibility on opening and closing.
 */
package guide.app.common.ui;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;
import com.ZendaRex.HintsAtDeadOfNight.R;

/**
 * The drawer's toggle: the toolbar's hamburger opens and closes the activity's drawer.
 */
public class DrawerListener extends ActionBarDrawerToggle {

    public DrawerListener(MainActivity activity) {
        super(activity, MainActivity.getDrawerMenu(activity).getDrawerLayout(),
                activity.findViewById(R.id.toolbar), R.string.drawer_open, R.string.drawer_close);
    }
}
