/*
 * Hilt entry point, installed in the fragment component, through which that component injects a
 * TaxDocumentsFragment instance's dependencies.
 */
package com.talderia.ui.document_center.tax_documents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxDocumentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxDocumentsFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose dependencies are to be injected.
   */
  void injectTaxDocumentsFragment(TaxDocumentsFragment fragment);
}
