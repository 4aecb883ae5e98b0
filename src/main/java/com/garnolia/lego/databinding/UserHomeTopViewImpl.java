/*
 * Keeps the user home header in sync with eight observable fields of UserHomeVm: the work, view
 * and like counts, age, city, nickname, gender icon and profile image. executeBindings reads the
 * view model, registers a listener on each observable it reads, and writes only the views whose
 * dirty bit is set. onFieldChange turns a listener callback into the matching bit and asks for
 * another pass. A full invalidation also applies fixed sizes and margins through AutoLayoutKt. All
 * of this state lives in one bit mask guarded by this object's lock.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.talrator.ui.CircleImageView;
import top.talrator.utils.AutoLayoutKt;

public class UserHomeTopViewImpl extends UserHomeTopView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout is found by its binding tag and none by resource id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits 0x1 to 0x80 track the eight observables in local field order 0 to 7, 0x100 marks a new
   * view model and 0x200 a full invalidation. -1L keeps every bit set until the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  private final TextView mboundView10;

  private final LinearLayout mboundView11;

  private final TextView mboundView12;

  private final TextView mboundView13;

  private final LinearLayout mboundView14;

  private final TextView mboundView15;

  private final TextView mboundView16;

  private final ImageView mboundView2;

  private final TextView mboundView5;

  private final View mboundView6;

  private final TextView mboundView7;

  private final LinearLayout mboundView8;

  private final TextView mboundView9;

  public UserHomeTopViewImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 17 slots, indexes 0 to 16, one for each tagged view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private UserHomeTopViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable slots that updateRegistration uses, ids 0 to 7, which match
    // onFieldChange's cases. Slots 4, 3 and 1 become the public ageAndCity, nickname and
    // userProfileImage fields.
    super(bindingComponent, root, 8,(LinearLayout) bindings[4],(TextView) bindings[3],(CircleImageView) bindings[1]);

    // Binding tags are cleared after capture, and setRootTag then tags the root with this binding.
    this.ageAndCity.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.nickname.setTag(null);
    this.userProfileImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x200, which is part of every mask in executeBindings. One full pass therefore
        // re-reads all eight observables and reapplies the layout values, so discarding any
        // pending bits by overwriting loses nothing.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by an observable change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the view model; any other id leaves everything unchanged and returns false.
    if (1 == variableId) {
      setViewModel((com.garnolia.lego.ui.user_home.UserHomeVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garnolia.lego.ui.user_home.UserHomeVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is in every observable's mask, so a new view model makes the next pass re-read all
      // eight fields and move each listener registration onto the new objects.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration, 0 to 7; an
    // unknown slot returns false and requests nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWorkCount(object, fieldId);
      case 1 :
        return onChangeViewModelAge(object, fieldId);
      case 2 :
        return onChangeViewModelUserNickname(object, fieldId);
      case 3 :
        return onChangeViewModelViewCount(object, fieldId);
      case 4 :
        return onChangeViewModelUserGenderIcon(object, fieldId);
      case 5 :
        return onChangeViewModelLikeCount(object, fieldId);
      case 6 :
        return onChangeViewModelCity(object, fieldId);
      case 7 :
        return onChangeViewModelUserProfileImage(object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelWorkCount(Object object, int fieldId) {
    // Field id 0 is what ObservableField and ObservableInt report when a value is set. Returning
    // true schedules a rebind, and that pass touches only the work count text because only bit 0x1
    // is set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAge(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserNickname(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelViewCount(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserGenderIcon(Object object, int fieldId) {
    // Same pattern per slot: here 0x10 for the gender icon, so only the image source is reset.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLikeCount(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCity(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserProfileImage(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means changes that arrive during binding set fresh
      // bits and get their own pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> vmWorkCount = null;
    java.lang.String vmWorkCountGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmAge = null;
    java.lang.String vmAgeGet = null;
    // The view model is read into a local once, so the whole pass uses one instance even if
    // setViewModel runs at the same time.
    com.garnolia.lego.ui.user_home.UserHomeVm vm = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> vmUserNickname = null;
    java.lang.String vmViewCountGet = null;
    java.lang.String vmUserProfileImageGet = null;
    int vmUserGenderIconGet = 0;
    java.lang.String vmLikeCountGet = null;
    java.lang.String vmCityGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmViewCount = null;
    androidx.databinding.ObservableInt vmUserGenderIcon = null;
    java.lang.String vmUserNicknameGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmLikeCount = null;
    androidx.databinding.ObservableField<java.lang.String> vmCity = null;
    androidx.databinding.ObservableField<java.lang.String> vmUserProfileImage = null;

    // 0x3ff covers all ten bits. Each block below tests its own observable bit plus 0x100 and
    // 0x200; for example, 0x340 = 0x200 | 0x100 | 0x40 for the city.
    if ((dirtyFlags & 0x3ffL) != 0) {


        if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm.workCount
                    vmWorkCount = vm.getWorkCount();
                }
                // Registration runs even when vmWorkCount is null; null drops the listener in slot
                // 0, so an old view model's field stops causing rebinds.
                updateRegistration(0, vmWorkCount);


                // With no view model or no field, vmWorkCountGet stays null, and that null is what
                // the text view receives.
                if (vmWorkCount != null) {
                    // read vm.workCount.get()
                    vmWorkCountGet = vmWorkCount.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    // read vm.age
                    vmAge = vm.getAge();
                }
                updateRegistration(1, vmAge);


                if (vmAge != null) {
                    // read vm.age.get()
                    vmAgeGet = vmAge.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                if (vm != null) {
                    // read vm.userNickname
                    vmUserNickname = vm.getUserNickname();
                }
                updateRegistration(2, vmUserNickname);


                if (vmUserNickname != null) {
                    // read vm.userNickname.get()
                    vmUserNicknameGet = vmUserNickname.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                if (vm != null) {
                    // read vm.viewCount
                    vmViewCount = vm.getViewCount();
                }
                updateRegistration(3, vmViewCount);


                if (vmViewCount != null) {
                    // read vm.viewCount.get()
                    vmViewCountGet = vmViewCount.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                if (vm != null) {
                    // read vm.userGenderIcon
                    vmUserGenderIcon = vm.getUserGenderIcon();
                }
                updateRegistration(4, vmUserGenderIcon);


                // With no icon field, vmUserGenderIconGet stays 0 and setSrc is called with 0.
                if (vmUserGenderIcon != null) {
                    // read vm.userGenderIcon.get()
                    vmUserGenderIconGet = vmUserGenderIcon.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                if (vm != null) {
                    // read vm.likeCount
                    vmLikeCount = vm.getLikeCount();
                }
                updateRegistration(5, vmLikeCount);


                if (vmLikeCount != null) {
                    // read vm.likeCount.get()
                    vmLikeCountGet = vmLikeCount.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {
                if (vm != null) {
                    // read vm.city
                    vmCity = vm.getCity();
                }
                updateRegistration(6, vmCity);


                if (vmCity != null) {
                    // read vm.city.get()
                    vmCityGet = vmCity.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                if (vm != null) {
                    // read vm.userProfileImage
                    vmUserProfileImage = vm.getUserProfileImage();
                }
                updateRegistration(7, vmUserProfileImage);


                if (vmUserProfileImage != null) {
                    // read vm.userProfileImage.get()
                    vmUserProfileImageGet = vmUserProfileImage.get();
                }
        }
    }
    // Fixed layout values are applied only on a full invalidation, before the texts are written; a
    // view model change alone (0x100) does not reapply them.
    if ((dirtyFlags & 0x200L) != 0) {
        AutoLayoutKt.setMarginTop(this.ageAndCity, 12);
        AutoLayoutKt.setWidth(this.mboundView0, 1011);
        AutoLayoutKt.setMarginTop(this.mboundView10, 12);
        AutoLayoutKt.setTextSize(this.mboundView10, 28);
        AutoLayoutKt.setMarginLeft(this.mboundView11, 120);
        AutoLayoutKt.setTextSize(this.mboundView12, 16);
        AutoLayoutKt.setMarginTop(this.mboundView13, 12);
        AutoLayoutKt.setTextSize(this.mboundView13, 28);
        AutoLayoutKt.setMarginLeft(this.mboundView14, 120);
        AutoLayoutKt.setTextSize(this.mboundView15, 16);
        AutoLayoutKt.setMarginTop(this.mboundView16, 12);
        AutoLayoutKt.setTextSize(this.mboundView16, 28);
        AutoLayoutKt.setMarginRight(this.mboundView2, 4);
        AutoLayoutKt.setMarginBottom(this.mboundView2, 4);
        AutoLayoutKt.scaleWithWidth(this.mboundView2, 30, 30, 1);
        AutoLayoutKt.setTextSize(this.mboundView5, 16);
        AutoLayoutKt.setMarginLeft(this.mboundView6, 20);
        AutoLayoutKt.scaleWithWidth(this.mboundView6, 2, 16, 1);
        AutoLayoutKt.setMarginLeft(this.mboundView7, 20);
        AutoLayoutKt.setTextSize(this.mboundView7, 16);
        AutoLayoutKt.setMarginTop(this.mboundView8, 42);
        AutoLayoutKt.setPaddingBottom(this.mboundView8, 65);
        AutoLayoutKt.setTextSize(this.mboundView9, 16);
        AutoLayoutKt.setMarginTop(this.nickname, 20);
        AutoLayoutKt.setTextSize(this.nickname, 24);
        AutoLayoutKt.setMarginTop(this.userProfileImage, 98);
        AutoLayoutKt.scaleWithWidth(this.userProfileImage, 120, 120, 1);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmWorkCountGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmViewCountGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmLikeCountGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        AutoLayoutKt.setSrc(this.mboundView2, vmUserGenderIconGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAgeGet);
    }
    // Example: if only the city changes, onChangeViewModelCity sets 0x40. The pass reads only
    // vm.city, and among these writes only the 0x340 test passes, so mboundView7 alone gets new
    // text.
    if ((dirtyFlags & 0x340L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCityGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmUserNicknameGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        // The profile image string, possibly null, goes to AutoLayoutKt.loadImage instead of a
        // text adapter.
        AutoLayoutKt.loadImage(this.userProfileImage, vmUserProfileImageGet);
    }
  }
}
