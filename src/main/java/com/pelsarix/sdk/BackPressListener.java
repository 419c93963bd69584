/*
 * Lets a component react to a back press and answer with a boolean.
 */
package com.pelsarix.sdk;

interface BackPressListener {

    boolean onBackPress();
}
