/*
 * Declares the entry point, installed in the FragmentComponent, through which Hilt injects the
 * members of a FeedBackBSFragment.
 */
package com.talderia.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedBackBSFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FeedBackBSFragment_GeneratedInjector {
  void injectFeedBackBSFragment(FeedBackBSFragment feedBackBSFragment);
}
