// Stand-in for the androidx data binding runtime (databinding-runtime, not served by any registry here):
// ObservableFloat, written from the view models' calls (ObservableFloat(value), get, set).
package androidx.databinding;

/**
 * An observable float. set() tells the callbacks (property id 0) only when the value changes.
 */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
