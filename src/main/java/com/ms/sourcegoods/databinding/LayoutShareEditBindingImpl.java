/*
 * Two-way binds the EditText's text to the view model's shareText field. In the model-to-view
 * direction, setEditViewModel or a shareText change sets a dirty bit and requests a rebind, and
 * executeBindings writes the field's value into the EditText. In the view-to-model direction, the
 * first full bind installs a text watcher whose inverse listener copies typed text back into
 * shareText, which in turn marks the field dirty. Bit 0x1 is a shareText change, 0x2 a new view
 * model and 0x4 a full refresh.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutShareEditBindingImpl extends LayoutShareEditBinding {

  /**
   * There are no includes and no id-only views, so both views are found by their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Inverse Binding Event Handlers
  private InverseBindingListener etProductDescandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.shareText.get()
      //         is viewModel.shareText.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etProductDesc);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.ms.sourcegoods.mvvm.ui.share.ShareEditViewModel viewModel = mEditViewModel;
      // viewModel.shareText != null
      boolean viewModelShareTextJavaLangObjectNull = false;
      // viewModel.shareText
      androidx.databinding.ObservableField<java.lang.String> viewModelShareText = null;

      // Nothing is written when the view model or its shareText field is null, so typing before a
      // view model is set changes only the view.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelShareText = viewModel.getShareText();

        viewModelShareTextJavaLangObjectNull = (viewModelShareText) != (null);
        if (viewModelShareTextJavaLangObjectNull) {
          viewModelShareText.set((java.lang.String) callbackArg_0);
        }
      }
    }
  };

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutShareEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the LinearLayout root and 1 is the EditText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutShareEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot: local field 0 is shareText.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        );
    this.etProductDesc.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone selects every block in executeBindings, including the one-time watcher
        // setup.
        mDirtyFlags = 0x4L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted, matching notifyPropertyChanged(2); other ids return false.
    if (2 == variableId) {
      setEditViewModel((com.ms.sourcegoods.mvvm.ui.share.ShareEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEditViewModel(
      @Nullable com.ms.sourcegoods.mvvm.ui.share.ShareEditViewModel EditViewModel) {
    this.mEditViewModel = EditViewModel;
    synchronized(this) {
      // 0x2 falls inside the 0x7 mask, so the text is re-read and re-set, but the watcher is not
      // reinstalled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEditViewModelShareText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditViewModelShareText(
      androidx.databinding.ObservableField<java.lang.String> EditViewModelShareText, int fieldId) {
    // Only fieldId 0 is a change; it marks 0x1 so the next bind re-reads the text.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock keeps a change made during binding from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // editViewModel.shareText != null
    boolean editViewModelShareTextJavaLangObjectNull = false;
    // editViewModel.shareText.get()
    java.lang.String editViewModelShareTextGet = null;
    // editViewModel
    com.ms.sourcegoods.mvvm.ui.share.ShareEditViewModel editViewModel = mEditViewModel;
    // editViewModel.shareText
    androidx.databinding.ObservableField<java.lang.String> editViewModelShareText = null;

      if ((dirtyFlags & 0x7L) != 0) {

          if (editViewModel != null) {
            // read editViewModel.shareText
            editViewModelShareText = editViewModel.getShareText();
          }
        // Watches the current shareText as local field 0, dropping any earlier field; it is null
        // when there is no view model.
        updateRegistration(0, editViewModelShareText);


        if ((dirtyFlags & 0x7L) != 0) {
          editViewModelShareTextJavaLangObjectNull = (editViewModelShareText) != (null);
          if (editViewModelShareTextJavaLangObjectNull) {
            // read editViewModel.shareText.get()
            editViewModelShareTextGet = editViewModelShareText.get();
          }
        }
      }

    if ((dirtyFlags & 0x7L) != 0) {

      // With no view model or field the text is set to null. After the user types, the inverse
      // listener updates shareText, the field reports back, and this line runs again with the same
      // text, which TextViewBindingAdapter.setText leaves in place when unchanged.
      TextViewBindingAdapter.setText(this.etProductDesc, editViewModelShareTextGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Only a full refresh reaches here, so the watcher and inverse listener are attached once
      // rather than on every text change.
      TextViewBindingAdapter.setTextWatcher(this.etProductDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etProductDescandroidTextAttrChanged);
    }
  }
}
