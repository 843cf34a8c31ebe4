/*
 * Stand-in for the android.databinding 3.x runtime (com.android.databinding:library), which no
 * registry here serves. Written for this project: only what its binding classes and callers use.
 */
package android.databinding;

/** Holder of binding adapters; this app declares none. */
public interface DataBindingComponent {
}
