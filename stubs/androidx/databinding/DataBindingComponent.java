// Stand-in for androidx data binding runtime (not served): androidx.databinding.DataBindingComponent.
package androidx.databinding;

/** Marker for binding adapter components; the app declares none. */
public interface DataBindingComponent {
}
