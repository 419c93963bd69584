/*
 * Hilt entry point in the fragment component; the component implements injectAuthReferFragment to
 * inject an AuthReferFragment's dependencies.
 */
package com.talderia.ui.auth_refer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = AuthReferFragment.class
)
public interface AuthReferFragment_GeneratedInjector {
  void injectAuthReferFragment(AuthReferFragment authReferFragment);
}
