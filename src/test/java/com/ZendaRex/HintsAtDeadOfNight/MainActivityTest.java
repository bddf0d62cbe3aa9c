/*
 * Drives MainActivity through Robolectric and checks it against the Name_item array and the
 * preference file it shares with the app. The tests cover how many hints show for each stored
 * index, what a show-more click stores and restarts, the swipe hint, the menu and drawer entries,
 * and the store links. Robolectric gives each test a fresh application, so preferences start empty
 * unless a test writes them first. Rows are bound into new holders by hand, so the checks don't
 * depend on which rows the list laid out.
 */
package com.ZendaRex.HintsAtDeadOfNight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;
import com.ZendaRex.HintsAtDeadOfNight.Activity.Settings;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opens the same file ThemePrefs opens, so the test sees what the activity commits. Mode 0 is
     * MODE_PRIVATE.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("filename", 0);
    /**
     * The expected names, assumed to appear in the list in this array's order from position 0.
     */
    private final String[] names =
            RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.Name_item);

    /**
     * Takes the activity through create, start, resume and visible as Android would, then idles
     * the main looper. A null intent leaves the controller to build a default launch intent, and
     * SettingsTest reuses this method.
     */
    static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent)
                .create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Binding into a new holder rather than a laid-out child lets any position be read. The raw
     * cast allows this without naming the holder type.
     */
    private static RecyclerView.ViewHolder bind(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        return row;
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's shadow records the resource id a drawable was created from, which is how the
     * pictures are compared.
     */
    private static int picture(RecyclerView.ViewHolder row, int id) {
        return shadowOf(((ImageView) row.itemView.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int itemCount(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void firstStartShowsTheFirstSixHintsAndStoresIndexSix() {
        // With empty preferences the activity stores index 6 itself. The loop then checks
        // positions 0 to 5 against Name_item.
        MainActivity activity = start(null);

        assertEquals(6, itemCount(activity));
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], text(bind(activity, i), R.id.name));
        }
        assertEquals(6, prefs.getInt("index", -1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
    }

    @Test
    public void atTheTopTierAllTwelveShowInFullAndShowMoreOnlyToasts() {
        // Written before start so the activity reads index 12 while it is created. At that index
        // show-more is hidden.
        prefs.edit().putInt("index", 12).commit();
        MainActivity activity = start(null);

        assertEquals(12, itemCount(activity));
        RecyclerView.ViewHolder last = bind(activity, 11);
        assertEquals(names[11], text(last, R.id.name));
        // Prefix checks confirm which texts sit at position 11 without pinning the whole texts.
        assertTrue(text(last, R.id.text).startsWith("When you spawn you are spawned"));
        assertTrue(text(last, R.id.text2).startsWith("The second, and more obvious"));
        assertEquals(R.drawable.a11, picture(last, R.id.image));
        assertEquals(R.drawable.guid11, picture(last, R.id.guideImage));
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());

        // At index 12 restartCounter only shows a toast. The index stays 12, guide is stored as 0,
        // nothing is started and the activity doesn't finish.
        MainActivity.restartCounter(activity);
        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertEquals(12, prefs.getInt("index", -1));
        assertEquals(0, prefs.getInt("guide", -1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showMoreUnlocksTwoHintsAndTheSwipeHintDismisses() {
        MainActivity first = start(null);
        // From index 6, one click stores 8, sets guide to 1 for the next start, finishes this
        // activity and starts a new one.
        first.findViewById(R.id.btnShowMore).performClick();

        assertEquals(8, prefs.getInt("index", -1));
        assertEquals(1, prefs.getInt("guide", -1));
        assertTrue(first.isFinishing());
        // Robolectric records started activities instead of launching them, so the second start is
        // driven by hand with the recorded intent.
        Intent restart = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity second = start(restart);
        assertEquals(8, itemCount(second));
        assertEquals(names[7], text(bind(second, 7), R.id.name));
        // The restarted screen found guide 1, showed the swipe hint and stored 0 back, so the hint
        // shows once per unlock.
        assertEquals(0, prefs.getInt("guide", -1));
        assertTrue(second.snackbar.isShown());
        // Snackbar has no getter for its action button, so the button is found by Material's own
        // id.
        TextView action = second.snackbar.getView().findViewById(
                com.google.android.material.R.id.snackbar_action);
        assertEquals("Dimiss", action.getText().toString());
        action.performClick();
        // Dismissal is animated, so the looper moves a second ahead before the test checks that
        // nothing is shown or queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(second.snackbar.isShownOrQueued());
    }

    @Test
    public void menuItemsShareRateAndOpenSettings() {
        MainActivity activity = start(null);

        // clickMenuItem goes through the activity's options-menu handling, the same path as a
        // toolbar menu tap.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the send intent in EXTRA_INTENT, so it is taken out to be checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end is checked: the id must be the app's package name, while the address before
        // it is not pinned here.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.ZendaRex.HintsAtDeadOfNight"));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // Without checkActivities, Robolectric accepts any intent, so the market link never throws
        // here and is the start that gets recorded.
        assertEquals(Uri.parse("market://details?id=com.ZendaRex.HintsAtDeadOfNight"),
                shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(Settings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToTheWebPageWhenNoAppTakesTheMarketLink() {
        MainActivity activity = start(null);
        // The address ShareHelper builds from STORE_PAGE and the package name.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.ZendaRex.HintsAtDeadOfNight");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent is made resolvable. Once checkActivities is on, the market link
        // throws ActivityNotFoundException and rateApp falls back.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    /** Lets the drawer's slide finish: the draw pass that would call computeScroll doesn't run here. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Advances the drawer's drag helper to the end of its slide.
        drawer.computeScroll();
        // The drag helper's callbacks are deferred while it settles, so the state change it posts
        // needs one more idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hamburgerOpensTheDrawerAndAnEntryActsAndClosesIt() {
        MainActivity activity = start(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);

        // The toolbar's navigation button is reached through its content description, which the
        // drawer toggle sets.
        ArrayList<View> hamburger = new ArrayList<>();
        toolbar.findViewsWithText(hamburger, toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        hamburger.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // performIdentifierAction reaches the listener DrawerMenu set on the NavigationView, which
        // passes the entry on and then closes the drawer.
        navigation.getMenu().performIdentifierAction(R.id.settings, 0);
        settle(drawer);
        assertEquals(Settings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // settle ran again after the entry, so the closing slide has finished before the drawer's
        // state is read.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
