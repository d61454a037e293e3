// Stand-in for AndroidX data binding's DataBindingUtil: sets the layout and asks the app's mapper
// (and the mappers it depends on) for the binding of its root view, as the data-binding build
// step's generated merged mapper would.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // Only the first child is bound, while DataBindingUtil passes all root children when the
        // layout adds several.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Deque<DataBinderMapper> mappers = new ArrayDeque<>();
        mappers.add(new com.welmevan.unit.converter.unitconverter.DataBinderMapperImpl());
        while (!mappers.isEmpty()) {
            DataBinderMapper mapper = mappers.poll();
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
            mappers.addAll(mapper.collectDependencies());
        }
        return null;
    }
}
