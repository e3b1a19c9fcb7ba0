/*
 * A Parcelable for saving the state of custom views. It declares no fields, so writeToParcel and
 * the Parcel constructor pass no data.
 */
package com.ms.shareelement.transition;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * 用以保存自定义{@link android.view.View}的状态
 */
public class ViewStateSaver implements Parcelable {

    public ViewStateSaver() {
    }

    protected ViewStateSaver(Parcel in) {
    }

    /**
     * A protected hook that gets a view and a bundle. The base version does nothing, so subclasses
     * choose what to record.
     */
    protected void captureViewInfo(View view, Bundle bundle) {

    }

    /**
     * Parcelable requires this; it rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<ViewStateSaver> CREATOR = new Creator<ViewStateSaver>() {
        @Override
        public ViewStateSaver createFromParcel(Parcel in) {
            return new ViewStateSaver(in);
        }

        @Override
        public ViewStateSaver[] newArray(int size) {
            return new ViewStateSaver[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
