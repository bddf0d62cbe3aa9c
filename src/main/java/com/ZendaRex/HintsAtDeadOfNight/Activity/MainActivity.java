/*
 * Builds the guide's main screen: it picks the saved theme before the activity is created, applies
 * a saved font, sets up the toolbar and drawer, records whether any network is connected, and
 * loads a banner ad. A persisted "index" count decides how many guide entries are built (6, 8, 10
 * or 12), and the resulting array is shown through ItemAdapter in a vertical RecyclerView.
 * restartCounter raises that count by two, and restartActivity relaunches the screen with a
 * "guide" flag set. The next onCreate shows a one-time snackbar for that flag and then clears it.
 * The static getters return fields of a given instance.
 */
package com.ZendaRex.HintsAtDeadOfNight.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import guide.app.common.ui.DismissCallback;
import guide.app.common.ui.DrawerListener;
import guide.app.common.ui.LegacySupport;
import guide.app.common.ui.RefreshRunnable;
import guide.app.common.ui.ShowMoreClickListener;
import guide.app.common.items.GuideItem;
import guide.app.common.items.ItemAdapter;
import guide.app.common.views.AdLoader;
import guide.app.common.views.DrawerMenu;
import guide.app.common.utils.ShareHelper;
import guide.app.common.utils.ThemePrefs;
import fonts.support.core.FontHelper;

