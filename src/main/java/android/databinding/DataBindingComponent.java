package android.databinding;

/**
 * Generated holder of binding adapter instances. Every binding adapter of this app is static, so
 * it declares nothing.
 */
public interface DataBindingComponent {
}
