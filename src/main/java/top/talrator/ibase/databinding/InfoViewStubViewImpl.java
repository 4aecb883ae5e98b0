/*
 * Binds an InfoViewStubVm view model to a fixed tree of nine views. Three of them are passed to
 * the InfoViewStubView base class as content, line and title, and six are kept here. Each of the
 * view model's 24 observable properties owns one bit of mDirtyFlags: a change to a property sets
 * its bit through onFieldChange, while setViewModel and invalidateAll set shared bits that force
 * every property to be reread. executeBindings takes and clears the bits under a lock, reads and
 * re-registers only the properties whose bits are set, and pushes the values into views through
 * AutoLayoutKt and TextViewBindingAdapter. Clicks on three views come back through numbered
 * callback listeners to _internalCallbackOnClick, which calls the matching view model method when
 * a view model is set.
 */
package top.talrator.ibase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.talrator.ibase.BR;

/**
 * Implements the click-callback Listener interface so that the three OnClickListener objects built
 * in the constructor can report clicks back to this binding, each tagged with its own numeric id.
 */
public class InfoViewStubViewImpl extends InfoViewStubView implements top.talrator.ibase.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views that
     * are found only by id. mapBindings receives them as they are.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 (above) is bindings[0], the root. It takes the overall visibility, the
     * background and the click that leads to doNone. mboundView1 is bindings[1] and takes margins,
     * padding top and the dialog background.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * bindings[5]. Its only binding is a fixed height of 98, applied after invalidateAll. No view
     * model property feeds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * bindings[6], the left button text. It takes leftBtnText with its size, color and visibility,
     * and its click id is 2, which leads to leftClick.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * bindings[7], a plain View. It shares line's background, uses lineHeight as its width and
     * follows leftBtnVisible together with mboundView6.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * bindings[8], the right button text. It takes rightBtnText with its size and color, and its
     * click id is 3, which leads to rightClick. No visibility binding touches it.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: mCallback19 has 1,
     * mCallback20 has 2 and mCallback21 has 3. The numbers in the field names are not those ids.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks root and collects the 9 tagged views into an array indexed by their
     * binding number. The private constructor then casts each slot, so the index-to-type mapping
     * must match the layout or a cast fails at inflation.
     */
    public InfoViewStubViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InfoViewStubViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the count of observable slots handed to the base class, one for each localFieldId
        // 0 to 23 used by onFieldChange and updateRegistration. The three cast views become the
        // base class's content, line and title fields.
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its tag set to null, clearing the tag mapBindings used to locate it
        // so that the view's tag is free afterwards.
        this.content.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback19 = new top.talrator.ibase.generated.callback.OnClickListener(this, 1);
        mCallback21 = new top.talrator.ibase.generated.callback.OnClickListener(this, 3);
        mCallback20 = new top.talrator.ibase.generated.callback.OnClickListener(this, 2);
        // Must run last, once the views and listeners exist, because it schedules the first
        // executeBindings, which touches all of them. It also replaces the all-ones initial
        // mDirtyFlags with the invalidateAll bit alone, and every mask in executeBindings includes
        // that bit, so the first pass still reads and applies everything.
        invalidateAll();
    }

    /**
     * Assigns bit 25 (0x2000000) instead of OR-ing it, because every test in executeBindings
     * includes bit 25, so other pending bits would add nothing. Only bit 25 enables the one-time
     * block that attaches click listeners and sets the fixed height.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which observable callbacks and setters may change from
        // other threads while a pass is pending.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it at once,
        // so several changes in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true from any change until the next executeBindings clears the bits. Because the
     * layout includes no other bindings, nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state untouched. A
     * value of a type other than InfoViewStubVm fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((top.talrator.viewModel.InfoViewStubVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then calls updateRegistration with null for all 24 slots,
     * which unregisters them, and writes defaults: texts become null and every size, color, margin
     * and visibility int becomes 0, and setVisibility(0) means View.VISIBLE.
     */
    public void setViewModel(@Nullable top.talrator.viewModel.InfoViewStubVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 24 (0x1000000) appears in every property mask in executeBindings, so a new view
            // model rereads all 24 properties. It does not set bit 25, so the click listeners and
            // the fixed height are not re-applied.
            mDirtyFlags |= 0x1000000L;
        }
        // notifyPropertyChanged tells anything observing this binding that viewModel changed, and
        // requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered by updateRegistration in slot
     * localFieldId changes. The slot number picks the handler and slot n sets bit n; for example,
     * slot 9 (title) sets 0x200. Returning true asks the library for a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightBtnTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitleSize((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLineBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMarginRight((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPaddingTop((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLeftBtnTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelDialogBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLineMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelRightBtnTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelMarginLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelLineVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelLeftBtnTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelLeftBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelLineHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelLeftBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelContentColor((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelContentMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelContentSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern. Only fieldId BR._all, which ObservableField and
     * ObservableInt send when their value is set, marks the bit and returns true. Any other
     * fieldId returns false and nothing is redrawn. Here bit 0 (0x1) refreshes mboundView8's text.
     */
    private boolean onChangeViewModelRightBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) refreshes mboundView8's text color.
     */
    private boolean onChangeViewModelRightBtnTextColor(androidx.databinding.ObservableInt ViewModelRightBtnTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) refreshes mboundView0's background.
     */
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes title's text size.
     */
    private boolean onChangeViewModelTitleSize(androidx.databinding.ObservableInt ViewModelTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes the background of both line and mboundView7.
     */
    private boolean onChangeViewModelLineBackground(androidx.databinding.ObservableInt ViewModelLineBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes mboundView1's right margin.
     */
    private boolean onChangeViewModelMarginRight(androidx.databinding.ObservableInt ViewModelMarginRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) refreshes mboundView1's top padding.
     */
    private boolean onChangeViewModelPaddingTop(androidx.databinding.ObservableInt ViewModelPaddingTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes mboundView6's text size.
     */
    private boolean onChangeViewModelLeftBtnTextSize(androidx.databinding.ObservableInt ViewModelLeftBtnTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes mboundView1's background.
     */
    private boolean onChangeViewModelDialogBackground(androidx.databinding.ObservableInt ViewModelDialogBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes title's text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) refreshes line's top margin.
     */
    private boolean onChangeViewModelLineMarginTop(androidx.databinding.ObservableInt ViewModelLineMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) refreshes mboundView8's text size.
     */
    private boolean onChangeViewModelRightBtnTextSize(androidx.databinding.ObservableInt ViewModelRightBtnTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) refreshes mboundView1's left margin.
     */
    private boolean onChangeViewModelMarginLeft(androidx.databinding.ObservableInt ViewModelMarginLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) refreshes line's visibility.
     */
    private boolean onChangeViewModelLineVisible(androidx.databinding.ObservableInt ViewModelLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) refreshes title's text color.
     */
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) refreshes mboundView6's text color.
     */
    private boolean onChangeViewModelLeftBtnTextColor(androidx.databinding.ObservableInt ViewModelLeftBtnTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) refreshes mboundView6's text.
     */
    private boolean onChangeViewModelLeftBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) refreshes mboundView0's visibility.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) refreshes line's height and mboundView7's width together.
     */
    private boolean onChangeViewModelLineHeight(androidx.databinding.ObservableInt ViewModelLineHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) refreshes the visibility of both mboundView6 and mboundView7.
     */
    private boolean onChangeViewModelLeftBtnVisible(androidx.databinding.ObservableInt ViewModelLeftBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) refreshes content's text color.
     */
    private boolean onChangeViewModelContentColor(androidx.databinding.ObservableInt ViewModelContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) refreshes content's text.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) refreshes content's top margin.
     */
    private boolean onChangeViewModelContentMarginTop(androidx.databinding.ObservableInt ViewModelContentMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) refreshes content's text size, the last per-property bit. Bits 24 and 25
     * are set only by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelContentSize(androidx.databinding.ObservableInt ViewModelContentSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property block tests its own bit together with 0x3000000 (bits 24 and 25). A block
     * therefore runs when its observable changed, when the view model was replaced or when
     * everything was invalidated. For example, dirtyFlags 0x200 reads and writes only title, while
     * 0x1000000 reads all 24 properties.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever the view model or an individual observable is
        // null: null for strings and 0 for ints.
        java.lang.String viewModelRightBtnTextGet = null;
        int viewModelRightBtnTextColorGet = 0;
        int viewModelBackgroundGet = 0;
        int viewModelTitleSizeGet = 0;
        int viewModelLineBackgroundGet = 0;
        int viewModelMarginRightGet = 0;
        int viewModelPaddingTopGet = 0;
        int viewModelLeftBtnTextSizeGet = 0;
        int viewModelDialogBackgroundGet = 0;
        // Read once, so all reads in this pass come from the same view model even if setViewModel
        // runs meanwhile.
        top.talrator.viewModel.InfoViewStubVm viewModel = mViewModel;
        int viewModelLineMarginTopGet = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelRightBtnTextSizeGet = 0;
        int viewModelMarginLeftGet = 0;
        int viewModelLineVisibleGet = 0;
        int viewModelTitleColorGet = 0;
        int viewModelLeftBtnTextColorGet = 0;
        java.lang.String viewModelLeftBtnTextGet = null;
        int viewModelVisibleGet = 0;
        int viewModelLineHeightGet = 0;
        int viewModelLeftBtnVisibleGet = 0;
        int viewModelContentColorGet = 0;
        java.lang.String viewModelContentGet = null;
        int viewModelContentMarginTopGet = 0;
        int viewModelContentSizeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightBtnText = null;
        androidx.databinding.ObservableInt viewModelRightBtnTextColor = null;
        androidx.databinding.ObservableInt viewModelBackground = null;
        androidx.databinding.ObservableInt viewModelTitleSize = null;
        androidx.databinding.ObservableInt viewModelLineBackground = null;
        androidx.databinding.ObservableInt viewModelMarginRight = null;
        androidx.databinding.ObservableInt viewModelPaddingTop = null;
        androidx.databinding.ObservableInt viewModelLeftBtnTextSize = null;
        androidx.databinding.ObservableInt viewModelDialogBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelLineMarginTop = null;
        androidx.databinding.ObservableInt viewModelRightBtnTextSize = null;
        androidx.databinding.ObservableInt viewModelMarginLeft = null;
        androidx.databinding.ObservableInt viewModelLineVisible = null;
        androidx.databinding.ObservableInt viewModelTitleColor = null;
        androidx.databinding.ObservableInt viewModelLeftBtnTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftBtnText = null;
        androidx.databinding.ObservableInt viewModelVisible = null;
        androidx.databinding.ObservableInt viewModelLineHeight = null;
        androidx.databinding.ObservableInt viewModelLeftBtnVisible = null;
        androidx.databinding.ObservableInt viewModelContentColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableInt viewModelContentMarginTop = null;
        androidx.databinding.ObservableInt viewModelContentSize = null;

        // 0x3ffffff covers all 26 bits, so when nothing is dirty no property is read and no
        // registration changes.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
                    if ((dirtyFlags & 0x3000001L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.rightBtnText
                                        viewModelRightBtnText = viewModel.getRightBtnText();
                                    }
                                    // updateRegistration moves slot 0's listener onto the
                                    // observable just read and drops the one on any previous
                                    // object. This keeps onFieldChange hearing from the right
                                    // observable after the view model or its fields are swapped,
                                    // and with null it only unregisters.
                                    updateRegistration(0, viewModelRightBtnText);
                                    if (viewModelRightBtnText != null) {
                                        viewModelRightBtnTextGet = viewModelRightBtnText.get();
                                    }
                    }
                    // Slots 1 to 23 repeat the same steps: read the observable, register it in the
                    // slot matching its bit, then take its value if it is not null.
                    if ((dirtyFlags & 0x3000002L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.rightBtnTextColor
                                        viewModelRightBtnTextColor = viewModel.getRightBtnTextColor();
                                    }
                                    updateRegistration(1, viewModelRightBtnTextColor);
                                    if (viewModelRightBtnTextColor != null) {
                                        viewModelRightBtnTextColorGet = viewModelRightBtnTextColor.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000004L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.background
                                        viewModelBackground = viewModel.getBackground();
                                    }
                                    updateRegistration(2, viewModelBackground);
                                    if (viewModelBackground != null) {
                                        viewModelBackgroundGet = viewModelBackground.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000008L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.titleSize
                                        viewModelTitleSize = viewModel.getTitleSize();
                                    }
                                    updateRegistration(3, viewModelTitleSize);
                                    if (viewModelTitleSize != null) {
                                        viewModelTitleSizeGet = viewModelTitleSize.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000010L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.lineBackground
                                        viewModelLineBackground = viewModel.getLineBackground();
                                    }
                                    updateRegistration(4, viewModelLineBackground);
                                    if (viewModelLineBackground != null) {
                                        viewModelLineBackgroundGet = viewModelLineBackground.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000020L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.marginRight
                                        viewModelMarginRight = viewModel.getMarginRight();
                                    }
                                    updateRegistration(5, viewModelMarginRight);
                                    if (viewModelMarginRight != null) {
                                        viewModelMarginRightGet = viewModelMarginRight.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000040L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.paddingTop
                                        viewModelPaddingTop = viewModel.getPaddingTop();
                                    }
                                    updateRegistration(6, viewModelPaddingTop);
                                    if (viewModelPaddingTop != null) {
                                        viewModelPaddingTopGet = viewModelPaddingTop.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000080L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.leftBtnTextSize
                                        viewModelLeftBtnTextSize = viewModel.getLeftBtnTextSize();
                                    }
                                    updateRegistration(7, viewModelLeftBtnTextSize);
                                    if (viewModelLeftBtnTextSize != null) {
                                        viewModelLeftBtnTextSizeGet = viewModelLeftBtnTextSize.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000100L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.dialogBackground
                                        viewModelDialogBackground = viewModel.getDialogBackground();
                                    }
                                    updateRegistration(8, viewModelDialogBackground);
                                    if (viewModelDialogBackground != null) {
                                        viewModelDialogBackgroundGet = viewModelDialogBackground.get();
                                    }
                    }
                    // Slot 9, title, is a String field, so a null observable leaves
                    // viewModelTitleGet null and the title text is cleared.
                    if ((dirtyFlags & 0x3000200L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.title
                                        viewModelTitle = viewModel.getTitle();
                                    }
                                    updateRegistration(9, viewModelTitle);
                                    if (viewModelTitle != null) {
                                        viewModelTitleGet = viewModelTitle.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000400L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.lineMarginTop
                                        viewModelLineMarginTop = viewModel.getLineMarginTop();
                                    }
                                    updateRegistration(10, viewModelLineMarginTop);
                                    if (viewModelLineMarginTop != null) {
                                        viewModelLineMarginTopGet = viewModelLineMarginTop.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3000800L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.rightBtnTextSize
                                        viewModelRightBtnTextSize = viewModel.getRightBtnTextSize();
                                    }
                                    updateRegistration(11, viewModelRightBtnTextSize);
                                    if (viewModelRightBtnTextSize != null) {
                                        viewModelRightBtnTextSizeGet = viewModelRightBtnTextSize.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3001000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.marginLeft
                                        viewModelMarginLeft = viewModel.getMarginLeft();
                                    }
                                    updateRegistration(12, viewModelMarginLeft);
                                    if (viewModelMarginLeft != null) {
                                        viewModelMarginLeftGet = viewModelMarginLeft.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3002000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.lineVisible
                                        viewModelLineVisible = viewModel.getLineVisible();
                                    }
                                    updateRegistration(13, viewModelLineVisible);
                                    if (viewModelLineVisible != null) {
                                        viewModelLineVisibleGet = viewModelLineVisible.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3004000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.titleColor
                                        viewModelTitleColor = viewModel.getTitleColor();
                                    }
                                    updateRegistration(14, viewModelTitleColor);
                                    if (viewModelTitleColor != null) {
                                        viewModelTitleColorGet = viewModelTitleColor.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3008000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.leftBtnTextColor
                                        viewModelLeftBtnTextColor = viewModel.getLeftBtnTextColor();
                                    }
                                    updateRegistration(15, viewModelLeftBtnTextColor);
                                    if (viewModelLeftBtnTextColor != null) {
                                        viewModelLeftBtnTextColorGet = viewModelLeftBtnTextColor.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3010000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.leftBtnText
                                        viewModelLeftBtnText = viewModel.getLeftBtnText();
                                    }
                                    updateRegistration(16, viewModelLeftBtnText);
                                    if (viewModelLeftBtnText != null) {
                                        viewModelLeftBtnTextGet = viewModelLeftBtnText.get();
                                    }
                    }
                    // Slot 17 feeds the root's visibility, so a null view model here yields 0 and
                    // shows the root.
                    if ((dirtyFlags & 0x3020000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.visible
                                        viewModelVisible = viewModel.getVisible();
                                    }
                                    updateRegistration(17, viewModelVisible);
                                    if (viewModelVisible != null) {
                                        viewModelVisibleGet = viewModelVisible.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3040000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.lineHeight
                                        viewModelLineHeight = viewModel.getLineHeight();
                                    }
                                    updateRegistration(18, viewModelLineHeight);
                                    if (viewModelLineHeight != null) {
                                        viewModelLineHeightGet = viewModelLineHeight.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3080000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.leftBtnVisible
                                        viewModelLeftBtnVisible = viewModel.getLeftBtnVisible();
                                    }
                                    updateRegistration(19, viewModelLeftBtnVisible);
                                    if (viewModelLeftBtnVisible != null) {
                                        viewModelLeftBtnVisibleGet = viewModelLeftBtnVisible.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3100000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.contentColor
                                        viewModelContentColor = viewModel.getContentColor();
                                    }
                                    updateRegistration(20, viewModelContentColor);
                                    if (viewModelContentColor != null) {
                                        viewModelContentColorGet = viewModelContentColor.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3200000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.content
                                        viewModelContent = viewModel.getContent();
                                    }
                                    updateRegistration(21, viewModelContent);
                                    if (viewModelContent != null) {
                                        viewModelContentGet = viewModelContent.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3400000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.contentMarginTop
                                        viewModelContentMarginTop = viewModel.getContentMarginTop();
                                    }
                                    updateRegistration(22, viewModelContentMarginTop);
                                    if (viewModelContentMarginTop != null) {
                                        viewModelContentMarginTopGet = viewModelContentMarginTop.get();
                                    }
                    }
                    if ((dirtyFlags & 0x3800000L) != 0) {
                                    if (viewModel != null) {
                                        // read viewModel.contentSize
                                        viewModelContentSize = viewModel.getContentSize();
                                    }
                                    updateRegistration(23, viewModelContentSize);
                                    if (viewModelContentSize != null) {
                                        viewModelContentSizeGet = viewModelContentSize.get();
                                    }
                    }
        }
        // The writes start here. Each write tests the same mask as the read that produced its
        // value, so no view receives a value that was not read in this pass.
        if ((dirtyFlags & 0x3100000L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextColor(this.content, viewModelContentColorGet);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextSize(this.content, viewModelContentSizeGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            // TextViewBindingAdapter.setText is used for every text here, and a null string from a
            // missing view model reaches it unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.content, viewModelContentMarginTopGet);
        }
        // line's top margin uses bit 10, while content's top margin above uses bit 22, so the two
        // update independently.
        if ((dirtyFlags & 0x3000400L) != 0) {
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.line, viewModelLineMarginTopGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // The visibility int goes straight to setVisibility, so the view model must hold a
            // View visibility constant; the default 0 shows the line.
            this.line.setVisibility(viewModelLineVisibleGet);
        }
        // One property, lineBackground, paints two views: line and mboundView7.
        if ((dirtyFlags & 0x3000010L) != 0) {
            top.talrator.utils.AutoLayoutKt.setBackground(this.line, viewModelLineBackgroundGet);
            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView7, viewModelLineBackgroundGet);
        }
        // lineHeight sets line's height and, from the same value, mboundView7's width.
        if ((dirtyFlags & 0x3040000L) != 0) {
            top.talrator.utils.AutoLayoutKt.setHeight(this.line, viewModelLineHeightGet);
            top.talrator.utils.AutoLayoutKt.setWidth(this.mboundView7, viewModelLineHeightGet);
        }
        // Only bit 25 enables this block, so the click listeners and the fixed height of 98 are
        // applied after invalidateAll and never on setViewModel or property changes.
        if ((dirtyFlags & 0x2000000L) != 0) {
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback19);
            top.talrator.utils.AutoLayoutKt.setHeight(this.mboundView5, 98);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView6, mCallback20);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView8, mCallback21);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            // The root's visibility comes from the visible property through bit 17.
            this.mboundView0.setVisibility(viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            // The root's background comes from bit 2, separate from mboundView1's dialogBackground
            // on bit 8.
            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            // mboundView1 takes four independent properties: left margin (bit 12), right margin
            // (bit 5), background (bit 8) and top padding (bit 6).
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView1, viewModelMarginLeftGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView1, viewModelMarginRightGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView1, viewModelDialogBackgroundGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView1, viewModelPaddingTopGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            // mboundView6 takes its color, size and text from bits 15, 7 and 16.
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView6, viewModelLeftBtnTextColorGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView6, viewModelLeftBtnTextSizeGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLeftBtnTextGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            // leftBtnVisible hides or shows mboundView6 and mboundView7 together, so the
            // divider-like view follows the left button.
            this.mboundView6.setVisibility(viewModelLeftBtnVisibleGet);
            this.mboundView7.setVisibility(viewModelLeftBtnVisibleGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            // mboundView8 takes its color, size and text from bits 1, 11 and 0, with no visibility
            // property.
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView8, viewModelRightBtnTextColorGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView8, viewModelRightBtnTextSizeGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRightBtnTextGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            // title takes its size, color and text from bits 3, 14 and 9.
            top.talrator.utils.AutoLayoutKt.setTextSize(this.title, viewModelTitleSizeGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextColor(this.title, viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the root, 2 is
        // mboundView6 and 3 is mboundView8. mViewModel is read when the click happens, so clicks
        // reach the current view model and do nothing while it is null. An id outside 1 to 3 falls
        // through with no effect.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                top.talrator.viewModel.InfoViewStubVm viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // A click on the root (id 1) calls doNone on the view model.
                    viewModel1.doNone();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                top.talrator.viewModel.InfoViewStubVm viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // A click on mboundView8 (id 3) calls rightClick on the view model.
                    viewModel2.rightClick();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                top.talrator.viewModel.InfoViewStubVm viewModel3 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    // A click on mboundView6 (id 2) calls leftClick on the view model.
                    viewModel3.leftClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightBtnText
        flag 1 (0x2L): viewModel.rightBtnTextColor
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.titleSize
        flag 4 (0x10L): viewModel.lineBackground
        flag 5 (0x20L): viewModel.marginRight
        flag 6 (0x40L): viewModel.paddingTop
        flag 7 (0x80L): viewModel.leftBtnTextSize
        flag 8 (0x100L): viewModel.dialogBackground
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.lineMarginTop
        flag 11 (0x800L): viewModel.rightBtnTextSize
        flag 12 (0x1000L): viewModel.marginLeft
        flag 13 (0x2000L): viewModel.lineVisible
        flag 14 (0x4000L): viewModel.titleColor
        flag 15 (0x8000L): viewModel.leftBtnTextColor
        flag 16 (0x10000L): viewModel.leftBtnText
        flag 17 (0x20000L): viewModel.visible
        flag 18 (0x40000L): viewModel.lineHeight
        flag 19 (0x80000L): viewModel.leftBtnVisible
        flag 20 (0x100000L): viewModel.contentColor
        flag 21 (0x200000L): viewModel.content
        flag 22 (0x400000L): viewModel.contentMarginTop
        flag 23 (0x800000L): viewModel.contentSize
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): invalidateAll
    flag mapping end*/
}
