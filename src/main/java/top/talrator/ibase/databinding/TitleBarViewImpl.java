/*
 * Keeps a title bar layout in step with a CommonTitleBarView view model and routes its clicks to a
 * TitleBarEvent handler. Setting either variable, or a change in any of the view model's fourteen
 * observable fields, sets a bit in a shared dirty mask and requests a rebind. executeBindings
 * later takes and clears that mask, re-reads only the fields whose bits are set, re-registers
 * their change listeners and pushes the values into the views. Seven click listeners all funnel
 * into one dispatcher, which picks the handler method by the listener's source id.
 */
package top.talrator.ibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.talrator.ibase.BR;
import top.talrator.ibase.event.TitleBarEvent;
import top.talrator.ibase.generated.callback.OnClickListener;
import top.talrator.ibase.viewModel.CommonTitleBarView;
import top.talrator.utils.AutoLayoutKt;

public class TitleBarViewImpl extends TitleBarView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 through 0x2000 are the observable fields in local-id order 0 to 13, 0x4000
     * is the click handler, 0x8000 is the view model, and 0x10000 means a full refresh. Starting
     * at -1 marks everything pending until the constructor's invalidateAll replaces it with
     * 0x10000. Every access is under the lock on this, because change callbacks may arrive on
     * other threads.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView7;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    public TitleBarViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields eight bound views, found at indices 0 to 7 of the returned array, with
        // no included layouts and no views that are tracked only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleBarViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen is the number of observable local fields, and it must match the ids 0 to 13
        // handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 14
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            );
        this.commonTitleBarBackIcon.setTag(null);
        this.commonTitleBarCloseIcon.setTag(null);
        this.commonTitleBarRightIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // This runs last because the first binding pass attaches the click listeners, and those
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole mask is replaced rather than ORed. Every mask tested in
                // executeBindings includes 0x10000, so this one bit forces every field to be
                // re-read and every view to be written.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one only for the click handler, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves all state untouched.
        if (BR.clickEvent == variableId) {
            setClickEvent((TitleBarEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommonTitleBarView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable TitleBarEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // No mask in executeBindings contains 0x4000, so a new handler causes no view work.
            // The dispatcher reads mClickEvent when a click happens, so the new handler takes
            // effect at once.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommonTitleBarView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every field mask. A new view model, or null, therefore causes all
            // fourteen fields to be re-read and their listener registrations moved to the new
            // instance's observables.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration for that field. A true result means
        // a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightIcon((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLeftText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLine((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCloseIcon((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLeftIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsBold((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCloseIconVisible((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTitleTextColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelRightTxtClickInternal((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTitleBg((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelLeftTextColor((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelRightText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelRightTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification marks the field dirty; any other fieldId is ignored and
     * returns false, so no rebind follows. The same rule holds for each handler below, each with
     * its own bit.
     */
    private boolean onChangeViewModelRightIcon(ObservableInt ViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftText(ObservableField<String> ViewModelLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLine(ObservableInt ViewModelShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseIcon(ObservableInt ViewModelCloseIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftIcon(ObservableInt ViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBold(ObservableBoolean ViewModelIsBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseIconVisible(ObservableInt ViewModelCloseIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextColor(ObservableInt ViewModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTxtClickInternal(ObservableInt ViewModelRightTxtClickInternal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleBg(ObservableInt ViewModelTitleBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftTextColor(ObservableInt ViewModelLeftTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(ObservableField<String> ViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTextColor(ObservableInt ViewModelRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLeftText = null;
        String viewModelRightText = null;
        String viewModelTitleText = null;
        int viewModelLeftTextColor = 0;
        int viewModelRightIcon = 0;
        int viewModelRightIconVisibility = 0;
        int viewModelTitleTextColor = 0;
        int viewModelShowLine = 0;
        int viewModelRightTxtClickInternal = 0;
        // One snapshot of the view model is used for the whole pass. When it is null, every value
        // keeps its default here: null text, zero ints and false bold.
        CommonTitleBarView viewModel = mViewModel;
        int viewModelLeftIcon = 0;
        int viewModelLeftIconVisibility = 0;
        int viewModelCloseIcon = 0;
        int viewModelTitleBg = 0;
        int viewModelCloseIconVisible = 0;
        boolean viewModelIsBold = false;
        int viewModelRightTextColor = 0;

        // 0x1bfff covers the fourteen field bits, the view model bit and the full-refresh bit, but
        // not 0x4000. A change of the click handler alone therefore skips all reads.
        if ((dirtyFlags & 0x1bfffL) != 0) {

            // Mask 0x18001 is field bit 0x1, the view model bit 0x8000 and the full-refresh bit
            // 0x10000. Any of the three re-reads rightIcon. Each later block follows the same
            // pattern with its own field bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableInt rightIconField = null;
                if (viewModel != null) {
                    // read viewModel.rightIcon
                    rightIconField = viewModel.rightIcon;
                }
                // Registration runs even when the field is null, so the listener for local id 0
                // follows whichever observable the current view model holds.
                updateRegistration(0, rightIconField);
                if (rightIconField != null) {
                    viewModelRightIcon = rightIconField.get();
                }
                // an icon value of -100 hides the icon
                boolean rightIconShown = viewModelRightIcon != -100;
                if (rightIconShown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // Example: with no view model, rightIcon stays 0, which is not -100, so the icon
                // is VISIBLE with a source of 0. Only exactly -100 gives GONE.
                viewModelRightIconVisibility = rightIconShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> leftTextField = null;
                if (viewModel != null) {
                    // read viewModel.leftText
                    leftTextField = viewModel.leftText;
                }
                updateRegistration(1, leftTextField);
                if (leftTextField != null) {
                    viewModelLeftText = leftTextField.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableInt showLineField = null;
                if (viewModel != null) {
                    // read viewModel.showLine
                    showLineField = viewModel.showLine;
                }
                updateRegistration(2, showLineField);
                if (showLineField != null) {
                    viewModelShowLine = showLineField.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableInt closeIconField = null;
                if (viewModel != null) {
                    // read viewModel.closeIcon
                    closeIconField = viewModel.closeIcon;
                }
                updateRegistration(3, closeIconField);
                if (closeIconField != null) {
                    viewModelCloseIcon = closeIconField.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableInt leftIconField = null;
                if (viewModel != null) {
                    // read viewModel.leftIcon
                    leftIconField = viewModel.leftIcon;
                }
                updateRegistration(4, leftIconField);
                if (leftIconField != null) {
                    viewModelLeftIcon = leftIconField.get();
                }
                // an icon value of -100 hides the icon
                boolean leftIconShown = viewModelLeftIcon != -100;
                if (leftIconShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // The same rule drives the back icon: leftIcon of -100 gives GONE, and any other
                // value gives VISIBLE.
                viewModelLeftIconVisibility = leftIconShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableBoolean isBoldField = null;
                if (viewModel != null) {
                    // read viewModel.isBold
                    isBoldField = viewModel.isBold;
                }
                updateRegistration(5, isBoldField);
                if (isBoldField != null) {
                    viewModelIsBold = isBoldField.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableInt closeIconVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.closeIconVisible
                    closeIconVisibleField = viewModel.closeIconVisible;
                }
                updateRegistration(6, closeIconVisibleField);
                if (closeIconVisibleField != null) {
                    // Unlike the left and right icons, no value mapping happens here. The int goes
                    // straight to setVisibility, so it must be one of View's visibility constants.
                    viewModelCloseIconVisible = closeIconVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableInt titleTextColorField = null;
                if (viewModel != null) {
                    // read viewModel.titleTextColor
                    titleTextColorField = viewModel.titleTextColor;
                }
                updateRegistration(7, titleTextColorField);
                if (titleTextColorField != null) {
                    viewModelTitleTextColor = titleTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> titleTextField = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    titleTextField = viewModel.titleText;
                }
                updateRegistration(8, titleTextField);
                if (titleTextField != null) {
                    viewModelTitleText = titleTextField.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableInt rightTxtClickInternalField = null;
                if (viewModel != null) {
                    // read viewModel.rightTxtClickInternal
                    rightTxtClickInternalField = viewModel.rightTxtClickInternal;
                }
                updateRegistration(9, rightTxtClickInternalField);
                if (rightTxtClickInternalField != null) {
                    // This value is used as the click interval for the right text's listener.
                    viewModelRightTxtClickInternal = rightTxtClickInternalField.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableInt titleBgField = null;
                if (viewModel != null) {
                    // read viewModel.titleBg
                    titleBgField = viewModel.titleBg;
                }
                updateRegistration(10, titleBgField);
                if (titleBgField != null) {
                    viewModelTitleBg = titleBgField.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableInt leftTextColorField = null;
                if (viewModel != null) {
                    // read viewModel.leftTextColor
                    leftTextColorField = viewModel.leftTextColor;
                }
                updateRegistration(11, leftTextColorField);
                if (leftTextColorField != null) {
                    viewModelLeftTextColor = leftTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> rightTextField = null;
                if (viewModel != null) {
                    // read viewModel.rightText
                    rightTextField = viewModel.rightText;
                }
                updateRegistration(12, rightTextField);
                if (rightTextField != null) {
                    viewModelRightText = rightTextField.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableInt rightTextColorField = null;
                if (viewModel != null) {
                    // read viewModel.rightTextColor
                    rightTextColorField = viewModel.rightTextColor;
                }
                updateRegistration(13, rightTextColorField);
                if (rightTextColorField != null) {
                    viewModelRightTextColor = rightTextColorField.get();
                }
            }
        }

        // Only a full refresh reaches this block. The fixed sizes, paddings, margins and all seven
        // click listeners except the right text's are applied once and are not re-applied when
        // single fields change.
        if ((dirtyFlags & 0x10000L) != 0) {
            AutoLayoutKt.setOnClick(this.commonTitleBarBackIcon, mCallback2);
            AutoLayoutKt.setHeight(this.commonTitleBarBackIcon, 88);
            AutoLayoutKt.setPaddingBottom(this.commonTitleBarBackIcon, 8);
            AutoLayoutKt.setPaddingLeft(this.commonTitleBarBackIcon, 26);
            AutoLayoutKt.setPaddingRight(this.commonTitleBarBackIcon, 8);
            AutoLayoutKt.setPaddingTop(this.commonTitleBarBackIcon, 8);
            AutoLayoutKt.setOnClick(this.commonTitleBarCloseIcon, mCallback3);
            AutoLayoutKt.setHeight(this.commonTitleBarCloseIcon, 88);
            AutoLayoutKt.setMarginLeft(this.commonTitleBarCloseIcon, 8);
            AutoLayoutKt.setPaddingBottom(this.commonTitleBarCloseIcon, 8);
            AutoLayoutKt.setPaddingLeft(this.commonTitleBarCloseIcon, 20);
            AutoLayoutKt.setPaddingRight(this.commonTitleBarCloseIcon, 8);
            AutoLayoutKt.setPaddingTop(this.commonTitleBarCloseIcon, 8);
            AutoLayoutKt.setOnClick(this.commonTitleBarRightIcon, mCallback6);
            AutoLayoutKt.setPaddingBottom(this.commonTitleBarRightIcon, 8);
            AutoLayoutKt.setPaddingLeft(this.commonTitleBarRightIcon, 20);
            AutoLayoutKt.setPaddingRight(this.commonTitleBarRightIcon, 8);
            AutoLayoutKt.setPaddingTop(this.commonTitleBarRightIcon, 8);
            AutoLayoutKt.setOnClick(this.mboundView0, mCallback1);
            AutoLayoutKt.setHeight(this.mboundView0, 88);
            AutoLayoutKt.setOnClick(this.mboundView3, mCallback4);
            AutoLayoutKt.setPadding(this.mboundView3, 12);
            AutoLayoutKt.setOnClick(this.mboundView4, mCallback5);
            AutoLayoutKt.setPadding(this.mboundView4, 12);
            AutoLayoutKt.setMarginRight(this.mboundView6, 6);
            AutoLayoutKt.setPadding(this.mboundView6, 20);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The back icon's source and visibility both come from leftIcon and update together.
            AutoLayoutKt.setSrc(this.commonTitleBarBackIcon, viewModelLeftIcon);
            this.commonTitleBarBackIcon.setVisibility(viewModelLeftIconVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            AutoLayoutKt.setSrc(this.commonTitleBarCloseIcon, viewModelCloseIcon);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // The close icon's visibility comes from its own field, separate from its source, so
            // each can change alone.
            this.commonTitleBarCloseIcon.setVisibility(viewModelCloseIconVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            AutoLayoutKt.setSrc(this.commonTitleBarRightIcon, viewModelRightIcon);
            this.commonTitleBarRightIcon.setVisibility(viewModelRightIconVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // The root layout's background is written only when titleBg, the view model or a full
            // refresh is dirty.
            AutoLayoutKt.setBackground(this.mboundView0, viewModelTitleBg);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // A null text, for example with no view model, is passed to the setText adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLeftText);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            AutoLayoutKt.setTextColor(this.mboundView3, viewModelLeftTextColor);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            AutoLayoutKt.setTextColor(this.mboundView4, viewModelTitleTextColor);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Bold styling applies only to the centre title text view.
            AutoLayoutKt.setBold(this.mboundView4, viewModelIsBold);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRightText);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            AutoLayoutKt.setTextColor(this.mboundView6, viewModelRightTextColor);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // The right text's listener is attached here rather than in the full-refresh block. It
            // is re-attached with the new interval whenever rightTxtClickInternal changes.
            AutoLayoutKt.setOnClickWithInterval(this.mboundView6, mCallback7, viewModelRightTxtClickInternal);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The showLine value is used directly as the visibility of the plain View at index 7.
            this.mboundView7.setVisibility(viewModelShowLine);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler is read at click time. When it is null, the click is dropped.
        TitleBarEvent mClickEvent = this.mClickEvent;
        boolean hasClickEvent = false;

        // Source ids are assigned in the constructor. An id outside 1 to 7 matches no case and
        // does nothing.
        switch(sourceId) {
            case 6: {
                // event mClickEvent
                //  is mClickEvent.rightIconClick()
                hasClickEvent = (mClickEvent) != (null);
                if (hasClickEvent) {
                    mClickEvent.rightIconClick();
                }
                break;
            }
            case 2: {
                // event mClickEvent
                //  is mClickEvent.backPress()
                hasClickEvent = (mClickEvent) != (null);
                if (hasClickEvent) {
                    mClickEvent.backPress();
                }
                break;
            }
            case 5: {
                // event mClickEvent
                //  is mClickEvent.titleTextClick()
                hasClickEvent = (mClickEvent) != (null);
                if (hasClickEvent) {
                    mClickEvent.titleTextClick();
                }
                break;
            }
            case 1: {
                // event mClickEvent
                //  is mClickEvent.titleBarClick()
                hasClickEvent = (mClickEvent) != (null);
                if (hasClickEvent) {
                    mClickEvent.titleBarClick();
                }
                break;
            }
            case 4: {
                // event mClickEvent
                //  is mClickEvent.leftTextClick()
                hasClickEvent = (mClickEvent) != (null);
                if (hasClickEvent) {
                    mClickEvent.leftTextClick();
                }
                break;
            }
            case 7: {
                // event mClickEvent
                //  is mClickEvent.rightTextClick()
                hasClickEvent = (mClickEvent) != (null);
                if (hasClickEvent) {
                    mClickEvent.rightTextClick();
                }
                break;
            }
            case 3: {
                // event mClickEvent
                //  is mClickEvent.titleCloseClick()
                hasClickEvent = (mClickEvent) != (null);
                if (hasClickEvent) {
                    mClickEvent.titleCloseClick();
                }
                break;
            }
        }
        return ;
    }
}
