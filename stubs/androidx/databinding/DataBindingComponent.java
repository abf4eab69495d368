// Small working replacement for the data-binding runtime (androidx.databinding), which the
// registry does not serve: the component handed to bindings; the app's bindings need no members.
package androidx.databinding;

public interface DataBindingComponent {
}
