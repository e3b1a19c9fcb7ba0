/*
 * An empty class with no members, state or behaviour.
 */
package com.ms.sourcegoods;

public class DataBindingTriggerClass {
}
