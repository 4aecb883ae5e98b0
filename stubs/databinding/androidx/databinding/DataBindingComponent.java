// Stand-in for the androidx data binding runtime (databinding-runtime, not served by any registry here):
// DataBindingComponent, the type the bindings and mappers pass around. The app sets none, so every
// binding gets null; nothing is called on it.
package androidx.databinding;

public interface DataBindingComponent {
}
