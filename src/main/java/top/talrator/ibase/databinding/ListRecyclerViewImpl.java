/*
 * The concrete binding for the list part. The constructor maps three slots, wraps the stub in a
 * ViewStubProxy owned by this binding and schedules the first rebind. It has no variables and
 * observes no fields, so a rebind only clears the dirty flag. It then runs whatever binding the
 * stub produced once inflated.
 */
package top.talrator.ibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import top.talrator.ibase.R;
import top.talrator.irecyclerview.IRecyclerView;

/**
 * Binding of the list part of the common list screen. It has no variables: the list and the empty
 * view stub are found by id, the root by its layout tag.
 */
public class ListRecyclerViewImpl extends ListRecyclerView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The list and the stub carry no binding tag, so they are found by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor: 1 is the list and 2 is the
        // stub.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.noData, 2);
    }
    private long mDirtyFlags = -1L;

    public ListRecyclerViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 3: the root, the list and the stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListRecyclerViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under R.id.list that is not an IRecyclerView fails the cast here.
        super(bindingComponent, root, 0
            , (IRecyclerView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // The root's layout tag was used to choose this class; it is cleared before setRootTag.
        ((View) bindings[0]).setTag(null);
        // The proxy is given its containing binding so that the stub's own binding, once inflated,
        // is tied to this one.
        this.noData.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The stub's binding is not consulted here; only this flag decides whether bindings are
        // pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A binding inflated from the empty view stub is run with this one.
        if (noData.getBinding() != null) {
            executeBindingsOn(noData.getBinding());
        }
    }
}
