// Stand-in for the androidx data binding runtime (databinding-runtime, not served by any registry here):
// ObservableField, written from the view models' calls (ObservableField(value), ObservableField(), get, set).
package androidx.databinding;

/**
 * An observable holder of one object. set() tells the callbacks (property id 0) when the new
 * value is a different object from the held one.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
