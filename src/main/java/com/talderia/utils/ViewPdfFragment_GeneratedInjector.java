/*
 * Declares the injection entry point for ViewPdfFragment in Hilt's FragmentComponent. Calling
 * injectViewPdfFragment fills that fragment's injected members from the fragment-level graph.
 */
package com.talderia.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewPdfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ViewPdfFragment_GeneratedInjector {
  void injectViewPdfFragment(ViewPdfFragment viewPdfFragment);
}
