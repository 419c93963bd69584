/*
 * Integer ids for data-binding variable names, from 0 to 9; _all at 0 stands for every property.
 * viewModel and viewmodel are separate ids because names are case-sensitive.
 */
package com.taldavo.sdk;

public class BR {
    public static final int _all = 0;
    public static final int chatItem = 1;
    public static final int connectingData = 2;
    public static final int data = 3;
    public static final int item = 4;
    public static final int member = 5;
    public static final int message = 6;
    public static final int title = 7;
    public static final int viewModel = 8;
    public static final int viewmodel = 9;
}
