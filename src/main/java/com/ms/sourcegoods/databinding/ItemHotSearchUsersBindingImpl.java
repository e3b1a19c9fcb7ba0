/*
 * Keeps a hot-search result row in step with a SearchHotItem view model: a sort label that can
 * show a selected state, a picture loaded from a string, a nickname, a description, a type icon
 * and a click command on the whole row. Each of five observable fields of the view model owns one
 * bit of mDirtyFlags, replacing the view model sets another bit, and the initial pass sets a
 * third. executeBindings reads only the fields whose bits are set and updates only their views.
 * The sort, nickname and description TextViews also write edited text back to the view model
 * through inverse listeners attached on the first pass.
 */
package com.ms.sourcegoods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.mvvmpower.binding.command.BindingCommand;
import com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter;
import com.ms.mvvmpower.binding.viewadapter.ViewAdapter;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.search.SearchHotItem;

public class ItemHotSearchUsersBindingImpl extends ItemHotSearchUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // viewCard has an id but no bound expressions, so it gets its own slot: mapBindings puts
        // it at index 6, after the tagged views 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewCard, 6);
    }

    /**
     * The mboundView fields are tagged views without ids, kept private: index 0 is the row root, 1
     * the sort label, 2 the picture and 3 the nickname.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Writes the sort label's current text into viewModel.sort; nothing is written if the view
        // model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.sort.get()
            //         is viewModel.sort.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SearchHotItem viewModel = mViewModel;
            // viewModel.sort != null
            boolean viewModelSortJavaLangObjectNull = false;
            // viewModel.sort
            ObservableField<java.lang.String> viewModelSort = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSort = viewModel.getSort();

                // viewModel.sort != null
                viewModelSortJavaLangObjectNull = (viewModelSort) != (null);
                if (viewModelSortJavaLangObjectNull) {




                    viewModelSort.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the nickname view and viewModel.nickname.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SearchHotItem viewModel = mViewModel;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            ObservableField<java.lang.String> viewModelNickname = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                // viewModel.nickname != null
                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    viewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvDescribeandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for tvDescribe and viewModel.desc.
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.get()
            //         is viewModel.desc.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDescribe);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SearchHotItem viewModel = mViewModel;
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;
            // viewModel.desc
            ObservableField<java.lang.String> viewModelDesc = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesc = viewModel.getDesc();

                // viewModel.desc != null
                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {




                    viewModelDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemHotSearchUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of bound views: indices 0 to 5 come from tags, and viewCard is at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHotSearchUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, in updateRegistration order: image 0, sort 1, sortVariable 2, desc 3
        // and nickname 4; bindings[4] to bindings[6] are the id views handed to the base class.
        super(bindingComponent, root, 5
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (CardView) bindings[6]
        );
        // Tags are cleared on every tagged view, but not on viewCard, which was found by its id.
        this.ivSearchType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDescribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 marks the initial pass. Every mask tested in executeBindings includes it (for
            // example, 0x61 & 0x40 = 0x40), so everything is read and applied, including the
            // one-time text watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((SearchHotItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchHotItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is in every read mask but not in the text-watcher test (0x40), so a new
            // view model refreshes all values without attaching the watchers again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the local field ids given to updateRegistration in executeBindings; a
        // true result makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSort((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSortVariable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    private boolean onChangeViewModelSort(ObservableField<java.lang.String> ViewModelSort, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    /**
     * Tracks the Boolean sortVariable field (bit 0x4), which feeds the selected state of the sort
     * label rather than its text.
     */
    private boolean onChangeViewModelSortVariable(ObservableField<java.lang.Boolean> ViewModelSortVariable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    private boolean onChangeViewModelDesc(ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    private boolean onChangeViewModelNickname(ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescGet = null;
        boolean viewModelSortVariableGetSafeUnbox = false;
        BindingCommand viewModelOnItemClick = null;
        ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelImageGet = null;
        ObservableField<java.lang.String> viewModelSort = null;
        ObservableField<java.lang.String> viewModelImage = null;
        java.lang.String viewModelSortGet = null;
        java.lang.Boolean viewModelSortVariableGet = null;
        Drawable viewModelTypeImage = null;
        java.lang.String viewModelNicknameGet = null;
        ObservableField<java.lang.String> viewModelNickname = null;
        ObservableField<java.lang.Boolean> viewModelSortVariable = null;
        // viewModel
        SearchHotItem viewModel = mViewModel;

        // 0x7f covers all seven flags; when none is set, no value is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // typeImage and onItemClick are not observed, so they are re-read only when the view
            // model is replaced (0x20) or on the initial pass (0x40), never on a field change.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeImage
                        viewModelTypeImage = viewModel.getTypeImage();
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                // Re-registers the image listener on the current field; with no view model it
                // passes null, so later changes to an earlier field no longer reach this binding.
                updateRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sort
                        viewModelSort = viewModel.getSort();
                    }
                updateRegistration(1, viewModelSort);


                    if (viewModelSort != null) {
                        // read viewModel.sort.get()
                        viewModelSortGet = viewModelSort.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortVariable
                        viewModelSortVariable = viewModel.getSortVariable();
                    }
                updateRegistration(2, viewModelSortVariable);


                    if (viewModelSortVariable != null) {
                        // read viewModel.sortVariable.get()
                        viewModelSortVariableGet = viewModelSortVariable.get();
                    }


                    // read safeUnbox(viewModel.sortVariable.get()), null becomes false
                    viewModelSortVariableGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelSortVariableGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                updateRegistration(3, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                updateRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Example: a nickname change sets only 0x10; 0x10 & 0x60 is 0, so the icon and the
            // click command are left as they are, and only the 0x70 block below runs.
            ImageViewBindingAdapter.setImageDrawable(this.ivSearchType, viewModelTypeImage);
            // The click command is attached to the row root, mboundView0, not to an inner view.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSortGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The selected state comes from sortVariable while the text comes from sort; the two
            // are dirtied separately (0x4 versus 0x2), so either can change alone.
            ViewAdapter.isSelect(this.mboundView1, viewModelSortVariableGetSafeUnbox);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are attached once, on the initial pass; each one routes text changes to
            // the matching inverse listener above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDescribe, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDescribeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The picture is loaded through ImageViewAdapter from the string held in the image
            // field; the remaining arguments are fixed values.
            ImageViewAdapter.setImageUri(this.mboundView2, viewModelImageGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescribe, viewModelDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.sort
        flag 2 (0x4L): viewModel.sortVariable
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
