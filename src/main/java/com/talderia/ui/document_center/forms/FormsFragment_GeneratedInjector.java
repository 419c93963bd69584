/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to inject a FormsFragment's members.
 */
package com.talderia.ui.document_center.forms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FormsFragment_GeneratedInjector {
  void injectFormsFragment(FormsFragment formsFragment);
}
