/*
 * Stand-in for the ad service, which can't be had here: it puts a plain banner placeholder (a solid
 * bar with the word "Ad") into the ad slot when MainActivity found a connected network, and leaves
 * the slot empty otherwise. It loads no ad.
 */
package guide.app.common.views;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;
import com.ZendaRex.HintsAtDeadOfNight.R;

public class AdLoader {

    private final MainActivity activity;

    public AdLoader(MainActivity activity) {
        this.activity = activity;
    }

    public void loadAd(FrameLayout slot) {
        if (!MainActivity.isConnected(activity)) {
            return;
        }
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(activity.getResources().getColor(R.color.white));
        banner.setBackgroundColor(activity.getResources().getColor(R.color.adBanner));
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        slot.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }
}
