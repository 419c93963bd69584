/*
 * Hilt entry point installed in the fragment component. Its single method lets that component
 * perform member injection on an InformationReviewFragment instance.
 */
package com.talderia.ui.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InformationReviewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InformationReviewFragment_GeneratedInjector {
  void injectInformationReviewFragment(InformationReviewFragment informationReviewFragment);
}
