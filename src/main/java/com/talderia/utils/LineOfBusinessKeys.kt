package com.talderia.utils

/**
 * Line-of-business values of coverages and benefits; toString() gives the value as the backend
 * sends it ("Medical", "BH", ...). FBHB stands for the formulary (Rx) benefits.
 */
enum class LineOfBusinessKeys {
    Medical,
    Dental,
    Vision,
    BH,
    EVL,
    FBHB
}
