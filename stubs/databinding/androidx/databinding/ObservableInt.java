// Stand-in for the androidx data binding runtime (databinding-runtime, not served by any registry here):
// ObservableInt, written from the view models' calls (ObservableInt(value), ObservableInt(), get, set).
package androidx.databinding;

/**
 * An observable int. set() tells the callbacks (property id 0) only when the value changes.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
