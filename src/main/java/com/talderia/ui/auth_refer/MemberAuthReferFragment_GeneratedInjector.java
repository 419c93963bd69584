/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectMemberAuthReferFragment to supply a MemberAuthReferFragment's injected dependencies.
 */
package com.talderia.ui.auth_refer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MemberAuthReferFragment.class
)
public interface MemberAuthReferFragment_GeneratedInjector {
  void injectMemberAuthReferFragment(MemberAuthReferFragment memberAuthReferFragment);
}
