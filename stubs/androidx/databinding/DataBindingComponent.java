// Stand-in for the androidx data-binding runtime: the component interface; the app binds through no component.
package androidx.databinding;

/**
 * Passed through every binding call. The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
