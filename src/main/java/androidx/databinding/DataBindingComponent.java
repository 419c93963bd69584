package androidx.databinding;

/**
 * The app's binding component (normally written by the data-binding compiler). Every binding
 * adapter of the app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
