// Stand-in for AndroidX data binding's DataBindingComponent marker interface.
package androidx.databinding;

public interface DataBindingComponent {
}
