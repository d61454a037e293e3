/*
 * RecyclerView adapter for the onboarding pager. onCreateViewHolder inflates item_onboarding_page
 * and caches its three views in a PageHolder, and onBindViewHolder copies the item at each
 * position into them. The list is kept by reference, so the caller's later changes show only once
 * the adapter is notified.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;

/**
 * Shows each OnboardingItem as one page of the onboarding pager.
 */
public class OnboardingPagerAdapter extends RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder> {
    public final ArrayList<OnboardingItem> items;

    public OnboardingPagerAdapter(ArrayList<OnboardingItem> items) {
        this.items = items;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView add the page itself while still using
        // the parent's layout params.
        return new PageHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_onboarding_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        OnboardingItem item = items.get(position);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
        holder.image.setImageResource(item.imageRes);
    }

    @Override
    public int getItemCount() {
        // IndexedClickListener uses this count minus one as the index of the last page.
        return items.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final ImageView image;

        /**
         * The views are looked up once per holder, so rebinding a recycled page does no view
         * searches.
         */
        public PageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.textTitle);
            description = view.findViewById(R.id.textDescription);
            image = view.findViewById(R.id.imageOnboarding);
        }
    }
}
