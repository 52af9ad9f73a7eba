package android.databinding;

/**
 * Generated per app by the data binding compiler; this app declares no binding adapters.
 */
public interface DataBindingComponent {
}
