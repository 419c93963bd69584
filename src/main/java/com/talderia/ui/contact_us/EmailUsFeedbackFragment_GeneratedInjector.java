/*
 * Hilt entry point installed in the fragment component. Its one method lets that component perform
 * member injection on an EmailUsFeedbackFragment.
 */
package com.talderia.ui.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EmailUsFeedbackFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailUsFeedbackFragment_GeneratedInjector {
  void injectEmailUsFeedbackFragment(EmailUsFeedbackFragment emailUsFeedbackFragment);
}
