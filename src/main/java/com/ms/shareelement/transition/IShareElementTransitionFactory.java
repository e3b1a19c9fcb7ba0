/*
 * Supplies the window enter and exit transitions, and the shared-element enter and exit
 * transitions built for a given list of views.
 */
package com.ms.shareelement.transition;

import android.transition.Transition;
import android.view.View;

import java.util.List;

/**
 * 需要实现此接口来选择我们要采用的动画。
 */
public interface IShareElementTransitionFactory {
    Transition buildEnterTransition();
    Transition buildExitTransition();
    Transition buildShareElementEnterTransition(List<View> shareElements);
    Transition buildShareElementExitTransition(List<View> shareElements);
}
