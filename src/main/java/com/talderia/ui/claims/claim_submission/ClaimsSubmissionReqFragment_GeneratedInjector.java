/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method injects
 * dependencies into a given ClaimsSubmissionReqFragment instance.
 */
package com.talderia.ui.claims.claim_submission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimsSubmissionReqFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClaimsSubmissionReqFragment_GeneratedInjector {
  void injectClaimsSubmissionReqFragment(ClaimsSubmissionReqFragment claimsSubmissionReqFragment);
}
