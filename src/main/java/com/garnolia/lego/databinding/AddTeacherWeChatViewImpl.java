/*
 * Binds an AddTeacherWeChatVm to a seven-view layout. It shows or hides the panel from the model's
 * visibility value and loads the QR image into teacherWeChat. It applies fixed margins, text sizes
 * and scaling through AutoLayoutKt and sends two clicks back to the model. Setters and field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddTeacherWeChatViewImpl extends AddTeacherWeChatView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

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
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  private final View.OnClickListener mCallback108;
  private final View.OnClickListener mCallback109;

  /**
   * Bit set of pending work, guarded by this object's lock. It starts with every bit set, and the
   * constructor's invalidateAll narrows it to the full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  public AddTeacherWeChatViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the number of views collected into the bindings array, indexes 0 to 6, which the
    // private constructor below casts to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddTeacherWeChatViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two is the count of observed local fields: index 0 for the QR-code field and index 1 for the
    // visibility value, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.addTeacherWeChat.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.teacherInfo.setTag(null);
    this.teacherWeChat.setTag(null);
    setRootTag(root);
    // listeners
    mCallback108 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
    mCallback109 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a full rebind replaces whatever bits were pending. That
        // is enough because 0x8 is inside every mask executeBindings tests.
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
      // Only id 1 is accepted. Any other id changes nothing and returns false, and a value of the
      // wrong type fails the cast with ClassCastException.
      if (1 == variableId) {
        setViewModel((com.garnolia.lego.ui.course.base.AddTeacherWeChatVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.garnolia.lego.ui.course.base.AddTeacherWeChatVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads both the QR field and the
        // visibility value from the new model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTeacherWeChatQRCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelAddTeacherWeChatVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTeacherWeChatQRCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTeacherWeChatQRCode, int fieldId) {
    // Only fieldId 0, the whole-object change id, marks the QR bit 0x1. Any other id returns false
    // and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelAddTeacherWeChatVisible(androidx.databinding.ObservableInt ViewModelAddTeacherWeChatVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTeacherWeChatQRCodeGet = null;
    int ViewModelAddTeacherWeChatVisibleGet = 0;
        com.garnolia.lego.ui.course.base.AddTeacherWeChatVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeacherWeChatQRCode = null;
        androidx.databinding.ObservableInt viewModelAddTeacherWeChatVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines the QR bit, the view model bit and the full-rebind bit. For example, if
            // only the visibility changed, the flags are 0x2, this test fails and the image is not
            // reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.teacherWeChatQRCode
                    viewModelTeacherWeChatQRCode = viewModel.getTeacherWeChatQRCode();
                }
                updateRegistration(0, viewModelTeacherWeChatQRCode);


                if (viewModelTeacherWeChatQRCode != null) {
                    // read viewModel.teacherWeChatQRCode.get()
                    viewModelTeacherWeChatQRCodeGet = viewModelTeacherWeChatQRCode.get();
                }
            }
            // 0xe covers visibility, view model and full rebind. With no view model or no
            // observable the value stays 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.addTeacherWeChatVisible
                    viewModelAddTeacherWeChatVisible = viewModel.getAddTeacherWeChatVisible();
                }
                updateRegistration(1, viewModelAddTeacherWeChatVisible);


                if (viewModelAddTeacherWeChatVisible != null) {
                    // read viewModel.addTeacherWeChatVisible.get()
                    ViewModelAddTeacherWeChatVisibleGet = viewModelAddTeacherWeChatVisible.get();
                }
            }
        }
        // Fixed layout values and both click listeners are applied only on a full rebind, since
        // none of them depends on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.addTeacherWeChat, 68);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.addTeacherWeChat, 32);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, this.mCallback108);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView4, 118);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView4, 14);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView4, 24);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView5, 92);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView5, 62);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView5, 26);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView6, 100);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView6, 20);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.teacherInfo, this.mCallback109);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.teacherInfo, 879, 581, 1);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.teacherWeChat, 62);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.teacherWeChat, 120);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.teacherWeChat, 140, 140, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setVisibility(ViewModelAddTeacherWeChatVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            top.talrator.utils.AutoLayoutKt.loadImage(this.teacherWeChat, viewModelTeacherWeChatQRCodeGet);
        }
  }
  /**
   * mViewModel is read at click time, so clicks go to whatever model is current, and a click
   * before any model is set does nothing. Source id 1 calls outsideClick and id 2 calls doNone.
   */
  public final void _internalCallbackOnClick(int __internalSourceId, View callbackArg_0) {
    switch (__internalSourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.base.AddTeacherWeChatVm viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.outsideClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.garnolia.lego.ui.course.base.AddTeacherWeChatVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.doNone();
        }
        break;
      }
    }
  }
  /* flag mapping
    flag 0 (0x1L): viewModel.teacherWeChatQRCode
    flag 1 (0x2L): viewModel.addTeacherWeChatVisible
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): full rebind
  flag mapping end*/
}
