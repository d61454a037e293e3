// Stand-in for AndroidX's RecyclerView: only the Adapter and ViewHolder types that ViewPager2 takes.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Not a View here, unlike RecyclerView, which extends ViewGroup.
 */
public class RecyclerView {
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }
}
