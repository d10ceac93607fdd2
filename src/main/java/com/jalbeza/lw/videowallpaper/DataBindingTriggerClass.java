package com.jalbeza.lw.videowallpaper;

import androidx.databinding.BindingBuildInfo;

/**
 * Databinding placeholder class used to trigger Data Binding Library gradle logic.
 *
 * This is used to trigger Data Binding Library to generate its classes. For more details about
 * this class see {@link BindingBuildInfo} documentation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
