// Replacement for data binding's DataBindingComponent (not served here): the component handed to bindings.
package android.databinding;

public interface DataBindingComponent {
}
