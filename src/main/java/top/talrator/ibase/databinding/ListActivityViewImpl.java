/*
 * The concrete binding for the common list screen. The constructor maps the root and the included
 * list binding, ties the included one to this binding and schedules a first rebind. Its own dirty
 * flag only records invalidation, and each operation is forwarded to the included binding as well.
 * Pending checks, invalidation and binding runs therefore cover both bindings.
 */
package top.talrator.ibase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.talrator.ibase.R;

/**
 * Binding of the common list screen. The root (slot 0) includes bravibex_list_common_recycler,
 * whose binding fills slot 1. No variables: BaseListActivity's setVariable(viewModel) is reported
 * as not set.
 */
public class ListActivityViewImpl extends ListActivityView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include under the root (slot 0) is bound as layout bravibex_list_common_recycler
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"bravibex_list_common_recycler"},
            new int[] {1},
            new int[] {R.layout.bravibex_list_common_recycler});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The value -1 marks everything dirty until the constructor's invalidateAll sets the single
     * flag.
     */
    private long mDirtyFlags = -1L;

    public ListActivityViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 2 slots, one for the root and one for the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListActivityViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding's rebinds run as part of this one.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so the whole screen rebinds.
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending when either this flag is set or the included binding has work of
        // its own.
        return recyclerView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs inside this same pass.
        executeBindingsOn(recyclerView);
    }
}
