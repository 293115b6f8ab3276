// Stand-in for the androidx data binding runtime (not served): androidx.databinding.DataBindingUtil,
// written from what BaseActivity, BaseFragment, the adapters and the XxxBinding classes call.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Inflates the app's layouts and builds the binding class that the app's mapper names for each. */
public class DataBindingUtil {
    private static final MergedDataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The app installs no binding component. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (view == parent) {
            // Attached: the inflater hands back the parent, and the layout is its newest child.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    /** Makes the layout the activity's content and binds it. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View layoutRoot, int layoutId) {
        if (layoutRoot.getTag() == null) {
            // The app's mapper checks the root's tag, which the layouts here do not carry.
            String layoutName = layoutRoot.getResources().getResourceEntryName(layoutId);
            layoutRoot.setTag("layout/" + layoutName + "_0");
        }
        return (T) MAPPER.getDataBinder(null, layoutRoot, layoutId);
    }
}
