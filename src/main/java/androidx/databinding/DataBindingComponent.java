package androidx.databinding;

/**
 * The app's binding-adapter component, as the data-binding compiler generates it; the app defines
 * no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
