/*
 * Built from the activity's layout, it holds the DrawerLayout and, once one is set, the toggle.
 * DrawerListener reads the layout back through getDrawerLayout, so a menu must exist before its
 * toggle. setDrawerListener then joins the two.
 */
package guide.app.common.views;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;
import com.ZendaRex.HintsAtDeadOfNight.R;
import com.google.android.material.navigation.NavigationView;

import guide.app.common.ui.DrawerListener;

/**
 * The side drawer: an entry chosen in it goes to the activity's onOptionsItemSelected, and the
 * drawer closes.
 */
public class DrawerMenu {

    private final DrawerLayout drawerLayout;
    /**
     * Null until setDrawerListener runs.
     */
    private DrawerListener drawerListener;

    public DrawerMenu(final MainActivity activity) {
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Drawer entries reuse the options-menu handler, so drawer and toolbar entries with the
        // same id act alike. Returning true marks the entry as selected in the NavigationView.
        navigationView.setNavigationItemSelectedListener(item -> {
            activity.onOptionsItemSelected(item);
            drawerLayout.closeDrawers();
            return true;
        });
    }

    public void setDrawerListener(DrawerListener drawerListener) {
        this.drawerListener = drawerListener;
        // Each call adds another listener to the layout, while getDrawerListener returns only the
        // last one.
        drawerLayout.addDrawerListener(drawerListener);
    }

    public DrawerListener getDrawerListener() {
        return drawerListener;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }
}
