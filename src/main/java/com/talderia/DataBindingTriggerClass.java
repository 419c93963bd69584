/*
 * Empty marker whose annotation records data binding build information for this package.
 */
package com.talderia;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
