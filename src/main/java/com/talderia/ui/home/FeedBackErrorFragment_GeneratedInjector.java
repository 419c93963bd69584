/*
 * Hilt entry point installed in the fragment component. Hilt calls injectFeedBackErrorFragment to
 * fill the injected members of a FeedBackErrorFragment.
 */
package com.talderia.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedBackErrorFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FeedBackErrorFragment_GeneratedInjector {
  void injectFeedBackErrorFragment(FeedBackErrorFragment feedBackErrorFragment);
}
