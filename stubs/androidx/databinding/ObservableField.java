// Stand-in for the androidx data-binding runtime: a value holder that tells its callbacks when the value changes.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    /** Setting the value it already holds tells nobody, so a two-way binding does not loop. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
