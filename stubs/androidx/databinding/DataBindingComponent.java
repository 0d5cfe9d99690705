// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates
// into each app (databinding-runtime does not ship it). The app has no instance binding adapters,
// so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
