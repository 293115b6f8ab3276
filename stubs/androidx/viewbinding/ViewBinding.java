// Stand-in for androidx data binding runtime (not served): androidx.viewbinding.ViewBinding.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type holding the root view of an inflated layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
