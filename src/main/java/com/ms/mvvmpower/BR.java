/*
 * Integer ids for bindable variable names; setVariable matches on them, and _all, 0, marks a
 * whole-object change.
 */
package com.ms.mvvmpower;

public class BR {

    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int editViewModel = 2;

    public static final int launchModel = 3;

    public static final int loginViewModel = 4;

    public static final int viewModel = 5;
}
