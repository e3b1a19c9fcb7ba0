/*
 * Exposes an array of shared-element descriptions for the transition.
 */
package com.ms.shareelement.transition;

public interface IShareElements {
    ShareElementInfo []getShareElements();
}
