/*
 * Binds one MediaItemModel to a picture cell. It loads the item's image at a fixed size, pads the
 * cell from the item's padding values, mirrors item.checked into a checkbox and writes checkbox
 * changes back. Clicks and check changes go to the AlbumPictureVm, which is read when the event
 * fires. Setters and field callbacks only set bits in mDirtyFlags, and executeBindings consumes
 * those bits to update the matching views.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class AlbumItemPictureViewImpl extends AlbumItemPictureView implements com.garnolia.lego.generated.callback.OnClickListener.Listener, com.garnolia.lego.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final CheckBox mboundView2;
  private final View.OnClickListener mCallback16;
  private final CompoundButton.OnCheckedChangeListener mCallback17;
  /**
   * Two-way path for the checkbox: on each change it copies isChecked into item.checked, but only
   * when both the item and its observable exist. Otherwise the value is dropped. A set that
   * changes the value reports back through onFieldChange as bit 0x1, which pushes the value into
   * the checkbox again.
   */
  private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of item.checked.get(): writes the checkbox state back into item.checked
          boolean mboundView2Checked = mboundView2.isChecked();
          // item
          com.garnolia.lego.model.album.MediaItemModel item = mItem;
          // item.checked
          androidx.databinding.ObservableBoolean itemChecked = null;


          if (item != null) {



              itemChecked = item.getChecked();

              if (itemChecked != null) {


                  itemChecked.set(mboundView2Checked);
              }
          }
      }
  };

  private long mDirtyFlags = -1L;
  public AlbumItemPictureViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views go into the bindings array: the root at 0, the image at 1 and the checkbox at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AlbumItemPictureViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, index 0, for item.checked.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    this.image.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.CheckBox) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
    // The click listener uses source id 1 and the check listener id 2. Each forwards to the
    // matching _internalCallback method.
    mCallback17 = new com.garnolia.lego.generated.callback.OnCheckedChangeListener(this, 2);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 3 routes to setItem and id 1 to setViewModel; any other id returns false.
      if (3 == variableId) {
        setItem((com.garnolia.lego.model.album.MediaItemModel) variable);
      }
      else if (1 == variableId) {
        setViewModel((com.garnolia.lego.ui.album.AlbumPictureVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.garnolia.lego.model.album.MediaItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x2 lies in both 0xb and 0xa, so a new item re-reads its checked state, image and
        // paddings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.garnolia.lego.ui.album.AlbumPictureVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is in none of the masks executeBindings tests, so a new view model changes no
        // view. It is only read when an event fires.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemChecked(androidx.databinding.ObservableBoolean ItemChecked, int fieldId) {
    // Only fieldId 0, the whole-object change id, marks bit 0x1. That bit alone re-runs just the
    // checked branch (mask 0xb), not the image or padding reads.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImageUri = null;
    boolean itemCheckedGet = false;
    int itemPaddingLeft = 0;
        com.garnolia.lego.model.album.MediaItemModel item = mItem;
        int itemPaddingRight = 0;
        androidx.databinding.ObservableBoolean itemChecked = null;
        int itemPaddingTop = 0;

        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
                // Registers the current item's checked observable as local field 0, so its changes
                // arrive at onFieldChange.
                updateRegistration(0, itemChecked);


                if (itemChecked != null) {
                    // read item.checked.get()
                    itemCheckedGet = itemChecked.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // With no item, the image uri stays null and all three paddings stay 0.
                if (item != null) {
                    // read item.imageUri
                    itemImageUri = item.getImageUri();
                    // read item.paddingLeft()
                    itemPaddingLeft = item.paddingLeft();
                    // read item.paddingRight()
                    itemPaddingRight = item.paddingRight();
                    // read item.paddingTop()
                    itemPaddingTop = item.paddingTop();
                }
        }
        // Listeners and the fixed bottom padding of 5 are set once, on a full rebind. The checkbox
        // gets the check callback and the inverse listener together.
        if ((dirtyFlags & 0x8L) != 0) {
            top.talrator.utils.AutoLayoutKt.setOnClick(this.image, this.mCallback16);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView0, 5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)this.mCallback17, (androidx.databinding.InverseBindingListener)mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            top.talrator.utils.AutoLayoutKt.loadImageWithSize(this.image, itemImageUri, 176, 178);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView0, itemPaddingLeft);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView0, itemPaddingRight);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView0, itemPaddingTop);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemCheckedGet);
        }
  }
  /**
   * There is only one click source, so the id is ignored. Item and view model are read at click
   * time, and nothing happens while no view model is set.
   */
  public final void _internalCallbackOnClick(int __internalSourceId, View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.garnolia.lego.model.album.MediaItemModel item = mItem;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.garnolia.lego.ui.album.AlbumPictureVm viewModel = mViewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.itemClick(item);
    }
  }
  /**
   * Passes the button, its new checked state and the current item to checkChange, but only once a
   * view model is set. This happens in addition to the inverse listener that updates item.checked.
   */
  public final void _internalCallbackOnCheckedChanged(int __internalSourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // item
    com.garnolia.lego.model.album.MediaItemModel item = mItem;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.garnolia.lego.ui.album.AlbumPictureVm viewModel = mViewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.checkChange(callbackArg_0, callbackArg_1, item);
    }
  }
  /* flag mapping
    flag 0 (0x1L): item.checked
    flag 1 (0x2L): item
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): full rebind
  flag mapping end*/
}
