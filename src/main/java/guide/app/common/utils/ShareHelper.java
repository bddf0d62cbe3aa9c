/*
 * Both methods build the store address from the running package's name, so nothing here is tied to
 * one package id. Sharing wraps a plain-text send in a chooser, while rating tries the market
 * scheme first and then the web page.
 */
package guide.app.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ZendaRex.HintsAtDeadOfNight.R;

/**
 * Shares the app's store link and opens its store page.
 */
public class ShareHelper {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + activity.getPackageName());
        // Wrapping the send in a chooser makes the user pick the target app each time.
        // R.string.share is the chooser's title.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }

    public void rateApp() {
        String id = activity.getPackageName();
        try {
            // When no app takes market: links, startActivity throws ActivityNotFoundException,
            // which is caught here. If nothing takes the web address either, the second
            // startActivity throws to the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + id)));
        }
    }
}
