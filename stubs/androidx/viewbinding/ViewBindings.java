// Stand-in for the androidx view binding runtime (not served): androidx.viewbinding.ViewBindings,
// written from what the app's view-binding classes call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** A view with the given id below rootView (rootView itself is not looked at), or null. */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        int children = rootView instanceof ViewGroup ? ((ViewGroup) rootView).getChildCount() : 0;
        for (int i = 0; i < children; i++) {
            T match = ((ViewGroup) rootView).getChildAt(i).findViewById(id);
            if (match != null) {
                return match;
            }
        }
        return null;
    }
}
