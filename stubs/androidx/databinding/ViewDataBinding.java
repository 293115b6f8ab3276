// Stand-in for the androidx data binding runtime (not served): androidx.databinding.ViewDataBinding,
// written from what the app's XxxBinding/XxxBindingImpl classes call and override.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** What the app's data-binding classes extend: it keeps the layout's root view. */
public abstract class ViewDataBinding implements ViewBinding {
    private final View layoutRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        layoutRoot = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return layoutRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** The app's layouts hold no expressions: a rebind only clears what is pending. */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Nothing here finds a binding from its view, so the root needs no mark. */
    protected void setRootTag(View view) {
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * The views a binding class takes, by place: the root at 0, and each view below it at the place
     * that viewsWithIds gives its id (the first such view in layout order).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] views = new Object[numBindings];
        views[0] = root;
        if (viewsWithIds != null) {
            placeViewsBelow(root, viewsWithIds, views);
        }
        return views;
    }

    private static void placeViewsBelow(View view, SparseIntArray placeOfId, Object[] views) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int place = placeOfId.get(child.getId(), -1);
            if (place > 0 && views[place] == null) {
                views[place] = child;
            }
            placeViewsBelow(child, placeOfId, views);
        }
    }

    /** The layouts a binding includes; the app's layouts include none. */
    protected static class IncludedLayouts {
    }
}
