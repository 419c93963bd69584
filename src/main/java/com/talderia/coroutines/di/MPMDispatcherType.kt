/*
 * Names the two dispatcher kinds that the MPMDispatchers qualifier can select.
 */
package com.talderia.coroutines.di

enum class MPMDispatcherType { MAIN, IO }
