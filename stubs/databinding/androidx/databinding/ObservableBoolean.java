// Stand-in for the androidx data binding runtime (databinding-runtime, not served by any registry here):
// ObservableBoolean, written from the view models' calls (ObservableBoolean(value), get, set).
package androidx.databinding;

/**
 * An observable boolean. set() tells the callbacks (property id 0) only when the value changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
