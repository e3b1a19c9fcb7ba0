/*
 * Binds a ShareImageViewModel to an image tile: the image URL is loaded into the SquareImage, a
 * click command is attached to it, and the video flag drives the visibility of an inner ImageView.
 * Setters and observable callbacks only mark bits in mDirtyFlags and request a rebind, and
 * executeBindings then re-reads just the values those bits select. Bit 0x1 is an isVideo change,
 * 0x2 an imageUrlField change, 0x4 a new view model and 0x8 a full refresh.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

public class LayoutShareImageBindingImpl extends LayoutShareImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ivDelete has no binding expression, so mapBindings locates it by id and puts it in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDelete, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bound only for its visibility, which follows the video flag.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  public LayoutShareImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the ConstraintLayout root, 1 the image, 2 the inner ImageView and 3
    // ivDelete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutShareImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: local field 0 is isVideo and local field 1 is imageUrlField.
    super(bindingComponent, root, 2
        , (com.ms.mvvmpower.view.SquareImage) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Tags of views found by binding tag are cleared; ivDelete, found by id, keeps its tag.
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 selects every block in executeBindings.
        mDirtyFlags = 0x8L;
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
    // Only id 5 is accepted, the id also passed to notifyPropertyChanged; other ids return false.
    if (5 == variableId) {
      setViewModel((com.ms.sourcegoods.mvvm.ui.share.ShareImageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.share.ShareImageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 re-reads all three view-model values.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelImageUrlField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideo, int fieldId) {
    // Only fieldId 0 counts, and it marks just the bit for this field.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageUrlField(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrlField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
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
    // viewModel.onClickImageCommand
    com.ms.mvvmpower.binding.command.BindingCommand viewModelOnClickImageCommand = null;
    // viewModel
    com.ms.sourcegoods.mvvm.ui.share.ShareImageViewModel viewModel = mViewModel;
    // safeUnbox(viewModel.isVideo.get())
    boolean viewModelIsVideoGet = false;
    // viewModel.isVideo
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideo = null;
    // viewModel.imageUrlField != null
    boolean viewModelImageUrlFieldJavaLangObjectNull = false;
    // viewModel.imageUrlField
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlField = null;
    // viewModel.imageUrlField.get()
    java.lang.String viewModelImageUrlFieldGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1|0x4|0x8, so the video flag is re-read only for its own change, a new view model
      // or a full refresh.
      if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            // read viewModel.isVideo()
            viewModelIsVideo = viewModel.isVideo();
          }
        // Watches isVideo as local field 0, replacing any earlier field.
        updateRegistration(0, viewModelIsVideo);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVideo.get())
        viewModelIsVideoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideo != null ? viewModelIsVideo.get() : null);
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.onClickImageCommand
          viewModelOnClickImageCommand = viewModel.getOnClickImageCommand();
        }
      }
      // Example: an imageUrlField change sets 0x2, so only this block and the setImageUri call
      // run, while the visibility and click bindings are skipped.
      if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            // read viewModel.imageUrlField
            viewModelImageUrlField = viewModel.getImageUrlField();
          }
        updateRegistration(1, viewModelImageUrlField);
        if ((dirtyFlags & 0xeL) != 0) {
          // read viewModel.imageUrlField != null
          viewModelImageUrlFieldJavaLangObjectNull = (viewModelImageUrlField) != (null);
          if (viewModelImageUrlFieldJavaLangObjectNull) {
            // read viewModel.imageUrlField.get()
            viewModelImageUrlFieldGet = viewModelImageUrlField.get();
          }
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // With no view model or URL, null is passed; the trailing 0, 0 and null are always the same.
      com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.image, viewModelImageUrlFieldGet, 0, 0, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Runs only for 0x4 or 0x8, since the command comes from a plain getter, not an observable.
      com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.image, viewModelOnClickImageCommand, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.mboundView2, viewModelIsVideoGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
