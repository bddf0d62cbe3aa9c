/*
 * RecyclerView asks onCreateViewHolder for a holder per row it needs, which inflates item_guide
 * and caches its five child views once. onBindViewHolder then copies the GuideItem at the row's
 * position into those views, and recycled holders are bound again in place. The array is kept as
 * given rather than copied, and the list shows changes to it only after it is notified of them.
 */
package guide.app.common.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ZendaRex.HintsAtDeadOfNight.Activity.MainActivity;
import com.ZendaRex.HintsAtDeadOfNight.R;

/**
 * Shows one row per GuideItem: name, picture, first text, guide picture and second text.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * getItemCount is this array's length, so the positions passed to onBindViewHolder run from 0
     * to length - 1.
     */
    private final GuideItem[] items;
    private final MainActivity activity;

    public ItemAdapter(GuideItem[] items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent still supplies
        // the layout params for the row's root.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every view is set on every bind, so a recycled row keeps nothing from the item it showed
        // before.
        GuideItem item = items[position];
        holder.name.setText(item.getName());
        holder.image.setImageResource(item.getImage());
        holder.text.setText(item.getText());
        holder.guideImage.setImageResource(item.getGuideImage());
        holder.text2.setText(item.getText2());
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final ImageView image;
        final TextView text;
        final ImageView guideImage;
        final TextView text2;

        /**
         * findViewById runs once per holder, not once per bind. A layout lacking one of the five
         * ids leaves that field null, and the first bind then throws.
         */
        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
            guideImage = itemView.findViewById(R.id.guideImage);
            text2 = itemView.findViewById(R.id.text2);
        }
    }
}