import com.ZendaRex.HintsAtDeadOfNight.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Its state fields are public, and the activity passes itself to several helpers (RefreshRunnable,
 * DrawerListener, ShowMoreClickListener, DismissCallback, AdLoader, DrawerMenu). Shared values
 * therefore live here rather than being passed as arguments.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate from R.id.btnShowMore, so it is null until onCreate reaches that point.
     */
    public ImageButton showMoreButton;
    /**
     * Replaced on every showSnackbar call, so it only refers to the most recently shown snackbar.
     */
    public Snackbar snackbar;
    /**
     * Created first in onCreate because the theme choice must be known before super.onCreate. Its
     * preferences store holds the "index" and "guide" keys used throughout this class.
     */
    public ThemePrefs prefs;
    public DrawerMenu drawerMenu;
    /**
     * Created when the activity object is constructed, so the no-argument constructor binds it to
     * the looper of the constructing thread. onCreate uses it to post syncRunnable with a delay.
     */
    public final Handler handler = new Handler();
    /**
     * A snapshot taken once in onCreate. Nothing in this class refreshes it afterwards, so
     * isConnected reports the state at creation time.
     */
    public boolean connected;
    /**
     * Built during field initialisation with a reference to this activity, which is before
     * onCreate has assigned any views or prefs. It is run directly from onStart and also posted
     * from onCreate.
     */
    public final Runnable syncRunnable = new RefreshRunnable(this);
    /**
     * Read from the Name_item array resource. Entries are used by position 0 to 11, so the
     * resource needs at least as many entries as guide items built for the current index.
     */
    public String[] itemNames;
    public GuideItem[] guideItems;
    /**
     * Number of unlocked guide entries and also the length of guideItems. restartCounter moves it
     * through 6, 8, 10 and 12, and -1 means nothing has been stored yet.
     */
    public int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //check for theme first

        prefs = new ThemePrefs(MainActivity.this);
        // The theme has to be set before super.onCreate and setContentView, otherwise the inflated
        // views would keep the manifest theme.
        if (prefs.isDarkTheme()) {
            setTheme(R.style.darktheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        //for certain api apply the legacy fix
        if (Build.VERSION.SDK_INT <= 28)
            try {
                // Only runs on API 28 and lower. Any exception is caught and ignored, so a failure
                // here does not stop the screen from starting.
                LegacySupport.applyLegacyFix();
            } catch (Exception ex) {

            }
        setContentView(R.layout.activity_main);
        //assigning font
        SharedPreferences preferences = getSharedPreferences("filename", Context.MODE_PRIVATE);
        FontHelper fontHelper = new FontHelper(this);
        // The font id lives in a separate store named "filename", not in prefs.preferences. The
        // default -1, or any value other than 1 to 3, falls through to the default case and leaves
        // the theme's font unchanged.
        int fontId = preferences.getInt("font", -1);
        switch (fontId) {
            case 1:
                fontHelper.applyFont(this, "fonts/firstfont.ttf", true);
                break;
            case 2:
                fontHelper.applyFont(this, "fonts/secondfont.ttf", true);
                break;
            case 3:
                fontHelper.applyFont(this, "fonts/thirdfont.ttf", true);
                break;
            default:
                break;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, which is what makes onCreateOptionsMenu inflate
        // R.menu.main into it.
        this.setSupportActionBar(toolbar);

        //initiate drawer menu layout
        drawerMenu = new DrawerMenu(this);
        // The drawer listener receives the activity itself so it can reach the public fields
        // above.
        drawerMenu.setDrawerListener(new DrawerListener(this));
        //check for internet connection , if there is any connection
        /// set connected = true
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts as false, so a null ConnectivityManager or a null network array leaves connected
        // false. The loop stops at the first network whose state is CONNECTED. For example, mobile
        // disconnected and Wi-Fi connected gives true.
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo networkInfo : networkInfos) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        // Copied into the field only after the scan finishes, so helpers reading it later see one
        // consistent value.
        connected = isConnected;
        // get needed layout
        LinearLayout moreContainer = findViewById(R.id.ShowMore);
        showMoreButton = findViewById(R.id.btnShowMore);
        // Loaded before the guide items are built, because every GuideItem takes its title from
        // this array by position.
        itemNames = getResources().getStringArray(R.array.Name_item);
        // start of layout of the entire items
        currentIndex = prefs.preferences.getInt("index", -1);
        // The upper limit comes from a string resource parsed as an int. A value that is not a
        // plain integer makes parseInt throw and onCreate fail.
        int MaxIndex = Integer.parseInt(getString(R.string.MaxIndex));

        // A missing "index" means a first launch. It is seeded with 6, the count of entries that
        // are always built. The "show more" row is hidden when the limit is already 6. Example:
        // fresh install with MaxIndex 12 stores 6 and keeps the row visible. After three unlocks
        // the index is 12, which equals MaxIndex, and the else branch hides it.
        if (currentIndex == -1) {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putInt("index", 6);
            // commit writes synchronously, so the value is already stored when "index" is read
            // again before the optional entries are built.
            editor.commit();
            currentIndex = 6;
            // Only the first-launch case with a limit of exactly 6 hides the row here. Later
            // launches use the equality check against MaxIndex below.
            if (MaxIndex == 6)
                moreContainer.setVisibility(View.GONE);
        } else if (currentIndex == MaxIndex) {
            moreContainer.setVisibility(View.GONE);
        }
        AdLoader adLoader = new AdLoader(this);
        FrameLayout adFl = findViewById(R.id.layout_ad);
        // The ad is placed into the layout_ad frame. How it loads is up to AdLoader.
        adLoader.loadAd(adFl);
        int guideId = prefs.preferences.getInt("guide", -1);
        // "guide" is 1 only after restartActivity has run, that is, right after an unlock. A
        // normal launch sees 0 or -1 and shows nothing.
        if (guideId == 1)
            showSnackbar("Swip up to show More");

        // The flag is reset on every creation, so the snackbar appears once per unlock and not
        // again after rotation or a later launch.
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("guide",0);
        editor.commit();



        // The runnable is posted 200 ms after creation, while onStart also runs it immediately. On
        // launch it therefore runs once from onStart and then again from the handler.
        handler.postDelayed(syncRunnable, 200);
        // The click listener holds the activity, and through it can call restartCounter to unlock
        // more entries.
        showMoreButton.setOnClickListener(new ShowMoreClickListener(this));
        // The array length equals the stored count. The six assignments below are unconditional,
        // so the count must be at least 6, which the first-launch branch guarantees. Entries at
        // positions the thresholds below do not reach stay null.
        guideItems = new GuideItem[currentIndex];
        // Each GuideItem takes a title from itemNames at the same position, a drawable, two text
        // blocks, and a second drawable, in that order.
        guideItems[0] = new GuideItem(itemNames[0],
                R.drawable.a0,
                "The first thing to do is expand your rift in both directions at least 5 foundations so that you can run across the foundations picking up loot that passes your At Dead Of Night and reach further objects with your hook." +
                        "Fishing is pretty important, Fish as often as you can at the start. Save all of your small fish for bait and cook the medium fish (tilapia, mackerel)."
                ,
                "You can move around and gather resources while fishing.\n" +
                        "Barrels are life, always stop what you're doing to grab a barrel. The only way to get scrap early game is barrels and crates on ship wrecks.\n" +
                        "Build a sail as quickly as possible and try to sail into every At Dead Of Night you see. The only thing on these At Dead Of Nights is a crate so grab that and go, the At Dead Of Night will start to sink as soon as you stand on it.\n" +
                        "Ignore islands until you have an axe and can easily build a ramp to get to the higher parts of the islands\n" +
                        "Build a spear as quickly as you can, and always attack the Ned Corwin asap when he bites your At Dead Of Night\n" + ""
                ,
                R.drawable.guid0
        );
        // Same layout as the first entry. The title comes from position 1 of itemNames.
        guideItems[1] = new GuideItem(itemNames[1],
                R.drawable.a1,
                "It is possible to kill the Ned Corwin underwater without ever getting bitten if you time your attack at the moment he opens his mouth.\n" +
                        "The Ned Corwin always drops a head and 4 Ned Corwin meat. When you kill him jump in the water and keep hitting him with spear until you have those items and he begins to sink.\n" +
                        "Ned Corwin meat requires 3 planks to cook, the fire pit only holds 2\n" +
                        "Drinking saltwater will make you more thirsty, always purify it.\n" +
                        "Keep a gap of 1 between your collection nets, it's uncommon for an item to perfectly go through that gap. You can fill in the gaps later if you so choose.\n" +
                        "Always throw something on the grill/purifier/smeltery before sleeping. Time seems to pass when you sleep so when you wake up they'll be finished, however your At Dead Of Night does not move when you sleep and your collection nets will not be more full.\n" +
                        "I personally never farm, I fish for all my food, but I suggest trying yourself and seeing what suits your playstyle.\n" +
                        "Having a crop plot with crops in it attracts seagulls, you can kill them for 6 feathers and 2 raw chicken wings.\n" +
                        "Always research when you get a new resource\n" +
                        "Keep foundations on all sides of your collection nets so the Ned Corwin cant attack them\n" +
                        "You can get clay/sand/metal and copper underwater near islands, this is what the Ned Corwin bait is for.\n" +
                        "The radio needs to be elevated and the antenna cannot be too close to each other. You need three antenna\n" +
                        "You can get clay/sand/metal and copper underwater near islands, this is what the Ned Corwin bait is for\n" +
                        "Keep a gap of 1 between your collection nets, it's uncommon for an item to perfectly go through that gap."
                ,

                "1. Collect wood and barrels!!!\n" +
                        "Sometimes I just toss extra plastic and palm leaves from the back of my At Dead Of Night to level things out. The truth is that wood is the priority for expanding your At Dead Of Night.\n" +
                        "2. Use Ned Corwin bait.\n" +
                        "It's not just a great distraction while you explore underwater... but it is also a great way to get Ned Corwin meat and a Ned Corwin head.\n" +
                        "3. When visiting Islands... collect scrap metal!\n" +
                        "If you keep bumping into islands and you already have tons of flowers and mango seeds, just quickly dive in for the scrap metal. Trust me, it is useful for stronger equipment and it is needed to make nails.\n" +
                        "4. Put seaweed in the furnace to make vine goo.\n" +
                        "It took me so long to figure this one out. I was collecting Vine Goo only from abandoned At Dead Of Nights for so long." + "\n\n" +
                        "5. Put sand in the furnace to make glass.\n" +
                        "Once I figured this out... it actually makes sense! It just just took me too long long to realize that ore isn't the only thing that goes into the furnace." + "\n\n" +
                        "Also, when you get far enough into the game... there is one more. Put explosive goo in the furnace to make explosive powder." + "\n\n" +
                        "6. Collecting nets don't have to be at the edge of your At Dead Of Night.\n" +
                        "I noticed in a lot of Youtube Tutorials that all of the collection nets would be at the edge of everyone's At Dead Of Night... but you actually don't fall through nets! So a great way to protect your nets from the stalking Great White Ned Corwin, and to help you catch even more stuff... is to place them around your entire At Dead Of Night!!!" + "\n\n" +
                        "7. Make a navigation system.\n" +
                        "A functioning navigation system is actually needed to further progress in the game, and it is needed to unlock a lot of achievement." + "\n\n" +
                        "8. You can't get eggs from seagulls...\n" +
                        "You can only get eggs from 'cluckers,' which are found only on big islands. Apparently seagulls used to lay eggs, but that has since been changed." + "\n\n" +
                        "9. You need to kill a puffer fish before you can use a net launcher.\n" +
                        "You can make a Net Launcher pretty early in the game, but it will also say, \"No Ammo.\" I tried so many different things, and I also gave up. It turns out you can't make the nets for the Net Launcher until you have 'Explosive Powder.\" Long story short, you need to kill your first pufferfish before you can get explosive powder.\n" +
                        "10. It is possible to kill puffer fish before they explode... it's just very frustrating.\n" +
                        "It took me several tries at three different large islands... but I finally did it! Once I successfully killed a puffer fish once, it was easy for me to do it again. This is what I did: I used a metal spear as my weapon choice, and got just close enough for the puffer fish to notice me." + "\n" +
                        "Once the puffer fish sees you it will slowly swim in your direction. Use the spear to jab it as soon it is close enough, and then quickly swim backwards before it explodes in self defense. Repeat this action until you have successfully jabbed it four times.\n" +
                        "The puffer fish will wobble a little, and then flip upside down. This means you did it! Collect your prize of explosive goo and a puffer fish head.\n" +
                        "Food and Water\n" +
                        "Who doesn’t love food? Who doesn’t need water? Especially when you are stranded on a At Dead Of Night in the middle of an ocean! But how in the world do you get food and water when you are stranded on a At Dead Of Night in the middle of an ocean. Here are some of the ways you can get food and the one way you can get water in the game At Dead Of Night\n"
                ,
                R.drawable.guid1
        );
        // Third always-present entry, titled from itemNames[2].
        guideItems[2] = new GuideItem(itemNames[2],
                R.drawable.a2,
                "1. Fishing is a really good and easy way to get food. If you want to fish you’ll need a fishing rod which you can cAt Dead Of Night using some wood and rope. Also in order to make Ned Corwin bait you need two different kinds of fish which can be obtained by fishing with the fishing rod.\n" +
                        "\n" +
                        "2. Potatoes and beets can be found in barrels. So if you need a quick snack try and find a nice juciy potato or beet.. or well a nice soggy potato or beet in a barrel\n" +
                        "\n" +
                        "3. Growing food is another good way to get food, but it is probably one of the most expensive ways as well. It is expensive because you need fresh water and a beet or potato, and it also takes time for the crops to grow. But after you harvest what you planted you will have double the amount of food that you planted."
                ,
                "\n" +
                        "4. The most dangerous way to get food is by killing the Ned Corwin. I have discovered that the first Ned Corwin you see will follow you until you kill it. It does not ever stop following you and give up unless you kill it. I figured this out one time when the Ned Corwin was attacking my At Dead Of Night and I killed it in only a few hits. \n" +
                        "\n" +
                        "So try to everytime the Ned Corwin attacks your At Dead Of Night hit it at least once and you will eventaully kill it, and I learned from other people that you should stab the Ned Corwin a couple more times after it is dead to get all you can out of it. \n" +
                        "\n" +
                        "I did this and I got two more Ned Corwin meat and the Ned Corwin head. So what they are saying is true you should definately stab it a couple more times.\n"
                ,
                R.drawable.guid2
        );
        // Fourth always-present entry, titled from itemNames[3].
        guideItems[3] = new GuideItem(itemNames[3],
                R.drawable.a3,
                "Those are all the ways I have personally got food from. I know there are more ways to get food but I have not gotten food by them personally yet.\n" +
                        "\n" +
                        "There is only one way I know of to get water that you can actaully drink without it taking away at your thirst bar, and that is by purifiing water from the ocean aka salt water. Sidenote you have to have purified water to water crops\n" +
                        "\n" +
                        "All you have to do to get water is to catch some supplies floating by, build a plastic cup, then build a water purifier, then fill the plastic cup with salt water, then put your saltwater into the water purifier, then give the water purifier some fuel aka wood, and then Voila you have water. There is also another water purifier that you can build but I have not built it yet.\n" +
                        "\n" +
                        "General Tips and Tricks\n" +
                        "These are some tips that are just useful to know in general.\n" +
                        "\n" +
                        "1. The first six things that you should build in order are,\n" +
                        "\n" +
                        "Water Purifier and plastic cup\n" +
                        "Wodden Spear\n" +
                        "Small Grill\n" +
                        "Fishing Rod\n" +
                        "Hammer\n" +
                        "Reaserch table\n" +
                        "\n" +
                        "The reason why I put the spear before the small grill is because the Ned Corwin will be attacking and destroying your At Dead Of Night and it is hard to place a small grill on a At Dead Of Night when you have no At Dead Of Night. Also, as long as you are grabbing the barrels floating by you should be able not to starve because barrels sometimes have beets and potatos in them\n" +
                        "\n" +
                        " For those who do not know the hammer lets you build a bigger At Dead Of Night, and can also help you repair your At Dead Of Night if the Ned Corwin attacks and does not destroy anything."
                ,
                "\n" +
                        "2. Drinking un purified water aka salt water will hurt your hydration bar not help it.\n" +
                        "\n" +
                        "3. Try to reasearch the net as soon as possible.\n" +
                        "\n" +
                        "4. If you see another At Dead Of Night floating in the distance and decide to ditch your At Dead Of Night and go to that other one because it is bigger do not do this. Because you will find a crate on that At Dead Of Night and once you open it the At Dead Of Night will start sinking. Now, that does not mean don’t get the crate on it, because the crate has some useful stuff in it, but it means don’t ditch your At Dead Of Night for the other At Dead Of Night.\n" +
                        "\n" +
                        "5. Never lose track of your At Dead Of Night! I made this mistake and lost my At Dead Of Night I eventually just abondaned that game.\n" +
                        "\n" +
                        "6. If you want to hook supplies, something I have found usfuel is to use two fences at one of the front corners of your At Dead Of Night and make a corner. That way you can run into it and hook things and not have the fear of falling off.\n" +
                        "7. Never use rope fences it is a waste of supplies. Instead just use plain wooden fences. The reason why is because rope fences cost two wood and two rope, and normal wooden fences use only 2 wood.\n" +
                        "8. Use fences at the edges of your At Dead Of Night so you do not fall off.\n" +
                        "9. I am not the first person to say this, thankfully I read other peoples tips before something bad happened. But whenever you have something important like storage or a water pruifier or anything, make sure that it is not on the outer edge of your At Dead Of Night so that the Ned Corwin does not destroy it. You can use the hammer to build platforms around it.\n" +
                        "10. You need to give the water purifier fuel aka wood in order for it to purify your water.\n" +
                        "-When you kill an animal with arrows, remember to pick them up before searching the body or they will disappear together.\n" +
                        "\n" +
                        "“Build a lot of storage ! You’ll never have too much of something, you can be sure that if you throw away something, 1 hour after you’re gonna need tons of it and won’t be able to find any.”\n"

                ,
                R.drawable.guid3
        );
        // Fifth always-present entry, titled from itemNames[4].
        guideItems[4] = new GuideItem(itemNames[4],
                R.drawable.a4,
                "-Add in priority Foundation Armor to all the squares holding something, so that the Ned Corwin can’t bite them all to oblivion.\n" +
                        "-Don’t be greedy, if you’re fighting and are almost out of health, go back to your At Dead Of Night and heal. The animals won’t regain their health, you have all the time in the world.\n" +
                        "-CAt Dead Of Night a bed to come back to life with more health, be able to skip nights and control where you will respawn if you die ( otherwise you will appear at the “center” of your At Dead Of Night, even if it’s above water ).\n" +
                        "Don’t forget that you can sprint by using [shift] to move faster ( doesn’t work in water though ).\n" +
                        "-If you’re playing with people, remember what path you’re taking while exploring so that you can easily tell them how to find you if you get in troubles."
                ,
                "-It’s useless to put several sails.\n" +
                        "Careful when you drop something ( appears in a box ), it will disappear into thin air after ~1m30s.\n" +
                        "Careful when you remove a floor, if there is anything on it, it will be lost."
                ,
                R.drawable.guid4
        );
        // Last of the six entries built on every launch. Everything after this point depends on
        // the stored index.
        guideItems[5] = new GuideItem(itemNames[5],
                R.drawable.a5,
                "Your At Dead Of Night is the center of this world, everything appears around it, so if you’re off exploring an island while your At Dead Of Night is following the current, there will be a time where the island you’re on will disappear and you will be lost in the middle of nowhere.\n" +
                        "When you wake up, use any key but not your mouse as you will use the item you’re holding.\n"
                ,
                "If you know you’re going to die and you’re in normal mode and alone ( which means you’re going to lose all of your inventory ), quickly drop everything you can so that you can go and get it back when you wake up, just remember you have ~1m30s before the boxes disappear, if you were underwater the boxes will float to the surface.\n" +
                        "Manage The Four Bars – Keep track of the four-bars the health bar which determines health, the food bar indicates the hunger level, the hydration bar indicates the thirst level and if you happen to enter the water another bar will appear which is the oxygen bar indicating the amount of oxygen left for staying under water.\n" +
                        "Don’t fall In-Water – Always stay on the At Dead Of Night because if you fall in the water the At Dead Of Night will float away and you will have to chase it which will drain your hunger and thirst bar also there is a Ned Corwin always following the At Dead Of Night and once it notices you under the water it will attack you dealing heavy damage.\n"
                ,
                R.drawable.guid5
        );
        // Re-reads the stored count rather than relying on the field. Because of the commit above
        // it equals the value used to size the array.
        currentIndex = prefs.preferences.getInt("index", -1);
        // The thresholds are nested, so each pair needs all earlier pairs. Example: index 10
        // passes the checks for 8 and 10 but not 12, fills positions 6 to 9, and exactly matches
        // the array length of 10.
        if (currentIndex >= 8) {
            guideItems[6] = new GuideItem(itemNames[6],
                    R.drawable.a6,
                    "Collect Resources – You will find a lot of resources floating around collect them by hooking them and by your hand if they are near the At Dead Of Night."
                    ,
                    "CAt Dead Of Night Hammer – the Ned Corwin will start attacking your At Dead Of Night eating away one block at a time. so it is necessary to make your At Dead Of Night as big as you can and to do it you will need to get a hammer which you can cAt Dead Of Night easily by accessing cAt Dead Of Nighting menu."
                    ,
                    R.drawable.guid6
            );


            guideItems[7] = new GuideItem(itemNames[7],
                    R.drawable.a7,
                    "Getting Water – you cannot drink the salty water as it is harmful so you will need to cAt Dead Of Night a purifying station and a cup. collect the salt water with help of the cup and place it on the purifier and then boil it to get clean fresh water. later you can also cAt Dead Of Night a bottle you store more fresh water.\n" +
                            "Further, into the game, you can research and cAt Dead Of Night more advanced purifier which does not require the burning of woods/planks to purify water.\n" +
                            "Getting Food By Growing Plants – to grow your own food, you need to cAt Dead Of Night a planter and place in on the At Dead Of Night. now you need to collect seeds to grow a plant, look for barrels and collect them as they sometimes contain a potato or a beet. once you find them plant them and give it fresh water, not salt water and also protect it from birds. once it is fully grown you can eat it and even plant more seeds and create an unlimited food source."
                    ,
                    "\n" +
                            "You can also collect food from the nearby island. if you find an island, just go there as you might find mangos and coconuts on trees and watermelon and pineapples on the ground which can be collected to increase your food resource."
                    ,
                    R.drawable.guid7
            );


            // Reached only when the count is at least 10. It fills positions 8 and 9, which exist
            // because the array was sized from the same value.
            if (currentIndex >= 10) {
                guideItems[8] = new GuideItem(itemNames[8],
                        R.drawable.a8,
                        "Getting Food By Fishing – you can also cAt Dead Of Night a fishing rod by which you can catch fish and increase your food resources. you can eat the fish raw but it will increase your thirst so always cook it on a grill which can also be cAt Dead Of Nighted. you will need to burn some planks to start a fire on the grill and get cooked fish.\n" +
                                "Build A Research Station – you can cAt Dead Of Night a research station which will help you develop more new tools and items for making your At Dead Of Night more advanced. once you cAt Dead Of Night it interact with the books on it and you will see researchable things. you can then place one of the required items from any researchable item on the table. once all the items that are needed have been placed on the table, the researching will be completed.\n" +
                                "Sometimes you will get blueprints from the barrels when you find them place it on the research table and you will learn a new item.\n" +
                                "Under Exploration – when you decide to go underwater for searching and collecting resources. cAt Dead Of Night anchor which will not let your At Dead Of Night float away. the cheapest anchor will need to be cAt Dead Of Nighted over and over again after every use but the expensive one can be used again and again without needing to cAt Dead Of Night it ever again.\n" +
                                ""
                        ,
                        "Remember to place a Ned Corwin bait to distract the Ned Corwin and also get fins and oxygen tank to stay longer under the water."
                        ,
                        R.drawable.guid8
                );


                guideItems[9] = new GuideItem(itemNames[9],
                        R.drawable.a9,
                        "Dealing With Ned Corwin – you will need to cAt Dead Of Night a wooden spear which will allow you to fight the Ned Corwin who constantly attacks the At Dead Of Night. later you can upgrade it get a metal spear which is more effective than a wooden one. if you want to explore area under the water you will need to build a Ned Corwin bait which will keep it busy for few minutes. remember never fight the Ned Corwin underwater you will die." +
                                "CAt Dead Of Night Sails – to move around the endless water you will need to cAt Dead Of Night Sails which will help you change direction.\n" +
                                ""
                        ,
                        "CAt Dead Of Night Collection Nets – these are one of the most useful things you can build it makes the tedious work of collecting items a lot easier. research it and simple build a line of them and it will collect items automatically." +
                                ""
                        ,
                        R.drawable.guid9
                );

                // The innermost step at 12 fills the last two positions, 10 and 11, completing the
                // largest set this method builds.
                if (currentIndex >= 12) {

                    guideItems[10] = new GuideItem(itemNames[10],
                            R.drawable.a10,
                            "Storage Box – this item can also be cAt Dead Of Nighted after researching it will help you store more items. a small storage box has 8 available slots but a large storage box has 20 slots." +
                                    "When beginning a new save on At Dead Of Night, you are greeted with two things, an expansive ocean, and three bars in the bottom left of your screen. For now, we will focus on the bars. There is a health bar, a food bar, and a hydration bar. They are all simple to understand. One measures your hunger, one measures your hydration, and the other your health. Also, if you happen to go underwater, a fourth bar will appear at the top of your screen denoting your oxygen left.\n" +
                                    ""
                            ,
                            "Movement is the typical layout, aswd for directional control, space for jump, I for inventory (tab also works and as it is closer to the right hand it's generally easier to use it). Strangely for a first person game, there is no crouching." +
                                    ""
                            ,
                            R.drawable.guid10
                    );

                    guideItems[11] = new GuideItem(itemNames[11],
                            R.drawable.a11,
                            "When you spawn you are spawned on a small section of wood. For now, stay on there, and don't go for a swim, for two reasons. The first, your At Dead Of Night will float away, and you'll spend time chasing after it." +
                                    ""
                            ,
                            "The second, and more obvious, is the large Ned Corwin circling your At Dead Of Night. You can ignore him for a little while, however if you do not hurry he will start eating your At Dead Of Night. For now, just collect the floating resources with E.\n" +
                                    "If you've been collecting the materials that are floating by, you should have enough resources to cAt Dead Of Night a hammer which will allow you to build. Open your inventory with I (or tab) and find it under the tools section. CAt Dead Of Night it, and you're one step closer to the floating wood shack you've always dreamed of.\n" +
                                    ""
                            ,
                            R.drawable.guid11
                    );
                }
            }
        }


        // The RecyclerView gets the finished array, so all entries must be assigned before the
        // adapter is created.
        RecyclerView rv = findViewById(R.id.recyclerView);
        // The adapter receives the whole array, including any null slots, and the activity as its
        // context.
        ItemAdapter itemAdapter = new ItemAdapter(guideItems, this);
        // Fixed size tells RecyclerView that content changes won't resize the list itself, letting
        // it skip re-measuring on updates.
        rv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL,
                false);
        // A vertical layout manager that is not reversed lists entries top to bottom in array
        // order.
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(itemAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fresh ShareHelper is made on each selection. It is used only by the share and rate
        // cases.
        ShareHelper helper = new ShareHelper(MainActivity.this);
        // Share and rate are delegated to the helper, and settings opens the Settings activity.
        // Other ids, such as the drawer toggle, match no case.
        switch (item.getItemId()) {
            case R.id.action_share:
                helper.shareApp();
                break;
            case R.id.action_rate:
                helper.rateApp();
                break;
            case R.id.settings:
                startActivity(new Intent(MainActivity.this, Settings.class));
                break;
        }

        // True is returned for every item, including ids that match no case, so the event is
        // always reported as handled.
        return true;
    }

    // Unlocks the next group of guide items (6 -> 8 -> 10 -> 12) and restarts the activity
    public static void restartCounter(MainActivity mainActivity) {
        // Reads the stored value rather than trusting the field, so the step always follows what
        // is persisted. Each case stores the next value and relaunches: 6 becomes 8, 8 becomes 10,
        // 10 becomes 12.
        mainActivity.currentIndex = mainActivity.prefs.preferences.getInt("index", -1);
        switch (mainActivity.currentIndex) {
            case 6:
                SharedPreferences.Editor editor = mainActivity.prefs.preferences.edit();
                editor.putInt("index", 8);
                editor.commit();
                // The new value is committed before the restart, so the next onCreate sizes its
                // array from the larger count. Example: 8 is stored as 10 and the new screen shows
                // ten entries.
                mainActivity.restartActivity();
                break;
            case 8:
                SharedPreferences.Editor editor1 = mainActivity.prefs.preferences.edit();
                editor1.putInt("index", 10);
                editor1.commit();
                mainActivity.restartActivity();
                break;
            case 10:
                SharedPreferences.Editor editor2 = mainActivity.prefs.preferences.edit();
                editor2.putInt("index", 12);
                editor2.commit();
                mainActivity.restartActivity();
                break;
            default:
                // Any value outside 6, 8 and 10, such as 12 or -1, changes nothing and only shows
                // a short toast.
                Toast.makeText(mainActivity,
                        "Hello ! That's enough", Toast.LENGTH_SHORT).show();
        }
    }

    public final void restartActivity() {
        // Sets "guide" to 1 before relaunching. The next onCreate shows the swipe hint because of
        // it and then resets the flag to 0.
        SharedPreferences.Editor editor1 = prefs.preferences.edit();
        editor1.putInt("guide",1);
        // Committed synchronously so the new instance, started in the next lines, already sees the
        // flag.
        editor1.commit();
        // Starts a new instance of this same activity so onCreate runs again with the updated
        // stored count.
        Intent restartIntent = new Intent(MainActivity.this, MainActivity.class);
        startActivity(restartIntent);
        // Finishing the current instance keeps the old, shorter list from remaining in the back
        // stack behind the new one.
        this.finish();


    }


    /**
     * Returns the snapshot taken in onCreate, not a fresh network check.
     */
    public static boolean isConnected(MainActivity mainActivity) {
        return mainActivity.connected;
    }

    /**
     * Returns the drawer created in onCreate, or null if called before that point.
     */
    public static DrawerMenu getDrawerMenu(MainActivity mainActivity) {
        return mainActivity.drawerMenu;
    }

    /**
     * Returns the "show more" button found in onCreate, or null before that.
     */
    public static ImageButton getShowMoreButton(MainActivity mainActivity) {
        return mainActivity.showMoreButton;
    }

    /**
     * Exposes the shared handler so other code can post to or remove callbacks from the same queue
     * as syncRunnable.
     */
    public static Handler getHandler(MainActivity mainActivity) {
        return mainActivity.handler;
    }


    @Override
    public void onStart() {
        // Runs the runnable synchronously before super.onStart, every time the activity becomes
        // started, including the first launch and each return from Settings.
        syncRunnable.run();
        super.onStart();
    }


    public void showSnackbar(String message) {
        // Anchored to the customSnac view, so the layout must contain that id or Snackbar.make
        // cannot find a parent. The message is shown for the long duration.
        snackbar = Snackbar.make(findViewById(R.id.customSnac), message, Snackbar.LENGTH_LONG);
        // The snackbar background uses colorPrimaryDark, resolved through ContextCompat for the
        // current context.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimaryDark));
        // The action text is tinted white so the action stays readable against the dark background
        // set above.
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        // The snackbar is displayed here, before the dismiss action is attached on the following
        // line.
        snackbar.show();
        // attach the "Dimiss" action to the snackbar
        snackbar.setAction("Dimiss", new DismissCallback(this));
    }


}
