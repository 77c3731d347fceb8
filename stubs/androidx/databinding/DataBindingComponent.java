// Stand-in for the interface the data-binding compiler generates per app (no annotation processor runs here); the app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
