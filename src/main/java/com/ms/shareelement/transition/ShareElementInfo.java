package com.ms.shareelement.transition;

import android.view.View;

/**
 * 一个要做共享元素动画的View，以及保存其自定义状态的ViewStateSaver（可为空）
 */
public class ShareElementInfo {
    private final View view;
    private final ViewStateSaver viewStateSaver;

    public ShareElementInfo(View view, ViewStateSaver viewStateSaver) {
        this.view = view;
        this.viewStateSaver = viewStateSaver;
    }

    public View getView() {
        return view;
    }

    public ViewStateSaver getViewStateSaver() {
        return viewStateSaver;
    }
}
