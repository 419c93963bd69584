/*
 * Selects imperial or metric units.
 */
package com.pelsarix.sdk;

enum MeasuringSystem {
    IMPERIAL,
    METRIC
}
