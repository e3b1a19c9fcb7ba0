/*
 * Lets callers pick which shared-element views are animated.
 */
package com.ms.shareelement.transition;

import java.util.List;

/**
 * 选择要做动画的View
 * @see IShareElements
 */
public interface IShareElementSelector {
    void selectShareElements(List<ShareElementInfo> shareElements);
}
