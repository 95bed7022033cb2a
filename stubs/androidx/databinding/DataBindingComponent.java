/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
 * registry reachable here serves. The app declares no binding adapters, so the interface is empty;
 * it only types the component that the binding classes pass along.
 */
package androidx.databinding;

/**
 * Holder of the binding adapters a binding may use. Empty: this app has none.
 */
public interface DataBindingComponent {
}
