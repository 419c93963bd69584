/*
 * Empty marker whose annotation lets Hilt gather this application's component tree dependencies.
 */
package com.talderia.application;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class MPMApplication_ComponentTreeDeps {
}
