// Stand-in for the androidx data binding runtime (databinding-runtime, not served by any registry here):
// DataBinderMapper, the base of the project's DataBinderMapperImpl classes (written from them).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout resource id (checked against the root view's tag) to a binding, and a root tag
 * "layout/<name>_0" back to the layout id.
 */
public abstract class DataBinderMapper {
    /** The binding of the layout whose root is view, or null when this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout with several roots, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag, or 0 when the tag is not one of this mapper's layouts. */
    public abstract int getLayoutId(String tag);

    /** The BR name of a variable id, or null when this mapper has no table for it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
