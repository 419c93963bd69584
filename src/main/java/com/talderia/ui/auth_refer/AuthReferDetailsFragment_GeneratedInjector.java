/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectAuthReferDetailsFragment to fill the injected members of an AuthReferDetailsFragment.
 */
package com.talderia.ui.auth_refer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = AuthReferDetailsFragment.class
)
public interface AuthReferDetailsFragment_GeneratedInjector {
  void injectAuthReferDetailsFragment(AuthReferDetailsFragment authReferDetailsFragment);
}
