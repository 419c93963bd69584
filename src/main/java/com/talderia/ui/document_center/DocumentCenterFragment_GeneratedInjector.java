/*
 * Declares the Hilt entry point, installed in the fragment component, whose
 * injectDocumentCenterFragment method the component implements to fill the injected members of a
 * DocumentCenterFragment.
 */
package com.talderia.ui.document_center;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocumentCenterFragment_GeneratedInjector {
  void injectDocumentCenterFragment(DocumentCenterFragment documentCenterFragment);
}
