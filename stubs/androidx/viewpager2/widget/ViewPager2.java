// Stand-in for AndroidX's ViewPager2: a frame showing the adapter's view for the current item
// (no swipe); page changes go to the registered callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Binds item 0 even for an empty adapter, while ViewPager2 shows nothing then.
        show(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, while ViewPager2 clamps them and skips an unchanged
        // item.
        if (adapter != null && item >= 0 && item < adapter.getItemCount()) {
            show(item);
            for (OnPageChangeCallback callback : callbacks) {
                callback.onPageSelected(item);
            }
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    @SuppressWarnings("unchecked")
    private void show(int item) {
        currentItem = item;
        removeAllViews();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(item));
        adapter.onBindViewHolder(holder, item);
        addView(holder.itemView);
    }
}
