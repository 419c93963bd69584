/*
 * An empty singleton object with no constants or members declared.
 */
package com.talderia.dynatrace

object DynatraceConstants
