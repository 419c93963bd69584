/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method injects
 * dependencies into a given ClaimsSubmissionFragment instance.
 */
package com.talderia.ui.claims.claim_submission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimsSubmissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimsSubmissionFragment_GeneratedInjector {
  void injectClaimsSubmissionFragment(ClaimsSubmissionFragment claimsSubmissionFragment);
}
